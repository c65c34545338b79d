/*
 * Holds fixed sprite data as public arrays: image file names, rectangles cut from those images,
 * eleven frames that place those rectangles at given points, and one four-number collsison row per
 * frame. The constructor fills every array and nothing changes them afterwards, so a caller only
 * constructs the object and indexes into it.
 */
package com.beldarex.monster.stage5;

public class BL5_1effect{
    public String[] images;
    public int[] zero;
    /**
     * Frame entries index into child by their first number, and each child row's first number in
     * turn indexes images.
     */
    public int[][] child;
    public int[][][] frame;
    public int[][] collsison;

    public BL5_1effect(){
        
        images = new String[14];
        images[0] ="t001.png";
        images[1] ="t002.png";
        images[2] ="t003.png";
        images[3] ="t004.png";
        images[4] ="t005.png";
        images[5] ="t006.png";
        images[6] ="dkgj09.png";
        images[7] ="dkgj10.png";
        images[8] ="dkgj11.png";
        images[9] ="dkgj12.png";
        images[10] ="dkgj13.png";
        images[11] ="dkgj14.png";
        images[12] ="dkgj15.png";
        images[13] ="dkgj16.png";
        // Five slots are allocated but only indexes 0 to 3 are set, so index 4 keeps Java's
        // default 0.
        zero = new int[5];
        zero[0] = 546;
        zero[1] = 333;
        zero[2] = 321;
        zero[3] = 308;
        // child rows start with the image index, then source x, y, width, height
        child =  new int[14][];
        // Each child here uses the image of the same index, cut from source point 0,0 at the
        // listed size, e.g. child 0 is a 186 by 180 region of t001.png; the sixth value is 0 in
        // every row.
        child[0] = new int[]{ 0, 0,0, 186, 180,0 };
        child[1] = new int[]{ 1, 0,0, 206, 203,0 };
        child[2] = new int[]{ 2, 0,0, 226, 223,0 };
        child[3] = new int[]{ 3, 0,0, 235, 228,0 };
        child[4] = new int[]{ 4, 0,0, 239, 229,0 };
        child[5] = new int[]{ 5, 0,0, 236, 234,0 };
        child[6] = new int[]{ 6, 0,0, 41, 46,0 };
        child[7] = new int[]{ 7, 0,0, 86, 93,0 };
        child[8] = new int[]{ 8, 0,0, 81, 86,0 };
        child[9] = new int[]{ 9, 0,0, 83, 87,0 };
        child[10] = new int[]{ 10, 0,0, 83, 86,0 };
        child[11] = new int[]{ 11, 0,0, 91, 100,0 };
        child[12] = new int[]{ 12, 0,0, 91, 93,0 };
        child[13] = new int[]{ 13, 0,0, 92, 91,0 };
        // frame entries: child index, x, y
        frame = new int[11][][];
        frame[0] = new int[1][];
        frame[0][0] =  new int[]{0,656,358};
        frame[1] = new int[1][];
        frame[1][0] =  new int[]{1,650,351};
        frame[2] = new int[1][];
        frame[2][0] =  new int[]{2,643,343};
        frame[3] = new int[2][];
        frame[3][0] =  new int[]{3,639,337};
        // Frames 3 to 5 hold two entries, where children 0 to 5 (t00x images) hand over to
        // children 6 to 13 (dkgj images); frame 3 places child 3 at 639,337 and child 6 at
        // 638,522.
        frame[3][1] =  new int[]{6,638,522};
        frame[4] = new int[2][];
        frame[4][0] =  new int[]{4,638,336};
        frame[4][1] =  new int[]{7,616,499};
        frame[5] = new int[2][];
        // Unlike frames 3 and 4, this frame lists the dkgj child first, so code that assumes entry
        // 0 is the large child would get child 8 here.
        frame[5][0] =  new int[]{8,618,500};
        frame[5][1] =  new int[]{5,640,332};
        frame[6] = new int[1][];
        frame[6][0] =  new int[]{9,619,496};
        frame[7] = new int[1][];
        frame[7][0] =  new int[]{10,619,501};
        frame[8] = new int[1][];
        frame[8][0] =  new int[]{11,617,494};
        frame[9] = new int[1][];
        frame[9][0] =  new int[]{12,614,498};
        frame[10] = new int[1][];
        frame[10][0] =  new int[]{13,614,497};
        // One row per frame, eleven to match frame, and every value here is 0.
        collsison = new int[11][];
        collsison[0] = new int[]{0,0,0,0};
        collsison[1] = new int[]{0,0,0,0};
        collsison[2] = new int[]{0,0,0,0};
        collsison[3] = new int[]{0,0,0,0};
        collsison[4] = new int[]{0,0,0,0};
        collsison[5] = new int[]{0,0,0,0};
        collsison[6] = new int[]{0,0,0,0};
        collsison[7] = new int[]{0,0,0,0};
        collsison[8] = new int[]{0,0,0,0};
        collsison[9] = new int[]{0,0,0,0};
        collsison[10] = new int[]{0,0,0,0};
    }
}
