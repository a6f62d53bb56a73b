/*
 * Serializes a derived mirror assembly feature that has no fields of its own. Writing emits an
 * empty section for this class, tagged with its class id only when written polymorphically, then
 * hands off to the assembly feature writer. Reading consumes that empty section first and then
 * fills the inherited fields. The base class sections are read either in a fixed order or, when
 * the stream supports flexible base classes, in whatever order the stream gives, with defaults for
 * any that never arrive. Unknown3037 is a concrete subclass that reports itself as unknown and is
 * equal only to itself.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTMAssemblyFeature;
import com.ixbetor.serialize.assembly.BTMAssemblyMirrorFeature;
import com.ixbetor.serialize.bsedit.gen.GBTMFeature;
import com.ixbetor.serialize.bsedit.gen.GBTMNode;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** 
* Generated implementation class for MAssemblyMirrorFeature  
* 
* This class should not be modified.  Please add any custom implementation to BTMAssemblyMirrorFeature or one of its supertypes.
**/

public abstract class GBTMAssemblyMirrorFeature extends BTMAssemblyFeature
{

    /**
     * Field name keys for this feature; none of them is added to the export map below, which only
     * inherits the base entries.
     */
    public static final String MIRROR_PLANE = "mirrorPlane";
    public static final String PART_STUDIOS_CREATED = "newPartStudiosCreated";
    public static final String SEED_INSTANCES = "seedInstances";
    public static final String USE_MIRROR_CONFIGURATION = "useMirrorConfiguration";
    public static final String FEATURE_BASE_NAME = "AssemblyMirror";
    public static final String FEATURE_TYPE = "assemblyMirror";
    
    /**
     * Read-only map from field names to export names, built once when the class loads.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    static
    {
        Map<String, String> map = new HashMap<String, String>();

        // Only the base class entries are copied, so this map holds the same pairs as the assembly
        // feature's map.
        map.putAll(BTMAssemblyFeature.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        // Wrapping makes any later put throw UnsupportedOperationException, so every caller shares
        // one fixed map.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
    
    protected GBTMAssemblyMirrorFeature()
    {
        super();
    }

    /**
     * Deep clones this object.
     */
    @Override
    public BTMAssemblyMirrorFeature clone()
    {
        // The construction mode is open only while the copy is built and filled;
        // try-with-resources closes it on return and also if copyData throws.
        try(BTConstructionMode myMode = BTConstructionMode.setSerializing())
        {
            // The copy is always a plain BTMAssemblyMirrorFeature; Unknown3037 overrides clone so
            // that its copies keep the subclass type.
            final BTMAssemblyMirrorFeature copy = new BTMAssemblyMirrorFeature();
            copy.copyData(this);
            return copy;
        }
    }

    /**
     * Selectively clones only the fields named in fieldNames.
     */
    @Override
    public BTMAssemblyMirrorFeature selectiveClone(final Set<String> fieldNames)
    {
        try(BTConstructionMode myMode = BTConstructionMode.setSerializing())
        {
            final BTMAssemblyMirrorFeature copy = new BTMAssemblyMirrorFeature();
            copy.selectiveCopyData(this, fieldNames);
            return copy;
        }
    }
    
