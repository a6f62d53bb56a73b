/*
 * Holds one per-occurrence display-data request, made of an occurrence, an integer setting, a body
 * identifier string and a client-availability flag, and serializes it to and from BTInputStream
 * and BTOutputStream. Reads and writes use the same field order. Each field at its default (null,
 * 0, empty string, false) is omitted on write outside export mode and restored to that default on
 * read. clone and copyData make a copy with its own occurrence, deepEquals compares all four
 * fields after the base check, and verifyNoNullsInCollections passes its check on to the
 * occurrence.
 */
package com.ixbetor.serialize.ui.display.gen;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.ui.display.BTUiOccurrenceDisplayDataRequest;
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

public abstract class GBTUiOccurrenceDisplayDataRequest extends BTAbstractSerializableMessage {

    /**
     * Get the occurrence being requested
     */
    public BTOccurrence getOccurrence() {
        return occurrence_;
    }

    /**
     * Set the occurrence being requested
     */
    public BTUiOccurrenceDisplayDataRequest setOccurrence(BTOccurrence occurrence) {
        // Null is accepted here, unlike the body identifier, and means no occurrence; writes then
        // omit the field outside export mode.
        occurrence_ = occurrence;
        return (BTUiOccurrenceDisplayDataRequest)this;
    }

    /**
     * Which level of tessellation setting. Meaning determined by the request type.
     */
    public int getTessellationSetting() {
        return tessellationSetting_;
    }

    /**
     * Which level of tessellation setting. Meaning determined by the request type.
     */
    public BTUiOccurrenceDisplayDataRequest setTessellationSetting(int tessellationSetting) {
        tessellationSetting_ = tessellationSetting;
        return (BTUiOccurrenceDisplayDataRequest)this;
    }

    /**
     * Get DetId of body, in case we don't have full set of parts to determine this occurrence results in a body with this DetId
     */
    public String getBodyDeterministicId() {
        return bodyDeterministicId_;
    }

    /**
     * Set DetId of body, in case we don't have full set of parts to determine this occurrence results in a body with this DetId
     */
    public BTUiOccurrenceDisplayDataRequest setBodyDeterministicId(String bodyDeterministicId) {
        // Rejecting null keeps the identifier non-null, which deepEquals needs because it calls
        // equals on the identifier directly.
        if (bodyDeterministicId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        bodyDeterministicId_ = bodyDeterministicId;
        return (BTUiOccurrenceDisplayDataRequest)this;
    }

    /**
     * Get isAvailableAtClient - True if the client has determined it already has the Display Data for the request
     */
    public boolean getIsAvailableAtClient() {
        return isAvailableAtClient_;
    }

    /**
     * Set isAvailableAtClient - True if the client has determined it already has the Display Data for the request
     */
    public BTUiOccurrenceDisplayDataRequest setIsAvailableAtClient(boolean isAvailableAtClient) {
        isAvailableAtClient_ = isAvailableAtClient;
        return (BTUiOccurrenceDisplayDataRequest)this;
    }

    
    @Override
    public BTUiOccurrenceDisplayDataRequest clone() {
        // Built under the serializing construction mode, which try-with-resources releases through
        // close() even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()){
        BTUiOccurrenceDisplayDataRequest clonedData = 
            new BTUiOccurrenceDisplayDataRequest();
        clonedData.copyData(this);
        return clonedData;
        }
    }

    @Override
    public void copyData(BTSerializableMessage srcMessage) {
        // The cast throws ClassCastException for a source of another type.
        final GBTUiOccurrenceDisplayDataRequest src =
            (GBTUiOccurrenceDisplayDataRequest)srcMessage;
        if (src.occurrence_ != null) {
            // The occurrence is cloned so the copy does not share that object with the source.
            occurrence_ = src.occurrence_.clone();
        } else {
            occurrence_ = null;
        }
        tessellationSetting_ = src.tessellationSetting_;
        // Strings are immutable, so sharing the reference is a complete copy.
        bodyDeterministicId_ = src.bodyDeterministicId_;
        isAvailableAtClient_ = src.isAvailableAtClient_;
    }

