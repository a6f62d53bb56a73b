/*
 * Serializes objects to JSON strings stored under a key in the default preferences, and reads them
 * back through one shared Jackson mapper. The Class overload suits plain types. The TypeReference
 * overload keeps generic parameters, such as a list's element type.
 */
package com.ixbetor.app.utils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.io.IOException;

import timber.log.Timber;

/**
 * Keeps objects as JSON in the default preferences.
 */
public class JsonUtils {

    /**
     * Unknown properties are ignored, so JSON with extra fields still reads. Objects without
     * properties are written as an empty object instead of failing.
     */
    private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);

    public static void writeToPreference(String key, Object value) {
        try {
            // apply writes asynchronously. If serialization fails, the error is logged and the old
            // value stays.
            PreferenceUtils.getDefaultPreference().edit().putString(key, OBJECT_MAPPER.writeValueAsString(value)).apply();
        } catch (JsonProcessingException e) {
            Timber.e(e, "Unable to store %s", key);
        }
    }

    /**
     * Null when nothing is stored under the key or it cannot be read.
     */
    public static <T> T restoreFromPreference(String key, Class<T> valueClass) {
        String json = PreferenceUtils.getDefaultPreference().getString(key, null);
        try {
            return (json == null) ? null : OBJECT_MAPPER.readValue(json, valueClass);
        } catch (IOException e) {
            Timber.e(e, "Unable to restore %s", key);
            return null;
        }
    }

    public static <T> T restoreFromPreference(String key, TypeReference<T> valueType) {
        String json = PreferenceUtils.getDefaultPreference().getString(key, null);
        try {
            return (json == null) ? null : OBJECT_MAPPER.readValue(json, valueType);
        } catch (IOException e) {
            Timber.e(e, "Unable to restore %s", key);
            return null;
        }
    }
}
