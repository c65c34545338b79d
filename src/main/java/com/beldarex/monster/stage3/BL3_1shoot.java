/*
 * Builds the data for a four-frame animation in which frame i shows only child row i. Each frame
 * also has its own four-value collision row, and all of it is held in public fields. Rows 1–3
 * store their index in column 0, matching the four entries of images.
 */
package com.beldarex.monster.stage3;

public class BL3_1shoot {
    // 图片
    public String[] images = new String[] { "kggj0201.png", "kggj0202.png",
            "kggj0203.png", "kggj0204.png", };
    // 零点
    public int[] zero;
    // 子部件
    public int[][] child;
    // 关键帧
    public int[][][] frame;
    // 碰撞,每帧一个
    public int[][] collsison;

    public BL3_1shoot() {
        // 获取零点
        int[] zero = new int[5];
        zero[0] = 664; // x
        zero[1] = 464; // y
        zero[2] = 73;
        zero[3] = 63;
        // Only four of the five slots are set, so zero[4] stays 0.
        this.zero = zero;

        // 配子部件(图片)
        int[][] child = new int[4][6];

        // Row 0 sets column 2 to 1 and leaves column 0 at 0. Rows 1–3 do the reverse, setting
        // column 0 and leaving column 2 at 0, and column 5 stays 0 in every row.
        child[0][2] = 1;
        child[0][3] = 103;
        child[0][4] = 101;

        child[1][0] = 1; // 子弹1
        child[1][3] = 103;
        child[1][4] = 102;

        child[2][0] = 2; // 子弹2
        child[2][3] = 103;
        child[2][4] = 102;

        child[3][0] = 3; // 子弹3
        child[3][3] = 103;
        child[3][4] = 102;

        this.child = child;

        // 创建关键帧(子主)
        int[][][] f = new int[4][][];

        // 帧0
        f[0] = new int[][] { { 0, 648, 442 } };

        // 帧1
        f[1] = new int[][] { { 1, 651, 439 } };

        // 帧2
        f[2] = new int[][] { { 2, 652, 438 } };

        // 帧3
        f[3] = new int[][] { { 3, 652, 435 } };


        // Each frame holds a single entry, and its coordinates drift from 648,442 in frame 0 to
        // 652,435 in frame 3.
        this.frame = f;

        // 配置体碰撞
        int[][] c = new int[4][4];
        // Row i is the collision row for frame i, so there are four rows, matching frame.length.
        c[0][0] = 669;
        c[0][1] = 469;
        c[0][2] = 61;
        c[0][3] = 53;

        c[1][0] = 664;
        c[1][1] = 458;
        c[1][2] = 72;
        c[1][3] = 65;

        c[2][0] = 663;
        c[2][1] = 454;
        c[2][2] = 74;
        c[2][3] = 65;

        c[3][0] = 672;
        c[3][1] = 459;
        c[3][2] = 65;
        c[3][3] = 60;

        this.collsison = c;
    }
}
