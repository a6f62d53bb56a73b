/*
 * Holds a UI element request that carries section planes, an integer item type, a list of selected
 * occurrences and a list of part id strings, added to the element and message ids kept by
 * BTUiElementMessage. writeData emits the four fields under ordinals 0 to 3 in the order
 * sectionPlanes, currentSectionedItemType, selectedItems, partIds, and then the BTUiElementMessage
 * part; readData reads them back in that same order. An empty list or a zero integer is left out
 * unless the stream is in export mode, and it reads back as an empty list or 0. Setters keep the
 * caller's list itself, while copyData builds new lists for the copy.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.graphics.BTGraphicsSectionPlaneData;
import com.ixbetor.serialize.ui.BTUiGenerateSectionEntities;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public abstract class GBTUiGenerateSectionEntities extends BTUiElementMessage {
    /**
     * Stream keys passed to enterField; on the stream, sectionPlanes is ordinal 0,
     * currentSectionedItemType 1, selectedItems 2 and partIds 3, which differs from the order the
     * fields are declared in.
     */
    public static final String SECTIONPLANES = "sectionPlanes";
    public static final String CURRENTSECTIONEDITEMTYPE = "currentSectionedItemType";
    public static final String PARTIDS = "partIds";
    public static final String SELECTEDITEMS = "selectedItems";
    /**
     * Not used by the read or write code here; FIELD_INDEX_SELECTEDITEMS is below
     * FIELD_INDEX_PARTIDS, which agrees with selectedItems coming before partIds on the stream.
     */
    public static final int FIELD_INDEX_SECTIONPLANES = 16273408;
    public static final int FIELD_INDEX_CURRENTSECTIONEDITEMTYPE = 16273409;
    public static final int FIELD_INDEX_PARTIDS = 16273411;
    public static final int FIELD_INDEX_SELECTEDITEMS = 16273410;

    /**
     * Begins with the base class map so inherited names resolve too, maps each own name to itself
     * and is wrapped so that any put throws UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("sectionPlanes", "sectionPlanes");
        map.put("currentSectionedItemType", "currentSectionedItemType");
        map.put("partIds", "partIds");
        map.put("selectedItems", "selectedItems");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Each list starts empty and non-null, and the setters, the reader and initNonpolymorphic keep
     * it that way, which deepEquals relies on when it calls size and equals without null checks.
     */
    private List<BTGraphicsSectionPlaneData> sectionPlanes_ = new ArrayList<BTGraphicsSectionPlaneData>();
    /**
     * 0 is the default and is the value omitted when writing outside export mode.
     */
    private int currentSectionedItemType_ = 0;
    private List<BTOccurrence> selectedItems_ = new ArrayList<BTOccurrence>();
    private List<String> partIds_ = new ArrayList<String>();

    /**
     * @return {@link #sectionPlanes_}
     */
    
    public List<BTGraphicsSectionPlaneData> getSectionPlanes() {
        return sectionPlanes_;
    }
    
    /**
     * @param value {@link #sectionPlanes_}
     */
    public BTUiGenerateSectionEntities setSectionPlanes(List<BTGraphicsSectionPlaneData> value) {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.sectionPlanes_ = value;
        return (BTUiGenerateSectionEntities)this;
    }
    
    /**
     * @return {@link #currentSectionedItemType_}
     */
    
    public int getCurrentSectionedItemType() {
        return currentSectionedItemType_;
    }
    
    /**
     * @param value {@link #currentSectionedItemType_}
     */
    public BTUiGenerateSectionEntities setCurrentSectionedItemType(int value) {
        this.currentSectionedItemType_ = value;
        return (BTUiGenerateSectionEntities)this;
    }
    
    /**
     * @return {@link #selectedItems_}
     */
    
    public List<BTOccurrence> getSelectedItems() {
        return selectedItems_;
    }
    
    /**
     * @param value {@link #selectedItems_}
     */
    public BTUiGenerateSectionEntities setSelectedItems(List<BTOccurrence> value) {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.selectedItems_ = value;
        return (BTUiGenerateSectionEntities)this;
    }
    
    /**
     * @return {@link #partIds_}
     */
    
    public List<String> getPartIds() {
        return partIds_;
    }
    
    /**
     * @param value {@link #partIds_}
     */
    public BTUiGenerateSectionEntities setPartIds(List<String> value) {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.partIds_ = value;
        return (BTUiGenerateSectionEntities)this;
    }
    
    /**
     * Overridden to narrow the return type for chaining; the id is stored by the base class.
     */
    @Override
    public BTUiGenerateSectionEntities setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiGenerateSectionEntities)this;
    }
    @Override
    public BTUiGenerateSectionEntities setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiGenerateSectionEntities)this;
    }
    
    /**
     * Creates the copy while a serializing construction mode is active, and try-with-resources
     * closes that mode even if copyData throws.
     */
    public BTUiGenerateSectionEntities clone()
    {
        try(BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiGenerateSectionEntities c = new BTUiGenerateSectionEntities();
            c.copyData(this);
            return c;
        }
    }

    @Override
    public void copyData(BTSerializableMessage m)
    {
        super.copyData(m);
        
        GBTUiGenerateSectionEntities message = (GBTUiGenerateSectionEntities)m;
        sectionPlanes_ = cloneList(message.sectionPlanes_);
        
        currentSectionedItemType_ = message.currentSectionedItemType_;
        selectedItems_ = cloneList(message.selectedItems_);
        
        partIds_ = new ArrayList<String>(message.partIds_);
    }

    @Override
    public void readData(BTInputStream inputStream) throws java.io.IOException { 
        readDataNonpolymorphic(inputStream, this);
 if (inputStream.supportsFlexibleBaseClasses()) {
 boolean read = false;
 while(true) {
 int sid = inputStream.enterClass();
 if (sid == 0)
 break;
 switch(sid) {
 case 12:
  read = true;
GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
    break;
 default:
   inputStream.exitClass();
 } 
 } 

 if(!read)
  GBTUiElementMessage.initNonpolymorphic(this);
 }
 else
  GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
    } 
 
    /**
     * Each list is read into a temporary list sized by the length from enterArray and assigned
     * only after every element has been read, so a failure partway through an array leaves the
     * previous list in place; a negative length makes the ArrayList constructor throw
     * IllegalArgumentException. Absent fields get new empty lists or 0.
     */
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTUiGenerateSectionEntities message) throws java.io.IOException {
        
        if(inputStream.enterField(SECTIONPLANES, 0, (byte) 9))
        {

            int length = inputStream.enterArray();
            List<BTGraphicsSectionPlaneData> tempList = new ArrayList<BTGraphicsSectionPlaneData>(length);
            for(int i = 0; i < length; i++)
            {
                inputStream.enterObject();
                BTGraphicsSectionPlaneData tempBTGraphicsSectionPlaneData = (BTGraphicsSectionPlaneData) inputStream.readPolymorphic(BTGraphicsSectionPlaneData.class, true);
                
                inputStream.exitObject();
                tempList.add(tempBTGraphicsSectionPlaneData);
            }
            message.sectionPlanes_ = tempList;
            inputStream.exitArray();
            inputStream.exitField();
        } 
        else
        {
            message.sectionPlanes_ = new ArrayList<BTGraphicsSectionPlaneData>();
        }
        if(inputStream.enterField(CURRENTSECTIONEDITEMTYPE, 1, (byte) 2))
        {

            
            message.currentSectionedItemType_ = inputStream.readInt32();
            
            inputStream.exitField();
        } 
        else
        {
            message.currentSectionedItemType_ = 0;
        }
        if(inputStream.enterField(SELECTEDITEMS, 2, (byte) 9))
        {

            int length = inputStream.enterArray();
            List<BTOccurrence> tempList = new ArrayList<BTOccurrence>(length);
            for(int i = 0; i < length; i++)
            {
                inputStream.enterObject();
                BTOccurrence tempBTOccurrence = (BTOccurrence) inputStream.readPolymorphic(BTOccurrence.class, true);
                
                inputStream.exitObject();
                tempList.add(tempBTOccurrence);
            }
            message.selectedItems_ = tempList;
            inputStream.exitArray();
            inputStream.exitField();
        } 
        else
        {
            message.selectedItems_ = new ArrayList<BTOccurrence>();
        }
        if(inputStream.enterField(PARTIDS, 3, (byte) 9))
        {

            int length = inputStream.enterArray();
            List<String> tempList = new ArrayList<String>(length);
            for(int i = 0; i < length; i++)
            {
                // Part ids are plain strings, read without the enterObject framing used for the
                // two object lists.
                String tempString = inputStream.readString();
                tempList.add(tempString);
            }
            message.partIds_ = tempList;
            inputStream.exitArray();
            inputStream.exitField();
        } 
        else
        {
            message.partIds_ = new ArrayList<String>();
        }
        
    
        inputStream.exitClass();
    }

    /**
     * Resets all four fields to the defaults the reader uses for absent fields, with fresh lists
     * so that no two instances share a list.
     */
    protected static void initNonpolymorphic(GBTUiGenerateSectionEntities o) {
        o.sectionPlanes_ = new ArrayList<BTGraphicsSectionPlaneData>();
        o.currentSectionedItemType_ = 0;
        o.selectedItems_ = new ArrayList<BTOccurrence>();
        o.partIds_ = new ArrayList<String>();
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws java.io.IOException {
        writeDataNonpolymorphic(outputStream, this, false);
 
    } 
 
    /**
     * Opens class section 3973 only when written as a superclass. For example, with two section
     * planes, type 0, no selected items and one part id, binary mode writes only sectionPlanes
     * with two framed objects and partIds with one string, while export mode writes all four
     * fields, the empty list with length 0. After its own section is closed the base part follows,
     * and the outer section is closed only for a non-superclass write.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiGenerateSectionEntities message, boolean polymorphicSuperclass) throws java.io.IOException { 
 if(polymorphicSuperclass)
  outputStream.enterClass(3973);
        // A null or empty list is skipped outside export mode, and either one reads back as an
        // empty list.
        if((message.sectionPlanes_ != null && !message.sectionPlanes_.isEmpty()) || outputStream.isExportMode())
        { 
            outputStream.enterField(SECTIONPLANES, 0, (byte) 9);

            outputStream.enterArray(message.sectionPlanes_.size());
            for (int i = 0; i < message.sectionPlanes_.size(); i++)
            {
                outputStream.enterObject(true);

                outputStream.writePolymorphic(message.sectionPlanes_.get(i));
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        if(message.currentSectionedItemType_ != 0 || outputStream.isExportMode())
        { 
            outputStream.enterField(CURRENTSECTIONEDITEMTYPE, 1, (byte) 2);

            

            outputStream.writeInt32(message.currentSectionedItemType_);
            outputStream.exitField();
        }
        if((message.selectedItems_ != null && !message.selectedItems_.isEmpty()) || outputStream.isExportMode())
        { 
            outputStream.enterField(SELECTEDITEMS, 2, (byte) 9);

            outputStream.enterArray(message.selectedItems_.size());
            for (int i = 0; i < message.selectedItems_.size(); i++)
            {
                outputStream.enterObject(true);

                outputStream.writePolymorphic(message.selectedItems_.get(i));
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        if((message.partIds_ != null && !message.partIds_.isEmpty()) || outputStream.isExportMode())
        { 
            outputStream.enterField(PARTIDS, 3, (byte) 9);

            outputStream.enterArray(message.partIds_.size());
            for (int i = 0; i < message.partIds_.size(); i++)
            {

                // Strings go out without enterObject framing, matching how the reader takes them
                // back.
                outputStream.writeString(message.partIds_.get(i));
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        
    
        
        // Closes this class's own section before the base class part is written.
        outputStream.exitClass();
  
        
 
        GBTUiElementMessage.writeDataNonpolymorphic(outputStream, message, true);
 
        if(!polymorphicSuperclass)
         outputStream.exitClass();
    } 
 

    @Override
    public boolean deepEquals(BTSerializableMessage oo) {
        if (this == oo)
            return true;
        
        if(!super.deepEquals(oo))
            return false;

        GBTUiGenerateSectionEntities other = (GBTUiGenerateSectionEntities)oo;
        final int sectionPlanesSize = other.sectionPlanes_.size();
        if(this.sectionPlanes_.size() != sectionPlanesSize)
            return false;

        for (int i = 0; i < sectionPlanesSize; i++) {
            BTGraphicsSectionPlaneData a = this.sectionPlanes_.get(i);
            BTGraphicsSectionPlaneData b = other.sectionPlanes_.get(i);
            if (a == null)
            {
                if (b != null)
                    return false;
            }
            else if (!a.deepEquals(b))
            {
                return false;
            }
        }
        if (this.currentSectionedItemType_ != other.currentSectionedItemType_)
            return false;
        final int selectedItemsSize = other.selectedItems_.size();
        if(this.selectedItems_.size() != selectedItemsSize)
            return false;

        for (int i = 0; i < selectedItemsSize; i++) {
            BTOccurrence a = this.selectedItems_.get(i);
            BTOccurrence b = other.selectedItems_.get(i);
            if (a == null)
            {
                if (b != null)
                    return false;
            }
            else if (!a.deepEquals(b))
            {
                return false;
            }
        }
        if(!this.partIds_.equals(other.partIds_))
            return false;
        
        
        return true;
    }

    
}
