/*
 * Fixed animation data for one image: five frames that shift vertically and return, each paired
 * with one rectangle in collsison by matching index.
 */
package com.beldarex.monster.stage4;

public class GM1_1run {

    public String[] images = {"s0101.png"};

    public int[] zero = {637, 418, 94, 164, 0};

    public int[][] child = {
            {0, 0, 0, 160, 141, 0}};

    /**
     * Each frame holds one entry whose y goes 410, 405, 400, 405, 410, so the sequence rises and
     * returns.
     */
    public int[][][] frame = {
            {{0, 604, 410}},

            {{0, 604, 405}},

            {{0, 604, 400}},

            {{0, 604, 405}},

            {{0, 604, 410}}};

    /**
     * Five rows, one per frame entry above.
     */
    public int[][] collsison = {
            {650, 417, 75, 147},
            {653, 416, 74, 135},
            {651, 413, 75, 135},
            {654, 413, 72, 147},
            {646, 419, 76, 142}};

}
