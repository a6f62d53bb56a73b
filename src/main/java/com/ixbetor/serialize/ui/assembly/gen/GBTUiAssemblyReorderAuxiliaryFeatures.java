/*
 * Holds a UI edit message that places a list of source feature references relative to a target
 * feature, with a placement option, a field index and a node id, and carries them through binary
 * or export streams. readData reads this class's fields first and then the base-class sections,
 * either by class id in any order or in a fixed order. writeDataNonpolymorphic writes the same
 * fields, closes this class's section and hands on to the client-edit-element base writer.
 * copyData, deepEquals and verifyNoNullsInCollections each run the superclass step first and then
 * handle the five fields. Setters cast this to BTUiAssemblyReorderAuxiliaryFeatures, so every
 * instance must be of that subclass for chaining to work.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.assembly.BTFeatureReference;
import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyReorderAuxiliaryFeatures;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTUiAssemblyReorderAuxiliaryFeatures extends BTUiClientEditElementMessage
{
    /**
     * Field names passed to enterField on both read and write, and used as keys and values in
     * FIELD_NAMES_TO_EXPORT_FIELD_NAMES; renaming one changes the export format.
     */
    public static final String SOURCEFEATURES = "sourceFeatures";
    public static final String TARGETFEATURE = "targetFeature";
    public static final String TARGETOPTION = "targetOption";
    public static final String FEATUREFIELDINDEX = "featureFieldIndex";
    public static final String NODEIDFORFEATUREFIELDINDEX = "nodeIdForFeatureFieldIndex";
    /**
     * Five consecutive values, one per field name above, in the same order as the local indices 0
     * to 4 that readDataNonpolymorphic and writeDataNonpolymorphic give enterField.
     */
    public static final int FIELD_INDEX_SOURCEFEATURES = 11624448;
    public static final int FIELD_INDEX_TARGETFEATURE = 11624449;
    public static final int FIELD_INDEX_TARGETOPTION = 11624450;
    public static final int FIELD_INDEX_FEATUREFIELDINDEX = 11624451;
    public static final int FIELD_INDEX_NODEIDFORFEATUREFIELDINDEX = 11624452;

    /**
     * Starts empty and is never null after construction, read or init, because the setter rejects
     * null; deepEquals and the writer call size() on it without a null check.
     */
    private List<BTFeatureReference> sourceFeatures_ = new ArrayList<>();

    /**
     * The only field whose setter accepts null; null means no target and is the state that read
     * and init restore when the field is absent.
     */
    private BTFeatureReference targetFeature_ = null;

    /**
     * AFTER is the default here, in the absent-field branch of the read and in initNonpolymorphic,
     * so these three places must change together.
     */
    private GBTUiRestructureTargetOption targetOption_ = GBTUiRestructureTargetOption.AFTER;

    private int featureFieldIndex_ = 0;

    private String nodeIdForFeatureFieldIndex_ = "";

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this
     * message directly.
     */
    public List<BTFeatureReference> getSourceFeatures()
    {
        return sourceFeatures_;
    }

    /**
     * Keeps the caller's list by reference rather than copying it, so later changes to that list
     * show up in this message.
     */
    public BTUiAssemblyReorderAuxiliaryFeatures setSourceFeatures(List<BTFeatureReference> val)
    {
        if (val == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        sourceFeatures_ = val;
        return (BTUiAssemblyReorderAuxiliaryFeatures)this;
    }

    public BTFeatureReference getTargetFeature()
    {
        return targetFeature_;
    }

    public BTUiAssemblyReorderAuxiliaryFeatures setTargetFeature(BTFeatureReference val)
    {
        targetFeature_ = val;
        return (BTUiAssemblyReorderAuxiliaryFeatures)this;
    }

    public GBTUiRestructureTargetOption getTargetOption()
    {
        return targetOption_;
    }

    public BTUiAssemblyReorderAuxiliaryFeatures setTargetOption(GBTUiRestructureTargetOption val)
    {
        if (val == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        targetOption_ = val;
        return (BTUiAssemblyReorderAuxiliaryFeatures)this;
    }

    public int getFeatureFieldIndex()
    {
        return featureFieldIndex_;
    }

    public BTUiAssemblyReorderAuxiliaryFeatures setFeatureFieldIndex(int val)
    {
        featureFieldIndex_ = val;
        return (BTUiAssemblyReorderAuxiliaryFeatures)this;
    }

    public String getNodeIdForFeatureFieldIndex()
    {
        return nodeIdForFeatureFieldIndex_;
    }

    public BTUiAssemblyReorderAuxiliaryFeatures setNodeIdForFeatureFieldIndex(String val)
    {
        if (val == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        nodeIdForFeatureFieldIndex_ = val;
        return (BTUiAssemblyReorderAuxiliaryFeatures)this;
    }

    /**
     * Only narrows the return type so chained setters keep the concrete type; the value is handled
     * by the superclass.
     */
    @Override
    public BTUiAssemblyReorderAuxiliaryFeatures setEditDescription(String val)
    {
        super.setEditDescription(val);
        return (BTUiAssemblyReorderAuxiliaryFeatures)this;
    }

    @Override
    public BTUiAssemblyReorderAuxiliaryFeatures setElementId(String val)
    {
        super.setElementId(val);
        return (BTUiAssemblyReorderAuxiliaryFeatures)this;
    }

    @Override
    public BTUiAssemblyReorderAuxiliaryFeatures setMessageId(String val)
    {
        super.setMessageId(val);
        return (BTUiAssemblyReorderAuxiliaryFeatures)this;
    }

    @Override
    public BTUiAssemblyReorderAuxiliaryFeatures clone()
    {
        // The copy is built while serializing construction mode is set; try-with-resources ends
        // that mode even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiAssemblyReorderAuxiliaryFeatures clone = new BTUiAssemblyReorderAuxiliaryFeatures();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage t)
    {
        super.copyData(t);
        // Throws ClassCastException when t is not of this type, after super.copyData has already
        // run.
        GBTUiAssemblyReorderAuxiliaryFeatures other = (GBTUiAssemblyReorderAuxiliaryFeatures)t;
        this.sourceFeatures_ = cloneList(other.sourceFeatures_);
        if (other.targetFeature_ != null)
        {
            // The target is cloned so the two messages do not share one mutable reference object;
            // a null target stays null.
            this.targetFeature_ = other.targetFeature_.clone();
        }
        else
        {
            this.targetFeature_ = null;
        }
        this.targetOption_ = other.targetOption_;
        this.featureFieldIndex_ = other.featureFieldIndex_;
        this.nodeIdForFeatureFieldIndex_ = other.nodeIdForFeatureFieldIndex_;
    }

    @Override
    public void readData(BTInputStream inputStream) throws IOException
    {
        // This class's own section comes first in the stream, matching the writer, which emits
        // these fields before the base class.
        readDataNonpolymorphic(inputStream, this);
        // With flexible base classes, base sections are read in whatever order they appear, until
        // enterClass returns 0.
        if (inputStream.supportsFlexibleBaseClasses())
        {
            boolean foundBTUIClientEditElementMessage = false;
            boolean foundBTUIElementMessage = false;
            while (true)
            {
                int nextClassId = inputStream.enterClass();
                if (nextClassId == 0)
                {
                    break;
                }
                switch (nextClassId)
                {
                case 12:
                    GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
                    foundBTUIElementMessage = true;
                    break;
                case 297:
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
                    foundBTUIClientEditElementMessage = true;
                    break;
                
                // Any other class id is not read; the section is exited and the loop moves on to
                // the next one.
                default:
                    inputStream.exitClass();
                }
            }
            // A base section that never appeared is reset to its defaults, so values left from an
            // earlier read of the same instance do not survive.
            if (!foundBTUIClientEditElementMessage)
            {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!foundBTUIElementMessage)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes, the order is fixed: client-edit-element fields, then
            // element fields, the same chain the writer follows.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
            GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTUiAssemblyReorderAuxiliaryFeatures instance) throws IOException
    {
        // When enterField returns false the field is absent and each branch sets the same default
        // the writer skips, so a default value survives a round trip without being written.
        if (inputStream.enterField(SOURCEFEATURES, 0, (byte) 9))
        {
            // Elements go into a new list that replaces the field only after the loop, so an
            // IOException partway through leaves the previous list in place.
            int arraySize = inputStream.enterArray();
            List<BTFeatureReference> tmp = new ArrayList<>(arraySize);
            for (int arrayIndex = 0; arrayIndex < arraySize; arrayIndex++)
            {
                inputStream.enterObject();
                BTFeatureReference temp;
                temp = inputStream.readPolymorphic(BTFeatureReference.class, true);
                inputStream.exitObject();
                tmp.add(temp);
            }
            instance.sourceFeatures_ = tmp;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else
        {
            instance.sourceFeatures_ = new ArrayList<>();
        }
        if (inputStream.enterField(TARGETFEATURE, 1, (byte) 11))
        {
            inputStream.enterObject();
            instance.targetFeature_ = inputStream.readPolymorphic(BTFeatureReference.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        }
        else
        {
            instance.targetFeature_ = null;
        }
        if (inputStream.enterField(TARGETOPTION, 2, (byte) 3))
        {
            // A stored value that matches no constant becomes UNKNOWN instead of failing the read.
            instance.targetOption_ = inputStream.readEnum(GBTUiRestructureTargetOption.values(), GBTUiRestructureTargetOption.UNKNOWN, false);
            inputStream.exitField();
        }
        else
        {
            instance.targetOption_ = GBTUiRestructureTargetOption.AFTER;
        }
        if (inputStream.enterField(FEATUREFIELDINDEX, 3, (byte) 2))
        {
            instance.featureFieldIndex_ = inputStream.readInt32();
            inputStream.exitField();
        }
        else
        {
            instance.featureFieldIndex_ = 0;
        }
        if (inputStream.enterField(NODEIDFORFEATUREFIELDINDEX, 4, (byte) 7))
        {
            instance.nodeIdForFeatureFieldIndex_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            instance.nodeIdForFeatureFieldIndex_ = "";
        }
        // Closes this class's section; the caller then reads the base-class sections.
        inputStream.exitClass();
    }

    /**
     * Applies the same defaults as the field initializers and the absent-field branches of the
     * read.
     */
    protected static void initNonpolymorphic(GBTUiAssemblyReorderAuxiliaryFeatures instance)
    {
        instance.sourceFeatures_ = new ArrayList<>();
        instance.targetFeature_ = null;
        instance.targetOption_ = GBTUiRestructureTargetOption.AFTER;
        instance.featureFieldIndex_ = 0;
        instance.nodeIdForFeatureFieldIndex_ = "";
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        // With forceEnter false no class is entered here, but the writer still closes a section at
        // the end after the base classes are written.
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiAssemblyReorderAuxiliaryFeatures instance, boolean forceEnter) throws IOException
    {
        if (forceEnter)
        {
            outputStream.enterClass(2838);
        }
        // Outside export mode a field equal to its default is left out; for example an empty list,
        // index 0 and an empty node id produce none of those three fields, and the reader restores
        // exactly those defaults.
        if ((instance.sourceFeatures_ != null && (!instance.sourceFeatures_.isEmpty())) || outputStream.isExportMode())
        {
            outputStream.enterField(SOURCEFEATURES, 0, (byte) 9);
            outputStream.enterArray(instance.sourceFeatures_.size());
            for (int i = 0; i < instance.sourceFeatures_.size(); i++) {
                outputStream.enterObject(true);
                outputStream.writePolymorphic(instance.sourceFeatures_.get(i));
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        if ((instance.targetFeature_ != null) || outputStream.isExportMode())
        {
            outputStream.enterField(TARGETFEATURE, 1, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(instance.targetFeature_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        if ((instance.targetOption_ != null) || outputStream.isExportMode())
        {
            outputStream.enterField(TARGETOPTION, 2, (byte) 3);
            // Binary streams store the ordinal, with UNKNOWN as -1, so reordering the enum
            // constants changes what stored values mean; export mode stores the constant name
            // instead.
            if (!outputStream.isExportMode())
            {
                outputStream.writeInt32(instance.targetOption_ == GBTUiRestructureTargetOption.UNKNOWN?-1:instance.targetOption_.ordinal());
            }
            else
            {
                outputStream.writeString(instance.targetOption_ == GBTUiRestructureTargetOption.UNKNOWN?"UNKNOWN":instance.targetOption_.name());
            }
            outputStream.exitField();
        }
        if (instance.featureFieldIndex_ != 0 || outputStream.isExportMode())
        {
            outputStream.enterField(FEATUREFIELDINDEX, 3, (byte) 2);
            outputStream.writeInt32(instance.featureFieldIndex_);
            outputStream.exitField();
        }
        if ((!"".equals(instance.nodeIdForFeatureFieldIndex_)) || outputStream.isExportMode())
        {
            outputStream.enterField(NODEIDFORFEATUREFIELDINDEX, 4, (byte) 7);
            outputStream.writeString(instance.nodeIdForFeatureFieldIndex_);
            outputStream.exitField();
        }
        // This class's section is closed before the base writer runs, so the base fields form
        // their own section that enters its own class.
        outputStream.exitClass();
        // forceEnter true makes the base writer enter its own class id, which the flexible reader
        // uses to find that section.
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(outputStream, instance, true);
        if (!forceEnter)
        {
            outputStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage t)
    {
        if (this == t)
        {
            return true;
        }
        // Base-class fields are compared first; the cast below throws if t passes that check but
        // is not of this type.
        if (!super.deepEquals(t))
        {
            return false;
        }
        final GBTUiAssemblyReorderAuxiliaryFeatures other = (GBTUiAssemblyReorderAuxiliaryFeatures)t;
        final int sourceFeaturesSize = other.sourceFeatures_.size();
        if (this.sourceFeatures_.size() != sourceFeaturesSize)
        {
            return false;
        }
        // Lists must match in order, element by element; a null entry equals only a null entry in
        // the same position.
        for (int i = 0; i < sourceFeaturesSize; ++i)
        {
            final BTFeatureReference lhs = this.sourceFeatures_.get(i);
            final BTFeatureReference rhs = other.sourceFeatures_.get(i);
            if (lhs == null)
            {
                if (rhs != null)
                {
                    return false;
                }
            }
            else if (!lhs.deepEquals(rhs))
            {
                return false;
            }
        }
        if (this.targetFeature_ == null)
        {
            if (other.targetFeature_ != null)
            {
                return false;
            }
        }
        else if (!this.targetFeature_.deepEquals(other.targetFeature_))
        {
            return false;
        }
        // Enum constants are compared by identity.
        if (this.targetOption_ != other.targetOption_)
        {
            return false;
        }
        if (this.featureFieldIndex_ != other.featureFieldIndex_)
        {
            return false;
        }
        // Calls equals without a null check; the setter and the reader never store null here.
        if (!this.nodeIdForFeatureFieldIndex_.equals(other.nodeIdForFeatureFieldIndex_))
        {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // Null entries are checked for before the loop, because the loop calls a method on each
        // entry and would otherwise throw a NullPointerException.
        verifyNoNullsInCollection(getSourceFeatures(), SOURCEFEATURES);
        for (BTFeatureReference entry : getSourceFeatures())
        {
            entry.verifyNoNullsInCollections();
        }
        // A null target is allowed and is skipped, unlike a null inside the list.
        if (getTargetFeature() != null)
        {
            getTargetFeature().verifyNoNullsInCollections();
        }
    }

    /**
     * Maps each field name to its export name: the base-class entries plus the five names here,
     * each mapped to itself. It is wrapped as unmodifiable so it cannot change after class
     * initialization.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        final Map<String, String> tmp = new HashMap<>();
        tmp.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tmp.put(TARGETFEATURE, TARGETFEATURE);
        tmp.put(TARGETOPTION, TARGETOPTION);
        tmp.put(NODEIDFORFEATUREFIELDINDEX, NODEIDFORFEATUREFIELDINDEX);
        tmp.put(FEATUREFIELDINDEX, FEATUREFIELDINDEX);
        tmp.put(SOURCEFEATURES, SOURCEFEATURES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tmp);
    }

    /**
     * Class for unknown subclasses of BTUiAssemblyReorderAuxiliaryFeatures.  Should not be used to send messages, only receive them.
     */
    public static final class Unknown2838 extends BTUiAssemblyReorderAuxiliaryFeatures
    {
        /**
         * Builds an Unknown2838 rather than the regular subclass, so a clone is still marked as an
         * unknown class.
         */
        @Override
        public GBTUiAssemblyReorderAuxiliaryFeatures.Unknown2838 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                GBTUiAssemblyReorderAuxiliaryFeatures.Unknown2838 clone = new GBTUiAssemblyReorderAuxiliaryFeatures.Unknown2838();
                clone.copyData(this);
                return clone;
            }
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        /**
         * Only identity counts as equal, so two distinct unknown instances, including one and its
         * clone, never compare equal.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage t)
        {
            return this == t;
        }
    }

}
