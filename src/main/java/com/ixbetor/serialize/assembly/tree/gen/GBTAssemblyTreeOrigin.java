/*
 * Serializes the assembly-tree origin node, which adds no fields to the feature node it extends,
 * so its own stream section is empty. Reading consumes that empty section and then the feature and
 * node base sections, and applies defaults to any base that did not appear. Writing emits the
 * empty section and then hands off to the feature writer.
 */
package com.ixbetor.serialize.assembly.tree.gen;

import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeFeature;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeOrigin;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTAssemblyTreeOrigin extends BTAssemblyTreeFeature
{
    /**
     * The map copies every base entry and adds none, so it holds the same pairs as the feature map
     * but is its own unmodifiable instance.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        final Map<String, String> tempFieldNamesToExportFieldNames = new HashMap<>();
        tempFieldNamesToExportFieldNames.putAll(BTAssemblyTreeFeature.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempFieldNamesToExportFieldNames);
    }

    /**
     * Each setter override delegates to the base and casts this so calls can chain; the cast
     * assumes the runtime object is a BTAssemblyTreeOrigin or a subclass such as Unknown1892.
     */
    @Override
    public BTAssemblyTreeOrigin setOccurrences(List<String> occurrences)
    {
        super.setOccurrences(occurrences);
        return (BTAssemblyTreeOrigin)this;
    }
    
    @Override
    public BTAssemblyTreeOrigin setFeatureId(String featureId)
    {
        super.setFeatureId(featureId);
        return (BTAssemblyTreeOrigin)this;
    }
    
    @Override
    public BTAssemblyTreeOrigin setIndexInParent(int indexInParent)
    {
        super.setIndexInParent(indexInParent);
        return (BTAssemblyTreeOrigin)this;
    }
    
    @Override
    public BTAssemblyTreeOrigin setChildrenCount(int childrenCount)
    {
        super.setChildrenCount(childrenCount);
        return (BTAssemblyTreeOrigin)this;
    }
    
    @Override
    public BTAssemblyTreeOrigin setDisplayName(String displayName)
    {
        super.setDisplayName(displayName);
        return (BTAssemblyTreeOrigin)this;
    }
    
    @Override
    public BTAssemblyTreeOrigin setStatus(BTNodeStatus status)
    {
        super.setStatus(status);
        return (BTAssemblyTreeOrigin)this;
    }
    

    @Override
    public BTAssemblyTreeOrigin clone()
    {
        // The copy is built while the BTConstructionMode from setSerializing is open, and
        // try-with-resources closes it even when copyData throws.
        try(BTConstructionMode c = BTConstructionMode.setSerializing()) {
            BTAssemblyTreeOrigin out = new BTAssemblyTreeOrigin();
            out.copyData(this);
            return out;
        }
    }

    @Override
    public void readData(BTInputStream inStream) throws IOException
    {
        readDataNonpolymorphic(inStream, this);
        // Without tagged base sections, the bases are read in the fixed order feature then node,
        // and no defaults are applied afterwards.
        if(!inStream.supportsFlexibleBaseClasses())
        {
            GBTAssemblyTreeFeature.readDataNonpolymorphic(inStream, this);
            GBTAssemblyTreeNode.readDataNonpolymorphic(inStream, this);
            return;
        }
        boolean readBTAssemblyTreeFeature = false;
        boolean readBTAssemblyTreeNode = false;
        int context;
        // enterClass yields context numbers until 0; 2108 and 2993 select the node and feature
        // readers, and any other context is skipped with exitClass, so extra sections do not stop
        // the read.
        while((context = inStream.enterClass()) != 0)
        {
            switch (context) {
            case 2108:
                GBTAssemblyTreeNode.readDataNonpolymorphic(inStream, this);
                readBTAssemblyTreeNode = true;
                break;
            case 2993:
                GBTAssemblyTreeFeature.readDataNonpolymorphic(inStream, this);
                readBTAssemblyTreeFeature = true;
                break;
            default:
                inStream.exitClass();
                break;
            }
        }
        // A base missing from the stream gets its defaults; for example, a stream carrying only
        // 2108 leaves the feature base to initNonpolymorphic.
        if(!readBTAssemblyTreeFeature)
        {
            GBTAssemblyTreeFeature.initNonpolymorphic(this);
        }
        if(!readBTAssemblyTreeNode)
        {
            GBTAssemblyTreeNode.initNonpolymorphic(this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream inStream, GBTAssemblyTreeOrigin o) throws IOException
    {
        // With no fields to read, the only step is closing this class's section.
        inStream.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTAssemblyTreeOrigin o)
    {
    }

    @Override
    public void writeData(BTOutputStream outStream) throws IOException
    {
        writeDataNonpolymorphic(outStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outStream, GBTAssemblyTreeOrigin o, 
            boolean writeContext) throws IOException
    {
        // With writeContext true, the section opens with context 1892 and no trailing exitClass is
        // written; writeData passes false, so no context is written and a final exitClass follows
        // the feature section.
        if(writeContext)
        {
             outStream.enterClass(1892);
        }
        outStream.exitClass();
        GBTAssemblyTreeFeature.writeDataNonpolymorphic(outStream, o, true);
        if(!writeContext)
        {
            outStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage o)
    {
        if (this == o) 
            return true;
        if(!super.deepEquals(o))
            return false;
        return true;
    }

    /**
    *Class to handle the case where a newer .proto file defined a subclass of the current BTAssemblyTreeOrigin
    *which is not supported on the current client.
    */
    public static final class Unknown1892 extends BTAssemblyTreeOrigin
    {
        @Override
        public Unknown1892 clone()
        {
            try(BTConstructionMode c = BTConstructionMode.setSerializing()) {
                Unknown1892 out = new Unknown1892();
                out.copyData(this);
                return out;
            }
        }

        /**
         * Only identity counts, so even a clone of an unknown instance is not deepEquals to it.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage o)
        {
            return this == o;
        }
        
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
