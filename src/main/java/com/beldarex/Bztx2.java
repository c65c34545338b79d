/*
 * Carries the same values as Bztx, field for field, but as a separate class with its own arrays,
 * so editing one class leaves the other unchanged. The two must be edited together wherever they
 * are meant to stay equal.
 */
package com.beldarex;

public class Bztx2 {
    /**
     * The same fifteen names, with the same gap after "dkgj06.png". Index 14 is therefore
     * "dkgj16.png".
     */
    public String[] images = new String[]{
            "dkgj01.png",
            "dkgj02.png",
            "dkgj03.png",
            "dkgj04.png",
            "dkgj05.png",
            "dkgj06.png",
            "dkgj08.png",
            "dkgj09.png",
            "dkgj10.png",
            "dkgj11.png",
            "dkgj12.png",
            "dkgj13.png",
            "dkgj14.png",
            "dkgj15.png",
            "dkgj16.png"
    };
    /**
     * Matches the five values in Bztx, not the set shared by the boss classes.
     */
    public int[] zero = new int[]{529, 404, 323, 262, 0};
    /**
     * Row i uses image i for all fifteen rows, with 0 in every last slot.
     */
    public int[][] child = new int[][]{
            {0, 0, 0, 87, 100, 0},
            {1, 0, 0, 193, 210, 0},
            {2, 0, 0, 182, 191, 0},
            {3, 0, 0, 185, 193, 0},
            {4, 0, 0, 185, 190, 0},
            {5, 0, 0, 201, 223, 0},
            {6, 0, 0, 202, 200, 0},
            {7, 0, 0, 41, 46, 0},
            {8, 0, 0, 86, 93, 0},
            {9, 0, 0, 81, 86, 0},
            {10, 0, 0, 83, 87, 0},
            {11, 0, 0, 83, 86, 0},
            {12, 0, 0, 91, 100, 0},
            {13, 0, 0, 91, 93, 0},
            {14, 0, 0, 91, 91, 0}
    };
    /**
     * From frame 7 on, each frame holds a single triple, using child rows 10 through 14 in turn.
     * The last entry, {14, 739, 518}, resolves through child row 14 to "dkgj16.png".
     */
    public int[][][] frame = new int[][][]{
            {
                    {0, 594, 478}
            },
            {
                    {1, 543, 425}
            },
            {
                    {2, 545, 428}
            },
            {
                    {3, 545, 420}
            },
            {
                    {4, 546, 432},
                    {7, 766, 544}
            },
            {
                    {8, 746, 521},
                    {5, 541, 417}
            },
            {
                    {6, 534, 421},
                    {9, 745, 522}
            },
            {
                    {10, 745, 519}
            },
            {
                    {11, 746, 524}
            },
            {
                    {12, 744, 517}
            },
            {
                    {13, 740, 520}
            },
            {
                    {14, 739, 518}
            }
    };
    /**
     * Twelve rows, equal in count to frame. A frame added or removed here needs a matching change
     * to this array.
     */
    public int[][] collsison = new int[][]{
            new int[]{594, 483, 83, 92},
            new int[]{576, 474, 117, 125},
            new int[]{580, 452, 122, 157},
            new int[]{561, 468, 148, 140},
            new int[]{552, 442, 251, 159},
            new int[]{551, 445, 265, 162},
            new int[]{559, 445, 252, 157},
            new int[]{704, 529, 122, 78},
            new int[]{749, 531, 76, 73},
            new int[]{737, 527, 93, 83},
            new int[]{730, 527, 102, 85},
            new int[]{744, 524, 82, 85}
    };
}
