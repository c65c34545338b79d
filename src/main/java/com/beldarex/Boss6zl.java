/*
 * Uses the same linked table layout as the other classes, but every child row points at the single
 * image "ymlz01.png", and each of the two frames combines seven child rows.
 */
package com.beldarex;

public class Boss6zl {
    public String[] images = new String[]{
            "ymlz01.png"
    };
    public int[] zero = new int[]{300, 200, 800, 600, 0};
    /**
     * All twelve rows use image 0, so frame triples such as {9, 539, 536} must index child rows
     * and not images. That triple resolves through row 9, {0, 899, 239, 372, 429, 0}, to
     * "ymlz01.png".
     */
    public int[][] child = new int[][]{
            {0, 643, 1, 222, 318, 0},
            {0, 263, 654, 185, 314, 0},
            {0, 2, 654, 252, 294, 0},
            {0, 666, 326, 224, 170, 0},
            {0, 696, 509, 124, 106, 0},
            {0, 695, 627, 209, 337, 0},
            {0, 465, 636, 204, 332, 0},
            {0, 918, 674, 309, 301, 0},
            {0, 898, 2, 345, 235, 0},
            {0, 899, 239, 372, 429, 0},
            {0, 0, 0, 640, 442, 0},
            {0, 4, 443, 405, 206, 0}
    };
    /**
     * The second frame repeats the first, adding 3 to each third value except in the triple for
     * child row 9.
     */
    public int[][][] frame = new int[][][]{
            {
                    {9, 539, 536},
                    {11, 470, 333},
                    {10, 466, -109},
                    {0, 319, 188},
                    {4, 833, 269},
                    {3, 777, 176},
                    {5, 850, 278}
            },
            {
                    {9, 539, 536},
                    {11, 470, 336},
                    {10, 466, -106},
                    {0, 319, 191},
                    {4, 833, 272},
                    {3, 777, 179},
                    {5, 850, 281}
            }
    };
    public int[][] collsison = new int[][]{
            new int[]{0, 0, 0, 0},
            new int[]{0, 0, 0, 0}
    };
}
