/*
 * Binds one praise entry. It fills the poster's avatar, name, time, content, cover, title and app
 * logo from a MyPraiseBean, and routes two click areas to a LikePraiseImgPinVModel presenter.
 * Setters and two observers raise bits in mDirtyFlags: 0x1 for the presenter, 0x2 for the
 * presenter's userName LiveData, 0x4 for the bean, 0x8 for the position and 0x10 for a full
 * rebind. executeBindings redraws the bean-driven views on 0x14, rebuilds the content line on 0x17
 * and attaches listeners only on 0x10. The content line joins the live user name with the bean's
 * content, so it also changes when the LiveData emits without a new bean.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.MyPraiseBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.LikePraiseImgPinVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

public class MyPraiseBindingImpl extends MyPraiseBinding implements PositionClickListener.PositionClickCallback {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two untagged views are looked up by id and placed at slots 14 and 15 of the 16-slot array
     * that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 14);
        sViewsWithIds.put(R.id.tv_time, 15);
    }
    // views
    private final QMUIRoundLinearLayout mRoot;
    private final TextView mTvLikes;
    private final View mViewDivider;
    private final LinearLayout mLlExtra;
    private final QMUIRoundLinearLayout mLlAction;
    private final QMUIRadiusImageView mIvAvatar;
    private final TextView mTvUserName;
    private final TextView mTvCreateTime;
    private final ExpandableTextView mTvContent;
    private final QMUIRadiusImageView mIvCover;
    private final TextView mTvTitle;
    private final QMUIRadiusImageView mIvAppLogo;
    private final TextView mTvAppName;
    // listeners
    private final View.OnClickListener mClickListener1;
    private final View.OnClickListener mClickListener2;
    // dirty flag
    private long mDirtyFlags = -1L;

    public MyPraiseBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    private MyPraiseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: slot 0 for the presenter and slot 1 for its
        // userName LiveData.
        super(bindingComponent, root, 2
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[15]
        );
        // mapBindings found these views through their binding tags, so each tag is cleared once
        // its view is captured.
        this.avatarImage.setTag(null);
        this.mRoot = (QMUIRoundLinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTvLikes = (TextView) bindings[10];
        this.mTvLikes.setTag(null);
        this.mViewDivider = (View) bindings[11];
        this.mViewDivider.setTag(null);
        this.mLlExtra = (LinearLayout) bindings[12];
        this.mLlExtra.setTag(null);
        this.mLlAction = (QMUIRoundLinearLayout) bindings[13];
        this.mLlAction.setTag(null);
        this.mIvAvatar = (QMUIRadiusImageView) bindings[2];
        this.mIvAvatar.setTag(null);
        this.mTvUserName = (TextView) bindings[3];
        this.mTvUserName.setTag(null);
        this.mTvCreateTime = (TextView) bindings[4];
        this.mTvCreateTime.setTag(null);
        this.mTvContent = (ExpandableTextView) bindings[5];
        this.mTvContent.setTag(null);
        this.mIvCover = (QMUIRadiusImageView) bindings[6];
        this.mIvCover.setTag(null);
        this.mTvTitle = (TextView) bindings[7];
        this.mTvTitle.setTag(null);
        this.mIvAppLogo = (QMUIRadiusImageView) bindings[8];
        this.mIvAppLogo.setTag(null);
        this.mTvAppName = (TextView) bindings[9];
        this.mTvAppName.setTag(null);
        // Stores this binding on the root view so it can later be recovered from that view.
        setRootTag(root);

        // listeners
        mClickListener1 = new PositionClickListener(this, 2);
        // In executeBindings, id 1 goes to avatarImage and id 2 to mLlAction.
        mClickListener2 = new PositionClickListener(this, 1);
        // Schedules the first pass with bit 0x10, the only pass that attaches the two listeners.
        invalidateAll();
    }

    /**
     * Slot 0 is the presenter and slot 1 is the LiveData registered in executeBindings. Returning
     * true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePresenter((LikePraiseImgPinVModel) object, fieldId);
            case 1:
                return onChangeLiveData((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-object change, raises bit 0x1; a change to any other field is
     * ignored.
     */
    private boolean onChangePresenter(LikePraiseImgPinVModel Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the observed userName arrives as field id 0 and raises bit 0x2, which is part of
     * the 0x17 mask that rebuilds the content line.
     */
    private boolean onChangeLiveData(androidx.lifecycle.MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setPraiseModel((com.vallavel.gaogao.model.MyPraiseBean) variable);
        }
        else if (16 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (24 == variableId) {
            setPresenter((com.vallavel.gaogao.viewmodel.LikePraiseImgPinVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 falls inside both the 0x14 and 0x17 masks, so a new bean redraws its views and the
     * content line.
     */
    @Override
    public void setPraiseModel(MyPraiseBean praiseModel) {
        this.praiseModel = praiseModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in no redraw mask; the position is read only when a click is handled.
     */
    @Override
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Registering slot 0 first means the new presenter's change notifications raise bit 0x1. Its
     * userName LiveData is registered on the next executeBindings.
     */
    @Override
    public void setPresenter(LikePraiseImgPinVModel Presenter) {
        updateRegistration(0, Presenter);
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Assigns 0x10 and drops other pending bits. Since 0x10 lies inside both the 0x14 and 0x17
     * masks, a full pass still redraws everything.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is waiting, including 0x8, which redraws nothing.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void handleItemClick(int sourceId , View view) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.vallavel.gaogao.viewmodel.LikePraiseImgPinVModel presenter = this.presenter;
                // position
                java.lang.Integer position = this.position;


                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.notifyDeleted(position);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // praiseModel
                com.vallavel.gaogao.model.MyPraiseBean praiseModel = this.praiseModel;
                // position
                java.lang.Integer position = this.position;
                // presenter
                com.vallavel.gaogao.viewmodel.LikePraiseImgPinVModel presenter = this.presenter;


                boolean praiseModelJavaLangObjectNull = false;
                boolean presenterJavaLangObjectNull = false;

                praiseModelJavaLangObjectNull = (praiseModel) != (null);
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull && praiseModelJavaLangObjectNull) {
                    // Deletion is keyed by the bean's id plus the adapter position.
                    presenter.toDelete(praiseModel.getId() ,position);
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // praiseModel
        com.vallavel.gaogao.model.MyPraiseBean praiseModel = this.praiseModel;
        // presenter
        com.vallavel.gaogao.viewmodel.LikePraiseImgPinVModel presenter = this.presenter;
        // praiseModel.title
        String praiseModelTitle = null;
        // praiseModel.app_logo
        String praiseModelAppLogo = null;
        // praiseModel.user_name
        String praiseModelUserName = null;
        // praiseModel.cover
        String praiseModelCover = null;
        // praiseModel.read_num
        String praiseModelReadNum = null;
        // praiseModel.headimg
        String praiseModelHeadimg = null;
        // praiseModel.app_name
        String praiseModelAppName = null;
        // praiseModel.series_title
        String praiseModelSeriesTitle = null;
        // praiseModel.chose
        boolean praiseModelChose = false;
        // praiseModel.show
        boolean praiseModelShow = false;
        // praiseModel.create_at
        String praiseModelCreateAt = null;
        // praiseModel.content
        String praiseModelContent = null;
        // praiseModel.chose ? gy_member_on : gy_member_off
        Drawable choseDrawable = null;
        // praiseModel.show ? GONE : VISIBLE
        int itemVisible = 0;
        // praiseModel.show ? VISIBLE : GONE
        int avatarVisible = 0;
        // (praiseModel.series_title) + (":")
        java.lang.String seriesTitleText = null;
        // seriesTitleText + praiseModel.title
        java.lang.String title = null;
        // presenter.userName
        LiveData<java.lang.String> presenterUserName = null;
        // presenter.userName.getValue()
        java.lang.String presenterUserNameGetValue = null;
        // ("@") + (presenter.userName.getValue())
        java.lang.String descriptionAtPresenterUserNameGetValue = null;
        // description shown in the content view
        java.lang.String descriptionAtPresenterUserNameGetValueNewline = null;

        // The 0x17 mask covers the presenter, the LiveData, the bean and a full rebind. A
        // position-only change (0x8) skips all work.
        if ((dirtyFlags & 0x17L) != 0) {
            // Bean fields are recomputed only when the bean changed or on a full pass. A presenter
            // or LiveData change alone leaves them at their defaults, and the 0x14 view block then
            // does not apply them.
            if ((dirtyFlags & 0x14L) != 0) {
                if (praiseModel != null) {
                    praiseModelChose = praiseModel.getChose();
                    praiseModelTitle = praiseModel.getTitle();
                    praiseModelAppName = praiseModel.getApp_name();
                    praiseModelShow = praiseModel.getShow();
                    praiseModelAppLogo = praiseModel.getApp_logo();
                    praiseModelUserName = praiseModel.getUser_name();
                    praiseModelCover = praiseModel.getCover();
                    praiseModelReadNum = praiseModel.getRead_num();
                    praiseModelCreateAt = praiseModel.getCreate_at();
                    praiseModelHeadimg = praiseModel.getHeadimg();
                    praiseModelSeriesTitle = praiseModel.getSeries_title();
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(praiseModelChose) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(praiseModelShow) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }

                // The chosen drawable becomes the background of avatarImage, not its image
                // content.
                choseDrawable = AppCompatResources.getDrawable(avatarImage.getContext(), (praiseModelChose) ? (R.drawable.gy_member_on) : (R.drawable.gy_member_off));
                // Both values come from the same flag, so avatarImage and the divider/extra row
                // are never visible at the same time.
                itemVisible = praiseModelShow ? 8 : 0;
                avatarVisible = praiseModelShow ? 0 : 8;
                // Series title "S" and title "T" give "S:T"; a null part becomes the text null.
                seriesTitleText = (praiseModelSeriesTitle) + (":");
                title = (seriesTitleText) + (praiseModelTitle);
            }

            // Content is read outside the 0x14 block, so a userName update alone can still rebuild
            // the full line.
            if (praiseModel != null) {
                praiseModelContent = praiseModel.getContent();
            }
            // read presenter.userName
            if (presenter != null) {
                presenterUserName = presenter.getUserName();
            }
            // The LiveData is registered in slot 1 on every pass, so switching presenters moves
            // observation to the new LiveData. A null presenter passes null and clears the slot.
            updateLiveDataRegistration(1, presenterUserName);

            if (presenterUserName != null) {
                // read presenter.userName.getValue()
                presenterUserNameGetValue = presenterUserName.getValue();
            }

            // With user name "u1" and content "hi", the text is "@u1：hi", joined by a full-width
            // colon. A null name or null content shows as the text null.
            descriptionAtPresenterUserNameGetValue = ("@") + (presenterUserNameGetValue);
            descriptionAtPresenterUserNameGetValueNewline = (descriptionAtPresenterUserNameGetValue) + ("：");
            descriptionAtPresenterUserNameGetValueNewline = (descriptionAtPresenterUserNameGetValueNewline) + (praiseModelContent);
        }
        // Runs only for a bean change or a full pass, and rewrites every bean-driven view at once.
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindingAdapter.setBackground(this.avatarImage, choseDrawable);
            this.avatarImage.setVisibility(avatarVisible);
            TextViewBindingAdapter.setText(this.mTvLikes, praiseModelReadNum);
            this.mViewDivider.setVisibility(itemVisible);
            this.mLlExtra.setVisibility(itemVisible);
            ImageBindings.loadUrl(this.mIvAvatar, praiseModelHeadimg, null);
            TextViewBindingAdapter.setText(this.mTvUserName, praiseModelUserName);
            TextViewBindingAdapter.setText(this.mTvCreateTime, praiseModelCreateAt);
            ImageBindings.loadUrl(this.mIvCover, praiseModelCover, null);
            TextViewBindingAdapter.setText(this.mTvTitle, title);
            ImageBindings.loadUrl(this.mIvAppLogo, praiseModelAppLogo, null);
            TextViewBindingAdapter.setText(this.mTvAppName, praiseModelAppName);
        }
        // The listeners are attached once, on the full pass; they read fresh presenter, bean and
        // position values on each click.
        if ((dirtyFlags & 0x10L) != 0) {
            this.avatarImage.setOnClickListener(mClickListener2);
            this.mLlAction.setOnClickListener(mClickListener1);
        }
        // Uses the wider 0x17 mask, so the content line also updates on presenter or LiveData
        // changes.
        if ((dirtyFlags & 0x17L) != 0) {
            TextViewBindingAdapter.setText(this.mTvContent, descriptionAtPresenterUserNameGetValueNewline);
        }
    }
}
