/*
 * Abstract base for entities held by a Gaming instance, such as Boss1 and Boss2. Subclasses supply
 * position, hit rectangle, hp and the stat-change hooks, while logic, draw and drawOut do nothing
 * and rectCollision reports no hit unless overridden.
 */
package com.main.game.modle;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.main.game.Gaming;
import com.main.game.player.command.EffectCommand;

public abstract class Model{
	public Gaming gaming;
	public boolean isDead;
	public Model(Gaming gaming){
		this.gaming = gaming;
	}
	
	public abstract boolean addEffectCommand(EffectCommand eCommand);

	public void logic() {		
	}
	
	public void draw(Canvas canvas, Paint paint) {		
	}
	public void drawOut(Canvas canvas, Paint paint) {}
	public abstract int getX();
	public abstract int getY();
	public abstract void setHpChange(int hpChange);
	public abstract void setSpeedChange(int speedChange);
	public abstract void setPowerChange(int powerChange);
	public abstract Rect getRect();	
	public abstract int getHpNow();
	public abstract int getHp();
	public boolean rectCollision(Model b) {
		return false;
	}
	
}
