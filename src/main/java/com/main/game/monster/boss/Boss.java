/*
 * Runs a boss that walks in from the right edge, stops, then switches between an idle and an
 * attack animation every cd ticks. Each finished attack, while the boss is alive, spawns a Skill
 * aimed at where the player stands at that moment. setHpChange applies damage with a five-tick
 * window in which further hits are ignored. At zero health, draw sinks the boss off screen before
 * setting isDead. setGaming and setAniid must be called before logic, draw or getRect.
 */
package com.main.game.monster.boss;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.beldarex.Ani;
import com.main.game.Gaming;
import com.main.game.monster.Coin;
import com.main.game.monster.Monster;
import com.main.tools.SystemTools;
import com.pelmebex.MainView;

import factory.BossAniFactory;

import java.util.ArrayList;
import java.util.List;

public class Boss extends Monster {
	
	/**
	 * Ticks the stopped boss waits between attacks; cdcount only advances once x is below stopX.
	 */
	private int cd;
	private int cdcount;
	private int power1;
	private int power;
	/**
	 * Grows by 10 per draw after death. With HEIGHT 480 the clip shrinks for 49 frames until 490
	 * exceeds 480.
	 */
	private int sinkDepth;
	/**
	 * Factory list layout: 0 idle, 1 attack, 2 and 3 the skill's cast and hit animations (clist),
	 * 4 and 5 kept in dlist, so the list needs at least six entries.
	 */
	private List<Ani> alist;
	private List<Ani> clist;
	private List<Ani> dlist;
	/**
	 * 1 until the ten coins have been dropped, then 0, so coins drop once.
	 */
	private int money=1;
	private boolean isBeAttack;
	/**
	 * Walk-in target: five eighths of the screen width from the left.
	 */
	private int stopX=MainView.WIDTH*5/8;
	private Ani ani_boss;
	private int attackcount;
	private List<Skill> slist;
	public Boss() {
		super(null);
		this.x=MainView.WIDTH;
		slist=new ArrayList<Skill>();
	}
	public void setCd(int cd) {
		this.cd = cd;
	}
	public void setPower1(int power1) {
		this.power1 = power1;
	}
	public void setPower(int power) {
		this.power = power;
	}
	
	public void setHp(int hp){
		this.hp=hp;
		hpnow=hp;
	}
	
	
	public void setGaming(Gaming gaming){
		this.gaming=gaming;
		this.y=MainView.HEIGHTROAD;
	}
	
	public void setAniid(int aniid){
		BossAniFactory bf=new BossAniFactory();
		alist=bf.getAni(aniid);
		// ani_boss is null until this runs, so getRect and draw depend on it.
		ani_boss=alist.get(0);
		clist=new ArrayList<Ani>();
		dlist=new ArrayList<Ani>();
		clist.add(alist.get(2));
		clist.add(alist.get(3));
		dlist.add(alist.get(4));
		dlist.add(alist.get(5));
	}
	@Override
	public Monster clone() {	
		return null;
	}

	@Override
	public Rect getRect() {
		Rect r=null;
		// The hit box exists only when gaming.getIndex() is GAMING; in every other state this
		// returns null.
		if(gaming.getIndex()==Gaming.GAMING){
			int[] rect=ani_boss.getCollsisons();
		
			r=new Rect(rect[0],rect[1],rect[0]+rect[2],rect[1]+rect[3]);
		}
		
		return r;
	}

	@Override
	public void hpchange(int power) {
		
		
	}

	@Override
	public void draw(Canvas canvas, Paint paint) {
		
		if(hpnow<=0){
			// sink the dead boss out of the screen by clipping it from below
			canvas.save();
			Rect r=new Rect(0,0,MainView.WIDTH,MainView.HEIGHT-(sinkDepth+=10));
			canvas.clipRect(r);
			ani_boss.draw(canvas, paint, x, y);
			canvas.restore();
			if(sinkDepth>MainView.HEIGHT){
				isDead=true;
			}
		}else{
			ani_boss.draw(canvas, paint, x, y);
		}
	
	}
	@Override
	public void drawOut(Canvas canvas, Paint paint) {
		for(int i=0;i<slist.size();i++){
			slist.get(i).draw(canvas, paint);
		}
	}
	
