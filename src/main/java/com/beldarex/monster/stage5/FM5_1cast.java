/*
 * Holds fixed data for an eleven-frame sequence built from two images: ten pieces cut from
 * b0301.png and four strips cut from fxgsf.png. Every frame lists twelve entries; most keep the
 * same child at the same point in each frame, while children 1 and 2 shift and one of children 10
 * to 13 is swapped in. The constructor fills all arrays once, and the eleven collsison rows line
 * up with the eleven frames by index.
 */
package com.beldarex.monster.stage5;

public class FM5_1cast{
    public String[] images;
    public int[] zero;
    public int[][] child;
    public int[][][] frame;
    public int[][] collsison;

    public FM5_1cast(){
        
        // Only two image names, so many child rows share one image instead of mapping one-to-one
        // as in BL5_1effect.
        images = new String[2];
        images[0] ="b0301.png";
        images[1] ="fxgsf.png";
        // Five slots, with index 4 left at Java's default 0.
        zero = new int[5];
        zero[0] = 645;
        zero[1] = 370;
        zero[2] = 120;
        zero[3] = 116;
        // child rows start with the image index, then source x, y, width, height
        child =  new int[14][];
        // Children 0 to 9 all come from image 0 at different source offsets, e.g. child 1 is the
        // 38 by 35 region starting at 85,0; any image index here must stay below 2.
        child[0] = new int[]{ 0, 0,0, 85, 131,0 };
        child[1] = new int[]{ 0, 85,0, 38, 35,0 };
        child[2] = new int[]{ 0, 93,37, 48, 33,0 };
        child[3] = new int[]{ 0, 124,7, 18, 22,0 };
        child[4] = new int[]{ 0, 88,71, 16, 27,0 };
        child[5] = new int[]{ 0, 108,71, 18, 17,0 };
        child[6] = new int[]{ 0, 109,88, 9, 16,0 };
        child[7] = new int[]{ 0, 125,87, 14, 17,0 };
        child[8] = new int[]{ 0, 87,102, 21, 18,0 };
        child[9] = new int[]{ 0, 112,107, 22, 19,0 };
        // Children 10 to 13 are four strips of image 1 at source x 6, 195, 382 and 569, each about
        // 177 wide, and they are the only children that swap in and out between frames.
        child[10] = new int[]{ 1, 6,18, 177, 90,0 };
        child[11] = new int[]{ 1, 195,5, 176, 108,0 };
        child[12] = new int[]{ 1, 382,6, 178, 110,0 };
        child[13] = new int[]{ 1, 569,12, 177, 107,0 };
        // frame entries: child index, x, y
        frame = new int[11][][];
        frame[0] = new int[12][];
        // Child 9 is placed twice in every frame, at 695,471 and 692,486, so the same region shows
        // in two spots.
        frame[0][0] =  new int[]{9,695,471};
        // Children 1 and 2 are the only pieces whose positions move between frames; children 0 and
        // 3 to 8 stay at the same points throughout.
        frame[0][1] =  new int[]{1,637,438};
        frame[0][2] =  new int[]{0,659,352};
        frame[0][3] =  new int[]{2,732,433};
        frame[0][4] =  new int[]{4,713,351};
        frame[0][5] =  new int[]{5,716,369};
        frame[0][6] =  new int[]{6,735,369};
        frame[0][7] =  new int[]{7,731,377};
        frame[0][8] =  new int[]{8,718,376};
        frame[0][9] =  new int[]{9,692,486};
        frame[0][10] =  new int[]{3,696,503};
        // Child 10 appears only in frame 0; every later frame uses child 11, 12 or 13 instead,
        // near 615,476.
        frame[0][11] =  new int[]{10,615,494};
        frame[1] = new int[12][];
        frame[1][0] =  new int[]{9,695,471};
        frame[1][1] =  new int[]{1,640,431};
        frame[1][2] =  new int[]{0,659,352};
        frame[1][3] =  new int[]{2,740,427};
        frame[1][4] =  new int[]{4,713,351};
        frame[1][5] =  new int[]{5,716,369};
        frame[1][6] =  new int[]{6,735,369};
        frame[1][7] =  new int[]{7,731,377};
        // The strip child sits at a different entry index from frame to frame (index 8 here, index
        // 6 in frame 4, index 11 in frame 3), so code must not look it up by its position within a
        // frame.
        frame[1][8] =  new int[]{11,615,476};
        frame[1][9] =  new int[]{8,718,376};
        frame[1][10] =  new int[]{9,692,486};
        frame[1][11] =  new int[]{3,696,503};
        frame[2] = new int[12][];
        frame[2][0] =  new int[]{9,695,471};
        frame[2][1] =  new int[]{1,644,417};
        frame[2][2] =  new int[]{0,659,352};
        frame[2][3] =  new int[]{2,752,414};
        frame[2][4] =  new int[]{4,713,351};
        frame[2][5] =  new int[]{5,716,369};
        frame[2][6] =  new int[]{6,735,369};
        frame[2][7] =  new int[]{7,731,377};
        frame[2][8] =  new int[]{12,614,473};
        frame[2][9] =  new int[]{8,718,376};
        frame[2][10] =  new int[]{9,692,486};
        frame[2][11] =  new int[]{3,696,503};
        // From here the frames repeat: frame 7 equals frame 3, frames 4, 6, 8 and 10 are
        // identical, and frames 5 and 9 are identical, so frames 3 to 10 follow the pattern 3, 4,
        // 5, 4, 3, 4, 5, 4.
        frame[3] = new int[12][];
        frame[3][0] =  new int[]{9,695,471};
        frame[3][1] =  new int[]{1,603,412};
        frame[3][2] =  new int[]{0,659,352};
        frame[3][3] =  new int[]{2,635,409};
        frame[3][4] =  new int[]{4,713,351};
        frame[3][5] =  new int[]{5,716,369};
        frame[3][6] =  new int[]{6,735,369};
        frame[3][7] =  new int[]{7,731,377};
        frame[3][8] =  new int[]{8,718,376};
        frame[3][9] =  new int[]{9,692,486};
        frame[3][10] =  new int[]{3,696,503};
        frame[3][11] =  new int[]{11,616,476};
        frame[4] = new int[12][];
        frame[4][0] =  new int[]{9,695,471};
        frame[4][1] =  new int[]{1,589,418};
        frame[4][2] =  new int[]{0,659,352};
        frame[4][3] =  new int[]{2,621,412};
        frame[4][4] =  new int[]{4,713,351};
        frame[4][5] =  new int[]{5,716,369};
        frame[4][6] =  new int[]{13,615,476};
        frame[4][7] =  new int[]{6,735,369};
        frame[4][8] =  new int[]{7,731,377};
        frame[4][9] =  new int[]{8,718,376};
        frame[4][10] =  new int[]{9,692,486};
        frame[4][11] =  new int[]{3,696,503};
        frame[5] = new int[12][];
        frame[5][0] =  new int[]{9,695,471};
        frame[5][1] =  new int[]{1,590,408};
        frame[5][2] =  new int[]{0,659,352};
        frame[5][3] =  new int[]{2,625,399};
        frame[5][4] =  new int[]{4,713,351};
        frame[5][5] =  new int[]{5,716,369};
        frame[5][6] =  new int[]{12,614,473};
        frame[5][7] =  new int[]{6,735,369};
        frame[5][8] =  new int[]{7,731,377};
        frame[5][9] =  new int[]{8,718,376};
        frame[5][10] =  new int[]{9,692,486};
        frame[5][11] =  new int[]{3,696,503};
        frame[6] = new int[12][];
        frame[6][0] =  new int[]{9,695,471};
        frame[6][1] =  new int[]{1,589,418};
        frame[6][2] =  new int[]{0,659,352};
        frame[6][3] =  new int[]{2,621,412};
        frame[6][4] =  new int[]{4,713,351};
        frame[6][5] =  new int[]{5,716,369};
        frame[6][6] =  new int[]{13,615,476};
        frame[6][7] =  new int[]{6,735,369};
        frame[6][8] =  new int[]{7,731,377};
        frame[6][9] =  new int[]{8,718,376};
        frame[6][10] =  new int[]{9,692,486};
        frame[6][11] =  new int[]{3,696,503};
        frame[7] = new int[12][];
        frame[7][0] =  new int[]{9,695,471};
        frame[7][1] =  new int[]{1,603,412};
        frame[7][2] =  new int[]{0,659,352};
        frame[7][3] =  new int[]{2,635,409};
        frame[7][4] =  new int[]{4,713,351};
        frame[7][5] =  new int[]{5,716,369};
        frame[7][6] =  new int[]{6,735,369};
        frame[7][7] =  new int[]{7,731,377};
        frame[7][8] =  new int[]{8,718,376};
        frame[7][9] =  new int[]{9,692,486};
        frame[7][10] =  new int[]{3,696,503};
        frame[7][11] =  new int[]{11,616,476};
        frame[8] = new int[12][];
        frame[8][0] =  new int[]{9,695,471};
        frame[8][1] =  new int[]{1,589,418};
        frame[8][2] =  new int[]{0,659,352};
        frame[8][3] =  new int[]{2,621,412};
        frame[8][4] =  new int[]{4,713,351};
        frame[8][5] =  new int[]{5,716,369};
        frame[8][6] =  new int[]{13,615,476};
        frame[8][7] =  new int[]{6,735,369};
        frame[8][8] =  new int[]{7,731,377};
        frame[8][9] =  new int[]{8,718,376};
        frame[8][10] =  new int[]{9,692,486};
        frame[8][11] =  new int[]{3,696,503};
        frame[9] = new int[12][];
        frame[9][0] =  new int[]{9,695,471};
        frame[9][1] =  new int[]{1,590,408};
        frame[9][2] =  new int[]{0,659,352};
        frame[9][3] =  new int[]{2,625,399};
        frame[9][4] =  new int[]{4,713,351};
        frame[9][5] =  new int[]{5,716,369};
        frame[9][6] =  new int[]{12,614,473};
        frame[9][7] =  new int[]{6,735,369};
        frame[9][8] =  new int[]{7,731,377};
        frame[9][9] =  new int[]{8,718,376};
        frame[9][10] =  new int[]{9,692,486};
        frame[9][11] =  new int[]{3,696,503};
        frame[10] = new int[12][];
        frame[10][0] =  new int[]{9,695,471};
        frame[10][1] =  new int[]{1,589,418};
        frame[10][2] =  new int[]{0,659,352};
        frame[10][3] =  new int[]{2,621,412};
        frame[10][4] =  new int[]{4,713,351};
        frame[10][5] =  new int[]{5,716,369};
        frame[10][6] =  new int[]{13,615,476};
        frame[10][7] =  new int[]{6,735,369};
        frame[10][8] =  new int[]{7,731,377};
        frame[10][9] =  new int[]{8,718,376};
        frame[10][10] =  new int[]{9,692,486};
        frame[10][11] =  new int[]{3,696,503};
        // Eleven rows, one per frame, and each row differs even where the frame data repeats, e.g.
        // frame 4 is 657,389,86,81 while frame 6, whose entries match frame 4, is 657,384,87,85.
        collsison = new int[11][];
        collsison[0] = new int[]{667,393,88,78};
        collsison[1] = new int[]{664,391,90,83};
        collsison[2] = new int[]{661,388,91,84};
        collsison[3] = new int[]{657,392,86,81};
        collsison[4] = new int[]{657,389,86,81};
        collsison[5] = new int[]{659,388,88,79};
        collsison[6] = new int[]{657,384,87,85};
        collsison[7] = new int[]{660,385,87,89};
        collsison[8] = new int[]{658,393,89,81};
        collsison[9] = new int[]{658,389,90,88};
        collsison[10] = new int[]{654,395,91,83};
    }
}
