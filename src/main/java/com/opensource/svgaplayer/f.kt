/*
 * Declares a file-private mutable integer, fileLock, initialised to zero.
 */
@file:JvmName("f")

package com.opensource.svgaplayer

private var fileLock = 0
