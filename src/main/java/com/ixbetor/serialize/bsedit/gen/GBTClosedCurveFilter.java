/*
 * Holds the single boolean isClosed on top of the query-filter base and carries it through
 * copying, equality and the tagged binary stream. Writing emits this class's field section first
 * and then passes the same stream to GBTQueryFilter for the base section. Reading follows the same
 * order: it reads its own field, then either reads base-class blocks by id or reads the base
 * section directly. Outside export mode a field equal to its default is left out, and readers
 * restore the default when the field is absent.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTClosedCurveFilter;
import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTClosedCurveFilter extends BTQueryFilter
{
/**
 * Starts false through the instance initializer, and readers fall back to the same value, so an
 * omitted field and an explicit false read back identically.
 */
private boolean isClosed_;

{
	isClosed_ = false;
}

public boolean getIsClosed()
{
	return isClosed_;
}

/**
 * Returns this as BTClosedCurveFilter so calls can be chained; the cast throws ClassCastException
 * if the runtime object is not a BTClosedCurveFilter or one of its subclasses.
 */
public BTClosedCurveFilter setIsClosed(boolean newValue)
{
	isClosed_ = newValue;
	return (BTClosedCurveFilter) this;
}

@Override
public BTClosedCurveFilter clone() {
    // The copy is built inside the serializing construction mode, and try-with-resources closes
    // that mode even if copyData throws.
    try (BTConstructionMode cmode = BTConstructionMode.setSerializing()) {
    	BTClosedCurveFilter copy = new BTClosedCurveFilter();
        copy.copyData(this);
        return copy;
    }
}

@Override
public void copyData(BTSerializableMessage other) {
	super.copyData(other);
    final GBTClosedCurveFilter casted = (GBTClosedCurveFilter) other;
    isClosed_ = casted.isClosed_;
}

public static final String ISCLOSED = "isClosed";
public static final int FIELD_INDEX_ISCLOSED = 4939776;

@Override
public void readData(BTInputStream in)
throws IOException {
	readDataNonpolymorphic(in, this);
	// In flexible mode any number of class blocks may follow; each is entered until enterClass
	// returns 0, id 183 is read as the query-filter base, and any other id is skipped by exiting
	// it.
	if (in.supportsFlexibleBaseClasses()) {
    	boolean readBaseClass = false;
    	while (true) {
    		int readClass = in.enterClass();
    		if (readClass == 0) {
    			break;
    		}
    		switch (readClass) {
    			case 183: // BTQueryFilter
    				readBaseClass = true;
    				GBTQueryFilter.readDataNonpolymorphic(in, this); 
    				break;
    			default:
    				in.exitClass();
    		}
		}
    	// If no base block appeared, the base fields are set to their defaults instead of keeping
    	// earlier values.
    	if (!readBaseClass) 
    		GBTQueryFilter.initNonpolymorphic(this);
    } else {
		GBTQueryFilter.readDataNonpolymorphic(in, this); 
    }
    
}

protected static void readDataNonpolymorphic(BTInputStream in, GBTClosedCurveFilter out)
throws IOException {
	if (in.enterField(GBTClosedCurveFilter.ISCLOSED, 0, (byte) 0)) {
		out.isClosed_ = in.readBoolean();
		in.exitField();
	} else {
		out.isClosed_ = false ;
	}
	in.exitClass();
}

protected static void initNonpolymorphic(GBTClosedCurveFilter out)
{
	out.isClosed_ = false ;
}

@Override
public void writeData(final BTOutputStream out)
throws IOException {
	writeDataNonpolymorphic(out, this, false);
}

protected static void writeDataNonpolymorphic(final BTOutputStream out, final GBTClosedCurveFilter in, final boolean isSuperClass)
throws IOException {
	if (isSuperClass) {
		out.enterClass(1206);
	}
	// Example: with isClosed_ false and export mode off nothing is written, and
	// readDataNonpolymorphic then takes its else branch and sets false again.
	if (in.isClosed_ || out.isExportMode()) {
		out.enterField(GBTClosedCurveFilter.ISCLOSED, 0, (byte) 0);
		out.writeBoolean(in.isClosed_);
		out.exitField();
	}
	out.exitClass();
	// The base section follows the own fields with isSuperClass true, so the base writer opens its
	// own class block; readData expects exactly this order.
	GBTQueryFilter.writeDataNonpolymorphic(out, in, true);
	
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

	final GBTClosedCurveFilter other = (GBTClosedCurveFilter) obj;
	if (isClosed_ != other.isClosed_)
		return false;
	
    return true;
}

public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
static
{
    final Map<String, String> nodeFields =
            new HashMap<String, String>(BTQueryFilter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // The inherited entries are copied first, then isClosed is added mapped to itself; the
        // result is read-only.
        nodeFields.put(GBTClosedCurveFilter.ISCLOSED, GBTClosedCurveFilter.ISCLOSED);
    FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(nodeFields);
}

/**
 * Reports itself as an unknown class and counts only the same instance as equal, so two separate
 * copies never deepEquals even when their fields match.
 */
public static final class Unknown1206 extends BTClosedCurveFilter {
    @Override
    public GBTClosedCurveFilter.Unknown1206 clone() {
        try (BTConstructionMode cmode = BTConstructionMode.setSerializing()) {
            GBTClosedCurveFilter.Unknown1206 copy = new GBTClosedCurveFilter.Unknown1206();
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
