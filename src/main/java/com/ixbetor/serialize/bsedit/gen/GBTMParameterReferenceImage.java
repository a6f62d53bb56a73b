/*
 * Abstract base for image parameter references, named ImageData in FeatureScript, that adds no
 * fields to its Blob parent: setters are narrowed for chaining and its own section is empty.
 * readData closes that section and then reads six ancestor sections, matching ids such as 3281 for
 * the Blob section and 20 for the tree node, or taking them in a fixed order. When written as part
 * of a subclass, writeDataNonpolymorphic tags the section with 2014. clone builds a new
 * BTMParameterReferenceImage inside a serializing construction mode, and the nested Unknown2014
 * reports itself as an unknown class that equals only itself.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTElementLibraryReferenceData;
import com.ixbetor.serialize.bsedit.BTMParameterReferenceBlob;
import com.ixbetor.serialize.bsedit.BTMParameterReferenceImage;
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

public abstract class GBTMParameterReferenceImage extends BTMParameterReferenceBlob
{
    // The name of the class that implements this type in FeatureScript (if any.)
    public static final String FEATURESCRIPT_TYPE = "ImageData";

    // Export field map; contains all exported field names for this class.
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> m = new HashMap<>();
        
        // Reuses the Blob map unchanged, because this class exports no fields; the copy is wrapped
        // so it cannot be modified.
        m.putAll(BTMParameterReferenceBlob.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    protected GBTMParameterReferenceImage()
    {
    }

    /**
     * Each setter calls the inherited setter and returns this cast to BTMParameterReferenceImage
     * for chaining; the cast fails with ClassCastException on any other concrete type.
     */
    public BTMParameterReferenceImage setNamespace(String value)
    {
        super.setNamespace(value);
        return (BTMParameterReferenceImage)this;
    }

    public BTMParameterReferenceImage setRevisionData(BTRevisionCustomData value)
    {
        super.setRevisionData(value);
        return (BTMParameterReferenceImage)this;
    }

    public BTMParameterReferenceImage setElementLibraryData(BTElementLibraryReferenceData value)
    {
        super.setElementLibraryData(value);
        return (BTMParameterReferenceImage)this;
    }

    public BTMParameterReferenceImage setParameterId(String value)
    {
        super.setParameterId(value);
        return (BTMParameterReferenceImage)this;
    }

    public BTMParameterReferenceImage setLibraryRelationType(GBTParameterLibraryRelationType value)
    {
        super.setLibraryRelationType(value);
        return (BTMParameterReferenceImage)this;
    }

    public BTMParameterReferenceImage setParameterName(String value)
    {
        super.setParameterName(value);
        return (BTMParameterReferenceImage)this;
    }

    public BTMParameterReferenceImage setNodeId(BTObjectId value)
    {
        super.setNodeId(value);
        return (BTMParameterReferenceImage)this;
    }

    public void readData(BTInputStream in) throws IOException
    {
        // Closes this class's own section first; it carries no data, so nothing is read into
        // fields.
        readDataNonpolymorphic(in, this);

        // Base class sections may come in any order, each tagged by its class id;
        // unknown sections are skipped and missing ones are initialized to defaults.
        if (in.supportsFlexibleBaseClasses())
        {
            // The flags track which ancestor sections arrived, so the rest can be defaulted after
            // the loop.
            boolean parameterReferenceBlobRead = false;
            boolean parameterReferenceRead = false;
            boolean parameterRead = false;
            boolean nodeRead = false;
            boolean cacheableTreeNodeRead = false;
            boolean treeNodeRead = false;

            int metadataId;
            // Sections are read until enterClass returns 0; for example, ids 2434, 36 and then 0
            // fill the parameter reference and cacheable tree node sections and leave the other
            // four to their init calls.
            while ((metadataId = in.enterClass()) != 0)
            {
                switch (metadataId)
                {
                // 3281 marks the Blob section, the nearest parent; the other ids match those in
                // the Blob reader.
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
                    // Unknown ids are skipped by closing their section unread, which lets a stream
                    // carry sections this reader does not recognise.
                    in.exitClass();
                }
            }

            // Only missing sections are defaulted, so values read in the loop survive.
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

            // The fixed order runs from the nearest parent up to the tree node and must match the
            // order in which the stream holds the sections.
            GBTMParameterReference.readDataNonpolymorphic(in, this);

            GBTMParameter.readDataNonpolymorphic(in, this);

            GBTMNode.readDataNonpolymorphic(in, this);

            GBTCacheableTreeNode.readDataNonpolymorphic(in, this);

            GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTMParameterReferenceImage data) throws IOException
    {
        // Closing the section is the whole read, since the class has no fields; this pairs with
        // the writer's unconditional exitClass.
        in.exitClass();
    }

    public void writeData(BTOutputStream out) throws IOException
    {
        // The top-level write passes false, so no 2014 tag is emitted and a closing exitClass
        // follows the ancestor sections.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTMParameterReferenceImage data, boolean isSuperclass) throws IOException
    {
        // Only when written under a subclass is the section opened with this class's id 2014, so
        // flexible readers can find it.
        if (isSuperclass) {
            out.enterClass(2014);
        }

        // This exitClass runs in both modes and closes the class's empty section before the parent
        // writes its part.
        out.exitClass();

        // The Blob writer is called in superclass mode, which skips its own exitClass calls and
        // hands on to the parameter reference writer.
        GBTMParameterReferenceBlob.writeDataNonpolymorphic(out, data, true);

        if (!isSuperclass) {
            // The closing exitClass belongs to the outermost object only and comes after all
            // ancestor data.
            out.exitClass();
        }
    }

    public boolean deepEquals(BTSerializableMessage other)
    {
        // With no fields of its own, the class decides equality by identity or by the inherited
        // comparison.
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
    public BTMParameterReferenceImage clone()
    {
        BTMParameterReferenceImage cloned;
        // The serializing construction mode covers both the constructor and copyData, and the
        // try-with-resources closes it even when copyData throws.
        try (BTConstructionMode cm = BTConstructionMode.setSerializing())
        {
            cloned = new BTMParameterReferenceImage();
            // The new object's state comes entirely from copyData.
            cloned.copyData(this);
        }

        return cloned;
    }

    /**
     * Readers call this when a stream omits this class's section; with no fields there is nothing
     * to set.
     */
    protected static void initNonpolymorphic(GBTMParameterReferenceImage data)
    {
    }

    // An unknown BTMParameterReferenceImage.
    public static final class Unknown2014 extends BTMParameterReferenceImage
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
        public Unknown2014 clone()
        {
            Unknown2014 cloned;
            try (BTConstructionMode cm = BTConstructionMode.setSerializing())
            {
                // An Unknown2014 is built instead of the parent type so that the copy still
                // reports itself as unknown.
                cloned = new Unknown2014();
                cloned.copyData(this);
            }

            return cloned;
        }

        /**
         * Replaces the inherited field comparison, so unknown instances are never equal to each
         * other, even with identical data.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Unknown classes can't establish equality with anything but themselves.
            return this == other;
        }

        /**
         * Final and always true, so no subclass can report itself as a known class.
         */
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
