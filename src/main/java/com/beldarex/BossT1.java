/*
 * Four images, four child rows and eleven frames in the same linked layout, with collsison holding
 * one row of zeros for each frame.
 */
package com.beldarex;

public class BossT1 {
    public String[] images = new String[]{
            "t0b01.png",
            "t0b02.png",
            "t0b03.png",
            "t0b04.png"
    };
    public int[] zero = new int[]{300, 200, 800, 600, 0};
    /**
     * The rows list image indexes in reverse order, so child row 0 uses image 3, "t0b04.png", and
     * row 3 uses "t0b01.png". All four rows share 499 as the fourth value.
     */
    public int[][] child = new int[][]{
            {3, 0, 0, 499, 314, 0},
            {2, 0, 0, 499, 629, 0},
            {1, 0, 0, 499, 494, 0},
            {0, 0, 0, 499, 420, 0}
    };
    /**
     * The frames step through child rows 0, 1, then 3 with 2, back to 1 and so on, ending with 1
     * and 0. The entry {2, 449, -282} shows that the third value can be negative.
     */
    public int[][][] frame = new int[][][]{
            {
                    {0, 449, 270}
            },
            {
                    {1, 448, -22}
            },
            {
                    {3, 449, 212},
                    {2, 449, -282}
            },
            {
                    {1, 448, -22}
            },
            {
                    {3, 449, 212},
                    {2, 449, -282}
            },
            {
                    {1, 448, -22}
            },
            {
                    {3, 449, 212},
                    {2, 449, -282}
            },
            {
                    {1, 448, -22}
            },
            {
                    {0, 449, 270}
            },
            {
                    {1, 448, -22}
            },
            {
                    {0, 449, 270}
            }
    };
    public int[][] collsison = new int[][]{
            new int[]{0, 0, 0, 0},
            new int[]{0, 0, 0, 0},
            new int[]{0, 0, 0, 0},
            new int[]{0, 0, 0, 0},
            new int[]{0, 0, 0, 0},
            new int[]{0, 0, 0, 0},
            new int[]{0, 0, 0, 0},
            new int[]{0, 0, 0, 0},
            new int[]{0, 0, 0, 0},
            new int[]{0, 0, 0, 0},
            new int[]{0, 0, 0, 0}
    };
}
