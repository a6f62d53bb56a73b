/*
 * Gson deserializer that turns ISO date-time strings into Joda DateTime values, returning null for
 * empty text.
 */
package com.ixbetor.app.utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Deserializer to map ISO dateTime fields to JodaTime
 */
final class DateTimeDeserializer implements JsonDeserializer< DateTime > {
    /**
     * ISO date-time formatter used for all date values.
     */
    final static DateTimeFormatter DATE_TIME_FORMATTER = ISODateTimeFormat.dateTime();

    @Override
    public DateTime deserialize( JsonElement json, Type typeOfT, JsonDeserializationContext context ) throws JsonParseException {
        String jsonDate = json.getAsString();
        if ( jsonDate != null && !jsonDate.isEmpty() ) {
            // dateTime() expects fractional seconds and a zone offset. Text that doesn't match
            // makes parseDateTime throw IllegalArgumentException, which leaves deserialize
            // unwrapped.
            return DATE_TIME_FORMATTER.parseDateTime( jsonDate );
        }
        // A null or empty string yields a null field rather than an error.
        return null;
    }
}
