/*
 * Holds fixed image, drawing and hit-box tables as public arrays and has no behaviour beyond
 * construction. Rows of frame point into child by position, child rows point into images by their
 * first value, and collsison has one row per frame, 19 of each.
 */
package com.beldarex;

public class Boss12jn {
/**
 * Eight file names whose positions, 0 to 7, are the values used in the first column of child.
 */
public String[] images = new String[]{"kejslz01.png","kgjtx01.png","kgjtx02.png","kgjtx03.png","kgjtx04.png","kgjtx05.png","kgjtx06.png","kgjtx07.png"};
public int[] zero = new int[]{145,170,254,282,0};
/**
 * Six values per row, the first an images position and the last 0 in every row; rows 0 to 20 use
 * image 0 and equal Boss12zl's child rows, rows 21 to 27 use images 1 to 7.
 */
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
new int[]{0,1269,719,127,119,0},
new int[]{1,0,0,142,222,0},
new int[]{2,0,0,185,235,0},
new int[]{3,0,0,205,244,0},
new int[]{4,0,0,210,237,0},
new int[]{5,0,0,204,211,0},//25
new int[]{6,1,0,220,230,0},//26
new int[]{7,1,0,224,218,0},//27
};
/**
 * Each frame holds one triple whose first value is a child row from 21 to 27; after the first four
 * frames, rows 25, 26 and 27 repeat five times in turn.
 */
public int[][][] frame = new int[][][]{
new int[][]{
new int[]{21,205,180},
},//1
new int[][]{
new int[]{22,97,204},
},//2
new int[][]{
new int[]{23,2,204},
},//3
new int[][]{
new int[]{24,-106,215},
},
new int[][]{
new int[]{25,-109,207},
},
new int[][]{
new int[]{26,-107,224},
},
new int[][]{
new int[]{27,-117,218},
},
new int[][]{
new int[]{25,-109,207},
},
new int[][]{
new int[]{26,-107,224},
},
new int[][]{
new int[]{27,-117,218},
},
new int[][]{
new int[]{25,-109,207},
},
new int[][]{
new int[]{26,-107,224},
},
new int[][]{
new int[]{27,-117,218},
},
new int[][]{
new int[]{25,-109,207},
},
new int[][]{
new int[]{26,-107,224},
},
new int[][]{
new int[]{27,-117,218},
},
new int[][]{
new int[]{25,-109,207},
},
new int[][]{
new int[]{26,-107,224},
},
new int[][]{
new int[]{27,-117,218},
}
};
/**
 * Four values per row, row N matching frame N; rows 0 and 1 are all zero.
 */
public int[][] collsison = new int[][]{
new int[]{0,0,0,0},
new int[]{0,0,0,0},
new int[]{4,239,198,186},
new int[]{-124,232,218,214},
new int[]{-113,245,216,170},
new int[]{-125,229,244,199},
new int[]{-117,215,237,224},
new int[]{-97,224,197,198},
new int[]{-140,223,253,213},
new int[]{-127,208,231,227},
new int[]{-96,219,186,190},
new int[]{-130,220,234,211},
new int[]{-143,213,265,227},
new int[]{-129,221,230,195},
new int[]{-133,215,249,216},
new int[]{-100,222,207,205},
new int[]{-112,219,216,193},
new int[]{-137,221,253,207},
new int[]{-134,210,256,226}
};
public Boss12jn(){
}
}
