/*
 * Adds one string id to the inherited sketch evaluation message fields and serializes it together
 * with them. The setters chain and return the concrete BTUiSketchFinishInferencing, and the string
 * setter refuses null. clone copies through copyData under serializing construction mode. readData
 * takes this class's section first and then the four ancestor sections, either by id in any order
 * or in a fixed order. writeData writes the id only when it is non-empty or in export mode, then
 * hands off to GBTUiSketchEvaluationMessage.
 */
package com.ixbetor.serialize.ui.sketch.gen;

/**
 * Abstract: clone and the setters create or cast to BTUiSketchFinishInferencing, so concrete
 * instances are expected to be that subclass.
 */
public abstract class GBTUiSketchFinishInferencing extends com.ixbetor.serialize.ui.sketch.BTUiSketchEvaluationMessage 
{

    public static final String INFERENCESETID = "inferenceSetId";
    /**
     * Public only; the stream calls below pass the positional index 0 for this field.
     */
    public static final int FIELD_INDEX_INFERENCESETID = 2437120;

    /**
     * Field names mapped to the names used when exporting
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    /**
     * Copies the parent's export names, adds inferenceSetId under the same name, then wraps the
     * result so it cannot be modified.
     */
    static
    {
    	java.util.Map<String, String> mutableFieldNamesMap = new java.util.HashMap<String, String>();

    	mutableFieldNamesMap.putAll(com.ixbetor.serialize.ui.sketch.BTUiSketchEvaluationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
    	mutableFieldNamesMap.put("inferenceSetId", "inferenceSetId");
    	FIELD_NAMES_TO_EXPORT_FIELD_NAMES =
    		java.util.Collections.unmodifiableMap(mutableFieldNamesMap);
    }

    /**
     * Never null: the setter throws on null and the reader falls back to the empty string, which
     * deepEquals depends on when it calls equals.
     */
    private String inferenceSetId_ = "";
    public String getInferenceSetId()
    {
        return inferenceSetId_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchFinishInferencing setInferenceSetId(String value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        inferenceSetId_ = value;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchFinishInferencing)this;
    }
                                                                                                        
    /**
     * These overrides only narrow the return type so chained calls keep
     * BTUiSketchFinishInferencing; the superclass stores the value.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchFinishInferencing setSketchFeatureId(java.lang.String value)
    {
        super.setSketchFeatureId( value);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchFinishInferencing)this;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchFinishInferencing setEditDescription(java.lang.String value)
    {
        super.setEditDescription( value);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchFinishInferencing)this;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchFinishInferencing setElementId(java.lang.String value)
    {
        super.setElementId( value);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchFinishInferencing)this;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchFinishInferencing setMessageId(java.lang.String value)
    {
        super.setMessageId( value);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchFinishInferencing)this;
    }

    /**
     * Serializing construction mode stays open only while the new object is built and filled, and
     * try-with-resources closes it even if copyData throws.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchFinishInferencing clone()
    {
        try (com.ixbetor.serialize.util.BTConstructionMode constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.ui.sketch.BTUiSketchFinishInferencing newObj = new com.ixbetor.serialize.ui.sketch.BTUiSketchFinishInferencing();

    		newObj.copyData(this);
    		return newObj;
        }
    }

    /**
     * Superclass fields are copied before this one; the cast fails with ClassCastException when
     * bsm is of another type.
     */
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage bsm)
    {
   		super.copyData(bsm);

    	GBTUiSketchFinishInferencing fromObj = (GBTUiSketchFinishInferencing)bsm;

    	inferenceSetId_ = fromObj.inferenceSetId_;
    }

    public void readData(com.ixbetor.serialize.util.BTInputStream msgInput) throws java.io.IOException
    {
        readDataNonpolymorphic(msgInput, this);
        if (msgInput.supportsFlexibleBaseClasses())
        {
            // Each flag marks an ancestor section that was read, so the rest can be reset to
            // defaults afterwards.
            boolean uiSketchEvaluationMessageVisited = false;
            boolean uiSketchMessageVisited = false;
            boolean uiClientEditElementMessageVisited = false;
            boolean uiElementMessageVisited = false;

            while (true)
            {
                // A result of 0 means no further class sections; any other value selects which
                // ancestor reader handles the next section.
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
                    // An unrecognised section id is skipped by closing the section without reading
                    // it.
                    default:
                    {
                        msgInput.exitClass();
                        break;                    
                    } 
                }
            }
            // Unseen ancestors are reset so no value from an earlier read survives on a reused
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
            // In the fixed layout the ancestor sections are read in exactly this order, matching
            // the writer's sequence.
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEvaluationMessage.readDataNonpolymorphic(msgInput, this);
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(msgInput, this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(msgInput, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(msgInput, this);
        }
    }

    /**
     * An absent inferenceSetId becomes the empty string, the same value writeData leaves out, so
     * an empty id round-trips. The closing exitClass ends this class's section.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream msgInput, GBTUiSketchFinishInferencing instance)throws java.io.IOException
    {
        if (msgInput.enterField(com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchFinishInferencing.INFERENCESETID, 0, (byte) 7))
        {                                                           
            instance.inferenceSetId_ = msgInput.readString();            
            msgInput.exitField();                                               
        }                                                                       
        else
        {
            instance.inferenceSetId_ = "";                                                     
        }                                                                       
                                                                                
        msgInput.exitClass();
    }

    /**
     * Resets only this class's field, not any ancestor's.
     */
    protected static void initNonpolymorphic(GBTUiSketchFinishInferencing instance)
    {
	    instance.inferenceSetId_ = "";
    }

    public void writeData(com.ixbetor.serialize.util.BTOutputStream msgOutput) throws java.io.IOException
    {
        writeDataNonpolymorphic(msgOutput, this, false);
    }

    /**
     * When called for a subclass, writingSuperClassFields is true and the section is opened here
     * with id 595; the top-level call opens none here but closes one extra section at the end.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream msgOutput, GBTUiSketchFinishInferencing instance, boolean writingSuperClassFields)throws java.io.IOException
    {
        if (writingSuperClassFields)
        {
            msgOutput.enterClass(595);
        }
        // An empty id is omitted outside export mode; for example "" is skipped while "a" is
        // written.
        if ( !("".equals(instance.inferenceSetId_)) || msgOutput.isExportMode() )
        {
            msgOutput.enterField(com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchFinishInferencing.INFERENCESETID, 0, (byte) 7);
                  msgOutput.writeString(instance.inferenceSetId_);
            msgOutput.exitField();
        }

        // This class's section is closed before GBTUiSketchEvaluationMessage appends the ancestor
        // fields.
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
		// Ancestor comparison runs first; the following cast throws ClassCastException if right is
		// another type.
		if (!super.deepEquals(right))
		{
			return false;
		}
		GBTUiSketchFinishInferencing obj = (GBTUiSketchFinishInferencing)right;
		if (!(inferenceSetId_.equals(obj.inferenceSetId_)))
		{
			return false;
		}
		return true;
    }

}
