package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTAppearanceOverride;
import com.ixbetor.serialize.graphics.BTGraphicsAppearance;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds a list of entity ids and an optional appearance, with binary, export, full-copy and
 * selective-copy support. Setters and clones cast to or create BTAppearanceOverride.
 */
public abstract class GBTAppearanceOverride extends BTAbstractSerializableMessage {

        /** This map maps from field names to the names used when exporting */
        public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

        /**
         * 2517 * 4096 = 10309632, so each index is the class id passed to enterClass times 4096
         * plus the field number: 10309632 for field 0 and 10309633 for field 1.
         */
        public static final int FIELD_INDEX_ENTITYDETERMINISTICIDS = 10309632;

        public static final int FIELD_INDEX_APPEARANCE = 10309633;

    public static final String ENTITYDETERMINISTICIDS = "entityDeterministicIds";
    private List<String> entityDeterministicIds_ = new ArrayList<String>();
    /** Gets the associated {@code List<String>}. */
    public List<String> getEntityDeterministicIds() {
        return entityDeterministicIds_;
    }
    /**
     * Sets the associated {@code List<String>}. Does not allow {@code null} values.
     * Returns {@code this} for convenience.
     */
    public BTAppearanceOverride setEntityDeterministicIds(List<String> val) {
        if(val == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        entityDeterministicIds_ = val;
        return (BTAppearanceOverride)this;
    }
    public static final String APPEARANCE = "appearance";
    /**
     * Null means no appearance. This is the only field here that may be null, and the writer omits
     * it when it is null outside export mode.
     */
    private BTGraphicsAppearance appearance_ = null;
    /** Gets the associated {@code BTGraphicsAppearance}. */
    public BTGraphicsAppearance getAppearance() {
        return appearance_;
    }
    /**
     * Sets the associated {@code BTGraphicsAppearance}. Returns {@code this} for convenience.
     */
    public BTAppearanceOverride setAppearance(BTGraphicsAppearance val) {
        appearance_ = val;
        return (BTAppearanceOverride)this;
    }

    /**
     * @return a copy of {@code this}.
     */
    @Override
    public BTAppearanceOverride clone() {
        try(BTConstructionMode cm = BTConstructionMode.setSerializing()){
        BTAppearanceOverride __result = new BTAppearanceOverride();
            __result.copyData(this);
            return __result;
        }
    }

    /**
     * @return a partial copy of {@code this}.
     */
    public BTAppearanceOverride selectiveClone(Set<String> skippedFields) {
        try(BTConstructionMode cm = BTConstructionMode.setSerializing()){
        BTAppearanceOverride __result = new BTAppearanceOverride();
            __result.selectiveCopyData(this, skippedFields);
            return __result;
        }
    }

    /**
     * Copies the field values of {@code otherMessage} into {@code this}.
     */
    @Override
    public void copyData(BTSerializableMessage otherMessage) {
        GBTAppearanceOverride ot = (GBTAppearanceOverride)otherMessage;
        entityDeterministicIds_ = new ArrayList<String>(ot.entityDeterministicIds_);
        if(ot.appearance_ != null)
        {
            // Uses the appearance's own clone instead of sharing the reference with the source
            // message.
            appearance_ = ot.appearance_.clone();
        }
        else
        {
            appearance_ = null;
        }
    }

    /**
     * Copies the field values of {@code otherMessage} into {@code this},
     * except for the fields named in {@code skippedFields}.
     */
    protected void selectiveCopyData(BTSerializableMessage otherMessage, Set<String> skippedFields) {
        GBTAppearanceOverride ot = (GBTAppearanceOverride)otherMessage;
        // A field named in skippedFields keeps whatever this object already holds. Names that
        // match no field constant are ignored.
        if(!skippedFields.contains(ENTITYDETERMINISTICIDS)) {
            entityDeterministicIds_ = new ArrayList<String>(ot.entityDeterministicIds_);
        }
        if(!skippedFields.contains(APPEARANCE)) {
            if(ot.appearance_ != null)
            {
                appearance_ = ot.appearance_.clone();
            }
            else
            {
                appearance_ = null;
            }
        }
    }

    /**
     * Reads data from an input stream into this.
     */
     @Override
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);
        
