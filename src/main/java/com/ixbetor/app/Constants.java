/*
 * Defines app-wide string keys, file extensions and MIME type strings, and builds four lookup
 * tables when the class is first initialized. Three of the tables are keyed by MIME or data-type
 * strings: one gives display labels for file types, one gives short type names, and two give
 * Android drawable resource ids, one at normal size and one at large size. The fourth maps a few
 * file extensions to string resource ids. The tables are filled in static blocks that run once, in
 * textual order, after the map fields exist.
 */
package com.ixbetor.app;

import com.pelratia.app.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Every member is static and the constructor is private, so the class is used only through its
 * static members. Static final String fields set to literals are compile-time constants, which the
 * compiler copies into the code that uses them. Changing one of those values therefore requires
 * recompiling the callers.
 */
public class Constants {

    /**
     * Category and list-item keys are matched with String.equals, so they are case-sensitive and
     * must match exactly.
     */
    public static final String CATEGORY_APP = "app";

    public static final String LISTVIEW_FOOTER = "listview_footer";

    public static final String CATEGORY_SKETCH = "sketch";

    /**
     * These four keys name tolerance parameters. The group key's value is "dimensionParams" rather
     * than a word containing tolerance, so a search by value needs that exact string.
     */
    public static final String SKETCH_TOLERANCE_PARAM = "dimensionParams";
    public static final String LENGTH_TOLERANCE = "lengthTolerance";
    public static final String DIAMETER_TOLERANCE = "diameterTolerance";
    public static final String ANGLE_TOLERANCE = "angleTolerance";

    /**
     * Unit names are capitalized, so a comparison with lowercase "degree" fails under
     * String.equals.
     */
    public static final String ANGLE_DEGREE = "Degree";
    public static final String ANGLE_RADIAN = "Radian";

    // Epsilon used when finding or checking that a double is zero or a length is zero.
    public static final double EPSILON_LENGTH = 0.00000001;

    /**
     * This field is not final, so code can switch it at runtime. Every reader sees the last value
     * written.
     */
    public static boolean SHOW_URL_FIELD = true;

    /**
     * Extensions are lowercase and have no leading dot. For example, "STL" or ".stl" does not
     * equal FORMAT_STL unless the caller lowercases the text and strips the dot first.
     */
    public static final String FORMAT_OBJ = "obj";
    public static final String FORMAT_DAE = "dae";
    /**
     * FORMAT_COLLADA has the same value as FORMAT_DAE, so the two names can be used
     * interchangeably. A map keyed by one also matches lookups made with the other.
     */
    public static final String FORMAT_COLLADA = "dae";
    public static final String FORMAT_X_T = "x_t";
    public static final String FORMAT_X_B = "x_b";
    public static final String FORMAT_IGES = "iges";
    public static final String FORMAT_SAT = "sat";
    public static final String FORMAT_ACIS = "acis";
    public static final String FORMAT_STEP = "step";
    /**
     * "step" and "stp" are separate constants, as are "iges" and "igs". A check that accepts
     * either spelling has to test both values.
     */
    public static final String FORMAT_STP = "stp";
    public static final String FORMAT_IGS = "igs";
    public static final String FORMAT_PDF = "pdf";
    public static final String FORMAT_DWG = "dwg";
    public static final String FORMAT_DXF = "dxf";
    public static final String FORMAT_DWT = "dwt";
    public static final String FORMAT_JT = "jt";
    public static final String FORMAT_STL = "stl";
    public static final String FORMAT_GLTF = "gltf";
    public static final String FORMAT_XMM_BIN = "xmm_bin";
    public static final String FORMAT_XMM_TXT = "xmm_txt";
    /**
     * XMM has a plain form and separate binary and text forms. XMT has only the binary and text
     * forms here.
     */
    public static final String FORMAT_XMM = "xmm";
    public static final String FORMAT_XMT_BIN = "xmt_bin";
    public static final String FORMAT_XMT_TXT = "xmt_txt";
    public static final String FORMAT_SLDPRT = "sldprt";
    public static final String FORMAT_CATPART = "catpart";
    public static final String FORMAT_PRT = "prt";
    public static final String FORMAT_JPEG = "jpeg";
    /**
     * "jpeg" and "jpg" are both listed, so an image-extension check needs both values.
     */
    public static final String FORMAT_JPG = "jpg";
    public static final String FORMAT_ZIP = "zip";
    public static final String FORMAT_PNG = "png";
    public static final String FORMAT_3DM = "3dm";
    public static final String FORMAT_PAR = "par";
    public static final String FORMAT_PSM = "psm";
    public static final String FORMAT_ONSHAPE = "onshape";
    public static final String FORMAT_SVG = "svg";
    public static final String FORMAT_MP4 = "mp4";
    public static final String FORMAT_CSV = "csv";
    public static final String FORMAT_3MF = "3mf";
    public static final String FORMAT_PVZ = "pvz";
    public static final String FORMAT_MTL = "mtl";
    public static final String FORMAT_IPT = "ipt";


