package com.main.game.player;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.main.tools.NumDraw;

/**
 * A damage number that floats up from where a boss was hit and fades out. The digits are the
 * NumDraw bitmaps, loaded once and shared by every Bj.
 */
public class Bj {
	// 显示帧数
	private static final int LIFE = 15;
	private static NumDraw numDraw;
	private int value;
	private int x, y;
	// true: the number rises while it fades
	private boolean up;
	private int count;

	public Bj(int value, int x, int y, boolean up) {
		this.value = value;
		this.x = x;
		this.y = y;
		this.up = up;
		if (numDraw == null) {
			numDraw = new NumDraw();
		}
	}

	public void logic() {
		if (count < LIFE) {
			count++;
			if (up) {
				y -= 4;
			}
		}
	}

	public void draw(Canvas canvas, Paint paint) {
		if (isdrawend()) {
			return;
		}
		int alpha = paint.getAlpha();
		paint.setAlpha(255 - 255 * count / LIFE);
		numDraw.draw(value, x, y, canvas, paint);
		paint.setAlpha(alpha);
	}

	public boolean isdrawend() {
		return count >= LIFE;
	}
}
