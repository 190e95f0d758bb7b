/*
 * Binds one forum list row to a MyForumBean, a list position and a QScanViewModel, and sends the
 * row's clicks back to that view model. Each setter stores its value, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later copies and clears the mask under a lock, derives a
 * drawable, two texts and several visibilities from the item, and writes them to the views. Three
 * PositionClickListener instances carry fixed ids 1–3 into handleItemClick, which reads the
 * current item and position at click time. The listeners are attached only on passes where the
 * full-invalidate bit 0x8 is set.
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

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.MyForumBean;
import com.vallavel.gaogao.viewmodel.QScanViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MyForumTagItemBindingImpl extends MyForumTagItemBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 12–15 of the bindings array to the views that are found by id rather than by
     * tag, so mapBindings can place them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_data, 12);
        sViewsWithIds.put(R.id.ll, 13);
        sViewsWithIds.put(R.id.tv_content, 14);
        sViewsWithIds.put(R.id.flowlayout, 15);
    }
    /**
     * Bit 0x1 marks the view model, 0x2 the item, 0x4 the position and 0x8 a full invalidate; bits
     * 0x10 to 0x8000 record which side of each condition executeBindings took. The starting value
     * of -1 is replaced by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout layoutRoot;
    private final QMUIRadiusImageView avatarImage;
    private final TextView nameText2;
    private final ImageView memberIcon;
    private final LinearLayout layoutNormal;
    private final ImageView moreIcon;
    private final LinearLayout layoutLevel;
    private final View dividerView;
    private final LinearLayout layoutShow;
    private final QMUIRoundLinearLayout layoutMember;
    // listeners
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;

    public MyForumTagItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree under root and fills a 16-slot array, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MyForumTagItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single slot 0 that
        // setViewModel registers.
        super(bindingComponent, root, 1
            , (TagFlowLayout) bindings[15]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            );
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.avatar.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutShow = (LinearLayout) bindings[10];
        this.layoutShow.setTag(null);
        this.layoutMember = (QMUIRoundLinearLayout) bindings[11];
        this.layoutMember.setTag(null);
        this.avatarImage = (QMUIRadiusImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.nameText2 = (TextView) bindings[3];
        this.nameText2.setTag(null);
        this.memberIcon = (ImageView) bindings[4];
        this.memberIcon.setTag(null);
        this.layoutNormal = (LinearLayout) bindings[5];
        this.layoutNormal.setTag(null);
        this.moreIcon = (ImageView) bindings[7];
        this.moreIcon.setTag(null);
        this.layoutLevel = (LinearLayout) bindings[8];
        this.layoutLevel.setTag(null);
        this.dividerView = (View) bindings[9];
        this.dividerView.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener3 = new PositionClickListener(this, 3);
        clickListener1 = new PositionClickListener(this, 1);
        clickListener2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending 0x1 and 0x4 bits are dropped, but
                // executeBindings never tests those two bits; 0x8 alone still passes the 0xa test
                // and refreshes every item-driven view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 7, 16 and 24 are the same ids each setter passes to notifyPropertyChanged; any other
        // id returns false and changes nothing.
        boolean variableSet = true;
        if (7 == variableId) {
            setItem((MyForumBean) variable);
        }
        else if (16 == variableId) {
            setPosition((Integer) variable);
        }
        else if (24 == variableId) {
            setViewModel((QScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(MyForumBean Item) {
        // The field is written before the flag so the rebind that follows reads the new item.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPosition(Integer Position) {
        // Bit 0x4 is never tested in executeBindings, so a new position alone changes no view;
        // handleItemClick reads the field when a click arrives.
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(QScanViewModel ViewModel) {
        // Moves the observation in slot 0 from any earlier view model to this one, so its change
        // events reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so any other id reports no change.
                return onChangePresenter((QScanViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(QScanViewModel Presenter, int fieldId) {
        // Only fieldId 0 sets bit 0x1; returning true tells the base class a rebind is needed,
        // although no view test in executeBindings reads 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleItemClick(int sourceViewId, View view) {
        // Each case does nothing when the view model is null. Cases 2 and 3 also need an item,
        // while case 1 passes the position as it stands, even if it is null.
        switch(sourceViewId) {
            case 1: {
                QScanViewModel viewModel = this.viewModel;
                Integer viewModelPositionNum = position;
                if (viewModel != null) {
                    viewModel.markDeleted(viewModelPositionNum);
                }
                break;
            }
            case 2: {
                QScanViewModel viewModel = this.viewModel;
                MyForumBean clickedItem = item;
                Integer viewModelPositionNum = position;
                if (viewModel != null && clickedItem != null) {
                    viewModel.showCommentDialog(clickedItem.getId(), viewModelPositionNum);
                }
                break;
            }
            case 3: {
                QScanViewModel viewModel = this.viewModel;
                MyForumBean clickedItem = item;
                Integer viewModelPositionNum = position;
                if (viewModel != null && clickedItem != null) {
                    viewModel.confirmDelete(clickedItem.getId(), viewModelPositionNum);
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        MyForumBean item = this.item;
        // 0xa is the item bit 0x2 together with the invalidate bit 0x8, so item-driven values are
        // rebuilt on either.
        long itemDirty = dirtyFlags & 0xaL;
        String itemGetName;
        Drawable choseDrawable;
        int normalVisibility;
        int levelVisibility;
        int memberIconVisibility;
        String itemGetHeadimg;
        int showGoneVisibility;
        String countText;
        int showVisibility;

        if (itemDirty != 0L) {
            String itemBrowseNum;
            int itemIsNormal;
            boolean itemChose;
            boolean itemShow;
            int itemLevel;
            String itemReplyNum;
            if (item != null) {
                itemBrowseNum = item.getBrowse_num();
                itemIsNormal = item.is_normal();
                itemChose = item.getChose();
                itemShow = item.getShow();
                itemLevel = item.getLevel();
                itemReplyNum = item.getReply_num();
                itemGetHeadimg = item.getHeadimg();
                itemGetName = item.getName();
            } else {
                // With a null item, name, avatar URL and counts are null, chose and show are
                // false, and level and is_normal are 0. This gives the off drawable, a hidden
                // avatar, a visible layoutShow, a hidden member icon and a visible level layout.
                itemGetName = null;
                itemReplyNum = null;
                itemBrowseNum = null;
                itemIsNormal = 0;
                itemChose = false;
                itemShow = false;
                itemLevel = 0;
                itemGetHeadimg = null;
            }
            if (itemDirty != 0L) {
                // The branch bits set here and below are not read again later in this method.
                dirtyFlags |= itemChose ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                if (itemShow) {
                    dirtyFlags |= 0x200L | 0x800L;
                } else {
                    dirtyFlags |= 0x100L | 0x400L;
                }
            }
            // is_normal is tested against 1 and 0 separately, so a value such as 2 hides both the
            // normal and the level layouts.
            boolean isNormal = itemIsNormal == 1;
            boolean isNotNormal = itemIsNormal == 0;
            choseDrawable = itemChose
                    ? AppCompatResources.getDrawable(avatar.getContext(), R.drawable.gy_member_on)
                    : AppCompatResources.getDrawable(avatar.getContext(), R.drawable.gy_member_off);
            // show flips two groups: when true the avatar is VISIBLE while layoutShow and
            // dividerView are GONE, and when false the reverse.
            showGoneVisibility = itemShow ? View.GONE : View.VISIBLE;
            showVisibility = itemShow ? View.VISIBLE : View.GONE;
            boolean hasLevel = itemLevel > 0;
            // Builds replyNum + fixed text + browseNum + fixed text; for "3" and "10" the two
            // numbers appear in that order. A null count is concatenated as the text "null".
            String replyText = itemReplyNum + "人回答·";
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= isNormal ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= isNotNormal ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= hasLevel ? 0x8000L : 0x4000L;
            }
            normalVisibility = isNormal ? View.VISIBLE : View.GONE;
            levelVisibility = isNotNormal ? View.VISIBLE : View.GONE;
            memberIconVisibility = hasLevel ? View.VISIBLE : View.GONE;
            String replyAndBrowseText = replyText + itemBrowseNum;
            countText = replyAndBrowseText + "浏览量";
        } else {
            // These placeholders never reach a view, because the view writes below use the same
            // 0xa test.
            itemGetName = null;
            choseDrawable = null;
            itemGetHeadimg = null;
            showVisibility = 0;
            showGoneVisibility = 0;
            memberIconVisibility = 0;
            levelVisibility = 0;
            countText = null;
            normalVisibility = 0;
        }

        // Only invalidateAll sets 0x8, so the listeners are attached on the first pass and again
        // after each later invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.avatar.setOnClickListener(clickListener1);
            this.layoutMember.setOnClickListener(clickListener3);
            this.moreIcon.setOnClickListener(clickListener2);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.avatar, choseDrawable);
            this.avatar.setVisibility(showVisibility);
            this.layoutShow.setVisibility(showGoneVisibility);
            // The avatar URL may be null when there is no item; it is passed unchanged with a null
            // third argument.
            ImageBindings.loadUrl(this.avatarImage, itemGetHeadimg, null);
            TextViewBindingAdapter.setText(this.nameText2, itemGetName);
            this.memberIcon.setVisibility(memberIconVisibility);
            this.layoutNormal.setVisibility(normalVisibility);
            this.layoutLevel.setVisibility(levelVisibility);
            this.dividerView.setVisibility(showGoneVisibility);
            TextViewBindingAdapter.setText(this.timeText, countText);
        }
    }
}
