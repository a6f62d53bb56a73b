package com.ixbetor.app.models;

import com.ixbetor.app.graphics.gen.BTGLMateConnector;

import java.util.ArrayList;

/**
 * A copy of info from a BTGLMateConnector that consists simply of java types.
 *
 * On the java side this class is more navigable than the native one, which
 * uses primitive arrays and can only return one thing at a time.
 */
public class BTMateConnector {
    private final String connectorId_;
    private final String occurrencePath_;
    private final String entityId_;
    private final String inferenceId_;
    private final boolean isFromPartStudio_;
    private final ArrayList<String> featureIds_;
    private final String bodyId_;

    /**
     * Copies the connector's info and deletes the native connector.
     */
    public BTMateConnector(final BTGLMateConnector connector)
    {
        // Null is rejected before any native call is made.
        if (connector == null)
        {
            throw new RuntimeException("Cannot create BTMateConnector from a null BTGLMateConnector");
        }

        connectorId_ = connector.connectorId();
        occurrencePath_ = connector.getOccurrencePath();
        entityId_ = connector.getEntityId();
        inferenceId_ = connector.getInferenceId();
        isFromPartStudio_ = connector.getIsFromPartStudio();
        // Copied into a new list so it does not depend on the native object after delete().
        featureIds_ = new ArrayList<>(connector.getFeatureIds());
        bodyId_ = connector.getBodyId();
        // Must come after every field has been read. The caller's connector must not be used after
        // this.
        connector.delete();
    }

    public String getConnectorId()
    {
        return connectorId_;
    }

    public String getOccurrencePath()
    {
        return occurrencePath_;
    }

    public String getEntityId()
    {
        return entityId_;
    }

    public String getInferenceId()
    {
        return inferenceId_;
    }

    public boolean isFromPartStudio()
    {
        return isFromPartStudio_;
    }

    /**
     * Returns the internal list, so changes made by callers are visible here.
     */
    public ArrayList<String> getFeatureIds()
    {
        return featureIds_;
    }
    
    public String getBodyId()
    {
        return bodyId_;
    }
}
