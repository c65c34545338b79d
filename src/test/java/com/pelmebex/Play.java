package com.pelmebex;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.main.game.player.BigStage;
import com.main.game.player.Stage;
import com.main.game.player.dao.PlayerDao;
import com.main.game.player.dao.StageDao;

/**
 * The start: runs the game from its launcher activity and plays a script on it, one step a line:
 * {@code wait MS}, {@code tap X Y}, {@code swipe X1 Y1 X2 Y2}, {@code tilt Y}, {@code shot NAME}
 * (the last frame to target/play/NAME.png). Not part of the test run; start it with
 * {@code mvn -q test -Dtest=Play -Dplay.script=play/tour.txt}.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameHost.SCREEN, shadows = {GameHost.BitmapSurfaceView.class, GameHost.DevicePlayer.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play
{
	@Test
	public void play() throws IOException
	{
		GameHost host = new GameHost();
		File shots = new File("target/play");
		shots.mkdirs();
		BufferedReader script = new BufferedReader(new FileReader(System.getProperty("play.script", "play/tour.txt")));
		for (String line; (line = script.readLine()) != null;)
		{
			String[] w = line.trim().split("\\s+");
			if (w[0].length() == 0 || w[0].startsWith("#"))
			{
				continue;
			}
			System.out.println("play: " + line.trim());
			if (w[0].equals("wait"))
			{
				host.idle(Long.parseLong(w[1]));
			}
			else if (w[0].equals("tap"))
			{
				host.tap(Integer.parseInt(w[1]), Integer.parseInt(w[2]));
			}
			else if (w[0].equals("swipe"))
			{
				host.swipe(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]));
			}
			else if (w[0].equals("tilt"))
			{
				host.tilt(Float.parseFloat(w[1]));
			}
			else if (w[0].equals("shot"))
			{
				FileOutputStream out = new FileOutputStream(new File(shots, w[1] + ".png"));
				host.frame().compress(Bitmap.CompressFormat.PNG, 100, out);
				out.close();
			}
			else
			{
				throw new IllegalArgumentException("unknown step: " + line);
			}
		}
		script.close();
		host.close();

		PlayerDao pdao = new PlayerDao();
		pdao.open();
		System.out.println("play: money " + pdao.getPlayer().getMoney());
		pdao.close();
		StageDao sdao = new StageDao();
		sdao.open();
		StringBuilder open = new StringBuilder();
		for (int chapter = 1; chapter <= 5; chapter++)
		{
			for (Stage s : sdao.getStages(new BigStage(chapter, 0)))
			{
				if (s.getScore() == 1)
				{
					open.append(' ').append(s.getId()).append('-').append(s.getRoundId());
				}
			}
		}
		sdao.close();
		System.out.println("play: open rounds" + open);
	}
}
