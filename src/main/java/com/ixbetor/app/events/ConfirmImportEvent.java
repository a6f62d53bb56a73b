/*
 * Carries a single fixed flag saying whether an import was confirmed.
 */
package com.ixbetor.app.events;

public class ConfirmImportEvent {
	
	private boolean isConfirmed;
	
	public ConfirmImportEvent(boolean isConfirmed) {
		this.isConfirmed = isConfirmed;
	}

	public boolean getConfirmed() {
		return this.isConfirmed;
	}
}
