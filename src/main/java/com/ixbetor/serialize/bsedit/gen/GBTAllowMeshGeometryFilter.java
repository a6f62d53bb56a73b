/*
 * Adds one boolean flag to the query-filter base and carries it through cloning, copying, equality
 * and the stream format. Writing puts this level's field first and then calls the base writer for
 * a flattened block. Reading restores the own field, then the base fields, either by a direct call
 * or, on streams with flexible base classes, by walking class scopes until id 0, reading the base
 * id and defaulting the base if it never appeared.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTAllowMeshGeometryFilter;
import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

public abstract class GBTAllowMeshGeometryFilter extends BTQueryFilter
{
    public static final String ALLOWSMESHGEOMETRY = "allowsMeshGeometry";
    // A mapping from field names to the field name that we export
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // The copy keeps all base entries and maps the own name to itself; once wrapped, the map
        // cannot change, and put throws UnsupportedOperationException.
        java.util.Map<String,String> tempMap = new java.util.HashMap<String,String>(BTQueryFilter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(ALLOWSMESHGEOMETRY, ALLOWSMESHGEOMETRY);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tempMap);
    }

    public static final int FIELD_INDEX_ALLOWSMESHGEOMETRY = 0x402000;


    /**
     * Defaults to false, matching what the reader assigns when the stream lacks the field.
     */
    private boolean allowsMeshGeometry_ = false;

    public boolean getAllowsMeshGeometry()
    {
        return allowsMeshGeometry_;
    }

    /**
     * The cast to the concrete subclass lets calls chain and throws ClassCastException on an
     * instance of any other subclass.
     */
    public BTAllowMeshGeometryFilter setAllowsMeshGeometry(boolean allowsMeshGeometry)
    {
        allowsMeshGeometry_ = allowsMeshGeometry;
        return (BTAllowMeshGeometryFilter)this;
    }

    @Override
    public BTAllowMeshGeometryFilter clone()
    {
        // The construction mode covers construction and copyData and is closed by
        // try-with-resources when the block returns.
        try (
            BTConstructionMode constructionMode = BTConstructionMode.setSerializing();
        ) {
            BTAllowMeshGeometryFilter retVal =             new BTAllowMeshGeometryFilter();
            retVal.copyData(this);
            return retVal;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other)
    {
        super.copyData(other);
        // The base copy has already run when this cast throws ClassCastException for an other of
        // another type.
        GBTAllowMeshGeometryFilter otherTyped = (GBTAllowMeshGeometryFilter)other;
        allowsMeshGeometry_ = otherTyped.allowsMeshGeometry_;
    }

    @Override
    public void readData(BTInputStream inputStream) throws java.io.IOException
    {
        // The own field is read first, mirroring the writer's order.
        GBTAllowMeshGeometryFilter.readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses())
        {
            boolean foundDefaultSupertype = false;
            while(true)
            {
                int currentClass = inputStream.enterClass();
                // Id 0 closes the scope list.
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
                        // Other ids are stepped over by exiting their scope without reading.
                        inputStream.exitClass();
                        break;
                    }
                }
            }
            if (!foundDefaultSupertype)
            {
                // No base scope in the stream means the base fields are reset to defaults.
                GBTQueryFilter.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes the base data is read straight after the own field.
            GBTQueryFilter.readDataNonpolymorphic(inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTAllowMeshGeometryFilter deserializing) throws java.io.IOException
    {
        // Since false is not written outside export mode, a missing field is read as false; a
        // normally written false flag thus lands in the else branch.
        if (in.enterField("allowsMeshGeometry", 0, (byte) 0)) {
            deserializing.allowsMeshGeometry_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            deserializing.allowsMeshGeometry_ = false;
        }
        // The scope is closed in either branch.
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTAllowMeshGeometryFilter deserializing)
    {
        deserializing.allowsMeshGeometry_ = false;
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws java.io.IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTAllowMeshGeometryFilter serializing, boolean flattened) throws java.io.IOException
    {
        if (flattened) out.enterClass(1026);
        // True values are always written; false ones only in export mode, which writes every
        // field.
        if (serializing.allowsMeshGeometry_ || out.isExportMode()) {
            out.enterField("allowsMeshGeometry", 0, (byte) 0);
            out.writeBoolean(serializing.allowsMeshGeometry_);
            out.exitField();
        }
        out.exitClass();
        // Passing true makes the base writer emit a flattened block nested in this one.
        GBTQueryFilter.writeDataNonpolymorphic(out, serializing, true);
        // In a non-flattened call the outer scope is closed here, once the base fields are out.
        if (!flattened) out.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
            return true;
        // The cast and flag comparison run only after the base comparison has returned true.
        if (!super.deepEquals(other))
            return false;
        GBTAllowMeshGeometryFilter cThis = this;
        GBTAllowMeshGeometryFilter cOther = (GBTAllowMeshGeometryFilter) other;
        return  (cThis.allowsMeshGeometry_ == cOther.allowsMeshGeometry_);
    }
}
