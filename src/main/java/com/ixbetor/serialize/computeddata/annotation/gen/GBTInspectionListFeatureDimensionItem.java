/*
 * Holds one inspection-list entry for a feature dimension. It stores a nominal value with upper
 * and lower tolerances, a tolerance type, a precision, a dimension type, two lists of reference
 * strings and several id strings, on top of the statuses, node id and derived flag it inherits
 * from the list-item base. readData and readDataNonpolymorphic decode these fields from a
 * BTInputStream, and writeData and writeDataNonpolymorphic encode them; each field carries a name,
 * a wire number from 0 to 13 and a type byte. When a field is absent from the stream, the reader
 * assigns the same default used by the field initializers and initNonpolymorphic, which is why the
 * writer can leave defaults out. The tree-node overrides expose the inherited statuses list as the
 * only child list and the scalar fields as editable field values; clone and copyData build copies,
 * and the nested Unknown3333 subclass reports itself as an unknown class.
 */
package com.ixbetor.serialize.computeddata.annotation.gen;

import com.ixbetor.serialize.computeddata.annotation.BTInspectionListFeatureDimensionItem;
import com.ixbetor.serialize.computeddata.annotation.BTInspectionListItem;
import com.ixbetor.serialize.computeddata.annotation.BTInspectionListItemStatus;
import com.ixbetor.serialize.hole.gen.GBTToleranceType;
import com.ixbetor.serialize.partstudio.gen.GBTFeatureDimensionType;
import com.ixbetor.serialize.partstudio.gen.GBTTolerancePrecision;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueBoolean;
import com.ixbetor.serialize.tree.BTFieldValueDouble;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract, with a protected constructor, so instances come from subclasses. The setters cast this
 * to BTInspectionListFeatureDimensionItem so calls chain on that type. The two subclasses
 * instantiated in this document, BTInspectionListFeatureDimensionItem and Unknown3333, both
 * satisfy that cast.
 */
public abstract class GBTInspectionListFeatureDimensionItem extends BTInspectionListItem {

    /**
     * Each index equals 13651968 plus the field's wire number. For example,
     * FIELD_INDEX_CHAMFERCALLOUTID is 13651968 + 12 = 13651980, and 12 is the number
     * chamferCalloutId passes to enterField. getChildField, setChildField and
     * getChangeableChildFieldIndices switch on these values, so an index and its wire number must
     * change together.
     */
    public static final int FIELD_INDEX_CHAMFERCALLOUTID = 13651980;
    public static final int FIELD_INDEX_DIMENSIONTYPE = 13651976;
    public static final int FIELD_INDEX_FEATUREID = 13651974;
    public static final int FIELD_INDEX_FIRSTREFERENCES = 13651972;
    public static final int FIELD_INDEX_HASDEFAULTTOLERANCES = 13651981;
    public static final int FIELD_INDEX_HOLECALLOUTID = 13651979;
    public static final int FIELD_INDEX_LOWERTOLERANCE = 13651971;
    public static final int FIELD_INDEX_NOMINALVALUE = 13651968;
    public static final int FIELD_INDEX_PARAMETERID = 13651975;
    public static final int FIELD_INDEX_PRECISION = 13651978;
    public static final int FIELD_INDEX_SECONDREFERENCES = 13651973;
    public static final int FIELD_INDEX_SKETCHCONSTRAINTID = 13651977;
    public static final int FIELD_INDEX_TOLERANCETYPE = 13651969;
    public static final int FIELD_INDEX_UPPERTOLERANCE = 13651970;
    /**
     * These strings are the exact names passed to enterField and writeField calls, and they are
     * the keys and values of the export map below.
     */
    public static final String CHAMFERCALLOUTID = "chamferCalloutId";
    public static final String DIMENSIONTYPE = "dimensionType";
    public static final String FEATUREID = "featureId";
    public static final String FIRSTREFERENCES = "firstReferences";
    public static final String HASDEFAULTTOLERANCES = "hasDefaultTolerances";
    public static final String HOLECALLOUTID = "holeCalloutId";
    public static final String LOWERTOLERANCE = "lowerTolerance";
    public static final String NOMINALVALUE = "nominalValue";
    public static final String PARAMETERID = "parameterId";
    public static final String PRECISION = "precision";
    public static final String SECONDREFERENCES = "secondReferences";
    public static final String SKETCHCONSTRAINTID = "sketchConstraintId";
    public static final String TOLERANCETYPE = "toleranceType";
    public static final String UPPERTOLERANCE = "upperTolerance";

