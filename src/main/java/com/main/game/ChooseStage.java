/*
 * Shows the stages of the BigStage that ChooseBigStage left in mv.obj, laid out as a grid of up to
 * five buttons per row. Unlocked stages (score 1) get one image, and locked stages get a
 * per-position image. An arrow points at the last unlocked stage before the first locked one. When
 * FufeiDao returns id 0, a payment box is built and opened on taps on locked stages. Tapping an
 * unlocked stage stores that Stage in mv.obj and sets ending, and the next logic call then
 * switches to the main game screen.
 */
package com.main.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.hardware.SensorEvent;
import android.view.MotionEvent;

import com.main.game.player.BigStage;
import com.main.game.player.Button;
import com.main.game.player.Stage;
import com.main.game.player.dao.FufeiDao;
import com.main.game.player.dao.StageDao;
import com.main.game.player.dao.TeachDao;
import com.main.gameinterface.GameInterface;
import com.main.tools.Fufeikuang;
import com.main.tools.Jiantou;
import com.main.tools.Mark;
import com.main.tools.SystemTools;
import com.pelmebex.MainActivity;
import com.pelmebex.MainView;

import java.util.List;

public class ChooseStage implements GameInterface {
	private Button bt_return;
	private Bitmap bmp_backGround;
	private Button[] button;
	Bitmap bmp_guanka;
	private Bitmap[] bmp_guankaa;
	Bitmap bmp_guanka1;
	private Bitmap bmp_kuang;
	private Bitmap bmp_kdt;
	private Bitmap bmp_js;
	Bitmap bmp_xinjian;
	private Jiantou jiantou;
	/**
	 * The grid origin is at WIDTH/5, HEIGHT*11/18, with cells w by h and wn buttons per row.
	 */
	private int x=MainView.WIDTH/5;
	private int y=MainView.HEIGHT*11/18;
	private int w=MainView.WIDTH/8;
	private int h=MainView.HEIGHT/6;
	/**
	 * Set by onTouch once an unlocked stage is chosen; logic then performs the screen switch, and
	 * onTouch ignores further taps.
	 */
	private boolean ending;
	private int wn=5;
	private List<Stage>slist;
	/**
	 * Index of the stage just before the first locked one, which sets the arrow's x position. It
	 * stays 0 when every stage has score 1.
	 */
	private int dijiguan;
	private Mark mark;
	private int teach;
	private Fufeikuang fk;
	public ChooseStage()
	{
		StageDao sdao=new StageDao();
		sdao.open();
		// The cast requires mv.obj to hold a BigStage, which the map screen's listeners set before
		// switching here.
		slist=sdao.getStages((BigStage)MainActivity.instance.mv.obj);
		sdao.close();
		bt_return=new Button(SystemTools.getImageFromAssetFile("return.png"),MainView.WIDTH*11/12,MainView.HEIGHT/20);
		bt_return.setOnTouchListener(new Button.OnTouchListener(){
			@Override
			public void onTouchAction(){
			
				MainActivity.instance.mv.process_set(MainView.SCREEN_CHOOSEBIGSTAGE);
			}
		});
		// The header image is named after the big stage's id; for example, id 2 loads xh02.png.
		bmp_xinjian=SystemTools.getImageFromAssetFile("xh0"+((BigStage)(MainActivity.instance.mv.obj)).getId()+".png");
		bmp_backGround=SystemTools.getImageFromAssetFile("rolesetback.png");
		bmp_kuang=SystemTools.getImageFromAssetFile("kuang.png");
		bmp_guanka=SystemTools.getImageFromAssetFile("gktb02.png");
		bmp_guankaa=new Bitmap[5];
		for(int i=0;i<5;i++)
		{
			// Locked-stage images h01.png to h05.png, indexed by stage position.
			bmp_guankaa[i]=SystemTools.getImageFromAssetFile("h0"+(i+1)+".png");
		}
		bmp_guanka1=SystemTools.getImageFromAssetFile("gktb01.png");
		bmp_kdt=SystemTools.getImageFromAssetFile("kdt01.png");
		bmp_js=SystemTools.getImageFromAssetFile("cjms1.png");
		button=new Button[slist.size()];
		int i=0;
		boolean foundLocked=false;
		for(i=0;i<slist.size();i++)
		{
			if(slist.get(i).getScore()==1)
			{
				// Position i sits in column i%wn and row i/wn, and each extra row shifts right by
				// half a button width. For i = 7 with wn = 5, that is column 2 and row 1, so x =
				// x+2w+width/2 and y = y+h.
				button[i]=new Button(bmp_guanka1, x+w*(i%wn)+bmp_guanka1.getWidth()/2*(i/wn), 
						y+h*(i/wn));
				
			}
			else{
				if(!foundLocked)
				{
					// Records only the first locked index: for scores 1, 1, 0, 0, dijiguan = 1. If
					// the first stage is locked, it becomes -1.
					dijiguan=i-1;
					foundLocked=true;
				}
				button[i]=new Button(bmp_guankaa[i], x+w*(i%wn)+bmp_guanka1.getWidth()/2*(i/wn), 
						y+h*(i/wn));
			}
		}
		// The arrow x moves 1.5 button widths per step, in integer arithmetic: with a 60-pixel
		// button and dijiguan = 1, xj = WIDTH*9/40 + 1*60/2*3 = WIDTH*9/40 + 90.
		int xj=MainView.WIDTH*9/40+dijiguan*bmp_guanka1.getWidth()/2*3,yj=MainView.HEIGHT*3/4;
		jiantou=new Jiantou(xj, yj,Jiantou.UP);
		//取出是否购买过
		FufeiDao fdao=new FufeiDao();
		fdao.open();
		System.out.println("查询是否计费了");
		// The payment box exists only when the stored id is 0; otherwise fk stays null, and every
		// use of it below checks for null first.
		if(fdao.getFufeiId()==0){
			System.out.println("没有计费 需要调用计费提示");
			fk=new Fufeikuang();
		}
		fdao.close();
		initTeach();
	}
	private void initTeach() {
		TeachDao tdao=new TeachDao();
		tdao.open();
		teach=tdao.getTeach();
		tdao.close();
		// Step 2 shows only a hint image near the bottom, with no arrow.
		if(teach==2){
			int x=MainView.WIDTH/3,y=MainView.HEIGHT*4/5;
		mark=new Mark(SystemTools.getImageFromAssetFile("teach2.png"), 0xff850404, x, y);
		}
		
	}
	private void drawTeachMark(Canvas c,Paint p){
		if(teach==2){
		mark.draw(c, p);
		}
	}
	@Override
	public void changed() {

	}

