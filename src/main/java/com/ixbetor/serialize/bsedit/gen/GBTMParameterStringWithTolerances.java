/*
 * Holds an ordered list of BTToleranceString components on top of the read-only parameter base and
 * supplies its serialization, copying, deep comparison and indexed child access for tree
 * navigation. readData reads this class's own components first; it then either walks tagged
 * base-class sections until an id of 0, initializing any base that did not appear, or reads every
 * base in a fixed order. writeData emits components and then hands off to the read-only parameter
 * writer. The child-access methods address the components list through FIELD_INDEX_COMPONENTS and
 * three string-valued fields through indices 4096 to 4098. The fluent setters and clone all cast
 * this to BTMParameterStringWithTolerances.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMParameterStringWithTolerances;
import com.ixbetor.serialize.bsedit.BTMReadOnlyParameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Any concrete subclass must be BTMParameterStringWithTolerances or extend it, otherwise every
 * fluent setter throws ClassCastException on its return cast.
 */
public abstract class GBTMParameterStringWithTolerances extends com.ixbetor.serialize.bsedit.BTMReadOnlyParameter {

    /**
     * Kept non-null by the constructor, setComponents, copyData, readDataNonpolymorphic and
     * initNonpolymorphic; deepEquals calls size() on it without a null check.
     */
    private List<com.ixbetor.serialize.bsedit.BTToleranceString> components_ = new ArrayList<com.ixbetor.serialize.bsedit.BTToleranceString>();

    public static final String COMPONENTS = "components";
    /**
     * Key matched by getChild, setChild, toNextReference and getChildListField, and returned by
     * getFirstChildField, to address the components list.
     */
    public static final int FIELD_INDEX_COMPONENTS = 0x10BE000;


    /**
     * Contains every entry of the read-only parameter's map plus components mapped to itself, and
     * is wrapped unmodifiable so shared readers cannot alter it.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES_tmp = new HashMap<>();
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES_tmp.putAll(BTMReadOnlyParameter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES_tmp.put(COMPONENTS, COMPONENTS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(FIELD_NAMES_TO_EXPORT_FIELD_NAMES_tmp);
    }

    protected GBTMParameterStringWithTolerances() {
    }

    /**
     * Gets the value of the components field.
     */
    public List<com.ixbetor.serialize.bsedit.BTToleranceString> getComponents() {
        // Returns the stored list itself, so changes made through it, as setChild does, change
        // this object.
        return components_;
    }

    /**
     * Sets the value of the components field.
     * Cannot be set to null
     */
    public com.ixbetor.serialize.bsedit.BTMParameterStringWithTolerances setComponents(List<com.ixbetor.serialize.bsedit.BTToleranceString> components) {
        // Rejecting null keeps the invariant on components_ that deepEquals and the readers depend
        // on.
        if (components == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The caller's list is stored as is, so later edits the caller makes to it show up here.
        this.components_ = components;
        return (com.ixbetor.serialize.bsedit.BTMParameterStringWithTolerances) this;
    }

    /**
     * Fluent setter for parameterId
     */
    @Override
    public com.ixbetor.serialize.bsedit.BTMParameterStringWithTolerances setParameterId(java.lang.String parameterId) {
        super.setParameterId(parameterId);
        return (com.ixbetor.serialize.bsedit.BTMParameterStringWithTolerances) this;
    }

    /**
     * Fluent setter for libraryRelationType
     */
    @Override
    public com.ixbetor.serialize.bsedit.BTMParameterStringWithTolerances setLibraryRelationType(GBTParameterLibraryRelationType libraryRelationType) {
        super.setLibraryRelationType(libraryRelationType);
        return (com.ixbetor.serialize.bsedit.BTMParameterStringWithTolerances) this;
    }

    /**
     * Fluent setter for parameterName
     */
    @Override
    public com.ixbetor.serialize.bsedit.BTMParameterStringWithTolerances setParameterName(java.lang.String parameterName) {
        super.setParameterName(parameterName);
        return (com.ixbetor.serialize.bsedit.BTMParameterStringWithTolerances) this;
    }

    /**
     * Fluent setter for nodeId
     */
    @Override
    public com.ixbetor.serialize.bsedit.BTMParameterStringWithTolerances setNodeId(com.ixbetor.serialize.util.BTObjectId nodeId) {
        super.setNodeId(nodeId);
        return (com.ixbetor.serialize.bsedit.BTMParameterStringWithTolerances) this;
    }

    /**
     * Create a clone of this object
     */
    @Override
    public com.ixbetor.serialize.bsedit.BTMParameterStringWithTolerances clone() {
        // The construction mode is held only while the copy is built and filled, and is closed on
        // return or on an exception.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            final com.ixbetor.serialize.bsedit.BTMParameterStringWithTolerances copy = new BTMParameterStringWithTolerances();
            copy.copyData(this);
            return copy;
        }
    }

