/*
 * Holds a mount bag item: id, name, price, an icon from "zq0"+id+".png", and hp, crit, power and
 * defense stored as doubles. The constructor sets hp, while crit, power and defense come only from
 * their setters and start at 0. skill stays null until init creates and initializes a type-four
 * Skill. getContent and getLevel return 0, and the remaining lifecycle methods do nothing.
 */
package com.main.game.player;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.main.gameinterface.BagAttribute;
import com.main.tools.SystemTools;

public class Mount implements BagAttribute{
	private Bitmap bmp_icon;
	private String name;
	
	private int id;
	private int price;
	private double hp;
	public void setPrice(int price) {
		this.price = price;
	}
	public int getPrice() {
		return price;
	}

	public String getName() {
		return name;
	}

	@Override
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setCrit(double crit) {
		this.crit = crit;
	}
	public void setPower(double power) {
		this.power = power;
	}
	public void setHp(double hp) {
		this.hp = hp;
	}
	public void setDefense(double defense) {
		this.defense = defense;
	}
	private double crit;//暴击率
	private double power;//攻击力
	private double defense;//防御力
	public Skill skill;//技能
	public double getCrit() {
		return crit;
	}
	public double getPower() {
		return power;
	}
	public double getHp() {
		return hp;
	}
	public double getDefense() {
		return defense;
	}
	public Mount(int id,String name,int price,int hp){
		this.name=name;
		this.price=price;
		this.id=id;
		bmp_icon=SystemTools.getImageFromAssetFile("zq0"+id+".png");
		this.hp=hp;
		
	}

	public void save() {}
	public void run() throws Exception {}
	public void logic() throws Exception {}
	public void onTouch(MotionEvent event) throws Exception {}
	public void onTouch() {}
	public void draw(Canvas canvas, Paint paint) throws Exception {}
	public void free() throws Exception {}
	/**
	 * Must run before anything reads skill; calling it again replaces the earlier Skill.
	 */
	public void init() throws Exception {
		skill=new Skill(Skill.TYPE_FOUR);
		skill.init();
	}
	public byte getContent() {
		return 0;
	}
	@Override
	public Bitmap getIcon() {
		
		return bmp_icon;
	}
	public void changed() {
		
		
	}
	
	@Override
	public int getLevel() {
		
		return 0;
	}
	public void destroyed() {
		
		
	}


}
