/*
 * Adds no fields on top of BTMParameterReferenceWithConfiguration. Its own stream section, class
 * id 938, stays empty, and reading, writing and equality all defer to the ancestor classes.
 * Setters are overridden only so chained calls return BTMParameterReferenceAssembly. Reading takes
 * the empty own section first, then either tagged base-class sections in any order (with defaults
 * for any not sent) or six untagged sections in a fixed order. clone deep-copies into a fresh
 * instance, and the nested Unknown938 class holds the same data but compares equal only to itself.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTElementLibraryReferenceData;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterReferenceAssembly;
import com.ixbetor.serialize.bsedit.BTMParameterReferenceWithConfiguration;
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
import java.util.List;
import java.util.Map;

public abstract class GBTMParameterReferenceAssembly extends BTMParameterReferenceWithConfiguration 
{
    /**
     * Mapping from field names in declaration to field names in export
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Contains only the parent's entries, since this class declares no fields.
        Map<String, String> m = new HashMap<String, String>();
        m.putAll(BTMParameterReferenceWithConfiguration.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    protected GBTMParameterReferenceAssembly()
    {
    }

    /**
     * Sets configuration in superclass BTMParameterReferenceWithConfiguration
     */
    @Override
    public BTMParameterReferenceAssembly setConfiguration(List<BTMParameter> value)
    {
        // Stores through the superclass and narrows the return type; every setter below follows
        // the same pattern.
        super.setConfiguration(value);

        return (BTMParameterReferenceAssembly)this;
    }

    /**
     * Sets namespace in superclass BTMParameterReference
     */
    @Override
    public BTMParameterReferenceAssembly setNamespace(String value)
    {
        super.setNamespace(value);

        return (BTMParameterReferenceAssembly)this;
    }

    /**
     * Sets revisionData in superclass BTMParameterReference
     */
    @Override
    public BTMParameterReferenceAssembly setRevisionData(BTRevisionCustomData value)
    {
        super.setRevisionData(value);

        return (BTMParameterReferenceAssembly)this;
    }

    @Override
    public BTMParameterReferenceAssembly setElementLibraryData(BTElementLibraryReferenceData value)
    {
        super.setElementLibraryData(value);

        return (BTMParameterReferenceAssembly)this;
    }

    @Override
    public BTMParameterReferenceAssembly setParameterId(String value)
    {
        super.setParameterId(value);

        return (BTMParameterReferenceAssembly)this;
    }

    @Override
    public BTMParameterReferenceAssembly setLibraryRelationType(GBTParameterLibraryRelationType value)
    {
        super.setLibraryRelationType(value);

        return (BTMParameterReferenceAssembly)this;
    }

    @Override
    public BTMParameterReferenceAssembly setParameterName(String value)
    {
        super.setParameterName(value);

        return (BTMParameterReferenceAssembly)this;
    }

    /**
     * Sets nodeId in superclass BTMParameter
     */
    @Override
    public BTMParameterReferenceAssembly setNodeId(BTObjectId value)
    {
        super.setNodeId(value);

        return (BTMParameterReferenceAssembly)this;
    }

    /**
     * Does a deep clone of the message.
     */
    @Override
    public BTMParameterReferenceAssembly clone()
    {
        // try-with-resources closes the mode returned by setSerializing when the block ends, even
        // if copyData throws; copyData fills the new object from this one.
        try (BTConstructionMode __dummy__ = BTConstructionMode.setSerializing())
        {
            BTMParameterReferenceAssembly m = new BTMParameterReferenceAssembly();
            m.copyData(this);
            return m;
        }
    }


    /**
     * Reads the data from the buffer.
     * @param  buffer  buffer stream of read
     */
    @Override
    public void readData(BTInputStream buffer) throws IOException
    {
        // The own section holds no fields, so this only closes it before the base sections are
        // read.
        readDataNonpolymorphic(buffer, this);

        // Read in each base class in the order in which the stream presents it.
        if (buffer.supportsFlexibleBaseClasses()) {
	        // One flag per ancestor, so any section the stream omits is reset to defaults after
	        // the loop.
	        boolean BTMParameterReferenceWithConfigurationSeen = false;
	        boolean BTMParameterReferenceSeen = false;
	        boolean BTMParameterSeen = false;
	        boolean BTMNodeSeen = false;
	        boolean BTCacheableTreeNodeSeen = false;
	        boolean BTTreeNodeSeen = false;
            int classStatus;
	        // a class id of 0 represents the end of the base classes
	        while ((classStatus = buffer.enterClass()) != 0) {
	            switch(classStatus) {
	                case 1: {
	                    GBTMParameter.readDataNonpolymorphic(buffer, this);
	                    BTMParameterSeen = true;
	                    break;
	                }
	                case 19: {
	                    GBTMNode.readDataNonpolymorphic(buffer, this);
	                    BTMNodeSeen = true;
	                    break;
	                }
	                case 20: {
	                    GBTTreeNode.readDataNonpolymorphic(buffer, this);
	                    BTTreeNodeSeen = true;
	                    break;
	                }
	                case 36: {
	                    GBTCacheableTreeNode.readDataNonpolymorphic(buffer, this);
	                    BTCacheableTreeNodeSeen = true;
	                    break;
	                }
	                // 2434 is the id GBTMParameterReference writes for itself when called for a
	                // subclass.
	                case 2434: {
	                    GBTMParameterReference.readDataNonpolymorphic(buffer, this);
	                    BTMParameterReferenceSeen = true;
	                    break;
	                }
	                // 3028 dispatches to GBTMParameterReferenceWithConfiguration, the direct
	                // parent.
	                case 3028: {
	                    GBTMParameterReferenceWithConfiguration.readDataNonpolymorphic(buffer, this);
	                    BTMParameterReferenceWithConfigurationSeen = true;
	                    break;
	                }
	                // Ids with no case here are skipped by closing their section unread.
	                default: {
	                    // Skip unknown class data
	                    buffer.exitClass();
	                    break;
	                }
	            }
	        }
	        // Make sure all base classes are initialized
	        if (!BTMParameterReferenceWithConfigurationSeen) {
	            GBTMParameterReferenceWithConfiguration.initNonpolymorphic(this);
                }
	        if (!BTMParameterReferenceSeen) {
	            GBTMParameterReference.initNonpolymorphic(this);
                }
	        if (!BTMParameterSeen) {
	            GBTMParameter.initNonpolymorphic(this);
            }
	        if (!BTMNodeSeen) {
	            GBTMNode.initNonpolymorphic(this);
                }
	        if (!BTCacheableTreeNodeSeen) {
	            GBTCacheableTreeNode.initNonpolymorphic(this);
            }
	        if (!BTTreeNodeSeen) {
	            GBTTreeNode.initNonpolymorphic(this);
                }
        } else {
            // Untagged streams must give the ancestors nearest first, in exactly this order.
            GBTMParameterReferenceWithConfiguration.readDataNonpolymorphic(buffer, this);
            GBTMParameterReference.readDataNonpolymorphic(buffer, this);
            GBTMParameter.readDataNonpolymorphic(buffer, this);
            GBTMNode.readDataNonpolymorphic(buffer, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(buffer, this);
            GBTTreeNode.readDataNonpolymorphic(buffer, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream buffer,
                                                 GBTMParameterReferenceAssembly bmsg)
       throws IOException
    {
        // Nothing to read; closing the section keeps the sections that follow aligned.
        buffer.exitClass();
    }

    /**
     * Empty because there are no fields to reset.
     */
    protected static void initNonpolymorphic(GBTMParameterReferenceAssembly bmsg)
    {
    }

    /**
     * Writes the object and all sub objects to the buffer.
     *
     * @param buffer  buffer to write the data to
     */
    @Override
    public void writeData(BTOutputStream buffer) throws IOException
    {
        writeDataNonpolymorphic(buffer, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream buffer,
                                                  GBTMParameterReferenceAssembly bmsg, boolean inherited)
       throws IOException
    {
        if (inherited)
        {
            // Class id 938 tags this section only when a subclass writer includes it; nothing is
            // written inside it.
            buffer.enterClass(938);
        }
        buffer.exitClass();

        // Ancestor data follows, starting with the direct parent and written as inherited.
        GBTMParameterReferenceWithConfiguration.writeDataNonpolymorphic(buffer, bmsg, true);

         if (!inherited)
         {
             // Only the top-level call from writeData issues this closing exitClass.
             buffer.exitClass();
         }
    }


    /**
     * Performs a deep equality comparison of this message with another message.
     *
     * @param  other  Other message to compare with this message
     *
     * @return true if every field of this message equals the other message's
     *         field.  False otherwise.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
        {
            return true;
        }
        // With no fields of its own, equality rests entirely on the superclass comparison.
        if (!super.deepEquals(other))
        {
            return false;
        }
        return true;
    }

    /**
     * Stand-in for class id 938 data whose concrete class is not known.
     */
    public static final class Unknown938 extends BTMParameterReferenceAssembly
    {
        /**
         * Does a deep clone of the message.
         */
        @Override
        public Unknown938 clone()
        {
            Unknown938 m;
            try (BTConstructionMode __dummy__ = BTConstructionMode.setSerializing())
            {
                // Created under the same serializing mode as the outer clone, so the copy stays an
                // Unknown938 rather than a plain BTMParameterReferenceAssembly.
                m = new Unknown938();
                m.copyData(this);
            }
            return m;
        }


        /**
         * Identity only: two Unknown938 objects holding identical data still compare unequal, and
         * the superclass comparison is never used.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage o)
        {
            // Only identity equality
            return this == o;
        }

        @Override
        public final boolean isUnknownClass()
        {
            // Marks every Unknown938 instance as an unknown class; final prevents any change to
            // this.
            return true;
        }
    }


}
