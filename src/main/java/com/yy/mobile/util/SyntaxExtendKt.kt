/*
 * Provides extension helpers for conditional evaluation, list building, unit conversion and View
 * visibility. The so operator runs a block only when a nullable Boolean is true. The gap functions
 * build a new list by inserting separators or per-element extras. The conversions scale by the
 * system display density. The visibility setters return the receiver, and the conditional ones use
 * so, falling back to the opposite state.
 */
@file:JvmName("SyntaxExtendKt")

package com.yy.mobile.util

import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.View

/**
 * @description 扩展so扩展函数
 *
 * <pre>
 * so(Boolean) { x }
 * so(Boolean, x)
 * 类似：由Boolean值组成的集合R简化删除
 * T<Boolean> =>R<T?>
 * <pre>
 * @receiver Boolean
 * @param block 需要返回的
 * @return 返回类型为T 所有为true的才所执行的域
 */
@SyntaxExtend
infix fun <T> Boolean?.so(block: () -> T): T? {
  // Comparing with true makes null count as false, and a block that itself returns null is
  // indistinguishable from the false case.
  return when (this == true) {
    true -> block()
    else -> null
  }
}

/**
 * The value is evaluated before the call, even when the receiver is false or null.
 */
@SyntaxExtend
infix fun <T> Boolean?.so(value: T): T? = so { value }

/**
 * @description 给数组添加扩展
 * @receiver Iterable<T>
 * @param first 默认不会有，可能加入什么在null
 * @param last
 * @param element 这里使用函数 针对可能是否需要创建及其大容量的值
 * @return List<T>
 */
@SyntaxExtend
fun <T> Iterable<T>.gap(first: (() -> T)? = null, last: (() -> T)? = null, element: () -> T): List<T> {
  // Presizes to the source size for collections, otherwise 10; e.g. [a, b, c] with element x gives
  // [a, x, b, x, c].
  val list = ArrayList<T>(collectionSizeOrDefault(10))
  // A null first lambda, or one returning null, adds nothing.
  first?.invoke()?.run { list.add(this) }
  forEachIndexed { index, value ->
    if (index != 0) list.add(element())
    list.add(value)
  }
  last?.invoke()?.run { list.add(this) }
  return list
}

/**
 * @description 在每个元素前后按需插入元素，返回null则不插入
 * @receiver Iterable<T>
 * @param insertBefore
 * @param insertAfter
 * @return List<T>
 */
@SyntaxExtend
fun <T> Iterable<T>.gap(insertBefore : (index: Int, original: T)->T?,insertAfter:(index: Int, original: T)->T?) : List<T>{
  // E.g. for [a, b], an insertBefore returning null at index 0 and x otherwise gives [a, x, b].
  val list = ArrayList<T>(collectionSizeOrDefault(10))
  forEachIndexed { index, t ->
    insertBefore(index,t)?.run { list.add(this) }
    list.add(t)
    insertAfter(index,t)?.run { list.add(this) }
  }
  return list
}

/**
 * 集合的大小，非Collection时返回默认值
 */
fun <T> Iterable<T>.collectionSizeOrDefault(default: Int): Int = if (this is Collection<*>) this.size else default

/**
 * dp转化为px
 */
@SyntaxExtend
inline val Number.dpToPx: Float
  get() = this.toFloat() * Resources.getSystem().displayMetrics.density

/**
 * px转化为dp
 */
@SyntaxExtend
inline val Number.pxToDp: Float get() = toFloat() / Resources.getSystem().displayMetrics.density

/**
 * sp转化为px
 * @Attention 不推荐使用
 */
@SyntaxExtend
inline val Number.spToPx: Float
  get() = this.toFloat() * Resources.getSystem().displayMetrics.scaledDensity

/**
 * px转化为sp
 * @Attention 不推荐使用
 */
@SyntaxExtend
inline val Number.pxToSp: Float
  get() = toFloat() / Resources.getSystem().displayMetrics.scaledDensity

/**
 * 屏幕数据 DisplayMetrics
 */
inline val displayMetrics: DisplayMetrics get() = Resources.getSystem().displayMetrics

/**
 * 设置View为显示
 */
@SyntaxExtend
inline fun <T : View> T.visible(): T {
  visibility = View.VISIBLE
  // Returning the receiver as T keeps the concrete View subtype for chained calls.
  return this
}

/**
 * 设置View为隐藏
 */
@SyntaxExtend
inline fun <T : View> T.gone(): T {
  visibility = View.GONE
  return this
}

/**
 * 设置View为不可见
 */
@SyntaxExtend
inline fun <T : View> T.invisible(): T {
  visibility = View.INVISIBLE
  return this
}

/**
 * 根据是否设置View显示
 */
@SyntaxExtend
inline fun <T : View> T.visibleIf(visible: Boolean?): T {
  // A false or null flag falls through the elvis to gone(), so null hides the view.
  return visible.so {
    visibility = View.VISIBLE
    this
  } ?: gone()
}

@SyntaxExtend
inline fun <T : View> T.invisibleIf(invisible: Boolean?): T {
  // A false or null flag makes the view VISIBLE rather than leaving it unchanged.
  return invisible.so {
    visibility = View.INVISIBLE
    this
  } ?: visible()
}

@SyntaxExtend
inline fun <T : View> T.goneIf(gone: Boolean?): T {
  // As with invisibleIf, false or null forces VISIBLE.
  return gone.so {
    visibility = View.GONE
    this
  } ?: visible()
}
