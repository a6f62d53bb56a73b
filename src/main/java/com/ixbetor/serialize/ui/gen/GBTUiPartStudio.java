/*
 * Holds the part studio state that a client element message carries: a model, a source tree, UI
 * state, an id, a tree edit, a microversion id, an upgrade flag, a list of configuration
 * parameters and an encoded configuration string. Setters return the concrete BTUiPartStudio
 * subtype so calls can be chained, and setters for strings and the list reject null. readData
 * first reads this class's own fields and then the base-class sections, and
 * writeDataNonpolymorphic writes them in the same order. copyData, deepEquals and
 * verifyNoNullsInCollections walk the same fields, recursing into nested objects. A field missing
 * from the stream gets the same default that the constructor and initNonpolymorphic set.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.bsedit.BTMModel;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsparse.BTSourceNode;
import com.ixbetor.serialize.category.BTUiClientElementStateMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientElementStateMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientElementStateUsage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.diff.BTTreeEdit;
import com.ixbetor.serialize.document.BTMicroversionId;
import com.ixbetor.serialize.document.BTMicroversionIdInterval;
import com.ixbetor.serialize.ui.BTUiPartStudio;
import com.ixbetor.serialize.ui.BTUiUpdateUiState;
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

@SuppressWarnings("all")
public abstract class GBTUiPartStudio extends BTUiClientElementStateMessage  {
    /**
     * One identifier per serialized field, consecutive and in the same order as the positions 0
     * through 8 passed to enterField.
     */
    public static final int FIELD_INDEX_PARTSTUDIO = 2060288;
    public static final int FIELD_INDEX_SOURCETREE = 2060289;
    public static final int FIELD_INDEX_UISTATE = 2060290;
    public static final int FIELD_INDEX_PARTSTUDIOID = 2060291;
    public static final int FIELD_INDEX_PARTSTUDIOEDIT = 2060292;
    public static final int FIELD_INDEX_MICROVERSIONID = 2060293;
    public static final int FIELD_INDEX_CANUPGRADE = 2060294;
    public static final int FIELD_INDEX_CURRENTCONFIGURATION = 2060295;
    public static final int FIELD_INDEX_ENCODEDCONFIGURATION = 2060296;

    /**
     * Field names passed to enterField when reading and writing, and used as the keys of the
     * export map below.
     */
    public static final String PARTSTUDIO = "partStudio";
    public static final String SOURCETREE = "sourceTree";
    public static final String UISTATE = "uiState";
    public static final String PARTSTUDIOID = "partStudioId";
    public static final String PARTSTUDIOEDIT = "partStudioEdit";
    public static final String MICROVERSIONID = "microversionId";
    public static final String CANUPGRADE = "canUpgrade";
    public static final String CURRENTCONFIGURATION = "currentConfiguration";
    public static final String ENCODEDCONFIGURATION = "encodedConfiguration";

    /**
     * Maps each field name to its export name. The base-class entries are copied in first, then
     * this class's names are added, each mapping to itself. The map is wrapped unmodifiable so
     * callers cannot alter the shared table.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTUiClientElementStateMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(UISTATE,UISTATE);
        map.put(PARTSTUDIOID,PARTSTUDIOID);
        map.put(SOURCETREE,SOURCETREE);
        map.put(PARTSTUDIO,PARTSTUDIO);
        map.put(ENCODEDCONFIGURATION,ENCODEDCONFIGURATION);
        map.put(CANUPGRADE,CANUPGRADE);
        map.put(CURRENTCONFIGURATION,CURRENTCONFIGURATION);
        map.put(PARTSTUDIOEDIT,PARTSTUDIOEDIT);
        map.put(MICROVERSIONID,MICROVERSIONID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
    
    /**
     * The object fields may be null, which means absent. A null object field is skipped on write
     * outside export mode and comes back as null when read.
     */
    private BTMModel partStudio_;
    private BTSourceNode sourceTree_;
    private BTUiUpdateUiState uiState_;
    /**
     * Never null, because the setter and the reader both prevent it. The empty string is the unset
     * value and is not written outside export mode.
     */
    private String partStudioId_;
    private BTTreeEdit partStudioEdit_;
    private BTMicroversionId microversionId_;
    
    /**
     * Defaults to false and is written only when true or in export mode.
     */
    private boolean canUpgrade_;
    /**
     * Never null through the setter or the reader. The setter stores the caller's list itself, so
     * later changes the caller makes to that list show through here.
     */
    private List<BTMParameter> currentConfiguration_;
    private String encodedConfiguration_;

    /**
     * These defaults are the same ones initNonpolymorphic and readDataNonpolymorphic use for
     * absent fields, so a field that is never read equals the same field on a freshly built
     * instance.
     */
    public GBTUiPartStudio() {
        super();
        partStudio_ = null;
        sourceTree_  = null;
        uiState_  = null;
        partStudioId_ = "";
        partStudioEdit_  = null;
        microversionId_  = null;
        
        canUpgrade_ = false;
        currentConfiguration_  = new ArrayList<>();
        encodedConfiguration_ = "";

    }

    public BTMModel getPartStudio() {
        return partStudio_;
    }

    /**
     * Object setters accept null as absent. Each setter returns this cast to BTUiPartStudio for
     * chaining, so an instance of any other subclass would throw ClassCastException here.
     */
    public BTUiPartStudio setPartStudio(BTMModel partStudio) {
        partStudio_ = partStudio;
        return (BTUiPartStudio)this;
    }

    public BTSourceNode getSourceTree() {
        return sourceTree_;
    }

    public BTUiPartStudio setSourceTree(BTSourceNode sourceTree) {
        sourceTree_ = sourceTree;
        return (BTUiPartStudio)this;
    }

    public BTUiUpdateUiState getUiState() {
        return uiState_;
    }

    public BTUiPartStudio setUiState(BTUiUpdateUiState uiState) {
        uiState_ = uiState;
        return (BTUiPartStudio)this;
    }

    public String getPartStudioId() {
        return partStudioId_;
    }

    /**
     * Null is rejected with a NullPointerException. The empty string is allowed and counts as
     * unset.
     */
    public BTUiPartStudio setPartStudioId(String partStudioId) {
        if (partStudioId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        partStudioId_ = partStudioId;
        return (BTUiPartStudio)this;
    }

    public BTTreeEdit getPartStudioEdit() {
        return partStudioEdit_;
    }

    public BTUiPartStudio setPartStudioEdit(BTTreeEdit partStudioEdit) {
        partStudioEdit_ = partStudioEdit;
        return (BTUiPartStudio)this;
    }

    public BTMicroversionId getMicroversionId() {
        return microversionId_;
    }

    public BTUiPartStudio setMicroversionId(BTMicroversionId microversionId) {
        microversionId_ = microversionId;
        return (BTUiPartStudio)this;
    }

    
    /**
     * Flag for whether an upgrade is possible.
     */
    @Deprecated
    public boolean getCanUpgrade() {
        return canUpgrade_;
    }

    /**
     * Sets whether an upgrade is possible.
     */
    @Deprecated
    public BTUiPartStudio setCanUpgrade(boolean canUpgrade) {
        canUpgrade_ = canUpgrade;
        return (BTUiPartStudio)this;
    }

    
    public List<BTMParameter> getCurrentConfiguration() {
        return currentConfiguration_;
    }

    
    /**
     * Only a null list is rejected here. Null elements are accepted at this point but are caught
     * later by verifyNoNullsInCollections.
     */
    public BTUiPartStudio setCurrentConfiguration(List<BTMParameter> currentConfiguration) {
        if (currentConfiguration == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        currentConfiguration_ = currentConfiguration;
        return (BTUiPartStudio)this;
    }

    public String getEncodedConfiguration() {
        return encodedConfiguration_;
    }

    /**
     * Like the id setter, this rejects null, and an empty string is treated as unset when writing.
     */
    public BTUiPartStudio setEncodedConfiguration(String encodedConfiguration) {
        if (encodedConfiguration == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        encodedConfiguration_ = encodedConfiguration;
        return (BTUiPartStudio)this;
    }

    /**
     * Delegates to the base setter and only narrows the return type for chaining. The same holds
     * for the three overrides below.
     */
    @Override
    public BTUiPartStudio setIncrementInterval(BTMicroversionIdInterval incrementInterval) {
        super.setIncrementInterval(incrementInterval);
        return (BTUiPartStudio)this;
    }

    @Override
    public BTUiPartStudio setUsage(GBTUiClientElementStateUsage usage) {
        super.setUsage(usage);
        return (BTUiPartStudio)this;
    }

    @Override 
    public BTUiPartStudio setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiPartStudio)this;
    }

    @Override 
    public BTUiPartStudio setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiPartStudio)this;
    }

    //-----------------------------------------------------------------------
    // Utility functions
    //-----------------------------------------------------------------------
    
    @Override
    public BTUiPartStudio clone() {
        // The new instance is built while the construction mode returned by setSerializing is
        // active. try-with-resources closes that mode even if copyData throws, and copyData then
        // fills the instance from this one.
        try (BTConstructionMode m = BTConstructionMode.setSerializing())
        {
            final BTUiPartStudio ret = new BTUiPartStudio();
            ret.copyData(this);
            return ret;
        }
    }
    
    @Override
    public void copyData(BTSerializableMessage o)
    {
        super.copyData(o);
        // The base fields are copied first. The cast throws ClassCastException if o is not a
        // GBTUiPartStudio.
        final GBTUiPartStudio other = (GBTUiPartStudio) o;
        // Each nested object is cloned rather than shared, and a null source leaves this field
        // null. Later edits to the source's nested objects therefore do not reach the copy through
        // these fields.
        if (other.partStudio_ != null)
            partStudio_ = other.partStudio_.clone();
        else
           this.partStudio_ = null;
        if (other.sourceTree_ != null)
            sourceTree_ = other.sourceTree_.clone();
        else
           this.sourceTree_ = null;
        if (other.uiState_ != null)
            uiState_ = other.uiState_.clone();
        else
           this.uiState_ = null;
        // Strings and the boolean are assigned directly, since they are immutable or primitive.
        partStudioId_ = other.partStudioId_;
        if (other.partStudioEdit_ != null)
            partStudioEdit_ = other.partStudioEdit_.clone();
        else
           this.partStudioEdit_ = null;
        if (other.microversionId_ != null)
            microversionId_ = other.microversionId_.clone();
        else
           this.microversionId_ = null;
        canUpgrade_ = other.canUpgrade_;
        // The list goes through cloneList instead of being shared by reference.
        currentConfiguration_ = cloneList(other.currentConfiguration_);
        encodedConfiguration_ = other.encodedConfiguration_;
    }
    
    /**
     * Reads the data of this object from an input stream. The input stream must be at
     * the point to read this object in.
     */
    @Override
    public void readData(BTInputStream is) throws IOException {
        // This class's own fields come first in the stream, matching the order
        // writeDataNonpolymorphic writes them in.
        readDataNonpolymorphic(is, this);
        
        // With flexible base classes, base-class sections arrive as tagged sections. They are read
        // one at a time until enterClass returns 0, and each boolean records whether its section
        // was seen.
        if (is.supportsFlexibleBaseClasses()) {
            boolean foundClass0 = false;
            boolean foundClass1 = false;
            
            for ( ; ; ) {
                int classElementId = is.enterClass();
                if (classElementId == 0)
                    break;
                
                switch (classElementId) {
                    // Selects the GBTUiElementMessage section. The next case selects the
                    // GBTUiClientElementStateMessage section.
                    case 0x0c:
                        GBTUiElementMessage.readDataNonpolymorphic(is, this);
                        foundClass0 = true;
                        break;
                    case 0x46d:
                        GBTUiClientElementStateMessage.readDataNonpolymorphic(is, this);
                        foundClass1 = true;
                        break;
                    // Sections with other ids are skipped by exiting them, so a stream that
                    // carries extra base-class sections still reads.
                    default:
                        is.exitClass();
                        break;
                }
            }
            
            // A base class whose section never appeared is reset to its defaults, so it keeps no
            // values left over from before the read.
            if (!foundClass1)
                GBTUiClientElementStateMessage.initNonpolymorphic(this);
            if (!foundClass0)
                GBTUiElementMessage.initNonpolymorphic(this);
        } else {
            // Without flexible base classes, the two base sections are read in a fixed order:
            // client element state first, then element message.
            GBTUiClientElementStateMessage.readDataNonpolymorphic(is, this);
            GBTUiElementMessage.readDataNonpolymorphic(is, this);
        }

    }
    
    /**
     * Each field follows one pattern. If enterField finds the field by name, position and type
     * code, the value is read and the field exited. Otherwise the default is assigned. Object
     * values are also wrapped in enterObject and exitObject, and the type code for each field is
     * the same one the writer uses.
     */
    protected static void readDataNonpolymorphic(BTInputStream is, GBTUiPartStudio message) throws IOException {
        if (is.enterField(PARTSTUDIO, 0, (byte)0x0b)) {
            is.enterObject();
            message.partStudio_ = (BTMModel)is.readPolymorphic(BTMModel.class, true);
            is.exitObject();
            is.exitField();
        } else {
            message.partStudio_  = null;
        }
        
        if (is.enterField(SOURCETREE, 1, (byte)0x0b)) {
            is.enterObject();
            message.sourceTree_ = (BTSourceNode)is.readPolymorphic(BTSourceNode.class, true);
            is.exitObject();
            is.exitField();
        } else {
            message.sourceTree_  = null;
        }
        
        if (is.enterField(UISTATE, 2, (byte)0x0b)) {
            is.enterObject();
            message.uiState_ = (BTUiUpdateUiState)is.readPolymorphic(BTUiUpdateUiState.class, true);
            is.exitObject();
            is.exitField();
        } else {
            message.uiState_  = null;
        }
        
        // A missing id becomes the empty string rather than null, which keeps the never-null rule
        // for this field.
        if (is.enterField(PARTSTUDIOID, 3, (byte)0x07)) {
            message.partStudioId_ = (String)is.readString();
            is.exitField();
        } else {
            message.partStudioId_  = "";
        }
        
        if (is.enterField(PARTSTUDIOEDIT, 4, (byte)0x0b)) {
            is.enterObject();
            message.partStudioEdit_ = (BTTreeEdit)is.readPolymorphic(BTTreeEdit.class, true);
            is.exitObject();
            is.exitField();
        } else {
            message.partStudioEdit_  = null;
        }
        
        if (is.enterField(MICROVERSIONID, 5, (byte)0x0b)) {
            is.enterObject();
            message.microversionId_ = (BTMicroversionId)is.readPolymorphic(BTMicroversionId.class, true);
            is.exitObject();
            is.exitField();
        } else {
            message.microversionId_  = null;
        }
        
        if (is.enterField(CANUPGRADE, 6, (byte)0x0)) {
            message.canUpgrade_ = is.readBoolean();
            is.exitField();
        } else {
            message.canUpgrade_ = false;
        }
        
        // enterArray returns the element count, which presizes the list. For a count of 2, the
        // loop runs two enterObject, readPolymorphic and exitObject cycles, and then exitArray
        // closes the array.
        if (is.enterField(CURRENTCONFIGURATION, 7, (byte)0x09)) {
            
            int count = is.enterArray();
            final List<BTMParameter> newList = new ArrayList<BTMParameter>(count);
            for (int n = 0; n < count; ++n) {
                is.enterObject();
                final BTMParameter newElement = (BTMParameter)is.readPolymorphic(BTMParameter.class, true);
                is.exitObject();
                newList.add(newElement);
            }
            // A fresh list replaces the old one. An absent field also gets its own new empty list,
            // so no list is shared between messages.
            message.currentConfiguration_ = newList;
            
            is.exitArray();
            is.exitField();
        } else {
            message.currentConfiguration_  = new ArrayList<>();
        }
        
        if (is.enterField(ENCODEDCONFIGURATION, 8, (byte)0x07)) {
            message.encodedConfiguration_ = (String)is.readString();
            is.exitField();
        } else {
            message.encodedConfiguration_  = "";
        }
        
    
            // Closes the section holding this class's own fields before the caller reads the
            // base-class data.
            is.exitClass();
        
    }
    
    /**
     * Resets every field to the constructor's defaults without touching base-class fields.
     */
    protected static void initNonpolymorphic(GBTUiPartStudio message) {
        message.partStudio_ = null;
        message.sourceTree_ = null;
        message.uiState_ = null;
        message.partStudioId_ = "";
        message.partStudioEdit_ = null;
        message.microversionId_ = null;
        
        message.canUpgrade_ = false;
        message.currentConfiguration_ = new ArrayList<>();
        message.encodedConfiguration_ = "";
    }
    
    /**
     *  Writes this class to an output stream.
     */
    @Override
    public void writeData(BTOutputStream os) throws IOException {
        // Passing false means no class tag is opened at the start. The trailing exitClass in
        // writeDataNonpolymorphic then runs.
        writeDataNonpolymorphic(os, this, false);
    }
    
    /**
     * Outside export mode, a field is written only when it differs from its default: non-null,
     * non-empty or true. For example, a message with only partStudioId set to "abc" writes just
     * field 3, and the reader restores the defaults for the rest. Export mode writes every field,
     * including null objects.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTUiPartStudio message, boolean polymorphic) throws IOException {
        // The class tag is written only when this class is written as part of a polymorphic
        // object.
        if (polymorphic)
            os.enterClass(0x01f7);
        if (message.partStudio_ != null || os.isExportMode()) {
            os.enterField(PARTSTUDIO, 0, (byte)0x0b);
            os.enterObject(true);
            
            os.writePolymorphic(message.partStudio_);
            
            os.exitObject();
            os.exitField();
        }
        
        if (message.sourceTree_ != null || os.isExportMode()) {
            os.enterField(SOURCETREE, 1, (byte)0x0b);
            os.enterObject(true);
            
            os.writePolymorphic(message.sourceTree_);
            
            os.exitObject();
            os.exitField();
        }
        
        if (message.uiState_ != null || os.isExportMode()) {
            os.enterField(UISTATE, 2, (byte)0x0b);
            os.enterObject(true);
            
            os.writePolymorphic(message.uiState_);
            
            os.exitObject();
            os.exitField();
        }
        
        if (!"".equals(message.partStudioId_) || os.isExportMode()) {
            os.enterField(PARTSTUDIOID, 3, (byte)0x07);
            
            os.writeString(message.partStudioId_);
            os.exitField();
        }
        
        if (message.partStudioEdit_ != null || os.isExportMode()) {
            os.enterField(PARTSTUDIOEDIT, 4, (byte)0x0b);
            os.enterObject(true);
            
            os.writePolymorphic(message.partStudioEdit_);
            
            os.exitObject();
            os.exitField();
        }
        
        if (message.microversionId_ != null || os.isExportMode()) {
            os.enterField(MICROVERSIONID, 5, (byte)0x0b);
            os.enterObject(true);
            
            os.writePolymorphic(message.microversionId_);
            
            os.exitObject();
            os.exitField();
        }
        
        if (message.canUpgrade_ || os.isExportMode()) {
            os.enterField(CANUPGRADE, 6, (byte)0x0);
            
            os.writeBoolean(message.canUpgrade_);
            os.exitField();
        }
        
        // The && binds tighter than ||, so the list is written when it is non-empty or when in
        // export mode. An empty list outside export mode is skipped, and the reader turns that
        // absence into a new empty list.
        if (message.currentConfiguration_ != null && !message.currentConfiguration_.isEmpty() || os.isExportMode()) {
            os.enterField(CURRENTCONFIGURATION, 7, (byte)0x09);
            
            // The size goes first, then each element as its own object, matching the count loop in
            // the reader.
            os.enterArray(message.currentConfiguration_.size());
            for (int i = 0; i < message.currentConfiguration_.size(); ++i) {
                os.enterObject(true);
                
                os.writePolymorphic( message.currentConfiguration_.get(i));
                
                os.exitObject();
            }
            os.exitArray();
            os.exitField();
        }
        
        if (!"".equals(message.encodedConfiguration_) || os.isExportMode()) {
            os.enterField(ENCODEDCONFIGURATION, 8, (byte)0x07);
            
            os.writeString(message.encodedConfiguration_);
            os.exitField();
        }
        

        // Closes this class's section, then writes the base class with polymorphic set to true, so
        // the base class opens its own tagged section. The final exitClass runs only when this
        // call was not itself polymorphic.
        os.exitClass();
        GBTUiClientElementStateMessage.writeDataNonpolymorphic(os, message, true);
        if (!polymorphic)
            os.exitClass();
    }
    
    /**
     * Compares two objects for equality
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        // The same instance is equal without any field checks.
        if (this == other)
            return true;
            
        // Base fields are compared first. The cast throws ClassCastException if other is of an
        // unrelated type.
        if (!super.deepEquals(other))
            return false;
        final GBTUiPartStudio otherCasted = (GBTUiPartStudio)other;
        
        // Each object field uses the same null-aware rule: two nulls are equal, a null and a
        // non-null are not, and two non-nulls are compared with deepEquals.
        if (partStudio_ == null)
        {
            if (otherCasted.partStudio_ != null)
                return false;
        } else if (!partStudio_.deepEquals(otherCasted.partStudio_))
            return false;
        if (sourceTree_ == null)
        {
            if (otherCasted.sourceTree_ != null)
                return false;
        } else if (!sourceTree_.deepEquals(otherCasted.sourceTree_))
            return false;
        if (uiState_ == null)
        {
            if (otherCasted.uiState_ != null)
                return false;
        } else if (!uiState_.deepEquals(otherCasted.uiState_))
            return false;
        // Plain equals is enough here because the id is never null.
        if (!partStudioId_.equals(otherCasted.partStudioId_))
            return false;
        if (partStudioEdit_ == null)
        {
            if (otherCasted.partStudioEdit_ != null)
                return false;
        } else if (!partStudioEdit_.deepEquals(otherCasted.partStudioEdit_))
            return false;
        if (microversionId_ == null)
        {
            if (otherCasted.microversionId_ != null)
                return false;
        } else if (!microversionId_.deepEquals(otherCasted.microversionId_))
            return false;
        if (!(canUpgrade_ == otherCasted.canUpgrade_))
            return false;
        {
            // Compare the lists element by element, in order.
            int count = otherCasted.currentConfiguration_.size();
            // Lists of different lengths are unequal. A null element matches only a null at the
            // same index, and other elements are compared with deepEquals.
            if (currentConfiguration_.size() != count)
                return false;
            for (int i = 0; i < count; ++i) {
                BTMParameter x = currentConfiguration_.get(i);
                BTMParameter y = otherCasted.currentConfiguration_.get(i);
                if (x == null) {
                    if (y != null)
                        return false;
                } else if (!x.deepEquals(y))
                    return false;
            }
        }
        // The encoded string is compared as text, independent of the parameter list compared
        // above.
        if (!encodedConfiguration_.equals(otherCasted.encodedConfiguration_))
            return false;
        
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        // Checks the base class first, then each non-null nested object recursively. The id and
        // the encoded string hold no collections, so they are skipped.
        super.verifyNoNullsInCollections();
        if (getPartStudio() != null) {
            getPartStudio().verifyNoNullsInCollections();
        }
        
        if (getSourceTree() != null) {
            getSourceTree().verifyNoNullsInCollections();
        }
        
        if (getUiState() != null) {
            getUiState().verifyNoNullsInCollections();
        }
        
        
        if (getPartStudioEdit() != null) {
            getPartStudioEdit().verifyNoNullsInCollections();
        }
        
        if (getMicroversionId() != null) {
            getMicroversionId().verifyNoNullsInCollections();
        }
        
        // The list is checked for null elements before the loop, which calls each element
        // directly.
        verifyNoNullsInCollection(getCurrentConfiguration(), CURRENTCONFIGURATION);
        for (BTMParameter value : getCurrentConfiguration())
            value.verifyNoNullsInCollections();
        
        
    }

    
}
