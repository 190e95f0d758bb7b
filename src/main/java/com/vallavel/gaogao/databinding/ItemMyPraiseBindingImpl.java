/*
 * Binds a MyPraiseBean into a list-item layout and turns clicks on six views into calls on a
 * MyTuckVModel. Setters for the item, position and presenter store the value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock.
 * When the item changed, or on a full refresh, it refreshes texts, images, backgrounds and
 * visibilities, and it attaches the click listeners only on a full refresh. Each listener carries
 * an id matching a case in handleItemClick, which reads the current presenter, item and position
 * when the click happens.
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
import com.vallavel.gaogao.model.MyPraiseBean;
import com.vallavel.gaogao.viewmodel.MyTuckVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

public class ItemMyPraiseBindingImpl extends ItemMyPraiseBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The two id-mapped views take slots 23 and 24, after slots 0 to 22, which the constructor
        // reads by index.
        sViewsWithIds.put(R.id.ll, 23);
        sViewsWithIds.put(R.id.tv_time, 24);
    }

    /**
     * There is one listener per clickable view, and the number in each field's name is the id it
     * is built with and the case handleItemClick runs for it.
     */
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    // views
    @NonNull
    private final QMUIRoundLinearLayout mRootLayout;
    @NonNull
    private final TextView mAppNameText;
    @NonNull
    private final LinearLayout mPraiseLayout;
    @NonNull
    private final TextView mTransmitText;
    @NonNull
    private final LinearLayout mCommentLayout;
    @NonNull
    private final TextView mCommentText;
    @NonNull
    private final LinearLayout mTransmitLayout;
    @NonNull
    private final ImageView mPraiseIcon;
    @NonNull
    private final TextView mPraiseText;
    @NonNull
    private final LinearLayout mCollectLayout;
    @NonNull
    private final TextView mCollectText;
    @NonNull
    private final LinearLayout mContentLayout;
    @NonNull
    private final View mDivider;
    @NonNull
    private final LinearLayout mDividerLayout;
    @NonNull
    private final QMUIRoundLinearLayout mCoverLayout;
    @NonNull
    private final QMUIRadiusImageView mCoverImage;
    @NonNull
    private final TextView mSeriesTitleText;
    @NonNull
    private final QMUIRadiusImageView mLogoImage;
    @NonNull
    private final TextView mAppNameLabel;
    @NonNull
    private final TextView mReadNumText;
    @NonNull
    private final LinearLayout mReadLayout;
    @NonNull
    private final QMUIRadiusImageView mAppLogoImage;
    // flags: 0x1 presenter, 0x2 item, 0x4 position, 0x8 initial binding
    private long mDirtyFlags = -1L;

    public ItemMyPraiseBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 25 slots, covering indices 0 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ItemMyPraiseBindingImpl(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is reserved for the observed presenter. Slots 1, 23 and 24 go
        // to the base class, and slot 1 becomes imageView.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[23]
                , (TextView) bindings[24]
        );
        // Each mapped view's tag is reset to null once the view has been found.
        this.imageView.setTag(null);
        this.mRootLayout = (QMUIRoundLinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mAppNameText = (TextView) bindings[10];
        this.mAppNameText.setTag(null);
        this.mPraiseLayout = (LinearLayout) bindings[11];
        this.mPraiseLayout.setTag(null);
        this.mTransmitText = (TextView) bindings[12];
        this.mTransmitText.setTag(null);
        this.mCommentLayout = (LinearLayout) bindings[13];
        this.mCommentLayout.setTag(null);
        this.mCommentText = (TextView) bindings[14];
        this.mCommentText.setTag(null);
        this.mTransmitLayout = (LinearLayout) bindings[15];
        this.mTransmitLayout.setTag(null);
        this.mPraiseIcon = (ImageView) bindings[16];
        this.mPraiseIcon.setTag(null);
        this.mPraiseText = (TextView) bindings[17];
        this.mPraiseText.setTag(null);
        this.mCollectLayout = (LinearLayout) bindings[18];
        this.mCollectLayout.setTag(null);
        this.mCollectText = (TextView) bindings[19];
        this.mCollectText.setTag(null);
        this.mContentLayout = (LinearLayout) bindings[2];
        this.mContentLayout.setTag(null);
        this.mDivider = (View) bindings[20];
        this.mDivider.setTag(null);
        this.mDividerLayout = (LinearLayout) bindings[21];
        this.mDividerLayout.setTag(null);
        this.mCoverLayout = (QMUIRoundLinearLayout) bindings[22];
        this.mCoverLayout.setTag(null);
        this.mCoverImage = (QMUIRadiusImageView) bindings[3];
        this.mCoverImage.setTag(null);
        this.mSeriesTitleText = (TextView) bindings[4];
        this.mSeriesTitleText.setTag(null);
        this.mLogoImage = (QMUIRadiusImageView) bindings[5];
        this.mLogoImage.setTag(null);
        this.mAppNameLabel = (TextView) bindings[6];
        this.mAppNameLabel.setTag(null);
        this.mReadNumText = (TextView) bindings[7];
        this.mReadNumText.setTag(null);
        this.mReadLayout = (LinearLayout) bindings[8];
        this.mReadLayout.setTag(null);
        this.mAppLogoImage = (QMUIRadiusImageView) bindings[9];
        this.mAppLogoImage.setTag(null);
        setRootTag(root);
        // Listeners are built after every view is assigned and before invalidateAll, so they exist
        // when the first pass attaches them. Their ids 1 to 6 match the cases in handleItemClick.
        this.mCallback6 = new PositionClickListener(this, 6);
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback3 = new PositionClickListener(this, 3);
        this.mCallback4 = new PositionClickListener(this, 4);
        this.mCallback5 = new PositionClickListener(this, 5);
        // Sets only the initial-binding bit, so the first pass both fills the views and attaches
        // the listeners.
        invalidateAll();
    }

    // variable ids: 7 item, 16 position, 24 presenter
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell that this layout does not use the
        // variable.
        if (7 == variableId) {
            setMyPraise((com.vallavel.gaogao.model.MyPraiseBean) variable);
        } else if (24 == variableId) {
            setPresenter((com.vallavel.gaogao.viewmodel.MyTuckVModel) variable);
        } else if (16 == variableId) {
            // Casts to Integer, so a null position is accepted and stored as null.
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMyPraise(@Nullable com.vallavel.gaogao.model.MyPraiseBean MyPraise) {
        this.myPraise = MyPraise;
        // The bit is set under the same lock executeBindings uses to read and clear flags, so a
        // change made during a pass is kept for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // Sets 0x4, which no block in executeBindings tests. Click handlers read this.position at
        // click time, so the new value takes effect without redrawing.
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable com.vallavel.gaogao.viewmodel.MyTuckVModel Presenter) {
        // Registers the presenter as observed local field 0 before storing it, so change
        // notifications from it reach onFieldChange.
        updateRegistration(0, Presenter);
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so only 0x8 remains, and 0x8 passes both the 0xa test for
            // view data and the 0x8 test for listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, including position or presenter bits that cause
            // no view updates.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void handleItemClick(int viewId, View view) {
        // Presenter, item and position are copied into locals at click time, so a click uses the
        // latest values set, not those seen by the last binding pass.
        switch (viewId) {
            // Id 1 comes from imageView. It needs only a presenter, and the position is passed
            // even if it is null.
            case 1: {
                // presenter.updateIndex(position)

                com.vallavel.gaogao.viewmodel.MyTuckVModel presenter = this.presenter;
                Integer position = this.position;

                boolean javaPresenterNotNull = (presenter != null);
                if (javaPresenterNotNull) {
                    presenter.updateIndex(position);
                }
                break;
            }
            // Id 2 comes from mPraiseLayout. It needs only a presenter, and the item and position
            // are passed as they are.
            case 2: {
                // presenter.share(data, position)

                com.vallavel.gaogao.viewmodel.MyTuckVModel presenter = this.presenter;
                com.vallavel.gaogao.model.MyPraiseBean myPraise = this.myPraise;
                Integer position = this.position;

                boolean javaPresenterNotNull = (presenter != null);
                boolean javaDataNotNull = (myPraise != null);
                if (javaPresenterNotNull) {
                    presenter.share(myPraise, position);
                }
                break;
            }
            // Id 3 comes from mCommentLayout. It does nothing unless both presenter and item are
            // set, and it does not use the position.
            case 3: {
                // presenter.showCommentDialog(data.is_normal, data.video_id, data.url_id, data.switch_open)

                com.vallavel.gaogao.viewmodel.MyTuckVModel presenter = this.presenter;
                com.vallavel.gaogao.model.MyPraiseBean myPraise = this.myPraise;

                boolean javaPresenterNotNull = (presenter != null);
                boolean javaDataNotNull = (myPraise != null);
                if (javaPresenterNotNull && javaDataNotNull) {
                    presenter.showCommentDialog(myPraise.is_normal(), myPraise.getVideo_id(), myPraise.getUrl_id(), myPraise.getSwitch_open());
                }
                break;
            }
            // Id 4 comes from mTransmitLayout. It does nothing unless both presenter and item are
            // set.
            case 4: {
                // presenter.toggleLike(data.is_normal, data.url_id, position)

                com.vallavel.gaogao.viewmodel.MyTuckVModel presenter = this.presenter;
                com.vallavel.gaogao.model.MyPraiseBean myPraise = this.myPraise;
                Integer position = this.position;

                boolean javaPresenterNotNull = (presenter != null);
                boolean javaDataNotNull = (myPraise != null);
                if (javaPresenterNotNull && javaDataNotNull) {
                    presenter.toggleLike(myPraise.is_normal(), myPraise.getUrl_id(), position);
                }
                break;
            }
            // Id 5 comes from mCollectLayout. It does nothing unless both presenter and item are
            // set.
            case 5: {
                // presenter.cancelCollect(data.id, position)

                com.vallavel.gaogao.viewmodel.MyTuckVModel presenter = this.presenter;
                com.vallavel.gaogao.model.MyPraiseBean myPraise = this.myPraise;
                Integer position = this.position;

                boolean javaPresenterNotNull = (presenter != null);
                boolean javaDataNotNull = (myPraise != null);
                if (javaPresenterNotNull && javaDataNotNull) {
                    presenter.cancelCollect(myPraise.getId(), position);
                }
                break;
            }
            // Id 6 comes from mCoverLayout and makes the same call as id 5, so clicks on the cover
            // layout and the collect layout behave alike.
            case 6: {
                // presenter.cancelCollect(data.id, position)

                com.vallavel.gaogao.viewmodel.MyTuckVModel presenter = this.presenter;
                com.vallavel.gaogao.model.MyPraiseBean myPraise = this.myPraise;
                Integer position = this.position;

                boolean javaPresenterNotNull = (presenter != null);
                boolean javaDataNotNull = (myPraise != null);
                if (javaPresenterNotNull && javaDataNotNull) {
                    presenter.cancelCollect(myPraise.getId(), position);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy and clear happen in one locked step, so a setter running during the rest of this
        // pass sets bits again and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand for a null item: null texts, false booleans and zero ints.
        String myPraiseAppName = null;
        String myPraiseSeriesTitle = null;
        String myPraiseTransmitNum = null;
        boolean myPraiseChose = false;
        int myPraiseIsPraise = 0;
        String myPraiseTitle = null;
        String myPraiseCover = null;
        int contentLayout34Visible = 0;
        Drawable androidDBaseColorOffAndroidDBaseColorOnOth = null;
        int myPraiseIsNormal = 0;
        com.vallavel.gaogao.model.MyPraiseBean myPraise = this.myPraise;
        String myPraisePraiseNum = null;
        int linearLayout37Visible = 0;
        String myPraiseReadNum = null;
        String myPraiseAppLogo = null;
        boolean myPraiseShow = false;
        int divider20AndroidDAndroidDimenCommentLine = 0;
        String myPraiseCollectNum = null;
        int myPraiseIsNormalAndroidDInteger = 0;
        Drawable zanImageViewAndroidDDrawableGYZanGrayAndroidDDrawableGYZan = null;
        String myPraiseCommentNum = null;
        String myPraiseSeriesTitleTitle = null;

        // The 0xa test matches an item change (0x2) or the initial binding (0x8). A presenter-only
        // (0x1) or position-only (0x4) change skips this block, because clicks read those fields
        // when they happen.
        if ((dirtyFlags & 0xaL) != 0) {


            // With a null item, every value keeps its default and the views are still written. For
            // example, show false makes imageView GONE and the divider VISIBLE, and is_praise 0
            // picks gy_zan_gray.
            if (myPraise != null) {
                // read myPraise.is_normal
                myPraiseIsNormal = myPraise.is_normal();
                // read myPraise.praise_num
                myPraisePraiseNum = myPraise.getPraise_num();
                // read myPraise.app_name
                myPraiseAppName = myPraise.getApp_name();
                // read myPraise.collect_num
                myPraiseCollectNum = myPraise.getCollect_num();
                // read myPraise.is_praise
                myPraiseIsPraise = myPraise.is_praise();
                // read myPraise.cover
                myPraiseCover = myPraise.getCover();
                // read myPraise.read_num
                myPraiseReadNum = myPraise.getRead_num();
                // read myPraise.series_title
                myPraiseSeriesTitle = myPraise.getSeries_title();
                // read myPraise.chose
                myPraiseChose = myPraise.getChose();
                // read myPraise.title
                myPraiseTitle = myPraise.getTitle();
                // read myPraise.show
                myPraiseShow = myPraise.getShow();
                // read myPraise.app_logo
                myPraiseAppLogo = myPraise.getApp_logo();
                // read myPraise.transmit_num
                myPraiseTransmitNum = myPraise.getTransmit_num();
                // read myPraise.comment_num
                myPraiseCommentNum = myPraise.getComment_num();
            }
            // These steps add branch bits from 0x10 to 0x8000 to the local copy only, leaving
            // mDirtyFlags cleared. For example, chose true adds 0x20 and show true adds 0x2000 and
            // 0x8000.
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= myPraiseChose ? 0x20L : 0x10L;
            }
            // show picks two opposite visibilities: true makes imageView VISIBLE and hides
            // mDivider and mDividerLayout, and false does the reverse. chose picks the
            // gy_member_on or gy_member_off background for imageView, loaded with that view's
            // context.
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= myPraiseShow ? (0x2000L | 0x8000L) : (0x1000L | 0x4000L);
            }
            // read myPraise.chose ? gy_member_on : gy_member_off
            androidDBaseColorOffAndroidDBaseColorOnOth = myPraiseChose ? (AppCompatResources.getDrawable(imageView.getContext(), R.drawable.gy_member_on)) : (AppCompatResources.getDrawable(imageView.getContext(), R.drawable.gy_member_off));
            // read myPraise.show ? GONE : VISIBLE
            divider20AndroidDAndroidDimenCommentLine = myPraiseShow ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            // read myPraise.show ? VISIBLE : GONE
            linearLayout37Visible = myPraiseShow ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // Only an is_normal of exactly 1 shows mContentLayout and hides mReadLayout, and any
            // other value, such as 0 or 2, does the reverse.
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= myPraiseIsNormal == 1 ? (0x200L | 0x800L) : (0x100L | 0x400L);
            }
            // An is_praise of exactly 1 picks gy_zan as mPraiseIcon's background, and any other
            // value picks gy_zan_gray. The series line joins series_title, a colon and title, so
            // "S" and "T" give "S:T", and a null part is written as the text null.
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= myPraiseIsPraise == 1 ? 0x80L : 0x40L;
            }
            // read myPraise.is_normal == 1 ? VISIBLE : GONE
            contentLayout34Visible = ((myPraiseIsNormal) == (1)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read myPraise.is_normal == 1 ? GONE : VISIBLE
            myPraiseIsNormalAndroidDInteger = ((myPraiseIsNormal) == (1)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            // read myPraise.is_praise == 1 ? gy_zan : gy_zan_gray
            zanImageViewAndroidDDrawableGYZanGrayAndroidDDrawableGYZan = AppCompatResources.getDrawable(mPraiseIcon.getContext(), myPraiseIsPraise == 1 ? R.drawable.gy_zan : R.drawable.gy_zan_gray);
            // read (myPraise.series_title + ":") + myPraise.title
            myPraiseSeriesTitleTitle = (myPraiseSeriesTitle + ":") + myPraiseTitle;
        }

        // The same 0xa test as above means views are written only with values computed in this
        // pass. app_name fills both mAppNameText and mAppNameLabel, and app_logo is loaded into
        // both mLogoImage and mAppLogoImage.
        if ((dirtyFlags & 0xaL) != 0) {

            ViewBindingAdapter.setBackground(this.imageView, androidDBaseColorOffAndroidDBaseColorOnOth);
            this.imageView.setVisibility(linearLayout37Visible);
            TextViewBindingAdapter.setText(this.mAppNameText, myPraiseAppName);
            TextViewBindingAdapter.setText(this.mTransmitText, myPraiseTransmitNum);
            TextViewBindingAdapter.setText(this.mCommentText, myPraiseCommentNum);
            ViewBindingAdapter.setBackground(this.mPraiseIcon, zanImageViewAndroidDDrawableGYZanGrayAndroidDDrawableGYZan);
            TextViewBindingAdapter.setText(this.mPraiseText, myPraisePraiseNum);
            TextViewBindingAdapter.setText(this.mCollectText, myPraiseCollectNum);
            this.mContentLayout.setVisibility(contentLayout34Visible);
            // mDivider and mDividerLayout share one visibility value, which is the opposite of
            // imageView's.
            this.mDivider.setVisibility(divider20AndroidDAndroidDimenCommentLine);
            this.mDividerLayout.setVisibility(divider20AndroidDAndroidDimenCommentLine);
            ImageBindings.loadUrl(this.mCoverImage, myPraiseCover, null);
            TextViewBindingAdapter.setText(this.mSeriesTitleText, myPraiseSeriesTitleTitle);
            ImageBindings.loadUrl(this.mLogoImage, myPraiseAppLogo, null);
            TextViewBindingAdapter.setText(this.mAppNameLabel, myPraiseAppName);
            TextViewBindingAdapter.setText(this.mReadNumText, myPraiseReadNum);
            this.mReadLayout.setVisibility(myPraiseIsNormalAndroidDInteger);
            ImageBindings.loadUrl(this.mAppLogoImage, myPraiseAppLogo, null);
        }
        // The listeners are final and read current fields when clicked, so attaching them on the
        // initial-binding pass is enough, and an item or position change does not reattach them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageView.setOnClickListener(mCallback1);
            this.mPraiseLayout.setOnClickListener(mCallback2);
            this.mCommentLayout.setOnClickListener(mCallback3);
            this.mTransmitLayout.setOnClickListener(mCallback4);
            this.mCollectLayout.setOnClickListener(mCallback5);
            this.mCoverLayout.setOnClickListener(mCallback6);
        }
    }

    /**
     * Only a whole-object change (BR._all) sets the presenter bit and returns true, and other
     * field ids return false.
     */
    private boolean onChangeModel(com.vallavel.gaogao.viewmodel.MyTuckVModel Model, int fieldId) {
        switch (fieldId) {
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
        // Local field 0 is the presenter registered in setPresenter, and it is the only local
        // field declared to the base class.
        switch (localFieldId) {
            case 0: {
                return onChangeModel((com.vallavel.gaogao.viewmodel.MyTuckVModel) object, fieldId);
            }
        }
        return false;
    }
}
