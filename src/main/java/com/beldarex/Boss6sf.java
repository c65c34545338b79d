/*
 * Fills public fields with fixed tables when constructed: one image name, five values in zero,
 * twelve child rows whose first value is always 0, five frames of seven rows each, and five
 * all-zero collsison rows, one per frame. Each frame row's first value picks a child row, from 0
 * to 11 here.
 */
package com.beldarex;

public class Boss6sf {
	public String[] images = new String[] { "ymlz01.png" };
	public int[] zero;
	public int[][] child;
	public int[][][] frame;
	public int[][] collsison;
	public Boss6sf() {
		zero = new int[] { 300, 200, 800, 600, 0 };
		child = new int[][] { 
			new int[] { 0, 643, 1, 222, 318, 0 },
			new int[] { 0, 263, 654, 185, 314, 0 },
			new int[] { 0, 2, 654, 252, 294, 0 },
			new int[] { 0, 666, 326, 224, 170, 0 },
			new int[] { 0, 696, 509, 124, 106, 0 },
			new int[] { 0, 695, 627, 209, 337, 0 },
			new int[] { 0, 465, 636, 204, 332, 0 },
			new int[] { 0, 918, 674, 309, 301, 0 },
			new int[] { 0, 898, 2, 345, 235, 0 },
			new int[] { 0, 899, 239, 372, 429, 0 },
			new int[] { 0, 0, 0, 640, 442, 0 },
			new int[] { 0, 4, 443, 405, 206, 0 } 
		};
		// Frame 1 is frame 0 with y lowered by 3 on every row but child 9, which stays at 536.
		// Frame 2 drops children 0 and 5 for 1 and 6. Frames 3 and 4 share their first six rows
		// and differ only in the last one, child 7 against child 8. Child 10 keeps a negative y,
		// -106 then -109.
		frame = new int[][][] {
				new int[][] {
					new int[] { 9, 539, 536 },
					new int[] { 11, 470, 336 },
					new int[] { 10, 466, -106 },
					new int[] { 0, 319, 191 },
					new int[] { 4, 833, 272 },
					new int[] { 3, 777, 179 },
					new int[] { 5, 850, 281 } 
				},
				new int[][] {
					new int[] { 9, 539, 536 },
					new int[] { 11, 470, 333 },
					new int[] { 10, 466, -109 },
					new int[] { 0, 319, 188 },
					new int[] { 4, 833, 269 },
					new int[] { 3, 777, 176 },
					new int[] { 5, 850, 278 } 
				},
				new int[][] {
					new int[] { 9, 539, 536 },
					new int[] { 11, 470, 333 },
					new int[] { 10, 466, -109 },
					new int[] { 4, 833, 269 },
					new int[] { 3, 777, 176 },
					new int[] { 1, 383, 226 },
					new int[] { 6, 776, 285 } 
				},
				new int[][] {
					new int[] { 9, 539, 536 },
					new int[] { 11, 470, 333 },
					new int[] { 10, 466, -109 },
					new int[] { 4, 833, 269 },
					new int[] { 3, 777, 176 },
					new int[] { 2, 415, 232 },
					new int[] { 7, 703, 291 } 
				},
				new int[][] {
					new int[] { 9, 539, 536 },
					new int[] { 11, 470, 333 },
					new int[] { 10, 466, -109 },
					new int[] { 4, 833, 269 },
					new int[] { 3, 777, 176 },
					new int[] { 2, 415, 232 },
					new int[] { 8, 685, 290 } 
				},
		};
		int[] a = new int[4];
		int[] b = new int[4];
		int[] c = new int[4];
		int[] d = new int[4];
		int[] e = new int[4];
		// Five rows, one per frame, each all zeros from new int[4].
		collsison = new int[][] { a, b, c, d, e };
	}
}
