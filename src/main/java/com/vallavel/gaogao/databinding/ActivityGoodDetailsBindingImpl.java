/*
 * Binds a goods detail screen's views to a GoodDetailsViewModel through four of its LiveData
 * values. They are a title, a page-count suffix, a sales label built from the goods info, and a
 * collect state that chooses an icon, a label and a text color. Observed objects report changes to
 * onFieldChange, which routes by slot to an onChange method that sets one bit in mDirtyFlags.
 * executeBindings later copies and clears the bits and rewrites only the views whose mask matches.
 * Clicks on the collect icon and the share layout go through PositionClickListener to
 * handleItemClick, which calls the matching view model action.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.GoodBean;
import com.vallavel.gaogao.view.CollapsingWebView;
import com.vallavel.gaogao.view.ExpandTextView;
import com.vallavel.gaogao.viewmodel.GoodDetailsViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class ActivityGoodDetailsBindingImpl extends ActivityGoodDetailsBinding implements PositionClickListener.PositionClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final LinearLayout mRoot;
    private final ImageView mIconCollectBtn;
    private final TextView mTextTitle;
    private final TextView mTextPageCount;
    private final TextView mTextSaleNum;
    private final LinearLayout mLayoutShare;
    private final ImageView mIconCollect;
    private final TextView mTextCollect;
    private final View.OnClickListener mOnClickShare;
    private final View.OnClickListener mOnClickCollect;

    static {
        // Lists views that have ids but no binding expression. mapBindings places them at indices
        // 8–24, after indices 0–7, which hold the views that carry expressions.
        sViewsWithIds.put(R.id.ll_one, 8);
        sViewsWithIds.put(R.id.cl_top, 9);
        sViewsWithIds.put(R.id.ll_share, 10);
        sViewsWithIds.put(R.id.scroll, 11);
        sViewsWithIds.put(R.id.view_pager, 12);
        sViewsWithIds.put(R.id.tv_min_price, 13);
        sViewsWithIds.put(R.id.tv_max_price, 14);
        sViewsWithIds.put(R.id.tv_tips, 15);
        sViewsWithIds.put(R.id.ll_spec, 16);
        sViewsWithIds.put(R.id.tv_spec, 17);
        sViewsWithIds.put(R.id.web_content, 18);
        sViewsWithIds.put(R.id.ll_kefu, 19);
        sViewsWithIds.put(R.id.ll_car, 20);
        sViewsWithIds.put(R.id.but_card_num, 21);
        sViewsWithIds.put(R.id.but_add_card, 22);
        sViewsWithIds.put(R.id.but_buy, 23);
        sViewsWithIds.put(R.id.video_fullView, 24);
    }

    public ActivityGoodDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 25 is the total slot count, one for each index from 0 to 24.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivityGoodDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, ids 0–4 as routed in onFieldChange. The remaining
        // arguments fill the parent class's view fields from their slot indices.
        super(bindingComponent, root, 5, (QMUIRoundButton) bindings[22], (QMUIRoundButton) bindings[23],
                (QMUIRoundButton) bindings[21], (ConstraintLayout) bindings[9], (LinearLayout) bindings[20],
                (LinearLayout) bindings[19], (LinearLayout) bindings[8], (LinearLayout) bindings[10],
                (QMUIRoundLinearLayout) bindings[16], (NestedScrollView) bindings[11], (TextView) bindings[14],
                (TextView) bindings[13], (TextView) bindings[17], (ExpandTextView) bindings[15],
                (FrameLayout) bindings[24], (ViewPager) bindings[12], (CollapsingWebView) bindings[18]);
        // Views 0–7 are kept here because they carry expressions. Their binding tags are cleared
        // once they are mapped.
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mIconCollectBtn = (ImageView) bindings[1];
        this.mIconCollectBtn.setTag(null);
        this.mTextTitle = (TextView) bindings[2];
        this.mTextTitle.setTag(null);
        this.mTextPageCount = (TextView) bindings[3];
        this.mTextPageCount.setTag(null);
        this.mTextSaleNum = (TextView) bindings[4];
        this.mTextSaleNum.setTag(null);
        this.mLayoutShare = (LinearLayout) bindings[5];
        this.mLayoutShare.setTag(null);
        this.mIconCollect = (ImageView) bindings[6];
        this.mIconCollect.setTag(null);
        this.mTextCollect = (TextView) bindings[7];
        this.mTextCollect.setTag(null);
        setRootTag(root);
        // Positions 2 and 1 are the values handleItemClick switches on. The listeners are only
        // attached to views during the first full rebind in executeBindings.
        this.mOnClickShare = new PositionClickListener(this, 2);
        this.mOnClickCollect = new PositionClickListener(this, 1);
        invalidateAll();
    }

    private boolean onChangeViewModel(GoodDetailsViewModel viewModel, int fieldId) {
        // Only change id 0 sets bit 0x1. Any other property id of the view model returns false, so
        // no rebind is requested for it.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeGoodsInfo(androidx.lifecycle.MutableLiveData<GoodBean.GoodsInfo> goodsInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x8 refreshes only the sales text, through mask 0x29.
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeCollectState(androidx.lifecycle.MutableLiveData<Integer> collectState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x10 refreshes the collect icon, label and color, through mask 0x31.
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 refreshes only the title text, through mask 0x23.
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangePageCount(androidx.lifecycle.MutableLiveData<String> pageCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 refreshes only the page-count text, through mask 0x25.
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 24 is the only variable id accepted. Any other id returns false.
        if (24 == variableId) {
            setViewModel((GoodDetailsViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x20, the bit that every mask in executeBindings includes, so all groups are
            // recomputed and the click listeners are attached. mDirtyFlags starts at -1, so
            // hasPendingBindings is already true before this runs.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    public void setViewModel(GoodDetailsViewModel viewModel) {
        // Slot 0 starts observing the new view model. Bit 0x1 is in every group mask, so the next
        // pass looks up and re-registers each of the four LiveData values.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void handleItemClick(int type, View view) {
        // The view model is read once before the switch. With none set a click does nothing, and
        // positions other than 1 and 2 are ignored.
        GoodDetailsViewModel viewModel = this.viewModel;
        switch (type) {
            case 1:
                if (viewModel != null) {
                    viewModel.toggleCollect();
                }
                break;
            case 2:
                if (viewModel != null) {
                    viewModel.loadShareUrl();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GoodDetailsViewModel viewModel = this.viewModel;
        Integer collectStateValue = null;
        String title1;
        String pageCount1;
        String goodsInfoSale_num;
        Drawable collectDrawable;
        int collectTextColor;
        String collectText;
        // The group masks are 0x23 for the title (slot 1), 0x25 for the page count (slot 2), 0x29
        // for the sales text (slot 3) and 0x31 for the collect state (slot 4). Each mask is the
        // group's own bit plus 0x1 and 0x20. A group whose bits are clear keeps a null value, and
        // its view is not written.
        if ((0x3fL & dirtyFlags) != 0L) {
            int collected = 1;
            if ((dirtyFlags & 0x23L) != 0L) {
                LiveData title;
                if (viewModel != null) {
                    title = viewModel.getQuantityLiveData();
                } else {
                    title = null;
                }
                // The title comes from the view model's quantity LiveData. Slot 1 is registered
                // again on each pass so it follows the LiveData of the current view model.
                updateLiveDataRegistration(1, title);
                if (title != null) {
                    title1 = (String) title.getValue();
                } else {
                    title1 = null;
                }
            } else {
                title1 = null;
            }
            if ((dirtyFlags & 0x25L) != 0L) {
                LiveData pageCount;
                if (viewModel != null) {
                    pageCount = viewModel.getTipLiveData();
                } else {
                    pageCount = null;
                }
                updateLiveDataRegistration(2, pageCount);
                // String concatenation turns a missing LiveData or a null value into "/null". For
                // example, a value of "5" gives "/5".
                pageCount1 = "/" + (pageCount != null ? (String) pageCount.getValue() : null);
            } else {
                pageCount1 = null;
            }
            if ((dirtyFlags & 0x29L) != 0L) {
                LiveData goodsInfoViewModel;
                if (viewModel != null) {
                    goodsInfoViewModel = viewModel.getGoodsInfoLiveData();
                } else {
                    goodsInfoViewModel = null;
                }
                updateLiveDataRegistration(3, goodsInfoViewModel);
                GoodBean.GoodsInfo goodsInfo;
                if (goodsInfoViewModel != null) {
                    goodsInfo = (GoodBean.GoodsInfo) goodsInfoViewModel.getValue();
                } else {
                    goodsInfo = null;
                }
                // The fixed prefix is joined the same way, so a null goods info gives the prefix
                // followed by "null".
                goodsInfoSale_num = "销量" + (goodsInfo != null ? goodsInfo.getSale_num() : null);
            } else {
                goodsInfoSale_num = null;
            }
            long collectFlags = dirtyFlags & 0x31L;
            if (collectFlags != 0L) {
                LiveData collectStateViewModel;
                if (viewModel != null) {
                    collectStateViewModel = viewModel.getCollectStatusLiveData();
                } else {
                    collectStateViewModel = null;
                }
                updateLiveDataRegistration(4, collectStateViewModel);
                // collectStateValue is always null here, so a missing LiveData unboxes to 0. Only
                // the exact value 1 counts as collected. For example, 1 gives tab_on, the first
                // label and gy_start_blue, while 0, 2 or null give tab_off, the second label and
                // gy_start.
                if (ViewDataBinding.safeUnbox(collectStateViewModel != null
                        ? (Integer) collectStateViewModel.getValue() : collectStateValue) != 1) {
                    collected = 0;
                }
                // These bits only record the chosen branch in this pass's local copy of the flags.
                if (collectFlags != 0L) {
                    long flags;
                    long extraFlag;
                    if (collected != 0) {
                        flags = dirtyFlags | 0x80L | 0x200L;
                        extraFlag = 2048L;
                    } else {
                        flags = dirtyFlags | 0x40L | 0x100L;
                        extraFlag = 1024L;
                    }
                    dirtyFlags = flags | extraFlag;
                }
                collectTextColor = ViewDataBinding.getColorFromResource(mTextCollect,
                        collected != 0 ? R.color.tab_on : R.color.tab_off);
                collectText = collected != 0 ? "已收藏" : "收藏";
                collectDrawable = AppCompatResources.getDrawable(mIconCollect.getContext(),
                        collected != 0 ? R.drawable.gy_start_blue : R.drawable.gy_start);
            } else {
                collectText = null;
                collectDrawable = null;
                collectTextColor = 0;
            }
        } else {
            collectText = null;
            title1 = null;
            pageCount1 = null;
            goodsInfoSale_num = null;
            collectDrawable = null;
            collectTextColor = 0;
        }
        // Runs only on a full rebind, because invalidateAll is what sets 0x20.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.mIconCollectBtn.setOnClickListener(this.mOnClickCollect);
            this.mLayoutShare.setOnClickListener(this.mOnClickShare);
        }
        if ((0x23L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mTextTitle, title1);
        }
        if ((0x25L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mTextPageCount, pageCount1);
        }
        if ((dirtyFlags & 0x29L) != 0L) {
            TextViewBindingAdapter.setText(this.mTextSaleNum, goodsInfoSale_num);
        }
        // The icon, label and color always change together, since all three come from the same
        // collected value.
        if ((dirtyFlags & 0x31L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.mIconCollect, collectDrawable);
            TextViewBindingAdapter.setText(this.mTextCollect, collectText);
            this.mTextCollect.setTextColor(collectTextColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The read is done under the same lock that the change callbacks use when they write the
        // flags.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int changeId) {
        // Slot ids match the registration calls: 0 from setViewModel, and 1–4 from the LiveData
        // registrations in executeBindings. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((GoodDetailsViewModel) object, changeId);
            case 1:
                return onChangeTitle((androidx.lifecycle.MutableLiveData) object, changeId);
            case 2:
                return onChangePageCount((androidx.lifecycle.MutableLiveData) object, changeId);
            case 3:
                return onChangeGoodsInfo((androidx.lifecycle.MutableLiveData) object, changeId);
            case 4:
                return onChangeCollectState((androidx.lifecycle.MutableLiveData) object, changeId);
        }
        return false;
    }
}
