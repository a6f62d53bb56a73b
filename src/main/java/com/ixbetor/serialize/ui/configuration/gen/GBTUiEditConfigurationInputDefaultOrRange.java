/*
 * Holds the message that carries a new default-and-range configuration parameter, and moves it to
 * and from the serializing streams. Reading takes this class's own field first and then the base
 * class sections, either in a fixed order or, on streams with flexible base classes, in whatever
 * order their class ids arrive. Writing emits the own field, closes this class's section and hands
 * off to the base class writer, so the two paths must keep the same field order. The setter,
 * readData and writeData each pass the parameter to checkNotNull.
 */
package com.ixbetor.serialize.ui.configuration.gen;

import com.ixbetor.serialize.bsedit.BTMConfigurationParameter;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.configuration.BTUiConfigurationEditMessage;
import com.ixbetor.serialize.ui.configuration.BTUiEditConfigurationInputDefaultOrRange;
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
 * Message class information:
 * name: BTUiEditConfigurationInputDefaultOrRange
 */
public abstract class GBTUiEditConfigurationInputDefaultOrRange extends BTUiConfigurationEditMessage 
{
    /**
     * Null until set or read; copyData replaces it with a clone of the source's value, and
     * deepEquals and verifyNoNullsInCollections recurse into it.
     */
    private BTMConfigurationParameter newDefaultAndRange_ = null;

    public static final String NEWDEFAULTANDRANGE = "newDefaultAndRange";

    public static final int FIELD_INDEX_NEWDEFAULTANDRANGE = 10043392;
    /**
     * Starts from every entry of the parent's map and adds this class's field mapped to its own
     * name, then is wrapped read-only so callers cannot change it.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTUiConfigurationEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
		map.put(NEWDEFAULTANDRANGE, NEWDEFAULTANDRANGE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * The new default and range values to set on the configuration parameter.
     */
    public BTMConfigurationParameter getNewDefaultAndRange() {
        return newDefaultAndRange_;
    }

    /**
     * @return this message, for chaining.
     */
    public BTUiEditConfigurationInputDefaultOrRange setNewDefaultAndRange(BTMConfigurationParameter newDefaultAndRange) {
        // The labels name the message field and the "setter" context for checkNotNull; the value
        // is stored by reference, not copied.
        checkNotNull(newDefaultAndRange,"BTUiEditConfigurationInputDefaultOrRange.newDefaultAndRange","setter");
    
        newDefaultAndRange_ = newDefaultAndRange;
        // The cast lets chained calls keep the concrete message type instead of the abstract
        // generated one.
        return (BTUiEditConfigurationInputDefaultOrRange) this;
    }

    /**
     * @return this message, for chaining.
     */
    @Override
    public BTUiEditConfigurationInputDefaultOrRange setEditDescription(String editDescription) {
        super.setEditDescription(editDescription);
        return (BTUiEditConfigurationInputDefaultOrRange) this;
    }

