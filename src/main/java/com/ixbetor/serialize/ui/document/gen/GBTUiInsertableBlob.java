/*
 * Holds the source file name of a blob insertable and reads, writes, copies and compares it on top
 * of the base insertable fields. The name defaults to the empty string, its setter refuses null,
 * and the reader restores the empty string whenever the field is absent from the stream.
 * writeDataNonpolymorphic skips the field when it is empty, except in export mode, and then writes
 * the base section. readData reads this section before the base data, which it finds by version
 * tag on flexible streams. Unknown1800 is a concrete subclass that marks itself unknown and is
 * equal only to itself.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.ui.document.BTUiInsertableBlob;

public abstract class GBTUiInsertableBlob extends com.ixbetor.serialize.ui.document.BTUiBaseInsertable {

    public static final String SOURCEFILENAME = "sourceFilename";
  
    
    public static final int FIELD_INDEX_SOURCEFILENAME = 7372800;
    
/**
 * Holds the base entries plus sourceFilename mapped to itself, and is wrapped read-only after
 * filling.
 */
public static final java.util.Map<java.lang.String,java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<java.lang.String,java.lang.String> baseMap = new java.util.HashMap<java.lang.String,java.lang.String>();
        baseMap.putAll(com.ixbetor.serialize.ui.document.BTUiBaseInsertable.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        
        baseMap.put(SOURCEFILENAME, SOURCEFILENAME); 
        
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(baseMap);
    }
    
                 // field getters
 public java.lang.String getSourceFilename(){
        return sourceFilename_;
    };
    
                            // field setters
                        public com.ixbetor.serialize.ui.document.BTUiInsertableBlob setSourceFilename(java.lang.String sourceFilename) {
        // Null is refused with a NullPointerException, so a value set here can be compared with
        // equals and checked against the empty string.
        if (sourceFilename == null) {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.sourceFilename_ = sourceFilename;
                return (BTUiInsertableBlob)this;
    }
                             
// Setters
                
 @Override
    public com.ixbetor.serialize.ui.document.BTUiInsertableBlob setDocumentId(java.lang.String documentId__) {
        // Each setter below calls the base setter and returns this cast to BTUiInsertableBlob for
        // chaining; the cast requires the runtime object to be a BTUiInsertableBlob, as
        // Unknown1800 is.
        super.setDocumentId(documentId__);
        return (BTUiInsertableBlob)this;
    }
    
                
 @Override
    public com.ixbetor.serialize.ui.document.BTUiInsertableBlob setElement(com.ixbetor.serialize.document.BTDocumentElement element__) {
        super.setElement(element__);
        return (BTUiInsertableBlob)this;
    }
    
                
 @Override
    public com.ixbetor.serialize.ui.document.BTUiInsertableBlob setThumbnailUri(java.lang.String thumbnailUri__) {
        super.setThumbnailUri(thumbnailUri__);
        return (BTUiInsertableBlob)this;
    }
    
                
 @Override
    public com.ixbetor.serialize.ui.document.BTUiInsertableBlob setChildren(java.util.List<com.ixbetor.serialize.ui.document.BTUiBaseInsertable> children__) {
        super.setChildren(children__);
        return (BTUiInsertableBlob)this;
    }
    
                
 @Override
    public com.ixbetor.serialize.ui.document.BTUiInsertableBlob setVersionName(java.lang.String versionName__) {
        super.setVersionName(versionName__);
        return (BTUiInsertableBlob)this;
    }
    
                
 @Override
    public com.ixbetor.serialize.ui.document.BTUiInsertableBlob setDocumentVersionId(java.lang.String documentVersionId__) {
        super.setDocumentVersionId(documentVersionId__);
        return (BTUiInsertableBlob)this;
    }
    
                
 @Override
    public com.ixbetor.serialize.ui.document.BTUiInsertableBlob setDisableReason(com.ixbetor.serialize.display.gen.GBTErrorStringEnum disableReason__) {
        super.setDisableReason(disableReason__);
        return (BTUiInsertableBlob)this;
    }
    
                
 @Override
    public com.ixbetor.serialize.ui.document.BTUiInsertableBlob setPartNumber(java.lang.String partNumber__) {
        super.setPartNumber(partNumber__);
        return (BTUiInsertableBlob)this;
    }
    
                
 @Override
    public com.ixbetor.serialize.ui.document.BTUiInsertableBlob setRevision(java.lang.String revision__) {
        super.setRevision(revision__);
        return (BTUiInsertableBlob)this;
    }
    
                
 @Override
    public com.ixbetor.serialize.ui.document.BTUiInsertableBlob setRevisionId(java.lang.String revisionId__) {
        super.setRevisionId(revisionId__);
        return (BTUiInsertableBlob)this;
    }
    
                              /**
                               * The empty string is the default: the writer omits it outside
                               * export mode, and the reader puts it back when the field is
                               * missing.
                               */
                              private java.lang.String sourceFilename_ = "";
 
            /**
             * Always yields a plain BTUiInsertableBlob whatever the runtime subclass, which is why
             * Unknown1800 overrides it; the construction mode is closed when the try block ends,
             * even if copyData throws.
             */
            public com.ixbetor.serialize.ui.document.BTUiInsertableBlob clone() {
        com.ixbetor.serialize.ui.document.BTUiInsertableBlob retval;
        try (com.ixbetor.serialize.util.BTConstructionMode constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            retval = new com.ixbetor.serialize.ui.document.BTUiInsertableBlob();
            retval.copyData(this);
        }
        return retval;
    }
                        
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage srcObject) {
        super.copyData(srcObject);
       // The cast requires srcObject to be a GBTUiInsertableBlob; the String can be shared with
       // the source because Java strings are immutable.
       com.ixbetor.serialize.ui.document.gen.GBTUiInsertableBlob src = (com.ixbetor.serialize.ui.document.gen.GBTUiInsertableBlob)srcObject;
        
                         this.sourceFilename_  = src.sourceFilename_;
    }
        
    /**
     * This class's field section comes first. On a flexible stream each enterClass then returns
     * the next tag: 555 is read as base data, any other tag is skipped with exitClass, and 0 ends
     * the loop; if no 555 section appears, the base fields get their defaults. Other streams hold
     * the base data directly next.
     */
    public void readData(com.ixbetor.serialize.util.BTInputStream btpis) throws java.io.IOException {
        readDataNonpolymorphic(btpis, this);
        if (btpis.supportsFlexibleBaseClasses()) {
            boolean knownSuperClassVersion = false;
            while (true) {
                int classVersion = btpis.enterClass();
                if 
                (classVersion == 0) {
                    break;
                }
                switch (classVersion) {
                    case 555 : 
                        com.ixbetor.serialize.ui.document.gen.GBTUiBaseInsertable.readDataNonpolymorphic(btpis, this);
                        knownSuperClassVersion = true;
                        break;
                    default : 
                        btpis.exitClass();
                }
            }
            if (!knownSuperClassVersion) {
                com.ixbetor.serialize.ui.document.gen.GBTUiBaseInsertable.initNonpolymorphic(this);
            }
        } else {
            com.ixbetor.serialize.ui.document.gen.GBTUiBaseInsertable.readDataNonpolymorphic(btpis, this);
        }
    }
    
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream btpis, GBTUiInsertableBlob instance) throws java.io.IOException {

        // The name, index and type byte must match those used by writeDataNonpolymorphic; false
        // means the field is absent, so the else branch restores the empty default rather than
        // keeping an earlier value.
        if (btpis.enterField(SOURCEFILENAME, 0, (byte)7)) { // sourceFilename
            
            instance.sourceFilename_ = btpis.readString();
            btpis.exitField();
        }else{
                instance.sourceFilename_ = "";
        }
        
        // Closes this class's section, so readData can go on to the base data.
        btpis.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTUiInsertableBlob instance) {

                   // Same empty default the reader uses for an absent field.
                   instance.sourceFilename_ = "";                             
    }
                
    public void writeData(com.ixbetor.serialize.util.BTOutputStream btpos) throws java.io.IOException {
        writeDataNonpolymorphic(btpos, this, false);
    }
    
    /**
     * callSuper is true when a subclass writer calls in, and only then is this class's section
     * opened here; from writeData it is false, and this call then emits the trailing exitClass.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream btpos, GBTUiInsertableBlob instance, boolean callSuper) throws java.io.IOException {
        if (callSuper) {
            btpos.enterClass(1800);
        }
                    
                    // field name = sourceFilename_
   
            if(!"".equals(instance.sourceFilename_) || btpos.isExportMode()) {    
                // Reached for any non-empty name, or in export mode even for an empty one:
                // "part.bin" is always written, while "" outside export mode is not and reads back
                // as "".
                btpos.enterField(SOURCEFILENAME, 0, (byte)7); // sourceFilename
                btpos.writeString(instance.sourceFilename_);
                btpos.exitField();
            }

        btpos.exitClass();
        // Base fields follow this class's section, in the order readData reads them.
        com.ixbetor.serialize.ui.document.gen.GBTUiBaseInsertable.writeDataNonpolymorphic(btpos, instance, true);
        if (!callSuper) {
            btpos.exitClass();
        }
    }
                    
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other) {
        if (this == other) {
            return true;
        }
        if (!super.deepEquals(other)) {
            return false;
        }
        GBTUiInsertableBlob typedAnother = (GBTUiInsertableBlob) other;
                                
                                                             // Check sourceFilename_
                                    if (!this.sourceFilename_.equals(typedAnother.sourceFilename_)) {
                // Names differing in any character, including case, make the objects unequal.
                return false;
            }
        return true;
    }
        
                                                                    /**
                                                                     * Concrete BTUiInsertableBlob subclass that reports
                                                                     * isUnknownClass as true; its clone keeps the
                                                                     * Unknown1800 type instead of the plain
                                                                     * BTUiInsertableBlob the outer clone builds.
                                                                     */
                                                                    public static final class Unknown1800 extends com.ixbetor.serialize.ui.document.BTUiInsertableBlob 
        {
        public GBTUiInsertableBlob.Unknown1800 clone() {
            GBTUiInsertableBlob.Unknown1800 retval;
            try (com.ixbetor.serialize.util.BTConstructionMode constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                retval = new GBTUiInsertableBlob.Unknown1800();
                retval.copyData(this);
            }
            return retval;
        }
        
            /**
             * Only identity counts, so two separate Unknown1800 objects are unequal even when they
             * hold the same data.
             */
            public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other) {
                return (this == other);
            }
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
