package com.main.game;

import static com.main.game.ScreenNavigationTest.H;
import static com.main.game.ScreenNavigationTest.W;
import static com.main.game.ScreenNavigationTest.awaitScreen;
import static com.main.game.ScreenNavigationTest.size;
import static com.main.game.ScreenNavigationTest.tapImage;
import static com.main.game.ScreenNavigationTest.toWorldMap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.main.game.player.Armor;
import com.main.game.player.Player;
import com.main.game.player.dao.BagDao;
import com.main.game.player.dao.PlayerDao;
import com.main.tools.SystemTools;
import com.pelmebex.GameHost;

/**
 * Role setup: a second armor from the bag put on, shown in the player's HP and kept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameHost.SCREEN, shadows = { GameHost.BitmapSurfaceView.class, GameHost.DevicePlayer.class })
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoleSetMenuTest
{
	private GameHost host;

	@After
	public void stop()
	{
		host.close();
	}

	@Test
	public void secondArmorPutOnRaisesTheHpShownAndIsSaved()
	{
		host = new GameHost();
		// Chain Mail in the bag beside the Leather Armor the player wears.
		BagDao bdao = new BagDao();
		bdao.open();
		bdao.insertArmor(new Armor(2));
		bdao.close();
		int hp = player().getHp();
		toWorldMap(host);
		// Role setup, tapped near its top-left corner, clear of chapter 1's button.
		int[] role = size("roleset.png");
		host.tap(W / 40 + role[0] / 4, H / 12 + role[1] / 4);
		awaitScreen(host, 3);
		// The HP number, right-aligned left of the photo's right edge, on the first stat row.
		int hpX = W / 20 + size("playerphoto.png")[0] - 50, hpY = H / 2 + size("xueliang.png")[1] * 2;
		assertTrue("HP shown", shows(host.frame(), hp, hpX, hpY));

		// The armor tab (third), then the second armor in its grid.
		int[] frame = size("rolesetkuang1.png"), tab = size("rolesetweapons.png");
		tapImage(host, "rolesetarmor.png", W * 7 / 24 + frame[0] * 2 + (frame[0] - tab[0]) / 2, H * 7 / 24 - tab[1]);
		int slot = size("rolesetweaponskuang.png")[0];
		int[] icon = size("zb02.png");
		tapImage(host, "zb02.png", W * 7 / 24 + 60 + 15 + slot + (slot - icon[0]) / 2, H * 7 / 24 + 180 + (slot - icon[1]) / 2);
		int raised = hp - new Armor(1).getDefense() + new Armor(2).getDefense();
		host.waitFrames(2);
		assertTrue("HP raised", shows(host.frame(), raised, hpX, hpY));
		tapImage(host, "return.png", W * 11 / 12, H / 20);
		awaitScreen(host, 6);
		Player saved = player();
		assertEquals(2, saved.getArmor().getId());
		assertEquals(raised, saved.getHp());
	}

	/** The player as the database keeps it, with its level-1 stats. */
	private static Player player()
	{
		PlayerDao pdao = new PlayerDao();
		pdao.open();
		Player p = pdao.getPlayer();
		pdao.close();
		p.setLevel(1);
		return p;
	}

	/** Whether the frame shows n in NumDraw's digits, its last digit at (x, y). */
	private static boolean shows(Bitmap frame, int n, int x, int y)
	{
		for (int f = 0; n > 0; f++, n /= 10)
		{
			Bitmap digit = SystemTools.getImageFromAssetFile("sxsz0" + n % 10 + ".png");
			for (int i = 0; i < digit.getWidth(); i++)
			{
				for (int j = 0; j < digit.getHeight(); j++)
				{
					int c = digit.getPixel(i, j);
					if (Color.alpha(c) == 255 && frame.getPixel(x - digit.getWidth() * f + i, y + j) != c)
					{
						return false;
					}
				}
			}
		}
		return true;
	}
}
