/*
 * Drives a boss built on Monster rather than Model, with the same STAND/ATTACK loop as the other
 * bosses. It walks back to its rest point while the stand animation plays, then walks left while
 * casting. When the attack animation ends, it applies its power to the player. Damage goes through
 * setHpChange, which opens a short window in which more hits are refused.
 */
package com.main.game.modle.boss;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.beldarex.Ani;
import com.main.game.Gaming;
import com.main.game.monster.Monster;
import com.main.game.player.command.EffectCommand;
import com.main.game.player.command.LostHpCommand;
import com.pelmebex.MainView;

import factory.AniFactory;

import java.util.ArrayList;
import java.util.List;

public class Boss12 extends Monster {
	private int index;
	private static final int STAND = 0x01;
	private static final int ATTACK = 0x02;
	/**
	 * Animation ids for AniFactory, in the order attack, casting, stand, effect.
	 */
	private final int[][] ATT = { { 22 }, { 24 }, {25},{11} };
	private Ani ani_attack;
	private Ani ani_casting;
	private Ani ani_stand;
	private Ani ani_effect;
	private int num;
	private int ani_speed;
	private int x, y;
	private boolean attack;
	private final int restX = MainView.WIDTH * 9 / 10, restY = MainView.HEIGHT * 4 / 5;
	protected int power, money, experience;
	protected int hpnow; // 现在血量
	private List<EffectCommand> eCommandList;
	private int hp;
	protected EffectCommand eCommand;
	private boolean isBeAttack;
	private int attackcount;
	public Boss12(Gaming gaming) {
		super(gaming);
		num = 20;
		ani_speed = 1;
		AniFactory aniFactory = new AniFactory();
		ani_attack = aniFactory.getAni(ATT[0][0], 0);
		ani_casting = aniFactory.getAni(ATT[1][0], 0);
		ani_stand = aniFactory.getAni(ATT[2][0], 0);
		ani_stand.play(num, ani_speed);
		ani_effect = aniFactory.getAni(ATT[3][0], 0);
		x = restX;
		y = restY;
		eCommandList = new ArrayList<EffectCommand>();
		money = 1000;
		experience = 1000;
		hp = 40000;
		hpnow = hp;
		power = 30;
		index = STAND;
		eCommand = new LostHpCommand(0, power);
	}

	public void logic() {
		// Counts ticks since the last accepted hit, even once hp is gone; the fifth call after a
		// hit clears the flag.
		if (isBeAttack) {
			attackcount++;
			if (attackcount == 5) {
				isBeAttack = false;
				attackcount = 0;
			}
		}
		if (hpnow > 0) {
			switch (index) {
			case STAND:
				standing();
				break;

			case ATTACK:
				attacking();
				break;
			}
		}
	}

	/**
	 * Unlike Boss1, this returns true when the command is added. Abolished entries met on the way
	 * are removed.
	 */
	public boolean addEffectCommand(EffectCommand eCommand) {
		for (int i = 0; i < eCommandList.size(); i++) {
			if (eCommandList.get(i).isAbolish()) {
				eCommandList.remove(i--);
				continue;
			}
			if (eCommandList.get(i).getId() == eCommand.getId()) {
				return false;
			}
		}
		eCommandList.add(eCommand);
		return true;
	}

	public void draw(Canvas canvas, Paint paint) {
		switch (index) {
		case STAND:
			drawStand(canvas, paint);
			break;

		case ATTACK:
			drawAttack(canvas, paint);
			break;
		}
		// Death is checked during drawing. At zero hp it sets isfengyin and moves the game to
		// WIN.
		if(hpnow<=0){
			gaming.isfengyin=true;
			gaming.processGaming(Gaming.WIN);
		}
	}

	/**
	 * The attack animation is placed relative to the boss's current position, 400 left and 240 up.
	 */
	public void drawOut(Canvas canvas, Paint paint) {
		if (index == ATTACK)
			ani_attack.draw(canvas, paint, x - 400, y - 240);
	}
	public void drawAttack(Canvas canvas, Paint paint) {
		ani_casting.draw(canvas, paint, x, y);
	}

	public void drawStand(Canvas canvas, Paint paint) {
		ani_stand.draw(canvas, paint, x, y);
	}

	/**
	 * Hit area from 400 left of x to the right edge over the full height, consistent with getX.
	 */
	public Rect getRect() {
		return new Rect(x - 400, 0, MainView.WIDTH, MainView.HEIGHT);
	}
	public int getX() {
		return x - 400;
	}

	public int getY() {
		return y-200;
	}

	/**
	 * This subtracts hpChange, the opposite sign to the Model bosses. A hit sets isBeAttack, and
	 * later calls return false until logic clears it 5 ticks on.
	 */
	@Override
	public boolean setHpChange(int hpChange) {
		if(!isBeAttack){
			isBeAttack=true;
			hpnow -= hpChange;
			return true;
		}else{
			return false;
		}
	}

	@Override
	public int getHp() {
		return hp;
	}
	@Override
	public int getHpNow() {
		return hpnow;
	}

	/**
	 * Steps left 30 per tick; with a screen 800 wide the rest point is 720 and the threshold 560,
	 * so x goes 690, 660, 630, 600, 570, 540 and the attack starts after six steps.
	 */
	public void attacking() {
		ani_casting.run();
		if (ani_casting.sureStop()) {
			ani_casting.play(1, 1);
		}
		if (!attack) {
			x -= 30;
			System.out.println("attack方法"+x);
			if(x <= MainView.WIDTH * 7 / 10)
				attack = true;
		} else {
			ani_attack.run();
			// When the attack animation ends, runned is cleared on the LostHpCommand built in the
			// constructor, power (30) goes to the player and the boss returns to STAND.
			if (ani_attack.sureStop()) {
				((LostHpCommand) eCommand).runned = false;
				gaming.player.setHpChange(power);
				ani_attack.play(1, 1);
				index = STAND;
				attack = false;
			}
		}
	}

	/**
	 * Walks right 30 per tick and clamps to restX once at or past it; when the stand animation
	 * stops it is rearmed with the constructor's arguments and the state becomes ATTACK.
	 */
	public void standing() {
		if (x < restX) {
			x += 30;
			System.out.println("standing方法"+x);
		}
		else
			x = restX;

		ani_stand.run();
		if (ani_stand.sureStop()) {
			ani_stand.play(num, ani_speed);
			index = ATTACK;
			attack = false;
		}
	}
	
	@Override
	public Monster clone(){
		return null;
	}
	@Override
	public void hpchange(int change){
	}
}
