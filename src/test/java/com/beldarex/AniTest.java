package com.beldarex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.beldarex.monster.stage1.BL1_1effect;
import com.beldarex.monster.stage1.GM1_1run;
import com.pelmebex.MainActivity;
import com.pelmebex.MainView;

import factory.AniFactory;
import factory.BossAniFactory;
import factory.MonsterAniFactory;

/**
 * Ani draws the tables of the com.beldarex data classes with the placeholder sheets of
 * src/main/assets, on a 960x640 design screen (WPR = HPR = 1).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AniTest {

	@Before
	public void setUp() {
		MainActivity.instance = Robolectric.buildActivity(MainActivity.class).get();
		MainView.WPR = 1;
		MainView.HPR = 1;
	}

	private static Ani create(Bztx d) {
		return Ani.createAnimation("1", d.zero, d.images, d.child, d.frame, d.collsison, 0);
	}

	private static Ani create(GM1_1run d) {
		return Ani.createAnimation("1", d.zero, d.images, d.child, d.frame, d.collsison, 0);
	}

	private static boolean painted(Bitmap b, int x, int y) {
		return Color.alpha(b.getPixel(x, y)) != 0;
	}

	@Test
	public void framePiecesLandRelativeToTheBottomLeftOfTheZeroBox() {
		// Bztx: zero {529, 404, 323, 262}, so its bottom-left is (529, 666). Frame 4 draws
		// dkgj05 (185x190) at (546, 432) and dkgj09 (41x46) at (766, 544).
		Ani ani = create(new Bztx());
		for (int i = 0; i < 4; i++) {
			ani.run();
		}
		Bitmap screen = Bitmap.createBitmap(960, 640, Bitmap.Config.ARGB_8888);
		ani.draw(new Canvas(screen), null, 100, 600);

		// dkgj05 lands on x 117..302, y 366..556.
		assertTrue(painted(screen, 118, 461));
		assertTrue(painted(screen, 301, 461));
		assertTrue(painted(screen, 209, 367));
		assertTrue(painted(screen, 209, 555));
		assertFalse(painted(screen, 115, 461));
		assertFalse(painted(screen, 209, 364));
		assertFalse(painted(screen, 209, 558));
		// dkgj09 lands on x 337..378, y 478..524.
		assertTrue(painted(screen, 357, 501));
		assertFalse(painted(screen, 335, 501));
		assertFalse(painted(screen, 380, 501));
		assertFalse(painted(screen, 357, 476));
	}

	@Test
	public void playTwiceStopsAfterTwoPassesAndACloneKeepsItsOwnPlayback() {
		Ani ani = create(new GM1_1run()); // 5 frames
		ani.play(2, 1);
		Ani copy = ani.clone();
		for (int i = 0; i < 9; i++) {
			ani.run();
		}
		assertFalse(ani.sureStop());
		ani.run();
		assertTrue(ani.sureStop());

		// The clone was not advanced by the runs above and plays once at speed 1.
		assertFalse(copy.sureStop());
		for (int i = 0; i < 4; i++) {
			copy.run();
		}
		assertFalse(copy.sureStop());
		copy.run();
		assertTrue(copy.sureStop());

		ani.play(1, 2);
		assertFalse(ani.sureStop());
	}

	@Test
	public void collisionBoxFollowsTheLastDrawAndIsZeroForAnEmptyRow() {
		// GM1_1run: zero {637, 418, 94, 164}, frame 0 box {650, 417, 75, 147}.
		Ani ani = create(new GM1_1run());
		Canvas canvas = new Canvas(Bitmap.createBitmap(960, 640, Bitmap.Config.ARGB_8888));
		assertArrayEquals(new int[4], ani.getCollsisons());
		ani.draw(canvas, null, 200, 400);
		assertArrayEquals(new int[] { 213, 235, 75, 147 }, ani.getCollsisons());
		ani.draw(canvas, null, 300, 450);
		assertArrayEquals(new int[] { 313, 285, 75, 147 }, ani.getCollsisons());
		// A clone has not been drawn yet.
		assertArrayEquals(new int[4], ani.clone().getCollsisons());

		BL1_1effect e = new BL1_1effect(); // every collsison row is {0, 0, 0, 0}
		Ani effect = Ani.createAnimation("1", e.zero, e.images, e.child, e.frame, e.collsison, 2);
		effect.draw(canvas, null, 300, 450);
		assertArrayEquals(new int[4], effect.getCollsisons());
	}

	@Test
	public void factoriesGiveTheShapesTheGameReads() {
		// A ground monster walks; a flying one flies, casts, shoots and explodes.
		assertEquals(1, new MonsterAniFactory().getAni(11).size());
		List<Ani> fly = new MonsterAniFactory().getAni(111);
		assertEquals(4, fly.size());
		for (Ani a : fly) {
			assertNotNull(a);
		}
		// A boss stands, casts and has a two-stage skill; slots 4 and 5 are empty.
		List<Ani> boss = new BossAniFactory().getAni(1);
		assertEquals(6, boss.size());
		for (int i = 0; i < 4; i++) {
			assertNotNull(boss.get(i));
		}
		assertNull(boss.get(4));
		assertNull(boss.get(5));

		// The sword swing's box (the sword hit box) reaches past the 100 px body drawn at the
		// player's place; the bow's effect id 1 has a hit box too.
		AniFactory af = new AniFactory();
		Canvas canvas = new Canvas(Bitmap.createBitmap(960, 640, Bitmap.Config.ARGB_8888));
		Ani sword = af.getAni(9, 2, 1);
		sword.draw(canvas, null, 50, 501);
		assertArrayEquals(new int[] { 100, 351, 80, 140 }, sword.getCollsisons());
		Ani bowEffect = af.getAni(1, 0);
		bowEffect.draw(canvas, null, 400, 300);
		assertTrue(bowEffect.getCollsisons()[2] > 0);
	}
}
