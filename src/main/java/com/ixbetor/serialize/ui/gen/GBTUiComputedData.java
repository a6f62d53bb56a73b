/*
 * Carries four nullable message fields (computed data, a tree edit, a microversion id and a
 * microversion-and-configuration interval) on top of the inherited element-state fields. It moves
 * them through deep copies, selective copies, deep comparison, null checks and stream
 * serialization. readData reads this class's own section first and then the base sections.
 * writeDataNonpolymorphic writes this class's section and then hands the stream to the parent
 * writer. Setters and overridden base setters all return the object cast to BTUiComputedData so
 * that calls can be chained. The nested Unknown475 subclass reports itself as an unknown class and
 * compares equal only to itself.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiClientElementStateMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientElementStateUsage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.computeddata.BTComputedData;
import com.ixbetor.serialize.diff.BTTreeEdit;
import com.ixbetor.serialize.document.BTMicroversionId;
import com.ixbetor.serialize.document.BTMicroversionIdAndConfigurationInterval;
import com.ixbetor.serialize.document.BTMicroversionIdInterval;
import com.ixbetor.serialize.ui.BTUiComputedData;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * <p>Serializable base for BTUiComputedData messages.
 */
public abstract class GBTUiComputedData extends BTUiClientElementStateMessage
{
    /**
     * Consecutive ids, one for each of the four fields declared below. The stream calls in this
     * class use the local ordinals 0 to 3 for these fields, in the same order.
     */
    public static final int FIELD_INDEX_COMPUTEDDATA = 1945600;
    public static final int FIELD_INDEX_COMPUTEDDATAEDIT = 1945601;
    public static final int FIELD_INDEX_MICROVERSIONID = 1945602;
    public static final int FIELD_INDEX_MICROVERSIONIDANDCONFIGURATIONINTERVAL = 1945603;
    /**
     * These names do three jobs: they key the fields in the stream calls, they are matched against
     * fieldsToSkip in selectiveCopyData, and they appear as identity entries in the export-name
     * map.
     */
    public static final String COMPUTEDDATA = "computedData";
    public static final String COMPUTEDDATAEDIT = "computedDataEdit";
    public static final String MICROVERSIONID = "microversionId";
    public static final String MICROVERSIONIDANDCONFIGURATIONINTERVAL = "microversionIdAndConfigurationInterval";
    
