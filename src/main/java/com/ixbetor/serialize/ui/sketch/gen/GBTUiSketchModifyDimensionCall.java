/*
 * Holds the six fields of a sketch dimension-modification call and moves them to and from a tagged
 * stream on top of the sketch modification message chain. Each field has one default (empty
 * string, null parameter, 0, false). The initializers, the reader's absent-field branch,
 * initNonpolymorphic and the writer's skip test all share it, so a default value is left out on
 * write and restored on read. Export mode writes every field anyway. Reading takes this class's
 * own section first and then the base sections, and writing puts its own fields first before
 * chaining to the parent writer. copyData and deepEquals walk the same fields, cloning and deeply
 * comparing the parameter object.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchModifyDimensionCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiSketchModifyDimensionCall extends BTUiSketchModificationMessage
{
    /**
     * Never null: the setter refuses null, and the reader and initNonpolymorphic fall back to "".
     * The same holds for the other two string fields.
     */
    private String dimensionId_ = "";
    public static final String DIMENSIONID = "dimensionId";
    /**
     * The six FIELD_INDEX constants run consecutively, one per field in declaration order.
     */
    public static final int FIELD_INDEX_DIMENSIONID = 2478080;

    /**
     * The only field allowed to be null; when null it is left out of the stream outside export
     * mode.
     */
    private BTMParameter modifiedParameter_ = null;
    public static final String MODIFIEDPARAMETER = "modifiedParameter";
    public static final int FIELD_INDEX_MODIFIEDPARAMETER = 2478081;

    private int sequenceId_ = 0;
    public static final String SEQUENCEID = "sequenceId";
    public static final int FIELD_INDEX_SEQUENCEID = 2478082;

    private String findParameterWithId_ = "";
    public static final String FINDPARAMETERWITHID = "findParameterWithId";
    public static final int FIELD_INDEX_FINDPARAMETERWITHID = 2478083;

    private boolean setDriving_ = false;
    public static final String SETDRIVING = "setDriving";
    public static final int FIELD_INDEX_SETDRIVING = 2478084;

    private String removedParameterId_ = "";
    public static final String REMOVEDPARAMETERID = "removedParameterId";
    public static final int FIELD_INDEX_REMOVEDPARAMETERID = 2478085;


    public String getDimensionId()
    {
        return dimensionId_;
    }

    public BTUiSketchModifyDimensionCall setDimensionId(String dimensionId)
    {
        // Null is refused so deepEquals and the writer's empty-string test can dereference the
        // field without a null check.
        if( dimensionId == null )
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        dimensionId_ = dimensionId;
        return (BTUiSketchModifyDimensionCall)this;
    }

    public BTMParameter getModifiedParameter()
    {
        return modifiedParameter_;
    }

    /**
     * Accepts null, which clears the parameter.
     */
    public BTUiSketchModifyDimensionCall setModifiedParameter(BTMParameter modifiedParameter)
    {
        modifiedParameter_ = modifiedParameter;
        return (BTUiSketchModifyDimensionCall)this;
    }

    public int getSequenceId()
    {
        return sequenceId_;
    }

    public BTUiSketchModifyDimensionCall setSequenceId(int sequenceId)
    {
        sequenceId_ = sequenceId;
        return (BTUiSketchModifyDimensionCall)this;
    }

    public String getFindParameterWithId()
    {
        return findParameterWithId_;
    }

    public BTUiSketchModifyDimensionCall setFindParameterWithId(String findParameterWithId)
    {
        if( findParameterWithId == null )
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        findParameterWithId_ = findParameterWithId;
        return (BTUiSketchModifyDimensionCall)this;
    }

    public boolean getSetDriving()
    {
        return setDriving_;
    }

    public BTUiSketchModifyDimensionCall setSetDriving(boolean setDriving)
    {
        setDriving_ = setDriving;
        return (BTUiSketchModifyDimensionCall)this;
    }

    public String getRemovedParameterId()
    {
        return removedParameterId_;
    }

    public BTUiSketchModifyDimensionCall setRemovedParameterId(String removedParameterId)
    {
        if( removedParameterId == null )
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        removedParameterId_ = removedParameterId;
        return (BTUiSketchModifyDimensionCall)this;
    }


