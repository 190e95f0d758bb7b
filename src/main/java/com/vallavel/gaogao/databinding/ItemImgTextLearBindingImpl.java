/*
 * Binds one comment row: each setter stores a variable, raises a bit in mDirtyFlags and requests a
 * rebind, and executeBindings later snapshots and clears those bits to decide what to refresh.
 * Only a bean change or a full invalidation rewrites the views, deriving visibilities, a member
 * icon and a combined title from the bean. Only a full invalidation attaches the two click
 * listeners, whose taps reach handleItemClick with ids 1 and 2 and go to the view model with the
 * stored position. The view model is the single observable slot, so its notifications raise the
 * same bit as setViewModel.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.MyCommentBean;
import com.vallavel.gaogao.vmodel.MyImgLearHistorVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

public class ItemImgTextLearBindingImpl extends ItemImgTextLearBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The static block fills this so mapBindings puts the views with ids tv_data, ll, tv_time and
     * img_vip in slots 14 to 17, which the constructor hands to the superclass as nameText,
     * container, timeText and icon.
     */
    private static final SparseIntArray sViewsWithIds;
    private final QMUIRoundLinearLayout layoutSeriesBar;
    private final LinearLayout layoutContent;
    private final TextView tvSeriesTitle;
    private final View viewDivider;
    private final QMUIRoundLinearLayout layoutSeries;
    private final TextView tvTitle;
    private final QMUIRadiusImageView ivCover;
    private final TextView tvAppName;
    private final TextView tvReadNum;
    private final LinearLayout layoutNormal;
    private final QMUIRadiusImageView ivLogo;
    private final LinearLayout layoutTag;
    private final QMUIRadiusImageView ivLogoSmall;
    /**
     * Both are created once in the constructor with ids 1 and 2; the id, not the clicked view,
     * tells handleItemClick which action to run.
     */
    private final android.view.View.OnClickListener mChooseClick;
    private final android.view.View.OnClickListener mSeriesClick;
    // Bit 1: view model, bit 2: bean, bit 4: position, bit 8: full rebind.
    private long mDirtyFlags;

    public ItemImgTextLearBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ItemImgTextLearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[1], (ImageView) bindings[17], (LinearLayout) bindings[15], (TextView) bindings[14], (TextView) bindings[16]);
        // Overwritten at the end of this constructor by invalidateAll, which leaves only the
        // full-rebind bit set.
        this.mDirtyFlags = -1L;
        this.avatar.setTag(null);
        this.layoutContent = (LinearLayout) bindings[0];
        this.layoutContent.setTag(null);
        this.tvSeriesTitle = (TextView) bindings[10];
        this.tvSeriesTitle.setTag(null);
        this.viewDivider = (View) bindings[11];
        this.viewDivider.setTag(null);
        this.layoutSeriesBar = (QMUIRoundLinearLayout) bindings[12];
        this.layoutSeriesBar.setTag(null);
        this.layoutSeries = (QMUIRoundLinearLayout) bindings[13];
        this.layoutSeries.setTag(null);
        this.layoutNormal = (LinearLayout) bindings[2];
        this.layoutNormal.setTag(null);
        this.ivCover = (QMUIRadiusImageView) bindings[3];
        this.ivCover.setTag(null);
        this.tvTitle = (TextView) bindings[4];
        this.tvTitle.setTag(null);
        this.ivLogo = (QMUIRadiusImageView) bindings[5];
        this.ivLogo.setTag(null);
        this.tvAppName = (TextView) bindings[6];
        this.tvAppName.setTag(null);
        this.tvReadNum = (TextView) bindings[7];
        this.tvReadNum.setTag(null);
        this.layoutTag = (LinearLayout) bindings[8];
        this.layoutTag.setTag(null);
        this.ivLogoSmall = (QMUIRadiusImageView) bindings[9];
        this.ivLogoSmall.setTag(null);
        setRootTag(root);
        this.mChooseClick = new PositionClickListener(this, 1);
        this.mSeriesClick = new PositionClickListener(this, 2);
        // Must come after the listeners are created, because the first pass it schedules (bit 8)
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeModel((MyImgLearHistorVModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 is the whole-object notification. It raises bit 1 and returns true so a rebind is
     * scheduled, though bit 1 alone refreshes no view; other field ids are ignored.
     */
    private boolean onChangeModel(MyImgLearHistorVModel model, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Ids 7, 16 and 24 route to the bean, position and view model setters; any other id returns
     * false and leaves the dirty flags untouched.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (7 == variableId) {
            this.setBean((MyCommentBean) value);
        } else if (16 == variableId) {
            this.setPosition((Integer) value);
        } else if (24 == variableId) {
            this.setViewModel((MyImgLearHistorVModel) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setBean(MyCommentBean Bean) {
        this.bean = Bean;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            // Bit 4 is never tested in executeBindings, so a position change alone refreshes no
            // view; the new value only matters on the next tap.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(MyImgLearHistorVModel viewModel) {
        // Moves observer slot 0 from the previous view model to this one, so the new object's
        // notifications reach onFieldChange.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a bit raised by a setter while the views are being
        // written stays set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean beanChose = false;
        boolean beanShow = false;
        String beanTitle = null;
        String beanAppName = null;
        String beanAppLogo = null;
        String beanSeriesTitle = null;
        String seriesTitle = null;
        String cover = null;
        String readNum = null;
        int userNormal = 0;
        int contentVisibility = 0;
        int seriesVisibility = 0;
        int userNormalVisibility = 0;
        int tagVisibility = 0;
        int vipDrawableRedId;
        Drawable vipDrawable = null;
        // Read once into a local so the whole pass uses one bean even if setBean runs meanwhile.
        MyCommentBean bean = this.bean;
        // 10 is bit 2 (bean) plus bit 8 (full rebind). After invalidateAll the flags are 8, and 8
        // & 10 = 8, so the block runs; after setPosition alone they are 4, and 4 & 10 = 0, so it
        // is skipped.
        if ((dirtyFlags & 10L) != 0L) {
            // With a null bean every derived value keeps its default: chose and show false,
            // userNormal 0, strings null.
            if (bean != null) {
                userNormal = bean.is_normal();
                beanChose = bean.getChose() == true;
                beanTitle = bean.getTitle();
                beanAppName = bean.getApp_name();
                beanShow = bean.getShow() == true;
                beanAppLogo = bean.getApp_logo();
                cover = bean.getCover();
                readNum = bean.getRead_num();
                beanSeriesTitle = bean.getSeries_title();
            }
            if ((dirtyFlags & 10L) != 0L) {
                if (beanChose) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            if ((dirtyFlags & 10L) != 0L) {
                if (beanShow) {
                    dirtyFlags |= 512L;
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 256L;
                    dirtyFlags |= 1024L;
                }
            }

            // The member icon follows chose: gy_member_on when true, gy_member_off otherwise,
            // resolved with the avatar's context.
            vipDrawableRedId = beanChose  ? R.drawable.gy_member_on:R.drawable.gy_member_off;
            vipDrawable = AppCompatResources.getDrawable(this.avatar.getContext(), vipDrawableRedId);
            // Show true gives contentVisibility 8 (gone) and seriesVisibility 0 (visible); show
            // false, including the null-bean case, gives the reverse.
            contentVisibility = beanShow ? 8:0;

            seriesVisibility = beanShow ? 0:8;
            // Concatenation renders null as the text null. Series title A and title B give A:B,
            // and a null bean gives null:null.
            String title = beanSeriesTitle + ":";
            if ((dirtyFlags & 10L) != 0L) {
                if (userNormal ==1) {
                    dirtyFlags |= 128L;
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 64L;
                    dirtyFlags |= 4096L;
                }
            }
            // Only userNormal exactly 1 shows layoutNormal and hides layoutTag; 0 or any other
            // value swaps the two.
            userNormalVisibility = userNormal ==1 ? 0:8;
            tagVisibility = userNormal ==1 ? 8:0;
            seriesTitle = title + beanTitle;
        }

        // Bit 8 is set only by invalidateAll, so the listeners are attached on the first pass and
        // after later full invalidations, not on every bean change.
        if ((dirtyFlags & 8L) != 0L) {
            this.avatar.setOnClickListener(this.mChooseClick);
            this.layoutSeries.setOnClickListener(this.mSeriesClick);
        }

        if ((dirtyFlags & 10L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.avatar, vipDrawable);
            this.avatar.setVisibility(seriesVisibility);
            TextViewBindingAdapter.setText(this.tvSeriesTitle, beanAppName);
            this.viewDivider.setVisibility(contentVisibility);
            this.layoutSeriesBar.setVisibility(contentVisibility);
            this.layoutNormal.setVisibility(userNormalVisibility);
            ImageBindings.loadUrl(this.ivCover, cover, null);
            TextViewBindingAdapter.setText(this.tvTitle, seriesTitle);
            ImageBindings.loadUrl(this.ivLogo, beanAppLogo, null);
            TextViewBindingAdapter.setText(this.tvAppName, beanAppName);
            TextViewBindingAdapter.setText(this.tvReadNum, readNum);
            this.layoutTag.setVisibility(tagVisibility);
            ImageBindings.loadUrl(this.ivLogoSmall, beanAppLogo, null);
        }

    }

    /**
     * Replaces the flags rather than adding to them; bit 8 alone still passes both checks in
     * executeBindings, so every block runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8L;
        }

        requestRebind();
    }

    /**
     * True while any bit is set, including bits 1 and 4 that executeBindings does not act on.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * The int argument carries the listener id (1 or 2) given to the PositionClickListener
     * instances, not the row position, which is read from the position field.
     */
    @Override
    public final void handleItemClick(int position, View view) {
        MyImgLearHistorVModel viewModel;
        MyCommentBean bean;
        Integer position1;
        switch(position) {
            case 1:
                viewModel = this.viewModel;
                position1 = this.position;
                // Avatar tap: nothing happens without a view model, and the stored position,
                // possibly null, is passed to updateDeleted.
                if (viewModel != null) {
                    viewModel.updateDeleted(position1);
                }
                break;
            case 2:
                viewModel = this.viewModel;
                bean = this.bean;
                position1 = this.position;
                // Series tap needs both a view model and a bean, because the bean id is sent with
                // the stored position to toDelete.
                if (viewModel != null) {
                    boolean logicNullableBeanFlag = bean != null;
                    if (logicNullableBeanFlag) {
                        String id = bean.getId();
                        viewModel.toDelete(id, position1);
                    }
                }
                break;
        }

    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_data, 14);
        sViewsWithIds.put(R.id.ll, 15);
        sViewsWithIds.put(R.id.tv_time, 16);
        sViewsWithIds.put(R.id.img_vip, 17);
    }
}
