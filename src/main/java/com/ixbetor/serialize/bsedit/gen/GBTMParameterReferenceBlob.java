/*
 * Abstract base for blob-type parameter references that declares no fields of its own: it narrows
 * the inherited setter return types for chaining, reads and writes an empty section for itself,
 * and leaves all content to the ancestor sections. readData closes its own empty section, then
 * reads five ancestor sections either by tagged id in any order or in a fixed order. The static
 * nonpolymorphic read, write and init helpers are what subclass readers and writers call when
 * handling this class's share of an object.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTElementLibraryReferenceData;
import com.ixbetor.serialize.bsedit.BTMParameterReference;
import com.ixbetor.serialize.bsedit.BTMParameterReferenceBlob;
import com.ixbetor.serialize.bsedit.BTRevisionCustomData;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTMParameterReferenceBlob extends BTMParameterReference
{
    // Export field map; contains all exported field names for this class.
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> m = new HashMap<>();
        
        // Copies the parent's mapping and adds nothing, because this class exports no fields; the
        // read-only wrapper keeps callers from changing the shared static map.
        m.putAll(BTMParameterReference.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    protected GBTMParameterReferenceBlob()
    {
    }

    /**
     * Each setter runs the inherited setter and returns this cast to BTMParameterReferenceBlob so
     * calls can be chained; the cast throws ClassCastException if the concrete object is not a
     * BTMParameterReferenceBlob.
     */
    public BTMParameterReferenceBlob setNamespace(String value)
    {
        super.setNamespace(value);
        return (BTMParameterReferenceBlob)this;
    }

    public BTMParameterReferenceBlob setRevisionData(BTRevisionCustomData value)
    {
        super.setRevisionData(value);
        return (BTMParameterReferenceBlob)this;
    }

    public BTMParameterReferenceBlob setElementLibraryData(BTElementLibraryReferenceData value)
    {
        super.setElementLibraryData(value);
        return (BTMParameterReferenceBlob)this;
    }

    public BTMParameterReferenceBlob setParameterId(String value)
    {
        super.setParameterId(value);
        return (BTMParameterReferenceBlob)this;
    }

    public BTMParameterReferenceBlob setLibraryRelationType(GBTParameterLibraryRelationType value)
    {
        super.setLibraryRelationType(value);
        return (BTMParameterReferenceBlob)this;
    }

    public BTMParameterReferenceBlob setParameterName(String value)
    {
        super.setParameterName(value);
        return (BTMParameterReferenceBlob)this;
    }

    public BTMParameterReferenceBlob setNodeId(BTObjectId value)
    {
        super.setNodeId(value);
        return (BTMParameterReferenceBlob)this;
    }

    public void readData(BTInputStream in) throws IOException
    {
        // This class's own section holds no data, so reading it only closes the section before the
        // ancestor sections start.
        readDataNonpolymorphic(in, this);

        // Base class sections may come in any order, each tagged by its class id;
        // unknown sections are skipped and missing ones are initialized to defaults.
        if (in.supportsFlexibleBaseClasses())
        {
            // Each flag records whether that ancestor's section appeared, so a section missing
            // from the stream is still given defaults after the loop.
            boolean parameterReferenceRead = false;
            boolean parameterRead = false;
            boolean nodeRead = false;
            boolean cacheableTreeNodeRead = false;
            boolean treeNodeRead = false;

            int metadataId;
            // enterClass yields the next section's id, and 0 ends the list; for example, ids 20,
            // 2434 and then 0 read the tree node and parameter reference sections and leave
            // parameter, node and cacheable tree node to the init calls below.
            while ((metadataId = in.enterClass()) != 0)
            {
                switch (metadataId)
                {
                case 2434:
                    GBTMParameterReference.readDataNonpolymorphic(in, this);
                    parameterReferenceRead = true;
                    break;
                case 1:
                    GBTMParameter.readDataNonpolymorphic(in, this);
                    parameterRead = true;
                    break;
                case 19:
                    GBTMNode.readDataNonpolymorphic(in, this);
                    nodeRead = true;
                    break;
                case 36:
                    GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
                    cacheableTreeNodeRead = true;
                    break;
                case 20:
                    GBTTreeNode.readDataNonpolymorphic(in, this);
                    treeNodeRead = true;
                    break;
                default:
                    // An id with no case here is skipped: its section is closed without reading
                    // its contents.
                    in.exitClass();
                }
            }

            // Defaults are applied only to sections that never arrived, so data already read from
            // the stream is not overwritten.
            if (!parameterReferenceRead)
                GBTMParameterReference.initNonpolymorphic(this);
            if (!parameterRead)
                GBTMParameter.initNonpolymorphic(this);
            if (!nodeRead)
                GBTMNode.initNonpolymorphic(this);
            if (!cacheableTreeNodeRead)
                GBTCacheableTreeNode.initNonpolymorphic(this);
            if (!treeNodeRead)
                GBTTreeNode.initNonpolymorphic(this);
        }
        else
        {
            // Base class sections follow in fixed order.

            GBTMParameterReference.readDataNonpolymorphic(in, this);

            // These calls have to follow the order in which the stream holds the sections;
            // swapping two would read one section's bytes as another's.
            GBTMParameter.readDataNonpolymorphic(in, this);

            GBTMNode.readDataNonpolymorphic(in, this);

            GBTCacheableTreeNode.readDataNonpolymorphic(in, this);

            GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTMParameterReferenceBlob data) throws IOException
    {
        // The only step is closing the section, which matches the empty section the writer
        // produces for this class.
        in.exitClass();
    }

    public void writeData(BTOutputStream out) throws IOException
    {
        // Writes as the outermost class (isSuperclass false), which adds the exitClass calls
        // before and after the ancestor data.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTMParameterReferenceBlob data, boolean isSuperclass) throws IOException
    {
        // Only the outermost call closes this class's own section here; when called as a
        // superclass it writes nothing of its own and goes straight to the parent.
        if (!isSuperclass) {
            out.exitClass();
        }

        // Passing true writes the parent as part of a subclass, the same mode in which the
        // CADImport and Image writers open their tagged sections.
        GBTMParameterReference.writeDataNonpolymorphic(out, data, true);

        if (!isSuperclass) {
            // This second exitClass is written only for the outermost object, after all ancestor
            // data.
            out.exitClass();
        }
    }

    public boolean deepEquals(BTSerializableMessage other)
    {
        // The identity check returns early; otherwise equality rests entirely on the inherited
        // comparison, since this class adds no fields.
        if (this == other)
            return true;
        if (!super.deepEquals(other))
            return false;
        return true;
    }

    /**
     * Create a fully-constructed and setup clone of an object.
     * 
     * @note
     *   When implementing this method for a subclass, return type
     *   should be reset to be that subclass.
     * 
     * @return    new copy of the object.
     */
    @Override
    public abstract BTMParameterReferenceBlob clone();

    /**
     * Subclass readers call this when the stream has no section for this class; with no fields
     * there is nothing to reset.
     */
    protected static void initNonpolymorphic(GBTMParameterReferenceBlob data)
    {
    }

}
