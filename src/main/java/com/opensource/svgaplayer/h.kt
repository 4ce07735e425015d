/*
 * Keeps one BitmapFactory.Options instance, private to this file, shared by its code.
 */
@file:JvmName("h")

package com.opensource.svgaplayer

import android.graphics.BitmapFactory

private val options = BitmapFactory.Options()
