package com.main.music;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;

/**
 * Plays one looping background track. While pause is set, play() does nothing until open() clears
 * it.
 */
public class MusicPlayer {

	private Activity activity;
	private MediaPlayer mpback;
	private boolean pause;
	public boolean isPause(){
		return pause;
	}

	public MusicPlayer(Activity activity) {
		this.activity = activity;
		mpback = new MediaPlayer();
	
	
	}
	public void close(){
		pause=true;
		this.Pause();
	}
	public void open(){
		pause=false;
		this.play();
	}

	/**
	 * Releases the current player and replaces it with a new one for the given raw resource.
	 * Looping repeats the track until it is stopped or paused.
	 */
	public void initSounds(int resId) {
		if (null != mpback) {
			mpback.release();
			mpback = null;
		}
		mpback=MediaPlayer.create(activity, resId);
		
		mpback.setAudioStreamType(AudioManager.STREAM_MUSIC);
		mpback.setLooping(true);
		try {
			mpback.prepareAsync();
		} catch (IllegalStateException e) {

			e.printStackTrace();

		}
	}

	public void play() {
		if(!pause)
			if (null != mpback)
				mpback.start();
	}

	/**
	 * Releases the player, so play() does nothing until initSounds() runs again.
	 */
	public void stop() {

		if (null != mpback) {
			if (mpback.isPlaying()) {
				mpback.stop();
			}
			mpback.release();
			mpback = null;
		}
	}

	public void Pause() {
		if (null != mpback && mpback.isPlaying()) {
			mpback.pause();
		}
	}
	public boolean isPlaying(){
		return null != mpback && mpback.isPlaying();
	}
}
