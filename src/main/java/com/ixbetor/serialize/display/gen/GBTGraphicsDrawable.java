/*
 * Holds a serializable drawable message: an optional nested attribute-data message, an int indices
 * value, an optional nested appearance message and an int primitive type. Writing skips each field
 * that equals its default (null, -1 or 0) unless the stream is in export mode, and reading resets
 * a missing field to that same default. Nested messages are written and read polymorphically
 * inside an object level, deep-cloned by copyData, compared with deepEquals and checked for nulls
 * in collections. The setters accept any value, null included, and return the object as
 * BTGraphicsDrawable for chaining.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTGLAttributeData;
import com.ixbetor.serialize.display.BTGraphicsDrawable;
import com.ixbetor.serialize.graphics.BTGraphicsAppearance;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Base class for BTGraphicsDrawable.
 */
public abstract class GBTGraphicsDrawable extends BTAbstractSerializableMessage {
    /**
     * Named values for primitiveType_, which defaults to 0 (POINTS); setPrimitiveType does not
     * restrict its argument to this range.
     */
    public static final int POINTS = 0;
    public static final int LINES = 1;
    public static final int LINE_LOOP = 2;
    public static final int LINE_STRIP = 3;
    public static final int TRIANGLES = 4;
    public static final int TRIANGLE_STRIP = 5;
    public static final int TRIANGLE_FAN = 6;

    /**
     * Null means absent; outside export mode a null nested message is not written, and a missing
     * field reads back as null.
     */
    private BTGLAttributeData attributes_ = null;

    /**
     * Only used for XML/JSON export
     */
    public static final String ATTRIBUTES = "attributes";

    /**
     * Field index for attributes
     */
    public static final int FIELD_INDEX_ATTRIBUTES = 10690560;

    public BTGLAttributeData getAttributes() {
        return attributes_;
    }

    public BTGraphicsDrawable setAttributes(BTGLAttributeData arg) {
        attributes_ = arg;
        return (BTGraphicsDrawable) this;
    }

    /**
     * Because -1 is never written and a missing field is read back as -1, setting -1 cannot be
     * told apart from never setting the value.
     */
    private int indices_ = -1;

    /**
     * Only used for XML/JSON export
     */
    public static final String INDICES = "indices";

    /**
     * Field index for indices
     */
    public static final int FIELD_INDEX_INDICES = 10690561;

    public int getIndices() {
        return indices_;
    }

    public BTGraphicsDrawable setIndices(int arg) {
        indices_ = arg;
        return (BTGraphicsDrawable) this;
    }

    private BTGraphicsAppearance appearance_ = null;

    /**
     * Only used for XML/JSON export
     */
    public static final String APPEARANCE = "appearance";

    /**
     * Field index for appearance
     */
    public static final int FIELD_INDEX_APPEARANCE = 10690562;

    public BTGraphicsAppearance getAppearance() {
        return appearance_;
    }

    public BTGraphicsDrawable setAppearance(BTGraphicsAppearance arg) {
        appearance_ = arg;
        return (BTGraphicsDrawable) this;
    }

    /**
     * 0 is both the default and POINTS, so a POINTS drawable writes no primitiveType field outside
     * export mode.
     */
    private int primitiveType_ = 0;

    /**
     * Only used for XML/JSON export
     */
    public static final String PRIMITIVETYPE = "primitiveType";

    /**
     * Field index for primitiveType
     */
    public static final int FIELD_INDEX_PRIMITIVETYPE = 10690563;

    public int getPrimitiveType() {
        return primitiveType_;
    }

    public BTGraphicsDrawable setPrimitiveType(int arg) {
        primitiveType_ = arg;
        return (BTGraphicsDrawable) this;
    }

    @Override
    public BTGraphicsDrawable clone() {
        BTGraphicsDrawable result;
        try (BTConstructionMode ctm = BTConstructionMode.setSerializing()) {
            result = new BTGraphicsDrawable();
            result.copyData(this);
        }
        return result;
    }

    @Override
    public void copyData(final BTSerializableMessage other) {
        final GBTGraphicsDrawable srcMsg = (GBTGraphicsDrawable) other;
        // Nested messages are cloned rather than shared, so changing one in the copy leaves the
        // source unchanged.
        if (srcMsg.attributes_ != null) {
            attributes_ = srcMsg.attributes_.clone();
        }
        else {
            attributes_ = null;
        }
        indices_ = srcMsg.indices_;
        if (srcMsg.appearance_ != null) {
            appearance_ = srcMsg.appearance_.clone();
        }
        else {
            appearance_ = null;
        }
        primitiveType_ = srcMsg.primitiveType_;
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Copies the base class entries, then adds an identity mapping for each of the four fields
        // before freezing the map.
        final Map<String, String> temp = new HashMap<>();
        temp.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp.put(INDICES, INDICES);
        temp.put(APPEARANCE, APPEARANCE);
        temp.put(ATTRIBUTES, ATTRIBUTES);
        temp.put(PRIMITIVETYPE, PRIMITIVETYPE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(temp);
    }

    /**
     * Reads a BTGraphicsDrawable from the stream.
     */
    @Override
    public void readData(BTInputStream in) throws IOException {
        GBTGraphicsDrawable.readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            while (true) {
                int enterResult = in.enterClass();
                if (enterResult == 0)
                    break;
                in.exitClass(); // unknown base classes are skipped
            }
        }
    }

