package com.main.tools;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.main.game.player.Armor;
import com.pelmebex.MainActivity;
import com.pelmebex.MainView;

/**
 * The screens' drawing and touch tools on a 960x640 design screen (WPR = HPR = 1), drawn on a
 * bitmap and touched as a finger goes down.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenToolsTest
{
	@Before
	public void setUp()
	{
		MainActivity.instance = Robolectric.buildActivity(MainActivity.class).create().get();
		MainView.WIDTH = 960;
		MainView.HEIGHT = 640;
		MainView.WPR = 1;
		MainView.HPR = 1;
	}

	/** Each touched target rune leaves the board; once the last has gone, the slab alone shows. */
	@Test
	public void touchedRunesLeaveTheBoard()
	{
		Fengyin fy = new Fengyin();
		for (int i = 0; i < 20; i++)
		{
			fy.logic();
		}
		for (int round = 0; round < 6; round++)
		{
			// A target is picked; of the runes at (100, 100) to (600, 600), only it answers.
			fy.logic();
			for (int r = 1; r <= 6; r++)
			{
				fy.onTouch(down(r * 100 + 40, r * 100 + 40));
			}
		}
		fy.logic();
		Bitmap board = screen();
		fy.draw(new Canvas(board), new Paint());
		Bitmap slab = screen();
		new Canvas(slab).drawBitmap(SystemTools.getImageFromAssetFile("shiban.png"), 230, 120, null);
		assertTrue(fy.isSuccess());
		assertTrue(board.sameAs(slab));
	}

	/** An arrow pointing right shows, and the number 0 shows its digit. */
	@Test
	public void rightArrowAndZeroShow()
	{
		Bitmap arrow = screen(), zero = screen();
		new Jiantou(100, 100, Jiantou.RIGHT).draw(new Canvas(arrow), new Paint());
		new NumDraw().draw(0, 500, 100, new Canvas(zero), new Paint());
		assertFalse(arrow.sameAs(screen()));
		assertFalse(zero.sameAs(screen()));
	}

	/**
	 * Ten armors in a grid of nine slots, its down arrow moved: touch turns on once the nine are
	 * drawn, the arrow answers at its new place, and after the grid scrolls a row up the item
	 * under the finger is the one chosen.
	 */
	@Test
	public void gridTakesTouchesWhereItsItemsAndArrowsAre()
	{
		MySelectMenu msm = new MySelectMenu();
		msm.setRect(new Rect(0, 0, 960, 640));
		msm.setDown(800, 300);
		List<Armor> armors = new ArrayList<Armor>();
		for (int i = 0; i < 10; i++)
		{
			armors.add(new Armor(i % 3 + 1, 0, "", 0));
		}
		msm.setAlist(armors);
		Canvas canvas = new Canvas(screen());
		Paint paint = new Paint();
		msm.draw(canvas, paint);
		assertTrue(msm.isAddedOntouchXY);
		msm.onTouch(down(801, 301));
		msm.draw(canvas, paint);
		// Slots are 80 wide and 7 apart from (30, 40), rows 160 apart, each 64px icon centred in
		// its slot: slot 4 (row 1, column 1) now shows at (125, 48), where slot 1 was.
		assertTrue(msm.onTouch(down(125 + 32, 48 + 32)));
		assertSame(armors.get(4), msm.getObj());
	}

	private static Bitmap screen()
	{
		return Bitmap.createBitmap(960, 640, Bitmap.Config.ARGB_8888);
	}

	private static MotionEvent down(int x, int y)
	{
		return MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0);
	}
}
