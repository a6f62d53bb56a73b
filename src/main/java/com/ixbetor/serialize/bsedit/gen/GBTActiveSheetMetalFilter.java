/*
 * Carries one boolean flag on top of the query-filter base and moves it through cloning, copying,
 * equality checks and the stream format. Writing emits this level's field first and then hands the
 * base class fields to the base writer as a flattened block. Reading follows the same order,
 * either with a fixed second call or, on streams with flexible base classes, by scanning class
 * scopes for the base id. A nested final subclass reports itself as an unknown class and is equal
 * only to itself.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTActiveSheetMetalFilter;
import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

public abstract class GBTActiveSheetMetalFilter extends BTQueryFilter
{
    public static final String ISFROMACTIVESHEETMETAL = "isFromActiveSheetMetal";
    // A mapping from field names to the field name that we export
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Starts from a copy of the base map so every base entry carries over, then maps the own
        // name to itself; the wrapped result is read-only, so put on it throws
        // UnsupportedOperationException.
        java.util.Map<String,String> tempMap = new java.util.HashMap<String,String>(BTQueryFilter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(ISFROMACTIVESHEETMETAL, ISFROMACTIVESHEETMETAL);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tempMap);
    }

    public static final int FIELD_INDEX_ISFROMACTIVESHEETMETAL = 0xb80000;


    /**
     * Defaults to false, the same value the reader assigns when the field is absent from the
     * stream.
     */
    private boolean isFromActiveSheetMetal_ = false;

    public boolean getIsFromActiveSheetMetal()
    {
        return isFromActiveSheetMetal_;
    }

    /**
     * Returns this cast to the concrete subclass so setter calls can be chained; on an instance of
     * any other subclass the cast throws ClassCastException.
     */
    public BTActiveSheetMetalFilter setIsFromActiveSheetMetal(boolean isFromActiveSheetMetal)
    {
        isFromActiveSheetMetal_ = isFromActiveSheetMetal;
        return (BTActiveSheetMetalFilter)this;
    }

    @Override
    public BTActiveSheetMetalFilter clone()
    {
        // The construction mode stays held for both the constructor and copyData, and it is closed
        // when the block exits, including through the return.
        try (
            BTConstructionMode constructionMode = BTConstructionMode.setSerializing();
        ) {
            BTActiveSheetMetalFilter retVal =             new BTActiveSheetMetalFilter();
            retVal.copyData(this);
            return retVal;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other)
    {
        super.copyData(other);
        // The cast throws ClassCastException when other is not of this family, after the base part
        // has already been copied.
        GBTActiveSheetMetalFilter otherTyped = (GBTActiveSheetMetalFilter)other;
        isFromActiveSheetMetal_ = otherTyped.isFromActiveSheetMetal_;
    }

    @Override
    public void readData(BTInputStream inputStream) throws java.io.IOException
    {
        // This level's field comes first in the stream, so it is read before any base-class data.
        GBTActiveSheetMetalFilter.readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses())
        {
            boolean foundDefaultSupertype = false;
            while(true)
            {
                int currentClass = inputStream.enterClass();
                // An id of 0 ends the list of class scopes.
                if (currentClass == 0)
                    break;
                switch(currentClass)
                {
                    // GBTQueryFilter class id
                    case 183:
                        GBTQueryFilter.readDataNonpolymorphic(inputStream, this);
                        foundDefaultSupertype = true;
                        break;
                    default:
                    {
                        // Scopes with any other id are skipped without reading their contents.
                        inputStream.exitClass();
                        break;
                    }
                }
            }
            if (!foundDefaultSupertype)
            {
                // When no base scope turned up, the base fields are set to their defaults rather
                // than keeping earlier values.
                GBTQueryFilter.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes the base block has to follow directly, in the order
            // the writer used.
            GBTQueryFilter.readDataNonpolymorphic(inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTActiveSheetMetalFilter deserializing) throws java.io.IOException
    {
        // enterField returns false when the field is absent, and the writer omits a false value
        // outside export mode; so a filter written with false in normal mode takes the else branch
        // and reads back as false.
        if (in.enterField("isFromActiveSheetMetal", 0, (byte) 0)) {
            deserializing.isFromActiveSheetMetal_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            deserializing.isFromActiveSheetMetal_ = false;
        }
        // Closes this level's class scope whether or not the field was present.
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTActiveSheetMetalFilter deserializing)
    {
        deserializing.isFromActiveSheetMetal_ = false;
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws java.io.IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTActiveSheetMetalFilter serializing, boolean flattened) throws java.io.IOException
    {
        if (flattened) out.enterClass(2944);
        // A false value is written only in export mode, so in normal output it takes no space and
        // the reader restores it as the default.
        if (serializing.isFromActiveSheetMetal_ || out.isExportMode()) {
            out.enterField("isFromActiveSheetMetal", 0, (byte) 0);
            out.writeBoolean(serializing.isFromActiveSheetMetal_);
            out.exitField();
        }
        out.exitClass();
        // Passes true so the base writer treats its block as flattened inside this one.
        GBTQueryFilter.writeDataNonpolymorphic(out, serializing, true);
        // When not flattened, the outer scope is closed here, after the base block has been
        // written.
        if (!flattened) out.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
            return true;
        // The base comparison runs first, and the cast below is reached only when it has passed.
        if (!super.deepEquals(other))
            return false;
        GBTActiveSheetMetalFilter cThis = this;
        GBTActiveSheetMetalFilter cOther = (GBTActiveSheetMetalFilter) other;
        return  (cThis.isFromActiveSheetMetal_ == cOther.isFromActiveSheetMetal_);
    }

    /**
     * Its clone builds another instance of this nested type, so the unknown marker survives
     * copying.
     */
    public static final class Unknown2944 extends BTActiveSheetMetalFilter
    {
        @Override
        public Unknown2944 clone()
        {
            try (
                BTConstructionMode constructionMode = BTConstructionMode.setSerializing();
            )
            {
                Unknown2944 retVal = new Unknown2944();
                retVal.copyData(this);
                return retVal;
            }
        }
    
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Equality is identity only, so two separate unknown instances are never equal, even
            // when their flags match.
            return (this == other);
        }
    
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    
    }
}
