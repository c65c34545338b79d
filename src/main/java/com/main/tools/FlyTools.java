package com.main.tools;

import com.main.game.modle.Model;

public class FlyTools {

	/**
	 * All these methods have empty bodies, so calling any of them does nothing.
	 */
	public void logic_a(Model model) {
	}

	public void logic_b(Model model) {
	}

	public void logic_c(Model model) {
	}

	public void logic_d(Model model) {
	}

	public void logic_e(Model model) {
	}

	public void logic_f(Model model) {
	}

	public void logic_g(Model model) {
	}

}
