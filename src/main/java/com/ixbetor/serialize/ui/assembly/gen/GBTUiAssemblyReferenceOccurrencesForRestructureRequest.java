/*
 * Builds and streams a restructure request made of a list of source occurrences, an optional
 * target occurrence and a target option enum that defaults to AFTER. Reading runs
 * readDataNonpolymorphic for this class's three fields in ordinal order, then the
 * GBTUiElementMessage members found under class uid 12. Writing emits this class's section, uid
 * 4342, and then the base section, in the same order. The field initialisers, initNonpolymorphic
 * and the reader's absent-field branches all give the same defaults: an empty list, a null target
 * and AFTER. verifyNoNullsInCollections checks the base class, the source list, each source
 * occurrence and, if present, the target.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyReferenceOccurrencesForRestructureRequest;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * {@code BTUiAssemblyReferenceOccurrencesForRestructureRequest} carries the source occurrences, a target occurrence
 * and a target option for a restructure.
 */
public abstract class GBTUiAssemblyReferenceOccurrencesForRestructureRequest extends com.ixbetor.serialize.category.BTUiElementMessage {
    public static final int FIELD_INDEX_SOURCEOCCURRENCES = 17784832;
    public static final int FIELD_INDEX_TARGETOCCURRENCE = 17784833;
    public static final int FIELD_INDEX_TARGETOPTION = 17784834;
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Kept non-null by the setter and the readers, because copyData, deepEquals and
     * verifyNoNullsInCollections call methods on it directly.
     */
    private List<BTOccurrence> sourceOccurrences_ = new ArrayList<BTOccurrence>();
    /**
     * Null means no target. The binary writer skips the field in that case, and the reader sets
     * null again when the field is absent.
     */
    private BTOccurrence targetOccurrence_ = null;
    /**
     * Set to the same AFTER default that readDataNonpolymorphic uses for an absent field and that
     * initNonpolymorphic sets.
     */
    private com.ixbetor.serialize.ui.assembly.gen.GBTUiRestructureTargetOption targetOption_ = com.ixbetor.serialize.ui.assembly.gen.GBTUiRestructureTargetOption.AFTER;

    public List<BTOccurrence> getSourceOccurrences()
    {
        return sourceOccurrences_;
    }

    @SuppressWarnings("unchecked")
    public BTUiAssemblyReferenceOccurrencesForRestructureRequest setSourceOccurrences(List<BTOccurrence> sourceOccurrences)
    {
        // Enforce that the list isn't null. One can pass in an empty list if that's their intention.
        if (sourceOccurrences == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Stores the caller's list by reference, so changes the caller makes later are seen by
        // this message.
        sourceOccurrences_ = sourceOccurrences;
        return (BTUiAssemblyReferenceOccurrencesForRestructureRequest)this;
    }
    public static final String SOURCEOCCURRENCES = "sourceOccurrences";

    public BTOccurrence getTargetOccurrence()
    {
        return targetOccurrence_;
    }

    public BTUiAssemblyReferenceOccurrencesForRestructureRequest setTargetOccurrence(BTOccurrence targetOccurrence)
    {
        // Unlike the other two setters, this one accepts null, because a missing target is a valid
        // state.
        targetOccurrence_ = targetOccurrence;
        return (BTUiAssemblyReferenceOccurrencesForRestructureRequest)this;
    }
    public static final String TARGETOCCURRENCE = "targetOccurrence";

    public com.ixbetor.serialize.ui.assembly.gen.GBTUiRestructureTargetOption getTargetOption()
    {
        return targetOption_;
    }

    public BTUiAssemblyReferenceOccurrencesForRestructureRequest setTargetOption(com.ixbetor.serialize.ui.assembly.gen.GBTUiRestructureTargetOption targetOption)
    {
        // Enforce that the option isn't null.
        if (targetOption == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        targetOption_ = targetOption;
        return (BTUiAssemblyReferenceOccurrencesForRestructureRequest)this;
    }
    public static final String TARGETOPTION = "targetOption";

    @Override
    public BTUiAssemblyReferenceOccurrencesForRestructureRequest setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiAssemblyReferenceOccurrencesForRestructureRequest)this;
    }

