/*
 * Holds the nine fields of a parameter specification and serializes them field by field through
 * BTInputStream and BTOutputStream. The string and list setters throw NullPointerException on
 * null, setDefaultValue passes its argument to checkNotNull, and the visibility condition may be
 * null. readData and writeData go through static nonpolymorphic helpers, so a subclass can read or
 * write this class's section as a base section of its own stream layout. On write, a field equal
 * to its default is omitted unless the stream is in export mode, and on read an absent field is
 * reset to that same default, so the two sides agree. copyData and deepEquals cover all nine
 * fields, and the two nested messages are cloned, compared deeply or checked recursively.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTParameterSpec;
import com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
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

/** Generated abstract class for BTParameterSpec. */
public abstract class GBTParameterSpec extends BTAbstractSerializableMessage {

    /** Names of the serialized fields. */
    public static final String PARAMETERID = "parameterId";
    public static final String PARAMETERNAME = "parameterName";
    public static final String UIHINT = "uiHint";
    public static final String DEFAULTVALUE = "defaultValue";
    public static final String VISIBILITYCONDITION = "visibilityCondition";
    public static final String UIHINTS = "uiHints";
    public static final String COLUMNNAME = "columnName";
    public static final String ICONURI = "iconUri";
    public static final String PARAMETERDESCRIPTION = "parameterDescription";

    /**
     * Numbered 0x6000 to 0x6008 in the same order as the field positions 0 to 8 passed to
     * enterField in readDataNonpolymorphic and writeDataNonpolymorphic.
     */
    public static final int FIELD_INDEX_PARAMETERID = 0x6000;
    public static final int FIELD_INDEX_PARAMETERNAME = 0x6001;
    public static final int FIELD_INDEX_UIHINT = 0x6002;
    public static final int FIELD_INDEX_DEFAULTVALUE = 0x6003;
    public static final int FIELD_INDEX_VISIBILITYCONDITION = 0x6004;
    public static final int FIELD_INDEX_UIHINTS = 0x6005;
    public static final int FIELD_INDEX_COLUMNNAME = 0x6006;
    public static final int FIELD_INDEX_ICONURI = 0x6007;
    public static final int FIELD_INDEX_PARAMETERDESCRIPTION = 0x6008;

    /** A map from field names to export field names */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Starts from a copy of the parent's map so inherited entries stay, then maps each of the
        // nine names to an identical export name; a key also present in the parent would be
        // overwritten. The map is wrapped unmodifiable, so any put on it throws
        // UnsupportedOperationException.
        Map<String, String> m = new HashMap<String, String>();
        m.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(PARAMETERID, "parameterId");
        m.put(UIHINTS, "uiHints");
        m.put(DEFAULTVALUE, "defaultValue");
        m.put(VISIBILITYCONDITION, "visibilityCondition");
        m.put(PARAMETERNAME, "parameterName");
        m.put(UIHINT, "uiHint");
        m.put(PARAMETERDESCRIPTION, "parameterDescription");
        m.put(ICONURI, "iconUri");
        m.put(COLUMNNAME, "columnName");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    /**
     * Strings default to the empty string, not null; writeDataNonpolymorphic treats "" as the
     * value to omit, and readDataNonpolymorphic restores "" when the field is absent.
     */
    private String parameterId_ = "";
    public String getParameterId() { return parameterId_; }
    /**
     * Throws NullPointerException before assigning, so this path never stores null; returns this
     * cast to BTParameterSpec for chaining, which throws ClassCastException if the runtime object
     * is not one.
     */
    public BTParameterSpec setParameterId(String parameterId) {
        if (null == parameterId) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        parameterId_ = parameterId;
        return (BTParameterSpec) this;
    }
    
    private String parameterName_ = "";
    public String getParameterName() { return parameterName_; }
    public BTParameterSpec setParameterName(String parameterName) {
        if (null == parameterName) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        parameterName_ = parameterName;
        return (BTParameterSpec) this;
    }
    
    /**
     * Deprecated, but still copied, compared and serialized at field position 2 like the other
     * strings.
     */
    private String uiHint_ = "";
    /** DEPRECATED. */
    @Deprecated
    public String getUiHint() { return uiHint_; }
    /** DEPRECATED. */
    @Deprecated
    public BTParameterSpec setUiHint(String uiHint) {
        if (null == uiHint) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        uiHint_ = uiHint;
        return (BTParameterSpec) this;
    }
    
    /**
     * Starts as null, yet setDefaultValue, readDataNonpolymorphic and writeDataNonpolymorphic each
     * pass it to checkNotNull, so a freshly built instance reaches the write-time check with null
     * unless a value was set first.
     */
    private BTMParameter defaultValue_ = null;
    public BTMParameter getDefaultValue() { return defaultValue_; }
    public BTParameterSpec setDefaultValue(BTMParameter defaultValue) {
        checkNotNull(defaultValue, "BTParameterSpec.defaultValue", "setter");
        defaultValue_ = defaultValue;
        return (BTParameterSpec) this;
    }
    
