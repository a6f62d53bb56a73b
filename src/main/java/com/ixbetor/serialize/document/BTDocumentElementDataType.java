/*
 * Holds the MIME-style type strings that label document elements, plus two stateless static
 * helpers that read them. inferElementDataType lowercases a file name and maps its final extension
 * through a string switch to one of these constants. When that yields nothing new, it tries regex
 * checks for numbered .prt and .asm names; otherwise it keeps the caller's type and turns a blank
 * result into APPLICATION_OCTET_STREAM. supportsChangeToRevisions returns true only for exact
 * matches against the drawing, CAM studio and render studio constants.
 */
package com.ixbetor.serialize.document;

import org.apache.commons.lang3.StringUtils;

public class BTDocumentElementDataType 
{
    /**
     * Several constants below are joined onto this one. A final String joined with a literal is a
     * constant expression, so those results remain compile-time constants, which the case labels
     * in supportsChangeToRevisions require; making this field non-constant would stop that switch
     * from compiling.
     */
    public static final String ONSHAPE_APP_PREFIX           = "onshape-app/";

    // Onshape document types
    public static final String ONSHAPE_AHA_APP_TUTORIAL     = ONSHAPE_APP_PREFIX + "tutorial/aha-app";
    /**
     * This value, along with the bill-of-materials, feature, part and variable studio values,
     * carries no app prefix, so a startsWith test on ONSHAPE_APP_PREFIX would not match any of
     * them.
     */
    public static final String ONSHAPE_ASSEMBLY             = "onshape/assembly";
    public static final String ONSHAPE_BILL_OF_MATERIALS    = "onshape/billofmaterials";
    public static final String ONSHAPE_DRAWING              = ONSHAPE_APP_PREFIX + "drawing";
    /**
     * Expands to the prefix followed by a nested two-segment path; supportsChangeToRevisions
     * compares it by whole-string equality only.
     */
    public static final String ONSHAPE_CAMSTUDIO            = ONSHAPE_APP_PREFIX + "onshape/camstudio";
    public static final String ONSHAPE_PCBSTUDIO            = ONSHAPE_APP_PREFIX + "onshape/pcbstudio";
    public static final String ONSHAPE_FEATURESTUDIO        = "onshape/featurestudio";
    public static final String ONSHAPE_PARTSTUDIO           = "onshape/partstudio";
    public static final String ONSHAPE_RENDERSTUDIO         = ONSHAPE_APP_PREFIX + "onshape/renderstudio_odm";    
    /**
     * This string is also the start of ONSHAPE_AHA_APP_TUTORIAL followed by a slash, so a prefix
     * test against this value matches both constants.
     */
    public static final String ONSHAPE_TUTORIAL             = ONSHAPE_APP_PREFIX + "tutorial";
    public static final String ONSHAPE_WORKFLOW             = ONSHAPE_APP_PREFIX + "workflow";
    public static final String ONSHAPE_VARIABLE_STUDIO      = "onshape/variablestudio";
    /**
     * Inferred from the .mat extension, and the only extension result in inferElementDataType that
     * carries the app prefix.
     */
    public static final String ONSHAPE_MATERIAL_LIBRARY     = ONSHAPE_APP_PREFIX + "materials";

    // Unknown document types
    public static final String APPLICATION_OCTET_STREAM     = "application/octet-stream";

    // Text document types
    public static final String TEXT_CSV                     = "text/csv";
    public static final String TEXT_HTML                    = "text/html";
    public static final String TEXT_MARKDOWN                = "text/x-markdown";
    public static final String TEXT_PLAIN                   = "text/plain";
    public static final String TEXT_URI_LIST                = "text/uri-list";

    // CAD document types
    public static final String APPLICATION_3MF              = "application/3mf";
    /**
     * Inferred from the .sat extension rather than from a file name that matches the value.
     */
    public static final String APPLICATION_ACIS             = "application/acis";
    public static final String APPLICATION_DWG              = "application/dwg";
    public static final String APPLICATION_DWT              = "application/dwt";
    public static final String APPLICATION_DXF              = "application/dxf";
    public static final String APPLICATION_IGES             = "application/iges";
    public static final String APPLICATION_JT               = "application/jt";
    public static final String APPLICATION_NX               = "application/nx"; 
    public static final String APPLICATION_PDF              = "application/pdf";
    public static final String APPLICATION_PVZ              = "application/pvz";
    public static final String APPLICATION_STEP             = "application/step";
    public static final String APPLICATION_STL              = "application/stl"; 
    /**
     * Inferred from .zip; only the last extension decides, so "bundle.step.zip" maps here, not to
     * APPLICATION_STEP.
     */
    public static final String APPLICATION_ZIP              = "application/zip"; 

