/*
 * Holds the data of a paste-occurrences UI edit message (source occurrence list, source element
 * id, optional target occurrence, target option and optional translation) and moves it through the
 * binary stream classes. Setters return the concrete BTUiPasteOccurrences type so calls can be
 * chained, and the ones that reject null keep the list, id and option non-null for the writer and
 * deepEquals. writeData emits this class's field block first and then hands off to the base-class
 * writer. readData reads the same block and then either walks whatever base-class blocks the
 * stream reports or reads the two base blocks in a fixed order. copyData, deepEquals and
 * verifyNoNullsInCollections all call the superclass first and then handle the five local fields.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.math.BTVector3d;
import com.ixbetor.serialize.ui.assembly.BTUiPasteOccurrences;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Data specific to UI info for a paste occurrences operation.
 */
public abstract class GBTUiPasteOccurrences extends BTUiClientEditElementMessage
{
    public static final int FIELD_INDEX_SOURCEOCCURRENCES = 6156288;
    public static final int FIELD_INDEX_SOURCEELEMENTID = 6156289;
    public static final int FIELD_INDEX_TARGETOCCURRENCE = 6156290;
    public static final int FIELD_INDEX_TARGETOPTION = 6156291;
    public static final int FIELD_INDEX_TRANSLATION = 6156292;

