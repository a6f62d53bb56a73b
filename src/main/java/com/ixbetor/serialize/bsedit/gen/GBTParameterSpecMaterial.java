/*
 * Serializes BTParameterSpecMaterial, a parameter spec kind that adds no fields to
 * BTParameterSpec. Its setters pass values to the parent and return this as
 * BTParameterSpecMaterial so chained calls stay typed. readData and writeData treat this class's
 * empty section first and the GBTParameterSpec section second, and both sides must agree on that
 * order. clone fills a new object via copyData, and Unknown2700 declares itself an unknown class
 * that equals only itself.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTParameterSpec;
import com.ixbetor.serialize.bsedit.BTParameterSpecMaterial;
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

public abstract class GBTParameterSpecMaterial extends BTParameterSpec
{
    /**
     * Holds only the parent's field-to-export-name entries, since no fields are added, and it
     * cannot be modified after the static block.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTParameterSpec.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
    
    /**
     * Every setter forwards to BTParameterSpec and returns this cast to BTParameterSpecMaterial.
     * The cast holds for that class and for its subclass Unknown2700.
     */
    @Override
    public BTParameterSpecMaterial setParameterId(String arg)
    {
        super.setParameterId(arg);
        return (BTParameterSpecMaterial)this;
    }
    
    @Override
    public BTParameterSpecMaterial setParameterName(String arg)
    {
        super.setParameterName(arg);
        return (BTParameterSpecMaterial)this;
    }
    
    @Override
    @Deprecated
    public BTParameterSpecMaterial setUiHint(String arg)
    {
        super.setUiHint(arg);
        return (BTParameterSpecMaterial)this;
    }
    
    @Override
    public BTParameterSpecMaterial setDefaultValue(BTMParameter arg)
    {
        super.setDefaultValue(arg);
        return (BTParameterSpecMaterial)this;
    }
    
    @Override
    public BTParameterSpecMaterial setVisibilityCondition(BTParameterVisibilityCondition arg)
    {
        super.setVisibilityCondition(arg);
        return (BTParameterSpecMaterial)this;
    }
    
    @Override
    public BTParameterSpecMaterial setUiHints(List<GBTUIHint> arg)
    {
        super.setUiHints(arg);
        return (BTParameterSpecMaterial)this;
    }
    
    @Override
    public BTParameterSpecMaterial setColumnName(String arg)
    {
        super.setColumnName(arg);
        return (BTParameterSpecMaterial)this;
    }
    
    @Override
    public BTParameterSpecMaterial setIconUri(String arg)
    {
        super.setIconUri(arg);
        return (BTParameterSpecMaterial)this;
    }
    
    @Override
    public BTParameterSpecMaterial setParameterDescription(String arg)
    {
        super.setParameterDescription(arg);
        return (BTParameterSpecMaterial)this;
    }
    
    @Override
    public BTParameterSpecMaterial clone()
    {
        // Construct using the default constructor since the fields will all be completely overwritten.
        try(BTConstructionMode __construction = BTConstructionMode.setSerializing())
        {
            // The construction mode is closed on any exit from the try block, including an
            // exception from copyData.
            BTParameterSpecMaterial __clone = new BTParameterSpecMaterial();
            __clone.copyData(this);
            return __clone;
        }
    }
    
    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // This class's section is read and closed first. It has no fields, so the stream is left
        // at the parent sections.
        readDataNonpolymorphic(in, this);
        boolean parentInitialized = false;
        // Under flexible base classes each parent section carries a tag. 0 from enterClass ends
        // the loop, 6 is handed to GBTParameterSpec, and any other tag is skipped with exitClass,
        // so unrecognised sections do not halt the read.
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
            // If no section tagged 6 was seen, such as when the first enterClass returned 0, the
            // parent fields are reset to defaults instead of keeping prior values.
            if (!parentInitialized)
            {
                GBTParameterSpec.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes the parent section follows at once and is read without
            // a tag check.
            GBTParameterSpec.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTParameterSpecMaterial what) throws IOException
    {
        // Closes the own section, which readData needs done before it moves on to the parent data.
        in.exitClass();
    }
    
    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTParameterSpecMaterial what, boolean expectEnterClassCall) throws IOException
    {
        if (expectEnterClassCall)
        {
            // From a subclass writer (true), the section opens under 2700, the number in
            // Unknown2700's name, and closes right away because there are no fields. From a
            // top-level call (false) nothing opens here and an extra exitClass follows the parent
            // section.
            out.enterClass(2700);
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
        // No fields of its own, so after the identity check the parent comparison decides the
        // result.
        if (!super.deepEquals(__other))
        {
            return false;
        }
        return true;
    }
    
    // This class has no own fields to initialize.
    protected static void initNonpolymorphic(GBTParameterSpecMaterial what)
    {
    }
    
    /**
     * This subclass is used when the type was unavailable.
     */
    public static final class Unknown2700 extends BTParameterSpecMaterial
    {

        @Override
        public GBTParameterSpecMaterial.Unknown2700 clone()
        {
            try (BTConstructionMode __construction = BTConstructionMode.setSerializing())
            {
                GBTParameterSpecMaterial.Unknown2700 __clone = new GBTParameterSpecMaterial.Unknown2700();
                __clone.copyData(this);
                return __clone;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage __obj)
        {
            // Identity only, so two separate Unknown2700 objects never compare equal even with
            // identical copied data.
            return this == __obj;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
