/*
 * Binds one news-comment list item to a NewsCommtBean model, plus an Integer position and a
 * NewsProblemVModel presenter that only the click handlers read. A new model (flag 0x2) or a full
 * invalidate (0x8) makes executeBindings read every bean field and derive the texts, a member icon
 * and view visibilities, then write them to the item's views. Presenter (0x1) and position (0x4)
 * changes set bits but change no view. Clicks on the member icon and the action button arrive in
 * handleItemClick with ids 1 and 2, which call the presenter with the current position. Only the
 * presenter has an observer registered.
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
import com.vallavel.gaogao.model.NewsCommtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.NewsProblemVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

import java.util.List;

public class NewsCommentBindingImpl extends NewsCommentBinding implements PositionClickListener.PositionClickCallback {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only R.id.ll has an id entry (slot 18). The other views in slots 0–17 are found by layout
     * tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    private final QMUIRoundLinearLayout rootLayout;
    private final TextView appNameText;
    private final TextView readNumText;
    private final LinearLayout abnormalLayout;
    private final QMUIRadiusImageView abnormalAppLogo;
    private final TextView abnormalAppName;
    private final View divider;
    private final LinearLayout actionLayout;
    private final QMUIRoundLinearLayout actionButton;
    private final QMUIRadiusImageView avatarImage;
    private final TextView userNameText;
    private final TextView createTimeText;
    private final ExpandableTextView contentText;
    private final LinearLayout normalLayout;
    private final QMUIRadiusImageView imageThumb;
    private final TextView titleText;
    private final QMUIRadiusImageView appLogoImage;
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;

    static {
        sViewsWithIds.put(com.vallavel.gaogao.R.id.ll, 18);
    }

    public NewsCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 19 slots: 0–17 for tagged views and 18 for ll.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private boolean onChangePresenter(NewsProblemVModel presenter, int fieldId) {
        // Field id 0 is the whole-object change. Only that sets the presenter bit and asks for a
        // rebind, and any other field id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids: 7 is the model, 16 the position and 24 the presenter. Any other id returns
        // false.
        if (7 == variableId) {
            setModel((NewsCommtBean) variable);
        } else if (16 == variableId) {
            setPosition((Integer) variable);
        } else if (24 == variableId) {
            setPresenter((NewsProblemVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(NewsCommtBean commentModel) {
        // No observer is registered on the model here, so the views refresh from it only when flag
        // 0x2 or 0x8 is set.
        this.mModel = commentModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        // The position is read only by handleItemClick. Flag 0x4 triggers a rebind pass, but no
        // view update tests it.
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setPresenter(NewsProblemVModel presenter) {
        // Moves the slot-0 observer to the new presenter, so its changes reach onFieldChange(0,
        // ...).
        updateRegistration(0, presenter);
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Flag 0x8 is in both masks that executeBindings tests (0xa and 0x8), so on its own it
            // redraws every bean view and attaches both listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void handleItemClick(int callbackId, View view) {
        // The ids come from the listeners made in the constructor: 1 belongs to ivImage and 2 to
        // actionButton. Any other id does nothing.
        switch (callbackId) {
            case 1: {
                // localize variables for thread safety
                NewsProblemVModel presenter = this.mPresenter;
                // Local copies make the null check and the call use the same references. The
                // position may be null and is passed on as it is.
                Integer position = this.mPosition;

                boolean presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {
                    presenter.resetPosition(position);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                NewsProblemVModel presenter = this.mPresenter;
                NewsCommtBean commentModel = this.mModel;
                Integer position = this.mPosition;

                boolean presenterJavaLangObjectNull = (presenter) != (null);
                // cancelPraise needs the bean's id, so both the presenter and the model must be
                // non-null. Otherwise the click does nothing.
                boolean presenterJavaLangObjectNullJavaLangObjectNull = (presenterJavaLangObjectNull) && ((commentModel) != (null));

                if (presenterJavaLangObjectNullJavaLangObjectNull) {
                    presenter.cancelPraise((commentModel).getId(), position);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags under the lock, so a change made during the pass sets
            // fresh bits and causes another pass.
            mDirtyFlags = 0L;
        }
        NewsCommtBean bean = mModel;
        // bit 0x2: comment model, bit 0x8: full rebind
        long beanDirty = dirtyFlags & 0xaL;
        String app_name;
        String create_at;
        Drawable drawable;
        String user_name;
        String read_num;
        String commentText;
        int normalVisibility;
        int abnormalVisibility;
        int choseVisibility;
        String headimg;
        String title;
        String app_logo;
        String firstImage;
        int actionVisibility;
        if (beanDirty != 0L) {
            String self_name;
            int is_normal;
            boolean chose;
            boolean show;
            String content;
            List<String> images_arr;
            if (bean != null) {
                self_name = bean.getSelf_name();
                is_normal = bean.is_normal();
                chose = bean.getChose();
                title = bean.getTitle();
                app_name = bean.getApp_name();
                show = bean.getShow();
                app_logo = bean.getApp_logo();
                user_name = bean.getUser_name();
                read_num = bean.getRead_num();
                images_arr = bean.getImages_arr();
                create_at = bean.getCreate_at();
                headimg = bean.getHeadimg();
                content = bean.getContent();
            } else {
                is_normal = 0;
                chose = false;
                show = false;
                content = null;
                images_arr = null;
                self_name = null;
                title = null;
                app_name = null;
                app_logo = null;
                user_name = null;
                read_num = null;
                create_at = null;
                headimg = null;
            }
            if (beanDirty != 0L) {
                dirtyFlags |= chose ? 32L : 16L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                long withFlag;
                long extraFlag;
                if (show) {
                    withFlag = dirtyFlags | 0x200L;
                    extraFlag = 2048L;
                } else {
                    withFlag = dirtyFlags | 0x100L;
                    extraFlag = 1024L;
                }
                dirtyFlags = withFlag | extraFlag;
            }
            // Java string concatenation writes a null self_name or content as the text "null".
            // Example: self_name "x" and content "y" give "x", the separator character, then "y".
            String prefix = self_name + "\uff1a";
            // Only is_normal == 1 counts as normal. A value of 0 or any other value shows the
            // abnormal layout.
            boolean normal = is_normal == 1;
            // chose picks gy_member_on, and false picks gy_member_off.
            drawable = AppCompatResources.getDrawable(ivImage.getContext(),
                    chose ? com.vallavel.gaogao.R.drawable.gy_member_on : com.vallavel.gaogao.R.drawable.gy_member_off);
            // 8 and 0 are View.GONE and View.VISIBLE. When show is true, the divider and action
            // row are hidden and ivImage is shown; when it is false, the reverse.
            actionVisibility = show ? 8 : 0;
            choseVisibility = show ? 0 : 8;
            if ((dirtyFlags & 0xaL) != 0L) {
                long withFlag;
                long extraFlag;
                if (normal) {
                    withFlag = dirtyFlags | 0x80L;
                    extraFlag = 8192L;
                } else {
                    withFlag = dirtyFlags | 0x40L;
                    extraFlag = 4096L;
                }
                dirtyFlags = withFlag | extraFlag;
            }
            // getFromList returns null for an index out of range, so an empty list, like a null
            // list, gives no thumbnail URL.
            firstImage = images_arr != null ? ViewDataBinding.getFromList(images_arr, 0) : null;
            commentText = prefix + content;
            // Exactly one of normalLayout and abnormalLayout is visible at a time.
            normalVisibility = normal ? 0 : 8;
            abnormalVisibility = normal ? 8 : 0;
        } else {
            // These defaults never reach a view, because the write block below tests the same 0xa
            // bits.
            headimg = null;
            abnormalVisibility = 0;
            choseVisibility = 0;
            actionVisibility = 0;
            read_num = null;
            user_name = null;
            drawable = null;
            app_logo = null;
            app_name = null;
            title = null;
            firstImage = null;
            normalVisibility = 0;
            commentText = null;
            create_at = null;
        }
        // app_name and app_logo are written to both the normal and the abnormal layout, so
        // whichever layout is visible shows them.
        if ((0xaL & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(ivImage, drawable);
            ivImage.setVisibility(choseVisibility);
            TextViewBindingAdapter.setText(appNameText, app_name);
            TextViewBindingAdapter.setText(readNumText, read_num);
            abnormalLayout.setVisibility(abnormalVisibility);
            ImageBindings.loadUrl(abnormalAppLogo, app_logo, null);
            TextViewBindingAdapter.setText(abnormalAppName, app_name);
            divider.setVisibility(actionVisibility);
            actionLayout.setVisibility(actionVisibility);
            ImageBindings.loadUrl(avatarImage, headimg, null);
            TextViewBindingAdapter.setText(userNameText, user_name);
            TextViewBindingAdapter.setText(createTimeText, create_at);
            TextViewBindingAdapter.setText(contentText, commentText);
            normalLayout.setVisibility(normalVisibility);
            ImageBindings.loadUrl(imageThumb, firstImage, null);
            TextViewBindingAdapter.setText(titleText, title);
            ImageBindings.loadUrl(appLogoImage, app_logo, null);
        }
        // The listeners are final and are attached only on a full rebind, which the constructor
        // and invalidateAll request.
        if ((dirtyFlags & 0x8L) != 0L) {
            ivImage.setOnClickListener(mCallback1);
            actionButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (the presenter) is ever registered. Any other slot returns false and no
        // rebind follows.
        if (localFieldId != 0) {
            return false;
        }
        return onChangePresenter((NewsProblemVModel) object, fieldId);
    }

    private NewsCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots (the presenter only). bindings[1] becomes ivImage
        // and bindings[18] becomes ll in the superclass.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (LinearLayout) bindings[18]);
        // Clears the tags mapBindings used to locate each view, so the views' tags are free for
        // other uses.
        ivImage.setTag(null);
        rootLayout = (QMUIRoundLinearLayout) bindings[0];
        rootLayout.setTag(null);
        appNameText = (TextView) bindings[10];
        appNameText.setTag(null);
        readNumText = (TextView) bindings[11];
        readNumText.setTag(null);
        abnormalLayout = (LinearLayout) bindings[12];
        abnormalLayout.setTag(null);
        abnormalAppLogo = (QMUIRadiusImageView) bindings[13];
        abnormalAppLogo.setTag(null);
        abnormalAppName = (TextView) bindings[14];
        abnormalAppName.setTag(null);
        divider = (View) bindings[15];
        divider.setTag(null);
        actionLayout = (LinearLayout) bindings[16];
        actionLayout.setTag(null);
        actionButton = (QMUIRoundLinearLayout) bindings[17];
        actionButton.setTag(null);
        avatarImage = (QMUIRadiusImageView) bindings[2];
        avatarImage.setTag(null);
        userNameText = (TextView) bindings[3];
        userNameText.setTag(null);
        createTimeText = (TextView) bindings[4];
        createTimeText.setTag(null);
        contentText = (ExpandableTextView) bindings[5];
        contentText.setTag(null);
        normalLayout = (LinearLayout) bindings[6];
        normalLayout.setTag(null);
        imageThumb = (QMUIRadiusImageView) bindings[7];
        imageThumb.setTag(null);
        titleText = (TextView) bindings[8];
        titleText.setTag(null);
        appLogoImage = (QMUIRadiusImageView) bindings[9];
        appLogoImage.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // These ids must match the cases in handleItemClick: 2 for the action button and 1 for the
        // member icon.
        mCallback2 = new PositionClickListener(this, 2);
        mCallback1 = new PositionClickListener(this, 1);
        // Sets flag 0x8 so the first pass draws every bean view and attaches the listeners.
        invalidateAll();
    }
}
