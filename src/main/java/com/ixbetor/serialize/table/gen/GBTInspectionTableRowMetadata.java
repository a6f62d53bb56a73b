/*
 * Holds the metadata of one inspection table row: string ids, two enum fields, two flags and an
 * optional nested cross-highlight object, on top of the base row metadata it extends. Setters
 * reject null for strings and enums and return the row as BTInspectionTableRowMetadata so calls
 * can be chained. readData reads this class's fields and then the base class's fields, and
 * writeData writes them in the same order. Outside export mode, strings equal to "", false flags
 * and a null nested object are not written, and the reader puts those same defaults back when a
 * field is absent, so they survive a round trip. copyData and deepEquals run the superclass step
 * first and then handle this class's fields.
 */
package com.ixbetor.serialize.table.gen;

import com.ixbetor.serialize.table.BTInspectionTableRowMetadata;
import com.ixbetor.serialize.table.BTTableBaseRowMetadata;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The setters cast this to BTInspectionTableRowMetadata, so every concrete instance is expected to
 * be of that type, as Unknown2485 is.
 */
public abstract class GBTInspectionTableRowMetadata extends BTTableBaseRowMetadata
{
    public GBTInspectionTableRowMetadata()
    {
        super();
    }

    public static final String FEATUREID = "featureId";

    public static final String CONSTRAINTID = "constraintId";

    public static final String PARAMETERID = "parameterId";

    public static final String ANNOTATIONID = "annotationId";

    public static final String PRECISION = "precision";

    public static final String PARTID = "partId";

    public static final String HOLECALLOUTID = "holeCalloutId";

    public static final String ANNOTATIONTYPE = "annotationType";

    public static final String CHAMFERCALLOUTID = "chamferCalloutId";

    public static final String ISDERIVED = "isDerived";

    public static final String HASDEFAULTTOLERANCES = "hasDefaultTolerances";

    public static final String CROSSHIGHLIGHTDATA = "crossHighlightData";

    /**
     * Maps each field name to the name used on export. The base class's entries are copied first,
     * so these twelve names are added to them; every entry added here maps a name to the same
     * string.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        final Map<String, String> temp = new HashMap<String, String>();
        temp.putAll(BTTableBaseRowMetadata.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp.put(CONSTRAINTID, "constraintId");
        temp.put(ISDERIVED, "isDerived");
        temp.put(PARAMETERID, "parameterId");
        temp.put(HASDEFAULTTOLERANCES, "hasDefaultTolerances");
        temp.put(PARTID, "partId");
        temp.put(CROSSHIGHLIGHTDATA, "crossHighlightData");
        temp.put(PRECISION, "precision");
        temp.put(ANNOTATIONTYPE, "annotationType");
        temp.put(CHAMFERCALLOUTID, "chamferCalloutId");
        temp.put(ANNOTATIONID, "annotationId");
        temp.put(HOLECALLOUTID, "holeCalloutId");
        temp.put(FEATUREID, "featureId");
        // The map is wrapped as unmodifiable once the static block has filled it, so callers
        // cannot add or change export names.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(temp);
    }

    /**
     * Only this field may be null, and null means the nested object is absent. copyData clones it
     * and deepEquals compares it by content, so neither method shares or compares the instance
     * itself.
     */
    private com.ixbetor.serialize.table.BTTableCrossHighlightData crossHighlightData_ = null;

    public  com.ixbetor.serialize.table.BTTableCrossHighlightData getCrossHighlightData()
    {
        return crossHighlightData_;
    }

    public  BTInspectionTableRowMetadata setCrossHighlightData(com.ixbetor.serialize.table.BTTableCrossHighlightData value)
    {
        crossHighlightData_ = value;
        return (BTInspectionTableRowMetadata)this;
    }

    /**
     * The empty string is the unset value: writeDataNonpolymorphic leaves it out outside export
     * mode, and the reader restores it when the field is missing.
     */
    private java.lang.String featureId_ = "";

    public  java.lang.String getFeatureId()
    {
        return featureId_;
    }

    public  BTInspectionTableRowMetadata setFeatureId(java.lang.String value)
    {
        // Rejecting null keeps every string field non-null, so deepEquals can call equals on it
        // and the writer can compare it with "" without a null check.
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        featureId_ = value;
        return (BTInspectionTableRowMetadata)this;
    }

