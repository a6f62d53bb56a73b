/*
 * Holds a UI edit message that carries an annotation node id, an optional tree edit and an
 * optional selection microversion, and moves it to and from a field-tagged stream. writeData
 * writes this class's three fields as one section and then hands off to
 * GBTUiClientEditElementMessage's writer for the inherited fields. readData reads the own section
 * first and then the base sections, in fixed order or, when the stream supports flexible base
 * classes, by class hash in any order. Fields at their default are skipped on write outside export
 * mode and restored to the same defaults on read, so the field initializers, the readers and
 * initNonpolymorphic must agree. copyData, clone, deepEquals and verifyNoNullsInCollections all
 * call the superclass before handling the local fields.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.diff.BTTreeEdit;
import com.ixbetor.serialize.document.BTMicroversionId;
import com.ixbetor.serialize.ui.BTUiSpecifyAnnotation;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiSpecifyAnnotation extends BTUiClientEditElementMessage
{
    
    /**
     * These names are the stream keys passed to enterField and also keys of the export-name map,
     * so renaming one changes what is written.
     */
    public final static String ANNOTATIONNODEID = "annotationNodeId";
    public final static String TREEEDIT = "treeEdit";
    public final static String SELECTIONMICROVERSION = "selectionMicroversion";
    
    /**
     * Maps every serialized field name, inherited ones included, to its export name; each of this
     * class's own names maps to itself. The static block builds it once and wraps it unmodifiable,
     * so later puts fail at run time.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> aMap = new HashMap<String, String>();
        aMap.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        aMap.put(TREEEDIT, TREEEDIT);
        aMap.put(ANNOTATIONNODEID, ANNOTATIONNODEID);
        aMap.put(SELECTIONMICROVERSION, SELECTIONMICROVERSION);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(aMap);
    }
    /**
     * Index constants, one per field in stream order; nothing in this class reads them.
     */
    public static final int FIELD_INDEX_ANNOTATIONNODEID = 19050496;
    public static final int FIELD_INDEX_TREEEDIT = 19050497;
    public static final int FIELD_INDEX_SELECTIONMICROVERSION = 19050498;
    
    /**
     * Never null: the setter rejects null and the reader falls back to "", which lets deepEquals
     * call equals without a null check.
     */
    private java.lang.String annotationNodeId_ = "";
    public  java.lang.String getAnnotationNodeId()
    {
        return annotationNodeId_;
    }
    
    /**
     * Throws NullPointerException on null to keep the non-null invariant; the returned cast to
     * BTUiSpecifyAnnotation throws ClassCastException if the instance is some other subclass.
     */
    public BTUiSpecifyAnnotation setAnnotationNodeId(java.lang.String value)
    {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        annotationNodeId_ = value;
        return (BTUiSpecifyAnnotation) this;
    }
    
    /**
     * Null means no tree edit; unlike the id, null is accepted by the setter and is also the
     * reader's default.
     */
    private com.ixbetor.serialize.diff.BTTreeEdit treeEdit_ = null;
    public  BTTreeEdit getTreeEdit()
    {
        return treeEdit_;
    }
    
    public BTUiSpecifyAnnotation setTreeEdit(BTTreeEdit value)
    {
        treeEdit_ = value;
        return (BTUiSpecifyAnnotation) this;
    }
    
    private com.ixbetor.serialize.document.BTMicroversionId selectionMicroversion_ = null;
    public  BTMicroversionId getSelectionMicroversion()
    {
        return selectionMicroversion_;
    }
    
    public BTUiSpecifyAnnotation setSelectionMicroversion(BTMicroversionId value)
    {
        selectionMicroversion_ = value;
        return (BTUiSpecifyAnnotation) this;
    }
    
    /**
     * These overrides only narrow the return type, so chained setter calls keep the
     * BTUiSpecifyAnnotation type.
     */
    @Override
    public BTUiSpecifyAnnotation setEditDescription(java.lang.String value)
    {
        super.setEditDescription(value);
        return (BTUiSpecifyAnnotation) this;
    }
    
    @Override
    public BTUiSpecifyAnnotation setElementId(java.lang.String value)
    {
        super.setElementId(value);
        return (BTUiSpecifyAnnotation) this;
    }
    
    @Override
    public BTUiSpecifyAnnotation setMessageId(java.lang.String value)
    {
        super.setMessageId(value);
        return (BTUiSpecifyAnnotation) this;
    }
    
    @Override
    public BTUiSpecifyAnnotation clone()
    {
        // The copy is built while the serializing construction mode is active; try-with-resources
        // closes the mode even if copyData throws.
        try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
        BTUiSpecifyAnnotation cloneObj = new BTUiSpecifyAnnotation();
        cloneObj.copyData(this);
        return cloneObj;
        }
    }
    
    @Override
    public void copyData(BTSerializableMessage from)
    {
        super.copyData(from);
        // The cast throws ClassCastException if from is not a GBTUiSpecifyAnnotation; the
        // immutable string is shared, while the nested objects are cloned rather than shared with
        // the source.
        GBTUiSpecifyAnnotation fromClass = (GBTUiSpecifyAnnotation) from;
        annotationNodeId_ = fromClass.annotationNodeId_;
        if (fromClass.treeEdit_ != null)
            treeEdit_ = fromClass.treeEdit_.clone();
        else
            treeEdit_ = null;
        if (fromClass.selectionMicroversion_ != null)
            selectionMicroversion_ = fromClass.selectionMicroversion_.clone();
        else
            selectionMicroversion_ = null;
    }
    
    @Override
    public void readData(BTInputStream aInputStream) throws IOException
    {
        // Own fields come first because writeDataNonpolymorphic writes them before the base-class
        // sections.
        readDataNonpolymorphic(aInputStream, this);
        if(aInputStream.supportsFlexibleBaseClasses()){
            boolean baseRead0 = false;
            boolean baseRead1 = false;
            // Reads base sections in any order until enterClass returns 0: hash 12 goes to
            // GBTUiElementMessage, 297 to GBTUiClientEditElementMessage, and any other section is
            // skipped by exitClass.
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
            // A base section absent from the stream is reset to its defaults, so values from an
            // earlier read or copy do not survive.
            if(!baseRead1)
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if(!baseRead0)
                GBTUiElementMessage.initNonpolymorphic(this);
        }
        else{
            // Without flexible base classes the sections must appear in exactly this order,
            // nearest base first.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(aInputStream, this);
            GBTUiElementMessage.readDataNonpolymorphic(aInputStream, this);
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream aInputStream, GBTUiSpecifyAnnotation message) throws IOException
    {
        // Each field is looked up by name, index and tag byte; if enterField reports it absent,
        // the else branch assigns the default, mirroring the writer. For example an empty
        // annotationNodeId_ is not written outside export mode and reads back as "".
        if (aInputStream.enterField(ANNOTATIONNODEID, 0, (byte) 7)){
            message.annotationNodeId_ = aInputStream.readString();
            aInputStream.exitField();
        }
        else {
            message.annotationNodeId_ = "";
        }
        
        if (aInputStream.enterField(TREEEDIT, 1, (byte) 11)){
            aInputStream.enterObject();
            // readPolymorphic reads whatever subtype of the declared class the stream records; the
            // enterObject/exitObject pair must match the writer's.
            message.treeEdit_ = aInputStream.readPolymorphic(BTTreeEdit.class, true);
            aInputStream.exitObject();
            aInputStream.exitField();
        }
        else {
            message.treeEdit_ = null;
        }
        
        if (aInputStream.enterField(SELECTIONMICROVERSION, 2, (byte) 11)){
            aInputStream.enterObject();
            message.selectionMicroversion_ = aInputStream.readPolymorphic(BTMicroversionId.class, true);
            aInputStream.exitObject();
            aInputStream.exitField();
        }
        else {
            message.selectionMicroversion_ = null;
        }
        
        // Closes this class's section so readData can move on to the base sections.
        aInputStream.exitClass();
    }
    
    /**
     * Sets the same defaults as the field initializers and the reader's absent-field branches.
     */
    protected static void initNonpolymorphic(GBTUiSpecifyAnnotation message)
    {
        message.annotationNodeId_ = "";
        message.treeEdit_ = null;
        message.selectionMicroversion_ = null;
    }
    
    @Override
    public void writeData(BTOutputStream aOutputStream) throws IOException
    {
        writeDataNonpolymorphic(aOutputStream, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream aOutputStream, GBTUiSpecifyAnnotation message, boolean isBaseClass) throws IOException
    {
        // When written as a base of another class, these fields get their own section opened with
        // 4651; as the top-level class no section is opened here.
        if(isBaseClass){
            aOutputStream.enterClass(4651);
        }
        // Fields holding their default value are only written in export mode
        
        if (!"".equals(message.annotationNodeId_) || aOutputStream.isExportMode()) {
            aOutputStream.enterField(ANNOTATIONNODEID, 0, (byte) 7);
            aOutputStream.writeString(message.annotationNodeId_);
            aOutputStream.exitField();
        }
        // In export mode this field is written even when treeEdit_ is null, and null is then
        // passed to writePolymorphic.
        if (message.treeEdit_ != null || aOutputStream.isExportMode()) {
            aOutputStream.enterField(TREEEDIT, 1, (byte) 11);
            aOutputStream.enterObject(true);
            aOutputStream.writePolymorphic(message.treeEdit_);
            aOutputStream.exitObject();
            aOutputStream.exitField();
        }
        if (message.selectionMicroversion_ != null || aOutputStream.isExportMode()) {
            aOutputStream.enterField(SELECTIONMICROVERSION, 2, (byte) 11);
            aOutputStream.enterObject(true);
            aOutputStream.writePolymorphic(message.selectionMicroversion_);
            aOutputStream.exitObject();
            aOutputStream.exitField();
        }
        // Closes the own section before the base writer adds the inherited fields, giving the
        // own-then-bases order readData expects.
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
        // After the identity check and the superclass comparison, the cast below throws
        // ClassCastException if aOther is not a GBTUiSpecifyAnnotation and the superclass did not
        // already return false.
        if(this == aOther)
        {
            return true;
        }
        if(!super.deepEquals(aOther))
        {
            return false;
        }
        
        final GBTUiSpecifyAnnotation other = (GBTUiSpecifyAnnotation) aOther;
        if(!annotationNodeId_.equals(other.annotationNodeId_))
        {
            return false;
        }
        // Null-safe comparison of nested objects: both null counts as equal, one null as
        // different, otherwise the nested deepEquals decides.
        if(treeEdit_ == null)
        {
            if(other.treeEdit_ != null)
            {
                return false;
            }
        }
        else if(!treeEdit_.deepEquals(other.treeEdit_))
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
        return true;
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
            BTTreeEdit objectValue = getTreeEdit();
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
