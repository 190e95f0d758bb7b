/*
 * Binds one NewsCommtBean row to a fixed view tree and sends two kinds of click to
 * NewsLearHistoryViewModel. Each setter stores its value, ORs a bit into mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits under the lock and turns item fields
 * into text, image and visibility calls. Only the item bit and the invalidate-all bit change
 * views. Position and view model are read by handleItemClick when a click arrives, so they take
 * effect without a rebind. The constructor has to run invalidateAll so that the first pass also
 * attaches the click listeners.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

/**
 * Implements PositionClickCallback so that the listeners built in the constructor can hand clicks
 * back to handleItemClick, each with its own number.
 */
public class ItemNewsLearBindingImpl extends ItemNewsLearBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that are found by id rather than by binding tag. Their slots, 14 and 15,
     * come after the tagged views in slots 0 to 13 of the array that mapBindings builds.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_data, 14);
        sViewsWithIds.put(R.id.ll, 15);
    }

    // views
    private final LinearLayout mRootLayout;

    /**
     * Shows item.app_name; mSubtitleText gets the same string.
     */
    private final android.widget.TextView mAppNameText;

    /**
     * Clicking here calls confirmDelete on the view model.
     */
    private final QMUIRoundLinearLayout mLikeLayout;

    private final android.widget.TextView mSubtitleText;

    private final android.widget.TextView mReadNumText;

    /**
     * Loads item.app_logo, the same URL that mLogoImage loads.
     */
    private final QMUIRadiusImageView mAppLogoImage;

    // listeners
    private final View.OnClickListener mClickListenerOne;

    /**
     * Hidden when item.show is true, together with mActionLayout.
     */
    private final android.view.View mDividerView;

    private final LinearLayout mActionLayout;

    /**
     * Visible exactly when mNormalLayout is hidden (is_normal other than 1).
     */
    private final LinearLayout mBadgeLayout;

    private final android.widget.TextView mTitleText;

    private final LinearLayout mNormalLayout;

    private final View.OnClickListener mClickListenerTwo;

    private final QMUIRadiusImageView mLogoImage;

    /**
     * Loads the first entry of item.images_arr.
     */
    private final QMUIRadiusImageView mAvatarImage;

    /**
     * Copies and clears mDirtyFlags inside the lock, so a setter that runs during the pass keeps
     * its bit for the next pass and is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 获取需要变化的变量
        final com.vallavel.gaogao.model.NewsCommtBean item = mItem;
        // 变量值
        java.lang.String itemTitle = null;
        int itemIs_normal = 0;
        boolean itemChose = false;
        java.lang.String itemAppName = null;
        java.lang.String itemRead_num = null;
        boolean itemIsNormal = false;
        boolean itemShow = false;
        java.lang.String itemApp_logo = null;
        java.lang.String itemImages_arrIndex0 = null;
        android.graphics.drawable.Drawable presenterIsChoseGyMemberOnGyMemberOff = null;
        java.util.List<String> itemImages_arr = null;
        int itemShowViewVISIBLEViewGONE = 0;
        int itemShowViewGONEViewVISIBLE = 0;
        int itemIsNormalViewVISIBLEViewGONE = 0;
        int itemIsNormalViewGONEViewVISIBLE = 0;

        // 0xa is the item bit 0x2 plus the invalidate-all bit 0x8. After setItem alone, dirtyFlags
        // is 0x2, and 0x2 & 0xa = 0x2, so every item-driven view refreshes. The listener block
        // tests 0x8 only and is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null item every local keeps its default (null strings, false, is_normal 0).
            // The row then shows gy_member_off, hides the image, shows the divider, action layout
            // and badge layout, and hides the normal layout.
            if (item != null) {
                itemIs_normal = item.is_normal();
                itemChose = item.getChose();
                itemTitle = item.getTitle();
                itemAppName = item.getApp_name();
                itemShow = item.getShow();
                itemApp_logo = item.getApp_logo();
                itemRead_num = item.getRead_num();
                itemImages_arr = item.getImages_arr();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (itemChose) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (itemShow) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
            }

            // item.is_normal == 1
            itemIsNormal = itemIs_normal == 1;
            // item.chose ? @drawable/gy_member_on : @drawable/gy_member_off
            presenterIsChoseGyMemberOnGyMemberOff = itemChose
                    ? AppCompatResources.getDrawable(image.getContext(), R.drawable.gy_member_on)
                    : AppCompatResources.getDrawable(image.getContext(), R.drawable.gy_member_off);
            // item.show ? View.GONE : View.VISIBLE
            itemShowViewGONEViewVISIBLE = (itemShow) ? View.GONE : View.VISIBLE;
            // item.show ? View.VISIBLE : View.GONE
            itemShowViewVISIBLEViewGONE = (itemShow) ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0xaL) != 0) {
                if (itemIsNormal) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
                }
            }
            // getFromList returns null instead of throwing for an empty list, so an empty
            // images_arr gives the avatar a null URL.
            if (itemImages_arr != null) {
                // item.images_arr[0]
                itemImages_arrIndex0 = getFromList(itemImages_arr, 0);
            }
            // item.is_normal == 1 ? View.VISIBLE : View.GONE
            itemIsNormalViewVISIBLEViewGONE = (itemIsNormal) ? View.VISIBLE : View.GONE;
            // item.is_normal == 1 ? View.GONE : View.VISIBLE
            itemIsNormalViewGONEViewVISIBLE = (itemIsNormal) ? View.GONE : View.VISIBLE;
        }
        // The listeners are final objects created once, so they are attached only on a full
        // invalidate; later item changes leave them in place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.image.setOnClickListener(mClickListenerOne);
            this.mLikeLayout.setOnClickListener(mClickListenerTwo);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.image, presenterIsChoseGyMemberOnGyMemberOff);
            // item.show true makes the image visible and hides the divider and action layout;
            // false does the reverse, so only one of the two groups shows.
            this.image.setVisibility(itemShowViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mAppNameText, itemAppName);
            this.mDividerView.setVisibility(itemShowViewGONEViewVISIBLE);
            this.mActionLayout.setVisibility(itemShowViewGONEViewVISIBLE);
            // is_normal equal to 1 shows mNormalLayout and hides mBadgeLayout. Any other value, 0
            // included, does the opposite.
            this.mNormalLayout.setVisibility(itemIsNormalViewVISIBLEViewGONE);
            ImageBindings.loadUrl(this.mAvatarImage, itemImages_arrIndex0, null);
            TextViewBindingAdapter.setText(this.mTitleText, itemTitle);
            // mLogoImage and mAppLogoImage both receive app_logo.
            ImageBindings.loadUrl(this.mLogoImage, itemApp_logo, null);
            TextViewBindingAdapter.setText(this.mSubtitleText, itemAppName);
            TextViewBindingAdapter.setText(this.mReadNumText, itemRead_num);
            this.mBadgeLayout.setVisibility(itemIsNormalViewGONEViewVISIBLE);
            ImageBindings.loadUrl(this.mAppLogoImage, itemApp_logo, null);
        }
    }

    /**
     * mapBindings walks the root and fills a 16-slot array, which the private constructor splits
     * into typed fields.
     */
    public ItemNewsLearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ItemNewsLearBindingImpl(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, the slot setViewModel registers the
        // view model in.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[15], (android.widget.TextView) bindings[14]
        );
        // Clears each bound view's layout tag once mapBindings has used it.
        this.image.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mAppNameText = (android.widget.TextView) bindings[10];
        this.mAppNameText.setTag(null);
        this.mDividerView = (android.view.View) bindings[11];
        this.mDividerView.setTag(null);
        this.mActionLayout = (android.widget.LinearLayout) bindings[12];
        this.mActionLayout.setTag(null);
        this.mLikeLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[13];
        this.mLikeLayout.setTag(null);
        this.mNormalLayout = (android.widget.LinearLayout) bindings[2];
        this.mNormalLayout.setTag(null);
        this.mAvatarImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[3];
        this.mAvatarImage.setTag(null);
        this.mTitleText = (android.widget.TextView) bindings[4];
        this.mTitleText.setTag(null);
        this.mLogoImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[5];
        this.mLogoImage.setTag(null);
        this.mSubtitleText = (android.widget.TextView) bindings[6];
        this.mSubtitleText.setTag(null);
        this.mReadNumText = (android.widget.TextView) bindings[7];
        this.mReadNumText.setTag(null);
        this.mBadgeLayout = (android.widget.LinearLayout) bindings[8];
        this.mBadgeLayout.setTag(null);
        this.mAppLogoImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[9];
        this.mAppLogoImage.setTag(null);
        setRootTag(root);
        // listeners
        mClickListenerOne = new PositionClickListener(this, 1);
        mClickListenerTwo = new PositionClickListener(this, 2);
        // Sets bit 0x8, so the first executeBindings runs both the item block and the listener
        // block.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing and drops other pending bits. 0x8 alone still passes both the 0xa
     * test and the 0x8 test, so no view update is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true for any set bit. That includes position-only or view-model-only bits, which
     * executeBindings does not turn into view changes.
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
     * Routes generic ids to the typed setters, using the same ids each setter passes to
     * notifyPropertyChanged. An unknown id returns false and changes nothing. A value of the wrong
     * type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setItem((com.vallavel.gaogao.model.NewsCommtBean) variable);
        } else if (16 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.NewsLearHistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 is the only setter bit that executeBindings acts on, so this is the setter that
     * repaints the row.
     */
    @Override
    public void setItem(@Nullable com.vallavel.gaogao.model.NewsCommtBean Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Position drives no view. handleItemClick reads it and passes it on, even when it is null.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * updateRegistration moves observable slot 0 to the new view model, so that its change events
     * reach onFieldChange. It runs before the field is replaced.
     */
    @Override
    public void setViewModel(@Nullable com.vallavel.gaogao.viewmodel.NewsLearHistoryViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered slot, so any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPresenterChanged((com.vallavel.gaogao.viewmodel.NewsLearHistoryViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 marks the view-model bit and returns true to ask for a rebind. Any other
     * field id is ignored.
     */
    private boolean onPresenterChanged(com.vallavel.gaogao.viewmodel.NewsLearHistoryViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the fields at click time, so the latest values from the setters apply without waiting
     * for a rebind.
     */
    @Override
    public final void handleItemClick(int viewId, android.view.View view) {
        switch (viewId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.vallavel.gaogao.viewmodel.NewsLearHistoryViewModel viewModel = mViewModel;
                // position
                java.lang.Integer position = mPosition;


                // A missing view model drops the click without effect. Position is passed as it
                // is, possibly null.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.updateIndex(position);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // viewModel
                com.vallavel.gaogao.viewmodel.NewsLearHistoryViewModel viewModel = mViewModel;
                // item
                com.vallavel.gaogao.model.NewsCommtBean item = mItem;
                // position
                java.lang.Integer position = mPosition;


                // Both the view model and the item must be set, because getId is called on the
                // item.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                itemJavaLangObjectNull = (item) != (null);
                if (viewModelJavaLangObjectNull && itemJavaLangObjectNull) {


                    viewModel.confirmDelete(item.getId(), position);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): item
        flag 2 (0x4L): position
        flag 3 (0x8L): invalidateAll
        flags 4-13 (0x10L-0x2000L): values derived from item.chose, item.show and item.is_normal
    flag mapping end*/
}
