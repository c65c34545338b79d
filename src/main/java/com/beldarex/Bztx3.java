/*
 * Holds animation data in public arrays and has no methods: ten image names, a five-value zero
 * array, child rows, frame entries and collsison rows.
 */
package com.beldarex;

public class Bztx3 {
    public String[] images= {
            "sgj0301.png",
            "sgj0302.png",
            "sgj0303.png",
            "sgj0304.png",
            "sgj0305.png",
            "sgj0306.png",
            "sgj0307.png",
            "sgj0308.png",
            "sgj0309.png",
            "sgj0310.png",
    };

    public int[] zero = {
        300,
        200,
        800,
        600,
        0,
    };

    /**
     * Each row has six values, and its first value runs from 0 to 9, which matches the ten
     * positions of images.
     */
    public int[][] child = {
            {0,0,0,311,314,0},
            {1,1,3,479,477,0},
            {2,1,0,487,485,0},
            {3,0,2,485,494,0},
            {4,0,0,487,499,0},
            {5,0,0,468,473,0},
            {6,0,0,448,447,0},
            {7,0,1,286,293,0},
            {8,0,0,265,265,0},
            {9,0,0,261,252,0},
    };

    /**
     * There are nine frames of one entry each, and each entry's first value stays within child's
     * rows 0 to 9; collsison keeps one row per frame.
     */
    public int[][][] frame = {
            {{0,544,341,},},
            {{1 , 449,252,},},
            {{2 , 445,232,},},
            {{3 , 456,244,},},
            {{4 , 458,249,},},
            {{5 , 465,266,},},
            {{6 , 471,271,},},
            {{8 , 567,369,},},
            {{9 , 570,380,},},
    };


    public int[][] collsison = {
            {0,0,0,0},
            {0,0,0,0},
            {0,0,0,0},
            {0,0,0,0},
            {0,0,0,0},
            {0,0,0,0},
            {0,0,0,0},
            {0,0,0,0},
            {0,0,0,0},
    };
}
