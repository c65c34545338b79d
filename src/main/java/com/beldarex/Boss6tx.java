/*
 * Holds constant tables that link by index. Each triple in frame starts with a row number into
 * child, and each child row starts with an index into images, so one frame resolves to one or more
 * image files plus the numbers carried beside them. There are no methods, so whatever reads an
 * instance walks these arrays itself. Every field is public and non-final, so any holder can
 * replace or edit the arrays, while each new instance builds fresh ones.
 */
package com.beldarex;

public class Boss6tx {
    /**
     * Twenty-seven file names. Child rows refer to a name by its position here, not by the number
     * in the name, so index 0 is "jjqtp01.png" and index 26 is "jjqtp27.png".
     */
    public String[] images = new String[]{
            "jjqtp01.png",
            "jjqtp02.png",
            "jjqtp03.png",
            "jjqtp04.png",
            "jjqtp05.png",
            "jjqtp06.png",
            "jjqtp07.png",
            "jjqtp08.png",
            "jjqtp09.png",
            "jjqtp10.png",
            "jjqtp11.png",
            "jjqtp12.png",
            "jjqtp13.png",
            "jjqtp14.png",
            "jjqtp15.png",
            "jjqtp16.png",
            "jjqtp17.png",
            "jjqtp18.png",
            "jjqtp19.png",
            "jjqtp20.png",
            "jjqtp21.png",
            "jjqtp22.png",
            "jjqtp23.png",
            "jjqtp24.png",
            "jjqtp25.png",
            "jjqtp26.png",
            "jjqtp27.png"
    };
    /**
     * Five numbers that no other table here refers to. BossT1 and Boss6zl carry the same values,
     * while Bztx and Bztx2 use a different set.
     */
    public int[] zero = new int[]{300, 200, 800, 600, 0};
    /**
     * Six values per row, the first an index into images. Here row i always uses image i for 0
     * through 26, and the last value is 0 in every row. Only rows 5, 11 and 17 have 1 in the
     * second slot, and only rows 0 and 5 have 1 in the third.
     */
    public int[][] child = new int[][]{
            {0, 0, 1, 209, 79, 0},
            {1, 0, 0, 209, 117, 0},
            {2, 0, 0, 243, 151, 0},
            {3, 0, 0, 261, 151, 0},
            {4, 0, 0, 276, 164, 0},
            {5, 1, 1, 263, 163, 0},
            {6, 0, 0, 275, 157, 0},
            {7, 0, 0, 273, 157, 0},
            {8, 0, 0, 263, 157, 0},
            {9, 0, 0, 259, 151, 0},
            {10, 0, 0, 188, 65, 0},
            {11, 1, 0, 368, 456, 0},
            {12, 0, 0, 248, 42, 0},
            {13, 0, 0, 313, 54, 0},
            {14, 0, 0, 370, 64, 0},
            {15, 0, 0, 452, 73, 0},
            {16, 0, 0, 224, 227, 0},
            {17, 1, 0, 247, 241, 0},
            {18, 0, 0, 257, 255, 0},
            {19, 0, 0, 276, 270, 0},
            {20, 0, 0, 303, 269, 0},
            {21, 0, 0, 293, 282, 0},
            {22, 0, 0, 269, 288, 0},
            {23, 0, 0, 265, 263, 0},
            {24, 0, 0, 260, 275, 0},
            {25, 0, 0, 257, 287, 0},
            {26, 0, 0, 267, 251, 0}
    };
    /**
     * Twenty-six entries, each a list of triples whose first value picks a child row; frame 0, {0,
     * 598, 483}, resolves through child row 0 to "jjqtp01.png". Frames 11 to 15 hold two or three
     * triples and keep child row 11 while its third value falls 149, -3, -136, -277, -443, so
     * negative values occur in that slot. Child row 10 appears alone in frame 10 and again in
     * frames 11 and 12.
     */
    public int[][][] frame = new int[][][]{
            {
                    {0, 598, 483}
            },
            {
                    {1, 598, 451}
            },
            {
                    {2, 583, 431}
            },
            {
                    {3, 571, 438}
            },
            {
                    {4, 560, 427}
            },
            {
                    {5, 561, 428}
            },
            {
                    {6, 560, 425}
            },
            {
                    {7, 564, 424}
            },
            {
                    {8, 572, 430}
            },
            {
                    {9, 562, 430}
            },
            {
                    {10, 601, 465}
            },
            {
                    {11, 517, 149},
                    {10, 600, 84},
                    {12, 572, 420}
            },
            {
                    {11, 517, -3},
                    {10, 600, -65},
                    {13, 537, 437}
            },
            {
                    {11, 521, -136},
                    {14, 508, 439}
            },
            {
                    {11, 521, -277},
                    {15, 464, 475}
            },
            {
                    {11, 521, -443},
                    {16, 584, 254}
            },
            {
                    {17, 568, 252}
            },
            {
                    {18, 566, 236}
            },
            {
                    {19, 549, 242}
            },
            {
                    {20, 535, 233}
            },
            {
                    {21, 542, 229}
            },
            {
                    {22, 546, 223}
            },
            {
                    {23, 546, 235}
            },
            {
                    {24, 557, 221}
            },
            {
                    {25, 509, 242}
            },
            {
                    {26, 546, 235}
            }
    };
    /**
     * Twenty-six rows of four zeros, the same count as the entries in frame. Adding or removing a
     * frame without changing this array puts the two lengths out of step.
     */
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
            new int[]{0, 0, 0, 0},
            new int[]{0, 0, 0, 0},
            new int[]{0, 0, 0, 0},
            new int[]{0, 0, 0, 0},
            new int[]{0, 0, 0, 0},
            new int[]{0, 0, 0, 0}
    };
}
