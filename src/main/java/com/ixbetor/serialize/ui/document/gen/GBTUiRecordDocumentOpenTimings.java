/*
 * Holds two timing strings and an optional nested element-timings message, and moves them through
 * a tagged field stream. The string setters reject null and return the concrete subclass so calls
 * can be chained, and clone and copyData also clone the nested message. writeData writes a field
 * only when it differs from its default (empty string or null), unless the stream is in export
 * mode. readData resets any absent field to that same default, so an omitted value and a default
 * value read back the same way. When the stream supports flexible base classes, readData skips any
 * class sections that follow this class's data; Unknown3066 is a concrete subclass that compares
 * equal only to itself.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.ui.document.BTUiRecordDocumentOpenTimings;
import com.ixbetor.serialize.ui.document.BTUiRecordElementOpenTimings;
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
 * Class for serializing recorded information related to document open timings. 
 */
public abstract class GBTUiRecordDocumentOpenTimings extends BTAbstractSerializableMessage {

    /**
     * Defaults to empty rather than null. writeDataNonpolymorphic and deepEquals call methods on
     * it directly, and the setter keeps it non-null.
     */
    private String startLoadWorkspaceTime_ = "";
    private String startDocumentOpenTime_ = "";
    /**
     * The only nullable field; null means the field is absent and is not written outside export
     * mode.
     */
    private BTUiRecordElementOpenTimings elementOpenTimings_;

    public String getStartLoadWorkspaceTime() {
        return startLoadWorkspaceTime_;
    }

