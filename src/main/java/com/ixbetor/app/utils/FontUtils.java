/*
 * Installs app-wide font injection through ViewPump with a Calligraphy interceptor whose default
 * font is Roboto Regular, then loads three Roboto typefaces from assets and wraps each in a span.
 * init must run before the public static typeface and span fields are read, since they stay null
 * until then.
 */
package com.ixbetor.app.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import com.pelratia.app.R;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;
import io.github.inflationx.viewpump.ViewPump;

public class FontUtils {

    public static final String ROBOTO_FONT_PATH = "fonts/Roboto-Regular.ttf";
    public static final String ROBOTO_LIGHT_FONT_PATH = "fonts/Roboto-Light.ttf";
    public static final String ROBOTO_MEDIUM_FONT_PATH = "fonts/Roboto-Medium.ttf";
    public static final String FLAMA_LIGHT_FONT_PATH = "fonts//FlamaLight-Regular.otf";

    public static Typeface ROBOTO_TYPEFACE;

    public static Typeface ROBOTO_LIGHT_TYPEFACE;

    public static Typeface ROBOTO_MEDIUM_TYPEFACE;

    public static CalligraphyTypefaceSpan ROBOTO_SPAN;

    public static CalligraphyTypefaceSpan ROBOTO_LIGHT_SPAN;

    public static CalligraphyTypefaceSpan ROBOTO_MEDIUM_SPAN;

    /**
     * ViewPump initialization here
     */
    public static void init(Context appContext) {

        // Views may name a font through the fontPath attribute; those that don't get the default
        // Roboto path, for every inflation after this global init.
        ViewPump.init(ViewPump.builder()
            .addInterceptor(new CalligraphyInterceptor(
                 new CalligraphyConfig.Builder()
                .setDefaultFontPath(ROBOTO_FONT_PATH)
                .setFontAttrId(R.attr.fontPath).build()))
            .build());

        AssetManager assetManager = appContext.getAssets();
        ROBOTO_TYPEFACE =  TypefaceUtils.load(assetManager, ROBOTO_FONT_PATH);
        ROBOTO_LIGHT_TYPEFACE =  TypefaceUtils.load(assetManager, ROBOTO_LIGHT_FONT_PATH);
        ROBOTO_MEDIUM_TYPEFACE =  TypefaceUtils.load(assetManager, ROBOTO_MEDIUM_FONT_PATH);

        // Spans wrap the typefaces just loaded, so they must be built after the loads above and
        // let spannable text use the same fonts.
        ROBOTO_SPAN = new CalligraphyTypefaceSpan(ROBOTO_TYPEFACE);
        ROBOTO_LIGHT_SPAN = new CalligraphyTypefaceSpan(ROBOTO_LIGHT_TYPEFACE);
        ROBOTO_MEDIUM_SPAN = new CalligraphyTypefaceSpan(ROBOTO_MEDIUM_TYPEFACE);
    }
}
