package com.evrilix.d9http.utils;

/**
 * The fee server could not be reached: no network, refused connection, timeout or broken read.
 */
public class NetException extends Exception {
	private static final long serialVersionUID = 1L;

	public NetException(String message) {
		super(message);
	}
}
