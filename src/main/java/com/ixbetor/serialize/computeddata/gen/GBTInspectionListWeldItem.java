/*
 * Holds the weld data of an inspection list item: an annotation id and type, a weld reference,
 * upper and lower weld types each with a groove, a root opening and four numeric values, and a
 * reference. It moves that data between memory, a binary or export stream, and a generic field and
 * child-tree interface. Reading and writing both handle this class's own fields first and then the
 * GBTInspectionListItem base. Outside export mode, a field at its default is left out of the
 * stream and restored to that default on read. The defaults appear in four places: the field
 * initializers, initNonpolymorphic, the reader's fallbacks and the writer's skip tests. Setters
 * return the instance as BTInspectionListWeldItem so calls can chain, and the child-tree methods
 * expose only the base's statuses list.
 */
package com.ixbetor.serialize.computeddata.gen;

import com.ixbetor.serialize.annotation.gen.GBTAnnotationType;
import com.ixbetor.serialize.annotation.gen.GBTWeldType;
import com.ixbetor.serialize.computeddata.BTInspectionListItem;
import com.ixbetor.serialize.computeddata.BTInspectionListItemStatus;
import com.ixbetor.serialize.computeddata.BTInspectionListWeldItem;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract: the objects built in this file are BTInspectionListWeldItem, which clone creates, or
 * the nested Unknown3595. Every setter casts this to BTInspectionListWeldItem, so any instance
 * must be of that type.
 */
public abstract class GBTInspectionListWeldItem extends BTInspectionListItem
{
    /**
     * Field names as passed to enterField on both stream sides and used as keys of
     * FIELD_NAMES_TO_EXPORT_FIELD_NAMES. The declaration order here differs from wire order, which
     * follows the field numbers behind the FIELD_INDEX values.
     */
    public static final String WELDREFERENCE = "weldReference";
    public static final String REFERENCE = "reference";
    public static final String LOWERVALUEFOUR = "lowerValueFour";
    public static final String LOWERWELDTYPE = "lowerWeldType";
    public static final String UPPERROOTOPENING = "upperRootOpening";
    public static final String UPPERWELDTYPE = "upperWeldType";
    public static final String LOWERROOTOPENING = "lowerRootOpening";
    public static final String UPPERVALUEFOUR = "upperValueFour";
    public static final String LOWERGROOVE = "lowerGroove";
    public static final String ANNOTATIONTYPE = "annotationType";
    public static final String ANNOTATIONID = "annotationId";
    public static final String UPPERVALUEONE = "upperValueOne";
    public static final String UPPERVALUETHREE = "upperValueThree";
    public static final String UPPERGROOVE = "upperGroove";
    public static final String LOWERVALUEONE = "lowerValueOne";
    public static final String LOWERVALUETWO = "lowerValueTwo";
    public static final String LOWERVALUETHREE = "lowerValueThree";
    public static final String UPPERVALUETWO = "upperValueTwo";
    
    /**
     * Each index is 0xe0b000 plus the field number passed to enterField. For example, upperGroove
     * is field 4, so its index is 0xe0b004, and reference is field 17, giving 0xe0b011.
     * getChildField, setChildField and getChangeableChildFieldIndices all depend on these values.
     */
    public static final int FIELD_INDEX_ANNOTATIONID = 0xe0b000;
    public static final int FIELD_INDEX_ANNOTATIONTYPE = 0xe0b001;
    public static final int FIELD_INDEX_WELDREFERENCE = 0xe0b002;
    public static final int FIELD_INDEX_UPPERWELDTYPE = 0xe0b003;
    public static final int FIELD_INDEX_UPPERGROOVE = 0xe0b004;
    public static final int FIELD_INDEX_UPPERROOTOPENING = 0xe0b005;
    public static final int FIELD_INDEX_UPPERVALUEONE = 0xe0b006;
    public static final int FIELD_INDEX_UPPERVALUETWO = 0xe0b007;
    public static final int FIELD_INDEX_UPPERVALUETHREE = 0xe0b008;
    public static final int FIELD_INDEX_UPPERVALUEFOUR = 0xe0b009;
    public static final int FIELD_INDEX_LOWERWELDTYPE = 0xe0b00a;
    public static final int FIELD_INDEX_LOWERGROOVE = 0xe0b00b;
    public static final int FIELD_INDEX_LOWERROOTOPENING = 0xe0b00c;
    public static final int FIELD_INDEX_LOWERVALUEONE = 0xe0b00d;
    public static final int FIELD_INDEX_LOWERVALUETWO = 0xe0b00e;
    public static final int FIELD_INDEX_LOWERVALUETHREE = 0xe0b00f;
    public static final int FIELD_INDEX_LOWERVALUEFOUR = 0xe0b010;
    public static final int FIELD_INDEX_REFERENCE = 0xe0b011;

