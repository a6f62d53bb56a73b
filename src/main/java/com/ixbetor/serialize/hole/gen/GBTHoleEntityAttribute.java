/*
 * Wraps one optional BTHoleAttributeSpec and moves it through a field-tagged message stream.
 * writeData emits the spec only when it is non-null or the stream is in export mode, and
 * readDataNonpolymorphic sets it back to null when the field is absent, so a null spec survives a
 * round trip. clone and copyData copy the spec through its own clone. deepEquals compares the spec
 * structurally after the base class check.
 */
package com.ixbetor.serialize.hole.gen;

public abstract class GBTHoleEntityAttribute extends com.ixbetor.serialize.util.BTAbstractSerializableMessage

{
    /**
     * The static names and static field names of all fields, their values to be used when
     * exporting/importing to/from JSON types. This field is used for exporting and importing objects to and from JSON
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    public static final String HOLEENTITYSPEC = "holeEntitySpec";

    public static final int FIELD_INDEX_HOLEENTITYSPEC = 4931584;

    static {
        // Starts from a copy of the base class's names so inherited entries are kept, then freezes
        // the map; later put calls on it throw UnsupportedOperationException.
        java.util.Map<String, String> temporaryMap = new java.util.HashMap<>();
        temporaryMap.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temporaryMap.put(HOLEENTITYSPEC, HOLEENTITYSPEC);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(temporaryMap);

    }
    /**
     * Null means no spec: it is the initial value and the value after initNonpolymorphic or a read
     * that lacks the field.
     */
    private com.ixbetor.serialize.hole.BTHoleAttributeSpec holeEntitySpec_ = null;

    public  com.ixbetor.serialize.hole.BTHoleAttributeSpec getHoleEntitySpec()
    {
        return holeEntitySpec_;
    }

    /**
     * Accepts null, which clears the spec, and stores the given reference rather than a copy;
     * returns this for chaining.
     */
    public com.ixbetor.serialize.hole.BTHoleEntityAttribute setHoleEntitySpec( com.ixbetor.serialize.hole.BTHoleAttributeSpec holeEntitySpec)
    {

        this.holeEntitySpec_ = holeEntitySpec;

        return (com.ixbetor.serialize.hole.BTHoleEntityAttribute) this;
    }


    @Override
    public com.ixbetor.serialize.hole.BTHoleEntityAttribute clone()
    {
        // try-with-resources keeps the construction mode open only while the copy is built and
        // filled, and closes it even if copyData throws.
        try(com.ixbetor.serialize.util.BTConstructionMode m = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()){
            com.ixbetor.serialize.hole.BTHoleEntityAttribute ret = new com.ixbetor.serialize.hole.BTHoleEntityAttribute();
            ret.copyData(this);
            return ret;
        }
    }

    /**
     * Copies all the field values of otherMessage into this message.
     * This method will be called by the clone method and can also be called directly
     * @param otherMessage the message to copy all the field values from
     */
    @Override
    public void copyData(final com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        // A source that is not a GBTHoleEntityAttribute makes this cast throw ClassCastException;
        // a null spec is copied as null.
        if (((GBTHoleEntityAttribute) otherMessage).holeEntitySpec_ != null)
        {
            this.holeEntitySpec_ = ((GBTHoleEntityAttribute) otherMessage).holeEntitySpec_.clone();
        }
        else
        {
            this.holeEntitySpec_ = null;
        }

    }

    @Override
    public void readData(final com.ixbetor.serialize.util.BTInputStream is) throws java.io.IOException {

        readDataNonpolymorphic(is, this);

        // After this class's fields, enters and exits further class sections until enterClass
        // returns 0.
        if (is.supportsFlexibleBaseClasses())
            while (is.enterClass() != 0)
                is.exitClass();

    }

    protected static void readDataNonpolymorphic(final com.ixbetor.serialize.util.BTInputStream is, GBTHoleEntityAttribute instance) throws java.io.IOException {
        // Position 0 and the type byte must match what writeDataNonpolymorphic passes for this
        // field.
        if (is.enterField(HOLEENTITYSPEC, 0, (byte) 11)) {
            is.enterObject();
            instance.holeEntitySpec_ = (com.ixbetor.serialize.hole.BTHoleAttributeSpec) is.readPolymorphic(com.ixbetor.serialize.hole.BTHoleAttributeSpec.class, true);
            is.exitObject();
            is.exitField();
        } else {
            // A missing field resets the spec instead of keeping whatever the instance held before
            // reading.
            instance.holeEntitySpec_ = null;
        }
        is.exitClass();

    }

    protected  static void initNonpolymorphic(GBTHoleEntityAttribute instance)
    {
        instance.holeEntitySpec_ = null;

    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream os) throws java.io.IOException
    {
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream os, GBTHoleEntityAttribute instance,
        boolean enterExitSuperClass) throws java.io.IOException
    {
        // With true this method opens and closes its own class section; with false, as writeData
        // passes, it closes this section and one more.
        if (enterExitSuperClass)
        {
            // 1204 is this class's serialization id
            os.enterClass(1204);
        }


       // Normal mode skips a null spec, which the reader turns back into null; export mode always
       // writes the field, handing null to writePolymorphic when there is no spec.
       if( instance.holeEntitySpec_ != null || os.isExportMode() ){
            os.enterField(HOLEENTITYSPEC, 0, (byte) 11);
            os.enterObject(true);
            os.writePolymorphic(instance.holeEntitySpec_);
            os.exitObject();
            os.exitField();
        }


        os.exitClass(); // exit this class            
         if (!enterExitSuperClass)
            os.exitClass();
    }

    @Override
    public boolean deepEquals(final com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
            return true;
        if (!super.deepEquals(otherMessage)) return false;
        final GBTHoleEntityAttribute casted = (GBTHoleEntityAttribute) otherMessage;

        // Two null specs are equal, and a null spec never equals a non-null one.
        if(this.holeEntitySpec_ == null) {
            if(casted.holeEntitySpec_ != null)
                return false;

        }
        else
        {
            if (!this.holeEntitySpec_.deepEquals(casted.holeEntitySpec_))
                return false;
        }

        return true;


    }

    /**
     * Its clone keeps the Unknown1204 type, but deepEquals holds only for the same object, so two
     * copies with equal specs compare unequal.
     */
    public static final class Unknown1204 extends com.ixbetor.serialize.hole.BTHoleEntityAttribute
    {
        @Override
        public Unknown1204 clone()
        {
            try(com.ixbetor.serialize.util.BTConstructionMode m = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()){
                Unknown1204 ret = new Unknown1204();
                ret.copyData(this);
                return ret;
            }
        }
        @Override
        public boolean deepEquals(final com.ixbetor.serialize.util.BTSerializableMessage other)
        {
            return this == other;
        }
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();

        // A null spec is skipped; otherwise its collections are checked after the base class's.
        if (getHoleEntitySpec() != null)
            getHoleEntitySpec().verifyNoNullsInCollections();
    }
}
