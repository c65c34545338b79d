/*
 * Holds the same kinds of fixed tables as Jyff, here for seven image names: a five-value zero row,
 * fourteen child rows, seven frames and eight collsison rows. The child rows come as two runs of
 * seven, 0 to 6 and then 0 to 6 again, and the runs differ only in the last value, which is 0 in
 * the first run and 5 in the second.
 */
package com.beldarex;

public class PlayerForward {
	public String[] images = new String[]{
		"qcpd01.png",
		"qcpd02.png",
		"qcpd03.png",
		"qcpd04.png",
		"qcpd05.png",
		"qcpd06.png",
		"qcpd07.png",
	};
	
	public int[] zero = new int[]{
		489,
		208,
		386,
		301,
		0,
	};
	/**
	 * Rows 7 to 13 repeat rows 0 to 6 except for the final 5. Row 1 has a nonzero third value, 1,
	 * and row 3 has a nonzero second value, 2.
	 */
	public int[][] child = new int[][]{
		new int[]{
			0,
			0,
			0,
			677,
			321,
			0,
		},
		new int[]{
			1,
			0,
			1,
			676,
			331,
			0,
		},
		new int[]{
			2,
			0,
			0,
			876,
			358,
			0,
		},
		new int[]{
			3,
			2,
			0,
			922,
			315,
			0,
		},
		new int[]{
			4,
			0,
			0,
			870,
			358,
			0,
		},
		new int[]{
			5,
			0,
			0,
			722,
			328,
			0,
		},
		new int[]{
			6,
			0,
			0,
			726,
			357,
			0,
		},
		new int[]{
			0,
			0,
			0,
			677,
			321,
			5,
		},
		new int[]{
			1,
			0,
			1,
			676,
			331,
			5,
		},
		new int[]{
			2,
			0,
			0,
			876,
			358,
			5,
		},
		new int[]{
			3,
			2,
			0,
			922,
			315,
			5,
		},
		new int[]{
			4,
			0,
			0,
			870,
			358,
			5,
		},
		new int[]{
			5,
			0,
			0,
			722,
			328,
			5,
		},
		new int[]{
			6,
			0,
			0,
			726,
			357,
			5,
		},
	};
	
	/**
	 * Each of the first six frames has two triples. The first triple points at a child row from 7
	 * to 12 and the second at a row from 0 to 5; for example, frame 0 uses rows 7 and 0. The last
	 * frame is empty.
	 */
	public int[][][] frame = new int[][][]{
		new int[][]{
			new int[]{
				7,
				222,
				369,
			},
			new int[]{
				0,
				223,
				48,
			},
		},
		new int[][]{
			new int[]{
				8,
				217,
				379,
			},
			new int[]{
				1,
				217,
				48,
			},
		},
		new int[][]{
			new int[]{
				9,
				100,
				376,
			},
			new int[]{
				2,
				106,
				18,
			},
		},
		new int[][]{
			new int[]{
				10,
				67,
				365,
			},
			new int[]{
				3,
				65,
				50,
			},
		},
		new int[][]{
			new int[]{
				11,
				28,
				375,
			},
			new int[]{
				4,
				41,
				17,
			},
		},
		new int[][]{
			new int[]{
				12,
				130,
				377,
			},
			new int[]{
				5,
				130,
				49,
			},
		},
		new int[][]{
		},
	};
	
	/**
	 * All eight rows are zero, one row more than there are frames.
	 */
	public int[][] collsison = new int[][]{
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
	};
	
	public PlayerForward(){
		
	}
}