    /**
     * Maps each field name to the name it is given on export, including the base class's fields.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // Built in a mutable map and then wrapped as unmodifiable. Each of the eighteen names here
        // maps to itself, and because the base's entries are put first, any same-named entry here
        // would replace the base's.
        final Map<String, String> temp = new HashMap<String, String>();
        temp.putAll(BTInspectionListItem.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp.put("lowerValueTwo", "lowerValueTwo");
        temp.put("upperValueThree", "upperValueThree");
        temp.put("lowerValueThree", "lowerValueThree");
        temp.put("annotationType", "annotationType");
        temp.put("upperWeldType", "upperWeldType");
        temp.put("upperValueFour", "upperValueFour");
        temp.put("lowerValueOne", "lowerValueOne");
        temp.put("annotationId", "annotationId");
        temp.put("upperGroove", "upperGroove");
        temp.put("upperRootOpening", "upperRootOpening");
        temp.put("reference", "reference");
        temp.put("weldReference", "weldReference");
        temp.put("upperValueTwo", "upperValueTwo");
        temp.put("lowerGroove", "lowerGroove");
        temp.put("lowerRootOpening", "lowerRootOpening");
        temp.put("lowerValueFour", "lowerValueFour");
        temp.put("lowerWeldType", "lowerWeldType");
        temp.put("upperValueOne", "upperValueOne");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(temp);
    }

    /**
     * Initial values. They must stay equal to initNonpolymorphic, the reader's fallbacks and the
     * writer's skip tests, or an item left untouched would not read back in the same state after a
     * write.
     */
    private BTObjectId annotationId_ = BTObjectId.EMPTY;
    /**
     * annotationType defaults to DATUM and the weld types default to NONE rather than UNKNOWN.
     * Within this class, UNKNOWN appears only as readEnum's fallback and as the constant the
     * writer encodes specially.
     */
    private GBTAnnotationType annotationType_ = GBTAnnotationType.DATUM;
    private String weldReference_ = "";
    private GBTWeldType upperWeldType_ = GBTWeldType.NONE;
    private double upperGroove_ = 0.0;
    private double upperRootOpening_ = 0.0;
    private double upperValueOne_ = 0.0;
    private double upperValueTwo_ = 0.0;
    private double upperValueThree_ = 0.0;
    private double upperValueFour_ = 0.0;
    private GBTWeldType lowerWeldType_ = GBTWeldType.NONE;
    private double lowerGroove_ = 0.0;
    private double lowerRootOpening_ = 0.0;
    private double lowerValueOne_ = 0.0;
    private double lowerValueTwo_ = 0.0;
    private double lowerValueThree_ = 0.0;
    private double lowerValueFour_ = 0.0;
    private String reference_ = "";

    /**
     * Fields start at their initializer defaults; objects are created through subclasses such as
     * BTInspectionListWeldItem.
     */
    protected GBTInspectionListWeldItem()
    {
    }

    //----------------------------------------------------------------------
    // Accessors
    //----------------------------------------------------------------------

    public String getAnnotationId()
    {
        // Returns the id's text form; setChildField turns that same form back into an id through
        // BTObjectId.fromString.
        return annotationId_.toString();
    }

    /**
     * Returns the stored BTObjectId reference itself, for callers that need the object rather than
     * its text.
     */
    public BTObjectId getAnnotationIdRaw()
    {
        return annotationId_;
    }

    /**
     * Like every setter in this class, returns this cast to BTInspectionListWeldItem so calls can
     * chain. The cast throws ClassCastException if the runtime object is not of that type.
     */
    public BTInspectionListWeldItem setAnnotationId(final BTObjectId val)
    {
        annotationId_ = val;
        return (BTInspectionListWeldItem)this;
    }

    public GBTAnnotationType getAnnotationType()
    {
        return annotationType_;
    }