    /**
     * The setter accepts null with no check; null means the field is omitted on write outside
     * export mode and is what readData stores when the field is absent.
     */
    private BTParameterVisibilityCondition visibilityCondition_ = null;
    public BTParameterVisibilityCondition getVisibilityCondition() { return visibilityCondition_; }
    public BTParameterSpec setVisibilityCondition(BTParameterVisibilityCondition visibilityCondition) {
        visibilityCondition_ = visibilityCondition;
        return (BTParameterSpec) this;
    }
    
    /**
     * The setter stores the caller's list itself and the getter returns the live list, so later
     * changes through either reference alter this object; copyData, readData and
     * initNonpolymorphic instead install new ArrayLists.
     */
    private List<GBTUIHint> uiHints_ = new ArrayList<>();
    public List<GBTUIHint> getUiHints() { return uiHints_; }
    public BTParameterSpec setUiHints(List<GBTUIHint> uiHints) {
        if (null == uiHints) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        uiHints_ = uiHints;
        return (BTParameterSpec) this;
    }
    
    private String columnName_ = "";
    public String getColumnName() { return columnName_; }
    public BTParameterSpec setColumnName(String columnName) {
        if (null == columnName) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        columnName_ = columnName;
        return (BTParameterSpec) this;
    }
    
    /** URI of an image to be used for this parameter */
    private String iconUri_ = "";
    public String getIconUri() { return iconUri_; }
    public BTParameterSpec setIconUri(String iconUri) {
        if (null == iconUri) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        iconUri_ = iconUri;
        return (BTParameterSpec) this;
    }
    
    private String parameterDescription_ = "";
    public String getParameterDescription() { return parameterDescription_; }
    public BTParameterSpec setParameterDescription(String parameterDescription) {
        if (null == parameterDescription) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        parameterDescription_ = parameterDescription;
        return (BTParameterSpec) this;
    }
    
    /** {@inheritDoc} */
    public void copyData(BTSerializableMessage org) {
        // The cast throws ClassCastException if org is not a GBTParameterSpec. Strings are shared
        // because they are immutable, the two nested messages are cloned so edits to the copy
        // don't reach other, and the hint list becomes a new ArrayList holding the same enum
        // values.
        GBTParameterSpec other = (GBTParameterSpec) org;
        parameterId_ = other.parameterId_;
        parameterName_ = other.parameterName_;
        uiHint_ = other.uiHint_;
        if (other.defaultValue_ != null) {
            defaultValue_ = other.defaultValue_.clone();
        } else {
            defaultValue_ = null;
        }
        if (other.visibilityCondition_ != null) {
            visibilityCondition_ = other.visibilityCondition_.clone();
        } else {
            visibilityCondition_ = null;
        }
        uiHints_ = new ArrayList<>(other.uiHints_);
        columnName_ = other.columnName_;
        iconUri_ = other.iconUri_;
        parameterDescription_ = other.parameterDescription_;
    }


    /** {@inheritDoc} */
    public abstract BTParameterSpec clone();

    /** {@inheritDoc} */
    public void readData(BTInputStream inputStream) throws IOException {
            // Reads this class's own fields first; readDataNonpolymorphic ends with exitClass.
            // With flexible base classes, each further class section is entered and exited unread
            // until enterClass returns 0, which ends the loop.
            readDataNonpolymorphic(inputStream, this);

        if (inputStream.supportsFlexibleBaseClasses()) {
            while(true) {
                int classIndex = inputStream.enterClass();
                if (classIndex == 0) {
                    break;
                }
                inputStream.exitClass();
            }
        }
    }