    // ProENGINEER
    public static final String APPLICATION_PROE_ASM         = "application/asm";
    /**
     * Assigned either by the .prt extension case or, for numbered names such as "gear.prt.12", by
     * the regex fallback in inferElementDataType; APPLICATION_PROE_ASM works the same way for
     * .asm.
     */
    public static final String APPLICATION_PROE_PRT         = "application/prt"; 

    // Blender
    public static final String APPLICATION_BLENDER =      "application/blender";
    
    // Catia
    public static final String APPLICATION_CATIA_CGR =      "application/cgr";
    public static final String APPLICATION_CATIA_PART =      "application/catpart";
    public static final String APPLICATION_CATIA_PRODUCT = "application/catproduct";
    
    // Solidworks
    public static final String APPLICATION_SOLIDWORKS_PART  = "application/sldprt";
    public static final String APPLICATION_SOLIDWORKS_ASSEMBLY = "application/sldasm";
    /**
     * The .slddrw and .slddrt extensions in inferElementDataType resolve to
     * APPLICATION_OCTET_STREAM, not to this constant or to the template constant below.
     */
    public static final String APPLICATION_SOLIDWORKS_DRAWING = "application/slddrw";
    public static final String APPLICATION_SOLIDWORKS_DRAWING_TEMPLATE = "application/slddrt";

    // Inventor
    public static final String APPLICATION_INVENTOR_IAM = "application/iam";
    public static final String APPLICATION_INVENTOR_IPT = "application/ipt";
       
    // JavaScript Object Notation
    public static final String APPLICATION_JSON =           "application/json";
    
    // Parasolid
    public static final String APPLICATION_PARASOLID_X_B          = "application/x_b";
    public static final String APPLICATION_PARASOLID_X_T          = "application/x_t";
    public static final String APPLICATION_PARASOLID_XMT_BIN      = "application/xmt_bin";
    public static final String APPLICATION_PARASOLID_XMT_TXT      = "application/xmt_txt";
    
    // Solid Edge
    public static final String APPLICATION_SOLIDEDGE_PAR = "application/par";
    public static final String APPLICATION_SOLIDEDGE_PSM = "application/psm";

    // Rhinoceros
    public static final String APPLICATION_RHINO_PART =     "application/3dm";

    // Model types
    public static final String APPLICATION_GLB              = "application/glb";
    public static final String APPLICATION_GLTF             = "application/gltf";
    /**
     * No extension case in inferElementDataType produces this constant, APPLICATION_ONSHAPE or the
     * three MODEL_ constants; they can be returned only when passed in as dataType.
     */
    public static final String APPLICATION_OBJ_MTL_ZIP      = "application/obj-mtl-zip";
    public static final String APPLICATION_ONSHAPE          = "application/onshape";
    public static final String MODEL_COLLADA                = "model/vnd.collada+xml";
    public static final String MODEL_OBJ                    = "model/obj";
    public static final String MODEL_MTL                    = "model/mtl";
    
    // Image file types
    public static final String IMAGE_BMP                    = "image/bmp";
    public static final String IMAGE_GIF                    = "image/gif";
    public static final String IMAGE_JPEG                   = "image/jpeg";
    public static final String IMAGE_KTX                    = "image/ktx";
    /**
     * The .mov extension infers VIDEO_QUICKTIME, not this constant.
     */
    public static final String IMAGE_MOVIE                  = "image/mov";
    public static final String IMAGE_OPENEXR                = "image/x-exr"; 
    public static final String IMAGE_PNG                    = "image/png"; 
    public static final String IMAGE_SVG                    = "image/svg+xml";
    public static final String IMAGE_TIFF                   = "image/tiff";
    public static final String IMAGE_VND_RADIANCE           = "image/vnd.radiance";

