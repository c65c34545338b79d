/*
 * Holds the same kind of animation arrays as FM3_2cast, with one image and one child row reused by
 * every frame.
 */
package com.beldarex.monster.stage3;

public class FM3_2fly {
	
	public String[] images = new String[]{"b0401.png"};
	public int[] zero = new int[]{631,394,133,126,0};
	public int[][] child = new int[][]{
			{0,0,0,177,159,0}
	};
	/**
	 * Only the third value changes. It steps by 5 from 399 down to 379 and back to 399 over nine
	 * frames.
	 */
	public int[][][] frame = new int[][][]{
		{{0,615,399}},
		{{0,615,394}},
		{{0,615,389}},
		{{0,615,384}},
		{{0,615,379}},
		{{0,615,384}},
		{{0,615,389}},
		{{0,615,394}},
		{{0,615,399}}
		
	};

	/**
	 * Has nine rows, one for each frame entry.
	 */
	public int[][] collsison = new int[][]{
			{623,418,130,125},
			{629,417,122,113},
			{628,411,122,114},
			{625,406,128,116},
			{632,403,114,115},
			{626,408,127,117},
			{626,411,121,116},
			{626,417,128,121},
			{629,422,128,121}	
	};
}
