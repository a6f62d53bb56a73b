/*
 * Turns Android key events into shortcut strings and looks up the action stored for them in one of
 * four maps, one per editing context. mapKeyboardShortcuts fills the maps from a nested map keyed
 * by context name. generateKeyFromEvent builds a string such as "Control+Shift+KeyS", which the
 * getAction methods then look up. All four maps live on the instance, so lookups return null until
 * mapKeyboardShortcuts has loaded a matching entry.
 */
package com.ixbetor.app.utils;

import android.text.TextUtils;
import android.view.KeyEvent;

import java.util.HashMap;
import java.util.Map;

public class BTKeyboardShortcutManager {

    /**
     * Shared instance, created on the first getInstance call and kept for the life of the process.
     */
    private static BTKeyboardShortcutManager instance_;
    /**
     * Each map goes from a shortcut string to the action string returned by the matching getAction
     * method.
     */
    private Map<String, String> allShortCutMap;
    private Map<String, String> assemblyShortCutMap;
    private Map<String, String> partStudioShortCutMap;
    private Map<String, String> sketchShortCutMap;

    /**
     * An instance built here directly has its own empty maps, separate from the shared one.
     */
    public BTKeyboardShortcutManager() {
        allShortCutMap =  new HashMap<>();
        assemblyShortCutMap =  new HashMap<>();
        partStudioShortCutMap =  new HashMap<>();
        sketchShortCutMap = new HashMap<>();
    }

    public static BTKeyboardShortcutManager getInstance() {
        if (instance_ == null) {
            instance_ = new BTKeyboardShortcutManager();
        }
        return instance_;
    }

    /**
     * Loads shortcuts for each context named in the outer map. A context's map is either replaced
     * or merged with the incoming entries, depending on the condition below. Unknown context names
     * are skipped.
     */
    public void mapKeyboardShortcuts(Map<String, Map<String, String>> keyboardShortcuts,
                                     boolean overrideUserShortcut) {
        // Null or empty input leaves every map as it was.
        if (keyboardShortcuts != null && !keyboardShortcuts.isEmpty()) {
            for (String key : keyboardShortcuts.keySet()) {
                // Each inner map must be a non-null HashMap, because the cast and the containsAll
                // calls below depend on it.
                HashMap<String, String> shortcutMap = (HashMap<String, String>) keyboardShortcuts.get(key);
                if (TextUtils.equals(key, BTKeyboardShortcutConstants.ALL)) {
                    // The map is replaced when an incoming action is not yet among its values, or
                    // when overriding and an incoming entry is not already present exactly.
                    // Example: the map holds {"Control+KeyS":"save"}. Incoming
                    // {"Control+KeyP":"print"} clears it, because "print" is new. Incoming
                    // {"Shift+KeyS":"save"} merges when overrideUserShortcut is false, leaving
                    // both keys. When it is true, the map becomes just {"Shift+KeyS":"save"}.
                    if ((overrideUserShortcut && !allShortCutMap.entrySet().containsAll(shortcutMap.entrySet())) || !allShortCutMap.values().containsAll(shortcutMap.values())) {
                        allShortCutMap.clear();
                        allShortCutMap.putAll(shortcutMap);
                    } else {
                        // Merging overwrites entries that have the same shortcut string and keeps
                        // all others.
                        allShortCutMap.putAll(shortcutMap);
                    }
                } else if (TextUtils.equals(key, BTKeyboardShortcutConstants.ASSEMBLY)) {
                    // Same replace-or-merge rule as for the all context.
                    if ((overrideUserShortcut && !assemblyShortCutMap.entrySet().containsAll(shortcutMap.entrySet())) || !assemblyShortCutMap.values().containsAll(shortcutMap.values())) {
                        assemblyShortCutMap.clear();
                        assemblyShortCutMap.putAll(shortcutMap);
                    } else {
                        assemblyShortCutMap.putAll(shortcutMap);
                    }
                } else if (TextUtils.equals(key, BTKeyboardShortcutConstants.PARTSTUDIO)) {
                    // Same replace-or-merge rule as for the all context.
                    if ((overrideUserShortcut && !partStudioShortCutMap.entrySet().containsAll(shortcutMap.entrySet())) || !partStudioShortCutMap.values().containsAll(shortcutMap.values())) {
                        partStudioShortCutMap.clear();
                        partStudioShortCutMap.putAll(shortcutMap);
                    } else {
                        partStudioShortCutMap.putAll(shortcutMap);
                    }
                } else if (TextUtils.equals(key, BTKeyboardShortcutConstants.SKETCH_EDIT)) {
                    // Same replace-or-merge rule as for the all context.
                    if ((overrideUserShortcut && !sketchShortCutMap.entrySet().containsAll(shortcutMap.entrySet())) || !sketchShortCutMap.values().containsAll(shortcutMap.values())) {
                        sketchShortCutMap.clear();
                        sketchShortCutMap.putAll(shortcutMap);
                    } else {
                        sketchShortCutMap.putAll(shortcutMap);
                    }
                }
            }
        }
    }

