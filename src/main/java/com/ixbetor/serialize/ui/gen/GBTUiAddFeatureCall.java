/*
 * Carries an add-feature edit request on top of the client edit element message fields: a tree
 * edit for the new feature, a rollback state, an initial-name flag and an in-context entity.
 * readData fills this class's own fields first and then the base class sections.
 * writeDataNonpolymorphic writes its own fields, closes its section and hands off to
 * GBTUiClientEditElementMessage, so reader and writer must keep the same order. Setters return the
 * object cast to BTUiAddFeatureCall so calls can be chained. clone creates a new
 * BTUiAddFeatureCall and fills it through copyData, which clones the two message fields and copies
 * the enum and the flag.
 */
package com.ixbetor.serialize.ui.gen;

public abstract class GBTUiAddFeatureCall extends com.ixbetor.serialize.category.BTUiClientEditElementMessage {

    public static final String NEWFEATURE = "newFeature";
    public static final String ROLLBACKSTATE = "rollbackState";
    public static final String USEINITIALNAME = "useInitialName";
    public static final String INCONTEXTENTITIESTOADD = "inContextEntitiesToAdd";

    /**
     * The four indices are consecutive and follow the same order as the field numbers 0 to 3
     * passed to enterField when reading and writing.
     */
    public static final int FIELD_INDEX_NEWFEATURE = 1912832;
    public static final int FIELD_INDEX_ROLLBACKSTATE = 1912833;
    public static final int FIELD_INDEX_USEINITIALNAME = 1912834;
    public static final int FIELD_INDEX_INCONTEXTENTITIESTOADD = 1912835;

    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        java.util.Map<String, String> names = new java.util.HashMap<String, String>();
        // Starting from the base class map lets lookups of inherited field names succeed here too;
        // each of this class's own names then maps to itself.
        names.putAll(com.ixbetor.serialize.category.BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        names.put(USEINITIALNAME, USEINITIALNAME);
        names.put(NEWFEATURE, NEWFEATURE);
        names.put(INCONTEXTENTITIESTOADD, INCONTEXTENTITIESTOADD);
        names.put(ROLLBACKSTATE, ROLLBACKSTATE);
        // The shared static map is wrapped read-only, so a put through it throws
        // UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(names);
    }

    /**
     * Field newFeature
     */
    private com.ixbetor.serialize.diff.BTTreeEdit newFeature_ = null;
    /**
     * 
     * @return field: newFeature
     */
    public com.ixbetor.serialize.diff.BTTreeEdit getNewFeature()
    {
        return newFeature_;
    }
    /**
     * 
     * @param newFeature For field newFeature
     */
    public com.ixbetor.serialize.ui.BTUiAddFeatureCall setNewFeature(
        com.ixbetor.serialize.diff.BTTreeEdit newFeature
    )
    {
        newFeature_ = newFeature;
        // The cast succeeds only when the runtime object is a BTUiAddFeatureCall, the concrete
        // type every setter here returns for chaining.
        return (com.ixbetor.serialize.ui.BTUiAddFeatureCall)this;
    }