    /**
     * This is one shared two-element array holding x = 0.0 and y = 0.0. The field is not final and
     * the array has no copy guard, so every reader receives the same array object.
     */
    public static double SKETCH_POINT_ZERO[] = new double[] {0.0, 0.0};

    /**
     * This is not final, so the minimum length can be changed at runtime. A check such as
     * password.length() >= MIN_PASSWORD_LENGTH accepts 10 characters and rejects 9 under the
     * initial value.
     */
    public static int MIN_PASSWORD_LENGTH = 10;

    /**
     * This is a mutable flag that starts false. Code that reads it sees whatever value was last
     * assigned.
     */
    public static boolean IN_TEST_MODE = false;

    /**
     * This is a format pattern with two %s slots. String.format(COMMENT_MENTION_SYNTAX, "a", "b")
     * yields "[~a:b]", with the first argument before the colon and the second after it.
     */
    public static final String COMMENT_MENTION_SYNTAX = "[~%s:%s]";

    public static final String ACTION_LAUNCH = "launch";

    public static final String ASSEMBLY_ROOT_PATH = "assemblyRoot";

    /**
     * These are single-character codes. Callers compare against exactly "c" and "u".
     */
    public static final String COMPANY_TOOLBAR = "c";
    public static final String USER_TOOLBAR = "u";

    /**
     * These values are the same strings used as keys in the maps below. For example,
     * MIME_TYPE_STEP equals the "application/step" key in the label, short-name and drawable maps.
     */
    public static final String MIME_TYPE_RHINO = "application/3dm";
    public static final String MIME_TYPE_OCTET_STREAM = "application/octet-stream";
    public static final String MIME_TYPE_ACIS = "application/acis";
    public static final String MIME_TYPE_DWG = "application/dwg";
    public static final String MIME_TYPE_DWT = "application/dwt";
    public static final String MIME_TYPE_DXF = "application/dxf";
    public static final String MIME_TYPE_GLTF = "application/gltf";
    public static final String MIME_TYPE_IGES = "application/iges";
    public static final String MIME_TYPE_JT = "application/jt";
    /**
     * MIME_TYPE_OBJ is "application/obj-mtl-zip", not "application/obj". The maps hold both
     * strings as separate keys with different labels.
     */
    public static final String MIME_TYPE_OBJ = "application/obj-mtl-zip";
    public static final String MIME_TYPE_PARASOLID = "application/x_t";
    public static final String MIME_TYPE_PDF = "application/pdf";
    public static final String MIME_TYPE_SOLIDWORKS = "application/sldprt";
    public static final String MIME_TYPE_STEP = "application/step";
    public static final String MIME_TYPE_STL = "application/stl";
    public static final String MIME_TYPE_ZIP = "application/zip";
    public static final String MIME_TYPE_PAR = "application/par";
    /**
     * MIME_TYPE_RSM holds "application/psm", the same string as the "application/psm" keys in the
     * maps.
     */
    public static final String MIME_TYPE_RSM = "application/psm";
    public static final String MIME_TYPE_3MF = "application/3mf";
    public static final String MIME_TYPE_PVZ = "application/pvz";