    /**
     * The map starts from the base list-item map and then maps each own field name to itself. Own
     * entries are put after putAll, so they replace any base entry with the same key. The map is
     * wrapped unmodifiable, so a put through this reference throws.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> typeSpecificNames = new HashMap<>();
        typeSpecificNames.putAll(BTInspectionListItem.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        typeSpecificNames.put(SKETCHCONSTRAINTID, SKETCHCONSTRAINTID);
        typeSpecificNames.put(DIMENSIONTYPE, DIMENSIONTYPE);
        typeSpecificNames.put(PARAMETERID, PARAMETERID);
        typeSpecificNames.put(LOWERTOLERANCE, LOWERTOLERANCE);
        typeSpecificNames.put(PRECISION, PRECISION);
        typeSpecificNames.put(SECONDREFERENCES, SECONDREFERENCES);
        typeSpecificNames.put(FIRSTREFERENCES, FIRSTREFERENCES);
        typeSpecificNames.put(HASDEFAULTTOLERANCES, HASDEFAULTTOLERANCES);
        typeSpecificNames.put(UPPERTOLERANCE, UPPERTOLERANCE);
        typeSpecificNames.put(CHAMFERCALLOUTID, CHAMFERCALLOUTID);
        typeSpecificNames.put(HOLECALLOUTID, HOLECALLOUTID);
        typeSpecificNames.put(NOMINALVALUE, NOMINALVALUE);
        typeSpecificNames.put(TOLERANCETYPE, TOLERANCETYPE);
        typeSpecificNames.put(FEATUREID, FEATUREID);

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(typeSpecificNames);
    }

    /**
     * These defaults (0.0, NONE, empty lists and strings, DISTANCE, DEFAULT, false) are repeated
     * in initNonpolymorphic and in the else branches of readDataNonpolymorphic. The writer
     * compares against the same values to decide what to skip, so changing one default means
     * changing every place that uses it.
     */
    private double nominalValue_ = 0.0;

    public double getNominalValue() {
        return nominalValue_;
    }

    /**
     * Stores the value as given, with no range check, so NaN or an infinity is accepted. Returns
     * this as the concrete type so setter calls can be chained.
     */
    public BTInspectionListFeatureDimensionItem setNominalValue(double newValue) {
        nominalValue_ = newValue;
        return (BTInspectionListFeatureDimensionItem) this;
    }

    /**
     * Written even when it holds the default, because the writer only tests enum fields for null.
     */
    private GBTToleranceType toleranceType_ = GBTToleranceType.NONE;

    public GBTToleranceType getToleranceType() {
        return toleranceType_;
    }

    public BTInspectionListFeatureDimensionItem setToleranceType(GBTToleranceType newValue) {
        // Null is rejected for enum, string and list fields. This keeps nulls from these setters
        // away from the equals, size and name calls made elsewhere in the class.
        if (newValue == null) {throw new NullPointerException("Cannot have a null list, map, array, string or enum");}
        toleranceType_ = newValue;
        return (BTInspectionListFeatureDimensionItem) this;
    }

    private double upperTolerance_ = 0.0;

    public double getUpperTolerance() {
        return upperTolerance_;
    }

    /**
     * Like the nominal value, stored unchecked; nothing here requires the upper tolerance to be
     * above the lower one.
     */
    public BTInspectionListFeatureDimensionItem setUpperTolerance(double newValue) {
        upperTolerance_ = newValue;
        return (BTInspectionListFeatureDimensionItem) this;
    }

    private double lowerTolerance_ = 0.0;

    public double getLowerTolerance() {
        return lowerTolerance_;
    }

    public BTInspectionListFeatureDimensionItem setLowerTolerance(double newValue) {
        lowerTolerance_ = newValue;
        return (BTInspectionListFeatureDimensionItem) this;
    }

    /**
     * The getter returns the live list and the setter keeps the caller's list without copying, so
     * changes through either reference alter this item. copyData and the reader are the places
     * that build fresh ArrayLists.
     */
    private List<String> firstReferences_ = new ArrayList<String>();

    public List<String> getFirstReferences() {
        return firstReferences_;
    }

    public BTInspectionListFeatureDimensionItem setFirstReferences(List<String> newValue) {
        if (newValue == null) {throw new NullPointerException("Cannot have a null list, map, array, string or enum");}
        // From here on, the caller's list object becomes this item's list.
        firstReferences_ = newValue;
        return (BTInspectionListFeatureDimensionItem) this;
    }

    private List<String> secondReferences_ = new ArrayList<String>();

    public List<String> getSecondReferences() {
        return secondReferences_;
    }

    public BTInspectionListFeatureDimensionItem setSecondReferences(List<String> newValue) {
        if (newValue == null) {throw new NullPointerException("Cannot have a null list, map, array, string or enum");}
        secondReferences_ = newValue;
        return (BTInspectionListFeatureDimensionItem) this;
    }

    /**
     * An empty string counts as "not set". The writer skips exactly "" outside export mode, and
     * the reader restores "" when the field is absent.
     */
    private String featureId_ = "";

    public String getFeatureId() {
        return featureId_;
    }

    public BTInspectionListFeatureDimensionItem setFeatureId(String newValue) {
        if (newValue == null) {throw new NullPointerException("Cannot have a null list, map, array, string or enum");}
        featureId_ = newValue;
        return (BTInspectionListFeatureDimensionItem) this;
    }

    private String parameterId_ = "";

    public String getParameterId() {
        return parameterId_;
    }

