/*
 * Holds fixed animation tables for one boss action with no methods, only public fields. images
 * names nine pictures; each child row points at one of them through its first value; each frame
 * entry picks a child by its first value and adds two integers. collsison gives one four-integer
 * row per frame, so frame and collsison must keep the same length for readers that index both by
 * frame number.
 */
package com.beldarex.monster.boss;

public class Boss2_skill1 {
	public String[] images = {"jsd1.png", "jsd2.png", "jsd3.png", "jsd4.png", "jsd5.png", "jsd6.png", "jsd7.png", "jsd8.png", "jsd9.png"};
	public int[] zero = new int[]{538, 199, 328, 602, 0};
	public int[][] child = new int[][]{
		new int[]{0, 0, 0, 28, 206, 0}, new int[]{1, 0, 0, 88, 535, 0}, new int[]{2, 0, 0, 143, 554, 0}, new int[]{3, 0, 0, 241, 543, 0}, new int[]{4, 0, 0, 306, 552, 0}, new int[]{5, 0, 0, 354, 543, 0}, new int[]{6, 0, 0, 355, 545, 0}, new int[]{7, 0, 1, 322, 551, 0}, new int[]{8, 0, 0, 149, 515, 0}};
	/**
	 * Ten frames use child indexes 0 to 8; the last two frames both use child 8 and differ only in
	 * the third value, 164 versus -98.
	 */
	public int[][][] frame = new int[][][]{
		new int[][]{
			new int[]{0, 690, 576}},
		new int[][]{
			new int[]{1, 637, 269}},
		new int[][]{
			new int[]{2, 624, 273}},
		new int[][]{
			new int[]{3, 591, 270}},
		new int[][]{
			new int[]{4, 524, 257}},
		new int[][]{
			new int[]{5, 524, 265}},
		new int[][]{
			new int[]{6, 525, 282}},
		new int[][]{
			new int[]{7, 547, 286}},
		new int[][]{
			new int[]{8, 617, 164}},
		new int[][]{
			new int[]{8, 617, -98}}};
	/**
	 * Rows 0 and 9 are all zero, matching the first and last frames.
	 */
	public int[][] collsison =new int[][] {{0,0,0,0},{653,270,78,530},{616,280,149,520},{581,260,240,540},{534,262,292,536},{522,269,353,530},{511,283,367,517},{555,288,296,512},{648,236,99,436},{0,0,0,0}
} ;
}
