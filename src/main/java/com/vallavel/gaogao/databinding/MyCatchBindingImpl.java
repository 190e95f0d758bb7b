/*
 * Drives a two-panel screen from a MyCatchViewModel. The model's visible LiveData decides which of
 * two rounded layouts is shown and swaps the fan_on and fan_off colors between titleText and
 * captionText. Its optionOn LiveData picks one of two labels for titleView. A click on imageView
 * calls close and a click on titleView calls toggleOption, through PositionClickListener objects
 * that report back to handleItemClick with ids 1 and 2. Both LiveData objects are fetched again
 * and re-registered in executeBindings, so replacing the view model moves those subscriptions at
 * the next pass.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.MyCatchViewModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class MyCatchBindingImpl extends MyCatchBinding implements PositionClickListener.PositionClickCallback {

    /**
     * No included layouts, so views are found by their binding tags and by the id table below.
     */
    @Nullable
    private static final IncludedLayouts includes = null;
    /**
     * Views with no binding expression are found by id and placed at slots 7 to 14.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cl_top, 7);
        viewsWithIds.put(R.id.tv_title, 8);
        viewsWithIds.put(R.id.ll_all_read, 9);
        viewsWithIds.put(R.id.ll_one, 10);
        viewsWithIds.put(R.id.ll_msg, 11);
        viewsWithIds.put(R.id.tv_msg, 12);
        viewsWithIds.put(R.id.ll_two, 13);
        viewsWithIds.put(R.id.view_pager, 14);
    }

    /**
     * This class holds slots 0, 1, 2, 4 and 6 itself; the base class receives slots 3, 5 and 7 to
     * 14 through the super call.
     */
    @NonNull
    private final LinearLayout root;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final QMUIRoundLinearLayout layoutOne;
    @NonNull
    private final QMUIRoundLinearLayout layoutTwo;
    /**
     * clickListener1 reports id 1, which leads to close, and is set on imageView; clickListener2
     * reports id 2, which leads to toggleOption, and is set on titleView.
     */
    @Nullable
    private final View.OnClickListener clickListener1;
    @Nullable
    private final View.OnClickListener clickListener2;

    // 0x1: viewModel, 0x2: visible, 0x4: optionOn, 0x8: invalidateAll
    private long dirtyFlags = -1;

    public MyCatchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fifteen views in all: slots 0 to 6 are tagged, and slots 7 to 14 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    private MyCatchBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 3 declares three observable local fields: the view model in slot 0 and the two
        // LiveData objects in slots 1 and 2.
        super(bindingComponent, root, 3
                , (ConstraintLayout) bindings[7]
                , (QMUIRoundLinearLayout) bindings[9]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[13]
                , (QMUIRoundButton) bindings[12]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (QMUIViewPager) bindings[14]
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.layoutOne = (QMUIRoundLinearLayout) bindings[4];
        this.layoutOne.setTag(null);
        this.layoutTwo = (QMUIRoundLinearLayout) bindings[6];
        this.layoutTwo.setTag(null);
        this.titleText.setTag(null);
        this.captionText.setTag(null);
        setRootTag(root);
        // The listeners are built before invalidateAll, so the first pass, which sees bit 0x8,
        // attaches non-null references.
        this.clickListener2 = new PositionClickListener(this, 2);
        this.clickListener1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 24 is the only one this layout accepts; other ids return false.
        if (24 == variableId) {
            setViewModel((MyCatchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x8 still matches every check in executeBindings (0xb, 0xd and 0x8), so
            // one pass refreshes everything and attaches the click listeners.
            dirtyFlags = 8l;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 holds the visible LiveData and marks 0x2, and slot 2 holds optionOn and marks
        // 0x4, matching the registrations made in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MyCatchViewModel) object, fieldId);
            case 1:
                return onChangeEditLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeVisibleLiveData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(MyCatchViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEditLiveData(MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisibleLiveData(MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable MyCatchViewModel ViewModel) {
        // Registering first moves the slot 0 listener from the old model to this one before the
        // reference is replaced.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void handleItemClick(int sourceViewId, View view) {
        // With a null model either click does nothing, and any other source id is ignored.
        boolean viewModelNonNull = viewModel != null;
        switch (sourceViewId) {
            case 2:
                if (viewModelNonNull) {
                    viewModel.toggleOption();
                }
                break;
            case 1:
                if (viewModelNonNull) {
                    viewModel.close();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing under the lock keeps any bits set from another thread
        // during the pass for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MyCatchViewModel viewModel = this.viewModel;
        int titleTextCastedLayoutsVisibleBooleanViewGoneViewVisible = 0;
        String titleViewAndroid1 = null;
        int layoutTwoAndroid = 0;
        int layoutOneAndroid = 0;
        Boolean optionOn = null;
        Boolean layoutsVisibleBooleanViewGoneViewVisible = null;
        boolean layoutsVisibleBooleanViewGoneViewVisibleB = false;
        LiveData<Boolean> visible = null;
        boolean boxingExpressionOptionOnBoxedBoolean = false;
        int titleTextCastedLayoutsVisibleBooleanViewGoneViewVisibleView0 = 0;
        LiveData<Boolean> optionOn1 = null;


        if ((dirtyFlags & 0xfl) != 0) {


            // Runs for a model change (0x1), a visible change (0x2) or a full rebind (0x8).
            if ((dirtyFlags & 0xbl) != 0) {
                // read viewModel.visible
                if (viewModel != null) {
                    visible = viewModel.getVisible();
                }
                // Passing the possibly null LiveData re-points slot 1, so a later value change on
                // it comes back through onFieldChange as bit 0x2.
                updateLiveDataRegistration(1, visible);


                if (visible != null) {
                    // read viewModel.visible.getValue()
                    layoutsVisibleBooleanViewGoneViewVisible = visible.getValue();
                }

                // read ViewDataBinding.safeUnbox(viewModel.visible.getValue())
                layoutsVisibleBooleanViewGoneViewVisibleB =
                        ViewDataBinding.safeUnbox(layoutsVisibleBooleanViewGoneViewVisible);


                if ((dirtyFlags & 0xbl) != 0) {
                    if (layoutsVisibleBooleanViewGoneViewVisibleB) {
                        dirtyFlags |= 0x80l;
                    } else {
                        dirtyFlags |= 0x40l;
                    }
                }
                if ((dirtyFlags & 0xbl) != 0) {
                    if (layoutsVisibleBooleanViewGoneViewVisibleB) {
                        dirtyFlags |= 0x20l;
                    } else {
                        dirtyFlags |= 0x10l;
                    }
                }
                if ((dirtyFlags & 0xbl) != 0) {
                    if (layoutsVisibleBooleanViewGoneViewVisibleB) {
                        dirtyFlags |= 0x200l;
                    } else {
                        dirtyFlags |= 0x100l;
                    }
                }
                if ((dirtyFlags & 0xbl) != 0) {
                    if (layoutsVisibleBooleanViewGoneViewVisibleB) {
                        dirtyFlags |= 0x2000l;
                    } else {
                        dirtyFlags |= 0x1000l;
                    }
                }


                // Example: a true value shows layoutOne, makes layoutTwo INVISIBLE so it keeps its
                // space, and colors titleText fan_on and captionText fan_off; false, or a null
                // value that safeUnbox turns into false, gives the reverse.
                if (layoutsVisibleBooleanViewGoneViewVisibleB) {
                    titleTextCastedLayoutsVisibleBooleanViewGoneViewVisible = ViewDataBinding.getColorFromResource(this.titleText, R.color.fan_on);
                } else {
                    titleTextCastedLayoutsVisibleBooleanViewGoneViewVisible = ViewDataBinding.getColorFromResource(this.titleText, R.color.fan_off);
                }
                if (layoutsVisibleBooleanViewGoneViewVisibleB) {
                    titleTextCastedLayoutsVisibleBooleanViewGoneViewVisibleView0 = ViewDataBinding.getColorFromResource(this.captionText, R.color.fan_off);
                } else {
                    titleTextCastedLayoutsVisibleBooleanViewGoneViewVisibleView0 = ViewDataBinding.getColorFromResource(this.captionText, R.color.fan_on);
                }
                if (layoutsVisibleBooleanViewGoneViewVisibleB) {
                    layoutOneAndroid = View.VISIBLE;
                } else {
                    layoutOneAndroid = View.INVISIBLE;
                }
                // read (layoutsVisibleBooleanViewGoneViewVisibleB) ? (View.INVISIBLE) : (View.VISIBLE)
                layoutTwoAndroid = layoutsVisibleBooleanViewGoneViewVisibleB ? View.INVISIBLE : View.VISIBLE;
            }


            // Runs for a model change (0x1), an optionOn change (0x4) or a full rebind (0x8).
            if ((dirtyFlags & 0xdl) != 0) {
                // read viewModel.optionOn
                if (viewModel != null) {
                    optionOn1 = viewModel.getOptionOn();
                }
                // Re-points slot 2 at the current optionOn LiveData, whose changes come back as
                // bit 0x4.
                updateLiveDataRegistration(2, optionOn1);


                if (optionOn1 != null) {
                    // read viewModel.optionOn.getValue()
                    optionOn = optionOn1.getValue();
                }

                // read ViewDataBinding.safeUnbox(viewModel.optionOn.getValue())
                boxingExpressionOptionOnBoxedBoolean = ViewDataBinding.safeUnbox(optionOn);


                if ((dirtyFlags & 0xdl) != 0) {
                    if (boxingExpressionOptionOnBoxedBoolean) {
                        dirtyFlags |= 0x800l;
                    } else {
                        dirtyFlags |= 0x400l;
                    }
                }

                // read (ViewDataBinding.safeUnbox(viewModel.optionOn.getValue())) ? ("取消") : ("管理")
                titleViewAndroid1 = boxingExpressionOptionOnBoxedBoolean ? "取消" : "管理";
            }
        }
        // The listeners are attached only on a full rebind, since they never change after
        // construction.
        if ((dirtyFlags & 0x8l) != 0) {
            this.imageView.setOnClickListener(clickListener1);
            this.titleView.setOnClickListener(clickListener2);
        }
        // The label follows optionOn: true picks the first string, and false or null picks the
        // second.
        if ((dirtyFlags & 0xdl) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleViewAndroid1);
        }
        // Uses the same 0xb check as the branch that computed these values, so the visibility and
        // color values written here always come from this pass.
        if ((dirtyFlags & 0xbl) != 0) {
            this.layoutOne.setVisibility(layoutOneAndroid);
            this.layoutTwo.setVisibility(layoutTwoAndroid);
            this.titleText.setTextColor(titleTextCastedLayoutsVisibleBooleanViewGoneViewVisible);
            this.captionText.setTextColor(titleTextCastedLayoutsVisibleBooleanViewGoneViewVisibleView0);
        }
    }
}
