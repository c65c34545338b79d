package com.main.tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Hint box: the hint image in a coloured frame at (x, y), as Mark draws it, and an arrow at
 * (x2, y2) pointing in direction (a Jiantou constant). It shows once open() is called and closes
 * itself after SHOWTIME frames, since its screen never closes it.
 */
public class Tshikuang {
	private static final int SHOWTIME = 40;// 显示的帧数
	private Mark mark;
	private Jiantou jiantou;
	private boolean open;
	private int count;

	public Tshikuang(Bitmap bmp, int x, int y, int x2, int y2, byte direction) {
		mark = new Mark(bmp, 0xff850404, x, y);
		jiantou = new Jiantou(x2, y2, direction);
	}

	public void open() {
		open = true;
		count = 0;
	}

	public void draw(Canvas canvas, Paint paint) {
		if (open) {
			mark.draw(canvas, paint);
			jiantou.draw(canvas, paint);
			count++;
			if (count >= SHOWTIME) {
				open = false;
			}
		}
	}
}
