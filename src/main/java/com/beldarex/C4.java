package com.beldarex;

/**
 * Placeholder tables of the player's run animation: the 100x160 body box bobbing over four
 * frames, its sheet chosen by the sword.
 */
public class C4 {
	/** Run sheets by sword id 1..3. */
	private static final String[] RUN_IMAGES = { "ani_run1.png",
			"ani_run2.png", "ani_run3.png" };

	public String[] images = { RUN_IMAGES[0] };

	public int[] zero = { 0, 0, 100, 160, 0 };

	public int[][] child = { { 0, 0, 0, 100, 160, 0 } };

	public int[][][] frame = { { { 0, 0, 0 } }, { { 0, 0, -6 } },
			{ { 0, 0, -10 } }, { { 0, 0, -6 } } };

	public int[][] collsison = { { 0, 0, 100, 160 }, { 0, -6, 100, 160 },
			{ 0, -10, 100, 160 }, { 0, -6, 100, 160 } };

	public C4() {
	}

	public void setWeapon(int swordId) {
		images = new String[] { RUN_IMAGES[swordId - 1] };
	}
}
