/*
 * Holds an interval bounded by two microversion ids, an optional from and a required to, and moves
 * it through the library's serialization streams. writeDataNonpolymorphic emits each present bound
 * as a polymorphic object under its field name, and readDataNonpolymorphic reads the bounds back
 * in the same order. An absent from becomes null and an absent to becomes a fresh default id. The
 * setter, the reader and initNonpolymorphic all keep to non-null. clone and copyData give deep
 * copies, and Unknown367 is the concrete type flagged by isUnknownClass.
 */
package com.ixbetor.serialize.document.gen;

import com.ixbetor.serialize.document.BTMicroversionId;
import com.ixbetor.serialize.document.BTMicroversionIdInterval;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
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
 * The class for interval of microversions.
 **/
public abstract class GBTMicroversionIdInterval  extends BTAbstractSerializableMessage
{

    public GBTMicroversionIdInterval()
    {
    }

    /**
     * Optional lower bound; null means there is no from value, and the writer then omits the field
     * outside export mode.
     */
    private BTMicroversionId from_ = null;

    /**
     * This is the 'from' property of this class which is *11* and exported as
     * fields of that name
     **/
    public BTMicroversionId getFrom()
    {
        return from_;
    }

    /**
     * Accepts null, unlike setTo, and returns this cast to the concrete subclass so calls can be
     * chained; an instance of any other subclass would make the cast throw ClassCastException.
     */
    public BTMicroversionIdInterval setFrom(BTMicroversionId from)
    {
        from_ = from;
        return (BTMicroversionIdInterval)this;
    }

    /**
     * Required upper bound; the setter, readDataNonpolymorphic and initNonpolymorphic all leave it
     * non-null.
     */
    private BTMicroversionId to_ = null;

    /**
     * This is the 'to' property of this class which is *11* and exported as
     * fields of that name
     **/
    public BTMicroversionId getTo()
    {
        return to_;
    }

    public BTMicroversionIdInterval setTo(BTMicroversionId to)
    {
        // The check comes before the assignment, so the field only changes after the value has
        // passed it.
        checkNotNull(to, "BTMicroversionIdInterval.to", "setter");
        to_ = to;
        return (BTMicroversionIdInterval)this;
    }

