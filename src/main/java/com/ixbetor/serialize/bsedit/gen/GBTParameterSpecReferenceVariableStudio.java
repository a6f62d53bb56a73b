/*
 * Generated base layer for the variable studio kind of parameter spec reference, extending the
 * plain reference directly and adding no fields. Its setters forward to the parent and return this
 * object cast to the concrete variable studio type, so chained calls keep that type. Reading takes
 * this level's empty section and then the reference and spec ancestor sections, in any tagged
 * order or in a fixed order depending on the stream. Writing mirrors that: an empty section, then
 * the reference writer. Unknown1060 is a final subclass flagged as an unknown class whose equality
 * is identity.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTParameterSpecReference;
import com.ixbetor.serialize.bsedit.BTParameterSpecReferenceVariableStudio;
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

public abstract class GBTParameterSpecReferenceVariableStudio extends BTParameterSpecReference  {

    /**
     * Same entries as the reference parent's map, with none added since no fields are declared
     * here. The map is read-only once built.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> tempMap = new HashMap<>();
        tempMap.putAll(BTParameterSpecReference.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    public GBTParameterSpecReferenceVariableStudio() {
    }

    /**
     * Each setter override changes only the return type. The value is stored by the parent, and
     * the cast throws ClassCastException for any instance that is not a
     * BTParameterSpecReferenceVariableStudio.
     */
    @Override
    public BTParameterSpecReferenceVariableStudio setLibraryDefinitionId(String newValue) {
        super.setLibraryDefinitionId(newValue);
        return (BTParameterSpecReferenceVariableStudio)this;
    }

    @Override
    public BTParameterSpecReferenceVariableStudio setParameterId(String newValue) {
        super.setParameterId(newValue);
        return (BTParameterSpecReferenceVariableStudio)this;
    }

    @Override
    public BTParameterSpecReferenceVariableStudio setParameterName(String newValue) {
        super.setParameterName(newValue);
        return (BTParameterSpecReferenceVariableStudio)this;
    }

    @Override
    @Deprecated()
    public BTParameterSpecReferenceVariableStudio setUiHint(String newValue) {
        super.setUiHint(newValue);
        return (BTParameterSpecReferenceVariableStudio)this;
    }

    @Override
    public BTParameterSpecReferenceVariableStudio setDefaultValue(BTMParameter newValue) {
        super.setDefaultValue(newValue);
        return (BTParameterSpecReferenceVariableStudio)this;
    }

    @Override
    public BTParameterSpecReferenceVariableStudio setVisibilityCondition(BTParameterVisibilityCondition newValue) {
        super.setVisibilityCondition(newValue);
        return (BTParameterSpecReferenceVariableStudio)this;
    }

    @Override
    public BTParameterSpecReferenceVariableStudio setUiHints(List<GBTUIHint> newValue) {
        super.setUiHints(newValue);
        return (BTParameterSpecReferenceVariableStudio)this;
    }

    @Override
    public BTParameterSpecReferenceVariableStudio setColumnName(String newValue) {
        super.setColumnName(newValue);
        return (BTParameterSpecReferenceVariableStudio)this;
    }

    @Override
    public BTParameterSpecReferenceVariableStudio setIconUri(String newValue) {
        super.setIconUri(newValue);
        return (BTParameterSpecReferenceVariableStudio)this;
    }

    @Override
    public BTParameterSpecReferenceVariableStudio setParameterDescription(String newValue) {
        super.setParameterDescription(newValue);
        return (BTParameterSpecReferenceVariableStudio)this;
    }

    @Override
    public BTParameterSpecReferenceVariableStudio clone() {
        // Construction happens under serializing mode, which try-with-resources closes on return
        // or on an exception from copyData.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            // The result is always the concrete variable studio type, which is why Unknown1060
            // supplies its own clone.
            BTParameterSpecReferenceVariableStudio result = new BTParameterSpecReferenceVariableStudio();
            result.copyData(this);
            return result;
        }
    }


    @Override
    public void readData(BTInputStream is) throws IOException {
        // This level's section is empty, so only its terminator is consumed before the ancestors
        // are read.
        readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses()) {
            boolean isGBTParameterSpecReferenceInitialized = false;
            boolean isGBTParameterSpecInitialized = false;
        // Base classes may come in any order; unknown ones are skipped, missing ones get defaults
        int nextClass;
        // Id 2789 is read as the reference ancestor and id 6 as the spec ancestor. Any other id,
        // such as one for a level unknown to this reader, is closed unread. A return of 0 from
        // enterClass ends the loop.
        while ((nextClass = is.enterClass()) != 0) {
            switch (nextClass) {
            case 2789:
                GBTParameterSpecReference.readDataNonpolymorphic(is, this);
                isGBTParameterSpecReferenceInitialized = true;
                break;
            case 6:
                GBTParameterSpec.readDataNonpolymorphic(is, this);
                isGBTParameterSpecInitialized = true;
                break;
            default:
                is.exitClass();
            }
        }
            // The flags record which ancestors were read. Any ancestor not seen gets its defaults
            // here, so partial streams still leave every level initialised.
            if (!isGBTParameterSpecReferenceInitialized) {
                GBTParameterSpecReference.initNonpolymorphic(this);
            }
            if (!isGBTParameterSpecInitialized) {
                GBTParameterSpec.initNonpolymorphic(this);
            }
        } else {
            // Without tags, position alone identifies each section, so this reference-then-spec
            // order must match what the writers emit.
            GBTParameterSpecReference.readDataNonpolymorphic(is, this);
            GBTParameterSpec.readDataNonpolymorphic(is, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream is,
                                    GBTParameterSpecReferenceVariableStudio o) throws IOException {
        // Closing the section is all there is to read at this level. It pairs with the exitClass
        // in writeDataNonpolymorphic.
        is.exitClass();
    }


    @Override
    public void writeData(final BTOutputStream os) throws IOException {
        // false means no id is written for this level, and a trailing exitClass closes the whole
        // object after the ancestors.
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream os,
                                                  GBTParameterSpecReferenceVariableStudio o, boolean isSuperclass) throws IOException {
        if (isSuperclass) {
            // Id 1060 is written only when a subclass is the outermost writer, so a flexible
            // reader can tell this section apart.
            os.enterClass(1060);
        }
        os.exitClass();
        // true makes the reference writer tag its own section before its fields, matching the 2789
        // case in readData.
        GBTParameterSpecReference.writeDataNonpolymorphic(os, o, true);
        if (!isSuperclass) {
            os.exitClass();
        }
    }



    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        // Same object means equal without further work. Otherwise the parent's comparison decides,
        // since there are no fields here to compare.
        if (this == otherMessage) {
            return true;
        }
        if (!super.deepEquals(otherMessage)) {
            return false;
        }
        return true;
    }



    /**
     * Empty because this level has no fields to give default values.
     */
    protected static void initNonpolymorphic(GBTParameterSpecReferenceVariableStudio o) {
    }


    public static final class Unknown1060 extends BTParameterSpecReferenceVariableStudio  {

        @Override
        public Unknown1060 clone() {
            // Keeps the Unknown1060 type for the copy instead of the variable studio type the
            // inherited clone would build.
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown1060 result = new Unknown1060();
                result.copyData(this);
                return result;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            // Only the same instance is equal, so even an exact clone compares unequal.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }

}
