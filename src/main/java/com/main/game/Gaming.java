/*
 * Runs one level of the game as a per-frame state machine: index picks the tutorial, battle,
 * pause, win or end phase, and run, draw and onTouch each dispatch on it. The constructor paints a
 * loading frame, loads the player through its DAO, builds buttons and bitmaps and reads the chosen
 * Stage from the main view; init then creates the maps and StageOne and picks the first phase. In
 * battle, logic advances the map, spawns through sf, removes dead entries from model and skill
 * while adding them to count, and moves to WIN or END. The win and end phases keep calling logic
 * and later hand control back to the main view through process_set.
 */
package com.main.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.SensorEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.main.game.monster.Monster;
import com.main.game.player.Button;
import com.main.game.player.Player;
import com.main.game.player.Stage;
import com.main.game.player.dao.FufeiDao;
import com.main.game.player.dao.PlayerDao;
import com.main.game.player.dao.StageDao;
import com.main.game.player.stage.StageOne;
import com.main.gameinterface.GameInterface;
import com.main.music.Config_sound;
import com.main.tools.Fufeikuang;
import com.main.tools.MusicButton;
import com.main.tools.PspButton;
import com.main.tools.RoundMap;
import com.main.tools.RushMap;
import com.main.tools.SystemTools;
import com.pelmebex.MainActivity;
import com.pelmebex.MainView;
import com.pelmebex.R;

import java.util.ArrayList;
import java.util.List;

