/*
 * Skill subclass that passes its type to the Skill constructor unchanged.
 */
package com.main.game.player;

public class MountSkill extends Skill{
	public MountSkill(int type) {
		super(type);
	}
}
