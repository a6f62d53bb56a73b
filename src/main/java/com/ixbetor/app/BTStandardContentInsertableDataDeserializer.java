package com.ixbetor.app;

import android.util.Base64;

import com.ixbetor.app.utils.CrashlyticsUtils;
import com.ixbetor.serialize.standardcontent.BTStandardContentInsertableData;
import com.ixbetor.serialize.util.BTBinaryInputStream;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTSerializeException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import timber.log.Timber;

/**
 * Custom deserializer used for parsing StandardContentInsertableData items sent as base64 encoded binary data
 */
public class BTStandardContentInsertableDataDeserializer extends JsonDeserializer<BTStandardContentInsertableData> {
    /**
     * Deserialize a BTStandardContentInsertableData out of a given json object
     * @param jp Json parser used to parse data
     * @param ctxt context
     * @return Populated standard content object, or null if the bytes could not be deserialized
     * @throws IOException
     * @throws UnsupportedEncodingException
     */
    @Override
    public BTStandardContentInsertableData deserialize(final JsonParser jp,
                                                       final DeserializationContext ctxt)
            throws IOException, UnsupportedEncodingException {

        final ObjectCodec oc = jp.getCodec();
        // Reads the whole JSON value for this field, so the parser moves past it before the
        // payload is decoded.
        final JsonNode node = oc.readTree(jp);

        // Malformed base64 makes Base64.decode throw IllegalArgumentException, which is not caught
        // here and propagates to the caller.
        final byte[] data = Base64.decode(node.asText(), Base64.DEFAULT);
        final ByteArrayInputStream bais = new ByteArrayInputStream(data);
        BTStandardContentInsertableData ret = null;


        try {
            // A bad payload is logged and reported, and null is returned so the surrounding parse
            // continues instead of failing as a whole. The stream is built here too, as its
            // constructor reads the header and string table.
            final BTInputStream inputStream = new BTBinaryInputStream(bais, Integer.MAX_VALUE);
            ret = inputStream.readPolymorphic(BTStandardContentInsertableData.class, true);
        } catch (BTSerializeException e) {
            Timber.e(e, "error deserializing bytes to " + getClass().getSimpleName());
            CrashlyticsUtils.logException(e);
        }

        return ret;
    }
}
