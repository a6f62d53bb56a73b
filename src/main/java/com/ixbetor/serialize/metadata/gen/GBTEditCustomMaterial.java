/*
 * Serializes an edit custom material message that carries no fields. Writing and reading only
 * close class scopes, copyData does nothing, and deepEquals defers to the parent after an identity
 * check. Its string constants are plain names that serialization here does not use. clone returns
 * the same instance, while the nested Unknown798 builds a new one and compares only by identity.
 */
package com.ixbetor.serialize.metadata.gen;

import com.ixbetor.serialize.metadata.BTEditCustomMaterial;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Class GBTEditCustomMaterial
 *
 */
@SuppressWarnings("all")
public abstract class GBTEditCustomMaterial extends BTAbstractSerializableMessage {

	// Generated constant string values
	public static final String BASE_NAME = "CustomMaterial";

	public static final String OPERATION_TYPE = "editCustomMaterial";

	public static final String COMPRESSIVE_YIELD_STRENGTH = "Compressive Yield Strength";

	public static final String DENSITY = "Density";

	public static final String DISPLAY_NAME = "Name";

	public static final String POISSONS_RATIO = "Poissons Ratio";

	public static final String TENSILE_YIELD_STRENGTH = "Tensile Yield Strength";

	public static final String ULTIMATE_COMPRESSIVE_STRENGTH = "Ultimate Compressive Strength";

	public static final String ULTIMATE_TENSILE_STRENGTH = "Ultimate Tensile Strength";

	public static final String YOUNGS_MODULUS = "Youngs Modulus";

	// Generated constants based on constant string values
	public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
	static {
		// Holds only the parent's entries; no names are added.
		Map<String, String> map = new HashMap<>();
		map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
		FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
	}

	/**
	 * Returns this object itself, not a copy, so changes through the result affect the original.
	 */
	@Override
	public BTEditCustomMaterial clone() {
		return (BTEditCustomMaterial) this;
	}

	/**
	 * readDataNonpolymorphic only closes the class scope; any further class sections are then
	 * entered and exited until enterClass returns 0.
	 */
	@Override
	public void readData(BTInputStream in) throws IOException {
		readDataNonpolymorphic(in, this);

		if (in.supportsFlexibleBaseClasses()) {
			while (in.enterClass() != 0) {
				in.exitClass();
			}
		}
	}

	protected static void readDataNonpolymorphic(BTInputStream in, GBTEditCustomMaterial msg) throws IOException {
	    in.exitClass();
	    return;
	}
	protected static void initNonpolymorphic(GBTEditCustomMaterial msg) {
	}

	@Override
	public void writeData(BTOutputStream out) throws IOException {
		writeDataNonpolymorphic(out, this, false);
	}

    /**
     * Opens class section 798 only for isSuperClass true; with false, two class scopes are closed
     * and nothing is opened.
     */
    protected static void writeDataNonpolymorphic(
    	BTOutputStream out, GBTEditCustomMaterial msg, boolean isSuperClass) throws IOException {
    	if (isSuperClass) {
            out.enterClass(798);
        }
		out.exitClass();

		if (!isSuperClass) {
			out.exitClass();
		}

        return;
	}


    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) return true;
        if (!super.deepEquals(other)) return false;

        return true;
    }

	/**
	 * Does nothing, so copying into an instance leaves it unchanged.
	 */
	@Override
	public void copyData (BTSerializableMessage message) {
	}

	/**
	 * Marks itself unknown via isUnknownClass. clone makes a new Unknown798 under serializing
	 * mode, though the inherited copyData copies nothing, and deepEquals holds only for the same
	 * reference, so a clone never equals its source.
	 */
	public static final class Unknown798 extends BTEditCustomMaterial {
		@Override
		public Unknown798 clone() {
			try (final BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            	final Unknown798 ret = new Unknown798();
            	ret.copyData((BTSerializableMessage) this);
				return ret;
			}
		}

		@Override
		public boolean deepEquals(BTSerializableMessage otherMessage) {
			return this == otherMessage;
		}

		@Override
		public final boolean isUnknownClass() { return true; }
	}
}
