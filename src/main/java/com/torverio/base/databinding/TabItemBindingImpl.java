/*
 * Binds a TabItem to a tab layout made of a root LinearLayout, an icon, a title and a badge
 * button. Changes arrive as bits in dirtyFlags: setItem sets 0x1, field changes of the observed
 * item set 0x1 or 0x2, and invalidateAll sets 0x10, and each of these requests a rebind.
 * executeBindings takes and clears the flags, then refreshes only the view groups whose mask
 * overlaps them. The item's isActive chooses between the active and inactive icon and text colour.
 */
package com.torverio.base.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.BR;
import com.torverio.base.binding.ImageBindings;
import com.torverio.base.widget.tablayout.TabItem;

public class TabItemBindingImpl extends TabItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final QMUIRoundButton actionButton;
    // dirty flag
    private long dirtyFlags = -1L;

    public TabItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects four views: index 0 is the root LinearLayout, 1 the image, 2 the
        // title and 3 the badge button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TabItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] imageBindings) {
        // One local field is tracked, the TabItem, which setItem registers as field 0 so that its
        // property changes reach onFieldChange.
        super(bindingComponent, root, 1
                , (ImageView) imageBindings[1]
                , (TextView) imageBindings[2]);
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) imageBindings[0];
        this.rootLayout.setTag(null);
        this.actionButton = (QMUIRoundButton) imageBindings[3];
        this.actionButton.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 in dirtyFlags with 0x10, so the first executeBindings refreshes
        // every view group.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so a change marked while views are being
            // updated stays set for the next pass.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        TabItem currentItem = this.item;
        CharSequence buttonText = null;
        boolean graphAS = false;
        CharSequence graphTV = null;
        int buttonVis = 0;
        int graphTextColor = 0;
        int graphActiveTextColor = 0;
        Drawable graphImgInactive = null;
        Drawable graphIcon = null;
        // The derived bits from 0x20 upward are only ORed into this local copy below and are never
        // stored back.
        if ((dirtyFlagsLocal & 0x1FL) != 0) {

            if (((dirtyFlagsLocal & 0x15L) != 0)) {
                if (currentItem != null) {
                    graphTV = currentItem.getTitle();
                }
            }

            // Mask 0x13 (bits 0x1, 0x2, 0x10) covers the active state. An active item adds 0x100
            // and 0x400 so the active text colour and active icon are read; an inactive one adds
            // 0x80 and 0x200 for getTextColor and getIcon.
            if ((dirtyFlagsLocal & 0x13L) != 0) {
                if (currentItem != null) {
                    graphAS = currentItem.isActive();
                }
                if ((dirtyFlagsLocal & 0x13L) != 0) {
                    if (graphAS) {
                        dirtyFlagsLocal |= 0x100L | 0x400L;
                    } else {
                        dirtyFlagsLocal |= 0x80L | 0x200L;
                    }
                }
            }


            // Mask 0x19 covers the badge: an empty or null badge text gives 8 (View.GONE),
            // otherwise 0 (View.VISIBLE).
            if ((dirtyFlagsLocal & 0x19L) != 0) {
                if (currentItem != null) {
                    buttonText = currentItem.getBadgeText();
                }
                boolean actionButtonNTEX = TextUtils.isEmpty(buttonText);
                if ((dirtyFlagsLocal & 0x19L) != 0) {
                    dirtyFlagsLocal |= actionButtonNTEX ? 64 : 32;
                }
                buttonVis = actionButtonNTEX ? 8 : 0;
            }
        }
        if ((dirtyFlagsLocal & 0x100L) != 0) {
            if (currentItem != null) {
                graphActiveTextColor = currentItem.getActiveTextColor();
            }
        }
        if ((dirtyFlagsLocal & 0x80L) != 0) {
            if (currentItem != null) {
                graphTextColor = currentItem.getTextColor();
            }
        }
        if ((dirtyFlagsLocal & 0x200L) != 0) {
            if (currentItem != null) {
                graphImgInactive = currentItem.getIcon();
            }
        }
        if ((dirtyFlagsLocal & 0x400L) != 0) {
            if (currentItem != null) {
                graphIcon = currentItem.getActiveIcon();
            }
        }
        // With a null item every read is skipped, giving a null icon, text colour 0, a null title
        // and a hidden badge.
        if ((dirtyFlagsLocal & 0x13L) != 0) {
            // Example: setItem on an active item sets 0x1, which adds 0x100 and 0x400 above, so
            // the view gets getActiveIcon and getActiveTextColor.
            ImageBindings.loadDrawable(this.imageView, graphAS ? graphIcon : graphImgInactive);
            this.titleView.setTextColor(graphAS ? graphActiveTextColor : graphTextColor);
        }
        if ((dirtyFlagsLocal & 0x19L) != 0) {
            this.actionButton.setVisibility(buttonVis);
            // The badge text is set even when the button is hidden.
            TextViewBindingAdapter.setText(this.actionButton, buttonText);
        }
        if ((dirtyFlagsLocal & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, graphTV);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // Only BR.item is accepted; other ids return false and change nothing, and a value that is
        // not a TabItem fails at the cast.
        if (BR.item == variableId) {
            setItem((TabItem) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setItem(TabItem item) {
        // Moves observation to the new item, so property changes on the previous item no longer
        // reach onFieldChange.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            // Bit 0x1 overlaps all three view masks, so a new item refreshes icon, colour, title
            // and badge.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return handleItemChange((TabItem) object, fieldId);
        }
        return false;
    }

    /**
     * textColor sets 0x1 and so refreshes every view group. inactiveIcon, activeTextColor and
     * activeIcon set 0x2, which refreshes only the icon and text colour. Any other field id
     * returns false.
     */
    private boolean handleItemChange(TabItem item, int fieldId) {
        if (fieldId == BR.textColor) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.inactiveIcon) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.activeTextColor) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.activeIcon) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the flags; 0x10 alone falls inside every view mask.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