public class Gaming  implements GameInterface{
	/**
	 * Phase codes stored in index; BEGIN has no case in draw, run or onTouch, so nothing happens
	 * in that phase.
	 */
	public static final byte BEGIN=1;//开始
	public static final byte GAMING=2;//游戏
	public static final byte END=3;//结束
	public static final byte WIN=4;//赢
	public static final byte PAUSE=5;//暂停
	public static final byte NV=6;//教程
	private boolean isPause=false;//暂停
	private Bitmap bmp_loading=SystemTools.getImageFromAssetFile("loading1.png");
	private Bitmap bmp_loading2=SystemTools.getImageFromAssetFile("loading2.png");
	/**
	 * Starts at the byte default 0, which matches no phase, so the first processGaming call always
	 * switches.
	 */
	private byte index;//游戏的阶段
	public List<Monster> model;//怪物
	public List<Monster> skill;//特殊攻击
	public StageOne sf;//关卡类
	public Player player;//角色类（主角）
	private Bitmap bmp_guoguan;
	private Bitmap bmp_pause;
	private Bitmap bmp_return;
	private Bitmap bmp_beigongji;
	private Bitmap bmp_lianji;
	private Bitmap bmp_tongji;
	private Bitmap bmp_kuang;
	private Bitmap bmp_wujiaoxing;
	private Button bt_map;//回到地图
	private Button bt_pause;//暂停
	private Button bt_returnmarket;
	private Button bt_returnstage;//回到章节
	private Button bt_returngame;//继续游戏
	private PspButton pspb;//音效按钮
	private MusicButton mb;// 音乐
	/**
	 * Counts removed entries from both model and skill; without a boss, spawning stops once it
	 * reaches 150.
	 */
	public int count;//记录移除的怪物个数
	public RoundMap rm;//正常战斗地图
	private RushMap rum;//暗杀行动地图
	private boolean map;
	private boolean  returnmarket;//回到商店
	private boolean  returnstage;//回到章节
	public PlayerDao pld;
	private boolean goon;
	public boolean isfengyin;
	public Stage stage;//关卡结构
	private Fufeikuang fufei;//付费框
	private Bitmap bmp_start;//关卡开始
	private Bitmap bmp_bossxuecao;
	private Bitmap bmp_bossxueliang;
	/**
	 * Frames left to show the start banner; while above zero logic only counts it down and no
	 * monster updates run.
	 */
	public int beginTime;//关卡开始时间
	/**
	 * Gates onTouch; set true only when processGaming actually changes the phase, so calling it
	 * with the current phase leaves touches ignored until a later change.
	 */
	private boolean isOpenRun;//点击开关
	/**
	 * Phase to go back to when leaving pause, either GAMING or NV.
	 */
	private byte indexsave;//存入index
	private boolean winSoundPlayed;//胜利音效
	private boolean win;//是否胜利
	/**
	 * Frames counted since the win; the switch to WIN happens at 50.
	 */
	private int wincount;//胜利帧数
	/**
	 * Frames spent in END; after 100 the view returns to chapter selection.
	 */
	private int ending;//结束帧数
	//游戏关卡"画面"构造方法
	public Gaming(Canvas canvas,Paint paint,SurfaceHolder sfh)throws Exception{
		// bmp_loading and bmp_loading2 are field initializers, which run before the constructor
		// body, so they are ready for this first frame.
		drawLoading(canvas, paint, sfh);
		model=new ArrayList<Monster>();
		skill=new ArrayList<Monster>();
		pld=new PlayerDao();//用try,catch,finally确保关闭
		// A failure here is swallowed and leaves player null, yet later steps call methods on
		// player.
		try{
			pld.open();
			player=pld.getPlayer();
			player.setLevel(1);
		}catch(Exception e){
		}finally{
			pld.close();
		}
		// The DAO is only needed for this one load.
		pld=null;
		bmp_guoguan=SystemTools.getImageFromAssetFile("nw835nh164enc04.png");
		bmp_pause=SystemTools.getImageFromAssetFile("pause.png");
		bmp_return=SystemTools.getImageFromAssetFile("pausedown.png");
		bmp_beigongji=SystemTools.getImageFromAssetFile("beigongji.png");
		bmp_lianji=SystemTools.getImageFromAssetFile("lianji.png");
		bmp_tongji=SystemTools.getImageFromAssetFile("tongji.png");
		bmp_kuang=SystemTools.getImageFromAssetFile("kuang.png");
		Bitmap bmp_map=SystemTools.getImageFromAssetFile("dt01.png");
		bmp_wujiaoxing=SystemTools.getImageFromAssetFile("wx01.png");
		// Centered horizontally at two thirds of the height, shown on the win screen.
		bt_map=new Button(bmp_map, (MainView.WIDTH-bmp_map.getWidth())/2,MainView.HEIGHT*2/3);
		bt_pause=new Button(bmp_pause,bmp_return,MainView.WIDTH/18,MainView.HEIGHT-bmp_pause.getHeight()*3/2);
		Bitmap bmp_returngame=SystemTools.getImageFromAssetFile("returnmarket.png");
		// The pause menu is a centered column at 3, 5, 7, 9 and 11 fifteenths of the height:
		// market, chapter, sound, music, resume.
		bt_returnmarket=new Button(bmp_returngame,(MainView.WIDTH-bmp_returngame.getWidth())/2,MainView.HEIGHT*3/15);
		bmp_returngame=SystemTools.getImageFromAssetFile("returnstage.png");
		bt_returnstage=new Button(bmp_returngame,(MainView.WIDTH-bmp_returngame.getWidth())/2,MainView.HEIGHT*5/15);
		bmp_returngame=SystemTools.getImageFromAssetFile("returngame.png");
		bt_returngame=new Button(bmp_returngame,(MainView.WIDTH-bmp_returngame.getWidth())/2,MainView.HEIGHT*11/15);
		// The sound and music buttons take their x from the width of returngame.png, which
		// bmp_returngame holds at this point.
		pspb=new PspButton(SystemTools.getImageFromAssetFile("pspwup.png"), SystemTools.getImageFromAssetFile("pspwdown.png"), (MainView.WIDTH-bmp_returngame.getWidth())/2,MainView.HEIGHT*7/15);
		mb = new MusicButton(SystemTools.getImageFromAssetFile("mwup.png"),
				SystemTools.getImageFromAssetFile("mwdown.png"), (MainView.WIDTH-bmp_returngame.getWidth())/2, MainView.HEIGHT * 9 / 15);
		//获取关卡编号
		stage=(Stage)MainActivity.instance.mv.obj;
		FufeiDao fdao=new FufeiDao();
		fdao.open();
		//设置付费框
		if(fdao.getFufeiId()==0&&stage.getRoundId()==3&&stage.getId()==1){
			fufei=new Fufeikuang();//实例化对话框
		}
		fdao.close();
		bmp_start=SystemTools.getImageFromAssetFile("starts.png");
		// 50 frames of the start banner, counted down in logic.
		beginTime=50;//关卡开始时间50帧
		// The player gets this object before its own init, and init here comes last because it
		// picks the first phase.
		player.setGaming(this);//传入状态类
		player.init();//玩家的初始化方法
		init();//初始化方法
	}
	
