/*
 * Defines the generated base for a progress parameter that adds a compute status, a percent-done
 * value and a status message to the inherited read-only parameter fields. Setters validate and
 * store a field, then return the object as the concrete BTMParameterProgress for chaining.
 * readData and writeData move these fields through tagged stream fields, each omitted or defaulted
 * when absent, and then chain to the base-class readers and writers. getChildField and
 * setChildField give index-based access to the three own fields and three inherited ones.
 * copyData, clone and the two deep-equality methods all work over the same three fields plus
 * whatever the superclass handles.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMParameterProgress;
import com.ixbetor.serialize.bsedit.BTMReadOnlyParameter;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueDouble;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract, so instances come from BTMParameterProgress or the nested Unknown3232; every setter's
 * cast back to BTMParameterProgress depends on that.
 */
public abstract class GBTMParameterProgress extends BTMReadOnlyParameter {

    public static final String STATUS = "status";

    public static final String PERCENTDONE = "percentDone";

    public static final String STATUSMESSAGE = "statusMessage";

    /**
     * These three indices are the keys that getChildField, setChildField and
     * getChangeableChildFieldIndices use for this class's own fields.
     */
    public static final int FIELD_INDEX_STATUS = 13238272;

    public static final int FIELD_INDEX_PERCENTDONE = 13238273;

    public static final int FIELD_INDEX_STATUSMESSAGE = 13238274;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Starts from a copy of the parent's map so the inherited entries are kept, then maps each
        // own field name to itself; the result is wrapped unmodifiable, so any later put throws.
        Map<String, String> fieldNamesToExportFieldNamesTmp = new HashMap<String, String>();
        fieldNamesToExportFieldNamesTmp.putAll(BTMReadOnlyParameter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNamesTmp.put(PERCENTDONE, PERCENTDONE);
        fieldNamesToExportFieldNamesTmp.put(STATUSMESSAGE, STATUSMESSAGE);
        fieldNamesToExportFieldNamesTmp.put(STATUS, STATUS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNamesTmp);
    }

    /**
     * These initial values match the defaults that readDataNonpolymorphic and initNonpolymorphic
     * assign and that writeDataNonpolymorphic omits outside export mode.
     */
    private GBTComputeStatus status_ = GBTComputeStatus.COMPUTED;

    private double percentDone_ = 0d;

    private String statusMessage_ = "";

    protected GBTMParameterProgress() {
    }

    public GBTComputeStatus getStatus() {
        return status_;
    }

