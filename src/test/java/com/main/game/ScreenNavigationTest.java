package com.main.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.main.game.player.BigStage;
import com.main.game.player.Stage;
import com.main.game.player.dao.TeachDao;
import com.main.tools.SystemTools;
import com.pelmebex.GameHost;

/**
 * Walks the game from the splash through every screen's buttons, tapping each at the place its
 * screen draws it, and follows the tutorial's stored step from the world map to role setup.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameHost.SCREEN, shadows = { GameHost.BitmapSurfaceView.class, GameHost.DevicePlayer.class })
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenNavigationTest
{
	static final int W = GameHost.WIDTH, H = GameHost.HEIGHT;
	/** Mark's frame colour around a tutorial hint. */
	static final int HINT = 0xff850404;

	private GameHost host;

	@Before
	public void start()
	{
		host = new GameHost();
	}

	@After
	public void stop()
	{
		host.close();
	}

	@Test
	public void everyScreenIsReachedByTheButtonsItDraws()
	{
		// Splash, then the main menu with its three buttons on one row.
		awaitScreen(host, 1);
		int row = H - 20 - size("beginup.png")[1];
		tapImage(host, "help.png", W / 4 - size("help.png")[0] / 2, row);
		awaitScreen(host, 10);
		tapImage(host, "return.png", W * 11 / 12, H / 20);
		awaitScreen(host, 1);
		tapImage(host, "about.png", W * 3 / 4 - size("about.png")[0] / 2, row);
		awaitScreen(host, 9);
		tapImage(host, "return.png", W * 11 / 12, H / 20);
		awaitScreen(host, 1);
		tapImage(host, "beginup.png", (W - size("beginup.png")[0]) / 2, row);
		awaitScreen(host, 7);
		skipStory(host);
		awaitScreen(host, 6);

		// Role setup: a tap inside the button near its top-left corner opens it and no chapter
		// (chapter 1's button would move the tutorial from step 1 to 2).
		int[] role = size("roleset.png");
		host.tap(W / 40 + role[0] / 4, H / 12 + role[1] / 4);
		awaitScreen(host, 3);
		assertEquals(1, teach());
		tapImage(host, "return.png", W * 11 / 12, H / 20);
		awaitScreen(host, 6);

		// Chapter 1 (tutorial step 1 -> 2), round 1 (step 2 -> 3), the battle, and from its pause
		// menu to the shop.
		tapImage(host, "mapopen.png", W / 4, H / 3);
		awaitScreen(host, 4);
		assertEquals(1, ((BigStage) host.view.obj).getId());
		assertEquals(2, teach());
		tapImage(host, "return.png", W * 11 / 12, H / 20);
		awaitScreen(host, 6);
		enterRoundOne();
		tapImage(host, "returnmarket.png", (W - size("returnmarket.png")[0]) / 2, H * 3 / 15);
		awaitScreen(host, 8);
		tapImage(host, "return.png", W * 11 / 12, H / 20);
		awaitScreen(host, 6);

		// A second battle, left from its pause menu for the world map.
		enterRoundOne();
		tapImage(host, "returnstage.png", (W - size("returnstage.png")[0]) / 2, H * 5 / 15);
		awaitScreen(host, 6);

		// Shop (tutorial step 3 -> 4), buy gold and back.
		tapImage(host, "market.png", W / 40, H / 12 + size("roleset.png")[1] * 2);
		awaitScreen(host, 8);
		assertEquals(4, teach());
		tapImage(host, "gmjb.png", W * 7 / 10, H / 10);
		awaitScreen(host, 11);
		tapImage(host, "return.png", W * 11 / 12, H / 20);
		awaitScreen(host, 8);
		tapImage(host, "return.png", W * 11 / 12, H / 20);
		awaitScreen(host, 6);

		// Step 4 shows its hint (Mark's frame at W/7, H/2) pointing at role setup, whose button
		// ends the tutorial.
		assertEquals(HINT, host.frame().getPixel(W / 7 + 3, H / 2 + 3));
		tapImage(host, "roleset.png", W / 40, H / 12);
		awaitScreen(host, 3);
		assertEquals(0, teach());
		tapImage(host, "return.png", W * 11 / 12, H / 20);
		awaitScreen(host, 6);
		assertNotEquals(HINT, host.frame().getPixel(W / 7 + 3, H / 2 + 3));

		tapImage(host, "return.png", W * 11 / 12, H / 20);
		awaitScreen(host, 1);
	}

	@Test
	public void menuOfABackgroundAloneRuns() throws Exception
	{
		new Menu(SystemTools.getImageFromAssetFile("rolesetback.png")).run();
	}

	/** From the world map: chapter 1, its first round, the battle, and the pause button. */
	private void enterRoundOne()
	{
		tapImage(host, "mapopen.png", W / 4, H / 3);
		awaitScreen(host, 4);
		tapImage(host, "gktb01.png", W / 5, H * 11 / 18);
		awaitScreen(host, 2);
		Stage stage = (Stage) host.view.obj;
		assertEquals(1, stage.getId());
		assertEquals(1, stage.getRoundId());
		tapImage(host, "pause.png", W / 18, H - size("pause.png")[1] * 3 / 2);
		host.waitFrames(2);
	}

	private static int teach()
	{
		TeachDao tdao = new TeachDao();
		tdao.open();
		int teach = tdao.getTeach();
		tdao.close();
		return teach;
	}

	/** From the splash through the main menu's start button and the story to the world map. */
	static void toWorldMap(GameHost host)
	{
		awaitScreen(host, 1);
		tapImage(host, "beginup.png", (W - size("beginup.png")[0]) / 2, H - 20 - size("beginup.png")[1]);
		awaitScreen(host, 7);
		skipStory(host);
		awaitScreen(host, 6);
	}

	/** The story's three slides, each ended by a tap once touches are taken again. */
	static void skipStory(GameHost host)
	{
		for (int i = 0; i < 3; i++)
		{
			host.tap(W / 2, H / 2);
			host.waitFrames(12);
		}
	}

	/** Width and height of an asset as the game loads it. */
	static int[] size(String png)
	{
		Bitmap b = SystemTools.getImageFromAssetFile(png);
		return new int[] { b.getWidth(), b.getHeight() };
	}

	/** A tap at the centre of the image a screen draws with its top-left corner at (x, y). */
	static void tapImage(GameHost host, String png, int x, int y)
	{
		int[] s = size(png);
		host.tap(x + s[0] / 2, y + s[1] / 2);
	}

	/** Waits until MainView shows this screen and has drawn it a few times. */
	static void awaitScreen(GameHost host, int screen)
	{
		long end = System.currentTimeMillis() + 30000;
		while (host.screen() != screen && System.currentTimeMillis() < end)
		{
			host.waitFrames(1);
		}
		assertEquals("screen", screen, host.screen());
		host.waitFrames(3);
	}
}
