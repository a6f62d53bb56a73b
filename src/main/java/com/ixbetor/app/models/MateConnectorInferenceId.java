/*
 * Represents a mate connector inference as two entity ids plus an inference type, convertible to
 * and from the string form primary.secondary.ordinal. The three-argument constructor stores the
 * parts as given, the string constructor parses them back, and getFullInferenceId joins them
 * again. All fields are final, so an instance never changes after construction.
 */
package com.ixbetor.app.models;

import android.text.TextUtils;

import com.ixbetor.serialize.inferencing.gen.GBTEntityInferenceType;

import timber.log.Timber;

public final class MateConnectorInferenceId {
    private final static String MATE_CONNECTOR_INFERENCE_SEPARATOR = ".";

    private final String primaryEntityId_;
    private final String secondaryEntityId_;
    private final GBTEntityInferenceType inferenceType_;

    public MateConnectorInferenceId(String primaryEntityId,
                                    String secondaryEntityId,
                                    GBTEntityInferenceType inferenceType) {
        primaryEntityId_ = primaryEntityId;
        secondaryEntityId_ = secondaryEntityId;
        inferenceType_ = inferenceType;
    }

    // construct by splitting the underlying mate connector inference id string
    public MateConnectorInferenceId(String mateConnectorInferenceId) {
        // The separator is escaped because TextUtils.split treats its pattern as a regular
        // expression, where a bare dot matches any character. Anything other than exactly three
        // tokens, such as an entity id that itself contains a dot, leaves all three fields null.
        final String[] idTokens = TextUtils.split(mateConnectorInferenceId, "\\" + MATE_CONNECTOR_INFERENCE_SEPARATOR);
        if (idTokens.length != 3) {
            Timber.e("Inference id string has wrong format: " + mateConnectorInferenceId);
            primaryEntityId_ = null;
            secondaryEntityId_ = null;
            inferenceType_ = null;
        } else {
            primaryEntityId_ = idTokens[0];
            secondaryEntityId_ = idTokens[1];

            GBTEntityInferenceType ty = null;
            try {
                // The third token is an ordinal into GBTEntityInferenceType. A non-numeric or
                // out-of-range value is logged and leaves only the type null, so "a.b.x" still
                // keeps ids a and b.
                final int ordinal = Integer.parseInt(idTokens[2]);
                ty = GBTEntityInferenceType.values()[ordinal];
            } catch (Exception e) {
                Timber.e(e, "Error extracting inference type");
            }
            inferenceType_ = ty;
        }
    }

    public String getPrimaryEntityId() {
        return primaryEntityId_;
    }

    public String getSecondaryEntityId() {
        return secondaryEntityId_;
    }

    public GBTEntityInferenceType getInferenceType() {
        return inferenceType_;
    }

    /**
     * Inverse of the parsing constructor: ids a and b with ordinal 2 give "a.b.2". It needs a
     * non-null inference type.
     */
    public String getFullInferenceId() {
        return primaryEntityId_ + MATE_CONNECTOR_INFERENCE_SEPARATOR +
                secondaryEntityId_ + MATE_CONNECTOR_INFERENCE_SEPARATOR +
                inferenceType_.ordinal();
    }
}
