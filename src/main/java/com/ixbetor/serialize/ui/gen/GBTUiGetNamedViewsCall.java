package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.ui.BTUiGetNamedViewsCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

/**
 * Message used to retrieve named views for a ui element
 */
public abstract class GBTUiGetNamedViewsCall extends com.ixbetor.serialize.category.BTUiElementMessage
{
    public static final int FIELD_INDEX_INCLUDEVIEWSCREATEDBYSYSTEM = 8077312;
    public static final java.lang.String INCLUDEVIEWSCREATEDBYSYSTEM = "includeViewsCreatedBySystem";
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Starts from the parent's mappings, so lookups also cover inherited fields. This field
     * exports under its own name. The map is wrapped unmodifiable, so any later put throws
     * UnsupportedOperationException.
     */
    static
    {
        java.util.Map<String, String> fieldMappings = new java.util.HashMap<String, String>();
        fieldMappings.putAll(com.ixbetor.serialize.category.BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldMappings.put(INCLUDEVIEWSCREATEDBYSYSTEM, INCLUDEVIEWSCREATEDBYSYSTEM);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES  = java.util.Collections.unmodifiableMap(fieldMappings);
    }


    /**
     * @return boolean - True if views created by the system should be included.
     */
    public boolean getIncludeViewsCreatedBySystem()
    {
        return includeViewsCreatedBySystem_;
    }

    /**
     * @param includeViewsCreatedBySystem True if views created by the system should be included.
     * @return this instance
     */
    public BTUiGetNamedViewsCall setIncludeViewsCreatedBySystem(boolean includeViewsCreatedBySystem)
    {
        // The cast in the return succeeds only when this object is a BTUiGetNamedViewsCall. That
        // lets callers chain further setters on the concrete type.
        this.includeViewsCreatedBySystem_ = includeViewsCreatedBySystem;
        return (BTUiGetNamedViewsCall)this;
    }

    /**
     * Default constructor
     */
    public GBTUiGetNamedViewsCall()
    {
        super();
    }

    /**
     * Overridden only to narrow the return type so chained calls keep the concrete message type.
     * The value itself is stored by the parent.
     */
    @Override
    @SuppressWarnings("unchecked")
    public BTUiGetNamedViewsCall setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiGetNamedViewsCall)this;
    }
    @Override
    @SuppressWarnings("unchecked")
    public BTUiGetNamedViewsCall setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiGetNamedViewsCall)this;
    }

    /**
     * Creates a clone of this object via copy
     * Calls {@link BTUiGetNamedViewsCall#copyData(BTSerializableMessage)} to copy the data of member variables
     * @return new BTUiGetNamedViewsCall that is a clone of this object
     */
    @Override
    public BTUiGetNamedViewsCall clone() {
        // The copy is built while serializing construction mode is open. try-with-resources closes
        // that mode even if copyData throws.
        try (BTConstructionMode constuctionMode = BTConstructionMode.setSerializing())
        {
            BTUiGetNamedViewsCall toReturn = new BTUiGetNamedViewsCall();
            toReturn.copyData(this);
            return toReturn;
        }
    }

    /**
     * Copy the data from other into this object
     * Calls super copy method to handle inheritance cases
     * @param otherBase other object to copy from
     */
    @Override
    public void copyData(BTSerializableMessage otherBase)
    {
        // Inherited fields are copied first. The cast then throws ClassCastException if otherBase
        // is not a GBTUiGetNamedViewsCall.
        super.copyData(otherBase);
        GBTUiGetNamedViewsCall other = (GBTUiGetNamedViewsCall)otherBase;
        this.includeViewsCreatedBySystem_ = other.includeViewsCreatedBySystem_;
    }

    /**
     * Read the data of this object from the BTInputStream
     * Reads fields of this object and then the fields of its parent classes
     * @param in the stream from which to read data
     */
    @Override
    public void readData(BTInputStream in) throws java.io.IOException
    {
        // This class's own section is read first, then any base-class sections. That matches the
        // order writeDataNonpolymorphic emits them.
        readDataNonpolymorphic(in, this);
        boolean baseClassRead = false;
        int baseClassId;
        if(in.supportsFlexibleBaseClasses())
        {
            // Base sections are entered one after another until enterClass returns 0. Ids other
            // than 12 are exited unread, so an unrecognized base is skipped rather than failing
            // the read.
            while((baseClassId = in.enterClass()) != 0)
            {
                switch(baseClassId)
                {
                case 12:

                    com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                    baseClassRead = true;

                    break;
                default:
                    //Base class seen was not recognized
                    in.exitClass();

                }
            }
            if(!baseClassRead)
                //Base class missing from serialization, init members of this and it's ancestors
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
        }
        else
            //Does not support flexible base classes, assume base class is present
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
    }

    /**
     * Read the fields of this class directly from the BTInputStream, do not call any other serialize functions
     * If this object's superclasses are known, their read methods must also be called with the same instance of BTInputStream
     * @param in the stream from which to read data
     * @param o the instance of this class to read data into
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiGetNamedViewsCall o) throws java.io.IOException
    {
        // A missing field reads as false. The writer leaves out false outside export mode, so
        // false still survives a round trip.
        if(in.enterField(INCLUDEVIEWSCREATEDBYSYSTEM , 0, (byte) 0))
        {
            o.includeViewsCreatedBySystem_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            //Could not find field, populate with default values
            o.includeViewsCreatedBySystem_ = false;
        }
        // Closes this class's section whether or not the field was present.
        in.exitClass();
    }

    /**
     * Initialize this class's data to default values
     * @param o the instance of this class to initialize
     */
    protected static void initNonpolymorphic(GBTUiGetNamedViewsCall o)
    {
        o.includeViewsCreatedBySystem_ = false;
    }

    /**
     * Write the data of this object to the BTOutputStream
     * Writes fields of this object and then the fields of its parent classes
     * @param out the stream to which to write data
     */
    @Override
    public void writeData(BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Write the fields of this class directly to the BTOutputStream, do not call any other serialize functions
     * If this object's superclasses are known, their write methods must also be called with the same instance of BTOutputStream
     * @param out the stream to which to write data
     * @param o the instance of this class to write data from
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiGetNamedViewsCall o, boolean callSuper) throws java.io.IOException
    {
        // callSuper is true only when a subclass writes through here. In that case this class
        // opens its own section, with id 1972.
        if (callSuper)
        {
            out.enterClass(1972);
        }
        // Outside export mode a false value is not written at all. In export mode the field is
        // always present.
        if (o.includeViewsCreatedBySystem_ || out.isExportMode())
        {
            out.enterField(INCLUDEVIEWSCREATEDBYSYSTEM, 0, (byte) 0);
            out.writeBoolean(o.includeViewsCreatedBySystem_);
            out.exitField();
        }
        out.exitClass();

            // Base-class fields always follow this class's section and are written with callSuper
            // true. This is the order readData expects.
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.writeDataNonpolymorphic(out, o, true);

        if (!callSuper)
        {
            out.exitClass();
        }
    }

    /**
     * Compare an instance of BTSerializableMessage to determine if the state of this instance and other are equivalent, differing only in not-synchronized fields.
     * @param otherBase the instance of this class to compare to
     * @return whether this instance and other are equivalent
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherBase)
    {
        // The same reference is equal without comparing any fields.
        if(this == otherBase)
        {
            return true;
        }
        // Inherited fields are compared before otherBase is cast. The cast throws
        // ClassCastException for an unrelated type.
        if (!super.deepEquals(otherBase))
            return false;
        GBTUiGetNamedViewsCall other = (GBTUiGetNamedViewsCall)otherBase;
        if (this.includeViewsCreatedBySystem_ != other.includeViewsCreatedBySystem_)
            return false;

        return true;
    }

    //True if views created by the system should be included.
    private boolean includeViewsCreatedBySystem_ = false;

}
