/*
 * Holds a sketch image's display data on top of the composite-entity data it inherits: a source
 * id, a feature id, an on-flat flag and three corner vectors. It also moves that data to and from
 * the BT stream format. Setters return the concrete BTSketchImageDisplayData so calls can be
 * chained; copyData and clone duplicate the state, deepEquals compares it, and
 * verifyNoNullsInCollections walks the corners. Writing emits this class's fields, closes that
 * block and then hands off to the composite-entity writer, while reading takes this class's fields
 * first and then the parent blocks, either by tag or in a fixed order. Outside export mode, fields
 * equal to their defaults ("" strings, null corners, false) are skipped on write, and the reader
 * restores those same defaults when a field is absent.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTSketchImageDisplayData;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTSketchImageDisplayData extends com.ixbetor.serialize.display.BTSketchCompositeEntityDisplayData 
{
    /**
     * These names are the field keys passed to enterField on both read and write, and also the
     * keys of the export-name map.
     */
    public static final String SOURCEID = "sourceId";
    public static final String BOTTOMLEFTCORNER = "bottomLeftCorner";
    public static final String BOTTOMRIGHTCORNER = "bottomRightCorner";
    public static final String TOPLEFTCORNER = "topLeftCorner";
    public static final String FEATUREID = "featureId";
    public static final String ISONFLAT = "isOnFlat";
    /**
     * Consecutive values, one per field in declaration order; the stream calls in this class pass
     * the positions 0 to 5 instead.
     */
    public static final int FIELD_INDEX_SOURCEID = 5648384;
    public static final int FIELD_INDEX_BOTTOMLEFTCORNER = 5648385;
    public static final int FIELD_INDEX_BOTTOMRIGHTCORNER = 5648386;
    public static final int FIELD_INDEX_TOPLEFTCORNER = 5648387;
    public static final int FIELD_INDEX_FEATUREID = 5648388;
    public static final int FIELD_INDEX_ISONFLAT = 5648389;
    /**
     * Holds the parent's entries plus this class's six names, each mapped to the identical string;
     * it is wrapped unmodifiable, so any put on it throws UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static 
    {
        Map<String, String> temp = new HashMap<String, String>();
        // The parent's entries are copied first, so a name put again below would override the
        // inherited mapping.
        temp.putAll(com.ixbetor.serialize.display.BTSketchCompositeEntityDisplayData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp.put(SOURCEID, "sourceId");
        temp.put(TOPLEFTCORNER, "topLeftCorner");
        temp.put(ISONFLAT, "isOnFlat");
        temp.put(BOTTOMRIGHTCORNER, "bottomRightCorner");
        temp.put(BOTTOMLEFTCORNER, "bottomLeftCorner");
        temp.put(FEATUREID, "featureId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(temp);
    }

    /**
     * Defaults to "" rather than null; the reader and writer treat "" as the absent value.
     */
    private String sourceId_ = "";
    
    public String getSourceId()
    {
        return this.sourceId_;
    }
    public BTSketchImageDisplayData setSourceId(String sourceId)
    {
        // Null is rejected so this string is never null through the setter, which lets deepEquals
        // call equals on it without a null check.
        if (sourceId == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum")        ;
        this.sourceId_ = sourceId;
        return (BTSketchImageDisplayData)this;
    }
    
    /**
     * Corners default to null and may be set back to null, and a null corner is left out of
     * non-export writes.
     */
    private com.ixbetor.serialize.math.BTVector3d bottomLeftCorner_ = null;
    
    public com.ixbetor.serialize.math.BTVector3d getBottomLeftCorner()
    {
        return this.bottomLeftCorner_;
    }
    /**
     * Unlike the string setters, this accepts null.
     */
    public BTSketchImageDisplayData setBottomLeftCorner(com.ixbetor.serialize.math.BTVector3d bottomLeftCorner)
    {
        this.bottomLeftCorner_ = bottomLeftCorner;
        return (BTSketchImageDisplayData)this;
    }
    
    private com.ixbetor.serialize.math.BTVector3d bottomRightCorner_ = null;
    
    public com.ixbetor.serialize.math.BTVector3d getBottomRightCorner()
    {
        return this.bottomRightCorner_;
    }
    public BTSketchImageDisplayData setBottomRightCorner(com.ixbetor.serialize.math.BTVector3d bottomRightCorner)
    {
        this.bottomRightCorner_ = bottomRightCorner;
        return (BTSketchImageDisplayData)this;
    }
    
    private com.ixbetor.serialize.math.BTVector3d topLeftCorner_ = null;
    
    public com.ixbetor.serialize.math.BTVector3d getTopLeftCorner()
    {
        return this.topLeftCorner_;
    }
    public BTSketchImageDisplayData setTopLeftCorner(com.ixbetor.serialize.math.BTVector3d topLeftCorner)
    {
        this.topLeftCorner_ = topLeftCorner;
        return (BTSketchImageDisplayData)this;
    }
    
    /**
     * Same rules as sourceId_: defaults to "", never null through the setter, and left out of
     * non-export writes when empty.
     */
    private String featureId_ = "";
    
    public String getFeatureId()
    {
        return this.featureId_;
    }
    public BTSketchImageDisplayData setFeatureId(String featureId)
    {
        if (featureId == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum")        ;
        this.featureId_ = featureId;
        return (BTSketchImageDisplayData)this;
    }
    
    /**
     * Written only when true or in export mode; an absent field reads back as false.
     */
    private boolean isOnFlat_ = false;
    
    public boolean getIsOnFlat()
    {
        return this.isOnFlat_;
    }
    public BTSketchImageDisplayData setIsOnFlat(boolean isOnFlat)
    {
        this.isOnFlat_ = isOnFlat;
        return (BTSketchImageDisplayData)this;
    }
    
    /**
     * Overridden only to narrow the return type for chaining; the parent does the work.
     */
    public BTSketchImageDisplayData setEntities(List<com.ixbetor.serialize.display.BTSketchEntityDisplayData> entities)
    {
        super.setEntities(entities);
        return (BTSketchImageDisplayData)this;
    }
    
    public BTSketchImageDisplayData setPoints(double [] points)
    {
        super.setPoints(points);
        return (BTSketchImageDisplayData)this;
    }
    
    /**
     * The copy is built inside a try-with-resources on BTConstructionMode.setSerializing(), so the
     * mode is closed even if copyData throws. The result is always a plain
     * BTSketchImageDisplayData, which is why Unknown1379 overrides this.
     */
    public BTSketchImageDisplayData clone()
    {
        try(BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTSketchImageDisplayData cloned = new BTSketchImageDisplayData();
            cloned.copyData(this);
            return cloned;
        }
    }
    
    public void copyData(BTSerializableMessage other)
    {
        // Parent fields are copied first, and other must be a GBTSketchImageDisplayData or the
        // cast below throws ClassCastException.
        super.copyData(other);
        GBTSketchImageDisplayData temp = (GBTSketchImageDisplayData)other;
        // Strings are immutable, so sharing the reference is enough.
        this.sourceId_ = temp.sourceId_;
        // Each non-null corner goes through its own clone() instead of being assigned directly,
        // and a null corner stays null.
        if (temp.bottomLeftCorner_ != null)
            this.bottomLeftCorner_ = temp.bottomLeftCorner_.clone();
        else
            this.bottomLeftCorner_ = null;
        if (temp.bottomRightCorner_ != null)
            this.bottomRightCorner_ = temp.bottomRightCorner_.clone();
        else
            this.bottomRightCorner_ = null;
        if (temp.topLeftCorner_ != null)
            this.topLeftCorner_ = temp.topLeftCorner_.clone();
        else
            this.topLeftCorner_ = null;
        this.featureId_ = temp.featureId_;
        this.isOnFlat_ = temp.isOnFlat_;
    }
    /**
     * This class's fields are read first; readDataNonpolymorphic ends by closing this class's
     * block, which leaves the stream at the parent blocks.
     */
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);
        // With flexible base classes the parent blocks arrive tagged and are read in whatever
        // order they come, until a 0 tag ends the list.
        if (in.supportsFlexibleBaseClasses())
        {
            boolean readBTSketchCompositeEntityDisplayData = false;
            boolean readBTSketchEntityDisplayData = false;
            while (true)
            {
                int classTag = in.enterClass();
                if (classTag == 0)
                {
                    break;
                }
                switch (classTag)
                {
                // Tag 354 is handled by the GBTSketchEntityDisplayData reader and tag 1093 by the
                // GBTSketchCompositeEntityDisplayData reader.
                case 354:
                    {
                        com.ixbetor.serialize.display.gen.GBTSketchEntityDisplayData.readDataNonpolymorphic(in, this);
                        readBTSketchEntityDisplayData = true;
                        break;
                    }
                case 1093:
                    {
                        com.ixbetor.serialize.display.gen.GBTSketchCompositeEntityDisplayData.readDataNonpolymorphic(in, this);
                        readBTSketchCompositeEntityDisplayData = true;
                        break;
                    }
                // A tag this class does not handle is skipped by closing its block unread.
                default:
                    {
                        in.exitClass();
                    }
                }
            }
            // A parent block that never appeared is reset to its defaults, so values left from
            // earlier state do not survive the read.
            if (!readBTSketchCompositeEntityDisplayData)
            {
                com.ixbetor.serialize.display.gen.GBTSketchCompositeEntityDisplayData.initNonpolymorphic(this);
            }
            if (!readBTSketchEntityDisplayData)
            {
                com.ixbetor.serialize.display.gen.GBTSketchEntityDisplayData.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes the parents follow in a fixed order, the
            // composite-entity block first and then the entity block, and reading depends on that
            // order.
            com.ixbetor.serialize.display.gen.GBTSketchCompositeEntityDisplayData.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.display.gen.GBTSketchEntityDisplayData.readDataNonpolymorphic(in, this);
        }
    }
    /**
     * Every field is optional because enterField returns false when a field is absent, and the
     * field then gets its default. For example, a stream written outside export mode with
     * featureId "" holds no FEATUREID field, so featureId_ is set back to "".
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTSketchImageDisplayData obj) throws IOException
    {
        if (in.enterField(SOURCEID, 0, (byte)7))
        {
            obj.sourceId_ = in.readString();
            in.exitField();
        }
        else
        {
            obj.sourceId_ = "";
        }
        if (in.enterField(BOTTOMLEFTCORNER, 1, (byte)11))
        {
            in.enterObject();
            // Each corner is read polymorphically within its own object frame, and the cast
            // assumes the value read is a BTVector3d.
            obj.bottomLeftCorner_ = (com.ixbetor.serialize.math.BTVector3d)in.readPolymorphic(com.ixbetor.serialize.math.BTVector3d.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            obj.bottomLeftCorner_ = null;
        }
        if (in.enterField(BOTTOMRIGHTCORNER, 2, (byte)11))
        {
            in.enterObject();
            obj.bottomRightCorner_ = (com.ixbetor.serialize.math.BTVector3d)in.readPolymorphic(com.ixbetor.serialize.math.BTVector3d.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            obj.bottomRightCorner_ = null;
        }
        if (in.enterField(TOPLEFTCORNER, 3, (byte)11))
        {
            in.enterObject();
            obj.topLeftCorner_ = (com.ixbetor.serialize.math.BTVector3d)in.readPolymorphic(com.ixbetor.serialize.math.BTVector3d.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            obj.topLeftCorner_ = null;
        }
        if (in.enterField(FEATUREID, 4, (byte)7))
        {
            obj.featureId_ = in.readString();
            in.exitField();
        }
        else
        {
            obj.featureId_ = "";
        }
        // An absent boolean reads as false, matching the writer, which omits false outside export
        // mode.
        if (in.enterField(ISONFLAT, 5, (byte)0))
        {
            obj.isOnFlat_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            obj.isOnFlat_ = false;
        }
        // Closes this class's block; readData relies on this before it reads the parent blocks.
        in.exitClass();
    }
    /**
     * Resets every field to the same defaults the reader uses when a field is absent.
     */
    protected static void initNonpolymorphic(GBTSketchImageDisplayData obj)
    {
        obj.sourceId_ = "";
        obj.bottomLeftCorner_ = null;
        obj.bottomRightCorner_ = null;
        obj.topLeftCorner_ = null;
        obj.featureId_ = "";
        obj.isOnFlat_ = false;
    }
    /**
     * Passing false means no class tag is written at the start and an extra exitClass runs at the
     * end.
     */
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTSketchImageDisplayData obj, boolean superWriteClassInfo) throws IOException
    {
        // A caller passing true gets the class tag 1379 written before this class's fields.
        if (superWriteClassInfo)
        {
            out.enterClass(1379);
        }
        // Outside export mode a field equal to its default is left out; in export mode every field
        // is written.
        if (!"".equals(obj.sourceId_) || out.isExportMode())
        {
            out.enterField(SOURCEID, 0, (byte)7);
            out.writeString(obj.sourceId_);
            out.exitField();
        }
        // In export mode even a null corner gets a field and object frame, with null passed to
        // writePolymorphic.
        if (obj.bottomLeftCorner_ != null || out.isExportMode())
        {
            out.enterField(BOTTOMLEFTCORNER, 1, (byte)11);
            out.enterObject(true);
            out.writePolymorphic(obj.bottomLeftCorner_);
            out.exitObject();
            out.exitField();
        }
        if (obj.bottomRightCorner_ != null || out.isExportMode())
        {
            out.enterField(BOTTOMRIGHTCORNER, 2, (byte)11);
            out.enterObject(true);
            out.writePolymorphic(obj.bottomRightCorner_);
            out.exitObject();
            out.exitField();
        }
        if (obj.topLeftCorner_ != null || out.isExportMode())
        {
            out.enterField(TOPLEFTCORNER, 3, (byte)11);
            out.enterObject(true);
            out.writePolymorphic(obj.topLeftCorner_);
            out.exitObject();
            out.exitField();
        }
        if (!"".equals(obj.featureId_) || out.isExportMode())
        {
            out.enterField(FEATUREID, 4, (byte)7);
            out.writeString(obj.featureId_);
            out.exitField();
        }
        if (obj.isOnFlat_ || out.isExportMode())
        {
            out.enterField(ISONFLAT, 5, (byte)0);
            out.writeBoolean(obj.isOnFlat_);
            out.exitField();
        }
        // Closes this class's field block before the composite-entity writer runs, and that writer
        // is told to write its own class info.
        out.exitClass();
        com.ixbetor.serialize.display.gen.GBTSketchCompositeEntityDisplayData.writeDataNonpolymorphic(out, obj, true);
        if (!superWriteClassInfo)
        {
            out.exitClass();
        }
    }
    /**
     * A concrete subclass flagged by isUnknownClass whose deepEquals is identity only, so two
     * distinct instances are never equal even when their fields match.
     */
    public static final class Unknown1379 extends BTSketchImageDisplayData
    {
        /**
         * Overridden so the copy keeps this subclass type instead of becoming a plain
         * BTSketchImageDisplayData.
         */
        public Unknown1379 clone()
        {
            try(BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown1379 cloned = new Unknown1379();
                cloned.copyData(this);
                return cloned;
            }
        }
        public final boolean isUnknownClass() {
            return true;
        }
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }
    }
    /**
     * Returns at the first difference: parent fields are compared first, then this class's fields
     * in declaration order.
     */
    public boolean deepEquals(BTSerializableMessage otherBase)
    {
        if (this == otherBase)
        {
            return true;
        }
        if (!super.deepEquals(otherBase))
        {
            return false;
        }
        GBTSketchImageDisplayData other = (GBTSketchImageDisplayData)otherBase;
        if (!this.sourceId_.equals(other.sourceId_))
        {
            return false;
        }
        // Corners compare null-safely: two nulls are equal, one null is not, and otherwise
        // deepEquals decides.
        if (this.bottomLeftCorner_ == null)
        {
            if (other.bottomLeftCorner_ != null)
            {
                return false;
            }
        }
        else if (!this.bottomLeftCorner_.deepEquals(other.bottomLeftCorner_))
        {
            return false;
        }
        if (this.bottomRightCorner_ == null)
        {
            if (other.bottomRightCorner_ != null)
            {
                return false;
            }
        }
        else if (!this.bottomRightCorner_.deepEquals(other.bottomRightCorner_))
        {
            return false;
        }
        if (this.topLeftCorner_ == null)
        {
            if (other.topLeftCorner_ != null)
            {
                return false;
            }
        }
        else if (!this.topLeftCorner_.deepEquals(other.topLeftCorner_))
        {
            return false;
        }
        if (!this.featureId_.equals(other.featureId_))
        {
            return false;
        }
        if (this.isOnFlat_ != other.isOnFlat_)
        {
            return false;
        }
        return true;
    }
    
    /**
     * The parent's checks run first, then each non-null corner is checked, while null corners are
     * allowed and skipped.
     */
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        if (getBottomLeftCorner() != null)
        {
            getBottomLeftCorner().verifyNoNullsInCollections();
        }
        if (getBottomRightCorner() != null)
        {
            getBottomRightCorner().verifyNoNullsInCollections();
        }
        if (getTopLeftCorner() != null)
        {
            getTopLeftCorner().verifyNoNullsInCollections();
        }
    }
}