	/**
	 * Draws on a canvas it locks itself from sfh, not on the canvas argument, and posts it only if
	 * the lock returned one.
	 */
	public void drawLoading(Canvas canvas, Paint paint, SurfaceHolder sfh){
		Canvas canvas1 = sfh.lockCanvas();
		try {
			paint.setColor(Color.BLACK);
			canvas1.drawRect(0, 0, MainView.WIDTH, MainView.HEIGHT, paint);
			paint.reset();
			canvas1.drawBitmap(bmp_loading, MainView.WIDTH*2/3, MainView.HEIGHT*3/4, paint);
			canvas1.drawBitmap(bmp_loading2, MainView.WIDTH*2/3, MainView.HEIGHT*9/10, paint);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (canvas1 != null)
				sfh.unlockCanvasAndPost(canvas1);
		}
	}
	//绘制
	@Override
	public void draw(Canvas canvas,Paint paint)throws Exception{
		// Draws nothing for BEGIN or for the initial index 0.
		switch(index){
		case GAMING:
			drawGaming(canvas, paint);//游戏关卡战斗的绘制
			break;
		case END:
			drawEnding(canvas, paint);//游戏结束
			break;
		case WIN:
			drawWin(canvas, paint);//胜利
			break;
		case PAUSE:
			drawPause(canvas, paint);//暂停
			break;
		case NV:
			drawNv(canvas, paint);//教程
			break;
		}
	}
	
	//教程的绘制
	private void drawNv(Canvas canvas, Paint paint) {
		// Same layering as drawGaming but without the start banner, boss bar or win banner: map,
		// pause button, monsters, player, then each drawOut layer on top.
		if(player.isRush)rum.draw(canvas, paint);//暗杀行动大地图设置
		else rm.draw(canvas, paint);
		bt_pause.draw(canvas, paint);
		for (int i = 0; i < model.size(); i++) {
			model.get(i).draw(canvas, paint);
		}
		player.draw(canvas, paint);
		for (int i = 0; i < model.size(); i++) {
			model.get(i).drawOut(canvas, paint);
		}
		for (int i = 0; i < skill.size(); i++) {
			skill.get(i).drawOut(canvas, paint);
		}
		player.drawOut(canvas, paint);
	}
	//暂停的绘制
	private void drawPause(Canvas canvas, Paint paint) {
		// The frozen battle scene is drawn first, then dimmed with black at alpha 150 under the
		// menu buttons.
		drawGaming(canvas, paint);
		paint.setColor(Color.BLACK);
		paint.setAlpha(150);
		canvas.drawRect(0, 0, MainView.WIDTH, MainView.HEIGHT, paint);
		paint.reset();
		bt_returngame.draw(canvas, paint);
		bt_returnmarket.draw(canvas, paint);
		bt_returnstage.draw(canvas, paint);
		pspb.draw(canvas, paint);
		mb.draw(canvas, paint);
	}
	