    /**
     * @return this message, for chaining.
     */
    @Override
    public BTUiEditConfigurationInputDefaultOrRange setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiEditConfigurationInputDefaultOrRange) this;
    }

    /**
     * @return this message, for chaining.
     */
    @Override
    public BTUiEditConfigurationInputDefaultOrRange setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiEditConfigurationInputDefaultOrRange) this;
    }

    @Override
    public BTUiEditConfigurationInputDefaultOrRange clone() {
        BTUiEditConfigurationInputDefaultOrRange ret;
        // The try-with-resources keeps serializing mode active only while the copy is built, and
        // closes it even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            ret = new BTUiEditConfigurationInputDefaultOrRange();
            ret.copyData(this);
        }
        
        return ret;
    }

    @Override
    public void copyData(BTSerializableMessage source_) {
        super.copyData(source_);
        // Throws ClassCastException if the source is not a message of this type.
        GBTUiEditConfigurationInputDefaultOrRange source = (GBTUiEditConfigurationInputDefaultOrRange) source_;
        if (source.newDefaultAndRange_ != null) {
            // Cloning means the copy and the source never share one parameter object, so editing
            // either leaves the other unchanged.
            newDefaultAndRange_ = source.newDefaultAndRange_.clone();
        } else {
            newDefaultAndRange_ = null;
        }
    }

    @Override
    public void readData(BTInputStream is) throws IOException {
		// This class's own field comes first, in the same order in which writeDataNonpolymorphic
		// emits it before the base chain.
		GBTUiEditConfigurationInputDefaultOrRange.readDataNonpolymorphic(is, this);
        // Each base section arrives tagged with a class id and is read by the matching reader;
        // unknown ids are skipped with exitClass, and id 0 ends the loop. Example: ids 297, 9999,
        // 0 read the client-edit section, skip 9999 and stop.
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
            // Base sections missing from the stream get their defaults, so no base field keeps a
            // value it had before this read.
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
			// Without flexible base classes the sections must appear in exactly this order,
			// nearest base class first.
			GBTUiConfigurationEditMessage.readDataNonpolymorphic(is, this);
			GBTUiClientEditElementMessage.readDataNonpolymorphic(is, this);
			GBTUiElementMessage.readDataNonpolymorphic(is, this);
        }
	}

	protected static void readDataNonpolymorphic(BTInputStream is, GBTUiEditConfigurationInputDefaultOrRange msg) throws IOException {
        // The field name, index 0 and type byte match those passed by the writer; readPolymorphic
        // keeps the parameter's concrete subclass.
        if(is.enterField(NEWDEFAULTANDRANGE, 0, (byte)0x0B)) { // Field found
            is.enterObject();
            msg.newDefaultAndRange_ = is.readPolymorphic(BTMConfigurationParameter.class, true);
            is.exitObject();
            is.exitField();
        } else {
            // A missing field leaves null, which then reaches the checkNotNull call below with the
            // "readData" label.
            msg.newDefaultAndRange_ = null;
        }
        
        checkNotNull(msg.newDefaultAndRange_,"BTUiEditConfigurationInputDefaultOrRange.newDefaultAndRange","readData");

		// Closes this class's section on both branches, so the stream sits at the next section
		// whichever branch ran.
		is.exitClass();
	}

	/**
	 * Resets only this class's field; the base classes reset their own fields through their own
	 * init methods.
	 */
	protected static void initNonpolymorphic(GBTUiEditConfigurationInputDefaultOrRange msg) {
		msg.newDefaultAndRange_ = null;
	}
    
    @Override
    public void writeData(BTOutputStream os) throws IOException {
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTUiEditConfigurationInputDefaultOrRange msg, boolean isSuperClass) throws IOException {
        if (isSuperClass) {
            // Class id 2452 is entered only when this class is written as the base section of a
            // subclass; a top-level write enters no id here.
            os.enterClass(2452);
        }

		checkNotNull(msg.newDefaultAndRange_,"BTUiEditConfigurationInputDefaultOrRange.newDefaultAndRange","writeData");

        // In export mode the field is written even when null, so exported output carries the key.
        if (msg.newDefaultAndRange_ != null || os.isExportMode()) { // polymorphic write
            os.enterField(NEWDEFAULTANDRANGE, 0, (byte)0x0B);
            os.enterObject(true);
            os.writePolymorphic(msg.newDefaultAndRange_);
            os.exitObject();
            os.exitField();
        }

        // Closes this class's section before the base writer opens its own; at top level the
        // trailing exitClass closes once more.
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
        // Base fields are compared first, so a mismatch there returns false before the cast below
        // runs.
        if (!super.deepEquals(obj)) {
            return false;
        }
        GBTUiEditConfigurationInputDefaultOrRange other = (GBTUiEditConfigurationInputDefaultOrRange) obj;

        // Two null parameters count as equal; a null on only one side counts as a difference.
        if (newDefaultAndRange_ == null) {
            if (other.newDefaultAndRange_ != null) {
                return false;
            }
        } else if (!newDefaultAndRange_.deepEquals(other.newDefaultAndRange_)) {
            return false;
        }
        
        return true;
    }

    // Check if this or any of its contained collections contain null values, throws BTNullInCollectionException if so
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
		// The null check is needed because this method can run on a message whose parameter was
		// never set.
		if (getNewDefaultAndRange() != null) {
            getNewDefaultAndRange().verifyNoNullsInCollections();
		}
    }
    /**
     * Concrete subclass that reports isUnknownClass as true and compares only by identity, so two
     * separate instances with the same content are never equal.
     */
    public static final class Unknown2452 extends BTUiEditConfigurationInputDefaultOrRange
    {
        @Override
        public Unknown2452 clone()
        {
            Unknown2452 ret;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                ret = new Unknown2452();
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
