/*
 * Holds fixed data for a four-frame sequence in the same array layout as the sibling classes: four
 * images, four children, one entry per frame and one collsison row per frame, all set once in the
 * constructor.
 */
package com.beldarex.monster.stage5;

public class BL5_1shoot{
    public String[] images;
    public int[] zero;
    public int[][] child;
    public int[][][] frame;
    public int[][] collsison;

    public BL5_1shoot(){
        
        images = new String[4];
        images[0] ="kggj0201.png";
        images[1] ="kggj0202.png";
        images[2] ="kggj0203.png";
        images[3] ="kggj0204.png";
        zero = new int[5];
        zero[0] = 664;
        zero[1] = 464;
        zero[2] = 73;
        zero[3] = 63;
        // child rows start with the image index, then source x, y, width, height
        child =  new int[4][];
        // Child 0 starts at source y 1 with height 101, one pixel shorter than the other three
        // children.
        child[0] = new int[]{ 0, 0,1, 103, 101,0 };
        child[1] = new int[]{ 1, 0,0, 103, 102,0 };
        child[2] = new int[]{ 2, 0,0, 103, 102,0 };
        child[3] = new int[]{ 3, 0,0, 103, 102,0 };
        // frame entries: child index, x, y
        frame = new int[4][][];
        frame[0] = new int[1][];
        frame[0][0] =  new int[]{0,648,442};
        frame[1] = new int[1][];
        frame[1][0] =  new int[]{1,651,439};
        frame[2] = new int[1][];
        frame[2][0] =  new int[]{2,652,438};
        frame[3] = new int[1][];
        frame[3][0] =  new int[]{3,652,435};
        // Unlike the effect data, every row here is nonzero and differs per frame, e.g. frame 1 is
        // 664,458,72,65.
        collsison = new int[4][];
        collsison[0] = new int[]{669,469,61,53};
        collsison[1] = new int[]{664,458,72,65};
        collsison[2] = new int[]{663,454,74,65};
        collsison[3] = new int[]{672,459,65,60};
    }
}