    /**
     * Returns null when no action is stored for the key, including before any shortcuts are
     * mapped.
     */
    public String getActionFromAllShortcuts(String key) {
        return allShortCutMap.get(key);
    }

    public String getActionFromAssemblyShortcuts(String key) {
        return assemblyShortCutMap.get(key);
    }

    public String getActionFromPartStudioShortcuts(String key) {
        return partStudioShortCutMap.get(key);
    }

    public String getActionFromSketchShortcuts(String key) {
        return sketchShortCutMap.get(key);
    }

    /**
     * The modifier order is fixed regardless of the order the keys were pressed in. For example,
     * ctrlDown and shiftDown with KEYCODE_S give "Control+Shift+KeyS". Stored shortcut strings
     * must use this same order to be found.
     */
    public String generateKeyFromEvent(boolean shiftDown, boolean altDown, boolean ctrlDown, boolean cmdDown,
                                       int keyCode) {
        StringBuilder newShortcut = new StringBuilder();

        if (ctrlDown) {
            newShortcut.append(BTKeyboardShortcutConstants.CONTROL + "+");
        }
        if (shiftDown) {
            newShortcut.append(BTKeyboardShortcutConstants.SHIFT + "+");
        }
        if (altDown) {
            newShortcut.append(BTKeyboardShortcutConstants.ALT + "+");
        }
        if (cmdDown) {
            newShortcut.append(BTKeyboardShortcutConstants.META + "+");
        }
        // An unmapped key code adds nothing, so the result can end in "+", such as "Control+", or
        // be empty when no modifier is down.
        newShortcut.append(getKeyCode(keyCode));

        return newShortcut.toString();
    }

