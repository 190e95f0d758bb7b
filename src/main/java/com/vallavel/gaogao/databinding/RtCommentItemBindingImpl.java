/*
 * Binds one list row to an RtCommtBean, a row position and an RtTuckVModel, and sends two click
 * types back to the view model. Each setter stores its value, sets its bit in mDirtyFlags and
 * calls requestRebind. executeBindings then takes the flags and clears them under the lock, and it
 * updates the row views only when the bean bit or the full-rebind bit is set. The bean's show flag
 * makes the check image and the action area opposites, and chose picks the check drawable. Click
 * handling reads the fields when the click happens, so the view model and position used are the
 * latest ones set.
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

import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.RtCommtBean;
import com.vallavel.gaogao.viewmodel.RtTuckVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds one collected item row. Type 1 clicks come from imageView and type 2 clicks from
 * cancelCollectLayout.
 */
public class RtCommentItemBindingImpl extends RtCommentItemBinding implements PositionClickListener.PositionClickCallback {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views have ids but no binding expressions. Each number is the view's slot in the
        // bindings array, after slots 0 to 8 used by the bound views, for 12 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.vallavel.gaogao.R.id.ll, 9);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.tv_tips, 10);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.flowlayout, 11);
    }

    // Bit 0: view model, bit 1: comment, bit 2: position, bit 3: everything (listeners).
    private long mDirtyFlags = -1L;
    /**
     * Each bound view below is assigned once in the private constructor from a fixed slot of the
     * bindings array.
     */
    private final QMUIRoundLinearLayout rootLayout;
    private final TextView titleText;
    private final TextView salaryText;
    private final QMUIRadiusImageView hrHeadImage;
    private final TextView principalText;
    private final View divider;
    private final LinearLayout actionLayout;
    private final QMUIRoundLinearLayout cancelCollectLayout;
    /**
     * Both click listeners are built once in the constructor. executeBindings attaches them only
     * on a full rebind.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    /**
     * mapBindings walks the inflated view tree and fills a 12-slot array, which the private
     * constructor casts into the view fields.
     */
    public RtCommentItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0, a change of the whole object, marks the view model dirty. Any other property
     * change returns false.
     */
    private boolean onChangeViewModel(RtTuckVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 7, 16 and 24 match the ids the three setters pass to notifyPropertyChanged. Any
        // other id changes nothing and returns false.
        if (7 == variableId) {
            setRtComment((RtCommtBean) variable);
        } else if (16 == variableId) {
            setPosition((Integer) variable);
        } else {
            if (24 != variableId) {
                return false;
            }
            setViewModel((RtTuckVModel) variable);
        }
        return true;
    }

    @Override
    public void setRtComment(RtCommtBean RtComment) {
        // executeBindings reads mRtComment when it runs, so the bean stored here is the one the
        // next rebind shows.
        this.mRtComment = RtComment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer Position) {
        // Bit 0x4 is outside both masks that executeBindings tests, so a new position redraws no
        // view. The position is read only when a click is handled.
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(RtTuckVModel ViewModel) {
        // Registers the view model as observed local field 0, so its change events reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending bits are replaced by 0x8 alone. Because
            // 0xa contains 0x8, this still redraws every bean-driven view and reattaches both
            // listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void handleItemClick(int type, View it) {
        // The view model is read at click time, and a null view model makes both click types do
        // nothing.
        RtTuckVModel viewModel = mViewModel;

        switch (type) {
            case 1:
                if (viewModel != null) {
                    // The boxed Integer is passed as stored, so a click before setPosition passes
                    // null.
                    Integer position = mPosition;
                    viewModel.markDeleted(position);
                }
                break;

            case 2:
                if (viewModel != null) {
                    RtCommtBean rtBean = mRtComment;
                    Integer position = mPosition;
                    // Type 2 also needs the bean, because the call takes its id. With no bean the
                    // click does nothing.
                    if (rtBean != null) {
                        viewModel.toDelete(rtBean.getId(), position);
                    }
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a setter that runs during this pass sets
            // its bit again for a later pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RtCommtBean rtComment = mRtComment;
        // 0xa is the bean bit 0x2 plus the full-rebind bit 0x8. For example, flags of 0x4 give 0
        // and skip the view updates, while flags of 0x8 give 0x8.
        long rtCommentDirty = dirtyFlags & 0xaL;
        // 0 is View.VISIBLE. The value becomes GONE below only when show is false.
        int checkVisibility = 0;
        String title;
        String hr_headimg;
        Drawable checkDrawable;
        String principalLabel;
        String salary;
        int actionVisibility;
        if (rtCommentDirty != 0L) {
            boolean chose;
            boolean show;
            String principal;
            if (rtComment != null) {
                salary = rtComment.getSalary();
                chose = rtComment.getChose();
                title = rtComment.getTitle();
                show = rtComment.getShow();
                hr_headimg = rtComment.getHr_headimg();
                principal = rtComment.getPrincipal();
            } else {
                chose = false;
                show = false;
                principal = null;
                salary = null;
                title = null;
                hr_headimg = null;
            }
            if (rtCommentDirty != 0L) {
                dirtyFlags |= chose ? 32L : 16L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                long withShowFlags;
                long showFlag;
                if (show) {
                    withShowFlags = dirtyFlags | 0x80L;
                    showFlag = 512L;
                } else {
                    withShowFlags = dirtyFlags | 0x40L;
                    showFlag = 256L;
                }
                dirtyFlags = withShowFlags | showFlag;
            }
            // The drawable is looked up from the check image's context on every bean rebind. chose
            // true gives gy_member_on, and false gives gy_member_off.
            checkDrawable = AppCompatResources.getDrawable(imageView.getContext(),
                    chose ? com.vallavel.gaogao.R.drawable.gy_member_on : com.vallavel.gaogao.R.drawable.gy_member_off);
            // show true makes the check image VISIBLE and hides the divider and actionLayout. show
            // false does the reverse.
            actionVisibility = show ? View.GONE : View.VISIBLE;
            if (!show) {
                checkVisibility = View.GONE;
            }
            // A fixed prefix is joined to principal. Java string concatenation turns a null
            // principal into the text "null".
            principalLabel = "\u4eba\u529b\u8d44\u6e90\u00b7" + principal;
        } else {
            // These defaults never reach the views, because the view block below runs under the
            // same 0xa test, which was false here.
            actionVisibility = 0;
            principalLabel = null;
            checkDrawable = null;
            salary = null;
            title = null;
            hr_headimg = null;
        }
        // This is the same test as rtCommentDirty, because every bit ORed in above lies outside
        // 0xa.
        if ((0xaL & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(imageView, checkDrawable);
            imageView.setVisibility(checkVisibility);
            TextViewBindingAdapter.setText(titleText, title);
            TextViewBindingAdapter.setText(salaryText, salary);
            ImageBindings.loadUrl(hrHeadImage, hr_headimg, null);
            TextViewBindingAdapter.setText(principalText, principalLabel);
            divider.setVisibility(actionVisibility);
            actionLayout.setVisibility(actionVisibility);
        }
        // Listeners are attached only on a full rebind. A bean change leaves them in place, and
        // handleItemClick reads the current fields anyway.
        if ((dirtyFlags & 0x8L) != 0L) {
            imageView.setOnClickListener(this.mCallback1);
            cancelCollectLayout.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts here, including bits 0x1 and 0x4, which change no view.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the view model is observed, as local field 0, so any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((RtTuckVModel) object, fieldId);
    }

    private RtCommentItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 11 is the TagFlowLayout, slot 1 the ImageView, slot 9 the LinearLayout and slot 10
        // the TextView. The leading 1 is the number of observed local fields.
        super(bindingComponent, view, 1, (TagFlowLayout) bindings[11], (ImageView) bindings[1], (LinearLayout) bindings[9], (TextView) bindings[10]);
        // Clears the tags that mapBindings used to find the bound views.
        imageView.setTag(null);
        rootLayout = (QMUIRoundLinearLayout) bindings[0];
        rootLayout.setTag(null);
        titleText = (TextView) bindings[2];
        titleText.setTag(null);
        salaryText = (TextView) bindings[3];
        salaryText.setTag(null);
        hrHeadImage = (QMUIRadiusImageView) bindings[4];
        hrHeadImage.setTag(null);
        principalText = (TextView) bindings[5];
        principalText.setTag(null);
        divider = (View) bindings[6];
        divider.setTag(null);
        actionLayout = (LinearLayout) bindings[7];
        actionLayout.setTag(null);
        cancelCollectLayout = (QMUIRoundLinearLayout) bindings[8];
        cancelCollectLayout.setTag(null);
        // Links the root view to this binding.
        setRootTag(view);
        // Type numbers 1 and 2 match the cases in handleItemClick, and each listener keeps this
        // binding as its callback.
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback2 = new PositionClickListener(this, 2);
        // This runs last because the full rebind it requests touches every view field and both
        // listeners set above.
        invalidateAll();
    }
}
