/*
 * Builds a static lookup table, filled once when the class loads.
 */
package tv.athena.feedback.hide.logupload;

import android.graphics.Bitmap;

import kotlin.Metadata;

/**
 * Maps Bitmap.CompressFormat ordinals to switch case indices.
 */
@Metadata
public final class CompressFormatMap {
    /**
     * Sized by the count of CompressFormat constants, so any ordinal indexes safely; unset slots
     * stay 0.
     */
    public static final int[] $SwitchMap$android$graphics$Bitmap$CompressFormat = new int[Bitmap.CompressFormat.values().length];

    static {
        // JPEG gives 1, PNG 2, WEBP 3; others read 0.
        $SwitchMap$android$graphics$Bitmap$CompressFormat[Bitmap.CompressFormat.JPEG.ordinal()] = 1;
        $SwitchMap$android$graphics$Bitmap$CompressFormat[Bitmap.CompressFormat.PNG.ordinal()] = 2;
        $SwitchMap$android$graphics$Bitmap$CompressFormat[Bitmap.CompressFormat.WEBP.ordinal()] = 3;
    }
}