    @Override
    public void readData(final BTInputStream inputStream) throws IOException
    {
        // This class's own section is read first; it holds no fields, so reading it only closes
        // the section before the inherited data follows.
        readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses())
        {
            // Each flag records whether that base class section was seen, so that only the missing
            // ones get defaults.
            boolean bMAssemblyFeatureRead = false;
            boolean bMFeatureRead = false;
            boolean bMNodeRead = false;
            boolean bCacheableTreeNodeRead = false;
            boolean bTreeNodeRead = false;
            while (true)
            {
                // The stream gives one id per section, and an id of zero ends the list.
                final int id = inputStream.enterClass();
                switch (id)
                {
                // At the end, each base level that was never read is set to its defaults; for
                // example, if only the GBTMNode section arrived, the other four init calls run and
                // GBTMNode keeps the values it read.
                case 0:
                    if (!bMAssemblyFeatureRead)
                    {
                        GBTMAssemblyFeature.initNonpolymorphic(this);
                    }
                    if (!bMFeatureRead)
                    {
                        GBTMFeature.initNonpolymorphic(this);
                    }
                    if (!bMNodeRead)
                    {
                        GBTMNode.initNonpolymorphic(this);
                    }
                    if (!bCacheableTreeNodeRead)
                    {
                        GBTCacheableTreeNode.initNonpolymorphic(this);
                    }
                    if (!bTreeNodeRead)
                    {
                        GBTTreeNode.initNonpolymorphic(this);
                    }
                    return;
                case 887:
                    GBTMAssemblyFeature.readDataNonpolymorphic(inputStream, this);
                    bMAssemblyFeatureRead = true;
                    break;
                case 134:
                    GBTMFeature.readDataNonpolymorphic(inputStream, this);
                    bMFeatureRead = true;
                    break;
                case 19:
                    GBTMNode.readDataNonpolymorphic(inputStream, this);
                    bMNodeRead = true;
                    break;
                case 36:
                    GBTCacheableTreeNode.readDataNonpolymorphic(inputStream, this);
                    bCacheableTreeNodeRead = true;
                    break;
                case 20:
                    GBTTreeNode.readDataNonpolymorphic(inputStream, this);
                    bTreeNodeRead = true;
                    break;
                // A section whose id is not listed is closed unread, and the loop goes on to the
                // next id, so unrecognised sections are skipped instead of failing the read.
                default:
                    inputStream.exitClass();
                }
            }
        }
        else
        {
            // Without flexible base classes, the sections must appear in exactly this order, from
            // the nearest base outward.
            GBTMAssemblyFeature.readDataNonpolymorphic(inputStream, this);
            GBTMFeature.readDataNonpolymorphic(inputStream, this);
            GBTMNode.readDataNonpolymorphic(inputStream, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(inputStream, this);
            GBTTreeNode.readDataNonpolymorphic(inputStream, this);
        }
    }

    /**
     * There are no own fields, so reading this level just closes its section.
     */
    protected static void readDataNonpolymorphic(final BTInputStream inputStream, final GBTMAssemblyMirrorFeature outMessage) throws IOException
    {

        inputStream.exitClass();
    }

    @Override
    public void writeData(final BTOutputStream outputStream) throws IOException
    {
        // The object is written as the outermost one, so no class id is emitted for this level.
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream outputStream, final GBTMAssemblyMirrorFeature message, final boolean isPolymorphic) throws IOException
    {
        if (isPolymorphic)
        {
            // Only a polymorphic write tags the section with this class's id.
            outputStream.enterClass(3037);
        }

        // The own section is empty, so it is closed at once, before the base class data is
        // written.
        outputStream.exitClass();
    
        // The base writer is always called as polymorphic, whatever this call's flag is.
        GBTMAssemblyFeature.writeDataNonpolymorphic(outputStream, message, true);

        if (!isPolymorphic)
        {
            // A top-level write closes one more level here, after the base data.
            outputStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(final BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
        {
            return true;
        }
        // With no own fields, equality depends only on the inherited comparison.
        if (!super.deepEquals(otherMessage))
        {
            return false;
        }

        return true;
    }
    
    /**
     * Empty because there are no own fields to reset to defaults.
     */
    protected static void initNonpolymorphic(final GBTMAssemblyMirrorFeature message)
    {

    }
    /**
     * Concrete subclass that isUnknownClass reports as unknown; its clones keep this type rather
     * than becoming BTMAssemblyMirrorFeature.
     */
    public static final class Unknown3037 extends BTMAssemblyMirrorFeature
    {
        @Override
        public Unknown3037 clone()
    {
            try(BTConstructionMode myMode = BTConstructionMode.setSerializing())
        {
                final Unknown3037 copy = new Unknown3037();
                copy.copyData(this);
                return copy;
            }
    }

        @Override
        public Unknown3037 selectiveClone(final Set<String> fieldNames)
    {
            try(BTConstructionMode myMode = BTConstructionMode.setSerializing())
        {
                final Unknown3037 copy = new Unknown3037();
                copy.selectiveCopyData(this, fieldNames);
                return copy;
            }
    }
    @Override
    public boolean deepEquals(final BTSerializableMessage otherMessage)
    {
        // Equality here is identity only, so two distinct instances are never deep-equal, even
        // when they hold the same data.
        return this == otherMessage;
    }
        @Override
        public final boolean isUnknownClass()
    {
            return true;
        }
    }
}
