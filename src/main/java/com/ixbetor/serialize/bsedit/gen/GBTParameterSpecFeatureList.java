/*
 * Serializes BTParameterSpecFeatureList, a parameter spec kind that adds no fields to
 * BTParameterSpec. The setters forward to the parent and return this cast to
 * BTParameterSpecFeatureList, so chained calls keep that type. readData and writeData both handle
 * this class's own empty section before the GBTParameterSpec section, and the two must keep that
 * order. clone fills a fresh object through copyData. Unknown703 reports itself as an unknown
 * class and is equal only to itself.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTParameterSpec;
import com.ixbetor.serialize.bsedit.BTParameterSpecFeatureList;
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

public abstract class GBTParameterSpecFeatureList extends BTParameterSpec
{
    /**
     * Maps field names to export names. It repeats only the parent's entries because this class
     * adds no fields, and it cannot be changed after the static block runs.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTParameterSpec.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
    
    /**
     * Like every setter here, this forwards to BTParameterSpec and casts this to
     * BTParameterSpecFeatureList. The cast holds for that class and for its subclass Unknown703.
     */
    @Override
    public BTParameterSpecFeatureList setParameterId(String arg)
    {
        super.setParameterId(arg);
        return (BTParameterSpecFeatureList)this;
    }
    
    @Override
    public BTParameterSpecFeatureList setParameterName(String arg)
    {
        super.setParameterName(arg);
        return (BTParameterSpecFeatureList)this;
    }
    
    @Override
    @Deprecated
    public BTParameterSpecFeatureList setUiHint(String arg)
    {
        super.setUiHint(arg);
        return (BTParameterSpecFeatureList)this;
    }
    
    @Override
    public BTParameterSpecFeatureList setDefaultValue(BTMParameter arg)
    {
        super.setDefaultValue(arg);
        return (BTParameterSpecFeatureList)this;
    }
    
    @Override
    public BTParameterSpecFeatureList setVisibilityCondition(BTParameterVisibilityCondition arg)
    {
        super.setVisibilityCondition(arg);
        return (BTParameterSpecFeatureList)this;
    }
    
    @Override
    public BTParameterSpecFeatureList setUiHints(List<GBTUIHint> arg)
    {
        super.setUiHints(arg);
        return (BTParameterSpecFeatureList)this;
    }
    
    @Override
    public BTParameterSpecFeatureList setColumnName(String arg)
    {
        super.setColumnName(arg);
        return (BTParameterSpecFeatureList)this;
    }
    
    @Override
    public BTParameterSpecFeatureList setIconUri(String arg)
    {
        super.setIconUri(arg);
        return (BTParameterSpecFeatureList)this;
    }
    
    @Override
    public BTParameterSpecFeatureList setParameterDescription(String arg)
    {
        super.setParameterDescription(arg);
        return (BTParameterSpecFeatureList)this;
    }
    
    @Override
    public BTParameterSpecFeatureList clone()
    {
        // Construct using the default constructor since the fields will all be completely overwritten.
        try(BTConstructionMode __construction = BTConstructionMode.setSerializing())
        {
            // The try-with-resources closes the serializing construction mode on every exit from
            // the block, normal or by exception, after copyData has filled the new object.
            BTParameterSpecFeatureList __clone = new BTParameterSpecFeatureList();
            __clone.copyData(this);
            return __clone;
        }
    }
    
    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // Reads this class's own section first. It has no fields, so it only closes that section
        // and leaves the stream at the parent sections.
        readDataNonpolymorphic(in, this);
        boolean parentInitialized = false;
        // With flexible base classes the parent data comes as tagged sections. enterClass
        // returning 0 ends the loop, tag 6 goes to GBTParameterSpec's reader, and any other tag is
        // skipped with exitClass, so an unrecognised parent section does not stop the read.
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
            // If no tag 6 section came, for example when enterClass returned 0 at once, the parent
            // fields get their defaults instead of keeping earlier values.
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

    protected static void readDataNonpolymorphic(BTInputStream in, GBTParameterSpecFeatureList what) throws IOException
    {
        // Closes this class's own section, which readData needs done before it enters the parent
        // sections.
        in.exitClass();
    }
    
    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTParameterSpecFeatureList what, boolean expectEnterClassCall) throws IOException
    {
        // From a subclass writer (true), this class opens its own section under 703, the number in
        // Unknown703's name, and closes it at once because there are no fields. At top level
        // (false) no section is opened here and a second exitClass follows the parent section.
        if (expectEnterClassCall)
        {
            out.enterClass(703);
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
        // With no fields of its own, the parent comparison after the identity shortcut decides the
        // result.
        if (!super.deepEquals(__other))
        {
            return false;
        }
        return true;
    }
    
    // This class has no own fields to initialize.
    protected static void initNonpolymorphic(GBTParameterSpecFeatureList what)
    {
    }
    
    /**
     * This subclass is used when the type was unavailable.
     */
    public static final class Unknown703 extends BTParameterSpecFeatureList
    {

        @Override
        public GBTParameterSpecFeatureList.Unknown703 clone()
        {
            try (BTConstructionMode __construction = BTConstructionMode.setSerializing())
            {
                GBTParameterSpecFeatureList.Unknown703 __clone = new GBTParameterSpecFeatureList.Unknown703();
                __clone.copyData(this);
                return __clone;
            }
        }

        /**
         * Equality is identity only, so two distinct Unknown703 objects never compare equal, even
         * when they hold the same copied data.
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