    public BTInspectionListFeatureDimensionItem setParameterId(String newValue) {
        if (newValue == null) {throw new NullPointerException("Cannot have a null list, map, array, string or enum");}
        parameterId_ = newValue;
        return (BTInspectionListFeatureDimensionItem) this;
    }

    /**
     * The default is DISTANCE rather than UNKNOWN, so an item with no dimensionType in the stream
     * reads back as DISTANCE.
     */
    private GBTFeatureDimensionType dimensionType_ = GBTFeatureDimensionType.DISTANCE;

    public GBTFeatureDimensionType getDimensionType() {
        return dimensionType_;
    }

    public BTInspectionListFeatureDimensionItem setDimensionType(GBTFeatureDimensionType newValue) {
        if (newValue == null) {throw new NullPointerException("Cannot have a null list, map, array, string or enum");}
        dimensionType_ = newValue;
        return (BTInspectionListFeatureDimensionItem) this;
    }

    private String sketchConstraintId_ = "";

    public String getSketchConstraintId() {
        return sketchConstraintId_;
    }

    public BTInspectionListFeatureDimensionItem setSketchConstraintId(String newValue) {
        if (newValue == null) {throw new NullPointerException("Cannot have a null list, map, array, string or enum");}
        sketchConstraintId_ = newValue;
        return (BTInspectionListFeatureDimensionItem) this;
    }

    /**
     * UNKNOWN is a distinct constant from this DEFAULT. The writer encodes only UNKNOWN specially.
     */
    private GBTTolerancePrecision precision_ = GBTTolerancePrecision.DEFAULT;

    public GBTTolerancePrecision getPrecision() {
        return precision_;
    }

    public BTInspectionListFeatureDimensionItem setPrecision(GBTTolerancePrecision newValue) {
        if (newValue == null) {throw new NullPointerException("Cannot have a null list, map, array, string or enum");}
        precision_ = newValue;
        return (BTInspectionListFeatureDimensionItem) this;
    }

    private String holeCalloutId_ = "";

    public String getHoleCalloutId() {
        return holeCalloutId_;
    }

    public BTInspectionListFeatureDimensionItem setHoleCalloutId(String newValue) {
        if (newValue == null) {throw new NullPointerException("Cannot have a null list, map, array, string or enum");}
        holeCalloutId_ = newValue;
        return (BTInspectionListFeatureDimensionItem) this;
    }

    private String chamferCalloutId_ = "";

    public String getChamferCalloutId() {
        return chamferCalloutId_;
    }

    public BTInspectionListFeatureDimensionItem setChamferCalloutId(String newValue) {
        if (newValue == null) {throw new NullPointerException("Cannot have a null list, map, array, string or enum");}
        chamferCalloutId_ = newValue;
        return (BTInspectionListFeatureDimensionItem) this;
    }

    /**
     * Outside export mode, only a true value reaches the stream; false is restored by the reader's
     * else branch.
     */
    private boolean hasDefaultTolerances_ = false;

    public boolean getHasDefaultTolerances() {
        return hasDefaultTolerances_;
    }

    public BTInspectionListFeatureDimensionItem setHasDefaultTolerances(boolean newValue) {
        hasDefaultTolerances_ = newValue;
        return (BTInspectionListFeatureDimensionItem) this;
    }

    /**
     * These overrides only narrow the return type of the inherited setters so chains stay on this
     * type; the base setter does the work.
     */
    @Override
    public BTInspectionListFeatureDimensionItem setStatuses(List<BTInspectionListItemStatus> newValue) {
        super.setStatuses(newValue);
        return (BTInspectionListFeatureDimensionItem) this;
    }

    @Override
    public BTInspectionListFeatureDimensionItem setIsDerived(boolean newValue) {
        super.setIsDerived(newValue);
        return (BTInspectionListFeatureDimensionItem) this;
    }

    @Override
    public BTInspectionListFeatureDimensionItem setNodeId(BTObjectId newValue) {
        super.setNodeId(newValue);
        return (BTInspectionListFeatureDimensionItem) this;
    }

    /**
     * Constructs a item in setSerializing BTConstructionMode.
     */
    @Override
    public BTInspectionListFeatureDimensionItem clone() {
        // The new instance is created while serializing construction mode is active, and
        // try-with-resources closes that mode even if copyData throws. copyData then overwrites
        // every field with the source's values.
        try (BTConstructionMode m = BTConstructionMode.setSerializing()) {
            BTInspectionListFeatureDimensionItem serializableMessage = new BTInspectionListFeatureDimensionItem();
            serializableMessage.copyData(this);
            return serializableMessage;
        }
    }

