/*
 * Holds data for an animation built from two images: a five-value zero array, twelve child rows, a
 * single frame of 21 entries and one collsison row.
 */
package com.beldarex;

public class Daoguang {
    public String[] images= {
            "tdg1.png",
            "tdg2.png",
    };

    public int[] zero = {
        370,
        602,
        897,
        523,
        0,
    };

    /**
     * The first value is always 0 or 1, which fits the two images; rows 6 to 11 repeat rows 2, 1,
     * 0, 5, 4, 3 in that order, with 2 in place of 0 in the last column.
     */
    public int[][] child = {
            {0,  0,    1,    154,153,0},
            {0,  159,  1,    150,163,0},
            {0,  313,  1,    134,158,0},
            {1,  0,    0,     86,28,0},
            {1,  1,    32,    113,51,0},
            {1,  119,  0,     122,80,0},
            {0,  313,  1,     134,158,2},
            {0,  159,  1,     150,163,2},
            {0,  0,    1,     154,153,2},
            {1,  119,  0,     122,80,2},
            {1,  1,    32,    113,51,2},
            {1,  0,    0,     86,28,2},
    };

    /**
     * Every one of the 21 entries takes a first value within child rows 0 to 11, so some rows
     * appear twice; for example, row 2 sits at (-23, 408) and at (1505, 1136).
     */
    public int[][][] frame = {
            {
                    {2,-23,408,},
                    {6,110,467,},
                    {7,244,534,},
                    {8,394,614,},
                    {0,1201,994,},
                    {1,1355,1064,},
                    {2,1505,1136,},
                    {6,1639,1196,},
                    {7,1773,1263,},
                    {9,884, 734,},
                    {10,949, 683,},
                    {11,1001, 655,},
                    {3,1044, 627,},
                    {4,1069, 576,},
                    {5,1125, 496,},
                    {5,664, 918,},
                    {4,607, 998,},
                    {3,582, 1049,},
                    {11,539, 1077,},
                    {10,487, 1105,},
                    {9,422,1156,},
            },
    };


    public int[][] collsison = {
            {0,0,0,0},

    };
}
