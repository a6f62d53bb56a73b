/*
 * Adds a single boolean flag on top of the query-filter base and carries it through cloning,
 * copying, equality and the stream format. The writer emits this level's field and then delegates
 * the base fields as a flattened block. The reader takes the same order: it reads the own field,
 * then either reads the base directly or, on streams with flexible base classes, loops over class
 * scopes, reads the one with the base id and skips the others. If that scope is missing, the base
 * falls back to defaults.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTAllowFlattenedGeometryFilter;
import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

public abstract class GBTAllowFlattenedGeometryFilter extends BTQueryFilter
{
    public static final String ALLOWSFLATTENEDGEOMETRY = "allowsFlattenedGeometry";
    // A mapping from field names to the field name that we export
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Every base entry carries over through the copy, and the own name maps to itself; the map
        // is read-only afterwards, so put throws UnsupportedOperationException.
        java.util.Map<String,String> tempMap = new java.util.HashMap<String,String>(BTQueryFilter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(ALLOWSFLATTENEDGEOMETRY, ALLOWSFLATTENEDGEOMETRY);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tempMap);
    }

    public static final int FIELD_INDEX_ALLOWSFLATTENEDGEOMETRY = 0x85c000;


    /**
     * Starts as false, which is also what reading assigns when the field is absent.
     */
    private boolean allowsFlattenedGeometry_ = false;

    public boolean getAllowsFlattenedGeometry()
    {
        return allowsFlattenedGeometry_;
    }

    /**
     * Returns this as the concrete subclass for chaining; an instance of a different subclass
     * makes the cast throw ClassCastException.
     */
    public BTAllowFlattenedGeometryFilter setAllowsFlattenedGeometry(boolean allowsFlattenedGeometry)
    {
        allowsFlattenedGeometry_ = allowsFlattenedGeometry;
        return (BTAllowFlattenedGeometryFilter)this;
    }

    @Override
    public BTAllowFlattenedGeometryFilter clone()
    {
        // The construction mode is kept across both construction and copyData and released
        // automatically when the block returns.
        try (
            BTConstructionMode constructionMode = BTConstructionMode.setSerializing();
        ) {
            BTAllowFlattenedGeometryFilter retVal =             new BTAllowFlattenedGeometryFilter();
            retVal.copyData(this);
            return retVal;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other)
    {
        super.copyData(other);
        // The base part is copied before this cast, which throws ClassCastException for an other
        // of a different type.
        GBTAllowFlattenedGeometryFilter otherTyped = (GBTAllowFlattenedGeometryFilter)other;
        allowsFlattenedGeometry_ = otherTyped.allowsFlattenedGeometry_;
    }

    @Override
    public void readData(BTInputStream inputStream) throws java.io.IOException
    {
        // Stream order puts this level's field ahead of the base block, so it is read first.
        GBTAllowFlattenedGeometryFilter.readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses())
        {
            boolean foundDefaultSupertype = false;
            while(true)
            {
                int currentClass = inputStream.enterClass();
                // The scan stops at id 0.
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
                        // Any scope that is not the base one is exited unread, so its contents are
                        // skipped.
                        inputStream.exitClass();
                        break;
                    }
                }
            }
            if (!foundDefaultSupertype)
            {
                // The base fields get defaults when the stream carried no base scope.
                GBTQueryFilter.initNonpolymorphic(this);
            }
        }
        else
        {
            // Streams without flexible base classes keep the base block right after this one.
            GBTQueryFilter.readDataNonpolymorphic(inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTAllowFlattenedGeometryFilter deserializing) throws java.io.IOException
    {
        // A missing field reads as false, matching the writer, which leaves a false value out
        // unless in export mode; a false flag written normally therefore reads back through the
        // else branch.
        if (in.enterField("allowsFlattenedGeometry", 0, (byte) 0)) {
            deserializing.allowsFlattenedGeometry_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            deserializing.allowsFlattenedGeometry_ = false;
        }
        // The class scope closes whether the field was found or not.
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTAllowFlattenedGeometryFilter deserializing)
    {
        deserializing.allowsFlattenedGeometry_ = false;
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws java.io.IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTAllowFlattenedGeometryFilter serializing, boolean flattened) throws java.io.IOException
    {
        if (flattened) out.enterClass(2140);
        // In normal mode only a true value is written; export mode writes the value either way.
        if (serializing.allowsFlattenedGeometry_ || out.isExportMode()) {
            out.enterField("allowsFlattenedGeometry", 0, (byte) 0);
            out.writeBoolean(serializing.allowsFlattenedGeometry_);
            out.exitField();
        }
        out.exitClass();
        // The base writer gets true, so it writes its fields as a flattened block inside this one.
        GBTQueryFilter.writeDataNonpolymorphic(out, serializing, true);
        // A non-flattened call closes the outer scope here, after the base fields.
        if (!flattened) out.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
            return true;
        // The base check comes first; the cast and flag comparison run only when it succeeds.
        if (!super.deepEquals(other))
            return false;
        GBTAllowFlattenedGeometryFilter cThis = this;
        GBTAllowFlattenedGeometryFilter cOther = (GBTAllowFlattenedGeometryFilter) other;
        return  (cThis.allowsFlattenedGeometry_ == cOther.allowsFlattenedGeometry_);
    }
}