	/**
	 * Always uses rm, even when the level ran on rum.
	 */
	public void drawWin(Canvas canvas,Paint paint){
		rm.draw(canvas, paint);
		player.draw(canvas, paint);
		paint.setColor(Color.BLACK);
		paint.setAlpha(70);
		canvas.drawRect(new Rect(0, 0, MainView.WIDTH, MainView.HEIGHT), paint);
		paint.reset();
		canvas.drawBitmap(bmp_kuang, (MainView.WIDTH - bmp_kuang.getWidth()) >> 1,
				(MainView.HEIGHT - bmp_kuang.getHeight()) >> 1, paint);
		bt_map.draw(canvas, paint);
		paint.setColor(Color.BLACK);
		paint.setTextSize(40*MainView.HPR);
		canvas.drawText("被攻击次数                         "+player.getBeigongji(), MainView.WIDTH / 5, MainView.HEIGHT*2/5+30*MainView.HPR, paint);
		canvas.drawText("连击次数                             "+player.getLianzhan(), MainView.WIDTH / 5, MainView.HEIGHT*19/40+30*MainView.HPR, paint);
		canvas.drawText("过关评价", MainView.WIDTH / 5, MainView.HEIGHT*22/40+30*MainView.HPR, paint);
		// The cases fall through, so rating 1 draws four stars at 2, 5, 3 and 4 star widths right
		// of center, rating 2 draws three, 3 draws two, 4 draws one, and any other value draws
		// none.
		switch(player.getPingjia()){
		case 1:
			canvas.drawBitmap(bmp_wujiaoxing, MainView.WIDTH/2+2*bmp_wujiaoxing.getWidth(), MainView.HEIGHT*22/40+30*MainView.HPR-bmp_wujiaoxing.getHeight(),paint);
		case 2:
			canvas.drawBitmap(bmp_wujiaoxing, MainView.WIDTH/2+5*bmp_wujiaoxing.getWidth(), MainView.HEIGHT*22/40+30*MainView.HPR-bmp_wujiaoxing.getHeight(),paint);
		case 3:
			canvas.drawBitmap(bmp_wujiaoxing, MainView.WIDTH/2+3*bmp_wujiaoxing.getWidth(), MainView.HEIGHT*22/40+30*MainView.HPR-bmp_wujiaoxing.getHeight(),paint);
		case 4:
			canvas.drawBitmap(bmp_wujiaoxing, MainView.WIDTH/2+4*bmp_wujiaoxing.getWidth(), MainView.HEIGHT*22/40+30*MainView.HPR-bmp_wujiaoxing.getHeight(),paint);
			break;
		}
		// Coins shown are the level earnings plus the rating bonus.
		canvas.drawText("获得金币                            "+(player.getEarnedMoney()+player.getPingjijiangli()), MainView.WIDTH / 5, MainView.HEIGHT*25/40+30*MainView.HPR, paint);
		paint.reset();
		canvas.drawBitmap(bmp_tongji, (MainView.WIDTH - bmp_tongji.getWidth()) >> 1,
				MainView.HEIGHT / 4, paint);
		// The dialog is drawn over the stats, and only player.drawOut goes above it.
		if(fufei!=null){
			fufei.draw(canvas, paint);//绘制付费框
		}
		player.drawOut(canvas, paint);
	}	
	//游戏关卡战斗的绘制
	private void drawGaming(Canvas canvas, Paint paint) {
		// Draw order sets layering: map and pause button at the bottom, then monsters, player,
		// banners, the boss bar and finally every drawOut layer.
		if(player.isRush)rum.draw(canvas, paint);//暗杀行动大地图设置
		else rm.draw(canvas, paint);
		bt_pause.draw(canvas, paint);
		for (int i = 0; i < model.size(); i++) {
			model.get(i).draw(canvas, paint);
		}
		player.draw(canvas, paint);
		if(beginTime>0) canvas.drawBitmap(bmp_start, (MainView.WIDTH - bmp_start.getWidth()) >> 1,
				MainView.HEIGHT / 3, paint);//打印关卡开始字眼
		if(sf.boss!=null){
			canvas.save();
			// Clip width follows the boss's remaining health; multiplying before dividing keeps
			// integer precision, for example a 200 px bar with hp 1000 and hpNow 250 gives
			// 200*250/1000 = 50 px of fill.
			canvas.clipRect(MainView.WIDTH/2, 30*MainView.HPR, MainView.WIDTH/2+bmp_bossxuecao.getWidth()*sf.boss.getHpNow()/sf.boss.getHp(), 30*MainView.HPR+bmp_bossxuecao.getHeight());
			canvas.drawBitmap(bmp_bossxueliang, MainView.WIDTH/2+10*MainView.WPR, 30*MainView.HPR, paint);
			canvas.restore();
			// The bar frame is drawn after restore, so it is unclipped and sits over the fill.
			canvas.drawBitmap(bmp_bossxuecao, MainView.WIDTH/2, 30*MainView.HPR, paint);
		}
		//打印完成关卡字眼
		if (win) {
			canvas.drawBitmap(bmp_guoguan, MainView.WIDTH / 2 - bmp_guoguan.getWidth() / 2,
					MainView.HEIGHT / 3, paint);
		}
		for (int i = 0; i < model.size(); i++) {
			model.get(i).drawOut(canvas, paint);
		}
		for (int i = 0; i < skill.size(); i++) {
			skill.get(i).drawOut(canvas, paint);
		}
		player.drawOut(canvas, paint);
	}
	//结束的初始化方法
	private void initEnding(){
		// Loaded only on entering END; drawEnding relies on it being set first.
		bmp_end=SystemTools.getImageFromAssetFile("nw825nh171enc01.png");
	}
	//结束的绘制
	private Bitmap bmp_end;
	/**
	 * Shows the map and all monsters and skills under a black overlay at alpha 110, without the
	 * player.
	 */
	private void drawEnding(Canvas canvas,Paint paint){
		rm.draw(canvas, paint);
		for (int i = 0; i < model.size(); i++) {
			model.get(i).draw(canvas, paint);
		}
		for (int i = 0; i < skill.size(); i++) {
			skill.get(i).draw(canvas, paint);
		}
		paint.setColor(Color.BLACK);
		paint.setAlpha(110);
		canvas.drawRect(new Rect(0, 0, MainView.WIDTH, MainView.HEIGHT), paint);
		paint.reset();
		canvas.drawBitmap(bmp_end, MainView.WIDTH / 2 - bmp_end.getWidth() / 2,
				MainView.HEIGHT / 3, paint);
		paint.reset();
	}

