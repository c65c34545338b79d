/*
 * Holds data for a seven-frame animation: seven image names, a zero array with the same values as
 * Bztx3 and the Flyattack classes, one child row per image and one collsison row per frame.
 */
package com.beldarex;

public class Gjtx1 {
    public String[] images= {
        "sgj0201.png",
        "sgj0202.png",
        "sgj0203.png",
        "sgj0204.png",
        "sgj0205.png",
        "sgj0206.png",
        "sgj0207.png",
    };

    public int[] zero = {
        300,
        200,
        800,
        600,
        0,
    };

    public int[][] child = {
            {0,0,0,270,324,0},
            {1,0,0,378,464,0},
            {2,0,0,575,597,0},
            {3,0,0,598,655,0},
            {4,0,0,611,672,0},
            {5,1,0,565,675,0},
            {6,0,0,539,676,0},
    };

    /**
     * Frame n holds a single entry whose first value is n, for n from 0 to 6.
     */
    public int[][][] frame = {
            {{0,568,326},},
            {{1 ,515,259},},
            {{2 ,394,151},},
            {{3 ,390,151},},
            {{4 ,379,149},},
            {{5 ,399,151},},
            {{6 ,427,150},},
    };


    public int[][] collsison = {
            {0,0,0,0},
            {0,0,0,0},
            {0,0,0,0},
            {0,0,0,0},
            {0,0,0,0},
            {0,0,0,0},
            {0,0,0,0},
    };
}
