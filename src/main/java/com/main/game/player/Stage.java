package com.main.game.player;

/**
 * One round of a chapter, a row of the stage table. id is the chapter (1 to 5, the monster
 * table's stageid) and roundId the round in it (1 to 5). A score of 1 means the round is open.
 */
public class Stage {
	private int id;
	private int roundId;
	private int score;

	public Stage(int id, int roundId, int score) {
		this.id = id;
		this.roundId = roundId;
		this.score = score;
	}

	public int getId() {
		return id;
	}

	public int getRoundId() {
		return roundId;
	}

	public int getScore() {
		return score;
	}
}
