/*
 * Base for stages that share one Gaming instance and supply their own init and logic steps.
 */
package com.main.game.player.stage;

import com.main.game.Gaming;

public abstract class StageFactory {
    protected Gaming gaming;

    public StageFactory(Gaming gaming) {
        this.gaming = gaming;
    }

    protected abstract void init();

    public abstract void logic();
}
