/*
 * Holds and serializes an animate-mate request made of four optional parts (a mate query plus
 * quantities for frame count, start value and end value) on top of the fields of
 * BTUiClientEditElementMessage. writeDataNonpolymorphic emits this class's fields, closes that
 * section, then hands the stream to the base-class writer. readData consumes data in the same
 * order: its own section first, then either a loop over tagged base-class sections or the two base
 * parts in fixed order. A field absent on read becomes null, and a null field is written only in
 * export mode. copyData, clone and deepEquals work field by field, cloning or comparing each
 * non-null part.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTMFeatureQueryWithOccurrence;
import com.ixbetor.serialize.assembly.BTUiAssemblyAnimateMateRequest;
import com.ixbetor.serialize.bsedit.BTMParameterQuantity;
import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Class for serializing BTUiAssemblyAnimateMateRequest
 */
public abstract class GBTUiAssemblyAnimateMateRequest extends BTUiClientEditElementMessage
{


    /**
     * Map from each field name to the external name used by export
     */
    public static final Map< String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Builds the export-name map once at class load: base-class entries first, then this class's
     * four fields, each mapped to the same name; a base entry with one of these keys would be
     * overwritten by the puts below.
     */
    static
    {
        Map< String, String> modifiableMap = new HashMap< String, String >();

        modifiableMap.putAll( BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // Each new field exports under its own field name, so the external and internal names
        // match.
        modifiableMap.put( "numFrames", "numFrames");
        modifiableMap.put( "endValue", "endValue");
        modifiableMap.put( "mate", "mate");
        modifiableMap.put( "startValue", "startValue");

        // The published map is read-only; calling put on it throws UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap( modifiableMap);
    }




    /**
     * Names of fields to allow reflective access to fields of this class
     */
    public static final String MATE = "mate";
    /**
     * These names are passed to enterField on both streams, alongside the positional ids 0 to 3,
     * so renaming one changes what the streams receive for that field.
     */
    public static final String NUMFRAMES = "numFrames";
    public static final String STARTVALUE = "startValue";
    public static final String ENDVALUE = "endValue";




    /**
     * Indexes of fields in this class
     */
    public static final int FIELD_INDEX_MATE = 9609216;
    /**
     * Consecutive indexes, one per field, in the same order as the positional ids 0 to 3 used by
     * the stream code.
     */
    public static final int FIELD_INDEX_NUMFRAMES = 9609217;
    public static final int FIELD_INDEX_STARTVALUE = 9609218;
    public static final int FIELD_INDEX_ENDVALUE = 9609219;

    /* -------------------------------------------
     * Private variables that hold the POJO's data
     * ------------------------------------------- */

    private BTMFeatureQueryWithOccurrence mate_ = null;
    /**
     * All four parts start null, and initNonpolymorphic resets them to null; a read also sets a
     * part to null when its field is absent.
     */
    private BTMParameterQuantity numFrames_ = null;
    private BTMParameterQuantity startValue_ = null;
    private BTMParameterQuantity endValue_ = null;

    /**
     * Getter/setter methods
     */
    public BTMFeatureQueryWithOccurrence getMate() { return mate_; }
    /**
     * Each setter stores the given reference as is and returns this cast to
     * BTUiAssemblyAnimateMateRequest so calls can be chained; the cast holds for that class and
     * for subclasses such as Unknown2346.
     */
    public BTUiAssemblyAnimateMateRequest setMate( BTMFeatureQueryWithOccurrence mate_)
    {
        this.mate_ = mate_; return ( BTUiAssemblyAnimateMateRequest) this;
    }

    public BTMParameterQuantity getNumFrames() { return numFrames_; }
    public BTUiAssemblyAnimateMateRequest setNumFrames( BTMParameterQuantity numFrames_)
    {
        this.numFrames_ = numFrames_; return ( BTUiAssemblyAnimateMateRequest) this;
    }

    public BTMParameterQuantity getStartValue() { return startValue_; }
    public BTUiAssemblyAnimateMateRequest setStartValue( BTMParameterQuantity startValue_)
    {
        this.startValue_ = startValue_; return ( BTUiAssemblyAnimateMateRequest) this;
    }

    public BTMParameterQuantity getEndValue() { return endValue_; }
    public BTUiAssemblyAnimateMateRequest setEndValue( BTMParameterQuantity endValue_)
    {
        this.endValue_ = endValue_; return ( BTUiAssemblyAnimateMateRequest) this;
    }


    @Override
    @SuppressWarnings("unchecked")
    public BTUiAssemblyAnimateMateRequest setEditDescription( String editDescription_)
    {
        // The base setter stores the value; this override only narrows the return type so chained
        // calls keep the subclass type.
        super.setEditDescription( editDescription_);
        return ( BTUiAssemblyAnimateMateRequest) this; // cast this just once
    }

    @Override
    @SuppressWarnings("unchecked")
    public BTUiAssemblyAnimateMateRequest setElementId( String elementId_)
    {
        super.setElementId( elementId_);
        return ( BTUiAssemblyAnimateMateRequest) this; // cast this just once
    }

    @Override
    @SuppressWarnings("unchecked")
    public BTUiAssemblyAnimateMateRequest setMessageId( String messageId_)
    {
        super.setMessageId( messageId_);
        return ( BTUiAssemblyAnimateMateRequest) this; // cast this just once
    }



    @Override
    public BTUiAssemblyAnimateMateRequest clone()
    {
        // The copy is built while the mode returned by setSerializing is open; try-with-resources
        // closes it whether copyData returns or throws.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            BTUiAssemblyAnimateMateRequest copy = new BTUiAssemblyAnimateMateRequest();
            // copyData overwrites every field of the new instance from this one, base fields
            // included.
            copy.copyData( this);
            return copy;
        }
    }

