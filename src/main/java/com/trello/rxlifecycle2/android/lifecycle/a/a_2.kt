@file:JvmName("a_2")

package com.trello.rxlifecycle2.android.lifecycle.a
