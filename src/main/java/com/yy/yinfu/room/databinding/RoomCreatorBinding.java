/*
 * Keeps the room-creation layout in step with a RoomCreatorViewModel: three live string values
 * read from the view model fill three text views, and seven clickable views open view-model
 * dialogs. Setting a property, or a change in an observed value, only sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears the bits and re-reads only the
 * values they name. The FragmentManager is read when a click arrives, never during binding. A
 * click made while no view model is set does nothing.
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
import com.yy.yinfu.room.biz.creator.RoomCreatorViewModel;
import com.yy.yinfu.uilib.titlebar.CommonTitleBar;
import com.yy.yinfu.uilib.widget.CheckableImageView;

/**
 * Binds the room-creation screen to a RoomCreatorViewModel and a FragmentManager. It watches three
 * observables from the view model: room name, room notice and tips. Click handling comes back
 * through _internalCallbackOnClick(int, View), and sourceId selects the view model action.
 */
public class RoomCreatorBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @NonNull
    public final EditText editRoomName;

    @NonNull
    public final EditText editRoomNotice;

    @NonNull
    public final ImageView imgRoomCover;

    @NonNull
    public final CheckableImageView imgShareQq;

    @NonNull
    public final CheckableImageView imgShareQqZone;

    @NonNull
    public final CheckableImageView imgShareWx;

    @NonNull
    public final CheckableImageView imgShareWxFriends;

    @NonNull
    public final CommonTitleBar titleBar;

    @NonNull
    public final TextView tvInputCountTips;

    @NonNull
    public final TextView tvRoomNameLabel;

    @NonNull
    public final TextView tvRoomNoticeLabel;

    @NonNull
    public final TextView tvRoomCreateAction;

    @NonNull
    public final TextView tvRoomName;

    @NonNull
    public final TextView tvRoomPrivacy;

    @NonNull
    public final TextView tvRoomPassword;

    @NonNull
    public final TextView tvShareTips;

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
    /**
     * Bit set of pending work. 0x1, 0x2 and 0x4 mark slots 0 (room-mode event, shown in
     * tvRoomName), 1 (room-requirement event, shown in tvRoomPassword) and 2 (room-label event,
     * shown in tvRoomNoticeLabel). 0x8 marks the fragment manager, 0x10 the view model, and 0x20 a
     * full rebind that also attaches the click listeners. The starting value -1 stays until the
     * constructor's invalidateAll sets 0x20.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Each listener calls _internalCallbackOnClick with its own number as the source id and the
     * clicked view. They are attached only during a full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback3;

    /**
     * Read only when a click arrives. Sources 1 to 5 pass it on; sources 6 and 7 do not use it.
     */
    @Nullable
    private FragmentManager mFragmentManager;

    @Nullable
    private RoomCreatorViewModel mViewModel;
    /**
     * Maps layout ids to slots 8 to 22 of the mapBindings array. Slots 0 to 7 are views found
     * through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar_common_home, 8);
        sViewsWithIds.put(com.yy.yinfu.room.R.id.view_cover_area, 9);
        sViewsWithIds.put(R.id.edit_room_name, 10);
        sViewsWithIds.put(com.yy.yinfu.room.R.id.view_line, 11);
        sViewsWithIds.put(R.id.edit_room_notice, 12);
        sViewsWithIds.put(R.id.tv_input_count_tips, 13);
        sViewsWithIds.put(com.yy.yinfu.room.R.id.view_line_1, 14);
        sViewsWithIds.put(com.yy.yinfu.room.R.id.view_line_2, 15);
        sViewsWithIds.put(com.yy.yinfu.room.R.id.view_line_3, 16);
        sViewsWithIds.put(com.yy.yinfu.room.R.id.view_line_4, 17);
        sViewsWithIds.put(com.yy.yinfu.room.R.id.tv_share_tips, 18);
        sViewsWithIds.put(R.id.img_share_wx, 19);
        sViewsWithIds.put(R.id.img_share_wx_friends, 20);
        sViewsWithIds.put(R.id.img_share_qq, 21);
        sViewsWithIds.put(R.id.img_share_qq_zone, 22);
    }

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public RoomCreatorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots (0 to 2) shared by updateLiveDataRegistration
        // and onFieldChange.
        super(bindingComponent, root, 3);
        // 23 is the array size, one more than the highest index 22.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.editRoomName = (EditText) bindings[10];
        this.editRoomNotice = (EditText) bindings[12];
        this.imgRoomCover = (ImageView) bindings[1];
        // Views found through a binding tag have that tag cleared once captured.
        this.imgRoomCover.setTag(null);
        this.imgShareQq = (CheckableImageView) bindings[21];
        this.imgShareQqZone = (CheckableImageView) bindings[22];
        this.imgShareWx = (CheckableImageView) bindings[19];
        this.imgShareWxFriends = (CheckableImageView) bindings[20];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar = (CommonTitleBar) bindings[8];
        this.tvInputCountTips = (TextView) bindings[13];
        this.tvRoomNameLabel = (TextView) bindings[6];
        this.tvRoomNameLabel.setTag(null);
        this.tvRoomNoticeLabel = (TextView) bindings[7];
        this.tvRoomNoticeLabel.setTag(null);
        this.tvRoomCreateAction = (TextView) bindings[4];
        this.tvRoomCreateAction.setTag(null);
        this.tvRoomName = (TextView) bindings[5];
        this.tvRoomName.setTag(null);
        this.tvRoomPrivacy = (TextView) bindings[2];
        this.tvRoomPrivacy.setTag(null);
        this.tvRoomPassword = (TextView) bindings[3];
        this.tvRoomPassword.setTag(null);
        this.tvShareTips = (TextView) bindings[18];
        this.viewCoverArea = (View) bindings[9];
        this.viewLine = (View) bindings[11];
        this.viewLine1 = (View) bindings[14];
        this.viewLine2 = (View) bindings[15];
        this.viewLine3 = (View) bindings[16];
        this.viewLine4 = (View) bindings[17];
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Schedules the first pass, which attaches the listeners. The view model is still null at
        // this point, so that pass sets the three texts from null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x20 outright, because every mask in executeBindings includes 0x20, so any
            // pending observable bits are already covered.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x8, which the outer mask 0x37 leaves out, so this change re-reads nothing. The new
     * value is simply used by the next click.
     */
    public void setFragmentManager(@Nullable FragmentManager FragmentManager) {
        this.mFragmentManager = FragmentManager;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * 0x10 is in all three read masks (0x31, 0x32 and 0x34), so the next pass re-reads every event
     * from the new view model and replaces the old registrations. A null view model writes null to
     * all three texts.
     */
    public void setViewModel(@Nullable RoomCreatorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Slot n sets bit 1<<n: slot 0 sets 0x1, slot 1 sets 0x2 and slot 2 sets 0x4. Any other slot
     * returns false, and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRoomNameObservable((SingleLiveEvent<String>) object, fieldId);
            case 1 :
                return onChangeViewModelRoomNoticeObservable((SingleLiveEvent<String>) object, fieldId);
            case 2 :
                return onChangeViewModelTipsObservable((SingleLiveEvent<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1, tested by the 0x31 mask that re-reads the room-mode event.
     */
    private boolean onChangeViewModelRoomNameObservable(SingleLiveEvent<String> ViewModelRoomNameObservable, int fieldId) {
        // Only field id 0 counts as a change; returning true requests a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, tested by the 0x32 mask that re-reads the room-requirement event.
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
     * Sets 0x4, tested by the 0x34 mask that re-reads the room-label event.
     */
    private boolean onChangeViewModelTipsObservable(SingleLiveEvent<String> ViewModelTipsObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock means a change during the pass sets a fresh bit for the next
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.yinfu.arch.livedata.SingleLiveEvent<java.lang.String> viewModelRoomNameObservablePublicJavaLangString = null;
        java.lang.String roomCreatorViewModelTipsObservableGetValue = null;
        java.lang.String roomCreatorViewModelRoomNoticeObservableGetValue = null;
        com.yy.yinfu.room.biz.creator.RoomCreatorViewModel viewModel = mViewModel;
        java.lang.String roomCreatorViewModelRoomNameObservableGetValue = null;
        com.yy.yinfu.arch.livedata.SingleLiveEvent<java.lang.String> viewModelRoomNoticeObservablePublicJavaLangString = null;
        android.support.v4.app.FragmentManager fragmentManager = mFragmentManager;
        com.yy.yinfu.arch.livedata.SingleLiveEvent<java.lang.String> viewModelTipsObservablePublicJavaLangString = null;

        // 0x37 is 0x20|0x10|0x07, covering a full rebind, a new view model or an event change.
        if ((dirtyFlags & 0x37L) != 0) {
            // For example, dirtyFlags 0x2 matches only 0x32, so only the requirement event is
            // re-read and only tvRoomPassword is rewritten.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.roomNameObservable
                        viewModelRoomNameObservablePublicJavaLangString = viewModel.getRoomModeChangeEvent();
                    }
                // Slot 0 holds the room-mode event. Passing null drops the observer registered
                // earlier.
                updateLiveDataRegistration(0, viewModelRoomNameObservablePublicJavaLangString);


                if (viewModelRoomNameObservablePublicJavaLangString != null) {
                    // read viewModel.roomNameObservable.getValue()
                    roomCreatorViewModelRoomNameObservableGetValue = viewModelRoomNameObservablePublicJavaLangString.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.roomNoticeObservable
                        viewModelRoomNoticeObservablePublicJavaLangString = viewModel.getRoomRequirementChangeEvent();
                    }
                // Slot 1 holds the room-requirement event, re-registered on the same terms as slot
                // 0.
                updateLiveDataRegistration(1, viewModelRoomNoticeObservablePublicJavaLangString);


                if (viewModelRoomNoticeObservablePublicJavaLangString != null) {
                    // read viewModel.roomNoticeObservable.getValue()
                    roomCreatorViewModelRoomNoticeObservableGetValue = viewModelRoomNoticeObservablePublicJavaLangString.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tipsObservable
                        viewModelTipsObservablePublicJavaLangString = viewModel.getRoomLabelChangeEvent();
                    }
                // Slot 2 holds the room-label event.
                updateLiveDataRegistration(2, viewModelTipsObservablePublicJavaLangString);


                if (viewModelTipsObservablePublicJavaLangString != null) {
                    // read viewModel.tipsObservable.getValue()
                    roomCreatorViewModelTipsObservableGetValue = viewModelTipsObservablePublicJavaLangString.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached on a full rebind only. The listeners look up the view model at click time,
            // so setting a new one needs no reattachment.
            this.imgRoomCover.setOnClickListener(mCallback1);
            this.tvRoomNameLabel.setOnClickListener(mCallback6);
            this.tvRoomNoticeLabel.setOnClickListener(mCallback7);
            this.tvRoomCreateAction.setOnClickListener(mCallback4);
            this.tvRoomName.setOnClickListener(mCallback5);
            this.tvRoomPrivacy.setOnClickListener(mCallback2);
            this.tvRoomPassword.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The label event's value goes to tvRoomNoticeLabel, which also opens the label dialog
            // (source 7).
            TextViewBindingAdapter.setText(this.tvRoomNoticeLabel, roomCreatorViewModelTipsObservableGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The room-mode value goes to tvRoomName, which also opens the mode dialog (source 5).
            TextViewBindingAdapter.setText(this.tvRoomName, roomCreatorViewModelRoomNameObservableGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The requirement value goes to tvRoomPassword, which also opens the requirement
            // dialog (source 3).
            TextViewBindingAdapter.setText(this.tvRoomPassword, roomCreatorViewModelRoomNoticeObservableGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        com.yy.yinfu.room.biz.creator.RoomCreatorViewModel viewModel = mViewModel;
        // Reads the field once, so every case passes the same fragment manager even if the field
        // changes during the click.
        android.support.v4.app.FragmentManager fragmentManager = mFragmentManager;
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelJavaLangObjectNull2 = false;
        boolean viewModelJavaLangObjectNull1 = false;
        boolean viewModelJavaLangObjectNull3 = false;
        boolean viewModelJavaLangObjectNull4 = false;
        boolean viewModelJavaLangObjectNull5 = false;
        boolean viewModelJavaLangObjectNull6 = false;



        // Source 1 (cover image) opens the cover dialog. Sources 2 and 3 (tvRoomPrivacy and
        // tvRoomPassword) open the requirement dialog. Sources 4 and 5 (tvRoomCreateAction and
        // tvRoomName) open the mode dialog. Sources 6 and 7 (the name and notice labels) open the
        // label dialog. Any other id does nothing.
        switch(sourceId) {
            case 1: {

                // With a null view model the click is ignored. The fragment manager is passed even
                // when it is null.
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {




                    viewModel.showCoverDialog(fragmentManager);
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull3 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull3) {




                    viewModel.showChangeRequirementDialog(fragmentManager);
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {




                    viewModel.showChangeRequirementDialog(fragmentManager);
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showChangeModeDialog(fragmentManager);
                }
                break;
            }
            case 5: {

                viewModelJavaLangObjectNull4 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull4) {




                    viewModel.showChangeModeDialog(fragmentManager);
                }
                break;
            }
            case 6: {

                viewModelJavaLangObjectNull5 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull5) {




                    // Takes no fragment manager, unlike sources 1 to 5.
                    viewModel.showLabelDialog();
                }
                break;
            }
            case 7: {

                viewModelJavaLangObjectNull6 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull6) {




                    viewModel.showLabelDialog();
                }
                break;
            }
        }
    }
}
