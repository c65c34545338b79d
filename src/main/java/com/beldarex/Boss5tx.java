/*
 * Fills public fields with fixed tables when constructed: twelve image names, and twelve child
 * rows whose first values run 0 to 11, one per image. Seventeen frames hold a single row each, and
 * collsison gets seventeen all-zero rows, one per frame.
 */
package com.beldarex;

public class Boss5tx {
	public String[] images = new String[] { 
		"jldyj01.png",
		"jldyj02.png",
		"jldyj03.png", 
		"jldyj04.png",
		"jldyj05.png",
		"jldyj06.png",
		"jldyj07.png",
		"jldyj08.png",
		"jldyj09.png",
		"jldyj10.png",
		"jldyj11.png",
		"jldyj12.png"
	};
	public int[] zero;
	public int[][] child;
	public int[][][] frame;
	public int[][] collsison;//暂时没做
	public Boss5tx() {
		zero = new int[] { 300, 200, 800, 600, 0 };
		// Row k uses image k, with 0 as second, third and sixth values; only the fourth and fifth
		// values differ, e.g. 606 and 574 in row 4 against 301 and 252 in row 11.
		child = new int[][] { 
			new int[] { 0, 0, 0, 348, 400, 0 },
			new int[] { 1, 0, 0, 319, 400, 0 },
			new int[] { 2, 0, 0, 284, 390, 0 },
			new int[] { 3, 0, 0, 300, 348, 0 },
			new int[] { 4, 0, 0, 606, 574, 0 },
			new int[] { 5, 0, 0, 578, 554, 0 },
			new int[] { 6, 0, 0, 358, 348, 0 },
			new int[] { 7, 0, 0, 327, 310, 0 },
			new int[] { 8, 0, 0, 391, 356, 0 },
			new int[] { 9, 0, 0, 362, 326, 0 },
			new int[] { 10, 0, 0, 311, 274, 0 },
			new int[] { 11, 0, 0, 301, 252, 0 } 
		};
		// Frame order is not child order. Frames 0 to 5 use children 6 to 11, frames 6 and 7 use 5
		// then 4, and frames 8 to 11 use 0 to 3. Frames 12 to 16 repeat frame 11's row, so child 3
		// at 565, 235 fills the last six frames.
		frame = new int[][][] {
				
				new int[][] {
					new int[] { 6, 529, 246 },
				},
				new int[][] {
					new int[] { 7, 546, 261 },
				},
				new int[][] {
					new int[] { 8, 508, 223 },
				},
				new int[][] {
					new int[] { 9, 526, 238 },
				},
				new int[][] {
					new int[] { 10, 559, 257 },
				},
				new int[][] {
					new int[] { 11, 570, 260 },
				},
				
				
				new int[][] {
					new int[] { 5, 459, 95 },
				},
				new int[][] {
					new int[] { 4, 442, 84 },
				},
				
				new int[][] {
					new int[] { 0, 537, 211 },
				},
				new int[][] {
					new int[] { 1, 555, 211 },
				},
				new int[][] {
					new int[] { 2, 563, 211 },
				},
				new int[][] {
					new int[] { 3, 565, 235 },
				},
				new int[][] {
					new int[] { 3, 565, 235 },
				},
				new int[][] {
					new int[] { 3, 565, 235 },
				},
				new int[][] {
					new int[] { 3, 565, 235 },
				},
				new int[][] {
					new int[] { 3, 565, 235 },
				},
				new int[][] {
					new int[] { 3, 565, 235 },
				},
		};
		int[] a = new int[4];
		int[] b = new int[4];
		int[] c = new int[4];
		int[] d = new int[4];
		int[] e = new int[4];
		int[] f = new int[4];
		int[] g = new int[4];
		int[] h = new int[4];
		int[] i = new int[4];
		int[] j = new int[4];
		int[] k = new int[4];
		int[] l = new int[4];
		int[] m = new int[4];
		int[] n = new int[4];
		int[] o = new int[4];
		int[] p = new int[4];
		int[] q = new int[4];
		// Seventeen rows, a to q, matching the seventeen frames; each is all zeros from new
		// int[4].
		collsison = new int[][] { a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q };
	}
}
