/*
 * Holds one double, survaivalRate, on top of the UI element message fields it inherits, and reads,
 * writes, copies and compares it for the serializer. Writing emits this class's section first and
 * then the inherited section as a base class. Reading takes this class's section first. It then
 * reads the base section directly, or, on streams with flexible base classes, scans class sections
 * until id 0. The field is left out of the stream when it holds 0.0, and a missing field reads
 * back as 0.0. Setters return the concrete BTCrashBSServer so calls can be chained.
 */
package com.ixbetor.serialize.debug.gen;

import com.ixbetor.serialize.debug.BTCrashBSServer;
import com.ixbetor.serialize.util.BTConstructionMode;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTCrashBSServer extends com.ixbetor.serialize.category.BTUiElementMessage
{
    public static final String SURVAIVALRATE = "survaivalRate";
    public static final int FIELD_INDEX_SURVAIVALRATE = 1228800;

    /**
     * Mapping from field names to field names used for export.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Starts from the inherited name map and adds this class's one field under an unchanged name;
     * the unmodifiable wrapper makes any later put throw UnsupportedOperationException.
     */
    static
    {
        Map<String, String> m = new HashMap<String, String>();
        m.putAll(com.ixbetor.serialize.category.BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put("survaivalRate", "survaivalRate");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    private double survaivalRate_ = (double)0.0;

    public double getSurvaivalRate()
    {
        return this.survaivalRate_;
    }

    /**
     * Returns this cast to BTCrashBSServer for chaining; the cast throws ClassCastException if the
     * object is some other subclass.
     */
    public com.ixbetor.serialize.debug.BTCrashBSServer setSurvaivalRate(double value)
    {
        this.survaivalRate_ = value;
        return (com.ixbetor.serialize.debug.BTCrashBSServer) this;
    }

    /**
     * Overridden only to narrow the return type for chaining; the value itself is stored by the
     * base class.
     */
    public com.ixbetor.serialize.debug.BTCrashBSServer setElementId(String value)
    {
        super.setElementId(value);
        return (com.ixbetor.serialize.debug.BTCrashBSServer) this;
    }

    public com.ixbetor.serialize.debug.BTCrashBSServer setMessageId(String value)
    {
        super.setMessageId(value);
        return (com.ixbetor.serialize.debug.BTCrashBSServer) this;
    }

    @Override
    public BTCrashBSServer clone()
    {
        BTCrashBSServer obj;
        // Placing a BTConstructionMode in a try-with statement in this manner
        // will automatically close the BTConstructionMode which will restore
        // proper construction mode.
        try (BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            // Construction and copyData both run while the serializing mode is set, and the mode
            // is restored when the block exits, even if copyData throws.
            obj = new BTCrashBSServer();
            obj.copyData(this);
        }
        return obj;
    }

    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage objToCopy)
    {
        // Base fields are copied first; the cast then throws ClassCastException when objToCopy is
        // not a GBTCrashBSServer.
        super.copyData(objToCopy);
        GBTCrashBSServer castedToThis = (GBTCrashBSServer) objToCopy;
        this.survaivalRate_ = castedToThis.survaivalRate_;
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        // Own section is read first, in the same order writeDataNonpolymorphic writes it.
        readDataNonpolymorphic(in, this);
        {
            if (!in.supportsFlexibleBaseClasses())
            {
                // Without flexible base classes the base section must come next, so it is read
                // with no class id check.
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
            }
            else
            {
                boolean readUiElementMessage = false;
                classLoop: while (true)
                {
                    // Each pass opens the next class section: id 12 is the inherited section and
                    // is read, id 0 ends the scan, and any other id is closed unread so unknown
                    // sections are skipped.
                    final int classId = in.enterClass();
                    switch (classId)
                    {
                        case 12:
                        {
                            readUiElementMessage = true;
                            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                            break;
                        }
                        case 0:
                        {
                            // No data to read.
                            break classLoop;
                        }
                        default:
                        {
                            in.exitClass();
                            break;
                        }
                    }
                }

                // If no section 12 was met before id 0, the inherited fields are set to their
                // defaults.
                if (!readUiElementMessage)
                {
                    com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
                }
            }
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTCrashBSServer message) throws java.io.IOException
    {
        // When the field is absent from the stream the value falls back to 0.0, the same value the
        // writer leaves out; exitClass then closes this class's section.
        if (in.enterField("survaivalRate", 0, (byte)5))
        {
            message.survaivalRate_ = in.readDouble();
            in.exitField();
        }
        else
        {
            message.survaivalRate_ = (double)0.0;
        }
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTCrashBSServer message)
    {
        message.survaivalRate_ = (double)0.0;
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTCrashBSServer message, boolean exportingBaseClass) throws java.io.IOException
    {
        if (exportingBaseClass) out.enterClass(300);
        // Double.equals compares bit patterns, so 0.0 is skipped but -0.0 is written; export mode
        // writes the field even at 0.0.
        if (!java.lang.Double.valueOf((double)0.0).equals(java.lang.Double.valueOf(message.survaivalRate_)) || out.isExportMode())
        {
            out.enterField("survaivalRate", 0, (byte)5);
            out.writeDouble(message.survaivalRate_);
            out.exitField();
        }
        // Closes this class's own section before the inherited section is written with
        // exportingBaseClass set to true.
        out.exitClass();
        {
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.writeDataNonpolymorphic(out, message, true);
        }
        // As a base class, the exitClass after its fields already closed the section opened by
        // enterClass(300); as the top-level message one more exitClass follows the base section.
        if (!exportingBaseClass) out.exitClass();
    }

    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage obj)
    {
        if (this == obj) return true;
        if (!super.deepEquals(obj)) return false;
        final GBTCrashBSServer cast = (GBTCrashBSServer) obj;
        // Plain == on doubles: 0.0 and -0.0 compare equal and NaN never does, unlike the bitwise
        // check used when writing.
        return this.survaivalRate_ == cast.survaivalRate_;
    }
}