    public BTUiRecordDocumentOpenTimings setStartLoadWorkspaceTime(String value) {
        if (value == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum"); 
        startLoadWorkspaceTime_ = value;
        // This cast succeeds only if the instance extends BTUiRecordDocumentOpenTimings, which
        // every setter here assumes.
        return (BTUiRecordDocumentOpenTimings) this;
    }

    public String getStartDocumentOpenTime() {
        return startDocumentOpenTime_;
    }

    public BTUiRecordDocumentOpenTimings setStartDocumentOpenTime(String value) {
        if (value == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum"); 
        startDocumentOpenTime_ = value;
        return (BTUiRecordDocumentOpenTimings) this;
    }

    public BTUiRecordElementOpenTimings getElementOpenTimings() {
        return elementOpenTimings_;
    }

    /**
     * Unlike the string setters, this one accepts null, which clears the field.
     */
    public BTUiRecordDocumentOpenTimings setElementOpenTimings(BTUiRecordElementOpenTimings value) {
        elementOpenTimings_ = value;
        return (BTUiRecordDocumentOpenTimings) this;
    }

    @Override 
    public BTUiRecordDocumentOpenTimings clone() {
        // The construction mode is opened around the constructor and the copy, and
        // try-with-resources closes it before the clone is returned.
        try(BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            final BTUiRecordDocumentOpenTimings rtn = new BTUiRecordDocumentOpenTimings();
            rtn.copyData(this);
            return rtn;
        }   
    }

    @Override
    public void copyData(BTSerializableMessage other) {
        // The cast throws ClassCastException for any other message type. The strings are immutable
        // and can be shared, but the nested message is cloned so the copy never shares its mutable
        // state.
        final GBTUiRecordDocumentOpenTimings msg = (GBTUiRecordDocumentOpenTimings) other;
        startLoadWorkspaceTime_ = msg.startLoadWorkspaceTime_;
        startDocumentOpenTime_ = msg.startDocumentOpenTime_;
        if (msg.elementOpenTimings_ != null) {
            elementOpenTimings_ = msg.elementOpenTimings_.clone();
        } else {
        elementOpenTimings_ = null;
        }
    }

    /**
     * Numeric ids for fields 0, 1 and 2. The read and write methods here pass the string names and
     * ordinals instead.
     */
    public static final int FIELD_INDEX_STARTLOADWORKSPACETIME = 12558336;
    public static final int FIELD_INDEX_STARTDOCUMENTOPENTIME = 12558337;
    public static final int FIELD_INDEX_ELEMENTOPENTIMINGS = 12558338;


    @Override
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);
        // By this point readDataNonpolymorphic has already closed this class's section. Each later
        // section is entered and exited unread until enterClass returns 0.
        if (in.supportsFlexibleBaseClasses()) {
            // Skip over any derived class data
            while (in.enterClass() != 0) {
                in.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiRecordDocumentOpenTimings msg) throws IOException {
        // The name, ordinal and type tag (7 for strings, 11 for the object) must match those used
        // by writeDataNonpolymorphic. On a miss the field is reset to its default, so a reused
        // message does not keep a stale value.
        if (in.enterField(STARTLOADWORKSPACETIME, 0, (byte) 7)) {
            msg.startLoadWorkspaceTime_ = in.readString();
            in.exitField();
        }
        else {
        
            msg.startLoadWorkspaceTime_ = "";
        }
        if (in.enterField(STARTDOCUMENTOPENTIME, 1, (byte) 7)) {
            msg.startDocumentOpenTime_ = in.readString();
            in.exitField();
        }
        else {
        
            msg.startDocumentOpenTime_ = "";
        }
        if (in.enterField(ELEMENTOPENTIMINGS, 2, (byte) 11)) {
            // enterObject and exitObject bracket the polymorphic value, mirroring
            // enterObject(true) and exitObject on the write side.
            in.enterObject();
            
            msg.elementOpenTimings_ = in.readPolymorphic(BTUiRecordElementOpenTimings.class, true);
            in.exitObject();
            in.exitField();
        }
        else {
        
            msg.elementOpenTimings_ = null;
        }
        in.exitClass();
    }

    /**
     * Uses the same defaults that readDataNonpolymorphic assigns to fields missing from the
     * stream.
     */
    protected static void initNonpolymorphic(GBTUiRecordDocumentOpenTimings msg) {
         msg.startLoadWorkspaceTime_ = "";
         msg.startDocumentOpenTime_ = "";
         msg.elementOpenTimings_ = null;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        // Passing false writes this as the most-derived class: no enterClass here, and two
        // exitClass calls at the end.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiRecordDocumentOpenTimings msg, boolean isDerivedClass) throws IOException {
        // A derived class's writer passes true. That opens a section with id 3066 and closes only
        // that section, leaving the outer section to the caller.
        if (isDerivedClass) {
        out.enterClass(3066);
        }
        // Example: with startLoadWorkspaceTime_ equal to "" outside export mode, the field is
        // skipped entirely, and the reader later sets it back to "".
        if (!"".equals(msg.startLoadWorkspaceTime_) || out.isExportMode()) {
            out.enterField(STARTLOADWORKSPACETIME, 0, (byte) 7);
            out.writeString(msg.startLoadWorkspaceTime_);
            out.exitField();
        }

        if (!"".equals(msg.startDocumentOpenTime_) || out.isExportMode()) {
            out.enterField(STARTDOCUMENTOPENTIME, 1, (byte) 7);
            out.writeString(msg.startDocumentOpenTime_);
            out.exitField();
        }

        // In export mode this branch runs even when the value is null, so writePolymorphic then
        // receives null.
        if (msg.elementOpenTimings_ != null || out.isExportMode()) {
            out.enterField(ELEMENTOPENTIMINGS, 2, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(msg.elementOpenTimings_);
            out.exitObject();
            out.exitField();
        }

        out.exitClass();
        if (!isDerivedClass) {
        out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) {
            return true;
        }
        // Field comparison happens only after the base class's check passes.
        if (!super.deepEquals(other)) {
            return false;
        }
        final GBTUiRecordDocumentOpenTimings that = (GBTUiRecordDocumentOpenTimings) other;
        if (!startLoadWorkspaceTime_.equals(that.startLoadWorkspaceTime_)) {
            return false;
        }
        if (!startDocumentOpenTime_.equals(that.startDocumentOpenTime_)) {
            return false;
        }
        // Two null values count as equal. A non-null value delegates to the nested message's own
        // deepEquals.
        if (elementOpenTimings_ == null) {
            if (that.elementOpenTimings_ != null) {
                return false;
            }
        } else
        if (!elementOpenTimings_.deepEquals(that.elementOpenTimings_)) {
            return false;
        }
        return true;
    }

    public static final String STARTLOADWORKSPACETIME = "startLoadWorkspaceTime";
    public static final String STARTDOCUMENTOPENTIME = "startDocumentOpenTime";
    public static final String ELEMENTOPENTIMINGS = "elementOpenTimings";

    /**
     * Maps each field name to its export name, here identical, on top of the base class's entries.
     * The map cannot be modified after static initialisation.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> tempMap = new HashMap<String, String>();
        // The base entries are copied first, so any matching key put below replaces them.
        tempMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        tempMap.put(STARTLOADWORKSPACETIME, STARTLOADWORKSPACETIME);
        tempMap.put(STARTDOCUMENTOPENTIME, STARTDOCUMENTOPENTIME);
        tempMap.put(ELEMENTOPENTIMINGS, ELEMENTOPENTIMINGS);

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }


    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // Only the nested message is checked, because the string fields are kept non-null by their
        // setters.
        if (getElementOpenTimings() != null) {
            getElementOpenTimings().verifyNoNullsInCollections();
        }

    }

    /**
     * A concrete subclass whose isUnknownClass returns true; it keeps the inherited field
     * handling.
     */
    public static final class Unknown3066 extends BTUiRecordDocumentOpenTimings {
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public Unknown3066 clone() {
            // Copies through copyData just like the parent clone, but builds an Unknown3066 so the
            // copy keeps the unknown status.
            try(BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                final Unknown3066 rtn = new Unknown3066();
                rtn.copyData(this);
                return rtn;
            }   
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            // Compares identity only, so two distinct instances with identical fields are never
            // deep-equal.
            return this == other;
        }

    }
}
