/*
 * A boss enemy loops through STAND and ATTACK each time logic() is called, moving in 40-pixel
 * steps. standing() walks it right toward restX while the stand animation plays, and switches to
 * ATTACK when that animation stops. attacking() walks it left until it passes the screen centre,
 * then plays the strike and changes the player's hp by power. Queued effect commands and floating
 * damage numbers are updated from logic(), and draw() reports the win once hpnow is at or below
 * zero.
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

/**
 * Boss that alternates between STAND and ATTACK. It waits out the stand animation, walks left to
 * strike, then walks back to restX. hp is the maximum and hpnow the current value.
 */
public class Boss5 extends Model {
	private static final int STAND = 1;
	private static final int ATTACK = 2;
	private int index;
	protected int hpnow;
	private int hp;
	protected int power;
	protected int money;
	protected int experience;
	private int num;
	private int ani_speed;
	private boolean attack;
	private Ani ani_attack;
	private Ani ani_effect;
	private Ani ani_casting;
	private Ani ani_stand;
	private int x, y;
	private final int restX,restY;
	private List<EffectCommand> eCommandList;
	protected List<Bj> bjs;
	protected EffectCommand eCommand;
	/**
	 * Each row is a pair handed to factory.getAni; rows 0 to 3 become the attack, casting, stand
	 * and effect animations.
	 */
	private final int ATT[][] = {{39,0}, {40,0}, {41,0},{11,0}};

	@Override
	public int getHp() {
		return hp;
	}
	@Override
	public int getHpNow() {
		return hpnow;
	}

	public Boss5(Gaming gaming) {
		super(gaming);
		// x moves in whole 40-pixel steps from restX, so walking back lands exactly on restX.
		restX=MainView.WIDTH*9/10;
		restY=MainView.HEIGHT*3/5;
		bjs=new ArrayList<Bj>();
		num=20;
		ani_speed=1;
		AniFactory factory=new AniFactory();
		ani_attack=factory.getAni(ATT[0][0], ATT[0][1]);
		ani_casting=factory.getAni(ATT[1][0], ATT[1][1]);
		ani_stand=factory.getAni(ATT[2][0], ATT[2][1]);
		// Only the stand animation is armed here, since the boss starts in STAND.
		ani_stand.play(num, ani_speed);
		ani_effect=factory.getAni(ATT[3][0], ATT[3][1]);
		x=restX;y=restY;
		
		
		eCommandList=new ArrayList<EffectCommand>();
		money=1000;
		experience=1000;
		hp=50000;
		hpnow=hp;
		power=30;
		index=STAND;
		eCommand=new LostHpCommand(0, power);
	}

	@Override
	public void logic() {
		// Once hpnow is at or below zero, movement, damage numbers and effect commands all freeze,
		// while draw() keeps running.
		if(hpnow<=0){
			return;
		}
		switch (index) {
		case STAND:
			standing();
			break;
		case ATTACK:
			attacking();
			break;
		default:
			break;
		}
		// Finished numbers are dropped before the remaining ones run their logic.
		removeBj();
		for(int i=0;i<bjs.size();i++){
			bjs.get(i).logic();
		}
		exeEffectCommand();
	}

	@Override
	public boolean addEffectCommand(EffectCommand eCommand) {
		// Abolished commands are purged during the scan, so an expired command with a matching id
		// does not block the new one. A live match returns false without adding.
		for(int i=0;i<eCommandList.size();i++){
			if(eCommandList.get(i).isAbolish()){
				eCommandList.remove(i--);
				continue;
			}else if(eCommandList.get(i).getId()==eCommand.getId()){
				return false;
			}
		}
		eCommandList.add(eCommand);
		return true;
	}

	public void exeEffectCommand(){
		if(hpnow<=0){
			return;
		}
		for(EffectCommand e : eCommandList){
			e.exeCommand(this);
		}
		// Purging happens after every command has run, so the for-each loop above never sees the
		// list change.
		for(int i=0;i<eCommandList.size();i++){
			if(eCommandList.get(i).isAbolish()){
				eCommandList.remove(i--);
				continue;
			}
		}
	}
	@Override
	public void draw(Canvas canvas, Paint paint) {
		switch (index) {
		case STAND:
			drawStand(canvas, paint);
			break;
		case ATTACK:
			drawAttack(canvas, paint);
			break;
		default:
			break;
		}
		for(int i=0;i<bjs.size();i++){
			bjs.get(i).draw(canvas, paint);
		}
		// logic() no longer runs at zero hp, so each later draw call repeats the flag set and the
		// WIN call.
		if(hpnow<=0){
			gaming.isfengyin=true;
			gaming.processGaming(Gaming.WIN);
		}
	}
	@Override
	public void drawOut(Canvas canvas, Paint paint) {
		if(index==ATTACK){
			// The strike is drawn 400 pixels left of the boss and 100 pixels below it.
			ani_attack.draw(canvas, paint, x-400, y+100);
		}
	}

	public void drawAttack(Canvas canvas, Paint paint) {
		ani_casting.draw(canvas, paint, x, y);
	}

	public void drawStand(Canvas canvas, Paint paint) {
		ani_stand.draw(canvas, paint, x, y);
	}
	@Override
	public Rect getRect() {
		// The hit area starts 300 pixels left of x, closer than the 400-pixel offset used for the
		// strike sprite, and reaches the right edge over the full screen height.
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

	@Override
	public void setHpChange(int n) {
		hpnow+=n;
		if(n!=0){
			// A nonzero change adds a floating number showing its negation, half way down the
			// screen.
			this.addBj(new Bj(-n,x,MainView.HEIGHT/2,true));
		}
	}
	@Override
	public void setPowerChange(int n) {
		
	}
	@Override
	public void setSpeedChange(int n) {
		
	}

	public void addBj(Bj bj) {
		bjs.add(bj);
	}

	public void removeBj(){
		for(int i=0;i<bjs.size();i++){
			if(bjs.get(i).isdrawend()){
				bjs.remove(i--);
				continue;
			}
		}
	}
	public void attacking() {
		ani_casting.run();
		// The casting animation is replayed whenever it stops, so it loops through the whole
		// attack.
		if(ani_casting.sureStop()){
			ani_casting.play(1, 1);
		}
		if(!attack){
			x-=40;
			System.out.println("attack方法"+x);
			// With WIDTH 1280, restX is 1152 and the stop line is 640, so 13 steps of 40 bring x
			// to 632. standing() then needs 13 steps of 40 to return to 1152.
			if(x<=MainView.WIDTH*5/10){
			attack=true;
			}
		}else{
			ani_attack.run();
			if(ani_attack.sureStop()){
				((LostHpCommand)eCommand).runned=false;
				gaming.player.setHpChange(power);
				ani_attack.play(1, 1);
				index=STAND;
				attack=false;
			}
		}
	}

	public void standing() {
		if(x<restX){
			x+=40;
			System.out.println("standing方法"+x);
		}else{
			x=restX;
		}
		ani_stand.run();
		// If the stand animation ends before x is back at restX, the next attack starts from the
		// current x.
		if(ani_stand.sureStop()){
			// The stand animation is rearmed before switching, so the next STAND phase waits out a
			// full cycle again.
			ani_stand.play(num, ani_speed);
			index=ATTACK;
			attack=false;
		}
	}

}
