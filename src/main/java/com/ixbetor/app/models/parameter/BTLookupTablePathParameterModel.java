package com.ixbetor.app.models.parameter;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterLookupTablePath;
import com.ixbetor.serialize.bsedit.BTParameterLookupTableEntry;
import com.ixbetor.serialize.bsedit.BTParameterLookupTableListEntry;
import com.ixbetor.serialize.bsedit.BTParameterSpec;
import com.ixbetor.serialize.bsedit.BTParameterSpecLookupTablePath;
import com.ixbetor.serialize.bsedit.BTStoredParameter;
import com.ixbetor.serialize.bsedit.BTStoredParameterLookupTablePath;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Wraps a lookup table path parameter. Its value maps each table name on the selected path to the
 * label chosen in that table.
 */
public class BTLookupTablePathParameterModel extends BTParameterModel implements Serializable {

    private transient BTParameterSpecLookupTablePath parameterSpec;
    private transient BTMParameterLookupTablePath messageObject;

    public BTLookupTablePathParameterModel(BTMParameterLookupTablePath messageObject){
        this.setMessageObject(messageObject);
    }

    @Override
    public BTParameterSpecLookupTablePath getParameterSpec() {
        return parameterSpec;
    }

    @Override
    public BTMParameterLookupTablePath getMessageObject() {
        return messageObject;
    }

    @Override
    public void setParameterSpec(BTParameterSpec parameterSpec) {
        this.parameterSpec = (BTParameterSpecLookupTablePath)parameterSpec;
    }

    @Override
    public void setMessageObject(BTMParameter messageObject) {
        this.messageObject = (BTMParameterLookupTablePath)messageObject;
    }


    public Map<String, String> getValue() {
        return messageObject.getValue();
    }

    public void setValue(Map<String, String> value) {
        messageObject.setValue(value);
    }


    /**
     * messageMap is the message object's live map, so this put changes the stored value before the
     * rebuild. The result starts again from the top table. Tables no longer on the selected path
     * are dropped, and a nested table whose stored label is not found falls back to its default
     * entry.
     */
    private Map<String, String> getNewMessageMap(String parameterId, String value) {
        Map<String, String> newValue = new HashMap<String, String>();
        Map<String, String> messageMap = this.getMessageObject().getValue();
        messageMap.put(parameterId, value);
        BTParameterLookupTableListEntry lookupTable = getParameterSpec().getLookupTable();
        final String lookupTableName = lookupTable.getName();
        String lookupEntryLabel =  messageMap.get(lookupTableName);
        createTheLookupTablePathList(findEntry(lookupTable.getEntries(), lookupEntryLabel, lookupTable.getDefaultIndex()), lookupTableName, messageMap, newValue);
        return newValue;
    }


    /**
     * This is a recursive algorithm that will build up a map of parameterId mapped to entry label for all selected
     * table entries starting at startEntry.  It will add the mapping from startEntryName and startEntry to the
     * result and recurse on any nested entries in startEntry.
     * @param startEntry the entry to start from
     * @param startEntryName the parameter id of the start entry
     * @param savedValues the currently stored labels keyed by parameter id
     * @param result the map the labels are added to
     */
    private void createTheLookupTablePathList(BTParameterLookupTableEntry startEntry, String startEntryName,
                                              Map<String, String> savedValues, Map<String, String> result) {
        // Each level adds its table name and chosen label. The recursion ends at the first entry
        // that is not a list entry.
        result.put(startEntryName, startEntry.getLabel());
        // If we have an entry that contains nested entries we must recurse upon them
        if (startEntry instanceof BTParameterLookupTableListEntry){
            BTParameterLookupTableListEntry listEntry = (BTParameterLookupTableListEntry)startEntry;
            String listEntryName = listEntry.getName();
            String listEntryLabel =  savedValues.get(listEntryName);
            createTheLookupTablePathList(findEntry(listEntry.getEntries(), listEntryLabel, listEntry.getDefaultIndex()), listEntryName, savedValues, result);
        }
    }


    /**
     * Returns the first entry whose label matches. A null or unknown wantedLabel falls back to
     * entries.get(defaultIndex), which throws if defaultIndex is out of range or the list is
     * empty. Each entry's label must be non-null.
     */
    public static BTParameterLookupTableEntry findEntry(List<BTParameterLookupTableEntry> entries, String wantedLabel, int defaultIndex) {
        for (BTParameterLookupTableEntry entry : entries) {
            if (entry.getLabel().equals(wantedLabel)) {
                return entry;
            }
        }
        return entries.get(defaultIndex);
    }

    /**
     * getNewMessageMap reads the stored labels to walk the path, so the clear must come after it.
     * The live map is then replaced in place and this model is posted on the bus.
     */
    public void addValue(String parameterId, String value) {
        Map<String, String> messageValue = getNewMessageMap(parameterId, value);
        this.messageObject.getValue().clear();
        this.messageObject.getValue().putAll(messageValue);
        BTApplication.bus.post(this);
    }

    @Override
    public BTStoredParameter buildStoredParameter() {
        // Only the parameter id is copied; the path value is not stored here.
        BTStoredParameterLookupTablePath params = new BTStoredParameterLookupTablePath();
        params.setParameterId(parameterSpec.getParameterId());
        return params;
    }

}