    /**
     * This equals the literal "onshape/partstudio" key used in the short-name map and both
     * drawable maps.
     */
    public static final String PART_STUDIO_DATA_TYPE="onshape/partstudio";

    /**
     * All four maps are plain HashMaps. HashMap.get returns null for any key not put in a static
     * block below, so callers need their own fallback when a MIME type is missing.
     */
    public static final Map<String, Integer> ELEMENT_DRAWABLE_MAP = new HashMap<>();
    public static final Map<String, String> ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP = new HashMap<>();
    public static final Map<String, String> ELEMENT_FILE_TYPE_MAP = new HashMap<>();
    /**
     * The values are int resource ids, not text. A Context is needed to turn an id into a
     * displayable string.
     */
    public static final Map<String, Integer> ELEMENT_FILE_EXTENTION_MAP = new HashMap<>();


    /**
     * This map holds large-size drawables for a subset of the keys in ELEMENT_DRAWABLE_MAP. Some
     * keys are present only in the normal-size map, and get returns null for them here.
     */
    public static final Map<String, Integer> ELEMENT_DRAWABLE_MAP_LARGE = new HashMap<>();

    // Map from file extensions to file type string resources
    static {
        // Only "obj", "dae" and "gltf" have entries. Any other extension, such as "stl", returns
        // null. A lookup with FORMAT_COLLADA also finds the "dae" entry because the two strings
        // are equal.
        ELEMENT_FILE_EXTENTION_MAP.put(Constants.FORMAT_OBJ, R.string.obj_file);
        ELEMENT_FILE_EXTENTION_MAP.put(Constants.FORMAT_DAE, R.string.collada_file);
        ELEMENT_FILE_EXTENTION_MAP.put(Constants.FORMAT_GLTF, R.string.gltf_file);
    }

