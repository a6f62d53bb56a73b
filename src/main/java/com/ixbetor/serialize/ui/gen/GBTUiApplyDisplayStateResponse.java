/*
 * A response message that adds an optional microversion id to the fields of its parent
 * BTUiMessageResult, with serialization, cloning and comparison. The writer emits this class's
 * section first and then the parent's section. The reader takes this class's fields first and then
 * the parent's, either directly or, on streams with flexible base classes, by scanning class
 * sections for the parent's tag. The id may be null: that is its default, the setter accepts it,
 * and copy, compare and verification each test for it. Unknown2854 is a concrete subclass that
 * reports itself as an unknown class.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.ui.BTUiApplyDisplayStateResponse;

@SuppressWarnings("all")
public abstract class GBTUiApplyDisplayStateResponse extends com.ixbetor.serialize.ui.BTUiMessageResult {

    private com.ixbetor.serialize.document.BTMicroversionId newMicroversionId_ = (com.ixbetor.serialize.document.BTMicroversionId)null;
    public static final String NEWMICROVERSIONID = "newMicroversionId";
    public static final int FIELD_INDEX_NEWMICROVERSIONID = 11689984;
    public com.ixbetor.serialize.document.BTMicroversionId getNewMicroversionId() {
        return newMicroversionId_;
    }

    /**
     * Null is accepted and clears the id. Outside export mode the writer then omits the field.
     */
    public BTUiApplyDisplayStateResponse setNewMicroversionId(com.ixbetor.serialize.document.BTMicroversionId newMicroversionId) {
        this.newMicroversionId_ = newMicroversionId;
        return (BTUiApplyDisplayStateResponse)this;
    }
    /**
     * These overrides only narrow the return type, so chained setter calls keep the concrete
     * BTUiApplyDisplayStateResponse type.
     */
    @Override
    public BTUiApplyDisplayStateResponse setErrorEnum(com.ixbetor.serialize.display.gen.GBTErrorStringEnum errorEnum) {
        super.setErrorEnum(errorEnum);
        return (BTUiApplyDisplayStateResponse)this;
    }
    @Override
    public BTUiApplyDisplayStateResponse setError(String error) {
        super.setError(error);
        return (BTUiApplyDisplayStateResponse)this;
    }
    @Override
    public BTUiApplyDisplayStateResponse setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiApplyDisplayStateResponse)this;
    }

    @Override
    public BTUiApplyDisplayStateResponse clone() {

        BTUiApplyDisplayStateResponse retVal;
        // The copy is made while a serializing construction mode is set. Try-with-resources closes
        // that mode even if copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode cm = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            retVal = new BTUiApplyDisplayStateResponse();
            retVal.copyData(this);
        }

        return retVal;
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage orig) {
        // Parent fields are copied first. The id is then cloned rather than shared, so changing
        // the copy's id leaves the original unchanged.
        super.copyData(orig);

        GBTUiApplyDisplayStateResponse orig_Cast = (GBTUiApplyDisplayStateResponse)orig;
        if (orig_Cast.newMicroversionId_ != null) {
            newMicroversionId_ = orig_Cast.newMicroversionId_.clone();
        } else {
            newMicroversionId_ = null;
        }
    }



    public static final java.util.Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<String,String> map = new java.util.HashMap<>();
        map.putAll(com.ixbetor.serialize.ui.BTUiMessageResult.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(NEWMICROVERSIONID, NEWMICROVERSIONID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }


    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean baseClassExited = false;
            // Class sections are entered one by one until enterClass returns 0. Section 1101 goes
            // to the parent's reader, and any other section is exited unread.
            while(true) {
                int classType = in.enterClass();
                if (classType == 0) {
                    break;
                }
                switch(classType) {
                    case 1101:
                        GBTUiMessageResult.readDataNonpolymorphic(in, this);
                        baseClassExited = true;
                        break;
                    default:
                        in.exitClass();
                        break;
                }
            }
            // If the parent's section never appeared, its fields are reset to their defaults, so
            // they end in a defined state instead of keeping earlier values.
            if (!baseClassExited) {
                GBTUiMessageResult.initNonpolymorphic(this);
            }
        } else {

        // Without flexible base classes, the parent's fields must follow directly, in the order
        // the writer produced them.
        GBTUiMessageResult.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTUiApplyDisplayStateResponse obj) throws java.io.IOException
    {
        // A present field holds a polymorphic object read between enterObject and exitObject. An
        // absent field leaves the id null, matching the writer, which omits a null id outside
        // export mode.
        if (in.enterField(NEWMICROVERSIONID, 0, (byte)11)) {
            in.enterObject();
            obj.newMicroversionId_ = com.ixbetor.serialize.document.BTMicroversionId.class.cast(in.readPolymorphic(com.ixbetor.serialize.document.BTMicroversionId.class, true));
            in.exitObject();
            in.exitField();
        } else {
            obj.newMicroversionId_ = (com.ixbetor.serialize.document.BTMicroversionId)null;
        }
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiApplyDisplayStateResponse obj)
    {
        obj.newMicroversionId_ = (com.ixbetor.serialize.document.BTMicroversionId)null;
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTUiApplyDisplayStateResponse obj, boolean isSuperclass) throws java.io.IOException
    {
        if (isSuperclass) {
            // This tag opens the section only when a subclass writes this class as its superclass.
            out.enterClass(2854);
        }
        // In export mode the field is written even when the id is null, so writePolymorphic can
        // receive null there.
        if (obj.newMicroversionId_ != null || out.isExportMode()) {
            out.enterField(NEWMICROVERSIONID, 0, (byte)11);
            out.enterObject(true);
            out.writePolymorphic(obj.newMicroversionId_);
            out.exitObject();
            out.exitField();
        }
        out.exitClass();
        // The parent is written as a superclass section after this class's section is closed,
        // which is the order readData expects.
        GBTUiMessageResult.writeDataNonpolymorphic(out, obj, true);
        if (!isSuperclass) {
            out.exitClass();
        }
    }

    /**
     * An instance reports isUnknownClass as true. Because deepEquals compares by identity, it
     * equals only itself, not even its own clone.
     */
    public static final class Unknown2854 extends com.ixbetor.serialize.ui.BTUiApplyDisplayStateResponse
    {
        public Unknown2854() {}
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
        @Override
        public Unknown2854 clone() {

            Unknown2854 retVal;
            try (com.ixbetor.serialize.util.BTConstructionMode cm = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                retVal = new Unknown2854();
                retVal.copyData(this);
            }

            return retVal;
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
        {
            return this == other;
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        if (this == other)
            return true;

        if (!super.deepEquals(other))
            return false;

        GBTUiApplyDisplayStateResponse other_Cast = (GBTUiApplyDisplayStateResponse)other;
        // Two null ids are equal, and a null id on one side only makes the messages differ.
        // Otherwise the ids are compared deeply.
        if (newMicroversionId_ == null) {
            if (other_Cast.newMicroversionId_ != null)
                return false;
        } else if (!newMicroversionId_.deepEquals(other_Cast.newMicroversionId_))
            return false;

        return true;
    }


    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // The parent's check runs first. A null id is allowed and has nothing to check, so the
        // descent happens only when the id is present.
        if (getNewMicroversionId() != null) getNewMicroversionId().verifyNoNullsInCollections();
    }
}
