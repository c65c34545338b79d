/*
 * Shows the world map, where each of five big-stage buttons leads to that big stage's stage list,
 * alongside role-set, market and return buttons and two toggle buttons. The constructor builds the
 * buttons, then calls init, which loads the big-stage list and sets each map button's state and
 * listener, then calls initTeach, which reads the tutorial step. A tapped map button stores its
 * BigStage in the shared MainView obj field before switching screens, and the next screen reads
 * that object. The tutorial step is read from and written back through TeachDao, and different
 * buttons advance it to the next value.
 */
package com.main.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.hardware.SensorEvent;
import android.view.MotionEvent;

import com.main.game.player.BigStage;
import com.main.game.player.Button;
import com.main.game.player.dao.BigStageDao;
import com.main.game.player.dao.TeachDao;
import com.main.gameinterface.GameInterface;
import com.main.tools.Jiantou;
import com.main.tools.Mark;
import com.main.tools.MusicButton;
import com.main.tools.PspButton;
import com.main.tools.SystemTools;
import com.pelmebex.MainActivity;
import com.pelmebex.MainView;

import java.util.ArrayList;
import java.util.List;

public class ChooseBigStage implements GameInterface {
	private Button bt_return;
	private Button bt_market;
	private Button bt_roleset;
	private PspButton pspb;
	private MusicButton mb;
	private Bitmap bmp_backGround;
	private Bitmap bmp_open;
	private Bitmap bmp_close;
	private Button[] bt;
	List<BigStage>blist;
	private Mark mark;
	private Jiantou jiantou;
	/**
	 * Holds the tutorial step read from TeachDao. Handlers here move it from 1 to 2 (first map
	 * button), from 3 to 4 (market) and from 4 to 0 (role set). Each new value is written to the
	 * DAO, not to this field.
	 */
	private int teach;
	public ChooseBigStage() throws Exception
	{
		bt_roleset=new Button(SystemTools.getImageFromAssetFile("roleset.png"),MainView.WIDTH/40,MainView.HEIGHT/12);
		bt_roleset.setOnTouchListener(new Button.OnTouchListener(){
			@Override
			public void onTouchAction(){
				// The step is reset to 0 only when the tutorial is at step 4; any other value
				// passes straight to the role-set screen.
				if(teach==4){
				TeachDao tdao=new TeachDao();
				tdao.open();
				tdao.updateTeach(0);
				tdao.close();
				}
				MainActivity.instance.mv.process_set(MainView.SCREEN_ROLESET);
			}
		});
		
		bt_return=new Button(SystemTools.getImageFromAssetFile("return.png"),MainView.WIDTH*11/12,MainView.HEIGHT/20);
		bt_return.setOnTouchListener(new Button.OnTouchListener(){
			@Override
			public void onTouchAction(){
				MainActivity.instance.mv.process_set(MainView.SCREEN_MAINMENU);
			}
		});
		// The market button shares the role-set button's x and sits two role-set heights below it.
		bt_market=new Button(SystemTools.getImageFromAssetFile("market.png"),MainView.WIDTH/40,MainView.HEIGHT/12+bt_roleset.getHeight()*2);
		bt_market.setOnTouchListener(new Button.OnTouchListener(){
			@Override
			public void onTouchAction(){
				// Tapping the market button at step 3 advances the tutorial to step 4 before the
				// screen switch.
				if(teach==3){
					TeachDao tdao=new TeachDao();
					tdao.open();
					tdao.updateTeach(4);
					tdao.close();
					}
				MainActivity.instance.mv.process_set(MainView.SCREEN_MARKET);
			}
		});
		pspb=new PspButton
				(SystemTools.getImageFromAssetFile("pspup.png"),SystemTools.getImageFromAssetFile("pspdown.png"),
				 MainView.WIDTH*6/8, MainView.HEIGHT*4/5);
		mb=new MusicButton
				(SystemTools.getImageFromAssetFile("mup.png"),SystemTools.getImageFromAssetFile("mdown.png"), 
				MainView.WIDTH*7/8, MainView.HEIGHT*4/5);
		bmp_backGround=SystemTools.getImageFromAssetFile("map.png");
		bmp_open=SystemTools.getImageFromAssetFile("mapopen.png");
		bmp_close=SystemTools.getImageFromAssetFile("mapclose.png");
		// The five map buttons sit at fixed fractions of the screen and all start with the closed
		// image; init later opens or pauses them according to their scores.
		bt=new Button[5];
		bt[0]=new Button(bmp_close,MainView.WIDTH/4,MainView.HEIGHT/3);
		bt[1]=new Button(bmp_close,MainView.WIDTH/2,MainView.HEIGHT/4);
		bt[2]=new Button(bmp_close,MainView.WIDTH*5/8,MainView.HEIGHT/3);
		bt[3]=new Button(bmp_close,MainView.WIDTH/4,MainView.HEIGHT*5/6);
		bt[4]=new Button(bmp_close,MainView.WIDTH*2/3,MainView.HEIGHT*2/3);
		for(Button b:bt)
			b.setRect(10);
		// init must run after the bt array is filled, because it indexes bt both to set button
		// states and to attach listeners.
		this.init();
		initTeach();
	}

