/*
 * Carries circular-pattern settings on top of the inherited pattern edit response: an open flag,
 * an open span, an instance count and an origin string. These move through copying, equality
 * checks and a tagged binary stream. Each value has a default (false, 0, 0, "") that the writer
 * leaves out unless in export mode and the reader restores when a field is absent. Writing emits
 * these four fields, closes this level and delegates to the parent writer. Reading takes these
 * fields first, then five ancestor levels, by tag or in fixed order, and setters return the
 * concrete subclass for chaining.
 */
package com.ixbetor.serialize.ui.sketch.gen;

public abstract class GBTUiStartEditCircularPatternResponse extends com.ixbetor.serialize.ui.sketch.BTUiStartEditPatternResponse
{
    /**
     * Three of the four fields are primitives and need no null guard; only origin_ is a reference,
     * and it is kept non-null.
     */
    private boolean openPattern_ = false;

    private double openSpan_ = 0;

    private int instanceCount_ = 0;

    private String origin_ = "";

    public static final String OPENPATTERN = "openPattern";
    public static final int FIELD_INDEX_OPENPATTERN = 11100160;

    public static final String OPENSPAN = "openSpan";
    public static final int FIELD_INDEX_OPENSPAN = 11100161;

    public static final String INSTANCECOUNT = "instanceCount";
    public static final int FIELD_INDEX_INSTANCECOUNT = 11100162;

    public static final String ORIGIN = "origin";
    public static final int FIELD_INDEX_ORIGIN = 11100163;


