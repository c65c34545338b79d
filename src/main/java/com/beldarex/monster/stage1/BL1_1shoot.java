/*
 * Holds a four-frame animation as data only: frame i has one entry naming child i, child i names
 * image i, and collsison has one row per frame.
 */
package com.beldarex.monster.stage1;

public class BL1_1shoot {
    public String[] images = new String[] {
        "kggj0201.png",
        "kggj0202.png",
        "kggj0203.png",
        "kggj0204.png",
    };
    public int[] zero = new int[] {664, 464, 73, 63, 0};
    public int[][] child = new int[][] {
        new int[] {0, 0, 1, 103, 101, 0},
        new int[] {1, 0, 0, 103, 102, 0},
        new int[] {2, 0, 0, 103, 102, 0},
        new int[] {3, 0, 0, 103, 102, 0},
    };
    public int[][][] frame = new int[][][]{
        new int[][] {
            new int[] {0, 648, 442},
        },
        new int[][] {
            new int[] {1, 651, 439},
        },
        new int[][] {
            new int[] {2, 652, 438},
        },
        new int[][] {
            new int[] {3, 652, 435},
        },
    };
    /**
     * Four rows, one per frame in the same order.
     */
    public int[][] collsison = new int[][] {
        new int[] {669,469,61,53},
        new int[] {664,458,72,65},
        new int[] {663,454,74,65},
        new int[] {672,459,65,60},
    };
}
