/*
 * Adds a single boolean, isSectionGeometry, to the query filter fields and serializes it. The
 * boolean is false by default. Writing emits this field, closes its section, and then lets
 * GBTQueryFilter write the base fields. Reading follows the same order. A false value is left out
 * of non-export output and read back as false, so it survives the round trip. copyData, clone and
 * deepEquals call the base class before handling the boolean.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTSectionGeometryFilter;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTSectionGeometryFilter extends com.ixbetor.serialize.bsedit.BTQueryFilter {

    public static final int FIELD_INDEX_ISSECTIONGEOMETRY = 17043456;

    public static final String ISSECTIONGEOMETRY = "isSectionGeometry";

    /**
     * The query filter export names plus isSectionGeometry mapped to itself, and the map cannot be
     * changed.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> fieldNamesMap = new HashMap<>();
        fieldNamesMap.putAll(com.ixbetor.serialize.bsedit.BTQueryFilter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesMap.put(ISSECTIONGEOMETRY, ISSECTIONGEOMETRY);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesMap);
    }


    private boolean isSectionGeometry_ = false;

    /**
     * Return the field 'isSectionGeometry' or 'false' if it has not been initialized with a value or the serialized form did not contain a value.
     */
    public boolean getIsSectionGeometry() {
        return isSectionGeometry_;
    }

    public BTSectionGeometryFilter setIsSectionGeometry(boolean isSectionGeometry) {
        isSectionGeometry_ = isSectionGeometry;
        return (BTSectionGeometryFilter) this;
    }

    @Override
    public BTSectionGeometryFilter clone() {
        // try-with-resources keeps the serializing construction mode set while the copy is built
        // and closes it afterwards, whether or not copyData throws.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            BTSectionGeometryFilter result = new BTSectionGeometryFilter();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(BTSerializableMessage msg) {
        super.copyData(msg);
        GBTSectionGeometryFilter other = (GBTSectionGeometryFilter) msg;
        isSectionGeometry_ = other.isSectionGeometry_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean initializedBase = false;
            // Loops until enterClass returns 0, reading the base fields from section 183 and
            // closing any other section unread. Without section 183, initNonpolymorphic sets the
            // base defaults.
            for (int i = in.enterClass(); i != 0; i = in.enterClass()) {
                switch (i) {
                case 183:
                    // BaseClass
                    GBTQueryFilter.readDataNonpolymorphic(in, this);
                    initializedBase = true;
                    break;
                default:
                    in.exitClass();
                }
            }
            if (!initializedBase) {
                GBTQueryFilter.initNonpolymorphic(this);
            }
        } else {
            // When the stream has no flexible base classes, the base fields directly follow this
            // class's field.
            GBTQueryFilter.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTSectionGeometryFilter instance) throws IOException {
        if (in.enterField("isSectionGeometry", 0, (byte) 0)) {
            instance.isSectionGeometry_ = in.readBoolean();
            in.exitField();
        } else {
            // An absent field resets the value to false rather than keeping the old one.
            instance.isSectionGeometry_ = false;
        }

        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTSectionGeometryFilter instance) {
        instance.isSectionGeometry_ = false;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTSectionGeometryFilter instance, boolean exportingSuperclass) throws IOException {
        if (exportingSuperclass) {
            // The method opens its own section, with enterClass(4161), only when it is written as
            // a superclass.
            out.enterClass(4161);
        }
        // Example: a false value with export mode off writes nothing, and the reader's else branch
        // restores false. true is always written, and export mode writes false as well.
        if (instance.isSectionGeometry_ || out.isExportMode()) {
            out.enterField("isSectionGeometry", 0, (byte) 0);
            out.writeBoolean(instance.isSectionGeometry_);
            out.exitField();
        }

        // Closes this class's section so that GBTQueryFilter can write the base fields next as a
        // superclass.
        out.exitClass();
        GBTQueryFilter.writeDataNonpolymorphic(out, instance, true);

        // The closing exitClass is only needed at the outermost level, where no enterClass
        // happened in this method.
        if (!exportingSuperclass) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage emPeer) {
        if (this == emPeer) {
            return true;
        }
        // Base fields are checked first, so the boolean is compared only when they already match.
        if (!super.deepEquals(emPeer)) {
            return false;
        }

        GBTSectionGeometryFilter other = (GBTSectionGeometryFilter) emPeer;
        if (isSectionGeometry_ != other.isSectionGeometry_) {
            return false;
        }
        return true;
    }

    /**
     * A concrete subclass that reports itself as an unknown class and equals only itself. Cloning
     * it yields another Unknown4161.
     */
    public static final class Unknown4161 extends BTSectionGeometryFilter {
		@Override
	    public Unknown4161 clone() {
			try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
				Unknown4161 result = new Unknown4161();
				result.copyData(this);
				return result;
			}
		}

        /**
         *  Always returns true for an unknown class
         */
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        /**
         *  Deep equality is just identity
         */
        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }
    }
}
