/*
 * Describes a repeating stand pose for a boss drawn from one sheet, slspyz01.png. Every child row
 * therefore starts with image index 0 and differs only in its other values. Each of the seven
 * frames places twelve parts chosen by child index, and collsison supplies one row per frame in
 * the same order.
 */
package com.beldarex.monster.boss;

public class Boss2_stand {
	public String[] images = {"slspyz01.png"};
	public int[] zero = new int[]{555, 345, 425, 359, 0};
	/**
	 * Seventeen rows, all on image 0; the highest index any frame uses is 12, which lies inside
	 * this table.
	 */
	public int[][] child = new int[][]{
		new int[]{0, 0, 0, 257, 300, 0}, new int[]{0, 0, 302, 267, 137, 0}, new int[]{0, 262, 0, 147, 111, 0}, new int[]{0, 262, 112, 121, 144, 0}, new int[]{0, 276, 286, 132, 116, 0}, new int[]{0, 415, 117, 171, 119, 0}, new int[]{0, 626, 0, 170, 122, 0}, new int[]{0, 499, 0, 120, 114, 0}, new int[]{0, 556, 304, 83, 112, 0}, new int[]{0, 420, 248, 181, 59, 0}, new int[]{0, 417, 328, 136, 66, 0}, new int[]{0, 803, 5, 114, 76, 0}, new int[]{0, 644, 430, 226, 329, 0}, new int[]{0, 435, 434, 187, 335, 0}, new int[]{0, 222, 430, 159, 336, 0}, new int[]{0, 0, 445, 201, 323, 0}, new int[]{0, 651, 127, 278, 300, 0}};
	/**
	 * Frame 0 and frame 6 are identical, so the sequence begins and ends on the same pose. Child 7
	 * is placed twice in every frame with different values, for example {7, 559, 416} and {7, 530,
	 * 443} in frame 0. Most entries move by only one or two units between frames, such as child 0
	 * going 256, 258, 260, 261, 260, 258, 256.
	 */
	public int[][][] frame = new int[][][]{
		new int[][]{
			new int[]{7, 559, 416},new int[]{7, 530, 443}, new int[]{0, 644, 256}, new int[]{1, 659, 532}, new int[]{10, 633, 651}, new int[]{11, 832, 641}, new int[]{2, 519, 345}, new int[]{4, 564, 424}, new int[]{5, 760, 388}, new int[]{12, 859, 385}, new int[]{8, 538, 551}, new int[]{9, 457, 660}},
		new int[][]{
			new int[]{7, 559, 416},new int[]{7, 530, 445}, new int[]{0, 644, 258}, new int[]{10, 633, 651}, new int[]{11, 833, 641}, new int[]{1, 659, 534}, new int[]{2, 519, 347}, new int[]{4, 564, 426}, new int[]{5, 760, 390}, new int[]{12, 859, 387}, new int[]{8, 538, 553}, new int[]{9, 457, 660}},
		new int[][]{
			new int[]{7, 559, 416},new int[]{7, 530, 447}, new int[]{0, 644, 260}, new int[]{10, 633, 651}, new int[]{11, 834, 641}, new int[]{1, 659, 536}, new int[]{2, 519, 349}, new int[]{4, 564, 428}, new int[]{5, 760, 392}, new int[]{12, 859, 389}, new int[]{8, 538, 555}, new int[]{9, 456, 660}},
		new int[][]{
			new int[]{7, 559, 416},new int[]{7, 530, 447}, new int[]{0, 644, 261}, new int[]{10, 633, 651}, new int[]{11, 834, 641}, new int[]{1, 659, 537}, new int[]{2, 519, 350}, new int[]{4, 564, 429}, new int[]{5, 760, 394}, new int[]{12, 859, 391}, new int[]{8, 538, 555}, new int[]{9, 456, 660}},
		new int[][]{
			new int[]{7, 559, 416},new int[]{7, 530, 447}, new int[]{0, 644, 260}, new int[]{10, 633, 651}, new int[]{11, 834, 641}, new int[]{1, 659, 536}, new int[]{2, 519, 349}, new int[]{4, 564, 428}, new int[]{5, 760, 393}, new int[]{12, 859, 390}, new int[]{8, 538, 555}, new int[]{9, 456, 660}},
		new int[][]{
			new int[]{7, 559, 416},new int[]{7, 530, 445}, new int[]{0, 644, 258}, new int[]{10, 633, 651}, new int[]{11, 833, 641}, new int[]{1, 659, 534}, new int[]{2, 519, 347}, new int[]{4, 564, 426}, new int[]{5, 760, 391}, new int[]{12, 859, 388}, new int[]{8, 538, 553}, new int[]{9, 457, 660}},
		new int[][]{
			new int[]{7, 559, 416},new int[]{7, 530, 443}, new int[]{0, 644, 256}, new int[]{1, 659, 532}, new int[]{10, 633, 651}, new int[]{11, 832, 641}, new int[]{2, 519, 345}, new int[]{4, 564, 424}, new int[]{5, 760, 388}, new int[]{12, 859, 385}, new int[]{8, 538, 551}, new int[]{9, 457, 660}}};
	/**
	 * Seven rows, one per frame; adding or removing a frame means changing both arrays together so
	 * the indexes still line up.
	 */
	public int[][] collsison= new int[][] {{559, 356, 331, 349},{558,353,359,352},{557,355,351,346},{560,357,360,345},{558,351,362,352},{558,355,370,348},{558,354,382,347}};
}
