/*
 * Draws an arrow picture chosen by direction that bobs along one axis, stepping its offset by
 * addin (5 px) on each draw call.
 */
package com.main.tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Jiantou {
	public static final byte UP = 1;
	public static final byte DOWN = 2;
	public static final byte LEFT = 3;
	public static final byte RIGHT = 4;
	private Bitmap bmp;
	private byte direction;
	private int x, y, xadd, yadd;
	private int i, k;
	private int addin;

	public Jiantou(int x, int y, byte direction) {
		this.direction = direction;
		switch (this.direction) {
		case UP:
			bmp = SystemTools.getAssetImage("up.png");
			break;
		case DOWN:
			bmp = SystemTools.getAssetImage("down.png");
			break;
		case LEFT:
			bmp = SystemTools.getAssetImage("left.png");
			break;
		case RIGHT:
			bmp = SystemTools.getAssetImage("right.png");
			break;

		}
		this.x = x;
		this.y = y;
		addin = 5;
	}

	/**
	 * i runs 1 to 7, flips to -7, then climbs back to 0; k rises while i > 0 and falls otherwise,
	 * so over 14 calls the offset goes 0, 5 up to 30, then 35 down to 5, peaking at 7 * 5 = 35 px.
	 */
	public void draw(Canvas canvas, Paint paint) {
		i++;
		switch (direction) {
		case UP:
			yadd = (i > 0 ? k++ : k--) * addin;
			break;
		case DOWN:
			yadd = (i > 0 ? k++ : k--) * addin;
			break;
		case LEFT:
			xadd = (i > 0 ? k++ : k--) * addin;
			break;
		case RIGHT:
			xadd = (i > 0 ? k++ : k--) * addin;
			break;
		}
		if (i == 7) {
			i = -i;
		}
		canvas.drawBitmap(bmp, x + xadd, yadd + y, paint);
	}
}
