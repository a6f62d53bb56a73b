/*
 * Represents a tree edit with no fields of its own, so each method hands the work to the tree-edit
 * superclass logic. Reading closes this class's empty section and then reads the tree-edit data,
 * writing goes straight to GBTTreeEdit, and equality rests only on the superclass comparison.
 */
package com.ixbetor.serialize.diff.gen;

import com.ixbetor.serialize.diff.BTTreeEdit;
import com.ixbetor.serialize.diff.BTTreeEditNothing;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * BTTreeEditNothing
 */
@SuppressWarnings("all")
public abstract class GBTTreeEditNothing extends BTTreeEdit {

    /**
     * {@inheritDoc}
     */
    @Override
    public BTTreeEditNothing clone() {
        // No copy is made: clone returns this same instance, so the caller and the "clone" share
        // all state, including the inherited tree-edit fields.
        return (BTTreeEditNothing) this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void readData(final BTInputStream in) throws IOException {
        // readDataNonpolymorphic only closes this class's section; the tree-edit data is then read
        // as in the other edit classes, with a scan for id 13 or a direct read.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean readChild = false;
            int currentClass = -1;
            while ((currentClass = in.enterClass()) != 0) {
                switch (currentClass) {
                    // BTTreeEdit class id
                    case 13:
                        GBTTreeEdit.readDataNonpolymorphic(in, this);
                        readChild = true;
                        break;
                    default:
                        in.exitClass();
                }
            }
            if (!readChild) {
                GBTTreeEdit.initNonpolymorphic(this);
            }
        } else {
            GBTTreeEdit.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * There is nothing to read, but the section still has to be closed so that the stream reaches
     * the superclass data.
     */
    protected static void readDataNonpolymorphic(final BTInputStream in, GBTTreeEditNothing thisArg) throws IOException {

        // Each message class must call exitClass() before returning from readData()
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTTreeEditNothing thisArg) {
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public void writeData(final BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * No section of its own is opened, even when written as a superclass; at top level, exitClass
     * runs both before and after the tree-edit fields are written.
     */
    protected static void writeDataNonpolymorphic(final BTOutputStream out, GBTTreeEditNothing thisArg, boolean isSuperClass) throws IOException {

        if (!isSuperClass) {
            out.exitClass();
        }
        GBTTreeEdit.writeDataNonpolymorphic(out, thisArg, true);

        if (!isSuperClass) {
            out.exitClass();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherMsg) {
        if (this == otherMsg) {
            return true;
        }
        // The superclass alone decides, since there are no fields here to compare.
        if (!super.deepEquals(otherMsg)) {
            return false;
        }
        return true;
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // A read-only copy of BTTreeEdit's mapping with nothing added.
        Map<String, String> m = new HashMap<String, String>();
        m.putAll(BTTreeEdit.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

}
