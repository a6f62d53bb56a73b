/*
 * Holds a UI response carrying a map of parameter names to BTFSValue, an error enum and a list of
 * import names, and moves them through BTInputStream and BTOutputStream. Writing emits this
 * class's fields as one section, then hands the same object to the GBTUiClientEditElementMessage
 * writer as a superclass section. Reading takes this class's fields first, then the base sections,
 * either as tagged sections or in a fixed order. Setters reject null and return the concrete
 * BTUiContextConfigurationInfoResponse for chaining, while copyData, clone and deepEquals keep
 * copies and comparisons in step with the same three fields.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.fsvalue.BTFSValue;
import com.ixbetor.serialize.ui.BTUiContextConfigurationInfoResponse;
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

/**
 * Generated serializable message. Setters return the concrete type so they can be chained:
 *
 * BTUiContextConfigurationInfoResponse obj = new BTUiContextConfigurationInfoResponse()
 *  .setElementId(id)
 *  .setMessageId(id)
 *  .setEditDescription(description)
 *
 */
public abstract class GBTUiContextConfigurationInfoResponse extends BTUiClientEditElementMessage
{
    /** Current values of the context configuration parameters (required) */
    private Map<String, BTFSValue> contextConfigurationParameters_ = new HashMap<>();
    /**
     * Field name passed to enterField on both read and write, and added to
     * FIELD_NAMES_TO_EXPORT_FIELD_NAMES mapped to itself.
     */
    public static final String CONTEXTCONFIGURATIONPARAMETERS = "contextConfigurationParameters";
    public static final int FIELD_INDEX_CONTEXTCONFIGURATIONPARAMETERS = 11460608;

    /** The error of the response (required) */
    private GBTErrorStringEnum error_ = GBTErrorStringEnum.NO_ERROR;
    public static final String ERROR = "error";
    public static final int FIELD_INDEX_ERROR = 11460609;

    /** The names of updated imports that have errors. */
    private List<String> errorUpdatedImports_ = new ArrayList<>();
    public static final String ERRORUPDATEDIMPORTS = "errorUpdatedImports";
    public static final int FIELD_INDEX_ERRORUPDATEDIMPORTS = 11460610;

    /**
     * Getter for contextConfigurationParameters
     */
    public Map<String,BTFSValue> getContextConfigurationParameters()
    {
        // Returns the live map, so changes made through it land directly in this message and in
        // what writeData emits next.
        return contextConfigurationParameters_;
    }

