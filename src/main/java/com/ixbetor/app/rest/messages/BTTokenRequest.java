/*
 * Request body holding a single token string, set through the constructor or directly on the
 * public field.
 */
package com.ixbetor.app.rest.messages;

public class BTTokenRequest {
    
    public BTTokenRequest(String token) {
        this.token = token;
    }
    
    public BTTokenRequest() { }
    public String token;
}
