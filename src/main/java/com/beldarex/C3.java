package com.beldarex;

/**
 * Placeholder tables of the third and fourth mount skill animation (Skill.java): C1's, on
 * ani_c3.png.
 */
public class C3 extends C1 {
	public C3() {
		images = new String[] { "ani_c3.png" };
	}
}
