/*
 * Builds fixed integer tables into public fields when constructed and has no methods to read or
 * change them. Each frame row's first value picks a row of child, from 0 to 24 for the 25 child
 * rows. collsison gets one four-value row per frame.
 */
package com.beldarex;

public class Boss4zl {
	public String[] images = new String[] { "mnszwz01.png" };
	public int[] zero;
	/**
	 * Twenty-five rows of six values; every first value is 0, the only index images offers, and
	 * every sixth value is 0.
	 */
	public int[][] child;
	public int[][][] frame;
	public int[][] collsison;//暂时没做
	public Boss4zl() {
		zero = new int[] { 300, 200, 800, 600, 0 };
		child = new int[][] { 
			new int[] { 0, 3, 1, 41, 122, 0 },
			new int[] { 0, 56, 2, 43, 121, 0 },
			new int[] { 0, 3, 130, 83, 182, 0 },
			new int[] { 0, 3, 356, 100, 171, 0 },
			new int[] { 0, 112, 3, 244, 211, 0 },
			new int[] { 0, 382, 2, 211, 254, 0 },
			new int[] { 0, 605, 2, 245, 218, 0 },
			new int[] { 0, 858, 3, 236, 179, 0 },
			new int[] { 0, 1110, 3, 254, 149, 0 },
			new int[] { 0, 94, 223, 258, 118, 0 },
			new int[] { 0, 111, 347, 271, 90, 0 },
			new int[] { 0, 114, 455, 54, 68, 0 },
			new int[] { 0, 179, 455, 63, 57, 0 },
			new int[] { 0, 395, 261, 199, 247, 0 },
			new int[] { 0, 612, 233, 161, 284, 0 },
			new int[] { 0, 789, 235, 222, 276, 0 },
			new int[] { 0, 1030, 205, 160, 323, 0 },
			new int[] { 0, 1214, 177, 100, 138, 0 },
			new int[] { 0, 1240, 336, 72, 153, 0 },
			new int[] { 0, 1252, 504, 48, 54, 0 },
			new int[] { 0, 41, 526, 627, 441, 0 },
			new int[] { 0, 688, 556, 256, 265, 0 },
			new int[] { 0, 1021, 544, 231, 286, 0 },
			new int[] { 0, 712, 842, 105, 106, 0 },
			new int[] { 0, 878, 833, 99, 114, 0 } 
		};
		// The two frames differ in length, 15 rows and 11, so any reader must use each frame's own
		// length. Offsets may be negative: child 3 sits at y -1 in frame 0 and at 4 in frame 1,
		// and child 1 moves from 58 to 63.
		frame = new int[][][] {
			new int[][] { 
				new int[] { 1, 621, 58 },
				new int[] { 3, 637, -1 },
				new int[] { 14, 437, 236 },
				new int[] { 11, 512, 355 },
				new int[] { 4, 617, 44 },
				new int[] { 10, 771, 194 },
				new int[] { 8, 761, 110 },
				new int[] { 6, 742, 19 },
				new int[] { 19, 834, 405 },
				new int[] { 20, 197, 156 },
				new int[] { 24, 904, 333 },
				new int[] { 19, 792, 383 },
				new int[] { 17, 785, 332 },
				new int[] { 16, 813, 245 },
				new int[] { 22, 921, 273 } 
			} ,
			new int[][] { 
				new int[] { 3, 637, 4 },
				new int[] { 1, 621, 63 },
				new int[] { 4, 617, 49 },
				new int[] { 10, 771, 199 },
				new int[] { 8, 761, 115 },
				new int[] { 6, 742, 24 },
				new int[] { 23, 884, 365 },
				new int[] { 21, 895, 292 },
				new int[] { 13, 458, 272 },
				new int[] { 15, 746, 293 },
				new int[] { 20, 197, 161 },
			},
		};
		int[] a = new int[4];
		int[] b = new int[4];
		// Two rows for the two frames, each all zeros from new int[4].
		collsison = new int[][] { a, b };
	}
}