    /**
     * Map of fields by field name that contains the superclass mapping plus
     * the mappings for all fields in this class.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Starts from a copy of the parent's map and adds this class's four names, each mapped to
     * itself. Because it is a HashMap, any key the parent already holds with the same text would
     * be overwritten by these puts. Wrapping the map as unmodifiable means callers can read the
     * shared static map but cannot change it.
     */
    static
    {
        Map<String, String> fieldNamesToExportFieldNamesMap = new HashMap<String, String>();
        fieldNamesToExportFieldNamesMap.putAll(BTUiClientElementStateMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNamesMap.put(MICROVERSIONIDANDCONFIGURATIONINTERVAL, MICROVERSIONIDANDCONFIGURATIONINTERVAL);
        fieldNamesToExportFieldNamesMap.put(COMPUTEDDATAEDIT, COMPUTEDDATAEDIT);
        fieldNamesToExportFieldNamesMap.put(COMPUTEDDATA, COMPUTEDDATA);
        fieldNamesToExportFieldNamesMap.put(MICROVERSIONID, MICROVERSIONID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNamesMap);
    }
    
    /**
     * Null means the field is absent. The writer omits null fields outside export mode, and the
     * reader sets a field back to null when it is missing from the stream.
     */
    private BTComputedData computedData_ = null;
    
    private BTTreeEdit computedDataEdit_ = null;
    
    private BTMicroversionId microversionId_ = null;
    
    private BTMicroversionIdAndConfigurationInterval microversionIdAndConfigurationInterval_ = null;
    
    /**
     * <p>Get the data for the message
     * @return The data for the message
     */
    public BTComputedData getComputedData()
    {
        return computedData_;
    }

    /**
     * <p>Set the data for the message
     * @param computedData The data for the message
     */
    public BTUiComputedData setComputedData(
        final BTComputedData computedData)
    {
        computedData_ = computedData;
        // The cast succeeds only when the concrete object is a BTUiComputedData, such as
        // Unknown475. Returning this lets setter calls be chained.
        return (BTUiComputedData)this;
    }

    
    /**
     * <p>Get the edit to generate new computed data from old computed data
     * @return The edit to generate new computed data from old computed data
     */
    public BTTreeEdit getComputedDataEdit()
    {
        return computedDataEdit_;
    }

    /**
     * <p>Set the edit to generate new computed data from old computed data
     * @param computedDataEdit The edit to generate new computed data from old computed data
     */
    public BTUiComputedData setComputedDataEdit(
        final BTTreeEdit computedDataEdit)
    {
        computedDataEdit_ = computedDataEdit;
        return (BTUiComputedData)this;
    }

    
    /**
     * <p>Get the microversion which the computed data is based on
     * @return The microversion which the computed data is based on
     */
    public BTMicroversionId getMicroversionId()
    {
        return microversionId_;
    }

    /**
     * <p>Set the microversion which the computed data is based on
     * @param microversionId The microversion which the computed data is based on
     */
    public BTUiComputedData setMicroversionId(
        final BTMicroversionId microversionId)
    {
        microversionId_ = microversionId;
        return (BTUiComputedData)this;
    }

    
    /**
     * <p>Get the microversion interval that the computed data is valid across.
     * @return The microversion interval that the computed data is valid across.
     */
    public BTMicroversionIdAndConfigurationInterval getMicroversionIdAndConfigurationInterval()
    {
        return microversionIdAndConfigurationInterval_;
    }

    /**
     * <p>Set the microversion interval that the computed data is valid across.
     * @param microversionIdAndConfigurationInterval The microversion interval that the computed data is valid across.
     */
    public BTUiComputedData setMicroversionIdAndConfigurationInterval(
        final BTMicroversionIdAndConfigurationInterval microversionIdAndConfigurationInterval)
    {
        microversionIdAndConfigurationInterval_ = microversionIdAndConfigurationInterval;
        return (BTUiComputedData)this;
    }

    
    /**
     * <p>Set the increment interval.
     */
    @Override
    public BTUiComputedData setIncrementInterval(
        final BTMicroversionIdInterval incrementInterval)
    {
        // Only narrows the return type so that inherited setters can be chained with this class's
        // setters. The stored value is handled entirely by the superclass.
        super.setIncrementInterval(incrementInterval);
        return (BTUiComputedData)this;
    }
    

    /**
     * <p>Set the type of this message. 
     */
    @Override
    public BTUiComputedData setUsage(
        final GBTUiClientElementStateUsage usage)
    {
        super.setUsage(usage);
        return (BTUiComputedData)this;
    }
    

    /**
     * <p>Set the element id for this UI message.
     */
    @Override
    public BTUiComputedData setElementId(
        final String elementId)
    {
        super.setElementId(elementId);
        return (BTUiComputedData)this;
    }
    

    /**
     * <p>Set the id for this message.
     */
    @Override
    public BTUiComputedData setMessageId(
        final String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiComputedData)this;
    }
    

    /**
     * <p>Deep copy this message.
     * @return The deep copy.
     */
    @Override
    public BTUiComputedData clone()
    {
        // The construction mode object is opened before the new instance is built and filled.
        // try-with-resources closes it when the block exits, whether it returns normally or
        // copyData throws.
        try (final BTConstructionMode __mode = BTConstructionMode.setSerializing())
        {
            final BTUiComputedData __out = new BTUiComputedData();
            // copyData overwrites every inherited and declared field of the new instance, so the
            // copy does not depend on the constructor's defaults.
            __out.copyData(this);
            return __out;
        }
    }
    

    /**
     * <p>Selectively clone this message.
     * @param fieldsToSkip the set of fields to skip
     * @return The selective clone.
     */
    public BTUiComputedData selectiveClone(final Set<String> fieldsToSkip)
    {
        try (final BTConstructionMode __mode = BTConstructionMode.setSerializing())
        {
            final BTUiComputedData __out = new BTUiComputedData();
            // Fields whose names are in fieldsToSkip are not copied, so they keep whatever the
            // freshly constructed instance holds.
            __out.selectiveCopyData(this, fieldsToSkip);
            return __out;
        }
    }
    