	@Override
	public void logic() {
		
		// While isBeAttack is set, setHpChange ignores hits; it clears on the fifth logic tick
		// after a hit.
		if(isBeAttack){
			attackcount++;
			if(attackcount==5){
				isBeAttack=false;
				attackcount=0;
			}
		}
		if (gaming.getIndex() == Gaming.GAMING || gaming.getIndex() == Gaming.END){
			// Moves 40 pixels per tick. Cooldown counting starts only after the boss passes stopX.
			if(x>=stopX){
				x-=40;
			}else{
				cdcount++;
			}
			if(cdcount<cd){
				ani_boss=alist.get(0);
				alist.get(0).run();
				if(alist.get(0).sureStop()){
					alist.get(0).play(1, 1);
				}
			}else{
				ani_boss=alist.get(1);
				alist.get(1).run();
				// A new Skill is spawned only when the attack animation ends, and cdcount is reset
				// so the idle phase restarts.
				if(alist.get(1).sureStop()){
					alist.get(1).play(1, 1);
					if(hpnow>0){
					slist.add(new Skill(power, clist));
					}
					cdcount=0;
				}
			}	
		}
		else if(gaming.getIndex()==Gaming.WIN){
			ani_boss=alist.get(0);
			alist.get(0).run();
			if(alist.get(0).sureStop()){
				alist.get(0).play(1, 1);
			}
		}
	
		// Stepping i back after remove keeps the next element from being skipped.
		for(int i=0;i<slist.size();i++){
			if(slist.get(i).isDead){
				slist.remove(i--);
			}
		}
		for(int i=0;i<slist.size();i++){
			slist.get(i).logic();
		}
		
	}

	
	
	@Override
	public boolean setHpChange(int power) {
		boolean b=false;
		if(hpnow>0){
		if (!isBeAttack&&hpnow>0) {
			hpnow -= power;
			isBeAttack = true;
			b=true;
		}
		}
		return b;
	}
	@Override
	public boolean setHpChange(int power, boolean isBj) {
		boolean b=false;
		if(hpnow>0){
		if (!isBeAttack) {
			hpnow -= power;
			isBeAttack = true;
			b=true;
		}
		}
		return b;
	}
	
	@Override
	public int getX(){
		return x;
	}
	@Override
	public int getY(){
		// Reports a point 200*HPR above the boss's draw position.
		return y-(int)(200*MainView.HPR);
	}
	
	/**
	 * Shares the outer boss's gaming, hpnow and money. Its own alist shadows the boss's list.
	 */
	private class Skill{
	
		public Skill(int power,List<Ani> blist){
			this.power=power;
			alist=new ArrayList<Ani>();
			alist.add(blist.get(0).clone());
			if(blist.get(1)!=null){
			alist.add(blist.get(1).clone());
			}
			// A trailing null makes index 1 readable when there is no hit animation: get(1) then
			// returns null instead of failing.
			alist.add(null);
		}
		public Rect getAttackRect(){
			int[] rect = null;
			if(alist.get(1)!=null)
			rect=alist.get(1).getCollsisons();
			else 
				rect=alist.get(0).getCollsisons();
			// Prefers the hit animation's box over the cast animation's box.
			return rect==null?null:new Rect(rect[0],rect[1],rect[0]+rect[2],rect[1]+rect[3]);
		}
		public void draw(Canvas canvas, Paint paint) {
			alist.get(0).draw(canvas, paint, x, y);
			if(alist.get(0).sureStop()&&alist.get(1)!=null){
			alist.get(1).draw(canvas, paint, x, y);
			}
		}
	
		
		int power;
		boolean isDead;
		List<Ani> alist;
		/**
		 * Captured once at creation, so the strike lands where the player stood when it was cast,
		 * not where they move later.
		 */
		int x=gaming.player.getX();
		int y=gaming.player.getpY();

			

		public void logic() {
			alist.get(0).run();
			if(alist.get(0).sureStop()){
				if(alist.get(1)!=null){
					alist.get(1).run();
					if(alist.get(1).sureStop()){
						isDead=true;
					}
				}else{
					isDead=true;	
					if (hpnow<=0&&money>0) {
						gaming.skill.add(new Coin(x, y, 20, 10, gaming));
						gaming.skill.add(new Coin(x, y, 20, 10, gaming));
						gaming.skill.add(new Coin(x, y, 20, 10, gaming));
						gaming.skill.add(new Coin(x, y, 20, 10, gaming));
						gaming.skill.add(new Coin(x, y, 20, 10, gaming));
						gaming.skill.add(new Coin(x, y, 20, 10, gaming));
						gaming.skill.add(new Coin(x, y, 20, 10, gaming));
						gaming.skill.add(new Coin(x, y, 20, 10, gaming));
						gaming.skill.add(new Coin(x, y, 20, 10, gaming));
						gaming.skill.add(new Coin(x, y, 20, 10, gaming));
						money=0;
					}		
				}
			}
			
			if(SystemTools.rectCollision(getAttackRect(), gaming.player.getRect())&&gaming.player.setHpChange(power)){
				// Zeroing power leaves later contacts from this skill with no damage.
				power=0;
			}
		}
		
	}

}
