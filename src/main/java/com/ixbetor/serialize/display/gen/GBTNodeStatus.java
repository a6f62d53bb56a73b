/*
 * Holds a status record (a status type, a message, a list of parameter names, an error enum and a
 * suppressed flag) and moves it to and from BTInputStream and BTOutputStream. The setters refuse
 * null and return the object cast to BTNodeStatus, so any concrete instance must be a
 * BTNodeStatus. writeDataNonpolymorphic leaves out fields still at their defaults unless the
 * stream is in export mode. readDataNonpolymorphic puts back those same defaults for any field it
 * does not find, so the two must agree on each field's name, index, tag and default. clone and
 * copyData produce a copy whose list is not shared with the source.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTNodeStatus;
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

public abstract class GBTNodeStatus extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{

    /**
     * The five FIELD_INDEX constants run consecutively, one per member field.
     */
    public static final int FIELD_INDEX_STATUSTYPE = 1400832;
    public static final String STATUSTYPE = "statusType";

    public static final int FIELD_INDEX_STATUSMSG = 1400833;
    public static final String STATUSMSG = "statusMsg";

    public static final int FIELD_INDEX_FAULTYPARAMETERS = 1400834;
    public static final String FAULTYPARAMETERS = "faultyParameters";

    public static final int FIELD_INDEX_STATUSENUM = 1400835;
    public static final String STATUSENUM = "statusEnum";

    public static final int FIELD_INDEX_SUPPRESSED = 1400836;
    public static final String SUPPRESSED = "suppressed";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // Starts from the parent's export-name map and maps each of the five fields to itself, so
        // export names equal field names here; a parent entry with the same key would be
        // overwritten, and the finished map is read-only.
        Map<String, String> temp_field_map_0 = new HashMap<String, String>();
        temp_field_map_0.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        temp_field_map_0.put(STATUSENUM, STATUSENUM);
        temp_field_map_0.put(STATUSTYPE, STATUSTYPE);
        temp_field_map_0.put(STATUSMSG, STATUSMSG);
        temp_field_map_0.put(FAULTYPARAMETERS, FAULTYPARAMETERS);
        temp_field_map_0.put(SUPPRESSED, SUPPRESSED);

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(temp_field_map_0);

    }


    //members
    private GBTNodeStatusType statusType_ = GBTNodeStatusType.OK;
    /**
     * These defaults must match initNonpolymorphic and the reader's absent-field branches, because
     * the writer drops fields equal to them outside export mode.
     */
    private String statusMsg_ = "";
    /**
     * The setter stores the caller's list itself and the getter hands out this same list, so
     * changes made outside show up in this object; only copyData makes its own copy.
     */
    private List<String> faultyParameters_ = new ArrayList<String>();
    private GBTErrorStringEnum statusEnum_ = GBTErrorStringEnum.NO_ERROR;
    private boolean suppressed_ = false;

    //constructor
    protected GBTNodeStatus()
    {
    }


    //accessors
    public GBTNodeStatusType getStatusType()
    {
        return statusType_;
    }

    @SuppressWarnings("unchecked")
    public BTNodeStatus setStatusType(GBTNodeStatusType statusType )
    {
        // Every reference setter refuses null; deepEquals and writeDataNonpolymorphic call methods
        // on these fields without null checks and rely on this.
        if (statusType == null){
                throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        statusType_ = statusType;
        // The cast gives chained calls the concrete type; it throws ClassCastException if this
        // instance is not a BTNodeStatus.
        return (BTNodeStatus)this;
    }

    public String getStatusMsg()
    {
        return statusMsg_;
    }

    @SuppressWarnings("unchecked")
    public BTNodeStatus setStatusMsg(String statusMsg )
    {
        if (statusMsg == null){
                throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        statusMsg_ = statusMsg;
        return (BTNodeStatus)this;
    }

    public List<String> getFaultyParameters()
    {
        return faultyParameters_;
    }

    @SuppressWarnings("unchecked")
    public BTNodeStatus setFaultyParameters(List<String> faultyParameters )
    {
        if (faultyParameters == null){
                throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        faultyParameters_ = faultyParameters;
        return (BTNodeStatus)this;
    }

    public GBTErrorStringEnum getStatusEnum()
    {
        return statusEnum_;
    }

    @SuppressWarnings("unchecked")
    public BTNodeStatus setStatusEnum(GBTErrorStringEnum statusEnum )
    {
        if (statusEnum == null){
                throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        statusEnum_ = statusEnum;
        return (BTNodeStatus)this;
    }

    public boolean getSuppressed()
    {
        return suppressed_;
    }

    @SuppressWarnings("unchecked")
    public BTNodeStatus setSuppressed(boolean suppressed )
    {
        suppressed_ = suppressed;
        return (BTNodeStatus)this;
    }

    //construction
    @Override
    public BTNodeStatus clone()
    {
        BTNodeStatus retVal = null;
        // The new object is created and filled while the construction mode is open, and
        // try-with-resources closes the mode when the block ends, even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
        retVal = new BTNodeStatus();
        retVal.copyData(this);
        }
        return retVal;
    }

    @Override
    public void copyData(BTSerializableMessage message)
    {
        // Throws ClassCastException if message is not a GBTNodeStatus.
        GBTNodeStatus otherMessage = (GBTNodeStatus)message;
        statusType_ = otherMessage.statusType_;
        statusMsg_ = otherMessage.statusMsg_;
        // A fresh ArrayList lets the copy and the source change their lists independently; the
        // String elements themselves are shared.
        faultyParameters_ = new ArrayList<String>( otherMessage.faultyParameters_);
        statusEnum_ = otherMessage.statusEnum_;
        suppressed_ = otherMessage.suppressed_;
    }

    //serialization
    @Override
    public void readData(BTInputStream stream)
    throws IOException
    {
        // Read leaf class data
        GBTNodeStatus.readDataNonpolymorphic(stream, this);


        // If the protocol supports flexible base classes, skip any remaining class data
        if (stream.supportsFlexibleBaseClasses()) {
            // enterClass gives the id of the next remaining class section and 0 when none are
            // left; since this class has no parent fields to fill, each section is closed unread.
            for (int subClass = stream.enterClass(); subClass != 0; subClass = stream.enterClass()) {
                // This object does not have any members that belong to this class so there is nothing to do.
                stream.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic( BTInputStream stream, GBTNodeStatus object )
    throws IOException
    {
        {
            boolean status;
            // Name, index 0 and tag must match the writer's enterField for this field. An absent
            // field resets to the default rather than keeping the old value, so reading into a
            // reused object gives the same result as reading into a fresh one.
            status = stream.enterField(STATUSTYPE, 0, (byte) 3);
            if (status) {
                // readEnum gets every constant plus UNKNOWN as its fallback argument; the writer
                // sends UNKNOWN as -1 and any other constant as its ordinal, so an int32 of 2 maps
                // to WARNING.
                object.statusType_ = stream.readEnum(GBTNodeStatusType.values(), GBTNodeStatusType.UNKNOWN, false);
                stream.exitField();
            }
            else {
                object.statusType_ = GBTNodeStatusType.OK;
            }
        }

        {
            boolean status;
            status = stream.enterField(STATUSMSG, 1, (byte) 7);
            if (status) {
                object.statusMsg_ = stream.readString();
                stream.exitField();
            }
            else {
                object.statusMsg_ = "";
            }
        }

        {
            boolean status;
            status = stream.enterField(FAULTYPARAMETERS, 2, (byte) 9);
            if (status) {
                int __faultyParameters_size;
                // enterArray returns the element count the writer passed to its own enterArray;
                // the list is sized for it up front, and a count of 0 yields an empty list.
                __faultyParameters_size = stream.enterArray();

                List<String> __faultyParameters_tmp;
                __faultyParameters_tmp = new ArrayList<String>(__faultyParameters_size);

                for (int i = 0; i < __faultyParameters_size; ++i) {
                    String tmp;
                    tmp = stream.readString();
                    __faultyParameters_tmp.add(tmp);
                }

                object.faultyParameters_ = __faultyParameters_tmp;

                // The array is closed before the field, the reverse of the order in which they
                // were entered.
                stream.exitArray();
                stream.exitField();
            }
            else {
                object.faultyParameters_ = new ArrayList<String>();
            }
        }

        {
            boolean status;
            status = stream.enterField(STATUSENUM, 3, (byte) 3);
            if (status) {
                object.statusEnum_ = stream.readEnum(GBTErrorStringEnum.values(), GBTErrorStringEnum.UNKNOWN, false);
                stream.exitField();
            }
            else {
                object.statusEnum_ = GBTErrorStringEnum.NO_ERROR;
            }
        }

        {
            boolean status;
            status = stream.enterField(SUPPRESSED, 4, (byte) 0);
            if (status) {
                object.suppressed_ = stream.readBoolean();
                stream.exitField();
            }
            else {
                object.suppressed_ = false;
            }
        }


        // Closes this class's section once all five fields are handled, whether or not each was
        // present.
        stream.exitClass();
    }

    /**
     * Resets every field to the same defaults used by the member initializers and by the reader,
     * so the object matches one read from a stream that carried none of these fields.
     */
    protected static void initNonpolymorphic(GBTNodeStatus object) {
        {
            object.statusType_ = GBTNodeStatusType.OK;
        }

        {
            object.statusMsg_ = "";
        }

        {
            object.faultyParameters_ = new ArrayList<String>();
        }

        {
            object.statusEnum_ = GBTErrorStringEnum.NO_ERROR;
        }

        {
            object.suppressed_ = false;
        }

    }

    @Override
    public void writeData(BTOutputStream stream)
    throws IOException
    {
        GBTNodeStatus.writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic( BTOutputStream stream, GBTNodeStatus object, boolean isSuperClass )
    throws IOException
    {
        // Only as a superclass does the writer open a section, with id 342; as the leaf class no
        // enterClass is issued here.
        if  (isSuperClass) {
            stream.enterClass(342);
        }

        // Enum fields are written whenever non-null, which holds for any value set through the
        // setters. Example: WARNING goes out as int32 2 normally and as the string WARNING in
        // export mode; UNKNOWN goes out as -1 or as UNKNOWN.
        if (object.statusType_ != null || stream.isExportMode()) {
            stream.enterField(STATUSTYPE, 0, (byte) 3);
            if (!stream.isExportMode()) {
                stream.writeInt32(object.statusType_ == GBTNodeStatusType.UNKNOWN ? -1 : object.statusType_.ordinal());
            } else {
                stream.writeString(object.statusType_ == GBTNodeStatusType.UNKNOWN ? "UNKNOWN" : object.statusType_.name());
            }
            stream.exitField();
        }

        // Outside export mode an empty message is skipped; the reader turns the missing field back
        // into an empty string.
        if (!"".equals(object.statusMsg_) || stream.isExportMode())
        {
            stream.enterField(STATUSMSG, 1, (byte) 7);
            stream.writeString(object.statusMsg_);
            stream.exitField();
        }

        // && binds tighter than ||, so the field is written when the list is non-empty or when
        // exporting; an empty list is left out otherwise and read back as a new empty list.
        if (object.faultyParameters_ != null && !object.faultyParameters_.isEmpty() || stream.isExportMode())
        {
            stream.enterField(FAULTYPARAMETERS, 2, (byte) 9);

            // This count is what enterArray returns on reading, and it bounds the reader's loop.
            stream.enterArray(object.faultyParameters_.size());
            for (int i = 0; i < object.faultyParameters_.size(); ++i)
            {
                {
                    stream.writeString(object.faultyParameters_.get(i));
                }
            }
            stream.exitArray();
            stream.exitField();
        }

        if (object.statusEnum_ != null || stream.isExportMode()) {
            stream.enterField(STATUSENUM, 3, (byte) 3);
            if (!stream.isExportMode()) {
                stream.writeInt32(object.statusEnum_ == GBTErrorStringEnum.UNKNOWN ? -1 : object.statusEnum_.ordinal());
            } else {
                stream.writeString(object.statusEnum_ == GBTErrorStringEnum.UNKNOWN ? "UNKNOWN" : object.statusEnum_.name());
            }
            stream.exitField();
        }

        // Outside export mode only true is written, because false is what the reader assumes when
        // the field is absent.
        if (object.suppressed_ || stream.isExportMode())
        {
            stream.enterField(SUPPRESSED, 4, (byte) 0);
            stream.writeBoolean(object.suppressed_);
            stream.exitField();
        }


        // Closes this class's section.
        stream.exitClass();
        if (!isSuperClass) {

            // This value indicates to exit all remaining super classes
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        // The identity check short-circuits; otherwise the parent's comparison must pass before
        // the cast, which throws ClassCastException for a non-GBTNodeStatus.
        if  (this == other) {
            return true;
        } else if (!super.deepEquals( other)) {
            return false;
        } else {
            GBTNodeStatus o = (GBTNodeStatus)other;


            // Enums are compared by identity and the message and list by equals, so the lists must
            // hold equal strings in the same order.
            if (!(statusType_ == o.statusType_))
            {
                return false;
            }

            if (!(statusMsg_.equals( o.statusMsg_)))
            {
                return false;
            }

            if (!(faultyParameters_.equals( o.faultyParameters_)))
            {
                return false;
            }

            if (!(statusEnum_ == o.statusEnum_))
            {
                return false;
            }

            if (!(suppressed_ == o.suppressed_))
            {
                return false;
            }

            return true;
        }
    }

}
