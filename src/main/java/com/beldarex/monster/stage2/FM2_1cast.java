/*
 * Eight-frame animation that uses images 0 and 1: each frame pairs child 0 with one of children 1
 * to 4, which all use image 1 and differ only in their other values.
 */
package com.beldarex.monster.stage2;

public class FM2_1cast {
	//============================================================动作帧
	public String[] images={"h0501.png","fxgsf.png"};
	public int[] zero = new int[]{628,305,136,112,0};
	public int[][] child = new int[][]{
		{0,0,0,125,122,0,},
		{1,6,18,177,89,0,},
		{1,195,8,176,105,0,},
		{1,381,10,180,106,0,},
		{1,569,12,177,106,0,},
	};
	/**
	 * Frames 4 to 7 repeat frames 0 to 3 exactly, with child 0 alternating between y 301 and 296,
	 * and only collsison differs between the two halves.
	 */
	public int[][][] frame = new int[][][]{
		{{0,634,301,},{1,606,408,},},
		{{2,607,393,},{0,634,296,},},
		{{3,604,391,},{0,634,301,},},
		{{4,606,390,},{0,634,296,},},
		{{0,634,301,},{1,606,408,},},
		{{2,607,393,},{0,634,296,},},
		{{3,604,391,},{0,634,301,},},
		{{4,606,390,},{0,634,296,},},
	};
	public int[][] collsison = new int[][]{
		new int[]{642,312,105,99},new int[]{643,306,99,97},new int[]{638,311,114,102},new int[]{644,307,104,101},new int[]{641,305,104,108},new int[]{642,305,103,100},new int[]{640,307,108,107},new int[]{646,303,102,107}
	};

}
