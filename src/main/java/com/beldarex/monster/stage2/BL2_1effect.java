/*
 * Animation data for a two-part effect: eleven frames place entries from child, and the first
 * value of each child row selects a file from images, from 0 to 13 for the fourteen names.
 */
package com.beldarex.monster.stage2;

public class BL2_1effect {
	//============================================================动作帧
	public String[] images={"t001.png","t002.png","t003.png","t004.png","t005.png","t006.png","dkgj09.png","dkgj10.png","dkgj11.png","dkgj12.png","dkgj13.png","dkgj14.png","dkgj15.png","dkgj16.png"};
	public int[] zero = new int[]{546,333,321,308,0};
	public int[][] child = new int[][]{
		{0,0,0,186,180,0,},{1,0,0,206,203,0,},{2,0,0,226,223,0,},{3,0,0,235,228,0,},{4,0,0,239,229,0,},
		{5,0,0,236,234,0,},{6,0,0,41,46,0,},{7,0,0,86,93,0,},{8,0,0,81,86,0,},{9,0,0,83,87,0,},
		{10,0,0,83,86,0,},{11,0,0,91,100,0,},{12,0,0,91,93,0,},{13,0,0,92,91,0,},
	};
	/**
	 * Frames 0 to 2 draw only t-series parts, frames 3 to 5 add dkgj parts alongside them, and
	 * frames 6 to 10 draw dkgj parts alone.
	 */
	public int[][][] frame = new int[][][]{
		{{0,656,358,},},
		{{1,650,351,},},
		{{2,643,343,},},
		{{3,639,337,},{6,638,522,}},
		{{4,638,336,},{7,616,499,}},
		{{8,618,500,},{5,640,332,}},
		{{9,619,496,},},
		{{10,619,501,},},
		{{11,617,494,},},
		{{12,614,498,},},
		{{13,614,497,},},
	};
	/**
	 * There is one entry per frame (eleven), and each is zero-filled because Java zero-initialises
	 * new int[4].
	 */
	public int[][] collsison = new int[][]{
		new int[4],new int[4],new int[4],new int[4],new int[4],new int[4],
		new int[4],new int[4],new int[4],new int[4],new int[4]
	};

}
