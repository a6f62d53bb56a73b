/*
 * Holds three strings, a standard, a hole class and a shaft class, and moves them through a
 * field-tagged message stream. Setters reject null and an absent field reads as the empty string.
 * writeData omits empty strings unless the stream is in export mode, and readDataNonpolymorphic
 * restores them as empty, so a round trip yields equal values. clone builds a BTToleranceFitInfo
 * inside a serializing construction mode and fills it through copyData, and Unknown2793 is a final
 * variant flagged as unknown whose equality is identity only.
 */
package com.ixbetor.serialize.hole.gen;

public abstract class GBTToleranceFitInfo extends com.ixbetor.serialize.util.BTAbstractSerializableMessage

{
    /**
     * The static names and static field names of all fields, their values to be used when
     * exporting/importing to/from JSON types. This field is used for exporting and importing objects to and from JSON
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Each name serves both as the stream tag in read and write and as its own export name.
     */
    public static final String HOLECLASS = "holeClass";

    public static final int FIELD_INDEX_HOLECLASS = 11440129;

    public static final String SHAFTCLASS = "shaftClass";

    public static final int FIELD_INDEX_SHAFTCLASS = 11440130;

    public static final String STANDARD = "standard";

    public static final int FIELD_INDEX_STANDARD = 11440128;

    static {
        // Keeps the inherited base entries, adds the three names mapped to themselves, then
        // freezes the map against further changes.
        java.util.Map<String, String> temporaryMap = new java.util.HashMap<>();
        temporaryMap.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temporaryMap.put(STANDARD, STANDARD);
        temporaryMap.put(SHAFTCLASS, SHAFTCLASS);
        temporaryMap.put(HOLECLASS, HOLECLASS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(temporaryMap);

    }
    /**
     * The empty string is the default here, in initNonpolymorphic and on an absent field, and it
     * is the value writeData skips outside export mode.
     */
    private String standard_ = "";
    private String holeClass_ = "";
    private String shaftClass_ = "";

    public  String getStandard()
    {
        return standard_;
    }

    public com.ixbetor.serialize.hole.BTToleranceFitInfo setStandard( String standard)
    {
        // Rejecting null keeps the default non-null and lets writeData and deepEquals use the
        // field without null checks.
        if (standard == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        this.standard_ = standard;

        // Returns this so calls can be chained; the cast succeeds for BTToleranceFitInfo and its
        // subclasses such as Unknown2793.
        return (com.ixbetor.serialize.hole.BTToleranceFitInfo) this;
    }

    public  String getHoleClass()
    {
        return holeClass_;
    }

    public com.ixbetor.serialize.hole.BTToleranceFitInfo setHoleClass( String holeClass)
    {
        if (holeClass == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        this.holeClass_ = holeClass;

        return (com.ixbetor.serialize.hole.BTToleranceFitInfo) this;
    }

    public  String getShaftClass()
    {
        return shaftClass_;
    }

    public com.ixbetor.serialize.hole.BTToleranceFitInfo setShaftClass( String shaftClass)
    {
        if (shaftClass == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        this.shaftClass_ = shaftClass;

        return (com.ixbetor.serialize.hole.BTToleranceFitInfo) this;
    }


    @Override
    public com.ixbetor.serialize.hole.BTToleranceFitInfo clone()
    {
        // try-with-resources closes the construction mode as soon as the copy is filled, even if
        // copyData throws.
        try(com.ixbetor.serialize.util.BTConstructionMode m = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()){
            com.ixbetor.serialize.hole.BTToleranceFitInfo ret = new com.ixbetor.serialize.hole.BTToleranceFitInfo();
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
        // Copying references is enough because String is immutable, so later changes to either
        // message cannot reach the other.
        this.standard_ = ((GBTToleranceFitInfo) otherMessage).standard_;

        this.holeClass_ = ((GBTToleranceFitInfo) otherMessage).holeClass_;

        this.shaftClass_ = ((GBTToleranceFitInfo) otherMessage).shaftClass_;

    }

    @Override
    public void readData(final com.ixbetor.serialize.util.BTInputStream is) throws java.io.IOException {

        readDataNonpolymorphic(is, this);

        // After the three fields, enters and exits further class sections until enterClass returns
        // 0.
        if (is.supportsFlexibleBaseClasses())
            while (is.enterClass() != 0)
                is.exitClass();

    }

    protected static void readDataNonpolymorphic(final com.ixbetor.serialize.util.BTInputStream is, GBTToleranceFitInfo instance) throws java.io.IOException {
        // Fields are read in positions 0, 1 and 2, with the same names and type byte that
        // writeDataNonpolymorphic uses.
        if (is.enterField(STANDARD, 0, (byte) 7)) {
            instance.standard_ = (String) is.readString();
            is.exitField();
        } else {
            // An absent field resets to the empty string rather than keeping the instance's
            // earlier value.
            instance.standard_ = "";
        }

        if (is.enterField(HOLECLASS, 1, (byte) 7)) {
            instance.holeClass_ = (String) is.readString();
            is.exitField();
        } else {
            instance.holeClass_ = "";
        }

        if (is.enterField(SHAFTCLASS, 2, (byte) 7)) {
            instance.shaftClass_ = (String) is.readString();
            is.exitField();
        } else {
            instance.shaftClass_ = "";
        }
        // Closes this class's section after all three fields, present or not.
        is.exitClass();

    }

    protected  static void initNonpolymorphic(GBTToleranceFitInfo instance)
    {
        instance.standard_ = "";

        instance.holeClass_ = "";

        instance.shaftClass_ = "";

    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream os) throws java.io.IOException
    {
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream os, GBTToleranceFitInfo instance,
        boolean enterExitSuperClass) throws java.io.IOException
    {
        // With true this method opens and closes its own class section; with false, as writeData
        // passes, it closes this section and one more.
        if (enterExitSuperClass)
        {
            // 2793 is this class's serialization id
            os.enterClass(2793);
        }


        // Example: standard "A", hole class "B" and shaft class "" in normal mode write only the
        // first two fields, and reading them back sets shaft class to "" again.
        if(!"".equals(instance.standard_) || os.isExportMode()) {
            os.enterField(STANDARD, 0, (byte) 7);
            os.writeString(instance.standard_);
            os.exitField();
        }

        if(!"".equals(instance.holeClass_) || os.isExportMode()) {
            os.enterField(HOLECLASS, 1, (byte) 7);
            os.writeString(instance.holeClass_);
            os.exitField();
        }

        if(!"".equals(instance.shaftClass_) || os.isExportMode()) {
            os.enterField(SHAFTCLASS, 2, (byte) 7);
            os.writeString(instance.shaftClass_);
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
        // The base comparison runs before the cast, so the string fields are checked only after it
        // passes.
        if (!super.deepEquals(otherMessage)) return false;
        final GBTToleranceFitInfo casted = (GBTToleranceFitInfo) otherMessage;

        // Compares by content, field by field, returning false at the first string that differs.
        if (!this.standard_.equals(casted.standard_))
            return false;

        if (!this.holeClass_.equals(casted.holeClass_))
            return false;

        if (!this.shaftClass_.equals(casted.shaftClass_))
            return false;

        return true;


    }

    /**
     * Its clone keeps the Unknown2793 type, but deepEquals holds only for the same object, so two
     * copies with equal strings compare unequal.
     */
    public static final class Unknown2793 extends com.ixbetor.serialize.hole.BTToleranceFitInfo
    {
        @Override
        public Unknown2793 clone()
        {
            try(com.ixbetor.serialize.util.BTConstructionMode m = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()){
                Unknown2793 ret = new Unknown2793();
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
}
