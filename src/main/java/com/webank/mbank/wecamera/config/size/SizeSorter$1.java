/*
 * Raw comparator that casts both arguments to CameraSize, so anything else throws
 * ClassCastException; it orders like the one SizeConverter builds inline.
 */
package com.webank.mbank.wecamera.config.size;

import com.webank.mbank.wecamera.config.feature.CameraSize;

import java.util.Comparator;

final class SizeSorter$1
  implements Comparator
{
  @Override
  public int compare(Object lhs, Object rhs)
  {
    return compareSizes((CameraSize)lhs, (CameraSize)rhs);
  }

  // sorts by area, largest first
  public int compareSizes(CameraSize lhs, CameraSize rhs)
  {
    return rhs.area() - lhs.area();
  }
}
