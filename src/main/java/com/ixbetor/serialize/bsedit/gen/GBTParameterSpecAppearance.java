/*
 * Adds no fields to the parameter specification; it narrows every setter's return type and fixes
 * how its own empty class section sits beside the base section on the stream. writeData writes the
 * empty own section, then the base fields as class section 6. readData accepts the base fields
 * either directly after its own section or, with flexible base classes, as a numbered section that
 * may be absent. Unknown1740 is a final subclass that reports itself as an unknown class and is
 * equal only to itself.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTParameterSpec;
import com.ixbetor.serialize.bsedit.BTParameterSpecAppearance;
import com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Generated abstract class for BTParameterSpecAppearance. */
public abstract class GBTParameterSpecAppearance extends BTParameterSpec {

    /** A map from field names to export field names */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Copies the base map without adding entries, since this class has no serialized fields of
        // its own.
        Map<String, String> m = new HashMap<String, String>();
        m.putAll(BTParameterSpec.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    /**
     * Each setter override delegates to the base setter, keeping its null checks, and returns this
     * cast to BTParameterSpecAppearance so chained calls keep the narrower type.
     */
    @Override
    public BTParameterSpecAppearance setParameterId(String parameterId) {
        super.setParameterId(parameterId);
        return (BTParameterSpecAppearance) this;
    }

    @Override
    public BTParameterSpecAppearance setParameterName(String parameterName) {
        super.setParameterName(parameterName);
        return (BTParameterSpecAppearance) this;
    }

    /** DEPRECATED. */
    @Deprecated
    @Override
    public BTParameterSpecAppearance setUiHint(String uiHint) {
        super.setUiHint(uiHint);
        return (BTParameterSpecAppearance) this;
    }

    @Override
    public BTParameterSpecAppearance setDefaultValue(BTMParameter defaultValue) {
        super.setDefaultValue(defaultValue);
        return (BTParameterSpecAppearance) this;
    }

    @Override
    public BTParameterSpecAppearance setVisibilityCondition(BTParameterVisibilityCondition visibilityCondition) {
        super.setVisibilityCondition(visibilityCondition);
        return (BTParameterSpecAppearance) this;
    }

    @Override
    public BTParameterSpecAppearance setUiHints(List<GBTUIHint> uiHints) {
        super.setUiHints(uiHints);
        return (BTParameterSpecAppearance) this;
    }

    @Override
    public BTParameterSpecAppearance setColumnName(String columnName) {
        super.setColumnName(columnName);
        return (BTParameterSpecAppearance) this;
    }

    /** URI of an image to be used for this parameter */
    @Override
    public BTParameterSpecAppearance setIconUri(String iconUri) {
        super.setIconUri(iconUri);
        return (BTParameterSpecAppearance) this;
    }

    @Override
    public BTParameterSpecAppearance setParameterDescription(String parameterDescription) {
        super.setParameterDescription(parameterDescription);
        return (BTParameterSpecAppearance) this;
    }

    /** {@inheritDoc} */
    @Override
    public BTParameterSpecAppearance clone() {
        // The copy is built under BTConstructionMode.setSerializing, closed by try-with-resources
        // on return; copyData fills the inherited fields, cloning the nested messages.
        try (BTConstructionMode m = BTConstructionMode.setSerializing()) {
            BTParameterSpecAppearance ret = new BTParameterSpecAppearance();
            ret.copyData(this);
            return ret;
        }
    }

    /** {@inheritDoc} */
    public void readData(BTInputStream inputStream) throws IOException {
            // Reads this class's own section first, which holds no fields and is closed at once.
            // With flexible base classes, sections then arrive by index until enterClass returns
            // 0: section 6 holds the base fields, and any other index is skipped with exitClass.
            readDataNonpolymorphic(inputStream, this);

        if (inputStream.supportsFlexibleBaseClasses()) {
            boolean readSuperClass = false;
            while(true) {
                int classIndex = inputStream.enterClass();
                if (classIndex == 0) {
                    break;
                }
                switch(classIndex) {
                    case 6: {
                        GBTParameterSpec.readDataNonpolymorphic(inputStream, this);
                        readSuperClass = true;
                        break;
                    }
                    default: {
                        inputStream.exitClass();
                    }
                }
            }
            // If no section 6 appeared, the base fields are reset to their defaults instead of
            // keeping earlier values.
            if (!readSuperClass) {
                GBTParameterSpec.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes the base fields follow directly, with no section
            // number to match.
            GBTParameterSpec.readDataNonpolymorphic(inputStream, this);
        }
    }

    /** Generated static non-polymorphic readData(). */
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTParameterSpecAppearance object) throws IOException {
        // No fields to read; only closes this class's section.
        inputStream.exitClass();
    }


    /** This class has no fields of its own to reset. */
    protected static void initNonpolymorphic(GBTParameterSpecAppearance parameterSpecAppearance) {
    }


    /** {@inheritDoc} */
    public void writeData(BTOutputStream outputStream) throws IOException {
        writeDataNonpolymorphic(outputStream, this, false /* superClass */);

    }

    /** Generated static non-polymorphic writeData(). */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTParameterSpecAppearance object, boolean superClass) throws IOException {
        // As a base section this class would open section 1740. Its own empty section is closed
        // first, then the base fields follow as section 6, and when this is the concrete class a
        // final exitClass follows.
        if (superClass) {
            outputStream.enterClass(1740);
        }
        outputStream.exitClass();
        GBTParameterSpec.writeDataNonpolymorphic(outputStream, object, true);
        if (!superClass) {
            outputStream.exitClass();
        }
    }

    /** {@inheritDoc} */
    public boolean deepEquals(BTSerializableMessage message) {
        // Adds no field comparisons, so the result is the base class's comparison.
        if (this == message) {
            return true;
        }

        if (!super.deepEquals(message)) {
            return false;
        }

        return true;
    }


    /**
     * Final subclass that reports isUnknownClass as true; deepEquals is identity only, and clone
     * copies the inherited fields into a new Unknown1740.
     */
    public static final class Unknown1740 extends BTParameterSpecAppearance {

        /** {@inheritDoc} */
        @Override
        public Unknown1740 clone() {
            try (BTConstructionMode m = BTConstructionMode.setSerializing()) {
                Unknown1740 ret = new Unknown1740();
                ret.copyData(this);
                return ret;
            }
        }

        /** {@inheritDoc} */
        public boolean deepEquals(BTSerializableMessage message) {
            // Unknown classes do not carry data
            return this == message;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

    }
}
