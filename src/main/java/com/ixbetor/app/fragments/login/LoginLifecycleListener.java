/*
 * Lets a login screen react as a login request starts and then finishes.
 */
package com.ixbetor.app.fragments.login;

public interface LoginLifecycleListener {
    void loginStarted();
    void loginFinished();
}
