/*
 * Contract for on-screen buttons that draw, update, report a screen index, answer touches with a
 * byte, and release resources.
 */
package com.main.gameinterface;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

public interface ButtonInterface {
	void draw(Canvas ca,Paint paint);
	byte getScreenIndex();
	byte onTouch(MotionEvent event);
	void logic();
	void recycled();
	int getContent();
}