    // Map which gives user intuitive file type strings based on MIME type
    static {
        // The blocks refer to the maps by simple name, so they must stay below the map
        // declarations. Java rejects a static initializer that reads a field by simple name before
        // that field is declared.
        ELEMENT_FILE_TYPE_MAP.put(Constants.MIME_TYPE_STEP, "STEP file");
        ELEMENT_FILE_TYPE_MAP.put(Constants.MIME_TYPE_PARASOLID, "Parasolid file");
        ELEMENT_FILE_TYPE_MAP.put(Constants.MIME_TYPE_ACIS, "ACIS file");
        ELEMENT_FILE_TYPE_MAP.put(Constants.MIME_TYPE_IGES, "IGES file");
        // "application/igs" and MIME_TYPE_IGES both map to "IGES file", so either spelling gives
        // the same label.
        ELEMENT_FILE_TYPE_MAP.put("application/igs", "IGES file");
        ELEMENT_FILE_TYPE_MAP.put(Constants.MIME_TYPE_SOLIDWORKS, "SOLIDWORKS part file");
        ELEMENT_FILE_TYPE_MAP.put(Constants.MIME_TYPE_JT, "JT file");
        ELEMENT_FILE_TYPE_MAP.put(Constants.MIME_TYPE_GLTF, "glTF file");
        ELEMENT_FILE_TYPE_MAP.put(Constants.MIME_TYPE_RHINO, "Rhino file");
        ELEMENT_FILE_TYPE_MAP.put(Constants.MIME_TYPE_STL, "STL file");
        ELEMENT_FILE_TYPE_MAP.put(Constants.MIME_TYPE_DXF, "DXF file");
        ELEMENT_FILE_TYPE_MAP.put(Constants.MIME_TYPE_DWG, "DWG file");
        ELEMENT_FILE_TYPE_MAP.put(Constants.MIME_TYPE_DWT, "DWT file");
        ELEMENT_FILE_TYPE_MAP.put(Constants.MIME_TYPE_PDF, "PDF file");
        ELEMENT_FILE_TYPE_MAP.put("application/catpart", "CATIA part file");

        ELEMENT_FILE_TYPE_MAP.put("application/ipt", "Inventor part file");

        // "application/prt" and "application/nx" share the label "Part file".
        ELEMENT_FILE_TYPE_MAP.put("application/prt", "Part file");
        ELEMENT_FILE_TYPE_MAP.put("application/nx", "Part file");

        ELEMENT_FILE_TYPE_MAP.put(Constants.MIME_TYPE_ZIP, "Zip file");
        ELEMENT_FILE_TYPE_MAP.put("application/obj", "OBJ file");
        ELEMENT_FILE_TYPE_MAP.put("application/3mf", "3MF file");
        // "application/obj" gives "OBJ file", while MIME_TYPE_OBJ ("application/obj-mtl-zip")
        // gives "OBJ/MTL zip file". They are two distinct keys.
        ELEMENT_FILE_TYPE_MAP.put(Constants.MIME_TYPE_OBJ, "OBJ/MTL zip file");

        // MIME_TYPE_PAR and MIME_TYPE_RSM map to the same label, so a user sees no difference
        // between the two types.
        ELEMENT_FILE_TYPE_MAP.put(Constants.MIME_TYPE_PAR, "Solid Edge file");
        ELEMENT_FILE_TYPE_MAP.put(Constants.MIME_TYPE_RSM, "Solid Edge file");
        ELEMENT_FILE_TYPE_MAP.put(Constants.MIME_TYPE_PVZ, "PVZ file");
    }

    static {
        // Values are short type names, not drawables. Keys include data types outside the
        // application/ and image/ families, which the label map does not have.
        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("onshape/partstudio", "Part Studio");
        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("onshape/assembly", "Assembly");
        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("application/onshape", "Application");
        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("application/dwg", "DWG");
        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("application/dwt", "DWT");
        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("application/mat", "MAT");
        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("application/drawing", "Drawing");
        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("onshape-app/drawing", "Drawing");
        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("onshape-app/tutorial", "Tutorial");
        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("application/pdf", "PDF");
        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("onshape/featurestudio", "Feature Studio");
        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("onshape/variablestudio", "Variable Studio");
        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("application/sldprt", "SolidWorks");
        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("application/sldasm", "SolidWorks");
        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("application/slddrw", "SolidWorks");
        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("application/slddrt", "SolidWorks");

        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("application/gltf", "GLTF");
        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("application/glb", "GLB");

        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("application/acis", "ACIS");
        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("application/asm", "ASM");
        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("application/catpart", "CATPART");
        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("application/catproduct", "CATPRODUCT");
        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("application/cgr", "CGR");
        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("application/iam", "IAM");
        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("application/ipt", "IPT");
        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("application/jt", "JT");
        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("application/nx", "NX");
        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("application/par", "PAR");
        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("application/prt", "PRT");
        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("application/psm", "PSM");
        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("application/step", "STEP");
        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("application/stl", "STL");
        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("application/x_b", "X_B");
        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("application/x_t", "X_T");
        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("application/xmt_bin", "XMT_Bin");
        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("application/xmt_txt", "XMT_TXT");
        // "application/iges" maps to "Geometry" rather than an extension-style name like the other
        // CAD types in this block.
        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("application/iges", "Geometry");
        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("application/obj", "OBJ");
        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("application/zip", "ZIP");
        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("application/obj-mtl-zip", "ZIP");
        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("application/pvz", "PVZ");
        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("application/3mf", "3MF");
        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("application/3dm", "3DM");
        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("application/dxf", "DXF");

        // "image/gif" gets "GIF", while the other image types collapse to "Image".
        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("image/gif", "GIF");
        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("image/jpeg", "Image");
        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("image/png", "Image");
        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("image/svg", "Image");
        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("image/jpg", "Image");
        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("image/svg+xml", "Image");
        // "application/glb" and "application/mat" have short names here but no entry in either
        // drawable map, so a drawable lookup for them returns null.
        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("onshape-app/materials", "Material Library");
        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("onshape-app/onshape/renderstudio_odm", "Render Studio");
        ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.put("onshape-app/onshape/pcbstudio", "PCB Studio");
}

