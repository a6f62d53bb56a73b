/*
 * Holds the two query filters joined by an or-filter message and carries them through copying,
 * binary reading and writing, deep comparison and nested null checks. Both operands are required:
 * the setters and both stream paths pass each operand to checkNotNull. Writing emits this class's
 * fields first and closes that section. It then hands the same stream to GBTQueryFilter's writer
 * with hasBaseClass true, so the parent's fields follow in their own class section. Reading
 * mirrors this order: the own fields come first, then the parent's data is looked for among the
 * later class sections, and the parent's defaults are used when it is not found.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTOrFilter;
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

/**
 * class BTOrFilter
 */
@SuppressWarnings({"unused", "deprecation", "unchecked", "unqualified-field-access"})
public abstract class GBTOrFilter extends com.ixbetor.serialize.bsedit.BTQueryFilter
{
    /**
     * operand1 getters and seters
     */
    private com.ixbetor.serialize.bsedit.BTQueryFilter operand1_ = null;
    public static final String OPERAND1 = "operand1";
    public com.ixbetor.serialize.bsedit.BTQueryFilter getOperand1() { return operand1_; }
    // Passes a null operand to checkNotNull, then returns this instance cast to BTOrFilter so
    // calls can be chained; the cast requires every instance to be a BTOrFilter.
    public BTOrFilter setOperand1(com.ixbetor.serialize.bsedit.BTQueryFilter operand1) {
        checkNotNull(operand1, "BTOrFilter.operand1", "setter");
        operand1_ = operand1; 
        return (BTOrFilter)this;
    }
    /** operand1 field index */
    public static final int FIELD_INDEX_OPERAND1 = 684032;
    /**
     * operand2 getters and seters
     */
    private com.ixbetor.serialize.bsedit.BTQueryFilter operand2_ = null;
    public static final String OPERAND2 = "operand2";
    public com.ixbetor.serialize.bsedit.BTQueryFilter getOperand2() { return operand2_; }
    public BTOrFilter setOperand2(com.ixbetor.serialize.bsedit.BTQueryFilter operand2) {
        checkNotNull(operand2, "BTOrFilter.operand2", "setter");
        operand2_ = operand2; 
        return (BTOrFilter)this;
    }
    /** operand2 field index */
    public static final int FIELD_INDEX_OPERAND2 = 684033;

    
    @Override
    @SuppressWarnings("unchecked")
    public BTOrFilter clone()
    {
        // Builds the copy while BTConstructionMode is set to serializing; the try-with-resources
        // block closes the returned mode whether copyData finishes or throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            final BTOrFilter copy = new BTOrFilter();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other) {
        // The parent's fields are copied first; the cast below throws ClassCastException when
        // other is not a GBTOrFilter.
        super.copyData(other);
        final GBTOrFilter otherMessage = (GBTOrFilter) other;
        if(otherMessage.operand1_ != null) {
            // Each operand is cloned rather than shared, so changing a filter inside the copy does
            // not reach the source; a null operand stays null.
            this.operand1_ = otherMessage.operand1_.clone();
        }
        else {
            this.operand1_ = null;
        }
        if(otherMessage.operand2_ != null) {
            this.operand2_ = otherMessage.operand2_.clone();
        }
        else {
            this.operand2_ = null;
        }
    }
    