    @Override
    public BTUiAssemblyReferenceOccurrencesForRestructureRequest setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiAssemblyReferenceOccurrencesForRestructureRequest)this;
    }

    @Override
    public BTUiAssemblyReferenceOccurrencesForRestructureRequest clone() {
        BTUiAssemblyReferenceOccurrencesForRestructureRequest msg;
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            msg = new BTUiAssemblyReferenceOccurrencesForRestructureRequest();
            msg.copyData(this);
        }
        return msg;
    }

    @Override
    public void copyData(BTSerializableMessage msg) {
        super.copyData(msg);
        com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyReferenceOccurrencesForRestructureRequest msgCast = (com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyReferenceOccurrencesForRestructureRequest) msg;
        // The list goes through cloneList, and the target is cloned only when it is present. The
        // enum option is copied by reference, since enum constants are shared singletons.
        sourceOccurrences_ = cloneList(msgCast.sourceOccurrences_);
        if (msgCast.targetOccurrence_ != null) {
            targetOccurrence_ = msgCast.targetOccurrence_.clone();
        } else {
            targetOccurrence_ = null;
        }
        targetOption_ = msgCast.targetOption_;
    }

    /**
     * Read members from a stream without first reading the type and making sure it's the right type.
     * @param inStream The stream to read members in.
     * @param msg The message to read into.
     */
    static protected void readDataNonpolymorphic(BTInputStream inStream, com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyReferenceOccurrencesForRestructureRequest msg) throws IOException {
        // Field ordinal 0 with type code 9. The array length is read first and used to size the
        // list, so no resizing happens while the elements are added.
        if (inStream.enterField(SOURCEOCCURRENCES, 0, (byte) 9)) {
            int lengthSourceOccurrences = inStream.enterArray();
            List<BTOccurrence> sourceOccurrences = new ArrayList<BTOccurrence>(lengthSourceOccurrences);
            for (int i=0; i < lengthSourceOccurrences; ++i) {
                inStream.enterObject();
                sourceOccurrences.add(inStream.readPolymorphic(BTOccurrence.class, true));
                inStream.exitObject();
            }
            msg.sourceOccurrences_ = sourceOccurrences;
            inStream.exitArray();
            inStream.exitField();
        }
        else
        {
            msg.sourceOccurrences_ = new ArrayList<BTOccurrence>();
        }

        // Field ordinal 1 with type code 11, holding a single polymorphic occurrence inside an
        // object wrapper.
        if (inStream.enterField(TARGETOCCURRENCE, 1, (byte) 11))
        {
            inStream.enterObject();
                msg.targetOccurrence_ = inStream.readPolymorphic(BTOccurrence.class, true);
            inStream.exitObject();
            inStream.exitField();
        }
        else
        {
            msg.targetOccurrence_ = null;
        }

        if (inStream.enterField(TARGETOPTION, 2, (byte) 3))
        {
            // Field ordinal 2 with type code 3, read against the enum's values() with UNKNOWN
            // passed as the fallback value. The writer stores UNKNOWN as -1 in binary mode, so it
            // maps back to this fallback.
            msg.targetOption_ = inStream.readEnum(com.ixbetor.serialize.ui.assembly.gen.GBTUiRestructureTargetOption.values(), com.ixbetor.serialize.ui.assembly.gen.GBTUiRestructureTargetOption.UNKNOWN, false);
            inStream.exitField();
        }
        else
        {
            msg.targetOption_ = com.ixbetor.serialize.ui.assembly.gen.GBTUiRestructureTargetOption.AFTER;
        }

        // Closes this class's section whichever fields were present; readData continues with the
        // base class.
        inStream.exitClass();
    }

    /**
     * Initialize a message with the default values as if it were read from a stream.
     * @param msg The message to write into.
     */
    static protected void initNonpolymorphic(com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyReferenceOccurrencesForRestructureRequest msg) {
        msg.sourceOccurrences_ = new ArrayList<BTOccurrence>();
        msg.targetOccurrence_ = null;
        msg.targetOption_ = com.ixbetor.serialize.ui.assembly.gen.GBTUiRestructureTargetOption.AFTER;
    }

    @Override
    public void readData(BTInputStream inStream) throws IOException {
        // Members of the implementation type are read first.
        readDataNonpolymorphic(inStream, this);
        // The class sections are scanned until enterClass returns 0. Uid 12 reads the
        // GBTUiElementMessage members and other uids are skipped; if uid 12 is missing, the base
        // members are reset to defaults.
        if (inStream.supportsFlexibleBaseClasses())
        {
            boolean foundKnownClassUid12 = false;
            for (int classUid = inStream.enterClass(); classUid != 0; classUid = inStream.enterClass())
            {
                switch(classUid) {
                    case 12:
                        foundKnownClassUid12 = true;
                        GBTUiElementMessage.readDataNonpolymorphic(inStream, this);
                        break;
                    default:
                        inStream.exitClass();
                        break;
                }
            }
            if (!foundKnownClassUid12)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }

        }
        else
        {
            GBTUiElementMessage.readDataNonpolymorphic(inStream, this);
        }
    }

    /**
     * Write members to a stream without writing out the type first.
     * @param outStream The stream to write members out to.
     * @param msg The message object for which to write members out.
     * @param superclassSuppressCpp True when writing as the base class part of another message, in which case this class is entered here.
     */
    static protected void writeDataNonpolymorphic(BTOutputStream outStream, com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyReferenceOccurrencesForRestructureRequest msg, boolean superclassSuppressCpp) throws IOException {
        // Passing true opens this class's section, uid 4342, here; the exitClass after the three
        // fields closes it.
        if (superclassSuppressCpp)
        {
            outStream.enterClass(4342);
        }

        // An empty list is written only in export mode, and the reader restores an empty list when
        // the field is absent.
        if ((msg.sourceOccurrences_ != null && !msg.sourceOccurrences_.isEmpty()) || outStream.isExportMode())
        {
            outStream.enterField(SOURCEOCCURRENCES, 0, (byte) 9);
            outStream.enterArray(msg.sourceOccurrences_.size());
            for (int i = 0; i < msg.sourceOccurrences_.size(); ++i) {
                outStream.enterObject(true);
                outStream.writePolymorphic(msg.sourceOccurrences_.get(i));
                outStream.exitObject();
            }
            outStream.exitArray();
            outStream.exitField();
        }

        if (msg.targetOccurrence_ != null || outStream.isExportMode())
        {
            outStream.enterField(TARGETOCCURRENCE, 1, (byte) 11);
            outStream.enterObject(true);
                outStream.writePolymorphic(msg.targetOccurrence_);
            outStream.exitObject();
            outStream.exitField();
        }

        if (msg.targetOption_ != null || outStream.isExportMode())
        {
            outStream.enterField(TARGETOPTION, 2, (byte) 3);
            if (!outStream.isExportMode()) {
                // In binary mode the enum is written as its ordinal, so reordering the constants
                // changes what existing data decodes to. For example, a constant at ordinal 2 is
                // written as 2, while UNKNOWN is written as -1. Export mode writes the constant's
                // name instead.
                outStream.writeInt32(msg.targetOption_ == com.ixbetor.serialize.ui.assembly.gen.GBTUiRestructureTargetOption.UNKNOWN ? -1 : msg.targetOption_.ordinal());
            } else {
                outStream.writeString(msg.targetOption_ == com.ixbetor.serialize.ui.assembly.gen.GBTUiRestructureTargetOption.UNKNOWN ? "UNKNOWN" : msg.targetOption_.name());
            }
            outStream.exitField();
        }

        outStream.exitClass();
        // Called with true, so the base writer opens its own section after this one is closed,
        // matching the order readData expects.
        com.ixbetor.serialize.category.gen.GBTUiElementMessage.writeDataNonpolymorphic(outStream, msg, true);
        if (!superclassSuppressCpp)
        {
            outStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage msg) {
        if (this == msg) return true;
        if (!super.deepEquals(msg)) return false;

        com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyReferenceOccurrencesForRestructureRequest msgCast = (com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyReferenceOccurrencesForRestructureRequest) msg;
        // The lists are compared element by element in order, so the same occurrences in a
        // different order are not equal. A null element equals only another null element.
        int sourceOccurrencesCount = msgCast.sourceOccurrences_.size();
        if (sourceOccurrences_.size() != sourceOccurrencesCount) return false;
        for (int i = 0; i < sourceOccurrencesCount; ++i)
        {
            BTOccurrence ownOccurrence = sourceOccurrences_.get(i);
            BTOccurrence otherOccurrence = msgCast.sourceOccurrences_.get(i);
            if (ownOccurrence == null)
            {
                if (otherOccurrence != null) return false;
            }
            else if (!ownOccurrence.deepEquals(otherOccurrence)) return false;
        }

        // A null target equals only another null target; otherwise the comparison is delegated to
        // the occurrence's deepEquals.
        if (targetOccurrence_ == null)
        {
            if (msgCast.targetOccurrence_ != null) return false;
        }
        else if (!targetOccurrence_.deepEquals(msgCast.targetOccurrence_)) return false;

        // Identity comparison is enough for an enum; it also covers two UNKNOWN values, which
        // count as equal.
        boolean retVal = (targetOption_ == msgCast.targetOption_);
        if (!retVal) return false;

        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // The list-level check runs before the loop, which calls a method on each element, so a
        // null element is meant to be reported through BTNullInCollectionException before the loop
        // reaches it.
        verifyNoNullsInCollection(this.getSourceOccurrences(), SOURCEOCCURRENCES);
        for (BTOccurrence occurrence : this.getSourceOccurrences())
        {
            occurrence.verifyNoNullsInCollections();
        }
        // A null target is allowed and skipped. A present one is checked in turn after the
        // base-class check and the source occurrences.
        if (this.getTargetOccurrence() != null)
        {
            this.getTargetOccurrence().verifyNoNullsInCollections();
        }
    }


    /**
     * isUnknownClass returns true, and deepEquals compares only identity, so a clone of an
     * Unknown4342 never equals its original.
     */
    public static final class Unknown4342 extends BTUiAssemblyReferenceOccurrencesForRestructureRequest {
        @Override
        public Unknown4342 clone() {
            Unknown4342 msg;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                msg = new Unknown4342();
                msg.copyData(this);
            }
            return msg;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage msg) {
            return this == msg;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

    }

    // Static block for some final constants
    static
    {
        // Runs during class initialisation, copying the GBTUiElementMessage mappings and then
        // adding all three field names, each mapped to itself.
        Map<String, String> fieldMap = new HashMap<String, String>();
        fieldMap.putAll(com.ixbetor.serialize.category.BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldMap.put(SOURCEOCCURRENCES, SOURCEOCCURRENCES);
        fieldMap.put(TARGETOCCURRENCE, TARGETOCCURRENCE);
        fieldMap.put(TARGETOPTION, TARGETOPTION);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldMap);
    }
}