    /**
     * Used when we know the exact class and so don't use readData().
     */
    protected static void readDataNonpolymorphic(BTInputStream in, final GBTGraphicsDrawable msg) throws IOException {
        // Type code 11 marks a nested message, read polymorphically as BTGLAttributeData between
        // enterObject and exitObject.
        if (in.enterField("attributes", 0, (byte) 11)) {
            in.enterObject();
            msg.attributes_ = in.readPolymorphic(BTGLAttributeData.class, true);
            in.exitObject();
            in.exitField();
        } else {
            msg.attributes_ = null;
        }
        // Field 1 with type code 2 is an int; when it is absent, indices resets to -1, matching
        // the writer's skip rule.
        if (in.enterField("indices", 1, (byte) 2)) {
            msg.indices_ = in.readInt32();
            in.exitField();
        } else {
            msg.indices_ = -1;
        }
        if (in.enterField("appearance", 2, (byte) 11)) {
            in.enterObject();
            msg.appearance_ = in.readPolymorphic(BTGraphicsAppearance.class, true);
            in.exitObject();
            in.exitField();
        } else {
            msg.appearance_ = null;
        }
        // A missing primitiveType reads back as 0, the value the writer omits.
        if (in.enterField("primitiveType", 3, (byte) 2)) {
            msg.primitiveType_ = in.readInt32();
            in.exitField();
        } else {
            msg.primitiveType_ = 0;
        }
        // Closes the class level for this message before readData looks for base class levels.
        in.exitClass();
    }

    /**
     * Applies the same four defaults as the initializers and the read path.
     */
    protected static void initNonpolymorphic(final GBTGraphicsDrawable result) {
        result.attributes_ = null;
        result.indices_ = -1;
        result.appearance_ = null;
        result.primitiveType_ = 0;
    }

    /**
     * Writes a BTGraphicsDrawable to the stream.
     */
    @Override
    public void writeData(BTOutputStream out) throws IOException {
        GBTGraphicsDrawable.writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Used when we know the exact class and so don't use writeData().
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, final GBTGraphicsDrawable msg, boolean isForUnknown) throws IOException {
        if (isForUnknown) {
            // Opens class level 2610 only for unknown-class writes; the end of the method calls
            // exitClass once in that case and twice otherwise.
            out.enterClass(2610);
        }
        if (msg.attributes_ != null || out.isExportMode()) {
            out.enterField("attributes", 0, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(msg.attributes_);
            out.exitObject();
            out.exitField();
        }
        // For example, indices 5 is written as field 1, while -1 is left out unless the stream is
        // in export mode.
        if (msg.indices_ != -1 || out.isExportMode()) {
            out.enterField("indices", 1, (byte) 2);
            out.writeInt32(msg.indices_);
            out.exitField();
        }
        if (msg.appearance_ != null || out.isExportMode()) {
            out.enterField("appearance", 2, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(msg.appearance_);
            out.exitObject();
            out.exitField();
        }
        // Nonzero types such as TRIANGLES (4) are written; POINTS (0) is skipped outside export
        // mode.
        if (msg.primitiveType_ != 0 || out.isExportMode()) {
            out.enterField("primitiveType", 3, (byte) 2);
            out.writeInt32(msg.primitiveType_);
            out.exitField();
        }
        out.exitClass();
        if (!isForUnknown) {
            out.exitClass();
        }
    }

    /**
     * Stands for class 2610 when handled as unknown; deepEquals is identity only, so even its own
     * clone compares unequal.
     */
    public static final class Unknown2610 extends BTGraphicsDrawable {
        @Override
        public GBTGraphicsDrawable.Unknown2610 clone() {
            GBTGraphicsDrawable.Unknown2610 result;
            try (BTConstructionMode ctm = BTConstructionMode.setSerializing()) {
                result = new GBTGraphicsDrawable.Unknown2610();
                result.copyData(this);
            }
            return result;
        }

        @Override
        public boolean deepEquals(final BTSerializableMessage compareWith) {
            return this == compareWith;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }

    @Override
    public boolean deepEquals(final BTSerializableMessage compareWith) {
        if (this == compareWith) {
            return true;
        }
        if (!super.deepEquals(compareWith)) {
            return false;
        }
        final GBTGraphicsDrawable that = (GBTGraphicsDrawable) compareWith;
        // Two null nested messages match, null against non-null does not, and two non-null ones
        // are compared through their own deepEquals.
        if (this.attributes_ == null) {
            if (that.attributes_ != null)
                return false;
        }
        else if (!this.attributes_.deepEquals(that.attributes_)) {
            return false;
        }
        if (!(this.indices_ == that.indices_)) {
            return false;
        }
        if (this.appearance_ == null) {
            if (that.appearance_ != null)
                return false;
        }
        else if (!this.appearance_.deepEquals(that.appearance_)) {
            return false;
        }
        if (!(this.primitiveType_ == that.primitiveType_)) {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // The check recurses into each nested message that is present.
        if (getAttributes() != null)
            getAttributes().verifyNoNullsInCollections();
        if (getAppearance() != null)
            getAppearance().verifyNoNullsInCollections();
    }

}