	/**
	 * Recycles the level's bitmaps, frees both maps and the player, then stops the level track and
	 * loads R.raw.bg.
	 */
	@Override
	public void free()throws Exception{
		SystemTools.bitmapRecycled(bmp_bossxuecao);
		SystemTools.bitmapRecycled(bmp_bossxueliang);
		SystemTools.bitmapRecycled(bmp_start);
		SystemTools.bitmapRecycled(bmp_tongji);
		SystemTools.bitmapRecycled(bmp_lianji);
		SystemTools.bitmapRecycled(bmp_beigongji);
		SystemTools.bitmapRecycled(bmp_kuang);
		SystemTools.bitmapRecycled(bmp_loading);
		SystemTools.bitmapRecycled(bmp_loading2);
		SystemTools.bitmapRecycled(bmp_guoguan);
		SystemTools.bitmapRecycled(bmp_wujiaoxing);
		SystemTools.bitmapRecycled(bmp_end);
		SystemTools.bitmapRecycled(bmp_pause);
		SystemTools.bitmapRecycled(bmp_return);
		bt_map=null;
		bt_pause=null;
		bt_returnstage=null;
		bt_returngame=null;
		bt_returnmarket=null;
		model=null;
		skill=null;
		rm.free();
		rm=null;
		rum.free();
		rum=null;
		player.free();
		player=null;
		MainActivity.instance.mv.mp.stop();//音乐
		MainActivity.instance.mv.mp.initSounds(R.raw.bg);//初始化声音	
	}
	
