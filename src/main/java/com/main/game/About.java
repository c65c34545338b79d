/*
 * Shows the about screen: a full-screen background, a centred logo, a second image placed below
 * the logo, and a return button. The constructor loads all images and wires the button, so draw,
 * logic and onTouch only read finished fields. Each frame, run calls logic to update the button,
 * and touch events are passed to the button, whose listener switches to the main menu.
 */
package com.main.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.hardware.SensorEvent;
import android.view.MotionEvent;

import com.main.game.player.Button;
import com.main.gameinterface.GameInterface;
import com.main.tools.SystemTools;
import com.pelmebex.MainActivity;
import com.pelmebex.MainView;

public class About implements GameInterface {
	private Button bt_return;
	private Bitmap bmp_back;	
	private Bitmap bmp_neirong;
	private Bitmap bmp_qq;
	public About()
	{
		bmp_back=SystemTools.getImageFromAssetFile("rolesetback.png");
		bmp_neirong=SystemTools.getImageFromAssetFile("logo.png");
		bmp_qq=SystemTools.getImageFromAssetFile("qq.png");
		// The return button sits near the top-right corner at x = WIDTH*11/12, y = HEIGHT/20;
		// tapping it switches to the main menu screen.
		bt_return=new Button(SystemTools.getImageFromAssetFile("return.png"),MainView.WIDTH*11/12,MainView.HEIGHT/20);
		bt_return.setOnTouchListener(new Button.OnTouchListener(){
			@Override
			public void onTouchAction(){
				MainActivity.instance.mv.process_set(MainView.SCREEN_MAINMENU);
			}
		});
		
	}
	@Override
	public void changed() {

	}

	@Override
	public void destroyed() {

	}

	@Override
	public void draw(Canvas canvas, Paint paint) throws Exception {
		canvas.drawBitmap(bmp_back, 0, 0, paint);
		// Centres the logo: for WIDTH 800 and a 400-pixel-wide logo, x = (800-400)/2 = 200.
		canvas.drawBitmap(bmp_neirong, (MainView.WIDTH-bmp_neirong.getWidth())/2, (MainView.HEIGHT-bmp_neirong.getHeight())/2, paint);
		// The top edge is HEIGHT/2 plus the full logo height, which leaves a gap of half the logo
		// height below it: for HEIGHT 480 and a 100-pixel logo, the logo spans 190 to 290 and this
		// image starts at 340.
		canvas.drawBitmap(bmp_qq, (MainView.WIDTH-bmp_qq.getWidth())/2, MainView.HEIGHT/2+bmp_neirong.getHeight(), paint);
		bt_return.draw(canvas, paint);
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
