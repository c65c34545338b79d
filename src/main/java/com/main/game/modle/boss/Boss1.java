/*
 * Drives the first boss as a two-state loop. STAND walks back to the rest point while the stand
 * animation plays. ATTACK walks left while casting, then plays the attack animation and applies
 * power to the player. Each hp change queues a Bj that is updated and drawn with the boss. Queued
 * effect commands run on each logic tick.
 */
package com.main.game.modle.boss;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.beldarex.Ani;
import com.main.game.Gaming;
import com.main.game.modle.Model;
import com.main.game.player.Bj;
import com.main.game.player.command.EffectCommand;
import com.main.game.player.command.LostHpCommand;
import com.pelmebex.MainView;

import factory.AniFactory;

import java.util.ArrayList;
import java.util.List;

public class Boss1  extends Model{
	private int index;
	private static final int STAND = 0x01;
	private static final int ATTACK = 0x02;
	/**
	 * Animation ids for AniFactory, in the order attack, casting, stand.
	 */
	private final int[][] ATT = {{27},{26},{28}};
	private Ani ani_attack;
	private Ani ani_casting;
	private Ani ani_stand;
	private int num;
	private int ani_speed;
	private int x, y;
	private int speed;
	private boolean attack;
	private final int restX = MainView.WIDTH*4/5, restY = MainView.HEIGHT*3/4;
	protected int power, money, experience;
	protected int hpnow; // 现在血量
	protected List<Bj> bjs;
	private List<EffectCommand> eCommandList;
	private int hp;
	protected EffectCommand eCommand;
	public Boss1(Gaming gaming) {
		super(gaming);
		bjs = new ArrayList<Bj>();
		num = 20;
		ani_speed = 1;
		AniFactory aniFactory = new AniFactory();
		ani_attack = aniFactory.getAni(ATT[0][0], 0);
		ani_casting = aniFactory.getAni(ATT[1][0], 0);
		ani_stand = aniFactory.getAni(ATT[2][0], 0);
		ani_stand.play(num, ani_speed);
		x = restX;
		y = restY;
		speed = 50;
		eCommandList = new ArrayList<EffectCommand>();
		money = 1000;
		experience = 1000;
		hp=50000;
		hpnow=hp;
		power = 30;
		index = STAND;
		eCommand = new LostHpCommand(0, power);
	}

	public void logic() {
		if(hpnow>0){
			switch (index) {
			case STAND:
				standing();
				break;

			case ATTACK:
				attacking();
				break;
			}
			// Finished entries are dropped before the update pass, so only remaining ones get
			// logic.
			removeBj();
			for (int i = 0; i < bjs.size(); i++) {
				bjs.get(i).logic();
			}
			exeEffectCommand();
		}
	}
	
	/**
	 * Skips a command whose id is already queued. Abolished entries met on the way are removed.
	 * It always returns false.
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
		return false;
	}
	/**
	 * Runs every queued command against this boss, then drops abolished ones; i-- keeps the
	 * element that shifts into the removed slot from being skipped.
	 */
	public void exeEffectCommand() {
		if (hpnow > 0) {
			for (EffectCommand e : eCommandList) {
				e.exeCommand(this);
			}
			for (int i = 0; i < eCommandList.size(); i++) {
				if (eCommandList.get(i).isAbolish()) {
					eCommandList.remove(i--);
				}
			}
		}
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
		for (int i = 0; i < bjs.size(); i++) {
			bjs.get(i).draw(canvas, paint);
		}
		// Death is checked during drawing, not in logic. At zero hp it sets isfengyin and moves
		// the game to WIN.
		if(hpnow<=0){
			gaming.isfengyin=true;
			gaming.processGaming(Gaming.WIN);
		}
	}
	public void drawOut(Canvas canvas, Paint paint) {
		if(index==ATTACK)
			ani_attack.draw(canvas, paint, MainView.WIDTH*3/8, MainView.HEIGHT*4/5);
	}
	public void drawAttack(Canvas canvas, Paint paint) {
		ani_casting.draw(canvas, paint, x, y);
	}

	public void drawStand(Canvas canvas, Paint paint) {
		ani_stand.draw(canvas, paint, x, y);
	}
	/**
	 * The hit area runs from 200 left of x to the right edge over the full height, matching getX.
	 */
	@Override
	public Rect getRect() {
		// 修正Boss碰撞面积
		return new Rect(x-200, 0, MainView.WIDTH, MainView.HEIGHT);
	}

	@Override
	public int getX() {
		return x-200;
	}
	@Override
	public int getY() {
		return y-200;
	}
	@Override
	public void setHpChange(int hpChange) {
		hpnow+=hpChange;
		// Adds the change as given, so damage arrives negative; a nonzero change also queues a Bj
		// built from its negation at x and half screen height.
		if(hpChange!=0)
			addBj(new Bj(-hpChange, x, MainView.HEIGHT/2, true));
	}
	@Override
	public void setSpeedChange(int speedChange) {
	}
	@Override
	public void setPowerChange(int powerChange) {
	}
	public void addBj(Bj bj){
		bjs.add(bj);
	}
	public void removeBj(){
		for(int i=0; i<bjs.size(); i++){
			if(bjs.get(i).isdrawend())
				bjs.remove(i--);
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
	 * With a screen 800 wide and speed 50, x goes 640, 590, 540, 490, 440, 390, and the approach
	 * ends at 390, the first value not above 400; the casting loop restarts whenever it stops.
	 */
	public void attacking() {
		ani_casting.run();
		if (ani_casting.sureStop()) {
			ani_casting.play(1, 1);
		}
		if (!attack) {
			x -= speed;
			System.out.println("attack方法"+x);
			if(x <= MainView.WIDTH / 2)
				attack = true;
		} else {
			ani_attack.run();
			// When the attack animation ends, runned is cleared on eCommand, which the constructor
			// built as a LostHpCommand so the cast holds, and power (30) goes to the player.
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
	 * x climbs back by speed and, if a step passes restX, is clamped on the next call; when the
	 * stand animation stops it is rearmed and the state flips to ATTACK with attack cleared, so
	 * each attack starts with a fresh approach.
	 */
	public void standing() {
		if (x < restX) {
			x += speed;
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

	
}
