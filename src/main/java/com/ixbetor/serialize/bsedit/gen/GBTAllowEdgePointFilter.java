/*
 * Adds a single boolean flag to the query-filter base and handles it in cloning, copying, equality
 * and the stream format. On write, this level's field goes out first and the base writer then adds
 * its fields as a flattened block. On read, the base fields follow either through a direct call
 * or, when the stream supports flexible base classes, through a scan of class scopes that picks
 * out the base id and defaults the base if it is missing.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTAllowEdgePointFilter;
import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

public abstract class GBTAllowEdgePointFilter extends BTQueryFilter
{
    public static final String ALLOWSEDGEPOINT = "allowsEdgePoint";
    // A mapping from field names to the field name that we export
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // The copied base map keeps every base entry, and the own name maps to itself; the
        // unmodifiable wrapper makes any later put throw UnsupportedOperationException.
        java.util.Map<String,String> tempMap = new java.util.HashMap<String,String>(BTQueryFilter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(ALLOWSEDGEPOINT, ALLOWSEDGEPOINT);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tempMap);
    }

    public static final int FIELD_INDEX_ALLOWSEDGEPOINT = 0x943000;


    /**
     * False here matches the value the reader sets when the stream has no such field.
     */
    private boolean allowsEdgePoint_ = false;

    public boolean getAllowsEdgePoint()
    {
        return allowsEdgePoint_;
    }

    /**
     * The cast to the concrete subclass allows chained calls, and it throws ClassCastException on
     * any other subclass.
     */
    public BTAllowEdgePointFilter setAllowsEdgePoint(boolean allowsEdgePoint)
    {
        allowsEdgePoint_ = allowsEdgePoint;
        return (BTAllowEdgePointFilter)this;
    }

    @Override
    public BTAllowEdgePointFilter clone()
    {
        // Holding the construction mode covers both the constructor call and copyData;
        // try-with-resources closes it on return.
        try (
            BTConstructionMode constructionMode = BTConstructionMode.setSerializing();
        ) {
            BTAllowEdgePointFilter retVal =             new BTAllowEdgePointFilter();
            retVal.copyData(this);
            return retVal;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other)
    {
        super.copyData(other);
        // By this point the base fields are copied; the cast then throws ClassCastException if
        // other is of another type.
        GBTAllowEdgePointFilter otherTyped = (GBTAllowEdgePointFilter)other;
        allowsEdgePoint_ = otherTyped.allowsEdgePoint_;
    }

    @Override
    public void readData(BTInputStream inputStream) throws java.io.IOException
    {
        // The own field is read first because the writer puts it before the base block.
        GBTAllowEdgePointFilter.readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses())
        {
            boolean foundDefaultSupertype = false;
            while(true)
            {
                int currentClass = inputStream.enterClass();
                // Zero marks the end of the class scopes.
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
                        // An unrecognised scope is exited without reading, and the scan goes on to
                        // the next one.
                        inputStream.exitClass();
                        break;
                    }
                }
            }
            if (!foundDefaultSupertype)
            {
                // A stream without the base scope still leaves the base fields at defined default
                // values.
                GBTQueryFilter.initNonpolymorphic(this);
            }
        }
        else
        {
            // Here the base block must come next, with no scope scan.
            GBTQueryFilter.readDataNonpolymorphic(inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTAllowEdgePointFilter deserializing) throws java.io.IOException
    {
        // Absence means false, since the writer drops a false value outside export mode; for
        // example a false flag written normally leaves no field and the else branch sets false.
        if (in.enterField("allowsEdgePoint", 0, (byte) 0)) {
            deserializing.allowsEdgePoint_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            deserializing.allowsEdgePoint_ = false;
        }
        // This level's scope is closed in both branches.
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTAllowEdgePointFilter deserializing)
    {
        deserializing.allowsEdgePoint_ = false;
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws java.io.IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTAllowEdgePointFilter serializing, boolean flattened) throws java.io.IOException
    {
        if (flattened) out.enterClass(2371);
        // Writes the field when it is true or when export mode asks for all fields; otherwise the
        // reader's default covers it.
        if (serializing.allowsEdgePoint_ || out.isExportMode()) {
            out.enterField("allowsEdgePoint", 0, (byte) 0);
            out.writeBoolean(serializing.allowsEdgePoint_);
            out.exitField();
        }
        out.exitClass();
        // The true argument tells the base writer that its block is flattened within this one.
        GBTQueryFilter.writeDataNonpolymorphic(out, serializing, true);
        // Only the non-flattened call closes the outer scope, and it does so after the base block.
        if (!flattened) out.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
            return true;
        // Only when the base comparison has passed does the code reach the cast and the flag
        // check.
        if (!super.deepEquals(other))
            return false;
        GBTAllowEdgePointFilter cThis = this;
        GBTAllowEdgePointFilter cOther = (GBTAllowEdgePointFilter) other;
        return  (cThis.allowsEdgePoint_ == cOther.allowsEdgePoint_);
    }
}