	/**
	 * The step is read once, at construction, so a step written by a handler on this screen is not
	 * seen here until the screen is built again.
	 */
	private void initTeach() {
		TeachDao tdao=new TeachDao();
		tdao.open();
		teach=tdao.getTeach();
		tdao.close();
		// Only values other than 0 and 2 build the hint and the arrow, as drawTeachMark draws them
		// for 1, 3 and 4. The image name comes from the value, e.g. 3 loads teach03.png.
		if(teach!=0&&teach!=2){
		// A value with no case keeps these defaults: position 0,0 and direction LEFT.
		int x=0,y=0,xj=0,yj=0;byte direction=Jiantou.LEFT;
		switch(teach){
		case 1:
			x=MainView.WIDTH/3;
			y=MainView.HEIGHT/2;
			xj=MainView.WIDTH/3;
			yj=MainView.HEIGHT/3;
			direction=Jiantou.LEFT;
			break;
		case 3:
			x=MainView.WIDTH/7;
			y=MainView.HEIGHT/2;
			xj=MainView.WIDTH/20;
			yj=MainView.HEIGHT/2;
			direction=Jiantou.UP;
			break;
		case 4:
			x=MainView.WIDTH/7;
			y=MainView.HEIGHT/2;
			xj=MainView.WIDTH/7;
			yj=MainView.HEIGHT/7;
			direction=Jiantou.LEFT;
			break;
		}
		// Uses a fixed opaque colour of 0xff850404 for the mark.
		mark=new Mark(SystemTools.getImageFromAssetFile("teach0"+teach+".png"), 0xff850404, x, y);
		jiantou=new Jiantou(xj, yj, direction);
		}
	}

	@Override
	public void changed() {

	}

	@Override
	public void destroyed() {

	}
	private void drawTeachMark(Canvas c,Paint p){
		// Uses the same set of values for which initTeach builds mark and jiantou, so for 0 and 2
		// those null fields are never touched.
		if(teach==1||teach==3||teach==4){
		jiantou.draw(c, p);
		mark.draw(c, p);
		}
	}
	@Override
	public void draw(Canvas canvas, Paint paint) throws Exception {
		// Draws the background first so that every button and the tutorial hint paint on top of
		// it.
		canvas.drawBitmap(bmp_backGround, 0, 0, paint);
		bt_market.draw(canvas, paint);
		bt_roleset.draw(canvas, paint);
		bt_return.draw(canvas, paint);
		for(int i=0;i<bt.length;i++)
			bt[i].draw(canvas, paint);
		pspb.draw(canvas, paint);
		mb.draw(canvas, paint);
		drawTeachMark(canvas, paint);
	}

