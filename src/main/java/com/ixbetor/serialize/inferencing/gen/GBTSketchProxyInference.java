package com.ixbetor.serialize.inferencing.gen;

public abstract class GBTSketchProxyInference extends com.ixbetor.serialize.inferencing.BTSketchInference {
    public static final String PROXIEDID = "proxiedId";
    public static final String CONSTRAINTTYPE = "constraintType";
    public static final String PROXIEDCONSTRAINTTYPE = "proxiedConstraintType";
    public static final String PROXIEDZONE = "proxiedZone";

    /**
     * Export names equal the field names. The map also takes in every base-class entry, so export
     * lookups cover inherited fields too, and the map cannot be changed after class load.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(new java.util.HashMap<String, String>() {{
        putAll(com.ixbetor.serialize.inferencing.BTSketchInference.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        put(CONSTRAINTTYPE, CONSTRAINTTYPE);
        put(PROXIEDZONE, PROXIEDZONE);
        put(PROXIEDID, PROXIEDID);
        put(PROXIEDCONSTRAINTTYPE, PROXIEDCONSTRAINTTYPE);
    }});

    /**
     * Each index is 1525 * 4096 plus the field number. For example, 6246400 = 1525 * 4096 + 0,
     * which matches the field id 0 passed to enterField for proxiedId. Keep both in step.
     */
    public static final int FIELD_INDEX_PROXIEDID = 6246400;
    public static final int FIELD_INDEX_CONSTRAINTTYPE = 6246401;
    public static final int FIELD_INDEX_PROXIEDCONSTRAINTTYPE = 6246402;
    public static final int FIELD_INDEX_PROXIEDZONE = 6246403;

    /**
     *  Id of the object to match the proxy to.
     */
    private String proxiedId_ = "";
    
    /**
     *  The constraint that should be added between the inference geo and a
     *  candidate geo.
     */
    private com.ixbetor.serialize.bsedit.gen.GBTConstraintType constraintType_ = com.ixbetor.serialize.bsedit.gen.GBTConstraintType.NONE;
    
    /**
     *  The constraint that should be added between the proxied geo and a candidate geo.
     */
    private com.ixbetor.serialize.bsedit.gen.GBTConstraintType proxiedConstraintType_ = com.ixbetor.serialize.bsedit.gen.GBTConstraintType.NONE;
    
    /**
     *  Zone in proxied geo where the proxy was generated from.
     */
    private com.ixbetor.serialize.inferencing.BTSketchInferencePointZone proxiedZone_ = null;
    


    /**
     *  ctor
     */
    public GBTSketchProxyInference()
    {
    }

    /**
     * Id of the object to match the proxy to.
     * @return proxiedId_.  Default value is {@code ""}.
     */
    public String getProxiedId()
    {
        return proxiedId_;
    }

