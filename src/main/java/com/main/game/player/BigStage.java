package com.main.game.player;

/**
 * A chapter on the world map, a row of the stagebig table. A score of 0 shows the chapter locked
 * and 1 open.
 */
public class BigStage {
	private int id;
	private int score;

	public BigStage(int id, int score) {
		this.id = id;
		this.score = score;
	}

	public int getId() {
		return id;
	}

	public int getScore() {
		return score;
	}
}
