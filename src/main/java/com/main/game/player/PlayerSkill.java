/*
 * Models a castable player skill with an icon, a cast animation, an optional effect animation, a
 * cooldown and a damage amount. init must run before setX, draw, logic or cast, because it loads
 * the animations and frame bitmap. cast starts the animation and cooldown and plays the sound.
 * logic advances the animations and counts the cooldown down. isCollsisons deals damage to a
 * monster inside the animation's collision box and starts the effect at that monster.
 */
package com.main.game.player;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.beldarex.Ani;
import com.main.game.monster.Monster;
import com.main.game.player.dao.SkillDao;
import com.main.gameinterface.BagAttribute;
import com.main.tools.SystemTools;
import com.pelmebex.MainActivity;
import com.pelmebex.MainView;

import factory.AniFactory;

public class PlayerSkill implements BagAttribute{
	
	private Bitmap bmp_icon;
	private Bitmap bmp_kuang;
	private Ani ani_skill;
	private Ani ani_effect;
	private boolean casting;//是否正在释放技能
	/**
	 * Damage passed to the monster's setHpChange, not this skill's own health.
	 */
	private int hp;
	private int cd;
	private int containskillid;
	private int aniid;
	private int id;
	private int soundid;//技能声音
	private String name;
	private int price;
	private int type;//类型
	private int level;//等级
	private int x,y;
	private int screenX,screenY;
	private boolean isReady;//cd算时间
	private boolean ani_effectcast = false;
	private int cdcount;
	/**
	 * Cast and drawn together with this skill, without its own cooldown.
	 */
	private PlayerSkill linkedSkill;
	private SkillDao sdao;
	private int lz;
	
	public void setPrice(int price) {
		this.price = price;
	}
	public int getPrice() {
		return price;
	}
	
	public void setX(int x) {
		// Keeps the animation inside the right edge: WIDTH 800 and animation width 120 turn x 750
		// into 680.
		if(x>MainView.WIDTH-ani_skill.getAniWidth()){
			this.x=MainView.WIDTH-ani_skill.getAniWidth();
		}else{
		this.x = x;
		}
	}
	public String getName() {
		return name;
	}

	public int getCd() {
		return cd;
	}
	public void setCd(int cd) {
		this.cd = cd;
	}
	public int getHp() {
		return hp;
	}
	public PlayerSkill(int id){
		this.id=id;
		bmp_icon=SystemTools.getImageFromAssetFile("skill"+id+".png");
	}
	
	public PlayerSkill(int id,int x,int y,int hp,int cd,int aniid,int containskillid,int soundid,String name, int price, int type, int level){
		this.id=id;
		this.price=price;
		this.name=name;
		this.soundid=soundid;
		this.x=x;
		// The y argument is not used; the skill is always placed on HEIGHTROAD.
		this.y=MainView.HEIGHTROAD;
		this.cd=cd;
		this.aniid=aniid;
		this.hp=hp;
		this.containskillid=containskillid;
		bmp_icon=SystemTools.getImageFromAssetFile("skill"+id+".png");
		isReady=true;
		this.type = type;
		this.level = level;
	}
	public void draw(Canvas canvas,Paint paint){
		if(casting){
			if (linkedSkill != null) {
				linkedSkill.draw(canvas, paint);
			}
			ani_skill.draw(canvas, paint, x, y);
			if(ani_skill.sureStop()){
				// Rewinds the animation when it ends so the next cast replays it from the start.
				ani_skill.play(1, 2);
				casting = false;
			}
		}
		if (ani_effectcast) {
			if(ani_effect != null){
				ani_effect.draw(canvas, paint, screenX,screenY);
				if(ani_effect.sureStop()){
					ani_effect.play(1, 1);
					ani_effectcast = false;
				}
			}
		}

	}
	public void  setLevel(int level){
		this.level = level;
	}
	@Override
	public int getLevel() {
		return level;
	}
	public int getType(){
		return type;
	}
	
	
	public void logic() {
		if (ani_effectcast) {
			if(ani_effect != null)
				ani_effect.run();
		}
		if(!isReady){
			// Post-decrement: with cd 3 the skill becomes ready again on the fourth tick after a
			// cast, then cdcount refills to cd.
			if(cdcount-->0){
			}else{
				isReady=true;
				cdcount=cd;
			}
			
		}
		if(casting){
			ani_skill.run();
		}
		if(linkedSkill!=null)
		linkedSkill.logic();
		
	}
	
