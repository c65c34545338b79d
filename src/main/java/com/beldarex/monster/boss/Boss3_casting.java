/*
 * Stores animation tables for a boss casting pose cut from one sheet, wlx01.png. child lists
 * eleven parts of that sheet, frame places eight parts in each of thirteen steps, and collsison
 * repeats one four-integer row for every step. Readers reach child through the first value of each
 * frame entry and collsison through the frame number, so those pairs of tables must stay in step.
 */
package com.beldarex.monster.boss;

public class Boss3_casting {
	public String[] images = {"wlx01.png"};
	public int[] zero = new int[]{527, 219, 376, 437, 0};
	/**
	 * Each row starts with 0, the only image index; across all frames child indexes 0 to 10 occur,
	 * so every row here is used.
	 */
	public int[][] child = new int[][]{
		new int[]{0, 0, 0, 706, 226, 0}, new int[]{0, 0, 232, 668, 269, 0}, new int[]{0, 0, 509, 614, 357, 0}, new int[]{0, 727, 0, 561, 432, 0}, new int[]{0, 693, 440, 309, 223, 0}, new int[]{0, 1007, 442, 311, 226, 0}, new int[]{0, 845, 697, 223, 133, 0}, new int[]{0, 1310, 0, 287, 228, 0}, new int[]{0, 1314, 233, 313, 178, 0}, new int[]{0, 1342, 420, 201, 114, 0}, new int[]{0, 1366, 559, 122, 131, 0}};
	/**
	 * Frames 0 and 6 match, as do 1 and 5, and 2, 3, 4 and 12, so the first seven steps move away
	 * and return to the start while the last step repeats the middle pose. Frames 7 to 11 replace
	 * child 3 with child 2, then 1, then 0, which is held for frames 9 to 11 while the other parts
	 * stay close to fixed values. Entry order inside a frame shifts between frames: child 3
	 * follows child 5 in frame 0 but precedes child 10 in frame 2.
	 */
	public int[][][] frame = new int[][][]{
		new int[][]{
			new int[]{9, 503, 549}, new int[]{6, 762, 490}, new int[]{4, 416, 304}, new int[]{10, 772, 543}, new int[]{5, 781, 296}, new int[]{3, 225, 178}, new int[]{8, 531, 470}, new int[]{7, 580, 308}},
		new int[][]{
			new int[]{9, 502, 549}, new int[]{6, 762, 492}, new int[]{4, 418, 303}, new int[]{10, 773, 543}, new int[]{3, 225, 180}, new int[]{5, 778, 295}, new int[]{8, 531, 472}, new int[]{7, 580, 310}},
		new int[][]{
			new int[]{9, 501, 549}, new int[]{6, 762, 494}, new int[]{4, 420, 302}, new int[]{3, 225, 182}, new int[]{10, 774, 543}, new int[]{5, 774, 293}, new int[]{8, 531, 474}, new int[]{7, 580, 312}},
		new int[][]{
			new int[]{9, 501, 549}, new int[]{6, 762, 494}, new int[]{4, 420, 302}, new int[]{3, 225, 182}, new int[]{10, 774, 543}, new int[]{5, 774, 293}, new int[]{8, 531, 474}, new int[]{7, 580, 312}},
		new int[][]{
			new int[]{9, 501, 549}, new int[]{6, 762, 494}, new int[]{4, 420, 302}, new int[]{3, 225, 182}, new int[]{10, 774, 543}, new int[]{5, 774, 293}, new int[]{8, 531, 474}, new int[]{7, 580, 312}},
		new int[][]{
			new int[]{9, 502, 549}, new int[]{6, 762, 492}, new int[]{4, 418, 303}, new int[]{10, 773, 543}, new int[]{3, 225, 180}, new int[]{5, 778, 295}, new int[]{8, 531, 472}, new int[]{7, 580, 310}},
		new int[][]{
			new int[]{9, 503, 549}, new int[]{6, 762, 490}, new int[]{4, 416, 304}, new int[]{10, 772, 543}, new int[]{5, 781, 296}, new int[]{3, 225, 178}, new int[]{8, 531, 470}, new int[]{7, 580, 308}},
		new int[][]{
			new int[]{9, 503, 549}, new int[]{6, 759, 492}, new int[]{4, 418, 304}, new int[]{10, 772, 543}, new int[]{5, 783, 299}, new int[]{8, 531, 470}, new int[]{2, 198, 186}, new int[]{7, 581, 308}},
		new int[][]{
			new int[]{9, 503, 549}, new int[]{6, 755, 493}, new int[]{4, 420, 306}, new int[]{10, 772, 543}, new int[]{5, 783, 303}, new int[]{8, 531, 470}, new int[]{1, 195, 218}, new int[]{7, 583, 309}},
		new int[][]{
			new int[]{9, 503, 549}, new int[]{6, 751, 495}, new int[]{4, 424, 307}, new int[]{10, 772, 543}, new int[]{5, 785, 306}, new int[]{0, 215, 242}, new int[]{8, 531, 470}, new int[]{7, 585, 310}},
		new int[][]{
			new int[]{9, 503, 549}, new int[]{6, 751, 495}, new int[]{4, 424, 307}, new int[]{10, 772, 543}, new int[]{5, 785, 306}, new int[]{0, 215, 242}, new int[]{8, 531, 470}, new int[]{7, 585, 310}},
		new int[][]{
			new int[]{9, 503, 549}, new int[]{6, 751, 495}, new int[]{4, 424, 307}, new int[]{10, 772, 543}, new int[]{5, 785, 306}, new int[]{0, 215, 242}, new int[]{8, 531, 470}, new int[]{7, 585, 310}},
		new int[][]{
			new int[]{9, 501, 549}, new int[]{6, 762, 494}, new int[]{4, 420, 302}, new int[]{3, 225, 182}, new int[]{10, 774, 543}, new int[]{5, 774, 293}, new int[]{8, 531, 474}, new int[]{7, 580, 312}}};
	/**
	 * All thirteen rows are equal, so this row does not change with the pose; a new frame still
	 * needs its own row here to keep the count equal to the frame count.
	 */
	public int[][] collsison= new int[][] {{553, 331, 333, 324},{553, 331, 333, 324},{553, 331, 333, 324},{553, 331, 333, 324},{553, 331, 333, 324},{553, 331, 333, 324},{553, 331, 333, 324},{553, 331, 333, 324},{553, 331, 333, 324},{553, 331, 333, 324},{553, 331, 333, 324},{553, 331, 333, 324},{553, 331, 333, 324}};
}
