/*
 * Describes an eleven-frame animation as data: two image files, fourteen child rows taken from
 * them, and for each frame a list of twelve child placements plus one collsison row. Children 0 to
 * 9 come from the first image and 10 to 13 from the second. Every frame places all of children 0
 * to 9, with child 9 placed twice, and adds exactly one of 10 to 13. Children 0 and 3 to 9 sit at
 * the same coordinates in every frame, so only children 1, 2 and the second-image child change
 * from frame to frame.
 */
package com.beldarex.monster.stage1;

public class FM1_1cast {
    /**
     * Only two files, so child column 0 holds just 0 or 1; a third image is not reached until some
     * child row names index 2.
     */
    public String[] images = new String[] {
        "b0301.png",
        "fxgsf.png",
    };
    public int[] zero = new int[] {645, 370, 120, 116, 0};
    /**
     * Unlike the other stage classes, columns 1 and 2 vary here. For image 1 the rows start at 6,
     * 195, 382 and 569 in column 1, and each start plus column 3 stays below the next start (6 +
     * 177 = 183, before 195), so the four ranges lie side by side without overlapping. Rows 0 to 9
     * use different offsets into image 0.
     */
    public int[][] child = new int[][] {
        new int[] {0, 0, 0, 85, 131, 0},
        new int[] {0, 85, 0, 38, 35, 0},
        new int[] {0, 93, 37, 48, 33, 0},
        new int[] {0, 124, 7, 18, 22, 0},
        new int[] {0, 88, 71, 16, 27, 0},
        new int[] {0, 108, 71, 18, 17, 0},
        new int[] {0, 109, 88, 9, 16, 0},
        new int[] {0, 125, 87, 14, 17, 0},
        new int[] {0, 87, 102, 21, 18, 0},
        new int[] {0, 112, 107, 22, 19, 0},
        new int[] {1, 6, 18, 177, 90, 0},
        new int[] {1, 195, 5, 176, 108, 0},
        new int[] {1, 382, 6, 178, 110, 0},
        new int[] {1, 569, 12, 177, 107, 0},
    };
    /**
     * Frames 4, 6, 8 and 10 are identical (child 13, child 1 at 589, 418), frames 5 and 9 match
     * (child 12), and frame 7 repeats frame 3 (child 11 at 616, 476, one unit right of frame 1's
     * 615), so editing one leaves its copies unchanged. The second-image child's position in the
     * list also differs: it is last in frames 0, 3 and 7, after child 7 in frames 1 and 2, and
     * after child 5 in the rest.
     */
    public int[][][] frame = new int[][][]{
        new int[][] {
            new int[] {9, 695, 471},
            new int[] {1, 637, 438},
            new int[] {0, 659, 352},
            new int[] {2, 732, 433},
            new int[] {4, 713, 351},
            new int[] {5, 716, 369},
            new int[] {6, 735, 369},
            new int[] {7, 731, 377},
            new int[] {8, 718, 376},
            new int[] {9, 692, 486},
            new int[] {3, 696, 503},
            new int[] {10, 615, 494},
        },
        new int[][] {
            new int[] {9, 695, 471},
            new int[] {1, 640, 431},
            new int[] {0, 659, 352},
            new int[] {2, 740, 427},
            new int[] {4, 713, 351},
            new int[] {5, 716, 369},
            new int[] {6, 735, 369},
            new int[] {7, 731, 377},
            new int[] {11, 615, 476},
            new int[] {8, 718, 376},
            new int[] {9, 692, 486},
            new int[] {3, 696, 503},
        },
        new int[][] {
            new int[] {9, 695, 471},
            new int[] {1, 644, 417},
            new int[] {0, 659, 352},
            new int[] {2, 752, 414},
            new int[] {4, 713, 351},
            new int[] {5, 716, 369},
            new int[] {6, 735, 369},
            new int[] {7, 731, 377},
            new int[] {12, 614, 473},
            new int[] {8, 718, 376},
            new int[] {9, 692, 486},
            new int[] {3, 696, 503},
        },
        new int[][] {
            new int[] {9, 695, 471},
            new int[] {1, 603, 412},
            new int[] {0, 659, 352},
            new int[] {2, 635, 409},
            new int[] {4, 713, 351},
            new int[] {5, 716, 369},
            new int[] {6, 735, 369},
            new int[] {7, 731, 377},
            new int[] {8, 718, 376},
            new int[] {9, 692, 486},
            new int[] {3, 696, 503},
            new int[] {11, 616, 476},
        },
        new int[][] {
            new int[] {9, 695, 471},
            new int[] {1, 589, 418},
            new int[] {0, 659, 352},
            new int[] {2, 621, 412},
            new int[] {4, 713, 351},
            new int[] {5, 716, 369},
            new int[] {13, 615, 476},
            new int[] {6, 735, 369},
            new int[] {7, 731, 377},
            new int[] {8, 718, 376},
            new int[] {9, 692, 486},
            new int[] {3, 696, 503},
        },
        new int[][] {
            new int[] {9, 695, 471},
            new int[] {1, 590, 408},
            new int[] {0, 659, 352},
            new int[] {2, 625, 399},
            new int[] {4, 713, 351},
            new int[] {5, 716, 369},
            new int[] {12, 614, 473},
            new int[] {6, 735, 369},
            new int[] {7, 731, 377},
            new int[] {8, 718, 376},
            new int[] {9, 692, 486},
            new int[] {3, 696, 503},
        },
        new int[][] {
            new int[] {9, 695, 471},
            new int[] {1, 589, 418},
            new int[] {0, 659, 352},
            new int[] {2, 621, 412},
            new int[] {4, 713, 351},
            new int[] {5, 716, 369},
            new int[] {13, 615, 476},
            new int[] {6, 735, 369},
            new int[] {7, 731, 377},
            new int[] {8, 718, 376},
            new int[] {9, 692, 486},
            new int[] {3, 696, 503},
        },
        new int[][] {
            new int[] {9, 695, 471},
            new int[] {1, 603, 412},
            new int[] {0, 659, 352},
            new int[] {2, 635, 409},
            new int[] {4, 713, 351},
            new int[] {5, 716, 369},
            new int[] {6, 735, 369},
            new int[] {7, 731, 377},
            new int[] {8, 718, 376},
            new int[] {9, 692, 486},
            new int[] {3, 696, 503},
            new int[] {11, 616, 476},
        },
        new int[][] {
            new int[] {9, 695, 471},
            new int[] {1, 589, 418},
            new int[] {0, 659, 352},
            new int[] {2, 621, 412},
            new int[] {4, 713, 351},
            new int[] {5, 716, 369},
            new int[] {13, 615, 476},
            new int[] {6, 735, 369},
            new int[] {7, 731, 377},
            new int[] {8, 718, 376},
            new int[] {9, 692, 486},
            new int[] {3, 696, 503},
        },
        new int[][] {
            new int[] {9, 695, 471},
            new int[] {1, 590, 408},
            new int[] {0, 659, 352},
            new int[] {2, 625, 399},
            new int[] {4, 713, 351},
            new int[] {5, 716, 369},
            new int[] {12, 614, 473},
            new int[] {6, 735, 369},
            new int[] {7, 731, 377},
            new int[] {8, 718, 376},
            new int[] {9, 692, 486},
            new int[] {3, 696, 503},
        },
        new int[][] {
            new int[] {9, 695, 471},
            new int[] {1, 589, 418},
            new int[] {0, 659, 352},
            new int[] {2, 621, 412},
            new int[] {4, 713, 351},
            new int[] {5, 716, 369},
            new int[] {13, 615, 476},
            new int[] {6, 735, 369},
            new int[] {7, 731, 377},
            new int[] {8, 718, 376},
            new int[] {9, 692, 486},
            new int[] {3, 696, 503},
        },
    };
    /**
     * One row per frame. Rows 4, 6, 8 and 10 differ from one another although frames 4, 6, 8 and
     * 10 are identical, so each row has to be edited on its own rather than copied along with its
     * frame.
     */
    public int[][] collsison = new int[][] {
        new int[] {667,393,88,78},
        new int[] {664,391,90,83},
        new int[] {661,388,91,84},
        new int[] {657,392,86,81},
        new int[] {657,389,86,81},
        new int[] {659,388,88,79},
        new int[] {657,384,87,85},
        new int[] {660,385,87,89},
        new int[] {658,393,89,81},
        new int[] {658,389,90,88},
        new int[] {654,395,91,83},
    };
}
