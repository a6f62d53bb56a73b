/*
 * Carries no data; its type alone signals that a file upload began.
 */
package com.ixbetor.app.events;

public class FileUploadStartedEvent {

	public FileUploadStartedEvent() {
	}
}
