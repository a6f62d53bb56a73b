/*
 * Holds the fields of a sketch-modification message that brings external entities into a sketch,
 * and moves them to and from BTInputStream and BTOutputStream. Its six fields (an id array, a
 * construction flag and four lists) are read by readDataNonpolymorphic at positions 0 to 5,
 * written in that same order by writeDataNonpolymorphic, and followed by the superclass levels.
 * Fluent setters return the concrete BTUiSketchUseExternalEntities so calls can chain, and they
 * reject null for reference fields. clone builds a BTUiSketchUseExternalEntities in serializing
 * construction mode and fills it through copyData. deepEquals compares every field, comparing list
 * elements with their own deepEquals.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchUseExternalEntities;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract, yet clone and every setter create or cast to the concrete
 * BTUiSketchUseExternalEntities, so an instance of any other subclass would make those casts throw
 * ClassCastException.
 */
public abstract class GBTUiSketchUseExternalEntities extends com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage
{

    /**
     * Field-name keys for the export map; the read and write code pass the same text as string
     * literals to enterField, not these constants, so both places must change together.
     */
    public static final String DETERMINISTICIDS = "deterministicIds";
    public static final String ISCONSTRUCTION = "isConstruction";
    /**
     * Get the subfeatures that were added if the external reference was a point in a remote sketch.
     * @deprecated
     */
    public static final String NEWPOINTSUBFEATURES = "newPointSubfeatures";
    /**
     * Get the Ids corresponding to the new point subfeatures.
     */
    public static final String NEWPOINTSUBFEATUREIDS = "newPointSubfeatureIds";
    /**
     * Get the entities created by this feature.
     */
    public static final String SUBFEATUREENTITIES = "subFeatureEntities";
    /**
     * Get the in-context assembly entities referenced by this feature.
     */
    public static final String INCONTEXTENTITIES = "inContextEntities";
    /**
     * These defaults match initNonpolymorphic and the read fallbacks: the shared NO_STRINGS array,
     * false, and empty lists. writeDataNonpolymorphic skips a field still at its default unless
     * the stream is in export mode.
     */
    private String[] deterministicIds_ = NO_STRINGS;
    private boolean isConstruction_ = false;
    private java.util.List<com.ixbetor.serialize.diff.BTTreeEdit> newPointSubfeatures_ = new java.util.ArrayList<com.ixbetor.serialize.diff.BTTreeEdit>();
    private java.util.List<String> newPointSubfeatureIds_ = new java.util.ArrayList<String>();
    private java.util.List<com.ixbetor.serialize.ui.sketch.BTUiSubFeatureEntity> subFeatureEntities_ = new java.util.ArrayList<com.ixbetor.serialize.ui.sketch.BTUiSubFeatureEntity>();
    private java.util.List<com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity> inContextEntities_ = new java.util.ArrayList<com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity>();

    /**
     * Consecutive indices from 2527232 to 2527237 in declaration order; the read and write code
     * instead pass positions 0 to 5 to enterField, in the same order.
     */
    public static final int FIELD_INDEX_DETERMINISTICIDS = 2527232;
    public static final int FIELD_INDEX_ISCONSTRUCTION = 2527233;
    public static final int FIELD_INDEX_NEWPOINTSUBFEATURES = 2527234;
    public static final int FIELD_INDEX_NEWPOINTSUBFEATUREIDS = 2527235;
    public static final int FIELD_INDEX_SUBFEATUREENTITIES = 2527236;
    public static final int FIELD_INDEX_INCONTEXTENTITIES = 2527237;

