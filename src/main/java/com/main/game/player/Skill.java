/*
 * Plays one of four skill animations chosen by id. init must run first: it derives the icon file
 * name, builds the Ani from C1, C2 or C3 frame data and starts it. draw then routes by the same id
 * to a per-type method that paints at a fixed screen position and calls run on the animation.
 * pause and start share the isPause flag, so resuming only touches the animation after a pause.
 */
package com.main.game.player;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.beldarex.Ani;
import com.beldarex.C1;
import com.beldarex.C2;
import com.beldarex.C3;

public class Skill {
	private int id;

	// 图标
	private String bmp_skill;
	Ani animation;
	private int power;
	private int cd;
	private boolean isPause = false;
	private int price;

	public int getPrice() {
		return price;
	}

	public String getBmp_skill() {
		return bmp_skill;
	}

	public int getId() {
		return id;
	}

	public Skill(int id) {
		this.id = id;
	}

	public void init() {
		// The name is set for any id, even one with no matching case; for example, id 3 gives
		// "skill3.png".
		bmp_skill = "skill" + id +".png";
		// An id outside TYPE_ONE to TYPE_FOUR matches no case, so animation stays null.
		switch (id) {
		case TYPE_ONE:
			initOne();

			break;

		case TYPE_TWO:
			initTwo();
			break;
		case TYPE_THREE:
			initThree();
			break;
		case TYPE_FOUR:
			initFour();
			break;
		}
	}

	public void initOne() {
		C1 c = new C1();
		animation = Ani.createAnimation("1", c.zero, c.images, c.child,
				c.frame, c.collsison, 1);
		// Only this branch sets power; the other init methods leave it at 0.
		power = 1;
		animation.play(1, 2);
	}

	public void initTwo() {
		C2 c = new C2();
		animation = Ani.createAnimation("1", c.zero, c.images, c.child,
				c.frame, c.collsison, 1);
		animation.play(1, 2);
	}

	public void initThree() {
		C3 c = new C3();
		animation = Ani.createAnimation("1", c.zero, c.images, c.child,
				c.frame, c.collsison, 1);
		animation.play(1, 2);
	}

	public void initFour() {
		// Type four is built from the same C3 data as type three and differs only in where
		// drawFour paints it.
		C3 c = new C3();
		animation = Ani.createAnimation("1", c.zero, c.images, c.child,
				c.frame, c.collsison, 1);
		animation.play(1, 2);
	}

	// 绘制
	public void draw(Canvas canvas, Paint paint) {
		// Routes by the same id as init, so it does nothing for an id outside one to four.
		switch (id) {
		case TYPE_ONE:
			drawOne(canvas, paint);
			break;
		case TYPE_TWO:
			drawTwo(canvas, paint);
			break;
		case TYPE_THREE:
			drawThree(canvas, paint);
			break;
		case TYPE_FOUR:
			drawFour(canvas, paint);
			break;
		}
	}

	public void drawOne(Canvas canvas, Paint paint) {
		animation.draw(canvas, paint, 300, 350);
		animation.run();
	}

	public void drawTwo(Canvas canvas, Paint paint) {
		animation.draw(canvas, paint, 300, 350);
		animation.run();
	}

	public void drawThree(Canvas canvas, Paint paint) {
		animation.draw(canvas, paint, 200, 300);
		animation.run();
	}

	public void drawFour(Canvas canvas, Paint paint) {
		animation.draw(canvas, paint, 1, 350);
		animation.run();
	}

	public static final int TYPE_ONE = 1;
	public static final int TYPE_TWO = 2;
	public static final int TYPE_THREE = 3;
	public static final int TYPE_FOUR = 4;

	public void pause() {
		isPause = true;
		animation.pause(true);
	}

	public void start() {
		// Calling start without a prior pause leaves the animation untouched.
		if (isPause) {
			animation.pause(false);
			isPause = false;
		}
	}

	public void setPrice(int price) {
		this.price = price;
	}
}
