/*
 * Binds one praise-list row from a praise bean, a position and a view model. Each setter stores
 * its value, ORs a bit into mDirtyFlags under the object lock and schedules a rebind;
 * executeBindings later writes the bean's fields into texts, images and visibilities. The bean's
 * show flag swaps the info area with the choice icon, and is_normal swaps the content card with
 * the tag layout. Clicks on the choice icon and the praise layout come back through
 * handleItemClick, which reads the current view model, bean and position at click time.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.MyPraiseBean;
import com.vallavel.gaogao.vmodel.LikeMeVideoVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

public class MyPraiseItemBindingImpl extends MyPraiseItemBinding implements PositionClickListener.PositionClickCallback {

    /**
     * Carries id 2, the delete case in handleItemClick; executeBindings attaches it to
     * praiseLayout.
     */
    private final android.view.View.OnClickListener praiseClickListener;
    /**
     * Carries id 1, the markEditing case; executeBindings attaches it to imageView, not to the
     * root card.
     */
    private final android.view.View.OnClickListener rootClickListener;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two views are found by id, in slots 17 and 18; mapBindings fills every other slot from the
     * view's layout tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll, 17);
        sViewsWithIds.put(R.id.tv_time, 18);
    }

    /**
     * Bits: 0x1 view model, 0x2 praise, 0x4 position, 0x8 full rebind. The start value of -1 keeps
     * hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout rootCard;
    private final TextView readNumView;
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout tagLayout;
    private final QMUIRadiusImageView logoImage;
    private final TextView appNameView;
    private final View dividerView;
    private final LinearLayout infoLayout;
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout praiseLayout;
    private final QMUIRadiusImageView avatarImage;
    private final TextView userNameView;
    private final TextView createTimeView;
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout contentLayout;
    private final QMUIRadiusImageView coverImage;
    private final TextView seriesTitleView;
    private final QMUIRadiusImageView parentLogoImage;
    private final TextView parentAppNameView;

    public MyPraiseItemBindingImpl(DataBindingComponent bindingComponent, android.view.View root) {
        // The count of 19 sizes the bindings array for indices 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private MyPraiseItemBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observable-field slot is reserved for the view model, which setViewModel registers
        // at local id 0.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[17]
                , (TextView) bindings[18]
        );
        // Clearing each tag removes the marker that mapBindings used to find the view once the
        // view is captured.
        this.imageView.setTag(null);
        this.rootCard = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.rootCard.setTag(null);
        this.readNumView = (TextView) bindings[10];
        this.readNumView.setTag(null);
        this.tagLayout = (QMUIRoundLinearLayout) bindings[11];
        this.tagLayout.setTag(null);
        this.logoImage = (QMUIRadiusImageView) bindings[12];
        this.logoImage.setTag(null);
        this.appNameView = (TextView) bindings[13];
        this.appNameView.setTag(null);
        this.dividerView = (View) bindings[14];
        this.dividerView.setTag(null);
        this.infoLayout = (LinearLayout) bindings[15];
        this.infoLayout.setTag(null);
        this.praiseLayout = (QMUIRoundLinearLayout) bindings[16];
        this.praiseLayout.setTag(null);
        this.avatarImage = (QMUIRadiusImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.userNameView = (TextView) bindings[3];
        this.userNameView.setTag(null);
        this.createTimeView = (TextView) bindings[4];
        this.createTimeView.setTag(null);
        this.contentLayout = (QMUIRoundLinearLayout) bindings[5];
        this.contentLayout.setTag(null);
        this.coverImage = (QMUIRadiusImageView) bindings[6];
        this.coverImage.setTag(null);
        this.seriesTitleView = (TextView) bindings[7];
        this.seriesTitleView.setTag(null);
        this.parentLogoImage = (QMUIRadiusImageView) bindings[8];
        this.parentLogoImage.setTag(null);
        this.parentAppNameView = (TextView) bindings[9];
        this.parentAppNameView.setTag(null);
        // Links the root view to this binding, so the binding can be looked up from the row view.
        setRootTag(root);
        // listeners
        praiseClickListener = new PositionClickListener(this, 2);
        rootClickListener = new PositionClickListener(this, 1);
        // Sets the mask to 0x8 and schedules the first pass, the only kind that attaches the two
        // click listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; dropping other pending bits loses nothing, because 0x8
            // satisfies the 0xa test and rebinds every bean-driven view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean valid = true;
        // Ids 7, 16 and 24 route to praise, position and view model; any other id returns false. A
        // value of the wrong type fails the cast.
        switch (variableId) {

            case 7:
                setPraise((com.vallavel.gaogao.model.MyPraiseBean) variable);
                break;
            case 16:
                setPosition((Integer) variable);
                break;

            case 24:
                setViewModel((com.vallavel.gaogao.vmodel.LikeMeVideoVModel) variable);
                break;

            default:
                valid = false;
        }
        return valid;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered view model, is observed.
        switch (localFieldId) {
            case 0:
                return onHandlerChange((com.vallavel.gaogao.vmodel.LikeMeVideoVModel) object, fieldId);
        }
        return false;
    }

    private boolean onHandlerChange(com.vallavel.gaogao.vmodel.LikeMeVideoVModel viewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the all-properties notice; only it marks 0x1 and returns true to ask
            // for a rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }

            default:
                return false;
        }
    }

    @Override
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(
            com.vallavel.gaogao.vmodel.LikeMeVideoVModel ViewModel) {
        // Registers the new view model as local field 0 so its notices reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is not among the bits executeBindings tests, so a new view model repaints no
            // view; the click handlers read this.viewModel when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setPraise(com.vallavel.gaogao.model.MyPraiseBean praise) {
        this.praiseBean = praise;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Take-and-clear under the lock, so a setter that runs mid-pass marks the mask again
            // and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so every getter in this pass reads the same bean even if setPraise
        // runs meanwhile.
        com.vallavel.gaogao.model.MyPraiseBean praiseBeanCache = praiseBean;

        java.lang.String appNameCache = null;
        android.graphics.drawable.Drawable choseDrawable = null;
        java.lang.String userNameCache = null;
        java.lang.String coverCache = null;
        java.lang.String readNumCache = null;
        java.lang.String headimgCache = null;
        int infoVisibility = 0;
        int tagVisibility = 0;
        java.lang.String seriesTitleText = null;
        int contentVisibility = 0;
        int imageViewVisibility = 0;
        java.lang.String appLogoCache = null;
        java.lang.String createAtCache = null;

        // 0xa is praise changed (0x2) or full rebind (0x8). With a null bean, the flags stay false
        // and is_normal stays 0, which selects the off icon, hides the image, shows the info area
        // and shows the tag layout.
        if ((dirtyFlags & 0xaL) != 0) {
            int praiseBeanIs_normal = 0;
            boolean praiseBeanChose = false;
            java.lang.String titleCache = null;
            boolean praiseBeanShow = false;
            java.lang.String seriesTitleCache = null;

            if (praiseBeanCache != null) {
                // read praiseBean.is_normal
                praiseBeanIs_normal = praiseBeanCache.is_normal();
                // read praiseBean.chose
                praiseBeanChose = praiseBeanCache.getChose();
                // read praiseBean.title
                titleCache = praiseBeanCache.getTitle();
                // read praiseBean.app_name
                appNameCache = praiseBeanCache.getApp_name();
                // read praiseBean.show
                praiseBeanShow = praiseBeanCache.getShow();
                // read praiseBean.app_logo
                appLogoCache = praiseBeanCache.getApp_logo();
                // read praiseBean.user_name
                userNameCache = praiseBeanCache.getUser_name();
                // read praiseBean.cover
                coverCache = praiseBeanCache.getCover();
                // read praiseBean.read_num
                readNumCache = praiseBeanCache.getRead_num();
                // read praiseBean.create_at
                createAtCache = praiseBeanCache.getCreate_at();
                // read praiseBean.headimg
                headimgCache = praiseBeanCache.getHeadimg();
                // read praiseBean.series_title
                seriesTitleCache = praiseBeanCache.getSeries_title();
            }

            // record which branch of each conditional was taken
            if ((dirtyFlags & 0xaL) != 0) {
                if (praiseBeanChose) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            if ((dirtyFlags & 0xaL) != 0) {
                if (praiseBeanShow) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
            }

            // read is_normal==1
            boolean praiseBeanIsNormal = praiseBeanIs_normal == (1);
            // read praiseBean.chose?R.drawable.gy_member_on:R.drawable.gy_member_off
            int praiseBeanChoseGyMemberOnGyMemberOff = ((praiseBeanChose) ? (R.drawable.gy_member_on) : (R.drawable.gy_member_off));
            // Resolved against imageView's context; chose true gives gy_member_on and false gives
            // gy_member_off.
            choseDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), praiseBeanChoseGyMemberOnGyMemberOff);
            // read praiseBean.show?View.GONE:View.VISIBLE
            infoVisibility = ((praiseBeanShow) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read praiseBean.show?View.VISIBLE:View.GONE
            imageViewVisibility = ((praiseBeanShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read praiseBean.series_title + ':'
            java.lang.String seriesTitlePrefix = (seriesTitleCache) + (':');

            if ((dirtyFlags & 0xaL) != 0) {
                if (praiseBeanIsNormal) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
                }
            }

            // read is_normal==1?View.VISIBLE:View.GONE
            contentVisibility = ((praiseBeanIsNormal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read is_normal==1?View.GONE:View.VISIBLE
            tagVisibility = ((praiseBeanIsNormal) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read (praiseBean.series_title + ':') + praiseBean.title
            seriesTitleText = (seriesTitlePrefix) + (titleCache);
        }
        // Same 0xa test as above, so views are written only on passes that just computed their
        // values.
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, choseDrawable);
            this.imageView.setVisibility(imageViewVisibility);
            TextViewBindingAdapter.setText(this.readNumView, readNumCache);
            this.tagLayout.setVisibility(tagVisibility);
            // The app logo and app name each feed two views: logoImage and appNameView in the tag
            // area, and parentLogoImage and parentAppNameView in the content card.
            ImageBindings.loadUrl(this.logoImage, appLogoCache, null);
            TextViewBindingAdapter.setText(this.appNameView, appNameCache);
            // The divider and the info layout share one visibility, so they always appear and
            // disappear together.
            this.dividerView.setVisibility(infoVisibility);
            this.infoLayout.setVisibility(infoVisibility);
            ImageBindings.loadUrl(this.avatarImage, headimgCache, null);
            TextViewBindingAdapter.setText(this.userNameView, userNameCache);
            TextViewBindingAdapter.setText(this.createTimeView, createAtCache);
            this.contentLayout.setVisibility(contentVisibility);
            ImageBindings.loadUrl(this.coverImage, coverCache, null);
            TextViewBindingAdapter.setText(this.seriesTitleView, seriesTitleText);
            ImageBindings.loadUrl(this.parentLogoImage, appLogoCache, null);
            TextViewBindingAdapter.setText(this.parentAppNameView, appNameCache);
        }
        // Listeners are set only on the full-rebind pass; they stay valid because handleItemClick
        // reads the fields at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageView.setOnClickListener(rootClickListener);
            this.praiseLayout.setOnClickListener(praiseClickListener);
        }
    }

    @Override
    public final void handleItemClick(int clickType, View view) {
        switch (clickType) {
            // Needs only the view model; the position goes through as stored, even if it was never
            // set.
            case 1:
                {
                    com.vallavel.gaogao.vmodel.LikeMeVideoVModel viewModel = this.viewModel;
                    java.lang.Integer position = this.position;
                    if (viewModel != null) {
                        // viewModel.markEditing(position)
                        viewModel.markEditing(position);
                    }
                    break;
                }
            // Needs both the view model and the bean, which supplies the id to delete; if either
            // is null the click does nothing.
            case 2:
                {
                    com.vallavel.gaogao.vmodel.LikeMeVideoVModel viewModel = this.viewModel;
                    com.vallavel.gaogao.model.MyPraiseBean praise = this.praiseBean;
                    java.lang.Integer position = this.position;
                    if (viewModel != null) {
                        if (praise != null) {
                            // viewModel.toDelete(praise.getId(), position)
                            viewModel.toDelete(praise.getId(), position);
                        }
                    }
                    break;
                }
        }
    }
}
