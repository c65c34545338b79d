package com.beldarex;

/**
 * Placeholder tables of the second mount skill animation (Skill.java): C1's, on
 * ani_c2.png.
 */
public class C2 extends C1 {
	public C2() {
		images = new String[] { "ani_c2.png" };
	}
}
