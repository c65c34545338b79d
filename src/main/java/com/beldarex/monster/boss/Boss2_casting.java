/*
 * Holds one fixed animation as plain public arrays, with no methods. Each frame entry starts with
 * a value from 0 to 23, the row range of child, and each child row starts with a value from 0 to
 * 6, the index range of images, so the three tables line up through those first values. collsison
 * has 19 rows, one for each of the 19 frames. Nothing here checks these ranges or counts, so
 * inserting or removing a child row or image name shifts every later index that the other tables
 * rely on.
 */
package com.beldarex.monster.boss;

/**
 * All fields are instance fields, built again for each new object; they are public and not final,
 * so any holder of an instance can change them in place.
 */
public class Boss2_casting {
	/**
	 * Seven names at indices 0 to 6. Child rows 0 to 16 and row 23 all start with 0, so index 0 is
	 * the only one shared by many rows, while indices 1 to 6 each appear in exactly one row.
	 */
	public String[] images = new String[] {
			"slspyz01.png", "tslssf01.png",  "tslssf02.png",  "tslssf03.png", "tslssf04.png", "tslssf05.png", "tslssf06.png"
	};
	/**
	 * Five ints ending in 0, with 556, 343, 411 and 358 before it; no code in this class reads
	 * them, and the skill class keeps a table of the same five-value shape.
	 */
	public int[] zero = {
			556, 
			343, 
			411, 
			358, 
			0 };

