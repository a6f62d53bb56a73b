/*
 * Carries a UI edit message with a list of occurrences, a list of feature references, a hide flag
 * and a context id, layered over the fields of BTUiClientEditElementMessage, and converts it to
 * and from BTInputStream and BTOutputStream. The four fields use positions 0 to 3 (occurrences,
 * hide, contextId, features), and the reader and writer must keep the same order, positions and
 * type codes. writeData writes these fields, closes their section and then calls the base-class
 * writer, and readData reads these fields first and then the base-class sections, filling defaults
 * for anything absent. copyData, clone and deepEquals each handle the inherited part before the
 * four fields.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.assembly.BTFeatureReference;
import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTUiChangeContextVisibility extends com.ixbetor.serialize.category.BTUiClientEditElementMessage
{
    
    
    /**
     * Names shared as enterField keys and as export names; all four are passed with fixed
     * positions 0 to 3 in both reader and writer.
     */
    public static final String OCCURRENCES = "occurrences";
    
    public static final String HIDE = "hide";
    
    public static final String CONTEXTID = "contextId";
    
    public static final String FEATURES = "features";
    
    /**
     * Public field-index constants; nothing in this class reads them.
     */
    public static final int FIELD_INDEX_OCCURRENCES = 17534976;
    
    public static final int FIELD_INDEX_HIDE = 17534977;
    
    public static final int FIELD_INDEX_CONTEXTID = 17534978;
    
    public static final int FIELD_INDEX_FEATURES = 17534979;
    
    
    /**
     * Field-name to export-name table: the inherited entries plus the four declared here, each
     * mapped to itself, made unmodifiable after building.
     */
    public static final Map < String, String > FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    static {
        Map < String, String> tempMap = new HashMap < String, String > ( );
        // The inherited names are copied in first, so a later put with the same key would replace
        // them. Put order does not matter, because a HashMap keeps no order.
        tempMap.putAll( com.ixbetor.serialize.category.BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES );
        
        tempMap.put( OCCURRENCES, OCCURRENCES );
        
        tempMap.put( FEATURES, FEATURES );
        
        tempMap.put( HIDE, HIDE );
        
        tempMap.put( CONTEXTID, CONTEXTID );
        
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap( tempMap );
    }
    
    /**
     * Both lists start empty and are never set to null by the setters, the reader or
     * initNonpolymorphic.
     */
    private List < com.ixbetor.serialize.assembly.BTOccurrence > occurrences_ = new java.util . ArrayList < com.ixbetor.serialize.assembly.BTOccurrence > ( );
    
    /**
     * The default false is not written outside export mode; the reader restores false when the
     * field is absent.
     */
    private boolean hide_ = false;
    
    private java.lang . String contextId_ = "";
    
    private List < com.ixbetor.serialize.assembly.BTFeatureReference > features_ = new java.util . ArrayList < com.ixbetor.serialize.assembly.BTFeatureReference > ( );
    
    @SuppressWarnings("unused")
    public List < com.ixbetor.serialize.assembly.BTOccurrence > getOccurrences( )
    {
        // Returns the live list; edits by the caller change this message and what the next write
        // emits.
        return occurrences_;
    }
    
    /**
     * Keeps the caller's list itself, not a copy, and returns this so calls can be chained; null
     * is rejected.
     */
    public com.ixbetor.serialize.ui.BTUiChangeContextVisibility setOccurrences( List < com.ixbetor.serialize.assembly.BTOccurrence > value )
    {
        if ( value == null )
        {
            throw new NullPointerException ( "Cannot have a null list, map, array, string or enum" );
        }
        
        occurrences_ = value;
        return ( com.ixbetor.serialize.ui.BTUiChangeContextVisibility ) this;
    }
    
    @SuppressWarnings("unused")
    public boolean getHide( )
    {
        return hide_;
    }
    
    /**
     * A primitive cannot be null, so unlike the other setters there is no check.
     */
    public com.ixbetor.serialize.ui.BTUiChangeContextVisibility setHide( boolean value )
    {
        
        hide_ = value;
        return ( com.ixbetor.serialize.ui.BTUiChangeContextVisibility ) this;
    }
    
    @SuppressWarnings("unused")
    public java.lang . String getContextId( )
    {
        return contextId_;
    }
    
    public com.ixbetor.serialize.ui.BTUiChangeContextVisibility setContextId( java.lang . String value )
    {
        if ( value == null )
        {
            throw new NullPointerException ( "Cannot have a null list, map, array, string or enum" );
        }
        
        contextId_ = value;
        return ( com.ixbetor.serialize.ui.BTUiChangeContextVisibility ) this;
    }
    
    @SuppressWarnings("unused")
    public List < com.ixbetor.serialize.assembly.BTFeatureReference > getFeatures( )
    {
        return features_;
    }
    
    public com.ixbetor.serialize.ui.BTUiChangeContextVisibility setFeatures( List < com.ixbetor.serialize.assembly.BTFeatureReference > value )
    {
        if ( value == null )
        {
            throw new NullPointerException ( "Cannot have a null list, map, array, string or enum" );
        }
        
        features_ = value;
        return ( com.ixbetor.serialize.ui.BTUiChangeContextVisibility ) this;
    }
    
    /**
     * Overridden only so chained calls return the concrete visibility type.
     */
    @Override
    public com.ixbetor.serialize.ui.BTUiChangeContextVisibility setEditDescription ( java.lang . String editDescription$ )
    {
    super.setEditDescription ( editDescription$ );
    return ( com.ixbetor.serialize.ui.BTUiChangeContextVisibility ) this;
    }
    
    @Override
    public com.ixbetor.serialize.ui.BTUiChangeContextVisibility setElementId ( java.lang . String elementId$ )
    {
    super.setElementId ( elementId$ );
    return ( com.ixbetor.serialize.ui.BTUiChangeContextVisibility ) this;
    }
    
    @Override
    public com.ixbetor.serialize.ui.BTUiChangeContextVisibility setMessageId ( java.lang . String messageId$ )
    {
    super.setMessageId ( messageId$ );
    return ( com.ixbetor.serialize.ui.BTUiChangeContextVisibility ) this;
    }
    
    
    @Override
    public com.ixbetor.serialize.ui.BTUiChangeContextVisibility clone( )
    {
        // The copy is made while BTConstructionMode.setSerializing is active, and
        // try-with-resources closes that mode on return or on an exception.
        try (final BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.ui.BTUiChangeContextVisibility clone$ = new com.ixbetor.serialize.ui.BTUiChangeContextVisibility( );
            clone$.copyData( this );
            return clone$;
        }
    }
    
    @Override
    public void copyData(BTSerializableMessage o)
    {
        // Base-class data is copied first; the cast then throws ClassCastException if o is of
        // another type.
        super.copyData(o);
        
        GBTUiChangeContextVisibility otherMessage$ = (GBTUiChangeContextVisibility) o;
        
        // Both lists go through cloneList instead of taking the other message's list reference,
        // while the flag and String are copied by value.
        occurrences_ = cloneList(otherMessage$.occurrences_);
        
        hide_ = otherMessage$.hide_;
        
        contextId_ = otherMessage$.contextId_;
        
        features_ = cloneList(otherMessage$.features_);
        
    }
    
    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // This class's four fields sit first in the stream, ahead of the base-class sections,
        // mirroring the writer.
        readDataNonpolymorphic( in, this );
    
        // Flexible mode reads tagged base sections until id 0. Ids 297 and 12 are read into this
        // object, and any other id is skipped by exiting its section, so a stream that carries an
        // extra or reordered base section still loads.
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
            // Base levels missing from the stream are given defaults, so a stream with only
            // section 297 and then 0 leaves the level-12 fields initialised rather than left as
            // they were.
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
            // Without flexible bases, the layout is fixed: section 297 and then section 12, with
            // no ids read.
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic( in, this );
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic( in, this );
        }
    }
    
    @SuppressWarnings("unchecked")
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiChangeContextVisibility m) throws IOException
    {
        int len$;
        
        // Each enterField returns false when the writer skipped that field, and the else branch
        // then restores the same default the writer omitted.
        if ( in.enterField( OCCURRENCES, 0, (byte) 9 ))
        {
            // The stored length pre-sizes the list, and each element is read polymorphically as a
            // BTOccurrence inside its own object frame.
            len$ = in.enterArray( );
            List < com.ixbetor.serialize.assembly.BTOccurrence > occurrences_ = new java.util . ArrayList < com.ixbetor.serialize.assembly.BTOccurrence >( len$ );
            for ( int iter$ = 0; iter$ < len$ ; ++iter$)
            {
                in.enterObject( );
                com.ixbetor.serialize.assembly.BTOccurrence elem$ = (com.ixbetor.serialize.assembly.BTOccurrence) in.readPolymorphic( BTOccurrence.class, true );
                in.exitObject( );
                occurrences_ .add( elem$ );
            }
            // Assigned only after the whole array has been read, so a failure partway keeps the
            // previous list on m.
            m.occurrences_ = occurrences_;
            in.exitArray( );
            in.exitField( );
        }
        else {
            m.occurrences_ = new java.util . ArrayList < com.ixbetor.serialize.assembly.BTOccurrence > ( );
        }
        
        // The boolean uses type code 0, the string type code 7 and the lists type code 9; changing
        // any code or position breaks reading streams written with the old values.
        if ( in.enterField( HIDE, 1, (byte) 0 ))
        {
            m.hide_ = in.readBoolean();
            in.exitField( );
        }
        else {
            m.hide_ = false;
        }
        
        if ( in.enterField( CONTEXTID, 2, (byte) 7 ))
        {
            m.contextId_ = in.readString();
            in.exitField( );
        }
        else {
            m.contextId_ = "";
        }
        
        // Same pattern as occurrences: a missing field gives an empty list, and a present one is
        // rebuilt element by element.
        if ( in.enterField( FEATURES, 3, (byte) 9 ))
        {
            len$ = in.enterArray( );
            List < com.ixbetor.serialize.assembly.BTFeatureReference > features_ = new java.util . ArrayList < com.ixbetor.serialize.assembly.BTFeatureReference >( len$ );
            for ( int iter$ = 0; iter$ < len$ ; ++iter$)
            {
                in.enterObject( );
                com.ixbetor.serialize.assembly.BTFeatureReference elem$ = (com.ixbetor.serialize.assembly.BTFeatureReference) in.readPolymorphic( BTFeatureReference.class, true );
                in.exitObject( );
                features_ .add( elem$ );
            }
            m.features_ = features_;
            in.exitArray( );
            in.exitField( );
        }
        else {
            m.features_ = new java.util . ArrayList < com.ixbetor.serialize.assembly.BTFeatureReference > ( );
        }
        
        // Closes this class's section so the caller's next enterClass reads the following base
        // section.
        in.exitClass( ); // finished with current class information
    }
    
    /**
     * Gives the four fields declared here the defaults the reader uses for absent fields;
     * inherited fields are left alone.
     */
    protected static void initNonpolymorphic ( GBTUiChangeContextVisibility m ) 
    {
        
        m.occurrences_ = new java.util . ArrayList < com.ixbetor.serialize.assembly.BTOccurrence > ( );
        
        m.hide_ = false;
        
        m.contextId_ = "";
        
        m.features_ = new java.util . ArrayList < com.ixbetor.serialize.assembly.BTFeatureReference > ( );
        
    }
    
    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        // Passing false makes this the top level: no opening enterClass, and one extra exitClass
        // at the end.
        writeDataNonpolymorphic( out, this, false );
    }
    
    @SuppressWarnings("unchecked")
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiChangeContextVisibility m, boolean superclassWrap$ ) throws IOException
    {
        // Only when written as part of a subclass does this level open its own section tagged
        // 4281.
        if ( superclassWrap$ )
        {
            out.enterClass( 4281 );
        }
        
        //Write Occurrences
        if ( m.occurrences_ != null && !m.occurrences_.isEmpty( ) || out.isExportMode( ) ) {
        
            // Reached when the list is non-empty or in export mode; an empty list outside export
            // mode produces no field at all.
            out.enterField( OCCURRENCES, 0, (byte) 9 );
            out.enterArray( m.occurrences_.size( ));
            for ( int iter$ = 0; iter$ < m.occurrences_.size( ); iter$++ )
            {
                out.enterObject(true);
                out.writePolymorphic(m.occurrences_.get(iter$));
                out.exitObject( );
            }
            out.exitArray( );
            out.exitField( );
        }
        //Write Hide
        {
        
            // Example: outside export mode, hide false, contextId "" and two empty lists write no
            // fields, only the exitClass below.
            if ( m.hide_ || out.isExportMode( ) ) {
                out.enterField( HIDE, 1, (byte) 0 );
                out.writeBoolean(m.hide_);
                out.exitField( );
            }
        }
        //Write ContextId
        {
        
            // In export mode the empty string is still written, so every field appears in exported
            // output.
            if ( !"".equals( m.contextId_ ) || out.isExportMode( ) ) {
                out.enterField( CONTEXTID, 2, (byte) 7 );
                out.writeString(m.contextId_);
                out.exitField( );
            }
        }
        //Write Features
        if ( m.features_ != null && !m.features_.isEmpty( ) || out.isExportMode( ) ) {
        
            // Features go last, at position 3, after contextId, the order readDataNonpolymorphic
            // expects.
            out.enterField( FEATURES, 3, (byte) 9 );
            out.enterArray( m.features_.size( ));
            for ( int iter$ = 0; iter$ < m.features_.size( ); iter$++ )
            {
                out.enterObject(true);
                out.writePolymorphic(m.features_.get(iter$));
                out.exitObject( );
            }
            out.exitArray( );
            out.exitField( );
        }
        // Ends this class's field section before the base-class writer opens its own section via
        // superclassWrap true.
        out.exitClass( );
        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.writeDataNonpolymorphic( out, m, true );
        
        // Only the unwrapped top-level call adds this exitClass, after the base-class data.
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
        // The superclass comparison runs first; if it passes but other is not of this type, the
        // cast below throws ClassCastException.
        if ( !super.deepEquals( other ))
        {
            return false;
        }
        GBTUiChangeContextVisibility otherTs$ = ( GBTUiChangeContextVisibility ) other;
        
        {
            // Occurrences must match in size and order, element by element: a null entry matches
            // only null, and other entries compare by deepEquals.
            int size = otherTs$.occurrences_.size();
            if (occurrences_.size() != size)
            {
                return false;
            }
            for (int i = 0; i < size; i++) {
                if (occurrences_.get(i) == null) {
                    if (otherTs$.occurrences_.get(i) != null) {
                        return false;
                    }
                } else if (!occurrences_.get(i).deepEquals(otherTs$.occurrences_.get(i))) {
                    return false;
                }
                
            }
        }
        // The flag and context id compare by value, so two messages differing only in hide are
        // unequal.
        if (hide_ != otherTs$.hide_) {
            return false;
        }
        
        if (!contextId_.equals(otherTs$.contextId_)) {
        return false;
        }
        
        {
            // Features are compared the same way as occurrences, and the first mismatch returns
            // false without checking the rest.
            int size = otherTs$.features_.size();
            if (features_.size() != size)
            {
                return false;
            }
            for (int i = 0; i < size; i++) {
                if (features_.get(i) == null) {
                    if (otherTs$.features_.get(i) != null) {
                        return false;
                    }
                } else if (!features_.get(i).deepEquals(otherTs$.features_.get(i))) {
                    return false;
                }
                
            }
        }
        return true;
    }
    
    
    // Unknown Message sub-class
    public static final class Unknown4281 extends com.ixbetor.serialize.ui.BTUiChangeContextVisibility {
        
        /**
         * Returns an Unknown4281 rather than the base type, so the copy still reports
         * isUnknownClass as true.
         */
        @Override
        public com.ixbetor.serialize.ui.gen.GBTUiChangeContextVisibility.Unknown4281 clone()
        {
            try (final BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                com.ixbetor.serialize.ui.gen.GBTUiChangeContextVisibility.Unknown4281 clone = new Unknown4281();
                clone.copyData(this);
                return clone;
            }
        }
    
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
        
        /**
         * Identity only: any two separate Unknown4281 instances are unequal, whatever their
         * contents.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }
    }
}
