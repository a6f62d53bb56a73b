/*
 * Holds the configuration parameters list of an assembly insertable and reads, writes, copies and
 * compares it on top of the base insertable fields. The list starts empty and its setter refuses
 * null. On reading, the list becomes a new list that is filled from the stream, or left empty when
 * the field is absent. writeDataNonpolymorphic emits the list as an array of polymorphic objects
 * in this class's section and then the base section. readData reads this section first and then
 * the base data, which is tagged by version on flexible streams. deepEquals compares the base
 * fields first and then the lists element by element.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.bsedit.BTMConfigurationParameter;
import com.ixbetor.serialize.ui.document.BTUiInsertableAssembly;

public abstract class GBTUiInsertableAssembly extends com.ixbetor.serialize.ui.document.BTUiBaseInsertable {

    public static final String CONFIGURATIONPARAMETERS = "configurationParameters";
  
    
    public static final int FIELD_INDEX_CONFIGURATIONPARAMETERS = 2310144;
    
/**
 * Holds the base entries plus configurationParameters mapped to itself, and is wrapped read-only
 * after filling.
 */
public static final java.util.Map<java.lang.String,java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<java.lang.String,java.lang.String> baseMap = new java.util.HashMap<java.lang.String,java.lang.String>();
        baseMap.putAll(com.ixbetor.serialize.ui.document.BTUiBaseInsertable.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        
        baseMap.put(CONFIGURATIONPARAMETERS, CONFIGURATIONPARAMETERS); 
        
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(baseMap);
    }
    
                 // field getters
 public java.util.List<BTMConfigurationParameter> getConfigurationParameters(){
        // Returns the stored list itself, so changes made through it alter this object.
        return configurationParameters_;
    };
    
                            // field setters
                        public com.ixbetor.serialize.ui.document.BTUiInsertableAssembly setConfigurationParameters(java.util.List<BTMConfigurationParameter> configurationParameters) {
        // Null is refused with a NullPointerException; a non-null list is kept by reference, not
        // copied, so the caller's later edits to it show through.
        if (configurationParameters == null) {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.configurationParameters_ = configurationParameters;
                return (BTUiInsertableAssembly)this;
    }
                             
// Setters
                
 @Override
    public com.ixbetor.serialize.ui.document.BTUiInsertableAssembly setDocumentId(java.lang.String documentId__) {
        // Each setter below calls the base setter and returns this cast to BTUiInsertableAssembly
        // for chaining; the cast requires the runtime object to be a BTUiInsertableAssembly.
        super.setDocumentId(documentId__);
        return (BTUiInsertableAssembly)this;
    }
    
                
 @Override
    public com.ixbetor.serialize.ui.document.BTUiInsertableAssembly setElement(com.ixbetor.serialize.document.BTDocumentElement element__) {
        super.setElement(element__);
        return (BTUiInsertableAssembly)this;
    }
    
                
 @Override
    public com.ixbetor.serialize.ui.document.BTUiInsertableAssembly setThumbnailUri(java.lang.String thumbnailUri__) {
        super.setThumbnailUri(thumbnailUri__);
        return (BTUiInsertableAssembly)this;
    }
    
                
 @Override
    public com.ixbetor.serialize.ui.document.BTUiInsertableAssembly setChildren(java.util.List<com.ixbetor.serialize.ui.document.BTUiBaseInsertable> children__) {
        super.setChildren(children__);
        return (BTUiInsertableAssembly)this;
    }
    
                
 @Override
    public com.ixbetor.serialize.ui.document.BTUiInsertableAssembly setVersionName(java.lang.String versionName__) {
        super.setVersionName(versionName__);
        return (BTUiInsertableAssembly)this;
    }
    
                
 @Override
    public com.ixbetor.serialize.ui.document.BTUiInsertableAssembly setDocumentVersionId(java.lang.String documentVersionId__) {
        super.setDocumentVersionId(documentVersionId__);
        return (BTUiInsertableAssembly)this;
    }
    
                
 @Override
    public com.ixbetor.serialize.ui.document.BTUiInsertableAssembly setDisableReason(com.ixbetor.serialize.display.gen.GBTErrorStringEnum disableReason__) {
        super.setDisableReason(disableReason__);
        return (BTUiInsertableAssembly)this;
    }
    
                
 @Override
    public com.ixbetor.serialize.ui.document.BTUiInsertableAssembly setPartNumber(java.lang.String partNumber__) {
        super.setPartNumber(partNumber__);
        return (BTUiInsertableAssembly)this;
    }
    
                
 @Override
    public com.ixbetor.serialize.ui.document.BTUiInsertableAssembly setRevision(java.lang.String revision__) {
        super.setRevision(revision__);
        return (BTUiInsertableAssembly)this;
    }
    
                
 @Override
    public com.ixbetor.serialize.ui.document.BTUiInsertableAssembly setRevisionId(java.lang.String revisionId__) {
        super.setRevisionId(revisionId__);
        return (BTUiInsertableAssembly)this;
    }
    
                              /**
                               * Starts as an empty list, so the getter, the writer and deepEquals
                               * have a list to work on in a freshly built object.
                               */
                              private java.util.List<BTMConfigurationParameter> configurationParameters_ = new java.util.ArrayList<BTMConfigurationParameter>();
 
            /**
             * Always yields a plain BTUiInsertableAssembly whatever the runtime subclass; the
             * construction mode is closed when the try block ends, even if copyData throws.
             */
            public com.ixbetor.serialize.ui.document.BTUiInsertableAssembly clone() {
        com.ixbetor.serialize.ui.document.BTUiInsertableAssembly retval;
        try (com.ixbetor.serialize.util.BTConstructionMode constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            retval = new com.ixbetor.serialize.ui.document.BTUiInsertableAssembly();
            retval.copyData(this);
        }
        return retval;
    }
                        
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage srcObject) {
        super.copyData(srcObject);
       // The cast requires srcObject to be a GBTUiInsertableAssembly; base fields are already
       // copied by super.copyData, so only the list remains.
       com.ixbetor.serialize.ui.document.gen.GBTUiInsertableAssembly src = (com.ixbetor.serialize.ui.document.gen.GBTUiInsertableAssembly)srcObject;
        
         this.configurationParameters_  = cloneList(src.configurationParameters_);
    }
        
    /**
     * This class's field section comes first. On a flexible stream each enterClass then returns
     * the next tag: 555 is read as base data, any other tag is skipped, and 0 ends the loop; if no
     * 555 section appears, the base fields get their defaults.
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
    
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream btpis, GBTUiInsertableAssembly instance) throws java.io.IOException {

        // The name, index and type byte must match those used by writeDataNonpolymorphic; a false
        // result means the field is absent, as it is when the writer skipped an empty list.
        if (btpis.enterField(CONFIGURATIONPARAMETERS, 0, (byte)9)) { // configurationParameters
        
            // The element count sizes the new list up front, and the loop counts it down, so a
            // count of 3 runs for 3, 2 and 1, reading one object framed by enterObject and
            // exitObject on each pass.
            int size = btpis.enterArray();
            java.util.List<BTMConfigurationParameter> newList = new java.util.ArrayList<BTMConfigurationParameter>(size);
            for (; size > 0; size--) {
                btpis.enterObject();
                BTMConfigurationParameter var = btpis.readPolymorphic(com.ixbetor.serialize.bsedit.BTMConfigurationParameter.class, true);
                btpis.exitObject();
                newList.add(var);
            }
            // The list is assigned only after all elements are read, so a read that throws midway
            // leaves the previous list in place.
            instance.configurationParameters_ = newList;
            btpis.exitArray();
            btpis.exitField();
        }else{
                // An absent field yields a fresh empty list rather than keeping whatever the
                // instance held before.
                instance.configurationParameters_ = new java.util.ArrayList<BTMConfigurationParameter>();
        }
        
        btpis.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTUiInsertableAssembly instance) {

                   // Resets the list to a new empty one, the same default the reader uses for an
                   // absent field.
                   instance.configurationParameters_ = new java.util.ArrayList<BTMConfigurationParameter>();                             
    }
                
    public void writeData(com.ixbetor.serialize.util.BTOutputStream btpos) throws java.io.IOException {
        writeDataNonpolymorphic(btpos, this, false);
    }
    
    /**
     * callSuper is true when a subclass writer calls in, and only then is this class's section
     * opened here; from writeData it is false, and this call then emits the trailing exitClass.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream btpos, GBTUiInsertableAssembly instance, boolean callSuper) throws java.io.IOException {
        if (callSuper) {
            btpos.enterClass(564);
        }
                    
                    // field name = configurationParameters_
   
            if(instance.configurationParameters_ != null && !instance.configurationParameters_.isEmpty() || btpos.isExportMode()) {    
                // Reached for a non-empty list, or in export mode whatever the contents; an empty
                // list outside export mode is omitted, and the reader turns the missing field back
                // into an empty list.
                btpos.enterField(CONFIGURATIONPARAMETERS, 0, (byte)9);
                btpos.enterArray(instance.configurationParameters_.size());
                for (int i = 0; i < instance.configurationParameters_.size(); i++) {
                    btpos.enterObject(true);
                    btpos.writePolymorphic(instance.configurationParameters_.get(i));
                    btpos.exitObject();
                }
                btpos.exitArray();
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
        GBTUiInsertableAssembly typedAnother = (GBTUiInsertableAssembly) other;
                                
                                                            // Check configurationParameters_
       int size = typedAnother.configurationParameters_.size();
       // Lists of different length are unequal; otherwise elements are compared pairwise in order,
       // so [a, b] and [b, a] differ.
       if(this.configurationParameters_.size() != size ){
           return false;
       }
       for (int i = 0; i < size; i++) {
           BTMConfigurationParameter myO = this.configurationParameters_.get(i);
           BTMConfigurationParameter otherO = typedAnother.configurationParameters_.get(i);
           // A null element equals only a null element; a non-null one decides through its own
           // deepEquals, which receives the other element even when that element is null.
           if (myO == null) {
               if (otherO != null) {
                   return false;
               }
           } else {
               //myO not null
               if (!myO.deepEquals(otherO)) {
                   return false;
               }
           }
       }
        return true;
    }
}
