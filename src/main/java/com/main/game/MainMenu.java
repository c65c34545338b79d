/*
 * Builds and runs the main menu: a background and three buttons that lead to the stage route, help
 * and about screens. The constructor calls init to create the buttons, then logic, draw and
 * onTouch forward each frame and touch to all three. free stops the current music and reloads the
 * player with the bg raw resource.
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
import com.pelmebex.R;

//主界面(构想界面)
public class MainMenu implements GameInterface {
	private Bitmap bmpbackground = SystemTools.getImageFromAssetFile("mainmenuback.png");
	private Bitmap bmp_beginup = SystemTools.getImageFromAssetFile("beginup.png");
	
	private Button bt_begin, bt_help, bt_about;
	
	public MainMenu() {
		try {
			init();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void init() throws Exception {		
		// The shared row height puts the bottom edge of the begin image HPR*20 pixels above the
		// screen bottom. With HEIGHT 720, HPR 1.5 and a 100-pixel-high image, y = 720 - 30 - 100 =
		// 590.
		int y = MainView.HEIGHT - (int)(MainView.HPR * 20) - bmp_beginup.getHeight();
		
		// The shift binds more loosely than the minus, so this is (WIDTH - width) / 2, which
		// centres the button: 800 and 200 give 300. Help and about sit centred at one quarter and
		// three quarters of the width.
		bt_begin = new Button(bmp_beginup, MainView.WIDTH - bmp_beginup.getWidth() >> 1, y);
		bt_begin.setOnTouchListener(new Button.OnTouchListener() {
			public void onTouchAction() {
				MainActivity.instance.mv.process_set(MainView.SCREEN_LUGUO);
			}
		});
		
		Bitmap bmp_help = SystemTools.getImageFromAssetFile("help.png");
		bt_help = new Button(bmp_help, MainView.WIDTH / 4 - bmp_help.getWidth() / 2, y);
		bt_help.setOnTouchListener(new Button.OnTouchListener() {
			public void onTouchAction() {
				MainActivity.instance.mv.process_set(MainView.SCREEN_HELP);
			}
		});
		
		Bitmap bmp_about = SystemTools.getImageFromAssetFile("about.png");
		bt_about = new Button(bmp_about, MainView.WIDTH * 3 / 4 - bmp_about.getWidth() / 2, y);
		bt_about.setOnTouchListener(new Button.OnTouchListener() {
			public void onTouchAction() {
				MainActivity.instance.mv.process_set(MainView.SCREEN_ABOUT);
			}
		});
	}
	@Override
	public void logic() throws Exception {
		bt_begin.logic();
		bt_about.logic();
		bt_help.logic();
	}
	
	@Override
	public void draw(Canvas canvas, Paint paint) throws Exception {
		canvas.drawBitmap(bmpbackground, 0, 0, paint);
		bt_begin.draw(canvas, paint);
		bt_help.draw(canvas, paint);
		bt_about.draw(canvas, paint);
	}
	@Override
	public void changed() {
	}
	@Override
	public void destroyed() {

	}
	@Override
	public void free() throws Exception {
		// The player is stopped before initSounds is called with the bg resource, so the music
		// that was playing ends when this screen is freed.
		MainActivity.instance.mv.mp.stop();
		MainActivity.instance.mv.mp.initSounds(R.raw.bg);
	}
	
	@Override
	public void onTouch(MotionEvent event) throws Exception {
		// Every button gets every event, and each button's own onTouch decides whether its
		// listener's screen change fires.
		bt_begin.onTouch(event);
		bt_about.onTouch(event);
		bt_help.onTouch(event);
	}
	@Override
	public void onSensorChanged(SensorEvent event) throws Exception {
					
	}
	@Override
	public void save() {
		
	}
	@Override
	public void run() throws Exception {
		logic();
	}
}
