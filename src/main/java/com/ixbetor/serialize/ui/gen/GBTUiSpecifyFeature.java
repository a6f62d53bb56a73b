/*
 * Holds a UI edit message describing a feature change and moves it to and from a field-tagged
 * stream. Its six fields are an optional tree edit, a sequence number, a feature node id, optional
 * in-context entities to add, an optional selection microversion and a propagate flag. writeData
 * writes these six fields as this class's section and then calls GBTUiClientEditElementMessage's
 * writer for the inherited ones. readData reads that section first and then the base sections, by
 * class hash when the stream supports flexible base classes and in fixed order otherwise. The
 * defaults null, 0, "" and false are omitted on write outside export mode, restored on read and
 * used again by initNonpolymorphic. copyData, clone, deepEquals and verifyNoNullsInCollections
 * call the superclass before handling the local fields.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.diff.BTTreeEdit;
import com.ixbetor.serialize.document.BTMicroversionId;
import com.ixbetor.serialize.ui.BTUiExportInContextEntity;
import com.ixbetor.serialize.ui.BTUiSpecifyFeature;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiSpecifyFeature extends BTUiClientEditElementMessage
{
    
    /**
     * Stream keys passed to enterField, also used as keys of the export-name map; renaming one
     * changes what is written.
     */
    public final static String FEATURECHANGE = "featureChange";
    public final static String SEQUENCEID = "sequenceId";
    public final static String FEATURENODEID = "featureNodeId";
    public final static String INCONTEXTENTITIESTOADD = "inContextEntitiesToAdd";
    public final static String SELECTIONMICROVERSION = "selectionMicroversion";
    public final static String PROPAGATECHANGES = "propagateChanges";
    
    /**
     * Holds the inherited export names plus seven entries of this class's own, each mapped to
     * itself; the static block builds it once and wraps it unmodifiable, so later puts fail at run
     * time.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> aMap = new HashMap<String, String>();
        aMap.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        aMap.put(FEATURECHANGE, FEATURECHANGE);
        aMap.put(FEATURENODEID, FEATURENODEID);
        aMap.put(SELECTIONMICROVERSION, SELECTIONMICROVERSION);
        aMap.put(PROPAGATECHANGES, PROPAGATECHANGES);
        aMap.put(SEQUENCEID, SEQUENCEID);
        aMap.put("propagationToSkip", "propagationToSkip");
        aMap.put(INCONTEXTENTITIESTOADD, INCONTEXTENTITIESTOADD);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(aMap);
    }
    /**
     * Index constants, one per field in stream order; nothing in this class reads them.
     */
    public static final int FIELD_INDEX_FEATURECHANGE = 2105344;
    public static final int FIELD_INDEX_SEQUENCEID = 2105345;
    public static final int FIELD_INDEX_FEATURENODEID = 2105346;
    public static final int FIELD_INDEX_INCONTEXTENTITIESTOADD = 2105347;
    public static final int FIELD_INDEX_SELECTIONMICROVERSION = 2105348;
    public static final int FIELD_INDEX_PROPAGATECHANGES = 2105349;
    
    /**
     * Null means no change is held; the setter accepts null and the reader assigns it when the
     * field is absent.
     */
    private com.ixbetor.serialize.diff.BTTreeEdit featureChange_ = null;
    public  BTTreeEdit getFeatureChange()
    {
        return featureChange_;
    }
    
    public BTUiSpecifyFeature setFeatureChange(BTTreeEdit value)
    {
        featureChange_ = value;
        return (BTUiSpecifyFeature) this;
    }
    
    /**
     * Zero is the default, both for a new object and for a stream that lacks this field.
     */
    private int sequenceId_ = 0;
    public  int getSequenceId()
    {
        return sequenceId_;
    }
    
    public BTUiSpecifyFeature setSequenceId(int value)
    {
        sequenceId_ = value;
        return (BTUiSpecifyFeature) this;
    }
    
    /**
     * Never null: the setter throws on null and the reader's default is "", so deepEquals can call
     * equals directly.
     */
    private java.lang.String featureNodeId_ = "";
    public  java.lang.String getFeatureNodeId()
    {
        return featureNodeId_;
    }
    
    /**
     * Rejects null to keep the invariant above; the returned cast to BTUiSpecifyFeature throws
     * ClassCastException if the instance is some other subclass.
     */
    public BTUiSpecifyFeature setFeatureNodeId(java.lang.String value)
    {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        featureNodeId_ = value;
        return (BTUiSpecifyFeature) this;
    }
    
    /**
     * Either one nested BTUiExportInContextEntity or null; copyData clones it and deepEquals
     * compares it through its own deepEquals.
     */
    private com.ixbetor.serialize.ui.BTUiExportInContextEntity inContextEntitiesToAdd_ = null;
    public  BTUiExportInContextEntity getInContextEntitiesToAdd()
    {
        return inContextEntitiesToAdd_;
    }
    
    public BTUiSpecifyFeature setInContextEntitiesToAdd(BTUiExportInContextEntity value)
    {
        inContextEntitiesToAdd_ = value;
        return (BTUiSpecifyFeature) this;
    }
    
    private com.ixbetor.serialize.document.BTMicroversionId selectionMicroversion_ = null;
    public  BTMicroversionId getSelectionMicroversion()
    {
        return selectionMicroversion_;
    }
    
    public BTUiSpecifyFeature setSelectionMicroversion(BTMicroversionId value)
    {
        selectionMicroversion_ = value;
        return (BTUiSpecifyFeature) this;
    }
    
    /**
     * False is the default and is written only when true or in export mode.
     */
    private boolean propagateChanges_ = false;
    public  boolean getPropagateChanges()
    {
        return propagateChanges_;
    }
    
    public BTUiSpecifyFeature setPropagateChanges(boolean value)
    {
        propagateChanges_ = value;
        return (BTUiSpecifyFeature) this;
    }
    
    /**
     * These overrides only narrow the return type, so chained calls keep the BTUiSpecifyFeature
     * type.
     */
    @Override
    public BTUiSpecifyFeature setEditDescription(java.lang.String value)
    {
        super.setEditDescription(value);
        return (BTUiSpecifyFeature) this;
    }
    
    @Override
    public BTUiSpecifyFeature setElementId(java.lang.String value)
    {
        super.setElementId(value);
        return (BTUiSpecifyFeature) this;
    }
    
    @Override
    public BTUiSpecifyFeature setMessageId(java.lang.String value)
    {
        super.setMessageId(value);
        return (BTUiSpecifyFeature) this;
    }
    
    @Override
    public BTUiSpecifyFeature clone()
    {
        // The copy is created under serializing construction mode, which try-with-resources closes
        // even if copyData throws.
        try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
        BTUiSpecifyFeature cloneObj = new BTUiSpecifyFeature();
        cloneObj.copyData(this);
        return cloneObj;
        }
    }
    
    @Override
    public void copyData(BTSerializableMessage from)
    {
        super.copyData(from);
        // The cast throws ClassCastException for other types. The int, the boolean and the
        // immutable string are copied directly, while the three nested objects are each cloned
        // rather than shared with the source.
        GBTUiSpecifyFeature fromClass = (GBTUiSpecifyFeature) from;
        if (fromClass.featureChange_ != null)
            featureChange_ = fromClass.featureChange_.clone();
        else
            featureChange_ = null;
        sequenceId_ = fromClass.sequenceId_;
        featureNodeId_ = fromClass.featureNodeId_;
        if (fromClass.inContextEntitiesToAdd_ != null)
            inContextEntitiesToAdd_ = fromClass.inContextEntitiesToAdd_.clone();
        else
            inContextEntitiesToAdd_ = null;
        if (fromClass.selectionMicroversion_ != null)
            selectionMicroversion_ = fromClass.selectionMicroversion_.clone();
        else
            selectionMicroversion_ = null;
        propagateChanges_ = fromClass.propagateChanges_;
    }
    
    @Override
    public void readData(BTInputStream aInputStream) throws IOException
    {
        // Own fields come first, matching the writer, which emits this class's fields before
        // delegating to the base writer.
        readDataNonpolymorphic(aInputStream, this);
        if(aInputStream.supportsFlexibleBaseClasses()){
            boolean baseRead0 = false;
            boolean baseRead1 = false;
            // Loops over base sections until enterClass returns 0, sending 12 and 297 to the two
            // base readers and skipping any other section with exitClass, so the sections may
            // arrive in any order.
            while(true){
                int classHash = aInputStream.enterClass();
                if(classHash == 0){
                    break;
                }
                else if (classHash == 12) {
                    baseRead0 = true;
                    GBTUiElementMessage.readDataNonpolymorphic(aInputStream, this);
                } else if (classHash == 297) {
                    baseRead1 = true;
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(aInputStream, this);
                } else {
                    aInputStream.exitClass();
                }
            }
            // Resets any base whose section did not appear, instead of leaving earlier values in
            // place.
            if(!baseRead1)
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if(!baseRead0)
                GBTUiElementMessage.initNonpolymorphic(this);
        }
        else{
            // Fixed order used when the stream lacks flexible base classes, nearest base first.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(aInputStream, this);
            GBTUiElementMessage.readDataNonpolymorphic(aInputStream, this);
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream aInputStream, GBTUiSpecifyFeature message) throws IOException
    {
        // Each field is read only if enterField finds it by name, index and tag byte; otherwise
        // the else branch assigns the default, because the writer omits default values outside
        // export mode.
        if (aInputStream.enterField(FEATURECHANGE, 0, (byte) 11)){
            aInputStream.enterObject();
            message.featureChange_ = aInputStream.readPolymorphic(BTTreeEdit.class, true);
            aInputStream.exitObject();
            aInputStream.exitField();
        }
        else {
            message.featureChange_ = null;
        }
        
        if (aInputStream.enterField(SEQUENCEID, 1, (byte) 2)){
            message.sequenceId_ = aInputStream.readInt32();
            aInputStream.exitField();
        }
        else {
            message.sequenceId_ = 0;
        }
        
        if (aInputStream.enterField(FEATURENODEID, 2, (byte) 7)){
            message.featureNodeId_ = aInputStream.readString();
            aInputStream.exitField();
        }
        else {
            message.featureNodeId_ = "";
        }
        
        if (aInputStream.enterField(INCONTEXTENTITIESTOADD, 3, (byte) 11)){
            aInputStream.enterObject();
            message.inContextEntitiesToAdd_ = aInputStream.readPolymorphic(BTUiExportInContextEntity.class, true);
            aInputStream.exitObject();
            aInputStream.exitField();
        }
        else {
            message.inContextEntitiesToAdd_ = null;
        }
        
        if (aInputStream.enterField(SELECTIONMICROVERSION, 4, (byte) 11)){
            aInputStream.enterObject();
            message.selectionMicroversion_ = aInputStream.readPolymorphic(BTMicroversionId.class, true);
            aInputStream.exitObject();
            aInputStream.exitField();
        }
        else {
            message.selectionMicroversion_ = null;
        }
        
        // An absent flag falls back to false, the same value the writer leaves out.
        if (aInputStream.enterField(PROPAGATECHANGES, 5, (byte) 0)){
            message.propagateChanges_ = aInputStream.readBoolean();
            aInputStream.exitField();
        }
        else {
            message.propagateChanges_ = false;
        }
        
        // Ends this class's section so readData can continue with the base sections.
        aInputStream.exitClass();
    }
    
    /**
     * Uses the same defaults as the field initializers and the reader's absent-field branches; all
     * three must stay in step when a field is added.
     */
    protected static void initNonpolymorphic(GBTUiSpecifyFeature message)
    {
        message.featureChange_ = null;
        message.sequenceId_ = 0;
        message.featureNodeId_ = "";
        message.inContextEntitiesToAdd_ = null;
        message.selectionMicroversion_ = null;
        message.propagateChanges_ = false;
    }
    
    @Override
    public void writeData(BTOutputStream aOutputStream) throws IOException
    {
        writeDataNonpolymorphic(aOutputStream, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream aOutputStream, GBTUiSpecifyFeature message, boolean isBaseClass) throws IOException
    {
        if(isBaseClass){
            // When written as a base of another class, these fields go into their own section
            // opened with 514; the top-level call opens no section here.
            aOutputStream.enterClass(514);
        }
        // Fields holding their default value are only written in export mode
        
        if (message.featureChange_ != null || aOutputStream.isExportMode()) {
            aOutputStream.enterField(FEATURECHANGE, 0, (byte) 11);
            aOutputStream.enterObject(true);
            aOutputStream.writePolymorphic(message.featureChange_);
            aOutputStream.exitObject();
            aOutputStream.exitField();
        }
        // Written only when nonzero outside export mode: sequenceId_ = 5 produces an int32 at
        // index 1 that reads back as 5, while 0 is left out and the reader's else branch restores
        // 0.
        if (message.sequenceId_ != 0 || aOutputStream.isExportMode()) {
            aOutputStream.enterField(SEQUENCEID, 1, (byte) 2);
            aOutputStream.writeInt32(message.sequenceId_);
            aOutputStream.exitField();
        }
        // An empty id is skipped like the other defaults and read back as "".
        if (!"".equals(message.featureNodeId_) || aOutputStream.isExportMode()) {
            aOutputStream.enterField(FEATURENODEID, 2, (byte) 7);
            aOutputStream.writeString(message.featureNodeId_);
            aOutputStream.exitField();
        }
        if (message.inContextEntitiesToAdd_ != null || aOutputStream.isExportMode()) {
            aOutputStream.enterField(INCONTEXTENTITIESTOADD, 3, (byte) 11);
            aOutputStream.enterObject(true);
            aOutputStream.writePolymorphic(message.inContextEntitiesToAdd_);
            aOutputStream.exitObject();
            aOutputStream.exitField();
        }
        if (message.selectionMicroversion_ != null || aOutputStream.isExportMode()) {
            aOutputStream.enterField(SELECTIONMICROVERSION, 4, (byte) 11);
            aOutputStream.enterObject(true);
            aOutputStream.writePolymorphic(message.selectionMicroversion_);
            aOutputStream.exitObject();
            aOutputStream.exitField();
        }
        // The flag itself is the test, so outside export mode only true is written.
        if (message.propagateChanges_ || aOutputStream.isExportMode()) {
            aOutputStream.enterField(PROPAGATECHANGES, 5, (byte) 0);
            aOutputStream.writeBoolean(message.propagateChanges_);
            aOutputStream.exitField();
        }
        // Closes the own section before the base writer runs, giving readData its own-then-bases
        // order.
        aOutputStream.exitClass();
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(aOutputStream, message, true);
        // Only the outermost call issues this final exitClass; nested base-class calls return
        // without it.
        if(!isBaseClass){
            aOutputStream.exitClass();
        }
    }
    
    @Override
    public boolean deepEquals(BTSerializableMessage aOther)
    {
        // After the identity check and the superclass comparison, the cast throws
        // ClassCastException if aOther is not a GBTUiSpecifyFeature and the superclass did not
        // already return false.
        if(this == aOther)
        {
            return true;
        }
        if(!super.deepEquals(aOther))
        {
            return false;
        }
        
        final GBTUiSpecifyFeature other = (GBTUiSpecifyFeature) aOther;
        // Nested fields compare null-safely: both null is equal, one null differs, otherwise their
        // own deepEquals decides.
        if(featureChange_ == null)
        {
            if(other.featureChange_ != null)
            {
                return false;
            }
        }
        else if(!featureChange_.deepEquals(other.featureChange_))
        {
            return false;
        }
        if(sequenceId_ != other.sequenceId_)
        {
            return false;
        }
        if(!featureNodeId_.equals(other.featureNodeId_))
        {
            return false;
        }
        if(inContextEntitiesToAdd_ == null)
        {
            if(other.inContextEntitiesToAdd_ != null)
            {
                return false;
            }
        }
        else if(!inContextEntitiesToAdd_.deepEquals(other.inContextEntitiesToAdd_))
        {
            return false;
        }
        if(selectionMicroversion_ == null)
        {
            if(other.selectionMicroversion_ != null)
            {
                return false;
            }
        }
        else if(!selectionMicroversion_.deepEquals(other.selectionMicroversion_))
        {
            return false;
        }
        // The last check returns true only when both flags match.
        return !(propagateChanges_ != other.propagateChanges_);
    }
    
    /**
     * Serializable messages are not supposed to have nulls in their lists, arrays etc.  This
     * method will do a deep traversal of the object and verify that there are no collections
     * containing nulls.
     * 
     * @throws BTNullInCollectionException
     *             if a null is found in a collection for this serializable message
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // Inherited fields are checked first, then each non-null nested object checks its own
        // collections; null fields are skipped.
        super.verifyNoNullsInCollections();
        
        {
            BTTreeEdit objectValue = getFeatureChange();
            if(objectValue != null)
            {
                objectValue.verifyNoNullsInCollections();
            }
        }
        
        {
            BTUiExportInContextEntity objectValue = getInContextEntitiesToAdd();
            if(objectValue != null)
            {
                objectValue.verifyNoNullsInCollections();
            }
        }
        
        {
            BTMicroversionId objectValue = getSelectionMicroversion();
            if(objectValue != null)
            {
                objectValue.verifyNoNullsInCollections();
            }
        }
    }
}
