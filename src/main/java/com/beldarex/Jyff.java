/*
 * Holds fixed tables for one image-based sequence: five image file names, a five-value zero row,
 * five child rows, thirteen frames and thirteen collsison rows. Nothing here computes anything;
 * every field is a public array filled when an instance is created, and callers read the arrays
 * straight from that instance. The frame and collsison tables have the same length, thirteen, so
 * one index can address both. Within each frame, the first value of every triple lies between 0
 * and 4, which is the same range as the row positions of child and images.
 */
package com.beldarex;

/**
 * Each new instance builds its own copies of every array, so a change made through one instance
 * does not show in another.
 */
public class Jyff {
	/**
	 * Five names; the position of a name lines up with the first value of the child row at the
	 * same position, from 0 for the first name up to 4 for the last.
	 */
	public String[] images = new String[]{
		"jjyff01.png",
		"jjyff02.png",
		"jjyff03.png",
		"jjyff04.png",
		"jjyff05.png",
	};
	
	/**
	 * Five values, the last of them 0; no code in this class reads them.
	 */
	public int[] zero = new int[]{
		78,
		331,
		1488,
		615,
		0,
	};
	/**
	 * Five rows of six values each. In every row the first value equals the row's own position, so
	 * it matches one image name. The second, third and sixth values are 0, and only the fourth and
	 * fifth change from row to row, for example 22 and 140 in the first row.
	 */
	public int[][] child = new int[][]{
		new int[]{
			0,
			0,
			0,
			22,
			140,
			0,
		},
		new int[]{
			1,
			0,
			0,
			92,
			48,
			0,
		},
		new int[]{
			2,
			0,
			0,
			211,
			71,
			0,
		},
		new int[]{
			3,
			0,
			0,
			117,
			215,
			0,
		},
		new int[]{
			4,
			0,
			0,
			110,
			211,
			0,
		},
	};
	