    /**
     * These names are the keys passed to enterField when reading and writing, and the keys added
     * to the export-name map below.
     */
    public static final String SOURCEOCCURRENCES = "sourceOccurrences";
    public static final String SOURCEELEMENTID = "sourceElementId";
    public static final String TARGETOCCURRENCE = "targetOccurrence";
    public static final String TARGETOPTION = "targetOption";
    public static final String TRANSLATION = "translation";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> aMap = new HashMap<String, String>();
        // The base class's entries are copied first so that the map also covers inherited fields.
        // Each local field is then mapped to itself, so its exported name equals its field name,
        // and the result is wrapped as unmodifiable.
        aMap.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        aMap.put(SOURCEOCCURRENCES, SOURCEOCCURRENCES);
        aMap.put(SOURCEELEMENTID, SOURCEELEMENTID);
        aMap.put(TRANSLATION, TRANSLATION);
        aMap.put(TARGETOCCURRENCE, TARGETOCCURRENCE);
        aMap.put(TARGETOPTION, TARGETOPTION);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(aMap);
    } 

     /** Occurrences to paste. */
    private List<BTOccurrence> sourceOccurrences_ = new ArrayList<>();
    
     /** Element ID identifying the source of the occurrences. */
    private String sourceElementId_ = "";
    
     /** The occurrence relative to which the source occurrences are pasted. */
    private BTOccurrence targetOccurrence_ = null;
    
     /** Where to paste the source occurrences relative to targetOccurrence. */
    private GBTUiRestructureTargetOption targetOption_ = GBTUiRestructureTargetOption.AFTER;
    
     /**
     * Vector representing how much the source occurrences should be translated
     * from their current position.
     */
    private BTVector3d translation_ = null;
    

    /** Occurrences to paste. */
    public List<BTOccurrence> getSourceOccurrences()
    {
        return sourceOccurrences_;
    }

    /** Occurrences to paste. */
    public BTUiPasteOccurrences setSourceOccurrences(List<BTOccurrence> sourceOccurrences)
    {
        // Rejecting null keeps the list non-null, which writeDataNonpolymorphic and deepEquals
        // rely on when they call size(). The list is stored as given, so later changes the caller
        // makes to it show up in this message.
        if (sourceOccurrences == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        sourceOccurrences_ = sourceOccurrences ;
        // The cast succeeds only when the runtime object is a BTUiPasteOccurrences (or a subclass
        // such as Unknown1503); the other setters use the same cast.
        return (BTUiPasteOccurrences)this;
    }

    /** Element ID identifying the source of the occurrences. */
    public String getSourceElementId()
    {
        return sourceElementId_;
    }

    /** Element ID identifying the source of the occurrences. */
    public BTUiPasteOccurrences setSourceElementId(String sourceElementId)
    {
        // Null is rejected; an empty string is the default and means the id is left out of
        // non-export output.
        if (sourceElementId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        sourceElementId_ = sourceElementId ;
        return (BTUiPasteOccurrences)this;
    }

    /** The occurrence relative to which the source occurrences are pasted. */
    public BTOccurrence getTargetOccurrence()
    {
        return targetOccurrence_;
    }

    /** The occurrence relative to which the source occurrences are pasted. */
    public BTUiPasteOccurrences setTargetOccurrence(BTOccurrence targetOccurrence)
    {
        // Null is accepted here and means there is no target occurrence; the writer then skips the
        // field outside export mode.
        targetOccurrence_ = targetOccurrence ;
        return (BTUiPasteOccurrences)this;
    }

    /** Where to paste the source occurrences relative to targetOccurrence. */
    public GBTUiRestructureTargetOption getTargetOption()
    {
        return targetOption_;
    }

    /** Where to paste the source occurrences relative to targetOccurrence. */
    public BTUiPasteOccurrences setTargetOption(GBTUiRestructureTargetOption targetOption)
    {
        // Null is rejected, so targetOption_ stays non-null and the writer's null check only fails
        // if the field is set some other way.
        if (targetOption == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        targetOption_ = targetOption ;
        return (BTUiPasteOccurrences)this;
    }

    /**
     * Vector representing how much the source occurrences should be translated
     * from their current position.
     */
    public BTVector3d getTranslation()
    {
        return translation_;
    }

    /**
     * Vector representing how much the source occurrences should be translated
     * from their current position.
     */
    public BTUiPasteOccurrences setTranslation(BTVector3d translation)
    {
        // Null is accepted and means no translation; copyData, deepEquals and the writer each
        // handle the null case separately.
        translation_ = translation ;
        return (BTUiPasteOccurrences)this;
    }

    /**
     * The override only narrows the return type so that inherited setters can be chained with the
     * ones above.
     */
    @Override
    public BTUiPasteOccurrences setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiPasteOccurrences)this;
    }

    @Override
    public BTUiPasteOccurrences setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiPasteOccurrences)this;
    }



    @Override
    public BTUiPasteOccurrences setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiPasteOccurrences)this;
    }

    @Override
    public BTUiPasteOccurrences clone()
    {
        // The construction mode object is closed when the try block exits, including when copyData
        // throws.
        try (BTConstructionMode aMode = BTConstructionMode.setSerializing())
        {
            BTUiPasteOccurrences newObj = new BTUiPasteOccurrences();
            newObj.copyData(this);
            return newObj;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other)
    { 
        super.copyData(other);
        // Throws ClassCastException if other is not a GBTUiPasteOccurrences. The superclass copy
        // has already run by then.
        GBTUiPasteOccurrences rhs = (GBTUiPasteOccurrences)other;

        this.sourceOccurrences_ = cloneList(rhs.sourceOccurrences_);
        // String and enum values are immutable, so sharing them is enough. The two nested objects
        // below are cloned only when present, and null is copied as null.
        this.sourceElementId_ = rhs.sourceElementId_;
        if (rhs.targetOccurrence_ != null)
        {
            this.targetOccurrence_ = rhs.targetOccurrence_.clone();
        }
        else
        {
            this.targetOccurrence_ = null;
        }
        this.targetOption_ = rhs.targetOption_;
        if (rhs.translation_ != null)
        {
            this.translation_ = rhs.translation_.clone();
        }
        else
        {
            this.translation_ = null;
        }
    }

    @Override
    public void readData(BTInputStream aStream) throws IOException 
    {
        // This reads this class's own field block, which ends with its own exitClass, before any
        // base-class data.
        readDataNonpolymorphic(aStream, this);

        // These flags record whether each base-class block appeared in the stream, so that missing
        // ones can be reset to defaults afterwards.
        boolean baseClass1Value = false;
        boolean baseClass2Value = false;

        if (aStream.supportsFlexibleBaseClasses())
        {
            int baseClassId;
            // enterClass returns the id of the next base-class block, and 0 ends the loop. Blocks
            // may arrive in any order, and repeated ids are read again.
            while ( (baseClassId = aStream.enterClass()) != 0)
            {
                switch (baseClassId)
                {
                    case 12: //GBTUiElementMessage
                        baseClass1Value = true;
                        GBTUiElementMessage.readDataNonpolymorphic(aStream, this);
                    break;
                    case 297: //GBTUiClientEditElementMessage
                        baseClass2Value = true;
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(aStream, this);
                    break;
                    default:
                        // Skip base classes this object does not know about.
                        aStream.exitClass();
                    break;
                }
            }
            // A base class whose block never appeared still gets its fields reset by its init
            // method, so no stale values survive from before the read.
            if (!baseClass2Value)
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!baseClass1Value)
                GBTUiElementMessage.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes, the stream is read in a fixed order:
            // client-edit-element data first, then element-message data.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(aStream, this);
            GBTUiElementMessage.readDataNonpolymorphic(aStream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream aStream, GBTUiPasteOccurrences aData)
        throws IOException
    {
        // An absent field resets the value to the same default that initNonpolymorphic uses, so an
        // omitted empty list reads back as empty.
        if (aStream.enterField(SOURCEOCCURRENCES,0, (byte) 9))
        {
            // enterArray returns the element count, which presizes the list. Each element is
            // wrapped in its own object scope, matching how the writer emits it.
            int length = aStream.enterArray();
            List<BTOccurrence> sourceOccurrences = new ArrayList<>(length); 
            for (int i = 0; i < length; ++i)
            {
                aStream.enterObject();
                sourceOccurrences.add(aStream.readPolymorphic(BTOccurrence.class, true));
                aStream.exitObject();
            }
            aData.sourceOccurrences_ = sourceOccurrences;
            aStream.exitArray();
            aStream.exitField();
        }
        else
        {
            aData.sourceOccurrences_ = new ArrayList<>();
        }

        if (aStream.enterField(SOURCEELEMENTID,1, (byte) 7))
        {
            aData.sourceElementId_ = aStream.readString(); 
            aStream.exitField();
        }
        else
        {
            aData.sourceElementId_ = "";
        }

        if (aStream.enterField(TARGETOCCURRENCE,2, (byte) 11))
        {
            aStream.enterObject();
            aData.targetOccurrence_ = aStream.readPolymorphic(BTOccurrence.class, true);
            aStream.exitObject();
            aStream.exitField();
        }
        else
        {
            aData.targetOccurrence_ = null;
        }

        if (aStream.enterField(TARGETOPTION,3, (byte) 3))
        {
            // UNKNOWN is passed to readEnum as its fallback value. An absent field falls back to
            // AFTER, the same default as the field initializer.
            aData.targetOption_ = aStream.readEnum(GBTUiRestructureTargetOption.values(), GBTUiRestructureTargetOption.UNKNOWN, false);
            aStream.exitField();
        }
        else
        {
            aData.targetOption_ = GBTUiRestructureTargetOption.AFTER;
        }

        if (aStream.enterField(TRANSLATION,4, (byte) 11))
        {
            aStream.enterObject();
            aData.translation_ = aStream.readPolymorphic(BTVector3d.class, true);
            aStream.exitObject();
            aStream.exitField();
        }
        else
        {
            aData.translation_ = null;
        }
        aStream.exitClass();
    }

    /**
     * This resets every local field to the initial value given in its declaration. readData calls
     * the matching base-class init methods when a base block is missing.
     */
    protected static void initNonpolymorphic(GBTUiPasteOccurrences aData)
    {
        aData.sourceOccurrences_ = new ArrayList<>();
        aData.sourceElementId_ = "";
        aData.targetOccurrence_ = null;
        aData.targetOption_ = GBTUiRestructureTargetOption.AFTER;
        aData.translation_ = null;
    }

    @Override
    public void writeData(BTOutputStream aStream) throws IOException
    {
        writeDataNonpolymorphic(aStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream aStream, GBTUiPasteOccurrences aData, boolean isBase)
        throws IOException
    {

        if (isBase) 
        {
            // A class block with id 1503 is opened only when this data is written as the base part
            // of another class. Either way, the exitClass after the fields closes a block.
            aStream.enterClass(1503);
        }
        // The && binds tighter than ||, so the field is written when the list is non-empty, or
        // always in export mode. For example, an empty list outside export mode is omitted, and an
        // empty list in export mode is written as a zero-length array.
        if (aData.sourceOccurrences_ != null && !aData.sourceOccurrences_.isEmpty() || aStream.isExportMode())
        {
            aStream.enterField(SOURCEOCCURRENCES,0, (byte) 9);
            aStream.enterArray(aData.sourceOccurrences_.size());
            for (int i = 0; i < aData.sourceOccurrences_.size(); ++i)
            {
                aStream.enterObject(true);
                aStream.writePolymorphic(aData.sourceOccurrences_.get(i));
                aStream.exitObject();
            }
            aStream.exitArray();
            aStream.exitField();
        }

        // An empty id is omitted outside export mode, and the reader restores it as "" when the
        // field is absent, so the round trip keeps the value.
        if (!"".equals(aData.sourceElementId_) || aStream.isExportMode())
        {
            aStream.enterField(SOURCEELEMENTID,1, (byte) 7);
            aStream.writeString(aData.sourceElementId_);
            aStream.exitField();
        }

        if (aData.targetOccurrence_ != null || aStream.isExportMode())
        {
            aStream.enterField(TARGETOCCURRENCE,2, (byte) 11);
            aStream.enterObject(true);
            aStream.writePolymorphic(aData.targetOccurrence_);
            aStream.exitObject();
            aStream.exitField();
        }

        // Because the setter and readers never store null, this field is written in every case,
        // even when it holds the default AFTER.
        if (aData.targetOption_ != null || aStream.isExportMode())
        {
            aStream.enterField(TARGETOPTION,3, (byte) 3);
            // Binary output stores the ordinal, with UNKNOWN written as -1. Export output stores
            // the constant's name, so AFTER becomes the string "AFTER".
            if (!aStream.isExportMode())
            {
                aStream.writeInt32(aData.targetOption_ == GBTUiRestructureTargetOption.UNKNOWN ? -1 : aData.targetOption_.ordinal());
            }
            else
            {
                aStream.writeString(aData.targetOption_ == GBTUiRestructureTargetOption.UNKNOWN ? "UNKNOWN" : aData.targetOption_.name());
            }
            aStream.exitField();
        }

        if (aData.translation_ != null || aStream.isExportMode())
        {
            aStream.enterField(TRANSLATION,4, (byte) 11);
            aStream.enterObject(true);
            aStream.writePolymorphic(aData.translation_);
            aStream.exitObject();
            aStream.exitField();
        }
        aStream.exitClass();
        // The base-class fields follow this class's block and are written with isBase true, so the
        // base writer opens its own class block.
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(aStream, aData, true);
        if (!isBase)
        {
            aStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other) 
    {
        if (this == other) 
        {
            return true;
        }
        if (!super.deepEquals(other))
        {
            return false;
        }
        // The cast is reached only after super.deepEquals returns true. Neither list can be null
        // here because every assignment path stores a non-null list.
        GBTUiPasteOccurrences rhs = (GBTUiPasteOccurrences)other;

        if (this.sourceOccurrences_.size() != rhs.sourceOccurrences_.size())
        {
            return false;
        }
        else
        {
            int size = rhs.sourceOccurrences_.size();
            // Elements are compared pairwise in order, so the same occurrences in a different
            // order are unequal. A null element matches only a null element at the same index.
            for (int i = 0; i < size; ++i)
            {
                BTOccurrence l = this.sourceOccurrences_.get(i);
                BTOccurrence r = rhs.sourceOccurrences_.get(i);
                if (l == null)
                {
                    if (r != null)
                    {
                        return false;
                    }
                }
                else if (!l.deepEquals(r))
                {
                    return false;
                }
            }    
        }
        if (!this.sourceElementId_.equals(rhs.sourceElementId_))
        {
            return false;
        }
        if (this.targetOccurrence_ == null)
        {
            if (rhs.targetOccurrence_ != null)
            {
                return false;
            }
        }
        else if (!this.targetOccurrence_.deepEquals(rhs.targetOccurrence_))
        {
            return false;
        }
        // Enum constants are singletons, so comparing by identity is exact.
        if (this.targetOption_ != rhs.targetOption_)
        {
            return false;
        }
        if (this.translation_ == null)
        {
            if (rhs.translation_ != null)
            {
                return false;
            }
        }
        else if (!this.translation_.deepEquals(rhs.translation_))
        {
            return false;
        }

        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // Each source occurrence must be non-null and is checked in turn. The nested target
        // occurrence and translation are skipped when null.
        verifyNoNullsInCollection(this.sourceOccurrences_, SOURCEOCCURRENCES);
        // This loop calls each element's own check and runs only after verifyNoNullsInCollection
        // has checked the list itself.
        for (BTOccurrence occurrence : this.sourceOccurrences_)
        {
            occurrence.verifyNoNullsInCollections();
        }
        if (this.getTargetOccurrence() != null)
        {
            this.getTargetOccurrence().verifyNoNullsInCollections();
        }
        if (this.getTranslation() != null)
        {
            this.getTranslation().verifyNoNullsInCollections();
        }
    }

    /**
     * isUnknownClass reports true for this subclass. It inherits all field handling, but its clone
     * and deepEquals behave differently from the parent's.
     */
    public static final class Unknown1503 extends BTUiPasteOccurrences
    {
        // clone() is overridden so that the copy is also an Unknown1503.
        @Override
        public Unknown1503 clone()
        {
            try (BTConstructionMode aMode = BTConstructionMode.setSerializing())
            {
                Unknown1503 unknownObj = new Unknown1503();
                unknownObj.copyData(this);
                return unknownObj;
            }
        }

        // Unknown classes compare by identity only.
        @Override
        public boolean deepEquals(BTSerializableMessage otherObj)
        {
            return this == otherObj;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

}
