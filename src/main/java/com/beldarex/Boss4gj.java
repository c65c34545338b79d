/*
 * Uses the same table layout as Boss3zl, but every part comes from a single picture: images has
 * one name and every child row starts with 0. Three frames index child rows 0 to 24, and collsison
 * holds one row of zeros per frame.
 */
package com.beldarex;

public class Boss4gj {

	public String[] images;
	public int[] zero;
	public int[][] child;
	public int[][][] frame;
	public int[][] collsison;

	public Boss4gj() {

		images = new String[] { "mnszwz01.png", };

		zero = new int[] { 300, 200, 800, 600, 0 };

		// Twenty-five rows, indices 0 to 24, which differ only in columns 1 to 4.
		child = new int[][] { new int[] { 0, 3, 1, 41, 122, 0 },
				new int[] { 0, 56, 2, 43, 121, 0 }, new int[] { 0, 3, 130, 83, 182, 0 },
				new int[] { 0, 3, 356, 100, 171, 0 }, new int[] { 0, 112, 3, 244, 211, 0 },
				new int[] { 0, 382, 2, 211, 254, 0 }, new int[] { 0, 605, 2, 245, 218, 0 },
				new int[] { 0, 858, 3, 236, 179, 0 }, new int[] { 0, 1110, 3, 254, 149, 0 },
				new int[] { 0, 94, 223, 258, 118, 0 }, new int[] { 0, 111, 347, 271, 90, 0 },
				new int[] { 0, 114, 455, 54, 68, 0 }, new int[] { 0, 179, 455, 63, 57, 0 },
				new int[] { 0, 395, 261, 199, 247, 0 }, new int[] { 0, 612, 233, 161, 284, 0 },
				new int[] { 0, 789, 235, 222, 276, 0 },
				new int[] { 0, 1030, 205, 160, 323, 0 },
				new int[] { 0, 1214, 177, 100, 138, 0 },
				new int[] { 0, 1240, 336, 72, 153, 0 },
				new int[] { 0, 1252, 504, 48, 54, 0 }, new int[] { 0, 41, 526, 627, 441, 0 },
				new int[] { 0, 688, 556, 256, 265, 0 },
				new int[] { 0, 1021, 544, 231, 286, 0 }, new int[] { 0, 712, 842, 105, 106, 0 },
				new int[] { 0, 878, 833, 99, 114, 0 }, };

		// Frame 1 shifts the entries it shares with frame 0 by -5 in the last value, for example
		// child 3 from 637, 4 to 637, -1 and child 20 from 197, 161 to 197, 156; it also lists
		// child 19 twice with different numbers, so a row may repeat within a frame. Frame 2 keeps
		// frame 1's last seven entries unchanged.
		frame = new int[][][] {
				new int[][] { new int[] { 3, 637, 4 }, new int[] { 1, 621, 63 },
						new int[] { 4, 617, 49 }, new int[] { 10, 771, 199 },
						new int[] { 8, 761, 115 }, new int[] { 6, 742, 24 },
						new int[] { 23, 884, 365 }, new int[] { 21, 895, 292 },
						new int[] { 13, 458, 272 }, new int[] { 15, 746, 293 },
						new int[] { 20, 197, 161 } },

				new int[][] { new int[] { 1, 621, 58 }, new int[] { 3, 637, -1 },
						new int[] { 14, 437, 236 }, new int[] { 11, 512, 355 },
						new int[] { 4, 617, 44 }, new int[] { 10, 771, 194 },
						new int[] { 8, 761, 110 }, new int[] { 6, 742, 19 },
						new int[] { 19, 834, 405 }, new int[] { 20, 197, 156 },
						new int[] { 24, 904, 333 }, new int[] { 19, 792, 383 },
						new int[] { 17, 785, 332 }, new int[] { 16, 813, 245 },
						new int[] { 22, 921, 273 } },

				new int[][] { new int[] { 0, 609, 61 }, new int[] { 9, 764, 156 },
						new int[] { 14, 437, 236 }, new int[] { 2, 627, -10 },
						new int[] { 7, 756, 71 }, new int[] { 11, 512, 355 },
						new int[] { 4, 617, 44 }, new int[] { 5, 744, -17 },
						new int[] { 19, 834, 405 }, new int[] { 20, 197, 156 },
						new int[] { 24, 904, 333 }, new int[] { 19, 792, 383 },
						new int[] { 17, 785, 332 }, new int[] { 16, 813, 245 },
						new int[] { 22, 921, 273 } }

		};

		// Three rows, matching the three frames.
		collsison = new int[][] {
				new int[] { 0, 0, 0, 0 },
				new int[] { 0, 0, 0, 0 },
				new int[] { 0, 0, 0, 0 } };

	}

}
