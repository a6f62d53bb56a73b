/*
 * Describes a message with no fields of its own on top of BTAbstractSerializableMessage. Reading
 * only closes its block and skips any tagged base blocks, writing only closes blocks, and equality
 * defers entirely to the superclass.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.ui.BTUiRequestListOfForeignItems;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiRequestListOfForeignItems extends BTAbstractSerializableMessage {


    @SuppressWarnings("unchecked")
    @Override
    public BTUiRequestListOfForeignItems clone() {
            // With no fields there is no state to duplicate, and this returns the same instance
            // rather than a new one.
            return (BTUiRequestListOfForeignItems)this;
    }

    @Override
    public void copyData(BTSerializableMessage rhs) {
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {

            // Every tag in the flexible loop is skipped because no base level carries fields here;
            // tag 0 ends the loop.
            while (true) {
                int classSerializationVersion = in.enterClass();
                if (classSerializationVersion == 0)
                    break;
                switch (classSerializationVersion) {
                    default:
                        in.exitClass();
                        break;
                }
            }
        }
    }
    /**
     * There are no fields to read, so this only closes the class block.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiRequestListOfForeignItems objectToInitialize) throws IOException {
        in.exitClass();
    }
    protected static void initNonpolymorphic(GBTUiRequestListOfForeignItems objectToInitialize) {
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }
    /**
     * No fields are written; at top level the method only closes blocks.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiRequestListOfForeignItems objectToSerialize, boolean isSuperClass) throws IOException {
        if (!isSuperClass) {
            out.exitClass();
        }
        if (!isSuperClass) {
            out.exitClass();
        }
    }
    @Override
    public boolean deepEquals(BTSerializableMessage that) {
        if (this == that) {
            return true;
        }
        // Equal whenever the superclass check passes, since there are no local fields to compare.
        if (!super.deepEquals(that)) {
            return false;
        }
        return true;
    }



    public final static Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // The export map is the parent's, copied unchanged and made read-only.
        Map<String, String> mapFromParent = new HashMap<>(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(mapFromParent);
    }

}
