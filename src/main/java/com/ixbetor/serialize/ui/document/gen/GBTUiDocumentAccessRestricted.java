/*
 * Holds a notice that access to a document is restricted: whether it affects the receiver, an
 * optional scheduled close time, the initiating user's id and name, a reason and a message. Values
 * come in through the chainable setters, through copyData during clone, or through readData.
 * readData fills this class's fields first and then the BTUiContainerMessage base fields, and
 * writeData emits the same two blocks in that order. The field initialisers, the read fallbacks
 * and initNonpolymorphic all use the same defaults. Writes leave out fields at their default
 * unless the stream is in export mode.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.category.BTUiContainerMessage;
import com.ixbetor.serialize.category.gen.GBTUiContainerMessage;
import com.ixbetor.serialize.document.gen.GBTAccessRestrictionReason;
import com.ixbetor.serialize.ui.document.BTUiDocumentAccessRestricted;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiDocumentAccessRestricted extends BTUiContainerMessage
{
    /* Member variable name/value constants */
    public static final String AFFECTSME = "affectsMe";
    public static final String SCHEDULEDCLOSETIME = "scheduledCloseTime";
    public static final String INITIATINGUSERID = "initiatingUserId";
    public static final String INITIATINGUSERNAME = "initiatingUserName";
    public static final String REASON = "reason";
    public static final String MESSAGE = "message";

    /* Member variable field indices */
    public static final int FIELD_INDEX_AFFECTSME = 16982016;
    public static final int FIELD_INDEX_SCHEDULEDCLOSETIME = 16982017;
    public static final int FIELD_INDEX_INITIATINGUSERID = 16982018;
    public static final int FIELD_INDEX_INITIATINGUSERNAME = 16982019;
    public static final int FIELD_INDEX_REASON = 16982020;
    public static final int FIELD_INDEX_MESSAGE = 16982021;
    /**
     * Maps each field name to its export name: every entry of the base map, plus each field of
     * this class mapped to itself, wrapped unmodifiable so the shared static map cannot be changed
     * at run time.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        final Map<String, String> m = new HashMap<String, String>();
        m.putAll(BTUiContainerMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(AFFECTSME, AFFECTSME);
        m.put(SCHEDULEDCLOSETIME, SCHEDULEDCLOSETIME);
        m.put(INITIATINGUSERID, INITIATINGUSERID);
        m.put(INITIATINGUSERNAME, INITIATINGUSERNAME);
        m.put(REASON, REASON);
        m.put(MESSAGE, MESSAGE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    /** Member variable for affectsMe. */
    private boolean affectsMe_ = false;

    public boolean getAffectsMe()
    {
        return affectsMe_;
    }

    /**
     * Returns this cast to BTUiDocumentAccessRestricted so calls can be chained; the cast succeeds
     * for any object whose class extends BTUiDocumentAccessRestricted, such as Unknown4146, and
     * the other setters work the same way.
     */
    public BTUiDocumentAccessRestricted setAffectsMe( boolean affectsMe )
    {
        affectsMe_ = affectsMe;
        return (BTUiDocumentAccessRestricted) this;
    }

    /** Member variable for scheduledCloseTime. */
    private Date scheduledCloseTime_ = null;

    /**
     * Returns the stored Date itself, not a copy, so changing it changes this message; null means
     * no close time was set or read.
     */
    public Date getScheduledCloseTime()
    {
        return scheduledCloseTime_;
    }

    public BTUiDocumentAccessRestricted setScheduledCloseTime( Date scheduledCloseTime )
    {
        scheduledCloseTime_ = scheduledCloseTime;
        return (BTUiDocumentAccessRestricted) this;
    }

    /** Member variable for initiatingUserId. */
    private String initiatingUserId_ = "";

    public String getInitiatingUserId()
    {
        return initiatingUserId_;
    }

    /**
     * Null is refused here and in the other string and enum setters, which keeps the equals calls
     * in deepEquals and the empty-string checks in writeDataNonpolymorphic free of null cases.
     */
    public BTUiDocumentAccessRestricted setInitiatingUserId( String initiatingUserId )
    {
        if (initiatingUserId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        initiatingUserId_ = initiatingUserId;
        return (BTUiDocumentAccessRestricted) this;
    }

    /** Member variable for initiatingUserName. */
    private String initiatingUserName_ = "";

    public String getInitiatingUserName()
    {
        return initiatingUserName_;
    }

    public BTUiDocumentAccessRestricted setInitiatingUserName( String initiatingUserName )
    {
        if (initiatingUserName == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        initiatingUserName_ = initiatingUserName;
        return (BTUiDocumentAccessRestricted) this;
    }

    /** Member variable for reason. */
    private GBTAccessRestrictionReason reason_ = GBTAccessRestrictionReason.ADMIN_LOCK;

    public GBTAccessRestrictionReason getReason()
    {
        return reason_;
    }

    public BTUiDocumentAccessRestricted setReason( GBTAccessRestrictionReason reason )
    {
        if (reason == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        reason_ = reason;
        return (BTUiDocumentAccessRestricted) this;
    }

    /** Member variable for message. */
    private String message_ = "";

    public String getMessage()
    {
        return message_;
    }

    public BTUiDocumentAccessRestricted setMessage( String message )
    {
        if (message == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        message_ = message;
        return (BTUiDocumentAccessRestricted) this;
    }

    @Override
    public BTUiDocumentAccessRestricted clone()
    {
        // The serializing construction mode is held while the copy is built and released when the
        // try block ends, even if copyData throws.
        try ( BTConstructionMode m = BTConstructionMode.setSerializing() ) {
            final BTUiDocumentAccessRestricted mess = new BTUiDocumentAccessRestricted();
            mess.copyData(this);
            return mess;
        }
    }

    @Override
    public void copyData(BTSerializableMessage message)
    {
        super.copyData(message);
        // super.copyData has already copied the base fields; this cast throws ClassCastException
        // if message is not of this type.
        final GBTUiDocumentAccessRestricted source = (GBTUiDocumentAccessRestricted) message;
        affectsMe_ = source.affectsMe_;
        // Date is mutable, so a new Date with the same millisecond value is made; the strings and
        // the enum are immutable and are shared.
        if (source.scheduledCloseTime_ != null) {
            scheduledCloseTime_ = new Date(source.scheduledCloseTime_.getTime());
        }
        else {
            scheduledCloseTime_ = null;
        }
        initiatingUserId_ = source.initiatingUserId_;
        initiatingUserName_ = source.initiatingUserName_;
        reason_ = source.reason_;
        message_ = source.message_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // This class's own field block is read first, so the stream must hold it before any
        // base-class block.
        readDataNonpolymorphic(in, this);
        // With flexible base classes, base blocks follow one after another, each tagged by a class
        // id, until enterClass returns 0; only id 298 is read and every other block is skipped, so
        // data from ancestors this reader does not know is passed over.
        if (in.supportsFlexibleBaseClasses()) {
            int classId;
            boolean readSuperclass = false;
            while ((classId = in.enterClass()) != 0) {
                switch (classId) {
                case 298: // BTUiContainerMessage
                    GBTUiContainerMessage.readDataNonpolymorphic(in, this);
                    readSuperclass = true;
                    break;
                default:
                    in.exitClass(); // skip class data
                }
            }
            // If no 298 block appeared, the base fields are reset to their defaults rather than
            // left with earlier values.
            if (!readSuperclass) {
                GBTUiContainerMessage.initNonpolymorphic(this);
            }
        }
        else {
            // Without flexible base classes the base block is expected directly after this one,
            // with no class id.
            GBTUiContainerMessage.readDataNonpolymorphic(in, this);
        }
    }

    /**
    * Reads the values of this object and initializes its base class, if any.
    *
    * This method is not meant to be overridden by users.
    */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiDocumentAccessRestricted mess) throws IOException
    {
        // Each field is entered by name, index and type code; when enterField reports it absent,
        // the field gets its default, so fields that writeData left out at their default read back
        // with the same value.
        if (in.enterField(AFFECTSME, 0, (byte) 0)) {
            mess.affectsMe_ = in.readBoolean();
            in.exitField();
        }
        else {
            mess.affectsMe_ = false;
        }
        if (in.enterField(SCHEDULEDCLOSETIME, 1, (byte) 6)) {
            mess.scheduledCloseTime_ = in.readDate();
            in.exitField();
        }
        else {
            mess.scheduledCloseTime_ = null;
        }
        if (in.enterField(INITIATINGUSERID, 2, (byte) 7)) {
            mess.initiatingUserId_ = in.readString();
            in.exitField();
        }
        else {
            mess.initiatingUserId_ = "";
        }
        if (in.enterField(INITIATINGUSERNAME, 3, (byte) 7)) {
            mess.initiatingUserName_ = in.readString();
            in.exitField();
        }
        else {
            mess.initiatingUserName_ = "";
        }
        if (in.enterField(REASON, 4, (byte) 3)) {
            // A stored value that matches no constant becomes UNKNOWN instead of failing the read.
            mess.reason_ = in.readEnum(GBTAccessRestrictionReason.values(), GBTAccessRestrictionReason.UNKNOWN, false);
            in.exitField();
        }
        else {
            mess.reason_ = GBTAccessRestrictionReason.ADMIN_LOCK;
        }
        if (in.enterField(MESSAGE, 5, (byte) 7)) {
            mess.message_ = in.readString();
            in.exitField();
        }
        else {
            mess.message_ = "";
        }
        // Skip unknown fields
        in.exitClass();
    }

    /**
    * Initializes the values this object and its base class.
    *
    * This method is not meant to be overridden by users.
    */
    protected static void initNonpolymorphic(GBTUiDocumentAccessRestricted mess)
    {
        // These are the same defaults as the field initialisers and the read fallbacks; all three
        // must stay in step when a default changes.
        mess.affectsMe_ = false;
        mess.scheduledCloseTime_ = null;
        mess.initiatingUserId_ = "";
        mess.initiatingUserName_ = "";
        mess.reason_ = GBTAccessRestrictionReason.ADMIN_LOCK;
        mess.message_ = "";
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        // Passing false means no class id is entered for this object's own block, and
        // writeDataNonpolymorphic then ends with one more exitClass.
        writeDataNonpolymorphic(out, this, false);
    }

    /**
    * Writes out the values of this object and the values of its base class.
    *
    * This method is not meant to be overridden by users.
    */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiDocumentAccessRestricted mess, boolean classEntered) throws IOException
    {
        // A subclass writing its own data passes true, so this block is tagged with class id 4146
        // for readers that use flexible base classes.
        if (classEntered) {
            out.enterClass(4146);
        }
        // Outside export mode a field at its default (false, null or an empty string) is left out
        // and the reader restores that default; export mode writes every field.
        if ((mess.affectsMe_) || (out.isExportMode())) {
            out.enterField(AFFECTSME, 0, (byte) 0);
            out.writeBoolean(mess.affectsMe_);
            out.exitField();
        }
        if ((mess.scheduledCloseTime_ != null) || (out.isExportMode())) {
            out.enterField(SCHEDULEDCLOSETIME, 1, (byte) 6);
            out.writeDate(mess.scheduledCloseTime_);
            out.exitField();
        }
        if ((!"".equals(mess.initiatingUserId_)) || (out.isExportMode())) {
            out.enterField(INITIATINGUSERID, 2, (byte) 7);
            out.writeString(mess.initiatingUserId_);
            out.exitField();
        }
        if ((!"".equals(mess.initiatingUserName_)) || (out.isExportMode())) {
            out.enterField(INITIATINGUSERNAME, 3, (byte) 7);
            out.writeString(mess.initiatingUserName_);
            out.exitField();
        }
        // In binary form the reason goes as its ordinal, with UNKNOWN written as -1, so reordering
        // the enum constants would change what stored values mean; in export mode it goes as the
        // constant's name.
        if ((mess.reason_ != null) || (out.isExportMode())) {
            out.enterField(REASON, 4, (byte) 3);
            if (!out.isExportMode()) {
                out.writeInt32((mess.reason_ == GBTAccessRestrictionReason.UNKNOWN) ? -1 : mess.reason_.ordinal());
            } else {
                out.writeString((mess.reason_ == GBTAccessRestrictionReason.UNKNOWN) ? "UNKNOWN" : mess.reason_.name());
            }
            out.exitField();
        }
        if ((!"".equals(mess.message_)) || (out.isExportMode())) {
            out.enterField(MESSAGE, 5, (byte) 7);
            out.writeString(mess.message_);
            out.exitField();
        }
        // Closes this class's field block before the base class writes its own block under its
        // class id; when classEntered is false, a last exitClass follows the base block.
        out.exitClass();
        GBTUiContainerMessage.writeDataNonpolymorphic(out, mess, true);
        if (!classEntered) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals( BTSerializableMessage msg )
    {
        if (this == msg) {
            return true;
        }
        // Base fields are compared first, and a mismatch there ends the check.
        if (!super.deepEquals(msg)) {
            return false;
        }
        final GBTUiDocumentAccessRestricted mess = (GBTUiDocumentAccessRestricted) msg;
        if (affectsMe_ != mess.affectsMe_) {
            return false;
        }
        // A null close time equals only another null; otherwise Date.equals compares the
        // millisecond values.
        if (scheduledCloseTime_ == null) {
            if (mess.scheduledCloseTime_ != null) {
                return false;
            }
        }
        else if (!scheduledCloseTime_.equals(mess.scheduledCloseTime_)) {
            return false;
        }
        if (!initiatingUserId_.equals(mess.initiatingUserId_)) {
            return false;
        }
        if (!initiatingUserName_.equals(mess.initiatingUserName_)) {
            return false;
        }
        // Enum constants are singletons, so an identity comparison is enough.
        if (reason_ != mess.reason_) {
            return false;
        }
        if (!message_.equals(mess.message_)) {
            return false;
        }
        return true;
    }

    /**
     * Reports itself as an unknown class; clone builds a new Unknown4146 from this one's data, but
     * deepEquals holds only for the same instance, so two separate Unknown4146 objects never
     * compare equal.
     */
    public static final class Unknown4146 extends BTUiDocumentAccessRestricted
    {
        @Override
        public Unknown4146 clone()
        {
            try ( BTConstructionMode m = BTConstructionMode.setSerializing() ) {
                final Unknown4146 mess = new Unknown4146();
                mess.copyData(this);
                return mess;
            }
        }

        @Override
        public boolean deepEquals( BTSerializableMessage msg )
        {
            return this == msg;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
