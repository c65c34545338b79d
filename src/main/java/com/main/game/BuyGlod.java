/*
 * Shows a gold-purchase screen with two offer rows, each drawn as an icon, an amount image and a
 * buy button. The two buy buttons are PayButton instances built with byte codes 2 and 3, and a
 * return button switches to screen 8. The constructor loads every image and runs one UserDao open,
 * getUser, close sequence. Each frame, logic updates only the return button, while every touch
 * event goes to all three buttons.
 */
package com.main.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.hardware.SensorEvent;
import android.view.MotionEvent;

import com.main.game.player.Button;
import com.main.game.player.dao.UserDao;
import com.main.gameinterface.GameInterface;
import com.main.tools.PayButton;
import com.main.tools.SystemTools;
import com.pelmebex.MainActivity;
import com.pelmebex.MainView;

public class BuyGlod implements GameInterface {
	private Button bt_return;
	private PayButton bt_queren1;
	private PayButton bt_queren2;
	private Bitmap bmp_kuang;	
	private Bitmap bmp_kuang2;
	private Bitmap bmp_kuang3;
	private Bitmap bmp_backGround;
	private Bitmap bmp_tubiao1;
	private Bitmap bmp_tubiao2;
	private Bitmap bmp_queren;
	private boolean queren1 = false;
	private boolean queren2 = false;
	public BuyGlod()
	{
		bmp_kuang2=SystemTools.getImageFromAssetFile("m2000g.png");
		bmp_queren = SystemTools.getImageFromAssetFile("buy.png");
		bmp_backGround = SystemTools.getImageFromAssetFile("rolesetback.png");
		bmp_kuang = SystemTools.getImageFromAssetFile("kuang.png");
		bmp_tubiao1 = SystemTools.getImageFromAssetFile("gjb01.png");
		bmp_tubiao2 = SystemTools.getImageFromAssetFile("gjb02.png");
		bmp_kuang3=SystemTools.getImageFromAssetFile("m5000g.png");
		// Same top-right return button position as the other screens: x = WIDTH*11/12, y =
		// HEIGHT/20.
		bt_return=new Button(SystemTools.getImageFromAssetFile("return.png"),MainView.WIDTH*11/12,MainView.HEIGHT/20);
		bt_return.setOnTouchListener(new Button.OnTouchListener(){
			@Override
			public void onTouchAction(){
				// The target screen is given as the raw byte 8 rather than a named MainView
				// constant.
				MainActivity.instance.mv.process_set((byte)8);
			}
		});
		// The DAO is opened just for this one getUser call and closed right after it.
		UserDao udao=new UserDao();
		udao.open();
		udao.getUser();
		udao.close();
		// Both buy buttons share buy.png and sit at x = WIDTH*3/4. Their y values of HEIGHT/3 and
		// HEIGHT*3/5 match the y values of the two amount images drawn in draw, so each button
		// lines up with its offer row. The upper row gets code 2 and the lower row gets code 3.
		bt_queren1 = new PayButton(bmp_queren,MainView.WIDTH*3/4,MainView.HEIGHT*1/3,(byte)2);
		bt_queren2 = new PayButton(bmp_queren,MainView.WIDTH*3/4,MainView.HEIGHT*3/5,(byte)3);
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
		// Halves the spare width and height with >>1 to centre the frame: for an 800x480 screen
		// and a 600x300 frame, the frame is drawn at 100, 90.
		canvas.drawBitmap(bmp_kuang,(MainView.WIDTH-bmp_kuang.getWidth())>>1,(MainView.HEIGHT-bmp_kuang.getHeight())>>1, paint);
		// The first row's icon sits at HEIGHT*19/60, just above the amount image at HEIGHT/3
		// (20/60): for HEIGHT 480 that is 152 against 160.
		canvas.drawBitmap(bmp_tubiao1,MainView.WIDTH/6,MainView.HEIGHT*19/60, paint);
		canvas.drawBitmap(bmp_kuang2,MainView.WIDTH*13/48,MainView.HEIGHT/3, paint);
		bt_queren1.draw(canvas, paint);
		bt_queren2.draw(canvas, paint);
		bt_return.draw(canvas, paint);
		// The second row's images are drawn after the buttons, so they paint over any buttons that
		// overlap them.
		canvas.drawBitmap(bmp_tubiao2,MainView.WIDTH/6,MainView.HEIGHT*35/60, paint);
		canvas.drawBitmap(bmp_kuang3,MainView.WIDTH*13/48,MainView.HEIGHT*3/5, paint);
		
	}

	@Override
	public void free() throws Exception {

	}

	@Override
	public void init() throws Exception {

	}

	@Override
	public void logic() throws Exception {
		bt_return.logic();
	}

	@Override
	public void onSensorChanged(SensorEvent e) throws Exception {

	}

	@Override
	public void onTouch(MotionEvent event) throws Exception {
		
		// Each button receives every event, and nothing returns early, so one touch can reach all
		// three buttons.
		bt_queren1.onTouch(event);
		bt_queren2.onTouch(event);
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
