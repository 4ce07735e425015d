/*
 * Two-step lifecycle contract: attach to a Context, then release later.
 */
package com.yy.yinfu.arch.viewmodel;

import android.content.Context;

public interface ViewModelLifecycle {

    void attach(Context context);

    void release();
}
