package com.evrilix.d9http.utils;

/**
 * The fee server was reached but answered with an HTTP error status.
 */
public class ServerException extends Exception {
	private static final long serialVersionUID = 1L;

	public ServerException(String message) {
		super(message);
	}
}
