/*
 * A sound on/off toggle that reads and changes the shared player at MainActivity.instance.mv.mp:
 * while it is paused, the button shows bmp_up and a tap inside it calls open(); otherwise, it
 * shows bmp_down and a tap calls close().
 */
package com.main.tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.pelmebex.MainActivity;

public class MusicButton {
	private int x, y;
	private Bitmap bmp_down, bmp_up;
	private Rect rdown, rup;

	public MusicButton(Bitmap bmp_up, Bitmap bmp_down, int x, int y) {
		this.bmp_up = bmp_up;
		this.bmp_down = bmp_down;
		this.x = x;
		this.y = y;
		// Each picture gets its own touch area, since the two bitmaps may differ in size.
		rup = new Rect(x, y, x + bmp_up.getWidth(), y + bmp_up.getHeight());
		rdown = new Rect(x, y, x + bmp_down.getWidth(), y + bmp_down.getHeight());
	}

	public void draw(Canvas canvas, Paint paint) {
		if (MainActivity.instance.mv.mp.isPause()) {
			canvas.drawBitmap(bmp_up, x, y, paint);
		} else {
			canvas.drawBitmap(bmp_down, x, y, paint);
		}
	}

	public void OnTouch(MotionEvent event) {
		if (MainActivity.instance.mv.mp.isPause()) {
			if (SystemTools.onTouch(event, rup)) {
				MainActivity.instance.mv.mp.open();
			}
		} else {
			if (SystemTools.onTouch(event, rdown)) {
				MainActivity.instance.mv.mp.close();
			}
		}
	}
}
