/*
 * Holds fixed tables of picture file names and integers, filled once in the constructor and read
 * through public fields with no methods. The tables link by index: each frame entry names a child
 * row by its first value, and that row names an entry of images by its first value. Nothing here
 * checks these links, so editing one table means keeping the indices in the others in range.
 */
package com.beldarex;

public class Boss3zl {

	/**
	 * Indexed by column 0 of each child row; six names here, so valid indices run 0 to 5.
	 */
	public String[] images;
	/**
	 * The same five values are set in Boss4gj, Boss4tx and Boss4tx2.
	 */
	public int[] zero;
	/**
	 * Rows of six ints: column 0 picks an entry of images, columns 1 to 4 vary per row, and column
	 * 5 is 0 in every row.
	 */
	public int[][] child;
	/**
	 * One array per frame, each entry a triple whose first value indexes child; the other two
	 * values may be negative, and frames may differ in length.
	 */
	public int[][][] frame;
	public int[][] collsison;

	public Boss3zl() {

		images = new String[] { "jmltsz01.png", "jbtx01.png", "jztx01.png",
				"jztx02.png", "jztx03.png", "jztx04.png" };

		zero = new int[] { 300, 200, 800, 600, 0 };

		// Rows 0 to 10 all use images[0], rows 11 to 14 map one-to-one to images 2 to 5 with 0 in
		// columns 1 and 2, and rows 15 to 22 all use images[1]; for example row 12, {3, 0, 0, 150,
		// 148, 0}, picks jztx02.png.
		child = new int[][] { new int[] { 0, 371, 514, 462, 113, 0 },
				new int[] { 0, 290, 526, 79, 68, 0 },
				new int[] { 0, 215, 539, 68, 58, 0 },
				new int[] { 0, 145, 490, 61, 50, 0 },
				new int[] { 0, 155, 447, 51, 36, 0 },
				new int[] { 0, 30, 490, 109, 75, 0 },
				new int[] { 0, 38, 424, 109, 47, 0 },
				new int[] { 0, 171, 11, 162, 190, 0 },
				new int[] { 0, 148, 227, 185, 199, 0 },
				new int[] { 0, 0, 4, 169, 205, 0 },
				new int[] { 0, 352, 4, 484, 500, 0 }, new int[] { 2, 0, 0, 139, 138, 0 },
				new int[] { 3, 0, 0, 150, 148, 0 }, new int[] { 4, 0, 0, 164, 158, 0 },
				new int[] { 5, 0, 0, 175, 153, 0 }, new int[] { 1, 10, 0, 213, 270, 0 },
				new int[] { 1, 222, 0, 223, 289, 0 }, new int[] { 1, 447, 0, 232, 323, 0 },
				new int[] { 1, 685, 2, 243, 298, 0 }, new int[] { 1, 12, 350, 232, 305, 0 },
				new int[] { 1, 250, 332, 230, 321, 0 },
				new int[] { 1, 484, 330, 229, 321, 0 },
				new int[] { 1, 719, 320, 212, 319, 0 }, };

		// Each frame opens with one of child rows 15 to 22, then repeats rows 10, 1, 2, 3, 4, 6,
		// 5, 0 and 7 with the same numbers; frames 1 to 7 add one row from 11 to 14 and end with
		// row 9, while frame 0 has eleven entries and ends with row 8.
		frame = new int[][][] { new int[][] { new int[] { 15, 713, -65 },
				new int[] { 10, 602, 65 }, new int[] { 1, 902, 453 },
				new int[] { 2, 840, 459 }, new int[] { 3, 594, 456 },
				new int[] { 4, 595, 437 }, new int[] { 6, 648, 462 },
				new int[] { 5, 686, 437 }, new int[] { 0, 535, 485 },
				new int[] { 7, 443, 145 }, new int[] { 8, 478, 235 } },

		new int[][] { new int[] { 16, 711, -16 }, new int[] { 10, 602, 65 },
				new int[] { 1, 902, 453 }, new int[] { 2, 840, 459 },
				new int[] { 3, 594, 456 }, new int[] { 4, 595, 437 },
				new int[] { 6, 648, 462 }, new int[] { 5, 686, 437 },
				new int[] { 0, 535, 485 }, new int[] { 7, 443, 145 },
				new int[] { 14, 500, 243 }, new int[] { 9, 495, 245 } },

		new int[][] { new int[] { 17, 702, -22 }, new int[] { 10, 602, 65 },
				new int[] { 1, 902, 453 }, new int[] { 2, 840, 459 },
				new int[] { 3, 594, 456 }, new int[] { 4, 595, 437 },
				new int[] { 6, 648, 462 }, new int[] { 5, 686, 437 },
				new int[] { 0, 535, 485 }, new int[] { 7, 443, 145 },
				new int[] { 11, 485, 273 }, new int[] { 9, 495, 245 } },

		new int[][] { new int[] { 20, 714, -72 }, new int[] { 10, 602, 65 },
				new int[] { 1, 902, 453 }, new int[] { 2, 840, 459 },
				new int[] { 3, 594, 456 }, new int[] { 4, 595, 437 },
				new int[] { 6, 648, 462 }, new int[] { 5, 686, 437 },
				new int[] { 0, 535, 485 }, new int[] { 7, 443, 145 },
				new int[] { 12, 483, 267 }, new int[] { 9, 495, 245 } },

		new int[][] { new int[] { 15, 719, -103 }, new int[] { 10, 602, 65 },
				new int[] { 1, 902, 453 }, new int[] { 2, 840, 459 },
				new int[] { 3, 594, 456 }, new int[] { 4, 595, 437 },
				new int[] { 6, 648, 462 }, new int[] { 5, 686, 437 },
				new int[] { 0, 535, 485 }, new int[] { 7, 443, 145 },
				new int[] { 13, 477, 265 }, new int[] { 9, 495, 245 } },

		new int[][] { new int[] { 16, 719, -30 }, new int[] { 10, 602, 65 },
				new int[] { 1, 902, 453 }, new int[] { 2, 840, 459 },
				new int[] { 3, 594, 456 }, new int[] { 4, 595, 437 },
				new int[] { 6, 648, 462 }, new int[] { 5, 686, 437 },
				new int[] { 0, 535, 485 }, new int[] { 7, 443, 145 },
				new int[] { 14, 480, 266 }, new int[] { 9, 495, 245 } },

		new int[][] { new int[] { 20, 715, -83 }, new int[] { 10, 602, 65 },
				new int[] { 1, 902, 453 }, new int[] { 2, 840, 459 },
				new int[] { 3, 594, 456 }, new int[] { 4, 595, 437 },
				new int[] { 6, 648, 462 }, new int[] { 5, 686, 437 },
				new int[] { 0, 535, 485 }, new int[] { 7, 443, 145 },
				new int[] { 13, 497, 252 }, new int[] { 9, 495, 245 } },

		new int[][] { new int[] { 22, 731, -97 }, new int[] { 10, 602, 65 },
				new int[] { 1, 902, 453 }, new int[] { 2, 840, 459 },
				new int[] { 3, 594, 456 }, new int[] { 4, 595, 437 },
				new int[] { 6, 648, 462 }, new int[] { 5, 686, 437 },
				new int[] { 0, 535, 485 }, new int[] { 7, 443, 145 },
				new int[] { 14, 481, 253 }, new int[] { 9, 495, 245 } } };

		// Eight rows for the eight frames, every value zero, so the two tables stay the same
		// length.
		collsison = new int[][] {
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
