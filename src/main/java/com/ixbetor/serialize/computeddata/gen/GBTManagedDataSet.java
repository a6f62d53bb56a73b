/*
 * Holds a managed data set's creation id, feature name, type, body ids and a sketch-on-flat flag,
 * and serializes them to and from BTInputStream/BTOutputStream as five numbered fields. Every
 * field except type is omitted on write when it holds its default (empty string, empty list or
 * false) outside export mode. A missing field is restored to that same default on read, so round
 * trips keep their values. The type is written as an ordinal number, or as its name in export
 * mode, so the order of GBTManagedDataSetType constants is part of the written format. copyData,
 * clone and deepEquals cover all five fields; no base-class fields are read or written here.
 */
package com.ixbetor.serialize.computeddata.gen;

import com.ixbetor.serialize.computeddata.BTManagedDataSet;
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

public abstract class GBTManagedDataSet extends BTAbstractSerializableMessage
{
    public static final String BODYIDS = "bodyIds";
    public static final String FEATURENAME = "featureName";
    public static final String ISSKETCHONFLAT = "isSketchOnFlat";
    public static final String CREATIONID = "creationId";
    public static final String TYPE = "type";
    public static final int FIELD_INDEX_BODYIDS = 19013635;
    public static final int FIELD_INDEX_FEATURENAME = 19013633;
    public static final int FIELD_INDEX_ISSKETCHONFLAT = 19013636;
    public static final int FIELD_INDEX_CREATIONID = 19013632;
    public static final int FIELD_INDEX_TYPE = 19013634;

    public static final String DERIVED_TOKEN = "--derived";
    /**
     * Export-name table made of the base class's entries plus the five field names, each mapped to
     * itself, and wrapped unmodifiable.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> m = new HashMap<String, String>();
        m.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put("bodyIds", "bodyIds");
        m.put("featureName", "featureName");
        m.put("isSketchOnFlat", "isSketchOnFlat");
        m.put("creationId", "creationId");
        m.put("type", "type");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    /** Id for this data set must be unique across managed data sets represented by the single entity. */
    private String creationId_ = "";

    /** Name of the feature from which this data was derived. */
    private String featureName_ = "";

    /** type of the managed data set */
    private GBTManagedDataSetType type_ = GBTManagedDataSetType.SKETCH;

    /**
     * Kept non-null by the setter, readDataNonpolymorphic and initNonpolymorphic. Element order
     * counts in deepEquals and is preserved on write and read.
     */
    private List<String> bodyIds_ = new ArrayList<String>();

    /**
     * Written only when true outside export mode; an absent field reads back as false.
     */
    private boolean isSketchOnFlat_ = false;

    /**
     * @return Unique id for this data set must be unique across managed data sets represented by the single entity.
     */
    public String getCreationId()
    {
        return creationId_;
    }

    /**
     * Sets the field creationId. If the value given is null, then an NullPointerException is thrown
     * @param value Unique id for this data set must be unique across managed data sets represented by the single entity.
     */
    public BTManagedDataSet setCreationId(String value)
    {
        // Null is rejected, which keeps the empty string as the not-set value that the writer
        // compares against.
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        creationId_ = value;
        return (BTManagedDataSet)this;
    }

    /**
     * @return Name of the feature from which this data was derived.
     */
    public String getFeatureName()
    {
        return featureName_;
    }

    /**
     * Sets the field featureName. If the value given is null, then an NullPointerException is thrown
     * @param value Name of the feature from which this data was derived.
     */
    public BTManagedDataSet setFeatureName(String value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        featureName_ = value;
        return (BTManagedDataSet)this;
    }

    /**
     * @return Type of the managed data set (The type determine what type of data this instance is)
     */
    public GBTManagedDataSetType getType()
    {
        return type_;
    }

    /**
     * Sets the field type. If the value given is null, then an NullPointerException is thrown
     * @param value Type of the managed data set (The type determine what type of data this instance is)
     */
    public BTManagedDataSet setType(GBTManagedDataSetType value)
    {
        // Null is rejected so type_ stays a real constant, which the writer then always emits.
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        type_ = value;
        return (BTManagedDataSet)this;
    }

    /**
     * @return Body ids
     */
    public List<String> getBodyIds()
    {
        // Returns the live list, so edits made through it change what is written and compared.
        return bodyIds_;
    }

    /**
     * Sets the field bodyIds. If the value given is null, then an NullPointerException is thrown
     * @param value Body ids
     */
    public BTManagedDataSet setBodyIds(List<String> value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Stored by reference, without copying.
        bodyIds_ = value;
        return (BTManagedDataSet)this;
    }