	@Override
	public void init()throws Exception{
		// rum is created here for every level, so logic and draw can switch to it whenever
		// player.isRush is set.
		rum=new RushMap(this);//暗杀行动地图设置
		initRound();//初始化一个关卡
		// Round 1 of stage 1 opens in the tutorial; every other level opens straight into battle.
		if(stage.getId()==1&&stage.getRoundId()==1){
			processGaming(NV);
		}else processGaming(GAMING);//跳转到游戏关卡战斗
	}
	
	//初始化关卡
	public void initRound() {
		sf = new StageOne(this);
		//设置关卡音效
		switch(stage.getId()){
		case 1:MainActivity.instance.mv.mp.initSounds(R.raw.s111);break;
		case 2:MainActivity.instance.mv.mp.initSounds(R.raw.s222);break;
		case 3:MainActivity.instance.mv.mp.initSounds(R.raw.s333);break;
		case 4:MainActivity.instance.mv.mp.initSounds(R.raw.s444);break;
		case 5:MainActivity.instance.mv.mp.initSounds(R.raw.s555);break;
		}
		// The boss bar bitmaps load only when StageOne made a boss, matching the null check in
		// drawGaming.
		if (sf.boss != null) {
			bmp_bossxuecao=SystemTools.getImageFromAssetFile("bossxuecao.png");
			bmp_bossxueliang=SystemTools.getImageFromAssetFile("bossxueliang.png");
		}
	}
	//获取阶段
	public byte getIndex(){
		return index;
	}
	/**
	 * The only place index changes; entering END loads the defeat image and entering WIN saves
	 * progress, so each runs once per entry.
	 */
	public void processGaming(byte index) {
		isOpenRun=false;
		if (this.index != index) {
			this.index = index;
			switch(this.index){
			case END:initEnding();//初始化结束
				break;
			case WIN:initWin();//初始化胜利
				break;
		}
			isOpenRun=true;
		}
	}
		/**
		 * The rating is always set, but progress is written only for stage 1 rounds other than 3:
		 * for round 1 it unlocks round 2 of the same stage if that row exists, or else round 1 of
		 * the next stage and that stage itself.
		 */
		private void initWin(){
			player.setPjjl();//设置评级
			if(stage.getId()==1&&stage.getRoundId()!=3){
				PlayerDao pdao=new PlayerDao();
				pdao.open();
				pdao.updatePlayer(player);
				pdao.close();
				StageDao sdao=new StageDao();
				sdao.open();
			if(sdao.selectStageByRoundId(stage.getRoundId()+1, stage.getId())!=null){
				sdao.updateStageById(stage.getId(), stage.getRoundId()+1, 1);
			}else if(sdao.selectStageByStageId(stage.getId()+1)!=null){
				sdao.updateStageById(stage.getId()+1, 1, 1);
				sdao.updateBigStageById(stage.getId()+1, 1);
			}
			sdao.close();
			}
		}		
	//判断游戏胜利与否
	public boolean getWin(){
		return win;
	}

	public void setWin(){
		win=true;
	}
	
