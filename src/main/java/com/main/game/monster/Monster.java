/*
 * Base type for enemies, projectiles and pickups. It holds the position, maximum and current hp,
 * the gaming reference and the isDead flag, and declares per-frame logic, drawing, cloning, hit
 * box and damage hooks.
 */
package com.main.game.monster;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.main.game.Gaming;

public abstract class Monster {
    protected int x;
    protected int y;
    protected int hp;// 血量上限
    protected int hpnow;// 当前的血量

    public boolean isDead;
    protected Gaming gaming;

    public Monster(Gaming gaming) {
        this.gaming = gaming;
    }

    public void draw(Canvas canvas, Paint paint) {
    }

    public abstract void logic();// 怪物逻辑

    public void drawOut(Canvas canvas, Paint paint) {
    }


    public int getHp() {
        return hp;
    }

    public int getHpNow() {
        return hpnow;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    @Override
    public abstract Monster clone();

    public abstract Rect getRect();

    public abstract void hpchange(int hpchange);

    /**
     * Pushes the monster left by a positive speed; zero or negative values do nothing.
     */
    public void jiasu(int speed) {
        if (speed > 0) {
            this.x -= speed;
        }
    }

    public abstract boolean setHpChange(int power);
    /**
     * By default the hit is rejected by returning false.
     */
    public boolean setHpChange(int power,boolean isBj){return false;}

}
