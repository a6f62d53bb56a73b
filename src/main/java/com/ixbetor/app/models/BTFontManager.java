/*
 * Keeps one process-wide list of server fonts for sketch text, loaded from the element service and
 * then searched by display name, style flags or server name. initilizeIfNeeded sends an
 * asynchronous request, and only a non-empty reply fills the list and sets the initialized flag.
 * An empty reply or an error leaves the flag unset, so a later call asks again. The lookup methods
 * read fonts_, which stays null until the first successful reply.
 */
package com.ixbetor.app.models;

import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.services.BTWebsocketCallback;
import com.ixbetor.serialize.ui.sketch.BTUiGetSketchFontsResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * Singleton Class which is responsible for keeping track of server fonts
 */
public class BTFontManager {

    private static BTFontManager instance_;

    private List<BTFont> fonts_;
    private boolean initialized_ = false;

    private static final String DEFAULT_FONT_NAME = "OpenSans";

    public static BTFontManager getInstance() {
        // Created on the first call and reused by every later call.
        if (instance_ == null) {
            instance_ = new BTFontManager();
        }

        return instance_;
    }

    private BTFontManager() {}

    public void initilizeIfNeeded(final BTPartStudioFragment studioFragment) {
        // The flag is set only inside onSuccess, so calls made while a request is still pending
        // each send another request.
        if (!initialized_) {
            BTWebsocketCallback<BTUiGetSketchFontsResponse> callback = new BTWebsocketCallback<BTUiGetSketchFontsResponse>() {
                @Override
                public void onSuccess(BTUiGetSketchFontsResponse result) {
                    if (result == null || result.getFontNames().size() == 0) {
                        Timber.e("No fonts returned for element id " + studioFragment.getElementService().getElementId());
                        return;
                    }
                    List<String> fonts = result.getFontNames();
                    intiializeServerFonts(fonts);
                    initialized_ = true;
                }

                @Override
                public void onError() {
                    Timber.e("Call to load font names returned with an error");
                }
            };
            studioFragment.getElementService().getFontNames(callback);
        }
    }

    private void intiializeServerFonts(List<String> serverNames) {
        // Replaces any earlier list as a whole, keeping one BTFont per server name in server
        // order, duplicates included.
        fonts_ = new ArrayList<>();
        for (String font : serverNames) {
            fonts_.add(new BTFont(font));
        }
    }

    public BTFont getFontWithHumanReadableName(String humanReadableName, boolean isBold, boolean isItalic) {
        for (BTFont font : fonts_) {
            // Both flags must match as well as the exact display name; for example
            // "OpenSans-Bold.ttf" reads as "OpenSans" with bold true, so a plain ("OpenSans",
            // false, false) query skips it.
            if (font.getHumanReadableFontName().equals(humanReadableName) && font.isBold() == isBold && font.isItalic() == isItalic) {
                return font;
            }
        }
        Timber.i("No font found with name=" + humanReadableName + ", bold=" + isBold + ", italic=" + isItalic);
        return null;
    }

    public BTFont getAnyFontWithHumanReadableName(String humanReadableName) {
        // Prefers the plain style, then takes the first font in list order with that name and any
        // style.
        BTFont font = getFontWithHumanReadableName(humanReadableName, false, false);

        if (font != null) {
            return font;
        }

        for (BTFont tempFont : fonts_) {
            if (tempFont.getHumanReadableFontName().equals(humanReadableName)) {
                return tempFont;
            }
        }
        Timber.w("No font found with name: " + humanReadableName);
        return null;
    }

    public BTFont getDefaultFontForSketchText() {
        BTFont font = getFontWithHumanReadableName(DEFAULT_FONT_NAME, false, false);
        // When no plain OpenSans exists, the first server font is used instead; an empty list
        // gives null.
        if (font == null && fonts_.size() > 0) {
            font = fonts_.get(0);
        }
        return font;
    }

    public List<String> getSortedHumanReadableFontNames() {
        List<String> fontNames = new ArrayList<>();

        for (BTFont font : fonts_) {
            // Removes duplicate names because style variants share one display name:
            // "OpenSans-Regular.ttf" and "OpenSans-Bold.ttf" appear once as "OpenSans".
            if (!fontNames.contains(font.getHumanReadableFontName())) {
                fontNames.add(font.getHumanReadableFontName());
            }
        }

        Collections.sort(fontNames);
        return fontNames;

    }

    public BTFont getFontWithServerName(String serverName) {
        for (BTFont font : fonts_) {
            // Exact, case-sensitive match on the name as the server sent it, extension included.
            if (font.getServerName().equals(serverName)) {
                return font;
            }
        }
        Timber.w("No font found with server name: " + serverName);
        return null;
    }

    public List<BTFont> getFonts() {
        // Hands back the internal list itself, so changes made by a caller show up in every later
        // lookup.
        return fonts_;
    }

    public List<BTFont> getSelectableFonts() {
        List<BTFont> fonts = new ArrayList<>();
        for (BTFont font : fonts_) {
            // Selectable means the name had no bold, italic or bold-italic suffix, so only regular
            // and unsuffixed fonts are kept.
            if (font.isSelectable()) {
                fonts.add(font);
            }
        }
        return fonts;
    }
}
