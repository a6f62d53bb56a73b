/*
 * Holds the weld details of one inspection list item: an annotation id and type, a weld reference,
 * an upper and a lower group (each with a weld type, a groove, a root opening and four numeric
 * values), and a reference string. It also moves these through binary and export streams, copies,
 * equality checks and index-based field access. readData fills this class's fields through
 * readDataNonpolymorphic, then either walks the base-class sections in whatever order the stream
 * holds them or reads them in a fixed order. writeData writes only the non-default fields of this
 * level, then hands off to the parent writer. The same defaults appear in the constructor,
 * initNonpolymorphic, the reader's else-branches and the writer's skip tests, and all four must
 * stay in agreement.
 */
package com.ixbetor.serialize.computeddata.annotation.gen;

import com.ixbetor.serialize.computeddata.annotation.BTInspectionListWeldItem;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;

import java.io.IOException;

/**
 * Abstract, so instances come from BTInspectionListWeldItem or from Unknown3595. Each setter casts
 * this to BTInspectionListWeldItem, and that cast only succeeds because every concrete instance is
 * of that subclass.
 */
public abstract class GBTInspectionListWeldItem extends com.ixbetor.serialize.computeddata.annotation.BTInspectionListItem
{
    /**
     * Sets the same defaults that initNonpolymorphic and the reader's absent-field branches use.
     * An item that is built and then written comes out with its empty strings and zero doubles
     * omitted, and reading it back restores identical values.
     */
    protected GBTInspectionListWeldItem()
    {
        super();
        // Empty strings stand for unset values. The writer skips "" and the reader returns "" when
        // the field is missing, so null is never used as the empty marker.
        annotationId_ = "";
        annotationType_ = com.ixbetor.serialize.annotation.gen.GBTAnnotationType.DATUM;
        weldReference_ = "";
        upperWeldType_ = com.ixbetor.serialize.annotation.gen.GBTWeldType.NONE;
        // Every double starts at zero because the writer omits values equal to DOUBLE_PLUS_ZERO,
        // and the reader fills in 0. when a field is absent.
        upperGroove_ = 0.;
        upperRootOpening_ = 0.;
        upperValueOne_ = 0.;
        upperValueTwo_ = 0.;
        upperValueThree_ = 0.;
        upperValueFour_ = 0.;
        lowerWeldType_ = com.ixbetor.serialize.annotation.gen.GBTWeldType.NONE;
        lowerGroove_ = 0.;
        lowerRootOpening_ = 0.;
        lowerValueOne_ = 0.;
        lowerValueTwo_ = 0.;
        lowerValueThree_ = 0.;
        lowerValueFour_ = 0.;
        reference_ = "";
    }

    /**
     * Concrete subclass whose isUnknownClass returns true. It overrides clone and deepEquals so
     * that copying keeps this type and equality is decided by identity alone.
     */
    public static final class Unknown3595 extends com.ixbetor.serialize.computeddata.annotation.BTInspectionListWeldItem
    {
        @Override
        public final boolean isUnknownClass() { return true; }

        /**
         * Overridden so that a copy of an Unknown3595 stays an Unknown3595. The base clone would
         * build a plain BTInspectionListWeldItem instead.
         */
        @Override
        public Unknown3595 clone()
        {
            // The construction mode is opened in try-with-resources, so it is closed when the copy
            // is returned or when copyData throws.
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionListWeldItem.Unknown3595
                copy = new com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionListWeldItem.Unknown3595();
                copy.copyData(this);
                return copy;
            }
        }

