package com.main.tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.main.gameinterface.BagAttribute;
import com.main.music.Config_sound;
import com.pelmebex.MainActivity;
import com.pelmebex.MainView;

import java.util.List;

/**
 * Grid of BagAttribute items, three rows of wnumber columns. It can add a clipped dark backdrop
 * and arrows that scroll by one row.
 */
public class MySelectMenu {
	private List alist;
	private List blist;
	private Rect blackRect;
	public boolean isAddedOntouchXY;
	private int x = MainView.WIDTH / 32, y = MainView.HEIGHT / 16;
	private Bitmap bmp_frame = SystemTools
			.getImageFromAssetFile("rolesetweaponskuang.png");
	private Bitmap bmp_up = SystemTools.getImageFromAssetFile("up.png");
	private Bitmap bmp_down = SystemTools.getImageFromAssetFile("down.png");

	private Bitmap bmp_unknown = SystemTools
			.getImageFromAssetFile("rolesetweaponskuang.png");

	private int hdis = MainView.HEIGHT / 4, wdis = MainView.WIDTH / 128,
			wnumber = 3;

	/**
	 * The setters call reset, which scrolls the grid back down if it was scrolled up.
	 */
	public void setHdis(int hdis) {
		reset();
		this.hdis = hdis;
	}

	public void setWdis(int wdis) {
		reset();
		this.wdis = wdis;
	}

	public void setWnumber(int wnumber) {
		reset();
		this.wnumber = wnumber;
	}

	public void setX(int x) {
		reset();
		this.x = x;
	}

	public void setY(int y) {
		reset();
		this.y = y;
	}

	public void setRect(Rect rect) {
		blackRect = rect;
	}

	/**
	 * Moves the drawn arrow and its touch area.
	 */
	public void setUp(int up_x, int up_y) {
		this.up_x = up_x;
		this.up_y = up_y;
		rect_up.offsetTo(up_x, up_y);

	}

	public void setDown(int down_x, int down_y) {
		this.down_x = down_x;
		this.down_y = down_y;
		rect_down.offsetTo(down_x, down_y);
	}

	private int up_x = MainView.WIDTH * 6 / 7, up_y = MainView.HEIGHT * 3 / 5;
	private int down_x = MainView.WIDTH * 6 / 7, down_y = MainView.HEIGHT * 3 / 4;
	/**
	 * Field initialisers run in textual order, so these rects use the default arrow positions
	 * declared just above.
	 */
	private Rect rect_up = new Rect(up_x, up_y, up_x + bmp_up.getWidth(), up_y
			+ bmp_down.getHeight()), rect_down = new Rect(down_x, down_y,
			down_x + bmp_down.getWidth(), down_y + bmp_down.getHeight());

	public void draw(Canvas canvas, Paint paint) {
		// Items come from setAlist. Nothing is drawn until it is called.
		alist = blist;
		if (alist != null) {
			// Darkened, clipped background with the scroll arrows
			if (blackRect != null) {
				// The outer save keeps the clip until the restore at the end of draw. The inner
				// save is undone right after the backdrop.
				canvas.save();
				canvas.clipRect(blackRect);
				paint.setColor(Color.BLACK);
				paint.setAlpha(50);
				canvas.save();
				canvas.drawRect(blackRect, paint);
				canvas.restore();
				paint.reset();
				canvas.drawBitmap(bmp_up, up_x, up_y, paint);
				canvas.drawBitmap(bmp_down, down_x, down_y, paint);
			}
			// Grid of item slots, three rows of wnumber columns
			for (int i = 0; i < wnumber * 3; i++) {
				// Row and column of slot i. For example, with wnumber 3, i = 4 is row 1, column 1.
				int k = i / wnumber;
				int f = i % wnumber;

				// Slots past the end of the list show an empty frame.
				if (i < alist.size()) {
					canvas.drawBitmap(bmp_frame, x + (wdis + bmp_frame.getWidth()) * f, y + hdis * k,
							paint);

					Bitmap b = ((BagAttribute) (alist.get(i))).getIcon();
					// Items without an icon use iconw2.png.
					if (b == null) {
						b = SystemTools.getImageFromAssetFile("iconw2.png");
					}
					// Centres the icon in its frame.
					int bmp_x = x + (wdis + bmp_frame.getWidth()) * f
							+ (bmp_frame.getWidth() - b.getWidth()) / 2;
					int bmp_y = y + hdis * k
							+ (bmp_frame.getHeight() - b.getHeight()) / 2;
					canvas.drawBitmap(
							b, bmp_x, bmp_y, paint);
					if (((BagAttribute) alist.get(i)).getLevel() > 0) {
						paint.setTextSize(30 * MainView.HPR);
						paint.setColor(Color.BLACK);
						paint.reset();
					}

					// Touch rects are recorded at the icon's drawn position. Touch turns on only
					// once the last shown item's rect is set, that is, after every shown item has
					// been drawn once.
					if (!isAddedOntouchXY) {
						rlist[i] = new Rect(bmp_x, bmp_y,
								bmp_x + b.getWidth(), bmp_y
										+ b.getHeight());
						if (rlist[rlist.length - 1] != null) {
							isAddedOntouchXY = true;
						}
					}
				} else {
					canvas.drawBitmap(
							bmp_unknown, x + (wdis + bmp_unknown.getWidth()) * f, y + hdis * k,
							paint);

				}
			}
			if (blackRect != null) {
				canvas.restore();
			}
		}
	}

	private boolean canup = true;
	private Rect rlist[];

	/**
	 * Scrolls the grid up by one row.
	 */
	private void up() {
		// canup alternates, so the grid moves at most one row away from its start.
		if (canup) {
			y -= hdis;
			canup = false;
			rlist = new Rect[rlist.length];
			isAddedOntouchXY = false;
		}
	}

	/**
	 * Scrolls the grid back down by one row.
	 */
	private void down() {
		if (!canup) {
			y += hdis;
			canup = true;
			rlist = new Rect[rlist.length];
			isAddedOntouchXY = false;
		}

	}

	public boolean onTouch(MotionEvent e) {
		// Touches are ignored until every rect is recorded. An item hit returns before the arrows
		// are checked.
		if (isAddedOntouchXY) {
			for (int i = 0; i < rlist.length; i++) {
				if (SystemTools.onTouch(e, rlist[i])) {
					obj = alist.get(i);
					list_index = i;
					return true;
				}
			}
			if (blackRect != null) {
				// The up arrow moves the content down and the down arrow moves it up.
				if (SystemTools.onTouch(e, rect_up)) {
					MainActivity.instance.mv.psp.play(Config_sound.SID_button, 0);
					down();
				}
				if (SystemTools.onTouch(e, rect_down)) {
					MainActivity.instance.mv.psp.play(Config_sound.SID_button, 0);
					up();
				}
			}
		}
		return false;
	}

	private Object obj;
	private int list_index;

	public void setAttribute(Object b) {
		// Writes into the list given to setAlist, at the slot last touched. alist is set only by
		// draw.
		alist.set(list_index, b);
	}

	public Object getObj() {
		return obj;
	}

	public void reset() {
		down();
	}

	public void setAlist(final List a) {
		blist = a;
		// A new list discards the old touch rects. They are rebuilt as the items are drawn, one
		// for each item the wnumber * 3 slots show.
		rlist = new Rect[Math.min(a.size(), wnumber * 3)];
		isAddedOntouchXY = false;
	}
}
