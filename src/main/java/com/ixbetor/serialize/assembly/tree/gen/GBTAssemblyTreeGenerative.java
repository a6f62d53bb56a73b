package com.ixbetor.serialize.assembly.tree.gen;

import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeFeature;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeGenerative;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTAssemblyTreeGenerative extends BTAssemblyTreeFeature
{
    /**
     * Chained setters like this one delegate to the feature class, which stores the value and
     * throws on a null list or string.
     */
    @Override
    public BTAssemblyTreeGenerative setOccurrences(java.util.List<String> occurrences)
    {
        super.setOccurrences(occurrences);
        return (BTAssemblyTreeGenerative)this;
    }

    @Override
    public BTAssemblyTreeGenerative setFeatureId(String featureId)
    {
        super.setFeatureId(featureId);
        return (BTAssemblyTreeGenerative)this;
    }

    @Override
    public BTAssemblyTreeGenerative setIndexInParent(int indexInParent)
    {
        super.setIndexInParent(indexInParent);
        return (BTAssemblyTreeGenerative)this;
    }

    @Override
    public BTAssemblyTreeGenerative setChildrenCount(int childrenCount)
    {
        super.setChildrenCount(childrenCount);
        return (BTAssemblyTreeGenerative)this;
    }

    @Override
    public BTAssemblyTreeGenerative setDisplayName(String displayName)
    {
        super.setDisplayName(displayName);
        return (BTAssemblyTreeGenerative)this;
    }

    @Override
    public BTAssemblyTreeGenerative setStatus(BTNodeStatus status)
    {
        super.setStatus(status);
        return (BTAssemblyTreeGenerative)this;
    }

    /**
     * Returns a plain BTAssemblyTreeGenerative built under the serializing construction mode,
     * filled from this node by copyData.
     */
    public BTAssemblyTreeGenerative clone()
    {
        try (BTConstructionMode m = BTConstructionMode.setSerializing())
        {
            BTAssemblyTreeGenerative result = new BTAssemblyTreeGenerative();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void readData(BTInputStream inputStream) throws java.io.IOException
    {
        readDataNonpolymorphic(inputStream, this);

        if (inputStream.supportsFlexibleBaseClasses())
        {
            // One flag per base class, so each missing base is reset to defaults on its own.
            boolean _multipleInheritanceWhichIncludesFeature = false;
            boolean _multipleInheritanceWhichIncludesNode = false;

            for (;;)
            {
                // Id 2993 is the section the feature class opens as a base and 2108 is the node
                // section; the order they appear in the stream does not matter.
                int enteredBaseClass = inputStream.enterClass();

                //  ENDCLASS
                if (enteredBaseClass == 0)
                {
                    break;
                }
                // ENTRY BTAssemblyTreeFeature
                else if (enteredBaseClass == 2993)
                {
                    GBTAssemblyTreeFeature.readDataNonpolymorphic(inputStream, this);
                    _multipleInheritanceWhichIncludesFeature = true;
                }
                // ENTRY BTAssemblyTreeNode
                else if (enteredBaseClass == 2108)
                {
                    GBTAssemblyTreeNode.readDataNonpolymorphic(inputStream, this);
                    _multipleInheritanceWhichIncludesNode = true;
                }
                else
                {
                    // Sections of unhandled base classes are closed without being read.
                    inputStream.exitClass();
                }
            }
            // Example: a stream listing only 2993 fills the feature fields and leaves the node
            // fields at their defaults.
            if (!_multipleInheritanceWhichIncludesFeature)
            {
                GBTAssemblyTreeFeature.initNonpolymorphic(this);
            }
            if (!_multipleInheritanceWhichIncludesNode)
            {
                GBTAssemblyTreeNode.initNonpolymorphic(this);
            }
        }
        else
        {
            // The fixed order, feature then node, matches the nesting the writer produces.
            GBTAssemblyTreeFeature.readDataNonpolymorphic(inputStream, this);
            GBTAssemblyTreeNode.readDataNonpolymorphic(inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTAssemblyTreeGenerative typedClassToSerialize) throws java.io.IOException
    {
        // With no fields, reading only closes this class's section.
        inputStream.exitClass();
    }

    protected static void initNonpolymorphic(GBTAssemblyTreeGenerative typedObjectToInit)
    {
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws java.io.IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTAssemblyTreeGenerative typedClassToSerialize, boolean isBaseClass) throws java.io.IOException
    {
        if (isBaseClass)
        {
            // This class opens its own section only when written as a base, under id 2469, the id
            // Unknown2469 is named for.
            outputStream.enterClass(2469);
        }

        // Closes the empty own section at once; the feature code then writes its section and the
        // node's as bases.
        outputStream.exitClass();

        GBTAssemblyTreeFeature.writeDataNonpolymorphic(outputStream, typedClassToSerialize, true);

        if (!isBaseClass)
        {
            // A top-level write closes the outer section last.
            outputStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
        {
            return true;
        }
        if(!super.deepEquals(other))
        {
            return false;
        }

        // With no fields of its own, equality is whatever the inherited comparison decides.
        return true;
    }


    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<>();
        // Takes over the map exposed through BTAssemblyTreeFeature without adding entries, since
        // this class has no fields.
        fieldNamesToExportFieldNames.putAll(BTAssemblyTreeFeature.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }
    /**
    * Stands in for an object of class type 2469 whose actual class is not known.
    */
    public static final class Unknown2469 extends BTAssemblyTreeGenerative
    {
        
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public Unknown2469 clone()
        {
            try (BTConstructionMode m = BTConstructionMode.setSerializing())
            {
                Unknown2469 result = new Unknown2469();
                result.copyData(this);
                return result;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }
    }
}
