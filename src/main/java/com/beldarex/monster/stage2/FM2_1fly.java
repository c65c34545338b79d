/*
 * Ten-frame animation that draws the single child at x 634 while changing its y, with one
 * collsison entry per frame.
 */
package com.beldarex.monster.stage2;

public class FM2_1fly {
	//============================================================动作帧
	public String[] images={"h0501.png"};
	public int[] zero = new int[]{630,364,133,125,0};
	public int[][] child = new int[][]{
		{0,0,0,125,122,0,},
	};
	/**
	 * The y steps from 360 through 354, 349, 344 and 339 down to 334 at frame 5, then climbs back
	 * to 354, so the sequence falls and rises within ten frames.
	 */
	public int[][][] frame = new int[][][]{
		{{0,634,360,},},
		{{0,634,354,},},
		{{0,634,349,},},
		{{0,634,344,},},
		{{0,634,339,},},
		{{0,634,334,},},
		{{0,634,339,},},
		{{0,634,344,},},
		{{0,634,349,},},
		{{0,634,354,},},
	};
	public int[][] collsison = new int[][]{
		new int[]{644,367,100,101},new int[]{643,360,101,103},new int[]{645,355,99,103},new int[]{646,351,100,100},new int[]{645,347,99,99},
		new int[]{644,339,103,104},new int[]{647,347,97,101},new int[]{645,351,100,101},new int[]{643,357,105,99},new int[]{642,361,106,105},
	};

}
