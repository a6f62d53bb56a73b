/*
 * Holds the request message that asks for references to a configuration parameter, and moves it to
 * and from the serializing streams. This class adds no fields, so its own serialized section is
 * empty and all content comes from the base classes. Reading still processes that empty section
 * first and then the base sections, in a fixed order or by class id on streams with flexible base
 * classes. Writing closes the empty section and hands off to the base class writer.
 */
package com.ixbetor.serialize.ui.configuration.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.configuration.BTUiConfigurationEditMessage;
import com.ixbetor.serialize.ui.configuration.BTUiGetConfigurationInputReferences;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Message class information:
 * name: BTUiGetConfigurationInputReferences
 * Given information to identify a configuration source and a ConfigurationParameter, return
 * a list of references to the given ConfigurationParameter.
 */
public abstract class GBTUiGetConfigurationInputReferences extends BTUiConfigurationEditMessage 
{

    /**
     * Holds the same entries as the parent's map, because this class adds no fields, and is
     * read-only.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTUiConfigurationEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * @return this message, for chaining.
     */
    @Override
    public BTUiGetConfigurationInputReferences setEditDescription(String editDescription) {
        super.setEditDescription(editDescription);
        return (BTUiGetConfigurationInputReferences) this;
    }

    /**
     * @return this message, for chaining.
     */
    @Override
    public BTUiGetConfigurationInputReferences setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiGetConfigurationInputReferences) this;
    }

    /**
     * @return this message, for chaining.
     */
    @Override
    public BTUiGetConfigurationInputReferences setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiGetConfigurationInputReferences) this;
    }

    @Override
    public BTUiGetConfigurationInputReferences clone() {
        BTUiGetConfigurationInputReferences ret;
        // Serializing mode stays active only while the copy is built and is closed even if
        // copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            ret = new BTUiGetConfigurationInputReferences();
            ret.copyData(this);
        }
        
        return ret;
    }

    @Override
    public void readData(BTInputStream is) throws IOException {
		// The own section is empty, but it is still consumed first so the stream position matches
		// what the writer produced.
		GBTUiGetConfigurationInputReferences.readDataNonpolymorphic(is, this);
        // Known base ids select their section readers, unknown ids are skipped with exitClass, and
        // id 0 stops the loop. Example: ids 12, 0 read only the element section, and the other two
        // bases then get defaults.
        if (is.supportsFlexibleBaseClasses()) {
            boolean isSet_BTUiConfigurationEditMessage = false;
            boolean isSet_BTUiClientEditElementMessage = false;
            boolean isSet_BTUiElementMessage = false;
            
            while (true) {
                int classIdOrSentinel = is.enterClass();
                if (classIdOrSentinel == 0) {
                    break;
                }
                switch (classIdOrSentinel) {
                    case 1360: {
                        GBTUiConfigurationEditMessage.readDataNonpolymorphic(is, this);
                        isSet_BTUiConfigurationEditMessage = true;
                        break;
                    }
                    case 297: {
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(is, this);
                        isSet_BTUiClientEditElementMessage = true;
                        break;
                    }
                    case 12: {
                        GBTUiElementMessage.readDataNonpolymorphic(is, this);
                        isSet_BTUiElementMessage = true;
                        break;
                    }
                    default: {
                        is.exitClass();
                    }
                }
            }
            // Bases that never appeared are reset to defaults, so no field keeps a value from
            // before this read.
            if (!isSet_BTUiConfigurationEditMessage) {
                GBTUiConfigurationEditMessage.initNonpolymorphic(this);
            }
            if (!isSet_BTUiClientEditElementMessage) {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!isSet_BTUiElementMessage) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
			// Without flexible base classes the base sections must appear in exactly this order.
			GBTUiConfigurationEditMessage.readDataNonpolymorphic(is, this);
			GBTUiClientEditElementMessage.readDataNonpolymorphic(is, this);
			GBTUiElementMessage.readDataNonpolymorphic(is, this);
        }
	}

	protected static void readDataNonpolymorphic(BTInputStream is, GBTUiGetConfigurationInputReferences msg) throws IOException {
		// Only closes this class's section, since there are no fields to read.
		is.exitClass();
	}

	/**
	 * Empty because there are no fields of this class to reset.
	 */
	protected static void initNonpolymorphic(GBTUiGetConfigurationInputReferences msg) {

	}
    
    @Override
    public void writeData(BTOutputStream os) throws IOException {
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTUiGetConfigurationInputReferences msg, boolean isSuperClass) throws IOException {
        if (isSuperClass) {
            // Class id 4076 is entered only when this class is written as another class's base
            // section.
            os.enterClass(4076);
        }

        // Closes the empty own section before the base writer adds its own sections.
        os.exitClass();
        GBTUiConfigurationEditMessage.writeDataNonpolymorphic(os, msg, true);        
        if (!isSuperClass) {
            os.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage obj) {
        if (this == obj) {
            return true;
        }
        // With no fields of its own, equality is decided entirely by the base comparison.
        if (!super.deepEquals(obj)) {
            return false;
        }
        
        return true;
    }

    /**
     * Concrete subclass that reports isUnknownClass as true and is equal only to itself, whatever
     * its content.
     */
    public static final class Unknown4076 extends BTUiGetConfigurationInputReferences
    {
        @Override
        public Unknown4076 clone()
        {
            Unknown4076 ret;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                ret = new Unknown4076();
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
