/*
 * Carries one boolean flag on top of the inherited sketch evaluation message fields and serializes
 * it with them. The setter accepts either value and, like the inherited setters overridden here,
 * returns the concrete BTUiSketchGetConstraintGraphCall for chaining. clone fills a new instance
 * through copyData under serializing construction mode. readData reads this class's section and
 * then the four ancestor sections, resetting any ancestor the stream lacks when sections are
 * tagged. writeData writes the flag only when it is true or in export mode, then passes the
 * ancestor fields to GBTUiSketchEvaluationMessage.
 */
package com.ixbetor.serialize.ui.sketch.gen;

/**
 * Abstract: clone and the setters create or cast to BTUiSketchGetConstraintGraphCall, so concrete
 * instances are expected to be that subclass.
 */
public abstract class GBTUiSketchGetConstraintGraphCall extends com.ixbetor.serialize.ui.sketch.BTUiSketchEvaluationMessage 
{

    public static final String SUPPORTSCONSOLIDATEDCONSTRAINTS = "supportsConsolidatedConstraints";
    /**
     * Public only; the stream calls below use the positional index 0 instead.
     */
    public static final int FIELD_INDEX_SUPPORTSCONSOLIDATEDCONSTRAINTS = 2441216;

    /**
     * Field names mapped to the names used when exporting
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    /**
     * Inherits the parent's export names and adds this flag under its own name; the wrapped map
     * rejects later changes.
     */
    static
    {
    	java.util.Map<String, String> mutableFieldNamesMap = new java.util.HashMap<String, String>();

    	mutableFieldNamesMap.putAll(com.ixbetor.serialize.ui.sketch.BTUiSketchEvaluationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
    	mutableFieldNamesMap.put("supportsConsolidatedConstraints", "supportsConsolidatedConstraints");
    	FIELD_NAMES_TO_EXPORT_FIELD_NAMES =
    		java.util.Collections.unmodifiableMap(mutableFieldNamesMap);
    }

    /**
     * false is both the declared default and the value writeData omits.
     */
    private boolean supportsConsolidatedConstraints_ = false;
    public boolean getSupportsConsolidatedConstraints()
    {
        return supportsConsolidatedConstraints_;
    }

    /**
     * Unlike the string setters there is no check, since a primitive boolean cannot be null.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchGetConstraintGraphCall setSupportsConsolidatedConstraints(boolean value)
    {
        supportsConsolidatedConstraints_ = value;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchGetConstraintGraphCall)this;
    }
                                                                                                        
    /**
     * Overridden only for the narrower return type; the superclass holds and checks the value.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchGetConstraintGraphCall setSketchFeatureId(java.lang.String value)
    {
        super.setSketchFeatureId( value);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchGetConstraintGraphCall)this;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchGetConstraintGraphCall setEditDescription(java.lang.String value)
    {
        super.setEditDescription( value);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchGetConstraintGraphCall)this;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchGetConstraintGraphCall setElementId(java.lang.String value)
    {
        super.setElementId( value);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchGetConstraintGraphCall)this;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchGetConstraintGraphCall setMessageId(java.lang.String value)
    {
        super.setMessageId( value);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchGetConstraintGraphCall)this;
    }

    /**
     * The new object is built and filled inside serializing construction mode, which the
     * try-with-resources closes again even if copyData throws.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchGetConstraintGraphCall clone()
    {
        try (com.ixbetor.serialize.util.BTConstructionMode constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.ui.sketch.BTUiSketchGetConstraintGraphCall newObj = new com.ixbetor.serialize.ui.sketch.BTUiSketchGetConstraintGraphCall();

    		newObj.copyData(this);
    		return newObj;
        }
    }

    /**
     * Ancestor data is copied first through super; the cast throws ClassCastException if bsm is
     * not a GBTUiSketchGetConstraintGraphCall.
     */
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage bsm)
    {
   		super.copyData(bsm);

    	GBTUiSketchGetConstraintGraphCall fromObj = (GBTUiSketchGetConstraintGraphCall)bsm;

    	supportsConsolidatedConstraints_ = fromObj.supportsConsolidatedConstraints_;
    }

