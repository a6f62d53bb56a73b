/*
 * Carries a change notification made of a model name, a model id, a user name and an optional
 * change time, and reads and writes these through BTInputStream and BTOutputStream. The three
 * strings are never null: they start as "", their setters reject null, and reading assigns "" for
 * absent fields. The change time is the only field that may be null. Writing leaves out empty
 * strings and a null time unless the stream is in export mode, and reading puts back those same
 * defaults. No base-class data is written, and on reading every extra class section is skipped.
 */
package com.ixbetor.serialize.gen;

import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract, yet the setters and clone use com.ixbetor.serialize.BTChangeNotification, so the
 * setter casts expect every instance to be of that type.
 */
public abstract class GBTChangeNotification extends com.ixbetor.serialize.util.BTAbstractSerializableMessage 
{
    
    /**
     * The name for the field modelName
     */
    public final static String MODELNAME = "modelName";
    /**
     * The field index used when serializing field modelName
     */
    public final static int FIELD_INDEX_MODELNAME = ((1112 << 12) + 0);
    /**
     * The name for the field modelId
     */
    public final static String MODELID = "modelId";
    /**
     * The field index used when serializing field modelId
     */
    public final static int FIELD_INDEX_MODELID = ((1112 << 12) + 1);
    /**
     * The name for the field userName
     */
    public final static String USERNAME = "userName";
    /**
     * The field index used when serializing field userName
     */
    public final static int FIELD_INDEX_USERNAME = ((1112 << 12) + 2);
    /**
     * The name for the field changeTime
     */
    public final static String CHANGETIME = "changeTime";
    /**
     * The field index used when serializing field changeTime
     */
    public final static int FIELD_INDEX_CHANGETIME = ((1112 << 12) + 3);
    public final static Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES = 
            createFieldNamesToExportFieldNames();

    /**
     * Copies the inherited mappings, adds the four own names each mapped to itself, and returns a
     * view that cannot be modified.
     */
    private static Map<String, String> createFieldNamesToExportFieldNames()
    {
        Map<String, String> mappings = new HashMap<String, String>();
        mappings.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        mappings.put(CHANGETIME, CHANGETIME);
        mappings.put(MODELNAME, MODELNAME);
        mappings.put(MODELID, MODELID);
        mappings.put(USERNAME, USERNAME);
        return Collections.unmodifiableMap(mappings);
    }

    private String modelName_ = "";
    private String modelId_ = "";
    private String userName_ = "";
    /**
     * Null means no time is set; writing skips it outside export mode, and reading an absent field
     * gives null again.
     */
    private Date changeTime_ = null;
    public String getModelName()
    {
        return modelName_;
    }

