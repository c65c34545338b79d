/*
 * Holds one animation's data in public arrays and has no behaviour: each frame row lists entries
 * whose first value indexes a child row, and each child row's first value indexes images. There
 * are eleven frames and eleven collsison rows, so one frame index fits both arrays.
 */
package com.beldarex.monster.stage1;

public class BL1_1effect {
    /**
     * Fourteen file names, referred to one to one by child rows 0 to 13, so adding or reordering a
     * name changes which child row refers to it unless child is edited too.
     */
    public String[] images = new String[] {
        "t001.png",
        "t002.png",
        "t003.png",
        "t004.png",
        "t005.png",
        "t006.png",
        "dkgj09.png",
        "dkgj10.png",
        "dkgj11.png",
        "dkgj12.png",
        "dkgj13.png",
        "dkgj14.png",
        "dkgj15.png",
        "dkgj16.png",
    };
    public int[] zero = new int[] {546, 333, 321, 308, 0};
    /**
     * Column 0 is the image index and here equals the row number; columns 1, 2 and 5 are zero in
     * every row.
     */
    public int[][] child = new int[][] {
        new int[] {0, 0, 0, 186, 180, 0},
        new int[] {1, 0, 0, 206, 203, 0},
        new int[] {2, 0, 0, 226, 223, 0},
        new int[] {3, 0, 0, 235, 228, 0},
        new int[] {4, 0, 0, 239, 229, 0},
        new int[] {5, 0, 0, 236, 234, 0},
        new int[] {6, 0, 0, 41, 46, 0},
        new int[] {7, 0, 0, 86, 93, 0},
        new int[] {8, 0, 0, 81, 86, 0},
        new int[] {9, 0, 0, 83, 87, 0},
        new int[] {10, 0, 0, 83, 86, 0},
        new int[] {11, 0, 0, 91, 100, 0},
        new int[] {12, 0, 0, 91, 93, 0},
        new int[] {13, 0, 0, 92, 91, 0},
    };
    /**
     * Children 0 to 5 (the t00 files) run through frames 0 to 5, and children 6 to 13 run through
     * frames 3 to 10, so frames 3, 4 and 5 each hold two entries, one from each run; frame 5 lists
     * child 8 ahead of child 5.
     */
    public int[][][] frame = new int[][][]{
        new int[][] {
            new int[] {0, 656, 358},
        },
        new int[][] {
            new int[] {1, 650, 351},
        },
        new int[][] {
            new int[] {2, 643, 343},
        },
        new int[][] {
            new int[] {3, 639, 337},
            new int[] {6, 638, 522},
        },
        new int[][] {
            new int[] {4, 638, 336},
            new int[] {7, 616, 499},
        },
        new int[][] {
            new int[] {8, 618, 500},
            new int[] {5, 640, 332},
        },
        new int[][] {
            new int[] {9, 619, 496},
        },
        new int[][] {
            new int[] {10, 619, 501},
        },
        new int[][] {
            new int[] {11, 617, 494},
        },
        new int[][] {
            new int[] {12, 614, 498},
        },
        new int[][] {
            new int[] {13, 614, 497},
        },
    };
    public int[][] collsison = new int[][] {
        new int[] {0,0,0,0},
        new int[] {0,0,0,0},
        new int[] {0,0,0,0},
        new int[] {0,0,0,0},
        new int[] {0,0,0,0},
        new int[] {0,0,0,0},
        new int[] {0,0,0,0},
        new int[] {0,0,0,0},
        new int[] {0,0,0,0},
        new int[] {0,0,0,0},
        new int[] {0,0,0,0},
    };
}