    /**
     * Field rollbackState
     */
    private com.ixbetor.serialize.ui.gen.GBTUiEditRollbackState rollbackState_ = com.ixbetor.serialize.ui.gen.GBTUiEditRollbackState.ROLLBACK_BEFORE_FEATURE;
    /**
     * 
     * @return field: rollbackState
     */
    public com.ixbetor.serialize.ui.gen.GBTUiEditRollbackState getRollbackState()
    {
        return rollbackState_;
    }
    /**
     * 
     * @param rollbackState For field rollbackState
     */
    public com.ixbetor.serialize.ui.BTUiAddFeatureCall setRollbackState(
        com.ixbetor.serialize.ui.gen.GBTUiEditRollbackState rollbackState
    )
    {
        // Null is rejected so the field always holds a constant, starting from
        // ROLLBACK_BEFORE_FEATURE; writing in export mode calls name() on it.
        if (rollbackState == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        rollbackState_ = rollbackState;
        return (com.ixbetor.serialize.ui.BTUiAddFeatureCall)this;
    }

    /**
     * Field useInitialName
     */
    private boolean useInitialName_ = false;
    /**
     * 
     * @return field: useInitialName
     */
    public boolean getUseInitialName()
    {
        return useInitialName_;
    }
    /**
     * 
     * @param useInitialName For field useInitialName
     */
    public com.ixbetor.serialize.ui.BTUiAddFeatureCall setUseInitialName(
        boolean useInitialName
    )
    {
        useInitialName_ = useInitialName;
        return (com.ixbetor.serialize.ui.BTUiAddFeatureCall)this;
    }

    /**
     * Field inContextEntitiesToAdd
     */
    private com.ixbetor.serialize.ui.BTUiExportInContextEntity inContextEntitiesToAdd_ = null;
    /**
     * 
     * @return field: inContextEntitiesToAdd
     */
    public com.ixbetor.serialize.ui.BTUiExportInContextEntity getInContextEntitiesToAdd()
    {
        return inContextEntitiesToAdd_;
    }
    /**
     * 
     * @param inContextEntitiesToAdd For field inContextEntitiesToAdd
     */
    public com.ixbetor.serialize.ui.BTUiAddFeatureCall setInContextEntitiesToAdd(
        com.ixbetor.serialize.ui.BTUiExportInContextEntity inContextEntitiesToAdd
    )
    {
        inContextEntitiesToAdd_ = inContextEntitiesToAdd;
        return (com.ixbetor.serialize.ui.BTUiAddFeatureCall)this;
    }

    /**
     * 
     * @param editDescription For field editDescription
     */
    public com.ixbetor.serialize.ui.BTUiAddFeatureCall setEditDescription(
        java.lang.String editDescription
    )
    {
        // Overrides the base setter only to narrow the return type, so a chain such as
        // setElementId(...).setNewFeature(...) keeps the concrete type.
        super.setEditDescription(editDescription);
        return (com.ixbetor.serialize.ui.BTUiAddFeatureCall)this;
    }

    /**
     * 
     * @param elementId For field elementId
     */
    public com.ixbetor.serialize.ui.BTUiAddFeatureCall setElementId(
        java.lang.String elementId
    )
    {
        super.setElementId(elementId);
        return (com.ixbetor.serialize.ui.BTUiAddFeatureCall)this;
    }

    /**
     * 
     * @param messageId For field messageId
     */
    public com.ixbetor.serialize.ui.BTUiAddFeatureCall setMessageId(
        java.lang.String messageId
    )
    {
        super.setMessageId(messageId);
        return (com.ixbetor.serialize.ui.BTUiAddFeatureCall)this;
    }

    public com.ixbetor.serialize.ui.BTUiAddFeatureCall clone() {
        // The try-with-resources keeps serializing construction mode active while the new object
        // is built and filled, and closes it on exit even if copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode serializing = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            final com.ixbetor.serialize.ui.BTUiAddFeatureCall m = new com.ixbetor.serialize.ui.BTUiAddFeatureCall();
            m.copyData(this);
            return m;
        }
    }

    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage) {
        // Base fields are copied first; the cast then throws ClassCastException unless
        // otherMessage is a GBTUiAddFeatureCall.
        super.copyData(otherMessage);
        final GBTUiAddFeatureCall other = (GBTUiAddFeatureCall)otherMessage;
        if (other.newFeature_ != null) {
            // Cloning the tree edit keeps the copy from sharing a mutable object with the source;
            // a null source field stays null.
            newFeature_ = (com.ixbetor.serialize.diff.BTTreeEdit)other.newFeature_.clone();
        } else {
            newFeature_ = null;
        }
        // The enum and the boolean are assigned directly because neither can be changed in place.
        rollbackState_ = other.rollbackState_;
        useInitialName_ = other.useInitialName_;
        if (other.inContextEntitiesToAdd_ != null) {
            inContextEntitiesToAdd_ = (com.ixbetor.serialize.ui.BTUiExportInContextEntity)other.inContextEntitiesToAdd_.clone();
        } else {
            inContextEntitiesToAdd_ = null;
        }
    }

    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException {
        // Own fields come first in the stream, matching writeDataNonpolymorphic, which writes them
        // before calling the base class writer.
        GBTUiAddFeatureCall.readDataNonpolymorphic(in, this);
        // With flexible base classes, base sections arrive as tagged class sections and are read
        // one id at a time until an id of 0 ends the loop.
        if (in.supportsFlexibleBaseClasses()) {
            boolean readBTUiClientEditElementMessage = false;
            boolean readBTUiElementMessage = false;
            while (true) {
                final int subclass = in.enterClass();
                switch (subclass) {
                    // 12 and 297 are the ids this reader maps to GBTUiElementMessage and
                    // GBTUiClientEditElementMessage; each flag records that its section was found.
                    case 12:
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        readBTUiElementMessage = true;
                        break;
                    case 297:
                        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        readBTUiClientEditElementMessage = true;
                        break;
                    case 0:
                        break;
                    // An id this reader does not handle is skipped by closing its section and
                    // reading the next id, so it is passed over rather than failing the read.
                    default:
                        in.exitClass();
                        continue;
                }

                // The switch break only leaves the switch; this check ends the loop on the 0
                // terminator.
                if (subclass == 0) break;
            }
            // A base section missing from the stream is reset to its defaults, so its fields do
            // not keep values from before the read.
            if (!readBTUiClientEditElementMessage) {
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!readBTUiElementMessage) {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else {
            // Without flexible base classes the base sections are read in a fixed order: client
            // edit message fields, then element message fields.
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTUiAddFeatureCall m) throws java.io.IOException {
        // Each enterField names the field, its number and a type code, and returns false when the
        // field is absent; the else branches then set the same default as the field initializers
        // and initNonpolymorphic.
        if (in.enterField(NEWFEATURE, 0, (byte) 11)) {
            in.enterObject();
            m.newFeature_ = (com.ixbetor.serialize.diff.BTTreeEdit)in.<com.ixbetor.serialize.diff.BTTreeEdit>readPolymorphic(com.ixbetor.serialize.diff.BTTreeEdit.class, true);
            in.exitObject();
            in.exitField();
        } else {
            m.newFeature_ = null;
        }

        if (in.enterField(ROLLBACKSTATE, 1, (byte) 3)) {
            // readEnum gets all constants plus UNKNOWN as its fallback constant; the matching
            // writer stores the ordinal, or -1 for UNKNOWN.
            m.rollbackState_ = in.<com.ixbetor.serialize.ui.gen.GBTUiEditRollbackState>readEnum(com.ixbetor.serialize.ui.gen.GBTUiEditRollbackState.values(), GBTUiEditRollbackState.UNKNOWN,false);
            in.exitField();
        } else {
            m.rollbackState_ = com.ixbetor.serialize.ui.gen.GBTUiEditRollbackState.ROLLBACK_BEFORE_FEATURE;
        }

        if (in.enterField(USEINITIALNAME, 2, (byte) 0)) {
            m.useInitialName_ = in.readBoolean();
            in.exitField();
        } else {
            m.useInitialName_ = false;
        }

        if (in.enterField(INCONTEXTENTITIESTOADD, 3, (byte) 11)) {
            in.enterObject();
            m.inContextEntitiesToAdd_ = (com.ixbetor.serialize.ui.BTUiExportInContextEntity)in.<com.ixbetor.serialize.ui.BTUiExportInContextEntity>readPolymorphic(com.ixbetor.serialize.ui.BTUiExportInContextEntity.class, true);
            in.exitObject();
            in.exitField();
        } else {
            m.inContextEntitiesToAdd_ = null;
        }

        // Closes this class's section, just as writeDataNonpolymorphic calls exitClass after its
        // last field.
        in.exitClass();
    }
    /**
     * Resets the same defaults that the field initializers and the absent-field branches of
     * readDataNonpolymorphic use; keep all three in step.
     */
    protected static void initNonpolymorphic(GBTUiAddFeatureCall m) {
        m.newFeature_ = null;
        m.rollbackState_ = com.ixbetor.serialize.ui.gen.GBTUiEditRollbackState.ROLLBACK_BEFORE_FEATURE;
        m.useInitialName_ = false;
        m.inContextEntitiesToAdd_ = null;
    }

    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException {
        // With writeInstanceId false no class id is written at the start, and an extra exitClass
        // is written at the very end.
        GBTUiAddFeatureCall.writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTUiAddFeatureCall m, boolean writeInstanceId) throws java.io.IOException {
        {
            // A subclass writer passes true so that this section is tagged with id 467, which a
            // flexible-base-class reader uses to choose the section reader.
            if (writeInstanceId) {
                out.enterClass(467);
            }

            // Outside export mode a null field is left out, and the reader turns a missing field
            // back into null; export mode writes every field.
            if (m.newFeature_ != null || out.isExportMode()) {
                out.enterField(NEWFEATURE, 0, (byte)11);
                out.enterObject(true);
                out.writePolymorphic(m.newFeature_);
                out.exitObject();
                out.exitField();
            }

            if (m.rollbackState_ != null || out.isExportMode()) {
                out.enterField(ROLLBACKSTATE, 1, (byte)3);
                if (!out.isExportMode()) {
                    // Binary mode writes the ordinal, so the constant declared third goes out as 2
                    // and reordering the enum changes what readers decode; UNKNOWN goes out as -1,
                    // while export mode writes the constant's name.
                    out.writeInt32((m.rollbackState_ == com.ixbetor.serialize.ui.gen.GBTUiEditRollbackState.UNKNOWN ? -1 : m.rollbackState_.ordinal()));
                } else {
                    out.writeString((m.rollbackState_ == com.ixbetor.serialize.ui.gen.GBTUiEditRollbackState.UNKNOWN ? "UNKNOWN" : m.rollbackState_.name()));
                }
                out.exitField();
            }
            // False is the read default, so outside export mode only true is written.
            if (m.useInitialName_ || out.isExportMode()) {
                out.enterField(USEINITIALNAME, 2, (byte)0);
                out.writeBoolean(m.useInitialName_);
                out.exitField();
            }
            if (m.inContextEntitiesToAdd_ != null || out.isExportMode()) {
                out.enterField(INCONTEXTENTITIESTOADD, 3, (byte)11);
                out.enterObject(true);
                out.writePolymorphic(m.inContextEntitiesToAdd_);
                out.exitObject();
                out.exitField();
            }
            // Closes this section before the base class writer, called with true, opens and tags
            // its own.
            out.exitClass();
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.writeDataNonpolymorphic(out, m, true);
            // Only the top-level call closes the outermost class; nested calls leave that to their
            // caller.
            if (!writeInstanceId)
                out.exitClass();
        }
    }

    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage) {
        if (this == otherMessage) {
            return true;
        }
        // The base class compares inherited fields first; the cast below assumes otherMessage is a
        // GBTUiAddFeatureCall.
        if (!super.deepEquals(otherMessage)) {
            return false;
        }



        final GBTUiAddFeatureCall other = (GBTUiAddFeatureCall)otherMessage;
        // comparing message fields
        {
            final com.ixbetor.serialize.diff.BTTreeEdit thisField = newFeature_;
            final com.ixbetor.serialize.diff.BTTreeEdit otherField = other.newFeature_;
            // A null field equals only a null field; otherwise the comparison is handed to the
            // field's own deepEquals.
            if (thisField == null) {
                if (otherField != null) {
                    return false;
                }
            } else if (!thisField.deepEquals(otherField)) {
                return false;
            }
        }
        // comparing scalar fields
        if (rollbackState_ != other.rollbackState_) {
            // Enum constants are singletons, so an identity comparison is exact.
            return false;
        }
        // comparing scalar fields
        if (useInitialName_ != other.useInitialName_) {
            return false;
        }
        // comparing message fields
        {
            final com.ixbetor.serialize.ui.BTUiExportInContextEntity thisField = inContextEntitiesToAdd_;
            final com.ixbetor.serialize.ui.BTUiExportInContextEntity otherField = other.inContextEntitiesToAdd_;
            if (thisField == null) {
                if (otherField != null) {
                    return false;
                }
            } else if (!thisField.deepEquals(otherField)) {
                return false;
            }
        }
        return true;
    }
    /**
     * This class has no collection fields of its own, so after the base check it recurses into
     * each non-null message field.
     */
    public void verifyNoNullsInCollections()
        throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();

        final com.ixbetor.serialize.diff.BTTreeEdit newFeature = getNewFeature();
        if (newFeature != null) {
            newFeature.verifyNoNullsInCollections();
        }

        final com.ixbetor.serialize.ui.BTUiExportInContextEntity inContextEntitiesToAdd = getInContextEntitiesToAdd();
        if (inContextEntitiesToAdd != null) {
            inContextEntitiesToAdd.verifyNoNullsInCollections();
        }

    }

}
