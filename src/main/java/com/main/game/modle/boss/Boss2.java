/*
 * Drives the second boss, a Model with the same STAND/ATTACK loop as Boss1 but with a fixed step
 * of 30. Its rest point is at nine tenths of the screen width, and its approach stops at six
 * tenths. Hp changes queue Bj objects that are updated, pruned and drawn along with the boss.
 * Queued effect commands run once per logic tick while hp is above zero.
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

public class Boss2  extends Model{
	private int index;
	private static final int STAND = 0x01;
	private static final int ATTACK = 0x02;
	/**
	 * Animation ids for AniFactory, in the order attack, casting, stand, effect.
	 */
	private final int[][] ATT = {{29},{30},{31},{11}};
	private Ani ani_attack;
	private Ani ani_casting;
	private Ani ani_stand;
	private Ani ani_effect;
	private int num;
	private int ani_speed;
	private int x, y;
	private boolean attack;
	private final int restX = MainView.WIDTH*9/10, restY = MainView.HEIGHT*3/4;
	protected int power, money, experience;
	protected int hpnow; // 现在血量
	protected List<Bj> bjs;
	private List<EffectCommand> eCommandList;
	private int hp;
	protected EffectCommand eCommand;
	public Boss2(Gaming gaming) {
		super(gaming);
		bjs = new ArrayList<Bj>();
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
			// Entries that report their drawing ended are removed first, so only remaining ones
			// get logic.
			removeBj();
			for (int i = 0; i < bjs.size(); i++) {
				bjs.get(i).logic();
			}
			exeEffectCommand();
		}
	}
	/**
	 * Skips a command whose id is already queued, and returns true only when it is added. Abolished
	 * entries met on the way are removed.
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
	/**
	 * Every queued command runs against this boss, then abolished ones are removed; i-- rechecks
	 * the slot the next element shifts into.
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
		// Death is checked during drawing. At zero hp it sets isfengyin and moves the game to
		// WIN.
		if(hpnow<=0){
			gaming.isfengyin=true;
			gaming.processGaming(Gaming.WIN);
		}
	}
	/**
	 * The attack animation is drawn 300 left and 200 up from the boss's current position, the same
	 * offsets as getX and getY.
	 */
	public void drawOut(Canvas canvas, Paint paint) {
		if(index==ATTACK)
			ani_attack.draw(canvas, paint, x-300, y-200);
	}
	public void drawAttack(Canvas canvas, Paint paint) {
		ani_casting.draw(canvas, paint, x, y);
	}

	public void drawStand(Canvas canvas, Paint paint) {
		ani_stand.draw(canvas, paint, x, y);
	}
	@Override
	public Rect getRect() {
		return new Rect(x-300, 0, MainView.WIDTH, MainView.HEIGHT);
	}
	@Override
	public int getX() {
		return x-300;
	}
	@Override
	public int getY() {
		return y-200;
	}
	/**
	 * Adds the change as given, so damage arrives negative; a nonzero change also queues a Bj
	 * built from its negation at x and half screen height.
	 */
	@Override
	public void setHpChange(int hpChange) {
		hpnow+=hpChange;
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
	 * With a screen 800 wide, x starts at 720 and steps 690, 660 and on to 480, reaching the
	 * threshold after eight steps. The attack animation then runs until it stops. At that point
	 * power (30) is passed to the player and the state returns to STAND.
	 */
	public void attacking() {
		ani_casting.run();
		if (ani_casting.sureStop()) {
			ani_casting.play(1, 1);
		}
		if (!attack) {
			x -= 30;
			System.out.println("attack方法"+x);
			if(x <= MainView.WIDTH * 6 / 10)
				attack = true;
		} else {
			ani_attack.run();
			if (ani_attack.sureStop()) {
				((LostHpCommand) eCommand).runned = false;
				gaming.player.setHpChange(power);
				ani_attack.play(1, 1);
				index = STAND;
				attack = false;
			}
		}
	}

	public void standing() {
		if (x < restX) {
			x += 30;
			System.out.println("standing方法"+x);
		}
		else
			x = restX;

		ani_stand.run();
		if (ani_stand.sureStop()) {
			// After the first cycle the stand animation is replayed with 10 and 1, not the
			// constructor's num and ani_speed (20 and 1).
			ani_stand.play(10, 1);
			index = ATTACK;
			attack = false;
		}
	}

	
}
