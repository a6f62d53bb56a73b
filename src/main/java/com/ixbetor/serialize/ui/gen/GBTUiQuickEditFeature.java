/*
 * Holds the serializable state of a quick-edit feature message: a primary and an auxiliary tree
 * edit, both optional, and an int sequence id, added to the fields of
 * BTUiClientEditElementMessage. Setters return the concrete BTUiQuickEditFeature for chaining, and
 * clone builds that type under serializing construction mode and fills it through copyData.
 * writeData writes the three fields in index order 0, 1, 2, closes this class's section, then
 * calls the base class writer. readData reads the fields in the same order and then the base class
 * sections. A field at its default, null or 0, is left out of non-export output and set back to
 * that default on read.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.diff.BTTreeEdit;
import com.ixbetor.serialize.ui.BTUiQuickEditFeature;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiQuickEditFeature extends BTUiClientEditElementMessage
{
    public static final String FEATURECHANGE = "featureChange";
    public static final String SEQUENCEID = "sequenceId";
    public static final String AUXILIARYFEATURECHANGE = "auxiliaryFeatureChange";
    
    /**
     * Built once in the static block from the parent's map plus this class's three names, each
     * mapped to itself, and made read-only.
     */
    public static final Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    public static final int FIELD_INDEX_FEATURECHANGE = 2072576;
    public static final int FIELD_INDEX_SEQUENCEID = 2072577;
    public static final int FIELD_INDEX_AUXILIARYFEATURECHANGE = 2072578;
    
    // field declarations
    
    private BTTreeEdit featureChange_ = null;
    /**
     * Zero is the default: it is omitted on non-export writes and set again when absent on read,
     * so an unset id and an explicit 0 look the same after a round trip.
     */
    private int sequenceId_ = 0;
    /**
     * Null means there is no auxiliary change; copyData, the reader, the writer, deepEquals and
     * the null check all handle it the same way as featureChange_.
     */
    private BTTreeEdit auxiliaryFeatureChange_ = null;
    
    static {
        final Map<String,String> m = new HashMap<String,String>();
        m.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(FEATURECHANGE, FEATURECHANGE);
        m.put(SEQUENCEID, SEQUENCEID);
        m.put(AUXILIARYFEATURECHANGE, AUXILIARYFEATURECHANGE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }
    
    // default constructor
    public GBTUiQuickEditFeature()
    {
    }
    
    // accessors
    
    public BTTreeEdit getFeatureChange()
    {
        return featureChange_;
    }
    
    public BTUiQuickEditFeature setFeatureChange(final BTTreeEdit featureChange)
    {
        // Null is accepted and clears the change.
        featureChange_ = featureChange;
        // The cast narrows the return type for chaining and throws ClassCastException if this
        // instance is a subclass other than BTUiQuickEditFeature; the setters below use the same
        // cast.
        return (BTUiQuickEditFeature) this;
    }
    
    public int getSequenceId()
    {
        return sequenceId_;
    }
    
    public BTUiQuickEditFeature setSequenceId(final int sequenceId)
    {
        // Any int is stored, including negative values; the writer treats only 0 as unset.
        sequenceId_ = sequenceId;
        return (BTUiQuickEditFeature) this;
    }
    
    public BTTreeEdit getAuxiliaryFeatureChange()
    {
        return auxiliaryFeatureChange_;
    }
    
    public BTUiQuickEditFeature setAuxiliaryFeatureChange(final BTTreeEdit auxiliaryFeatureChange)
    {
        auxiliaryFeatureChange_ = auxiliaryFeatureChange;
        return (BTUiQuickEditFeature) this;
    }
    
    // The following methods have more specific return types in subclasses
    
    @Override
    public BTUiQuickEditFeature setEditDescription(final String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiQuickEditFeature) this;
    }
    
    @Override
    public BTUiQuickEditFeature setElementId(final String elementId)
    {
        super.setElementId(elementId);
        return (BTUiQuickEditFeature) this;
    }
    
    @Override
    public BTUiQuickEditFeature setMessageId(final String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiQuickEditFeature) this;
    }
    
    @Override
    public BTUiQuickEditFeature clone()
    {
        // Serializing construction mode lasts only while the new object is built and filled, and
        // try-with-resources closes it even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            final BTUiQuickEditFeature result = new BTUiQuickEditFeature();
            result.copyData(this);
            return result;
        }
    }
    
    @Override
    public void copyData(final BTSerializableMessage source)
    {
        super.copyData(source);
        // Parent fields are copied first, and the cast requires source to be a
        // GBTUiQuickEditFeature. Both tree edits go through their own clone(), null values stay
        // null, and the sequence id is copied by value.
        final GBTUiQuickEditFeature specificSource = (GBTUiQuickEditFeature) source;
        if (specificSource.featureChange_ != null) {
            featureChange_ = specificSource.featureChange_.clone();
        } else {
            featureChange_ = null;
        }
        sequenceId_ = specificSource.sequenceId_;
        if (specificSource.auxiliaryFeatureChange_ != null) {
            auxiliaryFeatureChange_ = specificSource.auxiliaryFeatureChange_.clone();
        } else {
            auxiliaryFeatureChange_ = null;
        }
        
    }
    
    @Override
    public void readData(final BTInputStream stream) throws IOException
    {
        readDataNonpolymorphic(stream, this);
        // Without flexible base classes, the base sections are read in a fixed order: the
        // client-edit message, then the element message.
        if (!stream.supportsFlexibleBaseClasses()) {
            GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
            GBTUiElementMessage.readDataNonpolymorphic(stream, this);
        } else {
            boolean calledBaseClassReadDataNonpolymorphic_GBTUiClientEditElementMessage = false;
            boolean calledBaseClassReadDataNonpolymorphic_GBTUiElementMessage = false;
            // Loops over the class sections until enterClass returns 0. Ids 297 and 12 are read by
            // their base readers, and any other id is exited without reading, which skips unknown
            // sections.
            while (true) {
                final int classId = stream.enterClass();
                if (classId == 0) {
                    break;
                }
                switch (classId) {
                case 297:
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
                    calledBaseClassReadDataNonpolymorphic_GBTUiClientEditElementMessage = true;
                    break;
                case 12:
                    GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                    calledBaseClassReadDataNonpolymorphic_GBTUiElementMessage = true;
                    break;
                default:
                    stream.exitClass();
                }
            }
            // A base section absent from the stream has its fields reset, so no value from an
            // earlier state of this object is kept.
            if (!calledBaseClassReadDataNonpolymorphic_GBTUiClientEditElementMessage) {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!calledBaseClassReadDataNonpolymorphic_GBTUiElementMessage) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
    }
    
    protected static void readDataNonpolymorphic(final BTInputStream stream, final GBTUiQuickEditFeature result) throws IOException
    {
        // Fields are read in index order, and each falls back to its default when enterField
        // reports it absent. For example, a stream that holds only sequenceId 5 gives
        // featureChange_ null, sequenceId_ 5 and auxiliaryFeatureChange_ null.
        if (stream.enterField(FEATURECHANGE, 0, (byte) 11)) {
            stream.enterObject();
            result.featureChange_ = stream.readPolymorphic(BTTreeEdit.class, true);
            stream.exitObject();
            stream.exitField();
        } else {
            result.featureChange_ = null;
        }
        if (stream.enterField(SEQUENCEID, 1, (byte) 2)) {
            // Read as a 32-bit int, matching writeInt32 on the write side.
            result.sequenceId_ = stream.readInt32();
            stream.exitField();
        } else {
            result.sequenceId_ = 0;
        }
        if (stream.enterField(AUXILIARYFEATURECHANGE, 2, (byte) 11)) {
            stream.enterObject();
            result.auxiliaryFeatureChange_ = stream.readPolymorphic(BTTreeEdit.class, true);
            stream.exitObject();
            stream.exitField();
        } else {
            result.auxiliaryFeatureChange_ = null;
        }
        // Closes this class's section so that readData can go on to the base class sections.
        stream.exitClass();
    }
    
    protected static void initNonpolymorphic(final GBTUiQuickEditFeature result)
    {
        // Called when this class's section is missing, and gives the same values as the field
        // initializers.
        result.featureChange_ = null;
        result.sequenceId_ = 0;
        result.auxiliaryFeatureChange_ = null;
    }
    
    @Override
    public void writeData(final BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }
    
    protected static void writeDataNonpolymorphic(final BTOutputStream stream, final GBTUiQuickEditFeature value, final boolean callingAsSuperclass) throws IOException
    {
        // When a subclass writer calls this with true, this class's section is opened here with id
        // 506.
        if (callingAsSuperclass) {
            stream.enterClass(506);
        }
        // In export mode all three fields are written even when null or 0; otherwise only fields
        // that differ from their defaults are written.
        if (value.featureChange_ != null || stream.isExportMode()) {
            stream.enterField(FEATURECHANGE, 0, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(value.featureChange_);
            stream.exitObject();
            stream.exitField();
        }
        // For example, sequenceId_ 0 outside export mode writes nothing here, while 7 writes the
        // field with index 1.
        if (value.sequenceId_ != 0 || stream.isExportMode()) {
            stream.enterField(SEQUENCEID, 1, (byte) 2);
            stream.writeInt32(value.sequenceId_);
            stream.exitField();
        }
        if (value.auxiliaryFeatureChange_ != null || stream.isExportMode()) {
            stream.enterField(AUXILIARYFEATURECHANGE, 2, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(value.auxiliaryFeatureChange_);
            stream.exitObject();
            stream.exitField();
        }
        // This section is closed before the base class writer runs with true, so the base section
        // follows, in the order readData expects.
        stream.exitClass();
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(stream, value, true);
        // Only a top-level write issues this final exitClass.
        if (!callingAsSuperclass) {
            stream.exitClass();
        }
    }
    
    @Override
    public boolean deepEquals(final BTSerializableMessage other)
    {
        // Identity returns true at once. Otherwise the parent fields are compared first, and then
        // other is cast to this type, which throws ClassCastException if it is not one.
        if (this == other) {
            return true;
        }
        if (!super.deepEquals(other)) {
            return false;
        }
        final GBTUiQuickEditFeature specificOther = (GBTUiQuickEditFeature) other;
        // Two null changes count as equal. A non-null change is compared with deepEquals, which is
        // passed the other side even when that side is null.
        if (featureChange_ == null) {
            if (specificOther.featureChange_ != null) {
                return false;
            }
        } else if (!featureChange_.deepEquals(specificOther.featureChange_)) {
            return false;
        }
        // The checks run in field order and return false at the first mismatch.
        if (sequenceId_ != specificOther.sequenceId_) {
            return false;
        }
        if (auxiliaryFeatureChange_ == null) {
            if (specificOther.auxiliaryFeatureChange_ != null) {
                return false;
            }
        } else if (!auxiliaryFeatureChange_.deepEquals(specificOther.auxiliaryFeatureChange_)) {
            return false;
        }
        return true;
    }
    
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // The parent's collections are checked first, then each tree edit that is present; a null
        // tree edit passes.
        super.verifyNoNullsInCollections();
        if (getFeatureChange() != null) {
            getFeatureChange().verifyNoNullsInCollections();
        }
        if (getAuxiliaryFeatureChange() != null) {
            getAuxiliaryFeatureChange().verifyNoNullsInCollections();
        }
    }
}
