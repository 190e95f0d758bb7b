/*
 * Fills one comment row's views from a SplierCommtBean and routes four view clicks to an
 * SpCommentModel presenter. Each setter stores its value, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later copies and clears those bits under the object lock, and rewrites
 * every model-driven view when the model bit or the full-invalidate bit is set. The click
 * listeners are attached only on a full invalidate, which the constructor triggers.
 * handleItemClick reads the current model, presenter and position when the click happens, so
 * changing the presenter or position needs no view refresh.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.torverio.base.binding.ImageBindings;
import com.torverio.base.binding.RoundLayoutBindings;

/**
 * Implements the position click callback so the four listeners built in the constructor, each
 * holding this binding and an action number, end up in handleItemClick.
 */
public class SplierCommentBindingImpl extends SplierCommentBinding implements com.vallavel.gaogao.listener.PositionClickListener.PositionClickCallback {

    /**
     * The layout has no included layouts, so mapBindings gets null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression get fixed slots after the bound views: 21
     * and 22 in the 23-slot bindings array, which the base constructor receives as bindings[21]
     * and bindings[22].
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_read, 21);
        sViewsWithIds.put(R.id.expandTextView, 22);
    }
    /**
     * Bits: 0x1 presenter, 0x2 model, 0x4 position, 0x8 full invalidate. It starts as -1 so every
     * bit reads as set until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout rootLayout;
    private final android.widget.TextView nameView;
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView logoImage;
    private final android.widget.TextView supplierNameView;
    private final android.widget.TextView readNumView;
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout readLayout;
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mobileLogoImage;
    private final android.widget.TextView mobileSupplierNameView;
    private final android.view.View dividerView;
    private final android.widget.LinearLayout statusLayout;
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView headImage;
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout readButtonLayout;
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout chooseLayout;
    private final android.widget.TextView userNameView;
    private final android.widget.TextView createAtView;
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout sendLayout;
    private final android.widget.TextView titleView;
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView coverImage;
    // listeners
    private final android.view.View.OnClickListener mReadListener;
    private final android.view.View.OnClickListener mSendListener;
    private final android.view.View.OnClickListener mItemListener;
    private final android.view.View.OnClickListener mDetailListener;

    public SplierCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 23 is the size of the bindings array: slots 0 to 22, one for each mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private SplierCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the base class one observable slot, slot 0, which setPresenter fills through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (com.vallavel.gaogao.view.ExpandableTextView) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[19]
            );
        // Each view's tag is cleared once the view is held in a field, so every tag the mapping
        // step used is cleared.
        this.avatarImage.setTag(null);
        this.cardLayout.setTag(null);
        this.rootLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[10];
        this.nameView.setTag(null);
        this.logoImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[11];
        this.logoImage.setTag(null);
        this.supplierNameView = (android.widget.TextView) bindings[12];
        this.supplierNameView.setTag(null);
        this.readNumView = (android.widget.TextView) bindings[13];
        this.readNumView.setTag(null);
        this.readLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[14];
        this.readLayout.setTag(null);
        this.mobileLogoImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[15];
        this.mobileLogoImage.setTag(null);
        this.mobileSupplierNameView = (android.widget.TextView) bindings[16];
        this.mobileSupplierNameView.setTag(null);
        this.dividerView = (android.view.View) bindings[17];
        this.dividerView.setTag(null);
        this.statusLayout = (android.widget.LinearLayout) bindings[18];
        this.statusLayout.setTag(null);
        this.headImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2];
        this.headImage.setTag(null);
        this.readButtonLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[20];
        this.readButtonLayout.setTag(null);
        this.chooseLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[3];
        this.chooseLayout.setTag(null);
        this.userNameView = (android.widget.TextView) bindings[4];
        this.userNameView.setTag(null);
        this.createAtView = (android.widget.TextView) bindings[5];
        this.createAtView.setTag(null);
        this.sendLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[6];
        this.sendLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[7];
        this.titleView.setTag(null);
        this.coverImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[9];
        this.coverImage.setTag(null);
        this.nameText.setTag(null);
        // Ties the root view to this binding so it can later be found from the root.
        setRootTag(root);
        // listeners
        mReadListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 3);
        mSendListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 4);
        mItemListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);
        mDetailListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 2);
        // Sets the full-invalidate bit so the first executeBindings pass both fills the views and
        // attaches the listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops pending bits. Nothing is lost, because 0x8
                // makes executeBindings redo every model view and the listeners, and the presenter
                // and position bits drive no views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters and executeBindings use, so a bit set on
            // another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The ids match the ones the setters pass to notifyPropertyChanged. An unknown id returns
        // false so the caller knows the variable is not part of this layout. A value of the wrong
        // type fails with ClassCastException at the cast.
        if (7 == variableId) {
            setCommentModel((com.vallavel.gaogao.model.SplierCommtBean) variable);
        }
        else if (24 == variableId) {
            setPresenter((com.vallavel.gaogao.viewmodel.SpCommentModel) variable);
        }
        else if (16 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentModel(com.vallavel.gaogao.model.SplierCommtBean CommentModel) {
        this.mCommentModel = CommentModel;
        synchronized(this) {
            // 0x2 is the only setter bit executeBindings tests, so a new model rewrites all
            // model-driven views on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPosition(java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // executeBindings never tests 0x4. The click handlers read mPosition when the click
            // happens, so a new position takes effect without touching the views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setPresenter(com.vallavel.gaogao.viewmodel.SpCommentModel Presenter) {
        // Registers the presenter in observable slot 0, so its change notifications reach
        // onFieldChange with localFieldId 0. Passing a different presenter replaces the previous
        // registration.
        updateRegistration(0, Presenter);
        this.mCommentPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the presenter, is registered, so any other slot returns false and requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((com.vallavel.gaogao.viewmodel.SpCommentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandler(com.vallavel.gaogao.viewmodel.SpCommentModel commentPresenter, int fieldId) {
        // Only a notification with field id 0 marks the presenter dirty and returns true; any
        // other field id is ignored.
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
        // Each case copies the fields into locals first, so a setter call during the handler
        // cannot change the values between the null check and the call.
        switch (ItemAction) {
            case 1: {
                // presenter
                com.vallavel.gaogao.viewmodel.SpCommentModel presenter = mCommentPresenter;
                // variable position
                java.lang.Integer position = mPosition;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // Only the presenter must be non-null here; position is passed as is, even when it
                // is null.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.notifyPosition(position);
                }
                break;
            }
            case 2: {
                // model
                com.vallavel.gaogao.model.SplierCommtBean model = mCommentModel;
                // variable position
                java.lang.Integer position = mPosition;
                // presenter
                com.vallavel.gaogao.viewmodel.SpCommentModel presenter = mCommentPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.is_normal()
                int modelIsNormal = 0;
                // model.getId()
                java.lang.String modelId = null;
                // model.getHeadimg()
                java.lang.String modelHeadimg = null;
                // model.getContent()
                java.lang.String modelContent = null;
                // model.getUser_name()
                java.lang.String modelUserName = null;
                // model.is_read()
                int modelIsRead = 0;

                presenterJavaLangObjectNull = (presenter) != (null);
                modelJavaLangObjectNull = (model) != (null);
                // openDetail needs six model values, so the click is dropped unless both presenter
                // and model are set.
                if ((presenterJavaLangObjectNull) && (modelJavaLangObjectNull)) {
                    modelIsNormal = model.is_normal();
                    modelId = model.getId();
                    modelHeadimg = model.getHeadimg();
                    modelContent = model.getContent();
                    modelUserName = model.getUser_name();
                    modelIsRead = model.is_read();

                    presenter.openDetail(modelIsNormal, modelId, modelHeadimg, modelContent, modelUserName, modelIsRead, position);
                }
                break;
            }
            case 3: {
                // model
                com.vallavel.gaogao.model.SplierCommtBean model = mCommentModel;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.vallavel.gaogao.viewmodel.SpCommentModel presenter = mCommentPresenter;
                // model.is_read()
                int modelIsRead = 0;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.getId()
                java.lang.String modelId = null;
                // variable position
                java.lang.Integer position = mPosition;

                modelJavaLangObjectNull = (model) != (null);
                presenterJavaLangObjectNull = (presenter) != (null);
                // A click with no model or no presenter does nothing; otherwise toUnread gets the
                // current read state, so the presenter can flip it.
                if ((presenterJavaLangObjectNull) && (modelJavaLangObjectNull)) {
                    modelIsRead = model.is_read();
                    modelId = model.getId();

                    presenter.toUnread(modelId, modelIsRead, position);
                }
                break;
            }
            case 4: {
                // presenter
                com.vallavel.gaogao.viewmodel.SpCommentModel presenter = mCommentPresenter;
                // model
                com.vallavel.gaogao.model.SplierCommtBean model = mCommentModel;
                // model.getId()
                java.lang.String modelId = null;
                // variable position
                java.lang.Integer position = mPosition;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                modelJavaLangObjectNull = (model) != (null);
                // Deletion needs the model's id, so both presenter and model must be set.
                if ((presenterJavaLangObjectNull) && (modelJavaLangObjectNull)) {
                    modelId = model.getId();

                    presenter.toDelete(modelId, position);
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter running during this pass
        // sets fresh bits that trigger another pass rather than being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field commentModel
        com.vallavel.gaogao.model.SplierCommtBean commentModel = mCommentModel;
        // field commentModel.cover_arr
        java.util.List<java.lang.String> modelCoverArr = null;
        // field commentModel.is_normal()
        int modelIsNormal = 0;
        // field commentModel.is_normal() == 1
        boolean modelIsNormal1 = false;
        // field commentModel.is_read()
        int modelIsRead = 0;
        // field commentModel.is_read() == 1
        boolean modelIsRead1 = false;
        // field commentModel.is_read() == 0
        boolean modelIsRead0 = false;
        // field commentModel.cover_arr.get(0)
        java.lang.String modelCoverArrGet0 = null;
        // field commentModel.user_name
        java.lang.String modelUserName = null;
        // field commentModel.read_num
        java.lang.String modelReadNum = null;
        // field commentModel.create_at
        java.lang.String modelCreateAt = null;
        // field commentModel.chose
        boolean modelChose = false;
        // field commentModel.show
        boolean modelShow = false;
        // field commentModel.supplier_logo
        java.lang.String modelSupplierLogo = null;
        // field commentModel.supplier_name
        java.lang.String modelSupplierName = null;
        // field commentModel.headimg
        java.lang.String modelHeadimg = null;
        // field commentModel.name
        java.lang.String modelName = null;
        // member icon for the chose state
        Drawable choseDrawable = null;
        int avatarVisibility = 0;
        int statusVisibility = 0;
        int cardVisibility = 0;
        int readLayoutVisibility = 0;
        int unreadVisibility = 0;
        int titleTextColor = 0;
        int sendStrokeColor = 0;
        java.lang.String readStatusText = null;

        // Views depend only on the model, so they are rewritten when the model changed (0x2) or on
        // a full invalidate (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
                // With a null model every value keeps its default. is_normal 0 hides the card and
                // uses logy_off colors. is_read 0 shows chooseLayout. show false hides the avatar
                // and shows the status row. All text views get null.
                if (commentModel != null) {
                    modelIsNormal = commentModel.is_normal();
                    modelCoverArr = commentModel.getCover_arr();
                    modelUserName = commentModel.getUser_name();
                    modelReadNum = commentModel.getRead_num();
                    modelCreateAt = commentModel.getCreate_at();
                    modelChose = commentModel.getChose();
                    modelShow = commentModel.getShow();
                    modelSupplierLogo = commentModel.getSupplier_logo();
                    modelSupplierName = commentModel.getSupplier_name();
                    modelHeadimg = commentModel.getHeadimg();
                    modelName = commentModel.getName();
                    modelIsRead = commentModel.is_read();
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
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }
            modelIsNormal1 = (modelIsNormal) == (1);
            // The icon follows the chose flag: gy_member_on when true, gy_member_off when false.
            choseDrawable = AppCompatResources.getDrawable(this.avatarImage.getContext(),
                    modelChose ? R.drawable.gy_member_on : R.drawable.gy_member_off);
            // The divider/status pair and the avatar are shown in opposite cases, so exactly one
            // of them is visible.
            statusVisibility = modelShow ? View.GONE : View.VISIBLE;
            avatarVisibility = modelShow ? View.VISIBLE : View.GONE;
            modelIsRead1 = (modelIsRead) == (1);
            modelIsRead0 = (modelIsRead) == (0);
            if((dirtyFlags & 0xaL) != 0) {
                if(modelIsNormal1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(modelIsRead1) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(modelIsRead0) {
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if (modelCoverArr != null) {
                // read commentModel.cover_arr.get(0)
                modelCoverArrGet0 = ViewDataBinding.getFromList(modelCoverArr, 0);
            }
            // Example: is_normal 1 shows the card, hides readLayout and colors the title and the
            // send stroke with fan_on. Any other value, such as 0 or 2, does the reverse with
            // logy_off.
            cardVisibility = modelIsNormal1 ? View.VISIBLE : View.GONE;
            readLayoutVisibility = modelIsNormal1 ? View.GONE : View.VISIBLE;
            titleTextColor = modelIsNormal1 ? ViewDataBinding.getColorFromResource(this.titleView, R.color.fan_on)
                    : ViewDataBinding.getColorFromResource(this.titleView, R.color.logy_off);
            sendStrokeColor = modelIsNormal1 ? ViewDataBinding.getColorFromResource(this.sendLayout, R.color.fan_on)
                    : ViewDataBinding.getColorFromResource(this.sendLayout, R.color.logy_off);
            // One of two fixed labels for nameText: the first when is_read is 1, the second for
            // any other value.
            readStatusText = modelIsRead1 ? "\u6807\u4e3a\u672a\u8bfb" : "\u6807\u4e3a\u5df2\u8bfb";
            // Example: is_read 2 gives the second label and an INVISIBLE chooseLayout. INVISIBLE
            // keeps the layout's space, so the row does not shift.
            unreadVisibility = modelIsRead0 ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.avatarImage, choseDrawable);
                this.avatarImage.setVisibility(avatarVisibility);
                this.cardLayout.setVisibility(cardVisibility);
                TextViewBindingAdapter.setText(this.nameView, modelName);
                // The supplier logo and name each go to two view pairs, logoImage/supplierNameView
                // and mobileLogoImage/mobileSupplierNameView, and both pairs always get the same
                // values.
                ImageBindings.loadUrl(this.logoImage, modelSupplierLogo, null);
                TextViewBindingAdapter.setText(this.supplierNameView, modelSupplierName);
                TextViewBindingAdapter.setText(this.readNumView, modelReadNum);
                this.readLayout.setVisibility(readLayoutVisibility);
                ImageBindings.loadUrl(this.mobileLogoImage, modelSupplierLogo, null);
                TextViewBindingAdapter.setText(this.mobileSupplierNameView, modelSupplierName);
                this.dividerView.setVisibility(statusVisibility);
                this.statusLayout.setVisibility(statusVisibility);
                ImageBindings.loadUrl(this.headImage, modelHeadimg, null);
                this.chooseLayout.setVisibility(unreadVisibility);
                TextViewBindingAdapter.setText(this.userNameView, modelUserName);
                TextViewBindingAdapter.setText(this.createAtView, modelCreateAt);
                // The send layout's stroke tint changes with is_normal, matching the title color.
                RoundLayoutBindings.setLinearBackgroundStrokeTint(this.sendLayout, sendStrokeColor);
                this.titleView.setTextColor(titleTextColor);
                ImageBindings.loadUrl(this.coverImage, modelCoverArrGet0, null);
                TextViewBindingAdapter.setText(this.nameText, readStatusText);
        }
        // Listeners do not depend on any variable, so they are set only on a full invalidate, in
        // practice once after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            // By action number: the avatar triggers notifyPosition, readButtonLayout triggers
            // toDelete, sendLayout triggers openDetail and nameText triggers toUnread.
            this.avatarImage.setOnClickListener(mItemListener);
            this.readButtonLayout.setOnClickListener(mSendListener);
            this.sendLayout.setOnClickListener(mDetailListener);
            this.nameText.setOnClickListener(mReadListener);
        }
    }
}