    /**
     * Setter for proxiedId_.
     * @param val - value to set
     * @return {@code this}
     */
    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.inferencing.BTSketchProxyInference setProxiedId(String val)
    {
        // Null is rejected so that writeData and deepEquals can dereference the string without a
        // check. An empty string is the "unset" value.
        if (val == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        proxiedId_ = val;
        // This unchecked cast assumes every instance is the concrete BTSketchProxyInference
        // subclass. Setters return that type so calls can be chained.
        return (com.ixbetor.serialize.inferencing.BTSketchProxyInference)this;
    }

    /**
     * The constraint that should be added between the inference geo and a
     * candidate geo.
     * @return constraintType_.  Default value is {@code com.ixbetor.serialize.bsedit.gen.GBTConstraintType.NONE}.
     */
    public com.ixbetor.serialize.bsedit.gen.GBTConstraintType getConstraintType()
    {
        return constraintType_;
    }

    /**
     * Setter for constraintType_.
     * @param val - value to set
     * @return {@code this}
     */
    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.inferencing.BTSketchProxyInference setConstraintType(com.ixbetor.serialize.bsedit.gen.GBTConstraintType val)
    {
        if (val == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        constraintType_ = val;
        return (com.ixbetor.serialize.inferencing.BTSketchProxyInference)this;
    }

    /**
     * The constraint that should be added between the proxied geo and a candidate geo.
     * @return proxiedConstraintType_.  Default value is {@code com.ixbetor.serialize.bsedit.gen.GBTConstraintType.NONE}.
     */
    public com.ixbetor.serialize.bsedit.gen.GBTConstraintType getProxiedConstraintType()
    {
        return proxiedConstraintType_;
    }

    /**
     * Setter for proxiedConstraintType_.
     * @param val - value to set
     * @return {@code this}
     */
    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.inferencing.BTSketchProxyInference setProxiedConstraintType(com.ixbetor.serialize.bsedit.gen.GBTConstraintType val)
    {
        if (val == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        proxiedConstraintType_ = val;
        return (com.ixbetor.serialize.inferencing.BTSketchProxyInference)this;
    }

    /**
     * Zone in proxied geo where the proxy was generated from.
     * @return proxiedZone_.  Default value is {@code null}.
     */
    public com.ixbetor.serialize.inferencing.BTSketchInferencePointZone getProxiedZone()
    {
        return proxiedZone_;
    }

    /**
     * Setter for proxiedZone_.
     * @param val - value to set
     * @return {@code this}
     */
    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.inferencing.BTSketchProxyInference setProxiedZone(com.ixbetor.serialize.inferencing.BTSketchInferencePointZone val)
    {
        // Unlike the other setters, null is accepted here and means there is no proxied zone.
        proxiedZone_ = val;
        return (com.ixbetor.serialize.inferencing.BTSketchProxyInference)this;
    }

    /**
     * This override only narrows the return type for chaining. Storage is left to the base class.
     */
    @Override 
    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.inferencing.BTSketchProxyInference setId(String val)
    {
        super.setId(val);
        return (com.ixbetor.serialize.inferencing.BTSketchProxyInference)this;
    }

    @Override 
    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.inferencing.BTSketchProxyInference setZone(com.ixbetor.serialize.inferencing.BTSketchInferenceZone val)
    {
        super.setZone(val);
        return (com.ixbetor.serialize.inferencing.BTSketchProxyInference)this;
    }

    @Override 
    public com.ixbetor.serialize.inferencing.BTSketchProxyInference clone()
    {
        // Construction runs in serializing mode. Try-with-resources restores the previous mode
        // even if copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            com.ixbetor.serialize.inferencing.BTSketchProxyInference clonedObject = new com.ixbetor.serialize.inferencing.BTSketchProxyInference();
            clonedObject.copyData(this);
            return clonedObject;
        }
    }

    @Override 
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage originalObject)
    {
        super.copyData(originalObject);
        // This cast throws ClassCastException if the source is not a proxy inference.
        GBTSketchProxyInference original = ((GBTSketchProxyInference)originalObject);
        this.proxiedId_ = original.proxiedId_;
        this.constraintType_ = original.constraintType_;
        this.proxiedConstraintType_ = original.proxiedConstraintType_;
        // The zone is deep-cloned so the copy never shares a mutable zone with the original.
        // Strings and enums are immutable and are shared.
        if (original.proxiedZone_ != null)
            proxiedZone_ = original.proxiedZone_.clone();
        else
            this.proxiedZone_ = null;
    }

    @Override 
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        // This class's own fields come first in the stream, followed by zero or more tagged
        // base-class sections.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean gotBaseClass = false;
            outer: while (true) {
                // Any section id other than the base class or the end marker is skipped, so newer
                // streams with unknown sections still load.
                int baseClassTypeId = in.enterClass();
                switch (baseClassTypeId) {
                // 379 marks the BTSketchInference base class section
                case 379:
                    GBTSketchInference.readDataNonpolymorphic(in, this);
                    gotBaseClass = true;
                    break;
                // 0 marks the end of the base class sections
                case 0:
                    break outer;
                default:
                    in.exitClass();
                    break;
                }
            }

            // If no base section was present, the inherited fields are reset to their defaults.
            // Otherwise they would keep stale values from an earlier read.
            if (!gotBaseClass) {
                    GBTSketchInference.initNonpolymorphic(this);
            }
        }
        else {
            GBTSketchInference.readDataNonpolymorphic(in, this);
        }
        
    }

    /**
     * A readData method that doesn't read polymorphically.
     * @param in - the BTInputStream currently reading the class.
     * @param thisObject - the object this routine is being called upon.
     * @throws java.io.IOException - if any of the reads encounter an IOException.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTSketchProxyInference thisObject) throws java.io.IOException
    {
        // A field absent from the stream is reset to its default instead of keeping its previous
        // value, so reading into a reused object is deterministic.
        if (in.enterField(PROXIEDID, 0, (byte) 7)) {
            thisObject.proxiedId_ = in.readString();
            in.exitField();
        }
        else {
            thisObject.proxiedId_ = "";
        }

        if (in.enterField(CONSTRAINTTYPE, 1, (byte) 3)) {
            // Unrecognised enum values read as UNKNOWN rather than failing the read.
            thisObject.constraintType_ = (com.ixbetor.serialize.bsedit.gen.GBTConstraintType)in.readEnum(com.ixbetor.serialize.bsedit.gen.GBTConstraintType.values(), com.ixbetor.serialize.bsedit.gen.GBTConstraintType.UNKNOWN, false);
            in.exitField();
        }
        else {
            thisObject.constraintType_ = com.ixbetor.serialize.bsedit.gen.GBTConstraintType.NONE;
        }

        if (in.enterField(PROXIEDCONSTRAINTTYPE, 2, (byte) 3)) {
            thisObject.proxiedConstraintType_ = (com.ixbetor.serialize.bsedit.gen.GBTConstraintType)in.readEnum(com.ixbetor.serialize.bsedit.gen.GBTConstraintType.values(), com.ixbetor.serialize.bsedit.gen.GBTConstraintType.UNKNOWN, false);
            in.exitField();
        }
        else {
            thisObject.proxiedConstraintType_ = com.ixbetor.serialize.bsedit.gen.GBTConstraintType.NONE;
        }

        if (in.enterField(PROXIEDZONE, 3, (byte) 11)) {
            in.enterObject();
            thisObject.proxiedZone_ = in.readPolymorphic(com.ixbetor.serialize.inferencing.BTSketchInferencePointZone.class, true);
            in.exitObject();
            in.exitField();
        }
        else {
            thisObject.proxiedZone_ = null;
        }

        // This closes this class's section, which must happen before the caller reads base-class
        // sections.
        in.exitClass();
        return;
    }

    /**
     * An init method that doesn't treat the class as being polymorphic.
     * @param thisObject - the object to initialize.
     */
    protected static void initNonpolymorphic(GBTSketchProxyInference thisObject)
    {
        thisObject.proxiedId_ = "";
        thisObject.constraintType_ = com.ixbetor.serialize.bsedit.gen.GBTConstraintType.NONE;
        thisObject.proxiedConstraintType_ = com.ixbetor.serialize.bsedit.gen.GBTConstraintType.NONE;
        thisObject.proxiedZone_ = null;
    }

    @Override 
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
        return;
    }

    /**
     * A writeData method that doesn't write polymorphically.
     * @param out - the BTOutputStream currently writing the class.
     * @param thisObject - the object this routine is being called upon.
     * @param isSubObject - whether a sub class is writing this in another object,
     * i.e. if this method is being called by a sub class.
     * @throws java.io.IOException - if any of the writes encounter an IOException.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTSketchProxyInference thisObject, boolean isSubObject) throws java.io.IOException
    {
        // 1525 is the class id written when serialized as a base class
        if (isSubObject)
            out.enterClass(1525);
        
        // An empty id is omitted from compact output and restored as "" on read. Export mode
        // always writes it.
        if (!"".equals(thisObject.proxiedId_) || out.isExportMode()) {
            out.enterField(PROXIEDID, 0, (byte) 7);
            out.writeString(thisObject.proxiedId_);
            out.exitField();
        }

        // The setters reject null, so in practice both enum fields are always written.
        if (thisObject.constraintType_ != null || out.isExportMode()) {
            out.enterField(CONSTRAINTTYPE, 1, (byte) 3);
            // In compact mode UNKNOWN is written as -1 and other values as their ordinal, so
            // reordering GBTConstraintType breaks stored data. Export mode writes the name
            // instead.
            if (!out.isExportMode())
                out.writeInt32(thisObject.constraintType_ == com.ixbetor.serialize.bsedit.gen.GBTConstraintType.UNKNOWN ? -1 : ((com.ixbetor.serialize.bsedit.gen.GBTConstraintType)thisObject.constraintType_).ordinal());
            else
                out.writeString(thisObject.constraintType_ == com.ixbetor.serialize.bsedit.gen.GBTConstraintType.UNKNOWN ? "UNKNOWN" : ((com.ixbetor.serialize.bsedit.gen.GBTConstraintType)thisObject.constraintType_).name());
            out.exitField();
        }

        if (thisObject.proxiedConstraintType_ != null || out.isExportMode()) {
            out.enterField(PROXIEDCONSTRAINTTYPE, 2, (byte) 3);
            if (!out.isExportMode())
                out.writeInt32(thisObject.proxiedConstraintType_ == com.ixbetor.serialize.bsedit.gen.GBTConstraintType.UNKNOWN ? -1 : ((com.ixbetor.serialize.bsedit.gen.GBTConstraintType)thisObject.proxiedConstraintType_).ordinal());
            else
                out.writeString(thisObject.proxiedConstraintType_ == com.ixbetor.serialize.bsedit.gen.GBTConstraintType.UNKNOWN ? "UNKNOWN" : ((com.ixbetor.serialize.bsedit.gen.GBTConstraintType)thisObject.proxiedConstraintType_).name());
            out.exitField();
        }

        // A null zone is omitted from compact output and read back as null.
        if (thisObject.proxiedZone_ != null || out.isExportMode()) {
            out.enterField(PROXIEDZONE, 3, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(thisObject.proxiedZone_);
            out.exitObject();
            out.exitField();
        }

        // This class's section is closed before the base class writes its own section. Readers
        // expect this order.
        out.exitClass();

        GBTSketchInference.writeDataNonpolymorphic(out, thisObject, true);
        // The outer class is closed only at the top level. When called as a sub-object, the
        // enclosing writer closes it.
        if (!isSubObject)
            out.exitClass();
        return;
    }

    @Override 
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        if (this == other)
            return true;
        // This cast relies on super.deepEquals having already rejected objects of another type.
        if (!super.deepEquals(other))
            return false;
        GBTSketchProxyInference otherObj = (GBTSketchProxyInference) other;
        if (!this.proxiedId_.equals(otherObj.proxiedId_))
            return false;
        if (this.constraintType_ != otherObj.constraintType_)
            return false;
        if (this.proxiedConstraintType_ != otherObj.proxiedConstraintType_)
            return false;
        // Two null zones compare equal. A non-null zone is compared deeply, including against a
        // null zone on the other side.
        if (this.proxiedZone_ == null) {
            if (otherObj.proxiedZone_!= null) {
                return false;
            }
        } else {
        if (!this.proxiedZone_.deepEquals(otherObj.proxiedZone_))
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // The zone is optional, so its collections are checked only when it is set.
        if (getProxiedZone() != null) getProxiedZone().verifyNoNullsInCollections();
    }
}
