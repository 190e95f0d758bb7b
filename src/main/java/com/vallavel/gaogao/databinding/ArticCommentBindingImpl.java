/*
 * Binds a comment screen to ArticCommentVModel: a title, two sort-option labels whose colours show
 * which sort is on, and an info icon whose drawable follows a switch state. The view model and
 * three of its LiveData values are observed under local field ids 0–3. A change routes through
 * onFieldChange to a dirty bit, and executeBindings rereads only the sources behind the set bits.
 * Taps on the two sort labels and the icon go through PositionClickListener instances back to
 * handleItemClick, which calls into the view model. All reads and writes of dirtyFlags synchronize
 * on this.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.ArticCommentVModel;

public class ArticCommentBindingImpl extends ArticCommentBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    private final TextView titleView;
    private final TextView sortByTimeView;
    private final TextView sortByNameView;
    private final ImageView infoIconView;
    /**
     * The three listeners are created once with source ids 2, 1 and 3 and are attached only during
     * a full rebind.
     */
    private final View.OnClickListener sortByNameListener;
    private final View.OnClickListener sortByTimeListener;
    private final View.OnClickListener infoClickListener;

    // 0x1: viewModel sortOn, 0x2: viewModel, 0x4: viewModel sort, 0x8: viewModel title, 0x10: rebind everything
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 5–9 are views the binding exposes but never writes to; the base class receives
        // them in its constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_close, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.img_go_top, 8);
        sViewsWithIds.put(R.id.ll_push_commit, 9);
    }

    public ArticCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 10 slots hold the root at 0, the four bound views at 1–4 and the five id-mapped
        // views at 5–9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ArticCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching cases 0–3 in onFieldChange.
        super(bindingComponent, root, 4
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[7]
            , (SwipeRefreshLayout) bindings[6]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.sortByTimeView = (TextView) bindings[2];
        this.sortByTimeView.setTag(null);
        this.sortByNameView = (TextView) bindings[3];
        this.sortByNameView.setTag(null);
        this.infoIconView = (ImageView) bindings[4];
        this.infoIconView.setTag(null);
        setRootTag(root);
        // listeners
        this.sortByNameListener = new PositionClickListener(this, 2);
        this.sortByTimeListener = new PositionClickListener(this, 1);
        this.infoClickListener = new PositionClickListener(this, 3);
        // Sets bit 0x10 so the first pass attaches listeners and reads every value.
        invalidateAll();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // id of the viewModel variable
        if (24 == variableId) {
            setViewModel((ArticCommentVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock keeps a change that lands mid-pass for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ArticCommentVModel viewModel = this.viewModel;
        int sortByTimeColor = 0;
        int sortByNameColor = 0;
        Drawable infoIconDrawable = null;
        String viewModelTitleValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x13 is sortOn, viewModel or full rebind; any of these rereads the sort LiveData.
            if ((dirtyFlags & 0x13L) != 0) {
                LiveData<Boolean> viewModelSortOn = null;
                if (viewModel != null) {
                    // read viewModel.sortOn
                    viewModelSortOn = viewModel.getHotSortLive();
                }
                // Registering under id 0 means later value changes come back through onFieldChange
                // case 0 and set bit 0x1; registering null drops any earlier observer.
                updateLiveDataRegistration(0, viewModelSortOn);

                // safeUnbox turns a missing LiveData or a null value into false.
                boolean sortOn = ViewDataBinding.safeUnbox(viewModelSortOn != null ? viewModelSortOn.getValue() : null);
                if((dirtyFlags & 0x13L) != 0) {
                    if(sortOn) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }

                // The colours are mirrored: true gives time sort_type_on and name sort_type_off,
                // and false swaps them.
                sortByTimeColor = sortOn ? ViewDataBinding.getColorFromResource(this.sortByTimeView, R.color.sort_type_on)
                        : ViewDataBinding.getColorFromResource(this.sortByTimeView, R.color.sort_type_off);
                sortByNameColor = sortOn ? ViewDataBinding.getColorFromResource(this.sortByNameView, R.color.sort_type_off)
                        : ViewDataBinding.getColorFromResource(this.sortByNameView, R.color.sort_type_on);
            }

            // 0x16 is viewModel, sort or full rebind.
            if ((dirtyFlags & 0x16L) != 0) {
                LiveData<Integer> viewModelSort = null;
                if (viewModel != null) {
                    // read viewModel.sort
                    viewModelSort = viewModel.getSwitchStatus();
                }
                updateLiveDataRegistration(2, viewModelSort);

                // A null value unboxes to 0, so only an exact 1 picks the "on" icon.
                boolean sortIs1 = ViewDataBinding.safeUnbox(viewModelSort != null ? viewModelSort.getValue() : null) == 1;
                if((dirtyFlags & 0x16L) != 0) {
                    if(sortIs1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                infoIconDrawable = AppCompatResources.getDrawable(this.infoIconView.getContext(),
                        sortIs1 ? R.drawable.gy_info_on : R.drawable.gy_info_off);
            }
            // 0x1a is viewModel, title or full rebind; the title text comes from getErrorMessage.
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getErrorMessage();
                }
                updateLiveDataRegistration(3, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelTitleValue = viewModelTitle.getValue();
                }
            }
        }

        // The view writes below reuse the read masks, so each view changes only when its source,
        // the view model or a full rebind was flagged.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleValue);
        }
        // Only a full rebind (0x10) attaches the click listeners; setting a new view model does
        // not reattach them.
        if ((dirtyFlags & 0x10L) != 0) {
            this.sortByTimeView.setOnClickListener(sortByTimeListener);
            this.sortByNameView.setOnClickListener(sortByNameListener);
            this.infoIconView.setOnClickListener(infoClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.sortByTimeView.setTextColor(sortByTimeColor);
            this.sortByNameView.setTextColor(sortByNameColor);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.infoIconView, infoIconDrawable);
        }
    }

    @Override
    public final void handleItemClick(int sourceId, View view) {
        ArticCommentVModel viewModel = this.viewModel;

        // Each case does nothing when no view model is set, so a tap before setViewModel is
        // ignored.
        switch(sourceId) {
            case 2: {
                if (viewModel != null) {
                    viewModel.setSortType(2);
                }
                break;
            }
            case 1: {
                if (viewModel != null) {
                    viewModel.setSortType(1);
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.onSwitchClicked();
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public void setViewModel(ArticCommentVModel viewModel) {
        // Field id 1 observes the view model itself; setting bit 0x2 then rereads all three
        // LiveData sources on the next pass.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // 24 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    private boolean onChangeViewModel(ArticCommentVModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Each onChange helper reacts only to fieldId 0 and returns false for any
                        // other id.
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSortOn(MutableLiveData<Boolean> ViewModelSortOn, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCount(MutableLiveData<Integer> ViewModelCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the ids used in the updateLiveDataRegistration and
        // updateRegistration calls: 0 sortOn, 1 view model, 2 sort, 3 title.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSortOn((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModel((ArticCommentVModel) object, fieldId);
            case 2 :
                return onChangeViewModelCount((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((MutableLiveData) object, fieldId);
        }
        return false;
    }
}
