/*
 * Base for feature appearance messages that carries no fields of its own, so its serialization
 * hooks only keep the stream's class nesting in step. readData closes this class's section and
 * then skips any further class sections, while writeData emits closing tokens only. clone is left
 * to subclasses, and copyData and deepEquals add nothing beyond the base class.
 */
package com.ixbetor.serialize.partstudio.gen;

import com.ixbetor.serialize.partstudio.BTFeatureAppearance;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("all")
public abstract class GBTFeatureAppearance extends BTAbstractSerializableMessage {
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    static {
        Map<String, String> fieldNamesToExportFields = new HashMap<String, String>();
        fieldNamesToExportFields.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFields);
    }
    
    @Override
    public abstract BTFeatureAppearance clone();
    
    
    @Override
    public void copyData(BTSerializableMessage src) {
        
    }
    
    @Override
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            // Each remaining class section is entered and exited unread until enterClass returns
            // 0.
            for (int remainingFieldCode = in.enterClass(); remainingFieldCode != 0; remainingFieldCode = in.enterClass()) {
                in.exitClass();
            }
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream in, GBTFeatureAppearance result) throws IOException  {
        in.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTFeatureAppearance result) {
        
    }
    
    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTFeatureAppearance msg, boolean writeBaseClassTokens) throws IOException {
        // Both checks test the same flag, so writeData, which passes false, produces two exitClass
        // calls, while a caller passing true produces none.
        if (!writeBaseClassTokens) {
            out.exitClass();
        }
        if (!writeBaseClassTokens) {
            out.exitClass();
        }
    }
    
    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        // With no fields here, the result for a different object is whatever super.deepEquals
        // decides.
        if (this == other) {
            return true;
        } else if (super.deepEquals(other) == false) {
            return false;
        }
        return true;
    }
    
}
