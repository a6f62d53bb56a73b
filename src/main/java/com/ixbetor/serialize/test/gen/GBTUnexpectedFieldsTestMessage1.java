/*
 * Holds the twelve values of a test message and moves them between the object and the
 * serialization streams. writeData sends the fields through writeDataNonpolymorphic, which leaves
 * out any field that still holds its default unless the stream is in export mode. readData goes
 * through readDataNonpolymorphic, which puts that same default back when a field is absent. For
 * that reason the defaults in the field initializers, initNonpolymorphic, the read fallbacks and
 * the write checks must all agree. Setters return the object cast to
 * BTUnexpectedFieldsTestMessage1 so calls can chain, clone and copyData duplicate state, and
 * deepEquals compares field by field. The nested Unknown4114 subclass reports itself as an unknown
 * class.
 */
package com.ixbetor.serialize.test.gen;

import com.ixbetor.serialize.test.BTBaseTestMessage;
import com.ixbetor.serialize.test.BTUnexpectedFieldsTestMessage1;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generated abstract class for BTUnexpectedFieldsTestMessage1.
 */
public abstract class GBTUnexpectedFieldsTestMessage1 extends BTAbstractSerializableMessage
{
    public GBTUnexpectedFieldsTestMessage1()
    {
    }

    // Fields

    public int getInt1()
    {
        return int1_;
    }

    /**
     * Returns this cast to BTUnexpectedFieldsTestMessage1 so calls can chain, as every setter here
     * does. The cast throws ClassCastException if the runtime object is some other subclass of
     * this abstract class.
     */
    public BTUnexpectedFieldsTestMessage1 setInt1(int value)
    {
        int1_ = value;
        return (BTUnexpectedFieldsTestMessage1)this;
    }

    public String getString1()
    {
        return string1_;
    }