        /**
         * Returns true only when other is this exact instance. Two separate Unknown3595 objects
         * with identical field values still compare unequal.
         */
        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
        {
            return this == other;
        }
    }

    // Field Names and Export Field Names
    public static final String ANNOTATIONID =
            "annotationId";
    public static final String ANNOTATIONTYPE =
            "annotationType";
    public static final String WELDREFERENCE =
            "weldReference";
    public static final String UPPERWELDTYPE =
            "upperWeldType";
    public static final String UPPERGROOVE =
            "upperGroove";
    public static final String UPPERROOTOPENING =
            "upperRootOpening";
    public static final String UPPERVALUEONE =
            "upperValueOne";
    public static final String UPPERVALUETWO =
            "upperValueTwo";
    public static final String UPPERVALUETHREE =
            "upperValueThree";
    public static final String UPPERVALUEFOUR =
            "upperValueFour";
    public static final String LOWERWELDTYPE =
            "lowerWeldType";
    public static final String LOWERGROOVE =
            "lowerGroove";
    public static final String LOWERROOTOPENING =
            "lowerRootOpening";
    public static final String LOWERVALUEONE =
            "lowerValueOne";
    public static final String LOWERVALUETWO =
            "lowerValueTwo";
    public static final String LOWERVALUETHREE =
            "lowerValueThree";
    public static final String LOWERVALUEFOUR =
            "lowerValueFour";
    public static final String REFERENCE =
            "reference";
    /**
     * Maps each field name to the name used on export. It starts from every entry of the parent's
     * map and then adds this level's eighteen names, each mapped to itself.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        final java.util.Map<String, String> tempFieldNames =
                new java.util.HashMap<String, String>();
        // The parent entries are copied first. If a parent key ever matched one of this class's
        // names, the identity mapping put afterwards would replace the parent's entry.
        tempFieldNames.putAll(
                com.ixbetor.serialize.computeddata.annotation.BTInspectionListItem.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // The order of these puts has no effect, because a HashMap keeps no insertion order.
        tempFieldNames.put(LOWERVALUETWO, LOWERVALUETWO);
        tempFieldNames.put(UPPERVALUETHREE, UPPERVALUETHREE);
        tempFieldNames.put(LOWERVALUETHREE, LOWERVALUETHREE);
        tempFieldNames.put(ANNOTATIONTYPE, ANNOTATIONTYPE);
        tempFieldNames.put(UPPERWELDTYPE, UPPERWELDTYPE);
        tempFieldNames.put(UPPERVALUEFOUR, UPPERVALUEFOUR);
        tempFieldNames.put(LOWERVALUEONE, LOWERVALUEONE);
        tempFieldNames.put(ANNOTATIONID, ANNOTATIONID);
        tempFieldNames.put(UPPERGROOVE, UPPERGROOVE);
        tempFieldNames.put(UPPERROOTOPENING, UPPERROOTOPENING);
        tempFieldNames.put(REFERENCE, REFERENCE);
        tempFieldNames.put(WELDREFERENCE, WELDREFERENCE);
        tempFieldNames.put(UPPERVALUETWO, UPPERVALUETWO);
        tempFieldNames.put(LOWERGROOVE, LOWERGROOVE);
        tempFieldNames.put(LOWERROOTOPENING, LOWERROOTOPENING);
        tempFieldNames.put(LOWERVALUEFOUR, LOWERVALUEFOUR);
        tempFieldNames.put(LOWERWELDTYPE, LOWERWELDTYPE);
        tempFieldNames.put(UPPERVALUEONE, UPPERVALUEONE);
        // The map is wrapped as unmodifiable before publication, so callers get an
        // UnsupportedOperationException if they try to change it.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES =
                java.util.Collections.unmodifiableMap(tempFieldNames);
    }

    // Field Indices
    public static final int FIELD_INDEX_ANNOTATIONID =
            14725120;
    /**
     * These indices are the keys that getChildField, setChildField and
     * getChangeableChildFieldIndices switch on. Changing one value means changing it in all three
     * places.
     */
    public static final int FIELD_INDEX_ANNOTATIONTYPE =
            14725121;
    public static final int FIELD_INDEX_WELDREFERENCE =
            14725122;
    public static final int FIELD_INDEX_UPPERWELDTYPE =
            14725123;
    public static final int FIELD_INDEX_UPPERGROOVE =
            14725124;
    public static final int FIELD_INDEX_UPPERROOTOPENING =
            14725125;
    public static final int FIELD_INDEX_UPPERVALUEONE =
            14725126;
    public static final int FIELD_INDEX_UPPERVALUETWO =
            14725127;
    public static final int FIELD_INDEX_UPPERVALUETHREE =
            14725128;
    public static final int FIELD_INDEX_UPPERVALUEFOUR =
            14725129;
    public static final int FIELD_INDEX_LOWERWELDTYPE =
            14725130;
    public static final int FIELD_INDEX_LOWERGROOVE =
            14725131;
    public static final int FIELD_INDEX_LOWERROOTOPENING =
            14725132;
    public static final int FIELD_INDEX_LOWERVALUEONE =
            14725133;
    public static final int FIELD_INDEX_LOWERVALUETWO =
            14725134;
    public static final int FIELD_INDEX_LOWERVALUETHREE =
            14725135;
    public static final int FIELD_INDEX_LOWERVALUEFOUR =
            14725136;
    public static final int FIELD_INDEX_REFERENCE =
            14725137;

    // Fields
    private String annotationId_;
    /**
     * The enum fields rely on the setters' null checks and on the defaults. getChildField calls
     * toString on them, and the writer calls ordinal or name, with no null guard in either.
     */
    private com.ixbetor.serialize.annotation.gen.GBTAnnotationType annotationType_;
    private String weldReference_;
    private com.ixbetor.serialize.annotation.gen.GBTWeldType upperWeldType_;
    private double upperGroove_;
    private double upperRootOpening_;
    private double upperValueOne_;
    private double upperValueTwo_;
    private double upperValueThree_;
    private double upperValueFour_;
    private com.ixbetor.serialize.annotation.gen.GBTWeldType lowerWeldType_;
    private double lowerGroove_;
    private double lowerRootOpening_;
    private double lowerValueOne_;
    private double lowerValueTwo_;
    private double lowerValueThree_;
    private double lowerValueFour_;
    private String reference_;

    /**
     * Returns the stored String as it is. Because the setter rejects null, the value is "" when
     * unset rather than null.
     */
    public String getAnnotationId()
    {
        return annotationId_;
    }

    /**
     * Rejects null with a NullPointerException before any assignment, so a failed call leaves the
     * old value in place. Returns the object so calls can be chained.
     */
    public BTInspectionListWeldItem setAnnotationId(String annotationId)
    {
        if (annotationId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        annotationId_ = annotationId;
        return (BTInspectionListWeldItem) this;
    }

    public com.ixbetor.serialize.annotation.gen.GBTAnnotationType getAnnotationType()
    {
        return annotationType_;
    }

    public BTInspectionListWeldItem setAnnotationType(com.ixbetor.serialize.annotation.gen.GBTAnnotationType annotationType)
    {
        if (annotationType == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        annotationType_ = annotationType;
        return (BTInspectionListWeldItem) this;
    }

    public String getWeldReference()
    {
        return weldReference_;
    }

    public BTInspectionListWeldItem setWeldReference(String weldReference)
    {
        if (weldReference == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        weldReference_ = weldReference;
        return (BTInspectionListWeldItem) this;
    }

    public com.ixbetor.serialize.annotation.gen.GBTWeldType getUpperWeldType()
    {
        return upperWeldType_;
    }

    public BTInspectionListWeldItem setUpperWeldType(com.ixbetor.serialize.annotation.gen.GBTWeldType upperWeldType)
    {
        if (upperWeldType == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        upperWeldType_ = upperWeldType;
        return (BTInspectionListWeldItem) this;
    }

    public double getUpperGroove()
    {
        return upperGroove_;
    }

    /**
     * The double setters do no validation: NaN, infinities and negative values are all stored as
     * given. Only the enum and String setters throw on null.
     */
    public BTInspectionListWeldItem setUpperGroove(double upperGroove)
    {
        upperGroove_ = upperGroove;
        return (BTInspectionListWeldItem) this;
    }

    public double getUpperRootOpening()
    {
        return upperRootOpening_;
    }

    public BTInspectionListWeldItem setUpperRootOpening(double upperRootOpening)
    {
        upperRootOpening_ = upperRootOpening;
        return (BTInspectionListWeldItem) this;
    }

    public double getUpperValueOne()
    {
        return upperValueOne_;
    }

    public BTInspectionListWeldItem setUpperValueOne(double upperValueOne)
    {
        upperValueOne_ = upperValueOne;
        return (BTInspectionListWeldItem) this;
    }

    public double getUpperValueTwo()
    {
        return upperValueTwo_;
    }

    public BTInspectionListWeldItem setUpperValueTwo(double upperValueTwo)
    {
        upperValueTwo_ = upperValueTwo;
        return (BTInspectionListWeldItem) this;
    }

    public double getUpperValueThree()
    {
        return upperValueThree_;
    }

    public BTInspectionListWeldItem setUpperValueThree(double upperValueThree)
    {
        upperValueThree_ = upperValueThree;
        return (BTInspectionListWeldItem) this;
    }

    public double getUpperValueFour()
    {
        return upperValueFour_;
    }

    public BTInspectionListWeldItem setUpperValueFour(double upperValueFour)
    {
        upperValueFour_ = upperValueFour;
        return (BTInspectionListWeldItem) this;
    }

    public com.ixbetor.serialize.annotation.gen.GBTWeldType getLowerWeldType()
    {
        return lowerWeldType_;
    }

    public BTInspectionListWeldItem setLowerWeldType(com.ixbetor.serialize.annotation.gen.GBTWeldType lowerWeldType)
    {
        if (lowerWeldType == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        lowerWeldType_ = lowerWeldType;
        return (BTInspectionListWeldItem) this;
    }

    public double getLowerGroove()
    {
        return lowerGroove_;
    }

    public BTInspectionListWeldItem setLowerGroove(double lowerGroove)
    {
        lowerGroove_ = lowerGroove;
        return (BTInspectionListWeldItem) this;
    }

    public double getLowerRootOpening()
    {
        return lowerRootOpening_;
    }

    public BTInspectionListWeldItem setLowerRootOpening(double lowerRootOpening)
    {
        lowerRootOpening_ = lowerRootOpening;
        return (BTInspectionListWeldItem) this;
    }

    public double getLowerValueOne()
    {
        return lowerValueOne_;
    }

    public BTInspectionListWeldItem setLowerValueOne(double lowerValueOne)
    {
        lowerValueOne_ = lowerValueOne;
        return (BTInspectionListWeldItem) this;
    }

    public double getLowerValueTwo()
    {
        return lowerValueTwo_;
    }

    public BTInspectionListWeldItem setLowerValueTwo(double lowerValueTwo)
    {
        lowerValueTwo_ = lowerValueTwo;
        return (BTInspectionListWeldItem) this;
    }

    public double getLowerValueThree()
    {
        return lowerValueThree_;
    }

    public BTInspectionListWeldItem setLowerValueThree(double lowerValueThree)
    {
        lowerValueThree_ = lowerValueThree;
        return (BTInspectionListWeldItem) this;
    }

    public double getLowerValueFour()
    {
        return lowerValueFour_;
    }

    public BTInspectionListWeldItem setLowerValueFour(double lowerValueFour)
    {
        lowerValueFour_ = lowerValueFour;
        return (BTInspectionListWeldItem) this;
    }

    public String getReference()
    {
        return reference_;
    }

    public BTInspectionListWeldItem setReference(String reference)
    {
        if (reference == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        reference_ = reference;
        return (BTInspectionListWeldItem) this;
    }

    // Inherited Fields
    @Override
    public BTInspectionListWeldItem setStatuses(java.util.List<com.ixbetor.serialize.computeddata.annotation.BTInspectionListItemStatus> statuses)
    {
        // The inherited setters are overridden only to narrow the return type, so a chain that
        // starts with an inherited setter can continue with the weld setters.
        super.setStatuses(statuses);
        return (BTInspectionListWeldItem) this;
    }

    @Override
    public BTInspectionListWeldItem setIsDerived(boolean isDerived)
    {
        super.setIsDerived(isDerived);
        return (BTInspectionListWeldItem) this;
    }

    @Override
    public BTInspectionListWeldItem setNodeId(com.ixbetor.serialize.util.BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTInspectionListWeldItem) this;
    }

    /**
     * Builds a BTInspectionListWeldItem whatever the runtime type, which is why Unknown3595 needs
     * its own override. The constructor runs while BTConstructionMode.setSerializing is open.
     */
    @Override
    public BTInspectionListWeldItem clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            // The new object starts with constructor defaults. copyData then overwrites every
            // field, both this level's and, through super.copyData, the inherited ones.
            BTInspectionListWeldItem copy = new BTInspectionListWeldItem();
            copy.copyData(this);
            return copy;
        }
    }

    /**
     * Copies this level's fields from m after the parent level copies its own. Any argument that
     * is not a GBTInspectionListWeldItem fails the cast with a ClassCastException.
     */
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage m)
    {
        super.copyData(m);
        // The cast comes after super.copyData, so a wrong type is only detected once the parent
        // has already changed this object.
        GBTInspectionListWeldItem mc = (GBTInspectionListWeldItem) m;
        // These are immutable, so we can simply copy the references
        annotationId_ = mc.annotationId_;
        // Enum constants and Strings are shared by reference and doubles are copied by value, so
        // the copy and the source share no mutable state at this level.
        annotationType_ = mc.annotationType_;
        weldReference_ = mc.weldReference_;
        upperWeldType_ = mc.upperWeldType_;
        upperGroove_ = mc.upperGroove_;
        upperRootOpening_ = mc.upperRootOpening_;
        upperValueOne_ = mc.upperValueOne_;
        upperValueTwo_ = mc.upperValueTwo_;
        upperValueThree_ = mc.upperValueThree_;
        upperValueFour_ = mc.upperValueFour_;
        lowerWeldType_ = mc.lowerWeldType_;
        lowerGroove_ = mc.lowerGroove_;
        lowerRootOpening_ = mc.lowerRootOpening_;
        lowerValueOne_ = mc.lowerValueOne_;
        lowerValueTwo_ = mc.lowerValueTwo_;
        lowerValueThree_ = mc.lowerValueThree_;
        lowerValueFour_ = mc.lowerValueFour_;
        reference_ = mc.reference_;
    }

    /**
     * Reads this level first, then the base levels. With flexible base classes the stream decides
     * the order of the base sections; without them the order is fixed.
     */
    @Override
    public void readData(BTInputStream in_) throws IOException
    {
        // This class's own section always comes first. readDataNonpolymorphic ends with exitClass,
        // so the stream is positioned at the next section when the base sections are read.
        readDataNonpolymorphic(in_, this);
        // The flexible path tolerates sections that are missing, reordered or unknown. The fixed
        // path in the else branch expects both base sections, parent first.
        if (in_.supportsFlexibleBaseClasses())
        {
            // Read base class sections in any order, skipping unknown ones
            int unpackedTypes = 0;
            // Each pass enters one class section. A class id of 0 ends the loop, and any id other
            // than the two known ones has its section exited without being read.
            while (true)
            {
                int classId = in_.enterClass();
                if (classId == 0)
                {
                    break;
                }
                // unpackedTypes records which base sections were seen, using bit 0 for id 1084 and
                // bit 1 for id 20. For example, a stream holding only the 1084 section leaves
                // unpackedTypes at 1, so only the id 20 level falls back to its defaults.
                switch (classId)
                {
                case 1084:
                    com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionListItem.readDataNonpolymorphic(in_, this);
                    unpackedTypes |= (1 << 0);
                    break;
                case 20:
                    com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in_, this);
                    unpackedTypes |= (1 << 1);
                    break;
                // Unknown sections are skipped by exiting them at once, so a stream with extra
                // class sections can still be read.
                default:
                    in_.exitClass();
                    break;
                }
            }
            // A base level whose section never appeared is reset by initNonpolymorphic. Without
            // that, it would keep whatever values the object held before the read.
            if ((unpackedTypes & (1 << 0)) == 0) com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionListItem.initNonpolymorphic(this);
            if ((unpackedTypes & (1 << 1)) == 0) com.ixbetor.serialize.tree.gen.GBTTreeNode.initNonpolymorphic(this);
        }
        else
        {
            // Fixed order: the inspection list item level first, then the tree node level. This is
            // the reverse of nothing in particular, but it must match the order in which those
            // sections appear in a non-flexible stream.
            com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionListItem.readDataNonpolymorphic(in_, this);
            com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in_, this);
        }
    }

    /**
     * Reads each of the eighteen fields by name, position and type byte, in the same order and
     * with the same triples as writeDataNonpolymorphic. Any field that enterField reports as
     * missing is given its default instead.
     */
    protected static void readDataNonpolymorphic(BTInputStream in_, GBTInspectionListWeldItem msg) throws IOException
    {
        // The name "annotationId", position 0 and type byte 7 must match the writer exactly. Every
        // String field here uses byte 7, every enum uses 3 and every double uses 5.
        if (in_.enterField("annotationId", 0, (byte)7))
        {
            msg.annotationId_ = in_.readString();
            in_.exitField();
        }
        else
        {
            msg.annotationId_ = "";
        }
        // When the annotationType field is absent the value becomes DATUM, the same default the
        // constructor sets. The writer emits enums whenever they are non-null, so an absent enum
        // mainly comes from streams that lack the field.
        if (in_.enterField("annotationType", 1, (byte)3))
        {
            // readEnum is handed the full values() array together with the UNKNOWN constant. The
            // writer maps UNKNOWN to -1 in binary mode and to the string "UNKNOWN" in export mode.
            msg.annotationType_ = in_.readEnum(com.ixbetor.serialize.annotation.gen.GBTAnnotationType.values(), com.ixbetor.serialize.annotation.gen.GBTAnnotationType.UNKNOWN, false);
            in_.exitField();
        }
        else
        {
            msg.annotationType_ = com.ixbetor.serialize.annotation.gen.GBTAnnotationType.DATUM;
        }
        if (in_.enterField("weldReference", 2, (byte)7))
        {
            msg.weldReference_ = in_.readString();
            in_.exitField();
        }
        else
        {
            msg.weldReference_ = "";
        }
        if (in_.enterField("upperWeldType", 3, (byte)3))
        {
            msg.upperWeldType_ = in_.readEnum(com.ixbetor.serialize.annotation.gen.GBTWeldType.values(), com.ixbetor.serialize.annotation.gen.GBTWeldType.UNKNOWN, false);
            in_.exitField();
        }
        else
        {
            msg.upperWeldType_ = com.ixbetor.serialize.annotation.gen.GBTWeldType.NONE;
        }
        // Double fields fall back to 0. when absent, which matches the writer's omission of values
        // equal to DOUBLE_PLUS_ZERO. A skipped zero therefore reads back as zero.
        if (in_.enterField("upperGroove", 4, (byte)5))
        {
            msg.upperGroove_ = in_.readDouble();
            in_.exitField();
        }
        else
        {
            msg.upperGroove_ = 0.;
        }
        if (in_.enterField("upperRootOpening", 5, (byte)5))
        {
            msg.upperRootOpening_ = in_.readDouble();
            in_.exitField();
        }
        else
        {
            msg.upperRootOpening_ = 0.;
        }
        if (in_.enterField("upperValueOne", 6, (byte)5))
        {
            msg.upperValueOne_ = in_.readDouble();
            in_.exitField();
        }
        else
        {
            msg.upperValueOne_ = 0.;
        }
        if (in_.enterField("upperValueTwo", 7, (byte)5))
        {
            msg.upperValueTwo_ = in_.readDouble();
            in_.exitField();
        }
        else
        {
            msg.upperValueTwo_ = 0.;
        }
        if (in_.enterField("upperValueThree", 8, (byte)5))
        {
            msg.upperValueThree_ = in_.readDouble();
            in_.exitField();
        }
        else
        {
            msg.upperValueThree_ = 0.;
        }
        if (in_.enterField("upperValueFour", 9, (byte)5))
        {
            msg.upperValueFour_ = in_.readDouble();
            in_.exitField();
        }
        else
        {
            msg.upperValueFour_ = 0.;
        }
        if (in_.enterField("lowerWeldType", 10, (byte)3))
        {
            msg.lowerWeldType_ = in_.readEnum(com.ixbetor.serialize.annotation.gen.GBTWeldType.values(), com.ixbetor.serialize.annotation.gen.GBTWeldType.UNKNOWN, false);
            in_.exitField();
        }
        else
        {
            msg.lowerWeldType_ = com.ixbetor.serialize.annotation.gen.GBTWeldType.NONE;
        }
        if (in_.enterField("lowerGroove", 11, (byte)5))
        {
            msg.lowerGroove_ = in_.readDouble();
            in_.exitField();
        }
        else
        {
            msg.lowerGroove_ = 0.;
        }
        if (in_.enterField("lowerRootOpening", 12, (byte)5))
        {
            msg.lowerRootOpening_ = in_.readDouble();
            in_.exitField();
        }
        else
        {
            msg.lowerRootOpening_ = 0.;
        }
        if (in_.enterField("lowerValueOne", 13, (byte)5))
        {
            msg.lowerValueOne_ = in_.readDouble();
            in_.exitField();
        }
        else
        {
            msg.lowerValueOne_ = 0.;
        }
        if (in_.enterField("lowerValueTwo", 14, (byte)5))
        {
            msg.lowerValueTwo_ = in_.readDouble();
            in_.exitField();
        }
        else
        {
            msg.lowerValueTwo_ = 0.;
        }
        if (in_.enterField("lowerValueThree", 15, (byte)5))
        {
            msg.lowerValueThree_ = in_.readDouble();
            in_.exitField();
        }
        else
        {
            msg.lowerValueThree_ = 0.;
        }
        if (in_.enterField("lowerValueFour", 16, (byte)5))
        {
            msg.lowerValueFour_ = in_.readDouble();
            in_.exitField();
        }
        else
        {
            msg.lowerValueFour_ = 0.;
        }
        if (in_.enterField("reference", 17, (byte)7))
        {
            msg.reference_ = in_.readString();
            in_.exitField();
        }
        else
        {
            msg.reference_ = "";
        }
        // Closes this class's section. readData's loop and the fixed-order calls both depend on
        // it, starting their work at the following section.
        in_.exitClass();
    }

    /**
     * Resets only this level's fields to the constructor defaults; the base levels are left
     * untouched. Flexible reads of subclasses call it when this level's section is missing.
     */
    protected static void initNonpolymorphic(GBTInspectionListWeldItem msg)
    {
        msg.annotationId_ = "";
        msg.annotationType_ = com.ixbetor.serialize.annotation.gen.GBTAnnotationType.DATUM;
        msg.weldReference_ = "";
        msg.upperWeldType_ = com.ixbetor.serialize.annotation.gen.GBTWeldType.NONE;
        msg.upperGroove_ = 0.;
        msg.upperRootOpening_ = 0.;
        msg.upperValueOne_ = 0.;
        msg.upperValueTwo_ = 0.;
        msg.upperValueThree_ = 0.;
        msg.upperValueFour_ = 0.;
        msg.lowerWeldType_ = com.ixbetor.serialize.annotation.gen.GBTWeldType.NONE;
        msg.lowerGroove_ = 0.;
        msg.lowerRootOpening_ = 0.;
        msg.lowerValueOne_ = 0.;
        msg.lowerValueTwo_ = 0.;
        msg.lowerValueThree_ = 0.;
        msg.lowerValueFour_ = 0.;
        msg.reference_ = "";
    }

    /**
     * Starts the chain with nonExt false, so this level opens no class section of its own, while
     * the parent writer called at the end does open one.
     */
    @Override
    public void writeData(BTOutputStream out_) throws IOException
    {
        // Delegating to the static form lets the same field-writing code serve both this object's
        // own write and a write started from a subclass.
        writeDataNonpolymorphic(out_, this, false);
    }

    /**
     * Writes this level's fields, closes the section, then calls the parent writer with nonExt
     * true. When nonExt is true this level first enters class 3595; when it is false an extra
     * exitClass runs at the end instead.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out_, GBTInspectionListWeldItem msg, boolean nonExt) throws IOException
    {
        // Callers above this level pass true so that this level wraps its fields in its own class
        // section. That is what a flexible reader then sees as a separate section to dispatch on.
        if (nonExt)
        {
            out_.enterClass(3595);
        }
        // A field is omitted in binary mode when it holds its default. In export mode every field
        // is written, so an export always lists all eighteen names.
        if (!"".equals(msg.annotationId_)
                || out_.isExportMode())
        {
            out_.enterField("annotationId", 0, (byte)7);
            out_.writeString(msg.annotationId_);
            out_.exitField();
        }
        // Enums are tested against null rather than against their default, so with the defaults
        // and setters shown, DATUM and NONE are still written in binary mode.
        if (msg.annotationType_ != null
                || out_.isExportMode())
        {
            out_.enterField("annotationType", 1, (byte)3);
            // Binary mode stores the enum's ordinal, which makes the stream depend on the constant
            // order in the enum. Export mode stores the constant's name instead.
            if (!out_.isExportMode())
            {
                // UNKNOWN is written as -1 rather than as its ordinal. For example, an
                // annotationType of UNKNOWN produces -1 here and "UNKNOWN" in export mode.
                out_.writeInt32(msg.annotationType_ == com.ixbetor.serialize.annotation.gen.GBTAnnotationType.UNKNOWN ? -1 : msg.annotationType_.ordinal());
            }
            else
            {
                out_.writeString(msg.annotationType_ == com.ixbetor.serialize.annotation.gen.GBTAnnotationType.UNKNOWN ? "UNKNOWN" : msg.annotationType_.name());
            }
            out_.exitField();
        }
        if (!"".equals(msg.weldReference_)
                || out_.isExportMode())
        {
            out_.enterField("weldReference", 2, (byte)7);
            out_.writeString(msg.weldReference_);
            out_.exitField();
        }
        if (msg.upperWeldType_ != null
                || out_.isExportMode())
        {
            out_.enterField("upperWeldType", 3, (byte)3);
            if (!out_.isExportMode())
            {
                out_.writeInt32(msg.upperWeldType_ == com.ixbetor.serialize.annotation.gen.GBTWeldType.UNKNOWN ? -1 : msg.upperWeldType_.ordinal());
            }
            else
            {
                out_.writeString(msg.upperWeldType_ == com.ixbetor.serialize.annotation.gen.GBTWeldType.UNKNOWN ? "UNKNOWN" : msg.upperWeldType_.name());
            }
            out_.exitField();
        }
        // The skip test uses DOUBLE_PLUS_ZERO.equals rather than a primitive comparison, so only a
        // value that this equals call treats as the zero constant is left out.
        if (!DOUBLE_PLUS_ZERO.equals(msg.upperGroove_)
                || out_.isExportMode())
        {
            out_.enterField("upperGroove", 4, (byte)5);
            out_.writeDouble(msg.upperGroove_);
            out_.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(msg.upperRootOpening_)
                || out_.isExportMode())
        {
            out_.enterField("upperRootOpening", 5, (byte)5);
            out_.writeDouble(msg.upperRootOpening_);
            out_.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(msg.upperValueOne_)
                || out_.isExportMode())
        {
            out_.enterField("upperValueOne", 6, (byte)5);
            out_.writeDouble(msg.upperValueOne_);
            out_.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(msg.upperValueTwo_)
                || out_.isExportMode())
        {
            out_.enterField("upperValueTwo", 7, (byte)5);
            out_.writeDouble(msg.upperValueTwo_);
            out_.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(msg.upperValueThree_)
                || out_.isExportMode())
        {
            out_.enterField("upperValueThree", 8, (byte)5);
            out_.writeDouble(msg.upperValueThree_);
            out_.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(msg.upperValueFour_)
                || out_.isExportMode())
        {
            out_.enterField("upperValueFour", 9, (byte)5);
            out_.writeDouble(msg.upperValueFour_);
            out_.exitField();
        }
        if (msg.lowerWeldType_ != null
                || out_.isExportMode())
        {
            out_.enterField("lowerWeldType", 10, (byte)3);
            if (!out_.isExportMode())
            {
                out_.writeInt32(msg.lowerWeldType_ == com.ixbetor.serialize.annotation.gen.GBTWeldType.UNKNOWN ? -1 : msg.lowerWeldType_.ordinal());
            }
            else
            {
                out_.writeString(msg.lowerWeldType_ == com.ixbetor.serialize.annotation.gen.GBTWeldType.UNKNOWN ? "UNKNOWN" : msg.lowerWeldType_.name());
            }
            out_.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(msg.lowerGroove_)
                || out_.isExportMode())
        {
            out_.enterField("lowerGroove", 11, (byte)5);
            out_.writeDouble(msg.lowerGroove_);
            out_.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(msg.lowerRootOpening_)
                || out_.isExportMode())
        {
            out_.enterField("lowerRootOpening", 12, (byte)5);
            out_.writeDouble(msg.lowerRootOpening_);
            out_.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(msg.lowerValueOne_)
                || out_.isExportMode())
        {
            out_.enterField("lowerValueOne", 13, (byte)5);
            out_.writeDouble(msg.lowerValueOne_);
            out_.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(msg.lowerValueTwo_)
                || out_.isExportMode())
        {
            out_.enterField("lowerValueTwo", 14, (byte)5);
            out_.writeDouble(msg.lowerValueTwo_);
            out_.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(msg.lowerValueThree_)
                || out_.isExportMode())
        {
            out_.enterField("lowerValueThree", 15, (byte)5);
            out_.writeDouble(msg.lowerValueThree_);
            out_.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(msg.lowerValueFour_)
                || out_.isExportMode())
        {
            out_.enterField("lowerValueFour", 16, (byte)5);
            out_.writeDouble(msg.lowerValueFour_);
            out_.exitField();
        }
        if (!"".equals(msg.reference_)
                || out_.isExportMode())
        {
            out_.enterField("reference", 17, (byte)7);
            out_.writeString(msg.reference_);
            out_.exitField();
        }
        // Closes the section for this level's fields before the parent writes its own. The
        // parent's output therefore lands in a separate section that a flexible reader can
        // identify by its class id.
        out_.exitClass();
        // nonExt is true here, so the parent wraps its fields in its own class section. That
        // matches the per-section dispatch in readData.
        com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionListItem.writeDataNonpolymorphic(out_, msg, true);
        // When called from writeData no section was entered above, yet this second exitClass still
        // runs after the parent's fields.
        if (!nonExt)
        {
            out_.exitClass();
        }
    }

    // Serializable Children
    @Override
    public com.ixbetor.serialize.tree.BTTreeNode
           getChild(com.ixbetor.serialize.tree.BTChildReference childReference)
    {
        // The only child list is the one at index 4440064, which the code labels statuses_. Any
        // other field index returns null.
        switch (childReference.getFieldIndex())
        {
        case 4440064: // statuses_
            return getBoundsChecked(getStatuses(), childReference.getIndexInField());
        }
        return null;
    }

    // Returns false if the node cannot be cast to the expected type.
    @Override
    @SuppressWarnings("unchecked")
    public boolean setChild(com.ixbetor.serialize.tree.BTChildReference childReference, com.ixbetor.serialize.tree.BTTreeNode node)
    {
        // Casting failures, bad arguments and indexes outside the list are all reported as false
        // rather than thrown. An unrecognised field index also returns false.
        try
        {
            switch (childReference.getFieldIndex())
            {
            case 4440064: // statuses_
                getStatuses().set(childReference.getIndexInField(), (com.ixbetor.serialize.computeddata.annotation.BTInspectionListItemStatus) node);
                return true;
            }
        }
        catch (ClassCastException|IllegalArgumentException|IndexOutOfBoundsException e)
        {
            // A node of the wrong type or an index past the end both end up here. The list is not
            // changed because set throws before replacing anything.
            return false;
        }
        return false;
    }

    // Return true if we can increment the reference, false otherwise.
    @Override
    public boolean toNextReference(com.ixbetor.serialize.tree.BTChildReference childReference)
    {
        // Advances to the next element only while one exists. For example, with three statuses,
        // index 1 moves to 2 and returns true, but index 2 returns false and stays where it is.
        switch (childReference.getFieldIndex())
        {
        case 4440064: // statuses_
            // A negative index is refused outright, so a reference not yet placed in the list
            // cannot be advanced.
            if (childReference.getIndexInField() >= 0
                    && childReference.getIndexInField() + 1 < getStatuses().size())
            {
                childReference.setIndexInField(childReference.getIndexInField() + 1);
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Returns the statuses list itself for its index and null for any other index.
     */
    @Override
    public java.util.List<? extends com.ixbetor.serialize.tree.BTTreeNode> getChildListField(int index)
    {
        switch (index)
        {
        case 4440064:
            return getStatuses();
        }
        return null;
    }

    /**
     * The statuses index is the only child list index reported, and it matches the cases in
     * getChild, setChild and toNextReference.
     */
    @Override
    public java.util.List<Integer> getChildListIndices()
    {
        return java.util.Collections.singletonList(4440064);
    }

    /**
     * Compares the parent's non-child data first, then every weld field, returning false at the
     * first difference. The cast throws a ClassCastException if o_ is of another type.
     */
    @Override
    public boolean nonChildDeepEquals(com.ixbetor.serialize.tree.BTTreeNode o_)
    {
        // The parent check runs before the cast, so a mismatch that the parent detects returns
        // false without the cast ever being attempted.
        if (!super.nonChildDeepEquals(o_)) return false;
        GBTInspectionListWeldItem other = (GBTInspectionListWeldItem) o_;
        if (!(annotationId_.equals(other.annotationId_)))
        {
            return false;
        }
        if (annotationType_ != other.annotationType_)
        {
            return false;
        }
        if (!(weldReference_.equals(other.weldReference_)))
        {
            return false;
        }
        if (upperWeldType_ != other.upperWeldType_)
        {
            return false;
        }
        // The double comparisons use primitive !=. A NaN in a field therefore never matches, while
        // 0.0 and -0.0 count as equal.
        if (upperGroove_ != other.upperGroove_)
        {
            return false;
        }
        if (upperRootOpening_ != other.upperRootOpening_)
        {
            return false;
        }
        if (upperValueOne_ != other.upperValueOne_)
        {
            return false;
        }
        if (upperValueTwo_ != other.upperValueTwo_)
        {
            return false;
        }
        if (upperValueThree_ != other.upperValueThree_)
        {
            return false;
        }
        if (upperValueFour_ != other.upperValueFour_)
        {
            return false;
        }
        if (lowerWeldType_ != other.lowerWeldType_)
        {
            return false;
        }
        if (lowerGroove_ != other.lowerGroove_)
        {
            return false;
        }
        if (lowerRootOpening_ != other.lowerRootOpening_)
        {
            return false;
        }
        if (lowerValueOne_ != other.lowerValueOne_)
        {
            return false;
        }
        if (lowerValueTwo_ != other.lowerValueTwo_)
        {
            return false;
        }
        if (lowerValueThree_ != other.lowerValueThree_)
        {
            return false;
        }
        if (lowerValueFour_ != other.lowerValueFour_)
        {
            return false;
        }
        if (!(reference_.equals(other.reference_)))
        {
            return false;
        }
        return true;
    }

    /**
     * Lists the eighteen weld field indices plus 4440065, which getChildField and setChildField
     * handle as isDerived_. Every index listed here has a case in both methods.
     */
    @Override
    public java.util.List<Integer> getChangeableChildFieldIndices()
    {
        // Arrays.asList returns a fixed-size list on each call, so callers can read it but cannot
        // add or remove entries.
        return java.util.Arrays.asList(
                FIELD_INDEX_ANNOTATIONID,
                FIELD_INDEX_ANNOTATIONTYPE,
                FIELD_INDEX_WELDREFERENCE,
                FIELD_INDEX_UPPERWELDTYPE,
                FIELD_INDEX_UPPERGROOVE,
                FIELD_INDEX_UPPERROOTOPENING,
                FIELD_INDEX_UPPERVALUEONE,
                FIELD_INDEX_UPPERVALUETWO,
                FIELD_INDEX_UPPERVALUETHREE,
                FIELD_INDEX_UPPERVALUEFOUR,
                FIELD_INDEX_LOWERWELDTYPE,
                FIELD_INDEX_LOWERGROOVE,
                FIELD_INDEX_LOWERROOTOPENING,
                FIELD_INDEX_LOWERVALUEONE,
                FIELD_INDEX_LOWERVALUETWO,
                FIELD_INDEX_LOWERVALUETHREE,
                FIELD_INDEX_LOWERVALUEFOUR,
                FIELD_INDEX_REFERENCE,
                4440065);
    }

    /**
     * Wraps each field in a typed value: strings and enums as BTFieldValueString, doubles as
     * BTFieldValueDouble, and isDerived as BTFieldValueBoolean. Unknown indices return null.
     */
    @Override
    public com.ixbetor.serialize.tree.BTFieldValue getChildField(int fieldIndex)
    {
        switch (fieldIndex)
        {
        case FIELD_INDEX_ANNOTATIONID: // annotationId_
            return new com.ixbetor.serialize.tree.BTFieldValueString(getAnnotationId());
        case FIELD_INDEX_ANNOTATIONTYPE: // annotationType_
            // Enums are exposed through toString, while setChildField parses them back with
            // valueOf. The round trip therefore depends on toString yielding the constant's name.
            return new com.ixbetor.serialize.tree.BTFieldValueString(getAnnotationType().toString());
        case FIELD_INDEX_WELDREFERENCE: // weldReference_
            return new com.ixbetor.serialize.tree.BTFieldValueString(getWeldReference());
        case FIELD_INDEX_UPPERWELDTYPE: // upperWeldType_
            return new com.ixbetor.serialize.tree.BTFieldValueString(getUpperWeldType().toString());
        case FIELD_INDEX_UPPERGROOVE: // upperGroove_
            return new com.ixbetor.serialize.tree.BTFieldValueDouble(getUpperGroove());
        case FIELD_INDEX_UPPERROOTOPENING: // upperRootOpening_
            return new com.ixbetor.serialize.tree.BTFieldValueDouble(getUpperRootOpening());
        case FIELD_INDEX_UPPERVALUEONE: // upperValueOne_
            return new com.ixbetor.serialize.tree.BTFieldValueDouble(getUpperValueOne());
        case FIELD_INDEX_UPPERVALUETWO: // upperValueTwo_
            return new com.ixbetor.serialize.tree.BTFieldValueDouble(getUpperValueTwo());
        case FIELD_INDEX_UPPERVALUETHREE: // upperValueThree_
            return new com.ixbetor.serialize.tree.BTFieldValueDouble(getUpperValueThree());
        case FIELD_INDEX_UPPERVALUEFOUR: // upperValueFour_
            return new com.ixbetor.serialize.tree.BTFieldValueDouble(getUpperValueFour());
        case FIELD_INDEX_LOWERWELDTYPE: // lowerWeldType_
            return new com.ixbetor.serialize.tree.BTFieldValueString(getLowerWeldType().toString());
        case FIELD_INDEX_LOWERGROOVE: // lowerGroove_
            return new com.ixbetor.serialize.tree.BTFieldValueDouble(getLowerGroove());
        case FIELD_INDEX_LOWERROOTOPENING: // lowerRootOpening_
            return new com.ixbetor.serialize.tree.BTFieldValueDouble(getLowerRootOpening());
        case FIELD_INDEX_LOWERVALUEONE: // lowerValueOne_
            return new com.ixbetor.serialize.tree.BTFieldValueDouble(getLowerValueOne());
        case FIELD_INDEX_LOWERVALUETWO: // lowerValueTwo_
            return new com.ixbetor.serialize.tree.BTFieldValueDouble(getLowerValueTwo());
        case FIELD_INDEX_LOWERVALUETHREE: // lowerValueThree_
            return new com.ixbetor.serialize.tree.BTFieldValueDouble(getLowerValueThree());
        case FIELD_INDEX_LOWERVALUEFOUR: // lowerValueFour_
            return new com.ixbetor.serialize.tree.BTFieldValueDouble(getLowerValueFour());
        case FIELD_INDEX_REFERENCE: // reference_
            return new com.ixbetor.serialize.tree.BTFieldValueString(getReference());
        case 4440065: // isDerived_
            return new com.ixbetor.serialize.tree.BTFieldValueBoolean(getIsDerived());
        }
        return null;
    }

    /**
     * Sets a field from a typed value and returns false when the value is of the wrong type or the
     * enum name is unknown. An unrecognised index also returns false.
     */
    @Override
    public boolean setChildField(int fieldIndex, com.ixbetor.serialize.tree.BTFieldValue field)
    {
        switch (fieldIndex)
        {
        case FIELD_INDEX_ANNOTATIONID: // annotationId_
            // A BTFieldValueDouble passed for a string field fails the cast and returns false. A
            // null string is passed on to the setter, and its NullPointerException is not among
            // the caught types.
            try { setAnnotationId(((com.ixbetor.serialize.tree.BTFieldValueString) field).getValue());} catch (ClassCastException|IllegalArgumentException e) { return false; }
            return true;
        case FIELD_INDEX_ANNOTATIONTYPE: // annotationType_
            // valueOf accepts only an exact constant name. A misspelt or lower-case name throws
            // IllegalArgumentException, which becomes false and leaves the field unchanged.
            try { setAnnotationType(com.ixbetor.serialize.annotation.gen.GBTAnnotationType.valueOf(((com.ixbetor.serialize.tree.BTFieldValueString) field).getValue())); } catch (ClassCastException|IllegalArgumentException e) { return false; }
            return true;
        case FIELD_INDEX_WELDREFERENCE: // weldReference_
            try { setWeldReference(((com.ixbetor.serialize.tree.BTFieldValueString) field).getValue());} catch (ClassCastException|IllegalArgumentException e) { return false; }
            return true;
        case FIELD_INDEX_UPPERWELDTYPE: // upperWeldType_
            try { setUpperWeldType(com.ixbetor.serialize.annotation.gen.GBTWeldType.valueOf(((com.ixbetor.serialize.tree.BTFieldValueString) field).getValue())); } catch (ClassCastException|IllegalArgumentException e) { return false; }
            return true;
        case FIELD_INDEX_UPPERGROOVE: // upperGroove_
            try { setUpperGroove(((com.ixbetor.serialize.tree.BTFieldValueDouble) field).getValue());} catch (ClassCastException|IllegalArgumentException e) { return false; }
            return true;
        case FIELD_INDEX_UPPERROOTOPENING: // upperRootOpening_
            try { setUpperRootOpening(((com.ixbetor.serialize.tree.BTFieldValueDouble) field).getValue());} catch (ClassCastException|IllegalArgumentException e) { return false; }
            return true;
        case FIELD_INDEX_UPPERVALUEONE: // upperValueOne_
            try { setUpperValueOne(((com.ixbetor.serialize.tree.BTFieldValueDouble) field).getValue());} catch (ClassCastException|IllegalArgumentException e) { return false; }
            return true;
        case FIELD_INDEX_UPPERVALUETWO: // upperValueTwo_
            try { setUpperValueTwo(((com.ixbetor.serialize.tree.BTFieldValueDouble) field).getValue());} catch (ClassCastException|IllegalArgumentException e) { return false; }
            return true;
        case FIELD_INDEX_UPPERVALUETHREE: // upperValueThree_
            try { setUpperValueThree(((com.ixbetor.serialize.tree.BTFieldValueDouble) field).getValue());} catch (ClassCastException|IllegalArgumentException e) { return false; }
            return true;
        case FIELD_INDEX_UPPERVALUEFOUR: // upperValueFour_
            try { setUpperValueFour(((com.ixbetor.serialize.tree.BTFieldValueDouble) field).getValue());} catch (ClassCastException|IllegalArgumentException e) { return false; }
            return true;
        case FIELD_INDEX_LOWERWELDTYPE: // lowerWeldType_
            try { setLowerWeldType(com.ixbetor.serialize.annotation.gen.GBTWeldType.valueOf(((com.ixbetor.serialize.tree.BTFieldValueString) field).getValue())); } catch (ClassCastException|IllegalArgumentException e) { return false; }
            return true;
        case FIELD_INDEX_LOWERGROOVE: // lowerGroove_
            try { setLowerGroove(((com.ixbetor.serialize.tree.BTFieldValueDouble) field).getValue());} catch (ClassCastException|IllegalArgumentException e) { return false; }
            return true;
        case FIELD_INDEX_LOWERROOTOPENING: // lowerRootOpening_
            try { setLowerRootOpening(((com.ixbetor.serialize.tree.BTFieldValueDouble) field).getValue());} catch (ClassCastException|IllegalArgumentException e) { return false; }
            return true;
        case FIELD_INDEX_LOWERVALUEONE: // lowerValueOne_
            try { setLowerValueOne(((com.ixbetor.serialize.tree.BTFieldValueDouble) field).getValue());} catch (ClassCastException|IllegalArgumentException e) { return false; }
            return true;
        case FIELD_INDEX_LOWERVALUETWO: // lowerValueTwo_
            try { setLowerValueTwo(((com.ixbetor.serialize.tree.BTFieldValueDouble) field).getValue());} catch (ClassCastException|IllegalArgumentException e) { return false; }
            return true;
        case FIELD_INDEX_LOWERVALUETHREE: // lowerValueThree_
            try { setLowerValueThree(((com.ixbetor.serialize.tree.BTFieldValueDouble) field).getValue());} catch (ClassCastException|IllegalArgumentException e) { return false; }
            return true;
        case FIELD_INDEX_LOWERVALUEFOUR: // lowerValueFour_
            try { setLowerValueFour(((com.ixbetor.serialize.tree.BTFieldValueDouble) field).getValue());} catch (ClassCastException|IllegalArgumentException e) { return false; }
            return true;
        case FIELD_INDEX_REFERENCE: // reference_
            try { setReference(((com.ixbetor.serialize.tree.BTFieldValueString) field).getValue());} catch (ClassCastException|IllegalArgumentException e) { return false; }
            return true;
        case 4440065: // isDerived_
            try { setIsDerived(((com.ixbetor.serialize.tree.BTFieldValueBoolean) field).getValue());} catch (ClassCastException|IllegalArgumentException e) { return false; }
            return true;
        }
        return false;
    }

    /**
     * Identity returns true immediately. Otherwise the parent must agree first, and then every
     * weld field is compared in the same way as in nonChildDeepEquals.
     */
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage o_)
    {
        // Because of this identity shortcut, an object compares equal to itself even when one of
        // its doubles is NaN, which != would otherwise report as different.
        if (this == o_) return true;
        if (!super.deepEquals(o_)) return false;
        GBTInspectionListWeldItem other = (GBTInspectionListWeldItem) o_;
        if (!annotationId_.equals(other.annotationId_)) return false;
        if (annotationType_ != other.annotationType_) return false;
        if (!weldReference_.equals(other.weldReference_)) return false;
        if (upperWeldType_ != other.upperWeldType_) return false;
        // The double fields use primitive !=, so 0.0 equals -0.0 and NaN never equals another
        // object's NaN.
        if (upperGroove_ != other.upperGroove_) return false;
        if (upperRootOpening_ != other.upperRootOpening_) return false;
        if (upperValueOne_ != other.upperValueOne_) return false;
        if (upperValueTwo_ != other.upperValueTwo_) return false;
        if (upperValueThree_ != other.upperValueThree_) return false;
        if (upperValueFour_ != other.upperValueFour_) return false;
        if (lowerWeldType_ != other.lowerWeldType_) return false;
        if (lowerGroove_ != other.lowerGroove_) return false;
        if (lowerRootOpening_ != other.lowerRootOpening_) return false;
        if (lowerValueOne_ != other.lowerValueOne_) return false;
        if (lowerValueTwo_ != other.lowerValueTwo_) return false;
        if (lowerValueThree_ != other.lowerValueThree_) return false;
        if (lowerValueFour_ != other.lowerValueFour_) return false;
        if (!reference_.equals(other.reference_)) return false;
        return true;
    }

    /**
     * Returns the statuses list index, the only child list this level reports, so traversal begins
     * at that list.
     */
    @Override
    public int getFirstChildField()
    {
        return 4440064;
    }
}
