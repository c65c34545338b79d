/*
 * Holds data for a four-frame animation over four images; its zero, child, frame and collsison
 * values match the other Flyattack classes, and only the image names differ.
 */
package com.beldarex;

public class Flyattack4 {
    public String[] images = {
            "kggj0401.png",
            "kggj0402.png",
            "kggj0403.png",
            "kggj0404.png",
    };

    public int[] zero = {
            300,
            200,
            800,
            600,
            0,
    };

    public int[][] child = {
            {0,0,1,103,101,0},
            {1,0,0,103,102,0},
            {2,0,0,103,102,0},
            {3,0,0,103,102,0},
    };

    /**
     * Frame n holds one entry whose first value is n, for n from 0 to 3.
     */
    public int[][][] frame = {
            {{0,648,442,},},
            {{1 ,651,439,},},
            {{2 ,652,438,},},
            {{3 ,652,435,},},
    };


    public int[][] collsison = {
            {0,0,0,0},
            {0,0,0,0},
            {0,0,0,0},
            {0,0,0,0},
    };
}
