/*
 * Caches the annotated fields of one tweak class and copies values between those static fields and
 * the default shared preferences. load(Class) must run first, because it records the class and
 * fills prefFields; the no-argument load, save and the settings screen then reuse that list.
 * Switching to another class clears the list and rebuilds it. Booleans are stored as booleans,
 * while ints are stored as strings so text preferences can edit them, and are parsed back on read.
 */
package com.ixbetor.app.tweaks;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ixbetor.app.application.BTApplication;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Loads debug/"Tweak" settings from the {@link SharedPreferences} into the static fields of
 * a tweak value class. Each preference name is derived from the field name.
 *
 * To add a new tweak, add a new public static field annotated with {@link CustomPref}
 * to the tweak value class.
 */
public class Tweaks
{
    /**
     * Class whose {@link CustomPref} annotated fields hold the tweak values.
     */
    static Class tweakValueClass=null;
    /**
     * Shared with the settings screen; the list is empty until load(Class) runs and is then filled
     * once per tweak class.
     */
    static List<TweakField> prefFields = new ArrayList<>();


    public static boolean isBoolean(Class<?> c) {
        // Both boxed and primitive forms count, so getType() matches either declaration.
        return c.equals(Boolean.class) || c.equals(boolean.class);
    }

    public static boolean getBoolean(String name, boolean defaultValue) {
        SharedPreferences prefs = getPrefs();
        return prefs.getBoolean(getPrefName(name), defaultValue);
    }

    public static boolean isInt(Class<?> c) {
        return c.equals(Integer.class) || c.equals(int.class);
    }

    public static int getInt(String name, int defaultValue) {
        SharedPreferences prefs = getPrefs();
        name = getPrefName(name);
        // A missing key or unparsable text returns defaultValue; for example, "abc" leaves the
        // field's current value, so the "0" fallback below is never reached.
        if (!prefs.contains(name)) {
            return defaultValue;
        }
        String val = prefs.getString(name, "0");
        try {
            return Integer.parseInt(val);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static String getString(String name, String defaultValue) {
        SharedPreferences prefs = getPrefs();
        name = getPrefName(name);
        // Checking contains first lets an absent key return the current value, which may be null,
        // rather than the "" fallback.
        if (!prefs.contains(name)) {
            return defaultValue;
        }
        return prefs.getString(name, "");
    }

    public static String getPrefName(String name) {
        // For example, showFramerate becomes com.ixbetor.app.tweak.showFramerate.
        return TWEAK_PREF_PREFIX + name;
    }

    private static final String TWEAK_PREF_PREFIX = "com.ixbetor.app.tweak.";

    private static SharedPreferences getPrefs() {
        Context context = BTApplication.getContext();
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void load() {
        // This does nothing until load(Class) has recorded a class.
        if(tweakValueClass==null)return;
        load(tweakValueClass);
    }
    public static void load(Class tweakClass) {
        // A different class invalidates the cached field list.
        if(tweakClass!=tweakValueClass){
            prefFields.clear();
            tweakValueClass=tweakClass;
        }
        // Fields are scanned only while the list is empty, so repeated loads of the same class
        // reuse it; a class with no annotated fields is rescanned on every call.
        if(prefFields.isEmpty()) {
            // getFields returns only public fields, including inherited ones, so non-public
            // annotated fields are ignored.
            for (Field field : tweakClass.getFields()) {
                CustomPref annotation = field.getAnnotation(CustomPref.class);
                if (annotation != null) {
                    TweakField tweakField = new TweakField();
                    tweakField.field = field;
                    String name = annotation.name();
                    if (name.isEmpty()) {
                        name = field.getName();
                    }
                    tweakField.name = name;
                    prefFields.add(tweakField);
                }
            }
        }
        for (TweakField tweakField : prefFields) {
            loadField(tweakField.field);
        }
    }

    public static void loadField(Field field) {
        String name = field.getName();
        Timber.v("Name is "+name);
        Class type = field.getType();
        try {
            // Each type uses the field's current value as the default, so absent keys leave it
            // unchanged; fields of other types are skipped without any message.
            if (isBoolean(type)) {
                field.setBoolean(null, getBoolean(name, field.getBoolean(null)));
            } else if (isInt(type)) {
                field.setInt(null, getInt(name, field.getInt(null)));
            } else if (type.equals(String.class)) {
                field.set(null, getString(name, (String) field.get(null)));
            }
        } catch (IllegalAccessException e) {
            Timber.e(e, "Couldn't get tweak value for field '%s'", name);
        }
    }

    public static void save() {

        SharedPreferences prefs = getPrefs();
        SharedPreferences.Editor editor = prefs.edit();
        // Only the cached fields are written, so nothing is saved before load(Class) has filled
        // the list.
        for (TweakField tweakField : prefFields) {
            try {
                saveField(editor, tweakField.field);
            } catch (IllegalAccessException e) {
                Timber.e(e, "Couldn't save field");
            }
        }
        // apply writes the changes asynchronously, without blocking the caller.
        editor.apply();
    }

    private static void saveField(SharedPreferences.Editor editor, Field field) throws IllegalAccessException {
        Class type = field.getType();
        String key = getPrefName(field.getName());
        if (isBoolean(type)) {
            editor.putBoolean(key, field.getBoolean(null));
        } else if (isInt(type)) {
            // Stored as a string to match getInt and the text preference on the settings screen.
            editor.putString(key, Integer.toString(field.getInt(null)));
        } else if (type.equals(String.class)) {
            editor.putString(key, (String) field.get(null));
        }
    }

    public static void clearPrefs() {
        SharedPreferences prefs = getPrefs();
        Map<String, ?> all = prefs.getAll();
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : all.keySet()) {
            // Only keys with the tweak prefix are removed, so other app preferences remain. The
            // static fields keep their values, and the next load falls back to them.
            if (key.startsWith(TWEAK_PREF_PREFIX)) {
                editor.remove(key);
            }
        }
        editor.apply();
    }

    /**
     * Pairs a reflected field with its display label, which is the annotation name or, failing
     * that, the field name.
     */
    public static class TweakField {
        Field field;
        String name;
    }

}
