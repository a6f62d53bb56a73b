/*
 * Carries four ordered lists of part-property, feature, occurrence and feature-occurrence
 * visibility calls as one edit message, and moves them through the message serialization streams.
 * The setters and getters share the four list fields directly. clone and copyData build copies.
 * readData and writeData handle this class's four fields first and then pass control to the base
 * message classes. deepEquals checks the base state first and then compares each list element by
 * element. The nested Unknown1163 type reports itself as an unknown class and compares only by
 * identity.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.category.BTUiEditElementMessageWithClientStateUsage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientElementStateUsage;
import com.ixbetor.serialize.category.gen.GBTUiEditElementMessageWithClientStateUsage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTSetFeatureVisibility;
import com.ixbetor.serialize.ui.BTUiPartProperty;
import com.ixbetor.serialize.ui.assembly.BTUiBatchVisibilityChange;
import com.ixbetor.serialize.ui.assembly.BTUiChangeOccurrenceVisibility;
import com.ixbetor.serialize.ui.assembly.BTUiSetFeatureOccurrenceVisibility;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Updates part, feature, and feature occurrence visibility in a single call.
 */
public abstract class GBTUiBatchVisibilityChange extends BTUiEditElementMessageWithClientStateUsage
{

    /**
     * These names are the keys used when entering fields on the input and output streams and the
     * keys of the export map. Each name is paired with a field number from 0 to 3 in the read and
     * write code.
     */
    public static final String PARTPROPERTYCALLS = "partPropertyCalls";
    public static final String FEATUREVISIBILITYCALLS = "featureVisibilityCalls";
    public static final String OCCURRENCEVISIBILITYCALLS = "occurrenceVisibilityCalls";
    public static final String FEATUREOCCURRENCEVISIBILITYCALLS = "featureOccurrenceVisibilityCalls";

    /**
     * Map from properties to export properties
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Copying the parent's entries first means the map also covers inherited fields. The four
        // puts run after putAll, so if the parent held one of these keys, the local identity
        // mapping replaces it.
        Map<String, String> map = new HashMap<>();
        map.putAll(BTUiEditElementMessageWithClientStateUsage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(FEATUREVISIBILITYCALLS, FEATUREVISIBILITYCALLS);
        map.put(OCCURRENCEVISIBILITYCALLS, OCCURRENCEVISIBILITYCALLS);
        map.put(FEATUREOCCURRENCEVISIBILITYCALLS, FEATUREOCCURRENCEVISIBILITYCALLS);
        map.put(PARTPROPERTYCALLS, PARTPROPERTYCALLS);
        // The map is wrapped as unmodifiable, so any put or remove on the shared static map throws
        // UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Field index constants
     */
    public static final int FIELD_INDEX_PARTPROPERTYCALLS = 4763648;
    /**
     * One index per list field, numbered consecutively in the same order as the stream field
     * numbers 0 to 3.
     */
    public static final int FIELD_INDEX_FEATUREVISIBILITYCALLS = 4763649;
    public static final int FIELD_INDEX_OCCURRENCEVISIBILITYCALLS = 4763650;
    public static final int FIELD_INDEX_FEATUREOCCURRENCEVISIBILITYCALLS = 4763651;
    /**
     * Each list field starts as an empty ArrayList and stays non-null. The setters reject null,
     * reads assign a new list when a field is absent, and initNonpolymorphic resets all four to
     * empty lists.
     */
    private List<BTUiPartProperty> partPropertyCalls_ = new java.util.ArrayList<BTUiPartProperty>();
    private List<BTSetFeatureVisibility> featureVisibilityCalls_ = new java.util.ArrayList<BTSetFeatureVisibility>();
    private List<BTUiChangeOccurrenceVisibility> occurrenceVisibilityCalls_ = new java.util.ArrayList<BTUiChangeOccurrenceVisibility>();
    private List<BTUiSetFeatureOccurrenceVisibility> featureOccurrenceVisibilityCalls_ = new java.util.ArrayList<BTUiSetFeatureOccurrenceVisibility>();

