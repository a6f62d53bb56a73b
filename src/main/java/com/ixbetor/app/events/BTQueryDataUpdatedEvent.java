package com.ixbetor.app.events;

/**
 * Event posted when message that updates the data inside of the query fields is received
 */

public class BTQueryDataUpdatedEvent {};
