package com.ixbetor.app.utils;

/**
 * Easily identify Exceptions that we have manually added tracking to.
 */
public class CrashTrackerException extends Exception {
	
	/**
	 * The reason becomes the exception message in crash reports.
	 */
	public CrashTrackerException(String reason) {
		super( reason );
	}
}
