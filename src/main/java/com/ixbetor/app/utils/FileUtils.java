/*
 * Classifies picked content URIs, reads their name and size from the content resolver, maps file
 * names to MIME types and CAD option levels, and picks a cache folder. getContentUriType combines
 * the two URI predicates, while shouldPreventUpload and isFileInCache both build on getFileSize,
 * which parses its text through parseFileSize. The extension map is filled once in the static
 * block and afterwards only read by getMimeTypeFromName. Every method is static and no other state
 * is kept.
 */
package com.ixbetor.app.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.pelratia.app.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class FileUtils {

    /**
     * Values returned by getContentUriType.
     */
    public static final int REMOTE = 0;
    public static final int LOCAL = 1;
    public static final int NEED_DOWNLOAD = 2;

    /**
     * Levels returned by isValidCADFileExtension.
     */
    public static final int NO_CAD_OPTIONS = 0;
    public static final int Y_AXIS_UP_OPTION = 1;
    public static final int ALL_CAD_OPTIONS = 2;
    private static final String EXTERNAL_STORAGE_AUTHORITY = "com.android.externalstorage.documents";
    private static final String DOWNLOAD_AUTHORITY = "com.android.providers.downloads.documents";
    private static final String MEDIA_AUTHORITY = "com.android.providers.media.documents";

    /**
     * Authorities compared case-insensitively in getDownloadFileProviderResId to choose a provider
     * label.
     */
    private static final String GOOGLE_DRIVE = "com.google.android.apps.docs.storage";
    private static final String BOX = "com.box.android.documents";
    private static final String ONE_DRIVE = "com.microsoft.skydrive.content.StorageAccessProvider";

    /**
     * Any authority starting with this prefix counts as local, so both the downloads and media
     * document providers above are classed LOCAL.
     */
    private static final String ANDROID_AUTHORITY_HEADER = "com.android";
    /**
     * A URI whose full string starts with this prefix is classed NEED_DOWNLOAD, unless its
     * authority already matched the local check.
     */
    private static final String DOWNLOADED_URI_HEADER = "file:";

    /**
     * Extension overrides consulted before the platform MimeTypeMap; keys are matched
     * case-sensitively, so "STL" misses here, and both "acis" and "sat" give application/acis.
     */
    private static final Map<String, String> fileExtensionMap = new HashMap<>();

    static
    {
        fileExtensionMap.put("x_t", "application/x_t");
        fileExtensionMap.put("acis", "application/acis");
        fileExtensionMap.put("3dm", "application/3dm");
        fileExtensionMap.put("stl", "application/stl");
        fileExtensionMap.put("dae", "application/octet-stream");
        fileExtensionMap.put("sldprt", "application/sldprt");
        fileExtensionMap.put("step", "application/step");
        fileExtensionMap.put("iges", "application/iges");
        fileExtensionMap.put("jt", "application/jt");
        fileExtensionMap.put("gltf", "application/gltf");
        fileExtensionMap.put("3mf", "application/3mf");
        fileExtensionMap.put("dwg", "application/dwg");
        fileExtensionMap.put("dxf", "application/dxf");
        fileExtensionMap.put("dwt", "application/dwt");
        fileExtensionMap.put("pdf", "application/pdf");
        fileExtensionMap.put("pvz", "application/pvz");
        fileExtensionMap.put("sat", "application/acis");
    }

    public static boolean isFilePickedFromOpenAction(Uri contentUri) {
        return contentUri.toString().startsWith(DOWNLOADED_URI_HEADER);
    }

    public static boolean isFilePickedFromLocalFileSystem(Uri contentUri) {
        String authority = contentUri.getAuthority();
        return authority.startsWith(ANDROID_AUTHORITY_HEADER);
    }

    /**
     * Reads DISPLAY_NAME from the first row; "Unknown File" is kept when the query returns null or
     * no rows, and the finally block closes the cursor even if reading the column throws.
     */
    public static String getFileName(Context context, Uri uri) {
        String fileName = "Unknown File";

        Cursor returnCursor = context.getContentResolver().query(uri, null, null, null, null, null);
        try {
            if (returnCursor != null && returnCursor.moveToFirst()) {
                int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                fileName = returnCursor.getString(nameIndex);
            }
        } finally {
            if (returnCursor != null) {
                returnCursor.close();
            }
        }

        return fileName;
    }

    /**
     * The size column is read as text and parsed, so values in exponent form also work; 0 is
     * returned when the query gives no row or the size is null.
     */
    public static long getFileSize(Context context, Uri uri) {
        long fileSize = 0;

        Cursor returnCursor = context.getContentResolver().query(uri, null, null, null, null, null);
        try {
            if (returnCursor != null && returnCursor.moveToFirst()) {
                int idSize = returnCursor.getColumnIndex(OpenableColumns.SIZE);
                if (!returnCursor.isNull(idSize)) {
                    String sSize = returnCursor.getString(idSize);
                    fileSize = parseFileSize(sSize);
                }
            }
        } finally {
            if (returnCursor != null) {
                returnCursor.close();
            }
        }

        return fileSize;
    }

    public static File getOpenedDocumentFile(Uri uri) {
        String uriPath = uri.toString();
        String filePath = uriPath.substring(uriPath.indexOf('/') + 2);
        File file = null;
        try {
            // Plus signs are escaped to "%2B" first so URLDecoder keeps them as literal '+'
            // instead of turning them into spaces; the example above decodes to "/sdcard/a b.stl",
            // and null is returned if UTF-8 decoding fails.
            filePath = URLDecoder.decode(filePath.replace("+", "%2B"), "UTF-8");
            file = new File(filePath);
        } catch (UnsupportedEncodingException e) {
            CrashlyticsUtils.logException(e);
        }

        return file;
    }

    /**
     * Lookup order is the custom map, then the platform MimeTypeMap, then
     * "application/octet-stream": "part.sat" gives application/acis, while a name with no known
     * extension falls through to the default.
     */
    public static String getMimeTypeFromName(String fileName) {
        String mimeType = "application/octet-stream";
        String fileExtension = getFileExtension(fileName);
        if (!TextUtils.isEmpty(fileExtension)) {
            mimeType = fileExtensionMap.get(fileExtension);
            if (mimeType == null) {
                MimeTypeMap mime = MimeTypeMap.getSingleton();
                mimeType = mime.getMimeTypeFromExtension(fileExtension);
            }
        }
        if (TextUtils.isEmpty(mimeType)) {
            mimeType = "application/octet-stream";
        }
        return mimeType;
    }

    /**
     * Uses the external cache only when external storage is mounted writable, otherwise the app's
     * internal files directory.
     */
    public static File getProperStorageFolder(Context context) {
        if (isExternalStorageWritable()) {
            return context.getExternalCacheDir();
        } else {
            return context.getFilesDir();
        }
    }

    /**
     * Returns the text after the last '.', or null for a null name, an empty name or a trailing
     * dot ("a." gives loc 2, past the last index 1). A name with no dot returns itself, since
     * lastIndexOf gives -1 and loc becomes 0, so "README" yields "README"; case is kept.
     */
    public static String getFileExtension(String fileName) {
        if (fileName == null) {
            return null;
        }
        int loc = fileName.lastIndexOf(".") + 1;
        if (loc > fileName.length() - 1) {
            return null;
        } else {
            return fileName.substring(loc);
        }
    }

    /**
     * The extension is lowercased first, so "Part.STEP" matches "step" and gets ALL_CAD_OPTIONS;
     * "gear.IGS" misses the first list, matches "igs" in the second and gets Y_AXIS_UP_OPTION;
     * anything else gets NO_CAD_OPTIONS.
     */
    public static int isValidCADFileExtension(String fileName) {
        String fileExtension = getFileExtension(fileName).toLowerCase();
        if (!TextUtils.equals(fileExtension, "sat") && !TextUtils.equals(fileExtension, "x_t") &&
            !TextUtils.equals(fileExtension, "step") && !TextUtils.equals(fileExtension, "x_b") &&
            !TextUtils.equals(fileExtension, "xmt_txt") && !TextUtils.equals(fileExtension, "xmt_bin") &&
            !TextUtils.equals(fileExtension, "stp") && !TextUtils.equals(fileExtension, "sldasm") &&
            !TextUtils.equals(fileExtension, "iam") && !TextUtils.equals(fileExtension, "asm") &&
            !TextUtils.equals(fileExtension, "catproduct") && !TextUtils.equals(fileExtension, "zip") &&
            !TextUtils.equals(fileExtension, "jt")) {

            if (!TextUtils.equals(fileExtension, "3dm") && !TextUtils.equals(fileExtension, "sldprt") &&
                !TextUtils.equals(fileExtension, "stl") && !TextUtils.equals(fileExtension, "iges") &&
                !TextUtils.equals(fileExtension, "igs") && !TextUtils.equals(fileExtension, "ipt") &&
                !TextUtils.equals(fileExtension, "prt") && !TextUtils.equals(fileExtension, "catpart")) {
                return NO_CAD_OPTIONS;
            }

            return Y_AXIS_UP_OPTION;
        }

        return ALL_CAD_OPTIONS;
    }

    /**
     * Text with an "e" is parsed as a double and truncated, e.g. "1.5e6" gives 1500000; other text
     * goes to Long.valueOf, e.g. "1024" gives 1024.
     */
    public static long parseFileSize(String sizeText) {
        if (sizeText.contains("e")) {
            return Double.valueOf(sizeText).longValue();
        } else {
            return Long.valueOf(sizeText).longValue();
        }
    }

    public static boolean isExternalStorageWritable() {
        // Only MEDIA_MOUNTED counts, so storage mounted read-only returns false.
        return TextUtils.equals(Environment.getExternalStorageState(),
                Environment.MEDIA_MOUNTED);

    }

    public static int getContentUriType(Uri fileUri) {
        int uriType;
        if (isFilePickedFromLocalFileSystem(fileUri)) {
            uriType = LOCAL;
        }
        else if (isFilePickedFromOpenAction(fileUri)) {
            uriType = NEED_DOWNLOAD;
        }
        else {
            uriType = REMOTE;
        }
        return uriType;
    }

    /**
     * Upload is allowed only with a non-empty name, a positive size and a stream that opens; an
     * IOException while opening keeps the flag set. The name check fails only when the provider
     * returns a null or empty display name.
     */
    public static boolean shouldPreventUpload(Context context, Uri contentUri) {
        boolean shouldPreventUpload = true;
        String fileName = FileUtils.getFileName(context, contentUri);
        long fileSize = FileUtils.getFileSize(context, contentUri);
        if (!TextUtils.isEmpty(fileName) && fileSize > 0) {
            try {
                // The stream is opened only to prove the content is readable and is closed at
                // once; an IOException from close also leaves the flag set, because the flag is
                // cleared only after close returns.
                InputStream stream = context.getContentResolver().openInputStream(contentUri);
                if (stream != null) {
                    stream.close();
                    shouldPreventUpload = false;
                }
            } catch (IOException e) {
                shouldPreventUpload = true;
            }
        }

        return shouldPreventUpload;
    }

    /**
     * Falls back to R.string.unrecognized_provider when the authority matches none of the three
     * known providers.
     */
    public static int getDownloadFileProviderResId(Uri uri) {
        int resId = R.string.unrecognized_provider;
        String authority = uri.getAuthority();
        if (authority.equalsIgnoreCase(GOOGLE_DRIVE)) {
            resId = R.string.google_drive;
        } else if (authority.equalsIgnoreCase(BOX)) {
            resId = R.string.box;
        } else if (authority.equalsIgnoreCase(ONE_DRIVE)) {
            resId = R.string.one_drive;
        }
        return resId;
    }

    public static boolean isFileInCache(File file, Uri resultUri, Context context) {
        // The cached copy counts as current when its byte length equals the size the provider
        // reports; a null file always returns false.
        return file != null && file.length() == getFileSize(context, resultUri);
    }

}
