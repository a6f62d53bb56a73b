/*
 * Describes one metadata property in an editing flow: its schema identity, value type, defaults,
 * edit rules and current value, plus a snapshot of the value taken before editing.
 * setOriginalValue records that snapshot, setValue carries the edited value, and hasChanged
 * compares the two. isEmpty reports whether the value is blank for its type, and
 * getPropertyValueParam turns the current value into the request parameter used to update it.
 * Those methods branch on valueType, which must hold one of the type constants below and must be
 * set before they run.
 */
package com.ixbetor.app.rest.data;

import android.text.TextUtils;

import com.ixbetor.app.rest.messages.BTPropertyValueParam;
import com.ixbetor.app.utils.BTUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BTMetadataPropertyInfo implements Serializable {

    public static final String BOOLEAN_VALUE_TYPE = "BOOL";
    public static final String CATEGORY_VALUE_TYPE = "CATEGORY";
    public static final String DATE_VALUE_TYPE = "DATE";
    public static final String DOUBLE_VALUE_TYPE = "DOUBLE";
    public static final String STRING_VALUE_TYPE = "STRING";
    public static final String INTEGER_VALUE_TYPE = "INT";
    public static final String ENUM_VALUE_TYPE = "ENUM";
    public static final String USER_VALUE_TYPE = "USER";

    /**
     * Filled once, at class load, by the static initializer near the end of the class. The list
     * itself stays mutable and is shared by every user of the class.
     */
    public static final List<String> PROPERTY_TO_HIDE = new ArrayList<String>();

    public static final String PROPERTY_ID_IS_INCLUDED = "59496ecb040fc85d2b41839c"; //Included

    public static final String PROPERTY_ID_RELEASE_NAME = "594964b7040fc85d2b418138";
    public static final String PROPERTY_ID_RELEASE_NOTES = "594964df040fc85d2b418144";
    public static final String PROPERTY_ID_COMMENT = "594964df040fc85d2b418145";

    private String name;
    private String valueType;
    private String propertyId;
    private String schemaId;

    private Object defaultValue;
    private List<BTMetadataEnumValue> enumValues;
    private boolean editable;
    private boolean required;
    /**
     * Its type follows valueType: text for STRING, whatever BTUtils.getDatePropertyValueAsString
     * accepts for DATE, and for USER a List of maps read through the name, email and entryId keys.
     */
    private Object value;
    private boolean useOverride;
    private BTMetadataPropertyValidatorInfo validator;

    private String propertySource;
    private Object initialValue;
    /**
     * Snapshot that hasChanged compares against; it is written only through setOriginalValue.
     */
    private Object originalValue_;

    // extra role-specific data
    private boolean isApproverProperty;
    private boolean isNotifierProperty;

    private BTMetadataPropertyUiHintsInfo uiHints;

    public BTMetadataPropertyInfo() {
    }

    public boolean isUseOverride() {
        return this.useOverride;
    }

    public void setUseOverride(boolean useOverride) {
        this.useOverride = useOverride;
    }

    public Object getDefaultValue() {
        return this.defaultValue;
    }

    public void setDefaultValue(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public boolean isEditable() {
        return this.editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPropertyId() {
        return this.propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public boolean isRequired() {
        return this.required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public String getSchemaId() {
        return this.schemaId;
    }

    public void setSchemaId(String schemaId) {
        this.schemaId = schemaId;
    }

    public Object getValue() {
        return this.value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public String getValueType() {
        return this.valueType;
    }

    public void setValueType(String valueType) {
        this.valueType = valueType;
    }

    public List<BTMetadataEnumValue> getEnumValues() {
        return this.enumValues;
    }

    public void setEnumValues(List<BTMetadataEnumValue> enumValues) {
        this.enumValues = enumValues;
    }

    public BTMetadataPropertyUiHintsInfo getUiHints() {
        return this.uiHints;
    }

    public void setUiHints(BTMetadataPropertyUiHintsInfo uiHints) {
        this.uiHints = uiHints;
    }

    public BTMetadataPropertyValidatorInfo getValidator() {
        return this.validator;
    }

    public void setValidator(BTMetadataPropertyValidatorInfo validator) {
        this.validator = validator;
    }

    public String getPropertySource() {
        return this.propertySource;
    }

    public void setPropertySource(String propertySource) {
        this.propertySource = propertySource;
    }

    public Object getInitialValue() {
        return this.initialValue;
    }

    public void setInitialValue(Object value) {
        this.initialValue = value;
    }

    public boolean isApproverProperty() {
        return this.isApproverProperty;
    }

    public void setApproverProperty(boolean isApprover) {
        this.isApproverProperty = isApprover;
    }

    public boolean isNotifierProperty() {
        return this.isNotifierProperty;
    }

    public void setNotifierProperty(boolean isNotifier) {
        this.isNotifierProperty = isNotifier;
    }

    public Object getOriginalValue() {
        return originalValue_;
    }

    /**
     * Set valueType before calling this, otherwise a user list is stored as is without being
     * copied. For USER values the list is copied, so adding or removing entries on the live list
     * leaves the snapshot intact. The user maps themselves are shared, though, so editing a map
     * shows in both. A null value with the USER type is stored as null.
     */
    public void setOriginalValue(Object value) {
        // The cast to a List is unchecked at the element level, so a non-list USER value throws
        // ClassCastException here, while a list holding wrong element types fails only when it is
        // later read.
        if (USER_VALUE_TYPE.equals(valueType) && value != null) {
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> userList = (List<Map<String, Object>>) value;
            List<Map<String, Object>> originalValue = new ArrayList<>();

            for (Map<String, Object> userProperty : userList) {
                originalValue.add(userProperty);
            }
            originalValue_ = originalValue;
        } else {
            originalValue_ = value;
        }
    }

    /**
     * This checks if the property is empty based on the value type. Strings and dates count as empty when
     * null or their text is empty, user lists when null or without entries; other types are never empty.
     */
    public boolean isEmpty() {
        // Switching on a null String throws NullPointerException, so valueType must be set before
        // this is called.
        switch (valueType) {
            case STRING_VALUE_TYPE:
                return getValue() == null || TextUtils.isEmpty(getValue().toString());
            case DATE_VALUE_TYPE:
                // Relies on the date helper's text form, so a non-null date value still counts as
                // empty when that helper renders it as empty text.
                return getValue() == null || TextUtils.isEmpty(BTUtils.getDatePropertyValueAsString(getValue()));
            case USER_VALUE_TYPE:
                return getValue() == null || ((List<Object>) getValue()).size() == 0;
            default:
                return false;
        }
    }

    /**
     * Compares the current value with the original value. Users are compared by name, or by email
     * when they have no name.
     *
     * @return true if the value differs from the original value.
     */
    public boolean hasChanged() {
        // Null cases are settled first: two nulls mean unchanged and one null means changed. This
        // is why the type branches below only ever see non-null values.
        if (getValue() == null && getOriginalValue() == null) {
            return false;
        } else if (getValue() == null || getOriginalValue() == null) {
            return true;
        }

        // Only STRING, DATE and USER are compared; every other type goes to the default branch and
        // returns false.
        switch (valueType) {
            case STRING_VALUE_TYPE:
                return !getValue().equals(getOriginalValue());
            case DATE_VALUE_TYPE:
                return !getValue().equals(getOriginalValue());
            case USER_VALUE_TYPE:
            {
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> value = (List<Map<String, Object>>) getValue();

                @SuppressWarnings("unchecked")
                List<Map<String, Object>> originalValue = (List<Map<String, Object>>) getOriginalValue();

                List<String> names = new ArrayList<>();
                List<String> originalNames = new ArrayList<>();

                // A different number of users means changed, without looking at the entries.
                if (originalValue.size() != value.size()) {
                    return true;
                }

                // Keys each user by name and falls back to email only when the name is missing, so
                // users with names are matched on the name alone.
                for (Map<String, Object> user : value) {
                    String name = (String) user.get("name");
                    if (name == null) {
                        name = (String) user.get("email");
                    }
                    names.add(name);
                }

                for (Map<String, Object> user : originalValue) {
                    String name = (String) user.get("name");
                    if (name == null) {
                        name = (String) user.get("email");
                    }
                    originalNames.add(name);
                }

                // With equal sizes, a change is reported only when an original key is missing from
                // the current keys, and order does not matter. For example, [Ann, Bob] against
                // [Bob, Ann] is unchanged, while [Ann, Bob] against [Ann, Cy] is changed because
                // Bob is missing.
                for (String name : originalNames) {
                    if (!names.contains(name)) {
                        return true;
                    }
                }

                return false;
            }
            default:
                return false;
        }
    }

    /**
     * Converts the metadata property info object to the property value param object for updating property values
     */
    public BTPropertyValueParam getPropertyValueParam() {
        // Has the same valueType precondition as isEmpty.
        switch (valueType) {
            case STRING_VALUE_TYPE:
                // Sends the text form, so the value must be non-null here.
                return new BTPropertyValueParam(getPropertyId(), getValue().toString());
            case DATE_VALUE_TYPE:
                // Dates pass through in whatever form the value holds.
                return new BTPropertyValueParam(getPropertyId(), getValue());
            case USER_VALUE_TYPE:
            {
                // Users are sent as IdString wrappers built from each map's entryId, one per user,
                // so two user maps give two IdString objects. Names and emails are not sent.
                List<IdString> userIds = new ArrayList<>();

                @SuppressWarnings("unchecked")
                List<Map<String, Object>> userList = (List<Map<String, Object>>) getValue();

                for (Map<String, Object> user : userList) {
                    userIds.add(new IdString((String) user.get("entryId")));
                }

                return new BTPropertyValueParam(getPropertyId(), userIds);
            }
            default:
                // Other value types give null, so callers must handle a missing parameter.
                return null;
        }
    }

    static {
        // Runs once when the class loads, before any code can read PROPERTY_TO_HIDE. The
        // included-flag id is added first, then the other fixed ids.
        PROPERTY_TO_HIDE.add(PROPERTY_ID_IS_INCLUDED);

        PROPERTY_TO_HIDE.add("59496726040fc85d2b4181be");
        PROPERTY_TO_HIDE.add("57f3fb8efa3416c06701d615");
        PROPERTY_TO_HIDE.add("57f3fb8efa3416c06701d60c");
        PROPERTY_TO_HIDE.add("5ace8269c046ad612c65a0bb");
        PROPERTY_TO_HIDE.add("57f3fb8efa3416c06701d626");
        PROPERTY_TO_HIDE.add("57f3fb8efa3416c06701d627");
        PROPERTY_TO_HIDE.add("57f3fb8efa3416c06701d628");
    }

    /**
     * A non-static inner class, so each instance also keeps a reference to its enclosing
     * BTMetadataPropertyInfo. It wraps one entryId for BTPropertyValueParam.
     */
    class IdString {
        private String id;

        public IdString(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