    /**
     * <p>Copy the fields in another GBTUiComputedData into this message.
     * @param __otherMsg_ The message to copy cannot be of different type.
     */
    @Override
    public void copyData(final BTSerializableMessage __otherMsg_)
    {
        // The inherited fields are copied first by the superclass. The cast then throws
        // ClassCastException if the source is not a GBTUiComputedData. Each non-null source field
        // is cloned rather than shared, and a null source field overwrites any value this message
        // already held.
        super.copyData(__otherMsg_);
        final GBTUiComputedData __other__ = (GBTUiComputedData)__otherMsg_;
        if (__other__.computedData_ != null)
        {
            this.computedData_ = __other__.computedData_.clone();
        }
        else
        {
            this.computedData_ = null;
        }
        if (__other__.computedDataEdit_ != null)
        {
            this.computedDataEdit_ = __other__.computedDataEdit_.clone();
        }
        else
        {
            this.computedDataEdit_ = null;
        }
        if (__other__.microversionId_ != null)
        {
            this.microversionId_ = __other__.microversionId_.clone();
        }
        else
        {
            this.microversionId_ = null;
        }
        if (__other__.microversionIdAndConfigurationInterval_ != null)
        {
            this.microversionIdAndConfigurationInterval_ = __other__.microversionIdAndConfigurationInterval_.clone();
        }
        else
        {
            this.microversionIdAndConfigurationInterval_ = null;
        }
    }
    

    /**
     * <p>Selectively copy the fields in another GBTUiComputedData into this message.
     * See copy since that is just a simpler case of selectiveCopy with no fieldsToSkip
     * @param __otherMsg_ The message to copy cannot be of different type.
     * @param fieldsToSkip the set of fields to skip
     */
    @Override
    protected void selectiveCopyData(final BTSerializableMessage __otherMsg_, final Set<String> fieldsToSkip)
    {
        // The same skip set is passed to the superclass, so a single set of names controls both
        // inherited and declared fields.
        super.selectiveCopyData(__otherMsg_, fieldsToSkip);
        final GBTUiComputedData __other__ = (GBTUiComputedData)__otherMsg_;
        // Example: with fieldsToSkip = {"computedDataEdit"}, computedData, microversionId and the
        // interval are cloned or nulled from the source, while computedDataEdit is left as it was.
        if (fieldsToSkip.contains(COMPUTEDDATA))
        {
            // Do nothing.
        }
        else
        {
            if (__other__.computedData_ != null)
            {
                this.computedData_ = __other__.computedData_.clone();
            }
            else
            {
                this.computedData_ = null;
            }
        }
        if (fieldsToSkip.contains(COMPUTEDDATAEDIT))
        {
            // Do nothing.
        }
        else
        {
            if (__other__.computedDataEdit_ != null)
            {
                this.computedDataEdit_ = __other__.computedDataEdit_.clone();
            }
            else
            {
                this.computedDataEdit_ = null;
            }
        }
        if (fieldsToSkip.contains(MICROVERSIONID))
        {
            // Do nothing.
        }
        else
        {
            if (__other__.microversionId_ != null)
            {
                this.microversionId_ = __other__.microversionId_.clone();
            }
            else
            {
                this.microversionId_ = null;
            }
        }
        if (fieldsToSkip.contains(MICROVERSIONIDANDCONFIGURATIONINTERVAL))
        {
            // Do nothing.
        }
        else
        {
            if (__other__.microversionIdAndConfigurationInterval_ != null)
            {
                this.microversionIdAndConfigurationInterval_ = __other__.microversionIdAndConfigurationInterval_.clone();
            }
            else
            {
                this.microversionIdAndConfigurationInterval_ = null;
            }
        }
    }
    

