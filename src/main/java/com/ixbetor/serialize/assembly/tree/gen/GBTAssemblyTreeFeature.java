/*
 * Holds the data an assembly tree feature node adds to its base node, an ordered list of
 * occurrence strings and a feature id, and moves that data to and from the stream format. Writing
 * emits this class's own fields as one class section, then the node's section. Any field still at
 * its default is skipped unless the stream is in export mode. Reading takes this class's fields
 * first, then walks whatever base-class sections the stream offers, and gives the node fields
 * their defaults when no node section appears. Setters return the concrete subclass so calls can
 * be chained.
 */
package com.ixbetor.serialize.assembly.tree.gen;

import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeFeature;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeNode;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTAssemblyTreeFeature extends BTAssemblyTreeNode
{
    /**
     * Never null: the setter refuses null, and every read or init path assigns a fresh list. An
     * empty list is the default and is not written outside export mode.
     */
    private java.util.List<String> occurrences_ = new java.util.ArrayList<>();
    public static final int FIELD_INDEX_OCCURRENCES = 12259328;
    public static final String OCCURRENCES = "occurrences";

    /**
     * Returns the live list, not a copy, so changes made through it alter this node and what it
     * writes next.
     */
    public java.util.List<String> getOccurrences()
    {
        return occurrences_;
    }
    /**
     * Stores the given list by reference, so later edits by the caller show up here. Null is
     * refused so the field keeps its never-null rule.
     */
    public BTAssemblyTreeFeature setOccurrences(java.util.List<String> occurrences)
    {
        if (occurrences == null)
        {
        throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        occurrences_ = occurrences;
        return (BTAssemblyTreeFeature)this;
    }
    /**
     * The empty string is the default: it is written only in export mode and is restored whenever
     * the field is absent on read.
     */
    private String featureId_ = "";
    public static final int FIELD_INDEX_FEATUREID = 12259329;
    public static final String FEATUREID = "featureId";

    public String getFeatureId()
    {
        return featureId_;
    }
    public BTAssemblyTreeFeature setFeatureId(String featureId)
    {
        if (featureId == null)
        {
        throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        featureId_ = featureId;
        return (BTAssemblyTreeFeature)this;
    }

    /**
     * Overrides like this one only narrow the return type for chaining; the value itself is stored
     * by the base node.
     */
    @Override
    public BTAssemblyTreeFeature setIndexInParent(int indexInParent)
    {
        super.setIndexInParent(indexInParent);
        return (BTAssemblyTreeFeature)this;
    }

    @Override
    public BTAssemblyTreeFeature setChildrenCount(int childrenCount)
    {
        super.setChildrenCount(childrenCount);
        return (BTAssemblyTreeFeature)this;
    }

    @Override
    public BTAssemblyTreeFeature setDisplayName(String displayName)
    {
        super.setDisplayName(displayName);
        return (BTAssemblyTreeFeature)this;
    }

    @Override
    public BTAssemblyTreeFeature setStatus(BTNodeStatus status)
    {
        super.setStatus(status);
        return (BTAssemblyTreeFeature)this;
    }

    @Override
    public abstract BTAssemblyTreeFeature clone();

    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        GBTAssemblyTreeFeature typedOther = (GBTAssemblyTreeFeature)otherMessage;
        // Copies into a new ArrayList so the copy and the source never share one list; sharing the
        // String elements is fine because strings are immutable.
        occurrences_ = new ArrayList<>(typedOther.occurrences_);
        featureId_ = typedOther.featureId_;
    }

    @Override
    public void readData(BTInputStream inputStream) throws java.io.IOException
    {
        // Own fields come first because the writer emits this class's section before the node's.
        readDataNonpolymorphic(inputStream, this);

        if (inputStream.supportsFlexibleBaseClasses())
        {
            boolean _multipleInheritanceWhichIncludesThisClass = false;

            for (;;)
            {
                // Each call opens the next base-class section and returns its id; 0 marks the end
                // of the list.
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
                    // An id this class does not handle is closed unread, so sections of other base
                    // classes are skipped rather than failing the read.
                    inputStream.exitClass();
                }
            }
            // If the stream held no node section, the node fields are given their defaults instead
            // of being left as they were.
            if (!_multipleInheritanceWhichIncludesThisClass)
            {
                GBTAssemblyTreeNode.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes the node section is expected to follow directly, in
            // the fixed order the writer uses.
            GBTAssemblyTreeNode.readDataNonpolymorphic(inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTAssemblyTreeFeature typedClassToSerialize) throws java.io.IOException
    {
        // FIELD OCCURRENCES
        if (inputStream.enterField(OCCURRENCES, 0, (byte)9))
        {
            // The array length sizes the list up front; a length of 0 yields an empty list,
            // matching the default.
            final int arrayLength0 = inputStream.enterArray();
            final java.util.List<String> readListOccurrences = new ArrayList<>(arrayLength0);
            for (int _iterator0 = 0; _iterator0 < arrayLength0; ++_iterator0)
            {

                readListOccurrences.add(inputStream.readString());
            }
            typedClassToSerialize.occurrences_  = readListOccurrences;

            inputStream.exitArray();

            inputStream.exitField();
        }
        else
        {
            // An absent field means the writer skipped an empty list, so an empty list is
            // restored.
            typedClassToSerialize.occurrences_  = new ArrayList<>();
        }

        // FIELD FEATUREID
        if (inputStream.enterField(FEATUREID, 1, (byte)7))
        {
            typedClassToSerialize.featureId_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            typedClassToSerialize.featureId_ = "";
        }

        // Closes this class's section; the caller then reads the base sections.
        inputStream.exitClass();
    }

    protected static void initNonpolymorphic(GBTAssemblyTreeFeature typedObjectToInit)
    {
        typedObjectToInit.occurrences_ = new ArrayList<>();
        typedObjectToInit.featureId_ = "";
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws java.io.IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTAssemblyTreeFeature typedClassToSerialize, boolean isBaseClass) throws java.io.IOException
    {
        if (isBaseClass)
        {
            // This class opens its own section only when written as the base of another class,
            // under id 2993, the id the generative reader matches for this class.
            outputStream.enterClass(2993);
        }

        // FIELD OCCURRENCES
        if (typedClassToSerialize.occurrences_ != null && !typedClassToSerialize.occurrences_.isEmpty() || outputStream.isExportMode())
        {
            outputStream.enterField(OCCURRENCES, 0, (byte)9);
            outputStream.enterArray(typedClassToSerialize.occurrences_.size());
            for (int _iterator0 = 0; _iterator0 < typedClassToSerialize.occurrences_.size(); ++_iterator0)
            {
                outputStream.writeString(typedClassToSerialize.occurrences_.get(_iterator0));
            }
            outputStream.exitArray();
            outputStream.exitField();
        }

        // FIELD FEATUREID
        if (!("".equals(typedClassToSerialize.featureId_)) || outputStream.isExportMode())
        {
            outputStream.enterField(FEATUREID, 1, (byte)7);
            outputStream.writeString(typedClassToSerialize.featureId_);
            outputStream.exitField();
        }

        // Closes this class's own section before the node section is written as a base.
        outputStream.exitClass();

        GBTAssemblyTreeNode.writeDataNonpolymorphic(outputStream, typedClassToSerialize, true);

        if (!isBaseClass)
        {
            // The top-level call closes one more section after the base sections have been
            // written.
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

        GBTAssemblyTreeFeature typedOther = (GBTAssemblyTreeFeature)other;

        // List equality is order-sensitive: ["a", "b"] and ["b", "a"] count as different.
        if (!this.occurrences_.equals(typedOther.occurrences_))
        {
            return false;
        }

        if (!this.featureId_.equals(typedOther.featureId_))
        {
            return false;
        }
        return true;
    }


    /**
     * Maps each field name to its export name. It takes the node's entries first, then adds this
     * class's two fields, each mapped to itself, and the result cannot be modified.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<>();
        fieldNamesToExportFieldNames.putAll(BTAssemblyTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put(OCCURRENCES, OCCURRENCES);
        fieldNamesToExportFieldNames.put(FEATUREID, FEATUREID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }
}