    /**
     * @return The isSketchOnFlat flag
     */
    public boolean getIsSketchOnFlat()
    {
        return isSketchOnFlat_;
    }

    /**
     * Sets the field isSketchOnFlat.
     * @param value The isSketchOnFlat flag
     */
    public BTManagedDataSet setIsSketchOnFlat(boolean value)
    {
        isSketchOnFlat_ = value;
        return (BTManagedDataSet)this;
    }

    @Override
    public BTManagedDataSet clone()
    {
        BTManagedDataSet clone = null;
        try (BTConstructionMode ctx = BTConstructionMode.setSerializing()) {
            // The copy is a plain BTManagedDataSet built while the serializing construction mode
            // is active; try-with-resources closes the mode afterwards.
            clone = new BTManagedDataSet();
            clone.copyData(this);
        }
        return clone;
    }

    @Override
    public void copyData(BTSerializableMessage toBeCloned)
    {
        final GBTManagedDataSet that = (GBTManagedDataSet)toBeCloned;
        // Strings and enum constants are immutable in Java, so sharing them is enough. bodyIds_
        // gets a new ArrayList, so adding to one object's list leaves the other's unchanged.
        creationId_ = that.creationId_;
        featureName_ = that.featureName_;
        type_ = that.type_;
        bodyIds_ = new ArrayList<String>(that.bodyIds_);
        isSketchOnFlat_ = that.isSketchOnFlat_;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void readData(BTInputStream inputStream) throws IOException
    {
        // Own fields are read first. In the flexible layout, every further class section is then
        // skipped until enterClass returns 0, because no case reads any of them.
        readDataNonpolymorphic(inputStream, this);
        if(inputStream.supportsFlexibleBaseClasses())
        {
            BASE_CLASS_LOOP: for(;;)
            {
                final int classId = inputStream.enterClass();
                switch(classId)
                {
                    case 0: break BASE_CLASS_LOOP;
                    default:  inputStream.exitClass(); break;
                }
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTManagedDataSet target) throws IOException
    {
        // Fields are looked up by name and by position 0 to 4; each absent field falls back to the
        // same default as its initializer.
        if (inputStream.enterField(CREATIONID, 0, (byte) 7))
        {
            target.creationId_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            target.creationId_ = "";
        }

        if (inputStream.enterField(FEATURENAME, 1, (byte) 7))
        {
            target.featureName_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            target.featureName_ = "";
        }

        if (inputStream.enterField(TYPE, 2, (byte) 3))
        {
            // Every constant is offered, with UNKNOWN passed as the fallback value.
            target.type_ = inputStream.readEnum(GBTManagedDataSetType.values(), GBTManagedDataSetType.UNKNOWN, false);
            inputStream.exitField();
        }
        else
        {
            // An absent type becomes SKETCH, the field default, not UNKNOWN.
            target.type_ = GBTManagedDataSetType.SKETCH;
        }

        if (inputStream.enterField(BODYIDS, 3, (byte) 9))
        {
            // The declared count presizes the list, and the strings are read in stream order, so
            // list order survives a round trip.
            int arraySize =  inputStream.enterArray();
            ArrayList<String> tmpTarget = new ArrayList<String>(arraySize);
            for(int i = 0; i < arraySize; i++)
            {
                tmpTarget.add(inputStream.readString());
            }
            target.bodyIds_ = tmpTarget;

            inputStream.exitArray();
            inputStream.exitField();
        }
        else
        {
            target.bodyIds_ = new ArrayList<String>();
        }

        if (inputStream.enterField(ISSKETCHONFLAT, 4, (byte) 0))
        {
            target.isSketchOnFlat_ = inputStream.readBoolean();
            inputStream.exitField();
        }
        else
        {
            target.isSketchOnFlat_ = false;
        }

        // Closes this class's section before readData looks for further sections.
        inputStream.exitClass();
    }

    /**
     * Sets the same defaults as the field initializers and as a read in which no field is present.
     */
    protected static void initNonpolymorphic(GBTManagedDataSet target) {
       target.creationId_ = "";
       target.featureName_ = "";
       target.type_ = GBTManagedDataSetType.SKETCH;
       target.bodyIds_ = new ArrayList<String>();
       target.isSketchOnFlat_ = false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTManagedDataSet toBeWritten, boolean superpolymorphic) throws IOException
    {
        if (superpolymorphic)
        {
            // When a subclass writer delegates here with true, this class opens its own section
            // tagged 4642.
            outputStream.enterClass(4642);
        }

        // An empty string is skipped outside export mode, and the reader turns the absent field
        // back into an empty string.
        if (! ("".equals(toBeWritten.creationId_) ) || outputStream.isExportMode())
        {

            outputStream.enterField(CREATIONID, 0, (byte) 7);
            outputStream.writeString(toBeWritten.creationId_);
            outputStream.exitField();
        }

        if (! ("".equals(toBeWritten.featureName_) ) || outputStream.isExportMode())
        {

            outputStream.enterField(FEATURENAME, 1, (byte) 7);
            outputStream.writeString(toBeWritten.featureName_);
            outputStream.exitField();
        }

        // The type is written whenever it is non-null, so even the default SKETCH is emitted,
        // unlike the other fields. For example, MIRROR is ordinal 7 and writes 7, while UNKNOWN
        // writes -1 whatever its position. In export mode MIRROR writes "MIRROR". Reordering or
        // inserting constants changes the meaning of numbers already written.
        if (toBeWritten.type_ != null || outputStream.isExportMode())
        {
            outputStream.enterField(TYPE, 2, (byte) 3);
            if (!outputStream.isExportMode())
            {
                outputStream.writeInt32(toBeWritten.type_ == GBTManagedDataSetType.UNKNOWN ?
                                     -1 : toBeWritten.type_.ordinal());
            }
            else
            {
                outputStream.writeString(toBeWritten.type_ == GBTManagedDataSetType.UNKNOWN ?
                                     "UNKNOWN" : toBeWritten.type_.name());
            }
            outputStream.exitField();
        }

        // An empty list is omitted outside export mode; reading the absent field yields a new
        // empty list.
        if (! ((null == toBeWritten.bodyIds_ || toBeWritten.bodyIds_.isEmpty()) ) || outputStream.isExportMode())
        {

            outputStream.enterField(BODYIDS, 3, (byte) 9);
            outputStream.enterArray(toBeWritten.bodyIds_.size());
            for (int i = 0; i < toBeWritten.bodyIds_.size(); i++)
            {
                outputStream.writeString(toBeWritten.bodyIds_.get(i));
            }
            outputStream.exitArray();
            outputStream.exitField();
        }

        // Only true is written outside export mode.
        if (! ((toBeWritten.isSketchOnFlat_ == false)) || outputStream.isExportMode())
        {

            outputStream.enterField(ISSKETCHONFLAT, 4, (byte) 0);
            outputStream.writeBoolean(toBeWritten.isSketchOnFlat_);
            outputStream.exitField();
        }

        // Closes this class's own section. Only a top-level call, made with false, closes one
        // more.
        outputStream.exitClass();

        if (!superpolymorphic)
        {
            outputStream.exitClass();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean deepEquals(BTSerializableMessage rhs)
    {
        if (this == rhs)
        {
            return true;
        }
        // The base fields must match first; the five fields are then compared in declaration
        // order.
        if( !super.deepEquals(rhs) )
        {
            return false;
        }
        final GBTManagedDataSet cThat = (GBTManagedDataSet)rhs;
        {
            String lhso = creationId_;
            if (lhso == null)
            {
                if (cThat.creationId_ != null)
                {
                    return false;
                }
            }
            else if (!lhso.equals(cThat.creationId_))
            {
                return false;
            }
        }

        {
            String lhso = featureName_;
            if (lhso == null)
            {
                if (cThat.featureName_ != null)
                {
                    return false;
                }
            }
            else if (!lhso.equals(cThat.featureName_))
            {
                return false;
            }
        }

        {
            GBTManagedDataSetType lhso = type_;
            if (lhso == null)
            {
                if (cThat.type_ != null)
                {
                    return false;
                }
            }
            else if (!lhso.equals(cThat.type_))
            {
                return false;
            }
        }

        {
            // List.equals requires the same length and equal elements in the same positions, so
            // ["b1","b2"] and ["b2","b1"] compare unequal.
            List<String> lhso = bodyIds_;
            if (lhso == null)
            {
                if (cThat.bodyIds_ != null)
                {
                    return false;
                }
            }
            else if (!lhso.equals(cThat.bodyIds_))
            {
                return false;
            }
        }

        {
            boolean lhso = isSketchOnFlat_;
            if (lhso != cThat.isSketchOnFlat_)
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Reports isUnknownClass as true and is deepEquals only to the same instance; its clone
     * returns another Unknown4642 with the fields copied.
     */
    public static final class Unknown4642 extends BTManagedDataSet
    {
        public Unknown4642()
        {
        }

        @Override
        public Unknown4642 clone()
        {
            Unknown4642 clone = null;
            try (BTConstructionMode ctx = BTConstructionMode.setSerializing()) {
                clone = new Unknown4642();
                clone.copyData(this);
            }
            return clone;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage rhs)
        {
            return this == rhs;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