    public BTInspectionListWeldItem setAnnotationType(final GBTAnnotationType val)
    {
        // The String and enum setters reject null with NullPointerException, so these fields keep
        // a value that equals, toString and the writer can use.
        if( val == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        annotationType_ = val;
        return (BTInspectionListWeldItem)this;
    }

    public String getWeldReference()
    {
        return weldReference_;
    }

    public BTInspectionListWeldItem setWeldReference(final String val)
    {
        if( val == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        weldReference_ = val;
        return (BTInspectionListWeldItem)this;
    }

    public GBTWeldType getUpperWeldType()
    {
        return upperWeldType_;
    }

    public BTInspectionListWeldItem setUpperWeldType(final GBTWeldType val)
    {
        if( val == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        upperWeldType_ = val;
        return (BTInspectionListWeldItem)this;
    }

    public double getUpperGroove()
    {
        return upperGroove_;
    }

    /**
     * The double setters accept any value, including NaN and negative zero, with no range check.
     */
    public BTInspectionListWeldItem setUpperGroove(final double val)
    {
        upperGroove_ = val;
        return (BTInspectionListWeldItem)this;
    }

    public double getUpperRootOpening()
    {
        return upperRootOpening_;
    }

    public BTInspectionListWeldItem setUpperRootOpening(final double val)
    {
        upperRootOpening_ = val;
        return (BTInspectionListWeldItem)this;
    }

    public double getUpperValueOne()
    {
        return upperValueOne_;
    }

    public BTInspectionListWeldItem setUpperValueOne(final double val)
    {
        upperValueOne_ = val;
        return (BTInspectionListWeldItem)this;
    }

    public double getUpperValueTwo()
    {
        return upperValueTwo_;
    }

    public BTInspectionListWeldItem setUpperValueTwo(final double val)
    {
        upperValueTwo_ = val;
        return (BTInspectionListWeldItem)this;
    }

    public double getUpperValueThree()
    {
        return upperValueThree_;
    }

    public BTInspectionListWeldItem setUpperValueThree(final double val)
    {
        upperValueThree_ = val;
        return (BTInspectionListWeldItem)this;
    }

    public double getUpperValueFour()
    {
        return upperValueFour_;
    }

    public BTInspectionListWeldItem setUpperValueFour(final double val)
    {
        upperValueFour_ = val;
        return (BTInspectionListWeldItem)this;
    }

    public GBTWeldType getLowerWeldType()
    {
        return lowerWeldType_;
    }

    public BTInspectionListWeldItem setLowerWeldType(final GBTWeldType val)
    {
        if( val == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        lowerWeldType_ = val;
        return (BTInspectionListWeldItem)this;
    }

    public double getLowerGroove()
    {
        return lowerGroove_;
    }

    public BTInspectionListWeldItem setLowerGroove(final double val)
    {
        lowerGroove_ = val;
        return (BTInspectionListWeldItem)this;
    }

    public double getLowerRootOpening()
    {
        return lowerRootOpening_;
    }

    public BTInspectionListWeldItem setLowerRootOpening(final double val)
    {
        lowerRootOpening_ = val;
        return (BTInspectionListWeldItem)this;
    }

    public double getLowerValueOne()
    {
        return lowerValueOne_;
    }

    public BTInspectionListWeldItem setLowerValueOne(final double val)
    {
        lowerValueOne_ = val;
        return (BTInspectionListWeldItem)this;
    }

    public double getLowerValueTwo()
    {
        return lowerValueTwo_;
    }

    public BTInspectionListWeldItem setLowerValueTwo(final double val)
    {
        lowerValueTwo_ = val;
        return (BTInspectionListWeldItem)this;
    }

    public double getLowerValueThree()
    {
        return lowerValueThree_;
    }

    public BTInspectionListWeldItem setLowerValueThree(final double val)
    {
        lowerValueThree_ = val;
        return (BTInspectionListWeldItem)this;
    }

    public double getLowerValueFour()
    {
        return lowerValueFour_;
    }

    public BTInspectionListWeldItem setLowerValueFour(final double val)
    {
        lowerValueFour_ = val;
        return (BTInspectionListWeldItem)this;
    }

    public String getReference()
    {
        return reference_;
    }

    public BTInspectionListWeldItem setReference(final String val)
    {
        if( val == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        reference_ = val;
        return (BTInspectionListWeldItem)this;
    }

    //----------------------------------------------------------------------
    // Methods from clonable
    //----------------------------------------------------------------------

    @Override
    public BTInspectionListWeldItem clone()
    {
        // The construction mode is held only while the copy is built, and try-with-resources
        // closes it even if copyData throws. The copy is always a plain BTInspectionListWeldItem,
        // which is why Unknown3595 overrides this method to keep its own type.
        try (final BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            final BTInspectionListWeldItem result = new BTInspectionListWeldItem();

            result.copyData(this);

            return result;
        }
    }

    //----------------------------------------------------------------------
    // Methods from BTSerializableMessage
    //----------------------------------------------------------------------

    @Override
    public void copyData(final BTSerializableMessage dataIn)
    {
        // Base fields are copied first. The cast throws ClassCastException if dataIn is not a
        // GBTInspectionListWeldItem. Plain assignment makes the copy share the BTObjectId and
        // String references with the source.
        super.copyData(dataIn);
        GBTInspectionListWeldItem castValue = (GBTInspectionListWeldItem)dataIn;

        annotationId_ = castValue.annotationId_;
        annotationType_ = castValue.annotationType_;
        weldReference_ = castValue.weldReference_;
        upperWeldType_ = castValue.upperWeldType_;
        upperGroove_ = castValue.upperGroove_;
        upperRootOpening_ = castValue.upperRootOpening_;
        upperValueOne_ = castValue.upperValueOne_;
        upperValueTwo_ = castValue.upperValueTwo_;
        upperValueThree_ = castValue.upperValueThree_;
        upperValueFour_ = castValue.upperValueFour_;
        lowerWeldType_ = castValue.lowerWeldType_;
        lowerGroove_ = castValue.lowerGroove_;
        lowerRootOpening_ = castValue.lowerRootOpening_;
        lowerValueOne_ = castValue.lowerValueOne_;
        lowerValueTwo_ = castValue.lowerValueTwo_;
        lowerValueThree_ = castValue.lowerValueThree_;
        lowerValueFour_ = castValue.lowerValueFour_;
        reference_ = castValue.reference_;
    }

    @Override
    public void readData(final BTInputStream istream) throws IOException
    {
        // This class's own fields come first in the stream, matching writeDataNonpolymorphic,
        // which writes them before handing on to the base.
        readDataNonpolymorphic(istream, this);

        // With flexible base classes, each base section carries a tag and may appear in any order
        // or be missing. enterClass returns the next tag and 0 when none remain. Without this
        // mode, the two bases follow in fixed order: GBTInspectionListItem, then GBTTreeNode.
        if (istream.supportsFlexibleBaseClasses())
        {
            boolean foundBase1 = false;
            boolean foundBase2 = false;

            while (true)
            {
                final int baseType = istream.enterClass();
                if (baseType == 0)
                {
                    break;
                }

                switch (baseType)
                {
                // Tag 1084 is read as GBTInspectionListItem data and tag 20 as GBTTreeNode data,
                // and the flags record which of the two appeared.
                case 1084:
                    GBTInspectionListItem.readDataNonpolymorphic(istream, this);
                    foundBase1 = true;
                    break;

                case 20:
                    GBTTreeNode.readDataNonpolymorphic(istream, this);
                    foundBase2 = true;
                    break;

                // A tag with no case is skipped by exitClass so the loop can move on to the next
                // section instead of misreading it.
                default:
                    //Unknown base class
                    istream.exitClass();
                }
            }

            // A base section missing from the stream is reset to its defaults rather than keeping
            // whatever the object held before. For example, a stream with only a 1084 section
            // leaves foundBase2 false, so GBTTreeNode.initNonpolymorphic runs.
            if (!foundBase1)
            {
                GBTInspectionListItem.initNonpolymorphic(this);
            }

            if (!foundBase2)
            {
                GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else
        {
            //First base
            GBTInspectionListItem.readDataNonpolymorphic(istream, this);
            //Second base
        GBTTreeNode.readDataNonpolymorphic(istream, this);
        }
    }

    /**
     * Reads this class's fields in field-number order, 0 to 17. When enterField finds a field, its
     * value is read and closed with exitField. Otherwise the field gets the same default
     * initNonpolymorphic uses, so a field the writer skipped comes back as its default. The final
     * exitClass closes this class's section.
     */
    protected static void readDataNonpolymorphic(final BTInputStream istream, final GBTInspectionListWeldItem theThis) throws IOException
    {
            if ( istream.enterField("annotationId", 0, (byte)7))
        {
            theThis.annotationId_ = istream.readObjectId();
            istream.exitField();
        }
        else
        {
            theThis.annotationId_ = BTObjectId.EMPTY;
        }
            if ( istream.enterField("annotationType", 1, (byte)3))
        {
            // readEnum is given the enum's constants and UNKNOWN as the fallback. The writer
            // stores constants by ordinal, so reordering the enum's constants would change what
            // stored numbers mean.
            theThis.annotationType_ = istream.readEnum(GBTAnnotationType.values(), GBTAnnotationType.UNKNOWN, false);
            istream.exitField();
        }
        else
        {
            theThis.annotationType_ = GBTAnnotationType.DATUM;
        }
            if ( istream.enterField("weldReference", 2, (byte)7))
        {
            theThis.weldReference_ = istream.readString();
            istream.exitField();
        }
        else
        {
            theThis.weldReference_ = "";
        }
            if ( istream.enterField("upperWeldType", 3, (byte)3))
        {
            theThis.upperWeldType_ = istream.readEnum(GBTWeldType.values(), GBTWeldType.UNKNOWN, false);
            istream.exitField();
        }
        else
        {
            theThis.upperWeldType_ = GBTWeldType.NONE;
        }
            if ( istream.enterField("upperGroove", 4, (byte)5))
        {
            theThis.upperGroove_ = istream.readDouble();
            istream.exitField();
        }
        else
        {
            theThis.upperGroove_ = 0.0;
        }
            if ( istream.enterField("upperRootOpening", 5, (byte)5))
        {
            theThis.upperRootOpening_ = istream.readDouble();
            istream.exitField();
        }
        else
        {
            theThis.upperRootOpening_ = 0.0;
        }
            if ( istream.enterField("upperValueOne", 6, (byte)5))
        {
            theThis.upperValueOne_ = istream.readDouble();
            istream.exitField();
        }
        else
        {
            theThis.upperValueOne_ = 0.0;
        }
            if ( istream.enterField("upperValueTwo", 7, (byte)5))
        {
            theThis.upperValueTwo_ = istream.readDouble();
            istream.exitField();
        }
        else
        {
            theThis.upperValueTwo_ = 0.0;
        }
            if ( istream.enterField("upperValueThree", 8, (byte)5))
        {
            theThis.upperValueThree_ = istream.readDouble();
            istream.exitField();
        }
        else
        {
            theThis.upperValueThree_ = 0.0;
        }
            if ( istream.enterField("upperValueFour", 9, (byte)5))
        {
            theThis.upperValueFour_ = istream.readDouble();
            istream.exitField();
        }
        else
        {
            theThis.upperValueFour_ = 0.0;
        }
            if ( istream.enterField("lowerWeldType", 10, (byte)3))
        {
            theThis.lowerWeldType_ = istream.readEnum(GBTWeldType.values(), GBTWeldType.UNKNOWN, false);
            istream.exitField();
        }
        else
        {
            theThis.lowerWeldType_ = GBTWeldType.NONE;
        }
            if ( istream.enterField("lowerGroove", 11, (byte)5))
        {
            theThis.lowerGroove_ = istream.readDouble();
            istream.exitField();
        }
        else
        {
            theThis.lowerGroove_ = 0.0;
        }
            if ( istream.enterField("lowerRootOpening", 12, (byte)5))
        {
            theThis.lowerRootOpening_ = istream.readDouble();
            istream.exitField();
        }
        else
        {
            theThis.lowerRootOpening_ = 0.0;
        }
            if ( istream.enterField("lowerValueOne", 13, (byte)5))
        {
            theThis.lowerValueOne_ = istream.readDouble();
            istream.exitField();
        }
        else
        {
            theThis.lowerValueOne_ = 0.0;
        }
            if ( istream.enterField("lowerValueTwo", 14, (byte)5))
        {
            theThis.lowerValueTwo_ = istream.readDouble();
            istream.exitField();
        }
        else
        {
            theThis.lowerValueTwo_ = 0.0;
        }
            if ( istream.enterField("lowerValueThree", 15, (byte)5))
        {
            theThis.lowerValueThree_ = istream.readDouble();
            istream.exitField();
        }
        else
        {
            theThis.lowerValueThree_ = 0.0;
        }
            if ( istream.enterField("lowerValueFour", 16, (byte)5))
        {
            theThis.lowerValueFour_ = istream.readDouble();
            istream.exitField();
        }
        else
        {
            theThis.lowerValueFour_ = 0.0;
        }
            // reference is the last field, number 17; each number here must equal the low bits of
            // its FIELD_INDEX value and the number the writer uses.
            if ( istream.enterField("reference", 17, (byte)7))
        {
            theThis.reference_ = istream.readString();
            istream.exitField();
        }
        else
        {
            theThis.reference_ = "";
        }

        istream.exitClass();
        }

    /**
     * Puts every field of this class back to its default. readData runs the base versions of this
     * method when a base section is missing from a flexible stream.
     */
    protected static void initNonpolymorphic(final GBTInspectionListWeldItem theThis)
    {
        theThis.annotationId_ = BTObjectId.EMPTY;
        theThis.annotationType_ = GBTAnnotationType.DATUM;
        theThis.weldReference_ = "";
        theThis.upperWeldType_ = GBTWeldType.NONE;
        theThis.upperGroove_ = 0.0;
        theThis.upperRootOpening_ = 0.0;
        theThis.upperValueOne_ = 0.0;
        theThis.upperValueTwo_ = 0.0;
        theThis.upperValueThree_ = 0.0;
        theThis.upperValueFour_ = 0.0;
        theThis.lowerWeldType_ = GBTWeldType.NONE;
        theThis.lowerGroove_ = 0.0;
        theThis.lowerRootOpening_ = 0.0;
        theThis.lowerValueOne_ = 0.0;
        theThis.lowerValueTwo_ = 0.0;
        theThis.lowerValueThree_ = 0.0;
        theThis.lowerValueFour_ = 0.0;
        theThis.reference_ = "";
    }

    @Override
    public void writeData(final BTOutputStream ostream) throws IOException
    {
        // Passes false, so this class's section is not opened here. The writer still closes it
        // after the fields and then runs one more exitClass after the base.
        writeDataNonpolymorphic(ostream, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream ostream, final GBTInspectionListWeldItem theThis, final boolean startNewClass) throws IOException
    {
        // When startNewClass is true, the section opens with class id 3595 and is closed by the
        // exitClass that follows the fields. The base writer is always called with true.
        if (startNewClass)
        {
            ostream.enterClass(3595);
        }

            // Outside export mode, a field holding its default is skipped: an empty id, an empty
            // string, or a double equal to DOUBLE_PLUS_ZERO. Export mode writes every field. The
            // enum fields are tested only against null, so they are written even when they hold
            // their default.
            if(!theThis.annotationId_.isEmpty() || ostream.isExportMode())
            {
            ostream.enterField("annotationId", 0, (byte)7);
            ostream.writeObjectId(theThis.annotationId_);
                ostream.exitField();
            }
            if(theThis.annotationType_ != null || ostream.isExportMode())
            {
            ostream.enterField("annotationType", 1, (byte)3);
                // Binary output stores the enum as an int, -1 for UNKNOWN and otherwise its
                // ordinal; export output stores its name, or "UNKNOWN" for UNKNOWN.
                if (!ostream.isExportMode())
                {
                    ostream.writeInt32(theThis.annotationType_ == GBTAnnotationType.UNKNOWN ? -1 : theThis.annotationType_.ordinal());
                }
                else
                {
                    ostream.writeString(theThis.annotationType_ == GBTAnnotationType.UNKNOWN ? "UNKNOWN" : theThis.annotationType_.name());
                }
                ostream.exitField();
            }
            if(!"".equals(theThis.weldReference_) || ostream.isExportMode())
            {
            ostream.enterField("weldReference", 2, (byte)7);
            ostream.writeString(theThis.weldReference_);
                ostream.exitField();
            }
            if(theThis.upperWeldType_ != null || ostream.isExportMode())
            {
            ostream.enterField("upperWeldType", 3, (byte)3);
                if (!ostream.isExportMode())
                {
                    ostream.writeInt32(theThis.upperWeldType_ == GBTWeldType.UNKNOWN ? -1 : theThis.upperWeldType_.ordinal());
                }
                else
                {
                    ostream.writeString(theThis.upperWeldType_ == GBTWeldType.UNKNOWN ? "UNKNOWN" : theThis.upperWeldType_.name());
                }
                ostream.exitField();
            }
            // The double is boxed and compared with DOUBLE_PLUS_ZERO through equals, not with ==.
            if(!DOUBLE_PLUS_ZERO.equals(theThis.upperGroove_) || ostream.isExportMode())
            {
            ostream.enterField("upperGroove", 4, (byte)5);
            ostream.writeDouble(theThis.upperGroove_);
                ostream.exitField();
            }
            if(!DOUBLE_PLUS_ZERO.equals(theThis.upperRootOpening_) || ostream.isExportMode())
            {
            ostream.enterField("upperRootOpening", 5, (byte)5);
            ostream.writeDouble(theThis.upperRootOpening_);
                ostream.exitField();
            }
            if(!DOUBLE_PLUS_ZERO.equals(theThis.upperValueOne_) || ostream.isExportMode())
            {
            ostream.enterField("upperValueOne", 6, (byte)5);
            ostream.writeDouble(theThis.upperValueOne_);
                ostream.exitField();
            }
            if(!DOUBLE_PLUS_ZERO.equals(theThis.upperValueTwo_) || ostream.isExportMode())
            {
            ostream.enterField("upperValueTwo", 7, (byte)5);
            ostream.writeDouble(theThis.upperValueTwo_);
                ostream.exitField();
            }
            if(!DOUBLE_PLUS_ZERO.equals(theThis.upperValueThree_) || ostream.isExportMode())
            {
            ostream.enterField("upperValueThree", 8, (byte)5);
            ostream.writeDouble(theThis.upperValueThree_);
                ostream.exitField();
            }
            if(!DOUBLE_PLUS_ZERO.equals(theThis.upperValueFour_) || ostream.isExportMode())
            {
            ostream.enterField("upperValueFour", 9, (byte)5);
            ostream.writeDouble(theThis.upperValueFour_);
                ostream.exitField();
            }
            if(theThis.lowerWeldType_ != null || ostream.isExportMode())
            {
            ostream.enterField("lowerWeldType", 10, (byte)3);
                if (!ostream.isExportMode())
                {
                    ostream.writeInt32(theThis.lowerWeldType_ == GBTWeldType.UNKNOWN ? -1 : theThis.lowerWeldType_.ordinal());
                }
                else
                {
                    ostream.writeString(theThis.lowerWeldType_ == GBTWeldType.UNKNOWN ? "UNKNOWN" : theThis.lowerWeldType_.name());
                }
                ostream.exitField();
            }
            if(!DOUBLE_PLUS_ZERO.equals(theThis.lowerGroove_) || ostream.isExportMode())
            {
            ostream.enterField("lowerGroove", 11, (byte)5);
            ostream.writeDouble(theThis.lowerGroove_);
                ostream.exitField();
            }
            if(!DOUBLE_PLUS_ZERO.equals(theThis.lowerRootOpening_) || ostream.isExportMode())
            {
            ostream.enterField("lowerRootOpening", 12, (byte)5);
            ostream.writeDouble(theThis.lowerRootOpening_);
                ostream.exitField();
            }
            if(!DOUBLE_PLUS_ZERO.equals(theThis.lowerValueOne_) || ostream.isExportMode())
            {
            ostream.enterField("lowerValueOne", 13, (byte)5);
            ostream.writeDouble(theThis.lowerValueOne_);
                ostream.exitField();
            }
            if(!DOUBLE_PLUS_ZERO.equals(theThis.lowerValueTwo_) || ostream.isExportMode())
            {
            ostream.enterField("lowerValueTwo", 14, (byte)5);
            ostream.writeDouble(theThis.lowerValueTwo_);
                ostream.exitField();
            }
            if(!DOUBLE_PLUS_ZERO.equals(theThis.lowerValueThree_) || ostream.isExportMode())
            {
            ostream.enterField("lowerValueThree", 15, (byte)5);
            ostream.writeDouble(theThis.lowerValueThree_);
                ostream.exitField();
            }
            if(!DOUBLE_PLUS_ZERO.equals(theThis.lowerValueFour_) || ostream.isExportMode())
            {
            ostream.enterField("lowerValueFour", 16, (byte)5);
            ostream.writeDouble(theThis.lowerValueFour_);
                ostream.exitField();
            }
            if(!"".equals(theThis.reference_) || ostream.isExportMode())
            {
            ostream.enterField("reference", 17, (byte)7);
            ostream.writeString(theThis.reference_);
                ostream.exitField();
            }

        // This class's section is closed before the base is written, so the base data follows as a
        // separate section, which is the order readData expects.
        ostream.exitClass();

        //Class and field for next base
        GBTInspectionListItem.writeDataNonpolymorphic(ostream, theThis, true);

        // Runs only in the startNewClass-false case used by writeData, adding one more exitClass
        // after the base's data.
        if (!startNewClass)
        {
            ostream.exitClass();
        }
    }

    //----------------------------------------------------------------------
    // Methods from BTTreeNode
    //----------------------------------------------------------------------

    @Override
    public BTTreeNode getChild(final BTChildReference reference)
    {
        // Only field index 0x43c000 has children here: the entries of getStatuses(), fetched
        // through getBoundsChecked with the reference's index within the field. Any other field
        // index gives null.
        BTTreeNode result = null;
        switch((int)reference.getFieldIndex())
        {
        case 0x43c000:
            result = getBoundsChecked(getStatuses(), reference.getIndexInField());
            break;
        }
        return result;
    }

    @Override
    public boolean setChild(final BTChildReference reference, final BTTreeNode newChildValue)
    {
        // Replaces one entry of the statuses list and returns false instead of throwing when the
        // value is not a BTInspectionListItemStatus, the index is outside the list, or the list
        // raises IllegalArgumentException. For example, index 5 in a three-entry list fails the
        // set and returns false. An unknown field index also returns false.
        try
        {
            switch((int)reference.getFieldIndex())
            {
            case 0x43c000:
                getStatuses().set(reference.getIndexInField(), (BTInspectionListItemStatus)newChildValue);
                break;
            default:
                return false;
            }

            return true;
        }
        catch (final ClassCastException ex) {}
        catch (final IllegalArgumentException ex) {}
        catch (final IndexOutOfBoundsException ex) {}

        return false;
    }

    @Override
    public boolean toNextReference(final BTChildReference reference)
    {
        final int fieldIndex = (int)reference.getFieldIndex();

        switch(fieldIndex)
        {
        case 0x43c000:
            // Moves the reference to the next status entry when one exists. With three statuses,
            // index 1 becomes 2 and returns true. Index 2 returns false because 2 + 1 >= 3, as
            // does any negative index, and the reference is left unchanged.
            if ((reference.getIndexInField() < 0) || (reference.getIndexInField() + 1 >= getStatuses().size()))
            {
                return false;
            }

            reference.setIndexInField(reference.getIndexInField() + 1);
            return true;

        default:
            return false;
        }
    }

    @Override
    public List<? extends BTTreeNode> getChildListField(final int field)
    {
        // Returns the live statuses list for 0x43c000 and null for any other field.
        switch((int)field)
        {
        case 0x43c000: return getStatuses();

        default:
            return null;
        }
    }

    @Override
    public List<Integer> getChildListIndices()
    {
        // Reports 0x43c000 as the only child-list field, in line with getChild, setChild,
        // toNextReference and getFirstChildField.
        return Collections.singletonList(0x43c000);
    }

    //----------------------------------------------------------------------
    // Methods from BTSerializableMessage
    //----------------------------------------------------------------------

    @Override
    public boolean nonChildDeepEquals(final BTTreeNode dataIn)
    {
        // Compares the base's non-child data first and returns at the first difference. The cast
        // throws ClassCastException if dataIn is not a GBTInspectionListWeldItem. Doubles are
        // compared with !=, so 0.0 equals -0.0 and a NaN in either item makes them unequal. Enums
        // are compared by identity, and the id and strings by equals.
        boolean result = super.nonChildDeepEquals(dataIn);

        if( !result)
        {
            return result;
        }

        GBTInspectionListWeldItem castValue = (GBTInspectionListWeldItem)dataIn;

        if( !annotationId_.equals(castValue.annotationId_))
        {
            return false;
        }

        if( annotationType_ != castValue.annotationType_)
        {
            return false;
        }

        if( !weldReference_.equals(castValue.weldReference_))
        {
            return false;
        }

        if( upperWeldType_ != castValue.upperWeldType_)
        {
            return false;
        }

        if( upperGroove_ != castValue.upperGroove_)
        {
            return false;
        }

        if( upperRootOpening_ != castValue.upperRootOpening_)
        {
            return false;
        }

        if( upperValueOne_ != castValue.upperValueOne_)
        {
            return false;
        }

        if( upperValueTwo_ != castValue.upperValueTwo_)
        {
            return false;
        }

        if( upperValueThree_ != castValue.upperValueThree_)
        {
            return false;
        }

        if( upperValueFour_ != castValue.upperValueFour_)
        {
            return false;
        }

        if( lowerWeldType_ != castValue.lowerWeldType_)
        {
            return false;
        }

        if( lowerGroove_ != castValue.lowerGroove_)
        {
            return false;
        }

        if( lowerRootOpening_ != castValue.lowerRootOpening_)
        {
            return false;
        }

        if( lowerValueOne_ != castValue.lowerValueOne_)
        {
            return false;
        }

        if( lowerValueTwo_ != castValue.lowerValueTwo_)
        {
            return false;
        }

        if( lowerValueThree_ != castValue.lowerValueThree_)
        {
            return false;
        }

        if( lowerValueFour_ != castValue.lowerValueFour_)
        {
            return false;
        }

        if( !reference_.equals(castValue.reference_))
        {
            return false;
        }

        return result;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // All eighteen field indices, 0xe0b000 through 0xe0b011, in field-number order; each one
        // has a case in both getChildField and setChildField.
        return Arrays.asList(0xe0b000, 0xe0b001, 0xe0b002, 0xe0b003, 0xe0b004, 
            0xe0b005, 0xe0b006, 0xe0b007, 0xe0b008, 0xe0b009, 0xe0b00a, 0xe0b00b, 
            0xe0b00c, 0xe0b00d, 0xe0b00e, 0xe0b00f, 0xe0b010, 0xe0b011
        );
    }

    @Override
    public BTFieldValue getChildField(final int field)
    {
        // Wraps the field in a BTFieldValue: the id and the two strings as BTFieldValueString, the
        // enums as BTFieldValueString of their toString, and the doubles as BTFieldValueDouble. An
        // index outside 0xe0b000 to 0xe0b011 falls through to null.
        switch(field)
        {
        case FIELD_INDEX_ANNOTATIONID:
            return new BTFieldValueString(getAnnotationId());
        case FIELD_INDEX_ANNOTATIONTYPE:
            return new BTFieldValueString(getAnnotationType().toString());
        case FIELD_INDEX_WELDREFERENCE:
            return new BTFieldValueString(getWeldReference());
        case FIELD_INDEX_UPPERWELDTYPE:
            return new BTFieldValueString(getUpperWeldType().toString());
        case FIELD_INDEX_UPPERGROOVE:
            return new BTFieldValueDouble(getUpperGroove());
        case FIELD_INDEX_UPPERROOTOPENING:
            return new BTFieldValueDouble(getUpperRootOpening());
        case FIELD_INDEX_UPPERVALUEONE:
            return new BTFieldValueDouble(getUpperValueOne());
        case FIELD_INDEX_UPPERVALUETWO:
            return new BTFieldValueDouble(getUpperValueTwo());
        case FIELD_INDEX_UPPERVALUETHREE:
            return new BTFieldValueDouble(getUpperValueThree());
        case FIELD_INDEX_UPPERVALUEFOUR:
            return new BTFieldValueDouble(getUpperValueFour());
        case FIELD_INDEX_LOWERWELDTYPE:
            return new BTFieldValueString(getLowerWeldType().toString());
        case FIELD_INDEX_LOWERGROOVE:
            return new BTFieldValueDouble(getLowerGroove());
        case FIELD_INDEX_LOWERROOTOPENING:
            return new BTFieldValueDouble(getLowerRootOpening());
        case FIELD_INDEX_LOWERVALUEONE:
            return new BTFieldValueDouble(getLowerValueOne());
        case FIELD_INDEX_LOWERVALUETWO:
            return new BTFieldValueDouble(getLowerValueTwo());
        case FIELD_INDEX_LOWERVALUETHREE:
            return new BTFieldValueDouble(getLowerValueThree());
        case FIELD_INDEX_LOWERVALUEFOUR:
            return new BTFieldValueDouble(getLowerValueFour());
        case FIELD_INDEX_REFERENCE:
            return new BTFieldValueString(getReference());
        }

        return null;
    }

    @Override
    public boolean setChildField(final int field, final BTFieldValue fieldValue)
    {
        try
        {
            // Each case casts fieldValue to the wrapper type getChildField produces for that index
            // and then calls the matching setter. A wrong wrapper type, or an enum name valueOf
            // does not know, throws an exception that is caught below and yields false. An index
            // that matches no case also yields false.
            switch(field)
            {
                case FIELD_INDEX_ANNOTATIONID:
                {
                    // Parses the text form that getChildField produces through getAnnotationId.
                    setAnnotationId(BTObjectId.fromString(((BTFieldValueString)fieldValue).getValue()));
                    return true;
                }

                case FIELD_INDEX_ANNOTATIONTYPE:
                {
                    // Example: a BTFieldValueString holding "DATUM" sets annotationType to DATUM
                    // and returns true. A BTFieldValueDouble passed here fails the cast and
                    // returns false.
                    setAnnotationType(GBTAnnotationType.valueOf(((BTFieldValueString)fieldValue).getValue()));
                    return true;
                }

                case FIELD_INDEX_WELDREFERENCE:
                {
                    setWeldReference(((BTFieldValueString)fieldValue).getValue());
                    return true;
                }

                case FIELD_INDEX_UPPERWELDTYPE:
                {
                    setUpperWeldType(GBTWeldType.valueOf(((BTFieldValueString)fieldValue).getValue()));
                    return true;
                }

                case FIELD_INDEX_UPPERGROOVE:
                {
                    setUpperGroove(((BTFieldValueDouble)fieldValue).getValue());
                    return true;
                }

                case FIELD_INDEX_UPPERROOTOPENING:
                {
                    setUpperRootOpening(((BTFieldValueDouble)fieldValue).getValue());
                    return true;
                }

                case FIELD_INDEX_UPPERVALUEONE:
                {
                    setUpperValueOne(((BTFieldValueDouble)fieldValue).getValue());
                    return true;
                }

                case FIELD_INDEX_UPPERVALUETWO:
                {
                    setUpperValueTwo(((BTFieldValueDouble)fieldValue).getValue());
                    return true;
                }

                case FIELD_INDEX_UPPERVALUETHREE:
                {
                    setUpperValueThree(((BTFieldValueDouble)fieldValue).getValue());
                    return true;
                }

                case FIELD_INDEX_UPPERVALUEFOUR:
                {
                    setUpperValueFour(((BTFieldValueDouble)fieldValue).getValue());
                    return true;
                }

                case FIELD_INDEX_LOWERWELDTYPE:
                {
                    setLowerWeldType(GBTWeldType.valueOf(((BTFieldValueString)fieldValue).getValue()));
                    return true;
                }

                case FIELD_INDEX_LOWERGROOVE:
                {
                    setLowerGroove(((BTFieldValueDouble)fieldValue).getValue());
                    return true;
                }

                case FIELD_INDEX_LOWERROOTOPENING:
                {
                    setLowerRootOpening(((BTFieldValueDouble)fieldValue).getValue());
                    return true;
                }

                case FIELD_INDEX_LOWERVALUEONE:
                {
                    setLowerValueOne(((BTFieldValueDouble)fieldValue).getValue());
                    return true;
                }

                case FIELD_INDEX_LOWERVALUETWO:
                {
                    setLowerValueTwo(((BTFieldValueDouble)fieldValue).getValue());
                    return true;
                }

                case FIELD_INDEX_LOWERVALUETHREE:
                {
                    setLowerValueThree(((BTFieldValueDouble)fieldValue).getValue());
                    return true;
                }

                case FIELD_INDEX_LOWERVALUEFOUR:
                {
                    setLowerValueFour(((BTFieldValueDouble)fieldValue).getValue());
                    return true;
                }

                case FIELD_INDEX_REFERENCE:
                {
                    setReference(((BTFieldValueString)fieldValue).getValue());
                    return true;
                }

            }
        }
        catch( ClassCastException e)
        {}
        catch( IllegalArgumentException e)
        {}

        return false;
    }

    @Override
    public boolean deepEquals(final BTSerializableMessage dataIn)
    {
        // Identity shortcut: an item always equals itself, even when one of its doubles is NaN,
        // which the field checks below would treat as unequal.
        if( this == dataIn)
        {
            return true;
        }

        // Defers first to the base's deepEquals. If that passes, it compares the same eighteen
        // fields by the same rules as nonChildDeepEquals.
        boolean result = super.deepEquals(dataIn);

        if( !result)
        {
            return result;
        }

        GBTInspectionListWeldItem castValue = (GBTInspectionListWeldItem)dataIn;

        if( !annotationId_.equals(castValue.annotationId_))
        {
            return false;
        }

        if( annotationType_ != castValue.annotationType_)
        {
            return false;
        }

        if( !weldReference_.equals(castValue.weldReference_))
        {
            return false;
        }

        if( upperWeldType_ != castValue.upperWeldType_)
        {
            return false;
        }

        if( upperGroove_ != castValue.upperGroove_)
        {
            return false;
        }

        if( upperRootOpening_ != castValue.upperRootOpening_)
        {
            return false;
        }

        if( upperValueOne_ != castValue.upperValueOne_)
        {
            return false;
        }

        if( upperValueTwo_ != castValue.upperValueTwo_)
        {
            return false;
        }

        if( upperValueThree_ != castValue.upperValueThree_)
        {
            return false;
        }

        if( upperValueFour_ != castValue.upperValueFour_)
        {
            return false;
        }

        if( lowerWeldType_ != castValue.lowerWeldType_)
        {
            return false;
        }

        if( lowerGroove_ != castValue.lowerGroove_)
        {
            return false;
        }

        if( lowerRootOpening_ != castValue.lowerRootOpening_)
        {
            return false;
        }

        if( lowerValueOne_ != castValue.lowerValueOne_)
        {
            return false;
        }

        if( lowerValueTwo_ != castValue.lowerValueTwo_)
        {
            return false;
        }

        if( lowerValueThree_ != castValue.lowerValueThree_)
        {
            return false;
        }

        if( lowerValueFour_ != castValue.lowerValueFour_)
        {
            return false;
        }

        if( !reference_.equals(castValue.reference_))
        {
            return false;
        }

        return result;
    }

    @Override
    public int getFirstChildField()
    {
        // The statuses list field, the only one getChildListIndices reports.
        return 0x43c000;
    }

    /**
     * Concrete subclass that inherits every field and stream method of BTInspectionListWeldItem
     * but reports itself as an unknown class and narrows equality to identity.
     */
    public static final class Unknown3595 extends BTInspectionListWeldItem
    {
        @Override
        public Unknown3595 clone()
        {
            // Overrides clone so the copy keeps the Unknown3595 type instead of becoming a plain
            // BTInspectionListWeldItem; copyData still copies every field.
            try (final BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
            {
                final Unknown3595 result = new Unknown3595();

                result.copyData(this);

                return result;
            }
        }

        @Override
        public boolean deepEquals(final BTSerializableMessage dataIn)
        {
            // Equal only to the same instance; field contents are never compared, so even a fresh
            // clone is not equal to its source.
            return this == dataIn;
        }

        @Override
        public final boolean isUnknownClass()
        {
            // Always true for this class; the isUnknownClass override above returns this.
            return true;
        }

    }
}
