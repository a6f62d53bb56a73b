/*
 * Holds a sketch message's face deterministic id strings, a construction flag, three bound-hint
 * doubles and two lists of polymorphic entities, and moves them to and from BTInputStream and
 * BTOutputStream. Reading fills this class's own fields first, in a fixed order. When the stream
 * supports flexible base classes, readData then loops over tagged base sections, reading known
 * ones, skipping unknown ones and resetting any that were absent to defaults; otherwise it reads
 * four base sections in a fixed order. Writing emits the own fields, leaving out default values
 * unless the stream is in export mode, then hands on to the base writer. clone, copyData and
 * deepEquals walk the same fields after delegating to the base class.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.ui.sketch.BTUiSketchIntersectFaceCall;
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

public abstract class GBTUiSketchIntersectFaceCall extends com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage 
{
    /**
     * These names are passed to enterField by both readDataNonpolymorphic and
     * writeDataNonpolymorphic, so the reader and the writer must use the same string for each
     * field; they are also the keys of the export-name map.
     */
    public static final String FACEDETERMINISTICIDS = "faceDeterministicIds";
    public static final String ISCONSTRUCTION = "isConstruction";
    public static final String BOUNDHINTCENTERX = "boundHintCenterX";
    public static final String BOUNDHINTCENTERY = "boundHintCenterY";
    public static final String BOUNDHINTSIZE = "boundHintSize";
    public static final String SUBFEATUREENTITIES = "subFeatureEntities";
    public static final String INCONTEXTENTITIES = "inContextEntities";

    /**
     * Map from the name of each field in this message and its base messages to the field name to actually use when exporting to a binary file.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    // Index of each field.
    public static final int FIELD_INDEX_FACEDETERMINISTICIDS = 9490432;
    public static final int FIELD_INDEX_ISCONSTRUCTION = 9490433;
    public static final int FIELD_INDEX_BOUNDHINTCENTERX = 9490434;
    public static final int FIELD_INDEX_BOUNDHINTCENTERY = 9490435;
    public static final int FIELD_INDEX_BOUNDHINTSIZE = 9490436;
    public static final int FIELD_INDEX_SUBFEATUREENTITIES = 9490437;
    public static final int FIELD_INDEX_INCONTEXTENTITIES = 9490438;
    
    static
    {
        // The base map's entries are copied in first and this class's fields are put afterwards,
        // so for any key present in both maps this class's entry wins. Each own field maps to its
        // own name, so for example "boundHintSize" exports as "boundHintSize".
        final Map<String, String> fieldNamesToExportFieldNames 
            = new HashMap<String, String>();
        fieldNamesToExportFieldNames.putAll(com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put(BOUNDHINTCENTERY, BOUNDHINTCENTERY);
        fieldNamesToExportFieldNames.put(BOUNDHINTSIZE, BOUNDHINTSIZE);
        fieldNamesToExportFieldNames.put(BOUNDHINTCENTERX, BOUNDHINTCENTERX);
        fieldNamesToExportFieldNames.put(SUBFEATUREENTITIES, SUBFEATUREENTITIES);
        fieldNamesToExportFieldNames.put(ISCONSTRUCTION, ISCONSTRUCTION);
        fieldNamesToExportFieldNames.put(FACEDETERMINISTICIDS, FACEDETERMINISTICIDS);
        fieldNamesToExportFieldNames.put(INCONTEXTENTITIES, INCONTEXTENTITIES);

        // Only the read-only view is published, so callers cannot add or change export names at
        // run time.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    /**
     * A new instance starts with the field initializers below: empty lists, false and 0.0.
     */
    public GBTUiSketchIntersectFaceCall() { }

    // Instance Data.
    private List<String> faceDeterministicIds_ = new ArrayList<String>();
    /**
     * These starting values are the same values that initNonpolymorphic assigns, that
     * readDataNonpolymorphic assigns when a field is absent, and that writeDataNonpolymorphic
     * omits outside export mode. A default field therefore reads back as the same default.
     */
    private boolean isConstruction_ = false;
    private double boundHintCenterX_ = 0.0;
    private double boundHintCenterY_ = 0.0;
    private double boundHintSize_ = 0.0;
    private List<com.ixbetor.serialize.ui.sketch.BTUiSubFeatureEntity> subFeatureEntities_ = new ArrayList<com.ixbetor.serialize.ui.sketch.BTUiSubFeatureEntity>();
    private List<com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity> inContextEntities_ = new ArrayList<com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity>();

    /**
     * Getter for 'faceDeterministicIds'.
     */
    public List<String> getFaceDeterministicIds()
    {
        // Returns the stored list itself, not a copy, so a caller that adds or removes ids is
        // changing this message.
        return faceDeterministicIds_;
    }

    /**
     * Setter for 'faceDeterministicIds'.
     */
    public BTUiSketchIntersectFaceCall setFaceDeterministicIds(List<String> faceDeterministicIds)
    {
        // Null is rejected so the list fields are never null after a set; copyData,
        // writeDataNonpolymorphic and deepEquals call size() or copy the list without a null
        // check. The given list is stored by reference, not copied.
        if (faceDeterministicIds == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.faceDeterministicIds_ = faceDeterministicIds;
        // The cast lets chained setter calls keep the concrete type; it throws ClassCastException
        // if this object is not a BTUiSketchIntersectFaceCall.
        return (BTUiSketchIntersectFaceCall)this;
    }

    /**
     * Getter for 'isConstruction'.
     */
    public boolean getIsConstruction()
    {
        return isConstruction_;
    }

    /**
     * Setter for 'isConstruction'.
     */
    public BTUiSketchIntersectFaceCall setIsConstruction(boolean isConstruction)
    {
        this.isConstruction_ = isConstruction;
        return (BTUiSketchIntersectFaceCall)this;
    }

    /**
     * Getter for 'boundHintCenterX'.
     */
    public double getBoundHintCenterX()
    {
        return boundHintCenterX_;
    }

    /**
     * Setter for 'boundHintCenterX'.
     */
    public BTUiSketchIntersectFaceCall setBoundHintCenterX(double boundHintCenterX)
    {
        this.boundHintCenterX_ = boundHintCenterX;
        return (BTUiSketchIntersectFaceCall)this;
    }

    /**
     * Getter for 'boundHintCenterY'.
     */
    public double getBoundHintCenterY()
    {
        return boundHintCenterY_;
    }

    /**
     * Setter for 'boundHintCenterY'.
     */
    public BTUiSketchIntersectFaceCall setBoundHintCenterY(double boundHintCenterY)
    {
        this.boundHintCenterY_ = boundHintCenterY;
        return (BTUiSketchIntersectFaceCall)this;
    }

    /**
     * Getter for 'boundHintSize'.
     */
    public double getBoundHintSize()
    {
        return boundHintSize_;
    }

    /**
     * Setter for 'boundHintSize'.
     */
    public BTUiSketchIntersectFaceCall setBoundHintSize(double boundHintSize)
    {
        this.boundHintSize_ = boundHintSize;
        return (BTUiSketchIntersectFaceCall)this;
    }

    /**
     * Getter for 'subFeatureEntities'.
     */
    public List<com.ixbetor.serialize.ui.sketch.BTUiSubFeatureEntity> getSubFeatureEntities()
    {
        return subFeatureEntities_;
    }

    /**
     * Setter for 'subFeatureEntities'.
     */
    public BTUiSketchIntersectFaceCall setSubFeatureEntities(List<com.ixbetor.serialize.ui.sketch.BTUiSubFeatureEntity> subFeatureEntities)
    {
        // Same rule as the face id setter: null is refused, and the list is kept by reference, so
        // later changes by the caller show up in this message.
        if (subFeatureEntities == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.subFeatureEntities_ = subFeatureEntities;
        return (BTUiSketchIntersectFaceCall)this;
    }

    /**
     * Getter for 'inContextEntities'.
     */
    public List<com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity> getInContextEntities()
    {
        return inContextEntities_;
    }

    /**
     * Setter for 'inContextEntities'.
     */
    public BTUiSketchIntersectFaceCall setInContextEntities(List<com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity> inContextEntities)
    {
        // Null is refused here too, for the same reasons as the other list setters.
        if (inContextEntities == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.inContextEntities_ = inContextEntities;
        return (BTUiSketchIntersectFaceCall)this;
    }

    /**
     * Each of these overrides lets super store the value and only narrows the return type, so
     * inherited setters can be chained with this class's own setters.
     */
    @Override
    public BTUiSketchIntersectFaceCall setEditDescription(java.lang.String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiSketchIntersectFaceCall)this;
    }

    @Override
    public BTUiSketchIntersectFaceCall setElementId(java.lang.String elementId)
    {
        super.setElementId(elementId);
        return (BTUiSketchIntersectFaceCall)this;
    }

    @Override
    public BTUiSketchIntersectFaceCall setMessageId(java.lang.String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiSketchIntersectFaceCall)this;
    }

    @Override
    public BTUiSketchIntersectFaceCall clone()
    {
        // The construction mode is held only while the new object is built and filled;
        // try-with-resources closes it even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTUiSketchIntersectFaceCall result = new BTUiSketchIntersectFaceCall();
            // copyData copies the base fields as well as this class's fields, because it calls
            // super.copyData first.
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        // Base fields are copied before the cast, and the cast throws ClassCastException if
        // otherMessage is a different message type.
        super.copyData(otherMessage);
        // The strings go into a new ArrayList, so adding or removing ids on either message later
        // does not affect the other. The entity lists are rebuilt through cloneList instead of
        // being shared.
        final GBTUiSketchIntersectFaceCall other = (GBTUiSketchIntersectFaceCall)otherMessage;

        // If the list is null an NPE will be thrown, which is the best way to handle this case.
        faceDeterministicIds_ = new ArrayList<String>(other.faceDeterministicIds_); // Copy of a list of Immutable objects.
        // The flag and the three doubles are primitives, so plain assignment gives an independent
        // copy.
        isConstruction_ = other.isConstruction_;
        boundHintCenterX_ = other.boundHintCenterX_;
        boundHintCenterY_ = other.boundHintCenterY_;
        boundHintSize_ = other.boundHintSize_;
        // If the list is null an NPE will be thrown, which is the best way to handle this case.
        subFeatureEntities_ = cloneList(other.subFeatureEntities_); // Call clone() on each element.
        // If the list is null an NPE will be thrown, which is the best way to handle this case.
        inContextEntities_ = cloneList(other.inContextEntities_); // Call clone() on each element.
    }

    public void readData(BTInputStream inputStream) throws IOException
    {
        // This class's own section is read first and is closed by the exitClass at the end of
        // readDataNonpolymorphic. Only then can the base sections that follow it be entered.
        readDataNonpolymorphic(inputStream, this);
        // With flexible base classes, base sections are tagged with a class id and may come in any
        // order or be missing. Without it, the else branch expects all four sections in a fixed
        // order.
        if (inputStream.supportsFlexibleBaseClasses()) {
            // Each flag records whether its base section was read, so that after the loop only the
            // missing sections are reset to defaults.
            boolean alreadyReadBTUiSketchModificationMsg = false;
            boolean alreadyReadBTUiSketchMessage = false;
            boolean alreadyReadBTUiClientEditElementMessage = false;
            boolean alreadyReadBTUiElementMessage = false;
            while (true) {
                // enterClass returns the id of the next tagged section; a value of 0 ends the
                // loop.
                final int classId = inputStream.enterClass();
                if (classId == 0)
                    break;
                switch (classId) {
                    // For example, if the stream holds section 604 followed by section 12, the
                    // loop reads those two and sets their flags. After the loop, the sections for
                    // 603 and 297 are filled by initNonpolymorphic instead.
                    case 12 :
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
                        alreadyReadBTUiElementMessage = true;
                        break;
                    case 297 :
                        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
                        alreadyReadBTUiClientEditElementMessage = true;
                        break;
                    case 603 :
                        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(inputStream, this);
                        alreadyReadBTUiSketchMessage = true;
                        break;
                    case 604 :
                        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.readDataNonpolymorphic(inputStream, this);
                        alreadyReadBTUiSketchModificationMsg = true;
                        break;

                    // For an id that no case handles, exitClass skips to the end of that section
                    // so the loop can read the next tag.
                    default :
                        /* Unknown base class so skip it. */
                        inputStream.exitClass();
                }
            }
            // Resetting missing sections means no base field keeps a value this object held before
            // readData was called.
            if (!alreadyReadBTUiSketchModificationMsg)
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.initNonpolymorphic(this);
            if (!alreadyReadBTUiSketchMessage)
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.initNonpolymorphic(this);
            if (!alreadyReadBTUiClientEditElementMessage)
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!alreadyReadBTUiElementMessage)
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
        } else {
            // In this mode the sections must appear in the stream in exactly this order, from the
            // nearest base class out to GBTUiElementMessage.
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.readDataNonpolymorphic(inputStream, this);
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(inputStream, this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
        }
    }

    /**
     * Each field is tried in declaration order, and fieldIndex_ is increased whether or not the
     * field was present. A field's index is therefore its position, 0 through 6; for example,
     * boundHintCenterX is always index 2, even when the face id list was left out.
     */
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTUiSketchIntersectFaceCall message) throws IOException
    {
        int fieldIndex_ = 0;
        if (inputStream.enterField(FACEDETERMINISTICIDS, fieldIndex_, (byte) 9)) {
            // enterArray returns the element count, which is used to presize the list.
            final int listCount = inputStream.enterArray();
            final List<String> container = new ArrayList<String>(listCount);
            for (int index = 0; index < listCount; index++) {
                container.add(inputStream.readString());
            }
            // The new list replaces the field only after every element has been read, so an
            // IOException partway through leaves the earlier list in place.
            message.faceDeterministicIds_ = container;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else {
            // An absent field means the writer skipped it as a default, so the default is restored
            // here.
            message.faceDeterministicIds_ = new ArrayList<String>();
        }
        ++fieldIndex_;
        if (inputStream.enterField(ISCONSTRUCTION, fieldIndex_, (byte) 0)) {
            message.isConstruction_ = inputStream.readBoolean();
            inputStream.exitField();
        }
        else {
            message.isConstruction_ = false;
        }
        ++fieldIndex_;
        if (inputStream.enterField(BOUNDHINTCENTERX, fieldIndex_, (byte) 5)) {
            message.boundHintCenterX_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else {
            message.boundHintCenterX_ = 0.0;
        }
        ++fieldIndex_;
        if (inputStream.enterField(BOUNDHINTCENTERY, fieldIndex_, (byte) 5)) {
            message.boundHintCenterY_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else {
            message.boundHintCenterY_ = 0.0;
        }
        ++fieldIndex_;
        if (inputStream.enterField(BOUNDHINTSIZE, fieldIndex_, (byte) 5)) {
            message.boundHintSize_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else {
            message.boundHintSize_ = 0.0;
        }
        ++fieldIndex_;
        if (inputStream.enterField(SUBFEATUREENTITIES, fieldIndex_, (byte) 9)) {
            final int listCount = inputStream.enterArray();
            final List<com.ixbetor.serialize.ui.sketch.BTUiSubFeatureEntity> container = new ArrayList<com.ixbetor.serialize.ui.sketch.BTUiSubFeatureEntity>(listCount);
            for (int index = 0; index < listCount; index++) {
                // Each element sits in its own object frame, matching the enterObject,
                // writePolymorphic and exitObject that the writer emits for each element.
                inputStream.enterObject();
                final com.ixbetor.serialize.ui.sketch.BTUiSubFeatureEntity fieldValue = inputStream.readPolymorphic(com.ixbetor.serialize.ui.sketch.BTUiSubFeatureEntity.class, true);
                inputStream.exitObject();
                container.add(fieldValue);
            }
            message.subFeatureEntities_ = container;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else {
            message.subFeatureEntities_ = new ArrayList<com.ixbetor.serialize.ui.sketch.BTUiSubFeatureEntity>();
        }
        ++fieldIndex_;
        if (inputStream.enterField(INCONTEXTENTITIES, fieldIndex_, (byte) 9)) {
            final int listCount = inputStream.enterArray();
            final List<com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity> container = new ArrayList<com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity>(listCount);
            for (int index = 0; index < listCount; index++) {
                inputStream.enterObject();
                final com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity fieldValue = inputStream.readPolymorphic(com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity.class, true);
                inputStream.exitObject();
                container.add(fieldValue);
            }
            message.inContextEntities_ = container;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else {
            message.inContextEntities_ = new ArrayList<com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity>();
        }
        // Closes this class's section; readData depends on this before it moves on to the base
        // sections.
        inputStream.exitClass();
    }

    /**
     * Initialize this object as defined by the default value of all of its fields.
     */
    protected static void initNonpolymorphic(GBTUiSketchIntersectFaceCall message)
    {
        // Uses the same values as the field initializers. This is the reset a subclass's readData
        // applies when this section is missing from a flexible stream.
        message.faceDeterministicIds_ = new ArrayList<String>();
        message.isConstruction_ = false;
        message.boundHintCenterX_ = 0.0;
        message.boundHintCenterY_ = 0.0;
        message.boundHintSize_ = 0.0;
        message.subFeatureEntities_ = new ArrayList<com.ixbetor.serialize.ui.sketch.BTUiSubFeatureEntity>();
        message.inContextEntities_ = new ArrayList<com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity>();
    }

    public void writeData(BTOutputStream outputStream) throws IOException
    {
        // Passing false means no class tag is written for this section here. The writer also adds
        // a final exitClass after the base sections.
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiSketchIntersectFaceCall message, boolean writingSuperclass) throws IOException
    {
        int fieldIndex_ = 0;
        // Only when writing as another class's base section is the section tagged with this
        // class's id, so that a flexible reader can find it by id.
        if (writingSuperclass)
            outputStream.enterClass(2317);
        // A list is written only when it is non-empty, or in export mode, where every field is
        // written. A skipped field is read back as an empty list, so the output is smaller and the
        // value is unchanged.
        if ((message.faceDeterministicIds_ != null && !message.faceDeterministicIds_.isEmpty()) || outputStream.isExportMode()) {
            outputStream.enterField(FACEDETERMINISTICIDS, fieldIndex_, (byte) 9);
            outputStream.enterArray(message.faceDeterministicIds_.size());
            for (int i = 0; i < message.faceDeterministicIds_.size(); i++) {
                outputStream.writeString(message.faceDeterministicIds_.get(i));
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        ++fieldIndex_;
        // The flag is written only when true, since the reader supplies false when the field is
        // absent.
        if (message.isConstruction_ || outputStream.isExportMode()) {
            outputStream.enterField(ISCONSTRUCTION, fieldIndex_, (byte) 0);
            outputStream.writeBoolean(message.isConstruction_);
            outputStream.exitField();
        }
        ++fieldIndex_;
        // Each double is left out when it matches the DOUBLE_PLUS_ZERO constant, unless in export
        // mode; the reader then puts back 0.0.
        if (!DOUBLE_PLUS_ZERO.equals(message.boundHintCenterX_) || outputStream.isExportMode()) {
            outputStream.enterField(BOUNDHINTCENTERX, fieldIndex_, (byte) 5);
            outputStream.writeDouble(message.boundHintCenterX_);
            outputStream.exitField();
        }
        ++fieldIndex_;
        if (!DOUBLE_PLUS_ZERO.equals(message.boundHintCenterY_) || outputStream.isExportMode()) {
            outputStream.enterField(BOUNDHINTCENTERY, fieldIndex_, (byte) 5);
            outputStream.writeDouble(message.boundHintCenterY_);
            outputStream.exitField();
        }
        ++fieldIndex_;
        if (!DOUBLE_PLUS_ZERO.equals(message.boundHintSize_) || outputStream.isExportMode()) {
            outputStream.enterField(BOUNDHINTSIZE, fieldIndex_, (byte) 5);
            outputStream.writeDouble(message.boundHintSize_);
            outputStream.exitField();
        }
        ++fieldIndex_;
        if ((message.subFeatureEntities_ != null && !message.subFeatureEntities_.isEmpty()) || outputStream.isExportMode()) {
            outputStream.enterField(SUBFEATUREENTITIES, fieldIndex_, (byte) 9);
            outputStream.enterArray(message.subFeatureEntities_.size());
            for (int i = 0; i < message.subFeatureEntities_.size(); i++) {
                // Each entity is written in its own object frame as a polymorphic value, so the
                // reader can rebuild the right subtype.
                outputStream.enterObject(true);
                outputStream.writePolymorphic(message.subFeatureEntities_.get(i));
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        ++fieldIndex_;
        if ((message.inContextEntities_ != null && !message.inContextEntities_.isEmpty()) || outputStream.isExportMode()) {
            outputStream.enterField(INCONTEXTENTITIES, fieldIndex_, (byte) 9);
            outputStream.enterArray(message.inContextEntities_.size());
            for (int i = 0; i < message.inContextEntities_.size(); i++) {
                outputStream.enterObject(true);
                outputStream.writePolymorphic(message.inContextEntities_.get(i));
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        // Closes this class's own fields before the base writer is called with writingSuperclass
        // true. That call makes the base section tag itself with its own class id.
        outputStream.exitClass();
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.writeDataNonpolymorphic(outputStream, message, true);
        if (!writingSuperclass)
            outputStream.exitClass();
    }

    /**
     * Base fields are compared first through super, and the cast comes after that check.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage) {
            return true;
        }
        if (!super.deepEquals(otherMessage)) {
            return false;
        }
        final GBTUiSketchIntersectFaceCall castMessage = (GBTUiSketchIntersectFaceCall)otherMessage;
        // List.equals compares the strings element by element, in order.
        if (!faceDeterministicIds_.equals(castMessage.faceDeterministicIds_)) {
            return false;
        }
        if (isConstruction_ != castMessage.isConstruction_) {
            return false;
        }
        // The doubles are compared with !=, so 0.0 and -0.0 count as equal, while NaN never equals
        // anything, not even NaN.
        if (boundHintCenterX_ != castMessage.boundHintCenterX_) {
            return false;
        }
        if (boundHintCenterY_ != castMessage.boundHintCenterY_) {
            return false;
        }
        if (boundHintSize_ != castMessage.boundHintSize_) {
            return false;
        }
        {
            // Sizes are compared first, and then elements are compared by position with
            // deepEquals. A null entry matches only a null entry at the same position.
            final int length = castMessage.subFeatureEntities_.size();
            if (subFeatureEntities_.size() != length) {
                return false;
            }
            for (int i = 0; i < length; i++) {
                final com.ixbetor.serialize.ui.sketch.BTUiSubFeatureEntity lhsSubField = subFeatureEntities_.get(i);
                final com.ixbetor.serialize.ui.sketch.BTUiSubFeatureEntity rhsSubField = castMessage.subFeatureEntities_.get(i);
                if (lhsSubField == null) {
                    if (rhsSubField != null) {
                        return false;
                    }
                }
                else {
                    if (!lhsSubField.deepEquals(rhsSubField)) {
                        return false;
                    }
                }
            }
        }
        {
            final int length = castMessage.inContextEntities_.size();
            if (inContextEntities_.size() != length) {
                return false;
            }
            for (int i = 0; i < length; i++) {
                final com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity lhsSubField = inContextEntities_.get(i);
                final com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity rhsSubField = castMessage.inContextEntities_.get(i);
                if (lhsSubField == null) {
                    if (rhsSubField != null) {
                        return false;
                    }
                }
                else {
                    if (!lhsSubField.deepEquals(rhsSubField)) {
                        return false;
                    }
                }
            }
        }
        // Reached only when the base fields and all seven own fields have matched.
        return true;
    }
}
