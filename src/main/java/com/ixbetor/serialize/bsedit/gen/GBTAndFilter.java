/*
 * Holds the two query-filter operands of a conjunction and moves them through the BT serialization
 * streams. The setters reject null. clone builds a fresh BTAndFilter under serializing
 * construction mode and deep-copies both operands through copyData. In the stream the operand
 * fields come before the GBTQueryFilter base part, so readData reads them first and then the base
 * sections, and writeDataNonpolymorphic writes them in that same order. deepEquals and
 * verifyNoNullsInCollections run the base-class check first and then recurse into both operands.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTAndFilter;
import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTAndFilter extends BTQueryFilter {
    /**
     * Maps each field name to its export name: it takes every BTQueryFilter entry, then maps each
     * operand name to itself, and the wrapper is unmodifiable so any later put throws.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTQueryFilter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("operand1", "operand1");
        map.put("operand2", "operand2");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }


    // Accessor methods
    //
    // Getter and setters for field: operand1_
    //

    private BTQueryFilter operand1_ = null;

    public static final int FIELD_INDEX_OPERAND1 = 0x6e000;
    public static final String OPERAND1 = "operand1";

    public BTQueryFilter getOperand1() {
        return operand1_;
    }

    /**
     * Null is rejected through checkNotNull; the method returns this cast to BTAndFilter so calls
     * can chain, and that cast throws for any instance that is not a BTAndFilter.
     */
    public BTAndFilter setOperand1(BTQueryFilter value) {
        checkNotNull(value, "BTAndFilter.operand1", "setter");
        operand1_ = value;
        return (BTAndFilter) this;
    }

    //
    // Getter and setters for field: operand2_
    //

    private BTQueryFilter operand2_ = null;

    public static final int FIELD_INDEX_OPERAND2 = 0x6e001;
    public static final String OPERAND2 = "operand2";

    public BTQueryFilter getOperand2() {
        return operand2_;
    }

    /**
     * Same null check and chaining as setOperand1.
     */
    public BTAndFilter setOperand2(BTQueryFilter value) {
        checkNotNull(value, "BTAndFilter.operand2", "setter");
        operand2_ = value;
        return (BTAndFilter) this;
    }


    // Serialization stuff
    @Override
    public BTAndFilter clone() {
        // The construction mode stays open only while the new object is built and filled;
        // try-with-resources closes it even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTAndFilter result = new BTAndFilter();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other){
        // Base fields are copied first; the cast then throws ClassCastException if other is not a
        // GBTAndFilter.
        super.copyData(other);
        GBTAndFilter tOther = (GBTAndFilter)other;

        // Each operand is cloned rather than shared, so editing the copy's operands leaves the
        // source untouched; a null source operand stays null.
        if (tOther.operand1_ != null)
            operand1_ = tOther.operand1_.clone();
        else
            operand1_ = null;

        if (tOther.operand2_ != null)
            operand2_ = tOther.operand2_.clone();
        else
            operand2_ = null;

    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        // Own fields are read first because writeDataNonpolymorphic emits them before the base
        // class.
        readDataNonpolymorphic(in, this);
        // With flexible base classes, base sections are scanned until enterClass returns 0: only
        // id 183 is read as GBTQueryFilter data, and any other section is skipped through
        // exitClass.
        if (in.supportsFlexibleBaseClasses()) {
            boolean init = false;
            while (true) {
                final int classId = in.enterClass();
                if (classId == 0)
                    break;
                switch (classId) {
                    case 183:
                        init = true;
                        GBTQueryFilter.readDataNonpolymorphic(in, this);
                        break;
                    default:
                        in.exitClass();
                }
            }

            // If no 183 section appeared, the base fields get their defaults instead of keeping
            // whatever they held before.
            if (!init) {
                GBTQueryFilter.initNonpolymorphic(this);
            }
        } else {
            GBTQueryFilter.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream in, final GBTAndFilter instance) throws IOException {
        // An absent field leaves the operand null, and the checkNotNull after it reports that, so
        // both operands are required on read.
        if (in.enterField(OPERAND1, 0, (byte) 11)) {
            in.enterObject();
            // The operand is read as a polymorphic BTQueryFilter inside its own object frame;
            // enterObject and exitObject must stay paired.
            instance.operand1_ = in.readPolymorphic(BTQueryFilter.class, true);
            in.exitObject();
            in.exitField();
        } else {
            instance.operand1_ = (BTQueryFilter) null;
        }

        checkNotNull(instance.operand1_, "BTAndFilter.operand1", "readData");
        if (in.enterField(OPERAND2, 1, (byte) 11)) {
            in.enterObject();
            instance.operand2_ = in.readPolymorphic(BTQueryFilter.class, true);
            in.exitObject();
            in.exitField();
        } else {
            instance.operand2_ = (BTQueryFilter) null;
        }

        checkNotNull(instance.operand2_, "BTAndFilter.operand2", "readData");
        // Closes this class's section so the caller can go on to the base sections.
        in.exitClass();

    }

    /**
     * Resets both operands to null, a value the setters themselves refuse.
     */
    protected static void initNonpolymorphic(final GBTAndFilter instance) {
        instance.operand1_ = (BTQueryFilter) null;
        instance.operand2_ = (BTQueryFilter) null;
    }


    @Override
    public void writeData(BTOutputStream out) throws IOException {
        // Passing false skips the class-id header, so the final exitClass in
        // writeDataNonpolymorphic runs instead.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream out, final GBTAndFilter instance, final boolean writeClassId) throws IOException {
        if (writeClassId) {
            // Class id 110 is written only when this level is written as a nested class section.
            out.enterClass(110);
        }
        checkNotNull(instance.operand1_, "BTAndFilter.operand1", "writeData");
        // In export mode the field is emitted even when the operand is null.
        if (instance.operand1_ != null || out.isExportMode()) {
            out.enterField(OPERAND1, 0, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(instance.operand1_);
            out.exitObject();
            out.exitField();
        }

        checkNotNull(instance.operand2_, "BTAndFilter.operand2", "writeData");
        if (instance.operand2_ != null || out.isExportMode()) {
            out.enterField(OPERAND2, 1, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(instance.operand2_);
            out.exitObject();
            out.exitField();
        }

        // Closes this class's fields before the base class writes its own section with its id.
        out.exitClass();
        GBTQueryFilter.writeDataNonpolymorphic(out, instance, true);
        if (!writeClassId) {
            out.exitClass();
        }

    }

    @Override
    public boolean deepEquals(final BTSerializableMessage other) {
        // Identity returns true at once. Otherwise the base fields must match before the cast, and
        // each operand is compared deeply, with null equal only to null.
        if (this == other)
            return true;

        if (!super.deepEquals(other))
            return false;

        final GBTAndFilter tOther = (GBTAndFilter)other;
        if (operand1_ == null) {
                if (tOther.operand1_ != null)
                    return false;
        } else if (!operand1_.deepEquals(tOther.operand1_))
            return false;

        if (operand2_ == null) {
                if (tOther.operand2_ != null)
                    return false;
        } else if (!operand2_.deepEquals(tOther.operand2_))
            return false;

        return true;
    }

  @Override
  public void verifyNoNullsInCollections() throws BTNullInCollectionException
  {
    // Checks the base collections, then recurses into each non-null operand.
    super.verifyNoNullsInCollections();

    if (getOperand1() != null)
      getOperand1().verifyNoNullsInCollections();
    if (getOperand2() != null)
      getOperand2().verifyNoNullsInCollections();
  }
}
