/*
 * Contract for layouts that adjust to the soft keyboard showing or hiding, given its height, and
 * report their current state.
 */
package com.ixbetor.app.views;

public interface KeyboardAwareLayout
{
    public enum LayoutKeyboardState
    {
        KEYBOARD_UP,
        KEYBOARD_DOWN,
        NULL
    }

    public void adjustToKeyboardUp(int keyboardHeight);

    public void adjustToKeyboardDown(int keyboardHeight);

    public LayoutKeyboardState getKeyboardState();
}
