/*
 * Carries one string, inputId, and no serialized base class, and supports copying, equality and
 * tagged stream reading and writing. readData reads the field section and then, in flexible-base
 * mode, skips every further class block because it recognises no base id. writeData emits only
 * this class's section. An empty inputId is left out unless the stream is in export mode, and a
 * missing field reads back as empty.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTComputedConfigurationInputSpec;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTComputedConfigurationInputSpec extends BTAbstractSerializableMessage
{
/**
 * Kept non-null: it starts empty, the setter rejects null, and the reader substitutes empty when
 * the field is absent, which lets deepEquals call equals on it directly.
 */
private String inputId_;

{
	inputId_ = "";
}

public String getInputId()
{
	return inputId_;
}

public BTComputedConfigurationInputSpec setInputId(String newValue)
{
	// The message is shared wording for all reference-typed fields; here it only means the string
	// was null.
	if (newValue == null)
		throw new NullPointerException("Cannot have a null list, map, array, string or enum");

	inputId_ = newValue;
	return (BTComputedConfigurationInputSpec) this;
}

@Override
public BTComputedConfigurationInputSpec clone() {
    try (BTConstructionMode cmode = BTConstructionMode.setSerializing()) {
    	BTComputedConfigurationInputSpec copy = new BTComputedConfigurationInputSpec();
        copy.copyData(this);
        return copy;
    }
}

@Override
public void copyData(BTSerializableMessage other) {
    // No super.copyData call is made, so only inputId is copied; because strings are immutable,
    // sharing the reference is enough.
    final GBTComputedConfigurationInputSpec casted = (GBTComputedConfigurationInputSpec) other;
    inputId_ = casted.inputId_;
}

public static final String INPUTID = "inputId";
public static final int FIELD_INDEX_INPUTID = 10342400;

@Override
public void readData(BTInputStream in)
throws IOException {
	readDataNonpolymorphic(in, this);
	// Every block found after the field section is entered and exited unread until enterClass
	// returns 0.
	if (in.supportsFlexibleBaseClasses()) {
    	while (true) {
    		int readClass = in.enterClass();
    		if (readClass == 0) {
    			break;
    		}
    		switch (readClass) {
    			default:
    				in.exitClass();
    		}
		}
    }
    
}

protected static void readDataNonpolymorphic(BTInputStream in, GBTComputedConfigurationInputSpec out)
throws IOException {
	// Field name, index 0 and type tag 7 must match the writer's enterField call, or the field is
	// not found and reads back as empty.
	if (in.enterField(GBTComputedConfigurationInputSpec.INPUTID, 0, (byte) 7)) {
		out.inputId_ = in.readString();
		in.exitField();
	} else {
		out.inputId_ = "" ;
	}
	in.exitClass();
}

protected static void initNonpolymorphic(GBTComputedConfigurationInputSpec out)
{
	out.inputId_ = "" ;
}

@Override
public void writeData(final BTOutputStream out)
throws IOException {
	writeDataNonpolymorphic(out, this, false);
}

protected static void writeDataNonpolymorphic(final BTOutputStream out, final GBTComputedConfigurationInputSpec in, final boolean isSuperClass)
throws IOException {
	// The class block with this id is opened only when this section is written as another class's
	// base section.
	if (isSuperClass) {
		out.enterClass(2525);
	}
	// Example: inputId "" with export mode off writes no field, and the reader's else branch
	// restores "".
	if (!"".equals(in.inputId_) || out.isExportMode()) {
		out.enterField(GBTComputedConfigurationInputSpec.INPUTID, 0, (byte) 7);
		out.writeString(in.inputId_);
		out.exitField();
	}
	out.exitClass();
	
	// When written at top level the enclosing block is closed here as well, since no base section
	// follows.
	if (!isSuperClass) {
		out.exitClass();
	}
}

@Override
public boolean deepEquals(BTSerializableMessage obj) {
	if (this == obj)
		return true;
	if (!super.deepEquals(obj))
		return false;

	final GBTComputedConfigurationInputSpec other = (GBTComputedConfigurationInputSpec) obj;
	// Uses equals for content comparison; this is safe from NullPointerException only because the
	// field is never null.
	if (!inputId_.equals(other.inputId_))
		return false;
	
    return true;
}

public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
static
{
    // Starts from the root message's export names and adds inputId mapped to itself.
    final Map<String, String> nodeFields =
            new HashMap<String, String>(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        nodeFields.put(GBTComputedConfigurationInputSpec.INPUTID, GBTComputedConfigurationInputSpec.INPUTID);
    FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(nodeFields);
}

public static final class Unknown2525 extends BTComputedConfigurationInputSpec {
    @Override
    public GBTComputedConfigurationInputSpec.Unknown2525 clone() {
        try (BTConstructionMode cmode = BTConstructionMode.setSerializing()) {
            GBTComputedConfigurationInputSpec.Unknown2525 copy = new GBTComputedConfigurationInputSpec.Unknown2525();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public final boolean isUnknownClass() {
        return true;
    }

    @Override
    public boolean deepEquals(BTSerializableMessage obj) {
        return this == obj;
    }
}
}