    /**
     * Null is refused, which keeps string1_ non-null. deepEquals calls equals on it directly and
     * relies on that.
     */
    public BTUnexpectedFieldsTestMessage1 setString1(String value)
    {
        if (value == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        string1_ = value;
        return (BTUnexpectedFieldsTestMessage1)this;
    }

    public byte getByteDefault()
    {
        return byteDefault_;
    }

    /**
     * 54 is the default. Any other byte is written to the stream; 54 itself is left out unless in
     * export mode.
     */
    public BTUnexpectedFieldsTestMessage1 setByteDefault(byte value)
    {
        byteDefault_ = value;
        return (BTUnexpectedFieldsTestMessage1)this;
    }

    public int getIntDefault()
    {
        return intDefault_;
    }

    public BTUnexpectedFieldsTestMessage1 setIntDefault(int value)
    {
        intDefault_ = value;
        return (BTUnexpectedFieldsTestMessage1)this;
    }

    public float getFloatDefault()
    {
        return floatDefault_;
    }

    public BTUnexpectedFieldsTestMessage1 setFloatDefault(float value)
    {
        floatDefault_ = value;
        return (BTUnexpectedFieldsTestMessage1)this;
    }

    public double getDoubleDefault()
    {
        return doubleDefault_;
    }

    public BTUnexpectedFieldsTestMessage1 setDoubleDefault(double value)
    {
        doubleDefault_ = value;
        return (BTUnexpectedFieldsTestMessage1)this;
    }

    public boolean getBooleanDefault()
    {
        return booleanDefault_;
    }

    public BTUnexpectedFieldsTestMessage1 setBooleanDefault(boolean value)
    {
        booleanDefault_ = value;
        return (BTUnexpectedFieldsTestMessage1)this;
    }

    public String getStringDefault()
    {
        return stringDefault_;
    }

    public BTUnexpectedFieldsTestMessage1 setStringDefault(String value)
    {
        if (value == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        stringDefault_ = value;
        return (BTUnexpectedFieldsTestMessage1)this;
    }

    public GBTTestEnum getEnumDefault()
    {
        return enumDefault_;
    }

    public BTUnexpectedFieldsTestMessage1 setEnumDefault(GBTTestEnum value)
    {
        if (value == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        enumDefault_ = value;
        return (BTUnexpectedFieldsTestMessage1)this;
    }

    /**
     * Returns the stored array itself, not a copy, so element changes made through it show in this
     * message.
     */
    public BTBaseTestMessage[] getArray1()
    {
        return array1_;
    }

    /**
     * Stores the caller's array without copying, so later changes by the caller affect this
     * message. An empty array equals the default and is left out on a normal write.
     */
    public BTUnexpectedFieldsTestMessage1 setArray1(BTBaseTestMessage[] value)
    {
        if (value == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        array1_ = value;
        return (BTUnexpectedFieldsTestMessage1)this;
    }

    public List<BTBaseTestMessage> getList1()
    {
        return list1_;
    }

    /**
     * Stores the caller's list without copying. An empty list is left out on a normal write, and
     * null is refused so deepEquals can call size on it.
     */
    public BTUnexpectedFieldsTestMessage1 setList1(List<BTBaseTestMessage> value)
    {
        if (value == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        list1_ = value;
        return (BTUnexpectedFieldsTestMessage1)this;
    }

    public int getLastField()
    {
        return lastField_;
    }

    public BTUnexpectedFieldsTestMessage1 setLastField(int value)
    {
        lastField_ = value;
        return (BTUnexpectedFieldsTestMessage1)this;
    }


    @Override
    public BTUnexpectedFieldsTestMessage1 clone()
    {
        // The copy is built inside a serializing construction mode scope. try-with-resources
        // closes that scope when the block exits, including on the return.
        try(BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTUnexpectedFieldsTestMessage1 clone = new BTUnexpectedFieldsTestMessage1();
            // copyData overwrites every field of the new object with this message's values.
            clone.copyData(this);
            return clone;
        }
    }
    @Override
    public void copyData(BTSerializableMessage original)
    {
        // Throws ClassCastException when original is not of this class family.
        GBTUnexpectedFieldsTestMessage1 message = (GBTUnexpectedFieldsTestMessage1)original;
        int1_ = message.int1_;
        // Strings and the enum constant are shared by reference, which is harmless because neither
        // can be modified.
        string1_ = message.string1_;
        byteDefault_ = message.byteDefault_;
        intDefault_ = message.intDefault_;
        floatDefault_ = message.floatDefault_;
        doubleDefault_ = message.doubleDefault_;
        booleanDefault_ = message.booleanDefault_;
        stringDefault_ = message.stringDefault_;
        enumDefault_ = message.enumDefault_;
        // The array and list go through the base class's cloneArray and cloneList rather than
        // plain assignment, unlike the scalar fields above.
        array1_ = cloneArray(message.array1_);
        list1_ = cloneList(message.list1_);
        lastField_ = message.lastField_;
    }

    /**
     * Reads a Message object from a stream.
     *
     * @param in    The BTInputStream instance to read from.
     * @exception IOException  If there was a problem reading from
     *                         the stream.
     */
    @Override
    public void readData(BTInputStream in)
    throws IOException
    {
        // Reads this class's fields first. readDataNonpolymorphic also makes the matching
        // exitClass call for this class's section.
        readDataNonpolymorphic(in, this);
        // When the stream allows flexible base classes, it may hold further class sections after
        // this one. The loop enters each, exits it without reading its contents, and stops once
        // enterClass returns 0.
        if (in.supportsFlexibleBaseClasses()){

            // Skip any further classes in the stream, exiting each one entered.
            while (in.enterClass() != 0)
            {
                in.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUnexpectedFieldsTestMessage1 message)
    throws IOException
    {
        // Every field follows one pattern. enterField takes the export name, the field position 0
        // to 11 and a type code, and returns false when the field is absent; in that case the
        // default is stored instead. The type code stays paired with the read call: 2 with each
        // readInt32, 7 with each readString. exitField runs only after a successful enterField.
        if (in.enterField(INT1, 0, (byte) 2)) 
        {
            message.int1_ = in.readInt32();
            in.exitField();
        }
        else 
        {
            // Absence means the writer skipped the field as equal to 0, so storing 0 restores the
            // value that was sent.
            message.int1_ = 0;
        }
        if (in.enterField(STRING1, 1, (byte) 7)) 
        {
            message.string1_ = in.readString();
            in.exitField();
        }
        else 
        {
            // The empty string is the default the writer skips, so an absent field restores it.
            message.string1_ = "";
        }
        if (in.enterField(BYTEDEFAULT, 2, (byte) 1)) 
        {
            message.byteDefault_ = in.readByte();
            in.exitField();
        }
        else 
        {
            // Example: a message with byteDefault_ 54 writes nothing for this field outside export
            // mode. Reading it back lands here and sets 54 again, matching the check in
            // writeDataNonpolymorphic.
            message.byteDefault_ = 54;
        }
        if (in.enterField(INTDEFAULT, 3, (byte) 2)) 
        {
            message.intDefault_ = in.readInt32();
            in.exitField();
        }
        else 
        {
            // Likewise intDefault_ 123 is skipped on write and restored here, while 124 would have
            // been read from the stream above.
            message.intDefault_ = 123;
        }
        if (in.enterField(FLOATDEFAULT, 4, (byte) 4)) 
        {
            message.floatDefault_ = in.readFloat();
            in.exitField();
        }
        else 
        {
            message.floatDefault_ = 456.0F;
        }
        if (in.enterField(DOUBLEDEFAULT, 5, (byte) 5)) 
        {
            message.doubleDefault_ = in.readDouble();
            in.exitField();
        }
        else 
        {
            message.doubleDefault_ = 789.012;
        }
        if (in.enterField(BOOLEANDEFAULT, 6, (byte) 0)) 
        {
            message.booleanDefault_ = in.readBoolean();
            in.exitField();
        }
        else 
        {
            // The writer in this file emits this field only for false outside export mode, so
            // absence maps back to true.
            message.booleanDefault_ = true;
        }
        if (in.enterField(STRINGDEFAULT, 7, (byte) 7)) 
        {
            message.stringDefault_ = in.readString();
            in.exitField();
        }
        else 
        {
            message.stringDefault_ = "Hello world";
        }
        if (in.enterField(ENUMDEFAULT, 8, (byte) 3)) 
        {
            message.enumDefault_ = in.readEnum(GBTTestEnum.values(), null, true);
            in.exitField();
        }
        else 
        {
            // TWO is the enum default skipped on write, so an absent field restores it.
            message.enumDefault_ = GBTTestEnum.TWO;
        }
        if (in.enterField(ARRAY1, 9, (byte) 8)) 
        {
            // enterArray returns the element count. A count of 0 gives an empty array, and the
            // loop body does not run.
            int arrayLength = in.enterArray();
            BTBaseTestMessage [] array1 = new BTBaseTestMessage [arrayLength];
            for (int x55 = 0; x55 < arrayLength; x55++) 
            {
                // Each element sits in its own object section. readPolymorphic reads it with
                // BTBaseTestMessage.class as the expected type, and the result is stored at the
                // same index.
                in.enterObject();
                BTBaseTestMessage curObject = in.readPolymorphic(BTBaseTestMessage.class, true);
                in.exitObject();
                array1[x55] = curObject;
            }
            message.array1_ = array1;
            // Sections close in the reverse order of opening: first the array, then the field.
            in.exitArray();
            in.exitField();
        }
        else 
        {
            // An absent field becomes a fresh empty array, never null, matching what the writer
            // skips.
            message.array1_ = new BTBaseTestMessage [0];
        }
        if (in.enterField(LIST1, 10, (byte) 9)) 
        {
            int arrayLength = in.enterArray();
            // The list is pre-sized to the count read from the stream and filled in stream order.
            List<BTBaseTestMessage> list1 = new ArrayList<BTBaseTestMessage>(arrayLength);
            for (int x55 = 0; x55 < arrayLength; x55++) 
            {
                in.enterObject();
                BTBaseTestMessage curObject = in.readPolymorphic(BTBaseTestMessage.class, true);
                in.exitObject();
                list1.add( curObject);
            }
            message.list1_ = list1;
            in.exitArray();
            in.exitField();
        }
        else 
        {
            // Each absent read gets its own new empty list, so no two messages share a default
            // list.
            message.list1_ = new ArrayList<BTBaseTestMessage>();
        }
        if (in.enterField(LASTFIELD, 11, (byte) 2)) 
        {
            message.lastField_ = in.readInt32();
            in.exitField();
        }
        else 
        {
            message.lastField_ = 0;
        }
        // Closes this class's section after its last field. readData depends on this before it
        // looks for further class sections.
        in.exitClass();
    }

    /**
     * Resets every field to the same defaults used by the initializers and the read fallbacks.
     * Each call creates a fresh empty array and list.
     */
    protected static void initNonpolymorphic(GBTUnexpectedFieldsTestMessage1 o){
        o.int1_ = 0;
        o.string1_ = "";
        o.byteDefault_ = 54;
        o.intDefault_ = 123;
        o.floatDefault_ = 456.0F;
        o.doubleDefault_ = 789.012;
        o.booleanDefault_ = true;
        o.stringDefault_ = "Hello world";
        o.enumDefault_ = GBTTestEnum.TWO;
        o.array1_ = new BTBaseTestMessage [0];
        o.list1_ = new ArrayList<BTBaseTestMessage>();
        o.lastField_ = 0;
    }
    /**
     * Writes a Message object into a stream, skipping fields
     * that hold their default value unless in export mode.
     *
     * @param out    the BTOutputStream instance where the Message
     *               is being written.
     *
     */
    @Override
    public void writeData(BTOutputStream out)
    throws IOException
    {
        // Passes false, so writeDataNonpolymorphic enters no class itself and calls exitClass
        // twice at the end.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUnexpectedFieldsTestMessage1 message, boolean classEnterred)
    throws IOException
    {
        // With true, the section is opened here by enterClass(4114), the same number that appears
        // in the nested class name Unknown4114.
        if (classEnterred)
        {
              out.enterClass(4114);
        }
        // Each field is written only when it differs from its default or out.isExportMode() is
        // true. A fresh message therefore emits no fields on a normal write, and export mode
        // writes all twelve.
        if ((message.int1_ != 0) || out.isExportMode()) 
        {
            out.enterField(INT1, 0, (byte) 2);
            out.writeInt32(message.int1_);
            out.exitField();
        }
        if (!("".equals(message.string1_)) || out.isExportMode()) 
        {
            out.enterField(STRING1, 1, (byte) 7);
            out.writeString(message.string1_);
            out.exitField();
        }
        if ((message.byteDefault_ != 54) || out.isExportMode()) 
        {
            out.enterField(BYTEDEFAULT, 2, (byte) 1);
            out.writeByte(message.byteDefault_);
            out.exitField();
        }
        if ((message.intDefault_ != 123) || out.isExportMode()) 
        {
            out.enterField(INTDEFAULT, 3, (byte) 2);
            out.writeInt32(message.intDefault_);
            out.exitField();
        }
        // The test uses != on a float. A NaN never equals 456.0F, so a NaN value is always
        // written.
        if ((message.floatDefault_ != 456.0F) || out.isExportMode()) 
        {
            out.enterField(FLOATDEFAULT, 4, (byte) 4);
            out.writeFloat(message.floatDefault_);
            out.exitField();
        }
        if ((message.doubleDefault_ != 789.012) || out.isExportMode()) 
        {
            out.enterField(DOUBLEDEFAULT, 5, (byte) 5);
            out.writeDouble(message.doubleDefault_);
            out.exitField();
        }
        // The default is true, so this field is written only when it is false or in export mode.
        if ((!( message.booleanDefault_)) || out.isExportMode()) 
        {
            out.enterField(BOOLEANDEFAULT, 6, (byte) 0);
            out.writeBoolean(message.booleanDefault_);
            out.exitField();
        }
        if (!("Hello world".equals(message.stringDefault_)) || out.isExportMode()) 
        {
            out.enterField(STRINGDEFAULT, 7, (byte) 7);
            out.writeString(message.stringDefault_);
            out.exitField();
        }
        if ((message.enumDefault_ != GBTTestEnum.TWO) || out.isExportMode()) 
        {
            out.enterField(ENUMDEFAULT, 8, (byte) 3);
            out.writeEnum(message.enumDefault_);
            out.exitField();
        }
        // && binds tighter than ||, so this reads as (non-null and non-empty) or export mode. In
        // export mode an empty array is written as a zero-length array section.
        if (message.array1_ != null && message.array1_.length > 0 || out.isExportMode())
        {
            out.enterField(ARRAY1, 9, (byte) 8);
            out.enterArray(message.array1_.length);
            for (int x55 = 0; x55 < message.array1_.length; x55++) 
            {
                // enterObject(true), writePolymorphic and exitObject wrap each element, mirroring
                // enterObject, readPolymorphic and exitObject on the read side.
                out.enterObject(true);
                BTBaseTestMessage myVal =  message.array1_[x55];
                out.writePolymorphic(myVal);
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        // Same grouping as the array check. In export mode an empty list is written with a count
        // of 0.
        if (message.list1_ != null && !message.list1_.isEmpty() || out.isExportMode())
        {
            out.enterField(LIST1, 10, (byte) 9);
            out.enterArray(message.list1_.size());
            for (int x55 = 0; x55 < message.list1_.size(); x55++) 
            {
                out.enterObject(true);
                BTBaseTestMessage myVal =  message.list1_.get(x55);
                out.writePolymorphic(myVal);
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if ((message.lastField_ != 0) || out.isExportMode()) 
        {
            out.enterField(LASTFIELD, 11, (byte) 2);
            out.writeInt32(message.lastField_);
            out.exitField();
        }
        // Closes the section after the last field, matching the exitClass at the end of
        // readDataNonpolymorphic.
        out.exitClass();
        // With classEnterred false, a second exitClass follows, so two sections are closed even
        // though this call opened none.
        if (!classEnterred)
        {
            out.exitClass();
        }
    }


    /**
     * Checks another message to see if its deep value is
     * equal to this message. This includes comparing
     * enclosed arrays for equality by comparing each
     * element in them.
     * @param other    the other message.
     *
     * @return    true if equal, else false.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        // Check first to see if they are the same exact object
        if (this == other)
        {
            return true;
        }
        // A false from the base class comparison ends the check before the cast below.
        if (!super.deepEquals(other))
        {
            return false;
        }
        // The cast throws ClassCastException if the base check passed for an object outside this
        // class family.
        GBTUnexpectedFieldsTestMessage1 message = (GBTUnexpectedFieldsTestMessage1)other;
        if (int1_ != message.int1_)
        {
            return false;
        }
        if (!(string1_.equals(message.string1_)))
        {
            return false;
        }
        if (byteDefault_ != message.byteDefault_)
        {
            return false;
        }
        if (intDefault_ != message.intDefault_)
        {
            return false;
        }
        // != on floats means NaN in either message makes them unequal, even against an identical
        // copy, while 0.0 and -0.0 compare equal. The double check below behaves the same way.
        if (floatDefault_ != message.floatDefault_)
        {
            return false;
        }
        if (doubleDefault_ != message.doubleDefault_)
        {
            return false;
        }
        if (booleanDefault_ != message.booleanDefault_)
        {
            return false;
        }
        if (!(stringDefault_.equals(message.stringDefault_)))
        {
            return false;
        }
        if (enumDefault_ != message.enumDefault_)
        {
            return false;
        }
        // Two null arrays count as equal, and one null against one non-null does not. Elements are
        // compared position by position: nulls must line up, and non-null elements use their own
        // deepEquals. Example: [a, null] and [b, null] are equal exactly when a.deepEquals(b)
        // holds.
        if (array1_ != null)
        {
            if (message.array1_ == null)
            {
                return false;
            }
            int cnt5 = message.array1_.length;
            if (array1_.length != cnt5)
            {
                return false;
            }
            for (int i = 0; i < array1_.length; ++i)
            {
                if (array1_[i] == null)
                {
                    if (message.array1_[i] != null)
                    {
                        return false;
                    }
                }
                else if (!array1_[i].deepEquals(message.array1_[i]))
                {
                    return false;
                }
            }
        }
        else 
        {
            if (message.array1_ != null)
            {
                return false;
            }
        }
        // list1_ is used without a null check, because setList1, initNonpolymorphic and
        // readDataNonpolymorphic never store null into it. Sizes must match before elements are
        // compared in order, with the same null rules as the array.
        int cnt5 = message.list1_.size();
        if (list1_.size() != cnt5)
        {
            return false;
        }
        for (int i = 0; i < cnt5; ++i)
        {
            BTBaseTestMessage item = list1_.get(i);
            BTBaseTestMessage item2 = message.list1_.get(i);
            if (item == null)
            {
                if (item2 != null)
                {
                    return false;
                }
            }
            else if (!item.deepEquals(item2))
            {
                return false;
            }
        }
        if (lastField_ != message.lastField_)
        {
            return false;
        }
        return true;
    }

    /** Name in exported files. */
    public static final String INT1 = "int1";
    /** Name in exported files. */
    public static final String STRING1 = "string1";
    /** Name in exported files. */
    public static final String BYTEDEFAULT = "byteDefault";
    /** Name in exported files. */
    public static final String INTDEFAULT = "intDefault";
    /** Name in exported files. */
    public static final String FLOATDEFAULT = "floatDefault";
    /** Name in exported files. */
    public static final String DOUBLEDEFAULT = "doubleDefault";
    /** Name in exported files. */
    public static final String BOOLEANDEFAULT = "booleanDefault";
    /** Name in exported files. */
    public static final String STRINGDEFAULT = "stringDefault";
    /** Name in exported files. */
    public static final String ENUMDEFAULT = "enumDefault";
    /** Name in exported files. */
    public static final String ARRAY1 = "array1";
    /** Name in exported files. */
    public static final String LIST1 = "list1";
    /** Name in exported files. */
    public static final String LASTFIELD = "lastField";

    /** index in stream used to indicate this field. */
    public static final int FIELD_INDEX_INT1 = 16850944; // 0x10080000
    /** index in stream used to indicate this field. */
    public static final int FIELD_INDEX_STRING1 = 16850945; // 0x10080001
    /** index in stream used to indicate this field. */
    public static final int FIELD_INDEX_BYTEDEFAULT = 16850946; // 0x10080002
    /** index in stream used to indicate this field. */
    public static final int FIELD_INDEX_INTDEFAULT = 16850947; // 0x10080003
    /** index in stream used to indicate this field. */
    public static final int FIELD_INDEX_FLOATDEFAULT = 16850948; // 0x10080004
    /** index in stream used to indicate this field. */
    public static final int FIELD_INDEX_DOUBLEDEFAULT = 16850949; // 0x10080005
    /** index in stream used to indicate this field. */
    public static final int FIELD_INDEX_BOOLEANDEFAULT = 16850950; // 0x10080006
    /** index in stream used to indicate this field. */
    public static final int FIELD_INDEX_STRINGDEFAULT = 16850951; // 0x10080007
    /** index in stream used to indicate this field. */
    public static final int FIELD_INDEX_ENUMDEFAULT = 16850952; // 0x10080008
    /** index in stream used to indicate this field. */
    public static final int FIELD_INDEX_ARRAY1 = 16850953; // 0x10080009
    /** index in stream used to indicate this field. */
    public static final int FIELD_INDEX_LIST1 = 16850954; // 0x1008000a
    /** index in stream used to indicate this field. */
    public static final int FIELD_INDEX_LASTFIELD = 16850955; // 0x1008000b

/** Map used to convert field names to export field names. */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Builds the export-name map once, at class load. It starts from the base class entries, then
     * maps each of the twelve field names to itself, overwriting any equal key from the base. The
     * map is wrapped unmodifiable, so callers cannot change it.
     */
    static
    {
        Map<String, String> nameMap = new HashMap<String, String>();
        nameMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        nameMap.put(LASTFIELD, LASTFIELD);
        nameMap.put(STRINGDEFAULT, STRINGDEFAULT);
        nameMap.put(BYTEDEFAULT, BYTEDEFAULT);
        nameMap.put(LIST1, LIST1);
        nameMap.put(ARRAY1, ARRAY1);
        nameMap.put(ENUMDEFAULT, ENUMDEFAULT);
        nameMap.put(FLOATDEFAULT, FLOATDEFAULT);
        nameMap.put(BOOLEANDEFAULT, BOOLEANDEFAULT);
        nameMap.put(STRING1, STRING1);
        nameMap.put(INT1, INT1);
        nameMap.put(INTDEFAULT, INTDEFAULT);
        nameMap.put(DOUBLEDEFAULT, DOUBLEDEFAULT);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(nameMap);
    }

    /**
     * These initial values match initNonpolymorphic, the read fallbacks and the write skip checks,
     * so changing a default means changing all four places.
     */
    private int int1_ = 0;
    private String string1_ = "";
    private byte byteDefault_ = 54;
    private int intDefault_ = 123;
    private float floatDefault_ = 456.0f;
    private double doubleDefault_ = 789.012;
    private boolean booleanDefault_ = true;
    private String stringDefault_ = "Hello world";
    private GBTTestEnum enumDefault_ = GBTTestEnum.TWO;
    /**
     * Starts as an empty array rather than null, which is also what the read path stores for an
     * absent field.
     */
    private BTBaseTestMessage[] array1_ = new BTBaseTestMessage[0];
    private List<BTBaseTestMessage> list1_ = new ArrayList<BTBaseTestMessage>();
    private int lastField_ = 0;
    /**
     * This class is for the unknown Serializable class
     * named 4114.
     */
    public static final class Unknown4114 extends BTUnexpectedFieldsTestMessage1
    {
        /**
         * Copies into a new Unknown4114 rather than the parent type, so the copy keeps the
         * unknown-class marker. It uses the same construction mode scope as the outer clone.
         */
        @Override
        public GBTUnexpectedFieldsTestMessage1.Unknown4114 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown4114 clone = new Unknown4114();
                clone.copyData(this);
                return clone;
            }
        }

        /**
         * Only identity counts here: two distinct Unknown4114 objects are never equal, whatever
         * their fields hold, and the base class comparison is not consulted.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Check first to see if they are the same exact object
            if (this == other)
            {
                return true;
            }
            return false;
        }

        @Override
        public final boolean isUnknownClass()
        {
            // Fixed to true and declared final, so no further subclass can change the answer.
            return true;
        }
    }


} // class
