/*
 * Holds fixed animation data as public arrays: seven image names, a five-value zero array, one
 * six-value child row per image, thirteen frames and one four-value collsison row per frame.
 */
package com.beldarex.monster.boss;

//¼¼ÄÜ 1
public class Boss4_skill1
{
    /**
     * The index of each name matches a child row's first column, so jdd01.png goes with row 0.
     */
    public String[] images =
    {
        "jdd01.png",
        "jdd02.png",
        "jdd03.png",
        "jdd04.png",
        "jdd05.png",
        "jdd06.png",
        "jdd07.png"
    };
    public int[] zero =
    {
        1279,
        682,
        105,
        115,
        0
    };
    /**
     * Each row's first value equals its position, 0 through 6.
     */
    public int[][] child =
    {
        {0,0,5,90,393,0},
        {1,0,0,113,438,0},
        {2,0,0,116,469,0},
        {3,0,0,134,498,0},
        {4,0,0,133,519,0},
        {5,3,0,131,483,0},
        {6,0,0,134,505,0}
    };
    /**
     * Each frame holds one triple whose first value picks a child row, running 0 up to 6, back
     * down to 1, then 0 again.
     */
    public int[][][] frame =
    {
        {
            {0,1286,403}
        },
        {
            {1,1240,362}
        },
        {
            {2,1200,334}
        },
        {
            {3,1119,306}
        },
        {
            {4,1041,292}
        },
        {
            {5,931,324}
        },
        {
            {6,789,299}
        },
        {
            {5,663,310}
        },
        {
            {4,583,305}
        },
        {
            {3,541,311}
        },
        {
            {2,487,328}
        },
        {
            {1,376,342}

        },
        //破坏
        {
            {0,389,387}
        }
    };
    /**
     * Row k lines up with frame k, and both arrays hold thirteen entries.
     */
    public int[][] collsison = {
        {1296,427,72,358},
        {1273,376,56,415},
        {1239,350,58,439},
        {1144,326,66,449},
        {1066,313,56,461},
        {948,335,56,439},
        {817,317,50,468},
        {683,323,59,444},
        {602,325,71,470},
        {546,326,86,468},
        {514,349,62,417},
        {396,360,60,399},
        //带毒元素盾牌范围
        {420,445,25,316}
    };
    
}
