package com.beldarex;

/**
 * Placeholder tables of the second mount skill animation (Skill.java): one piece of
 * ani_c2.png rising over three frames.
 */
public class C2 {
	public String[] images = { "ani_c2.png" };

	public int[] zero = { 0, 0, 200, 150, 0 };

	public int[][] child = { { 0, 0, 0, 200, 150, 0 } };

	public int[][][] frame = { { { 0, 0, 0 } }, { { 0, 0, -10 } },
			{ { 0, 0, -20 } } };

	public int[][] collsison = { { 0, 0, 200, 150 }, { 0, -10, 200, 150 },
			{ 0, -20, 200, 150 } };

	public C2() {
	}
}
