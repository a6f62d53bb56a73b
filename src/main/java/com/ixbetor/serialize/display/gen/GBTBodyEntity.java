/*
 * Adds one boolean flag, whether the body does not use levels of detail, to the feature-entity
 * fields, and handles copying, comparing and serializing it. The setters return this object cast
 * to BTBodyEntity so that chained calls keep the concrete type. The clone methods build a
 * BTBodyEntity while a serializing construction mode is open, then copy fields into it. writeData
 * writes this class's section and then the ancestor sections. readData reads this class's section
 * first, then reads the ancestor sections either in whatever order the stream gives them or in a
 * fixed order. Unknown26 is a concrete body entity that reports itself as an unknown class.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTBodyEntity;
import com.ixbetor.serialize.display.BTDomainSpecificMetadata;
import com.ixbetor.serialize.display.BTEntityGeometry;
import com.ixbetor.serialize.display.BTFeatureEntity;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class GBTBodyEntity extends BTFeatureEntity {

    
    //--- Field Name Definitions ---
    
    public static final String DOESNOTUSELEVELSOFDETAIL = "doesNotUseLevelsOfDetail";


    //--- Export Field Names ---

    public static final Map <String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // The parent's entries go in first, so an entry added here with the same key would replace
        // the parent's. The result is wrapped so callers cannot modify the map.
        final Map <String, String> exportMap = new HashMap<String, String>();
        exportMap.putAll( BTFeatureEntity.FIELD_NAMES_TO_EXPORT_FIELD_NAMES );
        exportMap.put( "doesNotUseLevelsOfDetail", "doesNotUseLevelsOfDetail" );
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap( exportMap );
    }

    //--- Field indices ---

    public static final int FIELD_INDEX_DOESNOTUSELEVELSOFDETAIL = 104 << 10;

    /**
     * The default is false. The writer leaves out a false value unless it is in export mode, and
     * the reader sets false when the field is absent, so both cases read back as false.
     */
    private boolean doesNotUseLevelsOfDetail_ = false;

    /**
     * @return Whether this body does not use levels of detail
     */
    public boolean getDoesNotUseLevelsOfDetail()
    {
        return doesNotUseLevelsOfDetail_;
    }
    /**
     * Sets whether this body does not use levels of detail
     */
    public BTBodyEntity setDoesNotUseLevelsOfDetail( final boolean doesNotUseLevelsOfDetail )
    {
        this.doesNotUseLevelsOfDetail_ = doesNotUseLevelsOfDetail;
        // The cast throws ClassCastException if a subclass instance is not a BTBodyEntity.
        return (BTBodyEntity) this;
    }

    /**
     * Overridden so we can return the correct type
     */
    @Override
    public BTBodyEntity setFeatureIds( final List<String> feature_ids )
    {
        // The parent setter does the storing; this override only narrows the return type for
        // chaining.
        super.setFeatureIds( feature_ids );
        return (BTBodyEntity)this;
    }

    /**
     * Overridden so we can return the correct type
     */
    @Override
    public BTBodyEntity setGeometries( final List<BTEntityGeometry> geometries )
    {
        super.setGeometries( geometries );
        return (BTBodyEntity)this;
    }

    /**
     * Overridden so we can return the correct type
     */
    @Override
    public BTBodyEntity setDomainSpecificMetadata( final List<BTDomainSpecificMetadata> domain_specific_metadata )
    {
        super.setDomainSpecificMetadata( domain_specific_metadata );
        return (BTBodyEntity)this;
    }

    @Override
    public BTBodyEntity clone() {
        // The construction mode is opened in try-with-resources, so it is closed when the block
        // exits, even if copyData throws.
        try (BTConstructionMode ignored = BTConstructionMode.setSerializing() ) {
            // The result is a plain BTBodyEntity, not this object's runtime type, unless a
            // subclass overrides clone as Unknown26 does.
            BTBodyEntity result = new BTBodyEntity();
            result.copyData( this );
            return result;
        }
    }

    @Override
    public BTBodyEntity selectiveClone(Set<String> fields_to_skip ) {
        try (BTConstructionMode ignored = BTConstructionMode.setSerializing() ) {
            BTBodyEntity result = new BTBodyEntity();
            // Fields named in fields_to_skip keep the values the new object was built with. For
            // this class's flag, that is false.
            result.selectiveCopyData( this, fields_to_skip );
            return result;
        }
    }

    @Override
    public void copyData( BTSerializableMessage other_message ) {
        super.copyData( other_message );
        // The parent fields are copied first. The cast throws ClassCastException if the source is
        // not a GBTBodyEntity.
        GBTBodyEntity other = (GBTBodyEntity) other_message;
        doesNotUseLevelsOfDetail_ = other.doesNotUseLevelsOfDetail_;
    }

    @Override
    protected void selectiveCopyData( BTSerializableMessage other_message, Set<String> fields_to_skip ) {
        super.selectiveCopyData( other_message, fields_to_skip );
        final GBTBodyEntity other = (GBTBodyEntity) other_message;

        // The skip set is matched against the field-name constant, so callers must pass exactly
        // that string.
        if ( !fields_to_skip.contains( DOESNOTUSELEVELSOFDETAIL ) ) {
            doesNotUseLevelsOfDetail_ = other.doesNotUseLevelsOfDetail_;
        }

    }

    @Override
    public void readData( BTInputStream in ) throws IOException {

        // This class's own section is read first and closes itself with exitClass before any
        // ancestor section is read.
        GBTBodyEntity.readDataNonpolymorphic( in, this );

        // The loop reads class ids until it reaches 0. Each known id reads that ancestor, and any
        // ancestor never seen is then reset to its defaults. For example, the sequence 33 then 0
        // reads the base entity data and initializes the feature entity fields.
        if ( in.supportsFlexibleBaseClasses() ) {
        boolean initialized_BTFeatureEntity = false;
        boolean initialized_BTBaseEntityData = false;

        while ( true ) {
            switch ( in.enterClass() ) {
                case 34:
                    // FEATURE_ENTITY
                    GBTFeatureEntity.readDataNonpolymorphic( in, this );
                    initialized_BTFeatureEntity = true;
                    break;
                case 33:
                    // BASE_ENTITY_DATA
                    GBTBaseEntityData.readDataNonpolymorphic( in, this );
                    initialized_BTBaseEntityData = true;
                    break;
                case 0:
                    // no class left
                    if ( !initialized_BTFeatureEntity ) {
                        GBTFeatureEntity.initNonpolymorphic( this );
                    }
                    if ( !initialized_BTBaseEntityData ) {
                        GBTBaseEntityData.initNonpolymorphic( this );
                    }
                    return;
                // An unrecognized section is exited without reading its contents, which lets the
                // loop continue to the next id.
                default:
                    in.exitClass();
                    break;
            }
        }
        }
        else {
            // No class ids are checked on this path; the two ancestors are read in this fixed
            // order.
            GBTFeatureEntity.readDataNonpolymorphic( in, this );
            GBTBaseEntityData.readDataNonpolymorphic( in, this );
        }
    }
    protected static void readDataNonpolymorphic( BTInputStream in, GBTBodyEntity o ) throws IOException {

        // If the field is absent, the flag is reset to false rather than left at its previous
        // value.
        if ( in.enterField( DOESNOTUSELEVELSOFDETAIL, 0, (byte) 0 ) ) {
            o.doesNotUseLevelsOfDetail_ = in.readBoolean();
            in.exitField();
        } else {
            o.doesNotUseLevelsOfDetail_ = false;
        }

        in.exitClass();
    }
    /**
     * This resets the flag to its default when the stream has no section for this class.
     */
    protected static void initNonpolymorphic( GBTBodyEntity result ) {
        result.doesNotUseLevelsOfDetail_ = false;
    }

    @Override
    public void writeData( BTOutputStream out ) throws IOException {
        // With asSuperclass false, no class id is opened here, but exitClass still runs both after
        // this class's field and after the ancestor sections.
        GBTBodyEntity.writeDataNonpolymorphic( out, this, false );
    }
    protected static void writeDataNonpolymorphic( BTOutputStream out, GBTBodyEntity o, boolean asSuperclass ) throws IOException {

        // When this is written as another class's ancestor, its section is opened with id 26, the
        // same number as in the Unknown26 name.
        if ( asSuperclass ) out.enterClass( 26 );

        // A false value is only written in export mode; outside export mode, readers rely on the
        // missing field meaning false.
        if ( o.doesNotUseLevelsOfDetail_ || out.isExportMode() ) {
            out.enterField( DOESNOTUSELEVELSOFDETAIL, 0, (byte) 0 );
            out.writeBoolean( o.doesNotUseLevelsOfDetail_ );
            out.exitField();
        }

        out.exitClass();

        // The ancestor sections follow this class's section and are written as superclass
        // sections.
        GBTFeatureEntity.writeDataNonpolymorphic( out, o, true );

        if ( !asSuperclass ) out.exitClass();
    }

    @Override
    public boolean deepEquals( BTSerializableMessage other_message ) {
        // The identity check returns early; otherwise the parent fields must match before the flag
        // is compared.
        if ( this == other_message ) {
            return true;
        }
        if ( !super.deepEquals( other_message ) ) {
            return false;
        }
        final GBTBodyEntity other = (GBTBodyEntity) other_message;
        return ( doesNotUseLevelsOfDetail_ == other.doesNotUseLevelsOfDetail_ );
    }
    
    /**
     * Clones of this class keep the Unknown26 type. Equality is identity only, so two separate
     * Unknown26 objects are never deepEquals, even if their fields match.
     */
    public static final class Unknown26 extends BTBodyEntity {

        @Override
        public GBTBodyEntity.Unknown26 clone() {
            try (BTConstructionMode ignored = BTConstructionMode.setSerializing() ) {
                GBTBodyEntity.Unknown26 result = new GBTBodyEntity.Unknown26();
                result.copyData( this );
                return result;
            }
        }

        @Override
        public GBTBodyEntity.Unknown26 selectiveClone(Set<String> fields_to_skip ) {
            try (BTConstructionMode ignored = BTConstructionMode.setSerializing() ) {
                GBTBodyEntity.Unknown26 result = new GBTBodyEntity.Unknown26();
                result.selectiveCopyData( this, fields_to_skip );
                return result;
            }
        }

        @Override
        public boolean deepEquals( BTSerializableMessage other_message ) {
            return this == other_message;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

    }

}
