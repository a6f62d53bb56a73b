package com.ixbetor.serialize.debug.gen;

import com.ixbetor.serialize.debug.BTPartStudioDependentImmutabilityData;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public abstract class GBTPartStudioDependentImmutabilityData extends BTAbstractSerializableMessage
{
    
    /**
     * The field index of the field microversionId.
     */
    public static final int FIELD_INDEX_MICROVERSIONID = 6955008;
    
    /**
     * The field index of the field parentMicroversionId.
     */
    public static final int FIELD_INDEX_PARENTMICROVERSIONID = 6955009;
    
    /**
     * The field index of the field immutableContextKeys.
     */
    public static final int FIELD_INDEX_IMMUTABLECONTEXTKEYS = 6955010;
    
    
    /**
     * The string name of the field microversionId.
     */
    public static final String MICROVERSIONID = "microversionId";
    
    /**
     * The string name of the field parentMicroversionId.
     */
    public static final String PARENTMICROVERSIONID = "parentMicroversionId";
    
    /**
     * The string name of the field immutableContextKeys.
     */
    public static final String IMMUTABLECONTEXTKEYS = "immutableContextKeys";
    
    
    /**
     * The export field names.
     */
    public static final Set<String> EXPORT_FIELD_NAMES;
    
    /**
     * Export names are the base class's names plus this class's three fields, and the set is
     * read-only once built.
     */
    static
    {
        Set<String> s = new HashSet<>();
        s.addAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES.values());
        s.add(MICROVERSIONID);
        s.add(PARENTMICROVERSIONID);
        s.add(IMMUTABLECONTEXTKEYS);
        EXPORT_FIELD_NAMES = Collections.unmodifiableSet(s);
    }
    
    /**
    * The microversion id.
    */
    private String microversionId_ = "";
    
    /**
    * The parent microversion id.
    */
    private String parentMicroversionId_ = "";
    
    /**
    * The immutable context keys.
    */
    private List<java.lang.String> immutableContextKeys_ =
            new java.util.ArrayList<java.lang.String>();
    
    
    /**
    * The microversion id.
     * 
     * 
     * @return The value of {@link #getMicroversionId()}
     */
    public String getMicroversionId()
    {
        return microversionId_;
    }
    
    /**
    * The microversion id.
     * 
     * 
     * @param microversionId_ The new value of {@link #setMicroversionId}
    * @return This object, with the microversionId_ value set.
     */
    public BTPartStudioDependentImmutabilityData setMicroversionId(String microversionId_)
    {
        // A null value throws NullPointerException here. Use the empty string instead, which is
        // also the default and is not written outside export mode.
        Objects.requireNonNull(microversionId_, "Cannot have a null list, map, array, string or enum");
        this.microversionId_ = microversionId_;
        return (BTPartStudioDependentImmutabilityData) this;
    }
    
    
    /**
    * The parent microversion id.
     * 
     * 
     * @return The value of {@link #getParentMicroversionId()}
     */
    public String getParentMicroversionId()
    {
        return parentMicroversionId_;
    }
    
    /**
    * The parent microversion id.
     * 
     * 
     * @param parentMicroversionId_ The new value of {@link #setParentMicroversionId}
    * @return This object, with the parentMicroversionId_ value set.
     */
    public BTPartStudioDependentImmutabilityData setParentMicroversionId(String parentMicroversionId_)
    {
        Objects.requireNonNull(parentMicroversionId_, "Cannot have a null list, map, array, string or enum");
        this.parentMicroversionId_ = parentMicroversionId_;
        return (BTPartStudioDependentImmutabilityData) this;
    }
    
    
    /**
    * The immutable context keys.
     * 
     * 
     * @return The value of {@link #getImmutableContextKeys()}
     */
    public List<java.lang.String> getImmutableContextKeys()
    {
        // Returns the live list, so changes made through it alter this object's data.
        return immutableContextKeys_;
    }
    
    /**
    * The immutable context keys.
     * 
     * 
     * @param immutableContextKeys_ The new value of {@link #setImmutableContextKeys}
    * @return This object, with the immutableContextKeys_ value set.
     */
    public BTPartStudioDependentImmutabilityData setImmutableContextKeys(List<java.lang.String> immutableContextKeys_)
    {
        Objects.requireNonNull(immutableContextKeys_, "Cannot have a null list, map, array, string or enum");
        // The list is stored as given, not copied, so the caller and this object share it
        // afterwards.
        this.immutableContextKeys_ = immutableContextKeys_;
        return (BTPartStudioDependentImmutabilityData) this;
    }
    
    
    /**
     * Clones this object.
     *
     * @return The newly cloned object.
     */
    @Override
    public BTPartStudioDependentImmutabilityData clone()
    {
        // The new object is built inside the construction mode returned by setSerializing, and
        // try-with-resources closes that mode even when copyData throws.
        try(BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTPartStudioDependentImmutabilityData x = new BTPartStudioDependentImmutabilityData();
            x.copyData(this);
            return x;
        }
    }
    
    /**
     * Copies the data of another object to this object.
     */
    @Override
    public void copyData(BTSerializableMessage other) {
        // Throws ClassCastException unless other is this generated type or a subclass.
        GBTPartStudioDependentImmutabilityData o = (GBTPartStudioDependentImmutabilityData) other;
        microversionId_ = o.microversionId_;
        parentMicroversionId_ = o.parentMicroversionId_;
        // Strings are shared, but the list is copied, so adding a key to the clone leaves this
        // object unchanged.
        immutableContextKeys_ = new ArrayList<>(o.immutableContextKeys_);
    }
    
    /**
     * Reads the data for this object from the stream.
     *
     * @param inputStream The input stream.
     * @throws IOException If there is a stream exception.
     */
    @Override
    public void readData(BTInputStream inputStream) throws IOException
    {
        readDataNonpolymorphic(inputStream, this);
        // After this class's fields, any further class levels still in the stream are entered and
        // exited unread, so reading ends past the whole object.
        if(inputStream.supportsFlexibleBaseClasses())
            while(inputStream.enterClass() != 0)
                inputStream.exitClass();
    }
    
    /**
     * Reads the data for the fields of this class from the stream, in the same order
     * that they would be serialised for the non-static version of this function.
     *
     * @param inputStream The input stream to read from.
     * @param x The object that we read into.  This is in the method signature because
     * it's a static method, so this corresponds to the "this" of the non-static
     * version of this function.
     * @throws IOException If there is an error reading from the stream.
     */
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTPartStudioDependentImmutabilityData x) throws IOException
    {
        // An absent field is reset to its default, which is how the writer's skipped empty values
        // come back.
        if(inputStream.enterField(MICROVERSIONID, 0, (byte) 7))
        {
            x.microversionId_ = inputStream.readString();
            inputStream.exitField();
        }
        else
            x.microversionId_ = "";
        if(inputStream.enterField(PARENTMICROVERSIONID, 1, (byte) 7))
        {
            x.parentMicroversionId_ = inputStream.readString();
            inputStream.exitField();
        }
        else
            x.parentMicroversionId_ = "";
        // Field ids 0, 1 and 2 and their type codes must match writeDataNonpolymorphic; 7 is used
        // for the strings and 9 for the string list.
        if(inputStream.enterField(IMMUTABLECONTEXTKEYS, 2, (byte) 9))
        {
            // The count from the stream sizes the list up front, and a negative count makes the
            // ArrayList constructor throw IllegalArgumentException.
            final int n5 = inputStream.enterArray();
            final List<java.lang.String> y5 = new java.util.ArrayList<java.lang.String>(n5);
            java.lang.String z5;
            for(int i5 = 0; i5 < n5; ++i5)
            {
                z5 = inputStream.readString();
                y5.add(z5);
            }
            x.immutableContextKeys_ = y5;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else
            x.immutableContextKeys_ =
                    new java.util.ArrayList<java.lang.String>();
        // Closes this class level, pairing with the exitClass the writer issues after its fields.
        inputStream.exitClass();
    }
    
    /**
     * Resets the fields of this class to their default values.
     * 
     * @param x The object to initialize.
     */
    protected static void initNonpolymorphic(GBTPartStudioDependentImmutabilityData x)
    {
        // These defaults must stay equal to the field initialisers, the reader's absent-field
        // values and the writer's skip tests.
        x.microversionId_ = "";
        x.parentMicroversionId_ = "";
        x.immutableContextKeys_ =
                new java.util.ArrayList<java.lang.String>();
    }
    
    /**
     * Writes the data of this object to the stream.
     *
     * @param outputStream The output stream.
     * @throws IOException If there is a stream exception.
     */
    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }
    
    /**
     * Writes the data for the fields of this class to the stream, in the same order
     * that they would be deserialised for the non-static version of this function.
     *
     * @param outputStream The output stream to write to.
     * @param x The object we write out.  This is in the method signature because
     * it's a static method, so this corresponds to the "this" of the non-static
     * version of this function.
     * @param wasUnknownClass If true then x was not actually of type
     * BTPartStudioDependentImmutabilityData and wrote itself out as such.  It was actually of
     * type Unknown and wrote itself out as BTPartStudioDependentImmutabilityData.
     * @throws IOException If there is an error writing to the stream.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTPartStudioDependentImmutabilityData x, boolean wasUnknownClass) throws IOException
    {
        // Only an instance of the unknown type opens an extra class level here, using the id that
        // also names Unknown1698.
        if(wasUnknownClass)
        {
            // Identifies this as being a class that actually was Unknown.
            outputStream.enterClass(1698);
        }
        // Empty strings are omitted except in export mode, and the reader restores "" for the
        // missing field, so the round trip keeps the value.
        if(!("".equals(x.microversionId_)) || outputStream.isExportMode())
        {
            outputStream.enterField(MICROVERSIONID, 0, (byte) 7);
            outputStream.writeString(x.microversionId_);
            outputStream.exitField();
        }
        if(!("".equals(x.parentMicroversionId_)) || outputStream.isExportMode())
        {
            outputStream.enterField(PARENTMICROVERSIONID, 1, (byte) 7);
            outputStream.writeString(x.parentMicroversionId_);
            outputStream.exitField();
        }
        // An empty key list is omitted the same way and reads back as a new empty list.
        if((x.immutableContextKeys_ != null && !(x.immutableContextKeys_.isEmpty())) || outputStream.isExportMode())
        {
            outputStream.enterField(IMMUTABLECONTEXTKEYS, 2, (byte) 9);
            outputStream.enterArray(x.immutableContextKeys_.size());
            for(int i5 = 0; i5 < x.immutableContextKeys_.size(); ++ i5)
            {
                outputStream.writeString(x.immutableContextKeys_.get(i5));
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        // The first exitClass always runs, and the second only when wasUnknownClass is false, so
        // the unknown case makes one enterClass and one exitClass here.
        outputStream.exitClass();
        if(!wasUnknownClass)
            outputStream.exitClass();
    }
    
    /**
     * Tests if this object has the same data as another object.
     *
     * @param other The other object to compare.
     * @return True if both objects have the same data.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if(this == other)
            return true;
        if(!super.deepEquals(other))
            return false;
        GBTPartStudioDependentImmutabilityData o = (GBTPartStudioDependentImmutabilityData) other;
        if(!(microversionId_.equals(o.microversionId_)))
            return false;
        if(!(parentMicroversionId_.equals(o.parentMicroversionId_)))
            return false;
        // List equality is order-sensitive: ["a", "b"] and ["b", "a"] are different data.
        if(!(immutableContextKeys_.equals(o.immutableContextKeys_)))
            return false;
        return true;
    }
    
    /**
     * Class captures a set of fields for an object the client doesn't understand,
     * so that it can write them out as though they were its own, which ensures
     * round trip safety for unknown fields.
     */
    public static final class Unknown1698 extends BTPartStudioDependentImmutabilityData
    {
        /**
         * {@inheritDoc}
         */
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
        
        /**
         * {@inheritDoc}
         */
        @Override
        public Unknown1698 clone()
        {
            try(BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown1698 x = new Unknown1698();
                x.copyData(this);
                return x;
            }
        }
        
        /**
         * {@inheritDoc}
         */
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Identity only: an unknown object equals no other instance, not even its own clone.
            return this == other;
        }
    } // class Unknown1698
    
} // class GBTPartStudioDependentImmutabilityData
