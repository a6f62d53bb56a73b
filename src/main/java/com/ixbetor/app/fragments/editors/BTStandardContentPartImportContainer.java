/*
 * Hands out a new standard-content part importer, typed as BTImporter, on each call.
 */
package com.ixbetor.app.fragments.editors;

public class BTStandardContentPartImportContainer{
    public static final String TAG = BTStandardContentPartImportContainer.class.getSimpleName();

    public static BTImporter getInstance(){
        return new BTStandardContentPartImporter();
    }
}
