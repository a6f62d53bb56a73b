/*
 * Declares no fields or methods, so an instance carries no data beyond its type.
 */
package com.ixbetor.app.rest.messages;

public class BTDeleteNotificationResponse {
}
