/*
 * Binds one MoveCommtBean row to its views and sends two clicks back to a
 * MoveLearnHistoryViewModel. Each setter stores the item, position or presenter, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later copies and clears those bits under the
 * lock and updates only the views that the set bits affect. Item fields drive the texts, the cover
 * image, the selection drawable and the visibility of several layouts, while the click listeners
 * are attached once, on the first pass. The click handler reads the presenter, item and position
 * when the click happens, so it uses whatever values were last set.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.MoveCommtBean;
import com.vallavel.gaogao.viewmodel.MoveLearnHistoryViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

public class ItemMoveCommtBindingImpl extends ItemMoveCommtBinding implements PositionClickListener.PositionClickCallback {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views that have ids to fixed slots in the bindings array; every other view is
     * found by its binding tag instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_data, 11);
        sViewsWithIds.put(R.id.ll, 12);
    }

    /**
     * Built once in the constructor; the numbers 2 and 1 given to these listeners are the ids that
     * handleItemClick switches on.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    // views
    @NonNull
    private final LinearLayout mContainer;
    @NonNull
    private final QMUIRoundLinearLayout mRoundLayout;
    @NonNull
    private final LinearLayout mStatusLayout;
    @NonNull
    private final QMUIRadiusImageView mCoverImage;
    @NonNull
    private final TextView mTitleText;
    @NonNull
    private final TextView mTimeText;
    @NonNull
    private final TextView mAddressText;
    @NonNull
    private final LinearLayout mTimeLayout;
    @NonNull
    private final View mDividerView;
    @NonNull
    private final LinearLayout mBottomLayout;
    // flags: 0x1 presenter, 0x2 item, 0x4 position, 0x8 initial binding
    private long mDirtyFlags = -1L;

    public ItemMoveCommtBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has 13 views in all, so bindings holds slots 0 through 12; slots 11 and 12
        // come from sViewsWithIds and the rest come from tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemMoveCommtBindingImpl(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setPresenter fills through
        // updateRegistration(0, ...); the three views passed here become superclass fields,
        // including imageView.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[11]
        );
        // Clearing each tag removes the binding marker that mapBindings read, which leaves the
        // view's tag free afterwards.
        this.imageView.setTag(null);
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mRoundLayout = (QMUIRoundLinearLayout) bindings[10];
        this.mRoundLayout.setTag(null);
        this.mStatusLayout = (LinearLayout) bindings[2];
        this.mStatusLayout.setTag(null);
        this.mCoverImage = (QMUIRadiusImageView) bindings[3];
        this.mCoverImage.setTag(null);
        this.mTitleText = (TextView) bindings[4];
        this.mTitleText.setTag(null);
        this.mTimeText = (TextView) bindings[5];
        this.mTimeText.setTag(null);
        this.mAddressText = (TextView) bindings[6];
        this.mAddressText.setTag(null);
        this.mTimeLayout = (LinearLayout) bindings[7];
        this.mTimeLayout.setTag(null);
        this.mDividerView = (View) bindings[8];
        this.mDividerView.setTag(null);
        this.mBottomLayout = (LinearLayout) bindings[9];
        this.mBottomLayout.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback1 = new PositionClickListener(this, 1);
        // Replaces the all-ones starting flags with the initial-binding bit 0x8 alone, so the
        // first pass both fills the item views and attaches the listeners.
        invalidateAll();
    }

    // variable ids: 7 item, 16 position, 24 presenter
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 7, 16 and 24, which tells the caller the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (7 == variableId) {
            setMoveCommt((com.vallavel.gaogao.model.MoveCommtBean) variable);
        } else if (16 == variableId) {
            setPosition((Integer) variable);
        } else if (24 == variableId) {
            setPresenter((com.vallavel.gaogao.viewmodel.MoveLearnHistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMoveCommt(@Nullable com.vallavel.gaogao.model.MoveCommtBean MoveCommt) {
        // The item is stored before bit 0x2 is set, so the pass that requestRebind schedules reads
        // the new item; 0x2 is part of the 0xa mask that refreshes every item-driven view.
        this.moveCommt = MoveCommt;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // executeBindings never tests bit 0x4; position is read only when a click arrives, so
        // setting it changes no view.
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable com.vallavel.gaogao.viewmodel.MoveLearnHistoryViewModel Presenter) {
        // Moves observable slot 0 to the new presenter and replaces the registration on the
        // previous one; change notices from the presenter then arrive through onFieldChange.
        updateRegistration(0, Presenter);
        this.presenter = Presenter;
        synchronized (this) {
            // executeBindings does not test bit 0x1 either; the presenter is used only by
            // handleItemClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment instead of OR drops any pending bits, because 0x8 by itself already
            // refreshes every item view and the listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any bit is set, including 0x1 or 0x4, even though those bits change
            // no view.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void handleItemClick(int viewId, View view) {
        // Case 1 comes from imageView's listener and case 2 from mRoundLayout's, as wired in
        // executeBindings; any other id does nothing.
        switch (viewId) {
            case 1: {
                // presenter.setDeleteIndex(position)

                com.vallavel.gaogao.viewmodel.MoveLearnHistoryViewModel presenter = this.presenter;
                Integer position = this.position;

                boolean javaPresenterNotNull = (presenter != null);
                if (javaPresenterNotNull) {
                    // Skipped when no presenter is set; position can still be null here if
                    // setPosition was never called.
                    presenter.setDeleteIndex(position);
                }
                break;
            }
            case 2: {
                // presenter.confirmDelete(data.id, position)

                com.vallavel.gaogao.viewmodel.MoveLearnHistoryViewModel presenter = this.presenter;
                com.vallavel.gaogao.model.MoveCommtBean moveCommt = this.moveCommt;
                Integer position = this.position;

                boolean javaPresenterNotNull = (presenter != null);
                boolean javaDataNotNull = (moveCommt != null);
                // Both the presenter and the item are required because the item supplies the id; a
                // null position is passed on unchanged.
                if (javaPresenterNotNull && javaDataNotNull) {
                    presenter.confirmDelete(moveCommt.getId(), position);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The copy and clear happen under the lock, so a setter that runs while views are
            // updating sets fresh bits that trigger a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int myCommtIsNormal = 0;
        String address = null;
        String myCommtEndTime = null;
        String myCommtCounty = null;
        String timedesc = null;
        com.vallavel.gaogao.model.MoveCommtBean moveCommt = this.moveCommt;
        boolean myCommtChose = false;
        String myCommtTitle = null;
        Drawable androidDBaseColorOffAndroidDBaseColorOnOth = null;
        String addresss = null;
        String myCommtProvince = null;
        int myCommtIsNormalAndroidDIntMaxValue = 0;
        int linearLayout36Visible = 0;
        boolean myCommtShow = false;
        String myCommtCity = null;
        String myCommtCover = null;
        int linearLayout35Visible = 0;
        String myCommtStartTime = null;
        int timeLayoutVisible = 0;

        // 0xa combines item (0x2) and initial (0x8); when neither bit is set, the item values are
        // not read at all.
        if ((dirtyFlags & 0xaL) != 0) {


            // With a null item every value keeps its default: chose and show are false and
            // is_normal is 0.
            if (moveCommt != null) {
                // read moveCommt.is_normal
                myCommtIsNormal = moveCommt.is_normal();
                // read moveCommt.chose
                myCommtChose = moveCommt.getChose();
                // read moveCommt.title
                myCommtTitle = moveCommt.getTitle();
                // read moveCommt.address
                address = moveCommt.getAddress();
                // read moveCommt.show
                myCommtShow = moveCommt.getShow();
                // read moveCommt.cover
                myCommtCover = moveCommt.getCover();
                // read moveCommt.end_time
                myCommtEndTime = moveCommt.getEnd_time();
                // read moveCommt.county
                myCommtCounty = moveCommt.getCounty();
                // read moveCommt.city
                myCommtCity = moveCommt.getCity();
                // read moveCommt.province
                myCommtProvince = moveCommt.getProvince();
                // read moveCommt.start_time
                myCommtStartTime = moveCommt.getStart_time();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= myCommtChose ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= myCommtShow ? (0x200L | 0x800L) : (0x100L | 0x400L);
            }
            // read moveCommt.chose ? gy_member_on : gy_member_off
            androidDBaseColorOffAndroidDBaseColorOnOth = myCommtChose ? (AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.gy_member_on)) : (AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.gy_member_off));
            // read moveCommt.show ? GONE : VISIBLE
            linearLayout36Visible = myCommtShow ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            // read moveCommt.show ? VISIBLE : GONE
            linearLayout35Visible = myCommtShow ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // Further down, timedesc joins start and end with a dash, so "08:00" and "09:30" give
            // "08:00-09:30". addresss joins province, county, city and address with no separator.
            // A null part, as with a null item, appears as the text null.
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= (myCommtIsNormal == 1) ? (0x80L | 0x2000L) : (0x40L | 0x1000L);
            }
            // read moveCommt.is_normal == 1 ? VISIBLE : GONE
            myCommtIsNormalAndroidDIntMaxValue = ((myCommtIsNormal) == (1)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read moveCommt.is_normal == 1 ? GONE : VISIBLE
            timeLayoutVisible = ((myCommtIsNormal) == (1)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            // read (moveCommt.start_time + "-") + moveCommt.end_time
            timedesc = (myCommtStartTime + "-") + myCommtEndTime;
            // read ((moveCommt.province + moveCommt.county) + moveCommt.city) + moveCommt.address
            addresss = ((myCommtProvince + myCommtCounty) + myCommtCity) + address;
        }

        // With show true, imageView is VISIBLE while mDividerView and mBottomLayout are GONE; show
        // false swaps them. With is_normal 1, mStatusLayout is VISIBLE and mTimeLayout is GONE;
        // any other value, 0 or 2 alike, swaps them.
        if ((dirtyFlags & 0xaL) != 0) {

            // The chose drawable becomes imageView's background, not its image content.
            ViewBindingAdapter.setBackground(this.imageView, androidDBaseColorOffAndroidDBaseColorOnOth);
            this.imageView.setVisibility(linearLayout35Visible);
            this.mStatusLayout.setVisibility(myCommtIsNormalAndroidDIntMaxValue);
            ImageBindings.loadUrl(this.mCoverImage, myCommtCover, null);
            TextViewBindingAdapter.setText(this.mTitleText, myCommtTitle);
            TextViewBindingAdapter.setText(this.mTimeText, timedesc);
            TextViewBindingAdapter.setText(this.mAddressText, addresss);
            this.mTimeLayout.setVisibility(timeLayoutVisible);
            this.mDividerView.setVisibility(linearLayout36Visible);
            this.mBottomLayout.setVisibility(linearLayout36Visible);
        }
        // Listeners are attached only on the initial pass; because they read the fields at click
        // time, later item or position changes need no new listeners.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageView.setOnClickListener(mCallback1);
            this.mRoundLayout.setOnClickListener(mCallback2);
        }
    }

    private boolean onChangeModel(com.vallavel.gaogao.viewmodel.MoveLearnHistoryViewModel Model, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change notice marks the presenter dirty; any specific field id
            // returns false and schedules nothing.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the presenter registered in setPresenter, and it is the only slot, since the
        // constructor reserved just one.
        switch (localFieldId) {
            case 0: {
                return onChangeModel((com.vallavel.gaogao.viewmodel.MoveLearnHistoryViewModel) object, fieldId);
            }
        }
        return false;
    }
}