    /**
     * Clones this object into a new one. This is provided to allow correctly
     * type safe "cloning".
     **/
    @Override
    public BTMicroversionIdInterval clone()
    {
        // The construction mode is held only while the new instance is built and filled, and
        // try-with-resources closes it even when copyData throws.
        try(BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            final BTMicroversionIdInterval result = new BTMicroversionIdInterval();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other)
    {
        // The cast makes any other message type throw ClassCastException; each bound is
        // deep-copied through its own clone, and a null bound in the source stays null here.
        GBTMicroversionIdInterval o = (GBTMicroversionIdInterval)other;
        if (o.from_ != null)
        {
            this.from_ = o.from_.clone();
        }
        else
        {
            this.from_ = null;
        }
        if (o.to_ != null)
        {
            this.to_ = o.to_.clone();
        }
        else
        {
            this.to_ = null;
        }
    }

    /**
     * Consecutive indices, one per property in declaration order.
     */
    public static final int FIELD_INDEX_FROM = 1503232;
    public static final int FIELD_INDEX_TO = 1503233;

    /**
     * Export-name table made of the parent's entries plus from and to, each exported under its own
     * name, wrapped unmodifiable so callers cannot alter it.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        final Map<String, String> m = new HashMap<String, String>();
        m.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put("from", "from");
        m.put("to", "to");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    public static final String FROM = "from";
    public static final String TO = "to";

    /**
     * Method containing the real implementation of readData, separated out
     */
    protected static void readDataNonpolymorphic(BTInputStream is, GBTMicroversionIdInterval o) throws IOException
    {
        // Field position 0 with the same type code the writer uses; with no from field in the
        // stream the bound becomes null, which matches the writer leaving a null from out.
        if (is.enterField(FROM, 0, (byte)11)) {
            is.enterObject();
            o.from_ = is.readPolymorphic(BTMicroversionId.class, true);
            is.exitObject();
            is.exitField();
        } else {
            o.from_ = null;
        }
        if (is.enterField(TO, 1, (byte)11)) {
            is.enterObject();
            o.to_ = is.readPolymorphic(BTMicroversionId.class, true);
            is.exitObject();
            is.exitField();
        } else {
            // A missing to yields a fresh default id rather than null, so the check below only
            // fails when readPolymorphic itself returned null.
            o.to_ = new BTMicroversionId();
        }
        checkNotNull(o.to_, "BTMicroversionIdInterval.to", "readData");
        // Closes this class's section, which readData needs before it scans for further class
        // sections.
        is.exitClass();
    }

    @Override
    public void readData(BTInputStream is) throws IOException
    {
        readDataNonpolymorphic(is, this);
        // With flexible base classes every further class section is entered and skipped, because
        // this type reads no base-class data of its own.
        if(is.supportsFlexibleBaseClasses())
        {
            int cls;
            while((cls = is.enterClass()) != 0) {
                switch(cls) {
                    // If we need to add cases for base subclasses
                    // this will need to be reworked to handle the class ids correctly.
                    default:
                    is.exitClass();
                }
            }
        }

    }

    /**
     * Init any non-primitive members.
     */
    protected static void initNonpolymorphic(GBTMicroversionIdInterval o)
    {
        o.from_ = null;
        o.to_ = new BTMicroversionId();
    }

    /**
     * Method containing the real implementation of writeData, separated out.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTMicroversionIdInterval o, boolean wrapInClass) throws IOException
    {
        // The class id is written only when a caller asks for wrapping; writeData passes false.
        if(wrapInClass) {
            os.enterClass(367);
        }
        // A null from is skipped except in export mode, where the field is always written, null
        // included.
        if ((o.from_ != null) || os.isExportMode()) {
            os.enterField(FROM, 0, (byte)11);
            os.enterObject(true);
            os.writePolymorphic(o.from_);
            os.exitObject();
            os.exitField();
        }
        checkNotNull(o.to_, "BTMicroversionIdInterval.to", "writeData");
        if ((o.to_ != null) || os.isExportMode()) {
            os.enterField(TO, 1, (byte)11);
            os.enterObject(true);
            os.writePolymorphic(o.to_);
            os.exitObject();
            os.exitField();
        }
        os.exitClass();
        if(!wrapInClass) {
            os.exitClass();
        }
    }

    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        writeDataNonpolymorphic(os, this, false);
    }

    /**
     * Checks if this object is deeply equals another object.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherObj)
    {
        // Identity short-cut first, then the parent's comparison, then each bound in turn: null
        // equals only null, otherwise the bound's own deepEquals decides.
        if(this == otherObj)
        {
            return true;
        }
        if(!super.deepEquals(otherObj))
        {
            return false;
        }
        GBTMicroversionIdInterval o = (GBTMicroversionIdInterval)otherObj;
        {
            if(from_ == null) {
                if(o.from_ != null) {
                    return false;
                }
            } else if(!from_.deepEquals(o.from_)) {
                return false;
            }
        }
        {
            if(to_ == null) {
                if(o.to_ != null) {
                    return false;
                }
            } else if(!to_.deepEquals(o.to_)) {
                return false;
            }
        }
        return true;
    }


    /**
     * A class used to represent unknown sub-classes of this class
     **/
    public static final class Unknown367 extends BTMicroversionIdInterval
    {

        @Override
        public Unknown367 clone()
        {
            try(BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                final Unknown367 result = new Unknown367();
                result.copyData(this);
                return result;
            }
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage otherObj)
        {
            // Equality is identity only, so two Unknown367 objects with the same bounds, even a
            // clone and its source, compare unequal.
            return this == otherObj;
        }

    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // Each non-null bound checks its own collections; null bounds are skipped, not reported.
        if(getFrom() != null)
        {
            getFrom().verifyNoNullsInCollections();
        }
        if(getTo() != null)
        {
            getTo().verifyNoNullsInCollections();
        }
    }

}
