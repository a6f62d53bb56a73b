/*
 * Serializes Joda DateTime values for Gson as ISO 8601 text with milliseconds and zone offset.
 */
package com.ixbetor.app.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

final class DateTimeSerializer implements JsonSerializer<DateTime> {
    static final DateTimeFormatter DATE_TIME_FORMATTER = ISODateTimeFormat.dateTime();

    @Override
    public JsonElement serialize(DateTime src, Type typeOfSrc,
                                 JsonSerializationContext context) {
        // A null input yields an empty JSON string rather than a JSON null.
        return new JsonPrimitive(src == null ? "" : DATE_TIME_FORMATTER.print(src));
    }
}