	/**
	 * Thirteen frames, each a list of triples. The first value of a triple lies between 0 and 4,
	 * so it can pick a child row. The other two values change per entry and may be negative, as in
	 * the third triple of the first frame, 66 and -166. Frames differ in length, from three
	 * triples in the last frame up to ten in the middle ones. The same first value can appear more
	 * than once in a frame, as 1 does in the third frame.
	 */
	public int[][][] frame = new int[][][]{
		new int[][]{
			new int[]{
				1,
				131,
				118,
			},
			new int[]{
				2,
				82,
				48,
			},
			new int[]{
				3,
				66,
				-166,
			},
			new int[]{
				4,
				180,
				-162,
			},
		},
		new int[][]{
			new int[]{
				1,
				131,
				291,
			},
			new int[]{
				2,
				82,
				221,
			},
			new int[]{
				3,
				66,
				7,
			},
			new int[]{
				4,
				180,
				11,
			},
		},
		new int[][]{
			new int[]{
				1,
				131,
				568,
			},
			new int[]{
				2,
				82,
				497,
			},
			new int[]{
				3,
				66,
				282,
			},
			new int[]{
				4,
				180,
				286,
			},
			new int[]{
				0,
				171,
				66,
			},
			new int[]{
				1,
				449,
				49,
			},
			new int[]{
				2,
				399,
				-21,
			},
		},
		new int[][]{
			new int[]{
				1,
				131,
				820,
			},
			new int[]{
				2,
				82,
				749,
			},
			new int[]{
				3,
				66,
				534,
			},
			new int[]{
				4,
				180,
				538,
			},
			new int[]{
				0,
				171,
				303,
			},
			new int[]{
				1,
				449,
				259,
			},
			new int[]{
				2,
				399,
				189,
			},
			new int[]{
				3,
				384,
				-25,
			},
			new int[]{
				4,
				499,
				-22,
			},
		},
		new int[][]{
			new int[]{
				3,
				64,
				731,
			},
			new int[]{
				4,
				180,
				735,
			},
			new int[]{
				0,
				171,
				574,
			},
			new int[]{
				1,
				449,
				453,
			},
			new int[]{
				2,
				399,
				383,
			},
			new int[]{
				3,
				384,
				168,
			},
			new int[]{
				4,
				499,
				172,
			},
			new int[]{
				0,
				490,
				-12,
			},
			new int[]{
				1,
				774,
				16,
			},
			new int[]{
				2,
				723,
				-54,
			},
		},
		new int[][]{
			new int[]{
				0,
				171,
				824,
			},
			new int[]{
				1,
				449,
				639,
			},
			new int[]{
				2,
				399,
				567,
			},
			new int[]{
				3,
				383,
				352,
			},
			new int[]{
				4,
				499,
				356,
			},
			new int[]{
				0,
				490,
				194,
			},
			new int[]{
				1,
				774,
				227,
			},
			new int[]{
				2,
				723,
				157,
			},
			new int[]{
				3,
				707,
				-58,
			},
			new int[]{
				4,
				822,
				-54,
			},
		},
		new int[][]{
			new int[]{
				1,
				1101,
				21,
			},
			new int[]{
				2,
				1049,
				-49,
			},
			new int[]{
				3,
				383,
				731,
			},
			new int[]{
				4,
				499,
				735,
			},
			new int[]{
				0,
				491,
				584,
			},
			new int[]{
				1,
				774,
				455,
			},
			new int[]{
				2,
				723,
				384,
			},
			new int[]{
				3,
				707,
				169,
			},
			new int[]{
				4,
				822,
				173,
			},
			new int[]{
				0,
				812,
				-13,
			},
		},
		new int[][]{
			new int[]{
				1,
				1101,
				243,
			},
			new int[]{
				2,
				1049,
				173,
			},
			new int[]{
				3,
				1033,
				-42,
			},
			new int[]{
				4,
				1148,
				-38,
			},
			new int[]{
				0,
				491,
				825,
			},
			new int[]{
				1,
				774,
				691,
			},
			new int[]{
				2,
				723,
				620,
			},
			new int[]{
				3,
				707,
				405,
			},
			new int[]{
				4,
				822,
				409,
			},
			new int[]{
				0,
				812,
				190,
			},
		},
		new int[][]{
			new int[]{
				1,
				1101,
				448,
			},
			new int[]{
				2,
				1049,
				378,
			},
			new int[]{
				3,
				1033,
				163,
			},
			new int[]{
				4,
				1148,
				167,
			},
			new int[]{
				0,
				1139,
				-8,
			},
			new int[]{
				1,
				1402,
				9,
			},
			new int[]{
				2,
				1351,
				-61,
			},
			new int[]{
				3,
				707,
				731,
			},
			new int[]{
				4,
				822,
				735,
			},
			new int[]{
				0,
				812,
				534,
			},
		},
		new int[][]{
			new int[]{
				1,
				1099,
				704,
			},
			new int[]{
				2,
				1049,
				633,
			},
			new int[]{
				3,
				1033,
				419,
			},
			new int[]{
				4,
				1148,
				422,
			},
			new int[]{
				0,
				1139,
				278,
			},
			new int[]{
				1,
				1402,
				244,
			},
			new int[]{
				2,
				1351,
				173,
			},
			new int[]{
				3,
				1336,
				-41,
			},
			new int[]{
				4,
				1451,
				-37,
			},
			new int[]{
				0,
				812,
				783,
			},
		},
		new int[][]{
			new int[]{
				3,
				1033,
				731,
			},
			new int[]{
				4,
				1148,
				735,
			},
			new int[]{
				0,
				1139,
				571,
			},
			new int[]{
				1,
				1402,
				467,
			},
			new int[]{
				2,
				1351,
				396,
			},
			new int[]{
				3,
				1336,
				182,
			},
			new int[]{
				4,
				1451,
				185,
			},
			new int[]{
				0,
				1442,
				-25,
			},
		},
		new int[][]{
			new int[]{
				0,
				1139,
				804,
			},
			new int[]{
				1,
				1402,
				707,
			},
			new int[]{
				2,
				1350,
				636,
			},
			new int[]{
				3,
				1334,
				421,
			},
			new int[]{
				4,
				1450,
				425,
			},
			new int[]{
				0,
				1442,
				257,
			},
		},
		new int[][]{
			new int[]{
				3,
				1334,
				731,
			},
			new int[]{
				4,
				1450,
				735,
			},
			new int[]{
				0,
				1442,
				589,
			},
		},
	};
	
	/**
	 * Thirteen rows of four values, one row for each frame, so row n sits beside frame n. The
	 * four-value shape matches the left, top, width and height layout that Tools.sureRect reads.
	 * Rows 1 and 2 are all zero, unlike the other eleven.
	 */
	public int[][] collsison = new int[][]{
		new int[]{
			91,
			-5,
			160,
			177,
		},
		new int[]{
			0,
			0,
			0,
			0,
		},
		new int[]{
			0,
			0,
			0,
			0,
		},
		new int[]{
			60,
			5,
			239,
			939,
		},
		new int[]{
			49,
			6,
			262,
			940,
		},
		new int[]{
			317,
			1,
			362,
			679,
		},
		new int[]{
			357,
			6,
			266,
			941,
		},
		new int[]{
			653,
			1,
			336,
			736,
		},
		new int[]{
			631,
			7,
			349,
			938,
		},
		new int[]{
			996,
			4,
			312,
			744,
		},
		new int[]{
			896,
			1,
			435,
			944,
		},
		new int[]{
			1292,
			6,
			343,
			748,
		},
		new int[]{
			1295,
			0,
			291,
			945,
		},
	};
	
	/**
	 * The constructor does no work; the field initializers above have already filled every table
	 * before its body runs.
	 */
	public Jyff(){
		
	}
}
