/*
 * Holds a client edit request that asks for a mate to be created from a list of queries, along
 * with choices for flipping, second axis alignment, mate type, adding to the model and stacking,
 * and moves those values to and from the BT stream format. The setters return the concrete
 * subclass so calls can be chained. readData fills this class's fields through
 * readDataNonpolymorphic, then reads the two base-class sections in whatever order the stream
 * presents them. writeDataNonpolymorphic does the reverse: it writes this class's fields first and
 * then nests the base class section. copyData, clone, deepEquals and verifyNoNullsInCollections
 * each run the superclass step before handling this class's own fields.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.assembly.BTUiCreateInferencedMate;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

/**
 * Every setter casts this to BTUiCreateInferencedMate, so instances are expected to be that
 * concrete subclass.
 */
public abstract class GBTUiCreateInferencedMate extends BTUiClientEditElementMessage {
    /**
     * Starts as an empty list and cannot be made null through setQueries, which lets writeData,
     * deepEquals and verifyNoNullsInCollections call size() and iterate without a null check.
     */
    private java.util.List<com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrenceBase> queries_ = new java.util.ArrayList<com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrenceBase>();
    public java.util.List<com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrenceBase> getQueries() {
        return queries_;
    }

    /**
     * Rejects null, but otherwise keeps the caller's list object itself, so later changes the
     * caller makes to that list show up in this message.
     */
    public BTUiCreateInferencedMate setQueries(java.util.List<com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrenceBase> queries) {
        if (queries == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.queries_ = queries;
        return (BTUiCreateInferencedMate) this;
    }
    /**
     * Field identifiers
     */
    public static final String QUERIES =  "queries";

    /**
     * 6447104 is 1574 × 4096, where 1574 is the class id passed to enterClass in
     * writeDataNonpolymorphic, plus field number 0. The other indexes add 1 through 5, matching
     * the field numbers given to enterField.
     */
    public static final int FIELD_INDEX_QUERIES = 6447104;
    private boolean flipPrimary_ = false;
    public boolean getFlipPrimary() {
        return flipPrimary_;
    }

    public BTUiCreateInferencedMate setFlipPrimary(boolean flipPrimary) {
        this.flipPrimary_ = flipPrimary;
        return (BTUiCreateInferencedMate) this;
    }
    /**
     * Field identifiers
     */
    public static final String FLIPPRIMARY =  "flipPrimary";

    public static final int FIELD_INDEX_FLIPPRIMARY = 6447105;
    /**
     * PLUS_X is also the value assigned in readDataNonpolymorphic when the field is absent and in
     * initNonpolymorphic, so all three places must change together.
     */
    private com.ixbetor.serialize.assembly.gen.GBTMateConnectorAxisType secondAxisAlignment_ = com.ixbetor.serialize.assembly.gen.GBTMateConnectorAxisType.PLUS_X;
    public com.ixbetor.serialize.assembly.gen.GBTMateConnectorAxisType getSecondAxisAlignment() {
        return secondAxisAlignment_;
    }

    public BTUiCreateInferencedMate setSecondAxisAlignment(com.ixbetor.serialize.assembly.gen.GBTMateConnectorAxisType secondAxisAlignment) {
        if (secondAxisAlignment == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.secondAxisAlignment_ = secondAxisAlignment;
        return (BTUiCreateInferencedMate) this;
    }
    /**
     * Field identifiers
     */
    public static final String SECONDAXISALIGNMENT =  "secondAxisAlignment";

    public static final int FIELD_INDEX_SECONDAXISALIGNMENT = 6447106;
    /**
     * SLIDER is repeated as the absent-field default in readDataNonpolymorphic and in
     * initNonpolymorphic, and those must stay in step with this initializer.
     */
    private com.ixbetor.serialize.assembly.gen.GBTMateType mateType_ = com.ixbetor.serialize.assembly.gen.GBTMateType.SLIDER;
    public com.ixbetor.serialize.assembly.gen.GBTMateType getMateType() {
        return mateType_;
    }

    public BTUiCreateInferencedMate setMateType(com.ixbetor.serialize.assembly.gen.GBTMateType mateType) {
        if (mateType == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.mateType_ = mateType;
        return (BTUiCreateInferencedMate) this;
    }
    /**
     * Field identifiers
     */
    public static final String MATETYPE =  "mateType";

    public static final int FIELD_INDEX_MATETYPE = 6447107;
    private boolean addToModel_ = false;
    public boolean getAddToModel() {
        return addToModel_;
    }

    public BTUiCreateInferencedMate setAddToModel(boolean addToModel) {
        this.addToModel_ = addToModel;
        return (BTUiCreateInferencedMate) this;
    }
    /**
     * Field identifiers
     */
    public static final String ADDTOMODEL =  "addToModel";

    public static final int FIELD_INDEX_ADDTOMODEL = 6447108;
    /**
     * NO_STACK is likewise repeated as the default in readDataNonpolymorphic and
     * initNonpolymorphic.
     */
    private com.ixbetor.serialize.assembly.gen.GBTAssemblyInsertStackType stackType_ = com.ixbetor.serialize.assembly.gen.GBTAssemblyInsertStackType.NO_STACK;
    public com.ixbetor.serialize.assembly.gen.GBTAssemblyInsertStackType getStackType() {
        return stackType_;
    }

    public BTUiCreateInferencedMate setStackType(com.ixbetor.serialize.assembly.gen.GBTAssemblyInsertStackType stackType) {
        if (stackType == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.stackType_ = stackType;
        return (BTUiCreateInferencedMate) this;
    }
    /**
     * Field identifiers
     */
    public static final String STACKTYPE =  "stackType";

    public static final int FIELD_INDEX_STACKTYPE = 6447109;

    /**
     * Overrides setEditDescription with a return type of BTUiCreateInferencedMate
     */
    public BTUiCreateInferencedMate setEditDescription(String editDescription) {
        super.setEditDescription(editDescription);
        return (BTUiCreateInferencedMate) this;
    }

    /**
     * Overrides setElementId with a return type of BTUiCreateInferencedMate
     */
    public BTUiCreateInferencedMate setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiCreateInferencedMate) this;
    }

    /**
     * Overrides setMessageId with a return type of BTUiCreateInferencedMate
     */
    public BTUiCreateInferencedMate setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiCreateInferencedMate) this;
    }

