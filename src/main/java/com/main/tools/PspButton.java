package com.main.tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.pelmebex.MainActivity;

/**
 * Sound-effects toggle, the twin of MusicButton over the sound pool. It shows bmp_up while the
 * effects are off and bmp_down while they are on, and touching the shown picture turns them on or
 * off.
 */
public class PspButton {
	private int x, y;
	private Bitmap bmp_down, bmp_up;
	private Rect rdown, rup;

	public PspButton(Bitmap bmp_up, Bitmap bmp_down, int x, int y) {
		this.bmp_up = bmp_up;
		this.bmp_down = bmp_down;
		this.x = x;
		this.y = y;
		rup = new Rect(x, y, x + bmp_up.getWidth(), y + bmp_up.getHeight());
		rdown = new Rect(x, y, x + bmp_down.getWidth(), y + bmp_down.getHeight());
	}

	public void draw(Canvas canvas, Paint paint) {
		if (MainActivity.instance.mv.psp.isPause()) {
			canvas.drawBitmap(bmp_up, x, y, paint);
		} else {
			canvas.drawBitmap(bmp_down, x, y, paint);
		}
	}

	public void OnTouch(MotionEvent event) {
		if (MainActivity.instance.mv.psp.isPause()) {
			if (SystemTools.onTouch(event, rup)) {
				MainActivity.instance.mv.psp.open();
			}
		} else {
			if (SystemTools.onTouch(event, rdown)) {
				MainActivity.instance.mv.psp.close();
			}
		}
	}
}
