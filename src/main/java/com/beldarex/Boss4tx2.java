/*
 * Same table layout: ten frames of one or two entries each, built from twelve child rows over
 * seven pictures, with one row of zeros per frame in collsison.
 */
package com.beldarex;

public class Boss4tx2 {

	public String[] images;
	public int[] zero;
	public int[][] child;
	public int[][][] frame;
	public int[][] collsison;

	public Boss4tx2() {

		images = new String[] { "jayjs01.png", "jayjs02.png", "jayjs03.png",
				"jayjs04.png", "jayjs05.png", "jayjs06.png", "jayjs07.png", };

		zero = new int[] { 300, 200, 800, 600, 0 };

		// Rows 0 to 5 are all cut from images[6], while rows 6 to 11 take pictures 0 to 5 in turn,
		// each from 0, 0 except row 7, which starts x at 1.
		child = new int[][] { new int[] { 6, 40, 106, 114, 21, 0 },
				new int[] { 6, 236, 93, 205, 39, 0 }, new int[] { 6, 504, 93, 207, 40, 0 },
				new int[] { 6, 0, 20, 222, 53, 0 }, new int[] { 6, 226, 7, 253, 69, 0 },
				new int[] { 6, 479, 0, 271, 79, 0 }, new int[] { 0, 0, 0, 140, 422, 0 },
				new int[] { 1, 1, 0, 137, 459, 0 }, new int[] { 2, 0, 0, 164, 507, 0 },
				new int[] { 3, 0, 0, 189, 522, 0 }, new int[] { 4, 0, 0, 199, 550, 0 },
				new int[] { 5, 0, 0, 203, 584, 0 }, };

		// Frames 0 to 6 step the first entry through child 0 to 5 (5 twice); from frame 2 a second
		// entry walks child 6 to 10 with its last value falling 106, 35, -53, -121, -190, and
		// frames 7 to 9 hold child 11 at -275, -372, -517 beside child 3, then child 1, then
		// nothing.
		frame = new int[][][] { new int[][] { new int[] { 0, 642, 510 }, },

		new int[][] { new int[] { 1, 599, 501 } },

		new int[][] { new int[] { 2, 599, 501 }, new int[] { 6, 633, 106 } },

		new int[][] { new int[] { 3, 595, 492 }, new int[] { 7, 634, 35 } },

		new int[][] { new int[] { 4, 576, 477 }, new int[] { 8, 625, -53 } },

		new int[][] { new int[] { 5, 568, 469 }, new int[] { 9, 615, -121 } },

		new int[][] { new int[] { 5, 568, 469 }, new int[] { 10, 607, -190 } },

		new int[][] { new int[] { 11, 611, -275 }, new int[] { 3, 595, 493 } },

		new int[][] { new int[] { 11, 611, -372 }, new int[] { 1, 599, 503 } },

		new int[][] { new int[] { 11, 611, -517 } }

		};

		// Ten rows, one for each frame.
		collsison = new int[][] {
				new int[] { 0, 0, 0, 0 },
				new int[] { 0, 0, 0, 0 },
				new int[] { 0, 0, 0, 0 },
				new int[] { 0, 0, 0, 0 },
				new int[] { 0, 0, 0, 0 },
				new int[] { 0, 0, 0, 0 },
				new int[] { 0, 0, 0, 0 },
				new int[] { 0, 0, 0, 0 },
				new int[] { 0, 0, 0, 0 },
				new int[] { 0, 0, 0, 0 } };

	}

}