	//游戏逻辑
	@Override
	public void logic()throws Exception{
		// Runs on every frame of GAMING and also from logicWin and logicending, so the checks on
		// index keep spawning out of END and keep WIN from being entered twice.
		if (!player.isRush) {
			rm.logic();
		} else {
			rum.logic();
		}
		if(beginTime>0){
			beginTime--;
		}
		else
		if (sf.boss == null) {
			// Without a boss the level spawns until 150 entries have been removed, then counts as
			// won once model and skill are both empty.
			if (count < 150) {
				if (index != END) {
					sf.logic(0.2);
				}
			} else {
				if(model.size()==0&&skill.size()==0){
					win=true;
					// winSoundPlayed makes the win sound play only once, though this branch runs
					// every frame after the win.
					if(!winSoundPlayed){
						MainActivity.instance.mv.mp.stop();
						MainActivity.instance.mv.psp.play(Config_sound.SID_win, 0);
						winSoundPlayed=true;
					}
					wincount++;
					// Fires exactly 50 frames after the win; the dialog opens only while the main
					// view's fufei flag is false, and count and wincount are reset for the next
					// phase.
					if(wincount==50&&index!=WIN){
						if(fufei!=null&&!MainActivity.instance.mv.fufei){
							fufei.open();//打开付费信息框
						}
						count = 0;
						wincount=0;
						processGaming(WIN);
					}
				}	
			}
			monsterRemove();//移除死掉的怪物
			for (int i = 0; i < model.size(); i++) {
				model.get(i).logic();
			}
			for (int i = 0; i < skill.size(); i++) {
				skill.get(i).logic();
			}

		} else {
			// With a boss, the win starts when its health reaches zero, but WIN waits for both 50
			// frames and boss.isDead.
			if (sf.boss != null && sf.boss.getHpNow() <= 0) {
				win = true;
				if(!winSoundPlayed){
					MainActivity.instance.mv.mp.stop();
					MainActivity.instance.mv.psp.play(Config_sound.SID_win, 0);
					winSoundPlayed=true;
				}
				wincount++;
				monsterRemove();//移除死掉的怪物
				for (int i = 0; i < model.size(); i++) {
					model.get(i).logic();
				}
				for (int i = 0; i < skill.size(); i++) {
					skill.get(i).logic();
				}
				if(wincount>=50&&sf.boss.isDead&&index!=WIN){
					if(fufei!=null){
						fufei.open();//打开付费信息框
					}
					processGaming(WIN);
					count = 0;
					wincount=0;
				}
		} else if(sf.boss!=null){
				if (index != END) {
					sf.logic(0.2);
				}
				monsterRemove();//移除死掉的怪物
				for (int i = 0; i < model.size(); i++) {
					model.get(i).logic();
			}
				for (int i = 0; i < skill.size(); i++) {
					skill.get(i).logic();
				}
	}
}
		// Death switches to END only from GAMING, with the lost sound; in WIN or END the player
		// just stops updating.
		if (!player.isDead) {
			player.logic();
		}else{
			if(index==GAMING){
			MainActivity.instance.mv.mp.stop();
			MainActivity.instance.mv.psp.play(Config_sound.SID_lost, 0);
			processGaming(END);
		}
		}
	}

	/**
	 * The tutorial never calls sf.logic or counts beginTime; it ends only when setWin is called
	 * from outside, and WIN follows 50 frames later.
	 */
	private void logicNv() {
		if (!player.isRush) {
			rm.logic();
		} else {
			rum.logic();
		}
		monsterRemove();//移除死掉的怪物
		for (int i = 0; i < model.size(); i++) {
			model.get(i).logic();
		}
		for (int i = 0; i < skill.size(); i++) {
			skill.get(i).logic();
		}
		player.logic();
		if(win){
		wincount++;
		if (wincount == 50){
			processGaming(WIN);
		}
	}
	}
	/**
	 * The isPause flag keeps player.pause and player.start from running twice in a row.
	 */
	public void pause(){
		if(!isPause){
			player.pause();
			isPause=true;
		}
	}
	
	public void start(){
		if(isPause){
			player.start();
			isPause=false;
		}
	}

	@Override
	public void changed() {
		player.change();
		
	}

	@Override
	public void destroyed() {
		player.free();
	}

	@Override
	public void onSensorChanged(SensorEvent e) {
		player.onSensor(e);	
	}

	/**
	 * Touches are dropped while isOpenRun is false.
	 */
	@Override
	public void onTouch(MotionEvent event) throws Exception{
		if(isOpenRun){
		switch(index){
		case PAUSE:onTouchPause(event);//暂停按钮点击
			break;
		case END:onTouchEnding(event);//结束按钮没反应
			break;
		case WIN:onTouchWin(event);//赢地图按钮点击
			break;
		case GAMING:onTouchGaming(event);//游戏关卡战斗点击
			break;
		case NV:onTouchGaming(event);//教程游戏地图点击
			break;
		}
		}
	}
	
