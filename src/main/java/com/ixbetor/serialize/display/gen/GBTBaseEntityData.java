package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTBaseEntityData;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Message with no fields of its own. Reading and writing handle only the class framing.
 */
public abstract class GBTBaseEntityData extends BTAbstractSerializableMessage
{
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> m = new HashMap<String, String>();
        m.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }



    /**
     * Returns this same instance with no copy made, so the caller and the original share all
     * state.
     */
    public  BTBaseEntityData clone()
    {
        return (BTBaseEntityData)this;
    }

    /** \brief Copy the data from another BTBaseEntityData; this class has no fields.
        \param[in] other BTBaseEntityData which data is copied to this.
    */
    public void copyData(BTSerializableMessage other)
    {
    }

    protected void selectiveCopyData(BTSerializableMessage otherMessage, Set<String> fieldsToSkip)
    {
    }

    // Stands in for a subclass with class id 33 that is not known to this version.
    public static final class Unknown33
           extends BTBaseEntityData
    {
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        /**
         * Unlike the base clone, this builds a new instance and copies data into it.
         */
        @Override
        public Unknown33 clone()
        {
            try (BTConstructionMode m = BTConstructionMode.setSerializing())
            {
                Unknown33 obj = new Unknown33();
                obj.copyData(this);
                return obj;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage obj)
        {
            // Identity comparison only, so a clone of this object is not deepEquals to it.
            return this == obj;
        }
    }

    @Override
    public void readData(BTInputStream in)
           throws java.io.IOException
    {
        readDataNonpolymorphic(in, (GBTBaseEntityData)this);
        
        // Skip any remaining classes in the input stream.
        if (in.supportsFlexibleBaseClasses())
        {
            int classStatus;
            // No class block is read here. Each one is exited until enterClass returns 0.
            while ((classStatus = in.enterClass()) != 0)
            {
                switch (classStatus)
                {
                    default:
                    {
                        in.exitClass();
                        break;
                    }
                }
            }
        }
    }

    /** Read the fields of this class from the stream. */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTBaseEntityData obj)
           throws java.io.IOException
    {
        // Only the class block is closed, since there are no fields to read.
        in.exitClass();
    }

    /** \brief Reset the fields of this class to their default values.
        \param[in] obj BTBaseEntityData to be initialized.
    */
    protected static void initNonpolymorphic(GBTBaseEntityData obj)
    {
    }

    /** Write the data of this object to the stream. */
    public void writeData(BTOutputStream out)
           throws java.io.IOException
    {
        writeDataNonpolymorphic(out, (GBTBaseEntityData)this, false);
    }

    /** Write the fields of this class to the stream. */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTBaseEntityData obj, boolean unrollingHierarchy)
           throws java.io.IOException
    {
        // When unrolling for a subclass, an empty block with id 33 is still written so the class
        // level stays present.
        if (unrollingHierarchy)
            out.enterClass(33);
        out.exitClass();
    
        if (!unrollingHierarchy)
            out.exitClass();
    }


    @Override
    public boolean deepEquals(BTSerializableMessage obj)
    {
        if (this == obj)
            return true;

        if (!super.deepEquals(obj))
            return false;

        return true;
    }


}
