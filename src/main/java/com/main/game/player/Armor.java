/*
 * Describes armor as a bag item with id, defense, name, price and an icon loaded from
 * "zb0"+id+".png", so id 3 reads "zb03.png". The id-only constructor opens an ArmorDao, copies
 * only defense from the stored record and closes it, so name and price stay null and 0. The
 * four-argument constructor takes every value directly.
 */
package com.main.game.player;

import android.graphics.Bitmap;

import com.main.game.player.dao.ArmorDao;
import com.main.gameinterface.BagAttribute;
import com.main.tools.SystemTools;

public class Armor implements BagAttribute{
	
	
	private int id;
	@Override
	public int getId() {
		
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	
	private int defense;


	private String name;
	public void setPrice(int price) {
		this.price = price;
	}
	public int getPrice() {
		return price;
	}

	private int price;
	public String getName() {
		// Also writes the name to standard output on every call.
		System.out.println("铠甲的名字是"+name);
		return name;
	}
	private Bitmap  bmp_icon;
	
	public Bitmap getBmp_icon() {
		return bmp_icon;
	}
	public void setBmp_icon(Bitmap bmpIcon) {
		this.bmp_icon = bmpIcon;
	}
	
	public int getDefense() {
		return defense;
	}
	public void setDefense(int defense) {
		this.defense = defense;
	}
	public Armor(int id){
		this.id=id;
		ArmorDao ad=new ArmorDao();
		ad.open();
		Armor a=ad.getArmorById(id);
		
		this.defense=a.getDefense();
		bmp_icon=SystemTools.getImageFromAssetFile("zb0"+id+".png");
		ad.close();
	}
	public Armor(int id, int defense, String name, int price) {
		this.id=id;
		this.price=price;
		this.defense=defense;
		this.name=name;
		bmp_icon=SystemTools.getImageFromAssetFile("zb0"+id+".png");
	}
	@Override
	public Bitmap getIcon() {
		
		return bmp_icon;
	}
	@Override
	public int getLevel() {
		
		return 0;
	}

}