    /**
     * The new instance is built while BTConstructionMode.setSerializing is in force, and
     * try-with-resources closes that mode when the block exits, even on an exception. copyData
     * then fills in every field, superclass fields included.
     */
    public BTUiCreateInferencedMate clone() {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            com.ixbetor.serialize.ui.assembly.BTUiCreateInferencedMate x = new com.ixbetor.serialize.ui.assembly.BTUiCreateInferencedMate();
            x.copyData(this);
            return x;
        }
    }

    /**
     * Copies the data from another message of the same type.
     * @throws ClassCastException if the other message is the wrong type.
     * @param otherMessage The message to get data from.
     */
    public void copyData(BTSerializableMessage otherMessage) {
        super.copyData(otherMessage);
        GBTUiCreateInferencedMate clone = (GBTUiCreateInferencedMate) otherMessage;
        // The list is passed through cloneList rather than assigned, so the copy does not share
        // the list object with the source. The enum and boolean fields can be assigned directly
        // because they are immutable values.
        queries_ = cloneList(clone.queries_);
        flipPrimary_ = clone.flipPrimary_;
        secondAxisAlignment_ = clone.secondAxisAlignment_;
        mateType_ = clone.mateType_;
        addToModel_ = clone.addToModel_;
        stackType_ = clone.stackType_;
    }

    /**
     * Maps data field name keys to the field name used on export.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Starts from the parent's entries and then maps each of this class's field names to
        // itself. Because a HashMap is used, a key that the parent already defines would be
        // replaced here. The result is wrapped as unmodifiable.
        java.util.Map<String, String> map = new java.util.HashMap<String, String>();
        map.putAll(com.ixbetor.serialize.category.BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(FLIPPRIMARY, FLIPPRIMARY);
        map.put(ADDTOMODEL, ADDTOMODEL);
        map.put(SECONDAXISALIGNMENT, SECONDAXISALIGNMENT);
        map.put(MATETYPE, MATETYPE);
        map.put(STACKTYPE, STACKTYPE);
        map.put(QUERIES, QUERIES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }

    public void readData(BTInputStream in) throws java.io.IOException {
        // This class's own fields are read first because writeDataNonpolymorphic writes them first
        // and only then nests the base class.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean sawClass297 = false;
            boolean sawClass12 = false;
            while (true) {
                // enterClass returns the id of the next nested class section, and 0 ends the loop.
                // Ids 297 and 12 select the two base-class readers. Any other id has its section
                // skipped through exitClass, so unknown sections do not stop the read.
                int serializationId = in.enterClass();
                if (serializationId == 0)
                    break;
                switch(serializationId) {
                    case 297:
                        sawClass297 = true;
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        break;
                    case 12:
                        sawClass12 = true;
                        GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        break;
                    default:
                        in.exitClass();
                        break;
                }
            }
            // A base section missing from the stream has its fields reset to defaults, so values
            // from an earlier read are not left behind.
            if (!sawClass297) {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!sawClass12) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes, the stream must contain the sections in this fixed
            // order: the 297 section first, then the 12 section.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Each field is optional. enterField takes the name, field number and type code, and returns
     * false when the field is absent, in which case the default is assigned. For example, a stream
     * containing only flipPrimary=true yields an empty queries list, flipPrimary true, PLUS_X,
     * SLIDER, addToModel false and NO_STACK.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiCreateInferencedMate o) throws java.io.IOException {
        if (in.enterField(QUERIES, 0, (byte) 9)) {
            int cnt = in.enterArray();
            // The list is pre-sized with the element count from enterArray.
            java.util.List<com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrenceBase> tmp = new java.util.ArrayList<com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrenceBase>(cnt);
            for (int i = 0; i < cnt; ++i) {
                in.enterObject();
                com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrenceBase val = in.readPolymorphic(com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrenceBase.class, true);
                in.exitObject();
                tmp.add(val);
            }
            // The new list replaces the old one only after every element has been read, so an
            // IOException partway through leaves the previous queries in place.
            o.queries_ = tmp;
            in.exitArray();
            in.exitField();
        } else {
            o.queries_ = new java.util.ArrayList<com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrenceBase>();
        }
        if (in.enterField(FLIPPRIMARY, 1, (byte) 0)) {
            o.flipPrimary_ = in.readBoolean();
            in.exitField();
        } else {
            o.flipPrimary_ = false;
        }
        if (in.enterField(SECONDAXISALIGNMENT, 2, (byte) 3)) {
            // UNKNOWN is passed to readEnum as the fallback constant. On the writing side, UNKNOWN
            // is encoded as -1 rather than as its ordinal.
            o.secondAxisAlignment_ = in.readEnum(com.ixbetor.serialize.assembly.gen.GBTMateConnectorAxisType.values(), com.ixbetor.serialize.assembly.gen.GBTMateConnectorAxisType.UNKNOWN, false);
            in.exitField();
        } else {
            o.secondAxisAlignment_ = com.ixbetor.serialize.assembly.gen.GBTMateConnectorAxisType.PLUS_X;
        }
        if (in.enterField(MATETYPE, 3, (byte) 3)) {
            o.mateType_ = in.readEnum(com.ixbetor.serialize.assembly.gen.GBTMateType.values(), com.ixbetor.serialize.assembly.gen.GBTMateType.UNKNOWN, false);
            in.exitField();
        } else {
            o.mateType_ = com.ixbetor.serialize.assembly.gen.GBTMateType.SLIDER;
        }
        if (in.enterField(ADDTOMODEL, 4, (byte) 0)) {
            o.addToModel_ = in.readBoolean();
            in.exitField();
        } else {
            o.addToModel_ = false;
        }
        if (in.enterField(STACKTYPE, 5, (byte) 3)) {
            o.stackType_ = in.readEnum(com.ixbetor.serialize.assembly.gen.GBTAssemblyInsertStackType.values(), com.ixbetor.serialize.assembly.gen.GBTAssemblyInsertStackType.UNKNOWN, false);
            in.exitField();
        } else {
            o.stackType_ = com.ixbetor.serialize.assembly.gen.GBTAssemblyInsertStackType.NO_STACK;
        }
        // Closes this class's section, matching the exitClass the writer emits after its own
        // fields.
        in.exitClass();
    }

    /**
     * Assigns the same defaults as the field initializers and the absent-field branches of
     * readDataNonpolymorphic.
     */
    protected static void initNonpolymorphic(GBTUiCreateInferencedMate o) {
        o.queries_ = new java.util.ArrayList<com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrenceBase>();
        o.flipPrimary_ = false;
        o.secondAxisAlignment_ = com.ixbetor.serialize.assembly.gen.GBTMateConnectorAxisType.PLUS_X;
        o.mateType_ = com.ixbetor.serialize.assembly.gen.GBTMateType.SLIDER;
        o.addToModel_ = false;
        o.stackType_ = com.ixbetor.serialize.assembly.gen.GBTAssemblyInsertStackType.NO_STACK;
    }

    public void writeData(BTOutputStream out) throws java.io.IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * When inSuperclass is true, the call comes from a subclass writer, so this method opens its
     * own section with class id 1574. In every case it then writes its fields, closes the section,
     * and writes the base class with inSuperclass true.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiCreateInferencedMate o, boolean inSuperclass) throws java.io.IOException {
        if (inSuperclass) {
            out.enterClass(1574);
        }
        // Outside export mode, a default-valued field is left out: an empty queries list or a
        // false flag is not written. Export mode writes every field. The enum fields pass their
        // non-null test whenever their setters were used, so they are written even when they hold
        // their defaults.
        if ((o.queries_ != null && !o.queries_.isEmpty()) || out.isExportMode()) {
            out.enterField(QUERIES, 0, (byte) 9);
            out.enterArray(o.queries_.size());
            for (int i = 0; i < o.queries_.size(); ++i) {
                out.enterObject(true);
                out.writePolymorphic(o.queries_.get(i));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if (o.flipPrimary_ || out.isExportMode()) {
            out.enterField(FLIPPRIMARY, 1, (byte) 0);
            out.writeBoolean(o.flipPrimary_);
            out.exitField();
        }
        if (o.secondAxisAlignment_ != null || out.isExportMode()) {
            out.enterField(SECONDAXISALIGNMENT, 2, (byte) 3);
            if (!out.isExportMode()) {
                // The enum is stored by ordinal, with UNKNOWN as -1, so reordering the constants
                // of GBTMateConnectorAxisType would change the meaning of stored data.
                out.writeInt32(o.secondAxisAlignment_ == com.ixbetor.serialize.assembly.gen.GBTMateConnectorAxisType.UNKNOWN ? -1 : o.secondAxisAlignment_.ordinal());
            } else {
                // Export mode writes the constant's name instead of its ordinal, with UNKNOWN
                // written as the text UNKNOWN.
                out.writeString((o.secondAxisAlignment_ == com.ixbetor.serialize.assembly.gen.GBTMateConnectorAxisType.UNKNOWN ? "UNKNOWN" : o.secondAxisAlignment_.name()));
            }
            out.exitField();
        }
        if (o.mateType_ != null || out.isExportMode()) {
            out.enterField(MATETYPE, 3, (byte) 3);
            if (!out.isExportMode()) {
                out.writeInt32(o.mateType_ == com.ixbetor.serialize.assembly.gen.GBTMateType.UNKNOWN ? -1 : o.mateType_.ordinal());
            } else {
                out.writeString((o.mateType_ == com.ixbetor.serialize.assembly.gen.GBTMateType.UNKNOWN ? "UNKNOWN" : o.mateType_.name()));
            }
            out.exitField();
        }
        if (o.addToModel_ || out.isExportMode()) {
            out.enterField(ADDTOMODEL, 4, (byte) 0);
            out.writeBoolean(o.addToModel_);
            out.exitField();
        }
        if (o.stackType_ != null || out.isExportMode()) {
            out.enterField(STACKTYPE, 5, (byte) 3);
            if (!out.isExportMode()) {
                out.writeInt32(o.stackType_ == com.ixbetor.serialize.assembly.gen.GBTAssemblyInsertStackType.UNKNOWN ? -1 : o.stackType_.ordinal());
            } else {
                out.writeString((o.stackType_ == com.ixbetor.serialize.assembly.gen.GBTAssemblyInsertStackType.UNKNOWN ? "UNKNOWN" : o.stackType_.name()));
            }
            out.exitField();
        }
        out.exitClass();
        // The base class is written after this class's fields, which is the order readData
        // expects.
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(out, o, true);
        if (!inSuperclass) {
            out.exitClass();
        }
    }

    /**
     * Generated method to perform deep equality comparison between two
     * message objects.
     * @param otherMessage The message to compare with this.
     * @return True if the messages are equal.
     */
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        if (this == otherMessage)
            return true;
        // The superclass fields are compared first, and the cast below assumes otherMessage has
        // this type.
        if (!super.deepEquals(otherMessage))
            return false;

        GBTUiCreateInferencedMate other = (GBTUiCreateInferencedMate) otherMessage;

        // The sizes are checked before the element-wise loop, so the index i is valid for both
        // lists. A null element matches only a null element.
        int size = other.queries_.size();
        if (queries_.size() != size) {
            return false;
        }
        for (int i = 0; i < size; ++i) {
            com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrenceBase val = queries_.get(i);
            com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrenceBase otherVal = other.queries_.get(i);
            if (val == null) {
                if (otherVal != null)
                    return false;
            } else {
                if (!val.deepEquals(otherVal)) {
                    return false;
                }
            }
        }
        if (flipPrimary_ != other.flipPrimary_) {
            return false;
        }
        // Enum constants are singletons, so comparing them by identity is enough.
        if (secondAxisAlignment_ != other.secondAxisAlignment_) {
            return false;
        }
        if (mateType_ != other.mateType_) {
            return false;
        }
        if (addToModel_ != other.addToModel_) {
            return false;
        }
        if (stackType_ != other.stackType_) {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException {
        // The queries list is checked for null entries before the loop, because the loop calls a
        // method on each query and would fail on a null element.
        super.verifyNoNullsInCollections();
        verifyNoNullsInCollection(getQueries(), QUERIES);
        for (com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrenceBase query : getQueries()) {
            query.verifyNoNullsInCollections();
        }
    }
}
