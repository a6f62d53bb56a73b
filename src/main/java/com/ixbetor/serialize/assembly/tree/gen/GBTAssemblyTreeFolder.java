package com.ixbetor.serialize.assembly.tree.gen;

import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeFolder;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeNode;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
* Assembly tree folder represents a single folder in the assembly tree.
* The Assembly tree folder adds specific information on top of the parent assembly tree node
*/
@SuppressWarnings("all")

public abstract class GBTAssemblyTreeFolder extends BTAssemblyTreeNode
{
    /** Bit flags describing the folder's children. */
    private int folderFlags_ = 0;
    public static final int FIELD_INDEX_FOLDERFLAGS = 1273856;
    public static final String FOLDERFLAGS = "folderFlags";

    /**
     * Bit layout, from lowest: 1 child instance error, 2 child mate error, 4 child non-geometry
     * item error, 8 derived features, 16 child instance fixed, 32 child subassembly locked error.
     * Each getter tests only its own bit.
     */
    public boolean getChildInstanceError()
    {
        return ((folderFlags_ & 1) != 0);
    }

    public void setChildInstanceError(boolean value)
    {

        // Setting ORs the mask in and clearing ANDs with its complement, so other bits are kept.
        // With flags 5, setChildMateError(true) gives 7, and setChildInstanceError(false) then
        // gives 6.
        folderFlags_ =  value ? (folderFlags_ | 1) : (folderFlags_ & ~1);
    }

    public boolean getChildMateError()
    {
        return ((folderFlags_ & 2) != 0);
    }

    public void setChildMateError(boolean value)
    {

        folderFlags_ =  value ? (folderFlags_ | 2) : (folderFlags_ & ~2);
    }

    public boolean getChildNonGeometryItemError()
    {
        return ((folderFlags_ & 4) != 0);
    }

    public void setChildNonGeometryItemError(boolean value)
    {

        folderFlags_ =  value ? (folderFlags_ | 4) : (folderFlags_ & ~4);
    }

    public boolean getDerivedFeatures()
    {
        return ((folderFlags_ & 8) != 0);
    }

    public void setDerivedFeatures(boolean value)
    {

        folderFlags_ =  value ? (folderFlags_ | 8) : (folderFlags_ & ~8);
    }

    public boolean getChildInstanceFixed()
    {
        return ((folderFlags_ & 16) != 0);
    }

    public void setChildInstanceFixed(boolean value)
    {

        folderFlags_ =  value ? (folderFlags_ | 16) : (folderFlags_ & ~16);
    }

    public boolean getChildSubAssemblyLockedError()
    {
        return ((folderFlags_ & 32) != 0);
    }

    public void setChildSubAssemblyLockedError(boolean value)
    {

        // The highest bit any accessor uses is 32. Higher bits read from the stream pass through
        // these setters untouched and are written back out.
        folderFlags_ =  value ? (folderFlags_ | 32) : (folderFlags_ & ~32);
    }

    /**
     * Zero is the default. The setter applies no range check, so negative values are stored and
     * written as given.
     */
    private int includedItemsCount_ = 0;
    public static final int FIELD_INDEX_INCLUDEDITEMSCOUNT = 1273857;
    public static final String INCLUDEDITEMSCOUNT = "includedItemsCount";

    public int getIncludedItemsCount()
    {
        return includedItemsCount_;
    }
    public BTAssemblyTreeFolder setIncludedItemsCount(int includedItemsCount)
    {
        includedItemsCount_ = includedItemsCount;
        return (BTAssemblyTreeFolder)this;
    }

    public static final String NODE_ID_PREFIX = "F";
    @Override
    public BTAssemblyTreeFolder setIndexInParent(int indexInParent)
    {
        super.setIndexInParent(indexInParent);
        return (BTAssemblyTreeFolder)this;
    }

    @Override
    public BTAssemblyTreeFolder setChildrenCount(int childrenCount)
    {
        super.setChildrenCount(childrenCount);
        return (BTAssemblyTreeFolder)this;
    }

    @Override
    public BTAssemblyTreeFolder setDisplayName(String displayName)
    {
        super.setDisplayName(displayName);
        return (BTAssemblyTreeFolder)this;
    }

    @Override
    public BTAssemblyTreeFolder setStatus(BTNodeStatus status)
    {
        super.setStatus(status);
        return (BTAssemblyTreeFolder)this;
    }

