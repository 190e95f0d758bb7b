/*
 * Binds one comment-reply row to a MyCommentBean, an Integer position and an ImgPressViewModel,
 * and sends two clicks back to that view model. Each setter stores its variable, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and pushes text, images, a background and visibilities into the views. Only a full
 * invalidation (0x8) or a comment change (0x2) changes the views; position and view model are read
 * only when a click arrives, through two PositionClickListener instances that call handleItemClick
 * with index 1 or 2.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.MyCommentBean;
import com.vallavel.gaogao.viewmodel.ImgPressViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class CommentReplyBindingImpl extends CommentReplyBinding  implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The values are slots in the array that mapBindings fills for views that have ids; the
        // constructor reads slots 17, 18 and 19 back out for the superclass.
        sViewsWithIds.put(R.id.ll, 17);
        sViewsWithIds.put(R.id.expandTextView, 18);
        sViewsWithIds.put(R.id.tv_time, 19);
    }

    /**
     * Bit meanings in this class: 0x1 view model, 0x2 comment, 0x4 position, 0x8 full rebind.
     * Starting at -1 sets every bit until the constructor's invalidateAll replaces the value with
     * 0x8.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView0;
    // listeners
    @Override
    public final void handleItemClick(int index, View view) {
        // Index 1 comes from mToggleClickListener on the avatar and index 2 from
        // mCommentClickListener on mboundView16. Any other index does nothing.
        switch (index) {
            case 1: {
                // The fields are copied into locals so each case works on one consistent snapshot.
                // A null view model turns the click into a no-op, while a null position is still
                // passed on.
                ImgPressViewModel presenter = mPresenter;
                Integer position = mPosition;
                if (presenter != null) {
                    presenter.updatePosition(position);
                }
                break;
            }
            case 2: {
                ImgPressViewModel presenter = mPresenter;
                MyCommentBean comment = mComment;
                Integer position = mPosition;
                // Both the view model and the comment must be set, because the comment's id is
                // read here; the position may still be null.
                if (presenter != null && comment != null) {
                    presenter.confirmDelete(comment.getId(), position);
                }
                break;
            }
        }
    }

    @Nullable
    private final android.view.View.OnClickListener mCommentClickListener;
    @Nullable
    private final android.view.View.OnClickListener mToggleClickListener;

    // Field holders
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final QMUIRoundLinearLayout mboundView11;
    @NonNull
    private final QMUIRadiusImageView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final View mboundView14;
    @NonNull
    private final LinearLayout mboundView15;
    @NonNull
    private final QMUIRoundLinearLayout mboundView16;
    @NonNull
    private final QMUIRadiusImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final QMUIRoundLinearLayout mboundView5;
    @NonNull
    private final QMUIRadiusImageView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final QMUIRadiusImageView mboundView8;
    @NonNull
    private final TextView mboundView9;

    /**
     * Only field id 0 marks the view model dirty. Any other id returns false, so it triggers no
     * rebind.
     */
    private boolean onChangePresenter(ImgPressViewModel Presenter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
          // These ids are the same ones the setters pass to notifyPropertyChanged. An unknown id
          // returns false, and a value of the wrong type throws ClassCastException at the cast.
          if (7 == variableId) {
              setComment((MyCommentBean) variable);
        } else if (16 == variableId) {
            setPosition((Integer) variable);
        } else if (24 == variableId) {
            setViewModel((ImgPressViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable MyCommentBean Comment) {
        // Sets bit 0x2, which lies inside the 0xa mask in executeBindings, so a new comment
        // refreshes every data-driven view on the next pass.
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        // Sets bit 0x4, which executeBindings never tests, so a new position changes no view and
        // only affects what later clicks send.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ImgPressViewModel Presenter) {
        // Registers the view model in observable slot 0 so its change events reach onFieldChange;
        // this replaces any earlier registration in that slot.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 already passes both the 0xa and 0x8 checks, so the
                // other bits add nothing to the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered local, matching the count of 1 passed to the superclass
        // constructor.
        switch (localFieldId) {
            case 0: {
                return onChangePresenter((ImgPressViewModel) object, fieldId);
            }
        }
        return false;
    }

    public CommentReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 20 because the largest slot used is 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private CommentReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable locals, only the view model. Slots 18, 1, 17 and 19
        // fill the superclass's expandTextView, avatar, ll and tv_time fields.
        super(bindingComponent, root, 1
            , (com.vallavel.gaogao.view.ExpandableTextView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            );
        // Each bound view's tag is cleared once mapBindings has located it.
        this.avatar.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (QMUIRadiusImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (QMUIRadiusImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (QMUIRadiusImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (QMUIRadiusImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mToggleClickListener = new PositionClickListener(this, 1);
        mCommentClickListener = new PositionClickListener(this, 2);
        // Makes the first executeBindings pass fill every view and attach both listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step. A setter that runs during binding
        // sets fresh bits and schedules another pass instead of losing its change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataIsNormal = 0;
        boolean dataIsChose = false;
        int presenterShowGoneIntBooleanBooleanViewVisibleGone = 0;
        int presenterShowGoneIntBooleanBooleanViewVisibleGone1 = 0;
        int dataShowGoneVisible = 0;
        java.lang.String dataTitle = null;
        String dataAppName = null;
        java.lang.String dataApp_logo = null;
        java.lang.String dataUserName = null;
        java.lang.String dataCover = null;
        java.lang.String dataReadNum = null;
        java.lang.String dataCreateAt = null;
        boolean presenterShowJavaLangObjectNullBoolean0DataNice = false;
        java.lang.String dataSeriesTitle = null;
        boolean presenterShowGoneBooleanBooleanViewVisibleGone = false;
        int presenterShowGoneIntBooleanBooleanViewVisibleGone2 = 0;
        com.vallavel.gaogao.model.MyCommentBean data = mComment;
        android.graphics.drawable.Drawable presenterShowJavaLangObjectNullBoolean0DataNiceAvatarAndroidDrawableGyMemberOnAvatarAndroidDrawableGyMemberOff1Avatar = null;
        boolean presenterShow = false;
        java.lang.String dataHeadimg = null;
        java.lang.String stringFormatDataSeriesTitleDataTitle = null;

        // Runs for a comment change or a full rebind. With a null comment every local keeps its
        // default: is_normal 0, chose and show false, and all strings null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (data != null) {
                    // read data.is_normal
                    dataIsNormal = data.is_normal();
                    // read data.chose
                    dataIsChose = data.getChose();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.app_name
                    dataAppName = data.getApp_name();
                    // read data.show
                    presenterShow = data.getShow();
                    // read data.app_logo
                    dataApp_logo = data.getApp_logo();
                    // read data.user_name
                    dataUserName = data.getUser_name();
                    // read data.cover
                    dataCover = data.getCover();
                    // read data.read_num
                    dataReadNum = data.getRead_num();
                    // read data.create_at
                    dataCreateAt = data.getCreate_at();
                    // read data.headimg
                    dataHeadimg = data.getHeadimg();
                    // read data.series_title
                    dataSeriesTitle = data.getSeries_title();
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(dataIsChose) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read data.is_normal == 1
                    presenterShowGoneBooleanBooleanViewVisibleGone = (dataIsNormal) == (1);
                if((dirtyFlags & 0xaL) != 0) {
                    if(presenterShowGoneBooleanBooleanViewVisibleGone) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read data.chose ? gy_member_on : gy_member_off
                    presenterShowJavaLangObjectNullBoolean0DataNiceAvatarAndroidDrawableGyMemberOnAvatarAndroidDrawableGyMemberOff1Avatar = (dataIsChose) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(avatar.getContext(), R.drawable.gy_member_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(avatar.getContext(), R.drawable.gy_member_off));
                    // read data.show
                    presenterShowJavaLangObjectNullBoolean0DataNice = presenterShow;
                if((dirtyFlags & 0xaL) != 0) {
                    if(presenterShowJavaLangObjectNullBoolean0DataNice) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read data.show ? VISIBLE : GONE
                    presenterShowGoneIntBooleanBooleanViewVisibleGone2 = ((presenterShowJavaLangObjectNullBoolean0DataNice) ? (0) : (8));
                    // read data.show ? GONE : VISIBLE
                    dataShowGoneVisible = ((presenterShowJavaLangObjectNullBoolean0DataNice) ? (8) : (0));

                    // read data.series_title + ":"
                    java.lang.String dataSeriesTitle2 = (dataSeriesTitle) + (":");
                    // read data.series_title + ':' + data.title
                    stringFormatDataSeriesTitleDataTitle = dataSeriesTitle2 + dataTitle;
                    // read data.is_normal == 1 ? VISIBLE : GONE
                    presenterShowGoneIntBooleanBooleanViewVisibleGone1 = ((presenterShowGoneBooleanBooleanViewVisibleGone) ? (0) : (8));
                    // read data.is_normal == 1 ? GONE : VISIBLE
                    presenterShowGoneIntBooleanBooleanViewVisibleGone = ((presenterShowGoneBooleanBooleanViewVisibleGone) ? (8) : (0));
            }
        // Only a full rebind attaches the listeners, so a plain comment change leaves them alone.
        if ((dirtyFlags & 0x8L) != 0) {

            this.avatar.setOnClickListener(mToggleClickListener);
            this.mboundView16.setOnClickListener(mCommentClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The same comment values reach two views each: app_logo is loaded into both
            // mboundView12 and mboundView8, and app_name is shown in both mboundView13 and
            // mboundView9.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.avatar, presenterShowJavaLangObjectNullBoolean0DataNiceAvatarAndroidDrawableGyMemberOnAvatarAndroidDrawableGyMemberOff1Avatar);
            this.avatar.setVisibility(presenterShowGoneIntBooleanBooleanViewVisibleGone2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataReadNum);
            this.mboundView11.setVisibility(presenterShowGoneIntBooleanBooleanViewVisibleGone);
            com.torverio.base.binding.ImageBindings.loadUrl(this.mboundView12, dataApp_logo, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, dataAppName);
            this.mboundView14.setVisibility(dataShowGoneVisible);
            this.mboundView15.setVisibility(dataShowGoneVisible);
            com.torverio.base.binding.ImageBindings.loadUrl(this.mboundView2, dataHeadimg, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataCreateAt);
            this.mboundView5.setVisibility(presenterShowGoneIntBooleanBooleanViewVisibleGone1);
            com.torverio.base.binding.ImageBindings.loadUrl(this.mboundView6, dataCover, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringFormatDataSeriesTitleDataTitle);
            com.torverio.base.binding.ImageBindings.loadUrl(this.mboundView8, dataApp_logo, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataAppName);
        }
    }
}