	/**
	 * Rows of six ints. Rows 0 to 16 all start with 0 and differ in positions 1 to 4. Rows 17 to
	 * 22 start with 1 to 6 in turn and have 0 in positions 1 and 2, so they differ only in the
	 * first value and in positions 3 and 4. Row 23 repeats row 12 except that its last value is 1,
	 * the only row where that value is not 0. Frames 0 to 6 use row 12 and frames 11 to 18 use row
	 * 23.
	 */
	public int[][] child = new int[][] {
			new int[]{0,0,0,257,300,0},
			new int[]{0,0,302,267,137,0},
			new int[]{0,262,0,147,111,0},
			new int[]{0,262,112,121,144,0},
			new int[]{0,276,286,132,116,0},
			new int[]{0,415,117,171,119,0},
			new int[]{0,626,0,170,122,0},
			new int[]{0,499,0,120,114,0},
			new int[]{0,556,304,83,112,0},
			new int[]{0,420,248,181,59,0},
			new int[]{0,417,328,136,66,0},
			new int[]{0,803,5,114,76,0},
			new int[]{0,644,430,226,329,0},
			new int[]{0,435,434,187,335,0},
			new int[]{0,222,430,159,336,0},
			new int[]{0,0,445,201,323,0},
			new int[]{0,651,127,278,300,0},
			new int[]{1,0,0,103,178,0},
			new int[]{2,0,0,235,259,0},
			new int[]{3,0,0,245,264,0},
			new int[]{4,0,0,256,265,0},
			new int[]{5,0,0,255,232,0},
			new int[]{6,0,0,255,240,0},
			new int[]{0,644,430,226,329,1}
	};

	
	/**
	 * Nineteen frames, each a list of three-int entries. Frames 0 to 6 form a loop that ends where
	 * it began: the second entry's last value runs 443, 445, 447, 447, 447, 445, 443, and frame 6
	 * equals frame 0. Frames 0 and 6 list row 1 before rows 10 and 11, but frames 1 to 5 list it
	 * after them. Frames 7 and 8 drop row 12 and append 13, then 14. From frame 9, row 6 at
	 * 760,405 replaces row 5, and the last entry steps through 15, 16, then 23. After that, row 23
	 * stays while rows 17 to 22 are appended one per frame, and frame 18 keeps row 23 alone.
	 */
	public int[][][] frame = new int[][][] {
		new int[][] {
			new int[]{7,559,416},
			new int[]{7,530,443},
			new int[]{0,644,256},
			new int[]{1,659,532},
			new int[]{10,633,651},
			new int[]{11,832,641},
			new int[]{2,519,345},
			new int[]{4,564,424},
			new int[]{5,760,388},
			new int[]{12,859,385},
			new int[]{8,538,551},
			new int[]{9,457,660}
		},
		new int[][] {
			new int[]{7,559,416},
			new int[]{7,530,445},
			new int[]{0,644,258},
			new int[]{10,633,651},
			new int[]{11,833,641},
			new int[]{1,659,534},
			new int[]{2,519,347},
			new int[]{4,564,426},
			new int[]{5,760,390},
			new int[]{12,859,387},
			new int[]{8,538,553},
			new int[]{9,457,660}
		},
		new int[][] {
			new int[]{7,559,416},
			new int[]{7,530,447},
			new int[]{0,644,260},
			new int[]{10,633,651},
			new int[]{11,834,641},
			new int[]{1,659,536},
			new int[]{2,519,349},
			new int[]{4,564,428},
			new int[]{5,760,392},
			new int[]{12,859,389},
			new int[]{8,538,555},
			new int[]{9,456,660}
		},
		new int[][] {
			new int[]{7,559,416},
			new int[]{7,530,447},
			new int[]{0,644,261},
			new int[]{10,633,651},
			new int[]{11,834,641},
			new int[]{1,659,537},
			new int[]{2,519,350},
			new int[]{4,564,429},
			new int[]{5,760,394},
			new int[]{12,859,391},
			new int[]{8,538,555},
			new int[]{9,456,660}
		},
		new int[][] {
			new int[]{7,559,416},
			new int[]{7,530,447},
			new int[]{0,644,260},
			new int[]{10,633,651},
			new int[]{11,834,641},
			new int[]{1,659,536},
			new int[]{2,519,349},
			new int[]{4,564,428},
			new int[]{5,760,393},
			new int[]{12,859,390},
			new int[]{8,538,555},
			new int[]{9,456,660}
		},
		new int[][] {
			new int[]{7,559,416},
			new int[]{7,530,445},
			new int[]{0,644,258},
			new int[]{10,633,651},
			new int[]{11,833,641},
			new int[]{1,659,534},
			new int[]{2,519,347},
			new int[]{4,564,426},
			new int[]{5,760,391},
			new int[]{12,859,388},
			new int[]{8,538,553},
			new int[]{9,457,660}
		},
		new int[][] {
			new int[]{7,559,416},
			new int[]{7,530,443},
			new int[]{0,644,256},
			new int[]{1,659,532},
			new int[]{10,633,651},
			new int[]{11,832,641},
			new int[]{2,519,345},
			new int[]{4,564,424},
			new int[]{5,760,388},
			new int[]{12,859,385},
			new int[]{8,538,551},
			new int[]{9,457,660}
		},
		new int[][] {
			new int[]{7,559,416},
			new int[]{7,530,443},
			new int[]{0,644,256},
			new int[]{1,659,532},
			new int[]{10,633,651},
			new int[]{11,832,641},
			new int[]{2,519,345},
			new int[]{4,564,424},
			new int[]{5,760,388},
			new int[]{8,538,551},
			new int[]{9,457,660},
			new int[]{13,846,381}
		},
		new int[][] {
			new int[]{7,559,416},
			new int[]{7,530,443},
			new int[]{0,644,256},
			new int[]{1,659,532},
			new int[]{10,633,651},
			new int[]{11,832,641},
			new int[]{2,519,345},
			new int[]{4,564,424},
			new int[]{5,760,388},
			new int[]{8,538,551},
			new int[]{9,457,660},
			new int[]{14,841,378}
		},
		new int[][] {
			new int[]{7,559,416},
			new int[]{7,530,443},
			new int[]{0,644,256},
			new int[]{1,659,532},
			new int[]{10,633,651},
			new int[]{11,832,641},
			new int[]{2,519,345},
			new int[]{4,564,424},
			new int[]{8,538,551},
			new int[]{9,457,660},
			new int[]{6,760,405},
			new int[]{15,797,443}
		},
		new int[][] {
			new int[]{7,559,416},
			new int[]{7,530,443},
			new int[]{0,644,256},
			new int[]{1,659,532},
			new int[]{10,633,651},
			new int[]{11,832,641},
			new int[]{2,519,345},
			new int[]{4,564,424},
			new int[]{8,538,551},
			new int[]{9,457,660},
			new int[]{6,760,405},
			new int[]{16,723,438}
		},
		new int[][] {
			new int[]{7,559,416},
			new int[]{7,530,443},
			new int[]{0,644,256},
			new int[]{1,659,532},
			new int[]{10,633,651},
			new int[]{11,832,641},
			new int[]{2,519,345},
			new int[]{4,564,424},
			new int[]{8,538,551},
			new int[]{9,457,660},
			new int[]{6,760,405},
			new int[]{23,679,452}
		},
		new int[][] {
			new int[]{7,559,416},
			new int[]{7,530,443},
			new int[]{0,644,256},
			new int[]{1,659,532},
			new int[]{10,633,651},
			new int[]{11,832,641},
			new int[]{2,519,345},
			new int[]{4,564,424},
			new int[]{8,538,551},
			new int[]{9,457,660},
			new int[]{6,760,405},
			new int[]{23,679,452},
			new int[]{17,670,510}
		},
		new int[][] {
			new int[]{7,559,416},
			new int[]{7,530,443},
			new int[]{0,644,256},
			new int[]{1,659,532},
			new int[]{10,633,651},
			new int[]{11,832,641},
			new int[]{2,519,345},
			new int[]{4,564,424},
			new int[]{8,538,551},
			new int[]{9,457,660},
			new int[]{6,760,405},
			new int[]{23,679,452},
			new int[]{18,613,478}
		},
		new int[][] {
			new int[]{7,559,416},
			new int[]{7,530,443},
			new int[]{0,644,256},
			new int[]{1,659,532},
			new int[]{10,633,651},
			new int[]{11,832,641},
			new int[]{2,519,345},
			new int[]{4,564,424},
			new int[]{8,538,551},
			new int[]{9,457,660},
			new int[]{6,760,405},
			new int[]{23,679,452},
			new int[]{19,595,482}
		},
		new int[][] {
			new int[]{7,559,416},
			new int[]{7,530,443},
			new int[]{0,644,256},
			new int[]{1,659,532},
			new int[]{10,633,651},
			new int[]{11,832,641},
			new int[]{2,519,345},
			new int[]{4,564,424},
			new int[]{8,538,551},
			new int[]{9,457,660},
			new int[]{6,760,405},
			new int[]{23,679,452},
			new int[]{20,593,484}
		},
		new int[][] {
			new int[]{7,559,416},
			new int[]{7,530,443},
			new int[]{0,644,256},
			new int[]{1,659,532},
			new int[]{10,633,651},
			new int[]{11,832,641},
			new int[]{2,519,345},
			new int[]{4,564,424},
			new int[]{8,538,551},
			new int[]{9,457,660},
			new int[]{6,760,405},
			new int[]{23,679,452},
			new int[]{21,595,483}
		},
		new int[][] {
			new int[]{7,559,416},
			new int[]{7,530,443},
			new int[]{0,644,256},
			new int[]{1,659,532},
			new int[]{10,633,651},
			new int[]{11,832,641},
			new int[]{2,519,345},
			new int[]{4,564,424},
			new int[]{8,538,551},
			new int[]{9,457,660},
			new int[]{6,760,405},
			new int[]{23,679,452},
			new int[]{22,595,484}
		},
		new int[][] {
			new int[]{7,559,416},
			new int[]{7,530,443},
			new int[]{0,644,256},
			new int[]{1,659,532},
			new int[]{10,633,651},
			new int[]{11,832,641},
			new int[]{2,519,345},
			new int[]{4,564,424},
			new int[]{8,538,551},
			new int[]{9,457,660},
			new int[]{6,760,405},
			new int[]{23,679,452}
		}
	};

	/**
	 * Nineteen rows of four ints, the same count as frame, so the two tables line up by position
	 * only while both keep the same length. The first column stays between 560 and 601, and the
	 * second between 347 and 398.
	 */
	public int[][] collsison = new int[][] {
			new int[]{560,347,362,352},
			new int[]{569,359,363,342},
			new int[]{575,360,366,339},
			new int[]{592,374,338,326},
			new int[]{593,372,318,327},
			new int[]{584,369,339,333},
			new int[]{601,370,336,330},
			new int[]{595,366,342,333},
			new int[]{600,379,344,324},
			new int[]{577,365,313,336},
			new int[]{573,369,336,331},
			new int[]{574,383,315,317},
			new int[]{569,390,332,309},
			new int[]{571,377,329,323},
			new int[]{572,389,326,311},
			new int[]{576,393,323,309},
			new int[]{568,386,331,314},
			new int[]{573,398,337,304},
			new int[]{566,382,344,319}
	};
		
}