    /**
     * Null is refused here, so status_ stays non-null through this setter.
     */
    public BTMParameterProgress setStatus(GBTComputeStatus status) {
        if (status == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        status_ = status;
        return ((BTMParameterProgress) this);
    }

    public double getPercentDone() {
        return percentDone_;
    }

    /**
     * No range check is applied; any double, including negatives or values above 100, is stored as
     * given.
     */
    public BTMParameterProgress setPercentDone(double percentDone) {
        percentDone_ = percentDone;
        return ((BTMParameterProgress) this);
    }

    public String getStatusMessage() {
        return statusMessage_;
    }

    /**
     * An empty string is accepted and equals the default, so outside export mode it is not
     * written.
     */
    public BTMParameterProgress setStatusMessage(String statusMessage) {
        if (statusMessage == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        statusMessage_ = statusMessage;
        return ((BTMParameterProgress) this);
    }

    /**
     * Each inherited setter is overridden only to narrow the return type, so a chain of calls
     * keeps the BTMParameterProgress type.
     */
    @Override
    public BTMParameterProgress setParameterId(String parameterId) {
        super.setParameterId(parameterId);
        return ((BTMParameterProgress) this);
    }

    @Override
    public BTMParameterProgress setLibraryRelationType(GBTParameterLibraryRelationType libraryRelationType) {
        super.setLibraryRelationType(libraryRelationType);
        return ((BTMParameterProgress) this);
    }

    @Override
    public BTMParameterProgress setParameterName(String parameterName) {
        super.setParameterName(parameterName);
        return ((BTMParameterProgress) this);
    }

    @Override
    public BTMParameterProgress setNodeId(BTObjectId nodeId) {
        super.setNodeId(nodeId);
        return ((BTMParameterProgress) this);
    }

    @Override
    public BTMParameterProgress clone() {
        // The copy is built while the serializing construction mode is active; try-with-resources
        // closes that mode even if copyData throws.
        try (BTConstructionMode __cmode = BTConstructionMode.setSerializing()) {
            BTMParameterProgress clone =  new BTMParameterProgress();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherMessageBase) {
        super.copyData(otherMessageBase);
        // The cast throws ClassCastException if the source is not a GBTMParameterProgress; the
        // status message string reference is shared rather than duplicated.
        GBTMParameterProgress from = (GBTMParameterProgress)otherMessageBase;
        this.status_ = from.status_;
        this.percentDone_ = from.percentDone_;
        this.statusMessage_ = from.statusMessage_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        // This class's own fields are always read first; after that the base-class data is read in
        // one of two layouts depending on the stream.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean GBTMReadOnlyParameterReadNonpolymorphic = false;
            boolean GBTMParameterReadNonpolymorphic = false;
            boolean GBTMNodeReadNonpolymorphic = false;
            boolean GBTCacheableTreeNodeReadNonpolymorphic = false;
            boolean GBTTreeNodeReadNonpolymorphic = false;
            // Base-class sections may come in any order. Each enterClass result selects a reader,
            // an unrecognised class number is skipped with exitClass, and 0 ends the loop.
            while (true) {
                int classNumber = in.enterClass();
                switch (classNumber) {
                    case 0:
                        // End of the base classes: initialize those not present in the stream
                        if (!GBTMReadOnlyParameterReadNonpolymorphic) {
                            GBTMReadOnlyParameter.initNonpolymorphic(this);
                        }
                        if (!GBTMParameterReadNonpolymorphic) {
                            GBTMParameter.initNonpolymorphic(this);
                        }
                        if (!GBTMNodeReadNonpolymorphic) {
                            GBTMNode.initNonpolymorphic(this);
                        }
                        if (!GBTCacheableTreeNodeReadNonpolymorphic) {
                            GBTCacheableTreeNode.initNonpolymorphic(this);
                        }
                        if (!GBTTreeNodeReadNonpolymorphic) {
                            GBTTreeNode.initNonpolymorphic(this);
                        }
                        return;
                    // For example, a stream holding only section 1 then 0 reads GBTMParameter data
                    // and initializes the other four base classes to their defaults.
                    case 3800:
                        {
                            GBTMReadOnlyParameter.readDataNonpolymorphic(in, this);
                            GBTMReadOnlyParameterReadNonpolymorphic = true;
                        }
                        break;
                    case 1:
                        {
                            GBTMParameter.readDataNonpolymorphic(in, this);
                            GBTMParameterReadNonpolymorphic = true;
                        }
                        break;
                    case 19:
                        {
                            GBTMNode.readDataNonpolymorphic(in, this);
                            GBTMNodeReadNonpolymorphic = true;
                        }
                        break;
                    case 36:
                        {
                            GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
                            GBTCacheableTreeNodeReadNonpolymorphic = true;
                        }
                        break;
                    case 20:
                        {
                            GBTTreeNode.readDataNonpolymorphic(in, this);
                            GBTTreeNodeReadNonpolymorphic = true;
                        }
                        break;
                    default:
                        in.exitClass();
                }
            }
        } else {
            // Without flexible base classes, the sections are read in this fixed order from the
            // nearest base outward, with no class numbers in between.
            GBTMReadOnlyParameter.readDataNonpolymorphic(in, this);
            GBTMParameter.readDataNonpolymorphic(in, this);
            GBTMNode.readDataNonpolymorphic(in, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
            GBTTreeNode.readDataNonpolymorphic(in, this);
            return;
        }
    }

    /**
     * A field missing from the stream receives its default rather than keeping the old value. For
     * example, a stream with only percentDone 0.5 yields status COMPUTED, percentDone 0.5 and
     * statusMessage "". The closing exitClass ends this class's section.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTMParameterProgress _tmpMsg) throws IOException {
        if (in.enterField(STATUS, 0, (byte) 3)) {
            // GBTComputeStatus.UNKNOWN is supplied to readEnum as the fallback value.
            _tmpMsg.status_ = in.readEnum(GBTComputeStatus.values(), GBTComputeStatus.UNKNOWN, false);
            in.exitField();
        } else {
            _tmpMsg.status_ = GBTComputeStatus.COMPUTED;
        }
        if (in.enterField(PERCENTDONE, 1, (byte) 5)) {
            _tmpMsg.percentDone_ = in.readDouble();
            in.exitField();
        } else {
            _tmpMsg.percentDone_ = 0d;
        }
        if (in.enterField(STATUSMESSAGE, 2, (byte) 7)) {
            _tmpMsg.statusMessage_ = in.readString();
            in.exitField();
        } else {
            _tmpMsg.statusMessage_ = "";
        }
        in.exitClass();
    }

    /**
     * Assigns the same defaults readDataNonpolymorphic uses for absent fields; readData of
     * subclasses calls this when no section for this class is present.
     */
    protected static void initNonpolymorphic(GBTMParameterProgress _tmpMsg) {
        _tmpMsg.status_ = GBTComputeStatus.COMPUTED;
        _tmpMsg.percentDone_ = 0d;
        _tmpMsg.statusMessage_ = "";
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * When isSuperClass is true the class is opened with number 3232; when called from writeData
     * it is not. In both cases the own fields are followed by exitClass and then by the read-only
     * parameter data.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTMParameterProgress _tmpMsg, boolean isSuperClass) throws IOException {
        if (isSuperClass) {
            out.enterClass(3232);
        }
        // Outside export mode a field is written only when it is not at its default; in export
        // mode all three are written.
        if (_tmpMsg.status_ != null || out.isExportMode()) {
            out.enterField(STATUS, 0, (byte) 3);
            if (!out.isExportMode()) {
                // The binary form writes UNKNOWN as -1 and any other status as its ordinal; the
                // export form writes the constant's name.
                out.writeInt32((_tmpMsg.status_ == GBTComputeStatus.UNKNOWN)?(-1):(_tmpMsg.status_.ordinal()));
            } else {
                out.writeString((_tmpMsg.status_ == GBTComputeStatus.UNKNOWN)?("UNKNOWN"):(_tmpMsg.status_.name()));
            }
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(_tmpMsg.percentDone_) || out.isExportMode()) {
            out.enterField(PERCENTDONE, 1, (byte) 5);
            out.writeDouble(_tmpMsg.percentDone_);
            out.exitField();
        }
        if (!"".equals(_tmpMsg.statusMessage_) || out.isExportMode()) {
            out.enterField(STATUSMESSAGE, 2, (byte) 7);
            out.writeString(_tmpMsg.statusMessage_);
            out.exitField();
        }
        out.exitClass();
        // Base-class data is written after this class's fields, the same order readData expects.
        GBTMReadOnlyParameter.writeDataNonpolymorphic(out, _tmpMsg, true);
        // When this is the outermost writer, this extra exitClass closes the message after all
        // base classes have been written.
        if (!isSuperClass) {
            out.exitClass();
        }
    }

    /**
     * Enums are compared by identity and the double with !=; superclass fields are checked first
     * and decide a mismatch before any own field is looked at.
     */
    @Override
    public boolean nonChildDeepEquals(BTTreeNode baseOther) {
        if (!super.nonChildDeepEquals(baseOther)) {
            return false;
        }
        GBTMParameterProgress other = (GBTMParameterProgress)baseOther;
        if (status_ != other.status_) {
            return false;
        }
        if (percentDone_ != other.percentDone_) {
            return false;
        }
        if (!statusMessage_.equals(other.statusMessage_)) {
            return false;
        }
        return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices() {
        // Own indices come first, then 4096, 4097 and 4098; Arrays.asList gives a fixed-size list,
        // so callers cannot add or remove entries.
        Integer[] ciiAry = {13238272 , 13238273 , 13238274 , 4096 , 4097 , 4098 };
        return Arrays.asList(ciiAry);
    }

    @Override
    public BTFieldValue getChildField(int childFieldIndex) {
        switch (childFieldIndex) {
            case 4096:
                return new BTFieldValueString(getParameterId());
            case 4097:
                return new BTFieldValueString(getLibraryRelationType().toString());
            case 4098:
                return new BTFieldValueString(getParameterName());
            case 13238272:
                return new BTFieldValueString(getStatus().toString());
            case 13238273:
                return new BTFieldValueDouble(getPercentDone());
            case 13238274:
                return new BTFieldValueString(getStatusMessage());
        }
        return null;
    }

    @Override
    public boolean setChildField(int childFieldIndex, BTFieldValue fieldValue) {
        switch (childFieldIndex) {
            case 4096:
                try {
                    setParameterId(((BTFieldValueString) fieldValue).getValue());
                    return true;
                } catch (ClassCastException e) {
                    return false;
                } catch (IllegalArgumentException e) {
                    return false;
                }
            case 4097:
                try {
                    setLibraryRelationType(GBTParameterLibraryRelationType.valueOf(((BTFieldValueString) fieldValue).getValue()));
                    return true;
                } catch (ClassCastException e) {
                    return false;
                } catch (IllegalArgumentException e) {
                    return false;
                }
            case 4098:
                try {
                    setParameterName(((BTFieldValueString) fieldValue).getValue());
                    return true;
                } catch (ClassCastException e) {
                    return false;
                } catch (IllegalArgumentException e) {
                    return false;
                }
            case 13238272:
                try {
                    setStatus(GBTComputeStatus.valueOf(((BTFieldValueString) fieldValue).getValue()));
                    return true;
                } catch (ClassCastException e) {
                    return false;
                } catch (IllegalArgumentException e) {
                    return false;
                }
            case 13238273:
                try {
                    setPercentDone(((BTFieldValueDouble) fieldValue).getValue());
                    return true;
                } catch (ClassCastException e) {
                    return false;
                } catch (IllegalArgumentException e) {
                    return false;
                }
            case 13238274:
                try {
                    setStatusMessage(((BTFieldValueString) fieldValue).getValue());
                    return true;
                } catch (ClassCastException e) {
                    return false;
                } catch (IllegalArgumentException e) {
                    return false;
                }
        }
        return false;
    }

    @Override
    public boolean deepEquals(BTSerializableMessage baseOther) {
        // Identity short-circuits the comparison; otherwise superclass fields are compared before
        // the three own fields.
        if (this == baseOther) return true;
        if (!super.deepEquals(baseOther)) {
            return false;
        }
        GBTMParameterProgress other = (GBTMParameterProgress)baseOther;
        if (status_ != other.status_) {
            return false;
        }
        if (percentDone_ != other.percentDone_) {
            return false;
        }
        if (!statusMessage_.equals(other.statusMessage_)) {
            return false;
        }
        return true;
    }

    /**
     * The class this file uses when the class is not known; isUnknownClass reports true.
     */
    public static final class Unknown3232 extends BTMParameterProgress {

        /**
         * Overridden so the copy stays an Unknown3232 and is not turned into a plain
         * BTMParameterProgress.
         */
        @Override
        public Unknown3232 clone() {
            try (BTConstructionMode __cmode = BTConstructionMode.setSerializing()) {
                Unknown3232 clone =  new Unknown3232();
                clone.copyData(this);
                return clone;
            }
        }

        /**
         * Equality is identity only, so two separate instances with the same field data are never
         * deep-equal.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage baseOther) {
            return (this == baseOther);
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
