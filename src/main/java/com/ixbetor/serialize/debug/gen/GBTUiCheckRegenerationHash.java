/*
 * Holds two lists of string ids on top of the UI element base message and converts them to and
 * from the BT stream format. Writing puts this class's fields first, closes that section, then
 * hands over to the base writer. Reading follows the same order. On streams with flexible base
 * classes, reading finds the base section by class number 12 and resets the base fields when that
 * section is missing. Setters return the concrete subclass so calls can be chained, and copyData
 * and deepEquals handle the base fields through super before the two lists.
 */
package com.ixbetor.serialize.debug.gen;

import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.debug.BTUiCheckRegenerationHash;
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

@SuppressWarnings("all")
public abstract class GBTUiCheckRegenerationHash extends com.ixbetor.serialize.category.BTUiElementMessage 
{

    public static final String SELECTEDFEATUREIDS = "selectedFeatureIds";
    public static final String IDSUBTREESTOIGNORE = "idSubtreesToIgnore";
    /**
     * Built from the base class map plus this class's two names, each mapped to itself. The puts
     * run after putAll, so they override any base entry with the same key. The result is wrapped
     * unmodifiable so callers cannot change the shared map.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
            Map<String, String> sMap = new HashMap<String, String>();
            sMap.putAll(com.ixbetor.serialize.category.BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        sMap.put(SELECTEDFEATUREIDS, SELECTEDFEATUREIDS);
        sMap.put(IDSUBTREESTOIGNORE, IDSUBTREESTOIGNORE);
            FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(sMap);
    };
    public static final int FIELD_INDEX_SELECTEDFEATUREIDS = 7348224;
    
    /**
     * Never null through the setter or the readers. An empty list is the default, and it is also
     * what a read produces when the field is absent from the stream.
     */
    private List<String> selectedFeatureIds_ = new ArrayList<String>();
    
    public List<String> getSelectedFeatureIds() {return selectedFeatureIds_;}
    

