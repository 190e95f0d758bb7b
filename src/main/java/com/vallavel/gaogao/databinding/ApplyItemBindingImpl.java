/*
 * Binds one sign-up list item from an ApplyListBean, plus a MySignViewModel that supplies the
 * status text and tint and handles clicks. The cover, time range, address, and the visibility of
 * the hx, status, lose, video, article and datum areas come from the bean. Six
 * PositionClickListener instances route clicks back into handleItemClick by id. There each id
 * calls a view model method with values read from the bean at click time, and the position is
 * passed only to onActionClick. Setters mark dirty bits and request a rebind; executeBindings
 * consumes the bits and refreshes only the affected views.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.ApplyListBean;
import com.vallavel.gaogao.viewmodel.MySignViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;
import com.torverio.base.binding.RoundLayoutBindings;

public class ApplyItemBindingImpl extends ApplyItemBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These four views have ids but no binding expressions; mapBindings places them at slots
        // 14 to 17, and the superclass receives them from there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(R.id.ll_lose, 16);
        sViewsWithIds.put(R.id.fl_bottom, 17);
    }

    /**
     * Source ids passed to PositionClickListener: hx 4, not-hx 5, video 1, article 2, datum 3,
     * action 6. handleItemClick switches on these same ids.
     */
    private final View.OnClickListener clickListenerHx;
    private final View.OnClickListener clickListenerNotHx;
    private final View.OnClickListener clickListenerVideo;
    private final View.OnClickListener clickListenerAction;
    private final View.OnClickListener clickListenerArticle;
    private final View.OnClickListener clickListenerDatum;
    private final QMUIRoundLinearLayout layoutRoot;
    private final QMUIRadiusImageView ivCover;
    private final QMUIRoundLinearLayout layoutArticle;
    private final QMUIRoundLinearLayout layoutDatum;
    private final QMUIRoundLinearLayout layoutHx;
    private final QMUIRoundLinearLayout layoutNotHx;
    private final LinearLayout layoutStatus;
    private final QMUIRoundLinearLayout layoutAction;
    private final QMUIRoundLinearLayout layoutStatusBg;
    private final TextView tvStatus;
    private final TextView tvTime;
    private final TextView tvAddress;
    private final LinearLayout llLose;
    private final QMUIRoundLinearLayout layoutVideo;
    /**
     * Starts all-ones, but the constructor's invalidateAll replaces that with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ApplyItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 slots: indices 0 to 13 are bound views and 14 to 17 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ApplyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable slot is used, slot 0 for the view model; the apply bean and position
        // are plain fields.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[17]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[16]
                , (TextView) bindings[15]
        );
        this.layoutRoot = (QMUIRoundLinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.ivCover = (QMUIRadiusImageView) bindings[1];
        this.ivCover.setTag(null);
        this.layoutHx = (QMUIRoundLinearLayout) bindings[10];
        this.layoutHx.setTag(null);
        this.layoutNotHx = (QMUIRoundLinearLayout) bindings[11];
        this.layoutNotHx.setTag(null);
        this.layoutStatus = (LinearLayout) bindings[12];
        this.layoutStatus.setTag(null);
        this.layoutAction = (QMUIRoundLinearLayout) bindings[13];
        this.layoutAction.setTag(null);
        this.layoutStatusBg = (QMUIRoundLinearLayout) bindings[2];
        this.layoutStatusBg.setTag(null);
        this.tvStatus = (TextView) bindings[3];
        this.tvStatus.setTag(null);
        this.tvTime = (TextView) bindings[4];
        this.tvTime.setTag(null);
        this.tvAddress = (TextView) bindings[5];
        this.tvAddress.setTag(null);
        this.llLose = (LinearLayout) bindings[6];
        this.llLose.setTag(null);
        this.layoutVideo = (QMUIRoundLinearLayout) bindings[7];
        this.layoutVideo.setTag(null);
        this.layoutArticle = (QMUIRoundLinearLayout) bindings[8];
        this.layoutArticle.setTag(null);
        this.layoutDatum = (QMUIRoundLinearLayout) bindings[9];
        this.layoutDatum.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListenerHx = new PositionClickListener(this, 4);
        this.clickListenerNotHx = new PositionClickListener(this, 5);
        this.clickListenerVideo = new PositionClickListener(this, 1);
        this.clickListenerAction = new PositionClickListener(this, 6);
        this.clickListenerArticle = new PositionClickListener(this, 2);
        this.clickListenerDatum = new PositionClickListener(this, 3);
        // Triggers the first full bind, which also attaches all six click listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts id 7 for the apply bean, 24 for the view model and 16 for the position, and
        // returns false for anything else. A null position passes the cast unchanged.
        if (7 == variableId) {
            setApply((com.vallavel.gaogao.model.ApplyListBean) variable);
            return true;
        } else if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.MySignViewModel) variable);
            return true;
        } else if (16 != variableId) {
            return false;
        }
        setPosition((Integer) variable);
        return true;
    }

    @Override
    public void setApply(ApplyListBean Apply) {
        // The bean is not registered for observation, so changes made inside it show up only after
        // setApply or invalidateAll runs again.
        this.apply = Apply;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer Position) {
        // Bit 4 is in none of the masks in executeBindings, so a position change updates no view;
        // position is read only when the action click fires.
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(MySignViewModel ViewModel) {
        // Registers the view model in slot 0, so its property notifications come back through
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set during this pass trigger another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dirty bits: 1 view model, 2 apply, 4 position, 8 full rebind
        com.vallavel.gaogao.model.ApplyListBean apply = this.apply;
        com.vallavel.gaogao.viewmodel.MySignViewModel viewModel = this.viewModel;

        int layoutStatusVisibility;
        int llLoseVisibility;
        int statusTint;
        java.lang.String applyCover;
        java.lang.String timeText;
        java.lang.String addressText;
        int layoutDatumVisibility;
        int layoutArticleVisibility;
        int layoutHxVisibility;
        int layoutNotHxVisibility;
        int layoutVideoVisibility;
        java.lang.String statusText;

        // 0xb is view model, apply or full rebind. With only the view model changed (0x1), the 0xa
        // blocks are skipped, and only the status tint and text are recomputed and applied.
        if ((dirtyFlags & 0xbL) != 0) {
            int applyIsHx;
            int applyShStatus;
            // A null bean is treated as is_hx 0 and sh_status 0, so the not-hx area shows and the
            // status and lose areas hide.
            if (apply != null) {
                applyIsHx = apply.is_hx();
                applyShStatus = apply.getSh_status();
            } else {
                applyIsHx = 0;
                applyShStatus = 0;
            }

            // Example: is_hx 1 and sh_status 2 show the hx layout and the status layout and hide
            // not-hx and lose. An is_hx value outside 0 and 1, such as 2, hides both hx layouts.
            if ((dirtyFlags & 0xaL) != 0) {
                boolean applyIsHxInt1 = applyIsHx == 1;
                boolean applyIsHxInt0 = applyIsHx == 0;
                boolean applyShStatusInt2 = applyShStatus == 2;
                boolean applyShStatusInt1 = applyShStatus == 1;
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= applyIsHxInt1 ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= applyIsHxInt0 ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= applyShStatusInt2 ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= applyShStatusInt1 ? 0x8000L : 0x4000L;
                }
                layoutHxVisibility = applyIsHxInt1 ? View.VISIBLE : View.GONE;
                layoutNotHxVisibility = applyIsHxInt0 ? View.VISIBLE : View.GONE;
                layoutStatusVisibility = applyShStatusInt2 ? View.VISIBLE : View.GONE;
                llLoseVisibility = applyShStatusInt1 ? View.VISIBLE : View.GONE;
            } else {
                layoutStatusVisibility = 0;
                llLoseVisibility = 0;
                layoutHxVisibility = 0;
                layoutNotHxVisibility = 0;
            }

            // Status text and tint depend on both the bean values and the view model, which is why
            // they sit under 0xb rather than 0xa; with no view model they fall back to null text
            // and tint 0.
            if (viewModel != null) {
                statusTint = viewModel.getStatusTint(applyShStatus, applyIsHx);
                statusText = viewModel.getStatusText(applyShStatus, applyIsHx);
            } else {
                statusText = null;
                statusTint = 0;
            }

            if ((dirtyFlags & 0xaL) != 0) {
                int applyVideoId;
                int applyDatumId;
                int applyArticleId;
                java.lang.String applyStartTime;
                java.lang.String applyCounty;
                java.lang.String applyProvince;
                java.lang.String applyAddress;
                java.lang.String applyEndTime;
                java.lang.String applyCity;
                // With a null bean the ids become 0, which hides the video, article and datum
                // areas, and the cover URL becomes null.
                if (apply != null) {
                    applyVideoId = apply.getVideo_id();
                    applyCover = apply.getCover();
                    applyCounty = apply.getCounty();
                    applyProvince = apply.getProvince();
                    applyDatumId = apply.getDatum_id();
                    applyAddress = apply.getAddress();
                    applyArticleId = apply.getArticle_id();
                    applyEndTime = apply.getEnd_time();
                    applyCity = apply.getCity();
                    applyStartTime = apply.getStart_time();
                } else {
                    applyStartTime = null;
                    applyProvince = null;
                    applyAddress = null;
                    applyCity = null;
                    applyVideoId = 0;
                    applyCover = null;
                    applyDatumId = 0;
                    applyArticleId = 0;
                    applyCounty = null;
                    applyEndTime = null;
                }

                boolean applyVideoIdInt0 = applyVideoId == 0;
                boolean applyDatumIdInt0 = applyDatumId == 0;
                boolean applyArticleIdInt0 = applyArticleId == 0;
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= applyVideoIdInt0 ? 0x20L : 0x10L;
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= applyDatumIdInt0 ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= applyArticleIdInt0 ? 0x80L : 0x40L;
                }
                // A zero id means no linked item. For example, video_id 0 and datum_id 5 hide the
                // video area and show the datum area.
                layoutVideoVisibility = applyVideoIdInt0 ? View.GONE : View.VISIBLE;
                layoutDatumVisibility = applyDatumIdInt0 ? View.GONE : View.VISIBLE;
                layoutArticleVisibility = applyArticleIdInt0 ? View.GONE : View.VISIBLE;
                // For example, start "09:00" and end "11:00" give "09:00-11:00". Java string
                // concatenation renders a null part as the text "null".
                timeText = applyStartTime + "-" + applyEndTime;
                // The four parts are joined with no separator in province, city, county, address
                // order.
                addressText = applyProvince + applyCity + applyCounty + applyAddress;
            } else {
                timeText = null;
                addressText = null;
                layoutVideoVisibility = 0;
                applyCover = null;
                layoutArticleVisibility = 0;
                layoutDatumVisibility = 0;
            }
        } else {
            timeText = null;
            addressText = null;
            layoutNotHxVisibility = 0;
            statusText = null;
            layoutStatusVisibility = 0;
            llLoseVisibility = 0;
            layoutVideoVisibility = 0;
            layoutArticleVisibility = 0;
            layoutDatumVisibility = 0;
            statusTint = 0;
            layoutHxVisibility = 0;
            applyCover = null;
        }
        // These views depend only on the bean, so they refresh on apply or full rebind but not on
        // a view model change alone.
        if ((dirtyFlags & 0xaL) != 0) {
            ImageBindings.loadUrl(this.ivCover, applyCover, null);
            this.layoutHx.setVisibility(layoutHxVisibility);
            this.layoutNotHx.setVisibility(layoutNotHxVisibility);
            this.layoutStatus.setVisibility(layoutStatusVisibility);
            TextViewBindingAdapter.setText(this.tvTime, timeText);
            TextViewBindingAdapter.setText(this.tvAddress, addressText);
            this.llLose.setVisibility(llLoseVisibility);
            this.layoutVideo.setVisibility(layoutVideoVisibility);
            this.layoutArticle.setVisibility(layoutArticleVisibility);
            this.layoutDatum.setVisibility(layoutDatumVisibility);
        }
        // Listeners are attached only on full rebind (0x8); they read the current fields when
        // clicked, so later setApply calls need no new listeners.
        if ((dirtyFlags & 0x8L) != 0) {
            this.layoutHx.setOnClickListener(clickListenerHx);
            this.layoutNotHx.setOnClickListener(clickListenerNotHx);
            this.layoutAction.setOnClickListener(clickListenerAction);
            this.layoutVideo.setOnClickListener(clickListenerVideo);
            this.layoutArticle.setOnClickListener(clickListenerArticle);
            this.layoutDatum.setOnClickListener(clickListenerDatum);
        }
        // Matches the 0xb mask under which statusTint and statusText were computed.
        if ((dirtyFlags & 0xbL) != 0) {
            RoundLayoutBindings.setLinearBackgroundTint(this.layoutStatusBg, statusTint);
            TextViewBindingAdapter.setText(this.tvStatus, statusText);
        }
    }

    @Override
    public final void handleItemClick(int sourceId, View view) {
        // Every case requires both a view model and a bean; otherwise the click does nothing.
        // Values are read from the current bean at click time, not from the last bind.
        switch (sourceId) {
            case 4: {
                com.vallavel.gaogao.viewmodel.MySignViewModel viewModel = this.viewModel;
                com.vallavel.gaogao.model.ApplyListBean apply = this.apply;
                boolean viewModelJavaLangObjectNull = false;
                boolean applyJavaLangObjectNull = false;
                String applyId = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                applyJavaLangObjectNull = (apply) != (null);
                if (viewModelJavaLangObjectNull && applyJavaLangObjectNull) {

                    applyId = apply.getId();
                    viewModel.onHxClick(applyId);
                }
                break;
            }
            // The not-hx layout sends the same onHxClick call with the bean id as the hx layout in
            // case 4.
            case 5: {
                com.vallavel.gaogao.viewmodel.MySignViewModel viewModel = this.viewModel;
                com.vallavel.gaogao.model.ApplyListBean apply = this.apply;
                boolean viewModelJavaLangObjectNull = false;
                boolean applyJavaLangObjectNull = false;
                String applyId = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                applyJavaLangObjectNull = (apply) != (null);
                if (viewModelJavaLangObjectNull && applyJavaLangObjectNull) {

                    applyId = apply.getId();
                    viewModel.onHxClick(applyId);
                }
                break;
            }
            // Position may be null if setPosition was never called or was given null; it is
            // forwarded as-is.
            case 6: {
                com.vallavel.gaogao.viewmodel.MySignViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                boolean applyJavaLangObjectNull = false;
                com.vallavel.gaogao.model.ApplyListBean apply = this.apply;
                java.lang.Integer position = this.position;
                String applyId = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                applyJavaLangObjectNull = (apply) != (null);
                if (viewModelJavaLangObjectNull && applyJavaLangObjectNull) {

                    applyId = apply.getId();
                    viewModel.onActionClick(applyId, position);
                }
                break;
            }
            // Cases 1, 2 and 3 pass the linked item's id, item and jump values from the bean to
            // the matching open method.
            case 1: {
                com.vallavel.gaogao.viewmodel.MySignViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                boolean applyJavaLangObjectNull = false;
                com.vallavel.gaogao.model.ApplyListBean apply = this.apply;
                int applyVideoId = 0;
                int applyVideoItem = 0;
                int applyVideoJump = 0;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                applyJavaLangObjectNull = (apply) != (null);
                if (viewModelJavaLangObjectNull && applyJavaLangObjectNull) {

                    applyVideoId = apply.getVideo_id();
                    applyVideoItem = apply.getVideo_item();
                    applyVideoJump = apply.getVideo_jump();
                    viewModel.openVideo(applyVideoId, applyVideoItem, applyVideoJump);
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                com.vallavel.gaogao.viewmodel.MySignViewModel viewModel = this.viewModel;
                com.vallavel.gaogao.model.ApplyListBean apply = this.apply;
                boolean applyJavaLangObjectNull = false;
                int applyArticleId = 0;
                int applyArticleItem = 0;
                int applyArticleJump = 0;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                applyJavaLangObjectNull = (apply) != (null);
                if (viewModelJavaLangObjectNull && applyJavaLangObjectNull) {

                    applyArticleId = apply.getArticle_id();
                    applyArticleItem = apply.getArticle_item();
                    applyArticleJump = apply.getArticle_jump();
                    viewModel.openArticle(applyArticleId, applyArticleItem, applyArticleJump);
                }
                break;
            }
            case 3: {
                com.vallavel.gaogao.viewmodel.MySignViewModel viewModel = this.viewModel;
                boolean applyJavaLangObjectNull = false;
                boolean viewModelJavaLangObjectNull = false;
                com.vallavel.gaogao.model.ApplyListBean apply = this.apply;
                int applyDatumId = 0;
                int applyDatumItem = 0;
                int applyDatumJump = 0;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                applyJavaLangObjectNull = (apply) != (null);
                if (viewModelJavaLangObjectNull && applyJavaLangObjectNull) {

                    applyDatumId = apply.getDatum_id();
                    applyDatumItem = apply.getDatum_item();
                    applyDatumJump = apply.getDatum_jump();
                    viewModel.openDatum(applyDatumId, applyDatumItem, applyDatumJump);
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the 0x8 from invalidateAll, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x8. Every mask used in executeBindings includes 0x8,
            // so all views and listeners are refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is ever registered, so any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.vallavel.gaogao.viewmodel.MySignViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(MySignViewModel ViewModel, int fieldId) {
        // Only field id 0, a notification covering all of the view model's properties, marks the
        // view model dirty; other property ids are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
}