/**
 * The parent's map plus the six fields of this class, each exported under its own name.
 */
public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES
        = Collections.unmodifiableMap(createFieldNamesToExport());
private static Map<String, String> createFieldNamesToExport()
{
    Map<String, String> map = new HashMap<String, String>();
    map.putAll(BTUiSketchModificationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("dimensionId", "dimensionId");
        map.put("modifiedParameter", "modifiedParameter");
        map.put("sequenceId", "sequenceId");
        map.put("findParameterWithId", "findParameterWithId");
        map.put("setDriving", "setDriving");
        map.put("removedParameterId", "removedParameterId");
    return map;
}

/**
 * Re-declared so chained setters return this concrete call type.
 */
public BTUiSketchModifyDimensionCall setEditDescription(String editDescription)
{
    super.setEditDescription(editDescription);
    return (BTUiSketchModifyDimensionCall)this;
}

public BTUiSketchModifyDimensionCall setElementId(String elementId)
{
    super.setElementId(elementId);
    return (BTUiSketchModifyDimensionCall)this;
}

public BTUiSketchModifyDimensionCall setMessageId(String messageId)
{
    super.setMessageId(messageId);
    return (BTUiSketchModifyDimensionCall)this;
}

public BTUiSketchModifyDimensionCall clone() {
    try (BTConstructionMode m = BTConstructionMode.setSerializing())
    {
        // Builds the concrete type under serializing construction mode, then copies every field
        // through copyData.
        BTUiSketchModifyDimensionCall newObj = new BTUiSketchModifyDimensionCall();
        newObj.copyData(this);
        return newObj;
    }
}

@Override
public void copyData(BTSerializableMessage otherObj)
{
    super.copyData(otherObj);
    // Base fields are already copied by the super call; the cast throws ClassCastException if the
    // source is another kind of message.
    GBTUiSketchModifyDimensionCall _other = (GBTUiSketchModifyDimensionCall)otherObj;
    this.dimensionId_ = _other.dimensionId_;
    if( _other.modifiedParameter_ != null)
    {
        // The parameter is cloned so the copy and the source never share one parameter object;
        // strings are shared as they are immutable.
        this.modifiedParameter_ = _other.modifiedParameter_.clone();
    }
    else
    {
        this.modifiedParameter_ = null;
    }
    this.sequenceId_ = _other.sequenceId_;
    this.findParameterWithId_ = _other.findParameterWithId_;
    this.setDriving_ = _other.setDriving_;
    this.removedParameterId_ = _other.removedParameterId_;
}

@Override
public void readData(BTInputStream _is) throws IOException
{
    // The own section comes first, matching the writer, which puts these fields before any base
    // section.
    readDataNonpolymorphic(_is, this);
    if( _is.supportsFlexibleBaseClasses() )
    {
        //loop through the fields visiting base classes
        boolean visitedGBTUiSketchModificationMessage = false;
        boolean visitedGBTUiSketchMessage = false;
        boolean visitedGBTUiClientEditElementMessage = false;
        boolean visitedGBTUiElementMessage = false;
        while( true )
        {
            // Tags 604, 603, 297 and 12 each read one base section, and tag 0 ends the list after
            // unvisited bases get their defaults. Any other tag is closed without being read.
            switch( _is.enterClass() )
            {
            default:
                _is.exitClass();
                break;
            case 0:
                if(!visitedGBTUiSketchModificationMessage)
                {
                    GBTUiSketchModificationMessage.initNonpolymorphic(this);
                }
                if(!visitedGBTUiSketchMessage)
                {
                    GBTUiSketchMessage.initNonpolymorphic(this);
                }
                if(!visitedGBTUiClientEditElementMessage)
                {
                    GBTUiClientEditElementMessage.initNonpolymorphic(this);
                }
                if(!visitedGBTUiElementMessage)
                {
                    GBTUiElementMessage.initNonpolymorphic(this);
                }
                return;
            case 604:
                visitedGBTUiSketchModificationMessage = true;
                GBTUiSketchModificationMessage.readDataNonpolymorphic(_is, this);
                break;
            case 603:
                visitedGBTUiSketchMessage = true;
                GBTUiSketchMessage.readDataNonpolymorphic(_is, this);
                break;
            case 297:
                visitedGBTUiClientEditElementMessage = true;
                GBTUiClientEditElementMessage.readDataNonpolymorphic(_is, this);
                break;
            case 12:
                visitedGBTUiElementMessage = true;
                GBTUiElementMessage.readDataNonpolymorphic(_is, this);
                break;
            }
        }
    }
    else
    {
        //read the inheritance ladder without any checks
        GBTUiSketchModificationMessage.readDataNonpolymorphic(_is, this);
        GBTUiSketchMessage.readDataNonpolymorphic(_is, this);
        GBTUiClientEditElementMessage.readDataNonpolymorphic(_is, this);
        GBTUiElementMessage.readDataNonpolymorphic(_is, this);
    }
}

protected static void readDataNonpolymorphic(BTInputStream _is, GBTUiSketchModifyDimensionCall _this) throws IOException
{
    // enterField takes the field's name, its position and a type byte, and returns false when the
    // field is absent; a writer that skipped sequenceId 0 thus yields sequenceId 0 here.
    if(_is.enterField(DIMENSIONID, 0, (byte)7))
    {
        _this.dimensionId_ = _is.readString();
        _is.exitField();
    }
    else
    {
        _this.dimensionId_ = "";
    }
    

    if(_is.enterField(MODIFIEDPARAMETER, 1, (byte)11))
    {
         // The parameter is framed as an object and read polymorphically, so a BTMParameter
         // subtype is rebuilt as its own class.
         _is.enterObject();
        _this.modifiedParameter_ = (BTMParameter)_is.readPolymorphic(BTMParameter.class, true);
         _is.exitObject();
        _is.exitField();
    }
    else
    {
        _this.modifiedParameter_ = null;
    }
    

    if(_is.enterField(SEQUENCEID, 2, (byte)2))
    {
        _this.sequenceId_ = _is.readInt32();
        _is.exitField();
    }
    else
    {
        _this.sequenceId_ = 0;
    }
    

    if(_is.enterField(FINDPARAMETERWITHID, 3, (byte)7))
    {
        _this.findParameterWithId_ = _is.readString();
        _is.exitField();
    }
    else
    {
        _this.findParameterWithId_ = "";
    }
    

    if(_is.enterField(SETDRIVING, 4, (byte)0))
    {
        _this.setDriving_ = _is.readBoolean();
        _is.exitField();
    }
    else
    {
        _this.setDriving_ = false;
    }
    

    if(_is.enterField(REMOVEDPARAMETERID, 5, (byte)7))
    {
        _this.removedParameterId_ = _is.readString();
        _is.exitField();
    }
    else
    {
        _this.removedParameterId_ = "";
    }
    
    // Closes this class's section so the base sections that follow can be entered.
    _is.exitClass();
}

@Override
public void writeData(BTOutputStream _os) throws IOException
{
    writeDataNonpolymorphic(_os, this, false);
}

protected static void writeDataNonpolymorphic(BTOutputStream _os, GBTUiSketchModifyDimensionCall _this, boolean isSuperclass) throws IOException
{
    // Tag 605 is written only when this class is itself a base of the object being written.
    if( isSuperclass ) { _os.enterClass(605); }
    // Outside export mode a default value is skipped, and the reader turns it back into the same
    // default; export mode writes all six fields.
    if(!"".equals(_this.dimensionId_) || _os.isExportMode())
    {
        _os.enterField(DIMENSIONID, 0, (byte)7);
        _os.writeString(_this.dimensionId_);
        _os.exitField();
    }
    

    // In export mode a null parameter still reaches writePolymorphic.
    if(_this.modifiedParameter_ != null || _os.isExportMode())
    {
        _os.enterField(MODIFIEDPARAMETER, 1, (byte)11);
        _os.enterObject(true);
        _os.writePolymorphic(_this.modifiedParameter_);
        _os.exitObject();
        _os.exitField();
    }
    

    if(_this.sequenceId_ != 0 || _os.isExportMode())
    {
        _os.enterField(SEQUENCEID, 2, (byte)2);
        _os.writeInt32(_this.sequenceId_);
        _os.exitField();
    }
    

    if(!"".equals(_this.findParameterWithId_) || _os.isExportMode())
    {
        _os.enterField(FINDPARAMETERWITHID, 3, (byte)7);
        _os.writeString(_this.findParameterWithId_);
        _os.exitField();
    }
    

    if(_this.setDriving_ || _os.isExportMode())
    {
        _os.enterField(SETDRIVING, 4, (byte)0);
        _os.writeBoolean(_this.setDriving_);
        _os.exitField();
    }
    

    if(!"".equals(_this.removedParameterId_) || _os.isExportMode())
    {
        _os.enterField(REMOVEDPARAMETERID, 5, (byte)7);
        _os.writeString(_this.removedParameterId_);
        _os.exitField();
    }
    
    // Own fields end here, and the parent's section, tagged 604, follows.
    _os.exitClass();
    com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.writeDataNonpolymorphic(_os, _this, true);
    
    // Only the outermost writer adds this closing exitClass after the whole base chain.
    if( !isSuperclass ) { _os.exitClass(); }
    
}

@Override
public boolean deepEquals(BTSerializableMessage otherObj)
{
    if( this == otherObj )
    {
        return true;
    }
    
    // Base fields are compared first, then the six own fields in declaration order; the first
    // mismatch returns false.
    if( !super.deepEquals(otherObj) )
    {
        return false;
    }
    GBTUiSketchModifyDimensionCall otherValue = (GBTUiSketchModifyDimensionCall)otherObj;
    
    //check the direct subclass fields first
    if( this.dimensionId_.equals(otherValue.dimensionId_) == false )
    {
        return false;
    }
    // Two null parameters are equal, and a null here matches only a null there; otherwise the
    // parameter's own deepEquals decides.
    if( this.modifiedParameter_ == null)
    {
        if( otherValue.modifiedParameter_ != null )
        {
            return false;
        }
    }
    else if( this.modifiedParameter_.deepEquals(otherValue.modifiedParameter_) == false )
    {
        return false;
    }
    if( this.sequenceId_ != otherValue.sequenceId_ )
    {
        return false;
    }
    if( this.findParameterWithId_.equals(otherValue.findParameterWithId_) == false )
    {
        return false;
    }
    if( this.setDriving_ != otherValue.setDriving_ )
    {
        return false;
    }
    if( this.removedParameterId_.equals(otherValue.removedParameterId_) == false )
    {
        return false;
    }
    
    //everything checks out
    return true;
}

@Override
public void verifyNoNullsInCollections() throws BTNullInCollectionException
{
    super.verifyNoNullsInCollections();
    // The parameter is the only nested message, so it is checked only when present.
    if( getModifiedParameter() != null )
    {
        getModifiedParameter().verifyNoNullsInCollections();
    }
}

/**
 * Resets to the same defaults as the field initializers and the reader's absent-field branches, so
 * a reset object matches a freshly built one.
 */
protected static void initNonpolymorphic(GBTUiSketchModifyDimensionCall _this)
{
    _this.dimensionId_ = "";
    _this.modifiedParameter_ = null;
    _this.sequenceId_ = 0;
    _this.findParameterWithId_ = "";
    _this.setDriving_ = false;
    _this.removedParameterId_ = "";
}

}
