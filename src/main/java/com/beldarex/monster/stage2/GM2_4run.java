/*
 * Builds the fixed data for a five-frame animation of seven parts: zero, one six-int row per part
 * in child, seven {child row, two coordinates} placements per frame, and one four-int collision
 * row per frame. Everything is exposed through public fields, and every placement's first value
 * must name a row 0–6 of child.
 */
package com.beldarex.monster.stage2;

public class GM2_4run {
    public String[] images=new String[]{
            "y0301.png"
    };
    public int[] zero;
    public int[][] child;
    public int[][][] frame;
    public int[][] collsison;
    public GM2_4run(){
        // Only indices 0–3 are assigned, so zero[4] stays 0.
        int[] zero=new int[5];
        zero[0]=578;
        zero[1]=379;
        zero[2]=237;
        zero[3]=151;
        this.zero=zero;

        // Columns 0 and 5 stay 0 in all rows, and 0 is the sole valid index into images. Row 0
        // also leaves columns 1 and 2 at 0 and sets only 219 and 156.
        int[][] child=new int[7][6];
        child[0][3]=219;child[0][4]=156;
        child[1][1]=223;child[1][2]=39;child[1][3]=27;child[1][4]=23;
        child[2][1]=225;child[2][2]=67;child[2][3]=27;child[2][4]=21;
        child[3][1]=224;child[3][2]=91;child[3][3]=28;child[3][4]=17;
        child[4][1]=225;child[4][2]=112;child[4][3]=25;child[4][4]=15;
        child[5][1]=225;child[5][2]=133;child[5][3]=12;child[5][4]=16;
        child[6][1]=240;child[6][2]=139;child[6][3]=10;child[6][4]=10;
        this.child=child;

        // Rows 3, 2 and 1 sit at 637,519, 697,515 and 764,510 in all five frames, so only rows 0,
        // 5, 6 and 4 move. Frame 4 equals frame 0, while frame 3 differs from frame 1 only in row
        // 0 (581,371 versus 585,379).
        int[][][] f=new int[5][7][3];
        //帧0
        f[0][0]=new int[]{3,637,519};//壳1
        f[0][1]=new int[]{2,697,515};//前腿
        f[0][2]=new int[]{0,581,369};//身体
        f[0][3]=new int[]{1,764,510};//壳2
        f[0][4]=new int[]{5,792,491};//眼睛
        f[0][5]=new int[]{6,799,496};//嘴巴
        f[0][6]=new int[]{4,801,487};//手臂

        //帧1
        f[1][0]=new int[]{3,637,519};//壳1
        f[1][1]=new int[]{2,697,515};//前腿
        f[1][2]=new int[]{0,585,379};//身体
        f[1][3]=new int[]{1,764,510};//壳2
        f[1][4]=new int[]{5,790,493};//眼睛
        f[1][5]=new int[]{6,798,498};//嘴巴
        f[1][6]=new int[]{4,800,490};//手臂

        //帧2
        f[2][0]=new int[]{3,637,519};//壳1
        f[2][1]=new int[]{2,697,515};//前腿
        f[2][2]=new int[]{0,581,373};//身体
        f[2][3]=new int[]{1,764,510};//壳2
        f[2][4]=new int[]{5,790,495};//眼睛
        f[2][5]=new int[]{6,798,500};//嘴巴
        f[2][6]=new int[]{4,798,493};//手臂

        //帧3
        f[3][0]=new int[]{3,637,519};//壳1
        f[3][1]=new int[]{2,697,515};//前腿
        f[3][2]=new int[]{0,581,371};//身体
        f[3][3]=new int[]{1,764,510};//壳2
        f[3][4]=new int[]{5,790,493};//眼睛
        f[3][5]=new int[]{6,798,498};//嘴巴
        f[3][6]=new int[]{4,800,490};//手臂

        //帧4
        f[4][0]=new int[]{3,637,519};//壳1
        f[4][1]=new int[]{2,697,515};//前腿
        f[4][2]=new int[]{0,581,369};//身体
        f[4][3]=new int[]{1,764,510};//壳2
        f[4][4]=new int[]{5,792,491};//眼睛
        f[4][5]=new int[]{6,799,496};//嘴巴
        f[4][6]=new int[]{4,801,487};//手臂


        this.frame=f;

        // Row i belongs to frame i. Although frames 0 and 4 place parts identically, their rows
        // here differ: 594,391,203,140 versus 595,390,205,139.
        int[][] c=new int[5][4];

        c[0][0]=594;c[0][1]=391;c[0][2]=203;c[0][3]=140;//帧0
        c[1][0]=593;c[1][1]=390;c[1][2]=205;c[1][3]=141;//帧1
        c[2][0]=599;c[2][1]=389;c[2][2]=197;c[2][3]=141;//帧2
        c[3][0]=595;c[3][1]=392;c[3][2]=200;c[3][3]=138;//帧3
        c[4][0]=595;c[4][1]=390;c[4][2]=205;c[4][3]=139;//帧4
        this.collsison=c;
    }
}
