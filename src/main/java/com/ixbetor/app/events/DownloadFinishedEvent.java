/*
 * Signals a finished download, with one fixed flag recording whether the network failed.
 */
package com.ixbetor.app.events;

public class DownloadFinishedEvent {
	
	private boolean isNetworkFailed_;
	
	public DownloadFinishedEvent(boolean isNetworkFailed) {
		this.isNetworkFailed_ = isNetworkFailed;
	}

    public boolean isNetworkFailed() {
        return isNetworkFailed_;
    }

}
