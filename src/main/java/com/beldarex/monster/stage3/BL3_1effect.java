/*
 * Builds the data for an eleven-frame effect using fourteen images. Each child row i stores i in
 * column 0, one row per entry of images. Each frame lists one or two {child row, two coordinates}
 * entries, and every frame gets an all-zero collision row. Because frame is jagged, readers must
 * use each frame's own length instead of a fixed entry count.
 */
package com.beldarex.monster.stage3;

public class BL3_1effect {
    public String[] images=new String[]{
            "t001.png","t002.png","t003.png","t004.png","t005.png","t006.png","dkgj09.png","dkgj10.png","dkgj11.png","dkgj12.png","dkgj13.png","dkgj14.png","dkgj15.png","dkgj16.png"
    };
    public int[] zero;
    public int[][] child;//部件
    public int[][][] frame;//帧
    public int[][] collsison;//11帧,体碰撞
    public BL3_1effect(){
        // Only indices 0–3 are assigned, so zero[4] is left at 0.
        int[] zero=new int[5];
        zero[0]=546;zero[1]=333;zero[2]=321;zero[3]=308;
        this.zero=zero;

        // Column 0 holds the row's own index, with row 0 relying on the default 0, while columns
        // 1, 2 and 5 are never set and stay 0. Rows 0–5 are large (186 to 239 in column 3), and
        // rows 6–13 are much smaller (41 to 92).
        int[][] child=new int[14][6];
        child[0][3]=186;child[0][4]=180;

        child[1][0]=1;child[1][3]=206;child[1][4]=203;

        child[2][0]=2;child[2][3]=226;child[2][4]=223;
        child[3][0]=3;child[3][3]=235;child[3][4]=228;
        child[4][0]=4;child[4][3]=239;child[4][4]=229;
        child[5][0]=5;child[5][3]=236;child[5][4]=234;

        child[6][0]=6;child[6][3]=41;child[6][4]=46;
        child[7][0]=7;child[7][3]=86;child[7][4]=93;

        child[8][0]=8;child[8][3]=81;child[8][4]=86;
        child[9][0]=9;child[9][3]=83;child[9][4]=87;

        child[10][0]=10;child[10][3]=83;child[10][4]=86;
        child[11][0]=11;child[11][3]=91;child[11][4]=100;

        child[12][0]=12;child[12][3]=91;child[12][4]=93;
        child[13][0]=13;child[13][3]=92;child[13][4]=91;


        this.child=child;


        // Rows 0–5 appear one per frame in frames 0–5, and rows 6–13 in frames 3–10, so frames 3–5
        // hold two entries each. Frame 5 lists the later series first. The trailing comma in frame
        // 6 adds no entry.
        int[][][] f=new int[11][][];

        //帧0
        f[0]=new int[][]{
                {0,656,358}
        };
        //帧1
        f[1]=new int[][]{
                {1,650,351}
        };
        //帧2
        f[2]=new int[][]{
                {2,643,343}
        };
        //帧3
        f[3]=new int[][]{
                {3,639,337},{6,638,522}
        };

        //帧4
        f[4]=new int[][]{
                {4,638,336},{7,616,499}
        };

        //帧5
        f[5]=new int[][]{
                {8,618,500},{5,640,332}
        };

        //帧6
        f[6]=new int[][]{
                {9,619,496},
        };

        //帧7
        f[7]=new int[][]{
                {10,619,501}

        };

        //帧8
        f[8]=new int[][]{
                {11,617,494}
        };

        //帧9
        f[9]=new int[][]{
                {12,614,498}
        };

        //帧10
        f[10]=new int[][]{
                {13,614,497}
        };

        this.frame=f;

        // There is one row per frame, eleven in all, and each ends up as {0,0,0,0}.
        int[][] c=new int[11][4];

        for (int i = 0; i < c.length; i++) {
            c[i]=new int[]{0,0,0,0};
        }

        this.collsison=c;
    }
}
