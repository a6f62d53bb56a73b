/*
 * Defines the serialized base for a location that points at a parameter inside an outer derived
 * parameter, identified only by the outer parameter's id string. Reading fills that id first, then
 * either locates the inner-parameter-location section among flexible class sections or reads it
 * directly in a fixed layout. Writing emits the id only when non-empty or in export mode, closes
 * this level's section and delegates to the parent writer. The nested Unknown591 subclass carries
 * messages of an unrecognised concrete class. Copying and equality chain through the parent level
 * first.
 */
package com.ixbetor.serialize.table.gen;

import com.ixbetor.serialize.table.BTInnerDerivedParameterLocation;
import com.ixbetor.serialize.table.BTInnerParameterLocation;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Reference to a parameter inside an outer derived parameter
 */
public abstract class GBTInnerDerivedParameterLocation 
    extends com.ixbetor.serialize.table.BTInnerParameterLocation 
{
    /**
     * Reads and writes below use the name and index 0 for this field, not this constant.
     */
    public static final int FIELD_INDEX_OUTERPARAMETERID = 2420736;
    
    public static final String OUTERPARAMETERID = "outerParameterId";
    
    /**
     * Adds this level's single field, exported under its own name, to the parent's names in an
     * unmodifiable map.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static 
    {
        Map<String, String> mapTmp = new HashMap<>();
        mapTmp.putAll(BTInnerParameterLocation.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        mapTmp.put(OUTERPARAMETERID, OUTERPARAMETERID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(mapTmp);
    }
    
    /**
     * Stands in for an unrecognised concrete class; clone keeps the Unknown591 type, and equality
     * is identity only.
     */
    public static final class Unknown591 extends BTInnerDerivedParameterLocation
    {    
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
        
        /**
         * @return a deep copy of this message.
         */
        @Override
        public Unknown591 clone()
        {
            // The construction mode stays set through construction and copying and is closed even
            // on an exception.
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
            {
                Unknown591 clonedMessage = new Unknown591();
                clonedMessage.copyData(this);
                return clonedMessage;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage otherMessage)
        {
            return this == otherMessage;
        }    
    }
    
    /**
     * "" is the default, restored when the field is missing from the stream and omitted on write
     * outside export mode.
     */
    private String outerParameterId_ = "";

    /**
    * Id of the parameter of the outer derived
    * @return the outerParameterId_
    */        
    public String getOuterParameterId()
    {
        return outerParameterId_;
    }

    /**
    * Id of the parameter of the outer derived
    * @return this
    */                                                       
    public BTInnerDerivedParameterLocation setOuterParameterId(String outerParameterId)
    {
        // Null is refused so later equals calls on this field never see null.
        if (outerParameterId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        this.outerParameterId_ = outerParameterId;
        // Returns the concrete type for chaining; the cast assumes every instance is a
        // BTInnerDerivedParameterLocation.
        return (BTInnerDerivedParameterLocation)this;
    }    
        

    /**
     * Initialize all fields to their default values
     */
    protected static void initNonpolymorphic(GBTInnerDerivedParameterLocation o)
    {
        o.outerParameterId_ = "";
    }
    
    /**
     * @return a deep copy of this message.
     */
    @Override
    public BTInnerDerivedParameterLocation clone()
    {
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            // The copy is always a plain BTInnerDerivedParameterLocation, so subclasses that must
            // keep their type override clone.
            BTInnerDerivedParameterLocation clonedMessage =new BTInnerDerivedParameterLocation();
            clonedMessage.copyData(this);
            return clonedMessage;
        }

    }

    @Override
    public void copyData(BTSerializableMessage source)
    {
        // Parent state is copied before this field; a source of another type fails at the cast.
        super.copyData(source);
        GBTInnerDerivedParameterLocation message = (GBTInnerDerivedParameterLocation)source;
        this.outerParameterId_ = message.outerParameterId_;
    }    
    
    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        // This level's field precedes the parent sections in the stream.
        readDataNonpolymorphic(stream, this);

        if (stream.supportsFlexibleBaseClasses())
        {
            boolean superclassInitPerformed = false;
            // Walks the remaining class sections until enterClass returns 0, reading hash 1715
            // into the parent level and skipping any other.
            for (int classNameHash = stream.enterClass(); classNameHash != 0; classNameHash = stream.enterClass())
            {
                switch (classNameHash)
                {
                    case 1715:
                        GBTInnerParameterLocation.readDataNonpolymorphic(stream, this);
                        superclassInitPerformed = true;
                        break;
                    default:
                        stream.exitClass();
                        break;
                }
            }
            // A stream lacking the parent section leaves the parent fields at their defaults.
            if (!superclassInitPerformed)
            {
                GBTInnerParameterLocation.initNonpolymorphic(this);
            }
        }
        else
        {
            // Fixed layout: the parent level is read straight after this one.
            GBTInnerParameterLocation.readDataNonpolymorphic(stream, this);
        }

    }

    protected static void readDataNonpolymorphic(BTInputStream stream, GBTInnerDerivedParameterLocation message) throws IOException
    {
        // Example: a message written outside export mode with an empty id has no such field, so
        // this branch is skipped and "" is assigned.
        if (stream.enterField(OUTERPARAMETERID, 0, (byte) 7))
        {
            message.outerParameterId_ = stream.readString();
            stream.exitField();
        }
        else
        {
            message.outerParameterId_ = "";
        }

        // Ends this level's class section.
        stream.exitClass();        
    }
    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTInnerDerivedParameterLocation message, boolean writingParent) throws IOException
    {
        if (writingParent)
        {
            // Opens this level's section with its class hash only when written on behalf of a
            // subclass.
            stream.enterClass(591);
        }

        // Outside export mode an empty id is omitted, keeping the stream smaller; export mode
        // writes it even when empty.
        if (!"".equals(message.outerParameterId_) || stream.isExportMode())
        {
            stream.enterField(OUTERPARAMETERID, 0, (byte) 7);
            stream.writeString(message.outerParameterId_);
            stream.exitField();
        }


        // Closes this level's section, then writes the parent level as a parent; the last
        // exitClass is only for a top-level call.
        stream.exitClass();
        GBTInnerParameterLocation.writeDataNonpolymorphic(stream, message, true);
        if (!writingParent)
        {
            stream.exitClass();
        }
    }


    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
            return true;
        // Parent equality is checked before the id; the cast assumes the other message has this
        // type.
        if (!super.deepEquals(otherMessage))
            return false;
        GBTInnerDerivedParameterLocation casted = (GBTInnerDerivedParameterLocation)otherMessage;
        if (!this.outerParameterId_.equals(casted.outerParameterId_))
            return false;

        return true;
    }
    
}