    public void readData(com.ixbetor.serialize.util.BTInputStream msgInput) throws java.io.IOException
    {
        // This class's own section always comes first, before any ancestor section.
        readDataNonpolymorphic(msgInput, this);
        if (msgInput.supportsFlexibleBaseClasses())
        {
            // The flags remember which ancestor sections were present so absent ones get defaults
            // after the loop.
            boolean uiSketchEvaluationMessageVisited = false;
            boolean uiSketchMessageVisited = false;
            boolean uiClientEditElementMessageVisited = false;
            boolean uiElementMessageVisited = false;

            while (true)
            {
                // Loops until enterClass returns 0; each other id picks the ancestor reader for
                // the next section, in whatever order the stream holds them.
                int mode = msgInput.enterClass();
                if (mode == 0)
                {
                    break;
                }
                switch (mode)
                {
               		case 590:
                    {
                        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEvaluationMessage.readDataNonpolymorphic(msgInput, this);
                        uiSketchEvaluationMessageVisited = true;
                        break;
                    }                    
               		case 603:
                    {
                        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(msgInput, this);
                        uiSketchMessageVisited = true;
                        break;
                    }                    
               		case 297:
                    {
                        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(msgInput, this);
                        uiClientEditElementMessageVisited = true;
                        break;
                    }                    
               		case 12:
                    {
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(msgInput, this);
                        uiElementMessageVisited = true;
                        break;
                    }                    
                    // A section whose id is not listed is closed unread and the loop moves on.
                    default:
                    {
                        msgInput.exitClass();
                        break;                    
                    } 
                }
            }
            // Resetting unseen ancestors keeps stale values from an earlier read out of a reused
            // object.
            if (!uiSketchEvaluationMessageVisited)
            {
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEvaluationMessage.initNonpolymorphic(this);
            }
            if (!uiSketchMessageVisited)
            {
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.initNonpolymorphic(this);
            }
            if (!uiClientEditElementMessageVisited)
            {
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!uiElementMessageVisited)
            {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Untagged streams hold the ancestor sections in this fixed order, which must match
            // how they were written.
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEvaluationMessage.readDataNonpolymorphic(msgInput, this);
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(msgInput, this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(msgInput, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(msgInput, this);
        }
    }

    /**
     * A missing flag reads as false, the same value writeData leaves out, so false round-trips
     * without being stored. exitClass then ends this class's section.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream msgInput, GBTUiSketchGetConstraintGraphCall instance)throws java.io.IOException
    {
        if (msgInput.enterField(com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchGetConstraintGraphCall.SUPPORTSCONSOLIDATEDCONSTRAINTS, 0, (byte) 0))
        {                                                           
            instance.supportsConsolidatedConstraints_ = msgInput.readBoolean();            
            msgInput.exitField();                                               
        }                                                                       
        else
        {
            instance.supportsConsolidatedConstraints_ = false;                                                     
        }                                                                       
                                                                                
        msgInput.exitClass();
    }

    /**
     * Resets only this class's flag, not ancestor fields.
     */
    protected static void initNonpolymorphic(GBTUiSketchGetConstraintGraphCall instance)
    {
	    instance.supportsConsolidatedConstraints_ = false;
    }

    public void writeData(com.ixbetor.serialize.util.BTOutputStream msgOutput) throws java.io.IOException
    {
        writeDataNonpolymorphic(msgOutput, this, false);
    }

    /**
     * Called with writingSuperClassFields true from a subclass, it opens its section with id 596;
     * the top-level call from writeData opens none here but closes one extra section at the end.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream msgOutput, GBTUiSketchGetConstraintGraphCall instance, boolean writingSuperClassFields)throws java.io.IOException
    {
        if (writingSuperClassFields)
        {
            msgOutput.enterClass(596);
        }
        // Only a true flag is written outside export mode; in export mode false is written too.
        if ( !(instance.supportsConsolidatedConstraints_ == false) || msgOutput.isExportMode() )
        {
            msgOutput.enterField(com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchGetConstraintGraphCall.SUPPORTSCONSOLIDATEDCONSTRAINTS, 0, (byte) 0);
                  msgOutput.writeBoolean(instance.supportsConsolidatedConstraints_);
            msgOutput.exitField();
        }

        // Closes this section before GBTUiSketchEvaluationMessage writes the ancestor fields with
        // writingSuperClassFields set.
        msgOutput.exitClass();

        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEvaluationMessage.writeDataNonpolymorphic(msgOutput, instance, true);
        if ( !writingSuperClassFields )
        {
            msgOutput.exitClass();
        }
    }

    /**
     * Compare the fields of a message against another message (including all fields
     * of the superclass message fields)
     */
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage right)
    {
		if (this == right)
		{
			return true;
		}
		// Ancestor fields are compared first; the cast below throws ClassCastException if right is
		// not a GBTUiSketchGetConstraintGraphCall.
		if (!super.deepEquals(right))
		{
			return false;
		}
		GBTUiSketchGetConstraintGraphCall obj = (GBTUiSketchGetConstraintGraphCall)right;
		if (!(supportsConsolidatedConstraints_ == obj.supportsConsolidatedConstraints_))
		{
			return false;
		}
		return true;
    }

}
