/*
 * Binds one press-list row: it copies text, counts, a logo and two icons from a PressListBean into
 * the row's views, and turns taps on four sub-layouts into calls on NsListVModel. Each setter
 * stores its variable, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object lock and refreshes only the views the bits cover:
 * 0x1 is the view model, 0x2 the bean, 0x4 the position and 0x8 a full refresh. Click handling
 * reads the current fields at tap time, so a new view model or position takes effect without a
 * rebind.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.PressListBean;
import com.vallavel.gaogao.view.nine_weichat.NineGridLayout;
import com.vallavel.gaogao.viewmodel.NsListVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

public class ItemNsListBindingImpl extends ItemNsListBinding implements PositionClickListener.PositionClickCallback {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps two view ids that have no binding tag to slots in the bindings array. The title text
     * goes to slot 14 and the nine-grid to slot 15, which is why mapBindings is asked for 16
     * slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvTitle, 14);
        sViewsWithIds.put(R.id.nineGrid, 15);
    }

    // views
    @NonNull
    private final LinearLayout collectLayout;
    @NonNull
    private final ImageView collectIcon;
    @NonNull
    private final TextView collectNumText;
    @NonNull
    private final LinearLayout transmitLayout;
    @NonNull
    private final TextView transmitNumText;
    @NonNull
    private final LinearLayout commentLayout;
    @NonNull
    private final TextView commentNumText;
    @NonNull
    private final TextView praiseNumText;
    @NonNull
    private final ImageView praiseIcon;
    @NonNull
    private final QMUIRadiusImageView2 appLogoView;
    @NonNull
    private final TextView appNameText;
    @NonNull
    private final TextView createAtText;
    @NonNull
    private final LinearLayout contentLayout;
    // listeners
    private final View.OnClickListener collectClickListener;
    private final View.OnClickListener transmitClickListener;
    private final View.OnClickListener contentClickListener;
    private final View.OnClickListener commentClickListener;

    /**
     * Starts with every bit set; the invalidateAll call at the end of the constructor then
     * replaces it with the full-refresh bit 0x8 alone.
     */
    private long mDirtyFlags = -1L;

    /**
     * Finds the row's 16 views under the inflated root and hands them to the private constructor
     * as an array indexed by slot.
     */
    public ItemNsListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ItemNsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields (the view model). Slot 0 is the root
        // layout, and slots 14 and 15 come from sViewsWithIds.
        super(bindingComponent, root, 1
                , (QMUIRoundLinearLayout) bindings[0]
                , (com.vallavel.gaogao.view.nine_weichat.NineGridLayout) bindings[15]
                , (TextView) bindings[14]
        );
        // Each view's tag is cleared once the view has been taken from the bindings array.
        this.rootLayout.setTag(null);
        this.appLogoView = (QMUIRadiusImageView2) bindings[1];
        this.appLogoView.setTag(null);
        this.praiseNumText = (TextView) bindings[10];
        this.praiseNumText.setTag(null);
        this.collectLayout = (LinearLayout) bindings[11];
        this.collectLayout.setTag(null);
        this.collectIcon = (ImageView) bindings[12];
        this.collectIcon.setTag(null);
        this.collectNumText = (TextView) bindings[13];
        this.collectNumText.setTag(null);
        this.appNameText = (TextView) bindings[2];
        this.appNameText.setTag(null);
        this.createAtText = (TextView) bindings[3];
        this.createAtText.setTag(null);
        this.contentLayout = (LinearLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.transmitNumText = (TextView) bindings[5];
        this.transmitNumText.setTag(null);
        this.transmitLayout = (LinearLayout) bindings[6];
        this.transmitLayout.setTag(null);
        this.commentNumText = (TextView) bindings[7];
        this.commentNumText.setTag(null);
        this.commentLayout = (LinearLayout) bindings[8];
        this.commentLayout.setTag(null);
        this.praiseIcon = (ImageView) bindings[9];
        this.praiseIcon.setTag(null);
        setRootTag(root);
        // listeners
        collectClickListener = new PositionClickListener(this, 4);
        transmitClickListener = new PositionClickListener(this, 2);
        commentClickListener = new PositionClickListener(this, 3);
        contentClickListener = new PositionClickListener(this, 1);
        // Schedules the first binding pass, which fills the row and attaches these listeners.
        invalidateAll();
    }

    /**
     * Reports pending work while any bit is set, including the initial -1 value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 7, 16 and 24 are the same ids the setters pass to notifyPropertyChanged. Any other id
     * sets nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setBean((PressListBean) variable);
        } else if (16 == variableId) {
            setPosition((Integer) variable);
        } else if (24 == variableId) {
            setViewModel((NsListVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * Sets bit 0x2, so the next executeBindings rewrites every text, the logo and both icons from
     * this bean. A null bean sets the texts to null and shows both icons in their unselected form.
     */
    @Override
    public void setBean(@Nullable PressListBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * No check in executeBindings covers bit 0x4, so a new position changes no view;
     * handleItemClick reads it only when a tap arrives.
     */
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Registers the view model as observed local field 0 before storing it, so its change
     * notifications reach onFieldChange. Bit 0x1, like the position bit, refreshes no view and
     * matters only to click handling.
     */
    @Override
    public void setViewModel(@Nullable NsListVModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Assigns rather than ORs, so any bits pending at this point are replaced by 0x8. Both 0xa
     * checks in executeBindings include 0x8, so the bean views are still rebound and the listeners
     * reattached.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Only local field 0, the view model registered in setViewModel, is observed; any other id
     * reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPresenterChanged((NsListVModel) object, fieldId);
        }
        return false;
    }

    /**
     * Reacts only to a change of all properties (BR._all); a notification for a single property id
     * returns false and marks nothing.
     */
    private boolean onPresenterChanged(NsListVModel bean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches a tap by the source number given to its PositionClickListener. Every case needs a
     * non-null view model. Cases 2 to 4 also need a non-null bean because they read its id. The
     * position is passed on even when it is null.
     */
    @Override
    public final void handleItemClick(int positionIndex, View view) {
        switch (positionIndex) {
            case 1: {
                // Content tap: the bean and position are passed as they are, so shareItem can
                // receive a null bean or position.
                NsListVModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                PressListBean bean = this.mBean;
                Integer position = this.mPosition;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.shareItem(bean, position);
                }
                break;
            }
            case 2: {
                // Transmit tap: passes the bean id and position to showConfirmDialog.
                NsListVModel viewModel = this.mViewModel;

                // viewModel != null
                boolean presenterJavaLangObjectNull = false;
                // bean != null
                boolean presenterJavaLangObjectNullNull = false;
                PressListBean bean = this.mBean;

                Integer position = this.mPosition;
                presenterJavaLangObjectNull = (viewModel) != (null);
                presenterJavaLangObjectNullNull = (bean) != (null);
                if ((presenterJavaLangObjectNull) && (presenterJavaLangObjectNullNull)) {


                    viewModel.showConfirmDialog(bean.getId(), position);
                }
                break;
            }
            case 3: {
                // Comment tap: passes the bean id and position to tagPress.
                NsListVModel viewModel = this.mViewModel;

                // viewModel != null
                boolean presenterJavaLangObjectNull = false;
                // bean != null
                boolean presenterJavaLangObjectNullNull = false;
                PressListBean bean = this.mBean;

                Integer position = this.mPosition;
                presenterJavaLangObjectNull = (viewModel) != (null);
                presenterJavaLangObjectNullNull = (bean) != (null);
                if ((presenterJavaLangObjectNull) && (presenterJavaLangObjectNullNull)) {


                    viewModel.tagPress(bean.getId(), position);
                }
                break;
            }
            case 4: {
                // Collect tap: passes the bean's is_collect value at tap time, along with its id
                // and the position.
                NsListVModel viewModel = this.mViewModel;

                // viewModel != null
                boolean presenterJavaLangObjectNull = false;
                // bean != null
                boolean presenterJavaLangObjectNullNull = false;
                PressListBean bean = this.mBean;

                Integer position = this.mPosition;
                presenterJavaLangObjectNull = (viewModel) != (null);
                presenterJavaLangObjectNullNull = (bean) != (null);
                if ((presenterJavaLangObjectNull) && (presenterJavaLangObjectNullNull)) {


                    viewModel.collectPress(bean.getId(), bean.is_collect(), position);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so a setter called while views are being
        // updated marks a fresh set for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PressListBean bean = this.mBean;
        String praiseNum = null;
        String appName = null;
        String collectNum = null;
        String commentNum = null;
        String appLogo = null;
        String transmitNum = null;
        String createAt = null;
        String title = null;
        Drawable collectDrawable = null;
        Drawable praiseDrawable = null;

        // 0xa is bean bit 0x2 or full-refresh bit 0x8; only these two rebuild the row's content.
        if ((dirtyFlags & 0xaL) != 0) {
            int isCollect = 0;
            int isPraise = 0;

            // With a null bean every text stays null and both flags stay 0, which selects the
            // unselected icons.
            if (bean != null) {
                isCollect = bean.is_collect();
                praiseNum = bean.getPraise_num();
                appName = bean.getApp_name();
                collectNum = bean.getCollect_num();
                appLogo = bean.getApp_logo();
                isPraise = bean.is_praise();
                transmitNum = bean.getTransmit_num();
                commentNum = bean.getComment_num();
                createAt = bean.getCreate_at();
                title = bean.getTitle();
            }

            // Only the value 1 counts as set. For example, is_collect 0 or 2 both select gy_start,
            // and 1 selects gy_start_blue.
            boolean collected = isCollect == 1;
            boolean praised = isPraise == 1;
            // These nested checks repeat the outer test. Bits 0x10 to 0x80 are set only on the
            // local copy and are not read again below.
            if ((dirtyFlags & 0xaL) != 0) {
                if (collected) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (praised) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // Both drawables are resolved through AppCompatResources using each icon's own
            // context.
            collectDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.collectIcon.getContext(),
                    collected ? R.drawable.gy_start_blue : R.drawable.gy_start);
            praiseDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.praiseIcon.getContext(),
                    praised ? R.drawable.gy_zan : R.drawable.gy_zan_off);
        }
        // Applies the values computed above. When the bean is null the texts are set to null and
        // ImageBindings.loadUrl receives a null logo string.
        if ((dirtyFlags & 0xaL) != 0) {
            ImageBindings.loadUrl(this.appLogoView, appLogo, null);
            TextViewBindingAdapter.setText(this.praiseNumText, praiseNum);
            ImageViewBindingAdapter.setImageDrawable(this.collectIcon, collectDrawable);
            TextViewBindingAdapter.setText(this.collectNumText, collectNum);
            TextViewBindingAdapter.setText(this.appNameText, appName);
            TextViewBindingAdapter.setText(this.createAtText, createAt);
            TextViewBindingAdapter.setText(this.contentText, title);
            TextViewBindingAdapter.setText(this.transmitNumText, transmitNum);
            TextViewBindingAdapter.setText(this.commentNumText, commentNum);
            ImageViewBindingAdapter.setImageDrawable(this.praiseIcon, praiseDrawable);
        }
        // The listeners depend on no variable, so they are attached only on a full refresh, after
        // construction or invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.collectLayout.setOnClickListener(this.collectClickListener);
            this.contentLayout.setOnClickListener(this.contentClickListener);
            this.transmitLayout.setOnClickListener(this.transmitClickListener);
            this.commentLayout.setOnClickListener(this.commentClickListener);
        }
    }
}
