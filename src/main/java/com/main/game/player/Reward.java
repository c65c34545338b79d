/*
 * Models a reward with a type byte and a position on top of Model. Every override does nothing or
 * returns 0, null or false, except rectCollision, which always returns true. The constructor
 * stores x and y but not its type argument, so type stays -1 unless set directly, and the empty
 * switch in logic takes no action.
 */
package com.main.game.player;

import android.graphics.Rect;

import com.main.game.Gaming;
import com.main.game.modle.Model;
import com.main.game.player.command.EffectCommand;

public class Reward extends Model {
	public static final byte REWARD_ONE =1;
	public byte type = -1;
	int x,y;
	@Override
	public void setHpChange(int hpChange) {
		
	}
	@Override
	public void setPowerChange(int powerChange) {
		
	}
	@Override
	public void setSpeedChange(int speed) {
		
	}
	@Override
	public int getX() {
		
		return 0;
	}
	@Override
	public int getY() {
		
		return 0;
	}
	@Override
	public int getHp() {
		
		return 0;
	}
	@Override
	public int getHpNow() {
		
		return 0;
	}
	@Override
	public void logic() {
		switch(type){
		}
		
	}
	 
	public Reward(byte type,int x,int y,Gaming gaming) {
		super(gaming);
		this.x=x;
		this.y=y;
	}
	
	@Override
	public boolean rectCollision(Model model) {
		
		return true;
	}
	@Override
	public Rect getRect() {
		
		return null;
	}
	@Override
	public boolean addEffectCommand(EffectCommand eCommand) {
		
		return false;
	}
	
	
}
