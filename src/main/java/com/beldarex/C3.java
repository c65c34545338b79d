package com.beldarex;

/**
 * Placeholder tables of the third and fourth mount skill animation (Skill.java): one piece of
 * ani_c3.png rising over three frames.
 */
public class C3 {
	public String[] images = { "ani_c3.png" };

	public int[] zero = { 0, 0, 200, 150, 0 };

	public int[][] child = { { 0, 0, 0, 200, 150, 0 } };

	public int[][][] frame = { { { 0, 0, 0 } }, { { 0, 0, -10 } },
			{ { 0, 0, -20 } } };

	public int[][] collsison = { { 0, 0, 200, 150 }, { 0, -10, 200, 150 },
			{ 0, -20, 200, 150 } };

	public C3() {
	}
}
