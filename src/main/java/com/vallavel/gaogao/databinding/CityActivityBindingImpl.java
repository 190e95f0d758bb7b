/*
 * Binds a city search screen to a CityVModel in both directions. The view model's city id is shown
 * in the search edit text, and every edit the user makes is written back through setCityId.
 * Setting the view model, or a change notice from it, sets bits in dirtyFlags and requests a
 * rebind. executeBindings later takes those bits under the object lock and pushes the value into
 * the view. The text watcher is attached only in a full pass, and the constructor's call to
 * invalidateAll makes that the first pass.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.view.CircleTextView;
import com.vallavel.gaogao.view.SideBar;
import com.vallavel.gaogao.viewmodel.CityVModel;
import com.torverio.base.widget.DelEditText;

public class CityActivityBindingImpl extends CityActivityBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout view ids to slots in the bindings array. Slots 0 and 1 (the root layout and the
     * search edit) are not listed here; they are found through the tags the layout puts on them.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.img_close, 2);
        viewIdMap.put(R.id.tv_search, 3);
        viewIdMap.put(R.id.recycler_view, 4);
        viewIdMap.put(R.id.sidebar, 5);
        viewIdMap.put(R.id.tv_tip, 6);
    }

    // views
    private final LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCityId()
            //         is viewModel.setCityId((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(searchEdit);
            // viewModel
            CityVModel viewModel = CityActivityBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {
                viewModel.setCityId(callbackArg0);
            }
        }
    };
    // Dirty flag
    private long dirtyFlags = -1;

    public CityActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots, 0 through 6: the root, the search edit and the five views listed in
        // viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    private CityActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects this binding tracks; local id 0 is the view
        // model, as handled in onFieldChange.
        super(bindingComponent, root, 1
                , (DelEditText) bindings[1]
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[4]
                , (SideBar) bindings[5]
                , (TextView) bindings[3]
                , (CircleTextView) bindings[6]
        );
        // The tag only served mapBindings in locating the view, so it is cleared now that the view
        // is held in a field.
        this.searchEdit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate target instances
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than or-ing drops any earlier bits. 0x4 alone is enough because
            // every mask tested in executeBindings includes it.
            dirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((CityVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(CityVModel viewModel) {
        // Moves observer local id 0 from the old view model to the new one, so that only the
        // current view model's notices reach onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 24 is the same variable id that setVariable accepts for the view model.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFlag((CityVModel) object, fieldId);
            default:
        }
        return false;
    }

    // fieldId 0: the whole view model changed, 8: its city id changed
    private boolean onChangeFlag(CityVModel object, int fieldId) {
        // Field 0 means any property may have changed, so it takes the same path as replacing the
        // view model. Field 8 only marks the city id. Other field ids return false and request
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the pending bits in one locked step, so a change that arrives during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelCityId = null;
        CityVModel viewModel = this.viewModel;

        // Any of the three bits re-reads the city id. For example, a field 8 change gives 0x2, and
        // 0x2 & 0x7 is non-zero. A null view model yields null text.
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.cityId
            viewModelCityId = ((viewModel) != null) ? viewModel.getCityId() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.searchEdit, viewModelCityId);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full pass (0x4), so the watcher is attached once after construction
            // and not again on each city id change.
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, textListener);
        }
    }
}
