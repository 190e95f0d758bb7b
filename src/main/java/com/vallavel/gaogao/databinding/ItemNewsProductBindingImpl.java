/*
 * Binds one news product list item. It copies the fields of a NewsCommtBean into text views, image
 * loaders and visibilities, and sends clicks on the member icon and on moreLayout to the view
 * model along with the current position. Each setter records a bit in mDirtyFlags under the object
 * lock and requests a rebind. executeBindings later takes and clears those bits, and it updates
 * views only when the comment or a full invalidation is pending. Position and view model are read
 * at click time, so the constructor's invalidateAll is what makes the first pass attach both click
 * listeners.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.NewsCommtBean;
import com.vallavel.gaogao.viewmodel.NewsProductViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

import java.util.List;

public class ItemNewsProductBindingImpl extends ItemNewsProductBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        // Slot 17 is the one view located by id rather than by binding tag, and the constructor
        // casts it to the container LinearLayout.
        sViewsWithIds.put(R.id.ll, 17);
    }
    // views
    @NonNull
    private final QMUIRadiusImageView appLogoView;
    @NonNull
    private final TextView appNameView;
    @NonNull
    private final LinearLayout dividerLayout;
    @NonNull
    private final View dividerView;
    @NonNull
    private final QMUIRadiusImageView headImageView;
    @NonNull
    private final QMUIRadiusImageView imageView11;
    @NonNull
    private final QMUIRoundLinearLayout layoutCard;
    @NonNull
    private final QMUIRadiusImageView logoImageView;
    @NonNull
    private final TextView appNameView2;
    @NonNull
    private final TextView createTimeView;
    @NonNull
    private final TextView titleView;

    // listeners
    @NonNull
    private final View.OnClickListener itemClickListener1;
    @NonNull
    private final View.OnClickListener itemClickListener2;


    // bit 0: view model, bit 1: news comment, bit 2: position, bit 3: full rebind
    private long mDirtyFlags = -1L;

    public ItemNewsProductBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-slot array from the layout's tagged views plus sViewsWithIds,
        // and the private constructor casts each slot index to a fixed view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    @NonNull
    private final TextView readNumView;
    @NonNull
    private final QMUIRoundLinearLayout readNumLayout;
    @NonNull
    private final QMUIRoundLinearLayout imageLayout,moreLayout;

    @NonNull
    private final TextView userNameView;


    private ItemNewsProductBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 is the number of observable registrations; slot 0 is the one setViewModel fills
        // with the view model.
        super(bindingComponent, root, 1
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[17]
        );
        // Each view's binding tag is cleared once mapBindings has used it to find the view.
        imageView.setTag(null);
        layoutCard = (QMUIRoundLinearLayout) bindings[0];
        layoutCard.setTag(null);


        readNumView = (TextView) bindings[10];
        readNumView.setTag(null);
        readNumLayout = (QMUIRoundLinearLayout) bindings[11];
        readNumLayout.setTag(null);

        appLogoView = (QMUIRadiusImageView) bindings[12];
        appLogoView.setTag(null);

        appNameView = (TextView) bindings[13];
        appNameView.setTag(null);

        dividerView = (View) bindings[14];
        dividerView.setTag(null);

        dividerLayout = (LinearLayout) bindings[15];
        dividerLayout.setTag(null);

        moreLayout = (QMUIRoundLinearLayout) bindings[16];
        moreLayout.setTag(null);



        headImageView = (QMUIRadiusImageView) bindings[2];
        headImageView.setTag(null);

        userNameView = (TextView) bindings[3];
        userNameView.setTag(null);

        createTimeView = (TextView) bindings[4];
        createTimeView.setTag(null);

        imageLayout = (QMUIRoundLinearLayout) bindings[5];
        imageLayout.setTag(null);

        imageView11 = (QMUIRadiusImageView) bindings[6];
        imageView11.setTag(null);

        titleView = (TextView) bindings[7];
        titleView.setTag(null);

        logoImageView = (QMUIRadiusImageView) bindings[8];
        logoImageView.setTag(null);

        appNameView2 = (TextView) bindings[9];
        appNameView2.setTag(null);


        setRootTag(root);
        // listeners
        itemClickListener1 = new PositionClickListener(this, 1);
        itemClickListener2 = new PositionClickListener(this, 2);
        // Sets only the full-rebind bit, so the first executeBindings attaches the listeners and
        // fills every view from the comment, which may still be null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the same lock the setters use, so a bit a setter
        // adds while this pass runs survives until the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NewsCommtBean newsComment = this.mNewsComment;
        // 0xa is bit 1 (comment) plus bit 3 (full rebind), so a change to only the view model (bit
        // 0) or the position (bit 2) leaves the views untouched.
        long beanDirty = dirtyFlags & 0xaL;
        int memberVisibility = 0;
        String headImg;
        int readNumVisibility;
        String firstImage;
        String userName;
        String readNum;
        String createAt;
        int dividerVisibility;
        String appName;
        String title;
        Drawable memberDrawable;
        int imageVisibility;
        String appLogo;
        if (beanDirty != 0L) {
            int isNormal;
            boolean chose;
            boolean show;
            List<String> images;
            // With a null comment, every string becomes null and every flag false, so the views
            // are cleared rather than keeping data from a previous item.
            if (newsComment != null) {
                isNormal = newsComment.is_normal();
                chose = newsComment.getChose();
                title = newsComment.getTitle();
                appName = newsComment.getApp_name();
                show = newsComment.getShow();
                appLogo = newsComment.getApp_logo();
                userName = newsComment.getUser_name();
                readNum = newsComment.getRead_num();
                images = newsComment.getImages_arr();
                createAt = newsComment.getCreate_at();
                headImg = newsComment.getHeadimg();
            } else {
                isNormal = 0;
                chose = false;
                show = false;
                headImg = null;
                images = null;
                title = null;
                appName = null;
                appLogo = null;
                userName = null;
                readNum = null;
                createAt = null;
            }
            if (beanDirty != 0L) {
                dirtyFlags |= chose ? 32L : 16L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                long flags;
                long extraFlag;
                if (show) {
                    flags = dirtyFlags | 0x200L;
                    extraFlag = 2048L;
                } else {
                    flags = dirtyFlags | 0x100L;
                    extraFlag = 1024L;
                }
                dirtyFlags = flags | extraFlag;
            }
            int normal = 1;
            // normal is 1 only when is_normal() returns exactly 1; any other value, including the
            // 0 used for a null comment, counts as not normal.
            if (isNormal != 1) {
                normal = 0;
            }
            // The member icon drawable is resolved through imageView's context: gy_member_on when
            // chose is true, otherwise gy_member_off.
            memberDrawable = AppCompatResources.getDrawable(imageView.getContext(),
                    chose ? R.drawable.gy_member_on : R.drawable.gy_member_off);
            // 8 and 0 are View.GONE and View.VISIBLE, so the divider row is hidden exactly when
            // show is true, and shownVisibility does the opposite for the member icon.
            dividerVisibility = show ? 8 : 0;
            int shownVisibility = show ? 0 : 8;
            if ((dirtyFlags & 0xaL) != 0L) {
                long flags;
                long extraFlag;
                if (normal != 0) {
                    flags = dirtyFlags | 0x80L;
                    extraFlag = 8192L;
                } else {
                    flags = dirtyFlags | 0x40L;
                    extraFlag = 4096L;
                }
                dirtyFlags = flags | extraFlag;
            }
            // getFromList returns null for a null list or an out-of-range index, so an empty
            // images_arr loads null into imageView11 instead of throwing.
            firstImage = images != null ? ViewDataBinding.getFromList(images, 0) : null;
            imageVisibility = normal != 0 ? 0 : 8;
            // Example: is_normal 1 with show false gives imageLayout VISIBLE, readNumLayout GONE,
            // member icon GONE and divider VISIBLE, while is_normal 0 with show true gives the
            // reverse of each.
            if (normal != 0) {
                memberVisibility = 8;
            }
            // memberVisibility is reused: it first holds the read-count visibility, then it is
            // overwritten with the show-based value that the member icon receives.
            readNumVisibility = memberVisibility;
            memberVisibility = shownVisibility;
        } else {
            // These defaults are never applied, because every view write below is gated by the
            // same 0xa mask.
            readNumVisibility = 0;
            dividerVisibility = 0;
            imageVisibility = 0;
            headImg = null;
            firstImage = null;
            memberDrawable = null;
            title = null;
            appName = null;
            appLogo = null;
            userName = null;
            readNum = null;
            createAt = null;
        }
        // Listeners are attached only on a full rebind, not on each comment change, and they stay
        // attached afterwards.
        if ((dirtyFlags & 8L) != 0L) {
            this.imageView.setOnClickListener(itemClickListener1);
            moreLayout.setOnClickListener(itemClickListener2);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, memberDrawable);
            this.imageView.setVisibility(memberVisibility);
            TextViewBindingAdapter.setText(this.readNumView, readNum);
            this.readNumLayout.setVisibility(readNumVisibility);
            // appLogo and appName each feed two views (appLogoView and logoImageView, appNameView
            // and appNameView2), so each pair always shows the same value.
            ImageBindings.loadUrl(this.appLogoView, appLogo, null);
            TextViewBindingAdapter.setText(this.appNameView, appName);
            this.dividerView.setVisibility(dividerVisibility);
            this.dividerLayout.setVisibility(dividerVisibility);
            ImageBindings.loadUrl(this.headImageView, headImg, null);
            TextViewBindingAdapter.setText(this.userNameView, userName);
            TextViewBindingAdapter.setText(this.createTimeView, createAt);
            this.imageLayout.setVisibility(imageVisibility);
            ImageBindings.loadUrl(this.imageView11, firstImage, null);
            TextViewBindingAdapter.setText(this.titleView, title);
            ImageBindings.loadUrl(this.logoImageView, appLogo, null);
            TextViewBindingAdapter.setText(this.appNameView2, appName);
        }
    }

    @Override
    public final void handleItemClick(int id, View view) {
        // The fields are read when the click happens, so the latest position and view model are
        // used even though setting them causes no view update.
        NewsProductViewModel vm = mViewModel;
        switch (id) {
            case 1: {
                // viewModel != null
                final Integer position1 = mPosition;
                boolean bVMNotNull = (vm) != null;
                if (bVMNotNull) {
                    // The position is passed through as it stands, which is null if setPosition
                    // was never called or was given null.
                    vm.markDeleted(position1);
                }
                break;
            }
            case 2: {
                // viewModel != null
                // comment != null
                final NewsProductViewModel vmj = mViewModel;
                final NewsCommtBean comment1 = mNewsComment;
                final Integer position2 = mPosition;
                boolean bVMNotNull = (vmj) != null;
                boolean bCommentNotNull = (comment1) != null;
                // The view model and the comment must both be set; otherwise a click on moreLayout
                // does nothing.
                if (bVMNotNull && bCommentNotNull) {
                    vmj.confirmDelete(comment1.getId(),position2);
                }
                break;
            }
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model registered in setViewModel, and any other id reports no
        // change.
        switch (localFieldId) {
            case 0 : {
                return onChangeViewModel((NewsProductViewModel) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModel(NewsProductViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0 and returns true so that a rebind is scheduled, although bit 0
            // alone causes no view writes in executeBindings.
            case 0: {
                synchronized(this) {
                        this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId)  {
            case 7 :
                setNewsComment((NewsCommtBean) variable);
                break;
            case 16 :
                setPosition((Integer) variable);
                break;
            case 24 :
                setViewModel((NewsProductViewModel) variable);
                break;

            default :
                variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setNewsComment(@Nullable NewsCommtBean newsComment) {
        // The reference is stored before bit 1 is marked, so the rebind this requests reads the
        // new comment.
        this.mNewsComment = newsComment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer position) {
        // The position is kept only for click handling, since bit 2 causes no view update in
        // executeBindings.
        this.mPosition = position;
        synchronized(this) {
                this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable NewsProductViewModel ViewModel) {
        // Registering in slot 0 before storing means later property changes on this view model
        // reach onFieldChange, and any earlier view model in that slot is replaced.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, dropping any pending bits 0 to 2; bit 3 on its own still
            // reaches the view writes because 0xa includes it.
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
