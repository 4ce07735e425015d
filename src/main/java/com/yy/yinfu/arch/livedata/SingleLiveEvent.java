/*
 * LiveData that delivers each setValue at most once: setValue raises a shared pending flag, and
 * the first wrapped observer to run clears it and receives the value.
 */
package com.yy.yinfu.arch.livedata;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.MainThread;
import android.support.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 一次性的LiveData
 * <p>
 * 即使有多个观察者在同一时间观察同一变量，只有其中一个会被成功告知。
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    @MainThread
    public void observe(LifecycleOwner owner, final Observer<T> observer) {
        if (hasActiveObservers()) {
        }

        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                // Example: with two observers, setValue(x) raises pending. The first wrapper flips
                // it back and delivers x, the second sees false and skips, and an observer that
                // attaches later receives nothing.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override
    @MainThread
    public void setValue(@Nullable T t) {
        // Raised before super.setValue, which dispatches synchronously, so the wrappers see it
        // set.
        pending.set(true);
        super.setValue(t);
    }

}
