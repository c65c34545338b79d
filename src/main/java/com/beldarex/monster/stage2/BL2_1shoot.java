/*
 * Four-frame animation in which each frame draws one child row, and that row's first value selects
 * one of the four images.
 */
package com.beldarex.monster.stage2;

public class BL2_1shoot {
	//============================================================动作帧
	public String[] images={"kggj0101.png","kggj0102.png","kggj0103.png","kggj0104.png"};
	public int[] zero = new int[]{664,464,73,63,0};
	public int[][] child = new int[][]{
		{0,0,1,103,101,0,},
		{1,0,0,103,102,0,},
		{2,0,0,103,102,0,},
		{3,0,0,103,102,0,},
	};
	public int[][][] frame = new int[][][]{
		{{0,648,442,},},
		{{1,651,439,},},
		{{2,652,438,},},
		{{3,652,435,},},
	};
	/**
	 * There is one four-value entry per frame, matched by index, so frame 2 pairs with
	 * {663,454,74,65}.
	 */
	public int[][] collsison = new int[][]{
		new int[]{669,469,61,53},new int[]{664,458,72,65},new int[]{663,454,74,65},new int[]{672,459,65,60}
	};

}
