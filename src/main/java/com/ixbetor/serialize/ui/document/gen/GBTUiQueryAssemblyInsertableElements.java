/*
 * Defines a message with no fields of its own, whose data all sits in the GBTUiContainerMessage
 * base part. readData closes this class's empty section and then scans the remaining class
 * sections, reading the base fields when section 298 appears and resetting them to defaults if it
 * never does. Streams without flexible base classes read the base fields directly.
 * writeDataNonpolymorphic closes its own empty section and then writes the base fields as a
 * superclass section.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.category.BTUiContainerMessage;
import com.ixbetor.serialize.category.gen.GBTUiContainerMessage;
import com.ixbetor.serialize.ui.document.BTUiQueryAssemblyInsertableElements;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiQueryAssemblyInsertableElements extends BTUiContainerMessage {
    public static final Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // No entries are added here, so the export names are exactly those of
        // BTUiContainerMessage.
        Map<java.lang.String, java.lang.String> map = new HashMap<java.lang.String, java.lang.String>();
        map.putAll(BTUiContainerMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    public BTUiQueryAssemblyInsertableElements clone() {
        final BTUiQueryAssemblyInsertableElements response = (BTUiQueryAssemblyInsertableElements) this;
        return response;
    }

    public void readData(final BTInputStream inputStream) throws java.io.IOException {
        readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses())
        {
            int classId;
            // Sections may arrive in any order, and unknown ones are skipped. This flag records
            // whether the base section was seen, so that its fields can be reset with
            // initNonpolymorphic instead of keeping stale values.
            boolean seenClass298 = false;
            while ((classId = inputStream.enterClass()) != 0)
            {
                switch (classId)
                {
                case 298 :
                    seenClass298 = true;
                    GBTUiContainerMessage.readDataNonpolymorphic(inputStream, this);
                    break;
                default:
                    // Sections with any other id are closed without their contents being read.
                    inputStream.exitClass();
                }
            }
            if (!seenClass298)
            {
                GBTUiContainerMessage.initNonpolymorphic(this);
            }
        } else {
            GBTUiContainerMessage.readDataNonpolymorphic(inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream  inputStream, final GBTUiQueryAssemblyInsertableElements o) throws java.io.IOException {
        // This class has no fields, so reading its section consists only of closing it.
        inputStream.exitClass();
    }

    protected static void initNonpolymorphic(final GBTUiQueryAssemblyInsertableElements o){
    }

    public void writeData(final BTOutputStream outputStream)  throws java.io.IOException {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream outputStream, final GBTUiQueryAssemblyInsertableElements o, final boolean isSuperclass)  throws java.io.IOException {
        // This class's own section, opened under id 566 only when isSuperclass is true, is empty
        // and is closed at once. The base class fields then follow through the isSuperclass=true
        // call.
        if (isSuperclass) outputStream.enterClass(566);
        outputStream.exitClass();
        GBTUiContainerMessage.writeDataNonpolymorphic(outputStream, o, true);
        if (!isSuperclass) {
            outputStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage o) {
        if (this == o) {
            return true;
        }
        // With no fields of its own, equality here is exactly the base class's check.
        if (!super.deepEquals(o)) {
            return false;
        }
        return true;
    }

    /**
     * A final subclass that reports isUnknownClass as true. Its deepEquals is identity only, and
     * its clone builds a new instance inside a serializing construction mode and fills it with
     * copyData.
     */
    public static final class Unknown566 extends BTUiQueryAssemblyInsertableElements {

        @Override
        public Unknown566 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                final Unknown566 response = new Unknown566();
                response.copyData(this);
                return response;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage o) {
            return this == o;
        }

        @Override
        public final boolean isUnknownClass(){
            return true;
        }
    }

}