    /**
     * Make this a copy of the param.  The param must be of the same type
     * as this object.
     * @param other_ the object to copy.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void copyData( BTSerializableMessage other_)
    {
        // Base fields are copied first; the cast then throws ClassCastException if other_ is not
        // of this generated type.
        super.copyData( other_);
        GBTUiAssemblyAnimateMateRequest other = (GBTUiAssemblyAnimateMateRequest) other_;

        if ( other.mate_ != null)
        {
            // The result of the part's clone() is stored, not the reference held by other.
            this.mate_ = other.mate_.clone();
        }
        else
        {
            // An explicit null overwrites any earlier value, so copying onto a reused object
            // leaves no stale part behind.
            this.mate_ = null;
        }

        if ( other.numFrames_ != null)
        {
            this.numFrames_ = other.numFrames_.clone();
        }
        else
        {
            this.numFrames_ = null;
        }

        if ( other.startValue_ != null)
        {
            this.startValue_ = other.startValue_.clone();
        }
        else
        {
            this.startValue_ = null;
        }

        if ( other.endValue_ != null)
        {
            this.endValue_ = other.endValue_.clone();
        }
        else
        {
            this.endValue_ = null;
        }
    }

    @Override
    public void readData( BTInputStream is) throws IOException
    {
        // Own fields come first in the stream, because writeDataNonpolymorphic emits them before
        // any base-class section.
        readDataNonpolymorphic( is, this);

        // With flexible base classes, base sections arrive tagged by class id, and each may be
        // absent or in any order; otherwise they follow in the fixed order in the else branch.
        if ( is.supportsFlexibleBaseClasses())
        {
            boolean didReadBTUiClientEditElementMessage = false;
            boolean didReadBTUiElementMessage = false;
            while ( true)
            {
                int currentClass = is.enterClass();
                // A zero from enterClass ends the tagged sections; for example, a stream holding
                // sections 297 then 12 yields three enterClass results: 297, 12, 0.
                if (currentClass == 0)
                {
                    // No more data to read
                    break;
                }

                switch ( currentClass)
                {
                    case /*BTUiClientEditElementMessage*/297:
                        {
                            GBTUiClientEditElementMessage.readDataNonpolymorphic( is, this);
                            didReadBTUiClientEditElementMessage = true;
                            break;
                        }
                    case /*BTUiElementMessage*/12:
                        {
                            GBTUiElementMessage.readDataNonpolymorphic( is, this);
                            didReadBTUiElementMessage = true;
                            break;
                        }
                    // Any other id, for instance 999, is skipped through exitClass, so the next
                    // tagged section can still be found.
                    default:
                        {
                            // Skip past data of classes this function does not read.
                            is.exitClass();
                            break;
                        }
                }

            }

            // If we didn't read data for these classes, initialize them because they won't be initialized
            // by calls to one of their subclass's readDataNonpolymorphic.
            if ( !didReadBTUiClientEditElementMessage)
            {
                // Without this reset, fields of a base section missing from the stream would keep
                // whatever values the object held before the read.
                GBTUiClientEditElementMessage.initNonpolymorphic( this);
            }
            if ( !didReadBTUiElementMessage)
            {
                GBTUiElementMessage.initNonpolymorphic( this);
            }

        }
        else
        {
            // Without class tags, the stream must hold the two base parts in exactly this
            // sequence.
            GBTUiClientEditElementMessage.readDataNonpolymorphic( is, this);
            GBTUiElementMessage.readDataNonpolymorphic( is, this);
        }


    }

    /*
     * Only intended to be called from one of the readData functions.
     */
    @SuppressWarnings("unchecked")
    protected static void readDataNonpolymorphic( BTInputStream is, GBTUiAssemblyAnimateMateRequest obj) throws IOException
    {
        /*
         * Read data for mate
         */
        if ( is.enterField( MATE, 0, (byte) 11))
        {
            // The enterObject/exitObject and exitField calls bracket the value and must stay
            // paired with the matching calls in writeDataNonpolymorphic.
            is.enterObject();
            obj.mate_ = is.readPolymorphic( BTMFeatureQueryWithOccurrence.class, true);
            is.exitObject();
            is.exitField();
        }
        else
        {
            // An absent field means null; for example, a null mate written outside export mode is
            // skipped by the writer and comes back as null here.
            obj.mate_ = null;
        }

        /*
         * Read data for numFrames
         */
        if ( is.enterField( NUMFRAMES, 1, (byte) 11))
        {
            is.enterObject();
            obj.numFrames_ = is.readPolymorphic( BTMParameterQuantity.class, true);
            is.exitObject();
            is.exitField();
        }
        else
        {
            obj.numFrames_ = null;
        }

        /*
         * Read data for startValue
         */
        if ( is.enterField( STARTVALUE, 2, (byte) 11))
        {
            is.enterObject();
            obj.startValue_ = is.readPolymorphic( BTMParameterQuantity.class, true);
            is.exitObject();
            is.exitField();
        }
        else
        {
            obj.startValue_ = null;
        }

        /*
         * Read data for endValue
         */
        if ( is.enterField( ENDVALUE, 3, (byte) 11))
        {
            is.enterObject();
            obj.endValue_ = is.readPolymorphic( BTMParameterQuantity.class, true);
            is.exitObject();
            is.exitField();
        }
        else
        {
            obj.endValue_ = null;
        }

        // Closes this class's section; readData relies on this having happened before it looks for
        // base-class sections.
        is.exitClass();
    }

    /**
     * Clears the POJO's data back to the default values.
     */
    protected static void initNonpolymorphic( GBTUiAssemblyAnimateMateRequest obj)
    {
        // Resets only this class's four fields; base fields are reset by the base classes' own
        // initNonpolymorphic, as readData does when a section is missing.
        obj.mate_ = null;
        obj.numFrames_ = null;
        obj.startValue_ = null;
        obj.endValue_ = null;
    }

    /**
     * Handle serializing all the fields of this class and its base classes.
     */
    @Override
    public void writeData( BTOutputStream os) throws IOException
    {
        writeDataNonpolymorphic( os, this, false);
    }

    /*
     * Only intended to be called from one of the writeData functions.
     */
    protected static void writeDataNonpolymorphic( BTOutputStream os, GBTUiAssemblyAnimateMateRequest obj, boolean derived) throws IOException
    {
        // The class header is only written here when serializing as a base class part
        if ( derived)
        {
            // When this class is itself a base-class part, its section is opened here with its
            // class id.
            os.enterClass( /*BTUiAssemblyAnimateMateRequest*/2346);
        }

        /*
         * Write data for mate
         */
        if ( obj.mate_ != null || os.isExportMode())
        {
            // A non-null field is always written; in export mode a null field is written too, with
            // null passed to writePolymorphic, so an export lists all four fields.
            os.enterField( MATE, 0, (byte) 11);
            os.enterObject( true);
            os.writePolymorphic( obj.mate_);
            os.exitObject();
            os.exitField();
        }

        /*
         * Write data for numFrames
         */
        if ( obj.numFrames_ != null || os.isExportMode())
        {
            os.enterField( NUMFRAMES, 1, (byte) 11);
            os.enterObject( true);
            os.writePolymorphic( obj.numFrames_);
            os.exitObject();
            os.exitField();
        }

        /*
         * Write data for startValue
         */
        if ( obj.startValue_ != null || os.isExportMode())
        {
            os.enterField( STARTVALUE, 2, (byte) 11);
            os.enterObject( true);
            os.writePolymorphic( obj.startValue_);
            os.exitObject();
            os.exitField();
        }

        /*
         * Write data for endValue
         */
        if ( obj.endValue_ != null || os.isExportMode())
        {
            os.enterField( ENDVALUE, 3, (byte) 11);
            os.enterObject( true);
            os.writePolymorphic( obj.endValue_);
            os.exitObject();
            os.exitField();
        }

        // Ends this class's field section before the base-class parts, matching the exitClass that
        // ends readDataNonpolymorphic.
        os.exitClass();
        // Base parts are written with derived set to true, so the base writer handles them as a
        // base-class part of this object.
        GBTUiClientEditElementMessage.writeDataNonpolymorphic( os, obj, true);
        if ( !derived)
        {
            // Only the outermost call adds this final end marker; nested calls leave that to their
            // caller.
            os.exitClass();
        }
    }

    /**
     * Testing functions for deep comparision of messages.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean deepEquals( BTSerializableMessage other_)
    {
        if ( this == other_)
        {
            return true;
        }
        // Base fields are compared first, and a mismatch returns false before the cast; an object
        // of another type that passes the base check makes the cast throw ClassCastException.
        if ( !super.deepEquals( other_))
        {
            return false;
        }

        GBTUiAssemblyAnimateMateRequest o = (GBTUiAssemblyAnimateMateRequest) other_;
        // Two nulls count as equal, and a null here against a non-null there is unequal; otherwise
        // the part's own deepEquals decides.
        if ( mate_ == null)
        {
            if ( o.mate_ != null)
            {
                return false;
            }
        }
        else if ( !mate_.deepEquals( o.mate_))
        {
            return false;
        }

        if ( numFrames_ == null)
        {
            if ( o.numFrames_ != null)
            {
                return false;
            }
        }
        else if ( !numFrames_.deepEquals( o.numFrames_))
        {
            return false;
        }

        if ( startValue_ == null)
        {
            if ( o.startValue_ != null)
            {
                return false;
            }
        }
        else if ( !startValue_.deepEquals( o.startValue_))
        {
            return false;
        }

        if ( endValue_ == null)
        {
            if ( o.endValue_ != null)
            {
                return false;
            }
        }
        else if ( !endValue_.deepEquals( o.endValue_))
        {
            return false;
        }

        return true;
    }


    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // Base checks run first; null parts are skipped, and each non-null part checks its own
        // collections, which may throw BTNullInCollectionException.
        super.verifyNoNullsInCollections();
        if ( getMate() != null)
            getMate().verifyNoNullsInCollections();
        if ( getNumFrames() != null)
            getNumFrames().verifyNoNullsInCollections();
        if ( getStartValue() != null)
            getStartValue().verifyNoNullsInCollections();
        if ( getEndValue() != null)
            getEndValue().verifyNoNullsInCollections();
    }

    /**
     * A class to represent the subclass with class id 2346 for serialization and deserialization.
     */
    public static final class Unknown2346 extends BTUiAssemblyAnimateMateRequest
    {
        @Override
        public Unknown2346 clone()
        {
            // Creating an Unknown2346, not the parent type, keeps the unknown-class marker on
            // copies.
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
            {
                Unknown2346 copy = new Unknown2346();
                copy.copyData( this);
                return copy;
            }
        }

        /**
         * Identity only: even a clone whose fields all match is not equal to the original.
         */
        @Override
        public boolean deepEquals( BTSerializableMessage other_)
        {
            // Unknown instances are only equal to themselves.
            return this == other_;
        }

        @Override
        public final boolean isUnknownClass()
        {
            // Always true for this subclass, and final, so no further subclass can change it.
            return true;
        }
    }
}
