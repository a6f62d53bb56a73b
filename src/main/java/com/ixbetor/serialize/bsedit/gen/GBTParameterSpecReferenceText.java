/*
 * Generated base layer for the text kind of parameter spec reference. It declares no fields of its
 * own on top of the blob reference it extends, so its work is to keep fluent setters typed, to
 * copy and compare, and to move the object through the binary stream. Each setter forwards to the
 * parent and returns this object cast to the concrete text type. readData reads this level's empty
 * section and then each ancestor's section, either in any tagged order or in a fixed order
 * depending on the stream. writeData emits the same empty section and then hands off to the
 * ancestor chain. Unknown4945 is a final subclass that reports itself as an unknown class and is
 * equal only to itself.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTParameterSpecReferenceBlob;
import com.ixbetor.serialize.bsedit.BTParameterSpecReferenceText;
import com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTParameterSpecReferenceText extends BTParameterSpecReferenceBlob  {

    /**
     * Copies every entry of the parent map and adds none, since this level has no fields. Because
     * the map is unmodifiable, a later put throws UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> tempMap = new HashMap<>();
        tempMap.putAll(BTParameterSpecReferenceBlob.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    public GBTParameterSpecReferenceText() {
    }

    /**
     * Each setter override changes only the return type: the parent stores the value, and the cast
     * lets callers keep chaining on the concrete type. The cast throws ClassCastException if the
     * object is not a BTParameterSpecReferenceText.
     */
    @Override
    public BTParameterSpecReferenceText setLibraryDefinitionId(String newValue) {
        super.setLibraryDefinitionId(newValue);
        return (BTParameterSpecReferenceText)this;
    }

    @Override
    public BTParameterSpecReferenceText setParameterId(String newValue) {
        super.setParameterId(newValue);
        return (BTParameterSpecReferenceText)this;
    }

    @Override
    public BTParameterSpecReferenceText setParameterName(String newValue) {
        super.setParameterName(newValue);
        return (BTParameterSpecReferenceText)this;
    }

    @Override
    @Deprecated()
    public BTParameterSpecReferenceText setUiHint(String newValue) {
        super.setUiHint(newValue);
        return (BTParameterSpecReferenceText)this;
    }

    @Override
    public BTParameterSpecReferenceText setDefaultValue(BTMParameter newValue) {
        super.setDefaultValue(newValue);
        return (BTParameterSpecReferenceText)this;
    }

    @Override
    public BTParameterSpecReferenceText setVisibilityCondition(BTParameterVisibilityCondition newValue) {
        super.setVisibilityCondition(newValue);
        return (BTParameterSpecReferenceText)this;
    }

    @Override
    public BTParameterSpecReferenceText setUiHints(List<GBTUIHint> newValue) {
        super.setUiHints(newValue);
        return (BTParameterSpecReferenceText)this;
    }

    @Override
    public BTParameterSpecReferenceText setColumnName(String newValue) {
        super.setColumnName(newValue);
        return (BTParameterSpecReferenceText)this;
    }

    @Override
    public BTParameterSpecReferenceText setIconUri(String newValue) {
        super.setIconUri(newValue);
        return (BTParameterSpecReferenceText)this;
    }

    @Override
    public BTParameterSpecReferenceText setParameterDescription(String newValue) {
        super.setParameterDescription(newValue);
        return (BTParameterSpecReferenceText)this;
    }

    @Override
    public BTParameterSpecReferenceText clone() {
        // The copy is built while serializing construction mode is active, and try-with-resources
        // closes that mode even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            // This always builds the concrete text type, so a subclass that must keep its own type
            // overrides clone, as Unknown4945 does.
            BTParameterSpecReferenceText result = new BTParameterSpecReferenceText();
            result.copyData(this);
            return result;
        }
    }


    @Override
    public void readData(BTInputStream is) throws IOException {
        // This level's own section comes first and holds no data, so this call only closes it
        // before the ancestor sections are read.
        readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses()) {
            boolean isGBTParameterSpecReferenceBlobInitialized = false;
            boolean isGBTParameterSpecReferenceInitialized = false;
            boolean isGBTParameterSpecInitialized = false;
        // Base classes may come in any order; unknown ones are skipped, missing ones get defaults
        int nextClass;
        // Each ancestor section arrives tagged with a class id. Ids 1367, 2789 and 6 go to the
        // blob, reference and spec readers, and any other id has its section closed unread. The
        // loop ends when enterClass returns 0.
        while ((nextClass = is.enterClass()) != 0) {
            switch (nextClass) {
            case 1367:
                GBTParameterSpecReferenceBlob.readDataNonpolymorphic(is, this);
                isGBTParameterSpecReferenceBlobInitialized = true;
                break;
            case 2789:
                GBTParameterSpecReference.readDataNonpolymorphic(is, this);
                isGBTParameterSpecReferenceInitialized = true;
                break;
            case 6:
                GBTParameterSpec.readDataNonpolymorphic(is, this);
                isGBTParameterSpecInitialized = true;
                break;
            default:
                is.exitClass();
            }
        }
            // If an ancestor's section never appeared in the stream, its fields are set to
            // defaults rather than left holding whatever the object had before.
            if (!isGBTParameterSpecReferenceBlobInitialized) {
                GBTParameterSpecReferenceBlob.initNonpolymorphic(this);
            }
            if (!isGBTParameterSpecReferenceInitialized) {
                GBTParameterSpecReference.initNonpolymorphic(this);
            }
            if (!isGBTParameterSpecInitialized) {
                GBTParameterSpec.initNonpolymorphic(this);
            }
        } else {
            // Untagged streams carry no ids, so this fixed order must match the order the ancestor
            // writers emit. Swapping two calls would hand one ancestor's bytes to another's
            // reader.
            GBTParameterSpecReferenceBlob.readDataNonpolymorphic(is, this);
            GBTParameterSpecReference.readDataNonpolymorphic(is, this);
            GBTParameterSpec.readDataNonpolymorphic(is, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream is,
                                    GBTParameterSpecReferenceText o) throws IOException {
        // With no fields here, reading this level only closes its section. This matches the
        // exitClass written in writeDataNonpolymorphic.
        is.exitClass();
    }


    @Override
    public void writeData(final BTOutputStream os) throws IOException {
        // Passing false marks this as the outermost writer: no class id is written for this level,
        // and a closing exitClass follows the ancestor data.
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream os,
                                                  GBTParameterSpecReferenceText o, boolean isSuperclass) throws IOException {
        // When a subclass writes through this method, id 4945 tags this level's section so that a
        // flexible reader can recognise it.
        if (isSuperclass) {
            os.enterClass(4945);
        }
        os.exitClass();
        // Passing true makes the parent tag its own section in the same way before writing its
        // fields.
        GBTParameterSpecReferenceBlob.writeDataNonpolymorphic(os, o, true);
        if (!isSuperclass) {
            os.exitClass();
        }
    }



    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        // The identity check skips all comparison. With no fields of its own, equality rests
        // wholly on the parent's deepEquals.
        if (this == otherMessage) {
            return true;
        }
        if (!super.deepEquals(otherMessage)) {
            return false;
        }
        return true;
    }



    /**
     * Nothing is reset here because this level holds no fields.
     */
    protected static void initNonpolymorphic(GBTParameterSpecReferenceText o) {
    }


    public static final class Unknown4945 extends BTParameterSpecReferenceText  {

        @Override
        public Unknown4945 clone() {
            // Builds an Unknown4945 rather than falling back to the inherited clone, which would
            // produce a plain BTParameterSpecReferenceText.
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown4945 result = new Unknown4945();
                result.copyData(this);
                return result;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            // Identity only: a clone of this object holds the same data but is not deep-equal to
            // it.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }

}