    /**
     * Setter for contextConfigurationParameters
     */
    public BTUiContextConfigurationInfoResponse setContextConfigurationParameters(Map<String,BTFSValue> contextConfigurationParameters)
    {
        // Null is refused because deepEquals calls size() on this map without a null check.
        if (contextConfigurationParameters == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The caller's map is stored by reference, so later changes the caller makes to it show up
        // in this message.
        this.contextConfigurationParameters_ = contextConfigurationParameters;
        // The cast works only when the runtime object is a BTUiContextConfigurationInfoResponse or
        // a subclass of it; any other subclass of this abstract type gets a ClassCastException
        // here.
        return (BTUiContextConfigurationInfoResponse)this;
    }

    /**
     * Getter for error
     */
    public GBTErrorStringEnum getError()
    {
        return error_;
    }

    /**
     * Setter for error
     */
    public BTUiContextConfigurationInfoResponse setError(GBTErrorStringEnum error)
    {
        if (error == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.error_ = error;
        return (BTUiContextConfigurationInfoResponse)this;
    }

    /**
     * Getter for errorUpdatedImports
     */
    public List<String> getErrorUpdatedImports()
    {
        return errorUpdatedImports_;
    }

    /**
     * Setter for errorUpdatedImports
     */
    public BTUiContextConfigurationInfoResponse setErrorUpdatedImports(List<String> errorUpdatedImports)
    {
        if (errorUpdatedImports == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.errorUpdatedImports_ = errorUpdatedImports;
        return (BTUiContextConfigurationInfoResponse)this;
    }

    /**
     * Only narrows the return type so chained setters keep the concrete type.
     */
    @Override
    public BTUiContextConfigurationInfoResponse setEditDescription( String editDescription )
    {
        super.setEditDescription(editDescription);
        return (BTUiContextConfigurationInfoResponse)this;
    }

    @Override
    public BTUiContextConfigurationInfoResponse setElementId(java.lang.String elementId_) {
        super.setElementId(elementId_);
        return (BTUiContextConfigurationInfoResponse)this;
    }

    @Override
    public BTUiContextConfigurationInfoResponse setMessageId(java.lang.String messageId_) {
        super.setMessageId(messageId_);
        return (BTUiContextConfigurationInfoResponse)this;
    }

    @Override
    public BTUiContextConfigurationInfoResponse clone() {
        BTUiContextConfigurationInfoResponse other;
        // The new instance is built and filled while the BTConstructionMode returned by
        // setSerializing() is open; try-with-resources closes it on exit, even if copyData throws.
        try ( BTConstructionMode ignore = BTConstructionMode.setSerializing() ) {
            other = new BTUiContextConfigurationInfoResponse();
            other.copyData(this);
        }
        return other;
    }

    @Override
    public void copyData(BTSerializableMessage inOther) {
        super.copyData(inOther);
        GBTUiContextConfigurationInfoResponse other = (GBTUiContextConfigurationInfoResponse) inOther;
        // cloneMap gives this copy its own map; the enum is a shared constant, and the list is
        // rebuilt so adding to or removing from either copy's list leaves the other unchanged.
        this.contextConfigurationParameters_ = cloneMap(other.contextConfigurationParameters_);
        this.error_ = other.error_;
        this.errorUpdatedImports_ = new java.util.ArrayList<>(other.errorUpdatedImports_);
    }

    @Override
    public void readData(BTInputStream in) throws java.io.IOException {
        // This class's section is read first because writeDataNonpolymorphic writes it before any
        // base-class section.
        readDataNonpolymorphic(in,this);
        // With flexible base classes, tagged sections are read until enterClass returns 0; tags
        // 297 and 12 go to the matching base reader and any other tag is skipped by exitClass. A
        // base section that never appears is reset by initNonpolymorphic so its fields do not keep
        // old values.
        if (in.supportsFlexibleBaseClasses()) {
            boolean readClientEdit = false;
            boolean readElement = false;
            int subClassTag;
            while ((subClassTag = in.enterClass()) != 0) {
                switch (subClassTag) {
                    case 297: // BTUiClientEditElementMessage
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        readClientEdit = true;
                        break;
                    case 12: // BTUiElementMessage
                        GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        readElement = true;
                        break;
                    default:
                        in.exitClass();
                }
            }
            if (!readClientEdit) {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!readElement) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes the stream must hold the client-edit section followed
            // by the element section in exactly this order.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiContextConfigurationInfoResponse o) throws java.io.IOException {
        // enterField reports whether the field is present. Each entry is an object with a string
        // "key" and a polymorphic "value"; if a key repeats, put keeps the later value. An absent
        // field yields an empty map, which matches the writer skipping an empty map outside export
        // mode.
        if (in.enterField(CONTEXTCONFIGURATIONPARAMETERS, 0, (byte) 10))
        {
            int contextConfigurationParametersSize_ = in.enterArray();
            java.util.Map<java.lang.String,com.ixbetor.serialize.fsvalue.BTFSValue> contextConfigurationParameters_ = new java.util.HashMap<>();
            for (int i = 0; i < contextConfigurationParametersSize_; i++)
            {
                in.enterObject();
                in.enterField("key",-1,(byte) -1);
                java.lang.String contextConfigurationParametersKey_ = in.readString();
                in.exitField();
                in.enterField("value",-1,(byte) -1);
                in.enterObject();
                com.ixbetor.serialize.fsvalue.BTFSValue contextConfigurationParametersValue_ = in.readPolymorphic(com.ixbetor.serialize.fsvalue.BTFSValue.class, true);
                in.exitObject();
                in.exitField();
                in.exitObject();
                contextConfigurationParameters_.put(contextConfigurationParametersKey_,contextConfigurationParametersValue_);
            }
            o.contextConfigurationParameters_ = contextConfigurationParameters_;
            in.exitArray();
            in.exitField();
        }
        else
        {
            o.contextConfigurationParameters_ = new java.util.HashMap<>();
        }
        // readEnum is given UNKNOWN as its fallback; an absent field restores NO_ERROR, the same
        // default the field starts with.
        if (in.enterField(ERROR, 1, (byte) 3))
        {
            o.error_ = in.readEnum(GBTErrorStringEnum.values(), GBTErrorStringEnum.UNKNOWN, false);
            in.exitField();
        }
        else
        {
            o.error_ = com.ixbetor.serialize.display.gen.GBTErrorStringEnum.NO_ERROR;
        }
        // The list is pre-sized from the array length read from the stream; an absent field yields
        // an empty list.
        if (in.enterField(ERRORUPDATEDIMPORTS, 2, (byte) 9))
        {
            int errorUpdatedImportsSize_ = in.enterArray();
            java.util.List<java.lang.String> errorUpdatedImports_ = new java.util.ArrayList<>(errorUpdatedImportsSize_);
            for (int i = 0; i < errorUpdatedImportsSize_; i++)
            {
                java.lang.String errorUpdatedImportsElement_ = in.readString();
                errorUpdatedImports_.add(errorUpdatedImportsElement_);
            }
            o.errorUpdatedImports_ = errorUpdatedImports_;
            in.exitArray();
            in.exitField();
        }
        else
        {
            o.errorUpdatedImports_ = new java.util.ArrayList<>();
        }
        // Closes this class's section, so the caller's loop or base reads start at the next
        // section.
        in.exitClass();
    }

    /**
     * Applies the same defaults the reader uses for absent fields: empty map, NO_ERROR, empty
     * list.
     */
    protected static void initNonpolymorphic(GBTUiContextConfigurationInfoResponse o)
    {
        o.contextConfigurationParameters_ = new java.util.HashMap<>();
        o.error_ = com.ixbetor.serialize.display.gen.GBTErrorStringEnum.NO_ERROR;
        o.errorUpdatedImports_ = new java.util.ArrayList<>();
    }

    @Override
    public void writeData(BTOutputStream out) throws java.io.IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * When isSuperclass is true this call opens a section tagged 2798 for its own fields. When
     * false it opens none and relies on a section already open in the stream, which the final
     * exitClass closes.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiContextConfigurationInfoResponse o, boolean isSuperclass) throws java.io.IOException {
        if (isSuperclass) {
            out.enterClass(2798);
        }
        // Outside export mode an empty map is omitted, and the reader's absent branch gives back
        // an empty map. For example, {"a": v} is written as an array of size 1 holding one object
        // with key "a" and v as a polymorphic value.
        if ((o.contextConfigurationParameters_ != null && !o.contextConfigurationParameters_.isEmpty()) || out.isExportMode())
        {
            out.enterField(CONTEXTCONFIGURATIONPARAMETERS, 0, (byte) 10);
            out.enterArray(o.contextConfigurationParameters_.size());
            for (java.util.Map.Entry<java.lang.String,com.ixbetor.serialize.fsvalue.BTFSValue> entry_ : o.contextConfigurationParameters_.entrySet() )
            {
                out.enterObject(false);
                out.enterField("key",-1,(byte) -1);
                out.writeString(entry_.getKey());
                out.exitField();
                out.enterField("value",-1,(byte) -1);
                out.enterObject(true);
                out.writePolymorphic(entry_.getValue());
                out.exitObject();
                out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if (o.error_ != null || out.isExportMode())
        {
            out.enterField(ERROR, 1, (byte) 3);
            // Write ordinal if binary stream
            if (!out.isExportMode())
            {
                // The binary form stores the ordinal and UNKNOWN as -1, so reordering the enum
                // constants changes the encoding. Export mode stores the constant's name instead.
                out.writeInt32((o.error_ != com.ixbetor.serialize.display.gen.GBTErrorStringEnum.UNKNOWN) ? o.error_.ordinal() : -1);
            }
            else // write String name if export mode
            {
                out.writeString( (o.error_ == com.ixbetor.serialize.display.gen.GBTErrorStringEnum.UNKNOWN) ? "UNKNOWN" : o.error_.name());
            }
            out.exitField();
        }
        // As with the map, an empty list is written only in export mode.
        if ((o.errorUpdatedImports_ != null && !o.errorUpdatedImports_.isEmpty()) || out.isExportMode())
        {
            out.enterField(ERRORUPDATEDIMPORTS, 2, (byte) 9);
            out.enterArray(o.errorUpdatedImports_.size());
            for (int i = 0; i < o.errorUpdatedImports_.size(); i++)
            {
                out.writeString(o.errorUpdatedImports_.get(i));
            }
            out.exitArray();
            out.exitField();
        }
        // Closes this class's fields before the base class writes its own section, giving the
        // order that readData expects.
        out.exitClass();
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(out, o, true);
        if (!isSuperclass) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage inOther) {
        // The identity shortcut comes first; the cast below is reached only after super.deepEquals
        // has returned true.
        if (this == inOther) {
            return true;
        }
        if (!super.deepEquals(inOther)) {
            return false;
        }
        GBTUiContextConfigurationInfoResponse other = (GBTUiContextConfigurationInfoResponse) inOther;
        if (contextConfigurationParameters_.size() != other.contextConfigurationParameters_.size()) {
            return false;
        }
        // Since the sizes are already equal, finding every key of other in this map proves both
        // maps have the same keys. Values are then matched with deepEquals, with a null value
        // equal only to null.
        for (java.lang.String i : other.contextConfigurationParameters_.keySet()) {
            if (!contextConfigurationParameters_.containsKey(i)) {
                return false;
            }
            if (contextConfigurationParameters_.get(i) == null)
            {
                if (other.contextConfigurationParameters_.get(i) != null)
                {
                    return false;
                }
            }
            else if (!contextConfigurationParameters_.get(i).deepEquals(other.contextConfigurationParameters_.get(i)))
            {
                return false;
            }
        }
        // Enum constants are singletons, so a reference comparison is enough.
        if (error_ != other.error_) {
            return false;
        }
        // List equality is ordered, so ["a","b"] and ["b","a"] differ.
        if (!errorUpdatedImports_.equals(other.errorUpdatedImports_)) {
            return false;
        }
        return true;
    }

    /**
     * Unmodifiable map of every field name, including the base class's, to its export name; here
     * each of the three own names maps to itself.
     */
    public static final java.util.Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<String,String> baseMap = new java.util.HashMap<>();
        baseMap.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        baseMap.put(ERRORUPDATEDIMPORTS, ERRORUPDATEDIMPORTS);
        baseMap.put(CONTEXTCONFIGURATIONPARAMETERS, CONTEXTCONFIGURATIONPARAMETERS);
        baseMap.put(ERROR, ERROR);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(baseMap);
    }

}
