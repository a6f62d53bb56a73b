/*
 * Carries one optional BTPartStudioDisplayData value and moves it through BTInputStream and
 * BTOutputStream, with deep copy, deep comparison and a null-in-collection check that reaches into
 * the carried value. readData reads the field through readDataNonpolymorphic and then skips any
 * trailing class sections on streams with flexible base classes. writeData writes with _superClass
 * false. A null value is not written outside export mode and reads back as null. Unknown3263 is a
 * final subclass compared by identity only.
 */
package com.ixbetor.serialize.bsmessages.gen;

import com.ixbetor.serialize.bsmessages.BTGetPartStudioDisplayDataResponse;
import com.ixbetor.serialize.display.BTPartStudioDisplayData;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTGetPartStudioDisplayDataResponse extends BTAbstractSerializableMessage {

    /**
     * Unlike this package's list, map and enum fields, null is allowed here and means no display
     * data; the copy, write, check and compare paths each test for it.
     */
    private BTPartStudioDisplayData displayData_ = null;

    public BTPartStudioDisplayData getDisplayData()
    {
        return displayData_;
    }
    
    /**
     * Accepts null, stores the given object rather than a copy, and returns this cast for
     * chaining.
     */
    public BTGetPartStudioDisplayDataResponse setDisplayData( BTPartStudioDisplayData newVal ) {
        displayData_ = newVal;
        
        return (BTGetPartStudioDisplayDataResponse)this;
    }

    public BTGetPartStudioDisplayDataResponse clone() {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTGetPartStudioDisplayDataResponse cloned = new BTGetPartStudioDisplayDataResponse();
            cloned.copyData( this );
            return cloned;
        }
    }

    /**
     * Deep copy through the value's own clone, so later edits to either message's display data do
     * not reach the other; null copies as null.
     */
    public void copyData( BTSerializableMessage other ) {
        GBTGetPartStudioDisplayDataResponse otherCast = (GBTGetPartStudioDisplayDataResponse)other;

        if ( otherCast.displayData_ != null )
            displayData_ = otherCast.displayData_.clone();
        else
            displayData_ = null;
    }

    public void readData( BTInputStream _inputStream0 ) throws IOException {
        readDataNonpolymorphic( _inputStream0, this );
        if ( _inputStream0.supportsFlexibleBaseClasses() ) {
            for ( int serializedClassId = _inputStream0.enterClass(); serializedClassId != 0; serializedClassId = _inputStream0.enterClass() )
                _inputStream0.exitClass();
        }
    }

    protected static void readDataNonpolymorphic( BTInputStream _inputStream0, GBTGetPartStudioDisplayDataResponse _objectToInit ) throws IOException {
        // When enterField returns true the value is read inside an object with readPolymorphic
        // against BTPartStudioDisplayData; when it returns false the field is absent and the value
        // becomes null.
        if ( _inputStream0.enterField( /*displayData*/DISPLAYDATA, 0, (byte)11 ) ) {
            _inputStream0.enterObject();
            _objectToInit.displayData_ = _inputStream0.readPolymorphic( BTPartStudioDisplayData.class, true );
            _inputStream0.exitObject();
            _inputStream0.exitField();
        } else {
            _objectToInit.displayData_ = null;
        }
        _inputStream0.exitClass();
    }

    protected static void initNonpolymorphic( GBTGetPartStudioDisplayDataResponse _objectToInit ) {
        _objectToInit.displayData_ = null;
    }

    public void writeData( BTOutputStream _outputStream0 ) throws IOException {
        writeDataNonpolymorphic( _outputStream0, this, false );
    }

    /**
     * With _superClass true this opens a class section that the first exitClass closes; with false
     * that step is skipped and exitClass is called twice.
     */
    protected static void writeDataNonpolymorphic( BTOutputStream _outputStream0, GBTGetPartStudioDisplayDataResponse _objectToWrite, boolean _superClass ) throws IOException {
        if ( _superClass )
            _outputStream0.enterClass(3263);

        // Written when non-null, and always in export mode.
        if ((_objectToWrite.displayData_ != null) || _outputStream0.isExportMode()) {
            _outputStream0.enterField( /*displayData*/DISPLAYDATA, 0, (byte)11 );
            _outputStream0.enterObject(true);
            _outputStream0.writePolymorphic(_objectToWrite.displayData_);
            _outputStream0.exitObject();
            _outputStream0.exitField();
        }

        _outputStream0.exitClass();
        if ( !_superClass )
            _outputStream0.exitClass();
    }

    /**
     * Runs the base check first, then the display data's own check when a value is present; a
     * BTNullInCollectionException from either propagates.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        if (getDisplayData() != null) {
            getDisplayData().verifyNoNullsInCollections();
        }
    }

    /**
     * Null on both sides counts as equal; otherwise the comparison goes to
     * displayData_.deepEquals, which receives other's value even when that value is null.
     */
    public boolean deepEquals( BTSerializableMessage _other ) {
        if ( this == _other )
            return true;
        if ( !super.deepEquals( _other ) )
            return false;
        GBTGetPartStudioDisplayDataResponse other = (GBTGetPartStudioDisplayDataResponse)_other;

        if (displayData_ == null) {
            if (other.displayData_ != null)
                return false;
        } else if ( !displayData_.deepEquals( other.displayData_ ) )
            return false;

        return true;
    }

    public final static Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    public final static String DISPLAYDATA = "displayData";
    
    public final static int FIELD_INDEX_DISPLAYDATA = 13365248;

    static {
        // The base mapping plus this field mapped to its own name, wrapped so it cannot be
        // modified.
        Map<String,String> fieldNamesToExportFieldNames = new HashMap< String, String>( BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES );
        fieldNamesToExportFieldNames.put(DISPLAYDATA, /*displayData*/DISPLAYDATA );
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    

    /**
     * Identity-only equality means a clone of an Unknown3263 does not deepEquals its source.
     */
    public final static class Unknown3263 extends BTGetPartStudioDisplayDataResponse {

        @Override
        public Unknown3263 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown3263 cloned = new Unknown3263();
                cloned.copyData( this );
                return cloned;
            }
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public boolean deepEquals( BTSerializableMessage _other ) {
            return this == _other;
        }

    }
}
