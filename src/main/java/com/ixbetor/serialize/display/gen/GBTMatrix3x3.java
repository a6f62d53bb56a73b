/*
 * Holds the nine double entries of a 3x3 matrix, named m00 to m22 by row and column, with chained
 * setters, copying, equality and stream serialization. All nine fields use type code 5 and field
 * numbers 0 to 8 in row-major order, and the reader and writer walk them in that same order. Zero
 * entries are left out on write unless the stream is in export mode, and the reader fills any
 * missing entry with 0.0. Only this class's own section is read; any further class sections in a
 * flexible stream are skipped.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTMatrix3x3;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTMatrix3x3
    extends BTAbstractSerializableMessage
{
    private double m00_ = 0.0;
    /**
     * 1392640 is 340 shifted left by 12 bits, the class key the writer passes to enterClass, plus
     * field number 0. The later entries count up by one, to 1392648 for m22 at field 8.
     */
    public static final int FIELD_INDEX_M00 = 1392640;
    public static final String M00 = "m00";
    public double getM00()
    {
        return m00_;
    }
    /**
     * No validation is done: NaN, infinities and negative zero are stored as given, here and in
     * the other eight setters.
     */
    public BTMatrix3x3 setM00(double newM00)
    {
        m00_ = newM00;
        return (BTMatrix3x3) this;
    }
    private double m01_ = 0.0;
    public static final int FIELD_INDEX_M01 = 1392641;
    public static final String M01 = "m01";
    public double getM01()
    {
        return m01_;
    }
    public BTMatrix3x3 setM01(double newM01)
    {
        m01_ = newM01;
        return (BTMatrix3x3) this;
    }
    private double m02_ = 0.0;
    public static final int FIELD_INDEX_M02 = 1392642;
    public static final String M02 = "m02";
    public double getM02()
    {
        return m02_;
    }
    public BTMatrix3x3 setM02(double newM02)
    {
        m02_ = newM02;
        return (BTMatrix3x3) this;
    }
    private double m10_ = 0.0;
    public static final int FIELD_INDEX_M10 = 1392643;
    public static final String M10 = "m10";
    public double getM10()
    {
        return m10_;
    }
    public BTMatrix3x3 setM10(double newM10)
    {
        m10_ = newM10;
        return (BTMatrix3x3) this;
    }
    private double m11_ = 0.0;
    public static final int FIELD_INDEX_M11 = 1392644;
    public static final String M11 = "m11";
    public double getM11()
    {
        return m11_;
    }
    public BTMatrix3x3 setM11(double newM11)
    {
        m11_ = newM11;
        return (BTMatrix3x3) this;
    }
    private double m12_ = 0.0;
    public static final int FIELD_INDEX_M12 = 1392645;
    public static final String M12 = "m12";
    public double getM12()
    {
        return m12_;
    }
    public BTMatrix3x3 setM12(double newM12)
    {
        m12_ = newM12;
        return (BTMatrix3x3) this;
    }
    private double m20_ = 0.0;
    public static final int FIELD_INDEX_M20 = 1392646;
    public static final String M20 = "m20";
    public double getM20()
    {
        return m20_;
    }
    public BTMatrix3x3 setM20(double newM20)
    {
        m20_ = newM20;
        return (BTMatrix3x3) this;
    }
    private double m21_ = 0.0;
    public static final int FIELD_INDEX_M21 = 1392647;
    public static final String M21 = "m21";
    public double getM21()
    {
        return m21_;
    }
    public BTMatrix3x3 setM21(double newM21)
    {
        m21_ = newM21;
        return (BTMatrix3x3) this;
    }
    private double m22_ = 0.0;
    public static final int FIELD_INDEX_M22 = 1392648;
    public static final String M22 = "m22";
    public double getM22()
    {
        return m22_;
    }
    public BTMatrix3x3 setM22(double newM22)
    {
        m22_ = newM22;
        return (BTMatrix3x3) this;
    }
    /**
     * Creates a copy of this object and all elements contained within.
     */
    @Override
    public BTMatrix3x3 clone()
    {
        BTMatrix3x3 clone;
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            clone = new BTMatrix3x3();
            clone.copyData(this);
        }
        return clone;
    }

    /**
     * super.copyData is not called; all nine primitive entries are copied directly, so the two
     * objects share no state afterwards.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void copyData(BTSerializableMessage genericOther)
    {
        final GBTMatrix3x3 other = (GBTMatrix3x3) genericOther;
        m00_ = other.m00_;
        m01_ = other.m01_;
        m02_ = other.m02_;
        m10_ = other.m10_;
        m11_ = other.m11_;
        m12_ = other.m12_;
        m20_ = other.m20_;
        m21_ = other.m21_;
        m22_ = other.m22_;
    }

    @Override
    public void readData(BTInputStream inputStream)
        throws IOException
    {
        GBTMatrix3x3.readDataNonpolymorphic(inputStream, (GBTMatrix3x3) this);
        // There are no base-class readers here, so every extra class section is entered and exited
        // unread. This lets streams that carry additional sections still load.
        if (inputStream.supportsFlexibleBaseClasses())
        {
            while (inputStream.enterClass() != 0)
            {
                inputStream.exitClass();
            }
        }
    }
    
    /**
     * Example: a writer that is not in export mode and holds only m11 = 1.0 sends just field 4.
     * The reader then sets m11_ to 1.0 and the other eight entries to 0.0.
     */
    @SuppressWarnings({"all"})
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTMatrix3x3 obj)
        throws IOException
    {
        if (inputStream.enterField(M00, 0, (byte) 5))
        {
            obj.m00_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
            obj.m00_ = 0.0;
        }
        if (inputStream.enterField(M01, 1, (byte) 5))
        {
            obj.m01_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
            obj.m01_ = 0.0;
        }
        if (inputStream.enterField(M02, 2, (byte) 5))
        {
            obj.m02_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
            obj.m02_ = 0.0;
        }
        if (inputStream.enterField(M10, 3, (byte) 5))
        {
            obj.m10_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
            obj.m10_ = 0.0;
        }
        if (inputStream.enterField(M11, 4, (byte) 5))
        {
            obj.m11_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
            obj.m11_ = 0.0;
        }
        if (inputStream.enterField(M12, 5, (byte) 5))
        {
            obj.m12_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
            obj.m12_ = 0.0;
        }
        if (inputStream.enterField(M20, 6, (byte) 5))
        {
            obj.m20_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
            obj.m20_ = 0.0;
        }
        if (inputStream.enterField(M21, 7, (byte) 5))
        {
            obj.m21_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
            obj.m21_ = 0.0;
        }
        if (inputStream.enterField(M22, 8, (byte) 5))
        {
            obj.m22_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
            obj.m22_ = 0.0;
        }
        inputStream.exitClass();
    }
    
    /**
     * Resets every entry to 0.0, the same default the reader uses for a missing field.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected static void initNonpolymorphic(GBTMatrix3x3 obj)
    {
        obj.m00_ = 0.0;
        obj.m01_ = 0.0;
        obj.m02_ = 0.0;
        obj.m10_ = 0.0;
        obj.m11_ = 0.0;
        obj.m12_ = 0.0;
        obj.m20_ = 0.0;
        obj.m21_ = 0.0;
        obj.m22_ = 0.0;
    }

    @Override
    public void writeData(BTOutputStream outputStream)
        throws IOException
    {
        GBTMatrix3x3.writeDataNonpolymorphic(outputStream, (GBTMatrix3x3) this, false);
    }
    
    /**
     * Class key 340 is opened here only when a subclass writer calls in. When called from
     * writeData, the extra exitClass at the end closes the section the caller is in.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTMatrix3x3 obj, boolean superclassWriter)
        throws IOException
    {
        if (superclassWriter)
        {
            outputStream.enterClass(340);
        }
        // A value equal to DOUBLE_PLUS_ZERO is left out unless in export mode. Omitting it is
        // lossless because the reader stores 0.0 for a missing field. The same rule applies to the
        // eight entries below.
        if (!DOUBLE_PLUS_ZERO.equals(obj.m00_) || outputStream.isExportMode())
        {
            outputStream.enterField(M00, 0, (byte) 5);
            outputStream.writeDouble(obj.m00_);
            outputStream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(obj.m01_) || outputStream.isExportMode())
        {
            outputStream.enterField(M01, 1, (byte) 5);
            outputStream.writeDouble(obj.m01_);
            outputStream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(obj.m02_) || outputStream.isExportMode())
        {
            outputStream.enterField(M02, 2, (byte) 5);
            outputStream.writeDouble(obj.m02_);
            outputStream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(obj.m10_) || outputStream.isExportMode())
        {
            outputStream.enterField(M10, 3, (byte) 5);
            outputStream.writeDouble(obj.m10_);
            outputStream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(obj.m11_) || outputStream.isExportMode())
        {
            outputStream.enterField(M11, 4, (byte) 5);
            outputStream.writeDouble(obj.m11_);
            outputStream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(obj.m12_) || outputStream.isExportMode())
        {
            outputStream.enterField(M12, 5, (byte) 5);
            outputStream.writeDouble(obj.m12_);
            outputStream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(obj.m20_) || outputStream.isExportMode())
        {
            outputStream.enterField(M20, 6, (byte) 5);
            outputStream.writeDouble(obj.m20_);
            outputStream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(obj.m21_) || outputStream.isExportMode())
        {
            outputStream.enterField(M21, 7, (byte) 5);
            outputStream.writeDouble(obj.m21_);
            outputStream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(obj.m22_) || outputStream.isExportMode())
        {
            outputStream.enterField(M22, 8, (byte) 5);
            outputStream.writeDouble(obj.m22_);
            outputStream.exitField();
        }

        outputStream.exitClass();
        if (!superclassWriter)
        outputStream.exitClass();
    }
    
    /**
     * Entries are compared with != on primitives. As a result 0.0 and -0.0 count as equal, and an
     * entry holding NaN is never equal to anything. Only the identity check above lets a matrix
     * containing NaN equal itself.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
        {
            return true;
        }
        if (!super.deepEquals(other))
        {
            return false;
        }
        @SuppressWarnings({"unchecked", "rawtypes"})
        final GBTMatrix3x3 typedOther = (GBTMatrix3x3) other;
        if (this.m00_ != typedOther.m00_)
        {
            return false;
        }
        if (this.m01_ != typedOther.m01_)
        {
            return false;
        }
        if (this.m02_ != typedOther.m02_)
        {
            return false;
        }
        if (this.m10_ != typedOther.m10_)
        {
            return false;
        }
        if (this.m11_ != typedOther.m11_)
        {
            return false;
        }
        if (this.m12_ != typedOther.m12_)
        {
            return false;
        }
        if (this.m20_ != typedOther.m20_)
        {
            return false;
        }
        if (this.m21_ != typedOther.m21_)
        {
            return false;
        }
        if (this.m22_ != typedOther.m22_)
        {
            return false;
        }
    
        return true;
    }
    
    
    /**
     * Starts from the base class entries and adds the nine entry names, each mapped to itself. The
     * insertion order has no effect on a HashMap.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> thisClassEntries =
        new HashMap<>();
        thisClassEntries.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        thisClassEntries.put(M20, M20);
        thisClassEntries.put(M00, M00);
        thisClassEntries.put(M11, M11);
        thisClassEntries.put(M22, M22);
        thisClassEntries.put(M10, M10);
        thisClassEntries.put(M21, M21);
        thisClassEntries.put(M02, M02);
        thisClassEntries.put(M01, M01);
        thisClassEntries.put(M12, M12);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(thisClassEntries);
    }

}