    @Override
    public void readData(final BTInputStream in) throws IOException
    {
        // Reads this class's own section first. readDataNonpolymorphic ends with in.exitClass(),
        // so the stream is positioned at the base-class sections before the checks below run.
        readDataNonpolymorphic(in, this);
        // In flexible mode, sections are read by tag until enterClass returns 0. Tag 1133
        // dispatches to the client-element-state reader and tag 12 to the element-message reader.
        // Any other tag is skipped with exitClass. If the same tag appears twice, the later
        // section overwrites the values from the earlier one.
        if (in.supportsFlexibleBaseClasses())
        {
            boolean alreadyBTUiClientElementStateMessage = false;
            boolean alreadyBTUiElementMessage = false;
            for (;;)
            {
                int classType = in.enterClass();
                if (classType == 0)
                    break;
                // Base class sections may appear in any order; unknown ones are skipped.
                switch (classType)
                {
                case 1133:
                    com.ixbetor.serialize.category.gen.GBTUiClientElementStateMessage.readDataNonpolymorphic(in, this);
                    alreadyBTUiClientElementStateMessage = true;
                    break;
                case 12:
                    GBTUiElementMessage.readDataNonpolymorphic(in, this);
                    alreadyBTUiElementMessage = true;
                    break;
                default:
                    in.exitClass();
                }
            }
            // A base section that never appeared is reset through its initNonpolymorphic, so no
            // values left from earlier state survive. Example: if the stream holds tag 12 followed
            // by 0, the element-message fields are read and the client-element-state fields are
            // reset.
            if (!alreadyBTUiClientElementStateMessage)
            {
                com.ixbetor.serialize.category.gen.GBTUiClientElementStateMessage.initNonpolymorphic(this);
            }
            if (!alreadyBTUiElementMessage)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes there are no tags, so the sections must be read in
            // this fixed order.
            com.ixbetor.serialize.category.gen.GBTUiClientElementStateMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
        
    }

    
    protected static void readDataNonpolymorphic(final BTInputStream in, GBTUiComputedData msg) throws IOException
    {
        // enterField returns false when the field is not in the stream, and the else branch then
        // sets the field to null. Each of the four fields uses the same name, ordinal and type
        // byte that the writer uses.
        if (in.enterField(COMPUTEDDATA, 0, (byte) 11))
        {
            in.enterObject();
            // readPolymorphic returns an object typed by the stream, and the cast assumes it is a
            // BTComputedData or a subclass of it.
            msg.computedData_ = (BTComputedData)in.readPolymorphic(BTComputedData.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            msg.computedData_ = null;
        }
        if (in.enterField(COMPUTEDDATAEDIT, 1, (byte) 11))
        {
            in.enterObject();
            msg.computedDataEdit_ = (BTTreeEdit)in.readPolymorphic(BTTreeEdit.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            msg.computedDataEdit_ = null;
        }
        if (in.enterField(MICROVERSIONID, 2, (byte) 11))
        {
            in.enterObject();
            msg.microversionId_ = (BTMicroversionId)in.readPolymorphic(BTMicroversionId.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            msg.microversionId_ = null;
        }
        if (in.enterField(MICROVERSIONIDANDCONFIGURATIONINTERVAL, 3, (byte) 11))
        {
            in.enterObject();
            msg.microversionIdAndConfigurationInterval_ = (BTMicroversionIdAndConfigurationInterval)in.readPolymorphic(BTMicroversionIdAndConfigurationInterval.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            msg.microversionIdAndConfigurationInterval_ = null;
        }
        // Closes this class's section. readData depends on this before it reads any base sections.
        in.exitClass();
    }
    

    /**
     * Reset all fields declared in this class to null.
     */
    protected static void initNonpolymorphic(GBTUiComputedData msg)
    {
        msg.computedData_ = null;
        msg.computedDataEdit_ = null;
        msg.microversionId_ = null;
        msg.microversionIdAndConfigurationInterval_ = null;
    }

    @Override
    public void writeData(final BTOutputStream out) throws IOException
    {
        // Passing false means this call does not open class 475 but does close one extra class at
        // the end. Traced: no enterClass, then the non-null fields, then exitClass, then the
        // parent writer with true, then exitClass. A subclass writer passing true instead gets
        // enterClass(475) first and no final exitClass.
        writeDataNonpolymorphic(out, this, false);
    }

    
    protected static void writeDataNonpolymorphic(final BTOutputStream out, GBTUiComputedData msg, boolean superclassNonpolymorphic) throws IOException
    {
        if (superclassNonpolymorphic)
        {
            out.enterClass(475);
        }
        // Outside export mode a null field is left out, and the reader turns its absence back into
        // null. In export mode all four fields are written, so writePolymorphic can receive null.
        if (msg.computedData_ != null || out.isExportMode())
        {
            out.enterField(COMPUTEDDATA, 0, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(msg.computedData_);
            out.exitObject();
            out.exitField();
        }
        if (msg.computedDataEdit_ != null || out.isExportMode())
        {
            out.enterField(COMPUTEDDATAEDIT, 1, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(msg.computedDataEdit_);
            out.exitObject();
            out.exitField();
        }
        if (msg.microversionId_ != null || out.isExportMode())
        {
            out.enterField(MICROVERSIONID, 2, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(msg.microversionId_);
            out.exitObject();
            out.exitField();
        }
        if (msg.microversionIdAndConfigurationInterval_ != null || out.isExportMode())
        {
            out.enterField(MICROVERSIONIDANDCONFIGURATIONINTERVAL, 3, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(msg.microversionIdAndConfigurationInterval_);
            out.exitObject();
            out.exitField();
        }
        // Closes this class's section before the parent writes its own. The parent is passed true,
        // so it opens its own class section.
        out.exitClass();
        com.ixbetor.serialize.category.gen.GBTUiClientElementStateMessage.writeDataNonpolymorphic(out, msg, true);
        if (!superclassNonpolymorphic)
        {
            out.exitClass();
        }
    }
    

    @Override
    public boolean deepEquals(final BTSerializableMessage __otherBase__)
    {
        // The identity check returns true without comparing any fields.
        if (this == __otherBase__)
        {
            return true;
        }
        // The inherited fields are compared first. A mismatch there ends the comparison before
        // this class's fields are checked.
        if (!super.deepEquals(__otherBase__))
        {
            return false;
        }
        final GBTUiComputedData __other__ = (GBTUiComputedData)__otherBase__;
        // Two null fields count as equal, and a null field compared with a non-null one counts as
        // unequal. When both are set, the comparison is delegated to the field's own deepEquals.
        // The fields are checked in declaration order and the first difference returns false.
        if (computedData_ == null)
        {
            if (__other__.computedData_ != null)
            {
                return false;
            }
        }
        else if (!computedData_.deepEquals(__other__.computedData_))
        {
            return false;
        }
        if (computedDataEdit_ == null)
        {
            if (__other__.computedDataEdit_ != null)
            {
                return false;
            }
        }
        else if (!computedDataEdit_.deepEquals(__other__.computedDataEdit_))
        {
            return false;
        }
        if (microversionId_ == null)
        {
            if (__other__.microversionId_ != null)
            {
                return false;
            }
        }
        else if (!microversionId_.deepEquals(__other__.microversionId_))
        {
            return false;
        }
        if (microversionIdAndConfigurationInterval_ == null)
        {
            if (__other__.microversionIdAndConfigurationInterval_ != null)
            {
                return false;
            }
        }
        else if (!microversionIdAndConfigurationInterval_.deepEquals(__other__.microversionIdAndConfigurationInterval_))
        {
            return false;
        }
        return true;
    }

    
    /**
     * Verify that there are no null elements in any collections.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // The inherited fields are checked first, then each non-null declared field. A null field
        // is skipped rather than reported. The first BTNullInCollectionException propagates and
        // stops the remaining checks.
        super.verifyNoNullsInCollections();
        if (getComputedData() != null)
        {
            getComputedData().verifyNoNullsInCollections();
        }
        if (getComputedDataEdit() != null)
        {
            getComputedDataEdit().verifyNoNullsInCollections();
        }
        if (getMicroversionId() != null)
        {
            getMicroversionId().verifyNoNullsInCollections();
        }
        if (getMicroversionIdAndConfigurationInterval() != null)
        {
            getMicroversionIdAndConfigurationInterval().verifyNoNullsInCollections();
        }
    }
    
    /**
     * clone and selectiveClone are overridden so that copies are also Unknown475 and keep
     * isUnknownClass true. A plain BTUiComputedData copy would lose that.
     */
    static public final class Unknown475 extends BTUiComputedData
    {
        @Override
        public Unknown475 clone()
        {
            try (final BTConstructionMode __mode = BTConstructionMode.setSerializing())
            {
                final Unknown475 __out = new Unknown475();
                __out.copyData(this);
                return __out;
            }
        }
        
        @Override
        public Unknown475 selectiveClone(final Set<String> fieldsToSkip)
        {
            try (final BTConstructionMode __mode = BTConstructionMode.setSerializing())
            {
                final Unknown475 __out = new Unknown475();
                __out.selectiveCopyData(this, fieldsToSkip);
                return __out;
            }
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Equality is by identity only. Two instances with identical fields compare false, and
            // so does a clone compared with its original.
            return this == other;
        }
        
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
