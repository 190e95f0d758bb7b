/*
 * Binds one history list row to a DemandCommtBean, a position and a DdLearHistoryViewModel, and
 * sends the row's two clicks back to the view model. Each setter or view-model change sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings takes those bits, works out texts,
 * drawables and visibilities from the bean's chose, show, is_normal and is_over values, and writes
 * only the views those bits cover. The click listeners are attached only on a full rebind.
 * handleItemClick reads the current view model, comment and position when the click happens.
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

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.DemandCommtBean;
import com.vallavel.gaogao.viewmodel.DdLearHistoryViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class DdLearHistoryItemBindingImpl extends DdLearHistoryItemBinding implements PositionClickListener.PositionClickCallback {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression, mapped to their slots in the bindings
     * array. They take slots 16 and 17, after the 16 bound views at slots 0 to 15.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_data, 16);
        sViewsWithIds.put(R.id.ll, 17);
    }
    // views
    private final LinearLayout featuredLayout;
    private final LinearLayout normalLayout;
    private final QMUIRadiusImageView logo5View;
    private final TextView app5NameView;
    private final View divider1View;
    private final LinearLayout normalReplyLayout;
    private final QMUIRoundLinearLayout normalReplyView;
    private final LinearLayout normalCoverLayout;
    private final QMUIRadiusImageView normalCoverView;
    private final QMUIRoundLinearLayout normalStatusLayout;
    private final TextView normalStatusView;
    private final TextView normalTitleView;
    private final QMUIRadiusImageView logo6View;
    private final TextView app6NameView;
    private final TextView under5View;
    private final View.OnClickListener featuredOnClickListener;
    private final View.OnClickListener normalOnClickListener;
    // variables
    private long mDirtyFlags = -1L;

    public DdLearHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 is the size of the bindings array, covering slots 0 to 17 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private DdLearHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[]
            bindings) {
        // The 1 is the number of observed local fields, which is only the view model at id 0.
        // Slots 1, 17 and 16 become the superclass's avatarImage, ll and tv_data fields.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
        , (LinearLayout) bindings[17]
        , (TextView) bindings[16]
        );
        // Clears the layout tags that mapBindings used to find each view, so they are not read as
        // binding tags again.
        this.avatarImage.setTag(null);
        this.featuredLayout = (LinearLayout) bindings[0];
        this.featuredLayout.setTag(null);
        this.normalLayout = (LinearLayout) bindings[10];
        this.normalLayout.setTag(null);
        this.logo5View = (QMUIRadiusImageView) bindings[11];
        this.logo5View.setTag(null);
        this.app5NameView = (TextView) bindings[12];
        this.app5NameView.setTag(null);
        this.divider1View = (View) bindings[13];
        this.divider1View.setTag(null);
        this.normalReplyLayout = (LinearLayout) bindings[14];
        this.normalReplyLayout.setTag(null);
        this.normalReplyView = (QMUIRoundLinearLayout) bindings[15];
        this.normalReplyView.setTag(null);
        this.normalCoverLayout = (LinearLayout) bindings[2];
        this.normalCoverLayout.setTag(null);
        this.normalCoverView = (QMUIRadiusImageView) bindings[3];
        this.normalCoverView.setTag(null);
        this.normalStatusLayout = (QMUIRoundLinearLayout) bindings[4];
        this.normalStatusLayout.setTag(null);
        this.normalStatusView = (TextView) bindings[5];
        this.normalStatusView.setTag(null);
        this.normalTitleView = (TextView) bindings[6];
        this.normalTitleView.setTag(null);
        this.logo6View = (QMUIRadiusImageView) bindings[7];
        this.logo6View.setTag(null);
        this.app6NameView = (TextView) bindings[8];
        this.app6NameView.setTag(null);
        this.under5View = (TextView) bindings[9];
        this.under5View.setTag(null);
        setRootTag(root);
        // listeners
        this.featuredOnClickListener = new PositionClickListener(this, 2);
        this.normalOnClickListener = new PositionClickListener(this, 1);
        // Makes the first executeBindings a full pass that fills every view and attaches both
        // listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Any pending bits are dropped, but that does no harm,
            // because 0x8 is inside every mask executeBindings tests except 0x4.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the view model that setViewModel registers; no other id is
                // observed.
                return onChangeViewModel((DdLearHistoryViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(DdLearHistoryViewModel ViewModel, int fieldId) {
        // Only field id 0 (a change to the whole observable) marks the view model dirty; any other
        // property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The ids 7, 16 and 24 are the same ones the setters pass to notifyPropertyChanged. An
        // unknown id leaves every field untouched and returns false.
        if (7 == variableId) {
            setComment((DemandCommtBean) variable);
        } else if (16 == variableId) {
            setPosition((Integer) variable);
        } else if (24 == variableId) {
            setViewModel((DdLearHistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComment(DemandCommtBean Bean) {
        this.mComment = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer Integer) {
        this.mPosition = Integer;
        synchronized (this) {
            // Position sets bit 0x4, which no write in executeBindings tests. The position matters
            // only when handleItemClick reads it at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(DdLearHistoryViewModel ViewModel) {
        // Moves the observer from the previous view model to this one, so onFieldChange id 0
        // always refers to the current object. A null argument simply stops the observing.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setter that runs during binding
            // then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DemandCommtBean comment = this.mComment;
        DdLearHistoryViewModel ViewModel = this.mViewModel;
        String stateText = null;
        String readNum = null;
        Drawable choseDrawable = null;
        int normalVisibility = 0;
        int stateColor = 0;
        String title = null;
        int choseVisibility = 0;
        String appLogo = null;
        String cover = null;
        int replyVisibility = 0;
        int coverVisibility = 0;
        String appName = null;

        // 0xb covers view model, comment and full rebind. The status text and color depend both on
        // comment.is_over and on the view model's mapping of it.
        if ((dirtyFlags & 0xbL) != 0) {
            int isOver = 0;
            // With no comment, isOver stays 0. With no view model, stateColor stays 0 and
            // stateText null, and those values are still written below.
            if (comment != null) {
                isOver = comment.is_over();
            }
            if (ViewModel != null) {
                stateColor = ViewModel.statusColor(isOver);
                stateText = ViewModel.statusLabel(isOver);
            }

            // 0xa covers comment and full rebind. A change to the view model alone skips
            // re-reading the bean's fields.
            if ((dirtyFlags & 0xaL) != 0) {
                int isNormal = 0;
                boolean chose = false;
                boolean show = false;
                if (comment != null) {
                    isNormal = comment.is_normal();
                    chose = comment.getChose();
                    title = comment.getTitle();
                    appName = comment.getApp_name();
                    show = comment.getShow();
                    appLogo = comment.getApp_logo();
                    cover = comment.getCover();
                    readNum = comment.getRead_num();
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= chose ? 0x20L : 0x10L;
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (show) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                }
                // Only is_normal == 1 counts as normal. For example, a value of 2 is treated the
                // same as 0.
                boolean normal = isNormal == 1;
                // The drawable is resolved with avatarImage's context. chose true gives
                // gy_member_on, and false or a missing comment gives gy_member_off.
                choseDrawable = chose ? androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.gy_member_on)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.gy_member_off);
                // 8 and 0 are View.GONE and View.VISIBLE. With show true, the avatar toggle is
                // visible and the divider and reply row are hidden; with show false it is the
                // other way round.
                replyVisibility = show ? 8 : 0;
                choseVisibility = show ? 0 : 8;
                if ((dirtyFlags & 0xaL) != 0) {
                    if (normal) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                    }
                }
                // For example, is_normal 1 shows normalCoverLayout and hides normalLayout; any
                // other value hides the cover and shows normalLayout.
                coverVisibility = normal ? 0 : 8;
                normalVisibility = normal ? 8 : 0;
            }
        }

        // Listeners are attached only on full rebinds, so ordinary data changes do not re-set
        // them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.avatarImage.setOnClickListener(this.normalOnClickListener);
            this.normalReplyView.setOnClickListener(this.featuredOnClickListener);
        }
        // When the comment is null, every text and URL written here is null. The drawable is the
        // off icon, the avatar and cover are hidden, and normalLayout and the reply row are shown.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(avatarImage, choseDrawable);
            avatarImage.setVisibility(choseVisibility);
            normalLayout.setVisibility(normalVisibility);
            // The same logo URL and app name fill two pairs of views: logo5View and app5NameView,
            // and logo6View and app6NameView.
            com.torverio.base.binding.ImageBindings.loadUrl(logo5View, appLogo, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(app5NameView, appName);
            divider1View.setVisibility(replyVisibility);
            normalReplyLayout.setVisibility(replyVisibility);
            normalCoverLayout.setVisibility(coverVisibility);
            com.torverio.base.binding.ImageBindings.loadUrl(normalCoverView, cover, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(normalTitleView, title);
            com.torverio.base.binding.ImageBindings.loadUrl(logo6View, appLogo, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(app6NameView, appName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(under5View, readNum);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Runs whenever the view model or the comment changed, because the color and label
            // come from both.
            com.torverio.base.binding.RoundLayoutBindings.setLinearBackgroundTint(normalStatusLayout, stateColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(normalStatusView, stateText);
        }
    }

    // sourceId is the id given to each PositionClickListener in the constructor
    @Override
    public final void handleItemClick(int sourceId, View view) {
        // Case 1 comes from the avatar toggle and case 2 from the reply view. Any other id does
        // nothing.
        switch (sourceId) {
            case 1: {
                DdLearHistoryViewModel ViewModel = this.mViewModel;
                Integer position = this.mPosition;
                if (ViewModel != null) {
                    // Passes the boxed position as it is, so it is whatever setPosition last
                    // stored, including null if setPosition was never called.
                    ViewModel.markIndex(position);
                }
                break;
            }
            case 2: {
                DdLearHistoryViewModel ViewModel = this.mViewModel;
                DemandCommtBean comment = this.mComment;
                Integer position = this.mPosition;
                // Delete is asked for only when both a view model and a comment are bound;
                // otherwise the click is ignored.
                if (ViewModel != null && comment != null) {
                    ViewModel.confirmDelete(comment.getId(), position);
                }
                break;
            }
        }
    }
}
