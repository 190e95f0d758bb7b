/*
 * Binds one comment to a list row: the avatar gets the first url of the comment's image list, and
 * two text views get its title and creation time. setComment stores the comment, sets dirty bit
 * 0x2 under the instance lock and requests a rebind. executeBindings swaps the mask to zero and
 * redraws when bit 0x2 or the full-invalidate bit 0x4 is present. The constructor maps seven
 * views, clears their tags and calls invalidateAll, so the first pass fills them.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.NewsCommtBean;
import com.vallavel.gaogao.viewmodel.NewsPublishViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.torverio.base.binding.ImageBindings;

import java.util.List;

public class ItemNewsPublishBindingImpl extends ItemNewsPublishBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views at slots 4, 5 and 6 are found by id: flowlayout becomes tags, ll_operate becomes
     * replyLayout and tv_operate becomes time.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flowlayout, 4);
        sViewsWithIds.put(R.id.ll_operate, 5);
        sViewsWithIds.put(R.id.tv_operate, 6);
    }

    // views
    private final QMUIRadiusImageView avatarImage;
    private final TextView titleText;
    private final TextView createAtText;

    /**
     * Starts with every bit set, but the private constructor narrows it to 4 through invalidateAll
     * right after this initializer runs.
     */
    private long dirtyFlags = -1;

    public ItemNewsPublishBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes,
                sViewsWithIds));
    }

    /**
     * An event with property id 0 sets bit 0x1. That bit lies outside the 0x6 mask that
     * executeBindings tests, so it keeps hasPendingBindings true without changing any view.
     */
    private boolean onCallbackChanged(NewsPublishViewModel sender, int propId) {
        switch (propId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= (1L);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Id 7 sets the comment and id 24 the view model; any other id returns false. A value of the
     * wrong type for a known id throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setComment((NewsCommtBean) variable);
        } else if (24 == variableId) {
            setViewModel((NewsPublishViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x2, which is inside the 0x6 mask, then notifies observers of this binding for
     * property 7 and schedules executeBindings. Passing null sends a null title, time and url on
     * the next pass.
     */
    @Override
    public void setComment(NewsCommtBean Comment) {
        this.comment = Comment;
        synchronized (this) {
            dirtyFlags |= (1L << 1);
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Only stores the view model: it sets no dirty bit and requests no rebind, and executeBindings
     * never reads it.
     */
    @Override
    public void setViewModel(NewsPublishViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    /**
     * Sets the mask to exactly 4, replacing any other pending bits. Because 4 is inside the 0x6
     * mask, the next pass redraws all three views.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCallbackChanged((NewsPublishViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * bindings[0] is the root and becomes likeLayout, and slots 1 to 3 are the avatar, title and
     * time views. The base class receives a count of one observed local field.
     */
    private ItemNewsPublishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.zhy.view.flowlayout.TagFlowLayout) bindings[4]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        this.likeLayout.setTag(null);
        this.avatarImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.createAtText = (android.widget.TextView) bindings[3];
        this.createAtText.setTag(null);
        setRootTag(root);
        // runs bindings
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the mask under the lock, so a setComment arriving during this pass sets
        // its bit for a following pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the comment once, so all three values come from the same object even if setComment
        // runs meanwhile.
        NewsCommtBean comment1 = comment;
        // field variables
        List<String> commentImages_arr = null;
        java.lang.String commentCreate_at = null;
        java.lang.String commentTitle = null;
        java.lang.String commentImages_arr1 = null;
        if ((dirtyFlags & 6) != 0) {

            if (comment1 != null) {
                // read comment.Images_arr
                commentImages_arr = comment1.getImages_arr();
                // read comment.Create_at
                commentCreate_at = comment1.getCreate_at();
                // read comment.Title
                commentTitle = comment1.getTitle();
            }

            // getFromList yields null for an empty list, so a comment without images gives a null
            // avatar url rather than an exception.
            if (commentImages_arr != null) {
                // first image of comment.Images_arr
                commentImages_arr1 = ViewDataBinding.getFromList(commentImages_arr, 0);
            }
        }
        if ((dirtyFlags & 6) != 0) {

            ImageBindings.loadUrl(avatarImage,commentImages_arr1, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, commentTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createAtText, commentCreate_at);
        }
    }
}
