/*
 * Holds the tables for a thirteen-image animation, all filled with literals in the constructor:
 * image names, a five-value zero array, thirteen child rows, seventeen frames and seventeen
 * collsison rows. A frame entry {child row, x, y} picks a child row, and the row's first value
 * picks an image. Here every child row's first value equals its own position, so child row n maps
 * to image n. Frames go from pairs of child rows to single rows as the list proceeds.
 */
package com.beldarex.monster.boss;

public class Boss1_skill {
    public String[] images;
    public int[] zero;
    public int[][] child;
    public int[][][] frame;
    public int[][] collsison;

    public Boss1_skill() {
        images = new String[]{
                "jhqcj01.png",
                "jhqcj02.png",
                "jhqcj03.png",
                "jhqcj04.png",
                "jhqcj05.png",
                "jhqcj06.png",
                "jhqcj07.png",
                "jhqcj08.png",
                "jhqcj09.png",
                "jhqcj10.png",
                "jhqcj11.png",
                "jhqcj12.png",
                "jhqcj13.png",
        };
        zero = new int[]{568, 820, 173, 132, 0};

        // Column 1 and the last column are 0 in every row; column 2 is 0 except in row 0, where it
        // is 2, and row 9, where it is 1.
        child = new int[][]{
                {0,  0, 2,  86,  180,  0,    },
                {1,  0, 0,  94,  80,   0,    },
                {2,  0, 0,  94,  168,  0,    },
                {3,  0, 0,  136, 98,   0,    },
                {4,  0, 0,  60,  126,  0,    },
                {5,  0, 0,  147, 112,  0,    },
                {6,  0, 0,  81,  162,  0,    },
                {7,  0, 0,  227, 148,  0,    },
                {8,  0, 0,  302, 187,  0,    },
                {9,  0, 1,  308, 196,  0,    },
                {10, 0, 0,  321, 210,  0,    },
                {11, 0, 0,  318, 234,  0,    },
                {12, 0, 0,  174, 161,  0,    },
        };
        // In the first six frames child row 0 sits about 30 to the right of child row 1 and about
        // 179 above it. For frame 0 that gives 930 - 900 = 30 and 51 - (-128) = 179, so child 0's
        // y is negative in the first three frames. Frames 6 to 11 pair rows 2 and 3, then 4 and 5,
        // then 6 and 7, and frames 12 to 16 each hold one of rows 8 to 12.
        frame = new int[][][]{
                { { 1, 900, 51}, { 0, 930, -128 } },
                { { 1, 878, 94}, { 0, 909, -86 } },
                { { 1, 851, 157}, { 0, 880, -21 } },
                { { 1, 806, 277}, { 0, 836, 98 } },
                { { 1, 777, 353}, { 0, 807, 174 } },
                { { 1, 766, 378}, { 0, 799, 198 } },
                {
                        { 2, 759,	342 },
                        { 3, 711,	509 },
                },
                {
                        { 2, 734,	410 },
                        { 3, 685,	578 },
                },
                {
                        { 2, 720,	448 },
                        { 3, 672,	615 },
                },
                {
                        { 4, 711,	580 },
                        { 5, 639,	705 },
                },
                {
                        { 4, 705,	616 },
                        { 5, 632,	742 },
                },
                {
                        { 6, 668,	652 },
                        { 7, 553,	810 },
                },
                {
                        { 8, 529,	789 },
                },
                {
                        { 9, 517,	784 },
                },
                {
                        { 10, 524, 769 },
                },
                {
                        { 11, 518, 747 },
                },
                {
                        { 12, 568 ,817 },
                }
        };

        // Seventeen rows, one for each frame by position; rows 4 and 5 are identical even though
        // frames 4 and 5 place child row 1 at different points.
        collsison = new int[][]{
                { 911,  57,  59,  55 },
                { 894,  92,  67,  72 },
                { 867,  139, 63,  75 },
                { 804,  272, 81,  69 },
                { 784,  347, 84,  80 },
                { 784,  347, 84,  80 },
                { 734,  494, 85,  100 },
                { 704,  586, 89,  83 },
                { 703,  619, 71,  81 },
                { 655,  714, 96,  108 },
                { 661,  761, 79,  87 },
                { 585,  823, 155, 119 },
                { 594,  828, 139, 111 },
                { 571,  822, 177, 129 },
                { 574,  807, 161, 145 },
                { 593,  806, 148, 152 },
                { 597,  838, 119, 116 },
        };
    }

}
