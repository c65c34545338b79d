/*
 * Applies a single HP change, attribute, to a Model on the first exeCommand after construction or
 * setLife. Each later call only counts life down.
 */
package com.main.game.player.command;

import com.main.game.modle.Model;

public class LostHpCommand implements EffectCommand {
	private int id;
	public LostHpCommand(int id,int attribute) {
		this.id = id;
		this.attribute = attribute;
	}
	protected int attribute;
	protected void exe(Model model){
		model.setHpChange(attribute);
	}
	private int life = 0;
	public boolean runned;
	@Override
	public void exeCommand(Model model) {
		// The check comes before the decrement, so setLife(2) marks it abolished on the third
		// call, when life is 0.
		if(life<=0){//技能结束
			this.abolish = true;
		}
		if(!runned){
			exe(model);
			runned = true;
		}
		life--;
	}
	private boolean abolish;
	public int getLife() {
		return life;
	}
	@Override
	public void setLife(int life) {
		this.life = life;
		runned = false;
	}
	@Override
	public boolean isAbolish() {
		return abolish;
	}
	@Override
	public int getId() {
		return id;
	}
}
