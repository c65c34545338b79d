/*
 * Fills public fields with fixed tables when constructed: one image name, five values in zero,
 * twelve child rows, seven frames of eight rows each, and seven collsison rows, one per frame.
 * Each frame row's first value picks a child row, from 0 to 11 here, and every child row's first
 * value is 0, the only index images offers.
 */
package com.beldarex;

public class Boss5sf {
	public String[] images = new String[] { "wlx01.png" };
	public int[] zero;
	public int[][] child;
	public int[][][] frame;
	public int[][] collsison;//暂时没做
	public Boss5sf() {
		zero = new int[] { 300, 200, 800, 600, 0 };
		// Matches the child table in Boss5zl row for row.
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
		// Frames 0 to 4 differ mainly in which of child 3, 3, 2, 1 or 0 they use, while other rows
		// shift slightly, e.g. child 4's y goes 81, 75, 60, 55, 55. Frames 4, 5 and 6 hold
		// identical rows, so the same rows repeat three frames running. Row order also varies
		// between frames: frame 0 lists child 5 before 3, frame 1 lists 3 before 5.
		frame = new int[][][] {
			new int[][] {
				new int[] { 4, 411, 81 }, 
				new int[] { 5, 861, 72 },
				new int[] { 3, 136, -66 },
				new int[] { 11, 863, 347 },
				new int[] { 10, 867, 421 },
				new int[] { 9, 512, 431 },
				new int[] { 8, 552, 332 },
				new int[] { 7, 616, 123 } 
			},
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
				new int[] { 4, 415, 60 },
				new int[] { 5, 861, 70 },
				new int[] { 2, 121, -51 },
				new int[] { 11, 863, 343 },
				new int[] { 10, 867, 421 },
				new int[] { 9, 512, 431 },
				new int[] { 8, 552, 329 },
				new int[] { 7, 616, 117 } 
			},
			new int[][] { 
				new int[] { 4, 415, 55 },
				new int[] { 5, 861, 75 },
				new int[] { 1, 112, -8 },
				new int[] { 11, 863, 343 },
				new int[] { 10, 867, 421 },
				new int[] { 9, 512, 431 },
				new int[] { 8, 552, 329 },
				new int[] { 7, 617, 117 } 
			},
			new int[][] {
				new int[] { 4, 415, 55 },
				new int[] { 5, 861, 78 },
				new int[] { 0, 140, 37 },
				new int[] { 11, 863, 343 },
				new int[] { 10, 867, 421 },
				new int[] { 9, 512, 431 },
				new int[] { 8, 552, 329 },
				new int[] { 7, 617, 117 } 
			},
			new int[][] { 
				new int[] { 4, 415, 55 },
				new int[] { 5, 861, 78 },
				new int[] { 0, 140, 37 },
				new int[] { 11, 863, 343 },
				new int[] { 10, 867, 421 },
				new int[] { 9, 512, 431 },
				new int[] { 8, 552, 329 },
				new int[] { 7, 617, 117 } 
			},
			new int[][] {
				new int[] { 4, 415, 55 },
				new int[] { 5, 861, 78 },
				new int[] { 0, 140, 37 },
				new int[] { 11, 863, 343 },
				new int[] { 10, 867, 421 },
				new int[] { 9, 512, 431 },
				new int[] { 8, 552, 329 },
				new int[] { 7, 617, 117 } 
			},
		};
		int[] a = new int[4];
		int[] b = new int[4];
		int[] c = new int[4];
		int[] d = new int[4];
		int[] e = new int[4];
		int[] f = new int[4];
		int[] g = new int[4];
		// Seven rows, one per frame, each all zeros from new int[4].
		collsison = new int[][] { a, b, c, d, e, f, g };
	}
}
