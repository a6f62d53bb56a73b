/*
 * Abstract layer of a serializable geometry message that adds no data of its own and defers all
 * entity geometry data to GBTEntityGeometry. Its setters and clone narrow their return type to the
 * concrete BTTessellatedGeometry so calls can be chained. writeData emits this layer's empty class
 * section and then the base section under its own tag. readData accepts two stream layouts: one
 * where the base data may arrive inside a tagged block found by id, and one where it follows
 * inline.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTEntityGeometry;
import com.ixbetor.serialize.display.BTTessellatedGeometry;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTTessellatedGeometry extends com.ixbetor.serialize.display.BTEntityGeometry
{
    public GBTTessellatedGeometry()
    {
    }

    /**
     * Static map of field names to export field names.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        final Map<String, String> m = new HashMap<String, String>();
        // The base entries are copied and nothing is added, because this layer has no fields, so
        // the map matches the base map but is wrapped as unmodifiable.
        m.putAll(BTEntityGeometry.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);


        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    @Override
    public BTTessellatedGeometry setSettingIndex(int value)
    {
        super.setSettingIndex(value);
        // The cast succeeds only when the runtime object is a BTTessellatedGeometry; any other
        // subclass gets a ClassCastException here after the value is already set.
        return (BTTessellatedGeometry)this;
    }

    @Override
    public BTTessellatedGeometry setErrorCode(int value)
    {
        super.setErrorCode(value);
        return (BTTessellatedGeometry)this;
    }

    @Override
    public BTTessellatedGeometry clone()
    {
        final BTTessellatedGeometry clone;
        // The construction mode stays open while the copy is built and filled, and
        // try-with-resources closes it even when copyData throws.
        try(BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            clone = new BTTessellatedGeometry();
            clone.copyData(this);
        }
        return clone;
    }

    @Override
    public void readData(BTInputStream bis) throws IOException
    {
        // This layer reads no fields, so this call only consumes its end-of-class marker before
        // any base class data is looked for.
        readDataNonpolymorphic(bis, this);
        // Streams without flexible base classes place the base data directly after this layer, so
        // the else branch reads it with no id lookup.
        if (bis.supportsFlexibleBaseClasses())
        {
            final int GBTTESSELLATEDGEOMETRY_BASECLASSID = 35;
            boolean foundGBTTESSELLATEDGEOMETRY_BASECLASSID = false;
            int bcid=0;
            // enterClass returns the next base class id and 0 ends the loop; any id other than 35
            // is skipped whole with exitClass so that the stream stays aligned.
            while ((bcid=bis.enterClass())!=0) {
                switch(bcid) {
                default:
                    bis.exitClass();
                    break;
                case GBTTESSELLATEDGEOMETRY_BASECLASSID:
                    foundGBTTESSELLATEDGEOMETRY_BASECLASSID = true;
                    // Read base class GBTEntityGeometry
                    GBTEntityGeometry.readDataNonpolymorphic(bis, this);
                    break;
                }
            }
            // If no block with id 35 appeared, the base part is initialised rather than read, so
            // it does not keep older values.
            if(!foundGBTTESSELLATEDGEOMETRY_BASECLASSID) {
                GBTEntityGeometry.initNonpolymorphic(this);
            }
        }
        else {
            // Read base class GBTEntityGeometry
            GBTEntityGeometry.readDataNonpolymorphic(bis, this);
        }

    }

    protected static void readDataNonpolymorphic(BTInputStream bis, GBTTessellatedGeometry obj) throws IOException
    {

        // Be sure to call exitClass for this final level where the super class tag is not required
        bis.exitClass();
    }

    protected static void initNonpolymorphic(GBTTessellatedGeometry obj)
    {


    }

    @Override
    public void writeData(BTOutputStream bos) throws IOException
    {
        writeDataNonpolymorphic(bos, this, false);
    }

    /**
     * writeSuperclassTag is false for a top-level write and true when a subclass writes this layer
     * as its base. Order: optional class tag, end of this layer's fields, base layer with its tag,
     * then the final close only at top level.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream bos, GBTTessellatedGeometry obj, boolean writeSuperclassTag) throws IOException
    {
            if(writeSuperclassTag)
            {
                bos.enterClass(2576);
            }

            // End of fields. If this is the last level, end the class here.
            bos.exitClass();


        GBTEntityGeometry.writeDataNonpolymorphic(bos, obj, true);
        // Only the top-level call closes the outermost class; a nesting caller closes it itself.
        if(!writeSuperclassTag)
        {
            bos.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage x)
    {
        if(this == x) return true;
        // With no own fields, equality rests wholly on the base comparison.
        if(!super.deepEquals(x)) return false;

        return true;
    }



    /**
     * Reports itself as an unknown class, keeps that type through clone, and counts as equal only
     * to the very same instance, even against a copy holding identical data.
     */
    public static final class Unknown2576 extends BTTessellatedGeometry {
        @Override
        public Unknown2576 clone() {
            final Unknown2576 clone;
            try(BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
            {
                clone = new Unknown2576();
                clone.copyData(this);
            }
            return clone;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage x)
        {
            return this == x;
        }
    }
}
