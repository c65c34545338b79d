/*
 * Holds animation tables for a boss skill built from twelve separate images, with child row i
 * pointing at image i. frame holds twenty-four steps of one part each, and collsison gives one row
 * per step in the same order.
 */
package com.beldarex.monster.boss;

public class Boss3_skill {
	public String[] images = {"jldyj01.png", "jldyj02.png", "jldyj03.png", "jldyj04.png", "jldyj05.png", "jldyj06.png", "jldyj07.png", "jldyj08.png", "jldyj09.png", "jldyj10.png", "jldyj11.png", "jldyj12.png"};
	public int[] zero = new int[]{580, 286, 257, 276, 0};
	public int[][] child = new int[][]{
		new int[]{0, 0, 0, 348, 400, 0}, new int[]{1, 0, 0, 319, 400, 0}, new int[]{2, 0, 0, 284, 390, 0}, new int[]{3, 0, 0, 300, 348, 0}, new int[]{4, 0, 0, 606, 574, 0}, new int[]{5, 0, 0, 578, 554, 0}, new int[]{6, 0, 0, 358, 348, 0}, new int[]{7, 0, 0, 327, 310, 0}, new int[]{8, 0, 0, 391, 356, 0}, new int[]{9, 0, 0, 362, 326, 0}, new int[]{10, 0, 0, 311, 274, 0}, new int[]{11, 0, 0, 301, 252, 0}};
	/**
	 * Steps 0 to 12 cycle among children 6 to 11, steps 13 and 14 use children 5 and 4, and steps
	 * 15 to 18 use children 0 to 3. Child 3 then stays at {3, 565, 235} through step 23.
	 */
	public int[][][] frame = new int[][][]{
		new int[][]{
			new int[]{6, 529, 246}},
		new int[][]{
			new int[]{7, 546, 261}},
		new int[][]{
			new int[]{8, 508, 223}},
		new int[][]{
			new int[]{9, 526, 238}},
		new int[][]{
			new int[]{10, 559, 257}},
		new int[][]{
			new int[]{11, 570, 260}},
		new int[][]{
			new int[]{10, 559, 257}},
		new int[][]{
			new int[]{8, 508, 223}},
		new int[][]{
			new int[]{9, 526, 238}},
		new int[][]{
			new int[]{10, 559, 257}},
		new int[][]{
			new int[]{9, 526, 238}},
		new int[][]{
			new int[]{8, 508, 223}},
		new int[][]{
			new int[]{10, 559, 257}},
		new int[][]{
			new int[]{5, 459, 95}},
		new int[][]{
			new int[]{4, 442, 84}},
		new int[][]{
			new int[]{0, 537, 211}},
		new int[][]{
			new int[]{1, 555, 211}},
		new int[][]{
			new int[]{2, 563, 211}},
		new int[][]{
			new int[]{3, 565, 235}},
		new int[][]{
			new int[]{3, 565, 235}},
		new int[][]{
			new int[]{3, 565, 235}},
		new int[][]{
			new int[]{3, 565, 235}},
		new int[][]{
			new int[]{3, 565, 235}},
		new int[][]{
			new int[]{3, 565, 235}}};
	/**
	 * The first thirteen rows are all zero, matching the steps that use children 6 to 11; nonzero
	 * rows begin at step 13, where child 5 first appears.
	 */
	public int[][] collsison = new int[][] {  {0,0,0,0},{0,0,0,0},{0,0,0,0},{0,0,0,0},{0,0,0,0},{0,0,0,0},{0,0,0,0},{0,0,0,0}
	,{0,0,0,0},{0,0,0,0},{0,0,0,0},{0,0,0,0},{0,0,0,0},{597,248,239,277},{573,201,296,348},{541,209,339,401}
	,{572,232,280,335},{569,231,279,330},{584,255,275,308},{577,251,268,314},{572,269,277,278},{565,260,290,300}
	,{578,266,282,307},{575,245,282,327}  };
}