    /** Generated static non-polymorphic readData(). */
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTParameterSpec object) throws IOException {
        // Each field follows one pattern: enterField with the name, a position and a type code
        // reports whether the field is present; if so its value is read and exitField closes it,
        // otherwise the field is reset to its default. Example: a spec written with parameterId ""
        // outside export mode omits the field, and this else branch restores "" on read.
        if (inputStream.enterField(PARAMETERID, 0, (byte) 7)) {
            object.parameterId_ = inputStream.readString();
            inputStream.exitField();
        } else {
            object.parameterId_ = "";
        }
        if (inputStream.enterField(PARAMETERNAME, 1, (byte) 7)) {
            object.parameterName_ = inputStream.readString();
            inputStream.exitField();
        } else {
            object.parameterName_ = "";
        }
        if (inputStream.enterField(UIHINT, 2, (byte) 7)) {
            object.uiHint_ = inputStream.readString();
            inputStream.exitField();
        } else {
            object.uiHint_ = "";
        }
        // The nested message is read between enterObject and exitObject, with readPolymorphic
        // given BTMParameter.class as the expected type.
        if (inputStream.enterField(DEFAULTVALUE, 3, (byte) 11)) {
            inputStream.enterObject();
            object.defaultValue_ = inputStream.readPolymorphic(BTMParameter.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        } else {
            object.defaultValue_ = null;
        }
        // Runs after both branches, so an absent default value also reaches checkNotNull, labelled
        // with the readData context.
        checkNotNull(object.defaultValue_, "BTParameterSpec.defaultValue", "readData");
        if (inputStream.enterField(VISIBILITYCONDITION, 4, (byte) 11)) {
            inputStream.enterObject();
            object.visibilityCondition_ = inputStream.readPolymorphic(BTParameterVisibilityCondition.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        } else {
            object.visibilityCondition_ = null;
        }
        if (inputStream.enterField(UIHINTS, 5, (byte) 9)) {
            // enterArray returns the element count, used to presize the list and bound the loop;
            // each element is read with GBTUIHint.UNKNOWN passed as the fallback value.
            int uiHintsSize = inputStream.enterArray();
            List<GBTUIHint> uiHintsResponse = new ArrayList<>(uiHintsSize);
            for (int i = 0; i < uiHintsSize; i++) {
                uiHintsResponse.add(inputStream.readEnum(GBTUIHint.values(), GBTUIHint.UNKNOWN, false));
            }
            object.uiHints_ = uiHintsResponse;
            inputStream.exitArray();
            inputStream.exitField();
        } else {
            object.uiHints_ = new ArrayList<>();
        }
        if (inputStream.enterField(COLUMNNAME, 6, (byte) 7)) {
            object.columnName_ = inputStream.readString();
            inputStream.exitField();
        } else {
            object.columnName_ = "";
        }
        if (inputStream.enterField(ICONURI, 7, (byte) 7)) {
            object.iconUri_ = inputStream.readString();
            inputStream.exitField();
        } else {
            object.iconUri_ = "";
        }
        if (inputStream.enterField(PARAMETERDESCRIPTION, 8, (byte) 7)) {
            object.parameterDescription_ = inputStream.readString();
            inputStream.exitField();
        } else {
            object.parameterDescription_ = "";
        }
        // Closes this class's section; readData looks for further class sections only after this.
        inputStream.exitClass();
    }


    /** Resets all fields to their default values. */
    protected static void initNonpolymorphic(GBTParameterSpec parameterSpec) {
        // Sets the same defaults as the else branches of readDataNonpolymorphic; a subclass calls
        // it when the stream carries no section for this class.
        parameterSpec.parameterId_ = "";
        parameterSpec.parameterName_ = "";
        parameterSpec.uiHint_ = "";
        parameterSpec.defaultValue_ = null;
        parameterSpec.visibilityCondition_ = null;
        parameterSpec.uiHints_ = new ArrayList<>();
        parameterSpec.columnName_ = "";
        parameterSpec.iconUri_ = "";
        parameterSpec.parameterDescription_ = "";
    }


    /** {@inheritDoc} */
    public void writeData(BTOutputStream outputStream) throws IOException {
        writeDataNonpolymorphic(outputStream, this, false /* superClass */);

    }

    /** Generated static non-polymorphic writeData(). */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTParameterSpec object, boolean superClass) throws IOException {
        // As a base-class section the method opens class section 6 itself; the matching read is
        // case 6 in the subclass readData, so the two numbers must stay equal.
        if (superClass) {
            outputStream.enterClass(6);
        }
        // A string equal to "" is skipped outside export mode; export mode writes every field,
        // defaults included.
        if (!"".equals(object.parameterId_) || outputStream.isExportMode()) {
            outputStream.enterField(PARAMETERID, 0, (byte) 7);
            outputStream.writeString(object.parameterId_);
            outputStream.exitField();
        }
        if (!"".equals(object.parameterName_) || outputStream.isExportMode()) {
            outputStream.enterField(PARAMETERNAME, 1, (byte) 7);
            outputStream.writeString(object.parameterName_);
            outputStream.exitField();
        }
        if (!"".equals(object.uiHint_) || outputStream.isExportMode()) {
            outputStream.enterField(UIHINT, 2, (byte) 7);
            outputStream.writeString(object.uiHint_);
            outputStream.exitField();
        }
        // Checked before writing, matching the checks in setDefaultValue and
        // readDataNonpolymorphic.
        checkNotNull(object.defaultValue_, "BTParameterSpec.defaultValue", "writeData");
        if (object.defaultValue_ != null || outputStream.isExportMode()) {
            outputStream.enterField(DEFAULTVALUE, 3, (byte) 11);
            outputStream.enterObject(true/*isPolymorphic*/);
            outputStream.writePolymorphic(object.defaultValue_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        if (object.visibilityCondition_ != null || outputStream.isExportMode()) {
            outputStream.enterField(VISIBILITYCONDITION, 4, (byte) 11);
            outputStream.enterObject(true/*isPolymorphic*/);
            outputStream.writePolymorphic(object.visibilityCondition_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        if ((object.uiHints_ != null && !object.uiHints_.isEmpty()) || outputStream.isExportMode()) {
            outputStream.enterField(UIHINTS, 5, (byte) 9);
            outputStream.enterArray(object.uiHints_.size());
            for (int i = 0; i < object.uiHints_.size(); i += 1) {
                if (!outputStream.isExportMode()) {
                    // Outside export mode each hint is written as its ordinal, with UNKNOWN as -1;
                    // export mode writes the constant's name, with UNKNOWN as the literal
                    // "UNKNOWN". Example: a two-element list whose second element is UNKNOWN
                    // writes the first element's ordinal, then -1.
                    outputStream.writeInt32(object.uiHints_.get(i) == GBTUIHint.UNKNOWN ? -1 : object.uiHints_.get(i).ordinal());
                } else {
                    outputStream.writeString(object.uiHints_.get(i) == GBTUIHint.UNKNOWN ? "UNKNOWN" : object.uiHints_.get(i).name());
                }
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        if (!"".equals(object.columnName_) || outputStream.isExportMode()) {
            outputStream.enterField(COLUMNNAME, 6, (byte) 7);
            outputStream.writeString(object.columnName_);
            outputStream.exitField();
        }
        if (!"".equals(object.iconUri_) || outputStream.isExportMode()) {
            outputStream.enterField(ICONURI, 7, (byte) 7);
            outputStream.writeString(object.iconUri_);
            outputStream.exitField();
        }
        if (!"".equals(object.parameterDescription_) || outputStream.isExportMode()) {
            outputStream.enterField(PARAMETERDESCRIPTION, 8, (byte) 7);
            outputStream.writeString(object.parameterDescription_);
            outputStream.exitField();
        }
        // Closes this class's section; when this is the concrete class (superClass false) a second
        // exitClass follows, while as a base section the calling subclass issues its own closing
        // exitClass after this returns.
        outputStream.exitClass();
        if (!superClass) {
            outputStream.exitClass();
        }
    }

    /** {@inheritDoc} */
    public boolean deepEquals(BTSerializableMessage message) {
        // Identity returns early; otherwise super.deepEquals must pass before the cast. Strings
        // and the hint list use equals, so hint order matters; nested messages compare with
        // deepEquals, and null matches only null.
        if (this == message) {
            return true;
        }

        if (!super.deepEquals(message)) {
            return false;
        }

        GBTParameterSpec other = (GBTParameterSpec) message;

        if (!parameterId_.equals(other.parameterId_)) return false;
        if (!parameterName_.equals(other.parameterName_)) return false;
        if (!uiHint_.equals(other.uiHint_)) return false;
        if (defaultValue_ == null) {
            if (other.defaultValue_ != null) {
                return false;
            }
        } else if (!defaultValue_.deepEquals(other.defaultValue_)) {
            return false;
        }
        if (visibilityCondition_ == null) {
            if (other.visibilityCondition_ != null) {
                return false;
            }
        } else if (!visibilityCondition_.deepEquals(other.visibilityCondition_)) {
            return false;
        }
        if (!uiHints_.equals(other.uiHints_)) return false;
        if (!columnName_.equals(other.columnName_)) return false;
        if (!iconUri_.equals(other.iconUri_)) return false;
        if (!parameterDescription_.equals(other.parameterDescription_)) return false;

        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        // Only the two nested messages are recursed into, each only when non-null; the remaining
        // fields are strings and the enum list.
        super.verifyNoNullsInCollections();
        if (null != getDefaultValue()) {
            getDefaultValue().verifyNoNullsInCollections();
        }
        if (null != getVisibilityCondition()) {
            getVisibilityCondition().verifyNoNullsInCollections();
        }
    }

    
    /**
     * Reports isUnknownClass as true, and deepEquals is identity only, so two instances holding
     * identical field values are still unequal.
     */
    public static abstract class Unknown extends BTParameterSpec {
        protected Unknown() {}

        @Override
        public BTParameterSpec.Unknown clone() {
            // The copy is built while BTConstructionMode.setSerializing is active;
            // try-with-resources closes that mode on return, and also if copyData throws.
            try (BTConstructionMode m = BTConstructionMode.setSerializing()) {
                BTParameterSpec.Unknown ret = new BTParameterSpec.Unknown();
                ret.copyData(this);
                return ret;
            }
        }

        /** {@inheritDoc} */
        public boolean deepEquals(BTSerializableMessage message) {
            // Unknown classes do not carry data
            return this == message;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