	@Override
	public void destroyed() {

	}

	@Override
	public void draw(Canvas canvas, Paint paint) throws Exception {
		canvas.drawBitmap(bmp_backGround, 0, 0, paint);
		canvas.drawBitmap(bmp_kuang,(MainView.WIDTH-bmp_kuang.getWidth())>>1,(MainView.HEIGHT-bmp_kuang.getHeight())>>1, paint);
		bt_return.draw(canvas, paint);
		canvas.drawBitmap(bmp_xinjian,MainView.WIDTH/6,MainView.HEIGHT/5, paint);
		canvas.drawBitmap(bmp_kdt,MainView.WIDTH/6,MainView.HEIGHT*3/10, paint);
		canvas.drawBitmap(bmp_js,MainView.WIDTH*9/20,MainView.HEIGHT/5, paint);
		for(int i=0;i<button.length;i++)
			button[i].draw(canvas, paint);
		drawTeachMark(canvas, paint);
		// The payment box is drawn after the stage buttons and the hint so it covers them, and the
		// arrow is drawn last.
		if(fk!=null){
			fk.draw(canvas, paint);
		}
		jiantou.draw(canvas, paint);
	}

	@Override
	public void free() throws Exception {

	}

	@Override
	public void init() throws Exception {
		button=new Button[11];
	}

	@Override
	public void logic() throws Exception {
		bt_return.logic();
		// Once mv.fufei is set, the box is closed on every frame, so it stays shut after a
		// purchase.
		if(MainActivity.instance.mv.fufei&&fk!=null){//说明购买过的 就可以 长驻。。。
			fk.close();
		}
		// The screen change happens here rather than in onTouch, so the frame after the tap
		// performs it.
		if(ending)
			MainActivity.instance.mv.process_set(MainView.SCREEN_MAINGAME);
	}

	@Override
	public void onSensorChanged(SensorEvent e) throws Exception {

	}

	@Override
	public void onTouch(MotionEvent event) throws Exception {
		// While the payment box is open, it takes every touch event, and nothing else on the
		// screen reacts.
		if(fk!=null){
			if(fk.isOpen()){
				fk.ontouch(event);
				return ;
			}
		}
		if(ending)
			return;
		for(int i=0;i<button.length;i++)
		{
			if(button[i].onTouch(event))
			{
				// A tap on a locked stage opens the payment box only if the box exists and
				// mv.fufei is false. The method then returns, so the return button does not get
				// this event.
				if(slist.get(i).getScore()!=1){
					if(fk!=null){
					if(!MainActivity.instance.mv.fufei){
						System.out.println("没更改。。。。。。");
						fk.open();
						}
					}
					return;
				}
				// Choosing the first stage at tutorial step 2 advances the tutorial to step 3.
				if(teach==2&&i==0)
				{
					TeachDao tdao=new TeachDao();
					tdao.open();
					tdao.updateTeach(3);
					tdao.close();
				}
				// The loop has no break, so the remaining buttons and the return button still
				// receive this event.
				MainActivity.instance.mv.obj=slist.get(i);
				ending=true;				
			}
		}
		bt_return.onTouch(event);
	}

	@Override
	public void run() throws Exception {
		logic();
	}

	@Override
	public void save() {

	}

}
