/*
 * Adds one string field, purposeString, to the element-library purpose base and carries it through
 * copying, equality and the stream format. On write it emits the string inside class section 1038,
 * omitting it when empty unless in export mode, and then hands off to the base with isBase set. On
 * read it takes its own field first. With flexible base classes it then scans for the base section
 * 3353, falling back to the base's initializer when that section is absent; otherwise it reads the
 * base section in sequence. The nested Unknown1038 subclass reports itself as an unknown class.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTElementLibraryPurpose;
import com.ixbetor.serialize.bsedit.BTElementLibraryPurposeString;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTElementLibraryPurposeString extends BTElementLibraryPurpose
{
    static
    {
        // Extends the parent's export names with the one field this class adds, mapped to the same
        // name.
        Map<String, String> exportMap = new HashMap<>();
        exportMap.putAll(BTElementLibraryPurpose.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        exportMap.put("purposeString", "purposeString");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(exportMap);
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    public static final int FIELD_INDEX_PURPOSESTRING = 4251648;
    public static final String PURPOSESTRING = "purposeString";
    public static final String SHEET_METAL_FORM_PURPOSE_STRING = "ONSHAPE_SHEET_METAL_FORMS";
    public static final String WELDMENT_PROFILE_PURPOSE_STRING = "ONSHAPE_WELDMENT_PROFILE";
    //----------------------------
    // begin BaseClass fields
    //----------------------------
    private String purposeString_ = "";
    // end BaseClass fields
    //----------------------------

    public String getPurposeString()
    {
        return purposeString_;
    }

    public BTElementLibraryPurposeString setPurposeString(String newPurposeString)
    {
        // Rejecting null keeps purposeString_ always non-null, which deepEquals and the write-time
        // empty check rely on.
        if (newPurposeString == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        purposeString_ = newPurposeString;
        return (BTElementLibraryPurposeString)this;
    }

    @Override
    public BTElementLibraryPurposeString clone()
    {
        BTElementLibraryPurposeString newObj;
        // The copy is built while the serializing construction mode is active, and
        // try-with-resources closes that mode even if copyData throws.
        try (final BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) 
        {
            newObj = new BTElementLibraryPurposeString();
            newObj.copyData(this);
        }
        return newObj;
    }
    
    @Override
    public void copyData(BTSerializableMessage message){
        super.copyData(message);
        // Throws ClassCastException when the message is not of this type; super.copyData runs
        // first, so base data is already copied by then.
        GBTElementLibraryPurposeString sat = (GBTElementLibraryPurposeString)message;
        this.purposeString_ = sat.purposeString_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean hasReadBaseClass0 = false;
            int bclass;
            while ((bclass = in.enterClass()) != 0) {
                switch (bclass) {
                    // Section 3353 is the base class's section and may appear in any position
                    // among the sections; any other id is skipped.
                    case 3353:
                        hasReadBaseClass0 = true;
                        GBTElementLibraryPurpose.readDataNonpolymorphic(in, this);
                        break;
                    default:
                        in.exitClass();
                }
            }
            // If the stream had no base section, the base initializer runs so base fields still
            // get defined values.
            if (!hasReadBaseClass0)
            {
                GBTElementLibraryPurpose.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes, the base section is expected to follow directly after
            // this class's section.
            GBTElementLibraryPurpose.readDataNonpolymorphic(in, this);
        }
    }

    protected static void initNonpolymorphic(GBTElementLibraryPurposeString obj)
    {
        obj.purposeString_ = "";
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTElementLibraryPurposeString obj) throws IOException
    {
        // A missing field reads back as "", matching the writer, which leaves out an empty string
        // outside export mode.
        boolean has = in.enterField(PURPOSESTRING, 0, (byte)7); // STRING
        if (has) {
            obj.purposeString_ = in.readString();
            in.exitField();
        } else {
            obj.purposeString_ = "";
        }
        in.exitClass(); // exit class BTElementLibraryPurposeString(1038)
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTElementLibraryPurposeString obj, boolean isBase) throws IOException
    {
        // Only when written as another class's base does this method open section 1038 itself; a
        // direct writeData call opens nothing here.
        if (isBase) {
            out.enterClass(1038); // BTElementLibraryPurposeString
        }
        // Example: with purposeString_ "" in normal mode, no field is written, and
        // readDataNonpolymorphic later restores "". In export mode, the empty string is written
        // anyway.
        if (!("".equals(obj.purposeString_)) || out.isExportMode())
        {
            out.enterField(PURPOSESTRING, 0, (byte)7); // STRING
            out.writeString(obj.purposeString_);
            out.exitField();
        }
        out.exitClass(); // exit class BTElementLibraryPurposeString
        // The base is written with isBase true; the shown base writes nothing in that case.
        GBTElementLibraryPurpose.writeDataNonpolymorphic(out, obj, true);

        // A direct, non-base call closes one extra section after the base part.
        if (!isBase)
        {
            out.exitClass(); // exit class BaseClass
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage message)
    {
        if(this == message)
        {
            return true;
        }
        if(!super.deepEquals(message))
        {
            return false;
        }
        GBTElementLibraryPurposeString sat = (GBTElementLibraryPurposeString) message;
        // Plain string equality, safe because the setter and the reader never store null.
        if(!purposeString_.equals(sat.purposeString_))
        {
            return false;
        }
        return true;
        
    }
    
            
    /**
     * Marks an object whose concrete class is 1038 but that is flagged as unknown through
     * isUnknownClass.
     */
    public static final class Unknown1038 extends BTElementLibraryPurposeString
    {
        @Override
        public Unknown1038 clone()
        {
            Unknown1038 newObj;
            try (final BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) 
            {
                newObj = new Unknown1038();
                newObj.copyData(this);
            }
            return newObj;
        }
    
        @Override
        public boolean deepEquals(BTSerializableMessage message)
        {
            // Only identity counts as equal for this class, so two separately read instances never
            // compare equal.
            return this == message;
        }
    
        @Override
        public final boolean isUnknownClass() { return true; }
    }

}
