/*
 * Holds a UI edit message carrying a list of BTMParameter values and a context id, on top of the
 * fields inherited from BTUiClientEditElementMessage, and moves it to and from BTInputStream and
 * BTOutputStream. The setters and clone cast this to BTUiChangeContextConfiguration, so they
 * assume every instance is of that concrete type. writeData writes this class's fields, closes
 * their section, then hands off to the base-class writer, and readData reads in the same order:
 * own fields first, then the base-class sections. Outside export mode, fields at their defaults
 * are not written, and the reader puts the defaults back when a field is absent. clone, copyData
 * and deepEquals each deal with the inherited part before the two fields declared here.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTUiChangeContextConfiguration extends com.ixbetor.serialize.category.BTUiClientEditElementMessage
{
    
    
    /**
     * Wire and export name of the parameter list; the same key is passed to enterField on both
     * read and write.
     */
    public static final String NEWASSEMBLYCONFIGURATION = "newAssemblyConfiguration";
    
    public static final String CONTEXTID = "contextId";
    
    /**
     * Public field-index constants; nothing in this class reads them.
     */
    public static final int FIELD_INDEX_NEWASSEMBLYCONFIGURATION = 16928768;
    
    public static final int FIELD_INDEX_CONTEXTID = 16928769;
    
    
    /**
     * Maps each field name to its export name: the inherited entries plus the two declared here,
     * each mapped to itself.
     */
    public static final Map < String, String > FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    static {
        Map < String, String> tempMap = new HashMap < String, String > ( );
        // The base-class map is copied first so lookups here also cover inherited fields; a put
        // below with the same name would replace the inherited entry.
        tempMap.putAll( com.ixbetor.serialize.category.BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES );
        
        tempMap.put( NEWASSEMBLYCONFIGURATION, NEWASSEMBLYCONFIGURATION );
        
        tempMap.put( CONTEXTID, CONTEXTID );
        
        // Wrapped unmodifiable so callers cannot change the table after class initialisation.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap( tempMap );
    }
    
    /**
     * Starts empty; the setter rejects null and both branches of the reader, as well as
     * initNonpolymorphic, assign a list.
     */
    private List < com.ixbetor.serialize.bsedit.BTMParameter > newAssemblyConfiguration_ = new java.util . ArrayList < com.ixbetor.serialize.bsedit.BTMParameter > ( );
    
    /**
     * The empty string is the default. The writer skips it outside export mode, and the reader
     * restores it when the field is absent.
     */
    private java.lang . String contextId_ = "";
    
    @SuppressWarnings("unused")
    public List < com.ixbetor.serialize.bsedit.BTMParameter > getNewAssemblyConfiguration( )
    {
        // Returns the live list, so changes made by the caller show up in this message and in
        // later writes.
        return newAssemblyConfiguration_;
    }
    
    /**
     * Stores the caller's list itself without copying, so later changes to that list affect this
     * message; returns this so calls can be chained.
     */
    public com.ixbetor.serialize.ui.BTUiChangeContextConfiguration setNewAssemblyConfiguration( List < com.ixbetor.serialize.bsedit.BTMParameter > value )
    {
        if ( value == null )
        {
            throw new NullPointerException ( "Cannot have a null list, map, array, string or enum" );
        }
        
        newAssemblyConfiguration_ = value;
        return ( com.ixbetor.serialize.ui.BTUiChangeContextConfiguration ) this;
    }
    
    @SuppressWarnings("unused")
    public java.lang . String getContextId( )
    {
        return contextId_;
    }
    
    public com.ixbetor.serialize.ui.BTUiChangeContextConfiguration setContextId( java.lang . String value )
    {
        if ( value == null )
        {
            throw new NullPointerException ( "Cannot have a null list, map, array, string or enum" );
        }
        
        contextId_ = value;
        return ( com.ixbetor.serialize.ui.BTUiChangeContextConfiguration ) this;
    }
    
    /**
     * Overridden only to narrow the return type, so chained calls keep the concrete type.
     */
    @Override
    public com.ixbetor.serialize.ui.BTUiChangeContextConfiguration setEditDescription ( java.lang . String editDescription$ )
    {
    super.setEditDescription ( editDescription$ );
    return ( com.ixbetor.serialize.ui.BTUiChangeContextConfiguration ) this;
    }
    
    @Override
    public com.ixbetor.serialize.ui.BTUiChangeContextConfiguration setElementId ( java.lang . String elementId$ )
    {
    super.setElementId ( elementId$ );
    return ( com.ixbetor.serialize.ui.BTUiChangeContextConfiguration ) this;
    }
    
    @Override
    public com.ixbetor.serialize.ui.BTUiChangeContextConfiguration setMessageId ( java.lang . String messageId$ )
    {
    super.setMessageId ( messageId$ );
    return ( com.ixbetor.serialize.ui.BTUiChangeContextConfiguration ) this;
    }
    
    
    @Override
    public com.ixbetor.serialize.ui.BTUiChangeContextConfiguration clone( )
    {
        // Builds the copy while BTConstructionMode.setSerializing is active; try-with-resources
        // closes the mode even if copyData throws.
        try (final BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.ui.BTUiChangeContextConfiguration clone$ = new com.ixbetor.serialize.ui.BTUiChangeContextConfiguration( );
            // copyData, not the constructor, fills every field, so the copy matches this one,
            // including inherited state.
            clone$.copyData( this );
            return clone$;
        }
    }
    
    @Override
    public void copyData(BTSerializableMessage o)
    {
        // Base-class fields are copied first; the cast below throws ClassCastException if o is not
        // of this type.
        super.copyData(o);
        
        GBTUiChangeContextConfiguration otherMessage$ = (GBTUiChangeContextConfiguration) o;
        
        // The list goes through cloneList instead of assigning the other message's reference; the
        // String can be shared because strings are immutable.
        newAssemblyConfiguration_ = cloneList(otherMessage$.newAssemblyConfiguration_);
        
        contextId_ = otherMessage$.contextId_;
        
    }
    
    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // Own fields come first in the stream, to match writeDataNonpolymorphic, which writes them
        // before the base-class section.
        readDataNonpolymorphic( in, this );
    
        // In flexible mode the base-class sections are matched by id, in whatever order they
        // appear, until id 0 ends the loop. Unrecognised ids are skipped by exiting their section.
        // For example, a stream holding only section 12 and then 0 still reads the level-12 fields
        // and gives the level-297 fields their defaults.
        if ( in.supportsFlexibleBaseClasses( ) )
        {
            boolean findFlexibleBase$ = true;
            boolean foundClientEditElementMessage$ = false;
            boolean foundElementMessage$ = false;
            while ( findFlexibleBase$ )
            {
                int nextClass$ = in.enterClass( );
                switch ( nextClass$ )
                {
                    // class id of GBTUiClientEditElementMessage
                    case 297:
                        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic( in, this );
                        foundClientEditElementMessage$ = true;
                        break;
                        
                    // class id of GBTUiElementMessage
                    case 12:
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic( in, this );
                        foundElementMessage$ = true;
                        break;
                        
                    case 0:
                        findFlexibleBase$ = false;
                        break;
                        
                    default:
                        in.exitClass( );
                        break;
                }
            }
            // A base level that never appeared gets default values, so no inherited field keeps
            // stale data.
            if ( !foundClientEditElementMessage$ )
            {
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic( this );
            }
            if ( !foundElementMessage$ )
            {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic( this );
            }
        }
        else
        {
            // Fixed layout: the two base-class sections follow in this order, with no ids to
            // match.
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic( in, this );
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic( in, this );
        }
    }
    
    @SuppressWarnings("unchecked")
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiChangeContextConfiguration m) throws IOException
    {
        int len$;
        
        // enterField returns false when the field is absent, which is what the writer produces for
        // an empty list outside export mode.
        if ( in.enterField( NEWASSEMBLYCONFIGURATION, 0, (byte) 9 ))
        {
            // The array length sizes the new list; each element is read polymorphically inside its
            // own object frame.
            len$ = in.enterArray( );
            List < com.ixbetor.serialize.bsedit.BTMParameter > newAssemblyConfiguration_ = new java.util . ArrayList < com.ixbetor.serialize.bsedit.BTMParameter >( len$ );
            for ( int iter$ = 0; iter$ < len$ ; ++iter$)
            {
                in.enterObject( );
                com.ixbetor.serialize.bsedit.BTMParameter elem$ = (com.ixbetor.serialize.bsedit.BTMParameter) in.readPolymorphic( BTMParameter.class, true );
                in.exitObject( );
                newAssemblyConfiguration_ .add( elem$ );
            }
            // Assigned only after every element has been read, so a read that throws partway
            // leaves the previous list on m.
            m.newAssemblyConfiguration_ = newAssemblyConfiguration_;
            in.exitArray( );
            in.exitField( );
        }
        else {
            m.newAssemblyConfiguration_ = new java.util . ArrayList < com.ixbetor.serialize.bsedit.BTMParameter > ( );
        }
        
        if ( in.enterField( CONTEXTID, 1, (byte) 7 ))
        {
            m.contextId_ = in.readString();
            in.exitField( );
        }
        else {
            m.contextId_ = "";
        }
        
        // Closes this class's section so the next enterClass in readData sees the following
        // base-class section.
        in.exitClass( ); // finished with current class information
    }
    
    /**
     * Resets only this class's two fields, to the same defaults the reader uses for absent fields.
     */
    protected static void initNonpolymorphic ( GBTUiChangeContextConfiguration m ) 
    {
        
        m.newAssemblyConfiguration_ = new java.util . ArrayList < com.ixbetor.serialize.bsedit.BTMParameter > ( );
        
        m.contextId_ = "";
        
    }
    
    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        // Passing false means the top level is not wrapped in enterClass here.
        writeDataNonpolymorphic( out, this, false );
    }
    
    @SuppressWarnings("unchecked")
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiChangeContextConfiguration m, boolean superclassWrap$ ) throws IOException
    {
        // When called as a base-class writer for a subclass, this level opens its own section
        // tagged 4133.
        if ( superclassWrap$ )
        {
            out.enterClass( 4133 );
        }
        
        //Write NewAssemblyConfiguration
        if ( m.newAssemblyConfiguration_ != null && !m.newAssemblyConfiguration_.isEmpty( ) || out.isExportMode( ) ) {
        
            out.enterField( NEWASSEMBLYCONFIGURATION, 0, (byte) 9 );
            out.enterArray( m.newAssemblyConfiguration_.size( ));
            for ( int iter$ = 0; iter$ < m.newAssemblyConfiguration_.size( ); iter$++ )
            {
                out.enterObject(true);
                out.writePolymorphic(m.newAssemblyConfiguration_.get(iter$));
                out.exitObject( );
            }
            out.exitArray( );
            out.exitField( );
        }
        //Write ContextId
        {
        
            if ( !"".equals( m.contextId_ ) || out.isExportMode( ) ) {
                out.enterField( CONTEXTID, 1, (byte) 7 );
                out.writeString(m.contextId_);
                out.exitField( );
            }
        }
        // Closes this class's field section before the base-class writer runs with superclassWrap
        // true, so the base class opens its own tagged section.
        out.exitClass( );
        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.writeDataNonpolymorphic( out, m, true );
        
        // Only the unwrapped top-level call issues this second exitClass after the base-class
        // data.
        if ( !superclassWrap$ )
        {
            out.exitClass( );
        }
    }
    
    @Override
    public boolean deepEquals ( BTSerializableMessage other )
    {
        if ( this == other )
        {
            return true;
        }
        // The cast below throws ClassCastException if the superclass check passes for an object of
        // another type.
        if ( !super.deepEquals( other ))
        {
            return false;
        }
        GBTUiChangeContextConfiguration otherTs$ = ( GBTUiChangeContextConfiguration ) other;
        
        {
            // The lists must match in size and element by element, in order: a null entry matches
            // only null, and other entries compare by deepEquals.
            int size = otherTs$.newAssemblyConfiguration_.size();
            if (newAssemblyConfiguration_.size() != size)
            {
                return false;
            }
            for (int i = 0; i < size; i++) {
                if (newAssemblyConfiguration_.get(i) == null) {
                    if (otherTs$.newAssemblyConfiguration_.get(i) != null) {
                        return false;
                    }
                } else if (!newAssemblyConfiguration_.get(i).deepEquals(otherTs$.newAssemblyConfiguration_.get(i))) {
                    return false;
                }
                
            }
        }
        if (!contextId_.equals(otherTs$.contextId_)) {
        return false;
        }
        
        return true;
    }
    
    
    // Unknown Message sub-class
    public static final class Unknown4133 extends com.ixbetor.serialize.ui.BTUiChangeContextConfiguration {
        
        /**
         * Returns an Unknown4133 rather than the base type, so a copy is still reported as
         * unknown.
         */
        @Override
        public com.ixbetor.serialize.ui.gen.GBTUiChangeContextConfiguration.Unknown4133 clone()
        {
            try (final BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                com.ixbetor.serialize.ui.gen.GBTUiChangeContextConfiguration.Unknown4133 clone = new Unknown4133();
                clone.copyData(this);
                return clone;
            }
        }
    
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
        
        /**
         * Identity only: two distinct Unknown4133 instances are unequal even when their fields are
         * identical.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }
    }
}