    /**
     * Builds the copy while the construction mode from setSerializing is in force.
     * Try-with-resources closes that mode when the block ends, even if copyData throws.
     */
    public BTAssemblyTreeFolder clone()
    {
        try (BTConstructionMode m = BTConstructionMode.setSerializing())
        {
            // Creates this exact class, so a subclass that does not override clone gets back a
            // plain BTAssemblyTreeFolder.
            BTAssemblyTreeFolder result = new BTAssemblyTreeFolder();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        GBTAssemblyTreeFolder typedOther = (GBTAssemblyTreeFolder)otherMessage;
        // Both fields are primitives, so plain assignment gives an independent copy.
        folderFlags_ = typedOther.folderFlags_;
        includedItemsCount_ = typedOther.includedItemsCount_;
    }

    @Override
    public void readData(BTInputStream inputStream) throws java.io.IOException
    {
        // Reads the folder's own section first, mirroring the order the writer uses.
        readDataNonpolymorphic(inputStream, this);

        if (inputStream.supportsFlexibleBaseClasses())
        {
            boolean _multipleInheritanceWhichIncludesThisClass = false;

            for (;;)
            {
                // Iterates base sections until id 0. Id 2108 is read as the node section, and any
                // other id is closed unread.
                int enteredBaseClass = inputStream.enterClass();

                //  ENDCLASS
                if (enteredBaseClass == 0)
                {
                    break;
                }
                // ENTRY BTAssemblyTreeNode
                else if (enteredBaseClass == 2108)
                {
                    GBTAssemblyTreeNode.readDataNonpolymorphic(inputStream, this);
                    _multipleInheritanceWhichIncludesThisClass = true;
                }
                else
                {
                    inputStream.exitClass();
                }
            }
            // When no node section arrived, the node fields get their defaults.
            if (!_multipleInheritanceWhichIncludesThisClass)
            {
                GBTAssemblyTreeNode.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes, the node section must follow immediately.
            GBTAssemblyTreeNode.readDataNonpolymorphic(inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTAssemblyTreeFolder typedClassToSerialize) throws java.io.IOException
    {
        // FIELD FOLDERFLAGS
        if (inputStream.enterField(FOLDERFLAGS, 0, (byte)2))
        {
            // The whole int becomes the flag word, including any bits that no accessor uses.
            typedClassToSerialize.folderFlags_ = inputStream.readInt32();
            inputStream.exitField();
        }
        else
        {
            // An absent field means the writer saw 0, so 0 here sets every flag to false.
            typedClassToSerialize.folderFlags_ = 0;
        }

        // FIELD INCLUDEDITEMSCOUNT
        if (inputStream.enterField(INCLUDEDITEMSCOUNT, 1, (byte)2))
        {
            typedClassToSerialize.includedItemsCount_ = inputStream.readInt32();
            inputStream.exitField();
        }
        else
        {
            typedClassToSerialize.includedItemsCount_ = 0;
        }

        inputStream.exitClass();
    }

    protected static void initNonpolymorphic(GBTAssemblyTreeFolder typedObjectToInit)
    {
        typedObjectToInit.folderFlags_ = 0;
        typedObjectToInit.includedItemsCount_ = 0;
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws java.io.IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTAssemblyTreeFolder typedClassToSerialize, boolean isBaseClass) throws java.io.IOException
    {
        if (isBaseClass)
        {
            outputStream.enterClass(311);
        }

        // FIELD FOLDERFLAGS
        if (typedClassToSerialize.folderFlags_ != 0 || outputStream.isExportMode())
        {
            outputStream.enterField(FOLDERFLAGS, 0, (byte)2);
            outputStream.writeInt32(typedClassToSerialize.folderFlags_);
            outputStream.exitField();
        }

        // FIELD INCLUDEDITEMSCOUNT
        if (typedClassToSerialize.includedItemsCount_ != 0 || outputStream.isExportMode())
        {
            outputStream.enterField(INCLUDEDITEMSCOUNT, 1, (byte)2);
            outputStream.writeInt32(typedClassToSerialize.includedItemsCount_);
            outputStream.exitField();
        }

        // The folder section is closed before the node section is written as a base; a top-level
        // call closes the outer section afterwards.
        outputStream.exitClass();

        GBTAssemblyTreeNode.writeDataNonpolymorphic(outputStream, typedClassToSerialize, true);

        if (!isBaseClass)
        {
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

        GBTAssemblyTreeFolder typedOther = (GBTAssemblyTreeFolder)other;

        // Compares the whole word, so folders that differ in any bit, whether an accessor uses it
        // or not, are unequal.
        if (this.folderFlags_ != typedOther.folderFlags_)
        {
            return false;
        }

        if (this.includedItemsCount_ != typedOther.includedItemsCount_)
        {
            return false;
        }
        return true;
    }


    /**
     * Built from the node's map plus this class's two fields, each exported under its own name. A
     * put with a key already inherited would replace that entry.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<>();
        fieldNamesToExportFieldNames.putAll(BTAssemblyTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put(INCLUDEDITEMSCOUNT, INCLUDEDITEMSCOUNT);
        fieldNamesToExportFieldNames.put(FOLDERFLAGS, FOLDERFLAGS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }
    /**
    * Stands in for an object of class type 311 whose actual class is not known.
    */
    public static final class Unknown311 extends BTAssemblyTreeFolder
    {
        
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public Unknown311 clone()
        {
            try (BTConstructionMode m = BTConstructionMode.setSerializing())
            {
                Unknown311 result = new Unknown311();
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
