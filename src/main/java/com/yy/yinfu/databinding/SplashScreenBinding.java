/*
 * View binding for a layout whose root is a RelativeLayout holding one ImageView with id
 * splashImage. It declares no variables or observable fields, so its dirty flags only mark and
 * clear the first binding pass.
 */
package com.yy.yinfu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.yy.yinfu.R;

public class SplashScreenBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final RelativeLayout mRootView;
    @NonNull
    public final ImageView splashImage;
    /**
     * Starts with every bit set. invalidateAll narrows it to 1, and any non-zero value counts as a
     * pending binding.
     */
    private long mDirtyFlags = -1L;

    static {
        // splashImage takes index 1 in the mapBindings array; index 0 is the root.
        sViewsWithIds.put(R.id.splashImage, 1);
    }

    public SplashScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // An array of size 2 holds the root and splashImage.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mRootView = (RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        this.splashImage = (ImageView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // The flags are read and zeroed under the lock; since no view is bound to data,
            // nothing else runs.
            this.mDirtyFlags = 0L;
        }
    }
}