	@Override
	public void free() throws Exception {

	}

	@Override
	public void init() throws Exception {
		BigStageDao bsdao=new BigStageDao();
		bsdao.open();
		// The list starts empty, so if getBigStageList throws, the exception is swallowed and the
		// loops below run zero times. The finally block closes the DAO on either path.
		blist=new ArrayList<BigStage>();
		try{
			blist=bsdao.getBigStageList();
		}catch(Exception e)
		{
			
		}
		finally{
			bsdao.close();
		}
		if(blist.size()==0)
			System.out.println("list为空。。。。。");
		// Big stage i drives map button i. A score of 0 pauses the button, a score of 1 swaps in
		// the open image, and any other score leaves the closed image as it is.
		for(int i=0;i<blist.size();i++)
		{
			if(blist.get(i).getScore()==0)
				bt[i].pause();
			if(blist.get(i).getScore()==1)
				bt[i].setBmp_up(bmp_open);
		}
		// Each map listener stores blist.get(i) in mv.obj for the stage-select screen to read; the
		// first map button also moves the tutorial from step 1 to step 2.
		bt[0].setOnTouchListener(new Button.OnTouchListener() {
			@Override
			public void onTouchAction() {
				System.out.println("调用了按钮方法0");
				MainActivity.instance.mv.obj=blist.get(0);
				if(teach==1){
				TeachDao tdao=new TeachDao();
				tdao.open();
				tdao.updateTeach(2);
				tdao.close();
				}
				MainActivity.instance.mv.process_set(MainView.SCREEN_CHOOSESTAGE);
			}
		});
		bt[4].setOnTouchListener(new Button.OnTouchListener() {
			@Override
			public void onTouchAction() {
				System.out.println("调用了按钮方法4");
				MainActivity.instance.mv.obj=blist.get(4);
				MainActivity.instance.mv.process_set(MainView.SCREEN_CHOOSESTAGE);
			}
		});
		bt[1].setOnTouchListener(new Button.OnTouchListener() {
			@Override
			public void onTouchAction() {
				System.out.println("调用了按钮方法1");
				MainActivity.instance.mv.obj=blist.get(1);
				MainActivity.instance.mv.process_set(MainView.SCREEN_CHOOSESTAGE);
			}
		});
		bt[2].setOnTouchListener(new Button.OnTouchListener() {
			@Override
			public void onTouchAction() {
				System.out.println("调用了按钮方法2");
				MainActivity.instance.mv.obj=blist.get(2);
				MainActivity.instance.mv.process_set(MainView.SCREEN_CHOOSESTAGE);
			}
		});
		bt[3].setOnTouchListener(new Button.OnTouchListener() {
			@Override
			public void onTouchAction() {
				System.out.println("调用了按钮方法3");
				MainActivity.instance.mv.obj=blist.get(3);
				MainActivity.instance.mv.process_set(MainView.SCREEN_CHOOSESTAGE);
			}
		});
		
	}

	@Override
	public void logic() throws Exception {
		// Per-frame updates cover the map buttons and the three navigation buttons; pspb and mb
		// are not updated here and only receive touches.
		for(Button b:bt)
			b.logic();
		bt_roleset.logic();
		bt_market.logic();
		bt_return.logic();
	}

	@Override
	public void onSensorChanged(SensorEvent e) throws Exception {

	}

	@Override
	public void onTouch(MotionEvent event) throws Exception {
		// Every button receives each event, with no early return.
		for(Button b:bt)
			b.onTouch(event);
		bt_roleset.onTouch(event);
		bt_market.onTouch(event);
		bt_return.onTouch(event);
		pspb.OnTouch(event);
		mb.OnTouch(event);
	}

	@Override
	public void run() throws Exception {
		logic();
	}

	@Override
	public void save() {

	}

}
