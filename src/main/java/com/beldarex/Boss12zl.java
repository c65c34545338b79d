/*
 * Holds a one-image table set laid out like Boss12jn: 21 child rows that all use image 0, and two
 * frames of 15 triples each, whose first value picks a child row.
 */
package com.beldarex;

public class Boss12zl {
public String[] images = new String[]{"kejslz01.png"};
public int[] zero = new int[]{300,200,800,600,0};
public int[][] child = new int[][]{
new int[]{0,9,3,304,219,0},
new int[]{0,342,0,453,348,0},
new int[]{0,827,9,274,205,0},
new int[]{0,1128,3,340,375,0},
new int[]{0,828,219,228,204,0},
new int[]{0,879,432,355,387,0},
new int[]{0,8,247,251,233,0},
new int[]{0,10,503,69,112,0},
new int[]{0,112,504,69,109,0},
new int[]{0,204,499,68,115,0},
new int[]{0,11,632,83,110,0},
new int[]{0,100,617,189,128,0},
new int[]{0,633,353,162,201,0},
new int[]{0,341,362,275,332,0},
new int[]{0,328,700,201,142,0},
new int[]{0,625,559,231,212,0},
new int[]{0,1255,392,192,123,0},
new int[]{0,1269,523,163,191,0},
new int[]{0,6,749,272,148,0},
new int[]{0,792,786,76,64,0},
new int[]{0,1269,719,127,119,0}
};
/**
 * Both frames list the same child rows in the same order with small shifts; for example row 0
 * moves from y -4 to -2 and row 6 from x 246 to 239.
 */
public int[][][] frame = new int[][][]{
new int[][]{
new int[]{0,370,-4},
new int[]{18,370,319},
new int[]{11,479,333},
new int[]{13,558,133},
new int[]{15,744,344},
new int[]{12,730,296},
new int[]{14,473,406},
new int[]{20,626,279},
new int[]{19,560,356},
new int[]{10,518,184},
new int[]{9,499,177},
new int[]{8,472,190},
new int[]{7,443,193},
new int[]{6,246,150},
new int[]{1,663,-55},
},//1
new int[][]{
new int[]{0,370,-2},
new int[]{18,370,321},
new int[]{11,479,335},
new int[]{13,558,135},
new int[]{15,744,344},
new int[]{12,730,298},
new int[]{14,473,406},
new int[]{20,626,281},
new int[]{19,560,358},
new int[]{10,518,185},
new int[]{9,500,182},
new int[]{8,473,194},
new int[]{7,440,196},
new int[]{6,239,154},
new int[]{1,663,-53},
},
};
/**
 * One all-zero row for each of the two frames.
 */
public int[][] collsison = new int[][]{
new int[]{0,0,0,0},
new int[]{0,0,0,0}
};
public Boss12zl(){
}
}