    /**
     * Get a hash map of the field names that will be used during export/import. If the names match those in the file
     * then no changes should be needed here.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Copies the parent class's export map, then maps each of the six own field names to itself;
     * because put runs after putAll, an own name equal to a parent key would replace the parent's
     * entry.
     */
    static
    {
        Map<String, String> fieldNamesToRegister = new HashMap<String, String>();
        fieldNamesToRegister.putAll(com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToRegister.put(NEWPOINTSUBFEATURES, NEWPOINTSUBFEATURES);
        fieldNamesToRegister.put(DETERMINISTICIDS, DETERMINISTICIDS);
        fieldNamesToRegister.put(NEWPOINTSUBFEATUREIDS, NEWPOINTSUBFEATUREIDS);
        fieldNamesToRegister.put(SUBFEATUREENTITIES, SUBFEATUREENTITIES);
        fieldNamesToRegister.put(ISCONSTRUCTION, ISCONSTRUCTION);
        fieldNamesToRegister.put(INCONTEXTENTITIES, INCONTEXTENTITIES);

        // Wrapped as unmodifiable, so callers can read the map but any put on it throws
        // UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToRegister);
    }

    /**
     * Get the deterministic Ids.
     */
    public String[] getDeterministicIds() { return deterministicIds_; }

    /**
     * Set the deterministic Ids.
     */
    public BTUiSketchUseExternalEntities setDeterministicIds(String[] deterministicIds)
    {
        // Null is rejected so the field is never null after a set; the array is stored as given,
        // not copied, so later changes the caller makes to it show through this message.
        if (deterministicIds == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        deterministicIds_ = deterministicIds;
        // The cast returns the concrete type for chaining; it succeeds only when this object is a
        // BTUiSketchUseExternalEntities.
        return (BTUiSketchUseExternalEntities)this;
    }

    /**
     * true if the new subfeatures should be treated as construction geometry.
     */
    public boolean getIsConstruction() { return isConstruction_; }

    /**
     * true if the new subfeatures should be treated as construction geometry.
     */
    public BTUiSketchUseExternalEntities setIsConstruction(boolean isConstruction)
    {
        // A primitive needs no null check; false is both the default and the value the writer
        // leaves out unless in export mode.
        isConstruction_ = isConstruction;
        return (BTUiSketchUseExternalEntities)this;
    }

    /**
     * Get the subfeatures that were added if the external reference was a point in a remote sketch.
     * @deprecated
     */
    @Deprecated
    public java.util.List<com.ixbetor.serialize.diff.BTTreeEdit> getNewPointSubfeatures() { return newPointSubfeatures_; }

    /**
     * Set the subfeatures that were added if the external reference was a point in a remote sketch.
     * @deprecated
     */
    @Deprecated
    public BTUiSketchUseExternalEntities setNewPointSubfeatures(java.util.List<com.ixbetor.serialize.diff.BTTreeEdit> newPointSubfeatures)
    {
        // Same null rule as setDeterministicIds; the list is kept by reference, so the getter
        // hands back this same list and edits through it change the message.
        if (newPointSubfeatures == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        newPointSubfeatures_ = newPointSubfeatures;
        return (BTUiSketchUseExternalEntities)this;
    }

    /**
     * Get the Ids corresponding to the new point subfeatures.
     */
    @Deprecated
    public java.util.List<String> getNewPointSubfeatureIds() { return newPointSubfeatureIds_; }

    /**
     * Set the Ids corresponding to the new point subfeatures.
     */
    @Deprecated
    public BTUiSketchUseExternalEntities setNewPointSubfeatureIds(java.util.List<String> newPointSubfeatureIds)
    {
        // Same null rule and same by-reference storage as the other list setters.
        if (newPointSubfeatureIds == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        newPointSubfeatureIds_ = newPointSubfeatureIds;
        return (BTUiSketchUseExternalEntities)this;
    }

    /**
     * Get the entities created by this feature.
     */
    public java.util.List<com.ixbetor.serialize.ui.sketch.BTUiSubFeatureEntity> getSubFeatureEntities() { return subFeatureEntities_; }

    /**
     * Set the entities created by this feature.
     */
    public BTUiSketchUseExternalEntities setSubFeatureEntities(java.util.List<com.ixbetor.serialize.ui.sketch.BTUiSubFeatureEntity> subFeatureEntities)
    {
        // Same null rule and by-reference storage; the reader and initNonpolymorphic replace this
        // list rather than clearing it.
        if (subFeatureEntities == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        subFeatureEntities_ = subFeatureEntities;
        return (BTUiSketchUseExternalEntities)this;
    }

    /**
     * Get the in-context assembly entities referenced by this feature.
     */
    public java.util.List<com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity> getInContextEntities() { return inContextEntities_; }

    /**
     * Set the in-context assembly entities referenced by this feature.
     */
    public BTUiSketchUseExternalEntities setInContextEntities(java.util.List<com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity> inContextEntities)
    {
        // Same null rule and by-reference storage as the other list setters.
        if (inContextEntities == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        inContextEntities_ = inContextEntities;
        return (BTUiSketchUseExternalEntities)this;
    }

    /**
     * Description of this edit.
     */
    @Override
    public BTUiSketchUseExternalEntities setEditDescription(String editDescription)
    {
        // Overridden only to narrow the return type so a setter chain keeps the concrete type; the
        // value itself is stored by the superclass.
        super.setEditDescription(editDescription);
        return (BTUiSketchUseExternalEntities)this;
    }

    /**
     * The id for this element.
     */
    @Override
    public BTUiSketchUseExternalEntities setElementId(String elementId)
    {
        // Narrows the return type for chaining; storage is in the superclass.
        super.setElementId(elementId);
        return (BTUiSketchUseExternalEntities)this;
    }

    /**
     * The id of this message.
     */
    @Override
    public BTUiSketchUseExternalEntities setMessageId(String messageId)
    {
        // Narrows the return type for chaining; storage is in the superclass.
        super.setMessageId(messageId);
        return (BTUiSketchUseExternalEntities)this;
    }

    /**
     * Create a deep copy clone of this object.
     */
    @Override
    public BTUiSketchUseExternalEntities clone()
    {
        // Serializing construction mode stays open through both the constructor and copyData, and
        // try-with-resources closes it even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiSketchUseExternalEntities messageClone = new BTUiSketchUseExternalEntities();
            messageClone.copyData(this);
            return messageClone;
        }
        
    }

    /**
     * Copies the superclass fields first, then this level's: the id array and string list get new
     * containers, the boolean is copied, and the three object lists go through cloneList; the cast
     * assumes the argument is a GBTUiSketchUseExternalEntities.
     */
    @Override
    public void copyData(BTSerializableMessage messageToClone)
    {
        super.copyData(messageToClone);
        GBTUiSketchUseExternalEntities copy = (GBTUiSketchUseExternalEntities)messageToClone;
        // Arrays.copyOf gives a new array of the same length; the Strings inside are shared, and
        // since String is immutable that does not link the two messages.
        deterministicIds_ = Arrays.copyOf(copy.deterministicIds_,copy.deterministicIds_.length);
        isConstruction_ = copy.isConstruction_;
        newPointSubfeatures_ = cloneList(copy.newPointSubfeatures_);
        // A new ArrayList holding the same strings, so adding to or removing from one message's
        // list leaves the other unchanged.
        newPointSubfeatureIds_ = new java.util.ArrayList<String>(copy.newPointSubfeatureIds_);
        subFeatureEntities_ = cloneList(copy.subFeatureEntities_);
        inContextEntities_ = cloneList(copy.inContextEntities_);
    }

    /**
     * Reads this level's fields first, then the superclass levels. With flexible base classes the
     * stream names each following level by a class id, and the loop reads whichever levels appear,
     * in any order.
     */
    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses()) 
        {
            boolean foundBTUiSketchModificationMessage = false;
            boolean foundBTUiSketchMessage = false;
            boolean foundBTUiClientEditElementMessage = false;
            boolean foundBTUiElementMessage = false;
            while (true)
            {
                int classId = stream.enterClass();
                // Class id 0 ends the sequence of levels.
                if (classId == 0)
                    break;
                // 604 reads the sketch-modification level, 603 the sketch-message level, 297 the
                // client-edit-element level and 12 the element level, as the calls below show.
                switch (classId)
                {
                    case 604:
                        foundBTUiSketchModificationMessage = true;
                        GBTUiSketchModificationMessage.readDataNonpolymorphic(stream, this);
                        break;
                    case 603:
                        foundBTUiSketchMessage = true;
                        GBTUiSketchMessage.readDataNonpolymorphic(stream, this);
                        break;
                    case 297:
                        foundBTUiClientEditElementMessage = true;
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
                        break;
                    case 12:
                        foundBTUiElementMessage = true;
                        GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                        break;
                    // An unrecognised id is closed with exitClass without reading its fields, so
                    // an unknown level does not stop the loop.
                    default:
                        stream.exitClass();
                        break;
                }
            }
            // Each level the stream did not contain is set to that level's defaults through
            // initNonpolymorphic; for example, a stream carrying only 604 and 12 leaves the 603
            // and 297 levels at their defaults.
            if (!foundBTUiSketchModificationMessage)
            {
                GBTUiSketchModificationMessage.initNonpolymorphic(this);
            }
            if (!foundBTUiSketchMessage)
            {
                GBTUiSketchMessage.initNonpolymorphic(this);
            }
            if (!foundBTUiClientEditElementMessage)
            {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!foundBTUiElementMessage)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }

        } else {
            // Without flexible base classes, all four levels are read unconditionally in a fixed
            // order, nearest superclass first, and that order must match what the stream holds.
            GBTUiSketchModificationMessage.readDataNonpolymorphic(stream, this);
            GBTUiSketchMessage.readDataNonpolymorphic(stream, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
            GBTUiElementMessage.readDataNonpolymorphic(stream, this);
        }
    }

    /**
     * Reads just the fields from this message type.
     */
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiSketchUseExternalEntities out) throws IOException
    {
        // A field is read only if enterField finds it under its name, position and type code; a
        // missing field gets its default instead. The array is sized from enterArray's count, e.g.
        // a count of 3 gives a length-3 array filled by three readString calls.
        if (stream.enterField("deterministicIds", 0, (byte)8)) {
        
            int deterministicIdsSize = stream.enterArray();
            String[] deterministicIds = new String[deterministicIdsSize];
            for(int x = 0; x < deterministicIdsSize; x++) {
                deterministicIds[x] = stream.readString();
            } 
            // Assigned only after every string is read, so if readString throws partway the field
            // keeps its earlier value.
            out.deterministicIds_ = deterministicIds;
            stream.exitArray();
            stream.exitField();
            
        } else {
            // The shared NO_STRINGS array stands for absent ids, the same default as the field
            // declaration.
            out.deterministicIds_ = NO_STRINGS;
        }
        if (stream.enterField("isConstruction", 1, (byte)0)) {
        
            out.isConstruction_ = stream.readBoolean();
            stream.exitField();
            
        } else {
            out.isConstruction_ = false;
        }
        // The list is presized to the count, and each element sits in its own
        // enterObject/exitObject scope and is read with readPolymorphic against BTTreeEdit.
        if (stream.enterField("newPointSubfeatures", 2, (byte)9)) {
        
            int newPointSubfeaturesSize = stream.enterArray();
            java.util.List<com.ixbetor.serialize.diff.BTTreeEdit> newPointSubfeatures = new java.util.ArrayList<com.ixbetor.serialize.diff.BTTreeEdit>(newPointSubfeaturesSize);
            for(int x = 0; x < newPointSubfeaturesSize; x++) {
                stream.enterObject();
                com.ixbetor.serialize.diff.BTTreeEdit item;
                item = stream.readPolymorphic(com.ixbetor.serialize.diff.BTTreeEdit.class, true);
                stream.exitObject();
                newPointSubfeatures.add(item);
            } 
            out.newPointSubfeatures_ = newPointSubfeatures;
            stream.exitArray();
            stream.exitField();
            
        } else {
            // A new empty list rather than a shared one, so later adds through the getter affect
            // only this message.
            out.newPointSubfeatures_ = new java.util.ArrayList<com.ixbetor.serialize.diff.BTTreeEdit>();
        }
        // String ids are read directly with readString, with no object scope per element, matching
        // how the writer emits them.
        if (stream.enterField("newPointSubfeatureIds", 3, (byte)9)) {
        
            int newPointSubfeatureIdsSize = stream.enterArray();
            java.util.List<String> newPointSubfeatureIds = new java.util.ArrayList<String>(newPointSubfeatureIdsSize);
            for(int x = 0; x < newPointSubfeatureIdsSize; x++) {
                newPointSubfeatureIds.add(stream.readString());
            } 
            out.newPointSubfeatureIds_ = newPointSubfeatureIds;
            stream.exitArray();
            stream.exitField();
            
        } else {
            out.newPointSubfeatureIds_ = new java.util.ArrayList<String>();
        }
        // Same per-element object scope and readPolymorphic pattern as newPointSubfeatures, typed
        // to BTUiSubFeatureEntity.
        if (stream.enterField("subFeatureEntities", 4, (byte)9)) {
        
            int subFeatureEntitiesSize = stream.enterArray();
            java.util.List<com.ixbetor.serialize.ui.sketch.BTUiSubFeatureEntity> subFeatureEntities = new java.util.ArrayList<com.ixbetor.serialize.ui.sketch.BTUiSubFeatureEntity>(subFeatureEntitiesSize);
            for(int x = 0; x < subFeatureEntitiesSize; x++) {
                stream.enterObject();
                com.ixbetor.serialize.ui.sketch.BTUiSubFeatureEntity item;
                item = stream.readPolymorphic(com.ixbetor.serialize.ui.sketch.BTUiSubFeatureEntity.class, true);
                stream.exitObject();
                subFeatureEntities.add(item);
            } 
            out.subFeatureEntities_ = subFeatureEntities;
            stream.exitArray();
            stream.exitField();
            
        } else {
            out.subFeatureEntities_ = new java.util.ArrayList<com.ixbetor.serialize.ui.sketch.BTUiSubFeatureEntity>();
        }
        // Same per-element pattern, typed to BTIndividualInContextAssemblyEntity.
        if (stream.enterField("inContextEntities", 5, (byte)9)) {
        
            int inContextEntitiesSize = stream.enterArray();
            java.util.List<com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity> inContextEntities = new java.util.ArrayList<com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity>(inContextEntitiesSize);
            for(int x = 0; x < inContextEntitiesSize; x++) {
                stream.enterObject();
                com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity item;
                item = stream.readPolymorphic(com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity.class, true);
                stream.exitObject();
                inContextEntities.add(item);
            } 
            out.inContextEntities_ = inContextEntities;
            stream.exitArray();
            stream.exitField();
            
        } else {
            out.inContextEntities_ = new java.util.ArrayList<com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity>();
        }
        // Closes this level's class; readData then goes on to the superclass levels.
        stream.exitClass();
    }

    /**
     * Resets every field of this level to the declaration defaults; each list is a new empty
     * ArrayList, so no two messages end up sharing one.
     */
    protected static void initNonpolymorphic(GBTUiSketchUseExternalEntities out)
    {
        out.deterministicIds_ = NO_STRINGS;
        out.isConstruction_ = false;
        out.newPointSubfeatures_ = new java.util.ArrayList<com.ixbetor.serialize.diff.BTTreeEdit>();
        out.newPointSubfeatureIds_ = new java.util.ArrayList<String>();
        out.subFeatureEntities_ = new java.util.ArrayList<com.ixbetor.serialize.ui.sketch.BTUiSubFeatureEntity>();
        out.inContextEntities_ = new java.util.ArrayList<com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity>();
    }

    /**
     * Passes false, so this level enters no class of its own here, yet exitClass is still called
     * twice: after this level's fields and after the superclass data.
     */
    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }

    /**
     * Writes just the fields from this message type.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiSketchUseExternalEntities message, boolean writeSuperclassData) throws IOException
    {
        // When true, class 617 is opened here and closed by the exitClass that follows this
        // level's fields.
        if (writeSuperclassData) 
            stream.enterClass(617);
        // A field is written only when it differs from its default, or always in export mode; &&
        // binds tighter than ||. For example, an empty id array with isExportMode false writes
        // nothing, and the reader's else branch then restores NO_STRINGS.
        if (message.deterministicIds_ != null && message.deterministicIds_.length > 0 || stream.isExportMode()) {
            stream.enterField("deterministicIds", 0, (byte)8);
            stream.enterArray(message.deterministicIds_.length);
            for(int x = 0;x < message.deterministicIds_.length;x++) { 
                stream.writeString(message.deterministicIds_[x]);
            }
            stream.exitArray();
            stream.exitField();
        }
        // Outside export mode only true is written, since a missing field reads back as false.
        if (message.isConstruction_ || stream.isExportMode()) {
            stream.enterField("isConstruction", 1, (byte)0);
            stream.writeBoolean(message.isConstruction_);
            stream.exitField();
        }
        // Each element gets its own object scope and is written with writePolymorphic, mirroring
        // the reader's enterObject, readPolymorphic, exitObject sequence.
        if (message.newPointSubfeatures_ != null && !message.newPointSubfeatures_.isEmpty() || stream.isExportMode()) {
            stream.enterField("newPointSubfeatures", 2, (byte)9);
            stream.enterArray(message.newPointSubfeatures_.size());
            for(int x = 0;x < message.newPointSubfeatures_.size(); x++) {
                stream.enterObject(true);
                stream.writePolymorphic(message.newPointSubfeatures_.get(x));
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        // Strings are written directly, with no object scope, matching the reader's plain
        // readString loop.
        if (message.newPointSubfeatureIds_ != null && !message.newPointSubfeatureIds_.isEmpty() || stream.isExportMode()) {
            stream.enterField("newPointSubfeatureIds", 3, (byte)9);
            stream.enterArray(message.newPointSubfeatureIds_.size());
            for(int x = 0;x < message.newPointSubfeatureIds_.size(); x++) {
                stream.writeString(message.newPointSubfeatureIds_.get(x));
            }
            stream.exitArray();
            stream.exitField();
        }
        // Same skip-if-empty rule and per-element object scope as newPointSubfeatures.
        if (message.subFeatureEntities_ != null && !message.subFeatureEntities_.isEmpty() || stream.isExportMode()) {
            stream.enterField("subFeatureEntities", 4, (byte)9);
            stream.enterArray(message.subFeatureEntities_.size());
            for(int x = 0;x < message.subFeatureEntities_.size(); x++) {
                stream.enterObject(true);
                stream.writePolymorphic(message.subFeatureEntities_.get(x));
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        // Same skip-if-empty rule and per-element object scope as the other object lists.
        if (message.inContextEntities_ != null && !message.inContextEntities_.isEmpty() || stream.isExportMode()) {
            stream.enterField("inContextEntities", 5, (byte)9);
            stream.enterArray(message.inContextEntities_.size());
            for(int x = 0;x < message.inContextEntities_.size(); x++) {
                stream.enterObject(true);
                stream.writePolymorphic(message.inContextEntities_.get(x));
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        // Closes this level before the superclass writes its own fields through its
        // writeDataNonpolymorphic with true.
        stream.exitClass();
        GBTUiSketchModificationMessage.writeDataNonpolymorphic(stream, message, true);
        // Only in the top-level call, where the flag is false, is one more class closed after the
        // superclass data.
        if (!writeSuperclassData) 
            stream.exitClass();
    }

    /**
     * Returns early on identity, then requires the superclass fields to match before casting; the
     * cast assumes otherObj is a GBTUiSketchUseExternalEntities.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherObj)
    {
        if (this == otherObj) return true;
        if (!super.deepEquals(otherObj)) return false;
        GBTUiSketchUseExternalEntities other = (GBTUiSketchUseExternalEntities)otherObj;
        // Arrays.equals checks length and each string with equals, so two distinct arrays holding
        // the same ids compare equal.
        if (!Arrays.equals(deterministicIds_, other.deterministicIds_)) return false;
        if (isConstruction_ != other.isConstruction_) return false;
        {
            // Object lists are compared by size, then position by position with each element's
            // deepEquals, and a null element matches only null; for example, [a, null] equals [a2,
            // null] when a.deepEquals(a2), but not [a2, b].
            int newPointSubfeaturesSize = other.newPointSubfeatures_.size();
            if (newPointSubfeatures_.size() != newPointSubfeaturesSize) return false;
            for(int x = 0; x < newPointSubfeaturesSize; x++) {
                com.ixbetor.serialize.diff.BTTreeEdit item = newPointSubfeatures_.get(x);
                com.ixbetor.serialize.diff.BTTreeEdit otherItem = other.newPointSubfeatures_.get(x);
                if (item == null)
                {
                    if (otherItem != null) return false;
                } else if (!item.deepEquals(otherItem)) {
                    return false;
                }
            }
        }
        // List.equals is enough for strings: same size and equal strings in the same order.
        if (!newPointSubfeatureIds_.equals(other.newPointSubfeatureIds_)) return false;
        {
            // Same positional deepEquals comparison as newPointSubfeatures.
            int subFeatureEntitiesSize = other.subFeatureEntities_.size();
            if (subFeatureEntities_.size() != subFeatureEntitiesSize) return false;
            for(int x = 0; x < subFeatureEntitiesSize; x++) {
                com.ixbetor.serialize.ui.sketch.BTUiSubFeatureEntity item = subFeatureEntities_.get(x);
                com.ixbetor.serialize.ui.sketch.BTUiSubFeatureEntity otherItem = other.subFeatureEntities_.get(x);
                if (item == null)
                {
                    if (otherItem != null) return false;
                } else if (!item.deepEquals(otherItem)) {
                    return false;
                }
            }
        }
        {
            // Same positional deepEquals comparison, for the in-context entities.
            int inContextEntitiesSize = other.inContextEntities_.size();
            if (inContextEntities_.size() != inContextEntitiesSize) return false;
            for(int x = 0; x < inContextEntitiesSize; x++) {
                com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity item = inContextEntities_.get(x);
                com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity otherItem = other.inContextEntities_.get(x);
                if (item == null)
                {
                    if (otherItem != null) return false;
                } else if (!item.deepEquals(otherItem)) {
                    return false;
                }
            }
        }
        // Reached only when the superclass check and all six fields of this level match.
        return true;
    }

}
