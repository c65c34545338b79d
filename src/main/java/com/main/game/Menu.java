/*
 * Runs a generic menu screen of a background image and an optional array of buttons. onTouch
 * records the target screen and content of the touched button, and run then passes the content to
 * MainView and switches to that screen.
 */
package com.main.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.hardware.SensorEvent;
import android.view.MotionEvent;

import com.main.gameinterface.ButtonInterface;
import com.main.gameinterface.GameInterface;
import com.main.tools.SystemTools;
import com.pelmebex.MainActivity;

public class Menu implements GameInterface {
	private ButtonInterface[] button = null;
	/**
	 * Both stay -1 until a button reports a touch; run treats any other screen_index as a request
	 * to switch screens.
	 */
	private byte screen_index = -1;
	private int content = -1;
	private Bitmap bmpBackGround;
	/**
	 * With only a background, button stays null, so touch, draw, logic and free all skip their
	 * button loops.
	 */
	public Menu(Bitmap bmpBackGround){
		this.bmpBackGround=bmpBackGround;
	}
	public Menu(ButtonInterface[] button,Bitmap bmpBackGround) {
		this.button = button;
		this.bmpBackGround = bmpBackGround;
	}

	public void onTouch(MotionEvent event) {
		if (button != null) {
			for (ButtonInterface bt : button) {
				// The first button whose onTouch returns something other than -1 wins; later
				// buttons do not see this event.
				if (bt.onTouch(event) != -1) {
					screen_index = bt.getScreenIndex();
					content = bt.getContent();
					break;
				}
			}
		}
	}

	// 绘图
	public void draw(Canvas canvas, Paint paint) {
		canvas.drawBitmap(bmpBackGround, 0, 0, paint);
		if (button != null) {
			for (ButtonInterface bt : button) {
				bt.draw(canvas, paint);
			}
		}
	}

	/**
	 * The button array is set to null, so a repeated call skips the buttons' recycling.
	 */
	public void free() throws Exception {
		if (button != null) {
			for (ButtonInterface bt : button) {
				bt.recycled();
			}
		}
		// The background is recycled on every call, not only the first.
		SystemTools.bitmapRecycled(bmpBackGround);
		button = null;
	}

	public void init() throws Exception {

	}

	public void logic() throws Exception {
		if (button != null) {
			for (ButtonInterface bt : button) {
				bt.logic();
			}
		}
	}

	public void run() throws Exception {
		logic();
		if (screen_index != -1) {
			// The content is stored on MainView before the screen switch.
			MainActivity.instance.mv.content = content;
			MainActivity.instance.mv.process_set(screen_index);
		}
	}

	public void save() {

	}

	@Override
	public void changed() {

	}

	@Override
	public void destroyed() {

	}

	@Override
	public void onSensorChanged(SensorEvent e) throws Exception {

	}
}
