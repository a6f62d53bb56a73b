/*
 * Shared base for reference-type parameter models. It holds the parameter message and its spec, a
 * list of insertables, a display name, and the current query data that lets entities be selected.
 * Subclasses supply the icon, and the part studio subclass also fills the query list that
 * setQueryData locks on. setQueryData rebuilds both the list and the node-id map in one
 * synchronized step and then, unless told not to, posts an update event on the application bus.
 */
package com.ixbetor.app.models.parameter;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTQueryDataUpdatedEvent;
import com.ixbetor.app.models.elements.BTPartStudioModel;
import com.ixbetor.app.rest.data.BTInsertable;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterQueryList;
import com.ixbetor.serialize.bsedit.BTParameterSpec;
import com.ixbetor.serialize.display.BTQueryData;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public abstract class BTParameterReferenceModelBase extends BTParameterModel implements Serializable {

    /**
     * Spec and message are transient, so Java serialization skips them and they are null after
     * deserialization until set again, while the query data, insertables and display name are
     * serialized.
     */
    transient BTParameterSpec parameterSpec;
    transient BTMParameter messageObject;
    protected transient BTMParameterQueryList queries_;
    protected List<BTCommonQueryData> queryData_ = new ArrayList<BTCommonQueryData>();
    /**
     * Indexes the same entries as queryData_ by node id, so the two are always cleared and filled
     * together.
     */
    protected Map<String, BTCommonQueryData> queryDataMap_ = new HashMap<String, BTCommonQueryData>();
    String displayName_;
    List<BTInsertable> insertableList_ = new ArrayList<BTInsertable>();
    BTPartStudioModel model_;
    BTMParameterQueryList queryList_;

    public BTParameterReferenceModelBase() {

    }

    public BTParameterReferenceModelBase(BTMParameter parameter) {
        setMessageObject(parameter);
    }

    @Override
    public BTParameterSpec getParameterSpec() {
        return parameterSpec;
    }

    @Override
    public BTMParameter getMessageObject() {
        return messageObject;
    }

    @Override
    public void setParameterSpec(BTParameterSpec spec) {
        this.parameterSpec = spec;
    }

    @Override
    public void setMessageObject(BTMParameter parameter) {
        this.messageObject = parameter;
    }

    public List<BTInsertable> getInsertableList() {
        return insertableList_;
    }

    public void addInsertable(BTInsertable insertable) {
        insertableList_.add(insertable);
    }

    /**
     * Set query data so that entities can be selected. Only BTPartStudioQueryData entries are kept.
     *
     * @param queryData - the data to be set
     * @param noEvent  - if set to true no event will be posted, if false an event indicating the data was updated will be posted
     */
    public void setQueryData(List<? extends BTSerializableMessage> queryData, boolean noEvent) {
        // Locks on the query list object so concurrent rebuilds of queryData_ and queryDataMap_
        // cannot interleave.
        synchronized (queries_){
            // A null list logs a warning and keeps the previous data, with no event posted.
            if (null == queryData) {
                Timber.w("Null passed to setQueryData()!");
            } else {
                queryData_.clear();
                queryDataMap_.clear();
                // Only part studio query data is kept, and other query data subclasses are skipped
                // silently. If two entries share a node id, the list keeps both while the map
                // keeps the later one.
                for (BTSerializableMessage queryDatum : queryData) {
                    if (queryDatum instanceof BTQueryData) {
                        if (queryDatum instanceof BTPartStudioQueryData) {
                            BTCommonQueryData data = new BTCommonQueryData((BTQueryData)queryDatum);
                            queryData_.add(data);
                            queryDataMap_.put(data.getNodeId(), data);
                        }
                    } else {
                        // A message that is not query data at all stops the loop: entries added so
                        // far stay, the rest are dropped, and no event is posted.
                        Timber.e("Unrecognized query data type " + queryDatum.getClass().getName());
                        return;
                    }
                }
                // Posted only after both collections are fully rebuilt, so listeners see the new
                // data.
                if (!noEvent){
                    BTApplication.bus.post(new BTQueryDataUpdatedEvent());
                }
            }
        }
    }

    /**
     * Drawable resource id shown for this reference kind; each subclass returns its own.
     */
    public abstract int getIcon();

    public String getDisplayName() {
        return displayName_;
    }

    public void setDisplayName(String key) {
        displayName_ = key;
    }
}
