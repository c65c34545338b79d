package com.beldarex;

/**
 * Placeholder tables of the first mount skill animation (Skill.java): one piece of
 * ani_c1.png rising over three frames.
 */
public class C1 {
	public String[] images = { "ani_c1.png" };

	public int[] zero = { 0, 0, 200, 150, 0 };

	public int[][] child = { { 0, 0, 0, 200, 150, 0 } };

	public int[][][] frame = { { { 0, 0, 0 } }, { { 0, 0, -10 } },
			{ { 0, 0, -20 } } };

	public int[][] collsison = { { 0, 0, 200, 150 }, { 0, -10, 200, 150 },
			{ 0, -20, 200, 150 } };

	public C1() {
	}
}
