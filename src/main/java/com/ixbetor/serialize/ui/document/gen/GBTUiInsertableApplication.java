/*
 * Serialization layer for the application insertable, which adds no fields of its own. Its reader
 * and writer frame an empty section for this class and hand the rest to GBTUiBaseInsertable's
 * static helpers. readData takes this class's section first and then the base data. That base data
 * comes either directly or, on streams with flexible base classes, as a run of tagged class
 * sections that ends when enterClass returns 0. The setters override the base ones only to return
 * BTUiInsertableApplication for chaining, and clone builds a separate object through copyData
 * inside a serializing construction mode.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.ui.document.BTUiInsertableApplication;

public abstract class GBTUiInsertableApplication extends com.ixbetor.serialize.ui.document.BTUiBaseInsertable {

/**
 * Holds the same entries as the base map, since this class adds no fields, and is wrapped
 * read-only once filled.
 */
public static final java.util.Map<java.lang.String,java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<java.lang.String,java.lang.String> baseMap = new java.util.HashMap<java.lang.String,java.lang.String>();
        baseMap.putAll(com.ixbetor.serialize.ui.document.BTUiBaseInsertable.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(baseMap);
    }
    
// Setters
                
 @Override
    public com.ixbetor.serialize.ui.document.BTUiInsertableApplication setDocumentId(java.lang.String documentId__) {
        // Every setter here calls the base setter and returns this cast to
        // BTUiInsertableApplication, so chained calls keep the concrete type; the cast requires
        // the runtime object to be a BTUiInsertableApplication, as Unknown2407 is.
        super.setDocumentId(documentId__);
        return (BTUiInsertableApplication)this;
    }
    
                
 @Override
    public com.ixbetor.serialize.ui.document.BTUiInsertableApplication setElement(com.ixbetor.serialize.document.BTDocumentElement element__) {
        super.setElement(element__);
        return (BTUiInsertableApplication)this;
    }
    
                
 @Override
    public com.ixbetor.serialize.ui.document.BTUiInsertableApplication setThumbnailUri(java.lang.String thumbnailUri__) {
        super.setThumbnailUri(thumbnailUri__);
        return (BTUiInsertableApplication)this;
    }
    
                
 @Override
    public com.ixbetor.serialize.ui.document.BTUiInsertableApplication setChildren(java.util.List<com.ixbetor.serialize.ui.document.BTUiBaseInsertable> children__) {
        super.setChildren(children__);
        return (BTUiInsertableApplication)this;
    }
    
                
 @Override
    public com.ixbetor.serialize.ui.document.BTUiInsertableApplication setVersionName(java.lang.String versionName__) {
        super.setVersionName(versionName__);
        return (BTUiInsertableApplication)this;
    }
    
                
 @Override
    public com.ixbetor.serialize.ui.document.BTUiInsertableApplication setDocumentVersionId(java.lang.String documentVersionId__) {
        super.setDocumentVersionId(documentVersionId__);
        return (BTUiInsertableApplication)this;
    }
    
                
 @Override
    public com.ixbetor.serialize.ui.document.BTUiInsertableApplication setDisableReason(com.ixbetor.serialize.display.gen.GBTErrorStringEnum disableReason__) {
        super.setDisableReason(disableReason__);
        return (BTUiInsertableApplication)this;
    }
    
                
 @Override
    public com.ixbetor.serialize.ui.document.BTUiInsertableApplication setPartNumber(java.lang.String partNumber__) {
        super.setPartNumber(partNumber__);
        return (BTUiInsertableApplication)this;
    }
    
                
 @Override
    public com.ixbetor.serialize.ui.document.BTUiInsertableApplication setRevision(java.lang.String revision__) {
        super.setRevision(revision__);
        return (BTUiInsertableApplication)this;
    }
    
                
 @Override
    public com.ixbetor.serialize.ui.document.BTUiInsertableApplication setRevisionId(java.lang.String revisionId__) {
        super.setRevisionId(revisionId__);
        return (BTUiInsertableApplication)this;
    }
    
                         /**
                          * Always yields a plain BTUiInsertableApplication whatever the runtime
                          * subclass, which is why Unknown2407 overrides it; the construction mode
                          * is closed when the try block ends, even if copyData throws.
                          */
                         public com.ixbetor.serialize.ui.document.BTUiInsertableApplication clone() {
        com.ixbetor.serialize.ui.document.BTUiInsertableApplication retval;
        try (com.ixbetor.serialize.util.BTConstructionMode constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            retval = new com.ixbetor.serialize.ui.document.BTUiInsertableApplication();
            retval.copyData(this);
        }
        return retval;
    }
        
    public void readData(com.ixbetor.serialize.util.BTInputStream btpis) throws java.io.IOException {
        readDataNonpolymorphic(btpis, this);
        if (btpis.supportsFlexibleBaseClasses()) {
            boolean knownSuperClassVersion = false;
            while (true) {
                // Each pass reads the next section's tag: 555 is read as base data, any other tag
                // is skipped with exitClass, and 0 ends the loop, so tags 555 then 0 read the base
                // fields once and stop.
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
            // With no 555 section in the stream, the base fields are set to their defaults so they
            // still hold defined values.
            if (!knownSuperClassVersion) {
                com.ixbetor.serialize.ui.document.gen.GBTUiBaseInsertable.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes, the base data follows this class's section directly,
            // with no tag to read.
            com.ixbetor.serialize.ui.document.gen.GBTUiBaseInsertable.readDataNonpolymorphic(btpis, this);
        }
    }
    
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream btpis, GBTUiInsertableApplication instance) throws java.io.IOException {

        // There are no fields to read; exitClass only closes this class's section, which is what
        // readData expects before the base data.
        btpis.exitClass();
    }
                
    public void writeData(com.ixbetor.serialize.util.BTOutputStream btpos) throws java.io.IOException {
        writeDataNonpolymorphic(btpos, this, false);
    }
    
    /**
     * callSuper is true when a subclass writer calls in, and only then is this class's section
     * opened here; from writeData it is false, and this call then emits the trailing exitClass
     * itself.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream btpos, GBTUiInsertableApplication instance, boolean callSuper) throws java.io.IOException {
        if (callSuper) {
            btpos.enterClass(2407);
        }
        btpos.exitClass();
        // Base fields follow this class's section, in the order readData reads them.
        com.ixbetor.serialize.ui.document.gen.GBTUiBaseInsertable.writeDataNonpolymorphic(btpos, instance, true);
        if (!callSuper) {
            btpos.exitClass();
        }
    }
                    
    /**
     * There are no fields of its own, so equality rests on identity or on the base class's
     * deepEquals.
     */
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other) {
        if (this == other) {
            return true;
        }
        if (!super.deepEquals(other)) {
            return false;
        }
        return true;
    }
        
    protected static void initNonpolymorphic(GBTUiInsertableApplication instance) {

    }

    /**
     * Concrete BTUiInsertableApplication subclass that reports isUnknownClass as true; its clone
     * keeps the Unknown2407 type.
     */
    public static final class Unknown2407 extends com.ixbetor.serialize.ui.document.BTUiInsertableApplication {
        public GBTUiInsertableApplication.Unknown2407 clone() {
            GBTUiInsertableApplication.Unknown2407 retval;
            try (com.ixbetor.serialize.util.BTConstructionMode constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                retval = new GBTUiInsertableApplication.Unknown2407();
                retval.copyData(this);
            }
            return retval;
        }
        
        /**
         * Only identity counts, so two separate Unknown2407 objects are unequal even when they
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
