/*
 * Holds a specify-feature message and an importer, both set once in the constructor and returned
 * through getters.
 */
package com.ixbetor.app.events;

import com.ixbetor.app.fragments.editors.BTBaseDocumentBlobImporter;
import com.ixbetor.serialize.ui.BTUiSpecifyFeature;

/**
 * Carries a specify feature message for a {@link BTBaseDocumentBlobImporter}
 */
public class SpecifyFeatureMessageEvent {

    /**
     * These fields are package-private and not final, so classes in this package can read or
     * reassign them directly, bypassing the getters.
     */
    BTUiSpecifyFeature message_;
    BTBaseDocumentBlobImporter importer_;

    public SpecifyFeatureMessageEvent(BTUiSpecifyFeature message, BTBaseDocumentBlobImporter importer) {
        message_ = message;
        importer_ = importer;
    }
    public BTUiSpecifyFeature getMessage() {
        return message_;
    }

    public BTBaseDocumentBlobImporter getImporter() {
        return importer_;
    }
}
