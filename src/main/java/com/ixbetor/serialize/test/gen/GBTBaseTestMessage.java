/*
 * Generated base of a serializable test message with thirteen fields: numbers, strings, an enum,
 * and an array and a list of nested BTBaseTestMessage objects. Each field's default appears in
 * four places: the field initializer, initNonpolymorphic, the absent-field branch of
 * readDataNonpolymorphic and the skip test in writeDataNonpolymorphic. As a result, a field left
 * at its default is left out on write and restored on read. writeData and readData hand off to
 * static nonpolymorphic helpers that wrap each field in enterField/exitField on the stream. clone,
 * copyData and deepEquals cover the same field set, and Unknown427 is a subclass that reports
 * itself as an unknown class.
 */
package com.ixbetor.serialize.test.gen;

import com.ixbetor.serialize.test.BTBaseTestMessage;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;

/**
 * 'Test non-abstract base class' message
 */
public 
abstract
class 
GBTBaseTestMessage
    extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    /**
     * Each constant's value is the same string the read and write helpers pass literally to
     * enterField, so a rename must change both places.
     */
    public static final java.lang.String INT1 = "int1";
    public static final java.lang.String FLOAT1 = "float1";
    public static final java.lang.String DOUBLE1 = "double1";
    public static final java.lang.String STRING1 = "string1";
    public static final java.lang.String ARRAY1 = "array1";
    public static final java.lang.String LIST1 = "list1";
    public static final java.lang.String BYTEDEFAULT = "byteDefault";
    public static final java.lang.String INTDEFAULT = "intDefault";
    public static final java.lang.String FLOATDEFAULT = "floatDefault";
    public static final java.lang.String DOUBLEDEFAULT = "doubleDefault";
    public static final java.lang.String BOOLEANDEFAULT = "booleanDefault";
    public static final java.lang.String STRINGDEFAULT = "stringDefault";
    public static final java.lang.String ENUMDEFAULT = "enumDefault";
    
    /**
     * Each FIELD_INDEX value equals FIELD_INDEX_INT1 plus the numeric id passed to enterField for
     * the same field; for example, list1 is 1748992 + 9 = 1749001.
     */
    public static final int FIELD_INDEX_INT1 = 1748992;
    public static final int FIELD_INDEX_FLOAT1 = 1748994;
    public static final int FIELD_INDEX_DOUBLE1 = 1748998;
    public static final int FIELD_INDEX_STRING1 = 1748999;
    public static final int FIELD_INDEX_ARRAY1 = 1749000;
    public static final int FIELD_INDEX_LIST1 = 1749001;
    public static final int FIELD_INDEX_BYTEDEFAULT = 1749002;
    public static final int FIELD_INDEX_INTDEFAULT = 1749003;
    public static final int FIELD_INDEX_FLOATDEFAULT = 1749004;
    public static final int FIELD_INDEX_DOUBLEDEFAULT = 1749005;
    public static final int FIELD_INDEX_BOOLEANDEFAULT = 1749006;
    public static final int FIELD_INDEX_STRINGDEFAULT = 1749007;
    public static final int FIELD_INDEX_ENUMDEFAULT = 1749008;
    
    /**
     * Assigned once by the static block and read-only afterwards; it holds the superclass entries
     * too, so one lookup covers inherited names.
     */
    public static final java.util.Map<java.lang.String,java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    /**
     * These initial values are also the wire defaults: the reader assigns the same values when a
     * field is absent, and the writer skips a field that holds them.
     */
    private int int1_ = 0;
    private float float1_ = 0.0F;
    private double double1_ = 0.0;
    private java.lang.String string1_ = "";
    private com.ixbetor.serialize.test.BTBaseTestMessage array1_[] = new com.ixbetor.serialize.test.BTBaseTestMessage[0];
    private java.util.List<com.ixbetor.serialize.test.BTBaseTestMessage> list1_ = new java.util.ArrayList<com.ixbetor.serialize.test.BTBaseTestMessage>();
    /**
     * Changing a non-zero default means editing this initializer, initNonpolymorphic, the reader's
     * fallback and the writer's comparison together. Otherwise an omitted field would read back
     * differently; for example, intDefault 123 is not written and is restored as 123.
     */
    private byte byteDefault_ = 54;
    private int intDefault_ = 123;
    private float floatDefault_ = 456.0F;
    private double doubleDefault_ = 789.012;
    private boolean booleanDefault_ = true;
    private java.lang.String stringDefault_ = "Hello world";
    private com.ixbetor.serialize.test.gen.GBTTestEnum enumDefault_ = (GBTTestEnum.TWO);

    static {
        // Starts from a copy of the superclass map so the entries added below can override
        // inherited keys; every field of this class maps to an identical export name.
        java.util.Map<java.lang.String,java.lang.String> mapCopy = 
            new java.util.HashMap<java.lang.String,java.lang.String>();
        mapCopy.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        mapCopy.put(FLOAT1, "float1");
        mapCopy.put(INTDEFAULT, "intDefault");
        mapCopy.put(DOUBLEDEFAULT, "doubleDefault");
        mapCopy.put(STRINGDEFAULT, "stringDefault");
        mapCopy.put(LIST1, "list1");
        mapCopy.put(BYTEDEFAULT, "byteDefault");
        mapCopy.put(INT1, "int1");
        mapCopy.put(STRING1, "string1");
        mapCopy.put(DOUBLE1, "double1");
        mapCopy.put(BOOLEANDEFAULT, "booleanDefault");
        mapCopy.put(ARRAY1, "array1");
        mapCopy.put(FLOATDEFAULT, "floatDefault");
        mapCopy.put(ENUMDEFAULT, "enumDefault");
        // The wrapper stops callers from changing the shared static map; a put on it throws
        // UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(mapCopy);
    }

    public int getInt1( ) {
        return this.int1_;
    }
    
    /**
     * Setters return this cast to BTBaseTestMessage for chaining. The cast works only because
     * concrete instances extend that class, as BTBaseTestMessage and Unknown427 do.
     */
    public com.ixbetor.serialize.test.BTBaseTestMessage setInt1( int property ) {
        this.int1_ = property;
        return (BTBaseTestMessage) this;
    }

    public float getFloat1( ) {
        return this.float1_;
    }
    
    public com.ixbetor.serialize.test.BTBaseTestMessage setFloat1( float property ) {
        this.float1_ = property;
        return (BTBaseTestMessage) this;
    }

    public double getDouble1( ) {
        return this.double1_;
    }
    
    public com.ixbetor.serialize.test.BTBaseTestMessage setDouble1( double property ) {
        // double1 goes through checkNotNaN here, after reading and before writing, each time with
        // a different context label ("setter", "readData", "writeData").
        checkNotNaN(property, "BTBaseTestMessage.double1", "setter");
        this.double1_ = property;
        return (BTBaseTestMessage) this;
    }

    public java.lang.String getString1( ) {
        return this.string1_;
    }
    
    /**
     * Object-valued setters reject null with NullPointerException, which lets the write and
     * deepEquals code dereference these fields directly.
     */
    public com.ixbetor.serialize.test.BTBaseTestMessage setString1( java.lang.String property ) {
        if ( property == null ) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.string1_ = property;
        return (BTBaseTestMessage) this;
    }

    /**
     * Returns the stored array itself, so element changes made through it change this message.
     */
    public com.ixbetor.serialize.test.BTBaseTestMessage[] getArray1( ) {
        return this.array1_;
    }
    
    /**
     * Stores the given array without copying it, so later changes by the caller are seen by this
     * message.
     */
    public com.ixbetor.serialize.test.BTBaseTestMessage setArray1( com.ixbetor.serialize.test.BTBaseTestMessage[] property ) {
        if ( property == null ) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.array1_ = property;
        return (BTBaseTestMessage) this;
    }

    /**
     * Returns the live list, so adding or removing through it changes what is written and
     * compared.
     */
    public java.util.List<com.ixbetor.serialize.test.BTBaseTestMessage> getList1( ) {
        return this.list1_;
    }
    
    public com.ixbetor.serialize.test.BTBaseTestMessage setList1( java.util.List<com.ixbetor.serialize.test.BTBaseTestMessage> property ) {
        if ( property == null ) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.list1_ = property;
        return (BTBaseTestMessage) this;
    }

    public byte getByteDefault( ) {
        return this.byteDefault_;
    }
    
    public com.ixbetor.serialize.test.BTBaseTestMessage setByteDefault( byte property ) {
        this.byteDefault_ = property;
        return (BTBaseTestMessage) this;
    }

    public int getIntDefault( ) {
        return this.intDefault_;
    }
    
    public com.ixbetor.serialize.test.BTBaseTestMessage setIntDefault( int property ) {
        this.intDefault_ = property;
        return (BTBaseTestMessage) this;
    }

    public float getFloatDefault( ) {
        return this.floatDefault_;
    }
    
    public com.ixbetor.serialize.test.BTBaseTestMessage setFloatDefault( float property ) {
        this.floatDefault_ = property;
        return (BTBaseTestMessage) this;
    }

    public double getDoubleDefault( ) {
        return this.doubleDefault_;
    }
    
    public com.ixbetor.serialize.test.BTBaseTestMessage setDoubleDefault( double property ) {
        this.doubleDefault_ = property;
        return (BTBaseTestMessage) this;
    }

    public boolean getBooleanDefault( ) {
        return this.booleanDefault_;
    }
    
    public com.ixbetor.serialize.test.BTBaseTestMessage setBooleanDefault( boolean property ) {
        this.booleanDefault_ = property;
        return (BTBaseTestMessage) this;
    }

    public java.lang.String getStringDefault( ) {
        return this.stringDefault_;
    }
    
    public com.ixbetor.serialize.test.BTBaseTestMessage setStringDefault( java.lang.String property ) {
        if ( property == null ) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.stringDefault_ = property;
        return (BTBaseTestMessage) this;
    }

    public com.ixbetor.serialize.test.gen.GBTTestEnum getEnumDefault( ) {
        return this.enumDefault_;
    }
    
    public com.ixbetor.serialize.test.BTBaseTestMessage setEnumDefault( com.ixbetor.serialize.test.gen.GBTTestEnum property ) {
        if ( property == null ) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.enumDefault_ = property;
        return (BTBaseTestMessage) this;
    }

    /**
     * Always builds a BTBaseTestMessage, not the runtime class, so a subclass that does not
     * override clone gets a base instance. Construction and copyData run while the construction
     * mode object is open, and try-with-resources closes it even if copyData throws.
     */
    @Override
    public com.ixbetor.serialize.test.BTBaseTestMessage clone( ) {
        com.ixbetor.serialize.test.BTBaseTestMessage cloned;
        try ( BTConstructionMode __mode = BTConstructionMode.setSerializing() ) {
            cloned = new com.ixbetor.serialize.test.BTBaseTestMessage();
            cloned.copyData(this);
        }
        return cloned;
    }

    /**
     * Overwrites every field from the source, which must be a GBTBaseTestMessage or the cast
     * throws ClassCastException. Numbers, strings and the enum are assigned directly; the array
     * and list are passed through cloneArray and cloneList instead.
     */
    @Override
    public void copyData( com.ixbetor.serialize.util.BTSerializableMessage object ) {
        final com.ixbetor.serialize.test.gen.GBTBaseTestMessage sourceObject = (GBTBaseTestMessage) object;
        
        this.int1_ = sourceObject.int1_;
        this.float1_ = sourceObject.float1_;
        this.double1_ = sourceObject.double1_;
        this.string1_ = sourceObject.string1_;
        this.array1_ = cloneArray(sourceObject.array1_);
        this.list1_ = cloneList(sourceObject.list1_);
        
        this.byteDefault_ = sourceObject.byteDefault_;
        this.intDefault_ = sourceObject.intDefault_;
        this.floatDefault_ = sourceObject.floatDefault_;
        this.doubleDefault_ = sourceObject.doubleDefault_;
        this.booleanDefault_ = sourceObject.booleanDefault_;
        this.stringDefault_ = sourceObject.stringDefault_;
        this.enumDefault_ = sourceObject.enumDefault_;
    }

    /**
     * Resets an instance to the same values as the field initializers and the reader's
     * absent-field branches; each call creates a new empty array and list rather than sharing one.
     */
    protected static void initNonpolymorphic( com.ixbetor.serialize.test.gen.GBTBaseTestMessage object ) {
        object.int1_ = 0;
        object.float1_ = 0.0F;
        object.double1_ = 0.0;
        object.string1_ = "";
        object.array1_ = new com.ixbetor.serialize.test.BTBaseTestMessage[0];
        object.list1_ = new java.util.ArrayList<com.ixbetor.serialize.test.BTBaseTestMessage>();
    
        object.byteDefault_ = 54;
        object.intDefault_ = 123;
        object.floatDefault_ = 456.0F;
        object.doubleDefault_ = 789.012;
        object.booleanDefault_ = true;
        object.stringDefault_ = "Hello world";
        object.enumDefault_ = (GBTTestEnum.TWO);
    }

    /**
    * @param objectStream    The stream to deserialize the data from
    */
    @Override
    public void readData( com.ixbetor.serialize.util.BTInputStream objectStream )
    throws
        java.io.IOException
    {
        final com.ixbetor.serialize.test.gen.GBTBaseTestMessage thisObject = this;
        GBTBaseTestMessage.readDataNonpolymorphic(objectStream, thisObject);
        // readDataNonpolymorphic has already exited this class's section; the loop then consumes
        // any further class sections one by one until enterClass returns 0.
        if ( objectStream.supportsFlexibleBaseClasses() ) {
            // Skip any remaining class sections
            while ( objectStream.enterClass() != 0 ) {
                objectStream.exitClass();
            }
        }
    }
    
    /**
    * Read fields for the superclass type GBTBaseTestMessage nonpolymorphically
    *
    * @param objectStream    The stream to deserialize the data from
    * @param baseObject    The base class object to read the fields into
    */
    protected static void readDataNonpolymorphic( com.ixbetor.serialize.util.BTInputStream objectStream, final GBTBaseTestMessage baseObject )
    throws
        java.io.IOException
    {
        // Every field follows one pattern. enterField, given the name, a numeric id and a type
        // code, returns true when the field is present; the value is then read and exitField
        // closes it, and otherwise the default is assigned. Type codes go by value type, for
        // example 2 for both int fields and 4 for both float fields.
        if ( objectStream.enterField("int1", 0, (byte) 2) ) {
            {
                baseObject.int1_ = objectStream.readInt32();
            }
            objectStream.exitField();
        } else {
            baseObject.int1_ = 0;
        }
        if ( objectStream.enterField("float1", 2, (byte) 4) ) {
            {
                baseObject.float1_ = objectStream.readFloat();
            }
            objectStream.exitField();
        } else {
            baseObject.float1_ = 0.0F;
        }
        if ( objectStream.enterField("double1", 6, (byte) 5) ) {
            {
                baseObject.double1_ = objectStream.readDouble();
            }
            objectStream.exitField();
        } else {
            baseObject.double1_ = 0.0;
        }
        // Runs whether double1 was read or defaulted, so a NaN that came from the stream is caught
        // here.
        checkNotNaN(baseObject.double1_, "BTBaseTestMessage.double1", "readData");
        if ( objectStream.enterField("string1", 7, (byte) 7) ) {
            {
                baseObject.string1_ = objectStream.readString();
            }
            objectStream.exitField();
        } else {
            baseObject.string1_ = "";
        }
        if ( objectStream.enterField("array1", 8, (byte) 8) ) {
            {
                // enterArray returns the element count; each element is read inside its own
                // enterObject/exitObject pair as a polymorphic BTBaseTestMessage.
                final int length = objectStream.enterArray();
            
                final com.ixbetor.serialize.test.BTBaseTestMessage[] elementsTemp = new com.ixbetor.serialize.test.BTBaseTestMessage[length];
                for ( int i = 0; i < length; ++i ) {
                    objectStream.enterObject();
                    elementsTemp[i] = objectStream.readPolymorphic(com.ixbetor.serialize.test.BTBaseTestMessage.class, true);
                    objectStream.exitObject();
                }
                // The field is replaced only after every element has been read, so an IOException
                // partway through leaves the previous array in place.
                baseObject.array1_ = elementsTemp;
                objectStream.exitArray();
            }
            objectStream.exitField();
        } else {
            baseObject.array1_ = new com.ixbetor.serialize.test.BTBaseTestMessage[0];
        }
        if ( objectStream.enterField("list1", 9, (byte) 9) ) {
            {
                final int length = objectStream.enterArray();
            
                // Pre-sized to the count read from the stream; a count of zero gives an empty
                // list, the same as the absent-field default.
                final java.util.List<com.ixbetor.serialize.test.BTBaseTestMessage> elementsTemp
                    = new java.util.ArrayList<com.ixbetor.serialize.test.BTBaseTestMessage>(length);
            
                for ( int i = 0; i < length; ++i ) {
                    objectStream.enterObject();
                    final com.ixbetor.serialize.test.BTBaseTestMessage elementTemp = objectStream.readPolymorphic(com.ixbetor.serialize.test.BTBaseTestMessage.class, true);
                    objectStream.exitObject();
                    elementsTemp.add(elementTemp);
                }
                baseObject.list1_ = elementsTemp;
                objectStream.exitArray();
            }
            objectStream.exitField();
        } else {
            baseObject.list1_ = new java.util.ArrayList<com.ixbetor.serialize.test.BTBaseTestMessage>();
        }
        // An absent byteDefault becomes 54, not 0, mirroring the writer, which omits it exactly
        // when it equals 54.
        if ( objectStream.enterField("byteDefault", 10, (byte) 1) ) {
            {
                baseObject.byteDefault_ = objectStream.readByte();
            }
            objectStream.exitField();
        } else {
            baseObject.byteDefault_ = 54;
        }
        if ( objectStream.enterField("intDefault", 11, (byte) 2) ) {
            {
                baseObject.intDefault_ = objectStream.readInt32();
            }
            objectStream.exitField();
        } else {
            baseObject.intDefault_ = 123;
        }
        if ( objectStream.enterField("floatDefault", 12, (byte) 4) ) {
            {
                baseObject.floatDefault_ = objectStream.readFloat();
            }
            objectStream.exitField();
        } else {
            baseObject.floatDefault_ = 456.0F;
        }
        if ( objectStream.enterField("doubleDefault", 13, (byte) 5) ) {
            {
                baseObject.doubleDefault_ = objectStream.readDouble();
            }
            objectStream.exitField();
        } else {
            baseObject.doubleDefault_ = 789.012;
        }
        if ( objectStream.enterField("booleanDefault", 14, (byte) 0) ) {
            {
                baseObject.booleanDefault_ = objectStream.readBoolean();
            }
            objectStream.exitField();
        } else {
            baseObject.booleanDefault_ = true;
        }
        if ( objectStream.enterField("stringDefault", 15, (byte) 7) ) {
            {
                baseObject.stringDefault_ = objectStream.readString();
            }
            objectStream.exitField();
        } else {
            baseObject.stringDefault_ = "Hello world";
        }
        // An absent enumDefault becomes TWO, matching the writer's skip test on TWO.
        if ( objectStream.enterField("enumDefault", 16, (byte) 3) ) {
            {
                baseObject.enumDefault_ = objectStream.readEnum(GBTTestEnum.values(), null, true);
            }
            objectStream.exitField();
        } else {
            baseObject.enumDefault_ = (GBTTestEnum.TWO);
        }
        // Closes this class's section on the input; readData relies on this before it looks for
        // further class sections.
        objectStream.exitClass();
    }
    
    /**
    * @param objectStream    The stream to serialize the data to
    */
    @Override
    public void writeData( com.ixbetor.serialize.util.BTOutputStream objectStream )
    throws
        java.io.IOException
    {
        // Passing false makes the helper skip enterClass(427) and call exitClass twice at the end.
        final com.ixbetor.serialize.test.gen.GBTBaseTestMessage thisObject = this;
        GBTBaseTestMessage.writeDataNonpolymorphic(objectStream, thisObject, false);
    }
    
    /**
    * Write fields for the superclass type GBTBaseTestMessage nonpolymorphically
    *
    * @param objectStream    The stream to serialize the data to
    * @param baseObject     The base class object to write the fields from
    * @param fromDerivedClass   Set to true to indicate that this is writing the data from the derived class
    */
    protected static void writeDataNonpolymorphic( com.ixbetor.serialize.util.BTOutputStream objectStream, final GBTBaseTestMessage baseObject, final boolean fromDerivedClass )
    throws
        java.io.IOException
    {
        // A derived class's writer passes true, which opens this class's own section with id 427;
        // with false, as from writeData, no section is opened here.
        if ( fromDerivedClass ) {
            objectStream.enterClass(427);
        }
        
        // Outside export mode a field is written only when it differs from its default, so the
        // output carries just the changed fields; export mode writes every field.
        if ( baseObject.int1_ != 0 || objectStream.isExportMode() ) {
            objectStream.enterField("int1", 0, (byte) 2);
            objectStream.writeInt32(baseObject.int1_);
            objectStream.exitField();
        }
        
        if ( !FLOAT_PLUS_ZERO.equals(baseObject.float1_) || objectStream.isExportMode() ) {
            objectStream.enterField("float1", 2, (byte) 4);
            objectStream.writeFloat(baseObject.float1_);
            objectStream.exitField();
        }
        
        // Checked before the skip test, so a NaN double1 throws before anything is written for
        // this field.
        checkNotNaN(baseObject.double1_, "BTBaseTestMessage.double1", "writeData");
        if ( !DOUBLE_PLUS_ZERO.equals(baseObject.double1_) || objectStream.isExportMode() ) {
            objectStream.enterField("double1", 6, (byte) 5);
            objectStream.writeDouble(baseObject.double1_);
            objectStream.exitField();
        }
        
        if ( !"".equals(baseObject.string1_) || objectStream.isExportMode() ) {
            objectStream.enterField("string1", 7, (byte) 7);
            objectStream.writeString(baseObject.string1_);
            objectStream.exitField();
        }
        
        // && binds tighter than ||, so export mode writes the array even when it is empty, giving
        // enterArray(0). Setters and the reader never store null here, so the length access always
        // finds an array.
        if ( baseObject.array1_ != null && baseObject.array1_.length > 0 || objectStream.isExportMode() ) {
            objectStream.enterField("array1", 8, (byte) 8);
            {
                objectStream.enterArray(baseObject.array1_.length);
                for ( int i = 0; i < baseObject.array1_.length; ++i ) {
                    // Each element gets its own object section and is written polymorphically,
                    // matching readPolymorphic on the read side.
                    objectStream.enterObject(true);
                    objectStream.writePolymorphic(baseObject.array1_[i]);
                    objectStream.exitObject();
                }
                objectStream.exitArray();
            }
            objectStream.exitField();
        }
        
        if ( baseObject.list1_ != null && !baseObject.list1_.isEmpty() || objectStream.isExportMode() ) {
            objectStream.enterField("list1", 9, (byte) 9);
            {
                objectStream.enterArray(baseObject.list1_.size());
                for ( int i = 0; i < baseObject.list1_.size(); ++i ) {
                    objectStream.enterObject(true);
                    final com.ixbetor.serialize.test.BTBaseTestMessage elementTemp = baseObject.list1_.get(i);
                    objectStream.writePolymorphic(elementTemp);
                    objectStream.exitObject();
                }
                objectStream.exitArray();
            }
            objectStream.exitField();
        }
        
        if ( baseObject.byteDefault_ != 54 || objectStream.isExportMode() ) {
            objectStream.enterField("byteDefault", 10, (byte) 1);
            objectStream.writeByte(baseObject.byteDefault_);
            objectStream.exitField();
        }
        
        if ( baseObject.intDefault_ != 123 || objectStream.isExportMode() ) {
            objectStream.enterField("intDefault", 11, (byte) 2);
            objectStream.writeInt32(baseObject.intDefault_);
            objectStream.exitField();
        }
        
        if ( baseObject.floatDefault_ != 456.0F || objectStream.isExportMode() ) {
            objectStream.enterField("floatDefault", 12, (byte) 4);
            objectStream.writeFloat(baseObject.floatDefault_);
            objectStream.exitField();
        }
        
        if ( baseObject.doubleDefault_ != 789.012 || objectStream.isExportMode() ) {
            objectStream.enterField("doubleDefault", 13, (byte) 5);
            objectStream.writeDouble(baseObject.doubleDefault_);
            objectStream.exitField();
        }
        
        // booleanDefault defaults to true, so outside export mode it is written only when false.
        if ( !baseObject.booleanDefault_ || objectStream.isExportMode() ) {
            objectStream.enterField("booleanDefault", 14, (byte) 0);
            objectStream.writeBoolean(baseObject.booleanDefault_);
            objectStream.exitField();
        }
        
        if ( !"Hello world".equals(baseObject.stringDefault_) || objectStream.isExportMode() ) {
            objectStream.enterField("stringDefault", 15, (byte) 7);
            objectStream.writeString(baseObject.stringDefault_);
            objectStream.exitField();
        }
        
        // Enum values are compared by identity, which is exact for enum constants.
        if ( baseObject.enumDefault_ != GBTTestEnum.TWO || objectStream.isExportMode() ) {
            objectStream.enterField("enumDefault", 16, (byte) 3);
            objectStream.writeEnum(baseObject.enumDefault_);
            objectStream.exitField();
        }
        // This exitClass always runs; a second one follows only for false. From writeData (false)
        // the method makes no enterClass call and two exitClass calls; from a derived writer
        // (true) it makes one of each.
        objectStream.exitClass();
        if ( !fromDerivedClass ) {
            objectStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals( com.ixbetor.serialize.util.BTSerializableMessage message )
    {
        // Identity returns true at once. Otherwise the superclass check must pass, and the cast
        // below assumes message is a GBTBaseTestMessage.
        if ( this == message ) {
            return true;
        } else if ( !super.deepEquals(message) ) {
            return false;
        }
        
        final com.ixbetor.serialize.test.gen.GBTBaseTestMessage other = (GBTBaseTestMessage) message;
        
        // Float and double fields use !=, so NaN never equals itself and 0.0 equals -0.0. For
        // example, a float1 of NaN makes a clone compare unequal to its source, while the same
        // object still matches through the identity check.
        if ( this.int1_ != other.int1_ ) {
            return false;
        } else if ( this.float1_ != other.float1_ ) {
            return false;
        } else if ( this.double1_ != other.double1_ ) {
            return false;
        } else if ( !this.string1_.equals(other.string1_)) {
            return false;
        } else if ( this.array1_ != null ) {
            if ( other.array1_ == null ) {
                return false;
            }
        
            final int length = other.array1_.length;
            if ( this.array1_.length != length ) {
                return false;
            }
        
            for ( int i = 0; i < this.array1_.length; ++i ) {
                if ( this.array1_[i] == null ) {
                    if ( other.array1_[i] != null ) {
                        return false;
                    }
                    continue;
                }
                if ( !this.array1_[i].deepEquals(other.array1_[i]) ) {
                    return false;
                }
            }
        } else if ( other.array1_ != null ) {
            return false;
        }
        
        // Start checking the contents of this.list1_
        final int length = other.list1_.size();
        // Sizes are compared first so that get(i) below stays in range for both lists.
        if ( this.list1_.size() != length ) {
            return false;
        }
        
        com.ixbetor.serialize.test.BTBaseTestMessage thisElement, otherElement;
        for ( int i = 0; i < length; ++i ) {
            thisElement = this.list1_.get(i);
            otherElement = other.list1_.get(i);
            if ( thisElement == null ) {
                if ( otherElement != null ) {
                    return false;
                }
                continue;
            }
            if ( !thisElement.deepEquals(otherElement) ) {
                return false;
            }
        }
        // Finished checking the contents of this.list1_
        
        if ( this.byteDefault_ != other.byteDefault_ ) {
            return false;
        } else if ( this.intDefault_ != other.intDefault_ ) {
            return false;
        } else if ( this.floatDefault_ != other.floatDefault_ ) {
            return false;
        } else if ( this.doubleDefault_ != other.doubleDefault_ ) {
            return false;
        } else if ( this.booleanDefault_ != other.booleanDefault_ ) {
            return false;
        } else if ( !this.stringDefault_.equals(other.stringDefault_)) {
            return false;
        } else if ( this.enumDefault_ != other.enumDefault_ ) {
            return false;
        }
        
        return true;
    }

    /**
     * Its instances answer true to isUnknownClass. clone builds another Unknown427 through the
     * inherited copyData, but deepEquals holds only for the same object, so a clone never
     * deep-equals its source.
     */
    public static final class Unknown427 extends com.ixbetor.serialize.test.BTBaseTestMessage
    {
        
        @Override
        public final boolean isUnknownClass( ) {
            return true;
        }
    
        @Override
        public com.ixbetor.serialize.test.gen.GBTBaseTestMessage.Unknown427 clone( ) {
            com.ixbetor.serialize.test.gen.GBTBaseTestMessage.Unknown427 cloned;
            try ( BTConstructionMode __mode = BTConstructionMode.setSerializing() ) {
                cloned = new com.ixbetor.serialize.test.gen.GBTBaseTestMessage.Unknown427();
                cloned.copyData(this);
            }
            return cloned;
        }
        
        @Override
        public boolean deepEquals( com.ixbetor.serialize.util.BTSerializableMessage message )
        {
            return this == message;
        }
    }
}
