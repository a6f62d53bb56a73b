/*
 * Carries a nullable matrix and a drag-type enum on top of the inherited manipulator fields, and
 * serializes, copies and compares them. Writing puts this class's two fields first, then the
 * inherited block. Reading mirrors that order and accepts flexible base class blocks until a zero
 * id. The matrix is deep-cloned on copy, compared with deepEquals and checked for nulls in its
 * collections. The enum goes out as an ordinal, or as its name in export mode, and an unreadable
 * value falls back to UNKNOWN.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTManipulatorValue;
import com.ixbetor.serialize.display.BTManipulatorValueFullTriad;
import com.ixbetor.serialize.math.BTBSMatrix;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTManipulatorValueFullTriad extends BTManipulatorValue
{
    public static final String TRANSFORM = "transform";
    public static final int FIELD_INDEX_TRANSFORM = 18915328;
    public static final String DRAGTYPE = "dragType";
    public static final int FIELD_INDEX_DRAGTYPE = 18915329;

    /**
     * Field-to-export-name map: the superclass entries plus the two fields here, each mapped to
     * itself, then made read-only.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> superclassMap = BTManipulatorValue.FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
        Map<String, String> result = new HashMap<>();
        result.putAll(superclassMap);
        result.put(TRANSFORM, TRANSFORM);
        result.put(DRAGTYPE, DRAGTYPE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(result);
    }

    private BTBSMatrix transform_;
    private GBTManipulatorDragTypeEnum dragType_;

    public GBTManipulatorValueFullTriad()
    {
        // Null transform and NONE drag type are the same defaults the reader assigns when a field
        // is absent.
        transform_ = null;
        dragType_ = GBTManipulatorDragTypeEnum.NONE;
    }

    /**
     * @return the transform property value
     */
    public BTBSMatrix getTransform()
    {
        return transform_;
    }

    /**
     * Sets the transform property value
     * @return This object for chaining.
     */
    public BTManipulatorValueFullTriad setTransform(BTBSMatrix transform)
    {
        transform_ = transform;
        return (BTManipulatorValueFullTriad)this;
    }

    /**
     * @return the dragType property value
     */
    public GBTManipulatorDragTypeEnum getDragType()
    {
        return dragType_;
    }

    /**
     * Sets the dragType property value
     * @return This object for chaining.
     */
    public BTManipulatorValueFullTriad setDragType(GBTManipulatorDragTypeEnum dragType)
    {
        // A null drag type is rejected, so the field keeps a value from the enum.
        if (dragType == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        dragType_ = dragType;
        return (BTManipulatorValueFullTriad)this;
    }

    @Override
    public BTManipulatorValueFullTriad clone()
    {
        try (BTConstructionMode restore = BTConstructionMode.setSerializing()) {
            // Construction runs in serializing mode, restored on exit even on exception, and
            // copyData then copies every field.
            BTManipulatorValueFullTriad copy = new BTManipulatorValueFullTriad();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(BTSerializableMessage message)
    {
        super.copyData(message);
        GBTManipulatorValueFullTriad sourceMessage = (GBTManipulatorValueFullTriad)message;
        // The matrix is cloned, not shared, so changing the copy's transform leaves the source
        // untouched; null stays null.
        if (sourceMessage.transform_ != null) {
            transform_ = sourceMessage.transform_.clone();
        } else {
            transform_ = null;
        }
        // An enum constant is immutable, so sharing the reference is enough.
        dragType_ = sourceMessage.dragType_;
    }

    @Override
    public void readData(BTInputStream inputStream) throws IOException
    {
        GBTManipulatorValueFullTriad.readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses()) {
            boolean sawSuperclass = false;
            while(true) {
                int inputStreamCurrentClassId = inputStream.enterClass();
                // Zero marks the end of the inherited class blocks.
                if (inputStreamCurrentClassId == 0) {
                    break;
                }
                switch(inputStreamCurrentClassId)
                {
                    // BTManipulatorValue
                    case 335: {
                        sawSuperclass = true;
                        GBTManipulatorValue.readDataNonpolymorphic(inputStream, this);
                        break;
                    }
                    
                    default: {
                        // Blocks from unrecognised class ids are skipped unread.
                        inputStream.exitClass();
                    }
                }
            }
            // Missing inherited data resets the inherited fields to defaults rather than leaving
            // earlier values.
            if (!sawSuperclass) {
                GBTManipulatorValue.initNonpolymorphic(this);
            }
        }
        else {
            GBTManipulatorValue.readDataNonpolymorphic(inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTManipulatorValueFullTriad obj) throws IOException
    {
        if (inputStream.enterField(TRANSFORM, 0, (byte) 11)) {
            // The matrix is read polymorphically inside its own object scope, which must be exited
            // before the field is closed.
            inputStream.enterObject();
            obj.transform_ = inputStream.readPolymorphic(BTBSMatrix.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        } else {
            obj.transform_ = null;
        }
        if (inputStream.enterField(DRAGTYPE, 1, (byte) 3)) {
            // A stored value that matches no constant becomes UNKNOWN, not an exception.
            obj.dragType_ = inputStream.readEnum(GBTManipulatorDragTypeEnum.values(), GBTManipulatorDragTypeEnum.UNKNOWN, false);
            inputStream.exitField();
        } else {
            // Absent field means the default NONE, matching what the constructor sets.
            obj.dragType_ = GBTManipulatorDragTypeEnum.NONE;
        }
        inputStream.exitClass();
    }

    protected static void initNonpolymorphic(GBTManipulatorValueFullTriad obj)
    {
        obj.transform_ = null;
        obj.dragType_ = GBTManipulatorDragTypeEnum.NONE;
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTManipulatorValueFullTriad obj, boolean writeClassEntry) throws IOException
    {
        if (writeClassEntry) {
            outputStream.enterClass(4618);
        }
        // A null transform is left out except in export mode, and the reader turns absence back
        // into null.
        if (obj.transform_ != null || outputStream.isExportMode()) {
            outputStream.enterField(TRANSFORM, 0, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(obj.transform_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        // The check is against null, not against NONE, so NONE is still written. It is not skipped
        // at its default the way the transform is.
        if (obj.dragType_ != null || outputStream.isExportMode()) {
            outputStream.enterField(DRAGTYPE, 1, (byte) 3);
            if (!outputStream.isExportMode()) {
                // The binary form stores the ordinal, so reordering the enum's constants changes
                // what old data decodes to. UNKNOWN is stored as -1 instead of its own ordinal.
                outputStream.writeInt32(obj.dragType_ == GBTManipulatorDragTypeEnum.UNKNOWN ? -1 : obj.dragType_.ordinal());
            } else {
                // Export mode writes the constant's name, with UNKNOWN spelled out explicitly.
                outputStream.writeString(obj.dragType_ == GBTManipulatorDragTypeEnum.UNKNOWN ? "UNKNOWN" : obj.dragType_.name());
            }
            outputStream.exitField();
        }
        outputStream.exitClass();
        // The inherited fields come after this class's own block, in the order readData expects.
        GBTManipulatorValue.writeDataNonpolymorphic(outputStream, obj, true);
        // Only the top-level call from writeData writes this closing exitClass.
        if (!writeClassEntry) {
            outputStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other) {
            return true;
        }
        if (!super.deepEquals(other)) {
            return false;
        }
        GBTManipulatorValueFullTriad casted = (GBTManipulatorValueFullTriad)other;
        // Null-safe matrix comparison: two null transforms match, and a null against a non-null
        // one does not.
        if (transform_ == null) {
            if (casted.transform_ != null) {
                return false;
            }
        } else if (!transform_.deepEquals(casted.transform_)) {
            return false;
        }
        // Enum constants are singletons, so identity comparison is enough.
        if (dragType_ != casted.dragType_) {
            return false;
        }
        return true;
    }
    
    public static final class Unknown4618 extends BTManipulatorValueFullTriad
    {
        @Override
        public Unknown4618 clone()
        {
            // Overridden so the copy stays an Unknown4618.
            try (BTConstructionMode restore = BTConstructionMode.setSerializing()) {
                Unknown4618 copy = new Unknown4618();
                copy.copyData(this);
                return copy;
            }
        }
    
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Unknown-class holders equal only themselves, whatever their fields hold.
            return this == other;
        }
    
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
    
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // Only a present matrix is checked, after the inherited checks.
        if (getTransform() != null) {
            getTransform().verifyNoNullsInCollections();
        }
    }
}
