/*
 * Keeps the comment screen's header in step with a ForumCommentListViewModel. Three LiveData
 * values read from the model drive the two sort label colours, the imageGoTop drawable and the
 * title text. Three click listeners route taps back into the model. Changes arrive through
 * onFieldChange, which turns each observed local field into one dirty bit; executeBindings then
 * takes and clears the bits under the lock and rewrites only the views whose mask contains a set
 * bit. setViewModel marks bit 0x2, and that bit forces all three LiveData values to be read and
 * observed again from the new model.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.ForumCommentListViewModel;

/**
 * Binds a ForumCommentListViewModel to the sort header: the title, two sort labels and the sort-type
 * icon. Each click reaches handleItemClick with its own source id.
 */
public class FragmentFourmCommentBindingImpl extends FragmentFourmCommentBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views have no binding expressions, so they sit in slots 5 to 9 of the ten-slot
        // bindings array. Slots 0 to 4 hold the tagged views that the constructor reads itself.
        sViewsWithIds.put(R.id.img_close, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.img_go_top, 8);
        sViewsWithIds.put(R.id.ll_push_commit, 9);
    }

    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView textSortDate;
    private final android.widget.TextView textSortName;
    private final android.widget.TextView textTitle;
    private final android.widget.ImageView imageGoTop;
    /**
     * The listeners carry source ids 1, 2 and 3 for handleItemClick. executeBindings attaches
     * clickSortDefault to textSortDate, clickSortName to textSortName and clickSortDate to
     * imageGoTop, so go by these pairings rather than the field names.
     */
    private final android.view.View.OnClickListener clickSortDefault;
    private final android.view.View.OnClickListener clickSortName;
    private final android.view.View.OnClickListener clickSortDate;

    // 0x1 firstSortChosen, 0x2 viewModel, 0x4 sortType, 0x8 commentNum, 0x10 full rebind
    private long mDirtyFlags = -1L;

    public FragmentFourmCommentBindingImpl(DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings walks the inflated tree into a ten-slot array, filled from the layout's
        // binding tags and from sViewsWithIds; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentFourmCommentBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 4 is the number of local observable fields this binding tracks. It matches ids 0 to
        // 3 handled in onFieldChange.
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
        );
        // Slots 0 to 4 come from binding tags in the layout. Each view's tag is set to null once
        // the view has been picked up.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textTitle = (android.widget.TextView) bindings[1];
        this.textTitle.setTag(null);
        this.textSortDate = (android.widget.TextView) bindings[2];
        this.textSortDate.setTag(null);
        this.textSortName = (android.widget.TextView) bindings[3];
        this.textSortName.setTag(null);
        this.imageGoTop = (android.widget.ImageView) bindings[4];
        this.imageGoTop.setTag(null);
        setRootTag(root);
        // listeners
        clickSortName = new PositionClickListener(this, 2);
        clickSortDate = new PositionClickListener(this, 3);
        clickSortDefault = new PositionClickListener(this, 1);
        // Sets the full-rebind bit, so the first pass reads every value and also attaches the
        // listeners.
        invalidateAll();
    }

    /**
     * Handles local field 1, the view model itself. Only fieldId 0, a change of the whole object,
     * marks bit 0x2 and returns true so a rebind follows. Any other property id returns false and
     * leaves the flags as they were.
     */
    private boolean onChangeViewModel(ForumCommentListViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 3, the LiveData that executeBindings gets from getMessage. Bit 0x8
     * limits the next pass to the title text.
     */
    private boolean onChangeViewModelCommentNum(androidx.lifecycle.MutableLiveData<String> viewModelCommentNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 0, the LiveData from getSortEnabled. Bit 0x1 limits the next pass to the
     * two sort label colours.
     */
    private boolean onChangeViewModelFirstSortChosen(androidx.lifecycle.MutableLiveData<Boolean> viewModelFirstSortChosen, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 2, the LiveData from getVideoSwitch. Bit 0x4 limits the next pass to the
     * imageGoTop drawable.
     */
    private boolean onChangeViewModelSortType(androidx.lifecycle.MutableLiveData<Integer> viewModelSortType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 24 is the id of this binding's viewModel variable. Any other id is not stored and is
        // reported back as false.
        if (24 == variableId) {
            setViewModel((ForumCommentListViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x10 alone is enough, because every mask in executeBindings
            // includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public void setViewModel(ForumCommentListViewModel viewModel) {
        // Registers the model as local field 1 before storing it, so later notifications from it
        // reach onChangeViewModel.
        updateRegistration(1, viewModel);
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of variable 24 and schedules a rebind. Bit 0x2 makes that pass read
        // all three LiveData values again from the new model.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means executeBindings has work left. This includes the initial
            // all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void handleItemClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // viewModel
        com.vallavel.gaogao.viewmodel.ForumCommentListViewModel viewModel = mViewModel;
        // viewModel != null

        boolean viewModelJavaLangObjectNull = false;


        // mViewModel is read once into a local, so a concurrent setViewModel cannot swap it
        // between the null check and the call. With no model, every click is ignored. Source 1
        // comes from textSortDate, 2 from textSortName and 3 from imageGoTop.
        switch (sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setSortType(1);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setSortType(2);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Unlike sources 1 and 2, the icon passes no sort type; it calls
                    // onSwitchClicked on the model instead.
                    viewModel.onSwitchClicked();
                }
                break;
            }
        }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock. A change that arrives while views are
            // being written sets fresh bits and asks for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForumCommentListViewModel viewModel = mViewModel;
        int textSortNameColor;
        Drawable imageGoTopDrawable;
        int textSortDateColor;
        String viewModelCommentNumGetValue;

        // Nothing is read unless some bit is set. Example: a change only to the switch LiveData
        // leaves 0x4. Then 0x13 & 0x4 and 0x1a & 0x4 are zero, so only the drawable branch runs
        // and only imageGoTop is touched.
        if ((dirtyFlags & 0x1fL) != 0) {
            long firstSortDirty = dirtyFlags & 0x13L;
            if (firstSortDirty != 0) {
                LiveData viewModelFirstSortChosen;
                if (viewModel != null) {
                    viewModelFirstSortChosen = viewModel.getSortEnabled();
                } else {
                    viewModelFirstSortChosen = null;
                }
                // Registering on every pass that reads this value keeps local field 0 pointed at
                // the LiveData of the current model.
                updateLiveDataRegistration(0, viewModelFirstSortChosen);
                // safeUnbox turns a missing LiveData or a null value into false, which selects the
                // second colour pair.
                boolean firstSortChosen = ViewDataBinding.safeUnbox(viewModelFirstSortChosen != null ? (Boolean) viewModelFirstSortChosen.getValue() : null);
                if (firstSortDirty != 0) {
                    if (firstSortChosen) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                }
                // True colours textSortDate with sort_type_on and textSortName with sort_type_off;
                // false swaps them. Either way exactly one label shows the on colour.
                textSortDateColor = firstSortChosen ? ViewDataBinding.getColorFromResource(textSortDate, R.color.sort_type_on)
                        : ViewDataBinding.getColorFromResource(textSortDate, R.color.sort_type_off);
                textSortNameColor = firstSortChosen ? ViewDataBinding.getColorFromResource(textSortName, R.color.sort_type_off)
                        : ViewDataBinding.getColorFromResource(textSortName, R.color.sort_type_on);
            } else {
                // These zero colours are only placeholders. They are never written, because the
                // colours are applied only under 0x13, the same mask that computes real values.
                textSortNameColor = 0;
                textSortDateColor = 0;
            }

            long sortTypeDirty = dirtyFlags & 0x16L;
            if (sortTypeDirty != 0) {
                LiveData viewModelSortType;
                if (viewModel != null) {
                    viewModelSortType = viewModel.getVideoSwitch();
                } else {
                    viewModelSortType = null;
                }
                // Local field 2 now observes the switch LiveData of the current model, so its
                // changes reach onChangeViewModelSortType.
                updateLiveDataRegistration(2, viewModelSortType);
                // Only a notice switch of 1 shows the on icon. A null value unboxes to 0 and shows
                // the off icon.
                boolean sortTypeOn = ViewDataBinding.safeUnbox(viewModelSortType != null ? (Integer) viewModelSortType.getValue() : null) == 1;
                if (sortTypeDirty != 0) {
                    if (sortTypeOn) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                imageGoTopDrawable = AppCompatResources.getDrawable(imageGoTop.getContext(),
                        sortTypeOn ? R.drawable.gy_info_on : R.drawable.gy_info_off);
            } else {
                imageGoTopDrawable = null;
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData viewModelCommentNum;
                if (viewModel != null) {
                    viewModelCommentNum = viewModel.getMessage();
                } else {
                    viewModelCommentNum = null;
                }
                // Local field 3 now observes the message LiveData. A null model, LiveData or value
                // passes null to setText.
                updateLiveDataRegistration(3, viewModelCommentNum);
                if (viewModelCommentNum != null) {
                    viewModelCommentNumGetValue = (String) viewModelCommentNum.getValue();
                } else {
                    viewModelCommentNumGetValue = null;
                }
            } else {
                viewModelCommentNumGetValue = null;
            }
        } else {
            textSortNameColor = 0;
            imageGoTopDrawable = null;
            textSortDateColor = 0;
            viewModelCommentNumGetValue = null;
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // Each write below uses the same mask as the branch that computed its value, so
            // placeholders from skipped branches never reach a view.
            TextViewBindingAdapter.setText(this.textTitle, viewModelCommentNumGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on a full rebind. They read mViewModel at click time, so
            // a new model needs no re-attachment.
            this.textSortDate.setOnClickListener(clickSortDefault);
            this.textSortName.setOnClickListener(clickSortName);
            this.imageGoTop.setOnClickListener(clickSortDate);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.textSortDate.setTextColor(textSortDateColor);
            this.textSortName.setTextColor(textSortNameColor);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageGoTop, imageGoTopDrawable);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id: 0 is sort-enabled, 1 the model, 2 the switch and 3 the
        // message. Any other id returns false, so no rebind is requested.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    return onChangeViewModelCommentNum((androidx.lifecycle.MutableLiveData) object, fieldId);
                }
                return onChangeViewModelSortType((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            return onChangeViewModel((ForumCommentListViewModel) object, fieldId);
        }
        return onChangeViewModelFirstSortChosen((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
}
