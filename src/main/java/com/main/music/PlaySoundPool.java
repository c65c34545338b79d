/*
 * Loads the game's sound effects into one SoundPool and plays them by Config_sound index. load()
 * stores each sample id in Config_sound.SIDS and marks it -1 in soundPoolMap. The load-complete
 * callback posts a message to MyHandler, which replaces the -1 with the sample id itself. play()
 * only plays entries above -1. close and open toggle a flag that silences play(sid, uLoop) but not
 * the three-argument play.
 */
package com.main.music;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.pelmebex.R;

import java.util.HashMap;

public class PlaySoundPool implements SoundPool.OnLoadCompleteListener {

	public SoundPool soundPool;
	private HashMap<Integer, Integer> soundPoolMap;
	private Context context;

	

	/**
	 * Bound to the constructing thread's Looper, so the map updates from load callbacks run on
	 * that thread.
	 */
	private final Handler mHandler = new MyHandler();
	private boolean pause;

	public boolean isPause() {
		return pause;
	}

	public PlaySoundPool(Context context) {

		this.context = context;
		initSounds();

	}

	public void initSounds() {
		Log.e("info", "PlaySoundPool initSounds() start");
		soundPoolMap = new HashMap<Integer, Integer>();
		// Allows up to 10 streams at once; the final 0 is the sample-rate converter quality.
		soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		// 设置加载完成监听，等待声音资源加载完，再进行播放。
		soundPool.setOnLoadCompleteListener(this);
		loadAll();
		Log.e("info", "PlaySoundPool initSounds() end");
	}

	public void close() {
		pause = true;
	}

	public void open() {
		pause = false;
	}

	// 监听声音加载完毕方法
	@Override
	public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
		// Sends the finished sample id in arg1. status is not passed on, so MyHandler marks the
		// sample ready whatever the load outcome.
		Message msg = mHandler.obtainMessage(Config_sound.SOUND_LOAD_OK);
		msg.arg1 = sampleId;
		mHandler.sendMessage(msg);
		Log.e("info", "PlaySoundPool onLoadComplete() sampleId = " + sampleId);
	}

	private void loadAll() {
		load(R.raw.attack, Config_sound.SID_attack, 1);
		load(R.raw.attackeffect, Config_sound.SID_attackeffect, 1);
		load(R.raw.bossboomsound, Config_sound.SID_bossboomsound, 1);
		load(R.raw.button, Config_sound.SID_button, 1);
		load(R.raw.fire, Config_sound.SID_fire, 1);
		load(R.raw.niao, Config_sound.SID_niao, 1);
		load(R.raw.thunder, Config_sound.SID_thunder, 1);
		load(R.raw.win, Config_sound.SID_win, 1);
		load(R.raw.cion, Config_sound.SID_cion, 1);
		load(R.raw.lost, Config_sound.SID_lost, 1);
		load(R.raw.opfo, Config_sound.SID_SC, 1);
	}

	public void load(int raw, int ID, int priority) {
		Log.e("info", "PlaySoundPool load() raw = " + raw);
		int id = soundPool.load(context, raw, priority);
		// For example, if load returns 4 for the button sound, SIDS[3] becomes 4 and soundPoolMap
		// holds 4 to -1 until loading finishes.
		Config_sound.SIDS[ID] = id;
		soundPoolMap.put(id, -1);
		Log.e("info", "PlaySoundPool load() ID = " + ID);
		Log.e("info", "PlaySoundPool load() IDvalue = " + soundPoolMap.get(ID));
	}

	public void play(int sid, int uLoop) {
		if (!pause) {
			// Uses a fixed volume of 0.5 on both channels.
			play(sid, 0.5f, uLoop);
		}
	}

	public void play(int sid, float Volume, int uLoop) {
		Log.e("info", "PlaySoundPool play() sid = " + sid);
		Log.e("info",
				"PlaySoundPool play() sid value = "
						+ soundPoolMap.get(sid));

		// Plays only after loading completes, when the map value is the sample id rather than -1.
		// An index that load() never registered keeps sample id 0, which SoundPool never gives.
		if (Config_sound.SIDS[sid] > 0) {
			if ((soundPoolMap.get(Config_sound.SIDS[sid])) > -1) {

				// Plays with priority 1 at rate 1.0; uLoop 0 plays once and -1 loops until
				// stopped.
				soundPool.play(soundPoolMap.get(Config_sound.SIDS[sid]),
						Volume, Volume, 1, uLoop, 1);

			}
		}
	}

	public void destroy() {
		soundPool.release();
	}

	public void pause(int ID) {
		soundPool.pause(ID);
	}

	public void resume(int ID) {

		soundPool.resume(ID);

	}

	/**
	 * Pauses or resumes every active stream; the ID argument is ignored.
	 */
	public void autoPause(int ID) {
		soundPool.autoPause();
	}

	public void autoResume(int ID) {
		soundPool.autoResume();
	}

	public void setVolume(int streamID, float Volume) {

	}

	public void stop(int streamID) {

		soundPool.stop(streamID);

	}

	private class MyHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {
			case Config_sound.SOUND_LOAD_OK:
				// The null check skips ids that load() never registered. Only -1 entries change,
				// so a repeated message does nothing.
				if (null != soundPoolMap.get(msg.arg1)) {
					if (soundPoolMap.get(msg.arg1) == -1) {
						soundPoolMap.remove(msg.arg1);
						soundPoolMap.put(msg.arg1, msg.arg1);
					}

				}
				break;

			}
		}

	}
}
