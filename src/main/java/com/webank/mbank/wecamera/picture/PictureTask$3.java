package com.webank.mbank.wecamera.picture;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Callback that shows a finished bitmap in an image view, and does nothing when no view is set.
 */
class PictureTask$3
  implements AsyncResult.Callback<Bitmap>
{
  ImageView imageView;

  @Override
  public void onResult(Bitmap bitmap)
  {
    if (imageView != null)
      imageView.setImageBitmap(bitmap);
  }
}
