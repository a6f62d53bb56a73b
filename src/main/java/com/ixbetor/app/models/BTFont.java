package com.ixbetor.app.models;

import java.util.HashMap;
import java.util.Map;

/**
 * This is a model class for a font from the server
 */
public class BTFont {

    private String serverName_;
    private String fontName_;
    private boolean isBold_;
    private boolean isItalic_;
    private boolean isSelectable_;

    // For the noto CJK family we want to map to reasonable names to display in the UI
    private static Map<String,String> humanReadableMap = new HashMap<>();
    static {
        // Keys are matched case-sensitively against the server name once its extension and style
        // suffix are stripped.
        humanReadableMap.put("NotoSansCJKjp","NotoSans-Japanese");
        humanReadableMap.put("NotoSansCJKkr","NotoSans-Korean");
        humanReadableMap.put("NotoSansCJKsc","NotoSans-Chinese-Simplified");
        humanReadableMap.put("NotoSansCJKtc","NotoSans-Chinese-Traditional");
    }

    public BTFont(String serverName) {
        setServerName(serverName);
    }

    /**
     * The font name as given by the server
     * @return the serverName
     */
    public String getServerName() {
        return serverName_;
    }

    public String getHumanReadableFontName() {
        return fontName_;
    }

    public boolean isBold() {
        return isBold_;
    }

    public boolean isItalic() {
        return isItalic_;
    }

    public boolean isSelectable() {
        return isSelectable_;
    }

    /**
     * Sets the server font name, inferring all other variables
     * @param serverName
     */
    public void setServerName(String serverName) {
        serverName_ = serverName;
        initializeVariables();
    }

    private void initializeVariables() {
        // For a null or blank name nothing is set. fontName_ then stays null, or keeps its
        // previous value when renamed, and hashCode and equals depend on it.
        if (serverName_ != null && !serverName_.trim().equals("")) {

            // Strip off any file extensions, since we are deriving all our info from the base name
            isBold_ = false;
            isItalic_ = false;
            // Only names with no style suffix, or with -regular, stay selectable.
            isSelectable_ = true;

            String strippedName = serverName_.toLowerCase();
            if (strippedName.lastIndexOf('.') != -1) {
                strippedName = strippedName.substring(0, strippedName.lastIndexOf('.'));
            }

            String suffix = "";
            // Suffix tests run on the lower-cased name, so "-Bold" and "-bold" both match.
            if (strippedName.endsWith("-bolditalic")) {
                isBold_ = true;
                isItalic_ = true;
                isSelectable_ = false;
                suffix = "-bolditalic";
            }
            else if (strippedName.endsWith("-bold")) {
                isBold_ = true;
                isSelectable_ = false;
                suffix = "-bold";
            }
            else if (strippedName.endsWith("-italic")) {
                isItalic_ = true;
                isSelectable_ = false;
                suffix = "-italic";
            }
            else if (strippedName.endsWith("-regular")) {
                suffix = "-regular";
            }

            // Cuts suffix and extension from the original-case name. Example: "OpenSans-Bold.ttf"
            // (17 chars), stripped "opensans-bold" (13), suffix 5, gives 17-5-4=8, which is
            // "OpenSans".
            String strippedFont = serverName_.substring(0,serverName_.length()-suffix.length()-(serverName_.length()-strippedName.length()));
            if (humanReadableMap.containsKey(strippedFont)) {
                strippedFont = humanReadableMap.get(strippedFont);
            }

            // Example: "NotoSans-Japanese" becomes "NotoSans Japanese".
            fontName_ = strippedFont.replace('-', ' ').replace('_', ' ');
        }
    }

    @Override
    public int hashCode() {
        // Equality uses the display name only, so the bold, italic and regular variants of one
        // family are equal.
        return fontName_.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof BTFont) {
            BTFont font = (BTFont) o;
            return fontName_.equals(font.fontName_);
        }
        return false;
    }
}
