/*
 * Holds a query node's entity type, feature id, body type and construction-filter flag on top of
 * the inherited query fields. It carries them through copying, binary or export serialization,
 * deep equality and index-based field editing. Every setter returns the concrete
 * BTMIndividualCreatedByQuery so calls can be chained. Reading fills this class's fields first,
 * then the base-class sections in whatever order the stream offers, and defaults any that are
 * missing. Writing emits this class's section and then hands on to GBTMIndividualQuery for the
 * bases. Each default appears in the field initializer, the read fallback and initNonpolymorphic,
 * and all three must agree.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMIndividualCreatedByQuery;
import com.ixbetor.serialize.bsedit.BTMIndividualQuery;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueBoolean;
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
 * Setters cast this to BTMIndividualCreatedByQuery, so every instance must be of that subclass, as
 * the ones built by clone and Unknown137 are.
 */
public abstract class GBTMIndividualCreatedByQuery extends BTMIndividualQuery
{

    protected GBTMIndividualCreatedByQuery()
    {
    }

    // Methods for field : entityType

    public com.ixbetor.serialize.bsedit.gen.GBTEntityType getEntityType()
    {
        return entityType_;
    }

    /**
     * Null is rejected with NullPointerException, so writing, comparison and getChildField can
     * call methods on the stored value without a null check.
     */
    public BTMIndividualCreatedByQuery setEntityType(com.ixbetor.serialize.bsedit.gen.GBTEntityType value)
    {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        entityType_ = value;
        return (BTMIndividualCreatedByQuery)this;
    }
    /**
     * The VERTEX default must match the fallback in readDataNonpolymorphic and the value set in
     * initNonpolymorphic.
     */
    private com.ixbetor.serialize.bsedit.gen.GBTEntityType entityType_ = com.ixbetor.serialize.bsedit.gen.GBTEntityType.VERTEX;
    /**
     * This index is a case label in getChildField and setChildField and is listed in
     * getChangeableChildFieldIndices; duplicate case labels would not compile, so it must stay
     * distinct from the other indices and from 565249.
     */
    public static final int FIELD_INDEX_ENTITYTYPE = 561152;
    public static final String ENTITYTYPE = "entityType";

    // End methods for field : entityType

    // Methods for field : featureId

    public String getFeatureId()
    {
        return featureId_;
    }

    public BTMIndividualCreatedByQuery setFeatureId(String value)
    {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        featureId_ = value;
        return (BTMIndividualCreatedByQuery)this;
    }
    /**
     * An empty string is the default: writing skips featureId while it is empty, and reading puts
     * "" back when the field is absent.
     */
    private String featureId_ = "";
    public static final int FIELD_INDEX_FEATUREID = 561153;
    public static final String FEATUREID = "featureId";

    // End methods for field : featureId

    // Methods for field : bodyType

    public com.ixbetor.serialize.bsedit.gen.GBTBodyType getBodyType()
    {
        return bodyType_;
    }

    public BTMIndividualCreatedByQuery setBodyType(com.ixbetor.serialize.bsedit.gen.GBTBodyType value)
    {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        bodyType_ = value;
        return (BTMIndividualCreatedByQuery)this;
    }
    /**
     * SOLID must match the read fallback and initNonpolymorphic.
     */
    private com.ixbetor.serialize.bsedit.gen.GBTBodyType bodyType_ = com.ixbetor.serialize.bsedit.gen.GBTBodyType.SOLID;
    public static final int FIELD_INDEX_BODYTYPE = 561154;
    public static final String BODYTYPE = "bodyType";

    // End methods for field : bodyType

    // Methods for field : filterConstruction

    public boolean getFilterConstruction()
    {
        return filterConstruction_;
    }

    /**
     * A primitive boolean cannot be null, so unlike the other setters this one has no null check.
     */
    public BTMIndividualCreatedByQuery setFilterConstruction(boolean value)
    {
        filterConstruction_ = value;
        return (BTMIndividualCreatedByQuery)this;
    }
    /**
     * Because false is the default, writing omits this field unless it is true or the stream is in
     * export mode.
     */
    private boolean filterConstruction_ = false;
    public static final int FIELD_INDEX_FILTERCONSTRUCTION = 561155;
    public static final String FILTERCONSTRUCTION = "filterConstruction";

    // End methods for field : filterConstruction

    // Methods inherited and customized from class BTMIndividualQuery

    @Override
    public BTMIndividualCreatedByQuery setDeterministicIds(java.util.List<String> value)
    {
        // Overridden only to narrow the return type for chaining; the stored value is handled by
        // the superclass.
        super.setDeterministicIds(value);
        return (BTMIndividualCreatedByQuery)this;
    }

