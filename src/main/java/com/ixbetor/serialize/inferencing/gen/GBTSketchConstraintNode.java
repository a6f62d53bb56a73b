/*
 * Holds the serialized state of one sketch constraint node (references, status, type, id, flags,
 * display status, index and name) and moves it to and from BTInputStream and BTOutputStream.
 * Setters reject null and return the concrete BTSketchConstraintNode so calls can chain, and clone
 * builds that subclass and fills it through copyData. readDataNonpolymorphic and
 * writeDataNonpolymorphic visit the nine fields in the same order, with field numbers 0 through 8.
 * The default of each field appears three times, in its initializer, in initNonpolymorphic and in
 * the read fallback, so a change to one default has to be made in all three places.
 */
package com.ixbetor.serialize.inferencing.gen;

import com.ixbetor.serialize.bsedit.gen.GBTConstraintType;
import com.ixbetor.serialize.bsedit.gen.GBTMConstraintStatus;
import com.ixbetor.serialize.bsedit.gen.GBTSketchConstraintSolveStatus;
import com.ixbetor.serialize.inferencing.BTSketchConstraintNode;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public abstract class GBTSketchConstraintNode extends BTAbstractSerializableMessage {
    // referenceIds
    public static final String REFERENCEIDS = "referenceIds";
    /**
     * NO_STRINGS is an inherited shared empty array, so a fresh node has no references until
     * setReferenceIds or a read replaces the array.
     */
    private String[] referenceIds_ = NO_STRINGS;
    /**
     * The FIELD_INDEX constants run consecutively, one per field, in declaration order.
     */
    public static final int FIELD_INDEX_REFERENCEIDS = 1544192;

    // status
    public static final String STATUS = "status";
    private GBTMConstraintStatus status_ = GBTMConstraintStatus.UNKNOWN;
    public static final int FIELD_INDEX_STATUS = 1544193;

    // type
    public static final String TYPE = "type";
    private GBTConstraintType type_ = GBTConstraintType.NONE;
    public static final int FIELD_INDEX_TYPE = 1544194;

    // id
    public static final String ID = "id";
    private String id_ = "";
    public static final int FIELD_INDEX_ID = 1544195;

    // driven
    public static final String DRIVEN = "driven";
    private boolean driven_ = false;
    public static final int FIELD_INDEX_DRIVEN = 1544196;

    // isExternal
    public static final String ISEXTERNAL = "isExternal";
    private boolean isExternal_ = false;
    public static final int FIELD_INDEX_ISEXTERNAL = 1544197;

    // displayStatus
    public static final String DISPLAYSTATUS = "displayStatus";
    /**
     * Unlike the other enum fields, this one starts at a named value (DRIVEN) and not at UNKNOWN
     * or NONE.
     */
    private GBTSketchConstraintSolveStatus displayStatus_ = GBTSketchConstraintSolveStatus.DRIVEN;
    public static final int FIELD_INDEX_DISPLAYSTATUS = 1544198;

    // index
    public static final String INDEX = "index";
    private int index_ = 0;
    public static final int FIELD_INDEX_INDEX = 1544199;

    // name
    public static final String NAME = "name";
    private String name_ = "";
    public static final int FIELD_INDEX_NAME = 1544200;

    /**
     * Returns the internal array itself, so a caller who writes into it changes this node.
     */
    public String[] getReferenceIds() {
        return this.referenceIds_;
    }

    /**
     * The array is stored without copying, so later changes the caller makes to it show through
     * this node; only clone and copyData make a separate copy.
     */
    public BTSketchConstraintNode setReferenceIds(String[] referenceIds) {
        if(referenceIds == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        this.referenceIds_ = referenceIds;
        // The cast lets chained calls keep the subclass type, and it works only when the runtime
        // object is a BTSketchConstraintNode.
        return (BTSketchConstraintNode)this;
    }

    public GBTMConstraintStatus getStatus() {
        return this.status_;
    }

    public BTSketchConstraintNode setStatus(GBTMConstraintStatus status) {
        if(status == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        this.status_ = status;
        return (BTSketchConstraintNode)this;
    }

    public GBTConstraintType getType() {
        return this.type_;
    }

    public BTSketchConstraintNode setType(GBTConstraintType type) {
        if(type == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        this.type_ = type;
        return (BTSketchConstraintNode)this;
    }

    public String getId() {
        return this.id_;
    }

    public BTSketchConstraintNode setId(String id) {
        if(id == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        this.id_ = id;
        return (BTSketchConstraintNode)this;
    }

    public boolean getDriven() {
        return this.driven_;
    }

    public BTSketchConstraintNode setDriven(boolean driven) {
        this.driven_ = driven;
        return (BTSketchConstraintNode)this;
    }

    public boolean getIsExternal() {
        return this.isExternal_;
    }

    public BTSketchConstraintNode setIsExternal(boolean isExternal) {
        this.isExternal_ = isExternal;
        return (BTSketchConstraintNode)this;
    }

    public GBTSketchConstraintSolveStatus getDisplayStatus() {
        return this.displayStatus_;
    }

    public BTSketchConstraintNode setDisplayStatus(GBTSketchConstraintSolveStatus displayStatus) {
        if(displayStatus == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        this.displayStatus_ = displayStatus;
        return (BTSketchConstraintNode)this;
    }

    public int getIndex() {
        return this.index_;
    }

    public BTSketchConstraintNode setIndex(int index) {
        this.index_ = index;
        return (BTSketchConstraintNode)this;
    }

    public String getName() {
        return this.name_;
    }

    public BTSketchConstraintNode setName(String name) {
        if(name == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        this.name_ = name;
        return (BTSketchConstraintNode)this;
    }

    @Override
    public BTSketchConstraintNode clone() {
        // The new node is built while the construction-mode object is open, and try-with-resources
        // closes it when the block exits, on return or on an exception.
        try (BTConstructionMode o = BTConstructionMode.setSerializing()) {
            BTSketchConstraintNode copy = new BTSketchConstraintNode();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(BTSerializableMessage orig) {
        GBTSketchConstraintNode origObj = (GBTSketchConstraintNode)orig;
        // The array gets a fresh copy so the two nodes do not share it, while strings and enum
        // constants are immutable and can be shared.
        referenceIds_ = Arrays.copyOf(origObj.referenceIds_, origObj.referenceIds_.length);
        status_ = origObj.status_;
        type_ = origObj.type_;
        id_ = origObj.id_;
        driven_ = origObj.driven_;
        isExternal_ = origObj.isExternal_;
        displayStatus_ = origObj.displayStatus_;
        index_ = origObj.index_;
        name_ = origObj.name_;
    }

    @Override
    public void readData(BTInputStream stream) throws IOException {
        // Reads the fields of this class, and that call also closes the class level with
        // exitClass.
        readDataNonpolymorphic(stream, this);
        // Skip any data from flexible base classes.
        if (stream.supportsFlexibleBaseClasses()) {
            // Each extra class level that enterClass reports is opened and closed at once without
            // reading its contents, until enterClass returns 0.
            while (stream.enterClass() != 0) {
                stream.exitClass();
            }
        }
    }

    /**
     * Every field is either read when enterField finds it or reset to its default when it is
     * absent, so a reused object keeps no values from an earlier read.
     */
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTSketchConstraintNode O) throws IOException {
        if (stream.enterField(REFERENCEIDS, 0, (byte) 8)) {
            int len = stream.enterArray();
            {
                // The array is sized from the count that enterArray returns, and a count of 0
                // gives an empty array, not NO_STRINGS.
                O.referenceIds_ = new String[len];
                                for(int i = 0; i < len; ++i)
                {
                    O.referenceIds_[i] = stream.readString();
                }
            }
            stream.exitArray();
            stream.exitField();
        } else {
            O.referenceIds_ = NO_STRINGS;
        }
        if (stream.enterField(STATUS, 1, (byte) 3)) {
            O.status_ = stream.readEnum(GBTMConstraintStatus.values(),GBTMConstraintStatus.UNKNOWN, false);
            stream.exitField();
        } else {
            O.status_ = GBTMConstraintStatus.UNKNOWN;
        }
        if (stream.enterField(TYPE, 2, (byte) 3)) {
            // The value read here falls back differently from the absent case: readEnum gets
            // UNKNOWN as its second argument, while a missing field sets NONE.
            O.type_ = stream.readEnum(GBTConstraintType.values(),GBTConstraintType.UNKNOWN, false);
            stream.exitField();
        } else {
            O.type_ = GBTConstraintType.NONE;
        }
        if (stream.enterField(ID, 3, (byte) 7)) {
            O.id_ = stream.readString();
            stream.exitField();
        } else {
            O.id_ = "";
        }
        if (stream.enterField(DRIVEN, 4, (byte) 0)) {
            O.driven_ = stream.readBoolean();
            stream.exitField();
        } else {
            O.driven_ = false;
        }
        if (stream.enterField(ISEXTERNAL, 5, (byte) 0)) {
            O.isExternal_ = stream.readBoolean();
            stream.exitField();
        } else {
            O.isExternal_ = false;
        }
        if (stream.enterField(DISPLAYSTATUS, 6, (byte) 3)) {
            // An absent field gives DRIVEN, while readEnum gets UNKNOWN as its second argument, so
            // a missing value and an unreadable one can end up different.
            O.displayStatus_ = stream.readEnum(GBTSketchConstraintSolveStatus.values(),GBTSketchConstraintSolveStatus.UNKNOWN, false);
            stream.exitField();
        } else {
            O.displayStatus_ = GBTSketchConstraintSolveStatus.DRIVEN;
        }
        if (stream.enterField(INDEX, 7, (byte) 2)) {
            O.index_ = stream.readInt32();
            stream.exitField();
        } else {
            O.index_ = 0;
        }
        if (stream.enterField(NAME, 8, (byte) 7)) {
            O.name_ = stream.readString();
            stream.exitField();
        } else {
            O.name_ = "";
        }
        stream.exitClass();
    }

    /**
     * Sets the same defaults as the field initializers and the read fallbacks.
     */
    protected static void initNonpolymorphic(GBTSketchConstraintNode O) {
        O.referenceIds_ = NO_STRINGS;
        O.status_ = GBTMConstraintStatus.UNKNOWN;
        O.type_ = GBTConstraintType.NONE;
        O.id_ = "";
        O.driven_ = false;
        O.isExternal_ = false;
        O.displayStatus_ = GBTSketchConstraintSolveStatus.DRIVEN;
        O.index_ = 0;
        O.name_ = "";
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException {
        writeDataNonpolymorphic(stream, this, false);
    }

    /**
     * With superclass true the method opens class level 377 and closes it again, keeping the
     * levels balanced. With superclass false it opens nothing and calls exitClass twice, so the
     * caller has to have opened one more level.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTSketchConstraintNode O, boolean superclass) throws IOException {
        if(superclass)
        {
            stream.enterClass(377);
        }
        // Outside export mode a field at its default is left out, and reading then restores that
        // default. For example, an empty referenceIds array writes nothing, while export mode
        // writes it as an array of length 0.
        if((O.referenceIds_ != null && O.referenceIds_.length>0) || stream.isExportMode()) {
            stream.enterField(REFERENCEIDS, 0, (byte) 8);
            {
                stream.enterArray(O.referenceIds_.length);
                for(int i = 0; i < O.referenceIds_.length; ++i)
                {
                    stream.writeString(O.referenceIds_[i]);
                }
            }
            stream.exitArray();
            stream.exitField();
        }
        // The three enum fields are written whenever they are non-null, which includes their
        // defaults. A node whose only other setting is name "A" still writes status, type,
        // displayStatus and name.
        if(O.status_ != null || stream.isExportMode()) {
            stream.enterField(STATUS, 1, (byte) 3);
            stream.writeEnum(O.status_);
            stream.exitField();
        }
        if(O.type_ != null || stream.isExportMode()) {
            stream.enterField(TYPE, 2, (byte) 3);
            // UNKNOWN is written as -1 in binary form and as its name in export form
            if(!stream.isExportMode()) {
                // The ordinal depends on the order of the constants in GBTConstraintType, so
                // reordering or inserting constants changes the written numbers for existing data.
                stream.writeInt32(O.type_ == GBTConstraintType.UNKNOWN ? -1 : O.type_.ordinal());
            } else {
                stream.writeString(O.type_ == GBTConstraintType.UNKNOWN ? "UNKNOWN" : O.type_.name());
            }
            stream.exitField();
        }
        if(!"".equals(O.id_) || stream.isExportMode()) {
            stream.enterField(ID, 3, (byte) 7);
            stream.writeString(O.id_);
            stream.exitField();
        }
        if(O.driven_ || stream.isExportMode()) {
            stream.enterField(DRIVEN, 4, (byte) 0);
            stream.writeBoolean(O.driven_);
            stream.exitField();
        }
        if(O.isExternal_ || stream.isExportMode()) {
            stream.enterField(ISEXTERNAL, 5, (byte) 0);
            stream.writeBoolean(O.isExternal_);
            stream.exitField();
        }
        if(O.displayStatus_ != null || stream.isExportMode()) {
            stream.enterField(DISPLAYSTATUS, 6, (byte) 3);
            if(!stream.isExportMode()) {
                // This uses the same encoding as type: -1 or the ordinal in binary form, the
                // constant's name in export form. Here status goes through writeEnum instead.
                stream.writeInt32(O.displayStatus_ == GBTSketchConstraintSolveStatus.UNKNOWN ? -1 : O.displayStatus_.ordinal());
            } else {
                stream.writeString(O.displayStatus_ == GBTSketchConstraintSolveStatus.UNKNOWN ? "UNKNOWN" : O.displayStatus_.name());
            }
            stream.exitField();
        }
        if(O.index_ != 0 || stream.isExportMode()) {
            stream.enterField(INDEX, 7, (byte) 2);
            stream.writeInt32(O.index_);
            stream.exitField();
        }
        if(!"".equals(O.name_) || stream.isExportMode()) {
            stream.enterField(NAME, 8, (byte) 7);
            stream.writeString(O.name_);
            stream.exitField();
        }
        // Closes the level holding this class's fields. It matches the exitClass at the end of
        // readDataNonpolymorphic.
        stream.exitClass();
        if(!superclass)
        {
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage obj) {
        if (this == obj)
            return true;
        // The base class check runs before the cast, and the cast assumes obj is a
        // GBTSketchConstraintNode once that check has passed.
        if (!super.deepEquals(obj))
            return false;

        GBTSketchConstraintNode objCast = (GBTSketchConstraintNode)obj;

        // Compare referenceIds
        if (!Arrays.equals(referenceIds_, objCast.referenceIds_))
            return false;
        // Compare status
        if (this.status_ != objCast.status_)
            return false;
        // Compare type
        if (this.type_ != objCast.type_)
            return false;
        // Compare id
        if (!this.id_.equals(objCast.id_))
            return false;
        // Compare driven
        if (this.driven_ != objCast.driven_)
            return false;
        // Compare isExternal
        if (this.isExternal_ != objCast.isExternal_)
            return false;
        // Compare displayStatus
        if (this.displayStatus_ != objCast.displayStatus_)
            return false;
        // Compare index
        if (this.index_ != objCast.index_)
            return false;
        // Compare name
        if (!this.name_.equals(objCast.name_))
            return false;
        return true;
    }

    /**
     * This static field hides the map of the same name in BTAbstractSerializableMessage and
     * extends it.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> m = new HashMap<String, String>();
        // Starts from the base class entries so that inherited fields keep their export names.
        m.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // Each of the nine field names maps to itself, so export uses the same names as the binary
        // field names.
        m.put("isExternal","isExternal");
        m.put("referenceIds","referenceIds");
        m.put("driven","driven");
        m.put("name","name");
        m.put("index","index");
        m.put("displayStatus","displayStatus");
        m.put("id","id");
        m.put("type","type");
        m.put("status","status");
        // The wrapper makes the shared static map read-only for callers.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

}
