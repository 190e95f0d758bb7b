/*
 * Binds one forum answer row. executeBindings turns the flags and texts of a MyForumBean into
 * visibilities, colours, texts and a drawable on the row's views, and four PositionClickListener
 * instances send taps to handleItemClick, which calls the ForumAnswerVModel with item fields and
 * the row position. Each setter stores its variable, sets a bit in mDirtyFlags under the object's
 * lock and requests a rebind. executeBindings snapshots and clears those bits and redraws only
 * when the item bit or the full-rebind bit is set. The constructor ends with invalidateAll, so the
 * first pass installs the listeners; the view model and position are never drawn and are read only
 * on click.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.MyForumBean;
import com.vallavel.gaogao.view.CollapseTextView;
import com.vallavel.gaogao.viewmodel.ForumAnswerVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;
import com.torverio.base.binding.RoundLayoutBindings;

/**
 * Serves as the callback for the four listeners; handleItemClick switches on the same ids, 1 to 4,
 * that the constructor gives them.
 */
public class ItemQAnswerBindingImpl extends ItemQAnswerBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final QMUIRoundLinearLayout mboundView0;
    private final QMUIRoundLinearLayout mboundView10;
    /**
     * Set to -1 in the constructor and then overwritten with 8 by invalidateAll before any pass
     * runs.
     */
    private long mDirtyFlags;
    private final View mboundView11;
    private final QMUIRoundLinearLayout mboundView14;
    private final QMUIRoundLinearLayout mboundView3;
    private final QMUIRoundLinearLayout mboundView6;
    private final LinearLayout mboundView12;
    private final QMUIRadiusImageView mboundView2;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView7;
    /**
     * Listener ids and views: mCallback54 is id 1 on avatarImage, mCallback55 is id 2 on
     * mboundView6, mCallback56 is id 3 on titleText, and mCallback53 is id 4 on mboundView14.
     */
    private final View.OnClickListener mCallback53;
    private final View.OnClickListener mCallback55;
    private final View.OnClickListener mCallback56;
    private final View.OnClickListener mCallback54;

    public ItemQAnswerBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The array has 18 slots. Slots 15, 16 and 17, listed in the static block, hold views with
        // no binding expression; the other slots are bound views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    private ItemQAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match what mapBindings filled: contentText 17, avatarImage 1,
        // container 15, panel 8, footer 16, titleText 13 and dateText 9. A local field count of 1
        // is the view model's observed slot.
        super(bindingComponent, root, 1, (CollapseTextView) bindings[17], (ImageView) bindings[1], (LinearLayout) bindings[15], (QMUIRoundLinearLayout) bindings[8], (LinearLayout) bindings[16], (TextView) bindings[13], (TextView) bindings[9]);
        this.mDirtyFlags = -1;
        this.avatarImage.setTag((Object) null);
        this.panel.setTag((Object) null);
        this.mboundView0 = (QMUIRoundLinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView10 = (QMUIRoundLinearLayout) bindings[10];
        this.mboundView10.setTag((Object) null);
        this.mboundView11 = (View) bindings[11];
        this.mboundView11.setTag((Object) null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag((Object) null);
        this.mboundView14 = (QMUIRoundLinearLayout) bindings[14];
        this.mboundView14.setTag((Object) null);
        this.mboundView2 = (QMUIRadiusImageView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (QMUIRoundLinearLayout) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView6 = (QMUIRoundLinearLayout) bindings[6];
        this.mboundView6.setTag((Object) null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.dateText.setTag((Object) null);
        setRootTag(root);
        this.mCallback56 = new PositionClickListener(this, 3);
        this.mCallback54 = new PositionClickListener(this, 1);
        this.mCallback53 = new PositionClickListener(this, 4);
        this.mCallback55 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Ids 7, 24 and 16 select item, viewModel and position; any other id returns false and
        // changes nothing.
        if (7 == variableId) {
            setItem((MyForumBean) obj);
        } else if (24 == variableId) {
            setViewModel((ForumAnswerVModel) obj);
        } else if (16 != variableId) {
            return false;
        } else {
            setPosition((Integer) obj);
        }
        return true;
    }

    @Override
    public void setItem(MyForumBean Item) {
        this.item = Item;
        synchronized (this) {
            // Bit 2 is inside the mask 10 that executeBindings tests, so a new item refreshes
            // every data-driven view.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized (this) {
            // Bit 4 is never tested during binding; position is read only by handleItemClick.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ForumAnswerVModel ViewModel) {
        // Registers the view model as observed local field 0, so its changes reach onFieldChange
        // and onHandlerChanged.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending while any bit is set; only the snapshot in executeBindings clears
            // the bits.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    private boolean onHandlerChanged(ForumAnswerVModel Handler, int fieldId) {
        // Only field id 0 counts, and it sets bit 1. A pass with only bit 1 fails both the 10 and
        // 8 masks, so nothing visible changes.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onHandlerChanged((ForumAnswerVModel) object, fieldId);
    }

    @Override
    public final void handleItemClick(int position2, View v) {
        // Id 1 needs only the view model. Ids 2, 3 and 4 need both the view model and the item,
        // because the item supplies the ids and flags. Any other id does nothing.
        if (position2 != 1) {
            // z records whether the item is non-null; one flag is enough because only one branch
            // runs per click.
            boolean z = false;
            if (position2 == 3) {
                ForumAnswerVModel viewModel2 = this.viewModel;
                MyForumBean item2 = this.item;
                Integer position3 = this.position;
                boolean viewModelJavaLangObjectNull = viewModel2 != null;
                if (item2 != null) {
                    z = true;
                }
                if (viewModelJavaLangObjectNull && z) {
                    // Passes the item's id and its is_read value together with the row position,
                    // which may be null.
                    viewModel2.confirmMarkRead(item2.getId(), item2.is_read(), position3);
                }
            } else if (position2 == 2) {
                ForumAnswerVModel viewModel3 = this.viewModel;
                MyForumBean item3 = this.item;
                Integer position4 = this.position;
                boolean viewModelJavaLangObjectNull2 = viewModel3 != null;
                if (item3 != null) {
                    z = true;
                }
                if (viewModelJavaLangObjectNull2 && z) {
                    viewModel3.openDetail(item3.is_normal(), item3.getForum_id(), item3.getId(), item3.is_read(), position4, item3.getHeadimg(), item3.getContent(), item3.getName());
                }
            } else if (position2 == 4) {
                ForumAnswerVModel viewModel4 = this.viewModel;
                MyForumBean item4 = this.item;
                Integer position5 = this.position;
                boolean viewModelJavaLangObjectNull3 = viewModel4 != null;
                if (item4 != null) {
                    z = true;
                }
                if (viewModelJavaLangObjectNull3 && z) {
                    // Sends the item id and the position so the view model can act on the matching
                    // row.
                    viewModel4.confirmDelete(item4.getId(), position5);
                }
            }
        } else {
            ForumAnswerVModel viewModel5 = this.viewModel;
            Integer position6 = this.position;
            if (viewModel5 != null) {
                viewModel5.selectIndex(position6);
            }
        }
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and zeroing under one lock keeps a concurrent setter's bit either in this
            // snapshot or for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MyForumBean item2 = this.item;
        // dirty bits: 1 view model, 2 item, 4 position, 8 full rebind
        long itemDirty = j & 10;
        String create_at;
        String title;
        Drawable choseDrawable;
        int mboundView10Visibility;
        int choseVisibility;
        int labelVisibility;
        String readText;
        int strokeColor;
        int textColor;
        String headimg;
        String name;
        int unreadVisibility;
        int showHiddenVisibility;
        // A nonzero itemDirty means the item changed (2) or a full rebind is due (8). With a null
        // item every flag falls back to zero or false, and every text falls back to null.
        if (itemDirty != 0) {
            int is_normal;
            boolean chose;
            boolean show;
            int is_read;
            if (item2 != null) {
                is_normal = item2.is_normal();
                create_at = item2.getCreate_at();
                chose = item2.getChose();
                title = item2.getTitle();
                show = item2.getShow();
                headimg = item2.getHeadimg();
                name = item2.getName();
                is_read = item2.is_read();
            } else {
                is_read = 0;
                is_normal = 0;
                create_at = null;
                chose = false;
                title = null;
                show = false;
                headimg = null;
                name = null;
            }
            if (itemDirty != 0) {
                j |= chose ? 32 : 16;
            }
            if ((j & 10) != 0) {
                j |= show ? 32768 | 131072 : 16384 | 65536;
            }
            // normal requires is_normal to be exactly 1; zero, a null item or any other value
            // counts as not normal.
            boolean normal = is_normal == 1;
            choseDrawable = chose ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.gy_member_on)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.gy_member_off);
            // show true makes avatarImage VISIBLE (0) and sets mboundView11 and mboundView12 to
            // GONE (8); show false swaps them.
            showHiddenVisibility = show ? 8 : 0;
            choseVisibility = show ? 0 : 8;
            // read and unread test exactly 1 and 0, so a value such as 2 makes both false:
            // readText takes the second string, and unreadVisibility becomes INVISIBLE (4), which
            // keeps mboundView3's space in the layout.
            boolean read = is_read == 1;
            boolean unread = is_read == 0;
            if ((j & 10) != 0) {
                j |= normal ? 128 | 512 | 2048 | 2097152 : 64 | 256 | 1024 | 1048576;
            }
            if ((j & 10) != 0) {
                j |= read ? 8192 : 4096;
            }
            if ((j & 10) != 0) {
                j |= unread ? 524288 : 262144;
            }
            // When not normal, panel is GONE, mboundView10 is VISIBLE, and mboundView7's text and
            // mboundView6's stroke use logy_off; when normal, the visibilities are reversed and
            // fan_on is used.
            labelVisibility = normal ? 0 : 8;
            mboundView10Visibility = normal ? 8 : 0;
            textColor = normal ? ViewDataBinding.getColorFromResource(this.mboundView7, R.color.fan_on)
                    : ViewDataBinding.getColorFromResource(this.mboundView7, R.color.logy_off);
            strokeColor = normal ? ViewDataBinding.getColorFromResource(this.mboundView6, R.color.fan_on)
                    : ViewDataBinding.getColorFromResource(this.mboundView6, R.color.logy_off);
            // One of two fixed strings, picked by read. It is written into titleText below, while
            // the item title goes into dateText.
            readText = read ? "\u6807\u4e3a\u672a\u8bfb" : "\u6807\u4e3a\u5df2\u8bfb";
            unreadVisibility = unread ? 0 : 4;
        } else {
            // These defaults never reach a view, because the view block below is gated by the same
            // mask 10.
            labelVisibility = 0;
            showHiddenVisibility = 0;
            unreadVisibility = 0;
            strokeColor = 0;
            readText = null;
            choseDrawable = null;
            textColor = 0;
            create_at = null;
            mboundView10Visibility = 0;
            title = null;
            choseVisibility = 0;
            headimg = null;
            name = null;
        }
        // Runs only on a full rebind, which after construction is the first pass; the listeners
        // read the current fields when clicked.
        if ((8 & j) != 0) {
            this.avatarImage.setOnClickListener(this.mCallback54);
            this.mboundView14.setOnClickListener(this.mCallback53);
            this.mboundView6.setOnClickListener(this.mCallback55);
            this.titleText.setOnClickListener(this.mCallback56);
        }
        if ((10 & j) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.avatarImage, choseDrawable);
            this.avatarImage.setVisibility(choseVisibility);
            this.panel.setVisibility(labelVisibility);
            this.mboundView10.setVisibility(mboundView10Visibility);
            this.mboundView11.setVisibility(showHiddenVisibility);
            this.mboundView12.setVisibility(showHiddenVisibility);
            // The avatar URL goes to mboundView2, and the drawable chosen from chose goes to
            // avatarImage above.
            ImageBindings.loadUrl(this.mboundView2, headimg, null);
            this.mboundView3.setVisibility(unreadVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, name);
            TextViewBindingAdapter.setText(this.mboundView5, create_at);
            // The stroke tint and mboundView7's text colour below both come from the same normal
            // test.
            RoundLayoutBindings.setLinearBackgroundStrokeTint(this.mboundView6, strokeColor);
            this.mboundView7.setTextColor(textColor);
            TextViewBindingAdapter.setText(this.titleText, readText);
            TextViewBindingAdapter.setText(this.dateText, title);
        }
    }

    static {
        // Views with no binding expression: container, footer and contentText take slots 15, 16
        // and 17.
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ll, 15);
        sViewsWithIds.put(R.id.ll_read, 16);
        sViewsWithIds.put(R.id.disply_tv, 17);
    }
}