    /**
     * Used to set the values of all fields on this class from another BTMParameterStringWithTolerances
     */
    @Override
    public void copyData(final com.ixbetor.serialize.util.BTSerializableMessage message) {
        // Base-class fields are copied first; the cast below throws ClassCastException if the
        // message is not of this type.
        super.copyData(message);
        final GBTMParameterStringWithTolerances otherMessage = (GBTMParameterStringWithTolerances) message;
        // A list from cloneList is stored instead of the other message's own list object.
        this.components_ = cloneList(otherMessage.components_);
    }

    public void readData(com.ixbetor.serialize.util.BTInputStream input) throws java.io.IOException {
        // This class's own fields come first in the stream in both modes, before any base-class
        // section.
        readDataNonpolymorphic(input, this);
        // In this mode the base sections arrive tagged with class ids, in whatever order the
        // stream holds and possibly with some missing.
        if (input.supportsFlexibleBaseClasses()) {
            boolean hasReadOnlyParameter = false;
            boolean hasParameter = false;
            boolean hasNode = false;
            boolean hasCacheableTreeNode = false;
            boolean hasTreeNode = false;

            for (;;) {
                final int classId = input.enterClass();
                if (classId == 0) { // 0 means end of class list
                    break;
                }
                switch (classId) {
                    case 1: {
                        GBTMParameter.readDataNonpolymorphic(input, this);
                        hasParameter = true;
                        break;
                    }
                    case 19: {
                        GBTMNode.readDataNonpolymorphic(input, this);
                        hasNode = true;
                        break;
                    }
                    case 20: {
                        com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(input, this);
                        hasTreeNode = true;
                        break;
                    }
                    case 36: {
                        com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(input, this);
                        hasCacheableTreeNode = true;
                        break;
                    }
                    case 3800: {
                        GBTMReadOnlyParameter.readDataNonpolymorphic(input, this);
                        hasReadOnlyParameter = true;
                        break;
                    }
                    
                    // An id this reader does not know is skipped with exitClass, so reading
                    // carries on with the next section.
                    default:
                        input.exitClass();
                        break;
                }
            }

            // Each base level that had no section is given its initial values, so every level ends
            // up either read or initialized.
            if (!hasReadOnlyParameter) {
                GBTMReadOnlyParameter.initNonpolymorphic(this);
            }

            if (!hasParameter) {
                GBTMParameter.initNonpolymorphic(this);
            }

            if (!hasNode) {
                GBTMNode.initNonpolymorphic(this);
            }

            if (!hasCacheableTreeNode) {
                com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.initNonpolymorphic(this);
            }

            if (!hasTreeNode) {
                com.ixbetor.serialize.tree.gen.GBTTreeNode.initNonpolymorphic(this);
            }

        } else {

            // Without class tags the sections can only be told apart by position, so this order
            // must match the order the writer emits them in.
            GBTMReadOnlyParameter.readDataNonpolymorphic(input, this);
            GBTMParameter.readDataNonpolymorphic(input, this);
            GBTMNode.readDataNonpolymorphic(input, this);
            com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(input, this);
            com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(input, this);
        }
    }
    protected static void readDataNonpolymorphic(final com.ixbetor.serialize.util.BTInputStream input, final GBTMParameterStringWithTolerances message) throws java.io.IOException {
        // When the field is absent the list is reset to empty, which pairs with the writer leaving
        // out an empty list outside export mode.
        if (input.enterField(COMPONENTS, 0, (byte) 9)) {
            final int size = input.enterArray();
            // For example, an array of size 3 gives a list presized to 3 and three polymorphic
            // reads, each wrapped in enterObject and exitObject.
            List<com.ixbetor.serialize.bsedit.BTToleranceString> components = new ArrayList<com.ixbetor.serialize.bsedit.BTToleranceString>(size);
            for (int i = 0; i < size; i++) {
                input.enterObject();
                final com.ixbetor.serialize.bsedit.BTToleranceString element = input.readPolymorphic(com.ixbetor.serialize.bsedit.BTToleranceString.class, true);
                input.exitObject();
                components.add(element);
            }
            // The new list is stored only after every element was read, so an IOException part way
            // through leaves the previous list in place.
            message.components_ = components;
            input.exitArray();
            input.exitField();
        } else {
            message.components_ = new ArrayList<com.ixbetor.serialize.bsedit.BTToleranceString>();
        }
        // skip over any field descriptors we do not recognize
        input.exitClass();
    }

