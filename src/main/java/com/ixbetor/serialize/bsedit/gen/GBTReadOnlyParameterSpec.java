/*
 * Describes a read-only parameter spec that adds no fields to BTParameterSpec but narrows every
 * inherited setter to return BTReadOnlyParameterSpec, so chained calls keep the subtype. Its
 * stream form has two class sections: an empty one for this class, then the base parameter-spec
 * section. writeData emits the base section through GBTParameterSpec's writer, and readData reads
 * it back through GBTParameterSpec's reader. On streams with flexible base classes the base
 * section is found by its class id, and base fields fall back to their initial values if that
 * section is missing.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTParameterSpec;
import com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition;
import com.ixbetor.serialize.bsedit.BTReadOnlyParameterSpec;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTReadOnlyParameterSpec extends BTParameterSpec {



    // Unmodifiable map from field names to export field names.
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        final Map <String, String> map =
                                new HashMap<String, String>();
        map.putAll(BTParameterSpec.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }


    /**
     * Each setter override only delegates to the superclass and returns this as
     * BTReadOnlyParameterSpec; storage and any checks stay in the superclass.
     */
    @Override
    public BTReadOnlyParameterSpec setParameterId(final String parameterId) {
        super.setParameterId(parameterId);

        return (BTReadOnlyParameterSpec) this;
    }

    @Override
    public BTReadOnlyParameterSpec setParameterName(final String parameterName) {
        super.setParameterName(parameterName);

        return (BTReadOnlyParameterSpec) this;
    }

    @Override
    @Deprecated
    public BTReadOnlyParameterSpec setUiHint(final String uiHint) {
        super.setUiHint(uiHint);

        return (BTReadOnlyParameterSpec) this;
    }

    @Override
    public BTReadOnlyParameterSpec setDefaultValue(final BTMParameter defaultValue) {
        super.setDefaultValue(defaultValue);

        return (BTReadOnlyParameterSpec) this;
    }

    @Override
    public BTReadOnlyParameterSpec setVisibilityCondition(
            final BTParameterVisibilityCondition visibilityCondition) {
        super.setVisibilityCondition(visibilityCondition);

        return (BTReadOnlyParameterSpec) this;
    }

    @Override
    public BTReadOnlyParameterSpec setUiHints(final List<GBTUIHint> uiHints) {
        super.setUiHints(uiHints);

        return (BTReadOnlyParameterSpec) this;
    }

    @Override
    public BTReadOnlyParameterSpec setColumnName(final String columnName) {
        super.setColumnName(columnName);

        return (BTReadOnlyParameterSpec) this;
    }

    @Override
    public BTReadOnlyParameterSpec setIconUri(final String iconUri) {
        super.setIconUri(iconUri);

        return (BTReadOnlyParameterSpec) this;
    }

    @Override
    public BTReadOnlyParameterSpec setParameterDescription(final String parameterDescription) {
        super.setParameterDescription(parameterDescription);

        return (BTReadOnlyParameterSpec) this;
    }

    @Override
    public abstract BTReadOnlyParameterSpec clone();

    @Override
    public void readData(BTInputStream stream) throws IOException {
        // This class's empty section comes first in the stream, so it is read before any base
        // data.
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses()) {
            boolean baseDeserialized = false;
            int classId;
            // Walks the remaining class sections until enterClass returns 0. The section with id 6
            // is read as the GBTParameterSpec part, and any other id is closed unread, so
            // unrecognised classes are skipped.
            while ((classId = stream.enterClass()) != 0) {
                switch (classId) {
                case 6:
                    final GBTParameterSpec base = this;
                    GBTParameterSpec.readDataNonpolymorphic(stream, base);
                    baseDeserialized = true;
                    break;
                default:
                    stream.exitClass();
                    break;
                }
            }
            // If no base section turned up, the base fields are reset to their initial values, so
            // stale data from a reused object does not survive.
            if (!baseDeserialized) {
                GBTParameterSpec.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes, the base section must follow directly; it is read
            // without checking class ids.
            GBTParameterSpec.readDataNonpolymorphic(stream, this);
        }
    }

    protected static void readDataNonpolymorphic(
         BTInputStream stream, GBTReadOnlyParameterSpec valueToDeserializeInto) 
            throws IOException {
        // There is nothing to read; closing the section keeps the stream aligned with the writer.
        stream.exitClass();
    }

    protected static void initNonpolymorphic(
                GBTReadOnlyParameterSpec valueToSetToInitialValues) {
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException {
        final boolean hasSubClass = false;
        writeDataNonpolymorphic(stream, this, hasSubClass);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTReadOnlyParameterSpec outputIn, 
                  boolean hasSubclass) throws IOException {
        // With no subclass, this class's empty section is closed before the base section is
        // written, matching the order in which readData reads them.
        if (!hasSubclass) {
            stream.exitClass();
        }

        // The base writer is told that a subclass exists, so it writes its class id and leaves the
        // object open; the reader expects that section under id 6.
        GBTParameterSpec.writeDataNonpolymorphic(stream, outputIn, true);

        // The object is ended here instead, after the base section.
        if (!hasSubclass) {
            // End the object 
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(final BTSerializableMessage otherMessage) {
        if (this == otherMessage) {
            return true;
        }
        // There are no fields of its own, so equality is whatever the superclass decides.
        if (!super.deepEquals(otherMessage)) {
            return false;
        }
        return true;
    }
}