    @Override
    public BTMIndividualCreatedByQuery setQueryString(String value)
    {
        super.setQueryString(value);
        return (BTMIndividualCreatedByQuery)this;
    }

    @Override
    public BTMIndividualCreatedByQuery setNodeId(BTObjectId value)
    {
        super.setNodeId(value);
        return (BTMIndividualCreatedByQuery)this;
    }

    @Override
    public BTMIndividualCreatedByQuery clone()
    {
        // try-with-resources closes the construction mode even if copyData throws; the new
        // object's fields then come from copyData, not from its constructor.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            final BTMIndividualCreatedByQuery newObject = new BTMIndividualCreatedByQuery();
            newObject.copyData(this);
            return newObject;
        }
    }

    // End methods inherited and customized from class BTMIndividualQuery

    @Override
    public void copyData(BTSerializableMessage mOriginal)
    {
        // Base-class state is copied first. Sharing the String and enum references gives the copy
        // its own state, because neither kind of value can be changed.
        super.copyData(mOriginal);

        final GBTMIndividualCreatedByQuery original = (GBTMIndividualCreatedByQuery)mOriginal;
        this.entityType_ = original.entityType_;
        this.featureId_ = original.featureId_;
        this.bodyType_ = original.bodyType_;
        this.filterConstruction_ = original.filterConstruction_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // This class's own section is read first, matching writeDataNonpolymorphic, which writes
        // it before any base section.
        GBTMIndividualCreatedByQuery.readDataNonpolymorphic(in, this);
        // With flexible base classes the base sections may come in any order or be missing. Each
        // known class id is read and flagged, and the loop ends when enterClass returns 0.
        if (in.supportsFlexibleBaseClasses()) {

            boolean gotBaseClassBTMIndividualQuery = false;
            boolean gotBaseClassBTMIndividualQueryBase = false;
            boolean gotBaseClassBTMNode = false;
            boolean gotBaseClassBTCacheableTreeNode = false;
            boolean gotBaseClassBTTreeNode = false;

            int nextClass = -1;
            // Base classes are identified by their serialized class ids
            while ((nextClass = in.enterClass()) != 0) {
                switch (nextClass) {
                case 138 :
                    GBTMIndividualQuery.readDataNonpolymorphic(in, this);
                    gotBaseClassBTMIndividualQuery = true;
                    break;
                case 139 :
                    GBTMIndividualQueryBase.readDataNonpolymorphic(in, this);
                    gotBaseClassBTMIndividualQueryBase = true;
                    break;
                case 19 :
                    GBTMNode.readDataNonpolymorphic(in, this);
                    gotBaseClassBTMNode = true;
                    break;
                case 36 :
                    GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
                    gotBaseClassBTCacheableTreeNode = true;
                    break;
                case 20 :
                    GBTTreeNode.readDataNonpolymorphic(in, this);
                    gotBaseClassBTTreeNode = true;
                    break;
                default :
                    // The section belongs to a class not handled here, so it is closed unread and
                    // the loop moves on to the next section.
                    in.exitClass();
                    break;
                }
            }
            // Each base section missing from the stream is reset to its defaults, so reading into
            // a reused object ends the same way as reading into a fresh one.
            if (!gotBaseClassBTMIndividualQuery) {
                GBTMIndividualQuery.initNonpolymorphic(this);
            }
            if (!gotBaseClassBTMIndividualQueryBase) {
                GBTMIndividualQueryBase.initNonpolymorphic(this);
            }
            if (!gotBaseClassBTMNode) {
                GBTMNode.initNonpolymorphic(this);
            }
            if (!gotBaseClassBTCacheableTreeNode) {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!gotBaseClassBTTreeNode) {
                GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else {
            // Without flexible base classes the stream must hold every base section, exactly in
            // this order.
            GBTMIndividualQuery.readDataNonpolymorphic(in, this);
            GBTMIndividualQueryBase.readDataNonpolymorphic(in, this);
            GBTMNode.readDataNonpolymorphic(in, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
            GBTTreeNode.readDataNonpolymorphic(in, this);
        }

    }

    /**
     * Each field is looked up by name, ordinal and type code, and an absent field gets its
     * default. The method ends by leaving this class's section.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTMIndividualCreatedByQuery result) throws IOException
    {
        if (in.enterField("entityType", 0, (byte)3))
        {
            // UNKNOWN is passed to readEnum along with the constant list; on write, UNKNOWN goes
            // out as ordinal -1.
            result.entityType_ = in.readEnum(GBTEntityType.values(), GBTEntityType.UNKNOWN, false);
            in.exitField();
        }
        else
        {
            result.entityType_ = com.ixbetor.serialize.bsedit.gen.GBTEntityType.VERTEX;
        }
        if (in.enterField("featureId", 1, (byte)7))
        {
            result.featureId_ = in.readString();
            in.exitField();
        }
        else
        {
            // For example, a query with featureId "" is written without this field outside export
            // mode, so it arrives here on read and "" survives the round trip.
            result.featureId_ = "";
        }
        if (in.enterField("bodyType", 2, (byte)3))
        {
            result.bodyType_ = in.readEnum(GBTBodyType.values(), GBTBodyType.UNKNOWN, false);
            in.exitField();
        }
        else
        {
            result.bodyType_ = com.ixbetor.serialize.bsedit.gen.GBTBodyType.SOLID;
        }
        if (in.enterField("filterConstruction", 3, (byte)0))
        {
            result.filterConstruction_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            result.filterConstruction_ = false;
        }
        in.exitClass();
    }

    /**
     * Sets the same defaults as the field initializers. readData calls the base classes' versions
     * of this for any section absent from the stream.
     */
    protected static void initNonpolymorphic(GBTMIndividualCreatedByQuery result)
    {
        result.entityType_ = com.ixbetor.serialize.bsedit.gen.GBTEntityType.VERTEX;
        result.featureId_ = "";
        result.bodyType_ = com.ixbetor.serialize.bsedit.gen.GBTBodyType.SOLID;
        result.filterConstruction_ = false;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * When superHandlesClassDelims is true, section 137 is opened here. When false, as from
     * writeData, nothing is opened here, but one extra exitClass runs after the bases.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTMIndividualCreatedByQuery me, boolean superHandlesClassDelims) throws IOException
    {
        if (superHandlesClassDelims)
        {
           out.enterClass(137);
        }
        // Setters never store null, so outside export mode the enum is always written; export mode
        // writes every field whatever its value.
        if (me.entityType_ != null || out.isExportMode())
        {
            out.enterField("entityType", 0, (byte)3);
            if (!out.isExportMode())
            {
                // UNKNOWN is written as -1 and every other constant as its ordinal, so reordering
                // the enum's constants changes the encoded numbers.
                int ordinal = me.entityType_ == com.ixbetor.serialize.bsedit.gen.GBTEntityType.UNKNOWN ? -1 : me.entityType_.ordinal();
                out.writeInt32(ordinal);
            }
            else
            {
                // Export mode writes the constant's name instead, so the output does not depend on
                // constant order.
                String enumStr = me.entityType_ == com.ixbetor.serialize.bsedit.gen.GBTEntityType.UNKNOWN ? "UNKNOWN" : me.entityType_.name();
                out.writeString(enumStr);
            }
            out.exitField();
        }
        // Outside export mode an empty featureId is left out, and the reader restores "" for the
        // missing field.
        if (!("".equals( me.featureId_)) || out.isExportMode())
        {
            out.enterField("featureId", 1, (byte)7);
            out.writeString(me.featureId_);
            out.exitField();
        }
        if (me.bodyType_ != null || out.isExportMode())
        {
            out.enterField("bodyType", 2, (byte)3);
            if (!out.isExportMode())
            {
                int ordinal = me.bodyType_ == com.ixbetor.serialize.bsedit.gen.GBTBodyType.UNKNOWN ? -1 : me.bodyType_.ordinal();
                out.writeInt32(ordinal);
            }
            else
            {
                String enumStr = me.bodyType_ == com.ixbetor.serialize.bsedit.gen.GBTBodyType.UNKNOWN ? "UNKNOWN" : me.bodyType_.name();
                out.writeString(enumStr);
            }
            out.exitField();
        }
        // Outside export mode only true is written; a missing field reads back as false.
        if (me.filterConstruction_ != false || out.isExportMode())
        {
            out.enterField("filterConstruction", 3, (byte)0);
            out.writeBoolean(me.filterConstruction_);
            out.exitField();
        }
        // Closes this class's section before the base sections begin; readData expects this order.
        out.exitClass();
        // true makes the base class open its own section, so each class level gets its own
        // delimited part of the stream.
        GBTMIndividualQuery.writeDataNonpolymorphic(out, me, true);

        if (!superHandlesClassDelims)
        {
            out.exitClass();
        }
    }

    @Override
    public boolean nonChildDeepEquals(BTTreeNode entityOther)
    {
        if (!super.nonChildDeepEquals(entityOther))
            return false;
        final GBTMIndividualCreatedByQuery other = (GBTMIndividualCreatedByQuery) entityOther;
        // Enum values are compared by identity, featureId by content.
        if (this.entityType_ != other.entityType_)
            return false;
        if (!this.featureId_.equals(other.featureId_))
            return false;
        if (this.bodyType_ != other.bodyType_)
            return false;
        if (this.filterConstruction_ != other.filterConstruction_)
            return false;
        return true;
    }

    // 565249 is the inherited query string field
    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // Arrays.asList returns a fixed-size list. Every index listed here needs a matching case
        // in getChildField and setChildField.
        return Arrays.asList(FIELD_INDEX_ENTITYTYPE,FIELD_INDEX_FEATUREID,FIELD_INDEX_BODYTYPE,FIELD_INDEX_FILTERCONSTRUCTION,565249);
    }

    @Override
    public BTFieldValue getChildField(int index) {
        switch (index) {
            case FIELD_INDEX_ENTITYTYPE:
                // The enum is exposed as toString text, and setChildField converts text back with
                // valueOf, which accepts constant names.
                return new BTFieldValueString(getEntityType().toString());
            case FIELD_INDEX_FEATUREID:
                return new BTFieldValueString(getFeatureId());
            case FIELD_INDEX_BODYTYPE:
                return new BTFieldValueString(getBodyType().toString());
            case FIELD_INDEX_FILTERCONSTRUCTION:
                return new BTFieldValueBoolean(getFilterConstruction());
            case 565249:
                return new BTFieldValueString(getQueryString());
        }
        // An index not handled here yields null, not an exception.
        return null;
    }

    @Override
    public boolean setChildField(int index, BTFieldValue value) {
        switch (index) {
            case FIELD_INDEX_ENTITYTYPE:
                try {
                    // A value that is not a BTFieldValueString, or text that names no constant,
                    // makes this return false, and the field is left unchanged because the setter
                    // never runs.
                    setEntityType(GBTEntityType.valueOf(((BTFieldValueString)value).getValue()));
                    return true;
                } catch (ClassCastException|IllegalArgumentException e) {
                    return false;
                }
            case FIELD_INDEX_FEATUREID:
                try {
                    setFeatureId(((BTFieldValueString)value).getValue());
                    return true;
                } catch (ClassCastException|IllegalArgumentException e) {
                    return false;
                }
            case FIELD_INDEX_BODYTYPE:
                try {
                    setBodyType(GBTBodyType.valueOf(((BTFieldValueString)value).getValue()));
                    return true;
                } catch (ClassCastException|IllegalArgumentException e) {
                    return false;
                }
            case FIELD_INDEX_FILTERCONSTRUCTION:
                try {
                    // Only a BTFieldValueBoolean is accepted here; a string value is rejected
                    // through ClassCastException.
                    setFilterConstruction(((BTFieldValueBoolean)value).getValue());
                    return true;
                } catch (ClassCastException|IllegalArgumentException e) {
                    return false;
                }
            case 565249:
                try {
                    setQueryString(((BTFieldValueString)value).getValue());
                    return true;
                } catch (ClassCastException|IllegalArgumentException e) {
                    return false;
                }
        }
        // An unhandled index returns false without changing anything.
        return false;
    }

    @Override
    public boolean deepEquals(BTSerializableMessage mOther)
    {
        // The identity check returns early before the superclass comparison and the casts.
        if (this == mOther) return true;
        if (!super.deepEquals(mOther))
            return false;
        final GBTMIndividualCreatedByQuery other = (GBTMIndividualCreatedByQuery) mOther;
        if (this.entityType_ != other.entityType_)
            return false;
        if (!this.featureId_.equals(other.featureId_))
            return false;
        if (this.bodyType_ != other.bodyType_)
            return false;
        if (this.filterConstruction_ != other.filterConstruction_)
            return false;
        return true;
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> m = new HashMap<>();
        // Parent entries are copied first and this class's names are added on top. The superclass
        // is initialized before this static block runs, so its map is already filled. The result
        // is wrapped to reject changes.
        m.putAll(BTMIndividualQuery.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(BODYTYPE, "bodyType");
        m.put(ENTITYTYPE, "entityType");
        m.put(FILTERCONSTRUCTION, "filterConstruction");
        m.put(FEATUREID, "featureId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }


    /**
     * A concrete subclass whose isUnknownClass reports true. clone keeps this exact type, and
     * deepEquals uses identity only, so two separate instances never compare equal even when their
     * fields match.
     */
    public static final class Unknown137 extends BTMIndividualCreatedByQuery
    {
        @Override
        public GBTMIndividualCreatedByQuery.Unknown137 clone()
        {
            // Same construction-mode pattern as the outer clone; the copy's state comes entirely
            // from copyData.
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                final GBTMIndividualCreatedByQuery.Unknown137 newObject = new GBTMIndividualCreatedByQuery.Unknown137();
                newObject.copyData(this);
                return newObject;
            }
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }
    }

}
