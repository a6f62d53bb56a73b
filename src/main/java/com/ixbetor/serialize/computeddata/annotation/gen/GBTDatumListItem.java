/*
 * Holds three strings and one boolean for a tree node and serializes them ahead of the inherited
 * tree-node data. Reading fills this class's fields first, then reads the base data, either from
 * tagged class sections or directly, depending on the stream. Writing emits only non-default
 * fields unless in export mode, closes this class's section, then writes the base class. The
 * numbered field-index methods expose the same four fields as BTFieldValue wrappers for generic
 * get and set by index.
 */
package com.ixbetor.serialize.computeddata.annotation.gen;

import com.ixbetor.serialize.computeddata.annotation.BTDatumListItem;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueBoolean;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every setter and clone casts this to BTDatumListItem, so any concrete instance must be a
 * BTDatumListItem or the cast throws ClassCastException.
 */
public abstract class GBTDatumListItem extends BTTreeNode
{
    protected GBTDatumListItem() {
    }

    protected GBTDatumListItem(BTObjectId id) {
        super(id);
    }


    public String getAnnotationId() {
        return annotationId_;
    }

    @SuppressWarnings("unchecked")
    public BTDatumListItem setAnnotationId(String annotationId) {
        // Nulls are rejected here because equals, copy and write all call methods on these strings
        // without null checks.
        if (annotationId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        annotationId_ = annotationId;
        return (BTDatumListItem) this;
    }

    public String getUserLabel() {
        return userLabel_;
    }

    @SuppressWarnings("unchecked")
    public BTDatumListItem setUserLabel(String userLabel) {
        if (userLabel == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        userLabel_ = userLabel;
        return (BTDatumListItem) this;
    }

    public String getReference() {
        return reference_;
    }

    @SuppressWarnings("unchecked")
    public BTDatumListItem setReference(String reference) {
        if (reference == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        reference_ = reference;
        return (BTDatumListItem) this;
    }

    public boolean getIsDerived() {
        return isDerived_;
    }

    @SuppressWarnings("unchecked")
    public BTDatumListItem setIsDerived(boolean isDerived) {
        // A primitive cannot be null, so unlike the string setters there is no check.
        isDerived_ = isDerived;
        return (BTDatumListItem) this;
    }


    @SuppressWarnings("unchecked")
    public BTDatumListItem setNodeId(BTObjectId nodeId) {
        // Overridden only to narrow the return type, so chained setter calls keep the concrete
        // type.
        super.setNodeId(nodeId);
        return (BTDatumListItem) this;
    }

    @SuppressWarnings("unchecked")
    public BTDatumListItem clone() {
        // Try-with-resources keeps the construction mode set while the copy is built and closes it
        // even if copyData throws.
        try (BTConstructionMode m = BTConstructionMode.setSerializing()) {
        	BTDatumListItem clone = new BTDatumListItem();
            clone.copyData(this);
            return clone;
        }
    }

    public void copyData(BTSerializableMessage from) {
        super.copyData(from);
        // Base fields are copied first; the cast throws ClassCastException if from is another
        // message type. Strings are shared by reference, which is harmless since they are
        // immutable.
        GBTDatumListItem fromT = (GBTDatumListItem)from;
        annotationId_ = fromT.annotationId_;
        userLabel_ = fromT.userLabel_;
        reference_ = fromT.reference_;
        isDerived_ = fromT.isDerived_;
    }

    @Override
    public void readData(BTInputStream is) throws java.io.IOException {
        // This class's fields come first in the stream, matching the order writeDataNonpolymorphic
        // uses.
        readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses()) {
            boolean readSelf = false;
            // Reads class sections until enterClass returns 0; section 20 carries the base
            // tree-node data, and any other section is just exited.
            for (int classVersion = is.enterClass();
                 classVersion != 0;
                 classVersion = is.enterClass()) {
                switch (classVersion) {
                    case 20:
                        GBTTreeNode.readDataNonpolymorphic(is, this);
                        readSelf = true;
                        break;
                    default:
                        is.exitClass();
                        break;
                }
            }
            // If no section 20 was seen, base fields are reset to defaults instead of keeping
            // whatever they held before.
            if (!readSelf) GBTTreeNode.initNonpolymorphic(this);
            return;
        }
        // Streams without flexible base classes hold the base data directly after this class's
        // fields.
        GBTTreeNode.readDataNonpolymorphic(is, this);
    }

    protected static void readDataNonpolymorphic(BTInputStream is, GBTDatumListItem out) throws java.io.IOException {
        // annotationId
        if (is.enterField("annotationId", 0, (byte)7)) {
            out.annotationId_ = is.readString();
            is.exitField();
        } else {
            out.annotationId_ = "";
        }

        // userLabel
        if (is.enterField("userLabel", 1, (byte)7)) {
            out.userLabel_ = is.readString();
            is.exitField();
        } else {
            out.userLabel_ = "";
        }

        // reference
        if (is.enterField("reference", 2, (byte)7)) {
            out.reference_ = is.readString();
            is.exitField();
        } else {
            out.reference_ = "";
        }

        // isDerived
        if (is.enterField("isDerived", 3, (byte)0)) {
            out.isDerived_ = is.readBoolean();
            is.exitField();
        } else {
            out.isDerived_ = false;
        }

        // Ends this class's part of the stream before the base data are read.
        is.exitClass();
    }

    /**
     * Uses the same defaults as the field initializers and the missing-field branches of the
     * reader.
     */
    protected static void initNonpolymorphic(GBTDatumListItem out) {
        out.annotationId_ = "";
        out.userLabel_ = "";
        out.reference_ = "";
        out.isDerived_ = false;
    }

    @Override
    public void writeData(BTOutputStream os) throws java.io.IOException {
        // As a standalone object no class-3726 section is opened, but the final exitClass in
        // writeDataNonpolymorphic still runs.
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTDatumListItem value, boolean isSuperclass) throws java.io.IOException {
        if (isSuperclass) {
            // When written as the base of another class, this class's fields are wrapped in a
            // section tagged 3726.
            os.enterClass(3726);
        }
        // annotationId
        if (!("".equals(value.annotationId_)) || os.isExportMode())
        {
            os.enterField("annotationId", 0, (byte)7);
            os.writeString(value.annotationId_);
            os.exitField();
        }

        // userLabel
        if (!("".equals(value.userLabel_)) || os.isExportMode())
        {
            os.enterField("userLabel", 1, (byte)7);
            os.writeString(value.userLabel_);
            os.exitField();
        }

        // reference
        if (!("".equals(value.reference_)) || os.isExportMode())
        {
            os.enterField("reference", 2, (byte)7);
            os.writeString(value.reference_);
            os.exitField();
        }

        // isDerived
        if (((value.isDerived_) || os.isExportMode()))
        {
            os.enterField("isDerived", 3, (byte)0);
            os.writeBoolean(value.isDerived_);
            os.exitField();
        }

        os.exitClass();

        // Write out base class data 
        GBTTreeNode.writeDataNonpolymorphic(os, value, true);
        // A standalone write closes the outer class here, while a superclass write leaves closing
        // to the subclass writer.
        if (!isSuperclass) {
            os.exitClass();
        }
    }

    @Override
    public boolean nonChildDeepEquals(BTTreeNode other) {
        // The base comparison runs before the cast, then the four own fields are compared in
        // declaration order.
        if (!(super.nonChildDeepEquals(other))) return false;
        GBTDatumListItem o = (GBTDatumListItem)other;
        if (!(annotationId_.equals(o.annotationId_))) { return false; }
        if (!(userLabel_.equals(o.userLabel_))) { return false; }
        if (!(reference_.equals(o.reference_))) { return false; }
        if (!(isDerived_ == o.isDerived_)) { return false; }
        return true;
    }

    /**
     * These keys are used as switch labels in getChildField and setChildField, so they must stay
     * compile-time constants and distinct from each other.
     */
    static public final int FIELD_INDEX_ANNOTATIONID = 15261696;
    static public final int FIELD_INDEX_USERLABEL = 15261697;
    static public final int FIELD_INDEX_REFERENCE = 15261698;
    static public final int FIELD_INDEX_ISDERIVED = 15261699;

    @Override
    public List<Integer> getChangeableChildFieldIndices() {
        // Lists every one of this class's four settable field indices.
        return (List<Integer>) Arrays.asList(
                FIELD_INDEX_ANNOTATIONID,
                FIELD_INDEX_USERLABEL,
                FIELD_INDEX_REFERENCE,
                FIELD_INDEX_ISDERIVED
                );
    }

    /**
     * Builds a new wrapper on each call and returns null for any index not listed here.
     */
    public BTFieldValue getChildField(int fieldIndex) {
        switch (fieldIndex) {
            case FIELD_INDEX_ANNOTATIONID:
                return new BTFieldValueString(getAnnotationId());
            case FIELD_INDEX_USERLABEL:
                return new BTFieldValueString(getUserLabel());
            case FIELD_INDEX_REFERENCE:
                return new BTFieldValueString(getReference());
            case FIELD_INDEX_ISDERIVED:
                return new BTFieldValueBoolean(getIsDerived());
            default:
                return null;
        }
    }

    /**
     * A wrapper of the wrong type raises ClassCastException, which is swallowed and reported as
     * false. For example, passing a BTFieldValueString for FIELD_INDEX_ISDERIVED returns false and
     * leaves isDerived unchanged; an unknown index also falls through to false.
     */
    public boolean setChildField(int fieldIndex, BTFieldValue value) {
        try {
            switch (fieldIndex) {
                case FIELD_INDEX_ANNOTATIONID:
                    {
                        setAnnotationId(((BTFieldValueString)value).getValue());
                        return true;
                    }
                case FIELD_INDEX_USERLABEL:
                    {
                        setUserLabel(((BTFieldValueString)value).getValue());
                        return true;
                    }
                case FIELD_INDEX_REFERENCE:
                    {
                        setReference(((BTFieldValueString)value).getValue());
                        return true;
                    }
                case FIELD_INDEX_ISDERIVED:
                    {
                        setIsDerived(((BTFieldValueBoolean)value).getValue());
                        return true;
                    }
            }
        }
        catch(ClassCastException e) {
        }
        catch(IllegalArgumentException e) {
        }
        return false;
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        // Identity short-circuit skips the field-by-field comparison.
        if (this == other) return true;
        if (!super.deepEquals(other)) return false;
        GBTDatumListItem o = (GBTDatumListItem)other;
        if (!(annotationId_.equals(o.annotationId_))) { return false; }
        if (!(userLabel_.equals(o.userLabel_))) { return false; }
        if (!(reference_.equals(o.reference_))) { return false; }
        if (!(isDerived_ == o.isDerived_)) { return false; }
        return true;
    }

    public final static String ANNOTATIONID = "annotationId";
    public final static String USERLABEL = "userLabel";
    public final static String REFERENCE = "reference";
    public final static String ISDERIVED = "isDerived";
    public final static Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        HashMap<String, String> map = new HashMap<String, String>();
        map.putAll(BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(REFERENCE, REFERENCE);
        map.put(USERLABEL, USERLABEL);
        map.put(ISDERIVED, ISDERIVED);
        map.put(ANNOTATIONID, ANNOTATIONID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Defaults are "" and false, the same values the reader and initNonpolymorphic assign.
     */
    private String annotationId_ = "";
    private String userLabel_ = "";
    private String reference_ = "";
    private boolean isDerived_ = false;

    /**
     * Reports itself as an unknown class; clone builds a new Unknown3726, so that status survives
     * cloning.
     */
    public final static class Unknown3726 extends BTDatumListItem {
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @SuppressWarnings("unchecked")
        public Unknown3726 clone() {
            try (BTConstructionMode m = BTConstructionMode.setSerializing()) {
            	Unknown3726 clone = new Unknown3726();
                clone.copyData(this);
                return clone;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            // Equal only to the same instance, so two distinct Unknown3726 objects never compare
            // equal, even with identical data.
            return this == other;
        }
    }
}
