/*
 * Contract for id-tagged effects run on a Model, with a settable lifetime.
 */
package com.main.game.player.command;

import com.main.game.modle.Model;

public interface EffectCommand {
	public void exeCommand(Model model);
	public void setLife(int life);
	public boolean isAbolish();
	public int getId();
}
