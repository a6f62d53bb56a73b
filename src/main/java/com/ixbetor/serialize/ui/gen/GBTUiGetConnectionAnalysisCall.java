/*
 * Holds an int, two doubles and a list of strings on top of the element and message ids from
 * BTUiElementMessage, and moves them through BTInputStream and BTOutputStream. The field
 * initializers, readDataNonpolymorphic, initNonpolymorphic and the writer all share the same
 * scalar defaults (10, 0.1, 2.5). Outside export mode the writer omits a field equal to its
 * default, and the reader restores the default when the field is absent. Writing puts this class's
 * fields first and then the base block, and reading follows the same order. The nested Unknown5146
 * subclass reports itself as an unknown class.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiGetConnectionAnalysisCall;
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

@SuppressWarnings("unused")
public abstract class GBTUiGetConnectionAnalysisCall extends BTUiElementMessage
{
    public static final int FIELD_INDEX_NUMSAMPLES = 21078016;
    public static final int FIELD_INDEX_G1TOL = 21078017;
    public static final int FIELD_INDEX_G2TOL = 21078018;
    public static final int FIELD_INDEX_ENTITIESDETERMINISTICSIDS = 21078019;

    public static final String NUMSAMPLES = "numSamples";
    public static final String G1TOL = "g1Tol";
    public static final String G2TOL = "g2Tol";
    public static final String ENTITIESDETERMINISTICSIDS = "entitiesDeterministicsIds";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> result = new HashMap<String, String>();
        result.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        result.put(NUMSAMPLES, "numSamples");
        result.put(G1TOL, "g1Tol");
        result.put(G2TOL, "g2Tol");
        result.put(ENTITIESDETERMINISTICSIDS, "entitiesDeterministicsIds");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(result);
    }

    /**
     * These defaults must match the ones in readDataNonpolymorphic, initNonpolymorphic and the
     * write conditions. Otherwise a value the writer omits as default would be read back as a
     * different number.
     */
    private int numSamples_ = 10;
    private double g1Tol_ = 0.1;
    private double g2Tol_ = 2.5;
    /**
     * The getter returns this live list, so changes a caller makes to it change the message.
     */
    private List<String> entitiesDeterministicsIds_ = new ArrayList<String>();

    /**
    * @return numSamples
    **/
    public int getNumSamples() {
        return numSamples_;
    }

    /**
    * @return BTUiGetConnectionAnalysisCall to support chaining setters
    **/
    public BTUiGetConnectionAnalysisCall setNumSamples(int val) {
        numSamples_ = val;
        return (BTUiGetConnectionAnalysisCall) this;
    }

    /**
    * @return g1Tol
    **/
    public double getG1Tol() {
        return g1Tol_;
    }

    /**
    * @return BTUiGetConnectionAnalysisCall to support chaining setters
    **/
    public BTUiGetConnectionAnalysisCall setG1Tol(double val) {
        g1Tol_ = val;
        return (BTUiGetConnectionAnalysisCall) this;
    }

    /**
    * @return g2Tol
    **/
    public double getG2Tol() {
        return g2Tol_;
    }

    /**
    * @return BTUiGetConnectionAnalysisCall to support chaining setters
    **/
    public BTUiGetConnectionAnalysisCall setG2Tol(double val) {
        g2Tol_ = val;
        return (BTUiGetConnectionAnalysisCall) this;
    }

    /**
    * @return entitiesDeterministicsIds
    **/
    public List<String> getEntitiesDeterministicsIds() {
        return entitiesDeterministicsIds_;
    }

    /**
    * @param val: cannot be null
    * @throws NullPointerException if val is null
    * @return BTUiGetConnectionAnalysisCall to support chaining setters
    **/
    public BTUiGetConnectionAnalysisCall setEntitiesDeterministicsIds(List<String> val) {
        if (val == null) {
            // Rejecting null keeps the list non-null for the .equals call in deepEquals and for
            // the size() calls in the writer.
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The list is stored as given, not copied, so later changes the caller makes to it show up
        // here.
        entitiesDeterministicsIds_ = val;
        return (BTUiGetConnectionAnalysisCall) this;
    }

    /**
    * @return BTUiGetConnectionAnalysisCall to support chaining setters
    **/
    @Override
    public BTUiGetConnectionAnalysisCall setElementId(String val) {
        super.setElementId(val);
        return (BTUiGetConnectionAnalysisCall) this;
    }

    /**
    * @return BTUiGetConnectionAnalysisCall to support chaining setters
    **/
    @Override
    public BTUiGetConnectionAnalysisCall setMessageId(String val) {
        super.setMessageId(val);
        return (BTUiGetConnectionAnalysisCall) this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BTUiGetConnectionAnalysisCall clone() {
        try (BTConstructionMode __constructionMode = BTConstructionMode.setSerializing()) {
          BTUiGetConnectionAnalysisCall result = new BTUiGetConnectionAnalysisCall();
          result.copyData(this);
          return result;
        }
    }

    @Override
    public void copyData(BTSerializableMessage message) {
        super.copyData(message);
        GBTUiGetConnectionAnalysisCall copyFrom = (GBTUiGetConnectionAnalysisCall) message;
        // The primitive fields are copied directly. The list is copied into a new ArrayList, so
        // adding or removing elements on the copy leaves the source unchanged. The String elements
        // themselves are shared.
        numSamples_ = copyFrom.numSamples_;
        g1Tol_ = copyFrom.g1Tol_;
        g2Tol_ = copyFrom.g2Tol_;
        entitiesDeterministicsIds_ = new ArrayList<String>(copyFrom.entitiesDeterministicsIds_);
    }

    @Override
    public void readData(BTInputStream istream) throws IOException {
        readDataNonpolymorphic(istream, this);
        // Own fields have already been read. Here the loop scans the following class blocks for
        // the base block.
        if (istream.supportsFlexibleBaseClasses()) {
            boolean resolvedSuperClass = false;
            for(int classId = istream.enterClass(); classId != 0; classId = istream.enterClass()) {
                switch(classId) {
                    // The block tagged 12 is read by the base-class reader and marks the base as
                    // found.
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(istream, this);
                        resolvedSuperClass = true;
                        break;
                    default:
                        // Unknown or corrupt Base classes are ignored
                        istream.exitClass();
                        break;
                }
            }
            // if no known base was found, initialize the base with defaults
            if (!resolvedSuperClass) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            GBTUiElementMessage.readDataNonpolymorphic(istream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream istream, GBTUiGetConnectionAnalysisCall message) throws IOException {
        // Each field is read when present and otherwise gets the initializer's default. For
        // example, when numSamples was 10 the writer omitted it, so here it is absent and set back
        // to 10.
        if (istream.enterField(NUMSAMPLES, 0, (byte) 2)) {
            message.numSamples_ = istream.readInt32();
            istream.exitField();
        } else {
            message.numSamples_ = 10;
        }
        if (istream.enterField(G1TOL, 1, (byte) 5)) {
            message.g1Tol_ = istream.readDouble();
            istream.exitField();
        } else {
            message.g1Tol_ = 0.1;
        }
        if (istream.enterField(G2TOL, 2, (byte) 5)) {
            message.g2Tol_ = istream.readDouble();
            istream.exitField();
        } else {
            message.g2Tol_ = 2.5;
        }
        if (istream.enterField(ENTITIESDETERMINISTICSIDS, 3, (byte) 9)) {
            int count = istream.enterArray();
            // The list is presized to the count from enterArray, and the strings are added in
            // stream order.
            List<String> list = new ArrayList<String>(count);
            for (int i = 0; i < count; i++) {
                list.add(istream.readString());
            }
            message.entitiesDeterministicsIds_ = list;
            istream.exitArray();
            istream.exitField();
        } else {
            // An absent list becomes a new empty list. This matches the writer, which omits empty
            // lists outside export mode.
            message.entitiesDeterministicsIds_ = new ArrayList<String>();
        }
        istream.exitClass();
    }

    /**
     * Uses the same defaults as the field initializers and as the absent-field branches above.
     */
    protected static void initNonpolymorphic(GBTUiGetConnectionAnalysisCall message) {
        message.numSamples_ = 10;
        message.g1Tol_ = 0.1;
        message.g2Tol_ = 2.5;
        message.entitiesDeterministicsIds_ = new ArrayList<String>();
    }

    @Override
    public void writeData(BTOutputStream ostream) throws IOException {
        writeDataNonpolymorphic(ostream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream ostream, GBTUiGetConnectionAnalysisCall message, boolean skipBaseClass) throws IOException {
        if (skipBaseClass) {
            // When called from a subclass writer, this opens this class's block with id 5146.
            ostream.enterClass(5146);
        }
        // For example, numSamples 10 is skipped and 12 is written. In export mode every field is
        // written.
        if (message.numSamples_ != 10 || ostream.isExportMode()) {
            ostream.enterField(NUMSAMPLES, 0, (byte) 2);
            ostream.writeInt32(message.numSamples_);
            ostream.exitField();
        }
        // The comparison is exact, so 0.1 computed another way may differ slightly and still be
        // written. NaN is also written, because NaN != 0.1.
        if (message.g1Tol_ != 0.1 || ostream.isExportMode()) {
            ostream.enterField(G1TOL, 1, (byte) 5);
            ostream.writeDouble(message.g1Tol_);
            ostream.exitField();
        }
        if (message.g2Tol_ != 2.5 || ostream.isExportMode()) {
            ostream.enterField(G2TOL, 2, (byte) 5);
            ostream.writeDouble(message.g2Tol_);
            ostream.exitField();
        }
        // && binds tighter than ||, so the test reads as (non-null and non-empty) or export mode.
        // An empty list is skipped outside export mode.
        if (message.entitiesDeterministicsIds_ != null && !message.entitiesDeterministicsIds_.isEmpty() || ostream.isExportMode()) {
            ostream.enterField(ENTITIESDETERMINISTICSIDS, 3, (byte) 9);
            ostream.enterArray(message.entitiesDeterministicsIds_.size());
            for(int i = 0, length = message.entitiesDeterministicsIds_.size(); i < length; i++) {
                ostream.writeString(message.entitiesDeterministicsIds_.get(i));
            }
            ostream.exitArray();
            ostream.exitField();
        }
        // Closes this class's fields. The base writer, passed true, then opens and writes its own
        // block.
        ostream.exitClass();
        GBTUiElementMessage.writeDataNonpolymorphic(ostream, message, true);
        // The top-level call closes one more level after the base block.
        if (!skipBaseClass) {
            ostream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage obj) {
        if (this == obj) {
            return true;
        }
        if (!super.deepEquals(obj)) {
            return false;
        }
        GBTUiGetConnectionAnalysisCall other = (GBTUiGetConnectionAnalysisCall) obj;
        // Doubles are compared with !=. A NaN field therefore makes two distinct messages unequal,
        // while 0.0 and -0.0 count as equal.
        if (numSamples_ != other.numSamples_) {
            return false;
        }
        if (g1Tol_ != other.g1Tol_) {
            return false;
        }
        if (g2Tol_ != other.g2Tol_) {
            return false;
        }
        // List.equals compares elements in order, so the same ids in a different order make the
        // messages unequal.
        if (!entitiesDeterministicsIds_.equals(other.entitiesDeterministicsIds_)) {
            return false;
        }
        return true;
    }

    /**
     * Class representing an unknown class (5146).
     */
    static public final class Unknown5146 extends BTUiGetConnectionAnalysisCall {
        /**
         * Equality is identity only, so two separate instances are never deepEquals, even with
         * identical fields.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage object) {
            return this == object;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Unknown5146 clone() {
            // Builds an Unknown5146 rather than the parent type, so the copy keeps the
            // unknown-class flag. copyData fills in the fields.
            try (BTConstructionMode __constructionMode = BTConstructionMode.setSerializing()) {
                Unknown5146 result = new Unknown5146();
                result.copyData(this);
                return result;
            }
        }

        /**
         * Always returns true for this subclass, and final prevents overriding it.
         */
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
