/*
 * Holds a fixed set of animation tables, all filled with literals in the constructor and exposed
 * as public arrays: five image names, a five-value zero array, fifteen child rows, seven frames
 * and seven collsison rows. The tables link by position. A frame entry's first value selects a
 * child row, and that row's first value selects an image name. Nothing is computed, and each new
 * instance builds its own copies of every array.
 */
package com.beldarex.monster.boss;

public class Boss1_casting {
    /**
     * Image file names; child rows refer to them by position, 0 to 4.
     */
    public String[] images;
    public int[] zero;
    /**
     * Fifteen rows of six ints, where column 0 is an index into images and the last column is 0 in
     * every row. Rows 0 to 10 all use image 0, while rows 11 to 14 use images 1 to 4 in turn.
     */
    public int[][] child;
    /**
     * Seven frames, each a list of {child row, x, y} triples; frames 0 and 6 hold ten entries and
     * the rest hold eleven.
     */
    public int[][][] frame;
    /**
     * Seven four-int rows, matching the length of frame, so one frame index can address both
     * tables.
     */
    public int[][] collsison;

    /**
     * Every value comes from a literal, so no argument or outside state changes the result.
     */
    public Boss1_casting() {
        images = new String[]{
                "jmltsz01.png",
                "jztx01.png",
                "jztx02.png",
                "jztx03.png",
                "jztx04.png",
        };
        zero = new int[]{596, 224, 505, 428, 0};

        child = new int[][]{
                { 0,  294, 0,    407,  419, 0 },
                { 0,  143, 4,    138,  162, 0 },
                { 0,  0,   0,    142,  173, 0 },
                { 0,  125, 188,  156,  166, 0 },
                { 0,  32,  352,  92,   40,  0 },
                { 0,  25,  408,  92,   63,  0 },
                { 0,  130, 371,  44,   31,  0 },
                { 0,  121, 408,  53,   43,  0 },
                { 0,  180, 449,  58,   48,  0 },
                { 0,  243, 438,  67,   57,  0 },
                { 0,  312, 428,  388,  95,  0 },
                { 1,  0,   0,    108,  107, 0 },
                { 2,  0,   0,    116,  114, 0 },
                { 3,  0,   0,    127,  122, 0 },
                { 4,  0,   0,    136,  119, 0 },
        };
        // Frames 1 to 5 each add one of child rows 11 to 13, frames 2 to 4 end with child row 2
        // instead of holding row 3, and the seventh frame repeats the first entry for entry.
        // Worked example: the entry {12, 576, 388} in frame 2 selects child row 12, whose column 0
        // is 2, so it resolves to the name jztx02.png.
        frame = new int[][][]{
                {
                        { 0,   693,  229  },
                        { 1,   561,  293  },
                        { 3,   591,  373  },
                        { 4,   732,  564  },
                        { 5,   763,  543  },
                        { 6,   688,  541  },
                        { 7,   687,  558  },
                        { 8,   893,  561  },
                        { 9,   945,  556  },
                        { 10,  638,  584  },
                },
                {
                        { 0,   693,  231  },
                        { 1,   561,  295  },
                        { 13,  577,  386  },
                        { 3,   591,  375  },
                        { 4,   732,  564  },
                        { 5,   763,  545  },
                        { 6,   689,  542  },
                        { 7,   688,  559  },
                        { 8,   894,  563  },
                        { 9,   946,  557  },
                        { 10,  638,  584  },
                },
                {
                        { 0,   693,  233  },
                        { 1,   561,  297  },
                        { 12,  576,  388  },
                        { 4,   731,  566  },
                        { 5,   763,  547  },
                        { 6,   689,  543  },
                        { 7,   688,  560  },
                        { 8,   894,  565  },
                        { 9,   945,  558  },
                        { 10,  638,  584  },
                        { 2,   604,  385  },
                },
                {
                        { 0,   693,  233  },
                        { 1,   561,  297  },
                        { 11,  577,  390  },
                        { 4,   731,  566  },
                        { 5,   763,  547  },
                        { 6,   689,  543  },
                        { 7,   688,  560  },
                        { 8,   894,  565  },
                        { 9,   945,  558  },
                        { 10,  638,  584  },
                        { 2,   604,  385  },
                },
                {
                        { 0,   693,  233  },
                        { 1,   561,  297  },
                        { 12,  576,  382  },
                        { 4,   731,  566  },
                        { 5,   763,  547  },
                        { 6,   689,  543  },
                        { 7,   688,  560  },
                        { 8,   894,  565  },
                        { 9,   945,  558  },
                        { 10,  638,  584  },
                        { 2,   604,  385  },
                },
                {
                        { 0,   693,  231  },
                        { 1,   561,  295  },
                        { 13,  590,  390  },
                        { 4,   732,  564  },
                        { 5,   763,  545  },
                        { 6,   689,  542  },
                        { 7,   688,  559  },
                        { 8,   894,  563  },
                        { 9,   946,  557  },
                        { 10,  638,  584  },
                        { 3,   591,  374  },
                },
                {
                        { 0,   693,  229  },
                        { 1,   561,  293  },
                        { 3,   591,  373  },
                        { 4,   732,  564  },
                        { 5,   763,  543  },
                        { 6,   688,  541  },
                        { 7,   687,  558  },
                        { 8,   893,  561  },
                        { 9,   945,  556  },
                        { 10,  638,  584  },
                },
        };
        // Values change only slightly from row to row; the first column, for instance, stays
        // between 584 and 594.
        collsison = new int[][]{
                {589,303,440,351},
                {584,298,455,353},
                {584,317,466,336},
                {590,313,443,339},
                {586,323,441,331},
                {587,331,468,320},
                {594,315,462,337},
        };
    }

}
