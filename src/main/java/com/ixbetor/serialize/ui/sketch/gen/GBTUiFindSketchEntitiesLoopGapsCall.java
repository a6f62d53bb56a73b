/*
 * Holds a request to find loop gaps among sketch entities: a list of entity id strings and a gap
 * size limit, on top of the fields of the sketch evaluation message it extends. The setters,
 * including the overridden inherited ones, return the concrete BTUiFindSketchEntitiesLoopGapsCall
 * so calls can be chained. writeData emits this class's own fields and then passes the same object
 * to the base class writer. readData reads this class's section first and then the base sections,
 * either in any tagged order or in one fixed order, depending on the stream. Fields left at their
 * defaults are omitted outside export mode and restored to those defaults on read.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.ui.sketch.BTUiFindSketchEntitiesLoopGapsCall;
import com.ixbetor.serialize.util.BTConstructionMode;

import java.util.Collections;

// This is a gentype message
public abstract class GBTUiFindSketchEntitiesLoopGapsCall extends com.ixbetor.serialize.ui.sketch.BTUiSketchEvaluationMessage
{
    // The name of the reflected field sketchEntitiesIds
    public static final String SKETCHENTITIESIDS = "sketchEntitiesIds";
    // Export serialized field names to serialized field names for base classes
    // and the current class.
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Copies the base class's name map and adds both field names of this class, each mapped to
     * itself. The superclass is initialized first, so its map already exists here. The result is
     * wrapped read-only, so no names can be added at runtime.
     */
    static
    {
        java.util.Map<String, String> m = new java.util.HashMap<String, String>();
        m.putAll(com.ixbetor.serialize.ui.sketch.BTUiSketchEvaluationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(SKETCHENTITIESIDS, SKETCHENTITIESIDS);
        // GAPSMAXSIZE is declared further down, but as a constant String referenced through the
        // class name it already holds its value here.
        m.put(GBTUiFindSketchEntitiesLoopGapsCall.GAPSMAXSIZE, GBTUiFindSketchEntitiesLoopGapsCall.GAPSMAXSIZE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }
    
    // Generated indices for serialized fields
    public static final int FIELD_INDEX_SKETCHENTITIESIDS = 19619840;
    /**
     * Starts as an empty list, and no code here sets it to null: the setter refuses null, and
     * copyData, the reader and initNonpolymorphic all assign a list. That is why deepEquals can
     * call equals on it without a null check.
     */
    private java.util.List<String> sketchEntitiesIds_ = new  java.util.ArrayList<String>();
    
    // Reflected accessor for field: sketchEntitiesIds
    public java.util.List<String> getSketchEntitiesIds()
    {
        // Returns the live list, not a copy, so a caller that modifies it changes this message
        // directly.
        return sketchEntitiesIds_;
    }
    
    // Reflected accessor for field: sketchEntitiesIds
    public com.ixbetor.serialize.ui.sketch.BTUiFindSketchEntitiesLoopGapsCall setSketchEntitiesIds(java.util.List<String> v)
    {
        // Null is refused to keep the list non-null. The list passed in is stored as is, so the
        // caller and this message share it afterwards.
        if (v == null)
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        
        sketchEntitiesIds_ = v;
        // The cast assumes the runtime object is a BTUiFindSketchEntitiesLoopGapsCall, which holds
        // for that class and for Unknown4790.
        return (com.ixbetor.serialize.ui.sketch.BTUiFindSketchEntitiesLoopGapsCall)this;
    }
    
    // The name of the reflected field gapsMaxSize
    public static final String GAPSMAXSIZE = "gapsMaxSize";
    
    // Generated indices for serialized fields
    public static final int FIELD_INDEX_GAPSMAXSIZE = 19619841;
    /**
     * Zero is the starting value and the value the reader assigns when the field is absent.
     */
    private double gapsMaxSize_ = 0;
    
    // Reflected accessor for field: gapsMaxSize
    public double getGapsMaxSize()
    {
        return gapsMaxSize_;
    }
    
    // Reflected accessor for field: gapsMaxSize
    public com.ixbetor.serialize.ui.sketch.BTUiFindSketchEntitiesLoopGapsCall setGapsMaxSize(double v)
    {
        // Any double is stored as given; no range is checked here.
        gapsMaxSize_ = v;
        return (com.ixbetor.serialize.ui.sketch.BTUiFindSketchEntitiesLoopGapsCall)this;
    }
    
    /**
     * Each inherited setter is overridden only to narrow the return type so chained calls keep the
     * concrete type; the base setter does the actual work.
     */
    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiFindSketchEntitiesLoopGapsCall setSketchFeatureId(String v)
    {
        super.setSketchFeatureId(v);
        return (com.ixbetor.serialize.ui.sketch.BTUiFindSketchEntitiesLoopGapsCall)this;
    }
    
    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiFindSketchEntitiesLoopGapsCall setEditDescription(String v)
    {
        super.setEditDescription(v);
        return (com.ixbetor.serialize.ui.sketch.BTUiFindSketchEntitiesLoopGapsCall)this;
    }

    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiFindSketchEntitiesLoopGapsCall setElementId(String v)
    {
        super.setElementId(v);
        return (com.ixbetor.serialize.ui.sketch.BTUiFindSketchEntitiesLoopGapsCall)this;
    }
    
    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiFindSketchEntitiesLoopGapsCall setMessageId(String v)
    {
        super.setMessageId(v);
        return (com.ixbetor.serialize.ui.sketch.BTUiFindSketchEntitiesLoopGapsCall)this;
    }
    
    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiFindSketchEntitiesLoopGapsCall clone()
    {
        // The copy is built while BTConstructionMode.setSerializing is active. Try-with-resources
        // closes that mode when the block exits, including when copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode m = BTConstructionMode.setSerializing())
        {
            // Creates a plain BTUiFindSketchEntitiesLoopGapsCall; Unknown4790 overrides clone to
            // keep its own type.
            com.ixbetor.serialize.ui.sketch.BTUiFindSketchEntitiesLoopGapsCall w = new com.ixbetor.serialize.ui.sketch.BTUiFindSketchEntitiesLoopGapsCall();
            w.copyData(this);
            return w;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        // Base fields are copied first. The cast after it throws ClassCastException if other is
        // not of this type.
        super.copyData(other);
        GBTUiFindSketchEntitiesLoopGapsCall o = (GBTUiFindSketchEntitiesLoopGapsCall)other;
        // A new ArrayList is made so that later edits to either message's list do not show in the
        // other; the String elements themselves are shared.
        sketchEntitiesIds_ = new java.util.ArrayList<String>(o.sketchEntitiesIds_);
        gapsMaxSize_ = o.gapsMaxSize_;
    }


    // Read data nonpolymorphically, that is, assume the class read is exactly this exact class
    public void readData(com.ixbetor.serialize.util.BTInputStream inputStream) throws java.io.IOException
    {
        // This class's own section comes first in the stream and ends with exitClass, which leaves
        // the stream at the base class sections.
        com.ixbetor.serialize.ui.sketch.gen.GBTUiFindSketchEntitiesLoopGapsCall.readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses())
        {
            // One flag per base class records whether its section turned up, so any missing
            // section can be initialized after the loop.
            boolean readBTUiSketchEvaluationMessage___ = false;
            boolean readBTUiSketchMessage___ = false;
            boolean readBTUiClientEditElementMessage___ = false;
            boolean readBTUiElementMessage_ = false;
            int inputCurClass;
            // enterClass yields the tag of the next section, or 0 when none are left. Tags 12,
            // 297, 590 and 603 pick the four base class readers, and any other tag is skipped
            // through exitClass. For sections tagged 603 then 12, the sketch message and element
            // message parts are read, and the sketch evaluation and client edit element parts are
            // initialized afterwards.
            while ((inputCurClass = inputStream.enterClass()) != 0)
            {
                switch (inputCurClass)
                {
                case 12:
                    readBTUiElementMessage_ = true;
                    com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
                    break;
                case 297:
                    readBTUiClientEditElementMessage___ = true;
                    com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
                    break;
                case 590:
                    readBTUiSketchEvaluationMessage___ = true;
                    com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEvaluationMessage.readDataNonpolymorphic(inputStream, this);
                    break;
                case 603:
                    readBTUiSketchMessage___ = true;
                    com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(inputStream, this);
                    break;
                default:
                    inputStream.exitClass();
                }
            }

            // Each base class whose section was absent goes through its initNonpolymorphic instead
            // of keeping whatever values the object held before.
            if (!readBTUiSketchEvaluationMessage___)
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEvaluationMessage.initNonpolymorphic(this);
            if (!readBTUiSketchMessage___)
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.initNonpolymorphic(this);
            if (!readBTUiClientEditElementMessage___)
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!readBTUiElementMessage_)
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes the sections carry no usable tags, so they are read in
            // this fixed order, which must match the order the writers emit them in.
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEvaluationMessage.readDataNonpolymorphic(inputStream, this);
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(inputStream, this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
        }

    }
    
    /**
     * Reads field 0, the id list, and then field 1, the gap size. Each is guarded by enterField
     * with the same name, index and type tag the writer uses, and an absent field gets its
     * default. The call ends by closing this class's section.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream inputStream, GBTUiFindSketchEntitiesLoopGapsCall v) throws java.io.IOException
    {
        if (inputStream.enterField(SKETCHENTITIESIDS, 0, (byte) 9))
        {
            // The count comes from the stream and sizes the list up front; a count of 0 yields an
            // empty list.
            int count = inputStream.enterArray();
            java.util.List<String> tempList = new java.util.ArrayList<String>(count);
            for (int i = 0; i < count; ++i)
            {
                tempList.add(inputStream.readString());
            }
            // The list is assigned only after every string has been read, so an IOException
            // partway through leaves the previous list in place.
            v.sketchEntitiesIds_ = tempList;
            
            inputStream.exitArray();
            inputStream.exitField();
        }
        else
        {
            // An absent field means the writer left out an empty list, so a fresh empty list is
            // set rather than keeping an old value.
            v.sketchEntitiesIds_ = new  java.util.ArrayList<String>();
        }

        if (inputStream.enterField(GAPSMAXSIZE, 1, (byte) 5))
        {
            v.gapsMaxSize_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
            // An absent gap size is read as 0.0, the same value the field starts with.
            v.gapsMaxSize_ = 0.0;
        }

        inputStream.exitClass();
    }
    
    /**
     * Resets both fields to the same defaults the reader uses for absent fields.
     */
    protected static void initNonpolymorphic(GBTUiFindSketchEntitiesLoopGapsCall v)
    {
        v.sketchEntitiesIds_ = new  java.util.ArrayList<String>();
        v.gapsMaxSize_ = 0.0;
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream outputStream) throws java.io.IOException
    {
        // Writes this object as the outermost class: polymorphic is false, so no class tag is
        // entered at this level.
        writeDataNonpolymorphic(outputStream, this, false);
    }
    
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream outputStream, GBTUiFindSketchEntitiesLoopGapsCall v, boolean polymorphic) throws java.io.IOException
    {
        // Only a polymorphic write opens a section tagged 4790, the same number used by
        // Unknown4790. This method passes true to the base writer below, so that writer opens its
        // own tagged section.
        if (polymorphic)
            outputStream.enterClass(4790);
        // Write out a reflected field called sketchEntitiesIds
        if ((v.sketchEntitiesIds_ == null || v.sketchEntitiesIds_.isEmpty()) && !outputStream.isExportMode())
        {
            // empty, don't bother writing it out
        }
        else
        {
            // Reached when the list has items, or in export mode, so export output carries the
            // field even when it is empty.
            outputStream.enterField(SKETCHENTITIESIDS, 0, (byte) 9);
            // The count goes first so the reader can size its list. For example, ids "a" and "b"
            // are written as a count of 2 followed by the two strings in list order.
            outputStream.enterArray(v.sketchEntitiesIds_.size());
            for (int i = 0; i < v.sketchEntitiesIds_.size(); ++i)
            {
                outputStream.writeString(v.sketchEntitiesIds_.get(i));
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        
        // Write out a reflected field called gapsMaxSize
        if ((DOUBLE_PLUS_ZERO.equals(v.gapsMaxSize_))&& !outputStream.isExportMode())
        {
            // empty, don't bother writing it out
        }
        else
        {
            // Written when gapsMaxSize_ does not equal DOUBLE_PLUS_ZERO, and always in export
            // mode.
            outputStream.enterField(GAPSMAXSIZE, 1, (byte) 5);
            outputStream.writeDouble(v.gapsMaxSize_);
            outputStream.exitField();
        }
        
        // Closes this class's section before the base class writer adds its own, which matches the
        // reader's expectation that this section comes first.
        outputStream.exitClass();

        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEvaluationMessage.writeDataNonpolymorphic(outputStream, v, true);
        // When this class is the outermost level, one more exitClass is written after all the base
        // sections.
        if (!polymorphic) outputStream.exitClass();
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage msg)
    {
        // The same reference is equal at once. Otherwise the inherited fields are compared first,
        // and only then is msg cast to this type.
        if (this == msg)
            return true;
        
        if (!super.deepEquals(msg))
            return false;
        
        final GBTUiFindSketchEntitiesLoopGapsCall v = (GBTUiFindSketchEntitiesLoopGapsCall)msg;
        // List equals compares ids position by position, so the same ids in a different order are
        // not equal.
        if (!this.sketchEntitiesIds_.equals(v.sketchEntitiesIds_))
            return false;
        // Compared with !=, so 0.0 and -0.0 count as equal.
        if (this.gapsMaxSize_ != v.gapsMaxSize_)
            return false;
        return true;
    }
    
    // The class represents an unknown type.
    public final static class Unknown4790 extends BTUiFindSketchEntitiesLoopGapsCall
    {
        /**
         * Returns true so other code can tell an instance of this class apart from a regular
         * BTUiFindSketchEntitiesLoopGapsCall.
         */
        @Override
        public final boolean isUnknownClass() {return true;}
        
        @Override
        public Unknown4790 clone()
        {
            // Overrides clone so the copy is again an Unknown4790 and still reports
            // isUnknownClass; copyData copies every field as usual.
            try (com.ixbetor.serialize.util.BTConstructionMode m = BTConstructionMode.setSerializing())
            {
                Unknown4790 w = new Unknown4790();
                w.copyData(this);
                return w;
            }
        }
        
        // An unknown type is equal only to itself
        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage msg)
        {
            // Even a copy made by clone above is not equal to its source, because only the
            // identical reference counts.
            return this == msg;
        }
    }
}