    /**
     * Throws a NullPointerException if selectedFeatureIds is null.
     */
    public BTUiCheckRegenerationHash setSelectedFeatureIds(List<String> selectedFeatureIds_) {
        if (selectedFeatureIds_ == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Stores the caller's list itself, not a copy, so later changes to that list show up in
        // this message; copyData is where a copy is made.
        this.selectedFeatureIds_ = selectedFeatureIds_;
        return (BTUiCheckRegenerationHash)this;
    }
    public static final int FIELD_INDEX_IDSUBTREESTOIGNORE = 7348225;
    
    private List<String> idSubtreesToIgnore_ = new ArrayList<String>();
    
    public List<String> getIdSubtreesToIgnore() {return idSubtreesToIgnore_;}
    

    /**
     * Throws a NullPointerException if idSubtreesToIgnore is null.
     */
    public BTUiCheckRegenerationHash setIdSubtreesToIgnore(List<String> idSubtreesToIgnore_) {
        if (idSubtreesToIgnore_ == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.idSubtreesToIgnore_ = idSubtreesToIgnore_;
        return (BTUiCheckRegenerationHash)this;
    }
    
    /**
     * Overridden only to narrow the return type, so chained calls keep the concrete message type;
     * setMessageId below does the same.
     */
    @Override
    public BTUiCheckRegenerationHash setElementId(String elementId_) {
        super.setElementId(elementId_);
        return (BTUiCheckRegenerationHash)this;
    }
    
    @Override
    public BTUiCheckRegenerationHash setMessageId(String messageId_) {
        super.setMessageId(messageId_);
        return (BTUiCheckRegenerationHash)this;
    }
    
    @Override
    public BTUiCheckRegenerationHash clone() {
        // The new instance is built while the mode returned by setSerializing is held open.
        // Try-with-resources closes it when the block exits, including when copyData throws.
        try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
            BTUiCheckRegenerationHash tmp = new BTUiCheckRegenerationHash();
            tmp.copyData(this);
            return tmp;
        }
    }

    @Override
    public void copyData(BTSerializableMessage that) {
        super.copyData(that);
        // Base fields were already copied by super.copyData. The cast expects the argument to be
        // of this class.
        GBTUiCheckRegenerationHash other = (GBTUiCheckRegenerationHash) that;
    // New ArrayList copies keep the lists independent, so adding to the clone's list leaves the
    // source unchanged. The String elements themselves are shared.
    this.selectedFeatureIds_ = new ArrayList<>(other.selectedFeatureIds_);
    this.idSubtreesToIgnore_ = new ArrayList<>(other.idSubtreesToIgnore_);
    
    }
    /**
     * Read a message from a stream.
     *
     * @param is the BTInputStream to read from
     */
    @Override
    public void readData(BTInputStream is) throws IOException {
        // Own fields come first in the stream. readDataNonpolymorphic also consumes the exitClass
        // that ends this section, so the stream is positioned after it when the base data is
        // looked for.
        readDataNonpolymorphic(is,this);
        // When the stream lacks flexible base classes, the base section is expected right after
        // this one and is read directly, with no class number lookup.
        if (is.supportsFlexibleBaseClasses()) {
            boolean readGBTUiElementMessage = false;
            int currentClass;
            while ((currentClass = is.enterClass()) != 0) {

                // Class 12 is the GBTUiElementMessage part; any other class is skipped.
                switch (currentClass) {
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(is,this);
                        readGBTUiElementMessage = true;
                        break;
                    default:
                        is.exitClass();
                        break;
                }
            }
        // Without a class 12 section the base fields get their defaults, so a reused instance
        // never keeps base values from an earlier read.
        if (!readGBTUiElementMessage)
            GBTUiElementMessage.initNonpolymorphic(this);
        }
        else
            GBTUiElementMessage.readDataNonpolymorphic(is,this);
    }

    protected static void readDataNonpolymorphic(final BTInputStream bis, GBTUiCheckRegenerationHash dataHandler) throws IOException {
    
        // Index 0 and the type byte must match what writeDataNonpolymorphic passes for this field.
        // enterField returns false when the field is absent, which happens whenever the writer
        // skipped an empty list.
        if (bis.enterField(SELECTEDFEATUREIDS, 0, (byte) 9)) {
            // The length read here both sizes the new list and bounds the loop; a length of 0
            // gives an empty list.
            int length = bis.enterArray();
            List<String> newArray = new ArrayList<String>(length);
            for (int i = 0; i < length; i++) {
            {
                newArray.add(bis.readString());
                }
            }
            bis.exitArray();
            // The list is replaced rather than appended to, so earlier contents of a reused
            // message are dropped.
            dataHandler.selectedFeatureIds_ = newArray;
            bis.exitField();
        } else {
            dataHandler.selectedFeatureIds_ = new ArrayList<String>();
        }
        // Same pattern as index 0, now at index 1; the two fields must be read in the order they
        // are written.
        if (bis.enterField(IDSUBTREESTOIGNORE, 1, (byte) 9)) {
            int length = bis.enterArray();
            List<String> newArray = new ArrayList<String>(length);
            for (int i = 0; i < length; i++) {
            {
                newArray.add(bis.readString());
                }
            }
            bis.exitArray();
            dataHandler.idSubtreesToIgnore_ = newArray;
            bis.exitField();
        } else {
            dataHandler.idSubtreesToIgnore_ = new ArrayList<String>();
        }
        // Closes this class's section, which readData relies on before it looks for the base
        // section.
        bis.exitClass();
    }

    /**
     * Gives both lists fresh empty values, the same defaults a read gives for absent fields.
     */
    protected static void initNonpolymorphic(GBTUiCheckRegenerationHash dataHandler) {
            dataHandler.selectedFeatureIds_ = new ArrayList<String>();
            dataHandler.idSubtreesToIgnore_ = new ArrayList<String>();
    }

        /**
         * Marks a message whose class is reported as unknown. deepEquals here uses identity only,
         * so two distinct instances, even a clone and its source, never compare equal.
         */
        public static final class Unknown1794 extends com.ixbetor.serialize.debug.BTUiCheckRegenerationHash {

            @Override
            public com.ixbetor.serialize.debug.gen.GBTUiCheckRegenerationHash.Unknown1794 clone() {
                try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
                    com.ixbetor.serialize.debug.gen.GBTUiCheckRegenerationHash.Unknown1794 tmp = new com.ixbetor.serialize.debug.gen.GBTUiCheckRegenerationHash.Unknown1794();
                    tmp.copyData(this);
                    return tmp;
                }
            }

            @Override
            public boolean deepEquals(BTSerializableMessage that) {
                return this == that;
            }

            /**
             * Return whether the message is for an unknown class.
             */
            @Override
            final public boolean isUnknownClass() {
                return true;
            }
        }
    /**
     * Write this message to the given stream.
     *
     * @param bos the BTOutputStream to write to
     */
    @Override
    public void writeData(final BTOutputStream bos) throws IOException {
        // Passes false, so no class number is entered inside writeDataNonpolymorphic, and it
        // issues one extra exitClass after the base section.
        writeDataNonpolymorphic(bos,this,false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream bos, final GBTUiCheckRegenerationHash dataHandler, boolean directSuperClass) throws IOException {
    
        // True only when a subclass writes this class as its base part; in that case the section
        // is opened with class number 1794.
        if (directSuperClass) {
            bos.enterClass(1794);
        }    
        // Outside export mode an empty list is left out, and the reader turns the missing field
        // back into an empty list, so the value survives a round trip. Example: an empty list
        // normally writes nothing, but in export mode it writes the field with an array of length
        // 0.
        if ((!(dataHandler.selectedFeatureIds_ == null) && !dataHandler.selectedFeatureIds_.isEmpty()) || bos.isExportMode() ) {
            bos.enterField(SELECTEDFEATUREIDS,0,(byte) 9);
            bos.enterArray(dataHandler.selectedFeatureIds_.size());
            for (int i = 0; i < dataHandler.selectedFeatureIds_.size(); i++) {
            {
                bos.writeString(dataHandler.selectedFeatureIds_.get(i));
                }
            }
            bos.exitArray();
            bos.exitField();
        }
        if ((!(dataHandler.idSubtreesToIgnore_ == null) && !dataHandler.idSubtreesToIgnore_.isEmpty()) || bos.isExportMode() ) {
            bos.enterField(IDSUBTREESTOIGNORE,1,(byte) 9);
            bos.enterArray(dataHandler.idSubtreesToIgnore_.size());
            for (int i = 0; i < dataHandler.idSubtreesToIgnore_.size(); i++) {
            {
                bos.writeString(dataHandler.idSubtreesToIgnore_.get(i));
                }
            }
            bos.exitArray();
            bos.exitField();
        }
        // Closes this class's fields before the base class writes its own section with
        // directSuperClass true.
        bos.exitClass();
        GBTUiElementMessage.writeDataNonpolymorphic(bos,dataHandler, true);
        // Only the outermost call, from writeData, issues this second exitClass after the base
        // section is written.
        if (!directSuperClass) {
            bos.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        // Identity shortcut. After it, super.deepEquals compares the base fields before the cast
        // and the list checks.
        if (this == other) {
            return true;
        }

        if (!super.deepEquals(other)) {
            return false;
        }

        GBTUiCheckRegenerationHash that = (GBTUiCheckRegenerationHash) other;

        // List.equals compares element by element in order, so the same ids in a different order
        // make the messages unequal.
        if (!this.selectedFeatureIds_.equals(that.selectedFeatureIds_)) {
           return false;
        }

        if (!this.idSubtreesToIgnore_.equals(that.idSubtreesToIgnore_)) {
           return false;
        }

        return true;
    }
}
