/*
 * Decodes the picture's bytes into a bitmap, then redraws it through a matrix built from the
 * picture's rotation and camera facing.
 */
package com.webank.mbank.wecamera.picture;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

public class BitmapProcessor implements PictureTask.Processor {

    private BitmapFactory.Options options;

    @Override
    public Object process(PictureData data) {
        return decode(data);
    }

    public Bitmap decode(PictureData data) {
        byte[] dataArr = data.getData();
        Bitmap bitmap = BitmapFactory.decodeByteArray(dataArr, 0, dataArr.length, options);
        Matrix matrix = PictureData.buildMatrix(data.getRotation(), data.getFacing());
        // Passing true turns on filtering, which smooths the output when the matrix is applied.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
