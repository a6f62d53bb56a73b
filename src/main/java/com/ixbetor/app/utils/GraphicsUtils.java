/*
 * Renders multi-line text into an alpha-only bitmap for use as a texture, and turns a bitmap into
 * raw pixel bytes, scaling it down when the byte buffer cannot be allocated. getBitmapAsBytes
 * stores the size of the bitmap whose bytes it returns in static fields read through getWidth and
 * getHeight, so a caller reads them after the call and before any other call. Those fields are
 * shared by the whole process with no locking. The BTViewAction constants are plain action codes
 * numbered 1 to 21.
 */
package com.ixbetor.app.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import timber.log.Timber;

public class GraphicsUtils {
    public final static int BTViewActionNone = 1;
    public final static int BTViewActionStore = 2;
    public final static int BTViewActionRestore = 3;
    public final static int BTViewActionFit = 4;
    public final static int BTViewActionTop = 5;
    public final static int BTViewActionBottom = 6;
    public final static int BTViewActionFront = 7;
    public final static int BTViewActionBack = 8;
    public final static int BTViewActionRight = 9;
    public final static int BTViewActionLeft = 10;
    public final static int BTViewActionIsometric = 11;
    public final static int BTViewActionDimetric = 12;
    public final static int BTViewActionTrimetric = 13;
    public final static int BTViewActionPerspectiveToggle = 14;//!< Toggle perspective/parallel mode
    public final static int BTViewActionShaded = 15;
    public final static int BTViewActionShadedWithoutEdges = 16;
    public final static int BTViewActionShadedWithHiddenEdges = 17;
    public final static int BTViewActionHiddenEdgesRemoved = 18;
    public final static int BTViewActionHiddenEdgesVisible = 19;
    public final static int BTViewActionTranslucent = 20;
    public final static int BTViewActionSectionViewToggle = 21;//!< Toggles the state of the view section

    /**
     * Width of the bitmap last converted by getBitmapAsBytes, 0 before any call.
     */
    private static int width_;
    public static int getWidth(){
        return width_;
    }

    private static int height_;

    public static int getHeight() {
        return height_;
    }

    public static Bitmap createGLTextureFromText(String text,
                                                 String fontPath,
                                                 float textSize) {

        // ALPHA_8 keeps only the alpha channel, so drawing in white just marks glyph coverage and
        // the colour itself is dropped.
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.LEFT);

        String[] lines = text.split("\n");
        int textWidth = 0;

        // get the largest width of the lines
        for (String line : lines) {
            // Adding 0.5 before the int cast rounds a positive width to the nearest pixel.
            int lineWidth = (int) (textPaint.measureText(line) + 0.5f); // round
            if (lineWidth > textWidth) {
                textWidth = lineWidth;
            }
        }

        // get the total height based on the number of line
        // * height of a single line
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Line height is the full ascent-to-descent span: with ascent -10.2 and descent 2.7 it is
        // (int)(10.2 + 2.7 + 0.5) = 13, so two lines need 26 pixels.
        int lineHeight = (int) (-fontMetrics.ascent + fontMetrics.descent + 0.5f);
        int textHeight = lines.length * lineHeight;

        // create the bitmap (always use alpha)
        Bitmap b = Bitmap.createBitmap(Math.max(1, textWidth), Math.max(1, textHeight), Bitmap.Config.ALPHA_8);
        Canvas c = new Canvas(b);

        // The first baseline sits at -ascent so the tops of the first line's glyphs start at y =
        // 0.
        float startY = -fontMetrics.ascent;
        for (String line : lines) {
            c.drawText(line, 0, startY, textPaint);
            startY += lineHeight;
        }

        return b;
    }

    /**
     * Returns null when the bytes cannot be produced. After the out-of-memory path the caller's
     * bitmap may have been recycled and must not be used again.
     */
    public static byte[] getBitmapAsBytes(Bitmap bitmap) {

        ByteBuffer b;
        int expectedBytes = bitmap.getByteCount();
        try {
            b = ByteBuffer.allocate(expectedBytes); // create the byte buffer
        } catch (java.lang.OutOfMemoryError e) {
            // We have let our memory get to a critically low level so scale the image down
            long freeBytes = 0;
            try {
                freeBytes =  getFreeBytes(e.getMessage());
            } catch (NumberFormatException k) {
                Timber.e(k, "OOM message format has changed");
                return null;
            }

            //Calculate how much smaller the new image we create should be
            double f = Math.sqrt((double)expectedBytes / (double)((freeBytes / 10)));

            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int)Math.round(bitmap.getWidth() / f), (int)Math.round(bitmap.getHeight() / f), false);
            // createScaledBitmap can return the same object when the size doesn't change, and
            // recycling it then would destroy the pixels about to be copied.
            if (scaledBitmap != bitmap) {
                bitmap.recycle();
            }

            try {
                b = ByteBuffer.allocate(scaledBitmap.getByteCount()); // create the byte buffer with a new bitmap
            } catch (java.lang.OutOfMemoryError k) {
                Timber.e(k, "Unable to get bytes from bitmap");
                return null;
            }

            // The stored size is that of the scaled bitmap, so getWidth and getHeight describe the
            // bytes returned rather than the input.
            updateBitmapDimensions(scaledBitmap);
            return copyPixelsToBuffer(scaledBitmap, b);
        }

        updateBitmapDimensions(bitmap);
        return copyPixelsToBuffer(bitmap, b);
    }

    private static void updateBitmapDimensions(Bitmap bitmap) {
        width_ = bitmap.getWidth(); // save the image width
        height_ = bitmap.getHeight(); // save the image height
    }

    private static byte[] copyPixelsToBuffer(Bitmap bitmap, ByteBuffer b) {
        // Copying advances the buffer position to the end, so the rewind is needed for the get
        // below to read from the start; calling it through the Buffer type links against the
        // method present on every Java runtime.
        bitmap.copyPixelsToBuffer(b);
        ((Buffer) b).rewind();

        // After the rewind, remaining equals the buffer's capacity, which is the bitmap's byte
        // count.
        byte[] ba = new byte[b.remaining()];
        b.get(ba);
        return ba;
    }

    /**
     * Reads the ninth space-separated word of the out-of-memory message as the free byte count; a
     * non-numeric word throws NumberFormatException, which the caller turns into a null result.
     */
    private static long getFreeBytes(final String message) {
        return Long.parseLong(message.split(" ")[8]);
    }
}