    /**
     * Merges the parent's export names with this class's four, each mapped to itself. The order of
     * the put calls has no effect in a HashMap, and the result is frozen as unmodifiable.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES ;
    static {
        java.util.Map<String, String> map = new java.util.HashMap<String, String>();
        map.putAll(com.ixbetor.serialize.ui.sketch.BTUiStartEditPatternResponse.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(INSTANCECOUNT, INSTANCECOUNT);
        map.put(ORIGIN, ORIGIN);
        map.put(OPENPATTERN, OPENPATTERN);
        map.put(OPENSPAN, OPENSPAN);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }

    public boolean getOpenPattern()
    {
        return openPattern_;
    }

    /**
     * Primitive setters do no validation; each stores the value and returns this cast to the
     * concrete subclass.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiStartEditCircularPatternResponse setOpenPattern(boolean newValue)
    {
        this.openPattern_ = newValue;
        return (com.ixbetor.serialize.ui.sketch.BTUiStartEditCircularPatternResponse)this;
    }

    public double getOpenSpan()
    {
        return openSpan_;
    }

    /**
     * Any double is accepted, including NaN and -0.0, and the writer and deepEquals treat these
     * differently from 0.0.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiStartEditCircularPatternResponse setOpenSpan(double newValue)
    {
        this.openSpan_ = newValue;
        return (com.ixbetor.serialize.ui.sketch.BTUiStartEditCircularPatternResponse)this;
    }

    public int getInstanceCount()
    {
        return instanceCount_;
    }

    /**
     * Any int is accepted, including negatives; it is written with writeInt32 and read back with
     * readInt32.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiStartEditCircularPatternResponse setInstanceCount(int newValue)
    {
        this.instanceCount_ = newValue;
        return (com.ixbetor.serialize.ui.sketch.BTUiStartEditCircularPatternResponse)this;
    }

    public String getOrigin()
    {
        return origin_;
    }

    /**
     * Null is rejected before assignment so origin_ stays non-null for the empty-string test in
     * the writer and the equals call in deepEquals.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiStartEditCircularPatternResponse setOrigin(String newValue)
    {
        if (newValue == null) {
             throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        origin_ = newValue;
        return (com.ixbetor.serialize.ui.sketch.BTUiStartEditCircularPatternResponse)this;
    }

    //  setters to override return types
    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiStartEditCircularPatternResponse setClonedSketch(com.ixbetor.serialize.bsedit.BTMSketch newValue)
    {
        // Each of these overrides hands storage to the parent setter and only narrows the return
        // type for chaining.
        super.setClonedSketch(newValue);
        return (com.ixbetor.serialize.ui.sketch.BTUiStartEditCircularPatternResponse)this;
    }

    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiStartEditCircularPatternResponse setDisplayData(com.ixbetor.serialize.display.BTSketchDisplayData newValue)
    {
        super.setDisplayData(newValue);
        return (com.ixbetor.serialize.ui.sketch.BTUiStartEditCircularPatternResponse)this;
    }

    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiStartEditCircularPatternResponse setDimensionDisplayData(com.ixbetor.serialize.display.BTDimensionDisplayData[] newValue)
    {
        super.setDimensionDisplayData(newValue);
        return (com.ixbetor.serialize.ui.sketch.BTUiStartEditCircularPatternResponse)this;
    }

    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiStartEditCircularPatternResponse setSketchError(com.ixbetor.serialize.display.BTNodeStatus newValue)
    {
        super.setSketchError(newValue);
        return (com.ixbetor.serialize.ui.sketch.BTUiStartEditCircularPatternResponse)this;
    }

    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiStartEditCircularPatternResponse setEditDescription(String newValue)
    {
        super.setEditDescription(newValue);
        return (com.ixbetor.serialize.ui.sketch.BTUiStartEditCircularPatternResponse)this;
    }

    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiStartEditCircularPatternResponse setElementId(String newValue)
    {
        super.setElementId(newValue);
        return (com.ixbetor.serialize.ui.sketch.BTUiStartEditCircularPatternResponse)this;
    }

    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiStartEditCircularPatternResponse setMessageId(String newValue)
    {
        super.setMessageId(newValue);
        return (com.ixbetor.serialize.ui.sketch.BTUiStartEditCircularPatternResponse)this;
    }

    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiStartEditCircularPatternResponse clone()
    {
        com.ixbetor.serialize.ui.sketch.BTUiStartEditCircularPatternResponse newObject;
        // Construction and copyData both run inside the serializing construction mode, which
        // try-with-resources closes even on an exception.
        try (com.ixbetor.serialize.util.BTConstructionMode c = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            newObject = new com.ixbetor.serialize.ui.sketch.BTUiStartEditCircularPatternResponse();
            newObject.copyData(this);
        }
        return newObject;
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage m)
    {
        // Parent levels are copied first. The four values here are primitives or an immutable
        // string, so plain assignment makes the copy independent for them.
        super.copyData(m);
        com.ixbetor.serialize.ui.sketch.gen.GBTUiStartEditCircularPatternResponse src = (com.ixbetor.serialize.ui.sketch.gen.GBTUiStartEditCircularPatternResponse)m;
        this.openPattern_ = src.openPattern_;
        this.openSpan_ = src.openSpan_;
        this.instanceCount_ = src.instanceCount_;
        this.origin_ = src.origin_;
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        // This level's fields come first, mirroring the writer, which emits them before any
        // ancestor.
        readDataNonpolymorphic(in, this);
        // In flexible mode the loop reads class-type tags until a 0 tag. Each known tag goes to
        // the matching ancestor reader and sets its flag, and unknown sections are skipped with
        // exitClass. There are five ancestor levels to track here.
        if (in.supportsFlexibleBaseClasses()) {
            boolean read_ElementMessage = false;
            boolean read_ClientEditElementMessage = false;
            boolean read_SketchMessage = false;
            boolean read_SketchResponse = false;
            boolean read_StartEditPatternResponse = false;
            for (;;) {
                int classType = in.enterClass();
                switch(classType) {
                    case 0:
                        break;
                    case 5003:
                        com.ixbetor.serialize.ui.sketch.gen.GBTUiStartEditPatternResponse.readDataNonpolymorphic(in, this);
                        read_StartEditPatternResponse = true;
                        continue;
                    case 612:
                        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse.readDataNonpolymorphic(in, this);
                        read_SketchResponse = true;
                        continue;
                    case 603:
                        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(in, this);
                        read_SketchMessage = true;
                        continue;
                    case 297:
                        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        read_ClientEditElementMessage = true;
                        continue;
                    case 12:
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        read_ElementMessage = true;
                        continue;
                    default:
                        in.exitClass();
                        continue;
                }
                break;
            }
            // Ancestors absent from the stream are reset to their defaults rather than keeping
            // earlier values.
            if (!read_StartEditPatternResponse) {
                com.ixbetor.serialize.ui.sketch.gen.GBTUiStartEditPatternResponse.initNonpolymorphic(this);
            }
            if (!read_SketchResponse) {
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse.initNonpolymorphic(this);
            }
            if (!read_SketchMessage) {
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.initNonpolymorphic(this);
            }
            if (!read_ClientEditElementMessage) {
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!read_ElementMessage) {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else {
            // Fixed order from the nearest parent to the root; it must match the chain the writer
            // follows.
            com.ixbetor.serialize.ui.sketch.gen.GBTUiStartEditPatternResponse.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, com.ixbetor.serialize.ui.sketch.gen.GBTUiStartEditCircularPatternResponse m)
        throws java.io.IOException
    {
        // Each field falls back to its default when absent (false, 0, 0 and ""), matching the
        // writer, which omits default values outside export mode.
        if (in.enterField(OPENPATTERN, 0, (byte) 0))
        {
            m.openPattern_ = in.readBoolean();
            in.exitField();
        }
        else {
            m.openPattern_ = false;
        }

        if (in.enterField(OPENSPAN, 1, (byte) 5))
        {
            m.openSpan_ = in.readDouble();
            in.exitField();
        }
        else {
            m.openSpan_ = 0;
        }

        if (in.enterField(INSTANCECOUNT, 2, (byte) 2))
        {
            m.instanceCount_ = in.readInt32();
            in.exitField();
        }
        else {
            m.instanceCount_ = 0;
        }

        if (in.enterField(ORIGIN, 3, (byte) 7))
        {
            m.origin_ = in.readString();
            in.exitField();
        }
        else {
            m.origin_ = "";
        }

        // Closes this class section so the caller can go on to the ancestor sections.
        in.exitClass();
    }

    /**
     * Resets all four fields to the same defaults the reader uses; a subclass reader calls this
     * when this level's section is missing.
     */
    protected static void initNonpolymorphic(com.ixbetor.serialize.ui.sketch.gen.GBTUiStartEditCircularPatternResponse m)
    {
        m.openPattern_ = false;
        m.openSpan_ = 0;
        m.instanceCount_ = 0;
        m.origin_ = "";
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, com.ixbetor.serialize.ui.sketch.gen.GBTUiStartEditCircularPatternResponse m, boolean superClass)
        throws java.io.IOException
    {
        if (superClass)
        {
            // Only a subclass writer passes superClass true, so only then does this level open its
            // own tagged section.
            out.enterClass(2710);
        }

        if ((m.openPattern_) || (out.isExportMode())) {
            out.enterField(OPENPATTERN, 0, (byte) 0);
            out.writeBoolean(m.openPattern_);
            out.exitField();
        }

        // Double.equals compares bit patterns, unlike ==. So 0.0 is skipped, but -0.0 differs from
        // Double.valueOf(0) and is written, and NaN is written too. The reader then returns the
        // exact value written.
        if (!Double.valueOf(0).equals(m.openSpan_) || (out.isExportMode())) {
            out.enterField(OPENSPAN, 1, (byte) 5);
            out.writeDouble(m.openSpan_);
            out.exitField();
        }

        if ((m.instanceCount_ != 0) || (out.isExportMode())) {
            out.enterField(INSTANCECOUNT, 2, (byte) 2);
            out.writeInt32(m.instanceCount_);
            out.exitField();
        }

        if ((!"".equals(m.origin_)) || (out.isExportMode())) {
            out.enterField(ORIGIN, 3, (byte) 7);
            out.writeString(m.origin_);
            out.exitField();
        }


        // Closes this level, then the parent writer runs with superClass true and opens its own
        // section.
        out.exitClass();
        com.ixbetor.serialize.ui.sketch.gen.GBTUiStartEditPatternResponse.writeDataNonpolymorphic(out, m, true);

        // Only the top-level call issues this extra close; nested calls leave it to the outermost
        // writer.
        if (!superClass) {   /* short-cut for level one classes */
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage m)
    {
        // Returns at once for the same instance. Otherwise the parent's fields must match first,
        // and the cast assumes m has this class's type.
        if (this == m) return true;

        if (!super.deepEquals(m))
            return false;

        com.ixbetor.serialize.ui.sketch.gen.GBTUiStartEditCircularPatternResponse other = (com.ixbetor.serialize.ui.sketch.gen.GBTUiStartEditCircularPatternResponse)m;
        if (this.openPattern_ != other.openPattern_)
            return false;
        // Uses != rather than Double.equals, so 0.0 and -0.0 count as equal while two NaN values
        // count as unequal, unlike the writer's zero test.
        if (this.openSpan_ != other.openSpan_)
            return false;
        if (this.instanceCount_ != other.instanceCount_)
            return false;
        // origin_ is kept non-null, so equals is called on it directly.
        if (!this.origin_.equals(other.origin_))
           return false;
        return true;
    }
}
