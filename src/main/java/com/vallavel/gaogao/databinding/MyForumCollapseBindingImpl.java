/*
 * Binds a MyForumBean to a collapsible row and sends two taps back to a PraiseAnswerVModel. Each
 * setter stores its value, sets a dirty bit and asks the framework for a rebind. executeBindings
 * later takes and clears those bits under the lock and pushes the entry's fields into the views.
 * Only a new entry or a full invalidate redraws anything; the presenter and position are read from
 * their fields when handleItemClick runs. The two PositionClickListener instances are built once
 * in the constructor and attached only on the full-rebind pass.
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

import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.MyForumBean;
import com.vallavel.gaogao.view.CollapseToTextView;
import com.vallavel.gaogao.viewmodel.PraiseAnswerVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

public class MyForumCollapseBindingImpl extends MyForumCollapseBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views that have an id but no binding expression, mapped to their slot in the bindings array:
     * ll goes to slot 10 and disply_tv to slot 11.
     */
    private static final SparseIntArray idViews = new SparseIntArray();

    static {
        idViews.put(R.id.ll, 10);
        idViews.put(R.id.disply_tv, 11);
    }
    // views
    private final QMUIRoundLinearLayout topLayout;
    private final QMUIRoundLinearLayout tagLayout;
    private final QMUIRoundLinearLayout tagLayoutAlt;
    private final LinearLayout contentLayout;
    private final QMUIRoundLinearLayout actionLayout;
    private final QMUIRadiusImageView avatarView;
    private final TextView userNameView;
    private final TextView dateView;
    private final View dividerView;
    // listeners
    private final android.view.View.OnClickListener iconClickListener;
    private final android.view.View.OnClickListener itemClickListener;

    // dirty bits: 0x1 presenter, 0x2 myForum, 0x4 position, 0x8 full rebind
    private long dirtyFlags = -1L;


    public MyForumCollapseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree into a 12-slot array (indices 0 to 11), filling
        // slots from the layout tags and from idViews; the private constructor then reads its
        // views out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, idViews));
    }

    private MyForumCollapseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // The 1 is the count of observable fields this binding watches, which is the presenter
        // registered at local id 0 in setPresenter. Slots 11, 1 and 10 go to views held by the
        // base class.
        super(bindingComponent, root0, 1
                , (CollapseToTextView) bindings[11]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[10]
        );
        // Each bound view's tag is cleared once mapBindings has used it to find the view.
        this.image.setTag(null);
        this.topLayout = (QMUIRoundLinearLayout) bindings[0];
        this.topLayout.setTag(null);
        this.avatarView = (QMUIRadiusImageView) bindings[2];
        this.avatarView.setTag(null);
        this.userNameView = (TextView) bindings[3];
        this.userNameView.setTag(null);
        this.dateView = (TextView) bindings[4];
        this.dateView.setTag(null);
        this.tagLayout = (QMUIRoundLinearLayout) bindings[5];
        this.tagLayout.setTag(null);
        this.tagLayoutAlt = (QMUIRoundLinearLayout) bindings[6];
        this.tagLayoutAlt.setTag(null);
        this.dividerView = (View) bindings[7];
        this.dividerView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[8];
        this.contentLayout.setTag(null);
        this.actionLayout = (QMUIRoundLinearLayout) bindings[9];
        this.actionLayout.setTag(null);
        setRootTag(root0);
        // The listeners are created once and reused, and the number given here selects the branch
        // in handleItemClick.
        iconClickListener = new PositionClickListener(this, 1);
        itemClickListener = new PositionClickListener(this, 2);
        // Leaves only the full-rebind bit, so the first executeBindings fills every view and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 7, 16 and 24 are the same ids each setter passes to notifyPropertyChanged. Any other
        // id returns false, telling the caller the variable is not part of this layout.
        if (7 == variableId) {
            setMyForum((com.vallavel.gaogao.model.MyForumBean) variable);
        } else if (16 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (24 == variableId) {
            setPresenter((com.vallavel.gaogao.viewmodel.PraiseAnswerVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMyForum(com.vallavel.gaogao.model.MyForumBean MyForum) {
        // Bit 0x2 falls inside the 0xa mask, so a new entry redraws every entry-driven view on the
        // next pass.
        this.myForum = MyForum;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(java.lang.Integer Position) {
        // Bit 0x4 is in no mask that executeBindings checks, so a new position changes nothing on
        // screen; it matters only when handleItemClick reads it on a tap.
        this.position = Position;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setPresenter(com.vallavel.gaogao.viewmodel.PraiseAnswerVModel Presenter) {
        // Registering at local id 0 makes the presenter's change notifications arrive through
        // onFieldChange, and passing a new presenter replaces the earlier registration.
        updateRegistration(0, Presenter);
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending bits are dropped and replaced by 0x8,
            // which passes both the 0xa check and the listener check.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void handleItemClick(int flag, View view) {
        switch (flag) {
            case 1:
                // Flag 1 asks the presenter to mark the stored position as deleted, passing the
                // position as stored; nothing happens without a presenter.
                PraiseAnswerVModel Presenter = this.presenter;
                java.lang.Integer position = this.position;
                boolean isPresenterNotNull = false;

                isPresenterNotNull = (Presenter) != null;
                if (isPresenterNotNull) {
                    Presenter.markDeleted(position);
                }
                break;
            case 2:
                // Flag 2 needs both a presenter and an entry, because the entry's id is sent along
                // with the position.
                PraiseAnswerVModel Presenter2 = this.presenter;
                MyForumBean myForum2 = this.myForum;
                java.lang.Integer position2 = this.position;
                boolean isPresenterNotNull2 = false;
                boolean isMyForumNotNull2 = false;

                isPresenterNotNull2 = (Presenter2) != null;
                isMyForumNotNull2 = (myForum2) != null;
                if (isPresenterNotNull2 && isMyForumNotNull2) {
                    Presenter2.deleteItem(myForum2.getId(), position2);
                }
                break;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x1 or 0x4 alone, even though
            // executeBindings updates no view for them.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPresenterChanged((com.vallavel.gaogao.viewmodel.PraiseAnswerVModel) object, fieldId);
        }
        return false;
    }

    private boolean onPresenterChanged(com.vallavel.gaogao.viewmodel.PraiseAnswerVModel Presenter, int fieldId) {
        // Only a whole-object change on the presenter sets 0x1 and reports true; a notification
        // for any single field returns false and leaves the bits unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a setter that runs during binding
        // sets fresh bits and gets its own rebind instead of being wiped out.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int myForumShowGONEVISIBLE = 0;
        int myForumShowVISIBLEGONE = 0;
        int myForumIs_normalVISIBLEGONE = 0;
        int myForumIs_normalGONEVISIBLE = 0;
        Drawable imageDrawable = null;
        java.lang.String myForumHeadimg = null;
        java.lang.String myForumCreate_at = null;
        java.lang.String myForumUser_name = null;
        MyForumBean myForum = this.myForum;

        // This runs when the entry changed (0x2) or a full rebind was requested (0x8). For
        // example, flags 0x6 give 0x6 & 0xa = 0x2, which is nonzero.
        if ((dirtyFlags & 0xaL) != 0) {
            int myForumIs_normal = 0;
            boolean myForumChose = false;
            boolean myForumShow = false;


            // With a null entry every value keeps its default: null strings, is_normal 0, and
            // chose and show false. The row then shows the off drawable, hides the image, shows
            // the divider and content, hides tagLayout and shows tagLayoutAlt.
            if (myForum != null) {
                // read myForum.is_normal
                myForumIs_normal = myForum.is_normal();
                // read myForum.chose
                myForumChose = myForum.getChose();
                // read myForum.show
                myForumShow = myForum.getShow();
                // read myForum.user_name
                myForumUser_name = myForum.getUser_name();
                // read myForum.create_at
                myForumCreate_at = myForum.getCreate_at();
                // read myForum.headimg
                myForumHeadimg = myForum.getHeadimg();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (myForumChose) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (myForumShow) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
            }


            // read myForum.is_normal == 1
            boolean myForumIsNormal = (myForumIs_normal) == (1);
            // read myForum.chose ? @drawable/gy_member_on : @drawable/gy_member_off
            imageDrawable = AppCompatResources.getDrawable(image.getContext(), myForumChose ? com.vallavel.gaogao.R.drawable.gy_member_on : com.vallavel.gaogao.R.drawable.gy_member_off);
            // read myForum.show ? View.GONE : View.VISIBLE
            myForumShowGONEVISIBLE = myForumShow ? android.view.View.GONE : android.view.View.VISIBLE;
            // read myForum.show ? View.VISIBLE : View.GONE
            myForumShowVISIBLEGONE = myForumShow ? android.view.View.VISIBLE : android.view.View.GONE;
            if ((dirtyFlags & 0xaL) != 0) {
                if (myForumIsNormal) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
                }
            }
            // read myForum.is_normal == 1 ? View.VISIBLE : View.GONE
            myForumIs_normalVISIBLEGONE = myForumIsNormal ? android.view.View.VISIBLE : android.view.View.GONE;
            // read myForum.is_normal == 1 ? View.GONE : View.VISIBLE
            myForumIs_normalGONEVISIBLE = myForumIsNormal ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The show flag drives opposite states: when true, the image is VISIBLE and the
            // divider and content are GONE, and when false it is the reverse. An is_normal of 1
            // shows tagLayout and hides tagLayoutAlt, and any other value does the opposite.
            ImageViewBindingAdapter.setImageDrawable(this.image, imageDrawable);
            this.image.setVisibility(myForumShowVISIBLEGONE);
            ImageBindings.loadUrl(this.avatarView, myForumHeadimg, null);
            TextViewBindingAdapter.setText(this.userNameView, myForumUser_name);
            TextViewBindingAdapter.setText(this.dateView, myForumCreate_at);
            this.tagLayout.setVisibility(myForumIs_normalVISIBLEGONE);
            this.tagLayoutAlt.setVisibility(myForumIs_normalGONEVISIBLE);
            this.dividerView.setVisibility(myForumShowGONEVISIBLE);
            this.contentLayout.setVisibility(myForumShowGONEVISIBLE);
        }
        // Listeners are attached only on a full rebind, which the constructor's invalidateAll
        // guarantees once; later entry changes leave them in place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.image.setOnClickListener(iconClickListener);
            this.actionLayout.setOnClickListener(itemClickListener);
        }
    }
}
