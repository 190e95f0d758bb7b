/*
 * Binds one forum item's views to a MyForumBean and sends taps on four views to a
 * PressProblemVModel presenter. The setters store the bean, presenter or position, raise a dirty
 * bit (1 presenter, 2 bean, 4 position, 8 all) and request a rebind. executeBindings then takes
 * and clears the bits and writes only the groups those bits touch: bean-driven texts and
 * visibilities need bit 2 or 8, the choose layout's color also follows the presenter, and
 * listeners are set only on a full rebind. Presenter change notices arrive through registration
 * slot 0 and onFieldChange.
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

import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.MyForumBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.PressProblemVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;
import com.torverio.base.binding.RoundLayoutBindings;

public class MyForumBindingImpl extends MyForumBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places the ll and ll_read views, which have ids but no expressions, in slots 17 and 18. The
     * constructor passes both to the base class as LinearLayouts.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll, 17);
        sViewsWithIds.put(R.id.ll_read, 18);
    }

    // dirty bits: 1 presenter, 2 bean, 4 position, 8 all
    private long mDirtyFlags = -1L;

    // views
    private final QMUIRoundLinearLayout moreLayout;
    private final LinearLayout contentLayout;
    private final LinearLayout statusLayout;
    private final View divider;
    private final LinearLayout lineLayout;
    private final QMUIRadiusImageView avatarView2;
    private final QMUIRoundLinearLayout roundLayout;
    private final QMUIRoundLinearLayout readStatusLayout;
    private final TextView nameView;
    private final TextView timeView2;
    private final QMUIRoundLinearLayout chooseLayout;
    private final TextView chooseTextView;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final TextView deletedView;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;

    public MyForumBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 19 slots. Each index is cast to its view type in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private MyForumBindingImpl(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // The 1 is the single observable slot, used by updateRegistration(0, ...) for the
        // presenter.
        super(bindingComponent, root, 1
                , (ExpandableTextView) bindings[8]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[18]
                , (TextView) bindings[15]
                , (TextView) bindings[11]);
        this.tvContent.setTag(null);
        this.avatarView.setTag(null);
        // Views known only to this subclass take the remaining slots. Their tags are cleared after
        // mapBindings has used them.
        this.roundLayout = (QMUIRoundLinearLayout) bindings[0];
        this.roundLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[10];
        this.contentLayout.setTag(null);
        this.statusLayout = (LinearLayout) bindings[12];
        this.statusLayout.setTag(null);
        this.divider = (View) bindings[13];
        this.divider.setTag(null);
        this.lineLayout = (LinearLayout) bindings[14];
        this.lineLayout.setTag(null);
        this.moreLayout = (QMUIRoundLinearLayout) bindings[16];
        this.moreLayout.setTag(null);
        this.avatarView2 = (QMUIRadiusImageView) bindings[2];
        this.avatarView2.setTag(null);
        this.readStatusLayout = (QMUIRoundLinearLayout) bindings[3];
        this.readStatusLayout.setTag(null);
        this.nameView = (TextView) bindings[4];
        this.nameView.setTag(null);
        this.timeView2 = (TextView) bindings[5];
        this.timeView2.setTag(null);
        this.chooseLayout = (QMUIRoundLinearLayout) bindings[6];
        this.chooseLayout.setTag(null);
        this.chooseTextView = (TextView) bindings[7];
        this.chooseTextView.setTag(null);
        this.deletedView = (TextView) bindings[9];
        this.deletedView.setTag(null);
        this.timeView.setTag(null);
        this.tvDetail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 4);
        // Id 1 goes to avatarView and updates the position, id 2 goes to chooseLayout and fires
        // onStatusClick, id 3 goes to timeView and confirms unread, and id 4 goes to moreLayout
        // and confirms delete.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback3 = new PositionClickListener(this, 2);
        mCallback4 = new PositionClickListener(this, 3);
        // Sets the flags to 8 so the first pass writes every view group and attaches the
        // listeners.
        invalidateAll();
    }

    private boolean onChangePresenter(PressProblemVModel presenter, int fieldId) {
        // Only an all-properties notice raises the presenter bit 1, which makes the next pass call
        // colorFor again. Notices for single properties return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean b = true;
        // Variable ids 7, 24 and 16 map to bean, presenter and position, matching the ids the
        // setters notify. A wrongly typed value throws ClassCastException.
        if (7 == variableId) {
            setBean((MyForumBean) variable);
        } else if (24 == variableId) {
            setPresenter((PressProblemVModel) variable);
        } else if (16 == variableId) {
            setPosition((Integer) variable);
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public void setBean(@Nullable MyForumBean Bean) {
        this.bean = Bean;
        synchronized (this) {
            // Bit 2 is inside masks 10 and 11, so a new bean rewrites texts, visibilities and the
            // choose color.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized (this) {
            // Bit 4 is outside every mask checked in executeBindings, so no view changes. The
            // click handlers read position when tapped.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable PressProblemVModel Presenter) {
        // Moves the slot-0 registration to the new presenter before storing it.
        updateRegistration(0, Presenter);
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Drops other pending bits in favour of 8, which covers every group in
            // executeBindings.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void handleItemClick(int callbackId, View view) {
        // A switch body is one scope, so presenter, bean and position declared in case 2 are also
        // visible in cases 3 and 4. Those cases assign them before use, and case 1 uses its own
        // names.
        switch (callbackId) {
            case 1:
                PressProblemVModel _presenter = this.presenter;
                Integer pos = this.position;
                if (_presenter != null) {
                    _presenter.updatePosition(pos);
                }
                break;
            case 2:
                PressProblemVModel presenter = this.presenter;
                MyForumBean bean = this.bean;
                Integer position = this.position;
                if (presenter != null && bean != null) {
                    int is_deleted = bean.is_deleted();
                    int is_normal = bean.is_normal();
                    String id = bean.getId();
                    String headimg = bean.getHeadimg();
                    String content = bean.getContent();
                    String name = bean.getName();
                    int is_read = bean.is_read();
                    // Runs only when both presenter and bean are present. The bean's deleted,
                    // normal and read states and its fields go along with the position, which may
                    // be null.
                    presenter.onStatusClick(is_deleted, is_normal, id, headimg, content, name, is_read, position);
                }
                break;
            case 3:
                presenter = this.presenter;
                bean = this.bean;
                position = this.position;
                if (presenter != null && bean != null) {
                    // Passes the current read state, so the presenter can tell which way to
                    // toggle.
                    presenter.confirmUnread(bean.getId(), bean.is_read(), position);
                }
                break;
            case 4:
                presenter = this.presenter;
                bean = this.bean;
                position = this.position;
                if (presenter != null && bean != null) {
                    presenter.confirmDelete(bean.getId(), position);
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        // These defaults reach the views only when the bean is null. For example, a null presenter
        // leaves chooseLayoutColor at 0, which is a transparent color int.
        String create_at = null;
        String text = null;
        int chooseLayoutColor = 0;
        Drawable cDrawable = null;
        String chooseText = null;
        String end = null;
        String title = null;
        int contentVisibility = 0;
        int textVisibility = 0;
        int statusVisibility = 0;
        int lineVisibility = 0;
        int cAvatarVisibility = 0;
        String cHeadImg = null;
        int cReadVisibility = 0;
        int deleteVisibility = 0;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyForumBean _bean = this.bean;
        PressProblemVModel _presenter = this.presenter;
        // 11 covers presenter (1), bean (2) and full (8). is_normal and is_deleted are read here
        // because both the visibilities and colorFor use them.
        if ((dirtyFlags & 11L) != 0) {
            int is_normal = 0;
            int is_deleted = 0;
            if (_bean != null) {
                is_normal = _bean.is_normal();
                is_deleted = _bean.is_deleted();
            }
            // 10 covers bean (2) and full (8). A presenter-only change skips these visibility and
            // text steps.
            if ((dirtyFlags & 10L) != 0) {
                // is_normal 1 shows contentLayout and hides statusLayout, and 0 does the reverse.
                // Any other value hides both. Likewise is_deleted 0 shows tvContent, 1 shows
                // deletedView, and other values hide both.
                boolean isNor = is_normal == 1;
                boolean isComn = is_normal == 0;
                boolean isDel_ = is_deleted == 0;
                boolean isDel = is_deleted == 1;
                if ((dirtyFlags & 10L) != 0) {
                    dirtyFlags |= isNor ? 512L : 256L;
                }
                if ((dirtyFlags & 10L) != 0) {
                    dirtyFlags |= isComn ? 524288L : 262144L;
                }
                if ((dirtyFlags & 10L) != 0) {
                    dirtyFlags |= isDel_ ? 128L : 64L;
                }
                if ((dirtyFlags & 10L) != 0) {
                    dirtyFlags |= isDel ? 2097152L : 1048576L;
                }
                contentVisibility = isNor ? View.VISIBLE : View.GONE;
                statusVisibility = isComn ? View.VISIBLE : View.GONE;
                textVisibility = isDel_ ? View.VISIBLE : View.GONE;
                deleteVisibility = isDel ? View.VISIBLE : View.GONE;
            }
            // A null presenter leaves the color at 0.
            if (_presenter != null) {
                chooseLayoutColor = _presenter.colorFor(is_normal, is_deleted);
            }
            if ((dirtyFlags & 10L) != 0) {
                // bean.chose
                boolean chouseBool = false;
                // bean.show
                boolean showBoolean = false;
                int is_read = 0;
                if (_bean != null) {
                    create_at = _bean.getCreate_at();
                    text = _bean.getContent();
                    chouseBool = _bean.getChose();
                    title = _bean.getTitle();
                    showBoolean = _bean.getShow();
                    cHeadImg = _bean.getHeadimg();
                    end = _bean.getName();
                    is_read = _bean.is_read();
                }

                if ((dirtyFlags & 10L) != 0) {
                    dirtyFlags |= chouseBool ? 32L : 16L;
                }
                if ((dirtyFlags & 10L) != 0) {
                    dirtyFlags |= showBoolean ? 0x2000L | 32768L : 0x1000L | 16384L;
                }
                // chose picks the member-on or member-off drawable. show true makes that badge
                // VISIBLE and sets the divider and lineLayout GONE; false does the reverse.
                cDrawable = chouseBool ? AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.gy_member_on) : AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.gy_member_off);
                lineVisibility = showBoolean ? View.GONE : View.VISIBLE;
                cAvatarVisibility = showBoolean ? View.VISIBLE : View.GONE;

                // is_read 1 makes the label offer "mark unread" (标为未读), and any other value offers
                // "mark read" (标为已读). readStatusLayout is VISIBLE only for is_read 0 and otherwise
                // INVISIBLE, so it keeps its space.
                boolean markRead = is_read == 1;

                boolean clearmarkRead = is_read == 0;

                if ((dirtyFlags & 10L) != 0) {
                    dirtyFlags |= markRead ? 2048L : 1024L;
                }
                if ((dirtyFlags & 10L) != 0) {
                    dirtyFlags |= clearmarkRead ? 131072L : 65536L;
                }
                chooseText = markRead ? "标为未读" : "标为已读";
                cReadVisibility = clearmarkRead ? View.VISIBLE : View.INVISIBLE;
            }
        }
        if ((0xaL & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, text);
            this.tvContent.setVisibility(textVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.avatarView, cDrawable);
            this.avatarView.setVisibility(cAvatarVisibility);
            this.contentLayout.setVisibility(contentVisibility);
            this.statusLayout.setVisibility(statusVisibility);
            this.divider.setVisibility(lineVisibility);
            this.lineLayout.setVisibility(lineVisibility);
            ImageBindings.loadUrl(this.avatarView2, cHeadImg, null);
            this.readStatusLayout.setVisibility(cReadVisibility);
            TextViewBindingAdapter.setText(this.nameView, end);
            TextViewBindingAdapter.setText(this.timeView2, create_at);
            this.deletedView.setVisibility(deleteVisibility);
            // timeView shows the read/unread label and also carries mCallback4, whose tap calls
            // confirmUnread.
            TextViewBindingAdapter.setText(this.timeView, chooseText);
            TextViewBindingAdapter.setText(this.tvDetail, title);
        }
        // Listeners are attached only on a full rebind. They read the current bean, presenter and
        // position at tap time.
        if ((8L & dirtyFlags) != 0) {
            this.avatarView.setOnClickListener(mCallback1);
            this.moreLayout.setOnClickListener(mCallback2);
            this.chooseLayout.setOnClickListener(mCallback3);
            this.timeView.setOnClickListener(mCallback4);
        }
        // The stroke tint and text color share one value and are rewritten on presenter, bean or
        // full changes. A presenter-only pass touches only these two calls.
        if ((11L & dirtyFlags) != 0) {
            RoundLayoutBindings.setLinearBackgroundStrokeTint(this.chooseLayout, chooseLayoutColor);
            this.chooseTextView.setTextColor(chooseLayoutColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the presenter registration. Any other id is reported as unhandled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangePresenter((PressProblemVModel) object, fieldId);
    }

}
