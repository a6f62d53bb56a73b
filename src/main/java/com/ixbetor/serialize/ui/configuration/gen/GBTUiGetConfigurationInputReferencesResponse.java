/*
 * Holds the response listing references to a configuration parameter, and moves it to and from the
 * serializing streams. Its one field is a list that the setter, reader and init keep non-null,
 * with an empty list standing for no references. On read the own field comes first, followed by
 * the single base section for message results. On write an empty list is left out unless in export
 * mode, and reading a missing field yields an empty list, so empty lists survive a round trip.
 */
package com.ixbetor.serialize.ui.configuration.gen;

import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.ui.BTUiMessageResult;
import com.ixbetor.serialize.ui.configuration.BTUiGetConfigurationInputReferencesResponse;
import com.ixbetor.serialize.ui.configuration.BTUiSingleReferenceConfigurationParameterData;
import com.ixbetor.serialize.ui.gen.GBTUiMessageResult;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Message class information:
 * name: BTUiGetConfigurationInputReferencesResponse
 */
public abstract class GBTUiGetConfigurationInputReferencesResponse extends BTUiMessageResult 
{
    /**
     * Starts empty; the setter rejects null, and the read and init paths assign new lists, so none
     * of these leaves it null.
     */
    private List<BTUiSingleReferenceConfigurationParameterData> references_ = new ArrayList<BTUiSingleReferenceConfigurationParameterData>();

    public static final String REFERENCES = "references";

    public static final int FIELD_INDEX_REFERENCES = 17612800;
    /**
     * Adds the references field, mapped to itself, to every entry inherited from the result base
     * class, and is read-only.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTUiMessageResult.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
		map.put(REFERENCES, REFERENCES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * The list of references to the given ConfigurationParameter
     */
    public List<BTUiSingleReferenceConfigurationParameterData> getReferences() {
        // Returns the live list, so adding to or removing from it changes this message directly.
        return references_;
    }

