/*
 * Binds one comment-tag row to an RtCommtBean, a position and an RtLearHistorVModel presenter, and
 * sends two clicks back to the presenter. Each setter stores its variable, sets its bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock. It then pushes only bean-driven values into the views: title, salary, head image,
 * principal text, the chosen icon and the show/hide state. Click listeners are attached once, on
 * the full-rebind pass, and position and presenter drive no view; they are read only when a click
 * reaches handleItemClick.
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
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.RtCommtBean;
import com.vallavel.gaogao.vmodel.RtLearHistorVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Acts as its own PositionClickCallback: each PositionClickListener created below carries a fixed
 * id, and handleItemClick switches on that id.
 */
public class RtCommtTagBindingImpl extends RtCommtTagBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views have an id but no binding expression. Their numbers are their slots in the
        // array that mapBindings fills, after the tagged views in slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_data, 9);
        sViewsWithIds.put(R.id.ll, 10);
        sViewsWithIds.put(R.id.tv_tips, 11);
        sViewsWithIds.put(R.id.flowlayout, 12);
    }

    /**
     * Bit 0x1 is the presenter, 0x2 rtCommt, 0x4 position and 0x8 the full rebind; higher bits are
     * set only on the local copy inside executeBindings. The starting -1 is overwritten by
     * invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final TextView tvSalary;
    @NonNull
    private final QMUIRadiusImageView imgHead;
    @NonNull
    private final TextView tvPrincipal;
    @NonNull
    private final View viewDivider;
    @NonNull
    private final LinearLayout llShow;
    @NonNull
    private final QMUIRoundLinearLayout llLike;
    // listeners
    @NonNull
    private final View.OnClickListener mClickListener;
    @NonNull
    private final View.OnClickListener mLikeListener;

    public RtCommtTagBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private RtCommtTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable registration slot, which setPresenter uses as slot 0.
        super(bindingComponent, root, 1
                , (TagFlowLayout) bindings[12]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
        );
        // Each view's tag is cleared once the view has been captured into a field.
        this.image.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvSalary = (TextView) bindings[3];
        this.tvSalary.setTag(null);
        this.imgHead = (QMUIRadiusImageView) bindings[4];
        this.imgHead.setTag(null);
        this.tvPrincipal = (TextView) bindings[5];
        this.tvPrincipal.setTag(null);
        this.viewDivider = (View) bindings[6];
        this.viewDivider.setTag(null);
        this.llShow = (LinearLayout) bindings[7];
        this.llShow.setTag(null);
        this.llLike = (QMUIRoundLinearLayout) bindings[8];
        this.llLike.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new PositionClickListener(this, 1);
        mLikeListener = new PositionClickListener(this, 2);
        // Sets the full-rebind bit, so the first executeBindings attaches both listeners and fills
        // every bean-driven view even before a bean is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit, including the full-rebind bit, is still waiting for
        // executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 7, 16 and 24 map to rtCommt, position and presenter; any other id returns false, so
        // the caller knows this layout has no such variable.
        if (7 == variableId) {
            setRtCommt((RtCommtBean) variable);
        } else if (16 == variableId) {
            setPosition((Integer) variable);
        } else if (24 == variableId) {
            setPresenter((RtLearHistorVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRtCommt(@Nullable RtCommtBean RtCommt) {
        this.rtCommt = RtCommt;
        synchronized (this) {
            // 0x2 is the bit that executeBindings tests, through mask 0xa, before it re-reads the
            // bean.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized (this) {
            // No branch of executeBindings tests 0x4 because no view depends on position; the new
            // value is read at the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable RtLearHistorVModel Presenter) {
        // Registers the presenter in observable slot 0 so that its property changes reach
        // onFieldChange; a new presenter replaces the earlier registration.
        updateRegistration(0, Presenter);
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration; any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangePresenter((RtLearHistorVModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops the other pending bits and loses nothing, because
            // 0x8 alone makes every branch in executeBindings run.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private boolean onChangePresenter(RtLearHistorVModel Presenter, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the presenter dirty. That bit
        // redraws no view, since executeBindings never tests 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleItemClick(int position, View v) {
        switch (position) {
            case 2: {
                // Fields are copied into locals so that the null checks and the calls below see
                // the same objects.
                RtLearHistorVModel presenter = this.presenter;
                RtCommtBean rtCommt = this.rtCommt;
                Integer position_ = this.position;
                boolean presenterJavaLangObjectNull = false;
                boolean rtCommtJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                rtCommtJavaLangObjectNull = (rtCommt) != (null);
                // Both presenter and bean are needed because the bean's id is passed; position_
                // may still be null and is forwarded unchanged.
                if (presenterJavaLangObjectNull && rtCommtJavaLangObjectNull) {
                    presenter.toDelete((rtCommt.getId()), position_);
                }
                break;
            }
            // Id 1, the image click, needs only the presenter and the position.
            case 1: {
                RtLearHistorVModel presenter = this.presenter;
                Integer position_ = this.position;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onDeleted(position_);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so a setter called during binding sets
            // fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RtCommtBean rtCommt = this.rtCommt;
        java.lang.String rtCommtHrHeadimg = null;
        java.lang.String rtCommtSalary = null;
        java.lang.String tvPrincipalHumanResourcesRtCommtPrincipal = null;
        Drawable imageGyMemberOnGyMemberOff = null;
        boolean rtCommtChose = false;
        int rtCommtShowViewGONEViewVISIBLE = 0;
        boolean rtCommtShow = false;
        java.lang.String rtCommtTitle = null;
        java.lang.String rtCommtPrincipal = null;
        int imageViewVISIBLEViewGONE = 0;

        // 0xa matches a bean change (0x2) or a full rebind (0x8). With a null bean every value
        // keeps its default: chose and show are false and the texts are null.
        if ((dirtyFlags & 0xaL) != 0) {
            if (rtCommt != null) {
                rtCommtSalary = rtCommt.getSalary();
                rtCommtChose = rtCommt.getChose();
                rtCommtTitle = rtCommt.getTitle();
                rtCommtShow = rtCommt.getShow();
                rtCommtHrHeadimg = rtCommt.getHr_headimg();
                rtCommtPrincipal = rtCommt.getPrincipal();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                // The bits set in these two blocks only record which side of each choice was
                // taken.
                if (rtCommtChose) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (rtCommtShow) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }

            // Example: chose true selects gy_member_on, and false, including a null bean, selects
            // gy_member_off.
            imageGyMemberOnGyMemberOff = AppCompatResources.getDrawable(image.getContext(),
                    rtCommtChose ? R.drawable.gy_member_on : R.drawable.gy_member_off);
            // show true shows the image and hides the divider and llShow; show false does the
            // reverse, so exactly one of the two groups is visible.
            rtCommtShowViewGONEViewVISIBLE = rtCommtShow ? View.GONE : View.VISIBLE;
            imageViewVISIBLEViewGONE = rtCommtShow ? View.VISIBLE : View.GONE;
            // Java string concatenation turns a null principal into the text null after the fixed
            // prefix.
            tvPrincipalHumanResourcesRtCommtPrincipal = ("人力资源·") + (rtCommtPrincipal);
        }
        // Listeners are set only on the full-rebind pass and are not replaced afterwards.
        if ((dirtyFlags & 0x8L) != 0) {
            this.image.setOnClickListener(mClickListener);
            this.llLike.setOnClickListener(mLikeListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.image, imageGyMemberOnGyMemberOff);
            this.image.setVisibility(imageViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvTitle, rtCommtTitle);
            TextViewBindingAdapter.setText(this.tvSalary, rtCommtSalary);
            ImageBindings.loadUrl(this.imgHead, rtCommtHrHeadimg, null);
            TextViewBindingAdapter.setText(this.tvPrincipal, tvPrincipalHumanResourcesRtCommtPrincipal);
            this.viewDivider.setVisibility(rtCommtShowViewGONEViewVISIBLE);
            this.llShow.setVisibility(rtCommtShowViewGONEViewVISIBLE);
        }
    }
}
