/*
 * Holds the two fields a cylindrical image mapping adds to its image-mapping base, a coordinate
 * system and a radius, and moves them through BTInputStream and BTOutputStream. Writing puts this
 * class's fields in their own section, closes it, then passes the stream to GBTImageMapping's
 * static writer as a superclass. Reading mirrors that: it takes this section first, then finds the
 * base section by class tag. The defaults, a null system and a zero radius, are what absent fields
 * read back as, so the writer can leave them out outside export mode.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTCylindricalImageMapping;

public abstract class GBTCylindricalImageMapping extends com.ixbetor.serialize.display.BTImageMapping
{
    public static final int FIELD_INDEX_CYLINDERSYSTEM = 6717440;
    public static final int FIELD_INDEX_RADIUS = 6717441;

    /**
     * Null means no cylinder system; copyData, deepEquals, verifyNoNullsInCollections and the
     * writer each test for it before use.
     */
    private com.ixbetor.serialize.math.BTCoordinateSystem cylinderSystem_ = null;
    public static final java.lang.String CYLINDERSYSTEM = "cylinderSystem";

    private float radius_ = 0;
    public static final java.lang.String RADIUS = "radius";

    /**
     * The parent's map plus this class's two names, each mapped to itself and then frozen; Java
     * initializes the superclass first, so the parent map already exists when this block runs.
     */
    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<java.lang.String, java.lang.String> map = new java.util.HashMap<>();
        map.putAll(com.ixbetor.serialize.display.BTImageMapping.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(CYLINDERSYSTEM, CYLINDERSYSTEM);
        map.put(RADIUS, RADIUS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }

    public com.ixbetor.serialize.math.BTCoordinateSystem getCylinderSystem()
    {
        return cylinderSystem_;
    }

    public BTCylindricalImageMapping setCylinderSystem(com.ixbetor.serialize.math.BTCoordinateSystem arg)
    {
        cylinderSystem_ = arg;
        // The cast works only because concrete instances are BTCylindricalImageMapping or its
        // subclasses, and it gives chained set calls the concrete return type.
        return (BTCylindricalImageMapping)this;
    }

    public float getRadius()
    {
        return radius_;
    }

    public BTCylindricalImageMapping setRadius(float arg)
    {
        radius_ = arg;
        return (BTCylindricalImageMapping)this;
    }

    /**
     * Re-declared only to narrow the return type, so inherited setters chain the same way.
     */
    @Override
    public BTCylindricalImageMapping setDeterministicIds(java.util.List<java.lang.String> arg)
    {
        super.setDeterministicIds(arg);
        return (BTCylindricalImageMapping)this;
    }

    @Override
    public BTCylindricalImageMapping setUvTransform(com.ixbetor.serialize.display.BTMatrix3x3 arg)
    {
        super.setUvTransform(arg);
        return (BTCylindricalImageMapping)this;
    }

    /************************************************************************************************
     ** Special Methods
     ************************************************************************************************/
    @Override
    public BTCylindricalImageMapping clone()
    {
        // The copy is built while a serializing construction mode is held, and try-with-resources
        // closes that mode once copyData returns.
        try (com.ixbetor.serialize.util.BTConstructionMode constMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            BTCylindricalImageMapping cloned = new BTCylindricalImageMapping();
            cloned.copyData(this);
            return cloned;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        // Base fields are copied first; the cast throws ClassCastException if the source is not a
        // cylindrical mapping.
        GBTCylindricalImageMapping other = (GBTCylindricalImageMapping) otherMessage;
        // Takes the result of the source system's clone() instead of its reference, and keeps null
        // as null.
        if (other.cylinderSystem_ != null)
            cylinderSystem_ = other.cylinderSystem_.clone();
        else
            cylinderSystem_ = null;
        radius_ = other.radius_;
    }

    // read data
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream inStream) throws java.io.IOException
    {
        // This class's fields come first because writeDataNonpolymorphic emits them before the
        // base section.
        readDataNonpolymorphic(inStream, this);
        boolean inheritedAbstractWasRead = false;
        if (inStream.supportsFlexibleBaseClasses()) {
            // Each enterClass returns the tag of the next stored section, and 0 ends the list; tag
            // 3821 is read as GBTImageMapping, and exitClass skips any other tag, so extra
            // sections do not stop the read.
            for (;;) {
                int clsTag = inStream.enterClass();
                if (clsTag == 0) {
                    break;
                } else if (clsTag == 3821) {
                    com.ixbetor.serialize.display.gen.GBTImageMapping.readDataNonpolymorphic(inStream, this);
                    inheritedAbstractWasRead = true;
                } else {
                    inStream.exitClass(); // skip unknown superclass
                }
            }
            // With no 3821 section, the base fields are reset to defaults rather than keeping
            // stale values.
            if (!inheritedAbstractWasRead)
                com.ixbetor.serialize.display.gen.GBTImageMapping.initNonpolymorphic(this);
        } else {
            // read superclass(es) data
            com.ixbetor.serialize.display.gen.GBTImageMapping.readDataNonpolymorphic(inStream, this);
        }
    }

    /**
     * enterField reports whether the named field is stored, and a missing one gets its default,
     * null or 0. The closing exitClass finishes this section, which both readData branches need
     * before they look for base data.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream inStream, com.ixbetor.serialize.display.gen.GBTCylindricalImageMapping inObj) throws java.io.IOException
    {
        // read cylinderSystem using component BT type serializer
        if (inStream.enterField(CYLINDERSYSTEM, 0, (byte) 11)) {
            inStream.enterObject();
            inObj.cylinderSystem_ = inStream.readPolymorphic(com.ixbetor.serialize.math.BTCoordinateSystem.class, true);
            inStream.exitObject();
            inStream.exitField();
        } else {
            inObj.cylinderSystem_ = null;
        }
        // read radius using component BT type serializer
        if (inStream.enterField(RADIUS, 1, (byte) 4)) {
            inObj.radius_ = inStream.readFloat();
            inStream.exitField();
        } else {
            inObj.radius_ = 0;
        }
        inStream.exitClass(); // needed to finish reading fields in the superclass
    }

    protected static void initNonpolymorphic(com.ixbetor.serialize.display.gen.GBTCylindricalImageMapping inObj)
    {
        inObj.cylinderSystem_ = null;
        inObj.radius_ = 0;
    }

    // write data
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream outStream) throws java.io.IOException
    {
        writeDataNonpolymorphic(outStream, this, false);
    }

    /**
     * Only when a subclass writer calls in with isSuperclass true does this method open section
     * 1640 itself; at top level it opens nothing here but adds one more exitClass after the base
     * data.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream outStream, com.ixbetor.serialize.display.gen.GBTCylindricalImageMapping outObj, boolean isSuperclass) throws java.io.IOException
    {
        if (isSuperclass) outStream.enterClass(1640);
        // write cylinderSystem
        if (outObj.cylinderSystem_ != null || outStream.isExportMode()) {
            outStream.enterField(CYLINDERSYSTEM, 0, (byte) 11);
            outStream.enterObject(true);
            outStream.writePolymorphic(outObj.cylinderSystem_);
            outStream.exitObject();
            outStream.exitField();
        }
        // write radius
        if ((!FLOAT_PLUS_ZERO.equals(outObj.radius_)) || outStream.isExportMode()) {
            // Written when the radius differs from FLOAT_PLUS_ZERO, or always in export mode; an
            // omitted radius reads back as 0.
            outStream.enterField(RADIUS, 1, (byte) 4);
            outStream.writeFloat(outObj.radius_);
            outStream.exitField();
        }
        outStream.exitClass(); // exit this class and the section where these
        // fields are stored

        com.ixbetor.serialize.display.gen.GBTImageMapping.writeDataNonpolymorphic(outStream, outObj, true);
        if (!isSuperclass)
            outStream.exitClass();
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
            return true;
        // A different reference must first match on base fields before this class's own fields are
        // compared.
        if (!super.deepEquals(otherMessage))
            return false;
        GBTCylindricalImageMapping otherObj = (GBTCylindricalImageMapping)otherMessage;
        if (cylinderSystem_ == null) {
            if (otherObj.cylinderSystem_ != null)
                return false;
        } else if (!cylinderSystem_.deepEquals(otherObj.cylinderSystem_))
            return false;
        // Plain float comparison, so 0.0 equals -0.0, while a NaN radius matches nothing, not even
        // itself.
        if (radius_ != otherObj.radius_)
            return false;
        return true;
    }

    /**
     * Verifies that all entries in all present lists, sets and maps are not
     * null.
     */
    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // Of this class's fields, only the nested system can hold collections, and it is skipped
        // when null.
        if (getCylinderSystem() != null) {getCylinderSystem().verifyNoNullsInCollections();}
    }

    /**
     * Unknown subclass of BTCylindricalImageMapping
     */
    public static final class Unknown1640 extends BTCylindricalImageMapping {

        /**
         * The clone has the same type and copied data, but deepEquals below is identity-only, so
         * it never deep-equals its source.
         */
        @Override
        public Unknown1640 clone() {
            try (com.ixbetor.serialize.util.BTConstructionMode constMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                Unknown1640 cloned = new Unknown1640();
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
