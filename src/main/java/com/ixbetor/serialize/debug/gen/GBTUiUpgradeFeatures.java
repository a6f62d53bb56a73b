/*
 * Serializes a UI element message that carries no fields of its own, so reading, writing, cloning
 * and equality all defer to the base element message. Writing emits an empty section for this
 * class and then the base section. Reading skips that empty section, then looks for the base
 * section by class id, or reads it directly on streams without flexible base classes.
 */
package com.ixbetor.serialize.debug.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.debug.BTUiUpgradeFeatures;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Upgrades all the features in a program.
 */
public abstract class GBTUiUpgradeFeatures extends BTUiElementMessage {

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // The map is copied from the base class and gets no entries of its own, so export names
        // match the base exactly.
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<String, String>();
        fieldNamesToExportFieldNames.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    @Override
    public BTUiUpgradeFeatures setElementId(String elementId)
    {
        super.setElementId(elementId);
        // The cast lets setter calls chain with the subclass type; it relies on the object being a
        // BTUiUpgradeFeatures.
        return (BTUiUpgradeFeatures) this;
    }

    @Override
    public BTUiUpgradeFeatures setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiUpgradeFeatures) this;
    }

    

    @Override

    public BTUiUpgradeFeatures clone() {
        BTUiUpgradeFeatures result;
        // The try block closes the construction mode before the copy is returned.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            result = new BTUiUpgradeFeatures();
            result.copyData(this);
        }
        return result;
    }

    

    @Override
    public void readData(BTInputStream bmeInputStream) throws IOException {
        readDataNonpolymorphic(bmeInputStream, this);
        if (bmeInputStream.supportsFlexibleBaseClasses()) {
            boolean readClass = false;
            // Each enterClass yields a stored class id until 0 ends the list; only id 12 is read
            // as the base, and any other section is skipped by exitClass.
            while (true) {
                int inheritedClassId = bmeInputStream.enterClass();
                if (inheritedClassId == 0) {
                    break;
                }
                switch (inheritedClassId) {
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(bmeInputStream, this);
                        readClass = true;
                        break;
                    default:
                        bmeInputStream.exitClass();
                }
            }
            // If the stream held no section with id 12, the base fields get their initial values
            // instead of being left unset.
            if (!readClass) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            GBTUiElementMessage.readDataNonpolymorphic(bmeInputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream bmeInputStream, GBTUiUpgradeFeatures bmeMsg) throws IOException
    {
        // No fields to read, so only the empty section of this class is closed.
        bmeInputStream.exitClass();
    }
    protected static void initNonpolymorphic(GBTUiUpgradeFeatures bmeMsg) {
    }

    @Override
    public void writeData(BTOutputStream bmeOutputStream) throws IOException {
        writeDataNonpolymorphic(bmeOutputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream bmeOutputStream, GBTUiUpgradeFeatures bmeMsg, boolean writingBaseClass) throws IOException{
        // Id 5145 is entered only when this class is written as another message's base; at top
        // level no id is written for it.
        if (writingBaseClass) {
            bmeOutputStream.enterClass(5145);
        }
        bmeOutputStream.exitClass();
        GBTUiElementMessage.writeDataNonpolymorphic(bmeOutputStream, bmeMsg, true);
        // At top level one more exitClass follows the base section.
        if (!writingBaseClass) {
            bmeOutputStream.exitClass();
        }
    }

	public static final class Unknown5145 extends BTUiUpgradeFeatures {
        @Override
        public BTUiUpgradeFeatures.Unknown5145 clone() {
            BTUiUpgradeFeatures.Unknown5145 result;
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                result = new BTUiUpgradeFeatures.Unknown5145();
                result.copyData(this);
            }
            return result;
        }
		@Override
		public boolean deepEquals(BTSerializableMessage other) {
			// Only the same instance counts as equal, since this class has no readable content to
			// compare.
			return (this == other);
		}

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
	}

    public boolean deepEquals(BTSerializableMessage bmeOther)
    {
        if (this == bmeOther) {
            return true;
        }

        // No fields of its own are compared, so the result is whatever the base comparison gives.
        if (!super.deepEquals(bmeOther)) {
            return false;
        }

        return true;
    }

    

    

    
}
