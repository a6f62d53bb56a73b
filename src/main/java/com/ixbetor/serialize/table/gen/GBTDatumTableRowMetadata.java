/*
 * Adds an annotation id, an optional nested cross-highlight object and a derived flag to table row
 * metadata, and copies, compares and serializes them alongside the BTTableBaseRowMetadata fields.
 * Reading and writing follow a nested-section pattern: own fields come first and the single base
 * part follows, with absent fields restored to their defaults. The nested cross-highlight object
 * is cloned on copy, compared with deepEquals and checked for null collection entries, so a copy
 * never shares it with its source. Unknown3060 is a concrete subclass that reports itself as an
 * unknown class and is deep-equal only to itself.
 */
package com.ixbetor.serialize.table.gen;

import com.ixbetor.serialize.table.BTDatumTableRowMetadata;
import com.ixbetor.serialize.table.BTTableBaseRowMetadata;
import com.ixbetor.serialize.table.BTTableCrossHighlightData;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTDatumTableRowMetadata extends BTTableBaseRowMetadata
{
    public static final int FIELD_INDEX_ANNOTATIONID = 0xbf4000;
    public static final String ANNOTATIONID = "annotationId";
    private String annotationId_ = "";
    public String getAnnotationId() { return annotationId_; }

    public BTDatumTableRowMetadata setAnnotationId(String annotationId)
    {
        if (annotationId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.annotationId_ = annotationId;
        return (BTDatumTableRowMetadata) this;
    }

    public static final int FIELD_INDEX_CROSSHIGHLIGHTDATA = 0xbf4001;
    public static final String CROSSHIGHLIGHTDATA = "crossHighlightData";
    /**
     * Null means no cross-highlight data; unlike setAnnotationId, setCrossHighlightData accepts
     * null.
     */
    private BTTableCrossHighlightData crossHighlightData_ = null;
    public BTTableCrossHighlightData getCrossHighlightData() { return crossHighlightData_; }

    public BTDatumTableRowMetadata setCrossHighlightData(BTTableCrossHighlightData crossHighlightData)
    {
        this.crossHighlightData_ = crossHighlightData;
        return (BTDatumTableRowMetadata) this;
    }

    public static final int FIELD_INDEX_ISDERIVED = 0xbf4002;
    public static final String ISDERIVED = "isDerived";
    private boolean isDerived_ = false;
    public boolean getIsDerived() { return isDerived_; }

    public BTDatumTableRowMetadata setIsDerived(boolean isDerived)
    {
        this.isDerived_ = isDerived;
        return (BTDatumTableRowMetadata) this;
    }

    /**
     * This concrete subclass returns true from isUnknownClass and overrides clone so that a copy
     * keeps the Unknown3060 type.
     */
    public static final class Unknown3060 extends BTDatumTableRowMetadata
    {
        @Override
        public Unknown3060 clone()
        {
            // The clone is built and filled while a serializing construction mode is held, and
            // try-with-resources closes that mode even if copyData throws.
            try (BTConstructionMode cMode = BTConstructionMode.setSerializing())
            {
                Unknown3060 clone = new Unknown3060();
                clone.copyData(this);
                return clone;
            }
        }
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Equality here is identity only, so two separate instances are never deep-equal, even
            // when their fields match.
            return this == other;
        }
        @Override
        public final boolean isUnknownClass() {return true;}
    }

    @Override
    public BTDatumTableRowMetadata clone()
    {
        try (BTConstructionMode cMode = BTConstructionMode.setSerializing())
        {
            // This always creates a plain BTDatumTableRowMetadata, which is why Unknown3060
            // supplies its own clone.
            BTDatumTableRowMetadata clone = new BTDatumTableRowMetadata();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        GBTDatumTableRowMetadata other = (GBTDatumTableRowMetadata) otherMessage;
        annotationId_ = other.annotationId_;
        // The nested object is cloned so that later changes to the copy's cross-highlight data do
        // not reach the source.
        if (other.crossHighlightData_ != null)
        {
            crossHighlightData_ = other.crossHighlightData_.clone();
        } else {
            crossHighlightData_ = null;
        }
        isDerived_ = other.isDerived_;
    }

    @Override
    public void readData(BTInputStream _is) throws IOException
    {
        GBTDatumTableRowMetadata.readDataNonpolymorphic(_is, this);
        if (_is.supportsFlexibleBaseClasses())
        {
            boolean seenBTTableBaseRowMetadata = false;
            // Only id 3181 reads the base part; any other class id is skipped through exitClass.
            for (int _c = _is.enterClass(); _c != 0; _c = _is.enterClass())
            {
                switch (_c)
                {
                case 3181:
                    GBTTableBaseRowMetadata.readDataNonpolymorphic(_is, this);
                    seenBTTableBaseRowMetadata = true;
                    break;
                default:
                    _is.exitClass();
                }
            }
            // If the stream held no base section, the base fields are reset instead of keeping
            // stale values.
            if (!seenBTTableBaseRowMetadata)
            {
                GBTTableBaseRowMetadata.initNonpolymorphic(this);
            }
        }
        else
        {
            GBTTableBaseRowMetadata.readDataNonpolymorphic(_is, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream _is, GBTDatumTableRowMetadata o) throws IOException
    {
        if (_is.enterField("annotationId", 0, (byte) 7))
        {
            o.annotationId_ = _is.readString();
            _is.exitField();
        }
        else
        {
            o.annotationId_ = "";
        }

        // The nested object is read polymorphically inside its own object frame; an absent field
        // leaves it null.
        if (_is.enterField("crossHighlightData", 1, (byte) 11))
        {
            _is.enterObject();
            o.crossHighlightData_ = _is.<BTTableCrossHighlightData>readPolymorphic(BTTableCrossHighlightData.class, true);
            _is.exitObject();
            _is.exitField();
        }
        else
        {
            o.crossHighlightData_ = null;
        }

        // A missing isDerived means false, which matches the writer leaving out false outside
        // export mode.
        if (_is.enterField("isDerived", 2, (byte) 0))
        {
            o.isDerived_ = _is.readBoolean();
            _is.exitField();
        }
        else
        {
            o.isDerived_ = false;
        }

        _is.exitClass();
    }

    protected static void initNonpolymorphic(GBTDatumTableRowMetadata o)
    {
        o.annotationId_ = "";
        o.crossHighlightData_ = null;
        o.isDerived_ = false;
    }

    @Override
    public void writeData(BTOutputStream _os) throws IOException
    {
        GBTDatumTableRowMetadata.writeDataNonpolymorphic(_os, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream _os, GBTDatumTableRowMetadata o, boolean writingSuperClass) throws IOException
    {
        if (writingSuperClass)
        {
            _os.enterClass(0xbf4);
        }
        if (!"".equals(o.annotationId_) || _os.isExportMode())
        {
            _os.enterField("annotationId", 0, (byte) 7);
            _os.writeString(o.annotationId_);
            _os.exitField();
        }

        // In export mode this field is written even when the object is null.
        if (o.crossHighlightData_ != null || _os.isExportMode())
        {
            _os.enterField("crossHighlightData", 1, (byte) 11);
            _os.enterObject(true);
            _os.writePolymorphic(o.crossHighlightData_);
            _os.exitObject();
            _os.exitField();
        }

        // Outside export mode only true is written, and false is the default that readers fall
        // back to.
        if (o.isDerived_ || _os.isExportMode())
        {
            _os.enterField("isDerived", 2, (byte) 0);
            _os.writeBoolean(o.isDerived_);
            _os.exitField();
        }

        _os.exitClass();
        GBTTableBaseRowMetadata.writeDataNonpolymorphic(_os, o, true);
        if (!writingSuperClass)
        {
            _os.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
            return true;
        if (!super.deepEquals(otherMessage))
            return false;

        GBTDatumTableRowMetadata other = (GBTDatumTableRowMetadata) otherMessage;
        if (!annotationId_.equals(other.annotationId_))
        {
            return false;
        }
        // Two nulls count as equal, null against a non-null value does not, and two present
        // objects are compared with the nested deepEquals.
        if (crossHighlightData_ == null)
        {
            if (other.crossHighlightData_ != null)
            {
                return false;
            }
        }
        else if (!crossHighlightData_.deepEquals(other.crossHighlightData_))
        {
            return false;
        }
        if (isDerived_ != other.isDerived_)
        {
            return false;
        }

        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // Null cross-highlight data is allowed; only a present nested object is checked for null
        // entries.
        if (this.getCrossHighlightData() != null)
        {
            this.getCrossHighlightData().verifyNoNullsInCollections();
        }
    }

    /**
     * The base export names are extended with the three own fields, each mapped to itself, and the
     * map is made unmodifiable.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> names = new HashMap<>();
        names.putAll(BTTableBaseRowMetadata.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        names.put(ISDERIVED, ISDERIVED);
        names.put(CROSSHIGHLIGHTDATA, CROSSHIGHLIGHTDATA);
        names.put(ANNOTATIONID, ANNOTATIONID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(names);
    }
}