	public void init(){
		cdcount=cd;
		sdao=new SkillDao();
		bmp_kuang=SystemTools.getImageFromAssetFile("liangbiankuang.png");
	    ani_skill=new AniFactory().getAni(aniid);
	    // A containskillid of 0 means no effect animation, which is why draw and logic test
	    // ani_effect for null.
	    if(containskillid!=0){
	    	ani_effect=new AniFactory().getAni(containskillid, 0);
	    }

	}
	
	public void cast(){
		if(isReady && ani_skill!=null){
			casting=true;
			isReady=false;
			MainActivity.instance.mv.psp.play(soundid, 0);
			if(linkedSkill!=null){
				linkedSkill.cast();
				// Clears the linked skill's cooldown right after casting it, so it is ready
				// whenever this one is.
				linkedSkill.setIsReady(true);
			}
			
		}
		
	}

	public void drawIcon(Canvas canvas,Paint paint, int x, int y){
		
		if(!isReady){
			canvas.drawBitmap(bmp_icon, x+(bmp_kuang.getWidth()-bmp_icon.getWidth())/2,y+(bmp_kuang.getHeight()-bmp_icon.getHeight())/2, paint);
			paint.setAlpha(150);
			// The shaded overlay's top drops as the cooldown runs. Icon height 60, cd 100 and
			// cdcount 75 give an offset of 15, shading the lower 45 pixels.
			canvas.drawRect(x+(bmp_kuang.getWidth()-bmp_icon.getWidth())/2, y+(bmp_kuang.getHeight()-bmp_icon.getHeight())/2+bmp_icon.getHeight()*(cd-cdcount)/cd, x+bmp_kuang.getWidth()-(bmp_kuang.getWidth()-bmp_icon.getWidth())/2, y+bmp_kuang.getHeight()-(bmp_kuang.getHeight()-bmp_icon.getHeight())/2,paint);
			// reset clears every setting on the caller's paint, not only the alpha.
			paint.reset();
		}else{
			canvas.drawBitmap(bmp_kuang,x,y,paint);
			canvas.drawBitmap(bmp_icon, x+(bmp_kuang.getWidth()-bmp_icon.getWidth())/2,y+(bmp_kuang.getHeight()-bmp_icon.getHeight())/2, paint);
		}

	}


	public void setIsReady(boolean isReady) {
		this.isReady = isReady;
	}
	@Override
	public int getId() {
		return id;
	}
	public int getLz(){
		return lz;
	}
	
	public boolean isCollsisons(Monster model){
		boolean effectCast = false;
			// Only hits while the cast animation plays. Each overlapping call moves the effect to
			// the monster's current position.
			if (casting) {

				int[] rect = ani_skill.getCollsisons();
				Rect skillRect = new Rect(rect[0], rect[1], rect[0] + rect[2],
						rect[1] + rect[3]);
				if (SystemTools.rectCollision(skillRect, model.getRect())) {
					
					if (!ani_effectcast) {
						ani_effectcast = true;
					}
					screenX = model.getX();
					screenY = model.getY();
					effectCast = addEffectCommand(model);

				}

			}
		
		return effectCast;
	
	}
	private boolean addEffectCommand(Monster model) {	
		return model.setHpChange(hp);
	}
	@Override
	public Bitmap getIcon() {
		
		return bmp_icon;
	}


}
