/*
 * Holds a list of BTMFeature children and moves it through the stream format.
 * writeDataNonpolymorphic writes the list only when it is non-empty or the stream is in export
 * mode. readDataNonpolymorphic rebuilds the list, or sets an empty one when the field is absent,
 * so children_ is never null after a read. readData reads this class's own level and then, on
 * streams with flexible base classes, skips each further class level until enterClass returns 0.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTDefaultFeatures;
import com.ixbetor.serialize.bsedit.BTMFeature;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTDefaultFeatures extends BTAbstractSerializableMessage
{
    /**
     * Equals 119 × 4096 + 0: the class id that writeDataNonpolymorphic passes to enterClass, times
     * 4096, plus the field position 0 used in enterField.
     */
    public static final int FIELD_INDEX_CHILDREN = 487424;
    public static final String CHILDREN = "children";

    /**
     * Starts from the parent map and adds the children name mapped to itself; the double-brace
     * HashMap is wrapped unmodifiable so the shared static map can't change afterwards.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(
            new HashMap<String, String>() {{
                putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
                put(CHILDREN, CHILDREN);
            }});

    /**
     * Get children. Note that children_ is initialized on construction, so null check is unnecessary.
     */
    public List<BTMFeature> getChildren()
    {
        return children_;
    }

    /**
     * Set children. Children cannot be null by design.
     */
    public com.ixbetor.serialize.bsedit.BTDefaultFeatures setChildren(List<BTMFeature> v) {
        // Rejecting null keeps the invariant that writeDataNonpolymorphic, copyData and deepEquals
        // rely on when they call size or get on children_ without a check.
        if (v == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        children_ = v;
        // Returns this cast to the concrete type so setters can be chained.
        return (BTDefaultFeatures)this;
    }

    /**
     * Returns a deep copy of this object.
     * 
     */
    public BTDefaultFeatures clone() {
        final BTDefaultFeatures result;
        // The construction mode is closed by try-with-resources right after the copy, even if
        // copyData throws.
        try (BTConstructionMode setSerializing = BTConstructionMode.setSerializing()) {
            result = new BTDefaultFeatures();
            result.copyData(this);
        }
        return result;
    }

    /**
     * Copy data from otherMessage parameter to this object.
     */
    public void copyData (BTSerializableMessage otherMessage) {
        // Replaces the list rather than adding to it, so any earlier children of this object are
        // dropped.
        this.children_ = cloneList(((GBTDefaultFeatures)otherMessage).children_);
    }

    /**
     * Read data into this object from the input stream
     */
    public void readData(final BTInputStream inputStream) throws IOException {
        GBTDefaultFeatures.readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses()) {
            // Read unknown superclasses from the end up to the top of the
            // class hierarchy
            for ( ; ; ) {
                // Each extra level is entered and left at once without reading its content; a
                // class id of 0 ends the walk.
                int classId = inputStream.enterClass();
                if (classId == 0) break;
                inputStream.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream inputStream, GBTDefaultFeatures c) throws IOException {
        // The name, position 0 and type code 9 must match the enterField call in
        // writeDataNonpolymorphic, or the field is treated as absent.
        if (inputStream.enterField(CHILDREN, 0, (byte) 9)) {
            final int ll1 = inputStream.enterArray();
            // Sized from the array length read first: a length of 3 gives a capacity-3 list filled
            // by three enterObject, readPolymorphic, exitObject rounds.
            List<BTMFeature> children = new ArrayList<BTMFeature>(ll1);
            for (int ii1 = 0; ii1 < ll1; ii1++) {
                inputStream.enterObject();

                BTMFeature temp;
                temp = inputStream.readPolymorphic(BTMFeature.class, true);

                inputStream.exitObject();

                children.add(temp);
            }

            c.children_ = children;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else {
            // An absent field means the writer skipped an empty list, so an empty list restores
            // the same state.
            c.children_ = new ArrayList<BTMFeature>();
        }
        inputStream.exitClass(); // 119

    }

    /**
     * Sets the same default that an absent field produces on read.
     */
    protected static void initNonpolymorphic(GBTDefaultFeatures c) {
        c.children_ = new ArrayList<BTMFeature>();
    }

    /**
     * Write data contained by this object onto the output stream
     */
    public void writeData(final BTOutputStream outputStream) throws IOException {
        GBTDefaultFeatures.writeDataNonpolymorphic(outputStream, this, false);
    }
    protected static void writeDataNonpolymorphic(final BTOutputStream outputStream, GBTDefaultFeatures c, boolean superclass) throws IOException {
        if (superclass) {
            // Only a superclass write opens class 119 here; a top-level write enters no class yet
            // closes two levels at the end.
            outputStream.enterClass(119);
        }
        // Outside export mode an empty list is skipped, which readDataNonpolymorphic undoes by
        // creating an empty list; in export mode the field is written even with zero entries.
        if ((c.children_ != null && !c.children_.isEmpty()) || outputStream.isExportMode()) {
            outputStream.enterField(CHILDREN, 0, (byte) 9);
            outputStream.enterArray(c.children_.size());
            for (int ii1 = 0; ii1 < c.children_.size(); ii1++) {
                outputStream.enterObject(true);
                outputStream.writePolymorphic(c.children_.get(ii1));
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        outputStream.exitClass(); // BTDefaultFeatures
        if (!superclass) {
            outputStream.exitClass();
        }
    }
    /**
     * Compares this object with the object serving as an argument. 
     * Returns true if the two objects contain identical data. Interface object references
     * are not resolved for this comparison.
     * @param otherMessage
     * @return true if the two objects contain identical data.
     */
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        if (this == otherMessage) { return true; }
        if (!super.deepEquals(otherMessage)) { return false; }
        GBTDefaultFeatures gOther = (GBTDefaultFeatures)otherMessage;
        // children is required, so no need for null check.
        if (children_.size() != gOther.children_.size() )  { return false; }
        final int ll1 = children_.size();
        for (int ii1 = 0; ii1 < ll1; ii1++ ) {
            BTMFeature mine = children_.get(ii1);
            BTMFeature theirs = gOther.children_.get(ii1);
            // Null elements are allowed: a null matches only a null at the same index, and a
            // non-null element decides through its own deepEquals.
            if (mine == null) {
                if (theirs != null) { return false; }
            } else {
                if (!mine.deepEquals(theirs)) { return false; }
            }
        }
        
        return true;
    }
    
    private List<BTMFeature> children_ = new ArrayList<>();
    
    /**
     * Flagged by isUnknownClass; its deepEquals compares identity only, so two instances holding
     * equal children are still unequal unless they are the same object.
     */
    public final static class Unknown119 extends BTDefaultFeatures {
        public @Override Unknown119 clone() {
            final Unknown119 result;
            try (BTConstructionMode setSerializing = BTConstructionMode.setSerializing()) {
                result = new Unknown119();
                result.copyData(this);
            }
            return result;
        }
        public @Override boolean deepEquals(BTSerializableMessage other) {
            return (this == other);
        }
        public final @Override boolean isUnknownClass() {
            return true;
        }
    }
}
