/*
 * Abstract base for CAD-import parameter references, named CADImportData in FeatureScript, that
 * adds no fields to its Blob parent: setters are narrowed for chaining and its own section is
 * empty. readData closes that section and then reads six ancestor sections, dispatching on ids
 * from 3281 for the Blob section down to 20 for the tree node, or taking them in a fixed order.
 * When written as part of a subclass, writeDataNonpolymorphic tags the section with 2016. clone
 * builds a new BTMParameterReferenceCADImport inside a serializing construction mode, and the
 * nested Unknown2016 reports itself as an unknown class that is equal only to itself.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTElementLibraryReferenceData;
import com.ixbetor.serialize.bsedit.BTMParameterReferenceBlob;
import com.ixbetor.serialize.bsedit.BTMParameterReferenceCADImport;
import com.ixbetor.serialize.bsedit.BTRevisionCustomData;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTMParameterReferenceCADImport extends BTMParameterReferenceBlob
{
    // The name of the class that implements this type in FeatureScript (if any.)
    public static final String FEATURESCRIPT_TYPE = "CADImportData";

    // Export field map; contains all exported field names for this class.
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> m = new HashMap<>();
        
        // Takes the Blob map unchanged, since this class exports no field names of its own; the
        // map is wrapped read-only.
        m.putAll(BTMParameterReferenceBlob.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    protected GBTMParameterReferenceCADImport()
    {
    }

    /**
     * Each setter delegates to the inherited setter and returns this cast to
     * BTMParameterReferenceCADImport for chaining; the cast throws if the object is not that type.
     */
    public BTMParameterReferenceCADImport setNamespace(String value)
    {
        super.setNamespace(value);
        return (BTMParameterReferenceCADImport)this;
    }

    public BTMParameterReferenceCADImport setRevisionData(BTRevisionCustomData value)
    {
        super.setRevisionData(value);
        return (BTMParameterReferenceCADImport)this;
    }

    public BTMParameterReferenceCADImport setElementLibraryData(BTElementLibraryReferenceData value)
    {
        super.setElementLibraryData(value);
        return (BTMParameterReferenceCADImport)this;
    }

    public BTMParameterReferenceCADImport setParameterId(String value)
    {
        super.setParameterId(value);
        return (BTMParameterReferenceCADImport)this;
    }

    public BTMParameterReferenceCADImport setLibraryRelationType(GBTParameterLibraryRelationType value)
    {
        super.setLibraryRelationType(value);
        return (BTMParameterReferenceCADImport)this;
    }

    public BTMParameterReferenceCADImport setParameterName(String value)
    {
        super.setParameterName(value);
        return (BTMParameterReferenceCADImport)this;
    }

    public BTMParameterReferenceCADImport setNodeId(BTObjectId value)
    {
        super.setNodeId(value);
        return (BTMParameterReferenceCADImport)this;
    }

    public void readData(BTInputStream in) throws IOException
    {
        // The class's own section holds no fields, so reading it only closes the section before
        // the ancestor sections follow.
        readDataNonpolymorphic(in, this);

        // Base class sections may come in any order, each tagged by its class id;
        // unknown sections are skipped and missing ones are initialized to defaults.
        if (in.supportsFlexibleBaseClasses())
        {
            // One flag per ancestor section, so every section absent from the stream can be
            // defaulted once the loop ends.
            boolean parameterReferenceBlobRead = false;
            boolean parameterReferenceRead = false;
            boolean parameterRead = false;
            boolean nodeRead = false;
            boolean cacheableTreeNodeRead = false;
            boolean treeNodeRead = false;

            int metadataId;
            // The loop runs until enterClass returns 0; for example, ids 3281, 19 and then 0 read
            // the Blob and node sections and leave the other four to their init calls.
            while ((metadataId = in.enterClass()) != 0)
            {
                switch (metadataId)
                {
                // 3281 tags the Blob section; the remaining ids match those used by the Blob
                // reader for the shared ancestors.
                case 3281:
                    GBTMParameterReferenceBlob.readDataNonpolymorphic(in, this);
                    parameterReferenceBlobRead = true;
                    break;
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
                    // An unrecognised id has its section closed unread, so data from an unknown
                    // class is skipped instead of causing a failure.
                    in.exitClass();
                }
            }

            // Only ancestors whose section never arrived get defaults, so values read above are
            // kept.
            if (!parameterReferenceBlobRead)
                GBTMParameterReferenceBlob.initNonpolymorphic(this);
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

            GBTMParameterReferenceBlob.readDataNonpolymorphic(in, this);

            // The fixed order starts with the nearest parent and ends with the tree node, and it
            // must match the order in which the stream holds the sections.
            GBTMParameterReference.readDataNonpolymorphic(in, this);

            GBTMParameter.readDataNonpolymorphic(in, this);

            GBTMNode.readDataNonpolymorphic(in, this);

            GBTCacheableTreeNode.readDataNonpolymorphic(in, this);

            GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTMParameterReferenceCADImport data) throws IOException
    {
        // The only step is closing the class's empty section, which pairs with the unconditional
        // exitClass in the writer.
        in.exitClass();
    }

    public void writeData(BTOutputStream out) throws IOException
    {
        // Writes as the outermost class, so no 2016 tag is emitted and a closing exitClass follows
        // the ancestor data.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTMParameterReferenceCADImport data, boolean isSuperclass) throws IOException
    {
        // As part of a subclass, the section is opened with id 2016 so a flexible reader can
        // recognise it; at the top level no tag is written here.
        if (isSuperclass) {
            out.enterClass(2016);
        }

        // This exitClass runs in both modes and closes the class's section, which carries no
        // fields, before the parent writes its part.
        out.exitClass();

        // The Blob writer is called with true, so it skips its own exitClass calls and passes on
        // to the parameter reference writer.
        GBTMParameterReferenceBlob.writeDataNonpolymorphic(out, data, true);

        if (!isSuperclass) {
            // The final close happens only for the outermost object, after every ancestor section.
            out.exitClass();
        }
    }

    public boolean deepEquals(BTSerializableMessage other)
    {
        // Equality is decided by the identity check or by the inherited comparison, since this
        // class has no fields to compare.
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
    public BTMParameterReferenceCADImport clone()
    {
        BTMParameterReferenceCADImport cloned;
        // The construction mode is opened for both construction and copyData, and the
        // try-with-resources closes it even if copyData throws.
        try (BTConstructionMode cm = BTConstructionMode.setSerializing())
        {
            cloned = new BTMParameterReferenceCADImport();
            // All state of the new object comes from copyData; the constructor supplies none of
            // it.
            cloned.copyData(this);
        }

        return cloned;
    }

    /**
     * Readers call this when no section for this class is present; with no fields there is nothing
     * to reset.
     */
    protected static void initNonpolymorphic(GBTMParameterReferenceCADImport data)
    {
    }

    // An unknown BTMParameterReferenceCADImport.
    public static final class Unknown2016 extends BTMParameterReferenceCADImport
    {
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
        public Unknown2016 clone()
        {
            Unknown2016 cloned;
            try (BTConstructionMode cm = BTConstructionMode.setSerializing())
            {
                // Constructing an Unknown2016 instead of the parent type keeps isUnknownClass true
                // on the copy.
                cloned = new Unknown2016();
                cloned.copyData(this);
            }

            return cloned;
        }

        /**
         * Replaces the inherited field comparison, so two unknown instances with identical data
         * are still not equal.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Unknown classes can't establish equality with anything but themselves.
            return this == other;
        }

        /**
         * Declared final and fixed at true, so no subclass can report itself as a known class.
         */
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
