/*
 * Extends the feature-spec base with one string, propertyFunctionReturnType, and narrows every
 * inherited setter's return type to BTComputedPartPropertySpec so chained calls keep the concrete
 * type. Copying and equality run the base step first and then handle the added field. On the
 * stream the own field section is written before the BTFeatureSpec section, and reading uses the
 * same order: base-class blocks by id in flexible mode, otherwise the base section directly. The
 * added string is left out when empty outside export mode and reads back as empty when absent.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTComputedPartPropertySpec;
import com.ixbetor.serialize.bsedit.BTEditingLogic;
import com.ixbetor.serialize.bsedit.BTFeatureSpec;
import com.ixbetor.serialize.bsedit.BTParameterGroupSpec;
import com.ixbetor.serialize.bsedit.BTParameterSpec;
import com.ixbetor.serialize.bsparse.BTLocationInfo;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTComputedPartPropertySpec extends BTFeatureSpec
{
/**
 * Kept non-null by the initializer, the setter and the reader default, so deepEquals can call
 * equals on it without a check.
 */
private String propertyFunctionReturnType_;

{
	propertyFunctionReturnType_ = "";
}

public String getPropertyFunctionReturnType()
{
	return propertyFunctionReturnType_;
}

public BTComputedPartPropertySpec setPropertyFunctionReturnType(String newValue)
{
	// Rejects null with the shared message; an empty string is accepted and equals the default.
	if (newValue == null)
		throw new NullPointerException("Cannot have a null list, map, array, string or enum");

	propertyFunctionReturnType_ = newValue;
	return (BTComputedPartPropertySpec) this;
}

/**
 * Each override from here through setParameterLibraryDefinitionIds passes the value unchanged to
 * the BTFeatureSpec setter and only returns this cast to BTComputedPartPropertySpec; any
 * validation happens in the base setter.
 */
@Override
public BTComputedPartPropertySpec setFeatureType(String newValue)
{
	super.setFeatureType(newValue);
	return (BTComputedPartPropertySpec) this;
}

@Override
public BTComputedPartPropertySpec setFeatureTypeName(String newValue)
{
	super.setFeatureTypeName(newValue);
	return (BTComputedPartPropertySpec) this;
}

@Override
public BTComputedPartPropertySpec setManipulatorChangeFunction(String newValue)
{
	super.setManipulatorChangeFunction(newValue);
	return (BTComputedPartPropertySpec) this;
}

@Override
public BTComputedPartPropertySpec setParameters(List<BTParameterSpec> newValue)
{
	super.setParameters(newValue);
	return (BTComputedPartPropertySpec) this;
}

@Override
public BTComputedPartPropertySpec setUiHints(List<GBTUIHint> newValue)
{
	super.setUiHints(newValue);
	return (BTComputedPartPropertySpec) this;
}

@Override
public BTComputedPartPropertySpec setNamespace(String newValue)
{
	super.setNamespace(newValue);
	return (BTComputedPartPropertySpec) this;
}

@Override
public BTComputedPartPropertySpec setFilterSelectors(List<String> newValue)
{
	super.setFilterSelectors(newValue);
	return (BTComputedPartPropertySpec) this;
}

@Override
public BTComputedPartPropertySpec setFeatureNameTemplate(String newValue)
{
	super.setFeatureNameTemplate(newValue);
	return (BTComputedPartPropertySpec) this;
}

@Override
public BTComputedPartPropertySpec setEditingLogic(BTEditingLogic newValue)
{
	super.setEditingLogic(newValue);
	return (BTComputedPartPropertySpec) this;
}

/**
 * The int is forwarded as given; no range check is made at this level.
 */
@Override
public BTComputedPartPropertySpec setLanguageVersion(int newValue)
{
	super.setLanguageVersion(newValue);
	return (BTComputedPartPropertySpec) this;
}

@Override
public BTComputedPartPropertySpec setSourceMicroversionId(String newValue)
{
	super.setSourceMicroversionId(newValue);
	return (BTComputedPartPropertySpec) this;
}

@Override
public BTComputedPartPropertySpec setSourceLocation(BTLocationInfo newValue)
{
	super.setSourceLocation(newValue);
	return (BTComputedPartPropertySpec) this;
}

@Override
public BTComputedPartPropertySpec setLinkedLocationName(String newValue)
{
	super.setLinkedLocationName(newValue);
	return (BTComputedPartPropertySpec) this;
}

@Override
public BTComputedPartPropertySpec setGroups(List<BTParameterGroupSpec> newValue)
{
	super.setGroups(newValue);
	return (BTComputedPartPropertySpec) this;
}

@Override
public BTComputedPartPropertySpec setIconUri(String newValue)
{
	super.setIconUri(newValue);
	return (BTComputedPartPropertySpec) this;
}

@Override
public BTComputedPartPropertySpec setFeatureTypeDescription(String newValue)
{
	super.setFeatureTypeDescription(newValue);
	return (BTComputedPartPropertySpec) this;
}

@Override
public BTComputedPartPropertySpec setDescriptionImageUri(String newValue)
{
	super.setDescriptionImageUri(newValue);
	return (BTComputedPartPropertySpec) this;
}

@Override
public BTComputedPartPropertySpec setTooltipTemplate(String newValue)
{
	super.setTooltipTemplate(newValue);
	return (BTComputedPartPropertySpec) this;
}

/**
 * This is the last of the narrowing overrides; an inherited setter without a matching override
 * here would return the base type and break chained calls that expect BTComputedPartPropertySpec.
 */
