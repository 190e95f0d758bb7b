/*
 * Binds one demand comment row. It copies fields of a DemandCommtBean into the mapped views, and
 * it colours and labels a status block through a DdProductVModel presenter. Taps on two views go
 * back to that presenter. Each setter stores its value, sets a bit in mDirtyFlags under a lock and
 * requests a rebind. executeBindings then takes and clears those bits and updates only the views
 * that depend on them: 0x1 marks the presenter, 0x2 the model, 0x4 the position and 0x8 a full
 * refresh.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.torverio.base.binding.ImageBindings;
import com.torverio.base.binding.RoundLayoutBindings;

/**
 * Implementing PositionClickCallback lets the two PositionClickListener objects built in the
 * constructor deliver taps to handleItemClick.
 */
public class DemandCommentBindingImpl extends DemandCommentBinding implements com.vallavel.gaogao.listener.PositionClickListener.PositionClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views found by resource id rather than by a binding tag. R.id.ll lands in slot 19 of
     * the bindings array, which the superclass receives as its LinearLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll, 19);
    }
    /**
     * Starts with every bit set, so a binding is pending until the constructor's invalidateAll
     * replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout rootLayout;
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView logoImage;
    private final android.widget.TextView nameView;
    private final android.widget.TextView readNumView;
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout statusLayout;
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView supplierLogoImage;
    private final android.widget.TextView appNameView;
    private final android.view.View dividerView;
    private final android.widget.LinearLayout infoLayout;
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout clickLayout;
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView headImage;
    private final android.widget.TextView userNameView;
    private final android.widget.TextView createAtView;
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout chooseLayout;
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView coverImage;
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout sendLayout;
    private final android.widget.TextView titleView;
    private final android.widget.TextView contentView;
    // listeners
    private final android.view.View.OnClickListener mItemListener;
    private final android.view.View.OnClickListener mDetailListener;

    public DemandCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 20-slot array, indexes 0 to 19, from the root's tagged views and
        // sViewsWithIds. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DemandCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding watches. Only slot 0 is used, and
        // setPresenter registers the presenter there.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            );
        // Each view's binding tag is cleared once its slot has been read into a field.
        this.avatarImage.setTag(null);
        this.rootLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[10];
        this.logoImage.setTag(null);
        this.nameView = (android.widget.TextView) bindings[11];
        this.nameView.setTag(null);
        this.readNumView = (android.widget.TextView) bindings[12];
        this.readNumView.setTag(null);
        this.statusLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[13];
        this.statusLayout.setTag(null);
        this.supplierLogoImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[14];
        this.supplierLogoImage.setTag(null);
        this.appNameView = (android.widget.TextView) bindings[15];
        this.appNameView.setTag(null);
        this.dividerView = (android.view.View) bindings[16];
        this.dividerView.setTag(null);
        this.infoLayout = (android.widget.LinearLayout) bindings[17];
        this.infoLayout.setTag(null);
        this.clickLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[18];
        this.clickLayout.setTag(null);
        this.headImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2];
        this.headImage.setTag(null);
        this.userNameView = (android.widget.TextView) bindings[3];
        this.userNameView.setTag(null);
        this.createAtView = (android.widget.TextView) bindings[4];
        this.createAtView.setTag(null);
        this.chooseLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[5];
        this.chooseLayout.setTag(null);
        this.coverImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[6];
        this.coverImage.setTag(null);
        this.sendLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[7];
        this.sendLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[8];
        this.titleView.setTag(null);
        this.contentView = (android.widget.TextView) bindings[9];
        this.contentView.setTag(null);
        setRootTag(root);
        // listeners
        mItemListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 2);
        mDetailListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);
        // Marks everything dirty, so the first pass fills every view and attaches both listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of OR-ing drops pending bits. Nothing is lost, because 0x8
                // alone passes the 0xb, 0xa and 0x8 checks in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the position bit 0x4 that no view reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setModel((com.vallavel.gaogao.model.DemandCommtBean) variable);
        }
        else if (16 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (24 == variableId) {
            setPresenter((com.vallavel.gaogao.viewmodel.DdProductVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.vallavel.gaogao.model.DemandCommtBean CommentModel) {
        this.mModel = CommentModel;
        synchronized(this) {
            // Bit 0x2 passes both the 0xb status mask and the 0xa field mask. A new model
            // therefore refreshes every text, image and visibility, as well as the status block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPosition(java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x4 falls in none of executeBindings' masks. The position only matters when
            // handleItemClick reads mPosition on a tap.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setPresenter(com.vallavel.gaogao.viewmodel.DdProductVModel Presenter) {
        // Registering the presenter as observable slot 0 routes its property changes to
        // onFieldChange.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 falls only in the 0xb mask. A new presenter recomputes the status colour and
            // text without touching the model's views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; changes from any other slot return false and
        // cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((com.vallavel.gaogao.viewmodel.DdProductVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandler(com.vallavel.gaogao.viewmodel.DdProductVModel presenter, int fieldId) {
        // Only field id 0 marks the presenter dirty and returns true to ask for a rebind; other
        // field ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void handleItemClick(int ItemAction, android.view.View view) {
        switch (ItemAction) {
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.vallavel.gaogao.viewmodel.DdProductVModel presenter = mPresenter;
                // variable position
                java.lang.Integer position = mPosition;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.updateIndex(position);
                }
                break;
            }
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // presenter
                com.vallavel.gaogao.viewmodel.DdProductVModel presenter = mPresenter;
                // model
                com.vallavel.gaogao.model.DemandCommtBean model = mModel;
                // variable position
                java.lang.Integer position = mPosition;
                // model.getId()
                java.lang.String modelId = null;

                presenterJavaLangObjectNull = (presenter) != (null);
                modelJavaLangObjectNull = (model) != (null);
                if ((presenterJavaLangObjectNull) && (modelJavaLangObjectNull)) {
                    modelId = model.getId();

                    presenter.showDeleteDialog(modelId, position);
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means a setter that runs while views are
        // being updated sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field commentModel
        com.vallavel.gaogao.model.DemandCommtBean commentModel = mModel;
        // field presenter
        com.vallavel.gaogao.viewmodel.DdProductVModel presenter = mPresenter;
        // field commentModel.is_over()
        int modelIsOver = 0;
        // field presenter.colorForStatus(commentModel.is_over())
        int presenterColorForStatusModelIsOver = 0;
        // field presenter.statusText(commentModel.is_over())
        java.lang.String presenterStatusTextModelIsOver = null;
        // field commentModel.is_normal()
        int modelIsNormal = 0;
        // field commentModel.is_normal() == 1
        boolean modelIsNormal1 = false;
        // field commentModel.chose
        boolean modelChose = false;
        // field commentModel.show
        boolean modelShow = false;
        // field commentModel.app_name
        java.lang.String modelAppName = null;
        // field commentModel.app_logo
        java.lang.String modelAppLogo = null;
        // field commentModel.user_name
        java.lang.String modelUserName = null;
        // field commentModel.cover
        java.lang.String modelCover = null;
        // field commentModel.read_num
        java.lang.String modelReadNum = null;
        // field commentModel.create_at
        java.lang.String modelCreateAt = null;
        // field commentModel.title
        java.lang.String modelTitle = null;
        // field commentModel.headimg
        java.lang.String modelHeadimg = null;
        // member icon for the chose state
        Drawable choseDrawable = null;
        // These are applied only under the 0xa mask, and the block below always reassigns all four
        // before that, so the default of 0 is never used.
        int avatarVisibility = 0;
        int infoVisibility = 0;
        int chooseVisibility = 0;
        int statusVisibility = 0;

        // Mask 0xb covers presenter, model or full refresh, and any of them recomputes the status.
        // Example: only setModel ran, so dirtyFlags is 0x2. Then 0x2 & 0xb is non-zero, so the
        // status is rebuilt, and 0x2 & 0xa is also non-zero, so the model fields are read too.
        if ((dirtyFlags & 0xbL) != 0) {
                if (commentModel != null) {
                    // read commentModel.is_over()
                    modelIsOver = commentModel.is_over();
                }
                // With no model, is_over stays 0 and the presenter is still asked about 0. With no
                // presenter, colour 0 and null text end up on sendLayout and titleView.
                if (presenter != null) {
                    // read presenter.colorForStatus(commentModel.is_over())
                    presenterColorForStatusModelIsOver = presenter.colorForStatus(modelIsOver);
                    // read presenter.statusText(commentModel.is_over())
                    presenterStatusTextModelIsOver = presenter.statusText(modelIsOver);
                }
            // Model fields are read only for the model bit or a full refresh. A presenter-only
            // change (0x1) skips this block and leaves the model's views as they are. With a null
            // model, every string stays null and every flag is false or 0.
            if ((dirtyFlags & 0xaL) != 0) {
                if (commentModel != null) {
                    modelIsNormal = commentModel.is_normal();
                    modelChose = commentModel.getChose();
                    modelTitle = commentModel.getTitle();
                    modelAppName = commentModel.getApp_name();
                    modelShow = commentModel.getShow();
                    modelAppLogo = commentModel.getApp_logo();
                    modelUserName = commentModel.getUser_name();
                    modelCover = commentModel.getCover();
                    modelReadNum = commentModel.getRead_num();
                    modelCreateAt = commentModel.getCreate_at();
                    modelHeadimg = commentModel.getHeadimg();
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(modelChose) {
                            dirtyFlags |= 0x20L;
                    } else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(modelShow) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    } else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                modelIsNormal1 = (modelIsNormal) == (1);
                // The member icon is loaded with avatarImage's context: gy_member_on when chose is
                // true, gy_member_off otherwise, including for a null model.
                choseDrawable = modelChose
                        ? AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.gy_member_on)
                        : AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.gy_member_off);
                // When show is true, avatarImage is shown and dividerView and infoLayout are
                // hidden. When it is false the opposite happens, which is also the result for a
                // null model.
                infoVisibility = modelShow ? View.GONE : View.VISIBLE;
                avatarVisibility = modelShow ? View.VISIBLE : View.GONE;
                if((dirtyFlags & 0xaL) != 0) {
                    if(modelIsNormal1) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    } else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                // Only an is_normal value of exactly 1 shows chooseLayout and hides statusLayout.
                // Any other value, including 0 from a null model, hides chooseLayout and shows
                // statusLayout.
                chooseVisibility = modelIsNormal1 ? View.VISIBLE : View.GONE;
                statusVisibility = modelIsNormal1 ? View.GONE : View.VISIBLE;
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.avatarImage, choseDrawable);
                this.avatarImage.setVisibility(avatarVisibility);
                // The app logo feeds both logoImage and supplierLogoImage, and the app name feeds
                // both nameView and appNameView.
                ImageBindings.loadUrl(this.logoImage, modelAppLogo, null);
                TextViewBindingAdapter.setText(this.nameView, modelAppName);
                TextViewBindingAdapter.setText(this.readNumView, modelReadNum);
                this.statusLayout.setVisibility(statusVisibility);
                ImageBindings.loadUrl(this.supplierLogoImage, modelAppLogo, null);
                TextViewBindingAdapter.setText(this.appNameView, modelAppName);
                this.dividerView.setVisibility(infoVisibility);
                this.infoLayout.setVisibility(infoVisibility);
                ImageBindings.loadUrl(this.headImage, modelHeadimg, null);
                TextViewBindingAdapter.setText(this.userNameView, modelUserName);
                TextViewBindingAdapter.setText(this.createAtView, modelCreateAt);
                this.chooseLayout.setVisibility(chooseVisibility);
                ImageBindings.loadUrl(this.coverImage, modelCover, null);
                // The model's title goes to contentView, while titleView gets the presenter's
                // status text further down.
                TextViewBindingAdapter.setText(this.contentView, modelTitle);
        }
        // Listeners are attached only on a full refresh (0x8). They are fixed objects from the
        // constructor that read current values on each tap, so they never need attaching again.
        if ((dirtyFlags & 0x8L) != 0) {
            this.avatarImage.setOnClickListener(mDetailListener);
            this.clickLayout.setOnClickListener(mItemListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The presenter's colour tints sendLayout's background and its status text fills
            // titleView. Both come from the same is_over value.
            RoundLayoutBindings.setLinearBackgroundTint(this.sendLayout, presenterColorForStatusModelIsOver);
            TextViewBindingAdapter.setText(this.titleView, presenterStatusTextModelIsOver);
        }
    }
}
