package tv.athena.util.image

import android.graphics.Bitmap

object ImageUtils {

    /**
     * A copy scaled by scale in each dimension; null for a null bitmap.
     */
    fun scaleBitmap(bitmap: Bitmap?, scale: Float): Bitmap? = bitmap?.let {
        // E.g. scale 0.5 turns 200×100 into 100×50. toInt() rounds down, and a size of 0 throws.
        Bitmap.createScaledBitmap(it, (it.width * scale).toInt(), (it.height * scale).toInt(), true)
    }
}
