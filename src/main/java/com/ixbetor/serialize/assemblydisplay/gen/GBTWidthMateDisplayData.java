package com.ixbetor.serialize.assemblydisplay.gen;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.assemblydisplay.BTAssemblyFeatureDisplayData;
import com.ixbetor.serialize.assemblydisplay.BTWidthMateDisplayData;
import com.ixbetor.serialize.math.BTCoordinateSystem;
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
 * Implements the serialization for the fields of its namesake serializable class.
 * Fields defined in superclasses are serialized by the superclass.
 */
// CHECKSTYLE:OFF
public abstract class GBTWidthMateDisplayData extends BTAssemblyFeatureDisplayData
{
    /**
     * Builds the export-name map from the superclass entries plus this class's two fields, then
     * freezes it. A static final may be assigned here before its declaration, as long as it is not
     * read first.
     */
    static
    {
        Map<String, String> fieldSet = new HashMap<String, String>();
        // The superclass map is copied first, so this map is always a superset of it.
        fieldSet.putAll(BTAssemblyFeatureDisplayData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldSet.put("mateConnectorIds", "mateConnectorIds");
        fieldSet.put("location", "location");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldSet);
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Inner class for unknown subclasses of BTWidthMateDisplayData
     */
    public static final class Unknown2888 extends BTWidthMateDisplayData
    {
        /**
         * The copy is built inside serializing construction mode. Try-with-resources closes that
         * mode even if copyData throws.
         */
        @Override
        public GBTWidthMateDisplayData.Unknown2888 clone()
        {
            GBTWidthMateDisplayData.Unknown2888 clonedMessage;

            try(BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                clonedMessage = new GBTWidthMateDisplayData.Unknown2888();
                clonedMessage.copyData(this);
            }

            return clonedMessage;
        }

        /**
         * An unknown subclass carries no comparable fields, so it equals only itself, never
         * another instance with the same data.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

    public static final String MATECONNECTORIDS = "mateConnectorIds";
    public static final String LOCATION = "location";

    public static final int FIELD_INDEX_MATECONNECTORIDS = 11829249;
    public static final int FIELD_INDEX_LOCATION = 11829248;

    /** Accessor for location
     */
    public BTCoordinateSystem getLocation()
    {
        return location_;
    }

    /** Mutator for location
     */
    public BTWidthMateDisplayData setLocation(BTCoordinateSystem location)
    {
        // Null is allowed and means no location. Outside export mode a null location is not
        // written at all.
        location_ = location;
        return (BTWidthMateDisplayData)this;
    }
    private BTCoordinateSystem location_ = null;

    /** Accessor for mateConnectorIds
     */
    public List<String> getMateConnectorIds()
    {
        return mateConnectorIds_;
    }

    /** Mutator for mateConnectorIds
     */
    public BTWidthMateDisplayData setMateConnectorIds(List<String> mateConnectorIds)
    {
        // A null list is rejected, so this setter can never make the field null. An empty list is
        // the default.
        if (mateConnectorIds == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The caller's list is stored as is, so later changes to it show up in this message.
        mateConnectorIds_ = mateConnectorIds;
        return (BTWidthMateDisplayData)this;
    }
    private List<String> mateConnectorIds_ = new ArrayList<String>();


    /**
     *  This function overrides the base class function to correctly return this as more specific
     *  type.
     */
    @Override
    public BTWidthMateDisplayData setNodeId(String nodeId)
    {
        // These overrides only narrow the return type so chained setter calls keep the subclass
        // type.
        super.setNodeId(nodeId);
        return (BTWidthMateDisplayData)this;
    }

    /**
     *  This function overrides the base class function to correctly return this as more specific
     *  type.
     */
    @Override
    public BTWidthMateDisplayData setOwnerOccurrence(BTOccurrence ownerOccurrence)
    {
        super.setOwnerOccurrence(ownerOccurrence);
        return (BTWidthMateDisplayData)this;
    }

    /**
     *  This function overrides the base class function to correctly return this as more specific
     *  type.
     */
    @Override
    public BTWidthMateDisplayData setHidden(boolean hidden)
    {
        super.setHidden(hidden);
        return (BTWidthMateDisplayData)this;
    }

    /**
     *  This function overrides the base class function to correctly return this as more specific
     *  type.
     */
    @Override
    public BTWidthMateDisplayData setStatus(GBTAssemblyFeatureDisplayStatus status)
    {
        super.setStatus(status);
        return (BTWidthMateDisplayData)this;
    }

    /**
     *  This function overrides the base class function to correctly return this as more specific
     *  type.
     */
    @Override
    public BTWidthMateDisplayData setIsDerivedFeature(boolean isDerivedFeature)
    {
        super.setIsDerivedFeature(isDerivedFeature);
        return (BTWidthMateDisplayData)this;
    }


    /**
     * Overrides base clone() and correctly returns this as more specific type.
     * Performs a deep copy of the message.
     * 
     * {@inheritDoc}
     */
    @Override
    public BTWidthMateDisplayData clone()
    {
        BTWidthMateDisplayData clonedMessage;
        
        // The new instance is created in serializing mode, which is closed by try-with-resources
        // even if copyData throws.
        try(BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            clonedMessage = new BTWidthMateDisplayData();
            clonedMessage.copyData(this);
        }
        
        return clonedMessage;
    }

    /**
     * Performs a deep copy of the passed in message into this one.
     */
    @Override
    public void copyData(BTSerializableMessage other)
    {
        // Inherited fields are copied first, then this class's own fields.
        super.copyData(other);

        // Type cast other so that we can access its private instance variables.
        GBTWidthMateDisplayData source = ((GBTWidthMateDisplayData)other);
        
        // Copy the location using its clone since it responds correctly 
        // to polymorphism and its return value is correctly typed.  
        if (source.location_ != null)
        {
            // Location is cloned so the copy and the source never share a coordinate system.
            location_ = source.location_.clone();
        }
        else
        {
            location_ = null;
        }
        // A new list is made so the two messages do not share it. The strings themselves are
        // shared.
        mateConnectorIds_ = new ArrayList<String>(source.mateConnectorIds_);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void readData(BTInputStream istream) throws IOException
    {
        // This class's own block is read first. Superclass blocks follow it in the stream.
        GBTWidthMateDisplayData.readDataNonpolymorphic(istream, this);
        // In flexible mode, superclass blocks arrive tagged by class hash in any order until a
        // hash of 0. Unrecognized blocks are skipped with exitClass.
        if (istream.supportsFlexibleBaseClasses())
        {
            boolean readBTAssemblyFeatureDisplayDataMessage = false;
            while (true)
            {
                int classHash = istream.enterClass();
                if (classHash == 0)
                {
                    break;
                }
                switch (classHash)
                {
                    // Hash 1783 is the block read by GBTAssemblyFeatureDisplayData.
                    case 1783:
                        GBTAssemblyFeatureDisplayData.readDataNonpolymorphic(istream, this);
                        readBTAssemblyFeatureDisplayDataMessage = true;
                        break;
                    default:
                        istream.exitClass();
                        break;
                }
            }
            // If that block never appeared, the inherited fields are reset to defaults so no stale
            // values remain.
            if (!readBTAssemblyFeatureDisplayDataMessage)
                GBTAssemblyFeatureDisplayData.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes, the superclass block must follow directly, in the
            // order the writer used.
            GBTAssemblyFeatureDisplayData.readDataNonpolymorphic(istream, this);
        }
    }
    

    /** 
     * Reads the data from the input stream. This is not virtual so it can be called from
     * classes that have composition relationships to this class and do not require 
     * polymorphism.
     */
    protected static void readDataNonpolymorphic(BTInputStream istream, GBTWidthMateDisplayData o) throws IOException
    {

        // Deserialize the location field.
        if (istream.enterField(LOCATION, 0, (byte) 11))
        {
            istream.enterObject();
            o.location_ = istream.readPolymorphic(BTCoordinateSystem.class, true);
            istream.exitObject();
            istream.exitField();
        }
        else
        {
            // Initialize the field to its default/initial value.
            o.location_ = null;
        }


        // Deserialize the mateConnectorIds field.
        if (istream.enterField(MATECONNECTORIDS, 1, (byte) 9))
        {
            // The stream supplies the element count, and one string is read per element. A count
            // of 0 gives an empty list.
            int size = istream.enterArray();
            ArrayList<String> list = new ArrayList<String>(size);
            for (int i = 0; i < size; i++)
            {
                list.add(istream.readString());
            }
            // The list is replaced wholesale, never merged with earlier contents.
            o.mateConnectorIds_ = list;

            istream.exitArray();
            istream.exitField();
        }
        else
        {
            // Initialize the field to its default/initial value.
            o.mateConnectorIds_ = new ArrayList<String>();
        }

        // Exit the class.
        istream.exitClass();
    }

    /**
     * Initializes the non-polymorphic fields of a class.  This is used for
     * classes that were not included in stream.
     */
    protected static void initNonpolymorphic(GBTWidthMateDisplayData o)
    {
        // These defaults match the field initializers and the branches taken for absent fields.
        o.location_ = null;
        o.mateConnectorIds_ = new ArrayList<String>();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void writeData(BTOutputStream ostream) throws IOException
    {
        GBTWidthMateDisplayData.writeDataNonpolymorphic(ostream, this, false);
    }

    /** 
     * Writes the data to the output stream. This is not virtual so it can be called from
     * classes that have composition relationships to this class and do not require 
     * polymorphism.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream ostream, GBTWidthMateDisplayData o, boolean writeAsSuperclass) throws IOException
    {
        
        // Class tag 2888 is opened here only when this block is written nested as a superclass.
        if (writeAsSuperclass)
            ostream.enterClass(2888);

        // Serialize the location field.
        if (o.location_ != null || ostream.isExportMode())
        {
            ostream.enterField(LOCATION, 0, (byte) 11);
            ostream.enterObject(true);
            ostream.writePolymorphic(o.location_);
            ostream.exitObject();
            ostream.exitField();
        }

        // Serialize the mateConnectorIds field.
        if ((o.mateConnectorIds_ != null && !o.mateConnectorIds_.isEmpty()) || ostream.isExportMode())
        {
            ostream.enterField(MATECONNECTORIDS, 1, (byte) 9);
            ostream.enterArray(o.mateConnectorIds_.size());
            for (String value : o.mateConnectorIds_)
            {
                ostream.writeString(value);
            }
            ostream.exitArray();
            ostream.exitField();
        }
        
        // exit our class
        ostream.exitClass();
        
        // Superclass fields are written after this class's block, which mirrors the read order.
        GBTAssemblyFeatureDisplayData.writeDataNonpolymorphic(ostream, o, true);
        // The final exitClass runs only for a top-level write, not a nested one.
        if (!writeAsSuperclass)
            ostream.exitClass();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
        {
            return true;
        }

        // Superclass fields are compared first. Any mismatch there ends the comparison.
        if (!super.deepEquals(other))
            return false;

        GBTWidthMateDisplayData source = ((GBTWidthMateDisplayData)other);

        // Compare the location fields and return false if they are not deepEqual.
        if (location_ == null)
        {
            if (source.location_ != null)
                return false;
        }
        else if (!location_.deepEquals(source.location_))
        {
            return false;
        }

        // Compare the mateConnectorIds fields and return false if they are not equal.
        if (!mateConnectorIds_.equals(source.mateConnectorIds_))
            return false;

        // We are equal so return true.
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // Only location is recursed into here. The string list itself is not checked for null
        // entries.
        super.verifyNoNullsInCollections();

        if (getLocation() != null)
            getLocation().verifyNoNullsInCollections();
    }
}
// CHECKSTYLE:ON
