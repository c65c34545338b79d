/*
 * Same table layout with eight pictures, where child row i takes picture i starting from 0, 0 (row
 * 5 starts x at 1), placed by two frames.
 */
package com.beldarex;

public class Boss4tx {

	public String[] images;
	public int[] zero;
	public int[][] child;
	public int[][][] frame;
	public int[][] collsison;

	public Boss4tx() {

		images = new String[] { "duwu1.png", "duwu2.png", "duwu3.png",
				"duwu4.png", "duwu5.png", "duwu6.png", "duwu7.png", "duwu8.png", };

		zero = new int[] { 300, 200, 800, 600, 0 };

		child = new int[][] { new int[] { 0, 0, 0, 293, 163, 0 },

		new int[] { 1, 0, 0, 273, 226, 0 },

		new int[] { 2, 0, 0, 294, 276, 0 },

		new int[] { 3, 0, 0, 340, 303, 0 },

		new int[] { 4, 0, 0, 369, 326, 0 },

		new int[] { 5, 1, 0, 388, 323, 0 },

		new int[] { 6, 0, 0, 346, 340, 0 },

		new int[] { 7, 0, 0, 361, 353, 0 }, };

		// Frame 1 drops child 0, uses children 1 and 2 twice each at different numbers, and keeps
		// rows 3 to 6 at the numbers frame 0 gives them.
		frame = new int[][][] { new int[][] { new int[] { 2, 410, 371 },
				new int[] { 0, 83, 354 }, new int[] { 1, 266, 144 },
				new int[] { 3, 460, 18 }, new int[] { 4, 661, 316 },
				new int[] { 5, 718, -96 }, new int[] { 6, 791, 80 } },

		new int[][] { new int[] { 1, 114, 319 }, new int[] { 2, 279, 109 },
				new int[] { 2, 410, 371 }, new int[] { 1, 266, 144 },
				new int[] { 3, 460, 18 }, new int[] { 4, 661, 316 },
				new int[] { 5, 718, -96 }, new int[] { 6, 791, 80 }

		} };

		collsison = new int[][] {
				new int[] { 0, 0, 0, 0 },
				new int[] { 0, 0, 0, 0 } };

	}

}
