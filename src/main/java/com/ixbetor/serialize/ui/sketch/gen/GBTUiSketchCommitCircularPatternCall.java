/*
 * Holds nine message fields (two ids, a pattern flag, a span, an instance count, two expression
 * strings, a cancel flag and a two-level map of named 2D vectors) on top of the inherited
 * sketch-modification fields, and moves them through the serialization streams. Setters refuse
 * null references and return the concrete subclass so calls can be chained. writeData emits this
 * class's fields and then hands the same stream to the parent writer. readData reads this class's
 * fields first and then the ancestor sections, either by class tag or in fixed order, resetting
 * any section that was not found. copyData, clone and deepEquals walk the same fields, including
 * both levels of the nested map.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.ui.sketch.BTUiSketchCommitCircularPatternCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

/**
 * Abstract, and every setter casts this to BTUiSketchCommitCircularPatternCall, so instances are
 * expected to be that subclass; on any other subclass the cast in a setter throws
 * ClassCastException.
 */
public abstract class GBTUiSketchCommitCircularPatternCall extends com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage
{
    /**
     * Each field has a string name constant, used as the key in FIELD_NAMES_TO_EXPORT_FIELD_NAMES,
     * and an int index constant; the stream calls below pass literal names and the small ordinals
     * 0 to 8 rather than these constants.
     */
    public static final java.lang.String CONSTRAINTID = "constraintId";

    public static final int FIELD_INDEX_CONSTRAINTID = 12349440;

    /**
     * Empty string is the default; the writer omits it outside export mode, and the reader
     * restores it when the field is absent.
     */
    private java.lang.String constraintId_ = "";

    /**
     * @return The constraintId value
     */
    public java.lang.String getConstraintId()
    {
        return constraintId_;
    }

