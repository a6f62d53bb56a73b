package com.ixbetor.app.rest.data;

/**
 * The most recent version of a document.
 */
public class BTRecentVersion extends BTBaseInfo {
}
