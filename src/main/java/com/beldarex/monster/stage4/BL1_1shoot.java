/*
 * Holds the same kind of animation data for a four-frame shot: four images, four parts that each
 * map to one image by index, one part per frame, and one four-number collsison row per frame.
 */
package com.beldarex.monster.stage4;

public class BL1_1shoot {
    public String[] images=
            {
                    "kggj0201.png",
                    "kggj0202.png",
                    "kggj0203.png",
                    "kggj0204.png",
            };
    public int zero[] = {664,464,73,63,0};
    /**
     * Only the first part has a nonzero third value.
     */
    public int child[][] = {
            {0,0,1,103,101,0},
            {1,0,0,103,102,0},



            {2,0,0,103,102,0},
            {3,0,0,103,102,0},


    };
    public int frame[][][] = {
            {{0,648,442},},
            {{1,651,439},},
            {{2,652,438},},
            {{3,652,435},},


    };
    public int collsison[][]={
            {669,469,61,53,},

            {664,458,72,65,},
            {663,454,74,65,},
            {672,459,65,60,},
    };

}
