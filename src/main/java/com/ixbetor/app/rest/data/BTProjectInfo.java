package com.ixbetor.app.rest.data;

/**
 * A project of the user's enterprise.
 */
public class BTProjectInfo extends BTBaseInfo {
}
