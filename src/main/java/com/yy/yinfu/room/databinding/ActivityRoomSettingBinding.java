/*
 * Keeps the room-settings layout in step with a RoomSettingViewModel: four live string values from
 * the view model fill four text views, and clickable views forward to view-model actions. Setters
 * and observable changes only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and re-reads only the values whose bits are set. The FragmentManager
 * is never shown on screen; it is read when a click arrives and passed to most actions. A click
 * made while no view model is set does nothing.
 */
package com.yy.yinfu.room.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentManager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.yinfu.R;
import com.yy.yinfu.arch.livedata.SingleLiveEvent;
import com.yy.yinfu.room.biz.roomsetting.RoomSettingViewModel;
import com.yy.yinfu.uilib.titlebar.CommonTitleBar;

/**
 * Binds the room-settings screen to a RoomSettingViewModel and a FragmentManager. It watches four
 * string observables and routes seven click sources through
 * _internalCallbackOnClick(int, View).
 */
public class ActivityRoomSettingBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @NonNull
    public final TextView btnRoomDissolve;

    @NonNull
    public final EditText editRoomName;

    @NonNull
    public final EditText editRoomNotice;

    @NonNull
    public final ImageView imgRoomCover;

    @NonNull
    public final CommonTitleBar titleBar;

    @NonNull
    public final TextView tvInputCountTips;

    @NonNull
    public final TextView tvRoomLabel;

    @NonNull
    public final TextView tvRoomStyle;

    @NonNull
    public final TextView tvRoomPower;

    @NonNull
    public final TextView tvRoomNoticeLabel;

    @NonNull
    public final TextView tvRoomAdministrator;

    @NonNull
    public final TextView tvRoomSettingName;

    @NonNull
    public final TextView tvRoomSettingNotice;

    @NonNull
    public final TextView tvRoomSettingLabel;

    @NonNull
    public final TextView tvRoomSettingPower;

    @NonNull
    public final View viewCoverArea;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    @NonNull
    public final View viewLine3;

    @NonNull
    public final View viewLine4;

    @NonNull
    public final View viewLine5;
    /**
     * Bit set of pending work. 0x1, 0x2, 0x4 and 0x8 mark the observables in registration slots 0
     * (room name), 1 (style), 2 (power) and 3 (room notice). 0x10 marks the fragment manager, 0x20
     * the view model, and 0x40 a full rebind that also attaches the click listeners. The starting
     * value -1 sets every bit until the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Despite its name, this holds the view at binding index 11. It receives the administrator
     * click, source 7.
     */
    @NonNull
    private final View mboundView1;

    /**
     * Clicking this view starts room-name editing (source 6). The views at indexes 4, 6 and 8
     * below carry sources 3, 4 and 5.
     */
    @NonNull
    public final View mboundView10;

    @NonNull
    public final View mboundView4;

    @NonNull
    public final View mboundView6;

    @NonNull
    public final View mboundView8;
    /**
     * Each listener carries a source id equal to its number and calls _internalCallbackOnClick
     * with that id and the clicked view. They are built once in the constructor and attached
     * during a full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback3;

    /**
     * Read only when a click arrives, so replacing it never needs the text bindings to run again.
     */
    @Nullable
    private FragmentManager mFragmentManager;

    @Nullable
    private RoomSettingViewModel mViewModel;
    /**
     * Maps layout ids to slots 12 to 27 of the array returned by mapBindings. Slots 0 to 11 are
     * views found through their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar_room_setting, 12);
        sViewsWithIds.put(com.yy.yinfu.room.R.id.view_cover_area, 13);
        sViewsWithIds.put(R.id.edit_room_name, 14);
        sViewsWithIds.put(com.yy.yinfu.room.R.id.view_line, 15);
        sViewsWithIds.put(R.id.edit_room_notice, 16);
        sViewsWithIds.put(R.id.tv_input_count_tips, 17);
        sViewsWithIds.put(com.yy.yinfu.room.R.id.view_line_1, 18);
        sViewsWithIds.put(com.yy.yinfu.room.R.id.tv_room_style, 19);
        sViewsWithIds.put(com.yy.yinfu.room.R.id.view_line_2, 20);
        sViewsWithIds.put(com.yy.yinfu.room.R.id.tv_room_power, 21);
        sViewsWithIds.put(com.yy.yinfu.room.R.id.view_line_3, 22);
        sViewsWithIds.put(com.yy.yinfu.room.R.id.tv_room_label, 23);
        sViewsWithIds.put(com.yy.yinfu.room.R.id.view_line_4, 24);
        sViewsWithIds.put(com.yy.yinfu.room.R.id.tv_room_setting_administrator, 25);
        sViewsWithIds.put(com.yy.yinfu.room.R.id.view_line_5, 26);
        sViewsWithIds.put(com.yy.yinfu.room.R.id.bt_room_setting_dissolve, 27);
    }

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public ActivityRoomSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots (0 to 3) used by updateLiveDataRegistration and
        // reported back to onFieldChange.
        super(bindingComponent, root, 4);
        // 28 is the array size, one more than the highest index 27 used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.btnRoomDissolve = (TextView) bindings[27];
        this.editRoomName = (EditText) bindings[14];
        this.editRoomNotice = (EditText) bindings[16];
        this.imgRoomCover = (ImageView) bindings[1];
        // Views found through a binding tag have that tag cleared once captured; each setTag(null)
        // below does the same.
        this.imgRoomCover.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[11];
        this.mboundView1.setTag(null);
        this.titleBar = (CommonTitleBar) bindings[12];
        this.tvInputCountTips = (TextView) bindings[17];
        this.tvRoomLabel = (TextView) bindings[23];
        this.tvRoomStyle = (TextView) bindings[7];
        this.tvRoomStyle.setTag(null);
        this.tvRoomPower = (TextView) bindings[21];
        this.tvRoomNoticeLabel = (TextView) bindings[5];
        this.tvRoomNoticeLabel.setTag(null);
        this.tvRoomAdministrator = (TextView) bindings[25];
        this.tvRoomSettingName = (TextView) bindings[9];
        this.tvRoomSettingName.setTag(null);
        this.tvRoomSettingNotice = (TextView) bindings[2];
        this.tvRoomSettingNotice.setTag(null);
        this.tvRoomSettingLabel = (TextView) bindings[19];
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.tvRoomSettingPower = (TextView) bindings[3];
        this.tvRoomSettingPower.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.viewCoverArea = (View) bindings[13];
        this.viewLine = (View) bindings[15];
        this.viewLine1 = (View) bindings[18];
        this.viewLine2 = (View) bindings[20];
        this.viewLine3 = (View) bindings[22];
        this.viewLine4 = (View) bindings[24];
        this.viewLine5 = (View) bindings[26];
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Schedules the first pass, which attaches all seven listeners. No view model is set yet
        // at this point, so that pass fills the texts from null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 alone covers everything: the listener block
            // and every text mask in executeBindings include 0x40, so pending observable bits can
            // be dropped.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a pending full rebind, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks only 0x10. The outer mask 0x6f in executeBindings leaves that bit out, so a new
     * fragment manager alone re-reads nothing and is simply used by the next click.
     */
    public void setFragmentManager(@Nullable FragmentManager FragmentManager) {
        this.mFragmentManager = FragmentManager;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Marking 0x20 makes all four observable blocks run on the next pass, since each mask from
     * 0x61 to 0x68 includes 0x20. The new view model's observables then replace the old
     * registrations. For example, passing null reads four null observables, drops all four
     * registrations and sets the four texts to null.
     */
    public void setViewModel(@Nullable RoomSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, and slot n sets bit 1<<n: 0
     * (room name) 0x1, 1 (style) 0x2, 2 (power) 0x4, 3 (room notice) 0x8. Any other slot returns
     * false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRoomNameObservable((SingleLiveEvent<String>) object, fieldId);
            case 1 :
                return onChangeViewModelRoomNoticeObservable((SingleLiveEvent<String>) object, fieldId);
            case 2 :
                return onChangeViewModelStyleObservable((SingleLiveEvent<String>) object, fieldId);
            case 3 :
                return onChangeViewModelPowerObservable((SingleLiveEvent<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1, which the room-name block (mask 0x61) tests.
     */
    private boolean onChangeViewModelRoomNameObservable(SingleLiveEvent<String> ViewModelRoomNameObservable, int fieldId) {
        // Only field id 0 counts as a value change; returning true lets the caller request a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which the 0x62 mask tests to re-read the style observable and fill tvRoomStyle.
     */
    private boolean onChangeViewModelRoomNoticeObservable(SingleLiveEvent<String> ViewModelRoomNoticeObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which the 0x64 mask tests to re-read the power observable and fill
     * tvRoomSettingPower.
     */
    private boolean onChangeViewModelStyleObservable(SingleLiveEvent<String> ViewModelStyleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which the 0x68 mask tests to re-read the room-notice observable and fill
     * tvRoomNoticeLabel.
     */
    private boolean onChangeViewModelPowerObservable(SingleLiveEvent<String> ViewModelPowerObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps a change that arrives mid-pass from
        // being lost: it sets a fresh bit, and the following pass handles it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.support.v4.app.FragmentManager fragmentManager = mFragmentManager;
        com.yy.yinfu.arch.livedata.SingleLiveEvent<java.lang.String> viewModelRoomNameObservablePublicJavaLangString = null;
        com.yy.yinfu.arch.livedata.SingleLiveEvent<java.lang.String> viewModelStyleObservablePublicJavaLangString = null;
        com.yy.yinfu.room.biz.roomsetting.RoomSettingViewModel viewModel = mViewModel;
        com.yy.yinfu.arch.livedata.SingleLiveEvent<java.lang.String> viewModelRoomNoticeObservablePublicJavaLangString = null;
        com.yy.yinfu.arch.livedata.SingleLiveEvent<java.lang.String> viewModelPowerObservablePublicJavaLangString = null;
        java.lang.String roomSettingViewModelRoomNameObservableGetValue = null;
        java.lang.String roomSettingViewModelStyleObservableGetValue = null;
        java.lang.String roomSettingViewModelPowerObservableGetValue = null;
        java.lang.String roomSettingViewModelRoomNoticeObservableGetValue = null;

        // 0x6f is 0x40|0x20|0x0f, covering a full rebind, a new view model or any observable
        // change.
        if ((dirtyFlags & 0x6fL) != 0) {
            // Runs when 0x1, 0x20 or 0x40 is set. For example, dirtyFlags 0x1 matches 0x61 but not
            // 0x62, 0x64 or 0x68, so only the room name is re-read.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.roomNameObservable
                        viewModelRoomNameObservablePublicJavaLangString = viewModel.getRoomNameObservable();
                    }
                // Called even with a null observable, so that the slot's earlier observer is
                // dropped. With a non-null value, later changes come back through onFieldChange as
                // slot 0.
                updateLiveDataRegistration(0, viewModelRoomNameObservablePublicJavaLangString);


                if (viewModelRoomNameObservablePublicJavaLangString != null) {
                    // read viewModel.roomNameObservable.getValue()
                    roomSettingViewModelRoomNameObservableGetValue = viewModelRoomNameObservablePublicJavaLangString.getValue();
                }
            }
            // Same steps for slot 1, which holds the style observable.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.styleObservable
                        viewModelStyleObservablePublicJavaLangString = viewModel.getStyleObservable();
                    }
                updateLiveDataRegistration(1, viewModelStyleObservablePublicJavaLangString);


                if (viewModelStyleObservablePublicJavaLangString != null) {
                    // read viewModel.styleObservable.getValue()
                    roomSettingViewModelStyleObservableGetValue = viewModelStyleObservablePublicJavaLangString.getValue();
                }
            }
            // Same steps for slot 2, which holds the power observable.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.powerObservable
                        viewModelPowerObservablePublicJavaLangString = viewModel.getPowerObservable();
                    }
                updateLiveDataRegistration(2, viewModelPowerObservablePublicJavaLangString);


                if (viewModelPowerObservablePublicJavaLangString != null) {
                    // read viewModel.powerObservable.getValue()
                    roomSettingViewModelPowerObservableGetValue = viewModelPowerObservablePublicJavaLangString.getValue();
                }
            }
            // Same steps for slot 3, which holds the room-notice observable.
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.roomNoticeObservable
                        viewModelRoomNoticeObservablePublicJavaLangString = viewModel.getRoomNoticeObservable();
                    }
                updateLiveDataRegistration(3, viewModelRoomNoticeObservablePublicJavaLangString);


                if (viewModelRoomNoticeObservablePublicJavaLangString != null) {
                    // read viewModel.roomNoticeObservable.getValue()
                    roomSettingViewModelRoomNoticeObservableGetValue = viewModelRoomNoticeObservablePublicJavaLangString.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on a full rebind. The listeners read the current view model at click
            // time, so a later setViewModel needs no reattachment.
            this.imgRoomCover.setOnClickListener(mCallback1);
            this.mboundView1.setOnClickListener(mCallback7);
            this.mboundView10.setOnClickListener(mCallback6);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
            this.tvRoomSettingNotice.setOnClickListener(mCallback2);
            this.mboundView8.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Uses the same mask as the style read above, so the text is written exactly when the
            // value was re-read. A null view model or observable writes null.
            TextViewBindingAdapter.setText(this.tvRoomStyle, roomSettingViewModelStyleObservableGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.tvRoomNoticeLabel, roomSettingViewModelRoomNoticeObservableGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.tvRoomSettingName, roomSettingViewModelRoomNameObservableGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.tvRoomSettingPower, roomSettingViewModelPowerObservableGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        com.yy.yinfu.room.biz.roomsetting.RoomSettingViewModel viewModel = mViewModel;
        // Reads the view model once into a local before the switch, so the null check and the call
        // use the same object.
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelJavaLangObjectNull2 = false;
        boolean viewModelJavaLangObjectNull1 = false;
        boolean viewModelJavaLangObjectNull3 = false;
        android.support.v4.app.FragmentManager fragmentManager = mFragmentManager;
        boolean viewModelJavaLangObjectNull4 = false;
        boolean viewModelJavaLangObjectNull5 = false;
        boolean viewModelJavaLangObjectNull6 = false;



        // Source 1 (cover image) and source 2 (tvRoomSettingNotice) both call changeCover. Sources
        // 3, 4 and 5 (mboundView4, 6 and 8) call clickEditPower, updateRoomNotice and chooseStyle.
        // Sources 6 and 7 (mboundView10 and mboundView1) pass the clicked view. Any other id does
        // nothing.
        switch(sourceId) {
            case 1: {

                // With no view model set, the click is dropped. The fragment manager is passed as
                // it is and may be null.
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {




                    viewModel.changeCover(fragmentManager);
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.changeCover(fragmentManager);
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull3 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull3) {




                    viewModel.clickEditPower(fragmentManager);
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull4 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull4) {




                    viewModel.updateRoomNotice(fragmentManager);
                }
                break;
            }
            case 5: {

                viewModelJavaLangObjectNull5 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull5) {




                    viewModel.chooseStyle(fragmentManager);
                }
                break;
            }
            case 6: {

                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {




                    // Passes the clicked view rather than the fragment manager.
                    viewModel.clickEditRoomName(callbackArg_0);
                }
                break;
            }
            case 7: {

                viewModelJavaLangObjectNull6 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull6) {




                    // Also passes the clicked view.
                    viewModel.clickAdministrator(callbackArg_0);
                }
                break;
            }
        }
    }
}
