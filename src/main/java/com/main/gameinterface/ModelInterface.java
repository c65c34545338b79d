/*
 * Contract for game models that draw themselves, update, and test rectangle collision against
 * another Model.
 */
package com.main.gameinterface;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.main.game.modle.Model;

public interface ModelInterface {
	void draw(Canvas canvas, Paint paint);
	boolean rectCollision(Model model);
	void logic();
}
