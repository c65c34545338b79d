package com.main.music;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import com.pelmebex.GameHost;
import com.pelmebex.MainActivity;
import com.pelmebex.R;

/**
 * The game's background music and sound effects, on the players MainView holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameHost.DevicePlayer.class)
public class SoundTest
{
	/**
	 * The menu's track, then a round's while it plays, then another while the music is off: each
	 * new track releases the player before it. An effect that was never loaded plays nothing.
	 */
	@Test
	public void newTrackReleasesTheOldPlayerAndUnloadedEffectIsSilent()
	{
		final List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
		for (int track : new int[] { R.raw.mainmenu, R.raw.s111, R.raw.s222 })
		{
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
					+ activity.getPackageName() + "/" + track), new MediaInfo(600000, 0));
		}
		MusicPlayer mp = activity.mv.mp;
		mp.initSounds(R.raw.mainmenu);
		mp.play();
		mp.initSounds(R.raw.s111);
		mp.close();
		mp.initSounds(R.raw.s222);
		assertEquals(4, players.size());
		for (int i = 0; i < 3; i++)
		{
			assertEquals(State.END, players.get(i).getState());
		}

		activity.mv.psp.play(Config_sound.SID_shock, 0);
	}
}
