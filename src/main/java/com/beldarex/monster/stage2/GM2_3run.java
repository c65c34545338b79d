/*
 * Builds the fixed data for a five-frame animation of ten parts and leaves it in public fields for
 * other code to read. The constructor fills zero, one six-int row per part in child, ten
 * placements per frame in frame, and one four-int row per frame in collsison. A placement's first
 * value selects a child row, so the arrays must stay in step: ten parts, five frames, five
 * collision rows.
 */
package com.beldarex.monster.stage2;

public class GM2_3run {
    public String[] images=new String[]{
            "y0101.png"
    };
    public int[] zero;
    public int[][] child;
    public int[][][] frame;
    public int[][] collsison;
    public GM2_3run(){
        // Five slots are allocated but only indices 0–3 are set below, so zero[4] keeps the
        // default 0.
        int[] zero=new int[5];
        zero[0]=574;
        zero[1]=369;
        zero[2]=244;
        zero[3]=159;
        this.zero=zero;

        // Columns 0 and 5 are never assigned and stay 0 in every row, and 0 is the only valid
        // index into the one-entry images array. Row 0 sets only columns 3 and 4.
        int[][] child=new int[10][6];
        child[0][3]=184;child[0][4]=155;
        child[1][2]=158;child[1][3]=53;child[1][4]=68;
        child[2][1]=53;child[2][2]=159;child[2][3]=41;child[2][4]=69;
        child[3][1]=94;child[3][2]=160;child[3][3]=31;child[3][4]=30;
        child[4][1]=95;child[4][2]=192;child[4][3]=30;child[4][4]=15;
        child[5][1]=96;child[5][2]=210;child[5][3]=31;child[5][4]=18;
        child[6][1]=131;child[6][2]=161;child[6][3]=30;child[6][4]=22;
        child[7][1]=131;child[7][2]=186;child[7][3]=12;child[7][4]=15;
        child[8][1]=151;child[8][2]=187;child[8][3]=11;child[8][4]=11;
        child[9][1]=134;child[9][2]=206;child[9][3]=24;child[9][4]=15;
        this.child=child;

        // Every frame lists child rows 7, 2, 1, 0, 3, 4, 6, 5, 8, 9, once each and in this order.
        // A first value outside 0–9 would index past the end of child.
        int[][][] f=new int[5][10][3];
        //帧0
        f[0][0]=new int[]{7,783,482};//影子
        f[0][1]=new int[]{2,604,452};//小腿
        f[0][2]=new int[]{1,574,443};//中腿
        f[0][3]=new int[]{0,604,365};//壳
        f[0][4]=new int[]{3,622,461};//小腿
        f[0][5]=new int[]{4,625,517};//尾巴
        f[0][6]=new int[]{6,749,508};//嘴巴
        f[0][7]=new int[]{5,682,514};//眼睛
        f[0][8]=new int[]{8,790,486};//背刺
        f[0][9]=new int[]{9,793,477};//背刺

        //帧1
        f[1][0]=new int[]{7,783,482};//影子
        f[1][1]=new int[]{2,604,452};//小腿
        f[1][2]=new int[]{1,575,442};//中腿
        f[1][3]=new int[]{0,604,366};//壳
        f[1][4]=new int[]{3,623,462};//小腿
        f[1][5]=new int[]{4,625,517};//尾巴
        f[1][6]=new int[]{6,749,508};//嘴巴
        f[1][7]=new int[]{5,682,514};//眼睛
        f[1][8]=new int[]{8,789,486};//背刺
        f[1][9]=new int[]{9,792,478};//背刺

        //帧2
        f[2][0]=new int[]{7,783,482};//影子
        f[2][1]=new int[]{2,606,452};//小腿
        f[2][2]=new int[]{1,578,443};//中腿
        f[2][3]=new int[]{0,604,367};//壳
        f[2][4]=new int[]{3,624,463};//小腿
        f[2][5]=new int[]{4,625,517};//尾巴
        f[2][6]=new int[]{6,749,508};//嘴巴
        f[2][7]=new int[]{5,679,515};//眼睛
        f[2][8]=new int[]{8,787,486};//背刺
        f[2][9]=new int[]{9,789,479};//背刺

        //帧3
        f[3][0]=new int[]{7,783,482};//影子
        f[3][1]=new int[]{2,604,452};//小腿
        f[3][2]=new int[]{1,575,442};//中腿
        f[3][3]=new int[]{0,604,366};//壳
        f[3][4]=new int[]{3,623,462};//小腿
        f[3][5]=new int[]{4,625,517};//尾巴
        f[3][6]=new int[]{6,749,508};//嘴巴
        f[3][7]=new int[]{5,682,514};//眼睛
        f[3][8]=new int[]{8,789,486};//背刺
        f[3][9]=new int[]{9,792,478};//背刺

        //帧4
        f[4][0]=new int[]{7,783,482};//影子
        f[4][1]=new int[]{2,604,452};//小腿
        f[4][2]=new int[]{1,574,443};//中腿
        f[4][3]=new int[]{0,604,365};//壳
        f[4][4]=new int[]{3,622,461};//小腿
        f[4][5]=new int[]{4,625,517};//尾巴
        f[4][6]=new int[]{6,749,508};//嘴巴
        f[4][7]=new int[]{5,682,514};//眼睛
        f[4][8]=new int[]{8,790,486};//背刺
        f[4][9]=new int[]{9,793,477};//背刺


        this.frame=f;

        // Row i belongs to frame i, and frames 0 and 4 share placements but not collision rows.
        // Taken as x, y, width, height, each row fits inside zero. For frame 0, 585+218=803 ≤
        // 574+244=818 and 382+146=528 ≤ 369+159=528.
        int[][] c=new int[5][4];
        c[0][0]=585;c[0][1]=382;c[0][2]=218;c[0][3]=146;//帧0
        c[1][0]=593;c[1][1]=384;c[1][2]=205;c[1][3]=143;//帧1
        c[2][0]=594;c[2][1]=388;c[2][2]=210;c[2][3]=140;//帧2
        c[3][0]=589;c[3][1]=384;c[3][2]=214;c[3][3]=144;//帧3
        c[4][0]=595;c[4][1]=388;c[4][2]=210;c[4][3]=140;//帧4
        this.collsison=c;
    }
}
