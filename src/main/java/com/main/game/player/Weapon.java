/*
 * Holds one weapon's stats, icon and attack and explosion animations, and exposes them to the bag
 * through BagAttribute. The constructor stores the given values and loads the icon from assets.
 * The animations are only built by a later init call, so getAni_attack and getAni_effect return
 * null until then. The mix field serves as both mix and power.
 */
package com.main.game.player;

import android.graphics.Bitmap;

import com.beldarex.Ani;
import com.main.gameinterface.BagAttribute;
import com.main.tools.SystemTools;

import factory.AniFactory;

public class Weapon implements BagAttribute {
	// id
	private int id;
	// 类型
	private int type;
	private int mini;
	// 爆炸特效id
	private int effectaniid;
	
	public int getMini() {
		return mini;
	}

	public void setMini(int mini) {
		this.mini = mini;
	}

	public int getEffectaniid() {
		return effectaniid;
	}

	public void setEffectaniid(int effectaniid) {
		this.effectaniid = effectaniid;
	}

	// 效果
	private int mix;
	// 移动速度
	private int speed;
	// 攻击动画
	private Ani ani_attack;
	// 图标
	private Bitmap bmp_icon;
	// 爆炸特效
	private Ani ani_effect;
	// 名字
	private String name;
	// 费用
	private int price;
	// simplemark
	private String marks;
	public String getMarks() {
		return marks;
	}


	public String getName() {
		return name;
	}

	public int getMix() {
		return mix;
	}

	public void setMix(int mix) {
		this.mix = mix;
	}

	public int getType() {
		return type;
	}

	// 初始化攻击动画和爆炸特效
	public void init() {
		AniFactory af = new AniFactory();
		// Any exception from the factory is caught and ignored, so ani_attack or ani_effect can
		// stay null after init.
		try {
			// The attack animation is looked up by this weapon's type and id.
			ani_attack = af.getAni(type, 2, id);
			// An effectaniid of 0 means no explosion effect, and ani_effect then keeps its current
			// value.
			if(effectaniid != 0){
				ani_effect = af.getAni(effectaniid, 0);
			}
			
		} catch (Exception e) {

		}

	}

	public int getSpeed() {
		return speed;
	}

	public void setSpeed(int speed) {
		this.speed = speed;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * Power and mix are one field, so setPower also changes what getMix returns.
	 */
	public int getPower() {
		return mix;
	}

	public void setPower(int power) {
		this.mix = power;
	}

	public Bitmap getBmp_icon() {
		return bmp_icon;
	}

	public void setBmp_icon(Bitmap bmp_icon) {
		this.bmp_icon = bmp_icon;
	}

	public Ani getAni_attack() {
		return ani_attack;
	}

	public void setAni_attack(Ani ani_attack) {
		this.ani_attack = ani_attack;
	}

	public Ani getAni_effect() {
		return ani_effect;
	}

	public void setAni_effect(Ani ani_effect) {
		this.ani_effect = ani_effect;
	}

	@Override
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public Weapon(int id, int type, int mix,int mini,int effectaniid, int speed,
			String name, String marks, int price) {
		super();
		this.marks = marks;
		this.price = price;
		this.speed = speed;
		this.name = name;
		this.mini = mini;
		this.effectaniid = effectaniid;
		// Uses the id parameter before the field is assigned; for example, id 5 loads
		// "iconw5.png".
		this.bmp_icon = SystemTools.getImageFromAssetFile("iconw" + id + ".png");
		this.id = id;
		this.type = type;
		this.mix = mix;
	}

	@Override
	public Bitmap getIcon() {
		return bmp_icon;
	}
	@Override
	public int getLevel() {
		// Weapons always report level 0.
		return 0;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public int getPrice() {
		return price;
	}
}
