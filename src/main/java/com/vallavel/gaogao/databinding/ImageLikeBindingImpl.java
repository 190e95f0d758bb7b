/*
 * Binds an ImgLikeVModel to a page with a back image, a manage text and two tab labels.
 * setViewModel marks bit 0x8, and onFieldChange maps changes in the three observed LiveData slots
 * to bits 0x1, 0x2 and 0x4. executeBindings turns those bits into tab text colours and the manage
 * label. It also re-registers each LiveData as it reads it, so later value changes come back
 * through onFieldChange. The back and manage clicks both reach handleItemClick through
 * PositionClickListener, told apart by ids 1 and 2.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.ImgLikeVModel;

/**
 * 点赞我的（图文）：两个页签的文字颜色跟随 visibleState / likedState，“管理”切换 optionEnabled。
 */
public class ImageLikeBindingImpl extends ImageLikeBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no binding expression take fixed slots 5 to 11, after the tagged
        // views in slots 0 to 4.
        sViewsWithIds.put(R.id.top_bar, 5);
        sViewsWithIds.put(R.id.ll_one, 6);
        sViewsWithIds.put(R.id.ll_two, 7);
        sViewsWithIds.put(R.id.third_layout, 8);
        sViewsWithIds.put(R.id.title_text, 9);
        sViewsWithIds.put(R.id.praise_dot, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final ImageView backImage;
    @NonNull
    private final TextView manageText;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public ImageLikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ImageLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed-field slots given to the base class. onFieldChange handles
        // only slots 0 to 2.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUIViewPager) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backImage = (ImageView) bindings[1];
        this.backImage.setTag(null);
        this.manageText = (TextView) bindings[2];
        this.manageText.setTag(null);
        this.tvOne.setTag(null);
        this.tvTwo.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 are what handleItemClick later receives as sourceId to tell the back
        // image from the manage text.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        // Runs after the listeners exist, because the first pass installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits instead of adding to them. 0x10 alone shares a bit
                // with every mask in executeBindings, so one full pass follows.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((ImgLikeVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ImgLikeVModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three value masks (0x19, 0x1a, 0x1c), so a new view model re-reads
            // every LiveData. It does not install the listeners again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slots 0-2: visibleState, likedState, optionEnabled
        if (fieldId != 0 || localFieldId > 2) return false;
        synchronized(this) {
            // Sets one bit per slot. For example, a likedState change in slot 1 sets 0x2, and then
            // only the 0x1a block below runs.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives during the pass sets new bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImgLikeVModel viewModel = this.viewModel;
        // 0x19 is visibleState (0x1), the view model (0x8) or a full rebind (0x10).
        if ((dirtyFlags & 0x19L) != 0) {
            LiveData<Boolean> one = viewModel != null ? viewModel.getVisibleState() : null;
            updateLiveDataRegistration(0, one);
            // A null view model, LiveData or value unboxes to false, which gives tab_off.
            boolean on = ViewDataBinding.safeUnbox(one != null ? one.getValue() : null);
            this.tvOne.setTextColor(getColorFromResource(this.tvOne, on ? R.color.tab_on : R.color.tab_off));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            LiveData<Boolean> two = viewModel != null ? viewModel.getLikedState() : null;
            updateLiveDataRegistration(1, two);
            boolean on = ViewDataBinding.safeUnbox(two != null ? two.getValue() : null);
            this.tvTwo.setTextColor(getColorFromResource(this.tvTwo, on ? R.color.tab_on : R.color.tab_off));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            LiveData<Boolean> option = viewModel != null ? viewModel.getOptionEnabled() : null;
            updateLiveDataRegistration(2, option);
            boolean on = ViewDataBinding.safeUnbox(option != null ? option.getValue() : null);
            // While optionEnabled is true the label shows the first fixed string. Otherwise,
            // including when nothing is bound, it shows the second.
            TextViewBindingAdapter.setText(this.manageText, on ? "\u53d6\u6d88" : "\u7ba1\u7406");
        }
        // Listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.backImage.setOnClickListener(mCallback1);
            this.manageText.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void handleItemClick(int sourceId , View callbackArg_0) {
        ImgLikeVModel viewModel = this.viewModel;
        // A click before a view model is set does nothing.
        if (viewModel == null) return;
        if (sourceId == 1) {
            viewModel.closePage();
        } else {
            viewModel.toggleOption();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visibleState
        flag 1 (0x2L): viewModel.likedState
        flag 2 (0x4L): viewModel.optionEnabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
