package android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the databinding runtime's ViewDataBinding (com.android.databinding:library, not
 * served): the members that the generated *Binding classes and their screens call. Views are
 * mapped by tag ("binding_N", the layout root is slot 0) and by id; LiveData fields are observed
 * through the lifecycle owner; a rebind runs executeBindings on the main thread.
 */
public abstract class ViewDataBinding implements Observable {

    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final String LAYOUT_TAG_PREFIX = "layout";

    private final View mRoot;
    private final LiveDataListener[] mLocalFieldObservers;
    private final List<OnPropertyChangedCallback> mCallbacks = new ArrayList<>();
    private final Handler mUIThreadHandler = new Handler(Looper.getMainLooper());
    /**
     * This executes at once, while the library waits until the root is attached to a window.
     */
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private LifecycleOwner mLifecycleOwner;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLocalFieldObservers = new LiveDataListener[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /**
     * Runs the pending bindings now; called again from inside executeBindings it schedules one more
     * pass instead.
     */
    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /**
     * Schedules one executePendingBindings on the main thread; requests made before it runs share
     * that pass.
     */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // This posts even while the lifecycle owner is not started, where the library drops the
        // request.
        mUIThreadHandler.post(mRebindRunnable);
    }

    /**
     * LiveData fields are observed only while an owner is set; setting one registers the fields
     * already read.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        mLifecycleOwner = lifecycleOwner;
        for (LiveDataListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.observe();
            }
        }
    }

    /**
     * Watches observable as local field localFieldId, dropping the one watched before; returns
     * whether the registration changed.
     */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        LiveDataListener listener = mLocalFieldObservers[localFieldId];
        if (listener != null) {
            if (listener.mTarget == observable) {
                return false;
            }
            listener.unregister();
            mLocalFieldObservers[localFieldId] = null;
        }
        // This returns false even after dropping a listener, where the library returns true.
        if (observable == null) {
            return false;
        }
        listener = new LiveDataListener(localFieldId, observable);
        mLocalFieldObservers[localFieldId] = listener;
        listener.observe();
        return true;
    }

    protected void setRootTag(View view) {
        // This takes the view's plain tag, which the library leaves free by tagging under
        // R.id.dataBinding.
        view.setTag(this);
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.remove(callback);
    }

    public void notifyPropertyChanged(int fieldId) {
        for (OnPropertyChangedCallback callback : new ArrayList<>(mCallbacks)) {
            callback.onPropertyChanged(this, fieldId);
        }
    }

    /**
     * Slot 0 is the layout root; a view tagged "binding_N" goes to slot N, any other view to the
     * slot that viewsWithIds gives its id. A slot keeps the first view found for it.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // includes is ignored, unlike the library, which binds included layouts.
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds,
            boolean isRoot) {
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot && (tag == null || (tagText != null && tagText.startsWith(LAYOUT_TAG_PREFIX)))) {
            index = 0;
        } else if (tagText != null && tagText.startsWith(BINDING_TAG_PREFIX)) {
            index = Integer.parseInt(tagText.substring(BINDING_TAG_PREFIX.length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    /**
     * Included layouts of a binding; none of the bindings here has any.
     */
    protected static class IncludedLayouts {
    }

    private class LiveDataListener implements Observer<Object> {
        final int mLocalFieldId;
        final LiveData<Object> mTarget;

        @SuppressWarnings("unchecked")
        LiveDataListener(int localFieldId, LiveData<?> target) {
            mLocalFieldId = localFieldId;
            mTarget = (LiveData<Object>) target;
        }

        void observe() {
            mTarget.removeObserver(this);
            if (mLifecycleOwner != null) {
                mTarget.observe(mLifecycleOwner, this);
            }
        }

        void unregister() {
            mTarget.removeObserver(this);
        }

        @Override
        public void onChanged(Object value) {
            if (onFieldChange(mLocalFieldId, mTarget, 0)) {
                requestRebind();
            }
        }
    }
}