    // Movie file types
    public static final String VIDEO_QUICKTIME              = "video/quicktime";
    /**
     * No extension case produces this value; the .mov case yields VIDEO_QUICKTIME instead.
     */
    public static final String VIDEO_X_QUICKTIME            = "video/x-quicktime";
    
    public static final String VIDEO_MP4                    = "video/mp4";
    /**
     * Inferred from the .mp3 extension; the value is the general MPEG video type string.
     */
    public static final String VIDEO_MP3                    = "video/mpeg";

    /**
     * Infers the data type from the fileName extension, falling back to the given dataType,
     * or to APPLICATION_OCTET_STREAM if that is blank.
     */
    public static String inferElementDataType(String dataType, String fileName)
    {
        // A null, empty or whitespace-only name skips inference entirely, so the result then
        // depends only on dataType.
        if (StringUtils.isNotBlank(fileName))
        {
            // All case labels are lowercase, so this must run before the switch: "Part.STEP"
            // becomes "part.step" and matches "step". Only the local parameter is rebound; the
            // caller's string is left unchanged.
            fileName = fileName.toLowerCase();
            String inferredType = null;
            // lastIndexOf keeps only the final extension, so "gear.prt.12" gives "12", which no
            // case matches. A name with no dot gives -1 and skips the switch.
            int dotPos = fileName.lastIndexOf('.');
            
            if (dotPos > -1)
            {
                // A trailing dot, as in "notes.", leaves an empty extension that falls through to
                // the default case.
                String extension = fileName.substring(dotPos + 1);

                // Alias extensions share one assignment by falling through, as "stp" and "step"
                // do; unlisted extensions reach the default case and leave inferredType null.
                switch (extension)
                {
                case "html":
                    inferredType = TEXT_HTML;
                    break;

                case "md":
                case "markdown":
                    inferredType = TEXT_MARKDOWN;
                    break;

                case "mat":
                    // Unlike every other extension result here, this constant carries the app
                    // prefix rather than a plain MIME-style string.
                    inferredType = ONSHAPE_MATERIAL_LIBRARY;
                    break;

                case "zip":
                    inferredType = APPLICATION_ZIP;
                    break;

                case "pdf":
                    inferredType = APPLICATION_PDF;
                    break;

                case "blend":
                    inferredType = APPLICATION_BLENDER;
                    break;

                case "3mf":
                    inferredType = APPLICATION_3MF;
                    break;

                case "3dm":
                    inferredType = APPLICATION_RHINO_PART;
                    break;

                case "dwg":
                    inferredType = APPLICATION_DWG;
                    break;

                case "dxf":
                    inferredType = APPLICATION_DXF;
                    break;

                case "dwt":
                    inferredType = APPLICATION_DWT;
                    break;

                case "jt":
                    inferredType = APPLICATION_JT;
                    break;

                case "pvz":
                    inferredType = APPLICATION_PVZ;
                    break;

                case "step":
                case "stp":
                    inferredType = APPLICATION_STEP;
                    break;

                case "iges":
                case "igs":
                    inferredType = APPLICATION_IGES;
                    break;

                case "sat":
                    inferredType = APPLICATION_ACIS;
                    break;

                case "stl":
                    inferredType = APPLICATION_STL;
                    break;

                case "svg":
                    inferredType = IMAGE_SVG;
                    break;

                case "nx":
                    inferredType = APPLICATION_NX;
                    break;

                case "catpart":
                    inferredType =  APPLICATION_CATIA_PART;
                    break;

                case "catproduct":
                    inferredType =  APPLICATION_CATIA_PRODUCT;
                    break;

                case "cgr":
                    inferredType =  APPLICATION_CATIA_CGR;
                    break;

                case "sldprt":
                    inferredType = APPLICATION_SOLIDWORKS_PART;
                    break;

                case "sldasm":
                    inferredType = APPLICATION_SOLIDWORKS_ASSEMBLY;
                    break;

                case "slddrt":
                case "slddrw":
                    inferredType = APPLICATION_OCTET_STREAM;
                    break;

                case "iam":
                    inferredType = APPLICATION_INVENTOR_IAM;
                    break;

                case "ipt":
                    inferredType = APPLICATION_INVENTOR_IPT;
                    break;

                case "csv":
                    inferredType = TEXT_CSV;
                    break;

                case "json":
                    inferredType = APPLICATION_JSON;
                    break;

                case "xmt_txt":
                    inferredType = APPLICATION_PARASOLID_XMT_TXT;
                    break;

                case "xmt_bin":
                    inferredType = APPLICATION_PARASOLID_XMT_BIN;
                    break;

                case "x_t":
                    inferredType = APPLICATION_PARASOLID_X_T;
                    break;

                case "x_b":
                    inferredType = APPLICATION_PARASOLID_X_B;
                    break;

                case "par":
                    inferredType = APPLICATION_SOLIDEDGE_PAR;
                    break;

                case "psm":
                    inferredType = APPLICATION_SOLIDEDGE_PSM;
                    break;

                case "png":
                    inferredType = IMAGE_PNG;
                    break;

                case "jpg":
                case "jpeg":
                    inferredType = IMAGE_JPEG;
                    break;

                case "bmp":
                    inferredType = IMAGE_BMP;
                    break;

                case "gif":
                    inferredType = IMAGE_GIF;
                    break;

                case "exr":
                    inferredType = IMAGE_OPENEXR;
                    break;

                case "hdr":
                    inferredType = IMAGE_VND_RADIANCE;
                    break;

                case "ktx":
                    inferredType = IMAGE_KTX;
                    break;

                case "mov":
                    inferredType = VIDEO_QUICKTIME;
                    break;

                case "mp3":
                    inferredType = VIDEO_MP3;
                    break;

                case "mp4":
                    inferredType = VIDEO_MP4;
                    break;
                    
                case "text":
                case "txt":
                    inferredType = TEXT_PLAIN;
                    break;
                             
                // Creo geometry.
                case "prt":
                    // Only a bare final .prt or .asm is caught here; numbered copies end in digits
                    // and are left to the regex fallback after the switch.
                    inferredType = APPLICATION_PROE_PRT;
                    break;
                    
                case "asm":
                    inferredType = APPLICATION_PROE_ASM;
                    break;
                    
                case "glb":
                    inferredType = APPLICATION_GLB;
                    break;
                    
                case "gltf":
                    inferredType = APPLICATION_GLTF;
                    break;
                    
                default:
                    break;
                }
            }
            
            // An inferred type replaces dataType. The else branch runs when nothing was inferred
            // or the inference already equals dataType. Its regexes need a whitespace-free name
            // ending in .prt or .asm, one more character and digits, so "gear.prt.12" becomes
            // APPLICATION_PROE_PRT while "my gear.prt.12" keeps the caller's type.
            if (inferredType != null && !inferredType.equals(dataType))
            {
                // Example: ("text/plain", "Report.PDF") yields APPLICATION_PDF, overriding the
                // caller's type.
                dataType = inferredType;
            }
            else 
            {
                // As a last resort, look for numbered suffixes at the end of the filenames in the form .prt.N or .asm.N
                if (fileName.matches("[\\S]+\\.prt.[\\d]+"))
                {
                    // Creo.
                    dataType = APPLICATION_PROE_PRT;
                }
                else if (fileName.matches("[\\S]+\\.asm.[\\d]+"))
                {
                    // Creo.
                    dataType = APPLICATION_PROE_ASM;
                }                
            }
        }

        // Blank means null, empty or whitespace-only. For example, (null, "notes") returns
        // APPLICATION_OCTET_STREAM and ("text/plain", "notes") returns "text/plain"; a non-blank
        // dataType is returned untrimmed.
        if (StringUtils.isNotBlank(dataType))
        {
            return dataType;
        }

        // Reached only when dataType is blank, whether or not a file name was given, because
        // inference only ever writes a non-blank constant into dataType.
        return APPLICATION_OCTET_STREAM;
    }

    /**
     * Returns true if we can create revisions for the given data type.
     */
    public static boolean supportsChangeToRevisions(String dataType)
    {
        // Must come before the switch, which throws NullPointerException on a null String; empty
        // and whitespace-only types also return false here.
        if (!StringUtils.isNotBlank(dataType))
        {
            return false;
        }
        // Matching is exact and case-sensitive, so only the three listed values qualify; an
        // uppercased or space-padded copy of any of them returns false.
        switch (dataType)
        {
            case ONSHAPE_DRAWING:
            case ONSHAPE_CAMSTUDIO:
            case ONSHAPE_RENDERSTUDIO:
                return true;
            default:
                return false;
        }
    }
}
