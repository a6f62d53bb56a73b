/*
 * Defines the serialized base for a location that points at a parameter inside one element of an
 * outer array parameter, identified by the outer parameter's id and an int index. Reading fills
 * this level's two fields first, then the inner-parameter-location level. Writing emits this
 * level's non-default fields, closes its class section and then hands the same message to the
 * parent writer. The nested Unknown2368 subclass carries messages of an unrecognised concrete
 * class. copyData, clone and deepEquals each chain through the parent level before handling the
 * two fields here.
 */
package com.ixbetor.serialize.table.gen;

import com.ixbetor.serialize.table.BTInnerArrayParameterLocation;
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
 * Reference to a parameter inside an outer array parameter
 */
public abstract class GBTInnerArrayParameterLocation 
    extends com.ixbetor.serialize.table.BTInnerParameterLocation 
{
    /**
     * The read and write code below addresses fields by name and by the small indexes 0 and 1, not
     * by these constants.
     */
    public static final int FIELD_INDEX_OUTERPARAMETERID = 9699328;
    public static final int FIELD_INDEX_INDEX = 9699329;
    
    public static final String OUTERPARAMETERID = "outerParameterId";
    public static final String INDEX = "index";
    
    /**
     * Merges the parent's field-name map with this level's two names, each exported under its own
     * name; the result is unmodifiable.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static 
    {
        Map<String, String> mapTmp = new HashMap<>();
        mapTmp.putAll(BTInnerParameterLocation.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        mapTmp.put(OUTERPARAMETERID, OUTERPARAMETERID);
        mapTmp.put(INDEX, INDEX);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(mapTmp);
    }
    
    /**
     * Stands in for a message whose concrete class was not recognised; isUnknownClass returns true
     * and clone keeps the Unknown2368 type.
     */
    public static final class Unknown2368 extends BTInnerArrayParameterLocation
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
        public Unknown2368 clone()
        {
            // The construction mode is held for both the constructor and copyData, and
            // try-with-resources closes it even if copyData throws.
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
            {
                Unknown2368 clonedMessage = new Unknown2368();
                clonedMessage.copyData(this);
                return clonedMessage;
            }
        }

        /**
         * Equality is identity only, so an Unknown2368 never equals a distinct instance, not even
         * its own clone.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage otherMessage)
        {
            return this == otherMessage;
        }    
    }
    
    /**
     * The defaults "" and 0 are also what readDataNonpolymorphic assigns when a field is absent,
     * and what writeDataNonpolymorphic omits outside export mode.
     */
    private String outerParameterId_ = "";
    private int index_ = 0;

    /**
    * Id of the parameter of the outer array
    * @return the outerParameterId_
    */        
    public String getOuterParameterId()
    {
        return outerParameterId_;
    }

    /**
    * Id of the parameter of the outer array
    * @return this
    */                                                       
    public BTInnerArrayParameterLocation setOuterParameterId(String outerParameterId)
    {
        // Null is rejected so the field always holds a string; the empty string is the stored
        // default.
        if (outerParameterId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        this.outerParameterId_ = outerParameterId;
        // The cast lets calls chain on the concrete type and relies on every instance being a
        // BTInnerArrayParameterLocation.
        return (BTInnerArrayParameterLocation)this;
    }    
    /**
    * Index into the outer array
    * @return the index_
    */        
    public int getIndex()
    {
        return index_;
    }

    /**
    * Index into the outer array
    * @return this
    */                                                    
    public BTInnerArrayParameterLocation setIndex(int index)
    {

        // Any int is accepted, including negative values; nothing here checks it against the outer
        // array's length.
        this.index_ = index;
        return (BTInnerArrayParameterLocation)this;
    }    
        

    /**
     * Initialize all fields to their default values
     */
    protected static void initNonpolymorphic(GBTInnerArrayParameterLocation o)
    {
        // Resets only this level's fields; parent fields have their own initNonpolymorphic.
        o.outerParameterId_ = "";
        o.index_ = 0;
    }
    
    /**
     * @return a deep copy of this message.
     */
    @Override
    public BTInnerArrayParameterLocation clone()
    {
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            // Always builds a plain BTInnerArrayParameterLocation whatever the runtime type, which
            // is why Unknown2368 overrides clone.
            BTInnerArrayParameterLocation clonedMessage =new BTInnerArrayParameterLocation();
            clonedMessage.copyData(this);
            return clonedMessage;
        }

    }

    @Override
    public void copyData(BTSerializableMessage source)
    {
        // The parent level is copied first; the cast throws ClassCastException if the source is
        // not of this type.
        super.copyData(source);
        GBTInnerArrayParameterLocation message = (GBTInnerArrayParameterLocation)source;
        this.outerParameterId_ = message.outerParameterId_;
        this.index_ = message.index_;
    }    
    
    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        // This level's fields come first in the stream, so they are read before any parent
        // section.
        readDataNonpolymorphic(stream, this);

        if (stream.supportsFlexibleBaseClasses())
        {
            boolean superclassInitPerformed = false;
            // enterClass yields the hash of the next class section and 0 when none remain; 1715
            // selects the parent level, and any other section is skipped by exitClass.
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
            // If no parent section was present, the parent fields are reset to defaults instead of
            // keeping stale values.
            if (!superclassInitPerformed)
            {
                GBTInnerParameterLocation.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes the layout is fixed and the parent data follows
            // directly.
            GBTInnerParameterLocation.readDataNonpolymorphic(stream, this);
        }

    }

    protected static void readDataNonpolymorphic(BTInputStream stream, GBTInnerArrayParameterLocation message) throws IOException
    {
        // An absent field reads back as the default, matching the writer, which omits "" outside
        // export mode.
        if (stream.enterField(OUTERPARAMETERID, 0, (byte) 7))
        {
            message.outerParameterId_ = stream.readString();
            stream.exitField();
        }
        else
        {
            message.outerParameterId_ = "";
        }
        
        if (stream.enterField(INDEX, 1, (byte) 2))
        {
            message.index_ = stream.readInt32();
            stream.exitField();
        }
        else
        {
            message.index_ = 0;
        }

        // Closes this level's class section so the caller continues at the next section.
        stream.exitClass();        
    }
    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTInnerArrayParameterLocation message, boolean writingParent) throws IOException
    {
        // Only when this level is written as the parent of a subclass does it open its own section
        // here, with its class hash.
        if (writingParent)
        {
            stream.enterClass(2368);
        }

        // Example: with id "" and index 0 outside export mode neither field is written and a
        // reader restores both defaults; with index 5 only the index field is written.
        if (!"".equals(message.outerParameterId_) || stream.isExportMode())
        {
            stream.enterField(OUTERPARAMETERID, 0, (byte) 7);
            stream.writeString(message.outerParameterId_);
            stream.exitField();
        }
        if (message.index_ != 0 || stream.isExportMode())
        {
            stream.enterField(INDEX, 1, (byte) 2);
            stream.writeInt32(message.index_);
            stream.exitField();
        }


        // This level's section is closed before the parent level is written with writingParent
        // true; the final exitClass runs only on the top-level call.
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
        // The parent level is compared first; the cast then relies on the other message being of
        // this type.
        if (!super.deepEquals(otherMessage))
            return false;
        GBTInnerArrayParameterLocation casted = (GBTInnerArrayParameterLocation)otherMessage;
        if (!this.outerParameterId_.equals(casted.outerParameterId_))
            return false;
        if (this.index_ != casted.index_)
            return false;

        return true;
    }
    
}