    // Map to relate element MIME types to their intended drawables.
    static {
        // Values are drawable resource ids, autoboxed to Integer. This map also covers video, text
        // and "application/octet-stream" keys, which the short-name map lacks.
        ELEMENT_DRAWABLE_MAP.put("onshape/partstudio", R.drawable.element_partstudio);
        ELEMENT_DRAWABLE_MAP.put("onshape/assembly", R.drawable.element_assembly_icon);
        ELEMENT_DRAWABLE_MAP.put("onshape/featurestudio", R.drawable.feature_studio_element);
        ELEMENT_DRAWABLE_MAP.put("onshape/variablestudio", R.drawable.ic_variable_studio_element);
        ELEMENT_DRAWABLE_MAP.put("application/dwg", R.drawable.element_dwg_icon);
        ELEMENT_DRAWABLE_MAP.put("application/dwt", R.drawable.element_dwt_icon);
        ELEMENT_DRAWABLE_MAP.put("application/drawing", R.drawable.element_drawing_icon);
        ELEMENT_DRAWABLE_MAP.put("onshape-app/drawing", R.drawable.element_drawing_icon);
        ELEMENT_DRAWABLE_MAP.put("onshape-app/tutorial", R.drawable.element_tutorials_icon);
        ELEMENT_DRAWABLE_MAP.put("application/pdf", R.drawable.element_pdf_icon);
        ELEMENT_DRAWABLE_MAP.put("application/sldprt", R.drawable.element_solidworks_icon);
        ELEMENT_DRAWABLE_MAP.put("application/sldasm", R.drawable.element_solidworks_icon);
        ELEMENT_DRAWABLE_MAP.put("application/slddrw", R.drawable.element_solidworks_icon);
        ELEMENT_DRAWABLE_MAP.put("application/slddrt", R.drawable.element_solidworks_icon);
        ELEMENT_DRAWABLE_MAP.put("application/acis", R.drawable.element_sat_icon);

        // A single Integer is boxed once and shared by every key that has no dedicated icon.
        // Changing this one line changes the icon for all of them.
        Integer defaultDrawable = R.drawable.element_default_icon;
        ELEMENT_DRAWABLE_MAP.put("application/asm", defaultDrawable);
        ELEMENT_DRAWABLE_MAP.put("application/catpart", defaultDrawable);
        ELEMENT_DRAWABLE_MAP.put("application/catproduct", defaultDrawable);
        ELEMENT_DRAWABLE_MAP.put("application/cgr", defaultDrawable);
        ELEMENT_DRAWABLE_MAP.put("application/iam", defaultDrawable);
        ELEMENT_DRAWABLE_MAP.put("application/ipt", defaultDrawable);
        // "application/jt" and "application/gltf" sit inside the default group but use their own
        // icons, so they are not affected by defaultDrawable.
        ELEMENT_DRAWABLE_MAP.put("application/jt", R.drawable.element_jt_icon);
        ELEMENT_DRAWABLE_MAP.put("application/gltf", R.drawable.element_gltf_icon);
        ELEMENT_DRAWABLE_MAP.put("application/nx", defaultDrawable);
        ELEMENT_DRAWABLE_MAP.put("application/par", defaultDrawable);
        ELEMENT_DRAWABLE_MAP.put("application/prt", defaultDrawable);
        ELEMENT_DRAWABLE_MAP.put("application/psm", defaultDrawable);
        ELEMENT_DRAWABLE_MAP.put("application/step", R.drawable.element_step_icon);
        ELEMENT_DRAWABLE_MAP.put("application/stl", R.drawable.element_stl_icon);
        ELEMENT_DRAWABLE_MAP.put("application/x_b", defaultDrawable);
        ELEMENT_DRAWABLE_MAP.put("application/x_t", R.drawable.element_x_t_icon);
        ELEMENT_DRAWABLE_MAP.put("application/xmt_bin", defaultDrawable);
        ELEMENT_DRAWABLE_MAP.put("application/xmt_txt", defaultDrawable);
        ELEMENT_DRAWABLE_MAP.put("application/iges", R.drawable.element_iges_icon);

        // All six image types share one icon, so "image/gif" shows the same drawable as
        // "image/png" even though its short name differs.
        Integer imageDrawable = R.drawable.element_image_icon;
        ELEMENT_DRAWABLE_MAP.put("image/gif", imageDrawable);
        ELEMENT_DRAWABLE_MAP.put("image/jpeg", imageDrawable);
        ELEMENT_DRAWABLE_MAP.put("image/jpg", imageDrawable);
        ELEMENT_DRAWABLE_MAP.put("image/png", imageDrawable);
        ELEMENT_DRAWABLE_MAP.put("image/svg", imageDrawable);
        ELEMENT_DRAWABLE_MAP.put("image/svg+xml", imageDrawable);

        // The movie icon is also used for "video/mp3" and "image/movie", so those keys show a
        // video icon.
        Integer movieDrawable = R.drawable.element_movie_icon;
        ELEMENT_DRAWABLE_MAP.put("video/mpeg", movieDrawable);
        ELEMENT_DRAWABLE_MAP.put("video/mp3", movieDrawable);
        ELEMENT_DRAWABLE_MAP.put("video/mp4", movieDrawable);
        ELEMENT_DRAWABLE_MAP.put("video/quicktime", movieDrawable);
        ELEMENT_DRAWABLE_MAP.put("video/x-quicktime", movieDrawable);
        ELEMENT_DRAWABLE_MAP.put("image/movie", movieDrawable);

        // These are text and link types. They have drawables here but no short name, so the
        // short-name map returns null for them.
        Integer textDrawable = R.drawable.element_text_icon;
        ELEMENT_DRAWABLE_MAP.put("text/html", textDrawable);
        ELEMENT_DRAWABLE_MAP.put("text/x-markdown", textDrawable);
        ELEMENT_DRAWABLE_MAP.put("text/plain", textDrawable);
        ELEMENT_DRAWABLE_MAP.put("text/uri-list", textDrawable);

        ELEMENT_DRAWABLE_MAP.put("application/3dm", R.drawable.element_rhino_icon);
        // "application/octet-stream" has its own icon, which is separate from the default icon
        // used for unrecognized CAD types.
        ELEMENT_DRAWABLE_MAP.put("application/octet-stream", R.drawable.element_blob_icon);
        ELEMENT_DRAWABLE_MAP.put("application/obj", R.drawable.element_obj_icon);
        ELEMENT_DRAWABLE_MAP.put("application/zip", R.drawable.element_zip_icon);
        // "application/dxf" reuses the DWG icon rather than an icon of its own.
        ELEMENT_DRAWABLE_MAP.put("application/dxf", R.drawable.element_dwg_icon);
        ELEMENT_DRAWABLE_MAP.put("application/obj-mtl-zip", R.drawable.element_zip_icon);
        ELEMENT_DRAWABLE_MAP.put("application/pvz", R.drawable.element_pvz);
        ELEMENT_DRAWABLE_MAP.put("application/3mf", R.drawable.ic_3mf_element);
        ELEMENT_DRAWABLE_MAP.put("onshape-app/onshape/renderstudio_odm", R.drawable.renderstudio_icon);
        ELEMENT_DRAWABLE_MAP.put("onshape-app/materials", R.drawable.material_library_element);
        ELEMENT_DRAWABLE_MAP.put("onshape-app/onshape/pcbstudio", R.drawable.pcb_studio_icon);
    }


