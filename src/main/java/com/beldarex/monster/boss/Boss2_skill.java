/*
 * Holds a second animation as public arrays with no methods, in the same layout as the casting
 * class. It has 17 frames of one entry each, 9 child rows that each start with an images index
 * from 0 to 8, and 17 collsison rows, one for each frame.
 */
package com.beldarex.monster.boss;

public class Boss2_skill {
	public String[] images = new String[] {
			"jjtzc01.png", "jjtzc02.png",  "jjtzc03.png",  "jjtzc04.png", "jjtzc05.png", "jjtzc06.png", "jjtzc07.png",  "jjtzc08.png",  "jjtzc09.png"
	};
	public int[] zero = {
			583, 
			237,
			218, 
			278, 
			0 };

	/**
	 * Each row's first value equals its own position, and positions 1 and 2 are always 0, so rows
	 * differ only by image and by positions 3 and 4.
	 */
	public int[][] child = new int[][] {
			new int[]{0,0,0,187,175,0},
			new int[]{1,0,0,230,250,0},
			new int[]{2,0,0,236,236,0},
			new int[]{3,0,0,244,234,0},
			new int[]{4,0,0,238,240,0},
			new int[]{5,0,0,162,165,0},
			new int[]{6,0,0,182,210,0},
			new int[]{7,0,0,182,217,0},
			new int[]{8,0,0,182,215,0}
	};

	
	/**
	 * Frames 0 to 8 use rows 0, 1, 2, 3, 4, 3, 2, 1, 0, frames 9 to 11 repeat rows 1 to 3, and
	 * frames 12 to 16 move on to rows 5, 6, 7, 8, 8.
	 */
	public int[][][] frame = new int[][][] {
		new int[][] {
			new int[]{0,606,346},
		},
		new int[][] {
			new int[]{1,581,296}
		},
		new int[][] {
			new int[]{2,575,299}
		},
		new int[][] {
			new int[]{3,573,293}
		},
		new int[][] {
			new int[]{4,578,291}
		},
		new int[][] {
			new int[]{3,573,293}
		},
		new int[][] {
			new int[]{2,575,299}
		},
		new int[][] {
			new int[]{1,581,296}
		},
		new int[][] {
			new int[]{0,606,346}
		},
		new int[][] {
			new int[]{1,581,296}
		},
		new int[][] {
			new int[]{2,575,299}
		},
		new int[][] {
			new int[]{3,573,293}
		},
		new int[][] {
			new int[]{5,622,362}
		},
		new int[][] {
			new int[]{6,609,317}
		},
		new int[][] {
			new int[]{7,610,310}
		},
		new int[][] {
			new int[]{8,610,313}
		},
		new int[][] {
			new int[]{8,610,313}
		}
	};

	/**
	 * Rows 0 to 11 are all zero; only rows 12 to 16, which line up with the frames using child
	 * rows 5 to 8, hold nonzero values.
	 */
	public int[][] collsison = new int[][] {
			new int[]{0,0,0,0},
			new int[]{0,0,0,0},
			new int[]{0,0,0,0},
			new int[]{0,0,0,0},
			new int[]{0,0,0,0},
			new int[]{0,0,0,0},
			new int[]{0,0,0,0},
			new int[]{0,0,0,0},
			new int[]{0,0,0,0},
			new int[]{0,0,0,0},
			new int[]{0,0,0,0},
			new int[]{0,0,0,0},
			new int[]{637,369,135,146},
			new int[]{616,319,169,197},
			new int[]{600,316,200,199},
			new int[]{602,310,195,206},
			new int[]{602,301,200,214}
	};
		
}
