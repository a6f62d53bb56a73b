package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity;
import com.ixbetor.serialize.ui.sketch.BTUiSketchGetProjectionCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

public abstract class GBTUiSketchGetProjectionCall extends com.ixbetor.serialize.ui.sketch.BTUiSketchEvaluationMessage 
{

    public static final java.lang.String OBJECTTOPROJECT =  "objectToProject";
    public static final int FIELD_INDEX_OBJECTTOPROJECT = 2449408;

    public static final java.lang.String WANTMIDPOINT =  "wantMidpoint";
    public static final int FIELD_INDEX_WANTMIDPOINT = 2449409;

    public static final java.lang.String INCONTEXTENTITY =  "inContextEntity";
    public static final int FIELD_INDEX_INCONTEXTENTITY = 2449410;

    public final static java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        //Add in field names from all superclasses
        java.util.Map<java.lang.String, java.lang.String> tempMap = new java.util.HashMap<>();
        // Superclass entries are copied first so this map covers the whole hierarchy. Every name
        // exports under itself, and the result is read-only.
        tempMap.putAll(com.ixbetor.serialize.ui.sketch.BTUiSketchEvaluationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(WANTMIDPOINT, WANTMIDPOINT);
        tempMap.put(OBJECTTOPROJECT, OBJECTTOPROJECT);
        tempMap.put(INCONTEXTENTITY, INCONTEXTENTITY);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tempMap);
    }


	/**
     * Returns the objectToProject.  The field this corresponds to in FeatureScript is named "objectToProject".
     *
     * <p>This getter returns the stored value of the field.  It is also possible
     * to access the field values through the generic methods of BTSerializableClass.  For example:  
     * <pre><code>
	 * {@literal //} secondCallableSelection instanceof BTUiSketchGetProjectionCall
	 * BTUiSketchGetProjectionCall secondCall = (BTUiSketchGetProjectionCall) secondCallableSelection;
     *
	 * String objectValue = secondCall.getObjectToProject()
     * 
	 * {@literal //} This is equivalent to the expression above
	 * int objectToProjectIndex = BTUiSketchGetProjectionCall.FIELD_INDEX_OBJECTTOPROJECT;
	 * Object objectToProjectObjectValue = secondCall.getField(objectToProjectIndex);
	 * String objectValue = (String) objectToProjectObjectValue
	 * </code></pre>
     *
     * <p>This is especially useful when working with classes that do not exist in the BT Serialize JAR, 
     * but have been preserved in a BTSerializableClass instead.  For example, it's possible the second call 
     * referenced in the code snippet above is a BTSerializableClass instead of an instance of 
     * BTUiSketchGetProjectionCall.</p>
     *
     * <p>This field may not be null.</p>
     * 
     * @see #setObjectToProject
     */
	public String getObjectToProject() { return objectToProject_; }
    private String objectToProject_ = "";
    
    /**
     * Sets the objectToProject - <code>objectToProject</code>.
     *
     *<p>This field may not be null.</p>
     *
     * @see #getObjectToProject()
     */
	public BTUiSketchGetProjectionCall setObjectToProject(String newValue)
    {
        // Null is rejected, so getObjectToProject never returns null after a set. Use "" for "no
        // value", which is also the value omitted on write.
        if (newValue == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
    	objectToProject_ = newValue;
        // This class is abstract, and every concrete instance extends BTUiSketchGetProjectionCall,
        // so the cast always succeeds and chained calls keep the concrete type.
        return (BTUiSketchGetProjectionCall) this;
    }

	/**
     * Returns the wantMidpoint.  The field this corresponds to in FeatureScript is named "wantMidpoint".
     *
     * <p>This getter returns the stored value of the field.  It is also possible
     * to access the field values through the generic methods of BTSerializableClass.  For example:  
     * <pre><code>
	 * {@literal //} secondCallableSelection instanceof BTUiSketchGetProjectionCall
	 * BTUiSketchGetProjectionCall secondCall = (BTUiSketchGetProjectionCall) secondCallableSelection;
     *
	 * boolean wantMidpointValue = secondCall.getWantMidpoint()
     * 
	 * {@literal //} This is equivalent to the expression above
	 * int wantMidpointIndex = BTUiSketchGetProjectionCall.FIELD_INDEX_WANTMIDPOINT;
	 * Object wantMidpointObjectValue = secondCall.getField(wantMidpointIndex);
	 * boolean wantMidpointValue = (boolean) wantMidpointObjectValue
	 * </code></pre>
     *
     * <p>This is especially useful when working with classes that do not exist in the BT Serialize JAR, 
     * but have been preserved in a BTSerializableClass instead.  For example, it's possible the second call 
     * referenced in the code snippet above is a BTSerializableClass instead of an instance of 
     * BTUiSketchGetProjectionCall.</p>
     *
     * <p>This field may not be null.</p>
     * 
     * @see #setWantMidpoint
     */
	public boolean getWantMidpoint() { return wantMidpoint_; }
    private boolean wantMidpoint_ = false;
    
    /**
     * Sets the wantMidpoint - <code>wantMidpoint</code>.
     *
     *<p>This field may not be null.</p>
     *
     * @see #getWantMidpoint()
     */
	public BTUiSketchGetProjectionCall setWantMidpoint(boolean newValue)
    {
    	wantMidpoint_ = newValue;
        return (BTUiSketchGetProjectionCall) this;
    }

	/**
     * Returns the inContextEntity.  The field this corresponds to in FeatureScript is named "inContextEntity".
     *
     * <p>This getter returns the stored value of the field.  It is also possible
     * to access the field values through the generic methods of BTSerializableClass.  For example:  
     * <pre><code>
	 * {@literal //} secondCallableSelection instanceof BTUiSketchGetProjectionCall
	 * BTUiSketchGetProjectionCall secondCall = (BTUiSketchGetProjectionCall) secondCallableSelection;
     *
	 * BTIndividualInContextAssemblyEntity objectValue = secondCall.getInContextEntity()
     * 
	 * {@literal //} This is equivalent to the expression above
	 * int objectIndex = BTUiSketchGetProjectionCall.FIELD_INDEX_INCONTEXTENTITY;
	 * Object objectObjectValue = secondCall.getField(objectIndex);
	 * BTIndividualInContextAssemblyEntity objectValue = (BTIndividualInContextAssemblyEntity) objectObjectValue
	 * </code></pre>
     *
     * <p>This is especially useful when working with classes that do not exist in the BT Serialize JAR, 
     * but have been preserved in a BTSerializableClass instead.  For example, it's possible the second call 
     * referenced in the code snippet above is a BTSerializableClass instead of an instance of 
     * BTUiSketchGetProjectionCall.</p>
     *
     *
     * @see #setInContextEntity
     */
	public BTIndividualInContextAssemblyEntity getInContextEntity() { return inContextEntity_; }
    private BTIndividualInContextAssemblyEntity inContextEntity_ = null;
    
    /**
     * Sets the inContextEntity - <code>inContextEntity</code>.
     *
     *<p>This field may be null.</p>
     *
     * @see #getInContextEntity()
     */
	public BTUiSketchGetProjectionCall setInContextEntity(BTIndividualInContextAssemblyEntity newValue)
    {
    	// Null is allowed here and is the default. It is omitted on write unless in export mode.
    	inContextEntity_ = newValue;
        return (BTUiSketchGetProjectionCall) this;
    }

	
	///////////////////////////////////////
	// Common Superclass Property Methods //
	///////////////////////////////////////
	
	
	
	/**
     * Sets the sketchFeatureId - <code>sketchFeatureId</code>.
     *
     * @see #getSketchFeatureId()
     */
	@Override
 	public BTUiSketchGetProjectionCall setSketchFeatureId(String newValue)
    {
    	// This only narrows the return type for chaining; the value is stored by the superclass.
    	super.setSketchFeatureId(newValue);
        return (BTUiSketchGetProjectionCall) this;
    }

	/**
     * Sets the editDescription - <code>editDescription</code>.
     *
     * 
     * @see #getEditDescription()
     */
	@Override
 	public BTUiSketchGetProjectionCall setEditDescription(String newValue)
    {
    	super.setEditDescription(newValue);
        return (BTUiSketchGetProjectionCall) this;
    }

	/**
     * Sets the elementId - <code>elementId</code>.
     *
     * 
     * @see #getElementId()
     */
	@Override
 	public BTUiSketchGetProjectionCall setElementId(String newValue)
    {
    	super.setElementId(newValue);
        return (BTUiSketchGetProjectionCall) this;
    }

	/**
     * Sets the messageId - <code>messageId</code>.
     *
     * 
     * @see #getMessageId()
     */
	@Override
 	public BTUiSketchGetProjectionCall setMessageId(String newValue)
    {
    	super.setMessageId(newValue);
        return (BTUiSketchGetProjectionCall) this;
    }

	
	
    /**
     * Creates a new instance that is a copy of the current one.
     *
     * @return a clone of this instance.
     */
    @Override
	public BTUiSketchGetProjectionCall clone()
    {
        // The construction mode is popped when the try block exits, including when copyData
        // throws.
        try (final BTConstructionMode constructionModePushPop = BTConstructionMode.setSerializing())
        {
            final  BTUiSketchGetProjectionCall result = new BTUiSketchGetProjectionCall();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(final BTSerializableMessage inputOther) 
    {
        super.copyData(inputOther);
        // The cast throws ClassCastException when inputOther is not a
        // GBTUiSketchGetProjectionCall. This happens after super.copyData has already run.
        final  GBTUiSketchGetProjectionCall other = (GBTUiSketchGetProjectionCall) inputOther;
        this.objectToProject_ = other.objectToProject_;
        this.wantMidpoint_ = other.wantMidpoint_;
        if (other.inContextEntity_ != null)
        {
            // The entity is deep-cloned so the copy and the original do not share a mutable
            // object. The string and boolean are copied by value because strings are immutable.
            this.inContextEntity_ = other.inContextEntity_.clone();
        }
        else
        {
            this.inContextEntity_ = null;
            
        }
    }

	
	@Override
    public void readData(final BTInputStream inputStream) throws java.io.IOException 
    {
            readDataNonpolymorphic(inputStream, this);
            // With flexible base classes each ancestor section is tagged with a class id, so
            // sections may come in any order or be missing. Ids this reader does not know are
            // skipped whole, and any ancestor whose section never appeared is reset to its
            // defaults once enterClass returns 0.
            if (inputStream.supportsFlexibleBaseClasses())
            {
            	boolean btCategoryUiSketchMessageGBTUiSketchMessageBTCategoryUiSketchMessageBTCategoryUiSketchMessageDidRead = false;
            	boolean btUiSketchEvaluationMessageGBTUiSketchEvaluationMessageBTUiSketchEvaluationMessageBTUiSketchEvaluationMessageDidRead = false;
            	boolean btCategoryUiClientEditElementMessageDidRead = false;
            	boolean btCategoryUiElementMessageDidRead = false;
                while (true)
                {
                    int enterResult = inputStream.enterClass();
                    switch (enterResult)
                    {
                        case 0 :
                            // We have exited all of the classes.
                                if (!btUiSketchEvaluationMessageGBTUiSketchEvaluationMessageBTUiSketchEvaluationMessageBTUiSketchEvaluationMessageDidRead)
					            {
                                    // Each reset applies only to the fields of the named ancestor
                                    // level. The fields of this class were already set by
                                    // readDataNonpolymorphic above.
                                    com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEvaluationMessage.initNonpolymorphic(this);
					            }
					            if (!btCategoryUiSketchMessageGBTUiSketchMessageBTCategoryUiSketchMessageBTCategoryUiSketchMessageDidRead)
					            {
					                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.initNonpolymorphic(this);
					            }
					            if (!btCategoryUiClientEditElementMessageDidRead)
					            {
					                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
					            }
					            if (!btCategoryUiElementMessageDidRead)
					            {
					                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
					            }
                            return;

                        case 603:
                            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(inputStream, this);
                            btCategoryUiSketchMessageGBTUiSketchMessageBTCategoryUiSketchMessageBTCategoryUiSketchMessageDidRead = true;
                            break;

                        case 590:
                            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEvaluationMessage.readDataNonpolymorphic(inputStream, this);
                            btUiSketchEvaluationMessageGBTUiSketchEvaluationMessageBTUiSketchEvaluationMessageBTUiSketchEvaluationMessageDidRead = true;
                            break;

                        case 297:
                            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
                            btCategoryUiClientEditElementMessageDidRead = true;
                            break;

                        case 12:
                            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
                            btCategoryUiElementMessageDidRead = true;
                            break;

                        default:
                            // Skip this class and all of its children, look for classes I know about.
                            inputStream.exitClass();
                    }
                }
            }
            else
            {
                // Without flexible base classes there are no tags, so ancestors must be read in
                // exactly the order the writer emits them: evaluation message, then sketch
                // message, then client edit element, then element.
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEvaluationMessage.readDataNonpolymorphic(inputStream, this);
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(inputStream, this);
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
            }
    }
	
	protected static void readDataNonpolymorphic(final BTInputStream inputStream, final GBTUiSketchGetProjectionCall outer)
        throws java.io.IOException 
    {
		//objectToProject
        if (inputStream.enterField(OBJECTTOPROJECT, 0, (byte) 7))
        {
            outer.objectToProject_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            outer.objectToProject_ = "";
        }
		//wantMidpoint
        if (inputStream.enterField(WANTMIDPOINT, 1, (byte) 0))
        {
            outer.wantMidpoint_ = inputStream.readBoolean();
            inputStream.exitField();
        }
        else
        {
            outer.wantMidpoint_ = false;
        }
		//inContextEntity
        if (inputStream.enterField(INCONTEXTENTITY, 2, (byte) 11))
        {
            inputStream.enterObject();
            // With export mode on, the writer emits this field even when the entity is null, so
            // the value read back here may be null.
            outer.inContextEntity_ = inputStream.readPolymorphic(BTIndividualInContextAssemblyEntity.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        }
        else
        {
            outer.inContextEntity_ = null;
        }
        // The section is closed here, so callers must not call exitClass again for this level.
        inputStream.exitClass();
    }

    /**
     * Resets to the same defaults that readDataNonpolymorphic uses for absent fields.
     */
    protected static void initNonpolymorphic(final GBTUiSketchGetProjectionCall outer)
    {
        outer.objectToProject_ = "";
        outer.wantMidpoint_ = false;
        outer.inContextEntity_ = null;
    }
    
	@Override	
    public void writeData(final BTOutputStream outputStream) throws java.io.IOException 
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

	
	/**
	 * Writes data for the current class out using a BTOutputStream.
	 *
	 * @param outputStream the BTOutputStream to write the data to.
	 * @param outer an instance of GBTUiSketchGetProjectionCall 
	 * @param superClassInvocation a boolean parameter used to determine if the superclass is the one being written or
	 *    if this is a subclass.  The value should be false unless the <code>writeDataNonpolymorphic()</code> method
	 *    is being called from one of this method's child classes.
	 *    
	 */
    protected static void writeDataNonpolymorphic(final BTOutputStream outputStream, final GBTUiSketchGetProjectionCall outer, boolean superClassInvocation)
        throws java.io.IOException 
    {
        // Class id 598 is entered here only when a subclass writes this level as its superclass.
        // On the direct writeData path nothing is entered here, but the closing exitClass at the
        // end still runs.
        if (superClassInvocation)
        {
            outputStream.enterClass(598);
        }
		//objectToProject
        if (!"".equals(outer.objectToProject_) || outputStream.isExportMode())
        {
            // A field is written only when it differs from its default ("", false, null) or in
            // export mode. The reader rebuilds a missing field from that same default, so any
            // change to a default must be made in both places.
            outputStream.enterField(OBJECTTOPROJECT, 0, (byte) 7);
            outputStream.writeString(outer.objectToProject_);
            outputStream.exitField();
        }
		//wantMidpoint
        if (outer.wantMidpoint_ || outputStream.isExportMode())
        {
            outputStream.enterField(WANTMIDPOINT, 1, (byte) 0);
            outputStream.writeBoolean(outer.wantMidpoint_);
            outputStream.exitField();
        }
		//inContextEntity
        if (outer.inContextEntity_ != null || outputStream.isExportMode())
        {
            outputStream.enterField(INCONTEXTENTITY, 2, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(outer.inContextEntity_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        // This closes this class's own section before the ancestors are written. The ancestor
        // writer is passed true so that it enters its own class id.
        outputStream.exitClass();
        GBTUiSketchEvaluationMessage.writeDataNonpolymorphic(outputStream, outer, true);
        if (!superClassInvocation)
        {
            // We need to exit the class.
            outputStream.exitClass();
         }
    }

    /**
     * Returns true if the objects have the same data no matter how deep the class inheritance.
     *
     * @param inputOther The object to compare with this.
     * @return True if this is equal to inputOther; otherwise, false.
     */
    @Override
    public boolean deepEquals(final BTSerializableMessage inputOther)
    {
        if (this == inputOther)
        {
            return true;
        }
        // Superclass fields are compared first, so a mismatch there returns before the cast and
        // the field checks below.
        if (!super.deepEquals(inputOther))
        {
            return false;
        }
        final  GBTUiSketchGetProjectionCall other = (GBTUiSketchGetProjectionCall) inputOther;
		// This relies on objectToProject_ being non-null. The setter rejects null, and both the
		// absent-field path and initNonpolymorphic use "".
		if (!objectToProject_.equals(other.objectToProject_))
        {
            return false;
        }
		if (wantMidpoint_ != other.wantMidpoint_)
        {
            return false;
        }
		if (inContextEntity_ == null)
        {
            if (other.inContextEntity_ != null)
            {
                return false;
            }
        }
        else if (!inContextEntity_.deepEquals(other.inContextEntity_))
        {
            return false;
        }
        return true;
    }

    /**
     * Throws an exception if any of the fields of this object or any of its children are null collection entries.
     *
     * @throws BTNullInCollectionException if any of the fields of this object or any of its children are null collection entries.
     *
     * @see BTSerializableClass#verifyNoNullsInCollections()
     */
	@Override
	public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
		// A null entity is allowed and has nothing to verify.
		if (null != getInContextEntity())
        {
            getInContextEntity().verifyNoNullsInCollections();
        }
    }
    

    /**
     * This stands in for a class 598 payload whose real subclass is not known here. It keeps the
     * marker type through clone and reports itself through isUnknownClass.
     */
    public static final class Unknown598 extends BTUiSketchGetProjectionCall
    {
        @Override
        public Unknown598 clone()
        {
            try (final BTConstructionMode constructionModePushPop = BTConstructionMode.setSerializing())
            {
                final  Unknown598 result = new Unknown598();
                result.copyData(this);
                return result;
            }
        }

        @Override
        final public boolean isUnknownClass()
        {
            return true;
        }

         @Override
        public boolean deepEquals(BTSerializableMessage inputOther)
        {
            // Equality is identity only, so two separately read unknown payloads are never
            // deepEquals, even when they hold the same bytes.
            return this == inputOther;
            // We can not do any better with an unknown class.
        }
    }
}
