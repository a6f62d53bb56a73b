/*
 * Adds a name string to annotation display data and serializes it ahead of the
 * GBTAnnotationDisplayData fields. The name starts as "", the setter refuses null, and an absent
 * field reads back as "", which lets copyData and deepEquals use it without null checks. Writing
 * emits the name section, leaving out an empty name outside export mode, closes it and hands over
 * to the base writer as a superclass. Reading takes the name section first, then finds the base
 * section by tag 3225. Setters return BTDatumDisplayData for chaining.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTDatumDisplayData;

public abstract class GBTDatumDisplayData extends com.ixbetor.serialize.display.BTAnnotationDisplayData
{
    public static final int FIELD_INDEX_NAME = 13959168;

    private java.lang.String name_ = "";
    public static final java.lang.String NAME = "name";

    /**
     * The parent's name map plus this class's one name, mapped to itself and frozen; the
     * superclass is initialized first, so its map exists here.
     */
    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<java.lang.String, java.lang.String> map = new java.util.HashMap<>();
        map.putAll(com.ixbetor.serialize.display.BTAnnotationDisplayData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(NAME, NAME);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }

    public String getName()
    {
        return name_;
    }

    /**
     * A null argument throws NullPointerException before any assignment, so the old name stays in
     * place.
     */
    public BTDatumDisplayData setName(String arg)
    {
        if (arg == null)
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        name_ = arg;
        // The cast relies on every concrete instance being a BTDatumDisplayData.
        return (BTDatumDisplayData)this;
    }

    /**
     * This and the following overrides only narrow the return type so inherited setters keep
     * chaining on BTDatumDisplayData.
     */
    @Override
    public BTDatumDisplayData setAnnotationPlane(com.ixbetor.serialize.math.BTCoordinateSystem arg)
    {
        super.setAnnotationPlane(arg);
        return (BTDatumDisplayData)this;
    }

    @Override
    public BTDatumDisplayData setBasePlane(com.ixbetor.serialize.math.BTCoordinateSystem arg)
    {
        super.setBasePlane(arg);
        return (BTDatumDisplayData)this;
    }

    @Override
    public BTDatumDisplayData setDxdySegments(java.util.List<com.ixbetor.serialize.math.BTVector2d> arg)
    {
        super.setDxdySegments(arg);
        return (BTDatumDisplayData)this;
    }

    @Override
    public BTDatumDisplayData setDeterministicId(java.lang.String arg)
    {
        super.setDeterministicId(arg);
        return (BTDatumDisplayData)this;
    }

    @Override
    public BTDatumDisplayData setMainFeatureId(java.lang.String arg)
    {
        super.setMainFeatureId(arg);
        return (BTDatumDisplayData)this;
    }

    @Override
    public BTDatumDisplayData setMainParameterId(java.lang.String arg)
    {
        super.setMainParameterId(arg);
        return (BTDatumDisplayData)this;
    }

    @Override
    public BTDatumDisplayData setMainConstraintId(java.lang.String arg)
    {
        super.setMainConstraintId(arg);
        return (BTDatumDisplayData)this;
    }

    @Override
    public BTDatumDisplayData setMainPartId(java.lang.String arg)
    {
        super.setMainPartId(arg);
        return (BTDatumDisplayData)this;
    }

    @Override
    public BTDatumDisplayData setIsConstrainedToPlane(boolean arg)
    {
        super.setIsConstrainedToPlane(arg);
        return (BTDatumDisplayData)this;
    }

    /************************************************************************************************
     ** Special Methods
     ************************************************************************************************/
    @Override
    public BTDatumDisplayData clone()
    {
        // The copy is made under a serializing construction mode that try-with-resources closes
        // after copyData returns.
        try (com.ixbetor.serialize.util.BTConstructionMode constMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            BTDatumDisplayData cloned = new BTDatumDisplayData();
            cloned.copyData(this);
            return cloned;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        // Base fields are copied first; a source of another type throws ClassCastException here.
        GBTDatumDisplayData other = (GBTDatumDisplayData) otherMessage;
        // Strings are immutable, so sharing the reference copies the name in full.
        name_ = other.name_;
    }

    // read data
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream inStream) throws java.io.IOException
    {
        // The name section is read before the base section because that is the order the writer
        // emits them.
        readDataNonpolymorphic(inStream, this);
        boolean inheritedAbstractWasRead = false;
        if (inStream.supportsFlexibleBaseClasses()) {
            // enterClass yields one section tag per pass until 0; 3225 is read as
            // GBTAnnotationDisplayData, and exitClass skips any other tag.
            for (;;) {
                int clsTag = inStream.enterClass();
                if (clsTag == 0) {
                    break;
                } else if (clsTag == 3225) {
                    com.ixbetor.serialize.display.gen.GBTAnnotationDisplayData.readDataNonpolymorphic(inStream, this);
                    inheritedAbstractWasRead = true;
                } else {
                    inStream.exitClass(); // skip unknown superclass
                }
            }
            // When no 3225 section was found, the base fields fall back to their defaults.
            if (!inheritedAbstractWasRead)
                com.ixbetor.serialize.display.gen.GBTAnnotationDisplayData.initNonpolymorphic(this);
        } else {
            // read superclass(es) data
            com.ixbetor.serialize.display.gen.GBTAnnotationDisplayData.readDataNonpolymorphic(inStream, this);
        }
    }

    /**
     * A stored name is read as a string, and a missing one becomes ""; the closing exitClass ends
     * this section before readData looks for base data.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream inStream, com.ixbetor.serialize.display.gen.GBTDatumDisplayData inObj) throws java.io.IOException
    {
        // read name using component BT type serializer
        if (inStream.enterField(NAME, 0, (byte) 7)) {
            inObj.name_ = inStream.readString();
            inStream.exitField();
        } else {
            inObj.name_ = "";
        }
        inStream.exitClass(); // needed to finish reading fields in the superclass
    }

    protected static void initNonpolymorphic(com.ixbetor.serialize.display.gen.GBTDatumDisplayData inObj)
    {
        inObj.name_ = "";
    }

    // write data
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream outStream) throws java.io.IOException
    {
        writeDataNonpolymorphic(outStream, this, false);
    }

    /**
     * With isSuperclass true, as when a subclass writer calls in, this method opens section 3408
     * itself; at top level it instead adds a final exitClass after the base data.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream outStream, com.ixbetor.serialize.display.gen.GBTDatumDisplayData outObj, boolean isSuperclass) throws java.io.IOException
    {
        if (isSuperclass) outStream.enterClass(3408);
        // write name
        if ((!"".equals(outObj.name_)) || outStream.isExportMode()) {
            // Reached for a non-empty name or in export mode; an empty name left out here reads
            // back as "".
            outStream.enterField(NAME, 0, (byte) 7);
            outStream.writeString(outObj.name_);
            outStream.exitField();
        }
        outStream.exitClass(); // exit this class and the section where these
        // fields are stored

        com.ixbetor.serialize.display.gen.GBTAnnotationDisplayData.writeDataNonpolymorphic(outStream, outObj, true);
        if (!isSuperclass)
            outStream.exitClass();
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
            return true;
        // Base fields must match before the name is compared.
        if (!super.deepEquals(otherMessage))
            return false;
        GBTDatumDisplayData otherObj = (GBTDatumDisplayData)otherMessage;
        // Uses String.equals, so names must match character for character, case included.
        if (!name_.equals(otherObj.name_))
            return false;
        return true;
    }

    /**
     * Unknown subclass of BTDatumDisplayData
     */
    public static final class Unknown3408 extends BTDatumDisplayData {

        /**
         * Stands in for an unrecognized stored subclass; because its deepEquals is identity-only,
         * a clone never deep-equals its source.
         */
        @Override
        public Unknown3408 clone() {
            try (com.ixbetor.serialize.util.BTConstructionMode constMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                Unknown3408 cloned = new Unknown3408();
                cloned.copyData(this);
                return cloned;
            }
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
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