    /**
     * @return this message, for chaining.
     */
    public BTUiGetConfigurationInputReferencesResponse setReferences(List<BTUiSingleReferenceConfigurationParameterData> references) {
        // Null is rejected with a NullPointerException; an empty list is accepted and means there
        // are no references.
        if (references == null) {
           throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The caller's list is kept by reference, so later changes the caller makes to it also
        // show up in this message.
        references_ = references;
        return (BTUiGetConfigurationInputReferencesResponse) this;
    }

    /**
     * @return this message, for chaining.
     */
    @Override
    public BTUiGetConfigurationInputReferencesResponse setErrorEnum(GBTErrorStringEnum errorEnum) {
        super.setErrorEnum(errorEnum);
        return (BTUiGetConfigurationInputReferencesResponse) this;
    }

    /**
     * @return this message, for chaining.
     */
    @Override
    public BTUiGetConfigurationInputReferencesResponse setError(String error) {
        super.setError(error);
        return (BTUiGetConfigurationInputReferencesResponse) this;
    }

    /**
     * @return this message, for chaining.
     */
    @Override
    public BTUiGetConfigurationInputReferencesResponse setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiGetConfigurationInputReferencesResponse) this;
    }

    @Override
    public BTUiGetConfigurationInputReferencesResponse clone() {
        BTUiGetConfigurationInputReferencesResponse ret;
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            ret = new BTUiGetConfigurationInputReferencesResponse();
            ret.copyData(this);
        }
        
        return ret;
    }

    @Override
    public void copyData(BTSerializableMessage source_) {
        super.copyData(source_);
        GBTUiGetConfigurationInputReferencesResponse source = (GBTUiGetConfigurationInputReferencesResponse) source_;
		
        // The copy gets its own list from cloneList rather than sharing the source's list object.
        references_ = cloneList(source.references_);
    }

    @Override
    public void readData(BTInputStream is) throws IOException {
		// The own list is read first, in the same order in which the writer emits it before the
		// base section.
		GBTUiGetConfigurationInputReferencesResponse.readDataNonpolymorphic(is, this);
        // Id 1101 selects the message-result reader, other ids are skipped with exitClass, and id
        // 0 ends the loop; the result fields are set to defaults when that section never arrives.
        if (is.supportsFlexibleBaseClasses()) {
            boolean isSet_BTUiMessageResult = false;
            
            while (true) {
                int classIdOrSentinel = is.enterClass();
                if (classIdOrSentinel == 0) {
                    break;
                }
                switch (classIdOrSentinel) {
                    case 1101: {
                        GBTUiMessageResult.readDataNonpolymorphic(is, this);
                        isSet_BTUiMessageResult = true;
                        break;
                    }
                    default: {
                        is.exitClass();
                    }
                }
            }
            if (!isSet_BTUiMessageResult) {
                GBTUiMessageResult.initNonpolymorphic(this);
            }
        } else {
			GBTUiMessageResult.readDataNonpolymorphic(is, this);
        }
	}

	protected static void readDataNonpolymorphic(BTInputStream is, GBTUiGetConfigurationInputReferencesResponse msg) throws IOException {
        // The array length comes first, followed by that many polymorphic objects. Example: length
        // 3 gives three enterObject/readPolymorphic/exitObject rounds and a list of 3.
        if(is.enterField(REFERENCES, 0, (byte)0x09)) { // Field found
            int len = is.enterArray();
            // The list is presized to the length that was read, and it replaces the message's list
            // only after every element has been read.
            List<BTUiSingleReferenceConfigurationParameterData> tmpReferences = new ArrayList<BTUiSingleReferenceConfigurationParameterData>(len);
            for (int i = 0; i < len; i++) {
                is.enterObject();
                BTUiSingleReferenceConfigurationParameterData tmpReferencesElt = is.readPolymorphic(BTUiSingleReferenceConfigurationParameterData.class, true);
                is.exitObject();
                tmpReferences.add(tmpReferencesElt);
            }
            msg.references_ = tmpReferences;
            is.exitArray();
            is.exitField();
        } else {
            // A missing field gives an empty list, matching the writer, which skips empty lists
            // outside export mode.
            msg.references_ = new ArrayList<BTUiSingleReferenceConfigurationParameterData>(); // new empty list
        }
        
		is.exitClass();
	}

	protected static void initNonpolymorphic(GBTUiGetConfigurationInputReferencesResponse msg) {
		// A fresh list is used, so any list the caller supplied earlier is not cleared.
		msg.references_ = new ArrayList<BTUiSingleReferenceConfigurationParameterData>();
	}
    
    @Override
    public void writeData(BTOutputStream os) throws IOException {
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTUiGetConfigurationInputReferencesResponse msg, boolean isSuperClass) throws IOException {
        if (isSuperClass) {
            // Class id 4300 is entered only when this class is written as another class's base
            // section.
            os.enterClass(4300);
        }

        // Outside export mode an empty list is left out entirely; in export mode it is written as
        // an array of length 0.
        if ((msg.references_ != null && !msg.references_.isEmpty()) || os.isExportMode()) {
            os.enterField(REFERENCES, 0, (byte)0x09);
            os.enterArray(msg.references_.size());
            for (int i = 0; i < msg.references_.size(); i++) {
                os.enterObject(true);
                // writePolymorphic writes each element in its own object block, keeping its
                // concrete subclass for readPolymorphic.
                os.writePolymorphic(msg.references_.get(i));
                os.exitObject();
            }
            os.exitArray();
            os.exitField();
        } 

        // Closes this class's section before the result base writer adds its own section.
        os.exitClass();
        GBTUiMessageResult.writeDataNonpolymorphic(os, msg, true);        
        if (!isSuperClass) {
            os.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage obj) {
        if (this == obj) {
            return true;
        }
        if (!super.deepEquals(obj)) {
            return false;
        }
        GBTUiGetConfigurationInputReferencesResponse other = (GBTUiGetConfigurationInputReferencesResponse) obj;

        // Lists of different lengths differ; when the lengths match, elements are compared
        // pairwise at each index.
        int listSize = other.references_.size();
		if (references_.size() != listSize) {
			return false;
		}
        for (int i = 0; i < listSize; i++) {
            BTUiSingleReferenceConfigurationParameterData referencesElt = references_.get(i);
            BTUiSingleReferenceConfigurationParameterData otherReferencesElt = other.references_.get(i);
            // A null element equals only a null in the other list at the same index.
            if (referencesElt == null) {
                if (otherReferencesElt != null) {
                    return false;
                }
            } else if (!referencesElt.deepEquals(otherReferencesElt)) {
                return false;
            }
        }
        
        return true;
    }

    /**
     * Concrete subclass that reports isUnknownClass as true and compares only by identity, so
     * separate instances never compare equal.
     */
    public static final class Unknown4300 extends BTUiGetConfigurationInputReferencesResponse
    {
        @Override
        public Unknown4300 clone()
        {
            Unknown4300 ret;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                ret = new Unknown4300();
                ret.copyData(this);
            }
            return ret;
        }

        @Override
        public final boolean isUnknownClass() { return true; }

        /**
         * Relative deep equals test that just returns this == other
         */
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            if (this == other) {
                return true;
            }
            return false;
        }
    }
            
}
