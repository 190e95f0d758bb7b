/*
 * Binds one catch row and routes its two clicks back to the view model. Each setter ORs a bit into
 * mDirtyFlags under the lock and requests a rebind. executeBindings takes and clears the bits,
 * refreshes the item views from RtCommtBean when the item bit or the full-rebind bit is set, and
 * attaches click listeners only on a full rebind. Clicks go through two PositionClickListener
 * instances into handleItemClick, which reads the item, position and view model current at click
 * time.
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
import com.vallavel.gaogao.model.RtCommtBean;
import com.vallavel.gaogao.viewmodel.RtMineCatchViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

public class ItemRtCatchBindingImpl extends ItemRtCatchBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final QMUIRoundLinearLayout mboundView0;
    private final QMUIRadiusImageView mboundView2;
    private final TextView mboundView3;
    private final View mboundView4;
    private final LinearLayout mboundView5;
    private final QMUIRoundLinearLayout mboundView6;
    private long mDirtyFlags;
    private final View.OnClickListener mCallback81;
    private final View.OnClickListener mCallback82;

    public ItemRtCatchBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Eight view slots: slot 7 comes from the R.id.ll entry in sViewsWithIds, and the rest are
        // located by their layout tags.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private ItemRtCatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] becomes the base image field and bindings[7] the container.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (LinearLayout) bindings[7]);
        // All bits are set so nothing is skipped before invalidateAll resets the mask to 8.
        this.mDirtyFlags = -1;
        this.image.setTag((Object) null);
        this.mboundView0 = (QMUIRoundLinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView2 = (QMUIRadiusImageView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView6 = (QMUIRoundLinearLayout) bindings[6];
        this.mboundView6.setTag((Object) null);
        setRootTag(root);
        // Ids 1 and 2 tell handleItemClick which view was tapped: 1 is the image, 2 is the round
        // layout in slot 6.
        this.mCallback81 = new PositionClickListener(this, 1);
        this.mCallback82 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Ids 7, 16 and 24 select item, position and view model; any other id returns false.
        if (7 == variableId) {
            setItem((RtCommtBean) obj);
        } else if (16 == variableId) {
            setPosition((Integer) obj);
        } else if (24 != variableId) {
            return false;
        } else {
            setViewModel((RtMineCatchViewModel) obj);
        }
        return true;
    }

    @Override
    public void setItem(RtCommtBean Item) {
        this.item = Item;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(RtMineCatchViewModel ViewModel) {
        // Registers the view model in local slot 0 so its property changes reach onFieldChange.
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
            // This assigns rather than ORs, so pending item or position bits are dropped; bit 8
            // alone is enough because executeBindings treats it as a full rebind.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only field id 0 marks the view-model bit 1; other field ids are reported as unhandled.
     */
    private boolean onHandlerChanged(RtMineCatchViewModel Handler, int fieldId) {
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
        return onHandlerChanged((RtMineCatchViewModel) object, fieldId);
    }

    @Override
    public final void handleItemClick(int position, View v) {
        // Id 2 deletes: it needs both a view model and an item, and passes the item id with the
        // current position. Id 1 needs only the view model, and any other id does nothing.
        if (position != 1) {
            boolean z = false;
            if (position == 2) {
                RtMineCatchViewModel viewModel2 = this.viewModel;
                RtCommtBean item2 = this.item;
                Integer position2 = this.position;
                boolean viewModelJavaLangObjectNull = viewModel2 != null;
                if (item2 != null) {
                    z = true;
                }
                if (viewModelJavaLangObjectNull && z) {
                    viewModel2.toDelete(item2.getId(), position2);
                    return;
                }
                return;
            }
            return;
        }
        RtMineCatchViewModel viewModel3 = this.viewModel;
        Integer position3 = this.position;
        if (viewModel3 != null) {
            viewModel3.updatePosition(position3);
        }
    }

    @Override
    protected void executeBindings() {
        int item_show;
        int dividerVisibility;
        String logo;
        String title;
        Drawable d;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RtCommtBean item2 = this.item;
        int i = 0;
        // dirty bits: 1 view model, 2 item, 4 position, 8 full rebind
        if ((10 & j) != 0) {
            boolean chose;
            boolean show;
            if (item2 != null) {
                chose = item2.getChose();
                title = item2.getTitle();
                show = item2.getShow();
                logo = item2.getLogo();
            } else {
                logo = null;
                title = null;
                chose = false;
                show = false;
            }
            // These bits go only into the local copy j, and the later checks test j only against 8
            // and 10.
            if ((10 & j) != 0) {
                if (chose) {
                    j |= 128;
                } else {
                    j |= 64;
                }
            }
            if ((10 & j) != 0) {
                if (show) {
                    j |= 32 | 512;
                } else {
                    j |= 16 | 256;
                }
            }
            // A null item yields chose false and therefore the off drawable.
            d = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), chose ? R.drawable.gy_member_on : R.drawable.gy_member_off);
            // Example: show true gives the image 0 (VISIBLE) and sets i to 8, so the views in
            // slots 4 and 5 become GONE; show false gives the image 8 (GONE) and leaves those
            // views at 0.
            item_show = show ? 0 : 8;
            if (show) {
                i = 8;
            }
            dividerVisibility = i;
        } else {
            // These defaults are never applied, because the view update below also requires mask
            // 10.
            item_show = 0;
            logo = null;
            d = null;
            title = null;
            dividerVisibility = 0;
        }
        if ((8 & j) != 0) {
            // Listeners are attached once per full rebind; they read fields at click time, so
            // later setter calls need no reattachment.
            this.image.setOnClickListener(this.mCallback81);
            this.mboundView6.setOnClickListener(this.mCallback82);
        }
        if ((10 & j) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.image, d);
            this.image.setVisibility(item_show);
            // The logo URL, which may be null, is handed to ImageBindings.loadUrl for the radius
            // image.
            ImageBindings.loadUrl(this.mboundView2, logo, null);
            TextViewBindingAdapter.setText(this.mboundView3, title);
            this.mboundView4.setVisibility(dividerVisibility);
            this.mboundView5.setVisibility(dividerVisibility);
        }
    }

    static {
        // Only R.id.ll is mapped by id, to slot 7; every other bound view is located by its tag.
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ll, 7);
    }
}
