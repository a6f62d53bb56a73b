/*
 * Holds the string names that keyboard shortcuts are built from and matched against. They cover
 * modifier names, names for individual keys and the context names that group shortcuts. The key
 * names use the same spelling as the KeyboardEvent code values of web browsers, for example
 * "Digit0", "KeyA" and "BracketLeft". BTKeyboardShortcutManager joins these names into shortcut
 * strings and uses the context names to choose which of its maps to fill.
 */
package com.ixbetor.app.utils;

public class BTKeyboardShortcutConstants {

    /**
     * Modifier prefixes. generateKeyFromEvent always writes them in the order Control, Shift, Alt,
     * Meta, each followed by "+", before the key name.
     */
    public static final String ALT = "Alt";
    public static final String CONTROL = "Control";
    public static final String META = "Meta";
    public static final String SHIFT = "Shift";

    /**
     * Key names that getKeyCode returns for the matching Android digit and letter key codes.
     */
    public static final String KEY_0 = "Digit0";
    public static final String KEY_1 = "Digit1";
    public static final String KEY_2 = "Digit2";
    public static final String KEY_3 = "Digit3";
    public static final String KEY_4 = "Digit4";
    public static final String KEY_5 = "Digit5";
    public static final String KEY_6 = "Digit6";
    public static final String KEY_7 = "Digit7";
    public static final String KEY_8 = "Digit8";
    public static final String KEY_9 = "Digit9";
    public static final String KEY_A = "KeyA";
    public static final String KEY_B = "KeyB";
    public static final String KEY_C = "KeyC";
    public static final String KEY_D = "KeyD";
    public static final String KEY_E = "KeyE";
    public static final String KEY_F = "KeyF";
    public static final String KEY_G = "KeyG";
    public static final String KEY_H = "KeyH";
    public static final String KEY_I = "KeyI";
    public static final String KEY_J = "KeyJ";
    public static final String KEY_K = "KeyK";
    public static final String KEY_L = "KeyL";
    public static final String KEY_M = "KeyM";
    public static final String KEY_N = "KeyN";
    public static final String KEY_O = "KeyO";
    public static final String KEY_P = "KeyP";
    public static final String KEY_Q = "KeyQ";
    public static final String KEY_R = "KeyR";
    public static final String KEY_S = "KeyS";
    public static final String KEY_T = "KeyT";
    public static final String KEY_U = "KeyU";
    public static final String KEY_V = "KeyV";
    public static final String KEY_W = "KeyW";
    public static final String KEY_X = "KeyX";
    public static final String KEY_Y = "KeyY";
    public static final String KEY_Z = "KeyZ";

    /**
     * BACKQUOTE is the name returned for the Android grave key.
     */
    public static final String COMMA = "Comma";
    public static final String PERIOD = "Period";
    public static final String BACKQUOTE = "Backquote";
    public static final String EQUAL = "Equal";

    public static final String ARROWUP = "ArrowUp";
    public static final String ARROWDOWN = "ArrowDown";
    public static final String ARROWLEFT = "ArrowLeft";
    public static final String ARROWRIGHT = "ArrowRight";

    /**
     * ESCAPE is also returned for the back key and BACKSLASH for the pound key. DELETE stands for
     * forward delete, while BACKSPACE stands for Android's KEYCODE_DEL.
     */
    public static final String ESCAPE = "Escape";
    public static final String DELETE = "Delete";
    public static final String BACKSLASH = "Backslash";
    public static final String MINUS = "Minus";
    public static final String BACKSPACE = "Backspace";

    public static final String QUOTE = "Quote";
    public static final String SLASH = "Slash";
    public static final String BRACKET_LEFT = "BracketLeft";
    public static final String BRACKET_RIGHT = "BracketRight";
    public static final String SEMICOLON = "Semicolon";
    public static final String SPACE = "Space";

    /**
     * Context names expected as the outer keys of the map given to mapKeyboardShortcuts. Each one
     * selects one of the manager's four maps, and they are matched case-sensitively.
     */
    public static final String ALL = "all";
    public static final String ASSEMBLY = "assembly";
    public static final String PARTSTUDIO = "partStudio";
    public static final String SKETCH_EDIT = "sketchEdit";
}
