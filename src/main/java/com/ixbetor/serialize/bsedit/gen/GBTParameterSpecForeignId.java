/*
 * Serializes BTParameterSpecForeignId, a parameter spec kind with no fields beyond those of
 * BTParameterSpec. Each setter delegates to the parent and hands back this as
 * BTParameterSpecForeignId, so chains keep the concrete type. On both reading and writing, this
 * class's empty section comes before the GBTParameterSpec section, and that order has to match on
 * both sides. clone copies through copyData into a new object, and Unknown172 flags itself as an
 * unknown class equal only to itself.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTParameterSpec;
import com.ixbetor.serialize.bsedit.BTParameterSpecForeignId;
import com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTParameterSpecForeignId extends BTParameterSpec
{
    /**
     * Read-only copy of the parent's field-to-export-name map. No entries are added because the
     * class declares no fields.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTParameterSpec.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
    
    /**
     * Each setter forwards to BTParameterSpec and returns this cast to BTParameterSpecForeignId.
     * The cast holds for that class and for Unknown172.
     */
    @Override
    public BTParameterSpecForeignId setParameterId(String arg)
    {
        super.setParameterId(arg);
        return (BTParameterSpecForeignId)this;
    }
    
    @Override
    public BTParameterSpecForeignId setParameterName(String arg)
    {
        super.setParameterName(arg);
        return (BTParameterSpecForeignId)this;
    }
    
    @Override
    @Deprecated
    public BTParameterSpecForeignId setUiHint(String arg)
    {
        super.setUiHint(arg);
        return (BTParameterSpecForeignId)this;
    }
    
    @Override
    public BTParameterSpecForeignId setDefaultValue(BTMParameter arg)
    {
        super.setDefaultValue(arg);
        return (BTParameterSpecForeignId)this;
    }
    
    @Override
    public BTParameterSpecForeignId setVisibilityCondition(BTParameterVisibilityCondition arg)
    {
        super.setVisibilityCondition(arg);
        return (BTParameterSpecForeignId)this;
    }
    
    @Override
    public BTParameterSpecForeignId setUiHints(List<GBTUIHint> arg)
    {
        super.setUiHints(arg);
        return (BTParameterSpecForeignId)this;
    }
    
    @Override
    public BTParameterSpecForeignId setColumnName(String arg)
    {
        super.setColumnName(arg);
        return (BTParameterSpecForeignId)this;
    }
    
    @Override
    public BTParameterSpecForeignId setIconUri(String arg)
    {
        super.setIconUri(arg);
        return (BTParameterSpecForeignId)this;
    }
    
    @Override
    public BTParameterSpecForeignId setParameterDescription(String arg)
    {
        super.setParameterDescription(arg);
        return (BTParameterSpecForeignId)this;
    }
    
    @Override
    public BTParameterSpecForeignId clone()
    {
        // Construct using the default constructor since the fields will all be completely overwritten.
        try(BTConstructionMode __construction = BTConstructionMode.setSerializing())
        {
            // The construction mode object is closed whenever the try block exits, whether
            // normally or because copyData throws.
            BTParameterSpecForeignId __clone = new BTParameterSpecForeignId();
            __clone.copyData(this);
            return __clone;
        }
    }
    
    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // The own section is consumed first. Having no fields, it is just closed, which positions
        // the stream at the parent sections.
        readDataNonpolymorphic(in, this);
        boolean parentInitialized = false;
        // Parent sections arrive tagged when flexible base classes are supported. A 0 from
        // enterClass stops the loop, tag 6 is read by GBTParameterSpec, and other tags are skipped
        // through exitClass so unrecognised sections are passed over.
        if (in.supportsFlexibleBaseClasses())
        {
            while (true)
            {
                final int parentClassSerializationVersion = in.enterClass();
                if (parentClassSerializationVersion == 0)
                {
                    break;
                }
                switch (parentClassSerializationVersion)
                {
                    case 6:
                    {
                        GBTParameterSpec.readDataNonpolymorphic(in, this);
                        parentInitialized = true;
                        break;
                    }
                    default:
                    {
                        in.exitClass();
                        break;
                    }
                }
            }
            // When the loop ended without a tag 6 section, for instance on an immediate 0, the
            // parent fields are initialised to defaults rather than left as they were.
            if (!parentInitialized)
            {
                GBTParameterSpec.initNonpolymorphic(this);
            }
        }
        else
        {
            GBTParameterSpec.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTParameterSpecForeignId what) throws IOException
    {
        // Only closes this class's section, and readData relies on that before it reads parent
        // data.
        in.exitClass();
    }
    
    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTParameterSpecForeignId what, boolean expectEnterClassCall) throws IOException
    {
        // A subclass writer passes true, so this class opens its section numbered 172, matching
        // Unknown172, and closes it right away because it has no fields. A top-level call passes
        // false: nothing is opened here, and an extra exitClass comes after the parent section.
        if (expectEnterClassCall)
        {
            out.enterClass(172);
        }
        out.exitClass();
        GBTParameterSpec.writeDataNonpolymorphic(out, what, true);
        if (!expectEnterClassCall)
        {
            out.exitClass();
        }
    }
    
    @Override
    public boolean deepEquals(BTSerializableMessage __other)
    {
        if (this == __other)
        {
            return true;
        }
        // There are no own fields, so once identity is ruled out the parent's deepEquals alone
        // decides.
        if (!super.deepEquals(__other))
        {
            return false;
        }
        return true;
    }
    
    // This class has no own fields to initialize.
    protected static void initNonpolymorphic(GBTParameterSpecForeignId what)
    {
    }
    
    /**
     * This subclass is used when the type was unavailable.
     */
    public static final class Unknown172 extends BTParameterSpecForeignId
    {

        @Override
        public GBTParameterSpecForeignId.Unknown172 clone()
        {
            try (BTConstructionMode __construction = BTConstructionMode.setSerializing())
            {
                GBTParameterSpecForeignId.Unknown172 __clone = new GBTParameterSpecForeignId.Unknown172();
                __clone.copyData(this);
                return __clone;
            }
        }

        /**
         * Only the same instance counts as equal, so two separate Unknown172 objects are never
         * equal, whatever data they carry.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage __obj)
        {
            return this == __obj;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
