/*
 * Wraps one optional BTUiCreateThicknessAnalysis as the input parameters of a message extending
 * BTUiElementMessage, with deep copy, equality, null-in-collection checks and stream
 * serialization. There is only one superclass section to handle: the read loop recognizes only id
 * 12, and writes chain straight to GBTUiElementMessage.writeDataNonpolymorphic. The field is null
 * by default and after any read in which it is absent. Setters and clone return this cast to
 * BTUiAnalyzeThicknessAnalysisInputCall; Unknown1549 instances report isUnknownClass true.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiAnalyzeThicknessAnalysisInputCall;
import com.ixbetor.serialize.ui.BTUiCreateThicknessAnalysis;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public abstract class GBTUiAnalyzeThicknessAnalysisInputCall extends BTUiElementMessage
{

    public static final int FIELD_INDEX_INPUTPARAMETERS = 6344704;
    public static final String INPUTPARAMETERS = "inputParameters";
    /**
     * Export name table: the names from BTUiElementMessage plus inputParameters mapped to itself,
     * unmodifiable.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> namesAndFields = new java.util.HashMap<>();
        namesAndFields.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        namesAndFields.put(INPUTPARAMETERS, INPUTPARAMETERS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(namesAndFields);
    }

    /**
     * Null means no parameters; every method here handles that case.
     */
    private BTUiCreateThicknessAnalysis inputParameters_ = null;

    public GBTUiAnalyzeThicknessAnalysisInputCall()
    {
        super();
    }

    public BTUiCreateThicknessAnalysis getInputParameters()
    {
        return this.inputParameters_;
    }
    
    /**
     * Stores the reference as given, null included, and returns this cast to
     * BTUiAnalyzeThicknessAnalysisInputCall so calls can be chained.
     */
    public BTUiAnalyzeThicknessAnalysisInputCall setInputParameters(final BTUiCreateThicknessAnalysis inputParameters)
    {
        this.inputParameters_ = inputParameters;
        return (BTUiAnalyzeThicknessAnalysisInputCall)this;
    }
    
    // Explicit override to return the specific type for builder method 
    // chaining which is otherwise lost when the method is inherited.
    @Override
    public BTUiAnalyzeThicknessAnalysisInputCall setElementId(final String elementId)
    {
        super.setElementId(elementId);
        return (BTUiAnalyzeThicknessAnalysisInputCall)this;
    }
    
    // Explicit override to return the specific type for builder method 
    // chaining which is otherwise lost when the method is inherited.
    @Override
    public BTUiAnalyzeThicknessAnalysisInputCall setMessageId(final String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiAnalyzeThicknessAnalysisInputCall)this;
    }
    
    @Override
    public BTUiAnalyzeThicknessAnalysisInputCall clone()
    {
        // The serializing mode covers construction and copy and is closed on return; the new
        // object is always a plain BTUiAnalyzeThicknessAnalysisInputCall.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            final BTUiAnalyzeThicknessAnalysisInputCall newObject = new BTUiAnalyzeThicknessAnalysisInputCall();
            newObject.copyData(this);
            return newObject;
        }
    }

    @Override
    public void copyData(final BTSerializableMessage messageTemplate) {
        // Inherited fields are copied first. A non-null template value is replaced by its clone(),
        // and a null template value resets this field to null.
        super.copyData(messageTemplate);
        final GBTUiAnalyzeThicknessAnalysisInputCall template = (GBTUiAnalyzeThicknessAnalysisInputCall) messageTemplate;
        if ( template.inputParameters_ != null ) inputParameters_ = template.inputParameters_.clone();
        else inputParameters_ = null;
    }

    @Override
    public void readData(final BTInputStream stream) throws IOException
    {
        // Own section first, then the superclass section, in the order the writer produced them.
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses())
        {
            // Set once the element section is seen; if it never appears,
            // GBTUiElementMessage.initNonpolymorphic resets those fields after the loop.
            boolean read1549 = false;
            while (true)
            {
                // Reads class sections until id 0; only id 12 is read, and any other section is
                // closed unread. Example: sections 12 then 0 read the element fields, while a lone
                // 0 skips straight to the reset.
                int subclassId = stream.enterClass();
                if (subclassId == 0)
                    break;
                
                switch (subclassId)
                {
                case 12:
                    GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                    read1549 = true;
                    break;
                default: 
                    stream.exitClass();
                }
            }
            if (!read1549) GBTUiElementMessage.initNonpolymorphic(this);
            
        } 
        else
        {
            // Without flexible base classes, the element data follows this class's data directly.
            GBTUiElementMessage.readDataNonpolymorphic(stream, this);
            
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream stream, final GBTUiAnalyzeThicknessAnalysisInputCall s) throws IOException
    {
        // The name, index and tag match writeDataNonpolymorphic; an absent field sets null so a
        // reused object does not keep an older value.
        if ( stream.enterField(INPUTPARAMETERS, 0, (byte) 11) )
        {
            stream.enterObject();
            s.inputParameters_ = stream.readPolymorphic(BTUiCreateThicknessAnalysis.class, true);
            stream.exitObject();
            stream.exitField();
        }
        else
        {
            s.inputParameters_ = null;
        }
        // Closes this class's section so the next enterClass sees the superclass section.
        stream.exitClass();
    }

    // For BTS subclasses which don't serialize fields directly but have inherited fields
    protected static void initNonpolymorphic(final GBTUiAnalyzeThicknessAnalysisInputCall s) {      
        // Used when a subclass's stream has no section for this class, leaving the parameters
        // unset.
        s.inputParameters_ = null;
    }

    @Override
    public void writeData(final BTOutputStream stream) throws IOException
    {
        // Top-level write with false: no section is opened for id 1549, but a final exitClass
        // follows the superclass data.
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream stream, final GBTUiAnalyzeThicknessAnalysisInputCall s, boolean flexSuperclass) throws IOException
    {
        if (flexSuperclass) stream.enterClass(1549);
        // Omitted when null unless in export mode, where it is written anyway; an omitted field
        // reads back as null.
        if ( s.inputParameters_ != null || stream.isExportMode() )
        {
            stream.enterField(INPUTPARAMETERS, 0, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(s.inputParameters_);
            stream.exitObject();
            stream.exitField();
        }
        stream.exitClass();
        
        // The element fields follow this class's closed section, and true makes that superclass
        // open its own section.
        GBTUiElementMessage.writeDataNonpolymorphic(stream, s, true);
        
        if (!flexSuperclass) stream.exitClass();
    }

    @Override
    public boolean deepEquals(final BTSerializableMessage obj) {
        // Identity first, then inherited fields; the cast assumes obj is this type. Null matches
        // only null, and otherwise the parameters' deepEquals decides.
        if (this == obj) return true;
        if ( ! super.deepEquals(obj)) return false;
        GBTUiAnalyzeThicknessAnalysisInputCall other = (GBTUiAnalyzeThicknessAnalysisInputCall) obj;
        if ( inputParameters_ == null ) {
            if ( other.inputParameters_ != null ) return false;
        }
        else if ( ! inputParameters_.deepEquals(other.inputParameters_) ) return false;
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // Inherited check first, then a recursive check of the parameters when they are set; null
        // parameters are skipped.
        super.verifyNoNullsInCollections();
        if ( getInputParameters() != null ) getInputParameters().verifyNoNullsInCollections();
    }

    /**
     * Marks its instances with isUnknownClass true; clone keeps the Unknown1549 type, and
     * deepEquals is true only for the same instance.
     */
    public static final class Unknown1549 extends BTUiAnalyzeThicknessAnalysisInputCall
    {
        
        public Unknown1549() {}
        
        @Override
        public final boolean isUnknownClass() { return true; }
    
        @Override
        public Unknown1549 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                final Unknown1549 newObject = new Unknown1549();
                newObject.copyData(this);
                return newObject;
            }
        }
    
        @Override
        public boolean deepEquals(final BTSerializableMessage obj) 
        {
            return this == obj;
        }
    }

}
