/*
 * Plain holder for a user's ids: user, game, channel and apk. Each has a getter and a setter.
 */
package com.main.game.player;

public class User {
	private int user_id;
	private int game_id;
	private int channel_id;
	private int apk_id;
	public int getApk_id() {
		return apk_id;
	}
	public void setApk_id(int apk_id) {
		this.apk_id = apk_id;
	}
	public User(int user_id,int channel_id){
		this.user_id = user_id;
		// The constructor fixes game_id at 1; only setGame_id changes it.
		this.game_id = 1;
		this.channel_id = channel_id;
	}
	public int getUser_id() {
		return user_id;
	}
	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}
	public int getGame_id() {
		return game_id;
	}
	public void setGame_id(int game_id) {
		this.game_id = game_id;
	}
	public int getChannel_id() {
		return channel_id;
	}
	public void setChannel_id(int channel_id) {
		this.channel_id = channel_id;
	}
}
