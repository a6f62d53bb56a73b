/*
 * Holds an ordered list of configuration parameters and moves it through stream-based
 * serialization. readData and writeData delegate to static nonpolymorphic helpers that take the
 * object as an argument and work on the one private list field. An empty list is left out of the
 * stream unless the output is in export mode, and reading an absent field yields a fresh empty
 * list, so emptiness survives a round trip. clone builds a concrete instance and fills it through
 * copyData, and deepEquals compares the list element by element.
 */
package com.ixbetor.serialize.partstudio.gen;

import com.ixbetor.serialize.bsedit.BTMConfigurationParameter;
import com.ixbetor.serialize.partstudio.BTConfigurationParameterList;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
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

@SuppressWarnings("all")
public abstract class GBTConfigurationParameterList extends BTAbstractSerializableMessage {
    public static final String CONFIGURATIONPARAMETERS = "configurationParameters";
    public static final int FIELD_INDEX_CONFIGURATIONPARAMETERS = 11567104;
    /**
     * Built once in the static block from the base class's entries plus an identity entry for
     * configurationParameters, then wrapped so it cannot be changed.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * The setter and the read and init helpers never leave this null, which the writer and
     * deepEquals rely on when they call size().
     */
    private List<BTMConfigurationParameter> configurationParameters_ = new java.util.ArrayList<>();
    
    static {
        Map<String, String> fieldNamesToExportFields = new HashMap<String, String>();
        fieldNamesToExportFields.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFields.put("configurationParameters", "configurationParameters");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFields);
    }
    
    public List<BTMConfigurationParameter> getConfigurationParameters() { return configurationParameters_; }
    
    /**
     * Sets the configurationParameters for this object and returns it.
     * @param configurationParameters_ the value to set
     */
    public BTConfigurationParameterList setConfigurationParameters(final List<BTMConfigurationParameter> configurationParameters_) {
        if (configurationParameters_ == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Stores the caller's list itself, not a copy, so the caller's later edits show up here,
        // and the getter likewise hands out this live list.
        this.configurationParameters_ = configurationParameters_;
        return (BTConfigurationParameterList) this;
        
    }
    
    
    @Override
    public BTConfigurationParameterList clone() {
        // The construction mode covers only creating and filling the clone; try-with-resources
        // closes it when the block exits, even if copyData throws.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()){
            BTConfigurationParameterList clone = new BTConfigurationParameterList();
            clone.copyData(this);
            return clone;
        }
        
    }
    
    @Override
    public void copyData(BTSerializableMessage src) {
        // The cast requires src to be a GBTConfigurationParameterList, otherwise a
        // ClassCastException is thrown.
        this.configurationParameters_  = cloneList(((GBTConfigurationParameterList) src).configurationParameters_);
        
        
    }
    
    @Override
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);
        // After this class's own fields, any further class sections are entered and exited unread
        // until enterClass returns 0.
        if (in.supportsFlexibleBaseClasses()) {
            for (int remainingFieldCode = in.enterClass(); remainingFieldCode != 0; remainingFieldCode = in.enterClass()) {
                in.exitClass();
            }
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream in, GBTConfigurationParameterList result) throws IOException  {
        // When the field is absent, the else branch installs a new empty list, so a list the
        // writer left out reads back as empty rather than keeping older contents.
        if (in.enterField(CONFIGURATIONPARAMETERS, 0, (byte) 9)) {
            int length = (int)in.enterArray();
            // The stored array length sizes the list; for a length of 3, three elements are read
            // in order, each inside its own enterObject and exitObject pair.
            final List<BTMConfigurationParameter> configurationParameters = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                in.enterObject();
                BTMConfigurationParameter configurationParameters_element = in.readPolymorphic(BTMConfigurationParameter.class, true);
                in.exitObject();
                configurationParameters.add(configurationParameters_element);
            }
            result.configurationParameters_ = configurationParameters;
            in.exitArray();
            in.exitField();
        } else {
            result.configurationParameters_ = new java.util.ArrayList<>();
        }
        in.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTConfigurationParameterList result) {
        result.configurationParameters_  = new java.util.ArrayList<>();
        
    }
    
    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTConfigurationParameterList msg, boolean writeBaseClassTokens) throws IOException {
        if (writeBaseClassTokens) {
            // Only when the caller asks for base-class tokens is the class section opened here,
            // with the tag 2824.
            out.enterClass(2824);
        }
        final boolean isExporting = out.isExportMode();
        // A non-empty list is always written; an empty one gives no field normally but a
        // zero-length array in export mode.
        if ((((msg.configurationParameters_ != null) && !msg.configurationParameters_.isEmpty()) || isExporting)) {
            out.enterField(CONFIGURATIONPARAMETERS, 0, (byte) 9);
            final int configurationParameters_length = msg.configurationParameters_.size();
            out.enterArray(configurationParameters_length);
            for (int k = 0; k < configurationParameters_length; k++) {
                out.enterObject(true);
                BTMConfigurationParameter configurationParameters_el = msg.configurationParameters_.get(k);
                out.writePolymorphic(configurationParameters_el);
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        out.exitClass();
        // With writeBaseClassTokens false, as writeData passes, no enterClass is written here yet
        // exitClass is called twice in all.
        if (!writeBaseClassTokens) {
            out.exitClass();
        }
    }
    
    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) {
            return true;
        } else if (super.deepEquals(other) == false) {
            return false;
        }
        GBTConfigurationParameterList t = (GBTConfigurationParameterList) other;
        final int configurationParametersLength = t.configurationParameters_.size();
        // Different sizes mean unequal; otherwise elements are compared by position, with null
        // matching only null, so [a, b] equals [b, a] only if a and b deep-equal each other.
        if (configurationParameters_.size() != configurationParametersLength) {
            return false;
        }
        for (int i = 0; i < configurationParametersLength; i++) {
            BTMConfigurationParameter configurationParameters_component = configurationParameters_.get(i);
            BTMConfigurationParameter t_configurationParameters_component = t.configurationParameters_.get(i);
            if (configurationParameters_component == null) {
                if (t_configurationParameters_component != null) {
                    return false;
                }
            } else if (configurationParameters_component.deepEquals(t_configurationParameters_component) == false) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Subclass flagged through isUnknownClass whose deepEquals uses identity only, so two separate
     * instances, even a clone and its source, never compare equal.
     */
    public static final class Unknown2824 extends BTConfigurationParameterList {
        @Override
        public Unknown2824 clone() {
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()){
                Unknown2824 clone = new Unknown2824();
                clone.copyData(this);
                return clone;
            }
            
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }
        
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
        
    }
    
}