    static {
        // The keys mostly mirror ELEMENT_DRAWABLE_MAP with large-size drawables. The last three
        // keys of that map have no entry here. A caller that falls back from large to normal size
        // finds them only in the normal-size map.
        ELEMENT_DRAWABLE_MAP_LARGE.put("onshape/partstudio", R.drawable.element_part_studio_300);
        ELEMENT_DRAWABLE_MAP_LARGE.put("onshape/assembly", R.drawable.element_assembly_300);
        ELEMENT_DRAWABLE_MAP_LARGE.put("onshape/featurestudio", R.drawable.feature_studio_element);
        ELEMENT_DRAWABLE_MAP_LARGE.put("onshape/variablestudio", R.drawable.ic_variable_studio_element);
        ELEMENT_DRAWABLE_MAP_LARGE.put("application/dwg", R.drawable.element_dwg_300);
        ELEMENT_DRAWABLE_MAP_LARGE.put("application/dwt", R.drawable.element_dwt_300);
        ELEMENT_DRAWABLE_MAP_LARGE.put("application/drawing", R.drawable.element_drawing_300);
        ELEMENT_DRAWABLE_MAP_LARGE.put("onshape-app/drawing", R.drawable.element_drawing_300);
        ELEMENT_DRAWABLE_MAP_LARGE.put("onshape-app/tutorial", R.drawable.element_tutorials_300);
        ELEMENT_DRAWABLE_MAP_LARGE.put("application/pdf", R.drawable.element_pdf_300);
        ELEMENT_DRAWABLE_MAP_LARGE.put("application/sldprt", R.drawable.element_solidworks_300);
        ELEMENT_DRAWABLE_MAP_LARGE.put("application/sldasm", R.drawable.element_solidworks_300);
        ELEMENT_DRAWABLE_MAP_LARGE.put("application/slddrw", R.drawable.element_solidworks_300);
        ELEMENT_DRAWABLE_MAP_LARGE.put("application/slddrt", R.drawable.element_solidworks_300);
        ELEMENT_DRAWABLE_MAP_LARGE.put("application/acis", R.drawable.element_sat_300);

        // This is a separate local in a separate static block, so the name does not clash with the
        // defaultDrawable in the block above. It holds the large default icon.
        Integer defaultDrawable = R.drawable.element_default_300;
        ELEMENT_DRAWABLE_MAP_LARGE.put("application/asm", defaultDrawable);
        ELEMENT_DRAWABLE_MAP_LARGE.put("application/catpart", defaultDrawable);
        ELEMENT_DRAWABLE_MAP_LARGE.put("application/catproduct", defaultDrawable);
        ELEMENT_DRAWABLE_MAP_LARGE.put("application/cgr", defaultDrawable);
        ELEMENT_DRAWABLE_MAP_LARGE.put("application/iam", defaultDrawable);
        ELEMENT_DRAWABLE_MAP_LARGE.put("application/ipt", defaultDrawable);
        ELEMENT_DRAWABLE_MAP_LARGE.put("application/jt", R.drawable.element_jt_300);
        ELEMENT_DRAWABLE_MAP_LARGE.put("application/gltf", R.drawable.element_gltf_300);
        ELEMENT_DRAWABLE_MAP_LARGE.put("application/nx", defaultDrawable);
        ELEMENT_DRAWABLE_MAP_LARGE.put("application/par", defaultDrawable);
        ELEMENT_DRAWABLE_MAP_LARGE.put("application/prt", defaultDrawable);
        ELEMENT_DRAWABLE_MAP_LARGE.put("application/psm", defaultDrawable);
        ELEMENT_DRAWABLE_MAP_LARGE.put("application/step", R.drawable.element_step_300);
        ELEMENT_DRAWABLE_MAP_LARGE.put("application/stl", R.drawable.element_stl_300);
        ELEMENT_DRAWABLE_MAP_LARGE.put("application/x_b", defaultDrawable);
        ELEMENT_DRAWABLE_MAP_LARGE.put("application/x_t", R.drawable.element_x_t_300);
        ELEMENT_DRAWABLE_MAP_LARGE.put("application/xmt_bin", defaultDrawable);
        ELEMENT_DRAWABLE_MAP_LARGE.put("application/xmt_txt", defaultDrawable);
        ELEMENT_DRAWABLE_MAP_LARGE.put("application/iges", R.drawable.element_iges_300);

        Integer imageDrawable = R.drawable.element_image_300;
        ELEMENT_DRAWABLE_MAP_LARGE.put("image/gif", imageDrawable);
        ELEMENT_DRAWABLE_MAP_LARGE.put("image/jpeg", imageDrawable);
        ELEMENT_DRAWABLE_MAP_LARGE.put("image/jpg", imageDrawable);
        ELEMENT_DRAWABLE_MAP_LARGE.put("image/png", imageDrawable);
        ELEMENT_DRAWABLE_MAP_LARGE.put("image/svg", imageDrawable);
        ELEMENT_DRAWABLE_MAP_LARGE.put("image/svg+xml", imageDrawable);

        Integer movieDrawable = R.drawable.element_movie_300;
        ELEMENT_DRAWABLE_MAP_LARGE.put("video/mpeg", movieDrawable);
        ELEMENT_DRAWABLE_MAP_LARGE.put("video/mp3", movieDrawable);
        ELEMENT_DRAWABLE_MAP_LARGE.put("video/mp4", movieDrawable);
        ELEMENT_DRAWABLE_MAP_LARGE.put("video/quicktime", movieDrawable);
        ELEMENT_DRAWABLE_MAP_LARGE.put("video/x-quicktime", movieDrawable);
        ELEMENT_DRAWABLE_MAP_LARGE.put("image/movie", movieDrawable);

        Integer textDrawable = R.drawable.element_text_300;
        ELEMENT_DRAWABLE_MAP_LARGE.put("text/html",  textDrawable);
        ELEMENT_DRAWABLE_MAP_LARGE.put("text/x-markdown", textDrawable);
        ELEMENT_DRAWABLE_MAP_LARGE.put("text/plain", textDrawable);
        ELEMENT_DRAWABLE_MAP_LARGE.put("text/uri-list", textDrawable);

        ELEMENT_DRAWABLE_MAP_LARGE.put("application/obj", R.drawable.element_obj_300);
        ELEMENT_DRAWABLE_MAP_LARGE.put("application/zip", R.drawable.element_zip_300);
        // "application/3dm" and "application/octet-stream" reuse the same drawables as the
        // normal-size map, not size-specific variants.
        ELEMENT_DRAWABLE_MAP_LARGE.put("application/3dm", R.drawable.element_rhino_icon);
        ELEMENT_DRAWABLE_MAP_LARGE.put("application/octet-stream", R.drawable.element_blob_icon);
        ELEMENT_DRAWABLE_MAP_LARGE.put("application/dxf", R.drawable.element_dwg_300);
        ELEMENT_DRAWABLE_MAP_LARGE.put("application/obj-mtl-zip", R.drawable.element_zip_300);
        // "application/pvz" uses a different drawable name here than in the normal-size map, while
        // "application/3mf" uses the same drawable in both maps.
        ELEMENT_DRAWABLE_MAP_LARGE.put("application/pvz", R.drawable.pvz_element);
        ELEMENT_DRAWABLE_MAP_LARGE.put("application/3mf", R.drawable.ic_3mf_element);
    }


    private Constants() {
        // Prevent initializing a Constants Instance
    }
}