    @Override
    public void copyData(BTSerializableMessage baseSource) {
        // Base fields are copied first. The cast requires baseSource to be of this type and throws
        // ClassCastException otherwise.
        super.copyData(baseSource);
        GBTInspectionListFeatureDimensionItem source = (GBTInspectionListFeatureDimensionItem) baseSource;
        nominalValue_ = source.nominalValue_;
        toleranceType_ = source.toleranceType_;
        upperTolerance_ = source.upperTolerance_;
        lowerTolerance_ = source.lowerTolerance_;
        // Both lists are copied into new ArrayLists so the copy and the source can be edited
        // separately. Strings and enum constants are immutable, so sharing them is enough.
        firstReferences_ = new ArrayList<String>(source.firstReferences_);
        secondReferences_ = new ArrayList<String>(source.secondReferences_);
        featureId_ = source.featureId_;
        parameterId_ = source.parameterId_;
        dimensionType_ = source.dimensionType_;
        sketchConstraintId_ = source.sketchConstraintId_;
        precision_ = source.precision_;
        holeCalloutId_ = source.holeCalloutId_;
        chamferCalloutId_ = source.chamferCalloutId_;
        hasDefaultTolerances_ = source.hasDefaultTolerances_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        // Own fields are always read first, matching the writer, which emits them before the base
        // class data.
        readDataNonpolymorphic(in, this);
        // With flexible base classes, the stream lists its base-class blocks by id, possibly in
        // any order or with some missing.
        if(in.supportsFlexibleBaseClasses()) {
            boolean readBaseClass_0 = false;
            boolean readBaseClass_1 = false;
            int baseClassId_;
            // a class id of 0 terminates the list of base classes
            while ((baseClassId_ = in.enterClass()) != 0) {
                // A recognised id reads that base class's fields. Any other id is stepped over
                // with exitClass, so an unrecognised base block does not stop the read.
                switch (baseClassId_) {
                case 1084:
                    readBaseClass_1 = true;
                    GBTInspectionListItem.readDataNonpolymorphic(in, this);
                    break;
                case 20:
                    readBaseClass_0 = true;
                    GBTTreeNode.readDataNonpolymorphic(in, this);
                    break;
                default:
                    in.exitClass();
                    break;
                }
            }
            // A base that never appeared in the stream is reset to its defaults. Without this,
            // reading into an existing object would leave that base's earlier values in place.
            if (!readBaseClass_1) {
                GBTInspectionListItem.initNonpolymorphic(this);
            }
            if (!readBaseClass_0) {
                GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes, the layout is fixed: list-item fields, then tree-node
            // fields. The writer must produce that same order.
            GBTInspectionListItem.readDataNonpolymorphic(in, this);
            GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Reads fields in wire-number order 0 to 13. enterField returns false when a field is absent,
     * and the matching default is then assigned, which is what lets the writer omit default
     * values. The final exitClass closes this type's block, matching the exitClass the writer
     * emits after its own fields.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTInspectionListFeatureDimensionItem message)
    throws IOException {
        if (in.enterField("nominalValue", 0, (byte) 5)) {
            message.nominalValue_ = in.readDouble();
            in.exitField();
        } else {
            message.nominalValue_ = 0.0d;
        }
        if (in.enterField("toleranceType", 1, (byte) 3)) {
            // UNKNOWN is passed along with the value table. The writer stores UNKNOWN as -1 and
            // every other constant as its ordinal, so reordering the enum's constants would change
            // what stored numbers decode to.
            message.toleranceType_ = in.readEnum(GBTToleranceType.values(), GBTToleranceType.UNKNOWN, false);
            in.exitField();
        } else {
            message.toleranceType_ = GBTToleranceType.NONE;
        }
        if (in.enterField("upperTolerance", 2, (byte) 5)) {
            message.upperTolerance_ = in.readDouble();
            in.exitField();
        } else {
            message.upperTolerance_ = 0.0d;
        }
        if (in.enterField("lowerTolerance", 3, (byte) 5)) {
            message.lowerTolerance_ = in.readDouble();
            in.exitField();
        } else {
            message.lowerTolerance_ = 0.0d;
        }
        if (in.enterField("firstReferences", 4, (byte) 9)) {
            // enterArray returns the element count, which is used to presize the list; then one
            // string is read per element. An absent field gives a fresh empty list rather than one
            // shared between items.
            int size = in.enterArray();
            List<String> list = new ArrayList<String>(size);
            for (int i = 0; i < size; i++) {
                list.add(in.readString());
            }
            message.firstReferences_ = list;
            in.exitArray();
            in.exitField();
        } else {
            message.firstReferences_ = new ArrayList<String>();
        }
        if (in.enterField("secondReferences", 5, (byte) 9)) {
            int size = in.enterArray();
            List<String> list = new ArrayList<String>(size);
            for (int i = 0; i < size; i++) {
                list.add(in.readString());
            }
            message.secondReferences_ = list;
            in.exitArray();
            in.exitField();
        } else {
            message.secondReferences_ = new ArrayList<String>();
        }
        if (in.enterField("featureId", 6, (byte) 7)) {
            message.featureId_ = in.readString();
            in.exitField();
        } else {
            message.featureId_ = "";
        }
        if (in.enterField("parameterId", 7, (byte) 7)) {
            message.parameterId_ = in.readString();
            in.exitField();
        } else {
            message.parameterId_ = "";
        }
        if (in.enterField("dimensionType", 8, (byte) 3)) {
            // Same encoding as toleranceType, but the default for an absent field is DISTANCE.
            message.dimensionType_ = in.readEnum(GBTFeatureDimensionType.values(), GBTFeatureDimensionType.UNKNOWN, false);
            in.exitField();
        } else {
            message.dimensionType_ = GBTFeatureDimensionType.DISTANCE;
        }
        if (in.enterField("sketchConstraintId", 9, (byte) 7)) {
            message.sketchConstraintId_ = in.readString();
            in.exitField();
        } else {
            message.sketchConstraintId_ = "";
        }
        if (in.enterField("precision", 10, (byte) 3)) {
            // Same encoding again, defaulting to DEFAULT when the field is absent.
            message.precision_ = in.readEnum(GBTTolerancePrecision.values(), GBTTolerancePrecision.UNKNOWN, false);
            in.exitField();
        } else {
            message.precision_ = GBTTolerancePrecision.DEFAULT;
        }
        if (in.enterField("holeCalloutId", 11, (byte) 7)) {
            message.holeCalloutId_ = in.readString();
            in.exitField();
        } else {
            message.holeCalloutId_ = "";
        }
        if (in.enterField("chamferCalloutId", 12, (byte) 7)) {
            message.chamferCalloutId_ = in.readString();
            in.exitField();
        } else {
            message.chamferCalloutId_ = "";
        }
        // Type byte 0 is the one used for the boolean field, on both the read and the write side.
        if (in.enterField("hasDefaultTolerances", 13, (byte) 0)) {
            message.hasDefaultTolerances_ = in.readBoolean();
            in.exitField();
        } else {
            message.hasDefaultTolerances_ = false;
        }
        in.exitClass();
    }

    /**
     * Resets only this type's fields to their defaults and does not touch the stream or the
     * base-class fields.
     */
    protected static void initNonpolymorphic(GBTInspectionListFeatureDimensionItem message) {
        message.nominalValue_ = 0.0d;
        message.toleranceType_ = GBTToleranceType.NONE;
        message.upperTolerance_ = 0.0d;
        message.lowerTolerance_ = 0.0d;
        message.firstReferences_ = new ArrayList<String>();
        message.secondReferences_ = new ArrayList<String>();
        message.featureId_ = "";
        message.parameterId_ = "";
        message.dimensionType_ = GBTFeatureDimensionType.DISTANCE;
        message.sketchConstraintId_ = "";
        message.precision_ = GBTTolerancePrecision.DEFAULT;
        message.holeCalloutId_ = "";
        message.chamferCalloutId_ = "";
        message.hasDefaultTolerances_ = false;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        // Passing isBaseClass false means no class id is entered here, and the closing exitClass
        // at the end of writeDataNonpolymorphic does run.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTInspectionListFeatureDimensionItem message,
            boolean isBaseClass)throws IOException {
        // When this type is written as the base of another type, its block is opened with class id
        // 3333 so a flexible reader can pick it out of the base-class list.
        if (isBaseClass) {
            out.enterClass(3333);
        }
        // Outside export mode, a default is left out; export mode writes every field. The value is
        // boxed and compared with Double.equals, which treats -0.0 as different from 0.0. So 0.0
        // is skipped, but -0.0 is written and reads back as -0.0.
        if (!((Double) message.nominalValue_).equals(0.0d) || out.isExportMode()) {
            out.enterField("nominalValue", 0, (byte) 5);
            out.writeDouble(message.nominalValue_);
            out.exitField();
        }
        // Enum fields are written whenever non-null, so even NONE is emitted. Non-export output is
        // the ordinal as an int32, or -1 for UNKNOWN; export output is the constant's name, or
        // "UNKNOWN".
        if (message.toleranceType_ != null || out.isExportMode()) {
            out.enterField("toleranceType", 1, (byte) 3);
            if (!out.isExportMode()) { out.writeInt32(message.toleranceType_ == GBTToleranceType.UNKNOWN ? -1 : message.toleranceType_.ordinal());
            } else { out.writeString(message.toleranceType_ == GBTToleranceType.UNKNOWN ? "UNKNOWN" : message.toleranceType_.name());
            }
            out.exitField();
        }
        if (!((Double) message.upperTolerance_).equals(0.0d) || out.isExportMode()) {
            out.enterField("upperTolerance", 2, (byte) 5);
            out.writeDouble(message.upperTolerance_);
            out.exitField();
        }
        if (!((Double) message.lowerTolerance_).equals(0.0d) || out.isExportMode()) {
            out.enterField("lowerTolerance", 3, (byte) 5);
            out.writeDouble(message.lowerTolerance_);
            out.exitField();
        }
        // Outside export mode, the list is written only when non-empty: a count, then each string,
        // mirroring the reader's enterArray loop. For example, ["a","b"] writes 2 and then two
        // strings, while an empty list writes nothing and reads back as empty.
        if ((message.firstReferences_ != null && !message.firstReferences_.isEmpty()) || out.isExportMode()) {
            out.enterField("firstReferences", 4, (byte) 9);
            out.enterArray(message.firstReferences_.size());
            for (int i = 0; i < message.firstReferences_.size(); ++i) {
                out.writeString(message.firstReferences_.get(i));
            }
            out.exitArray();
            out.exitField();
        }
        if ((message.secondReferences_ != null && !message.secondReferences_.isEmpty()) || out.isExportMode()) {
            out.enterField("secondReferences", 5, (byte) 9);
            out.enterArray(message.secondReferences_.size());
            for (int i = 0; i < message.secondReferences_.size(); ++i) {
                out.writeString(message.secondReferences_.get(i));
            }
            out.exitArray();
            out.exitField();
        }
        // Skipped only when exactly equal to "", the value the reader assigns when the field is
        // missing.
        if (!"".equals(message.featureId_) || out.isExportMode()) {
            out.enterField("featureId", 6, (byte) 7);
            out.writeString(message.featureId_);
            out.exitField();
        }
        if (!"".equals(message.parameterId_) || out.isExportMode()) {
            out.enterField("parameterId", 7, (byte) 7);
            out.writeString(message.parameterId_);
            out.exitField();
        }
        if (message.dimensionType_ != null || out.isExportMode()) {
            out.enterField("dimensionType", 8, (byte) 3);
            // Same ordinal-or-name encoding as toleranceType; the reader maps -1 back using the
            // UNKNOWN constant it is given.
            if (!out.isExportMode()) { out.writeInt32(message.dimensionType_ == GBTFeatureDimensionType.UNKNOWN ? -1 : message.dimensionType_.ordinal());
            } else { out.writeString(message.dimensionType_ == GBTFeatureDimensionType.UNKNOWN ? "UNKNOWN" : message.dimensionType_.name());
            }
            out.exitField();
        }
        if (!"".equals(message.sketchConstraintId_) || out.isExportMode()) {
            out.enterField("sketchConstraintId", 9, (byte) 7);
            out.writeString(message.sketchConstraintId_);
            out.exitField();
        }
        if (message.precision_ != null || out.isExportMode()) {
            out.enterField("precision", 10, (byte) 3);
            if (!out.isExportMode()) { out.writeInt32(message.precision_ == GBTTolerancePrecision.UNKNOWN ? -1 : message.precision_.ordinal());
            } else { out.writeString(message.precision_ == GBTTolerancePrecision.UNKNOWN ? "UNKNOWN" : message.precision_.name());
            }
            out.exitField();
        }
        if (!"".equals(message.holeCalloutId_) || out.isExportMode()) {
            out.enterField("holeCalloutId", 11, (byte) 7);
            out.writeString(message.holeCalloutId_);
            out.exitField();
        }
        if (!"".equals(message.chamferCalloutId_) || out.isExportMode()) {
            out.enterField("chamferCalloutId", 12, (byte) 7);
            out.writeString(message.chamferCalloutId_);
            out.exitField();
        }
        // Outside export mode, written only when true.
        if (message.hasDefaultTolerances_ || out.isExportMode()) {
            out.enterField("hasDefaultTolerances", 13, (byte) 0);
            out.writeBoolean(message.hasDefaultTolerances_);
            out.exitField();
        }
        // Closes this type's block before the list-item base writes its own fields, called with
        // isBaseClass true. This is the same order the non-flexible reader expects.
        out.exitClass();
        GBTInspectionListItem.writeDataNonpolymorphic(out, message, true);
        // Only the top-level call, made from writeData, closes the outer scope; a caller writing a
        // derived type closes its own.
        if (!isBaseClass) {
            out.exitClass();
        }
    }

    @Override
    public BTTreeNode getChild(BTChildReference childIndex) {
        switch (childIndex.getFieldIndex()) {
        case 4440064:{
            List<BTInspectionListItemStatus> list = getStatuses();
            return getBoundsChecked(list, childIndex.getIndexInField());
        }
        default:
            return null;
        }
    }

    @Override
    public boolean setChild(BTChildReference childIndex, BTTreeNode newValue) {
        // Replaces one status in place; List.set never grows the list. A node of the wrong type,
        // an argument the list rejects, or an index outside the list all give false instead of an
        // exception.
        try {
            switch (childIndex.getFieldIndex()) {
            case 4440064:{
                List<BTInspectionListItemStatus> list = getStatuses();
                list.set(childIndex.getIndexInField(), (BTInspectionListItemStatus) newValue);
                return true;
            }
            default:
                return false;
            }
        } catch (ClassCastException castException) {
            return false;
        } catch (IllegalArgumentException illegalArgumentException) {
            return false;
        } catch (IndexOutOfBoundsException indexException) {
            return false;
        }
    }

    @Override
    public boolean toNextReference(BTChildReference ref) {
        switch (ref.getFieldIndex()) {
        case 4440064:
            List<BTInspectionListItemStatus> list = getStatuses();
            // Example with three statuses: index 1 advances to 2 and returns true. At index 2, the
            // next index would be 3, which is not below 3, so it returns false and ref stays
            // unchanged. A negative index also returns false.
            if (ref.getIndexInField() < 0 || ref.getIndexInField() + 1 >= list.size()) {
                return false;
            }
            ref.setIndexInField(ref.getIndexInField() + 1);
            return true;
        default:
            return false;
        }
    }

    @Override
    public List<? extends BTTreeNode> getChildListField(int fieldIndex) {
        switch (fieldIndex) {
        case 4440064:
            // Returns the live statuses list, not a copy, so edits through it change this item.
            return getStatuses();
        default:
            return null;
        }
    }

    @Override
    public List<Integer> getChildListIndices() {
        // A single-element list, because statuses is the only child list this type exposes.
        return Collections.singletonList(4440064);
    }

    @Override
    public boolean nonChildDeepEquals(BTTreeNode baseOther) {
        // The base comparison runs first. Then every own field is compared: doubles and booleans
        // by value, enums by identity, and strings and lists with equals, where lists must match
        // element by element in the same order.
        if (!super.nonChildDeepEquals(baseOther)) { return false; }
            GBTInspectionListFeatureDimensionItem other = (GBTInspectionListFeatureDimensionItem) baseOther;
        if (nominalValue_ != other.nominalValue_) {
            return false;
        }
        if (toleranceType_ != other.toleranceType_) {
            return false;
        }
        if (upperTolerance_ != other.upperTolerance_) {
            return false;
        }
        if (lowerTolerance_ != other.lowerTolerance_) {
            return false;
        }
        if (!firstReferences_.equals(other.firstReferences_)) {
            return false;
        }
        if (!secondReferences_.equals(other.secondReferences_)) {
            return false;
        }
        if (!featureId_.equals(other.featureId_)) {
            return false;
        }
        if (!parameterId_.equals(other.parameterId_)) {
            return false;
        }
        if (dimensionType_ != other.dimensionType_) {
            return false;
        }
        if (!sketchConstraintId_.equals(other.sketchConstraintId_)) {
            return false;
        }
        if (precision_ != other.precision_) {
            return false;
        }
        if (!holeCalloutId_.equals(other.holeCalloutId_)) {
            return false;
        }
        if (!chamferCalloutId_.equals(other.chamferCalloutId_)) {
            return false;
        }
        if (hasDefaultTolerances_ != other.hasDefaultTolerances_) {
            return false;
        }
        return true;
    }

    @Override
    public boolean nonChangeableDeepEqualsForDiff(BTTreeNode baseOther,
                                                      boolean applyIgnoreClasses) {
        // Only the two reference lists are compared here; the scalar fields are left to
        // getChildField through getChangeableChildFieldIndices. When applyIgnoreClasses is true,
        // both lists are always compared. When it is false, a list is skipped if ignoreForTreeDiff
        // reports its field index.
        if(!super.nonChangeableDeepEqualsForDiff(baseOther, applyIgnoreClasses)) {
            return false;
        }

        GBTInspectionListFeatureDimensionItem other = (GBTInspectionListFeatureDimensionItem) baseOther;
        if ((applyIgnoreClasses || !ignoreForTreeDiff(FIELD_INDEX_FIRSTREFERENCES) ) && !firstReferences_.equals(other.firstReferences_)) {
            return false;
        }
        if ((applyIgnoreClasses || !ignoreForTreeDiff(FIELD_INDEX_SECONDREFERENCES) ) && !secondReferences_.equals(other.secondReferences_)) {
            return false;
        }
        return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices() {
        // Lists every own scalar field plus 4440065, which getChildField and setChildField map to
        // isDerived. The two reference lists are left out, matching the missing cases for them in
        // getChildField.
        return Arrays.asList(FIELD_INDEX_NOMINALVALUE, FIELD_INDEX_TOLERANCETYPE, FIELD_INDEX_UPPERTOLERANCE, FIELD_INDEX_LOWERTOLERANCE, FIELD_INDEX_FEATUREID, FIELD_INDEX_PARAMETERID, FIELD_INDEX_DIMENSIONTYPE, FIELD_INDEX_SKETCHCONSTRAINTID, FIELD_INDEX_PRECISION, FIELD_INDEX_HOLECALLOUTID, FIELD_INDEX_CHAMFERCALLOUTID, FIELD_INDEX_HASDEFAULTTOLERANCES, 4440065);
    }

    @Override
    public BTFieldValue getChildField(int index) {
        switch (index) {
        case 13651968:
            return new BTFieldValueDouble(getNominalValue()); //DOUBLE
        case 13651969:
            return new BTFieldValueString(getToleranceType().toString()); //ENUM
        case 13651970:
            return new BTFieldValueDouble(getUpperTolerance()); //DOUBLE
        case 13651971:
            return new BTFieldValueDouble(getLowerTolerance()); //DOUBLE
            // skip firstReferences_
            // skip secondReferences_
        case 13651974:
            return new BTFieldValueString(getFeatureId()); //STRING
        case 13651975:
            return new BTFieldValueString(getParameterId()); //STRING
        case 13651976:
            return new BTFieldValueString(getDimensionType().toString()); //ENUM
        case 13651977:
            return new BTFieldValueString(getSketchConstraintId()); //STRING
        case 13651978:
            return new BTFieldValueString(getPrecision().toString()); //ENUM
        case 13651979:
            return new BTFieldValueString(getHoleCalloutId()); //STRING
        case 13651980:
            return new BTFieldValueString(getChamferCalloutId()); //STRING
        case 13651981:
            return new BTFieldValueBoolean(getHasDefaultTolerances()); //BOOLEAN
        case 4440065:
            return new BTFieldValueBoolean(getIsDerived()); //BOOLEAN
        default:
            return null;
        }
    }

    @Override
    public boolean setChildField(final int index, final BTFieldValue newValue) {
        // Casts to the expected BTFieldValue subclass and applies the value through the public
        // setter. A mismatched value type (ClassCastException) or a name valueOf does not
        // recognise (IllegalArgumentException) returns false. For example, "NONE" at 13651969 sets
        // NONE, while "none" fails because valueOf is case-sensitive.
        try {
            switch (index) {
            case 13651968:
                setNominalValue(((BTFieldValueDouble) newValue).getValue());
                return true;
            case 13651969:
                setToleranceType(GBTToleranceType.valueOf((((BTFieldValueString) newValue).getValue())));
                return true;
            case 13651970:
                setUpperTolerance(((BTFieldValueDouble) newValue).getValue());
                return true;
            case 13651971:
                setLowerTolerance(((BTFieldValueDouble) newValue).getValue());
                return true;
                // skip firstReferences_
                // skip secondReferences_
            case 13651974:
                setFeatureId((((BTFieldValueString) newValue).getValue()));
                return true;
            case 13651975:
                setParameterId((((BTFieldValueString) newValue).getValue()));
                return true;
            case 13651976:
                setDimensionType(GBTFeatureDimensionType.valueOf((((BTFieldValueString) newValue).getValue())));
                return true;
            case 13651977:
                setSketchConstraintId((((BTFieldValueString) newValue).getValue()));
                return true;
            case 13651978:
                setPrecision(GBTTolerancePrecision.valueOf((((BTFieldValueString) newValue).getValue())));
                return true;
            case 13651979:
                setHoleCalloutId((((BTFieldValueString) newValue).getValue()));
                return true;
            case 13651980:
                setChamferCalloutId((((BTFieldValueString) newValue).getValue()));
                return true;
            case 13651981:
                setHasDefaultTolerances(((BTFieldValueBoolean) newValue).getValue());
                return true;
            case 4440065:
                // Shares the derived-flag index that getChildField also exposes, so an edit to it
                // goes through the overridden setter.
                setIsDerived(((BTFieldValueBoolean) newValue).getValue());
                return true;

            default:
                return false;
            }
        } catch (final ClassCastException castException) {
            return false;
        } catch (final IllegalArgumentException illegalArgumentException) {
            return false;
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage baseOther) {
        // The identity check returns early. Otherwise the base deepEquals must pass before the
        // same own-field checks as nonChildDeepEquals run.
        if (baseOther == this) { return true; }
        if (!super.deepEquals(baseOther)) { return false; }
            GBTInspectionListFeatureDimensionItem other = (GBTInspectionListFeatureDimensionItem) baseOther;
        if (nominalValue_ != other.nominalValue_) {
            return false;
        }
        if (toleranceType_ != other.toleranceType_) {
            return false;
        }
        if (upperTolerance_ != other.upperTolerance_) {
            return false;
        }
        if (lowerTolerance_ != other.lowerTolerance_) {
            return false;
        }
        if (!firstReferences_.equals(other.firstReferences_)) {
            return false;
        }
        if (!secondReferences_.equals(other.secondReferences_)) {
            return false;
        }
        if (!featureId_.equals(other.featureId_)) {
            return false;
        }
        if (!parameterId_.equals(other.parameterId_)) {
            return false;
        }
        if (dimensionType_ != other.dimensionType_) {
            return false;
        }
        if (!sketchConstraintId_.equals(other.sketchConstraintId_)) {
            return false;
        }
        if (precision_ != other.precision_) {
            return false;
        }
        if (!holeCalloutId_.equals(other.holeCalloutId_)) {
            return false;
        }
        if (!chamferCalloutId_.equals(other.chamferCalloutId_)) {
            return false;
        }
        if (hasDefaultTolerances_ != other.hasDefaultTolerances_) {
            return false;
        }
        return true;
    }

    @Override
    public int getFirstChildField() {
        // Child traversal starts at the statuses list, the only child list here.
        return 4440064;
    }

    protected GBTInspectionListFeatureDimensionItem() {
    }

    /**
     * Reports true from isUnknownClass. clone returns the same subclass, so the flag survives
     * copying. deepEquals compares identity only, so two distinct instances never compare equal,
     * even when every field matches.
     */
    public static final class Unknown3333 extends BTInspectionListFeatureDimensionItem {
        @Override
        public GBTInspectionListFeatureDimensionItem.Unknown3333 clone() {
            try (BTConstructionMode m = BTConstructionMode.setSerializing()) {
                GBTInspectionListFeatureDimensionItem.Unknown3333 serializableMessage = new GBTInspectionListFeatureDimensionItem.Unknown3333();
                serializableMessage.copyData(this);
                return serializableMessage;
            }
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return this== other;
        }
    }
}