    @Override
    public void readData(BTInputStream is) throws IOException
    {
        // This class's own fields come first in the stream, matching the order that
        // writeDataNonpolymorphic writes them.
        readDataNonpolymorphic(is, (GBTOrFilter)this);
        if(is.supportsFlexibleBaseClasses()) {
            boolean hasBaseBaseClass_b = false;
            // Each pass enters the next class section until enterClass returns 0. A section tagged
            // 183 is read as GBTQueryFilter data, and any other section is exited unread, which
            // skips classes this reader does not handle.
            for (;;)
            {
                int e = is.enterClass();
                if (e == 0)
                    break;
                switch (e)
                {
                case 183:
                    hasBaseBaseClass_b = true;
                    com.ixbetor.serialize.bsedit.gen.GBTQueryFilter.readDataNonpolymorphic(is, this);
                    break;
                default:
                    is.exitClass();
                    break;
                }
            }
            // If no parent section was found, the parent's fields are reset to their defaults and
            // do not keep earlier values.
            if(!hasBaseBaseClass_b) {
                com.ixbetor.serialize.bsedit.gen.GBTQueryFilter.initNonpolymorphic(this);
            }
        }
        else {
            // Without flexible base classes, the parent's data is read directly after this class's
            // section, with no tag check.
            com.ixbetor.serialize.bsedit.gen.GBTQueryFilter.readDataNonpolymorphic(is, this);
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream is, GBTOrFilter message) throws IOException
    {
        // enterField returns false when the field is absent; the operand is then null when it
        // reaches checkNotNull below.
        if (is.enterField(OPERAND1, 0, (byte)11)) { // 11 = OBJECT
            is.enterObject();
            // readPolymorphic reads the concrete BTQueryFilter subtype recorded in the stream, so
            // an operand can be any kind of filter.
            message.operand1_ = is.readPolymorphic(com.ixbetor.serialize.bsedit.BTQueryFilter.class, true);
            is.exitObject();
            is.exitField();
        } else {
            message.operand1_ = null;
        }
        checkNotNull(message.operand1_, "BTOrFilter.operand1", "readData");
        if (is.enterField(OPERAND2, 1, (byte)11)) { // 11 = OBJECT
            is.enterObject();
            message.operand2_ = is.readPolymorphic(com.ixbetor.serialize.bsedit.BTQueryFilter.class, true);
            is.exitObject();
            is.exitField();
        } else {
            message.operand2_ = null;
        }
        checkNotNull(message.operand2_, "BTOrFilter.operand2", "readData");
        // Closes this class's own section before readData looks at the sections that follow.
        is.exitClass();
    }

    // Resets both operands to null; unlike the setters, it makes no null check.
    protected static void initNonpolymorphic(GBTOrFilter message) {
        message.operand1_ = null;
        message.operand2_ = null;
    }
    
    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        // Passing false means no class section is entered here, and a final exitClass runs after
        // the parent's data has been written.
        writeDataNonpolymorphic(os, (GBTOrFilter)this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTOrFilter message, boolean hasBaseClass) throws IOException
    {
        // A subclass writer passes true, so these fields are wrapped in a section tagged 167.
        if(hasBaseClass) {
            os.enterClass(167);
        }
        checkNotNull(message.operand1_, "BTOrFilter.operand1", "writeData");
        // A field is written when it holds a value, and always in export mode.
        if (message.operand1_ != null || os.isExportMode()) {
            os.enterField(OPERAND1, 0, (byte)11); // 11 = OBJECT
            os.enterObject(true);
            os.writePolymorphic(message.operand1_);
            os.exitObject();
            os.exitField();
        }
        checkNotNull(message.operand2_, "BTOrFilter.operand2", "writeData");
        if (message.operand2_ != null || os.isExportMode()) {
            os.enterField(OPERAND2, 1, (byte)11); // 11 = OBJECT
            os.enterObject(true);
            os.writePolymorphic(message.operand2_);
            os.exitObject();
            os.exitField();
        }
        // Ends this class's section before the parent's fields go out in their own section through
        // GBTQueryFilter.
        os.exitClass();
        com.ixbetor.serialize.bsedit.gen.GBTQueryFilter.writeDataNonpolymorphic(os, message, true);
    
        if(!hasBaseClass) {
            os.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
            return true;
        if (!super.deepEquals(otherMessage))
            return false;
        // Parent fields are compared first. Each operand pair is then compared with deepEquals,
        // and two null operands count as equal.
        final GBTOrFilter other = (GBTOrFilter)otherMessage;
        if (this.operand1_ == null) {
            if (other.operand1_ != null)
                return false;
        } else {
            if (!this.operand1_.deepEquals(other.operand1_))
                return false;
        }
        if (this.operand2_ == null) {
            if (other.operand2_ != null)
                return false;
        } else {
            if (!this.operand2_.deepEquals(other.operand2_))
                return false;
        }
        return true;
    }
    
    /** 
     * Checks that there are no null elements in any collection of this object
     * or of its nested messages.
     * 
     * @throws BTNullInCollectionException if any collection in the object contains
     * a null element.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        // verify no nulls in collections in super
        super.verifyNoNullsInCollections();
        // Null operands are skipped; each operand that is present checks its own nested
        // collections.
        if (getOperand1() != null)
            getOperand1().verifyNoNullsInCollections();
        if (getOperand2() != null)
            getOperand2().verifyNoNullsInCollections();
    }
    
    // Read-only map from field name to export name: the parent's entries, plus both operand names
    // mapped to themselves.
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTQueryFilter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(OPERAND1, OPERAND1);
        map.put(OPERAND2, OPERAND2);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
}
