/*
 * Base for element models that wrap a document element service, which is kept out of
 * serialization. The constructor that takes a service registers with it and shows the loading
 * screen. The other methods pass through to the service, and most of them return null or do
 * nothing when no service is set.
 */
package com.ixbetor.app.models.elements;

import com.ixbetor.app.services.BTDocumentElementService;
import com.ixbetor.app.services.BTWebsocketCancelableCallback;

import java.io.Serializable;

public abstract class BTElementModel implements Serializable
{
    protected BTElementModel(BTDocumentElementService service) {
        service_ = service;
        // Registration happens here, so each model built from a service is already registered.
        service_.registerAndShowLoadingScreen();
    }


    /**
     * Empty constructor.
     */
    public BTElementModel() {}

    /**
     * Return the element id of the service, or null if there is none.
     */
    public String getElementId()
    {
        if (service_ == null || service_.getElementId() == null) {
            return null;
        }
        else {
            return service_.getElementId();
        }
    }

    /**
     * Registers the incoming callback with the service.
     */
    public void reactivate(BTWebsocketCancelableCallback handler) {
        if (service_ != null) {
            service_.register(handler);
        }
    }

    public void close() {
    }

    public BTDocumentElementService getService()
    {
        return service_;
    }

    /**
     * Unlike the other methods this one does not check for null, so it needs a service to be set.
     */
    public void updateServiceConfigurationId(String configurationId)
    {
        getService().updateConfigurationId(configurationId);
    }

    // Not serialized.
    private transient BTDocumentElementService service_;
}
