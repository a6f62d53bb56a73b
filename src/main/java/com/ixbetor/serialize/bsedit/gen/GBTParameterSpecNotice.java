/*
 * Describes a notice parameter spec that adds no fields of its own to BTReadOnlyParameterSpec, so
 * its own serialized block is empty. The base setters are overridden to return
 * BTParameterSpecNotice for chaining, and copying and equality rest entirely on the base classes.
 * On read, this class's empty block is closed first, and then the read-only spec and the parameter
 * spec blocks are read. On streams with flexible base classes those two blocks may come in either
 * order, and a base is reset to its defaults when its block is missing. On write, the empty block
 * is closed and GBTReadOnlyParameterSpec writes the rest.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTParameterSpecNotice;
import com.ixbetor.serialize.bsedit.BTReadOnlyParameterSpec;
import com.ixbetor.serialize.util.BTConstructionMode;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTParameterSpecNotice extends com.ixbetor.serialize.bsedit.BTReadOnlyParameterSpec { 

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // Only the inherited names go into this map, copied from the read-only spec and wrapped
        // unmodifiable.
        Map<String, String> tmp = new HashMap<>();
        tmp.putAll(BTReadOnlyParameterSpec.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tmp);
    }

    // Override some of the more commonly used set methods in order to return the proper type of object
    @Override
    public BTParameterSpecNotice setParameterId(String parameterId) { super.setParameterId(parameterId); return (BTParameterSpecNotice) this; }
    @Override
    public BTParameterSpecNotice setParameterName(String parameterName) { super.setParameterName(parameterName); return (BTParameterSpecNotice) this; }
    @Override
    @Deprecated
    public BTParameterSpecNotice setUiHint(String uiHint) { super.setUiHint(uiHint); return (BTParameterSpecNotice) this; }
    @Override
    public BTParameterSpecNotice setDefaultValue(com.ixbetor.serialize.bsedit.BTMParameter defaultValue) { super.setDefaultValue(defaultValue); return (BTParameterSpecNotice) this; }
    @Override
    public BTParameterSpecNotice setVisibilityCondition(com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition visibilityCondition) { super.setVisibilityCondition(visibilityCondition); return (BTParameterSpecNotice) this; }
    @Override
    public BTParameterSpecNotice setUiHints(List<GBTUIHint> uiHints) { super.setUiHints(uiHints); return (BTParameterSpecNotice) this; }
    @Override
    public BTParameterSpecNotice setColumnName(String columnName) { super.setColumnName(columnName); return (BTParameterSpecNotice) this; }
    @Override
    public BTParameterSpecNotice setIconUri(String iconUri) { super.setIconUri(iconUri); return (BTParameterSpecNotice) this; }
    @Override
    public BTParameterSpecNotice setParameterDescription(String parameterDescription) { super.setParameterDescription(parameterDescription); return (BTParameterSpecNotice) this; }

    @Override
    public BTParameterSpecNotice clone()
    {
        // The clone is made in serializing construction mode, and that mode is closed by
        // try-with-resources after copyData finishes.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTParameterSpecNotice clone = new BTParameterSpecNotice();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream stream) throws IOException {
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses()) {
            boolean readDataNonpolymorphic_ = false;
            boolean readDataNonpolymorphic_2 = false;
            // Each flag records whether its base block was seen; for example, a stream holding
            // only the tag-1889 block reads the read-only fields and resets the GBTParameterSpec
            // fields to their defaults.
            while(true) {
                int cls_ = stream.enterClass();
                if(cls_ == 0) {
                    if(!readDataNonpolymorphic_)
                        com.ixbetor.serialize.bsedit.gen.GBTReadOnlyParameterSpec.initNonpolymorphic(this);
                    if(!readDataNonpolymorphic_2)
                        com.ixbetor.serialize.bsedit.gen.GBTParameterSpec.initNonpolymorphic(this);
                    break;
                }
                switch(cls_) {
                case 6:
                    com.ixbetor.serialize.bsedit.gen.GBTParameterSpec.readDataNonpolymorphic(stream, this);
                    readDataNonpolymorphic_2 = true;
                    break;
                case 1889:
                    com.ixbetor.serialize.bsedit.gen.GBTReadOnlyParameterSpec.readDataNonpolymorphic(stream, this);
                    readDataNonpolymorphic_ = true;
                    break;
                default:
                    // Blocks with unrecognised tags are skipped so the loop can continue to the
                    // next block.
                    stream.exitClass();
                }
            }
        } else {
            // In fixed-order streams the read-only spec block precedes the parameter spec block.
            com.ixbetor.serialize.bsedit.gen.GBTReadOnlyParameterSpec.readDataNonpolymorphic(stream, this);
            com.ixbetor.serialize.bsedit.gen.GBTParameterSpec.readDataNonpolymorphic(stream, this);
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream stream, GBTParameterSpecNotice o) throws IOException {
        // There are no fields to read, but the empty block must still be closed so that the stream
        // is positioned at the base-class data.
        stream.exitClass();
    }

    /**
     * Empty because this class has no fields of its own to reset.
     */
    protected static void initNonpolymorphic(GBTParameterSpecNotice o) {
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream stream) throws IOException {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream stream, GBTParameterSpecNotice o, boolean superclass) throws IOException {
        if (superclass) {
            // The tagged block is opened only when a subclass writer calls in, and it closes
            // straight away because it holds no fields.
            stream.enterClass(3132);
        }
        stream.exitClass();
        com.ixbetor.serialize.bsedit.gen.GBTReadOnlyParameterSpec.writeDataNonpolymorphic(stream, o, true);
        if (!superclass) {
            // When this is the outermost call, one more exitClass follows the base data.
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage message_) {
        // Equality depends only on the base-class fields, since this class adds none.
        if (this == message_) return true;
        if (!super.deepEquals(message_)) return false;
        return true;
    }

    /**
     * isUnknownClass returns true for this subclass, and deepEquals is true only for the same
     * instance.
     */
    public static final class Unknown3132 extends com.ixbetor.serialize.bsedit.BTParameterSpecNotice {
        @Override
        public GBTParameterSpecNotice.Unknown3132 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                GBTParameterSpecNotice.Unknown3132 clone = new GBTParameterSpecNotice.Unknown3132();
                clone.copyData(this);
                return clone;
            }
        }
        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage message_) { return this == message_; }
        @Override
        public final boolean isUnknownClass() { return true; }
    }

}
