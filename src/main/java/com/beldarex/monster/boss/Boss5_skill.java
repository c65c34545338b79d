/*
 * Holds fixed animation data as public arrays: eleven image names, a five-value zero array, one
 * six-value child row per image, thirteen frames and one four-value collsison row per frame.
 */
package com.beldarex.monster.boss;

//技能
public class Boss5_skill
{
    /**
     * The index of each name matches a child row's first column, so jhybp07.png at index 6 goes
     * with the row starting 6.
     */
    public String[] images =
    {
        "jhybp01.png",
        "jhybp02.png",
        "jhybp03.png",
        "jhybp04.png",
        "jhybp05.png",
        "jhybp06.png",
        "jhybp07.png",
        "jhybp08.png",
        "jhybp09.png",
        "jhybp10.png",
        "jhybp11.png"
    };
    public int[] zero =
    {
        618,
        467,
        165,
        50,
        0
    };
    /**
     * Each row's first value equals its position, 0 through 10.
     */
    public int[][] child =
    {
        {0,0,0,63,79,0},
        {1,0,0,139,158,0},
        {2,0,0,174,208,0},
        {3,0,0,177,219,0},
        {4,0,0,208,213,0},
        {5,0,0,212,214,0},
        {6,0,0,253,245,0},
        {7,0,0,260,255,0},
        {8,0,0,250,253,0},
        {9,0,0,236,235,0},
        {10,0,0,148,150,0},
    };
    /**
     * The first eight frames show child rows 5, 4, 3 and 2 twice each at the same offsets, then
     * frames 8 to 12 step through rows 6 to 10.
     */
    public int[][][] frame =
    {
        {
            {5,601,351},
        },
        {
            {5,601,351},
        },
        {
            {4,602,341},
        },
        {
            {4,602,341},
        },
        {
            {3,617,330},
        },
        {
            {3,617,330},
        },
        {
            {2,616,332},
        },
        {
            {2,616,332},
        },
        {
            {6,578,248},
        },
        {
            {7,580,244},
        },
        {
            {8,586,246},
        },
        {
            {9,592,260},
        },
        {
            {10,637,306},
        },
    };
    /**
     * Row k lines up with frame k, and the eight all-zero rows match the eight repeated frames.
     */
    public int[][] collsison = {
        {0,0,0,0},
        {0,0,0,0},
        {0,0,0,0},
        {0,0,0,0},
        {0,0,0,0},
        {0,0,0,0},
        {0,0,0,0},
        {0,0,0,0},
        {634,318,131,113},
        {644,313,125,129},
        {634,326,150,121},
        {648,318,119,111},
        {674,356,68,55},
    };
}