    /**
     * Used when a subclass stream holds no section for this class, leaving an empty, non-null
     * list.
     */
    protected static void initNonpolymorphic(final GBTMParameterStringWithTolerances message) {
        message.components_ = new ArrayList<com.ixbetor.serialize.bsedit.BTToleranceString>();
    }

    public void writeData(final com.ixbetor.serialize.util.BTOutputStream output) throws java.io.IOException {
        // Passing false means no class tag is opened for this level, and the final exitClass
        // closes the whole set of base sections.
        writeDataNonpolymorphic(output, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream output, final GBTMParameterStringWithTolerances message, boolean superclassOnly) throws java.io.IOException {
        // When written as a superclass of another message, this level's section is opened with
        // class id 4286.
        if (superclassOnly) {
            output.enterClass(4286);
        }
        // The && binds tighter than ||, so the field is written when the list is non-null and
        // non-empty, or always in export mode; for example, an empty list outside export mode is
        // left out entirely.
        if (message.components_ != null && !message.components_.isEmpty() || output.isExportMode()) {
            output.enterField(COMPONENTS, 0, (byte) 9);
            output.enterArray(message.components_.size());
            for (int i = 0; i < message.components_.size(); i++) {
                output.enterObject(true);
                output.writePolymorphic(message.components_.get(i));
                output.exitObject();
            }
            output.exitArray();
            output.exitField();
        }
        // Closes this class's section before the read-only parameter level writes its own tagged
        // section.
        output.exitClass();
        GBTMReadOnlyParameter.writeDataNonpolymorphic(output, message, true);
        if (!superclassOnly) {
            output.exitClass(); // all base classes relevant for this serialization written
        }
    }

    /**
     * Gets the indexed child
     */
    public com.ixbetor.serialize.tree.BTTreeNode getChild(final com.ixbetor.serialize.tree.BTChildReference childRef) {
        switch (childRef.getFieldIndex()) {
            // Any field index other than the components index gives null.
            case FIELD_INDEX_COMPONENTS: return getBoundsChecked(getComponents(), childRef.getIndexInField());
            default: return null;
        }
    }

    /**
     * Sets the indexed child
     */
    public boolean setChild(final com.ixbetor.serialize.tree.BTChildReference childRef, final com.ixbetor.serialize.tree.BTTreeNode childNode) {
        // Failures come back as false rather than as exceptions: for example, index 5 on a
        // three-element list raises IndexOutOfBoundsException, and a node that is not a
        // BTToleranceString raises ClassCastException, and both return false.
        try {
            switch (childRef.getFieldIndex()) {
                case FIELD_INDEX_COMPONENTS:
                    // set only replaces an existing element and never appends, so the index must
                    // be below the current size.
                    getComponents().set(childRef.getIndexInField(), (com.ixbetor.serialize.bsedit.BTToleranceString) childNode);
                    return true;
                default: return false;
            }
        } catch (ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e) {
            return false;
        }
    }

    /**
     * Next reference
     */
    public boolean toNextReference(final com.ixbetor.serialize.tree.BTChildReference childRef) {
        switch (childRef.getFieldIndex()) {
            case FIELD_INDEX_COMPONENTS:
                // Moves forward only inside the list: with size 3, index 1 becomes 2 and returns
                // true, index 2 would become 3, which is not below 3, so it returns false, and a
                // negative index also returns false.
                if (childRef.getIndexInField() >= 0 && childRef.getIndexInField() + 1 < getComponents().size()) {
                    childRef.setIndexInField(childRef.getIndexInField() + 1);
                    return true;
                }
                return false;
            default:
                return false;

        }
    }

    /**
     * Gets the indexed list field
     */
    public List<? extends com.ixbetor.serialize.tree.BTTreeNode> getChildListField(int index) {
        switch (index) {
            case FIELD_INDEX_COMPONENTS:
                return getComponents();
            default:
                return null;
        }
    }

    @Override
    public List<Integer> getChildListIndices() {
        // Components is the only list-valued child field this level exposes.
        return Collections.singletonList(FIELD_INDEX_COMPONENTS);
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices() {
        // These three scalar indices are the ones served by getChildField and setChildField; the
        // components list is not among them.
        return Arrays.asList(new Integer[] { 4096, 4097, 4098 });
    }

    public com.ixbetor.serialize.tree.BTFieldValue getChildField(int fieldIndex) {
        switch (fieldIndex) {
            case 4096:
                return new com.ixbetor.serialize.tree.BTFieldValueString(getParameterId());
            case 4097:
                // The enum travels as its toString text, and setChildField turns it back into the
                // enum with valueOf.
                return new com.ixbetor.serialize.tree.BTFieldValueString(getLibraryRelationType().toString());
            case 4098:
                return new com.ixbetor.serialize.tree.BTFieldValueString(getParameterName());
            default:
                return null;
        }
    }

    public boolean setChildField(final int fieldIndex, final com.ixbetor.serialize.tree.BTFieldValue childField) {
        switch (fieldIndex) {
            case 4096:
                try {
                    // A value that is not a BTFieldValueString causes a ClassCastException, which
                    // is reported as false.
                    setParameterId(((com.ixbetor.serialize.tree.BTFieldValueString) childField).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {
                    return false;
                }
            case 4097:
                try {
                    // valueOf throws IllegalArgumentException for a name that matches no constant,
                    // which is reported as false and leaves the field unchanged.
                    setLibraryRelationType(GBTParameterLibraryRelationType.valueOf(((com.ixbetor.serialize.tree.BTFieldValueString) childField).getValue()));
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {
                    return false;
                }
            case 4098:
                try {
                    setParameterName(((com.ixbetor.serialize.tree.BTFieldValueString) childField).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {
                    return false;
                }
                
            default:
                return false;
        }
    }

    /**
    * Recursively compares the data inside two BTMParameterStringWithTolerances to see if
    * they are the same.
    */
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage message) {
        // The same object always matches; otherwise the base-class fields must match before the
        // components are compared.
        if (this == message) {
            return true;
        }
        if (!super.deepEquals(message)) {
            return false;
        }
        GBTMParameterStringWithTolerances other = (GBTMParameterStringWithTolerances)message;

        // The comparison depends on order: lists of different length differ, and each position
        // must hold deep-equal elements, with null matching only null.
        int size = other.components_.size();
        if (components_.size() != size) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            com.ixbetor.serialize.bsedit.BTToleranceString object = components_.get(i);
            com.ixbetor.serialize.bsedit.BTToleranceString objectOther = other.components_.get(i);
            if (object == null) {
                if (objectOther != null) {
                    return false;
                }
            } else if (!object.deepEquals(objectOther)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int getFirstChildField() {
        // Navigation starts at the components list, the only child list field of this level.
        return FIELD_INDEX_COMPONENTS;
    }

}
