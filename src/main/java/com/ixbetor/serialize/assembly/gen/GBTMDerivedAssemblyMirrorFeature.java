/*
 * Serializes a derived mirror assembly feature that declares no fields of its own. The writer
 * emits an empty class section for this level, tagged with its id only when polymorphic, then
 * calls the assembly feature writer. The reader consumes that empty section and then fills the
 * inherited fields. On streams with flexible base classes, the reader accepts base sections in any
 * order until an id of zero, and sets defaults for any base that was absent. Unknown5094 is a
 * concrete subclass that reports itself as unknown and is equal only to itself.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTMAssemblyFeature;
import com.ixbetor.serialize.assembly.BTMDerivedAssemblyMirrorFeature;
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
* Generated implementation class for MDerivedAssemblyMirrorFeature  
* 
* This class should not be modified.  Please add any custom implementation to BTMDerivedAssemblyMirrorFeature or one of its supertypes.
**/

public abstract class GBTMDerivedAssemblyMirrorFeature extends BTMAssemblyFeature
{

    /**
     * Field name keys for this feature; the export map below does not include them.
     */
    public static final String SEED_ASSEMBLY = "seedAssembly";
    public static final String FEATURE_BASE_NAME = "DerivedAssemblyMirror";
    public static final String FEATURE_TYPE = "derivedAssemblyMirror";
    
    /**
     * Read-only map built at class load, holding exactly the assembly feature's export pairs.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    static
    {
        Map<String, String> map = new HashMap<String, String>();

        map.putAll(BTMAssemblyFeature.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        // Wrapped so that any attempt to change the shared map throws
        // UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
    
    protected GBTMDerivedAssemblyMirrorFeature()
    {
        super();
    }

    /**
     * Deep clones this object.
     */
    @Override
    public BTMDerivedAssemblyMirrorFeature clone()
    {
        // The serializing construction mode covers only building and filling the copy, and it is
        // closed even if copyData throws.
        try(BTConstructionMode myMode = BTConstructionMode.setSerializing())
        {
            // The result is always a plain BTMDerivedAssemblyMirrorFeature; Unknown5094 overrides
            // clone to keep its own type.
            final BTMDerivedAssemblyMirrorFeature copy = new BTMDerivedAssemblyMirrorFeature();
            copy.copyData(this);
            return copy;
        }
    }

    /**
     * Selectively clones only the fields named in fieldNames.
     */
    @Override
    public BTMDerivedAssemblyMirrorFeature selectiveClone(final Set<String> fieldNames)
    {
        try(BTConstructionMode myMode = BTConstructionMode.setSerializing())
        {
            final BTMDerivedAssemblyMirrorFeature copy = new BTMDerivedAssemblyMirrorFeature();
            copy.selectiveCopyData(this, fieldNames);
            return copy;
        }
    }
    
    @Override
    public void readData(final BTInputStream inputStream) throws IOException
    {
        // This class's empty section is consumed before any base section, because the writer puts
        // it first.
        readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses())
        {
            // These flags track which base levels were read, so that only the missing ones are
            // initialised.
            boolean bMAssemblyFeatureRead = false;
            boolean bMFeatureRead = false;
            boolean bMNodeRead = false;
            boolean bCacheableTreeNodeRead = false;
            boolean bTreeNodeRead = false;
            while (true)
            {
                // Each pass reads the id of the next section; the loop ends only at id zero.
                final int id = inputStream.enterClass();
                switch (id)
                {
                // Base levels not seen by the end get default values; for example, if no base
                // sections appear at all, all five init calls run.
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
                // An unlisted id has its section closed without reading, and the loop continues
                // with the next section.
                default:
                    inputStream.exitClass();
                }
            }
        }
        else
        {
            // Fixed-order path: the stream must hold the base sections in exactly this sequence.
            GBTMAssemblyFeature.readDataNonpolymorphic(inputStream, this);
            GBTMFeature.readDataNonpolymorphic(inputStream, this);
            GBTMNode.readDataNonpolymorphic(inputStream, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(inputStream, this);
            GBTTreeNode.readDataNonpolymorphic(inputStream, this);
        }
    }

    /**
     * Nothing to read at this level except the close of its own section.
     */
    protected static void readDataNonpolymorphic(final BTInputStream inputStream, final GBTMDerivedAssemblyMirrorFeature outMessage) throws IOException
    {

        inputStream.exitClass();
    }

    @Override
    public void writeData(final BTOutputStream outputStream) throws IOException
    {
        // Top-level write, so this level's class id is not written.
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream outputStream, final GBTMDerivedAssemblyMirrorFeature message, final boolean isPolymorphic) throws IOException
    {
        if (isPolymorphic)
        {
            // The class id is written only when this object is written as a base or polymorphic
            // value.
            outputStream.enterClass(5094);
        }

        // The section for this level is closed at once because it carries no fields.
        outputStream.exitClass();
    
        // The assembly feature data always follows as a polymorphic section.
        GBTMAssemblyFeature.writeDataNonpolymorphic(outputStream, message, true);

        if (!isPolymorphic)
        {
            // Non-polymorphic writes close one extra level after the base data.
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
        // With no own fields, the inherited comparison alone decides equality.
        if (!super.deepEquals(otherMessage))
        {
            return false;
        }

        return true;
    }
    
    /**
     * No own fields, so there is nothing to default.
     */
    protected static void initNonpolymorphic(final GBTMDerivedAssemblyMirrorFeature message)
    {

    }
    /**
     * Unknown-flagged concrete subclass whose clone and selectiveClone keep the Unknown5094 type.
     */
    public static final class Unknown5094 extends BTMDerivedAssemblyMirrorFeature
    {
        @Override
        public Unknown5094 clone()
    {
            try(BTConstructionMode myMode = BTConstructionMode.setSerializing())
        {
                final Unknown5094 copy = new Unknown5094();
                copy.copyData(this);
                return copy;
            }
    }

        @Override
        public Unknown5094 selectiveClone(final Set<String> fieldNames)
    {
            try(BTConstructionMode myMode = BTConstructionMode.setSerializing())
        {
                final Unknown5094 copy = new Unknown5094();
                copy.selectiveCopyData(this, fieldNames);
                return copy;
            }
    }
    @Override
    public boolean deepEquals(final BTSerializableMessage otherMessage)
    {
        // Identity only: a distinct instance with identical data still compares unequal.
        return this == otherMessage;
    }
        @Override
        public final boolean isUnknownClass()
    {
            return true;
        }
    }
}