    private java.lang.String constraintId_ = "";

    public  java.lang.String getConstraintId()
    {
        return constraintId_;
    }

    public  BTInspectionTableRowMetadata setConstraintId(java.lang.String value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        constraintId_ = value;
        return (BTInspectionTableRowMetadata)this;
    }

    private java.lang.String parameterId_ = "";

    public  java.lang.String getParameterId()
    {
        return parameterId_;
    }

    public  BTInspectionTableRowMetadata setParameterId(java.lang.String value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        parameterId_ = value;
        return (BTInspectionTableRowMetadata)this;
    }

    private java.lang.String annotationId_ = "";

    public  java.lang.String getAnnotationId()
    {
        return annotationId_;
    }

    public  BTInspectionTableRowMetadata setAnnotationId(java.lang.String value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        annotationId_ = value;
        return (BTInspectionTableRowMetadata)this;
    }

    /**
     * DEFAULT is both the starting value and the value the reader restores when the field is
     * absent.
     */
    private com.ixbetor.serialize.partstudio.gen.GBTTolerancePrecision precision_ = com.ixbetor.serialize.partstudio.gen.GBTTolerancePrecision.DEFAULT;

    public  com.ixbetor.serialize.partstudio.gen.GBTTolerancePrecision getPrecision()
    {
        return precision_;
    }

    public  BTInspectionTableRowMetadata setPrecision(com.ixbetor.serialize.partstudio.gen.GBTTolerancePrecision value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        precision_ = value;
        return (BTInspectionTableRowMetadata)this;
    }

    private java.lang.String partId_ = "";

    public  java.lang.String getPartId()
    {
        return partId_;
    }

    public  BTInspectionTableRowMetadata setPartId(java.lang.String value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        partId_ = value;
        return (BTInspectionTableRowMetadata)this;
    }

    private java.lang.String holeCalloutId_ = "";

    public  java.lang.String getHoleCalloutId()
    {
        return holeCalloutId_;
    }

    public  BTInspectionTableRowMetadata setHoleCalloutId(java.lang.String value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        holeCalloutId_ = value;
        return (BTInspectionTableRowMetadata)this;
    }

    /**
     * DATUM is both the starting value and the value readDataNonpolymorphic restores when the
     * annotationType field is absent.
     */
    private com.ixbetor.serialize.annotation.gen.GBTAnnotationType annotationType_ = com.ixbetor.serialize.annotation.gen.GBTAnnotationType.DATUM;

    public  com.ixbetor.serialize.annotation.gen.GBTAnnotationType getAnnotationType()
    {
        return annotationType_;
    }

    public  BTInspectionTableRowMetadata setAnnotationType(com.ixbetor.serialize.annotation.gen.GBTAnnotationType value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        annotationType_ = value;
        return (BTInspectionTableRowMetadata)this;
    }

    private java.lang.String chamferCalloutId_ = "";

    public  java.lang.String getChamferCalloutId()
    {
        return chamferCalloutId_;
    }

    public  BTInspectionTableRowMetadata setChamferCalloutId(java.lang.String value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        chamferCalloutId_ = value;
        return (BTInspectionTableRowMetadata)this;
    }

    /**
     * Written only when true, unless in export mode. An absent field reads back as false.
     */
    private boolean isDerived_ = false;

    public  boolean getIsDerived()
    {
        return isDerived_;
    }

    public  BTInspectionTableRowMetadata setIsDerived(boolean value)
    {
        isDerived_ = value;
        return (BTInspectionTableRowMetadata)this;
    }

    private boolean hasDefaultTolerances_ = false;

    public  boolean getHasDefaultTolerances()
    {
        return hasDefaultTolerances_;
    }

    public  BTInspectionTableRowMetadata setHasDefaultTolerances(boolean value)
    {
        hasDefaultTolerances_ = value;
        return (BTInspectionTableRowMetadata)this;
    }