    /**
     * Set the constraintId field to the given value
     * @return this for chaining
     */
    public BTUiSketchCommitCircularPatternCall setConstraintId(java.lang.String val)
    {
        // Null is rejected so that equals calls in deepEquals and the empty-string checks in the
        // writer can rely on a non-null value.
        if (val == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.constraintId_ = val;
        // Narrowing the return type lets chained calls reach subclass methods without a cast at
        // each call site.
        return (BTUiSketchCommitCircularPatternCall)this;
    }

    public static final java.lang.String SKETCHFEATUREID = "sketchFeatureId";

    public static final int FIELD_INDEX_SKETCHFEATUREID = 12349441;

    private java.lang.String sketchFeatureId_ = "";

    /**
     * @return The sketchFeatureId value
     */
    public java.lang.String getSketchFeatureId()
    {
        return sketchFeatureId_;
    }

    /**
     * Set the sketchFeatureId field to the given value
     * @return this for chaining
     */
    public BTUiSketchCommitCircularPatternCall setSketchFeatureId(java.lang.String val)
    {
        if (val == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.sketchFeatureId_ = val;
        return (BTUiSketchCommitCircularPatternCall)this;
    }

    public static final java.lang.String OPENPATTERN = "openPattern";

    public static final int FIELD_INDEX_OPENPATTERN = 12349442;

    /**
     * False is the default and is not written unless the stream is in export mode.
     */
    private boolean openPattern_ = false;

    /**
     * @return The openPattern value
     */
    public boolean getOpenPattern()
    {
        return openPattern_;
    }

    /**
     * Set the openPattern field to the given value
     * @return this for chaining
     */
    public BTUiSketchCommitCircularPatternCall setOpenPattern(boolean val)
    {
        this.openPattern_ = val;
        return (BTUiSketchCommitCircularPatternCall)this;
    }

    public static final java.lang.String OPENSPAN = "openSpan";

    public static final int FIELD_INDEX_OPENSPAN = 12349443;

    /**
     * 0.0 is the default; the writer skips the value only when DOUBLE_PLUS_ZERO.equals reports it
     * equal.
     */
    private double openSpan_ = 0.0;

    /**
     * @return The openSpan value
     */
    public double getOpenSpan()
    {
        return openSpan_;
    }

    /**
     * Set the openSpan field to the given value
     * @return this for chaining
     */
    public BTUiSketchCommitCircularPatternCall setOpenSpan(double val)
    {
        this.openSpan_ = val;
        return (BTUiSketchCommitCircularPatternCall)this;
    }

    public static final java.lang.String INSTANCECOUNT = "instanceCount";

    public static final int FIELD_INDEX_INSTANCECOUNT = 12349444;

    /**
     * Zero is the default; for example, a count of 0 is not written outside export mode and reads
     * back as 0 because the field is absent.
     */
    private int instanceCount_ = 0;

    /**
     * @return The instanceCount value
     */
    public int getInstanceCount()
    {
        return instanceCount_;
    }

    /**
     * Set the instanceCount field to the given value
     * @return this for chaining
     */
    public BTUiSketchCommitCircularPatternCall setInstanceCount(int val)
    {
        this.instanceCount_ = val;
        return (BTUiSketchCommitCircularPatternCall)this;
    }

    public static final java.lang.String OPENSPANEXPRESSION = "openSpanExpression";

    public static final int FIELD_INDEX_OPENSPANEXPRESSION = 12349445;

    private java.lang.String openSpanExpression_ = "";

    /**
     * @return The openSpanExpression value
     */
    public java.lang.String getOpenSpanExpression()
    {
        return openSpanExpression_;
    }

    /**
     * Set the openSpanExpression field to the given value
     * @return this for chaining
     */
    public BTUiSketchCommitCircularPatternCall setOpenSpanExpression(java.lang.String val)
    {
        if (val == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.openSpanExpression_ = val;
        return (BTUiSketchCommitCircularPatternCall)this;
    }

    public static final java.lang.String INSTANCECOUNTEXPRESSION = "instanceCountExpression";

    public static final int FIELD_INDEX_INSTANCECOUNTEXPRESSION = 12349446;

    private java.lang.String instanceCountExpression_ = "";

    /**
     * @return The instanceCountExpression value
     */
    public java.lang.String getInstanceCountExpression()
    {
        return instanceCountExpression_;
    }

    /**
     * Set the instanceCountExpression field to the given value
     * @return this for chaining
     */
    public BTUiSketchCommitCircularPatternCall setInstanceCountExpression(java.lang.String val)
    {
        if (val == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.instanceCountExpression_ = val;
        return (BTUiSketchCommitCircularPatternCall)this;
    }

    public static final java.lang.String CANCELLED = "cancelled";

    public static final int FIELD_INDEX_CANCELLED = 12349447;

    private boolean cancelled_ = false;

    /**
     * @return The cancelled value
     */
    public boolean getCancelled()
    {
        return cancelled_;
    }

    /**
     * Set the cancelled field to the given value
     * @return this for chaining
     */
    public BTUiSketchCommitCircularPatternCall setCancelled(boolean val)
    {
        this.cancelled_ = val;
        return (BTUiSketchCommitCircularPatternCall)this;
    }

    public static final java.lang.String DIMENSIONLOCATIONS = "dimensionLocations";

    public static final int FIELD_INDEX_DIMENSIONLOCATIONS = 12349448;

    /**
     * Outer key maps to an inner map of names to vectors; the outer map is never null after
     * construction, read or init, since each path assigns a new HashMap.
     */
    private java.util.Map<java.lang.String, java.util.Map<java.lang.String, com.ixbetor.serialize.math.BTVector2d>> dimensionLocations_ = new java.util.HashMap<>();

    /**
     * @return The dimensionLocations value
     */
    public java.util.Map<java.lang.String, java.util.Map<java.lang.String, com.ixbetor.serialize.math.BTVector2d>> getDimensionLocations()
    {
        return dimensionLocations_;
    }

    /**
     * Set the dimensionLocations field to the given value
     * @return this for chaining
     */
    @SuppressWarnings("unchecked")
    public BTUiSketchCommitCircularPatternCall setDimensionLocations(java.util.Map<java.lang.String, java.util.Map<java.lang.String, com.ixbetor.serialize.math.BTVector2d>> val)
    {
        if (val == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The given map is stored by reference, not copied, so later changes the caller makes to
        // it are seen by this message and by the writer.
        this.dimensionLocations_ = val;
        return (BTUiSketchCommitCircularPatternCall)this;
    }

    /**
     * These overrides only delegate to the parent setter and narrow the return type so chaining
     * keeps the subclass type.
     */
    @Override
    public BTUiSketchCommitCircularPatternCall setEditDescription(java.lang.String val)
    {
        super.setEditDescription(val);
        return (BTUiSketchCommitCircularPatternCall)this;
    }

    @Override
    public BTUiSketchCommitCircularPatternCall setElementId(java.lang.String val)
    {
        super.setElementId(val);
        return (BTUiSketchCommitCircularPatternCall)this;
    }

    @Override
    public BTUiSketchCommitCircularPatternCall setMessageId(java.lang.String val)
    {
        super.setMessageId(val);
        return (BTUiSketchCommitCircularPatternCall)this;
    }

    /**
     * Maps every serializable field name, inherited ones included, to its export name; for this
     * class's own fields the two strings are identical.
     */
    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        java.util.Map<java.lang.String, java.lang.String> tempFieldMap = new java.util.HashMap<java.lang.String, java.lang.String>();
        // Parent entries are copied first, so a key reused here would overwrite the parent's
        // export name; Java initializes the superclass before this static block runs, so the
        // parent map is already built.
        tempFieldMap.putAll(com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempFieldMap.put(CONSTRAINTID, "constraintId");
        tempFieldMap.put(SKETCHFEATUREID, "sketchFeatureId");
        tempFieldMap.put(OPENPATTERN, "openPattern");
        tempFieldMap.put(OPENSPAN, "openSpan");
        tempFieldMap.put(INSTANCECOUNT, "instanceCount");
        tempFieldMap.put(OPENSPANEXPRESSION, "openSpanExpression");
        tempFieldMap.put(INSTANCECOUNTEXPRESSION, "instanceCountExpression");
        tempFieldMap.put(CANCELLED, "cancelled");
        tempFieldMap.put(DIMENSIONLOCATIONS, "dimensionLocations");
        // Wrapped unmodifiable so shared static lookups cannot be changed at run time.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.<java.lang.String, java.lang.String>unmodifiableMap(tempFieldMap);
    }

    @Override
    public BTUiSketchCommitCircularPatternCall clone()
    {
        // Construction mode is set to serializing for the duration of the copy and closed by
        // try-with-resources even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiSketchCommitCircularPatternCall copy = new BTUiSketchCommitCircularPatternCall();
            // copyData fills every field here and in the ancestors, so the new instance's defaults
            // are all overwritten.
            copy.copyData(this);
            return copy;
        }
    }

    /**
     * Copy the data of the other message into this message.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void copyData(BTSerializableMessage other)
    {
        // Ancestor fields are copied first, then this class's fields.
        super.copyData(other);
        // The cast throws ClassCastException if other is not of this class or a subclass.
        GBTUiSketchCommitCircularPatternCall realOther = (GBTUiSketchCommitCircularPatternCall)other;
        // Strings, booleans and numbers are assigned directly; strings are immutable, so sharing
        // them between copies is harmless.
        this.constraintId_ = realOther.constraintId_;
        this.sketchFeatureId_ = realOther.sketchFeatureId_;
        this.openPattern_ = realOther.openPattern_;
        this.openSpan_ = realOther.openSpan_;
        this.instanceCount_ = realOther.instanceCount_;
        this.openSpanExpression_ = realOther.openSpanExpression_;
        this.instanceCountExpression_ = realOther.instanceCountExpression_;
        this.cancelled_ = realOther.cancelled_;
        // A fresh outer map is built and each inner map goes through cloneMap, so adding or
        // removing outer keys on the copy never touches the source.
        this.dimensionLocations_ = new java.util.HashMap<>();
        for (java.lang.String key : realOther.dimensionLocations_.keySet())
        {
            @SuppressWarnings("unchecked")
            java.util.Map<java.lang.String, com.ixbetor.serialize.math.BTVector2d> copiedVal = (java.util.Map<java.lang.String, com.ixbetor.serialize.math.BTVector2d>)cloneMap(realOther.dimensionLocations_.get(key));
            this.dimensionLocations_.put(key, copiedVal);
        }
    }

    @SuppressWarnings("unused")
    @Override
    public void readData(BTInputStream _istream) throws java.io.IOException
    {
            // This class's own section comes first in the stream, matching
            // writeDataNonpolymorphic, which writes its own fields before calling the parent
            // writer; the reader ends with exitClass.
            readDataNonpolymorphic(_istream, this);
            // With flexible base classes, ancestor sections carry tags and may arrive in any order
            // or be missing; without them, all four ancestor readers run in a fixed order.
            if (_istream.supportsFlexibleBaseClasses())
            {
                // One flag per ancestor records whether its section was seen, so the matching init
                // call can reset defaults for any section that never arrived.
                boolean readBTUiSketchModificationMessage = false;
                boolean readBTUiSketchMessage = false;
                boolean readBTUiClientEditElementMessage = false;
                boolean readBTUiElementMessage = false;
                int _sid = 0;
                // enterClass returns the next section tag, and 0 ends the loop; a repeated tag is
                // read again, and the later values overwrite the earlier ones.
                while ((_sid = _istream.enterClass()) != 0)
                {
                    switch (_sid)
                    {
                        case 12:
                            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(_istream, this);
                            readBTUiElementMessage = true;
                            break;
                        case 604:
                            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.readDataNonpolymorphic(_istream, this);
                            readBTUiSketchModificationMessage = true;
                            break;
                        case 603:
                            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(_istream, this);
                            readBTUiSketchMessage = true;
                            break;
                        case 297:
                            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(_istream, this);
                            readBTUiClientEditElementMessage = true;
                            break;
                        // An unrecognised tag is skipped by leaving its class section, so data for
                        // unknown classes does not stop the read.
                        default:
                            _istream.exitClass();
                            break;
                    }
                }
                // Sections not present in the stream get their defaults here, so stale values from
                // an earlier read or copy do not survive.
                if (!readBTUiSketchModificationMessage)
                {
                    com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.initNonpolymorphic((com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage)this);
                }
                if (!readBTUiSketchMessage)
                {
                    com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.initNonpolymorphic((com.ixbetor.serialize.ui.sketch.BTUiSketchMessage)this);
                }
                if (!readBTUiClientEditElementMessage)
                {
                    com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic((com.ixbetor.serialize.category.BTUiClientEditElementMessage)this);
                }
                if (!readBTUiElementMessage)
                {
                    com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic((com.ixbetor.serialize.category.BTUiElementMessage)this);
                }
            }
            else
            {
                 // Fixed order: the sketch-modification section, then the sketch message, then the
                 // client edit element, then the element message.
                 com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.readDataNonpolymorphic(_istream, this);
                 com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(_istream, this);
                 com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(_istream, this);
                 com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(_istream, this);
            }
    }

    /**
     * Reads the nine fields in ordinal order 0 to 8; for each one, enterField returns false when
     * the field is absent and the default is assigned, so every field is set on every call.
     */
    protected static void readDataNonpolymorphic(BTInputStream _istream, GBTUiSketchCommitCircularPatternCall _o) throws java.io.IOException
    {
            // The byte argument is the expected field type; the string fields pass 7, booleans 0,
            // the double 5, the int 2 and the map 10.
            if (_istream.enterField("constraintId", 0, (byte)7))
            {
                _o.constraintId_ = (java.lang.String)_istream.readString();
                _istream.exitField();
            }
            else
            {
                _o.constraintId_ = "";
            }
            if (_istream.enterField("sketchFeatureId", 1, (byte)7))
            {
                _o.sketchFeatureId_ = (java.lang.String)_istream.readString();
                _istream.exitField();
            }
            else
            {
                _o.sketchFeatureId_ = "";
            }
            if (_istream.enterField("openPattern", 2, (byte)0))
            {
                // The boxed cast is unboxed straight into the primitive field.
                _o.openPattern_ = (java.lang.Boolean)_istream.readBoolean();
                _istream.exitField();
            }
            else
            {
                _o.openPattern_ = false;
            }
            if (_istream.enterField("openSpan", 3, (byte)5))
            {
                _o.openSpan_ = (java.lang.Double)_istream.readDouble();
                _istream.exitField();
            }
            else
            {
                _o.openSpan_ = 0.0;
            }
            if (_istream.enterField("instanceCount", 4, (byte)2))
            {
                _o.instanceCount_ = (java.lang.Integer)_istream.readInt32();
                _istream.exitField();
            }
            else
            {
                _o.instanceCount_ = 0;
            }
            if (_istream.enterField("openSpanExpression", 5, (byte)7))
            {
                _o.openSpanExpression_ = (java.lang.String)_istream.readString();
                _istream.exitField();
            }
            else
            {
                _o.openSpanExpression_ = "";
            }
            if (_istream.enterField("instanceCountExpression", 6, (byte)7))
            {
                _o.instanceCountExpression_ = (java.lang.String)_istream.readString();
                _istream.exitField();
            }
            else
            {
                _o.instanceCountExpression_ = "";
            }
            if (_istream.enterField("cancelled", 7, (byte)0))
            {
                _o.cancelled_ = (java.lang.Boolean)_istream.readBoolean();
                _istream.exitField();
            }
            else
            {
                _o.cancelled_ = false;
            }
            // Stored as an array of key/value objects, one per outer entry; each value is in turn
            // an array of key/value objects holding one vector each.
            if (_istream.enterField("dimensionLocations", 8, (byte)10))
            {
                // enterArray returns the entry count, which bounds the loop; a count of zero
                // leaves an empty map.
                int mapSize2 = _istream.enterArray();
                java.util.Map<java.lang.String, java.util.Map<java.lang.String, com.ixbetor.serialize.math.BTVector2d>> tempMap2 = new java.util.HashMap<java.lang.String, java.util.Map<java.lang.String, com.ixbetor.serialize.math.BTVector2d>>();
                for (int i2 = 0; i2 < mapSize2; ++i2)
                {
                    _istream.enterObject();
                    // Inner key and value fields use index -1 and type -1, unlike the numbered
                    // top-level fields.
                    _istream.enterField("key", -1, (byte) -1);
                    java.lang.String key2 = (java.lang.String)_istream.readString();
                    _istream.exitField();
                    _istream.enterField("value", -1, (byte) -1);
                    int mapSize3 = _istream.enterArray();
                    java.util.Map<java.lang.String, com.ixbetor.serialize.math.BTVector2d> tempMap3 = new java.util.HashMap<java.lang.String, com.ixbetor.serialize.math.BTVector2d>();
                    for (int i3 = 0; i3 < mapSize3; ++i3)
                    {
                        _istream.enterObject();
                        _istream.enterField("key", -1, (byte) -1);
                        java.lang.String key3 = (java.lang.String)_istream.readString();
                        _istream.exitField();
                        _istream.enterField("value", -1, (byte) -1);
                        // Each vector sits inside its own object, which mirrors the
                        // enterObject(true) wrapper the writer puts around writePolymorphic.
                        _istream.enterObject();
                        com.ixbetor.serialize.math.BTVector2d value3 = (com.ixbetor.serialize.math.BTVector2d)_istream.readPolymorphic(com.ixbetor.serialize.math.BTVector2d.class, true );
                        _istream.exitObject();
                        _istream.exitField();
                        _istream.exitObject();
                        // A duplicate inner key in the stream replaces the earlier vector; the
                        // same holds for a duplicate outer key in tempMap2.
                        tempMap3.put(key3, value3);
                    }
                    _istream.exitArray();
                    _istream.exitField();
                    _istream.exitObject();
                    tempMap2.put(key2, tempMap3);
                }
                // The new map is built in full before it replaces the old one.
                _o.dimensionLocations_ = tempMap2;
                _istream.exitArray();
                _istream.exitField();
            }
            else
            {
                _o.dimensionLocations_ = new java.util.HashMap<java.lang.String, java.util.Map<java.lang.String, com.ixbetor.serialize.math.BTVector2d>>();
            }
            // Closes this class's section, which lets readData go on to the ancestor sections.
            _istream.exitClass();
    }

    /**
     * Sets exactly the defaults the reader uses for absent fields; readData in a subclass can call
     * it when this section is missing from a flexible stream.
     */
    protected static void initNonpolymorphic(GBTUiSketchCommitCircularPatternCall _o)
    {
        _o.constraintId_ = "";
        _o.sketchFeatureId_ = "";
        _o.openPattern_ = false;
        _o.openSpan_ = 0.0;
        _o.instanceCount_ = 0;
        _o.openSpanExpression_ = "";
        _o.instanceCountExpression_ = "";
        _o.cancelled_ = false;
        _o.dimensionLocations_ = new java.util.HashMap<java.lang.String, java.util.Map<java.lang.String, com.ixbetor.serialize.math.BTVector2d>>();
    }

    @Override
    public void writeData(BTOutputStream _ostream) throws java.io.IOException
    {
        // false means this object is the outermost class being written, so no section is opened
        // here and one extra exitClass is issued at the end.
        writeDataNonpolymorphic(_ostream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream _ostream, GBTUiSketchCommitCircularPatternCall _o, boolean writingSuperclass) throws java.io.IOException
    {
        // When called from a subclass writer, this class opens its own tagged section; the
        // reader's enterClass loop sees that tag.
        if (writingSuperclass)
        {
            _ostream.enterClass(3015);
        }
        // Fields equal to their defaults are omitted unless the stream is in export mode; the
        // reader's absent-field branches restore the same defaults, so the round trip stays
        // unchanged.
        if (!"".equals(_o.constraintId_) || _ostream.isExportMode())
        {
            _ostream.enterField("constraintId", 0, (byte)7);
            _ostream.writeString(_o.constraintId_);
            _ostream.exitField();
        }
        if (!"".equals(_o.sketchFeatureId_) || _ostream.isExportMode())
        {
            _ostream.enterField("sketchFeatureId", 1, (byte)7);
            _ostream.writeString(_o.sketchFeatureId_);
            _ostream.exitField();
        }
        if (_o.openPattern_ || _ostream.isExportMode())
        {
            _ostream.enterField("openPattern", 2, (byte)0);
            _ostream.writeBoolean(_o.openPattern_);
            _ostream.exitField();
        }
        // DOUBLE_PLUS_ZERO.equals is given the autoboxed openSpan_, so the write is skipped only
        // when that comparison returns true.
        if (!(DOUBLE_PLUS_ZERO.equals(_o.openSpan_)) || _ostream.isExportMode())
        {
            _ostream.enterField("openSpan", 3, (byte)5);
            _ostream.writeDouble(_o.openSpan_);
            _ostream.exitField();
        }
        if (_o.instanceCount_ != 0 || _ostream.isExportMode())
        {
            _ostream.enterField("instanceCount", 4, (byte)2);
            _ostream.writeInt32(_o.instanceCount_);
            _ostream.exitField();
        }
        if (!"".equals(_o.openSpanExpression_) || _ostream.isExportMode())
        {
            _ostream.enterField("openSpanExpression", 5, (byte)7);
            _ostream.writeString(_o.openSpanExpression_);
            _ostream.exitField();
        }
        if (!"".equals(_o.instanceCountExpression_) || _ostream.isExportMode())
        {
            _ostream.enterField("instanceCountExpression", 6, (byte)7);
            _ostream.writeString(_o.instanceCountExpression_);
            _ostream.exitField();
        }
        if (_o.cancelled_ || _ostream.isExportMode())
        {
            _ostream.enterField("cancelled", 7, (byte)0);
            _ostream.writeBoolean(_o.cancelled_);
            _ostream.exitField();
        }
        // An empty outer map is omitted outside export mode; the reader then builds an empty
        // HashMap, which compares equal in deepEquals.
        if ((_o.dimensionLocations_ != null && !_o.dimensionLocations_.isEmpty()) || _ostream.isExportMode())
        {
            _ostream.enterField("dimensionLocations", 8, (byte)10);
            // The outer size is written first so the reader knows how many key/value objects to
            // read.
            _ostream.enterArray(_o.dimensionLocations_.size());
            for (java.util.Map.Entry<java.lang.String, java.util.Map<java.lang.String, com.ixbetor.serialize.math.BTVector2d>> entry2 : _o.dimensionLocations_.entrySet())
            {
                _ostream.enterObject(false);
                _ostream.enterField("key", -1, (byte) -1);
                _ostream.writeString(entry2.getKey());
                _ostream.exitField();
                _ostream.enterField("value", -1, (byte) -1);
                // Each inner map is prefixed with its own size, giving the count that mapSize3
                // reads back.
                _ostream.enterArray(entry2.getValue().size());
                for (java.util.Map.Entry<java.lang.String, com.ixbetor.serialize.math.BTVector2d> entry3 : entry2.getValue().entrySet())
                {
                    _ostream.enterObject(false);
                    _ostream.enterField("key", -1, (byte) -1);
                    _ostream.writeString(entry3.getKey());
                    _ostream.exitField();
                    _ostream.enterField("value", -1, (byte) -1);
                    // The wrapper object is passed true here, while the key/value objects use
                    // false.
                    _ostream.enterObject(true);
                    _ostream.writePolymorphic((com.ixbetor.serialize.math.BTVector2d) entry3.getValue());
                    _ostream.exitObject();
                    _ostream.exitField();
                    _ostream.exitObject();
                }
                _ostream.exitArray();
                _ostream.exitField();
                _ostream.exitObject();
            }
            _ostream.exitArray();
            _ostream.exitField();
        }
        // Closes this class's section before the parent's fields are written, in the same order
        // that readData expects.
        _ostream.exitClass();
        // Passes writingSuperclass as true so the parent opens its own tagged section after this
        // one.
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.writeDataNonpolymorphic(_ostream, _o, true);
        // The outermost call issues one more exitClass after the whole chain has been written.
        if (!writingSuperclass)
        {
            _ostream.exitClass();
        }
    }

    /**
     * Deep recursive equality check.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        // Same instance means equal, with no field checks.
        if (this == other)
        {
            return true;
        }
        // Ancestor fields are compared first; the cast below then assumes other is of this class.
        if (!super.deepEquals(other))
        {
            return false;
        }
        GBTUiSketchCommitCircularPatternCall realOther = (GBTUiSketchCommitCircularPatternCall)other;
        if (!(constraintId_.equals(realOther.constraintId_)))
        {
            return false;
        }
        if (!(sketchFeatureId_.equals(realOther.sketchFeatureId_)))
        {
            return false;
        }
        if (!(openPattern_ == realOther.openPattern_))
        {
            return false;
        }
        // Compared with ==, so by Java rules NaN is never equal to itself, while 0.0 and -0.0 are
        // equal.
        if (!(openSpan_ == realOther.openSpan_))
        {
            return false;
        }
        if (!(instanceCount_ == realOther.instanceCount_))
        {
            return false;
        }
        if (!(openSpanExpression_.equals(realOther.openSpanExpression_)))
        {
            return false;
        }
        if (!(instanceCountExpression_.equals(realOther.instanceCountExpression_)))
        {
            return false;
        }
        if (!(cancelled_ == realOther.cancelled_))
        {
            return false;
        }
        // The sizes must match, and every key in the other map must be present here; together
        // these mean the key sets are the same.
        if (!(dimensionLocations_.size() == realOther.dimensionLocations_.size()))
        {
            return false;
        }
        for (java.lang.String key : realOther.dimensionLocations_.keySet())
        {
            if (!(dimensionLocations_.containsKey(key)))
            {
                return false;
            }
            // Inner maps are compared the same way: size first, then key by key.
            if (!(dimensionLocations_.get(key).size() == realOther.dimensionLocations_.get(key).size()))
            {
                return false;
            }
            for (java.lang.String key2 : realOther.dimensionLocations_.get(key).keySet())
            {
                if (!(dimensionLocations_.get(key).containsKey(key2)))
                {
                    return false;
                }
                // A null vector here equals only a null vector there; otherwise the vector's own
                // deepEquals decides.
                if (dimensionLocations_.get(key).get(key2) == null)
                {
                    if (realOther.dimensionLocations_.get(key).get(key2) != null)
                    {
                        return false;
                    }
                }
                else if (!(dimensionLocations_.get(key).get(key2).deepEquals(realOther.dimensionLocations_.get(key).get(key2))))
                {
                    return false;
                }
            }
        }
        return true;
    }


}