    @Override
    public void readData(BTInputStream stream) throws IOException {
        // Own fields are read first, matching the write order.
        readDataNonpolymorphic(stream, this);

        if ((stream.supportsFlexibleBaseClasses()))
        {
            int size;
            // No class block is handled here: each one found is skipped with exitClass until
            // enterClass returns 0.
            while ((size = stream.enterClass()) != 0) {
            switch (size) {
                default: 
                {
                    stream.exitClass();
                    break;
                }
            }
            }

        }
    }

    static protected void readDataNonpolymorphic(BTInputStream stream, GBTUiOccurrenceDisplayDataRequest obj)
        throws IOException {
        // An absent occurrence field leaves the occurrence null, matching a writer that omitted a
        // null occurrence.
        if (stream.enterField(OCCURRENCE, 0, (byte)11)) 
        {
            stream.enterObject();
            // Read polymorphically so a BTOccurrence subclass keeps its concrete type.
            BTOccurrence newValue = (BTOccurrence)stream.readPolymorphic(BTOccurrence.class, true);

            stream.exitObject();
            obj.occurrence_ = newValue;
            stream.exitField();
        } 
        else 
        {
            obj.occurrence_ = null;
        }

        // Absent means 0; for example, a writer holding setting 0 outside export mode wrote
        // nothing, and this branch restores 0.
        if (stream.enterField(TESSELLATIONSETTING, 1, (byte)2)) 
        {
           obj.tessellationSetting_ = stream.readInt32();
           
           stream.exitField();
        }
        else
        {
            obj.tessellationSetting_ = 0;
        }

        if (stream.enterField(BODYDETERMINISTICID, 2, (byte)7)) 
        {
           obj.bodyDeterministicId_ = stream.readString();
           
           stream.exitField();
        }
        else
        {
            // The empty string is the default, mirroring the writer, which skips an empty
            // identifier.
            obj.bodyDeterministicId_ = "";
        }

        if (stream.enterField(ISAVAILABLEATCLIENT, 3, (byte)0)) 
        {
           obj.isAvailableAtClient_ = stream.readBoolean();
           
           stream.exitField();
        }
        else
        {
            obj.isAvailableAtClient_ = false;
        }
        // Closes this class's section; readData then walks any remaining class blocks.
        stream.exitClass();
    }