    @Override
    public  BTInspectionTableRowMetadata clone()
    {
        // The construction-mode scope stays open while the copy is built and filled, and
        // try-with-resources closes it even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTInspectionTableRowMetadata result = new BTInspectionTableRowMetadata();
            // copyData does the work, including a deep clone of the nested cross-highlight object.
            result.copyData(this);
            return result;
        }
    }

    @Override
    public  void copyData(BTSerializableMessage original)
    {
        // The base fields are copied first. The cast below throws ClassCastException if original
        // is not from this class family.
        super.copyData(original);
        final GBTInspectionTableRowMetadata parentClassTemp  = (GBTInspectionTableRowMetadata) original;
        // The nested object is cloned so that changing one row's highlight data cannot change the
        // other row. Strings and enums are immutable, so they are shared by reference.
        if (parentClassTemp.crossHighlightData_ != null)
            crossHighlightData_ = parentClassTemp.crossHighlightData_.clone();
        else
            crossHighlightData_ = null;
        featureId_ = parentClassTemp.featureId_;
        constraintId_ = parentClassTemp.constraintId_;
        parameterId_ = parentClassTemp.parameterId_;
        annotationId_ = parentClassTemp.annotationId_;
        precision_ = parentClassTemp.precision_;
        partId_ = parentClassTemp.partId_;
        holeCalloutId_ = parentClassTemp.holeCalloutId_;
        annotationType_ = parentClassTemp.annotationType_;
        chamferCalloutId_ = parentClassTemp.chamferCalloutId_;
        isDerived_ = parentClassTemp.isDerived_;
        hasDefaultTolerances_ = parentClassTemp.hasDefaultTolerances_;
    }

    @Override
    public  void readData(BTInputStream bin)
         throws IOException
    {
        // This class's own fields come first in the stream, and the base-class section follows
        // them.
        readDataNonpolymorphic(bin, this);
        // In flexible mode the stream holds any number of class sections, ended by id 0. Only id
        // 3181 is read, as the base-class section, and every other id is skipped with exitClass.
        // If no 3181 section shows up, the base fields are reset to their defaults so no stale
        // values remain.
        if (bin.supportsFlexibleBaseClasses())
        {
            boolean foundimmediateBaseClass = false;
            for(;;)
            {
                final int superClassId = bin.enterClass();
                if (superClassId == 0)
                {
                    break;
                }
                else if (superClassId == 3181)
                {
                    GBTTableBaseRowMetadata.readDataNonpolymorphic(bin, this);
                    foundimmediateBaseClass = true;
                }
                else
                {
                    bin.exitClass();
                }
            }
            if (!foundimmediateBaseClass)
            {
                GBTTableBaseRowMetadata.initNonpolymorphic(this);
            }

            return;
        }
        // Without flexible base classes, the base-class section is expected to follow this class's
        // fields directly.
        GBTTableBaseRowMetadata.readDataNonpolymorphic(bin, this);
    }

    protected static void readDataNonpolymorphic(BTInputStream bin, GBTInspectionTableRowMetadata target)
         throws IOException
    {
        // Each enterField call gives the field name, its number within this class and a type code,
        // and these match the ones in writeDataNonpolymorphic. When it returns false, the field
        // was not written, so the matching default is assigned. This means a reused target never
        // keeps values from an earlier read.
        if (bin.enterField(CROSSHIGHLIGHTDATA, 0, (byte) 11))
        {
            bin.enterObject();
            // The nested object is read polymorphically, so a subclass of
            // BTTableCrossHighlightData comes back as its own type.
            target.crossHighlightData_ = bin.readPolymorphic(com.ixbetor.serialize.table.BTTableCrossHighlightData.class, true);
            bin.exitObject();
            bin.exitField();
        }
        else
            target.crossHighlightData_ = null;
        if (bin.enterField(FEATUREID, 1, (byte) 7))
        {
            target.featureId_ = bin.readString();
            bin.exitField();
        }
        else
            target.featureId_ = "";
        if (bin.enterField(CONSTRAINTID, 2, (byte) 7))
        {
            target.constraintId_ = bin.readString();
            bin.exitField();
        }
        else
            target.constraintId_ = "";
        if (bin.enterField(PARAMETERID, 3, (byte) 7))
        {
            target.parameterId_ = bin.readString();
            bin.exitField();
        }
        else
            target.parameterId_ = "";
        if (bin.enterField(ANNOTATIONID, 4, (byte) 7))
        {
            target.annotationId_ = bin.readString();
            bin.exitField();
        }
        else
            target.annotationId_ = "";
        if (bin.enterField(PRECISION, 5, (byte) 3))
        {
            // UNKNOWN is passed as the fallback for the enum read. This matches the writer, which
            // stores UNKNOWN as -1 in binary form and as "UNKNOWN" in export form instead of an
            // ordinal or name.
            target.precision_ = bin.readEnum(com.ixbetor.serialize.partstudio.gen.GBTTolerancePrecision.values(), com.ixbetor.serialize.partstudio.gen.GBTTolerancePrecision.UNKNOWN, false);
            bin.exitField();
        }
        else
            target.precision_ = com.ixbetor.serialize.partstudio.gen.GBTTolerancePrecision.DEFAULT;
        if (bin.enterField(PARTID, 6, (byte) 7))
        {
            target.partId_ = bin.readString();
            bin.exitField();
        }
        else
            target.partId_ = "";
        if (bin.enterField(HOLECALLOUTID, 7, (byte) 7))
        {
            target.holeCalloutId_ = bin.readString();
            bin.exitField();
        }
        else
            target.holeCalloutId_ = "";
        if (bin.enterField(ANNOTATIONTYPE, 8, (byte) 3))
        {
            target.annotationType_ = bin.readEnum(com.ixbetor.serialize.annotation.gen.GBTAnnotationType.values(), com.ixbetor.serialize.annotation.gen.GBTAnnotationType.UNKNOWN, false);
            bin.exitField();
        }
        else
            target.annotationType_ = com.ixbetor.serialize.annotation.gen.GBTAnnotationType.DATUM;
        if (bin.enterField(CHAMFERCALLOUTID, 9, (byte) 7))
        {
            target.chamferCalloutId_ = bin.readString();
            bin.exitField();
        }
        else
            target.chamferCalloutId_ = "";
        if (bin.enterField(ISDERIVED, 10, (byte) 0))
        {
            target.isDerived_ = bin.readBoolean();
            bin.exitField();
        }
        else
            target.isDerived_ = false;
        if (bin.enterField(HASDEFAULTTOLERANCES, 11, (byte) 0))
        {
            target.hasDefaultTolerances_ = bin.readBoolean();
            bin.exitField();
        }
        else
            target.hasDefaultTolerances_ = false;
        // Closes this class's section after field 11, before any base-class data is read.
        bin.exitClass();
    }

    /**
     * Resets every field to the same default the reader uses for an absent field. Base fields are
     * not touched.
     */
    protected static void initNonpolymorphic(GBTInspectionTableRowMetadata target)
    {
        target.crossHighlightData_ = null;
        target.featureId_ = "";
        target.constraintId_ = "";
        target.parameterId_ = "";
        target.annotationId_ = "";
        target.precision_ = com.ixbetor.serialize.partstudio.gen.GBTTolerancePrecision.DEFAULT;
        target.partId_ = "";
        target.holeCalloutId_ = "";
        target.annotationType_ = com.ixbetor.serialize.annotation.gen.GBTAnnotationType.DATUM;
        target.chamferCalloutId_ = "";
        target.isDerived_ = false;
        target.hasDefaultTolerances_ = false;
    }

    @Override
    public  void writeData(BTOutputStream bout)
         throws IOException
    {
        // Called with writeSuperClass false, so no section for class 2485 is opened here.
        writeDataNonpolymorphic(bout, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream bout, GBTInspectionTableRowMetadata parentClassTemp, boolean writeSuperClass)
         throws IOException
    {
        // With writeSuperClass true, this method opens and later closes its own class section
        // 2485. The base writer is always called this way.
        if (writeSuperClass)
            bout.enterClass(2485);
        // Outside export mode a null nested object is left out. In export mode the field is always
        // written, even when it is null.
        if (parentClassTemp.crossHighlightData_ != null || bout.isExportMode())
        {
            bout.enterField(CROSSHIGHLIGHTDATA, 0, (byte) 11);
            bout.enterObject(true);
            bout.writePolymorphic(parentClassTemp.crossHighlightData_);
            bout.exitObject();
            bout.exitField();
        }
        // Export mode writes every field, defaults included, so the output has a fixed set of
        // keys. Otherwise an empty id is left out, and the reader turns the missing field back
        // into "".
        if (!"".equals(parentClassTemp.featureId_) || bout.isExportMode())
        {
            bout.enterField(FEATUREID, 1, (byte) 7);
            bout.writeString(parentClassTemp.featureId_);
            bout.exitField();
        }
        if (!"".equals(parentClassTemp.constraintId_) || bout.isExportMode())
        {
            bout.enterField(CONSTRAINTID, 2, (byte) 7);
            bout.writeString(parentClassTemp.constraintId_);
            bout.exitField();
        }
        if (!"".equals(parentClassTemp.parameterId_) || bout.isExportMode())
        {
            bout.enterField(PARAMETERID, 3, (byte) 7);
            bout.writeString(parentClassTemp.parameterId_);
            bout.exitField();
        }
        if (!"".equals(parentClassTemp.annotationId_) || bout.isExportMode())
        {
            bout.enterField(ANNOTATIONID, 4, (byte) 7);
            bout.writeString(parentClassTemp.annotationId_);
            bout.exitField();
        }
        // setPrecision rejects null and the field starts at DEFAULT, so this branch normally runs.
        // Unlike the strings and flags, the enum is written even at its default value.
        if (parentClassTemp.precision_ != null || bout.isExportMode())
        {
            bout.enterField(PRECISION, 5, (byte) 3);
            // Binary form stores the ordinal and export form stores the constant's name. For
            // example, the third constant is written as 2 or as its name, and UNKNOWN is written
            // as -1 or "UNKNOWN".
            if (!bout.isExportMode())
                bout.writeInt32((parentClassTemp.precision_ == com.ixbetor.serialize.partstudio.gen.GBTTolerancePrecision.UNKNOWN) ? -1 : parentClassTemp.precision_.ordinal());
            else
                bout.writeString((parentClassTemp.precision_ == com.ixbetor.serialize.partstudio.gen.GBTTolerancePrecision.UNKNOWN) ? "UNKNOWN" : parentClassTemp.precision_.name());
            bout.exitField();
        }
        if (!"".equals(parentClassTemp.partId_) || bout.isExportMode())
        {
            bout.enterField(PARTID, 6, (byte) 7);
            bout.writeString(parentClassTemp.partId_);
            bout.exitField();
        }
        if (!"".equals(parentClassTemp.holeCalloutId_) || bout.isExportMode())
        {
            bout.enterField(HOLECALLOUTID, 7, (byte) 7);
            bout.writeString(parentClassTemp.holeCalloutId_);
            bout.exitField();
        }
        if (parentClassTemp.annotationType_ != null || bout.isExportMode())
        {
            bout.enterField(ANNOTATIONTYPE, 8, (byte) 3);
            // Same encoding as precision: the ordinal in binary, the name on export, and -1 or
            // "UNKNOWN" for UNKNOWN.
            if (!bout.isExportMode())
                bout.writeInt32((parentClassTemp.annotationType_ == com.ixbetor.serialize.annotation.gen.GBTAnnotationType.UNKNOWN) ? -1 : parentClassTemp.annotationType_.ordinal());
            else
                bout.writeString((parentClassTemp.annotationType_ == com.ixbetor.serialize.annotation.gen.GBTAnnotationType.UNKNOWN) ? "UNKNOWN" : parentClassTemp.annotationType_.name());
            bout.exitField();
        }
        if (!"".equals(parentClassTemp.chamferCalloutId_) || bout.isExportMode())
        {
            bout.enterField(CHAMFERCALLOUTID, 9, (byte) 7);
            bout.writeString(parentClassTemp.chamferCalloutId_);
            bout.exitField();
        }
        // A false flag is left out outside export mode, which is safe because the reader treats a
        // missing flag as false.
        if (parentClassTemp.isDerived_ || bout.isExportMode())
        {
            bout.enterField(ISDERIVED, 10, (byte) 0);
            bout.writeBoolean(parentClassTemp.isDerived_);
            bout.exitField();
        }
        if (parentClassTemp.hasDefaultTolerances_ || bout.isExportMode())
        {
            bout.enterField(HASDEFAULTTOLERANCES, 11, (byte) 0);
            bout.writeBoolean(parentClassTemp.hasDefaultTolerances_);
            bout.exitField();
        }
        // This class's section is closed before the base fields are written, so they go into a
        // separate section that follows it. This is the order readData expects.
        bout.exitClass();
        GBTTableBaseRowMetadata.writeDataNonpolymorphic(bout, parentClassTemp, true);
        // On the top-level call (writeSuperClass false), one more exitClass follows the base
        // write.
        if (!writeSuperClass)
            bout.exitClass();
    }

    @Override
    public  boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
        {
            return true;
        }
        // The superclass check runs first and compares the base fields, so the cast below is
        // reached only after that check passes.
        if (!super.deepEquals(other))
        {
            return false;
        }
        final GBTInspectionTableRowMetadata parentClassTemp  = (GBTInspectionTableRowMetadata) other;
        // A null nested object equals only another null. Otherwise the comparison is by content
        // through deepEquals, not by reference.
        if (crossHighlightData_ == null)
        {
            if (parentClassTemp.crossHighlightData_ != null)
            {
                return false;
            }
        }
        else if (!crossHighlightData_.deepEquals(parentClassTemp.crossHighlightData_))
        {
            return false;
        }
        // The strings are never null, so equals can be called directly. The method returns false
        // at the first field that differs.
        if (!featureId_.equals(parentClassTemp.featureId_))
        {
            return false;
        }
        if (!constraintId_.equals(parentClassTemp.constraintId_))
        {
            return false;
        }
        if (!parameterId_.equals(parentClassTemp.parameterId_))
        {
            return false;
        }
        if (!annotationId_.equals(parentClassTemp.annotationId_))
        {
            return false;
        }
        // Enum constants are singletons, so comparing references is enough.
        if (precision_ != parentClassTemp.precision_)
        {
            return false;
        }
        if (!partId_.equals(parentClassTemp.partId_))
        {
            return false;
        }
        if (!holeCalloutId_.equals(parentClassTemp.holeCalloutId_))
        {
            return false;
        }
        if (annotationType_ != parentClassTemp.annotationType_)
        {
            return false;
        }
        if (!chamferCalloutId_.equals(parentClassTemp.chamferCalloutId_))
        {
            return false;
        }
        if (this.isDerived_ != parentClassTemp.isDerived_)
        {
            return false;
        }
        return this.hasDefaultTolerances_ == parentClassTemp.hasDefaultTolerances_;
    }

    @Override
    public  void verifyNoNullsInCollections()
            throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // The nested object is the only field that can hold a collection, so it is the only one
        // checked after the base fields.
        if (getCrossHighlightData() != null)
            getCrossHighlightData().verifyNoNullsInCollections();
    }

    /**
     * Its isUnknownClass returns true. Its clone keeps the Unknown2485 type and copies fields
     * through copyData.
     */
    public static final class Unknown2485 extends BTInspectionTableRowMetadata
    {
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public  Unknown2485 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown2485 result = new Unknown2485();
                result.copyData(this);
                return result;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Only the same instance counts as equal, so two distinct Unknown2485 objects, even a
            // clone and its source, never compare equal.
            return this == other;
        }
    }

    /**
     * 10178560 equals 2485 × 4096. Each index below is that value plus the field number passed to
     * enterField, for example 10178560 + 5 = 10178565 for precision.
     */
    public static final int FIELD_INDEX_CROSSHIGHLIGHTDATA = 10178560;

    public static final int FIELD_INDEX_FEATUREID = 10178561;

    public static final int FIELD_INDEX_CONSTRAINTID = 10178562;

    public static final int FIELD_INDEX_PARAMETERID = 10178563;

    public static final int FIELD_INDEX_ANNOTATIONID = 10178564;

    public static final int FIELD_INDEX_PRECISION = 10178565;

    public static final int FIELD_INDEX_PARTID = 10178566;

    public static final int FIELD_INDEX_HOLECALLOUTID = 10178567;

    public static final int FIELD_INDEX_ANNOTATIONTYPE = 10178568;

    public static final int FIELD_INDEX_CHAMFERCALLOUTID = 10178569;

    public static final int FIELD_INDEX_ISDERIVED = 10178570;

    public static final int FIELD_INDEX_HASDEFAULTTOLERANCES = 10178571;
}
