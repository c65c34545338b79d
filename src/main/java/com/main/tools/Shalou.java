package com.main.tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Hourglass shown while a list loads. It has no logic of its own: each draw turns it a further
 * step around its centre.
 */
public class Shalou {
	private static final int STEP = 30;// 每次绘制转动的角度
	private Bitmap bmp;
	private int x, y;
	private int angle;

	public Shalou(int x, int y) {
		this.x = x;
		this.y = y;
		bmp = SystemTools.getImageFromAssetFile("shalou.png");
	}

	public void draw(Canvas canvas, Paint paint) {
		angle = (angle + STEP) % 360;
		canvas.save();
		canvas.rotate(angle, x + (bmp.getWidth() >> 1), y + (bmp.getHeight() >> 1));
		canvas.drawBitmap(bmp, x, y, paint);
		canvas.restore();
	}
}