    // Getter and setter methods.
    public List<BTUiPartProperty> getPartPropertyCalls()
    {
        // Returns the live list, not a copy, so adding to it changes what writeData sends and what
        // deepEquals compares.
        return partPropertyCalls_;
    }
    public BTUiBatchVisibilityChange setPartPropertyCalls(List<BTUiPartProperty> partPropertyCalls)
    {
        // Rejecting null keeps the non-null rule on which the size() calls in writeData and
        // deepEquals depend. The list passed in is stored as given, so later changes made by the
        // caller show through this message.
        if (partPropertyCalls == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.partPropertyCalls_ = partPropertyCalls;
        // The cast lets chained calls keep the concrete type. It succeeds only when the runtime
        // object is a BTUiBatchVisibilityChange and otherwise throws ClassCastException.
        return (BTUiBatchVisibilityChange) this;
    }
    public List<BTSetFeatureVisibility> getFeatureVisibilityCalls()
    {
        return featureVisibilityCalls_;
    }
    /**
     * Same contract as setPartPropertyCalls: a null list throws, and the given list is kept
     * without copying.
     */
    public BTUiBatchVisibilityChange setFeatureVisibilityCalls(List<BTSetFeatureVisibility> featureVisibilityCalls)
    {
        if (featureVisibilityCalls == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.featureVisibilityCalls_ = featureVisibilityCalls;
        return (BTUiBatchVisibilityChange) this;
    }
    public List<BTUiChangeOccurrenceVisibility> getOccurrenceVisibilityCalls()
    {
        return occurrenceVisibilityCalls_;
    }
    /**
     * Same contract as setPartPropertyCalls: a null list throws, and the given list is kept
     * without copying.
     */
    public BTUiBatchVisibilityChange setOccurrenceVisibilityCalls(List<BTUiChangeOccurrenceVisibility> occurrenceVisibilityCalls)
    {
        if (occurrenceVisibilityCalls == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.occurrenceVisibilityCalls_ = occurrenceVisibilityCalls;
        return (BTUiBatchVisibilityChange) this;
    }
    public List<BTUiSetFeatureOccurrenceVisibility> getFeatureOccurrenceVisibilityCalls()
    {
        return featureOccurrenceVisibilityCalls_;
    }
    /**
     * Same contract as setPartPropertyCalls: a null list throws, and the given list is kept
     * without copying.
     */
    public BTUiBatchVisibilityChange setFeatureOccurrenceVisibilityCalls(List<BTUiSetFeatureOccurrenceVisibility> featureOccurrenceVisibilityCalls)
    {
        if (featureOccurrenceVisibilityCalls == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.featureOccurrenceVisibilityCalls_ = featureOccurrenceVisibilityCalls;
        return (BTUiBatchVisibilityChange) this;
    }

    // Overrides of super-class setters that return subclass
    @Override
    public BTUiBatchVisibilityChange setUsage(GBTUiClientElementStateUsage usage) {
        // The parent stores the value; this override only narrows the return type, so
        // setUsage(u).setPartPropertyCalls(list) compiles without a cast.
        super.setUsage(usage);
        return (BTUiBatchVisibilityChange) this;
    }

    @Override
    public BTUiBatchVisibilityChange setEditDescription(String editDescription) {
        // Narrows the return type only; the parent handles storage.
        super.setEditDescription(editDescription);
        return (BTUiBatchVisibilityChange) this;
    }

    @Override
    public BTUiBatchVisibilityChange setElementId(String elementId) {
        // Narrows the return type only; the parent handles storage.
        super.setElementId(elementId);
        return (BTUiBatchVisibilityChange) this;
    }

    @Override
    public BTUiBatchVisibilityChange setMessageId(String messageId) {
        // Narrows the return type only; the parent handles storage.
        super.setMessageId(messageId);
        return (BTUiBatchVisibilityChange) this;
    }

    /**
     * You should always use to this method to create a deep copy of the object.
     * If you make changes to this method, don't forget to make changes to the
     * implementation of copyData() below too!
     * @see #copyData(BTSerializableMessage).
     */
    @Override
    public BTUiBatchVisibilityChange clone()
    {
        // Serializing mode is set only for this block. try-with-resources closes it on every exit
        // path, including an exception thrown from copyData.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            // Always builds a BTUiBatchVisibilityChange. A subclass that does not override clone
            // gets a copy of this type, not its own, which is why Unknown1163 overrides clone.
            BTUiBatchVisibilityChange result = new BTUiBatchVisibilityChange();
            result.copyData(this);
            return result;
        }
    }

    /**
     * Field-by-field copy of another object into this one.
     * Should only be called on a newly created but uninitialized object.
     * If you make changes to this method, don't forget to make changes to the
     * implementation of clone() above too!
     * @see #clone().
     */
    @Override
    public void copyData(BTSerializableMessage b)
    {
        // Parent fields are copied first. The cast that follows throws ClassCastException if b is
        // not this kind of message, and by then the parent copy has already run.
        super.copyData(b);
        GBTUiBatchVisibilityChange orig = (GBTUiBatchVisibilityChange)b;
        // Each list is replaced by the result of cloneList, not by the original's list reference.
        partPropertyCalls_ = cloneList(orig.partPropertyCalls_);
        featureVisibilityCalls_ = cloneList(orig.featureVisibilityCalls_);
        occurrenceVisibilityCalls_ = cloneList(orig.occurrenceVisibilityCalls_);
        featureOccurrenceVisibilityCalls_ = cloneList(orig.featureOccurrenceVisibilityCalls_);
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // This class's own section is read first. readDataNonpolymorphic ends with exitClass,
        // which leaves the stream at the base-class data that follows.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            // In the flexible base classes, we need to read the fields in nonpolymorphic
            // style (in case one of the base classes is null).  However, we need to know
            // if at least one of each class is read, so we know if we have valid fields
            // for the base class.
            boolean doneWithIEditElementMessageWithClientStateUsage = false;
            boolean doneWithIClientEditElementMessage = false;
            boolean doneWithIElementMessage = false;
            // Reads class ids until 0 ends the base sections. A recognized id reads that base
            // class's fields and sets its flag. For example, ids 12 and then 0 read only
            // GBTUiElementMessage and leave the other two flags false.
            superclass: while (true) {
                int superClass = in.enterClass();
                switch (superClass)
                {
                case 12:
                    GBTUiElementMessage.readDataNonpolymorphic(in, this);
                    doneWithIElementMessage = true;
                    break;
                case 1233:
                    GBTUiEditElementMessageWithClientStateUsage.readDataNonpolymorphic(in, this);
                    doneWithIEditElementMessageWithClientStateUsage = true;
                    break;
                case 297:
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                    doneWithIClientEditElementMessage = true;
                    break;
                case 0:
                    break superclass;
                default:
                    // A section whose id is not listed here is skipped through exitClass, so
                    // unknown base data does not stop the loop.
                    in.exitClass();
                }
            }
            // A base class with no section in the stream gets its defaults, so every base field is
            // set either way. In the example above, the two bases other than GBTUiElementMessage
            // are initialized here.
            if (!doneWithIEditElementMessageWithClientStateUsage) {
                GBTUiEditElementMessageWithClientStateUsage.initNonpolymorphic(this);
            }
            if (!doneWithIClientEditElementMessage) {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!doneWithIElementMessage) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes, all three base sections are read in this fixed order,
            // which has to match the order they were written.
            GBTUiEditElementMessageWithClientStateUsage.readDataNonpolymorphic(in, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiBatchVisibilityChange trueSelf) throws IOException
    {
        // Field 0 carries type tag 9. When enterField returns false, the list is reset to empty
        // rather than left as it was. For example, a stream holding only field 1 leaves fields 0,
        // 2 and 3 as empty lists.
        if (in.enterField(PARTPROPERTYCALLS, 0, (byte) 9))
        {
            List<?> list;
            // arrayLen presizes the list. A length of 0 gives an empty list and skips the loop.
            int arrayLen = in.enterArray();
            list = new java.util.ArrayList<BTUiPartProperty>(arrayLen);
            for (int i = 0; i < arrayLen; i++)
            {
                in.enterObject();
                // Each element is read polymorphically between enterObject and exitObject, and
                // these calls must stay paired for the stream to remain in step.
                BTUiPartProperty c = in.readPolymorphic(BTUiPartProperty.class, true);
                in.exitObject();
                @SuppressWarnings("unchecked")
                List<BTUiPartProperty> castList = (List<BTUiPartProperty>) list;
                castList.add(c);
            }
            // exitArray and then exitField close the array and the field in the reverse order they
            // were entered.
            trueSelf.partPropertyCalls_ = (List<BTUiPartProperty>) list;
            in.exitArray();
            in.exitField();
        } else {
            trueSelf.partPropertyCalls_ = new java.util.ArrayList<BTUiPartProperty>();
        }

        // Same pattern as field 0, using field number 1.
        if (in.enterField(FEATUREVISIBILITYCALLS, 1, (byte) 9))
        {
            List<?> list;
            int arrayLen = in.enterArray();
            list = new java.util.ArrayList<BTSetFeatureVisibility>(arrayLen);
            for (int i = 0; i < arrayLen; i++)
            {
                in.enterObject();
                BTSetFeatureVisibility c = in.readPolymorphic(BTSetFeatureVisibility.class, true);
                in.exitObject();
                @SuppressWarnings("unchecked")
                List<BTSetFeatureVisibility> castList = (List<BTSetFeatureVisibility>) list;
                castList.add(c);
            }
            trueSelf.featureVisibilityCalls_ = (List<BTSetFeatureVisibility>) list;
            in.exitArray();
            in.exitField();
        } else {
            trueSelf.featureVisibilityCalls_ = new java.util.ArrayList<BTSetFeatureVisibility>();
        }

        // Same pattern as field 0, using field number 2.
        if (in.enterField(OCCURRENCEVISIBILITYCALLS, 2, (byte) 9))
        {
            List<?> list;
            int arrayLen = in.enterArray();
            list = new java.util.ArrayList<BTUiChangeOccurrenceVisibility>(arrayLen);
            for (int i = 0; i < arrayLen; i++)
            {
                in.enterObject();
                BTUiChangeOccurrenceVisibility c = in.readPolymorphic(BTUiChangeOccurrenceVisibility.class, true);
                in.exitObject();
                @SuppressWarnings("unchecked")
                List<BTUiChangeOccurrenceVisibility> castList = (List<BTUiChangeOccurrenceVisibility>) list;
                castList.add(c);
            }
            trueSelf.occurrenceVisibilityCalls_ = (List<BTUiChangeOccurrenceVisibility>) list;
            in.exitArray();
            in.exitField();
        } else {
            trueSelf.occurrenceVisibilityCalls_ = new java.util.ArrayList<BTUiChangeOccurrenceVisibility>();
        }

        // Same pattern as field 0, using field number 3.
        if (in.enterField(FEATUREOCCURRENCEVISIBILITYCALLS, 3, (byte) 9))
        {
            List<?> list;
            int arrayLen = in.enterArray();
            list = new java.util.ArrayList<BTUiSetFeatureOccurrenceVisibility>(arrayLen);
            for (int i = 0; i < arrayLen; i++)
            {
                in.enterObject();
                BTUiSetFeatureOccurrenceVisibility c = in.readPolymorphic(BTUiSetFeatureOccurrenceVisibility.class, true);
                in.exitObject();
                @SuppressWarnings("unchecked")
                List<BTUiSetFeatureOccurrenceVisibility> castList = (List<BTUiSetFeatureOccurrenceVisibility>) list;
                castList.add(c);
            }
            trueSelf.featureOccurrenceVisibilityCalls_ = (List<BTUiSetFeatureOccurrenceVisibility>) list;
            in.exitArray();
            in.exitField();
        } else {
            trueSelf.featureOccurrenceVisibilityCalls_ = new java.util.ArrayList<BTUiSetFeatureOccurrenceVisibility>();
        }

        // Closes this class's section, which readData relies on before it reads the base sections.
        in.exitClass();
    }

    /**
     * Sets all four lists to fresh empty lists, the same state as a newly built object.
     */
    protected static void initNonpolymorphic(GBTUiBatchVisibilityChange trueSelf) {
        trueSelf.partPropertyCalls_ = new java.util.ArrayList<BTUiPartProperty>();
        trueSelf.featureVisibilityCalls_ = new java.util.ArrayList<BTSetFeatureVisibility>();
        trueSelf.occurrenceVisibilityCalls_ = new java.util.ArrayList<BTUiChangeOccurrenceVisibility>();
        trueSelf.featureOccurrenceVisibilityCalls_ = new java.util.ArrayList<BTUiSetFeatureOccurrenceVisibility>();

    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
         // Passes false because this object is being written directly, not as the base part of a
         // subclass.
         writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiBatchVisibilityChange trueSelf, boolean inSuperclassCall) throws IOException
    {
    	// Only a call made from a subclass opens class 1163 here. When inSuperclassCall is false,
    	// no class is entered in this method, yet exitClass still runs after the fields and again
    	// at the end.
    	if (inSuperclassCall)
    	{
    	    out.enterClass(1163);
    	}
        // In normal mode an empty list is skipped, and the reader then restores it as empty, so an
        // empty list survives a round trip. Export mode writes every field, so an empty
        // partPropertyCalls becomes field 0 with a zero-length array.
        if ((trueSelf.partPropertyCalls_ != null && !trueSelf.partPropertyCalls_.isEmpty()) || out.isExportMode())
        {
            out.enterField(PARTPROPERTYCALLS, 0, (byte) 9);
            out.enterArray(trueSelf.partPropertyCalls_.size());
            for (int i = 0; i < trueSelf.partPropertyCalls_.size(); i++)
            {
                // Each element is wrapped in enterObject and exitObject, matching the enterObject,
                // readPolymorphic and exitObject sequence on the read side.
                out.enterObject(true);
                out.writePolymorphic(trueSelf.partPropertyCalls_.get(i));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if ((trueSelf.featureVisibilityCalls_ != null && !trueSelf.featureVisibilityCalls_.isEmpty()) || out.isExportMode())
        {
            out.enterField(FEATUREVISIBILITYCALLS, 1, (byte) 9);
            out.enterArray(trueSelf.featureVisibilityCalls_.size());
            for (int i = 0; i < trueSelf.featureVisibilityCalls_.size(); i++)
            {
                // Same element framing as the part-property loop.
                out.enterObject(true);
                out.writePolymorphic(trueSelf.featureVisibilityCalls_.get(i));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if ((trueSelf.occurrenceVisibilityCalls_ != null && !trueSelf.occurrenceVisibilityCalls_.isEmpty()) || out.isExportMode())
        {
            out.enterField(OCCURRENCEVISIBILITYCALLS, 2, (byte) 9);
            out.enterArray(trueSelf.occurrenceVisibilityCalls_.size());
            for (int i = 0; i < trueSelf.occurrenceVisibilityCalls_.size(); i++)
            {
                out.enterObject(true);
                out.writePolymorphic(trueSelf.occurrenceVisibilityCalls_.get(i));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if ((trueSelf.featureOccurrenceVisibilityCalls_ != null && !trueSelf.featureOccurrenceVisibilityCalls_.isEmpty()) || out.isExportMode())
        {
            out.enterField(FEATUREOCCURRENCEVISIBILITYCALLS, 3, (byte) 9);
            out.enterArray(trueSelf.featureOccurrenceVisibilityCalls_.size());
            for (int i = 0; i < trueSelf.featureOccurrenceVisibilityCalls_.size(); i++)
            {
                out.enterObject(true);
                out.writePolymorphic(trueSelf.featureOccurrenceVisibilityCalls_.get(i));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        // This class's fields are closed before the parent's write runs. Passing true to the
        // parent matches the way subclasses call this method.
        out.exitClass();
        // Call the superclass's nonpolymorphic write function.
    	GBTUiEditElementMessageWithClientStateUsage.writeDataNonpolymorphic(out, trueSelf, true);
    	// Only a direct call, not a subclass call, closes the outer class here.
    	if (!inSuperclassCall)
    	{
    	    out.exitClass();
    	}
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        // The identity shortcut skips both the base comparison and the per-element comparison.
        if (this == otherMessage)
        {
            return true;
        }
        // The parent comparison runs first, and a mismatch returns before any cast or list access.
        boolean equal = super.deepEquals(otherMessage);
        if (!equal)
        {
            return false;
        }
        // The cast throws ClassCastException if otherMessage is not a GBTUiBatchVisibilityChange.
        GBTUiBatchVisibilityChange sameClassMsg = (GBTUiBatchVisibilityChange)otherMessage;
        // Sizes are compared before any element, so lists of 2 and 3 items are unequal without
        // element checks.
        int partPropertyCallsSize = sameClassMsg.partPropertyCalls_.size();
        if (partPropertyCalls_.size() != partPropertyCallsSize)
        {
            return false;
        }
        for (int i0 = 0; i0 < partPropertyCallsSize; i0++)
        {
            BTUiPartProperty val0 = this.partPropertyCalls_.get(i0);
            BTUiPartProperty val1 = sameClassMsg.partPropertyCalls_.get(i0);
            // Elements are compared by position: null equals only null, and non-null values use
            // deepEquals. For example, [a, null] matches [a, null], [null] fails against [b], and
            // [a, b] against [b, a] fails unless a deep-equals b.
            if (val0 == null)
            {
                if (val1 != null)
                {
                    return false;
                }
            }
            else if (!val0.deepEquals(val1))
            {
                return false;
            }
        }
        // Same size-then-position rule for the feature visibility calls.
        int featureVisibilityCallsSize = sameClassMsg.featureVisibilityCalls_.size();
        if (featureVisibilityCalls_.size() != featureVisibilityCallsSize)
        {
            return false;
        }
        for (int i0 = 0; i0 < featureVisibilityCallsSize; i0++)
        {
            BTSetFeatureVisibility val0 = this.featureVisibilityCalls_.get(i0);
            BTSetFeatureVisibility val1 = sameClassMsg.featureVisibilityCalls_.get(i0);
            if (val0 == null)
            {
                if (val1 != null)
                {
                    return false;
                }
            }
            else if (!val0.deepEquals(val1))
            {
                return false;
            }
        }
        // Same size-then-position rule for the occurrence visibility calls.
        int occurrenceVisibilityCallsSize = sameClassMsg.occurrenceVisibilityCalls_.size();
        if (occurrenceVisibilityCalls_.size() != occurrenceVisibilityCallsSize)
        {
            return false;
        }
        for (int i0 = 0; i0 < occurrenceVisibilityCallsSize; i0++)
        {
            BTUiChangeOccurrenceVisibility val0 = this.occurrenceVisibilityCalls_.get(i0);
            BTUiChangeOccurrenceVisibility val1 = sameClassMsg.occurrenceVisibilityCalls_.get(i0);
            if (val0 == null)
            {
                if (val1 != null)
                {
                    return false;
                }
            }
            else if (!val0.deepEquals(val1))
            {
                return false;
            }
        }
        // Same size-then-position rule for the feature occurrence visibility calls.
        int featureOccurrenceVisibilityCallsSize = sameClassMsg.featureOccurrenceVisibilityCalls_.size();
        if (featureOccurrenceVisibilityCalls_.size() != featureOccurrenceVisibilityCallsSize)
        {
            return false;
        }
        for (int i0 = 0; i0 < featureOccurrenceVisibilityCallsSize; i0++)
        {
            BTUiSetFeatureOccurrenceVisibility val0 = this.featureOccurrenceVisibilityCalls_.get(i0);
            BTUiSetFeatureOccurrenceVisibility val1 = sameClassMsg.featureOccurrenceVisibilityCalls_.get(i0);
            if (val0 == null)
            {
                if (val1 != null)
                {
                    return false;
                }
            }
            else if (!val0.deepEquals(val1))
            {
                return false;
            }
        }
        return true;
    }


    /**
     * Stand-in for an unrecognized subclass with class id 1163.
     */
    public static final class Unknown1163 extends BTUiBatchVisibilityChange {


        /**
         * Overriding clone keeps the Unknown1163 type; the inherited clone would build a plain
         * BTUiBatchVisibilityChange.
         */
        @Override
        public GBTUiBatchVisibilityChange.Unknown1163 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                GBTUiBatchVisibilityChange.Unknown1163 result = new GBTUiBatchVisibilityChange.Unknown1163();
                result.copyData(this);
                return result;
            }
        }


        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Equality is by identity only, so a clone or a separately read copy never deep-equals
            // this object even with the same data. For example, x.clone().deepEquals(x) is false.
            return this == other;
        }


        /**
         * Always returns true, which lets callers tell this type apart from a recognized message
         * class.
         */
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
