/*
 * Holds data for a four-frame animation taken from a single image, with one child row for each
 * frame.
 */
package com.beldarex;

public class Flycasting {
    public String[] images= {
            "fxgsf.png",
    };

    public int[] zero = {
        595,
        460,
        204,
        113,
        0,
    };

    /**
     * The second values rise 2, 190, 379, 569, and each one is at least the previous second value
     * plus its fourth value; for example, 2 + 184 = 186, which is below 190.
     */
    public int[][] child = {
            {0,2,0,184,119,0,},
            {0,190,0,184,119,0,},
            {0,379,0,183,119,0,},
            {0,569,0,181,119,0,},
    };

    public int[][][] frame = {
            {{0,607,420,},},
            {{1 ,607,415,},},
            {{2 ,607,411,},},
            {{3 ,611,408,},},
    };


    public int[][] collsison = {
            {0,0,0,0},
            {0,0,0,0},
            {0,0,0,0},
            {0,0,0,0},
    };
}
