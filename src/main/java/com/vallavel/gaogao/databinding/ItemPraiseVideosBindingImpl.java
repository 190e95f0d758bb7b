/*
 * Binds one praise-video row. Setters store a MyPraiseBean, a PraiseVideosViewModel or a position,
 * set a dirty bit and request a rebind. executeBindings then copies the bean's texts, image URLs,
 * drawables and visibility choices into the row's views. The invalidateAll bit also attaches six
 * click listeners once. Each listener carries an id that handleItemClick branches on to call the
 * view model with the current bean and position. The dirty-flag field is the state shared by
 * setters, the observer callback and executeBindings. Only bean changes or a full invalidate
 * refresh views; view model and position are read when a click arrives.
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
import com.vallavel.gaogao.viewmodel.PraiseVideosViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

/**
 * Implements PositionClickCallback so that one handleItemClick serves all six
 * PositionClickListener objects the constructor creates with this as their callback.
 */
public class ItemPraiseVideosBindingImpl extends ItemPraiseVideosBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by resource id rather than by binding tag, mapped to their slot in the
     * bindings array: R.id.ll to 23 and R.id.tv_time to 24, which become the base class's
     * container and textView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final TextView appNameText;
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout rootLayout;
    private final TextView shareCountText;
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView coverImage;
    private final LinearLayout shareLayout;
    private final TextView praiseCountText;
    private final LinearLayout collectLayout;
    private final LinearLayout praiseLayout;
    private final TextView commentCountText;
    private final LinearLayout commentLayout;
    private final ImageView collectIcon;
    private final TextView collectCountText;
    private final LinearLayout chooseLayout;
    private final View divider;
    private final LinearLayout bottomLayout;
    /**
     * These listener names do not tell which view each is set on; go by executeBindings. For
     * example, collectClickListener (id 2) is set on shareLayout and leads to toShare.
     */
    private final View.OnClickListener rootClickListener;
    private final View.OnClickListener contentClickListener;
    private final View.OnClickListener collectClickListener;
    private final View.OnClickListener praiseClickListener;
    private final View.OnClickListener commentClickListener;
    private final View.OnClickListener shareClickListener;
    // views
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout contentLayout;
    private final TextView titleText;
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView appLogoImage;
    private final TextView appNameLabel;
    private final TextView readCountText;
    private final LinearLayout readLayout;
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView logoImage;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * the first bind.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ll, 23);
        sViewsWithIds.put(R.id.tv_time, 24);
    }

    public ItemPraiseVideosBindingImpl(DataBindingComponent datacontext, View root) {
        // mapBindings scans the row's view tree into a 25-slot array indexed by binding number
        // 0..24. The private constructor casts fixed slots to fixed view types, so if the layout
        // gives a slot another view type the cast throws ClassCastException.
        this(datacontext, root, ViewDataBinding.mapBindings(datacontext, root, 25, sIncludes, sViewsWithIds));
    }

    private ItemPraiseVideosBindingImpl(DataBindingComponent datacontext, View root, Object[] bindings) {
        // Slots 1, 23 and 24 go to the base class as imageView, container and textView. The count
        // 1 matches the single updateRegistration slot used in setViewModel.
        super(datacontext, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.TextView) bindings[24]
        );
        // Clears the tag that mapBindings used to find each view. Only tag-located views do this;
        // container and textView were found by id.
        this.imageView.setTag(null);
        this.appNameText = (android.widget.TextView) bindings[10];
        this.appNameText.setTag(null);
        this.shareCountText = (android.widget.TextView) bindings[12];
        this.shareCountText.setTag(null);
        this.shareLayout = (android.widget.LinearLayout) bindings[11];
        this.shareLayout.setTag(null);
        this.collectLayout = (android.widget.LinearLayout) bindings[13];
        this.collectLayout.setTag(null);
        this.praiseCountText = (android.widget.TextView) bindings[14];
        this.praiseCountText.setTag(null);
        this.praiseLayout = (android.widget.LinearLayout) bindings[15];
        this.praiseLayout.setTag(null);
        this.commentCountText = (android.widget.TextView) bindings[16];
        this.commentCountText.setTag(null);
        this.commentLayout = (android.widget.LinearLayout) bindings[17];
        this.commentLayout.setTag(null);
        this.collectIcon = (android.widget.ImageView) bindings[18];
        this.collectIcon.setTag(null);
        this.collectCountText = (android.widget.TextView) bindings[19];
        this.collectCountText.setTag(null);
        this.chooseLayout = (android.widget.LinearLayout) bindings[2];
        this.chooseLayout.setTag(null);
        this.divider = (android.view.View) bindings[20];
        this.divider.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[21];
        this.bottomLayout.setTag(null);
        this.contentLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[22];
        this.contentLayout.setTag(null);
        this.coverImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[3];
        this.coverImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        this.appLogoImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[5];
        this.appLogoImage.setTag(null);
        this.appNameLabel = (android.widget.TextView) bindings[6];
        this.appNameLabel.setTag(null);
        this.readCountText = (android.widget.TextView) bindings[7];
        this.readCountText.setTag(null);
        this.readLayout = (android.widget.LinearLayout) bindings[8];
        this.readLayout.setTag(null);
        this.logoImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[9];
        this.logoImage.setTag(null);
        this.rootLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the row's binding can be retrieved from that
        // view later.
        setRootTag(root);
        // The second argument is the id handleItemClick branches on: 1 resetIndex, 2 toShare, 3
        // showPushComment, 4 and 6 cancelPraise, 5 toggleCollect.
        this.praiseClickListener = new PositionClickListener(this, 3);
        this.commentClickListener = new PositionClickListener(this, 4);
        this.rootClickListener = new PositionClickListener(this, 1);
        this.contentClickListener = new PositionClickListener(this, 5);
        this.shareClickListener = new PositionClickListener(this, 6);
        this.collectClickListener = new PositionClickListener(this, 2);
        // Schedules the first executeBindings with bit 0x8. That pass attaches the listeners and
        // fills views from the bean. A bean that is still null yields 0 ints, false booleans and
        // null strings.
        invalidateAll();
    }

    /**
     * Generic entry for callers that only know variable ids: 7 goes to setPraise, 24 to
     * setViewModel and 16 to setPosition. Any other id returns false and changes nothing. A value
     * of the wrong type fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setPraise((MyPraiseBean) variable);
        } else if (24 == variableId) {
            setViewModel((PraiseVideosViewModel) variable);
        } else if (16 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is stored before bit 0x2 is set, so the rebind that consumes the bit reads the new
     * bean. 0x2 lies in the 0xa mask, so every bean change refreshes all bean-driven views.
     */
    @Override
    public void setPraise(MyPraiseBean Praise) {
        this.mPraise = Praise;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Bit 0x4 is in no mask that executeBindings tests, so a new position updates no view. It only
     * changes the value handed to the view model on the next click.
     */
    @Override
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * updateRegistration(0, …) swaps the observed object in slot 0 for the new view model, so its
     * property changes reach onFieldChange. Bit 0x1 likewise updates no view; handleItemClick
     * reads mViewModel when a click arrives.
     */
    @Override
    public void setViewModel(PraiseVideosViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Assigns rather than ORs, so pending 0x1, 0x2 and 0x4 bits are dropped. Nothing is lost,
     * because 0x8 matches the 0xa mask and also triggers the listener setup.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Slot 0 is the only registered observable (the view model), so any other localFieldId returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((PraiseVideosViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets 0x1 and returns true, which asks for a rebind. Bit 0x1 alone matches no
     * mask in executeBindings, so that pass writes no view.
     */
    private boolean onChangeViewModel(PraiseVideosViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Rebuilds views from a snapshot of the dirty bits. All bean-driven values are computed first
     * and written together under the same mask; the listener setup runs separately on 0x8.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by a setter after this point stay in
        // mDirtyFlags for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every view in this pass comes from the same bean, even if
        // setPraise runs meanwhile.
        final MyPraiseBean praise = mPraise;
        String praiseAppName = null;
        String praiseCollectNum = null;
        String praiseCover = null;
        String praiseTransmitNum = null;
        String praiseReadNum = null;
        String praisePraiseNum = null;
        String praiseAppLogo = null;
        String praiseCommentNum = null;
        String seriesTitleText = null;
        Drawable memberDrawable = null;
        Drawable collectDrawable = null;
        // Zero equals View.VISIBLE. These defaults are written only when the 0xa block below also
        // runs and overwrites them, so they never reach a view on their own.
        int bottomVisibility = 0;
        int imageViewVisibility = 0;
        int chooseLayoutVisibility = 0;
        int readLayoutVisibility = 0;

        // praise changed or everything invalidated
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: after setPraise the flags are 0x2, and 0x2 & 0xa = 0x2, so this block runs.
            // After setPosition alone, 0x4 & 0xa = 0, so it is skipped.
            int praiseIsCollect = 0;
            int praiseIsNormal = 0;
            boolean praiseChose = false;
            boolean praiseShow = false;
            String praiseSeriesTitle = null;
            String praiseTitle = null;
            // A null bean leaves both ints at 0 and both booleans false. That selects
            // gy_member_off and gy_start, hides imageView and chooseLayout, and shows divider,
            // bottomLayout and readLayout.
            if (praise != null) {
                praiseIsCollect = praise.is_collect();
                praiseIsNormal = praise.is_normal();
                praisePraiseNum = praise.getPraise_num();
                praiseAppName = praise.getApp_name();
                praiseCollectNum = praise.getCollect_num();
                praiseCover = praise.getCover();
                praiseReadNum = praise.getRead_num();
                praiseSeriesTitle = praise.getSeries_title();
                praiseChose = praise.getChose();
                praiseTitle = praise.getTitle();
                praiseShow = praise.getShow();
                praiseAppLogo = praise.getApp_logo();
                praiseTransmitNum = praise.getTransmit_num();
                praiseCommentNum = praise.getComment_num();
            }
            // Only the exact value 1 counts as true. 0, 2 or any other int means not collected or
            // not normal.
            final boolean collected = praiseIsCollect == 1;
            final boolean normal = praiseIsNormal == 1;
            // gy_member_on when getChose() is true, gy_member_off otherwise. Both are loaded
            // through AppCompatResources with the target view's own context.
            memberDrawable = praiseChose ? androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.gy_member_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.gy_member_off);
            // getShow() switches two groups against each other: true shows imageView and hides
            // divider and bottomLayout, false does the reverse. chooseLayout and readLayout are
            // likewise opposite on is_normal == 1.
            bottomVisibility = praiseShow ? android.view.View.GONE : android.view.View.VISIBLE;
            imageViewVisibility = praiseShow ? android.view.View.VISIBLE : android.view.View.GONE;
            collectDrawable = collected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(collectIcon.getContext(), R.drawable.gy_start_blue) : androidx.appcompat.content.res.AppCompatResources.getDrawable(collectIcon.getContext(), R.drawable.gy_start);
            chooseLayoutVisibility = normal ? android.view.View.VISIBLE : android.view.View.GONE;
            readLayoutVisibility = normal ? android.view.View.GONE : android.view.View.VISIBLE;
            // String concatenation renders a null operand as "null". A missing series title
            // therefore gives "null:Title", and a null bean gives "null:null".
            seriesTitleText = praiseSeriesTitle + ":" + praiseTitle;
        }

        // Same mask as the block above, so every value written here was computed there.
        // appNameText and appNameLabel both show the app name, and appLogoImage and logoImage both
        // load the app logo URL.
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, memberDrawable);
            this.imageView.setVisibility(imageViewVisibility);
            TextViewBindingAdapter.setText(this.appNameText, praiseAppName);
            TextViewBindingAdapter.setText(this.shareCountText, praiseTransmitNum);
            TextViewBindingAdapter.setText(this.praiseCountText, praiseCommentNum);
            TextViewBindingAdapter.setText(this.commentCountText, praisePraiseNum);
            ImageViewBindingAdapter.setImageDrawable(this.collectIcon, collectDrawable);
            TextViewBindingAdapter.setText(this.collectCountText, praiseCollectNum);
            this.chooseLayout.setVisibility(chooseLayoutVisibility);
            this.divider.setVisibility(bottomVisibility);
            this.bottomLayout.setVisibility(bottomVisibility);
            ImageBindings.loadUrl(this.coverImage, praiseCover, null);
            TextViewBindingAdapter.setText(this.titleText, seriesTitleText);
            ImageBindings.loadUrl(this.appLogoImage, praiseAppLogo, null);
            TextViewBindingAdapter.setText(this.appNameLabel, praiseAppName);
            TextViewBindingAdapter.setText(this.readCountText, praiseReadNum);
            this.readLayout.setVisibility(readLayoutVisibility);
            ImageBindings.loadUrl(this.logoImage, praiseAppLogo, null);
        }
        // Listeners are attached only on the invalidateAll bit: once after construction and again
        // after any later invalidateAll. Bean updates keep the same listener objects, and
        // handleItemClick reads the current fields at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageView.setOnClickListener(this.rootClickListener);
            this.shareLayout.setOnClickListener(this.collectClickListener);
            this.collectLayout.setOnClickListener(this.praiseClickListener);
            this.praiseLayout.setOnClickListener(this.commentClickListener);
            this.commentLayout.setOnClickListener(this.contentClickListener);
            this.contentLayout.setOnClickListener(this.shareClickListener);
        }
    }

    /**
     * Branches on the id fixed in the constructor. Each branch copies the needed fields into
     * locals once and calls the view model only if it is non-null. An unknown id does nothing.
     */
    @Override
    public final void handleItemClick(int position, View view) {
        if (position == 1) {
            // callback: event
            {
                // localize variables for thread safety
                // viewModel
                PraiseVideosViewModel viewModel = mViewModel;
                // postion
                Integer postion = mPosition;
                // viewModel != null
                boolean viewModelNotNull = (viewModel != null);

                if (viewModelNotNull) {
                    // The Integer position is passed as is, and is null if setPosition was never
                    // called.
                    viewModel.resetIndex(postion);
                }
            }
        } else if (position == 2) {
            // callback: event
            {
                // localize variables for thread safety
                // viewModel
                PraiseVideosViewModel viewModel = mViewModel;
                // praise
                MyPraiseBean Praise = mPraise;
                // postion
                Integer postion = mPosition;
                // viewModel != null
                boolean viewModelNotNull = (viewModel != null);

                if (viewModelNotNull) {
                    // No bean null check in this branch, so toShare can receive a null bean along
                    // with the position.
                    viewModel.toShare(Praise, postion);
                }
            }
        } else if (position == 3) {
            // callback: event
            {
                // localize variables for thread safety
                // viewModel
                PraiseVideosViewModel viewModel = mViewModel;
                // praise != null
                boolean praiseNotNull = false;
                // viewModel != null
                boolean viewModelNotNull = (viewModel != null);
                // praise
                MyPraiseBean Praise = mPraise;

                // Both the view model and the bean must be non-null. The call receives is_normal,
                // video_id, url_id and switch_open, in that argument order.
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    // praise != null
                    praiseNotNull = (Praise != null);
                    if (praiseNotNull) {
                        // field ViewModel praise.switch_open
                        final int viewModelPraiseSwitchOpen = Praise.getSwitch_open();
                        // field ViewModel praise.is_normal
                        final int viewModelPraiseIsNormal = Praise.is_normal();
                        // field ViewModel praise.video_id
                        final String viewModelPraiseVideoId = Praise.getVideo_id();
                        // field ViewModel praise.url_id
                        final String viewModelPraiseUrlId = Praise.getUrl_id();


                        viewModel.showPushComment(viewModelPraiseIsNormal, viewModelPraiseVideoId, viewModelPraiseUrlId, viewModelPraiseSwitchOpen);
                    }
                }
            }
        } else if (position == 4) {
            // callback: event
            {
                // localize variables for thread safety
                // viewModel
                PraiseVideosViewModel viewModel = mViewModel;
                // praise
                MyPraiseBean Praise = mPraise;
                // postion
                Integer postion = mPosition;
                // viewModel != null
                boolean viewModelNotNull = (viewModel != null);
                // praise != null
                boolean praiseNotNull = (Praise != null);

                if ((viewModelNotNull) && (praiseNotNull)) {
                    // Branches 4 and 6 make the same cancelPraise call with the bean's id and the
                    // position.
                    viewModel.cancelPraise(Praise.getId(), postion);
                }
            }
        } else if (position == 5) {
            // callback: event
            {
                // localize variables for thread safety
                // viewModel
                PraiseVideosViewModel viewModel = mViewModel;
                // postion
                Integer postion = mPosition;
                // praise
                MyPraiseBean Praise = mPraise;
                // praise != null
                boolean praiseNotNull = (Praise != null);
                // viewModel != null
                boolean viewModelNotNull = false;

                viewModelNotNull = (viewModel != null);
                if ((viewModelNotNull) && (praiseNotNull)) {
                    //callback: method
                    {
                        // field ViewModel praise.is_collect
                        final int is_collect = Praise.is_collect();
                        // field ViewModel praise.is_normal
                        final int is_normal = Praise.is_normal();
                        // field ViewModel praise.url_id
                        final String url_id = Praise.getUrl_id();


                        // Argument order differs from the read order: is_normal, url_id,
                        // is_collect, then position.
                        viewModel.toggleCollect(is_normal, url_id, is_collect, postion);
                    }
                }
            }
        } else if (position == 6) {
            // callback: event
            {
                // localize variables for thread safety
                // viewModel
                PraiseVideosViewModel viewModel = mViewModel;
                // praise
                MyPraiseBean Praise = mPraise;
                // postion
                Integer postion = mPosition;
                // viewModel != null
                boolean viewModelNotNull = (viewModel != null);
                // praise != null
                boolean praiseNotNull = (Praise != null);

                if ((viewModelNotNull) && (praiseNotNull)) {
                    viewModel.cancelPraise(Praise.getId(), postion);
                }
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): praise
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, including 0x1 and 0x4, which the next executeBindings
        // clears without touching a view.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