    /**
     * Maps an Android key code to its name in BTKeyboardShortcutConstants. Letters map to the same
     * name whether or not shift is held, because shift is reported only as a modifier prefix.
     */
    public String getKeyCode(int keyCoded) {
        switch (keyCoded) {
            case KeyEvent.KEYCODE_0: {
                return BTKeyboardShortcutConstants.KEY_0;
            }
            case KeyEvent.KEYCODE_1: {
                return BTKeyboardShortcutConstants.KEY_1;
            }
            case KeyEvent.KEYCODE_2: {
                return BTKeyboardShortcutConstants.KEY_2;
            }
            case KeyEvent.KEYCODE_3: {
                return BTKeyboardShortcutConstants.KEY_3;
            }
            case KeyEvent.KEYCODE_4: {
                return BTKeyboardShortcutConstants.KEY_4;
            }
            case KeyEvent.KEYCODE_5: {
                return BTKeyboardShortcutConstants.KEY_5;
            }
            case KeyEvent.KEYCODE_6: {
                return BTKeyboardShortcutConstants.KEY_6;
            }
            case KeyEvent.KEYCODE_7: {
                return BTKeyboardShortcutConstants.KEY_7;
            }
            case KeyEvent.KEYCODE_8: {
                return BTKeyboardShortcutConstants.KEY_8;
            }
            case KeyEvent.KEYCODE_9: {
                return BTKeyboardShortcutConstants.KEY_9;
            }
            case KeyEvent.KEYCODE_A: {
                return BTKeyboardShortcutConstants.KEY_A;
            }
            case KeyEvent.KEYCODE_B: {
                return BTKeyboardShortcutConstants.KEY_B;
            }
            case KeyEvent.KEYCODE_C: {
                return BTKeyboardShortcutConstants.KEY_C;
            }
            case KeyEvent.KEYCODE_D: {
                return BTKeyboardShortcutConstants.KEY_D;
            }
            case KeyEvent.KEYCODE_E: {
                return BTKeyboardShortcutConstants.KEY_E;
            }
            case KeyEvent.KEYCODE_F: {
                return BTKeyboardShortcutConstants.KEY_F;
            }
            case KeyEvent.KEYCODE_G: {
                return BTKeyboardShortcutConstants.KEY_G;
            }
            case KeyEvent.KEYCODE_H: {
                return BTKeyboardShortcutConstants.KEY_H;
            }
            case KeyEvent.KEYCODE_I: {
                return BTKeyboardShortcutConstants.KEY_I;
            }
            case KeyEvent.KEYCODE_J: {
                return BTKeyboardShortcutConstants.KEY_J;
            }
            case KeyEvent.KEYCODE_K: {
                return BTKeyboardShortcutConstants.KEY_K;
            }
            case KeyEvent.KEYCODE_L: {
                return BTKeyboardShortcutConstants.KEY_L;
            }
            case KeyEvent.KEYCODE_M: {
                return BTKeyboardShortcutConstants.KEY_M;
            }
            case KeyEvent.KEYCODE_N: {
                return BTKeyboardShortcutConstants.KEY_N;
            }
            case KeyEvent.KEYCODE_O: {
                return BTKeyboardShortcutConstants.KEY_O;
            }
            case KeyEvent.KEYCODE_P: {
                return BTKeyboardShortcutConstants.KEY_P;
            }
            case KeyEvent.KEYCODE_Q: {
                return BTKeyboardShortcutConstants.KEY_Q;
            }
            case KeyEvent.KEYCODE_R: {
                return BTKeyboardShortcutConstants.KEY_R;
            }
            case KeyEvent.KEYCODE_S: {
                return BTKeyboardShortcutConstants.KEY_S;
            }
            case KeyEvent.KEYCODE_T: {
                return BTKeyboardShortcutConstants.KEY_T;
            }
            case KeyEvent.KEYCODE_U: {
                return BTKeyboardShortcutConstants.KEY_U;
            }
            case KeyEvent.KEYCODE_V: {
                return BTKeyboardShortcutConstants.KEY_V;
            }
            case KeyEvent.KEYCODE_W: {
                return BTKeyboardShortcutConstants.KEY_W;
            }
            case KeyEvent.KEYCODE_X: {
                return BTKeyboardShortcutConstants.KEY_X;
            }
            case KeyEvent.KEYCODE_Y: {
                return BTKeyboardShortcutConstants.KEY_Y;
            }
            case KeyEvent.KEYCODE_Z: {
                return BTKeyboardShortcutConstants.KEY_Z;
            }
            case KeyEvent.KEYCODE_COMMA: {
                return BTKeyboardShortcutConstants.COMMA;
            }
            case KeyEvent.KEYCODE_PERIOD: {
                return BTKeyboardShortcutConstants.PERIOD;
            }
            case KeyEvent.KEYCODE_GRAVE: {
                return BTKeyboardShortcutConstants.BACKQUOTE;
            }
            case KeyEvent.KEYCODE_EQUALS: {
                return BTKeyboardShortcutConstants.EQUAL;
            }
            // Directional pad codes are reported as the arrow key names.
            case KeyEvent.KEYCODE_DPAD_UP: {
                return BTKeyboardShortcutConstants.ARROWUP;
            }
            case KeyEvent.KEYCODE_DPAD_DOWN: {
                return BTKeyboardShortcutConstants.ARROWDOWN;
            }
            case KeyEvent.KEYCODE_DPAD_LEFT: {
                return BTKeyboardShortcutConstants.ARROWLEFT;
            }
            case KeyEvent.KEYCODE_DPAD_RIGHT: {
                return BTKeyboardShortcutConstants.ARROWRIGHT;
            }
            // The pound key is treated like the backslash key.
            case KeyEvent.KEYCODE_POUND:
            // Both codes give the same name, so a shortcut stored for Backslash also fires for the
            // pound key.
            case KeyEvent.KEYCODE_BACKSLASH: {
                return BTKeyboardShortcutConstants.BACKSLASH;
            }
            case KeyEvent.KEYCODE_MINUS: {
                return BTKeyboardShortcutConstants.MINUS;
            }
            // The back key is treated like the escape key.
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_ESCAPE: {
                return BTKeyboardShortcutConstants.ESCAPE;
            }
            case KeyEvent.KEYCODE_FORWARD_DEL: {
                return BTKeyboardShortcutConstants.DELETE;
            }
            // Android's KEYCODE_DEL is the backspace key, so it maps to Backspace rather than
            // Delete.
            case KeyEvent.KEYCODE_DEL: {
                return BTKeyboardShortcutConstants.BACKSPACE;
            }
            case KeyEvent.KEYCODE_APOSTROPHE: {
                return BTKeyboardShortcutConstants.QUOTE;
            }
            case KeyEvent.KEYCODE_SLASH: {
                return BTKeyboardShortcutConstants.SLASH;
            }
            case KeyEvent.KEYCODE_LEFT_BRACKET: {
                return BTKeyboardShortcutConstants.BRACKET_LEFT;
            }
            case KeyEvent.KEYCODE_RIGHT_BRACKET: {
                return BTKeyboardShortcutConstants.BRACKET_RIGHT;
            }
            case KeyEvent.KEYCODE_SEMICOLON: {
                return BTKeyboardShortcutConstants.SEMICOLON;
            }
            case KeyEvent.KEYCODE_SPACE: {
                return BTKeyboardShortcutConstants.SPACE;
            }
            // Any other key code gives an empty string instead of null, so the string
            // concatenation in generateKeyFromEvent never adds "null".
            default: {
                return "";
            }
        }
    }

}
