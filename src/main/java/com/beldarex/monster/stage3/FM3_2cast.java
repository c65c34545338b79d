/*
 * Holds fixed animation data in public arrays: the first number of each child row selects an entry
 * of images, and the first number of each frame triple selects a child row.
 */
package com.beldarex.monster.stage3;

public class FM3_2cast {
	
	public String[] images = new String[]{"b0401.png","fxgsf.png"};
    public int[] zero = new int[]{625,410,140,136,0};
	/**
	 * Rows 1 to 4 all select the second image, while row 0 selects the first.
	 */
	public int[][] child = new int[][]{
			 {0,0,0,177,159,0},
			 {1,7,18,175,88,0},
			 {1,195,8,176,104,0},
			 {1,383,7,177,109,0},
			 {1,569,13,177,105,0}
	};
	public int[][][] frame = new int[][][]{
		{{0,615,399},{1,611,546}},{{0,610,399},{2,611,531}},
		{{3,610,526},{0,615,399}},{{4,610,529},{0,610,399}},
		{{0,615,399},{1,611,546}},{{0,610,399},{2,611,531}},
		{{3,610,526},{0,615,399}},{{4,610,529},{0,610,399}}
		
	};
	
    /**
     * Has eight rows to match the eight frame entries, so one frame index reads both arrays.
     */
    public int[][] collsison = new int[][]{
    	    {629,422,128,115},
    	    {626,424,125,115},
    	    {624,423,130,119},
    	    {624,417,127,124},
    	    {625,418,128,123},
    	    {624,421,130,122},
    	    {627,421,127,119},
    	    {625,420,128,121}
    };
}