@Override
public BTComputedPartPropertySpec setParameterLibraryDefinitionIds(List<String> newValue)
{
	super.setParameterLibraryDefinitionIds(newValue);
	return (BTComputedPartPropertySpec) this;
}

@Override
public BTComputedPartPropertySpec clone() {
    // The copy is made inside the serializing construction mode, which try-with-resources closes
    // even when copyData throws.
    try (BTConstructionMode cmode = BTConstructionMode.setSerializing()) {
    	BTComputedPartPropertySpec copy = new BTComputedPartPropertySpec();
        copy.copyData(this);
        return copy;
    }
}

@Override
public void copyData(BTSerializableMessage other) {
	// Base fields are copied before the added string, so a cast failure in either step leaves this
	// object partly updated.
	super.copyData(other);
    final GBTComputedPartPropertySpec casted = (GBTComputedPartPropertySpec) other;
    propertyFunctionReturnType_ = casted.propertyFunctionReturnType_;
}

public static final String PROPERTYFUNCTIONRETURNTYPE = "propertyFunctionReturnType";
public static final int FIELD_INDEX_PROPERTYFUNCTIONRETURNTYPE = 7151616;

@Override
public void readData(BTInputStream in)
throws IOException {
	readDataNonpolymorphic(in, this);
	// In flexible mode, blocks are entered until enterClass returns 0; id 129 is read as the
	// feature-spec base and unknown ids are skipped.
	if (in.supportsFlexibleBaseClasses()) {
    	boolean readBaseClass = false;
    	while (true) {
    		int readClass = in.enterClass();
    		if (readClass == 0) {
    			break;
    		}
    		switch (readClass) {
    			case 129: // BTFeatureSpec
    				readBaseClass = true;
    				GBTFeatureSpec.readDataNonpolymorphic(in, this); 
    				break;
    			default:
    				in.exitClass();
    		}
		}
    	// Without a BTFeatureSpec block the inherited fields are set to their defaults, so a
    	// payload that lacks the base still yields a consistent object.
    	if (!readBaseClass) 
    		GBTFeatureSpec.initNonpolymorphic(this);
    } else {
		GBTFeatureSpec.readDataNonpolymorphic(in, this); 
    }
    
}

protected static void readDataNonpolymorphic(BTInputStream in, GBTComputedPartPropertySpec out)
throws IOException {
	// Uses tag 7 and index 0 to match the writer; when the field is absent the else branch sets it
	// to empty.
	if (in.enterField(GBTComputedPartPropertySpec.PROPERTYFUNCTIONRETURNTYPE, 0, (byte) 7)) {
		out.propertyFunctionReturnType_ = in.readString();
		in.exitField();
	} else {
		out.propertyFunctionReturnType_ = "" ;
	}
	// Closes this class's own block before readData looks for base blocks.
	in.exitClass();
}

protected static void initNonpolymorphic(GBTComputedPartPropertySpec out)
{
	out.propertyFunctionReturnType_ = "" ;
}

@Override
public void writeData(final BTOutputStream out)
throws IOException {
	writeDataNonpolymorphic(out, this, false);
}

protected static void writeDataNonpolymorphic(final BTOutputStream out, final GBTComputedPartPropertySpec in, final boolean isSuperClass)
throws IOException {
	// The block with this id is opened only when this section is written as a base section for a
	// subclass.
	if (isSuperClass) {
		out.enterClass(1746);
	}
	// Example: an empty return type with export mode off writes nothing, and reading then restores
	// "".
	if (!"".equals(in.propertyFunctionReturnType_) || out.isExportMode()) {
		out.enterField(GBTComputedPartPropertySpec.PROPERTYFUNCTIONRETURNTYPE, 0, (byte) 7);
		out.writeString(in.propertyFunctionReturnType_);
		out.exitField();
	}
	out.exitClass();
	// The base section is written after the own fields, matching the reader, which closes its own
	// block before looking for base blocks.
	GBTFeatureSpec.writeDataNonpolymorphic(out, in, true);
	
	// At top level the enclosing block is closed only after the base section has been written.
	if (!isSuperClass) {
		out.exitClass();
	}
}

@Override
public boolean deepEquals(BTSerializableMessage obj) {
	if (this == obj)
		return true;
	// The base comparison runs first, so the cast below is reached only after the inherited fields
	// already match.
	if (!super.deepEquals(obj))
		return false;

	final GBTComputedPartPropertySpec other = (GBTComputedPartPropertySpec) obj;
	if (!propertyFunctionReturnType_.equals(other.propertyFunctionReturnType_))
		return false;
	
    return true;
}

public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
static
{
    // Copies the feature-spec export names and adds the return-type field mapped to itself, then
    // makes the map read-only.
    final Map<String, String> nodeFields =
            new HashMap<String, String>(BTFeatureSpec.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        nodeFields.put(GBTComputedPartPropertySpec.PROPERTYFUNCTIONRETURNTYPE, GBTComputedPartPropertySpec.PROPERTYFUNCTIONRETURNTYPE);
    FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(nodeFields);
}

public static final class Unknown1746 extends BTComputedPartPropertySpec {
    @Override
    public GBTComputedPartPropertySpec.Unknown1746 clone() {
        try (BTConstructionMode cmode = BTConstructionMode.setSerializing()) {
            GBTComputedPartPropertySpec.Unknown1746 copy = new GBTComputedPartPropertySpec.Unknown1746();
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
        // Equality is identity only, so two separate Unknown1746 instances are never deepEquals
        // even when their fields match.
        return this == obj;
    }
}
}
