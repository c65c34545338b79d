/*
 * Shows a splash screen: each frame draws a black background, the logo from logo.png centred on
 * it, and a black overlay whose alpha grows to fade the logo out. run just calls logic, which
 * waits out a countdown, then raises the overlay alpha and, when it reaches 200, asks the main
 * view to switch to the screen index given to the constructor.
 */
package com.main.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.SensorEvent;
import android.view.MotionEvent;

import com.main.gameinterface.GameInterface;
import com.main.tools.SystemTools;
import com.pelmebex.MainActivity;
import com.pelmebex.MainView;

public class Splogo implements GameInterface {
	private byte screen_index;
	private Bitmap bmp;
	private int showTime;
	private int alpha;
	public Splogo(byte screen_index) {
		this.screen_index = screen_index;
		bmp=SystemTools.getImageFromAssetFile("logo.png");
		showTime=40;
	}
	@Override
	public void init() throws Exception {
		
	}

	@Override
	public void run() throws Exception {
		logic();
	}

	@Override
	public void logic() throws Exception {
		// Post-decrement, so the test sees 40 down to 1 first, and the fade starts on the 41st
		// call.
		if (showTime--<=0) {
			alpha+=8;
			// Alpha rises 8, 16, and so on, so it lands exactly on 200 after 25 fading calls; the
			// screen switch fires on that call.
			if (alpha==200) {
				MainActivity.instance.mv.process_set(screen_index);
			}
		}
	}

	@Override
	public void draw(Canvas canvas, Paint paint) throws Exception {
		//背景
		paint.setColor(Color.BLACK);
		canvas.drawRect(new Rect(0, 0, MainView.WIDTH, MainView.HEIGHT), paint);
		canvas.drawBitmap(bmp, MainView.WIDTH/2-bmp.getWidth()/2, MainView.HEIGHT/2-bmp.getHeight()/2, paint);
		paint.setColor(Color.BLACK);
		paint.setAlpha(alpha);
		canvas.drawRect(0, 0, MainView.WIDTH, MainView.HEIGHT, paint);
		// Clears the overlay alpha and colour so they do not carry over into the next drawing done
		// with this paint.
		paint.reset();
	}

	@Override
	public void free() throws Exception {
		bmp = SystemTools.bitmapRecycled(bmp);
	}

	@Override
	public void onTouch(MotionEvent event) throws Exception {
		
	}
	@Override
	public void onSensorChanged(SensorEvent event) throws Exception {
		
	}
	@Override
	public void changed() {
		
	}
	@Override
	public void save() {
		
	}
	@Override
	public void destroyed() {
		
	}
}