        // Skip any further class sections present in the stream.
        if(in.supportsFlexibleBaseClasses())
        {
            while(in.enterClass() != 0)
            {
                in.exitClass();
            }
        }
    }
 
    /**
     * Read only the data which is in this particular class and not in any of its
     * superclasses.
     */
     protected static void readDataNonpolymorphic(BTInputStream __in, GBTAppearanceOverride __result) throws IOException {
        if(__in.enterField(ENTITYDETERMINISTICIDS, 0, (byte) 9))
        {
            {
                // The element count comes from the stream and is used as the initial capacity. A
                // negative count makes the ArrayList constructor throw IllegalArgumentException.
                int __size = __in.enterArray();
                ArrayList<String> __array = new ArrayList<String>(__size);
                String __arrayEntry;
                for(int __i = 0; __i < __size; __i++)
                {
                    __arrayEntry = __in.readString();
                    __array.add(__arrayEntry);
                }
                __result.entityDeterministicIds_ = __array;
            }
            __in.exitArray();
            __in.exitField();
        }
        else
        {
            __result.entityDeterministicIds_ = new ArrayList<String>();
        }
        // When the field is absent the appearance stays null, matching the writer, which skips a
        // null appearance outside export mode.
        if(__in.enterField(APPEARANCE, 1, (byte) 11))
        {
            __in.enterObject();
            __result.appearance_ = __in.readPolymorphic(BTGraphicsAppearance.class, true);
            __in.exitObject();
            __in.exitField();
        }
        else
        {
            __result.appearance_ = null;
        }
                __in.exitClass();
                    }
 
    protected static void initNonpolymorphic(GBTAppearanceOverride __result)
    {
        __result.entityDeterministicIds_ = new ArrayList<String>();
        __result.appearance_ = null;
    }

    /**
     * Writes the data of this object to an output stream.
     */
     @Override
    public void writeData(BTOutputStream __out) throws IOException {
        writeDataNonpolymorphic(__out, this, false);
    }
    
    /**
     * Writes the data for the non polymorphic part of the object.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream __out, GBTAppearanceOverride ob, boolean writeClass) throws IOException {
        if(writeClass)
        {
            __out.enterClass(2517);
        }
        // An empty list is omitted outside export mode and read back as a new empty list.
        if(ob.entityDeterministicIds_ != null && !ob.entityDeterministicIds_.isEmpty() || __out.isExportMode())
        {
            __out.enterField(ENTITYDETERMINISTICIDS, 0, (byte) 9);
            __out.enterArray(ob.entityDeterministicIds_.size());

            for(int __l = 0; __l < ob.entityDeterministicIds_.size(); __l++)
            {
                __out.writeString(ob.entityDeterministicIds_.get(__l));
            }
            __out.exitArray();
            __out.exitField();
        }
        if(ob.appearance_ != null || __out.isExportMode())
        {
            __out.enterField(APPEARANCE, 1, (byte) 11);
            __out.enterObject(true);
            __out.writePolymorphic(ob.appearance_);
            __out.exitObject();
            __out.exitField();
        }
                __out.exitClass();
        if(!writeClass){
        __out.exitClass();}
    }

     /**
     * Comparison of two messages checking if they are of the same
     * type and have the same field values.
     * 
     * @param otherMessage
     * @return true if other equals this.
     */
@Override
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        if(this == otherMessage)
            return true;

       // This runs before the cast below. If a message of another class got past it, the cast
       // would throw ClassCastException.
       if(!super.deepEquals(otherMessage))
            return false;

        GBTAppearanceOverride other = (GBTAppearanceOverride)otherMessage;
		// List equality is element by element and depends on order.
		if(!entityDeterministicIds_.equals(other.entityDeterministicIds_))
            return false;

        		// Two null appearances are equal, and a null on one side only is not. Otherwise
        		// the appearance's own deepEquals decides.
        		if(appearance_ == null)
        		{
            		if(other.appearance_ != null)
                		return false;
        		}
        		else if(!appearance_.deepEquals(other.appearance_))
            		return false;

        		
        return true;
    }
    /**
     * Verify that there are no null entries in any collections within this object's graph
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // The check descends only into the appearance, and only when it is not null.
        if(getAppearance() != null)
        {
            getAppearance().verifyNoNullsInCollections();
        }
    }
    /**
     * A class for unknown classes and synthesized classes.
     */
    public static final class Unknown2517 extends BTAppearanceOverride
    {
        // Unknown classes do not have fields.
        @Override
        public Unknown2517 clone() {
            try(BTConstructionMode cm = BTConstructionMode.setSerializing()){
            Unknown2517 __result = new Unknown2517();
                __result.copyData(this);
                return __result;
            }
        }
        
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
        
        // Unknown classes do not have fields.
        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            // Two distinct unknown instances are never equal, even if they hold identical data.
            return this == other;
        }
            /**
     * @return a partial copy of {@code this}.
     */
    @Override
    public Unknown2517 selectiveClone(Set<String> skippedFields) {
        // Overridden so that a selective clone of an unknown message is still an Unknown2517.
        try(BTConstructionMode cm = BTConstructionMode.setSerializing()){
        Unknown2517 __result = new Unknown2517();
            __result.selectiveCopyData(this, skippedFields);
            return __result;
        }
    }

    }
 
    static{
        // Starts from the base class map so inherited entries are kept. The result is read-only,
        // so a later put throws UnsupportedOperationException.
        Map<String, String> __r = new HashMap<String, String>();
        __r.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        __r.put(ENTITYDETERMINISTICIDS, ENTITYDETERMINISTICIDS);
        __r.put(APPEARANCE, APPEARANCE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(__r);
    }
}