    public com.ixbetor.serialize.BTChangeNotification setModelName(String in)
    {
        if (in == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.modelName_ = in;
        return (com.ixbetor.serialize.BTChangeNotification) this;
    }

    public String getModelId()
    {
        return modelId_;
    }

    public com.ixbetor.serialize.BTChangeNotification setModelId(String in)
    {
        if (in == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.modelId_ = in;
        return (com.ixbetor.serialize.BTChangeNotification) this;
    }

    public String getUserName()
    {
        return userName_;
    }

    public com.ixbetor.serialize.BTChangeNotification setUserName(String in)
    {
        if (in == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.userName_ = in;
        return (com.ixbetor.serialize.BTChangeNotification) this;
    }

    /**
     * Returns the stored Date itself, so calling setTime on the result changes this message.
     */
    public Date getChangeTime()
    {
        return changeTime_;
    }

    /**
     * Unlike the string setters, this one accepts null, and it stores the caller's Date without
     * copying it.
     */
    public com.ixbetor.serialize.BTChangeNotification setChangeTime(Date in)
    {
        this.changeTime_ = in;
        return (com.ixbetor.serialize.BTChangeNotification) this;
    }

    /**
     * Make a copy of this object
     */
    @Override
    public com.ixbetor.serialize.BTChangeNotification clone()
    {
        com.ixbetor.serialize.BTChangeNotification returnVal = null;
        // Holds the mode returned by setSerializing while the copy is built, and closes it when
        // the block ends, even if an exception is thrown.
        try (BTConstructionMode backup = BTConstructionMode.setSerializing())
        {
            returnVal = new com.ixbetor.serialize.BTChangeNotification();
            returnVal.copyData(this);
        }
        return returnVal;
    }

    /**
     * Copy the data from the other object into this one
     */
    @Override
    public void copyData(BTSerializableMessage other)
    {
        // Strings can be shared because String is immutable; the Date is rebuilt from its
        // millisecond value, so later changes to either Date do not reach the other.
        GBTChangeNotification castedOther = (GBTChangeNotification) other;
        this.modelName_ = castedOther.modelName_;
        this.modelId_ = castedOther.modelId_;
        this.userName_ = castedOther.userName_;
        if (castedOther.changeTime_ != null) {
            this.changeTime_ = new Date(castedOther.changeTime_.getTime());
        } else {
            this.changeTime_ = null;
        }
    }

    /**
     * Read a message of this type from the BTInputStream and assign the value
     * to this object
     * 
     * @param in
     *            The input stream to read from
     */
    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // Own fields are read first; this class takes no base data here, so every following class
        // section up to id 0 is skipped with exitClass.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean keepProcessing = true;
            int classId = 0;
            do {
                classId = in.enterClass();
                if (classId == 0) {
                    keepProcessing = false;
                } else  {
                    in.exitClass();
                }
            }
            while (keepProcessing);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTChangeNotification out) throws IOException
    {
        // The name, index and type byte must match writeDataNonpolymorphic; an absent field, which
        // the writer produces for an empty string outside export mode, becomes "".
        if (in.enterField(MODELNAME, 0, (byte) 7)) {
            out.modelName_ = in.readString();
            in.exitField();
        } else {
            out.modelName_ = "";
        }
        if (in.enterField(MODELID, 1, (byte) 7)) {
            out.modelId_ = in.readString();
            in.exitField();
        } else {
            out.modelId_ = "";
        }
        if (in.enterField(USERNAME, 2, (byte) 7)) {
            out.userName_ = in.readString();
            in.exitField();
        } else {
            out.userName_ = "";
        }
        // An absent time reads back as null, matching the writer skipping a null time.
        if (in.enterField(CHANGETIME, 3, (byte) 6)) {
            out.changeTime_ = in.readDate();
            in.exitField();
        } else {
            out.changeTime_ = null;
        }
        in.exitClass();
    }

    /**
     * Resets all four fields to the same defaults the constructor's field initializers give.
     */
    protected static void initNonpolymorphic(GBTChangeNotification in)
    {
        in.modelName_ = "";
        in.modelId_ = "";
        in.userName_ = "";
        in.changeTime_ = null;
    }

    /**
     * Write a message of this type to the BTOutputStream
     * 
     * @param out
     *            The output stream to write to
     */
    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * When writingSuperClass is true, the section is opened with id 1112, which is also the high
     * part of each FIELD_INDEX constant: 1112 << 12 = 4554752, so FIELD_INDEX_CHANGETIME is
     * 4554755.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTChangeNotification in, boolean writingSuperClass) throws IOException
    {
        if (writingSuperClass) {
            out.enterClass(1112);
        }
        // Empty strings are left out unless the stream is in export mode; calling "".equals on the
        // constant keeps the test from depending on the field's value.
        if (((!"".equals(in.modelName_))||out.isExportMode())) {
            out.enterField(MODELNAME, 0, (byte) 7);
            out.writeString(in.modelName_);
            out.exitField();
        }
        if (((!"".equals(in.modelId_))||out.isExportMode())) {
            out.enterField(MODELID, 1, (byte) 7);
            out.writeString(in.modelId_);
            out.exitField();
        }
        if (((!"".equals(in.userName_))||out.isExportMode())) {
            out.enterField(USERNAME, 2, (byte) 7);
            out.writeString(in.userName_);
            out.exitField();
        }
        if (((in.changeTime_!= null)||out.isExportMode())) {
            out.enterField(CHANGETIME, 3, (byte) 6);
            out.writeDate(in.changeTime_);
            out.exitField();
        }
        // Closes this class's section; no base writer follows, and the extra exitClass below runs
        // only for a top-level write.
        out.exitClass();
        if (!writingSuperClass) {
            out.exitClass();
        }
    }

    /**
     * Returns true if this message is structurally the same as the other message
     * that is passed in.
     * 
     * @param other The other message to check
     * @return true if this message is structurally equal to the other message
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other) {
            return true;
        }
        if(!super.deepEquals(other)) {
            return false;
        }
        // The plain equals calls on the strings rely on them never being null; changeTime gets
        // explicit null handling, and Date.equals compares millisecond values.
        GBTChangeNotification castedOther = (GBTChangeNotification) other;
        if (!this.modelName_.equals(castedOther.modelName_)) {
            return false;
        }
        if (!this.modelId_.equals(castedOther.modelId_)) {
            return false;
        }
        if (!this.userName_.equals(castedOther.userName_)) {
            return false;
        }
        if (this.changeTime_ == null) {
            if (castedOther.changeTime_ != null) {
                return false;
            }
        } else {
            if (!this.changeTime_.equals(castedOther.changeTime_)) {
                return false;
            }
        }
        return true;
    }

}
