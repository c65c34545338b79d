/*
 * Builds the same image name and twelve-row child table as Boss5sf. Its two frames are Boss5sf's
 * first two frames in reverse order, and collsison gets two all-zero rows, one per frame.
 */
package com.beldarex;

public class Boss5zl {
	public String[] images = new String[] { "wlx01.png" };
	public int[] zero;
	public int[][] child;
	public int[][][] frame;
	public int[][] collsison;
	public Boss5zl() {
		zero = new int[] { 300, 200, 800, 600, 0 };
		child = new int[][] { 
			new int[] { 0, 3, 1, 915, 296, 0 },
			new int[] { 0, 4, 307, 865, 348, 0 },
			new int[] { 0, 5, 666, 795, 461, 0 },
			new int[] { 0, 948, 5, 727, 560, 0 },
			new int[] { 0, 904, 576, 400, 288, 0 },
			new int[] { 0, 1313, 578, 402, 292, 0 },
			new int[] { 0, 1103, 912, 290, 170, 0 },
			new int[] { 0, 1705, 5, 369, 296, 0 },
			new int[] { 0, 1711, 309, 405, 227, 0 },
			new int[] { 0, 1747, 550, 260, 150, 0 },
			new int[] { 0, 1778, 731, 157, 168, 0 },
			new int[] { 0, 1103, 910, 290, 172, 0 } 
		};
		// From frame 0 to frame 1 the y offsets of children 4, 3, 5 and 7 rise by 6 (75 to 81),
		// child 11 by 4 and child 8 by 3, while children 10 and 9 stay put.
		frame = new int[][][] {
			new int[][] {
				new int[] { 4, 411, 75 },
				new int[] { 3, 136, -72 },
				new int[] { 5, 861, 66 },
				new int[] { 11, 863, 343 },
				new int[] { 10, 867, 421 },
				new int[] { 9, 512, 431 },
				new int[] { 8, 552, 329 },
				new int[] { 7, 616, 117 } 
			},
			new int[][] { 
				new int[] { 4, 411, 81 },
				new int[] { 5, 861, 72 },
				new int[] { 3, 136, -66 },
				new int[] { 11, 863, 347 },
				new int[] { 10, 867, 421 },
				new int[] { 9, 512, 431 },
				new int[] { 8, 552, 332 },
				new int[] { 7, 616, 123 } 
			}
		};
		int[] a = new int[4];
		int[] b = new int[4];
		// Two rows for the two frames.
		collsison = new int[][] { a, b };
	}
}
