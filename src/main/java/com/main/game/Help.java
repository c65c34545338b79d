/*
 * Shows the help screen: a full-screen background, a help image centred on it, and a return button
 * that switches the view back to the main menu. The frame loop calls run, which updates the button
 * through logic. Touches are passed to the button, and the button's listener does the screen
 * change.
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

//游戏帮助
public class Help implements GameInterface {
	private Bitmap bmp_back = SystemTools.getImageFromAssetFile("rolesetback.png");
	private Bitmap bmp_neirong = SystemTools.getImageFromAssetFile("bzyy.png");
	/**
	 * The button's position is derived from the screen size, x = WIDTH*11/12 and y = HEIGHT/20, so
	 * on a 1200x720 screen it is (1100, 36).
	 */
	private Button bt_return =new Button(SystemTools.getImageFromAssetFile("return.png"), MainView.WIDTH * 11 / 12, MainView.HEIGHT / 20);
	public Help(){
		bt_return.setOnTouchListener(new Button.OnTouchListener() {
			public void onTouchAction() {
				MainActivity.instance.mv.process_set(MainView.SCREEN_MAINMENU);
			}
		});
	}
	@Override
	public void init() throws Exception {
		
	}
	@Override
	public void logic() throws Exception {
		bt_return.logic();
	}
	@Override
	public void draw(Canvas canvas, Paint paint) throws Exception {
		canvas.drawBitmap(bmp_back, 0, 0, paint);
		// Each offset is half the space the image leaves on that axis, which centres it; an
		// 800x600 screen with a 600x400 image gives (100, 100).
		canvas.drawBitmap(bmp_neirong, (MainView.WIDTH - bmp_neirong.getWidth()) / 2, (MainView.HEIGHT - bmp_neirong.getHeight()) / 2, paint);
		bt_return.draw(canvas, paint);
	}
	@Override
	public void changed() {
		
	}
	@Override
	public void destroyed() {
		
	}
	@Override
	public void free() throws Exception {
		
	}
	@Override
	public void onTouch(MotionEvent event) throws Exception {
		bt_return.onTouch(event);
	}
	@Override
	public void onSensorChanged(SensorEvent event) throws Exception {
		
	}
	@Override
	public void save() {
		
	}
	@Override
	public void run() throws Exception {
		// Each tick only updates the button; drawing happens separately in draw.
		logic();
	}
}