	/**
	 * The checks are separate ifs, so one event can hit several buttons; the market and chapter
	 * buttons only set flags that logicPause acts on next frame.
	 */
	private void onTouchPause(MotionEvent event){
		if(bt_returngame.onTouch(event)){
			processGaming(indexsave);
			bt_pause.up();//恢复暂停
			start();
		}if(bt_returnmarket.onTouch(event)){
			returnmarket=true;
		}if(bt_returnstage.onTouch(event)){
			returnstage=true;
		}
		pspb.OnTouch(event);
		mb.OnTouch(event);
	}
	
	/**
	 * While the fufei dialog is open it takes every touch and the map button is not checked.
	 */
	private void onTouchWin(MotionEvent event){
		if(fufei!=null&&fufei.isOpen()){
			fufei.ontouch(event);
		}else{
		if(bt_map.onTouch(event)){
			map=true;
		}
		}	
	}
	
	/**
	 * The player sees the event first, even one that lands on the pause button; the phase is saved
	 * before switching so resume can restore it.
	 */
	private void onTouchGaming(MotionEvent event){
		player.onTouch(event);
		if(bt_pause.onTouch(event)){
			indexsave=index;
			processGaming(PAUSE);
			pause();//暂停的设置
		}
	}
	
	private void onTouchEnding(MotionEvent event){

	}

	/**
	 * Only logic-style methods run here; drawing is driven separately through draw.
	 */
	@Override
	public void run() throws Exception{
		switch (index) {
		case GAMING:
			logic(); //游戏关卡战斗
				break;
		case END:
			logicending(); //结束
				break;
		case WIN:
			logicWin(); //胜利
				break;
		case PAUSE:
			logicPause(); //暂停
		break;
		case NV:
			logicNv(); //教程
			break;
		}
	}
	
	/**
	 * Nothing else runs while paused, so map, monsters and player stay frozen until the resume
	 * button restores indexsave.
	 */
	private void logicPause(){
		if(returnstage){
			// The chapter button goes to the chapter map and the shop button to the market. If
			// both flags are set, the market is requested last.
			MainActivity.instance.mv.process_set(MainView.SCREEN_CHOOSEBIGSTAGE);
		}if(returnmarket){
			MainActivity.instance.mv.process_set(MainView.SCREEN_MARKET);
		}
	}
	
	/**
	 * Keeps the world animating behind the stats; win is cleared each frame after logic, and the
	 * map button's flag sends the view to the market.
	 */
	private void logicWin(){
		try {
			logic();
		} catch (Exception e) {
			e.printStackTrace();
		}
		win=false;
		if(map){
			MainActivity.instance.mv.process_set(MainView.SCREEN_MARKET);
		}
	}
	
	/**
	 * Keeps the world running under the overlay; ending passes 100 on the 101st frame, which
	 * triggers chapter selection.
	 */
	public void logicending() {
		try {
			logic();
		} catch (Exception e) {
			e.printStackTrace();
		}
		ending++;
		if(ending>100)
		MainActivity.instance.mv.process_set(MainView.SCREEN_CHOOSEBIGSTAGE);	
	}
	
	/**
	 * Nothing is written here; progress is saved in initWin.
	 */
	@Override
	public void save(){
		
	}
	//移除死掉的怪物
	public void monsterRemove() {
		// Decrementing i after a removal rechecks the slot the next element shifted into, so for
		// [dead a, dead b] both go and count rises by 2.
		for (int i = 0; i < model.size(); i++) {
			if (model.get(i).isDead) {
				model.remove(i--);//清理集合（已死亡对象jvm将自己清理）
				count++;
			}
		}
		for (int i = 0; i < skill.size(); i++) {
			if (skill.get(i).isDead) {
				skill.remove(i--);
				count++;
			}
		}
	}
	
}