    /**
     * Sets the same defaults that a read from a stream lacking every field would produce.
     */
    static protected void initNonpolymorphic(GBTUiOccurrenceDisplayDataRequest obj)
    {
        obj.occurrence_ = null;
        obj.tessellationSetting_ = 0;
        obj.bodyDeterministicId_ = "";
        obj.isAvailableAtClient_ = false;
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException {
        // Passing false marks this as the outermost write, so the final exitClass runs.
        writeDataNonpolymorphic(stream, this, false);
     }

    static protected void writeDataNonpolymorphic(BTOutputStream stream, GBTUiOccurrenceDisplayDataRequest obj, boolean derived)
        throws IOException {
        if (derived)
        {
           // As the base of another class, this class opens its own section by passing 2129 to
           // enterClass.
           stream.enterClass(2129);
        }
        // Outside export mode a null occurrence is left out; export mode writes the field
        // regardless.
        if (obj.occurrence_ != null || stream.isExportMode()) 
        {
            stream.enterField(OCCURRENCE, 0, (byte)11);
            stream.enterObject(true);
            stream.writePolymorphic(obj.occurrence_);
            stream.exitObject();
            stream.exitField();
        }

        // For example, a setting of 3 is written as a 32-bit integer, while 0 is skipped unless
        // exporting.
        if (obj.tessellationSetting_ != 0 || stream.isExportMode()) 
        {
           stream.enterField(TESSELLATIONSETTING, 1, (byte)2);
           stream.writeInt32(obj.tessellationSetting_);
           stream.exitField();
        }

        // Comparing from the literal side means the check itself does not dereference the
        // identifier; a non-empty value or export mode writes it.
        if (!"".equals(obj.bodyDeterministicId_) || stream.isExportMode()) 
        {
           stream.enterField(BODYDETERMINISTICID, 2, (byte)7);
           stream.writeString(obj.bodyDeterministicId_);
           stream.exitField();
        }

        if (obj.isAvailableAtClient_ || stream.isExportMode()) 
        {
           stream.enterField(ISAVAILABLEATCLIENT, 3, (byte)0);
           stream.writeBoolean(obj.isAvailableAtClient_);
           stream.exitField();
        }
        // Closes this class's section; no base-class data is written after it.
        stream.exitClass();

        // Only the outermost call closes the enclosing section.
        if (!derived)
        {
           stream.exitClass();
        }
}

    
    @Override
    public boolean deepEquals(BTSerializableMessage srcMessage) {
        // The same instance is equal at once; otherwise the base comparison must pass before the
        // fields are checked.
        if (this == srcMessage){
            return true;
        }
        if (!super.deepEquals(srcMessage)) {
            return false;
        }

        GBTUiOccurrenceDisplayDataRequest src = (GBTUiOccurrenceDisplayDataRequest)srcMessage;
        // Both null counts as equal; otherwise the occurrences are compared deeply.
        if (occurrence_ == null) {
            if (src.occurrence_ != null) {
                return false;
            }
        }
        else if (!occurrence_.deepEquals(src.occurrence_)) {
            return false;
        }

        if (tessellationSetting_ != src.tessellationSetting_) {
            return false;
        }

        // Relies on bodyDeterministicId_ being non-null, as the setter and the defaults keep it.
        if (!bodyDeterministicId_.equals(src.bodyDeterministicId_)) {
            return false;
        }

        if (isAvailableAtClient_ != src.isAvailableAtClient_) {
            return false;
        }

        return true;
    }

    /**
     * Field number for the "occurrence" field.
     */
    public static final int FIELD_INDEX_OCCURRENCE = 8720384;
    /**
     * Null by default and the only one of the four fields that the setter lets be null.
     */
    private BTOccurrence occurrence_ = null;

    /**
     * Field number for the "tessellationSetting" field.
     */
    public static final int FIELD_INDEX_TESSELLATIONSETTING = 8720385;
    private int tessellationSetting_ = 0;

    /**
     * Field number for the "bodyDeterministicId" field.
     */
    public static final int FIELD_INDEX_BODYDETERMINISTICID = 8720386;
    /**
     * Empty by default, and written only when non-empty or when exporting.
     */
    private String bodyDeterministicId_ = "";

    /**
     * Field number for the "isAvailableAtClient" field.
     */
    public static final int FIELD_INDEX_ISAVAILABLEATCLIENT = 8720387;
    private boolean isAvailableAtClient_ = false;

    // Mapping of field name to xml field name.
    public static final String OCCURRENCE = "occurrence";
    public static final String TESSELLATIONSETTING = "tessellationSetting";
    public static final String BODYDETERMINISTICID = "bodyDeterministicId";
    public static final String ISAVAILABLEATCLIENT = "isAvailableAtClient";

    /**
     * Maps each field name to its export name, starting from the base table's entries.
     */
    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> m = new HashMap<>();
        m.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(ISAVAILABLEATCLIENT, "isAvailableAtClient");
        m.put(TESSELLATIONSETTING, "tessellationSetting");
        m.put(OCCURRENCE, "occurrence");
        m.put(BODYDETERMINISTICID, "bodyDeterministicId");
        // Made unmodifiable so the shared table cannot be changed once the class is set up.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    /**
     * Represents unknown classes.
     */
    public static final class Unknown2129 extends BTUiOccurrenceDisplayDataRequest {
        /**
         * Overridden so a clone stays an Unknown2129 instead of becoming the parent's concrete
         * type.
         */
        @Override
        public Unknown2129 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown2129 clonedData = new Unknown2129();
                clonedData.copyData(this);
                return clonedData;
            }
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage msg) {
            // Identity only, so a clone of this object is not deep-equal to it.
            return this == msg;
        }
    }

    /**
     * This class has no collections of its own; it runs the base check and then the same check on
     * the occurrence when one is set.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        if (getOccurrence() != null) {
            getOccurrence().verifyNoNullsInCollections();
        }
    }
}
