/*
 * Holds the input parameters of a thickness-analysis UI message and moves them to and from a
 * stream, in a compact form or in an export form. Each of the eight fields has a name constant, an
 * index constant, a private value with a default, and a setter that returns the concrete subclass
 * so calls can chain. Reading fills this class's fields first and the parent's fields after them.
 * Writing follows the same order: this class's fields, then a hand-off to the parent writer.
 * Copying, deep equality and null checks each run the parent's version first, then handle the same
 * eight fields.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.bsedit.BTMIndividualQueryBase;
import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.display.gen.GBTTessellationSettingEnum;
import com.ixbetor.serialize.document.BTMicroversionId;
import com.ixbetor.serialize.document.BTMicroversionIdAndConfiguration;
import com.ixbetor.serialize.ui.BTUiCreateThicknessAnalysis;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//The BTUiCreateThicknessAnalysis input parameters
@SuppressWarnings("all")
public abstract class GBTUiCreateThicknessAnalysis extends BTUiElementMessage
{
    ////////////////////////////////////////////////////////////////////////
    //                      Fields in this Message                        //
    ////////////////////////////////////////////////////////////////////////
    public static final String BODYIDS = "bodyIds";
    public static final String PARTQUERIESCHANGED = "partQueriesChanged";
    public static final String MICROVERSIONIDANDCONFIGURATION = "microversionIdAndConfiguration";
    public static final String TESSELLATIONQUALITY = "tessellationQuality";
    public static final String PARTQUERIES = "partQueries";
    public static final String MOCKRESULTS = "mockResults";
    public static final String INDEXLIMIT = "indexLimit";
    public static final String MICROVERSIONID = "microversionId";
    /**
     * Maps each field name to the name used on export. Every entry added here maps a name to
     * itself. The map is wrapped as unmodifiable once the static block finishes, so any later put
     * throws UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> tempMap = new HashMap<String, String>();
        // The parent's entries go in first so that inherited fields are covered too. A put below
        // with the same key as a parent entry would replace that entry.
        tempMap.putAll( BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(BODYIDS, BODYIDS);
        tempMap.put(PARTQUERIESCHANGED, PARTQUERIESCHANGED);
        tempMap.put(MICROVERSIONIDANDCONFIGURATION, MICROVERSIONIDANDCONFIGURATION);
        tempMap.put(TESSELLATIONQUALITY, TESSELLATIONQUALITY);
        tempMap.put(PARTQUERIES, PARTQUERIES);
        tempMap.put(MOCKRESULTS, MOCKRESULTS);
        tempMap.put(INDEXLIMIT, INDEXLIMIT);
        tempMap.put(MICROVERSIONID, MICROVERSIONID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }
    
    
    /**
     * The eight FIELD_INDEX constants go up by one from this value, in the same order as the
     * fields below. The stream calls do not use them; they pass small field numbers 0 to 7
     * instead.
     */
    public static final int FIELD_INDEX_BODYIDS = 16146432;
    /**
     * Starts as an empty list. The setter rejects null, so outside direct field writes in this
     * class the list is never null.
     */
    private List<String> bodyIds_ = new ArrayList<String>();
    
    @Deprecated
    public List<String> getBodyIds()
    {
        return bodyIds_;
    }
    
    @Deprecated
    public BTUiCreateThicknessAnalysis setBodyIds(List<String> value)
    {
        if (value == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The caller's list object is stored as it is, with no copy. Any later change the caller
        // makes to that list shows up in this message.
        this.bodyIds_ = value;
        // The cast lets chained calls see the concrete type. It succeeds only when the object is a
        // BTUiCreateThicknessAnalysis, and Unknown3942 also counts as one.
        return (BTUiCreateThicknessAnalysis)this;
    }
    
    
    public static final int FIELD_INDEX_MICROVERSIONID = 16146433;
    private BTMicroversionId microversionId_ = null;
    
    @Deprecated
    public BTMicroversionId getMicroversionId()
    {
        return microversionId_;
    }
    
    @Deprecated
    public BTUiCreateThicknessAnalysis setMicroversionId(BTMicroversionId value)
    {
        // Null is accepted here. A null value means the field is left out on write unless the
        // stream is in export mode.
        this.microversionId_ = value;
        return (BTUiCreateThicknessAnalysis)this;
    }
    
    
    public static final int FIELD_INDEX_MICROVERSIONIDANDCONFIGURATION = 16146434;
    private BTMicroversionIdAndConfiguration microversionIdAndConfiguration_ = null;
    
    public BTMicroversionIdAndConfiguration getMicroversionIdAndConfiguration()
    {
        return microversionIdAndConfiguration_;
    }
    
    public BTUiCreateThicknessAnalysis setMicroversionIdAndConfiguration(BTMicroversionIdAndConfiguration value)
    {
        this.microversionIdAndConfiguration_ = value;
        return (BTUiCreateThicknessAnalysis)this;
    }
    
    
    public static final int FIELD_INDEX_INDEXLIMIT = 16146435;
    /**
     * Zero is both the default and the value the reader restores when the field is absent. Because
     * of that, the compact writer can skip a zero without losing anything.
     */
    private int indexLimit_ = 0;
    
    public int getIndexLimit()
    {
        return indexLimit_;
    }
    
    public BTUiCreateThicknessAnalysis setIndexLimit(int value)
    {
        this.indexLimit_ = value;
        return (BTUiCreateThicknessAnalysis)this;
    }
    
    
    public static final int FIELD_INDEX_PARTQUERIES = 16146436;
    /**
     * Starts empty. Each element is a polymorphic query, so copying, reading and comparing go
     * through per-element polymorphic calls, not plain list operations.
     */
    private List<BTMIndividualQueryBase> partQueries_ = new ArrayList<BTMIndividualQueryBase>();
    
    public List<BTMIndividualQueryBase> getPartQueries()
    {
        return partQueries_;
    }
    
    public BTUiCreateThicknessAnalysis setPartQueries(List<BTMIndividualQueryBase> value)
    {
        if (value == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.partQueries_ = value;
        return (BTUiCreateThicknessAnalysis)this;
    }
    
    
    public static final int FIELD_INDEX_PARTQUERIESCHANGED = 16146437;
    /**
     * Written only when true, unless in export mode. An absent field reads back as false.
     */
    private boolean partQueriesChanged_ = false;
    
    public boolean getPartQueriesChanged()
    {
        return partQueriesChanged_;
    }
    
    public BTUiCreateThicknessAnalysis setPartQueriesChanged(boolean value)
    {
        this.partQueriesChanged_ = value;
        return (BTUiCreateThicknessAnalysis)this;
    }
    
    
    public static final int FIELD_INDEX_TESSELLATIONQUALITY = 16146438;
    /**
     * AUTO is the default and the value restored when the field is absent. An encoded value that
     * the reader does not recognise becomes UNKNOWN instead.
     */
    private GBTTessellationSettingEnum tessellationQuality_ = GBTTessellationSettingEnum.AUTO;
    
    public GBTTessellationSettingEnum getTessellationQuality()
    {
        return tessellationQuality_;
    }
    
    public BTUiCreateThicknessAnalysis setTessellationQuality(GBTTessellationSettingEnum value)
    {
        if (value == null)
        {
            // Null is rejected, so the writer's null test on this field only matters if the field
            // is set some other way.
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.tessellationQuality_ = value;
        return (BTUiCreateThicknessAnalysis)this;
    }
    
    
    public static final int FIELD_INDEX_MOCKRESULTS = 16146439;
    private boolean mockResults_ = false;
    
    public boolean getMockResults()
    {
        return mockResults_;
    }
    
    public BTUiCreateThicknessAnalysis setMockResults(boolean value)
    {
        this.mockResults_ = value;
        return (BTUiCreateThicknessAnalysis)this;
    }
    
    
    ////////////////////////////////////////////////////////////////////////
    //            Overridden Accessors of Parent Message(s)               //
    ////////////////////////////////////////////////////////////////////////
    
    //---------- START BTUiElementMessage overrides -------------//
    @Override
    public BTUiCreateThicknessAnalysis setElementId(String value)
    {
        // Only narrows the return type for chaining. The value is stored by the parent.
        super.setElementId(value);
        return (BTUiCreateThicknessAnalysis)this;
    }
    
    @Override
    public BTUiCreateThicknessAnalysis setMessageId(String value)
    {
        super.setMessageId(value);
        return (BTUiCreateThicknessAnalysis)this;
    }
    
    //---------- END BTUiElementMessage overrides ---------------//
    
    
    @Override
    public BTUiCreateThicknessAnalysis clone()
    {
        // The clone is built and filled while the serializing construction mode is active.
        // Try-with-resources closes that mode even if copyData throws.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing() )
        {
            BTUiCreateThicknessAnalysis cloned = new BTUiCreateThicknessAnalysis();
            cloned.copyData(this);
            return cloned;
        }
    }
    
    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        // The parent fields are copied first. The cast then throws ClassCastException if the
        // source is not this message type.
        super.copyData(otherMessage);
        GBTUiCreateThicknessAnalysis castOtherMessage = (GBTUiCreateThicknessAnalysis)otherMessage;
        // A fresh list is made, so the clone and the source never share the bodyIds_ list. The
        // strings themselves are shared, which is harmless because strings are immutable.
        this.bodyIds_ = new ArrayList<String>(castOtherMessage.bodyIds_);
        // Each nested microversion message is cloned, not shared, and null stays null.
        if (castOtherMessage.microversionId_ != null)
            this.microversionId_ = castOtherMessage.microversionId_.clone();
        else
        this.microversionId_ = null;
        if (castOtherMessage.microversionIdAndConfiguration_ != null)
            this.microversionIdAndConfiguration_ = castOtherMessage.microversionIdAndConfiguration_.clone();
        else
        this.microversionIdAndConfiguration_ = null;
        this.indexLimit_ = castOtherMessage.indexLimit_;
        // partQueries_ goes through cloneList, not a plain list copy, because its elements are
        // messages rather than immutable values. The enum and the primitive fields are assigned
        // directly.
        this.partQueries_ = cloneList(castOtherMessage.partQueries_);
        this.partQueriesChanged_ = castOtherMessage.partQueriesChanged_;
        this.tessellationQuality_ = castOtherMessage.tessellationQuality_;
        this.mockResults_ = castOtherMessage.mockResults_;
    }
    
    ////////////////////////////////////////////////////////////////////////
    //                          Reading Messages                          //
    ////////////////////////////////////////////////////////////////////////
    @Override
    public void readData(BTInputStream inputStream) throws java.io.IOException
    {
        // This class's own fields are read first. The parent's fields come afterwards, which
        // matches the order the writer uses.
        readDataNonpolymorphic(inputStream, this);
        // With flexible base classes, each enterClass call returns a flag until it returns 0. Flag
        // 12 holds the parent's data and is read. Any other class section is skipped by exitClass,
        // so an unexpected section does not stop reading.
        if (inputStream.supportsFlexibleBaseClasses()) {
            boolean foundClassData = false;
            int polymorphicClassFlag = 0;
            while ((polymorphicClassFlag = inputStream.enterClass()) != 0)
            {
                switch (polymorphicClassFlag)
                {
                    // Parent class BTUiElementMessage
                    case 12:
                        foundClassData = true;
                        GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
                        break;
                    default:
                        inputStream.exitClass();
                        break;
                }
            }
            // When no parent section was present, the parent fields are reset to their defaults
            // instead of keeping whatever values they held before.
            if (!foundClassData)
                GBTUiElementMessage.initNonpolymorphic(this);
        } else {
            // Without flexible base classes, the parent's fields are read straight after this
            // class's fields, with no class flags in between.
            GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTUiCreateThicknessAnalysis thisMessage) throws java.io.IOException
    {
        
        // Extract the 'bodyIds' field
        if (inputStream.enterField(BODYIDS, 0, (byte) 9))
        {
            // The count returned by enterArray sizes the new list, and the loop then reads exactly
            // that many strings.
            int arrayLength = inputStream.enterArray();
            List<String> thisList = new ArrayList<String>(arrayLength);
            for (int index0 = 0; index0 < arrayLength; ++index0)
            {
                String thisValue = inputStream.readString();
                thisList.add(thisValue);
            }
            thisMessage.bodyIds_ = thisList;
            inputStream.exitArray();
            inputStream.exitField();
        } else {
            // An absent field resets the value to an empty list instead of keeping the old one. So
            // reading into a reused message leaves no stale data behind. The same holds for every
            // field below.
            thisMessage.bodyIds_ = new ArrayList<String>();
        }
        
        
        // Extract the 'microversionId' field
        if (inputStream.enterField(MICROVERSIONID, 1, (byte) 11))
        {
            inputStream.enterObject();
            // The object read is cast to the field's declared type. A value of an incompatible
            // type would throw ClassCastException here.
            BTMicroversionId polymorphicMessage0 = (BTMicroversionId)inputStream.readPolymorphic(BTMicroversionId.class, true);
            inputStream.exitObject();
            thisMessage.microversionId_ = polymorphicMessage0;
            inputStream.exitField();
        } else {
            thisMessage.microversionId_ = null;
        }
        
        
        // Extract the 'microversionIdAndConfiguration' field
        if (inputStream.enterField(MICROVERSIONIDANDCONFIGURATION, 2, (byte) 11))
        {
            inputStream.enterObject();
            BTMicroversionIdAndConfiguration polymorphicMessage0 = (BTMicroversionIdAndConfiguration)inputStream.readPolymorphic(BTMicroversionIdAndConfiguration.class, true);
            inputStream.exitObject();
            thisMessage.microversionIdAndConfiguration_ = polymorphicMessage0;
            inputStream.exitField();
        } else {
            thisMessage.microversionIdAndConfiguration_ = null;
        }
        
        
        // Extract the 'indexLimit' field
        if (inputStream.enterField(INDEXLIMIT, 3, (byte) 2))
        {
            int thisValue = inputStream.readInt32();
            thisMessage.indexLimit_ = thisValue;
            inputStream.exitField();
        } else {
            thisMessage.indexLimit_ = 0;
        }
        
        
        // Extract the 'partQueries' field
        if (inputStream.enterField(PARTQUERIES, 4, (byte) 9))
        {
            int arrayLength = inputStream.enterArray();
            List<BTMIndividualQueryBase> thisList = new ArrayList<BTMIndividualQueryBase>(arrayLength);
            for (int index0 = 0; index0 < arrayLength; ++index0)
            {
                inputStream.enterObject();
                // Each element sits inside its own object scope, entered and exited around one
                // polymorphic read, which mirrors the writer's per-element enterObject and
                // exitObject.
                BTMIndividualQueryBase polymorphicMessage0 = (BTMIndividualQueryBase)inputStream.readPolymorphic(BTMIndividualQueryBase.class, true);
                inputStream.exitObject();
                thisList.add(polymorphicMessage0);
            }
            thisMessage.partQueries_ = thisList;
            inputStream.exitArray();
            inputStream.exitField();
        } else {
            thisMessage.partQueries_ = new ArrayList<BTMIndividualQueryBase>();
        }
        
        
        // Extract the 'partQueriesChanged' field
        if (inputStream.enterField(PARTQUERIESCHANGED, 5, (byte) 0))
        {
            boolean thisValue = inputStream.readBoolean();
            thisMessage.partQueriesChanged_ = thisValue;
            inputStream.exitField();
        } else {
            thisMessage.partQueriesChanged_ = false;
        }
        
        
        // Extract the 'tessellationQuality' field
        if (inputStream.enterField(TESSELLATIONQUALITY, 6, (byte) 3))
        {
            // A known value in compact form comes back as its enum constant. A value the reader
            // cannot map becomes UNKNOWN rather than failing. The writer encodes UNKNOWN as -1.
            GBTTessellationSettingEnum thisValue = inputStream.readEnum(GBTTessellationSettingEnum.values(), GBTTessellationSettingEnum.UNKNOWN, false);
            thisMessage.tessellationQuality_ = thisValue;
            inputStream.exitField();
        } else {
            thisMessage.tessellationQuality_ = GBTTessellationSettingEnum.AUTO;
        }
        
        
        // Extract the 'mockResults' field
        if (inputStream.enterField(MOCKRESULTS, 7, (byte) 0))
        {
            boolean thisValue = inputStream.readBoolean();
            thisMessage.mockResults_ = thisValue;
            inputStream.exitField();
        } else {
            thisMessage.mockResults_ = false;
        }
        
        // Closes this class's section, matching the exitClass the writer makes after its last
        // field.
        inputStream.exitClass();
    }
    
    /**
     * Sets the same defaults as the field initialisers and the reader's absent-field branches. All
     * three places must change together, or a missing field would read back differently from a new
     * object.
     */
    protected static void initNonpolymorphic(GBTUiCreateThicknessAnalysis thisMessage){
        thisMessage.bodyIds_ = new ArrayList<String>();
        thisMessage.microversionId_ = null;
        thisMessage.microversionIdAndConfiguration_ = null;
        thisMessage.indexLimit_ = 0;
        thisMessage.partQueries_ = new ArrayList<BTMIndividualQueryBase>();
        thisMessage.partQueriesChanged_ = false;
        thisMessage.tessellationQuality_ = GBTTessellationSettingEnum.AUTO;
        thisMessage.mockResults_ = false;
    }
    
    ////////////////////////////////////////////////////////////////////////
    //                          Writing Messages                          //
    ////////////////////////////////////////////////////////////////////////
    @Override
    public void writeData(BTOutputStream outputStream) throws java.io.IOException
    {
        // Top-level writes always pass recursiveCall as false. Only a subclass writing its parent
        // part passes true.
        final GBTUiCreateThicknessAnalysis castMessage = (GBTUiCreateThicknessAnalysis)this;
        writeDataNonpolymorphic(outputStream, castMessage, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiCreateThicknessAnalysis thisMessage, boolean recursiveCall) throws java.io.IOException
    {
        // When called as a parent step, this method opens its own class section with this number.
        // At top level it opens none here, yet it still makes a second exitClass at the end.
        if (recursiveCall) outputStream.enterClass(3942); 
        
        // Write the field: bodyIds
        if ((thisMessage.bodyIds_ != null && !thisMessage.bodyIds_.isEmpty()) || outputStream.isExportMode())
        {
            outputStream.enterField(BODYIDS, 0, (byte) 9);
            List<String> thisList = thisMessage.bodyIds_;
            // The size is read once and drives both the array header and the loop, so the header
            // count and the number of elements written agree.
            int listSize = thisMessage.bodyIds_.size();
            outputStream.enterArray(listSize);
            for (int i = 0; i < listSize; i++)
            {
                String thisValue = thisList.get(i);
                {
                    outputStream.writeString(thisValue);
                }
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        
        
        // Write the field: microversionId
        if (thisMessage.microversionId_ != null || outputStream.isExportMode())
        {
            outputStream.enterField(MICROVERSIONID, 1, (byte) 11);
            // The object scope is entered even when the value is null, which can happen in export
            // mode. What gets written for a null is then up to writePolymorphic.
            outputStream.enterObject(true);
            BTMicroversionId thisValue = thisMessage.microversionId_;
            {
                outputStream.writePolymorphic(thisValue);
            }
            outputStream.exitObject();
            outputStream.exitField();
        }
        
        
        // Write the field: microversionIdAndConfiguration
        if (thisMessage.microversionIdAndConfiguration_ != null || outputStream.isExportMode())
        {
            outputStream.enterField(MICROVERSIONIDANDCONFIGURATION, 2, (byte) 11);
            outputStream.enterObject(true);
            BTMicroversionIdAndConfiguration thisValue = thisMessage.microversionIdAndConfiguration_;
            {
                outputStream.writePolymorphic(thisValue);
            }
            outputStream.exitObject();
            outputStream.exitField();
        }
        
        
        // Write the field: indexLimit
        if (thisMessage.indexLimit_ != 0 || outputStream.isExportMode())
        {
            outputStream.enterField(INDEXLIMIT, 3, (byte) 2);
            int thisValue = thisMessage.indexLimit_;
            {
                outputStream.writeInt32(thisValue);
            }
            outputStream.exitField();
        }
        
        
        // Write the field: partQueries
        if ((thisMessage.partQueries_ != null && !thisMessage.partQueries_.isEmpty()) || outputStream.isExportMode())
        {
            outputStream.enterField(PARTQUERIES, 4, (byte) 9);
            List<BTMIndividualQueryBase> thisList = thisMessage.partQueries_;
            int listSize = thisMessage.partQueries_.size();
            outputStream.enterArray(listSize);
            for (int i = 0; i < listSize; i++)
            {
                BTMIndividualQueryBase thisValue = thisList.get(i);
                {
                    // Each query gets its own object scope, which the reader expects when it reads
                    // one element at a time.
                    outputStream.enterObject(true);
                    outputStream.writePolymorphic(thisValue);
                    outputStream.exitObject();
                }
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        
        
        // Write the field: partQueriesChanged
        if (thisMessage.partQueriesChanged_ || outputStream.isExportMode())
        {
            outputStream.enterField(PARTQUERIESCHANGED, 5, (byte) 0);
            boolean thisValue = thisMessage.partQueriesChanged_;
            {
                outputStream.writeBoolean(thisValue);
            }
            outputStream.exitField();
        }
        
        
        // Write the field: tessellationQuality
        if (thisMessage.tessellationQuality_ != null || outputStream.isExportMode())
        {
            outputStream.enterField(TESSELLATIONQUALITY, 6, (byte) 3);
            // The compact form writes the enum's ordinal, with -1 for UNKNOWN. The export form
            // writes the constant's name, with "UNKNOWN" for UNKNOWN. Because compact data relies
            // on ordinals, reordering the enum constants changes what stored values mean.
            if (!outputStream.isExportMode()) { outputStream.writeInt32(thisMessage.tessellationQuality_ == GBTTessellationSettingEnum.UNKNOWN ? -1 : thisMessage.tessellationQuality_.ordinal());
            } else { outputStream.writeString(thisMessage.tessellationQuality_ == GBTTessellationSettingEnum.UNKNOWN ? "UNKNOWN" : thisMessage.tessellationQuality_.name()); }
            outputStream.exitField();
        }
        
        
        // Write the field: mockResults
        if (thisMessage.mockResults_ || outputStream.isExportMode())
        {
            outputStream.enterField(MOCKRESULTS, 7, (byte) 0);
            boolean thisValue = thisMessage.mockResults_;
            {
                outputStream.writeBoolean(thisValue);
            }
            outputStream.exitField();
        }
        
        // Closes this class's section before the parent's fields are written, so the parent's data
        // goes into its own section.
        outputStream.exitClass();
        // Passing true makes the parent writer open its own class section. Parent fields therefore
        // follow this class's fields, in the same order readData expects.
        GBTUiElementMessage.writeDataNonpolymorphic(outputStream, thisMessage, true);
        
        // At top level one more exitClass follows the parent's data. As a parent step this exit is
        // skipped, because the subclass handles its own closing.
        if (!recursiveCall)
            outputStream.exitClass();
    }
    
    
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        // The same reference is equal at once. Otherwise the parent fields must match before the
        // cast, and the cast throws ClassCastException for a different message type.
        if (this == otherMessage) return true;
        if (!super.deepEquals(otherMessage)) return false;
        GBTUiCreateThicknessAnalysis other = (GBTUiCreateThicknessAnalysis)otherMessage;
        // The string lists compare element by element with equals. Nested messages below use
        // deepEquals, with both-null counting as equal.
        if (!bodyIds_.equals(other.bodyIds_)) return false;
        if (microversionId_ == null)
        {
            if (other.microversionId_ != null) return false;
        }
        else if (!microversionId_.deepEquals(other.microversionId_)) return false;
        if (microversionIdAndConfiguration_ == null)
        {
            if (other.microversionIdAndConfiguration_ != null) return false;
        }
        else if (!microversionIdAndConfiguration_.deepEquals(other.microversionIdAndConfiguration_)) return false;
        if (indexLimit_ != other.indexLimit_) return false;
        
        {
            // Sizes are compared first so that get() never runs past the end of either list. The
            // elements need deepEquals, which List.equals would not call.
            int expectedSize = other.partQueries_.size();
            if (partQueries_.size() != expectedSize) return false;
            for (int index = 0; index < expectedSize; ++index)
            {
                BTMIndividualQueryBase mine = partQueries_.get(index);
                BTMIndividualQueryBase yours = other.partQueries_.get(index);
                if (mine == null)
                {
                    if (yours != null) return false;
                }
                else if (!mine.deepEquals(yours)) return false;
            }
        }
        if (partQueriesChanged_ != other.partQueriesChanged_) return false;
        // Comparing by identity is enough here, because each enum constant exists only once.
        if (tessellationQuality_ != other.tessellationQuality_) return false;
        if (mockResults_ != other.mockResults_) return false;
        
        return true;
    }
    
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // The parent's collections are checked first. Then the two lists here are checked, and
        // each nested message is asked to check its own collections.
        super.verifyNoNullsInCollections();
        // Beyond what the parent checks, the lists here and the nested microversion messages are checked.
        verifyNoNullsInCollection(bodyIds_, BODYIDS);
        verifyNoNullsInCollection(partQueries_, PARTQUERIES);
        // The check of each query runs after the list-level check of partQueries_ and calls into
        // every element.
        for (BTMIndividualQueryBase query : partQueries_)
            query.verifyNoNullsInCollections();
        if (getMicroversionId() != null)
            getMicroversionId().verifyNoNullsInCollections();
        if (getMicroversionIdAndConfiguration() != null)
            getMicroversionIdAndConfiguration().verifyNoNullsInCollections();
    }
    
    /**
     * Stands for a message with class number 3942 that is treated as unknown. It keeps the normal
     * reading, writing and copying, and changes only isUnknownClass, clone and deepEquals.
     */
    public final static class Unknown3942 extends BTUiCreateThicknessAnalysis
    {
        
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public GBTUiCreateThicknessAnalysis.Unknown3942 clone()
        {
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing() )
            {
                GBTUiCreateThicknessAnalysis.Unknown3942 cloned = new GBTUiCreateThicknessAnalysis.Unknown3942();
                cloned.copyData(this);
                return cloned;
            }
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Equality is identity only. So even a clone of an Unknown3942 never deepEquals the
            // original, although all its fields match.
            return this == other;
        }
    }
}
