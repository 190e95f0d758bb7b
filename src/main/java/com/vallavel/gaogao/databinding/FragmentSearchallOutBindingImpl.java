/*
 * Maps the root and three fixed views of a refresh-and-list layout into the base binding's fields,
 * using a static id-to-slot table that must match the casts in the private constructor. One view
 * model can be watched in local slot 0, and pending work is a bit mask guarded by the instance
 * lock. No view takes a bound value, so a binding pass only clears the mask.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.SearchAllViewModel;

public class FragmentSearchallOutBindingImpl extends FragmentSearchallOutBinding {

	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Indexes 1 to 3 here must match the casts in the private constructor; index 0 is the root
	 * LinearLayout.
	 */
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.refresh_layout, 1);
		sViewsWithIds.put(R.id.recycler_view, 2);
		sViewsWithIds.put(R.id.img_go_top, 3);
	}

	// 0x1 view model, 0x2 full rebind
	private long mDirtyFlags = -1L;

	public FragmentSearchallOutBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Array size 4: the root plus the three mapped views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private boolean onChangeViewModel(SearchAllViewModel viewModel, int fieldId) {
		if (fieldId == BR._all) {
			// Locks on the same instance that the other methods lock as this, so all changes to
			// the flags are serialized.
			synchronized (FragmentSearchallOutBindingImpl.this) {
				mDirtyFlags |= 1L;
			}
			return true;
		}

		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {

		// Only id 24 is accepted; any other id returns false.
		if (24 == variableId) {
			setViewModel((SearchAllViewModel) variable);
			return true;
		}

		return false;
	}

	public void invalidateAll() {
		synchronized (this) {
			// Plain assignment replaces any pending bits with the full-rebind bit alone.
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	public void setViewModel(SearchAllViewModel viewModel) {
		// Stores the view model only; no view reads it, so no rebind is scheduled.
		this.viewModel = viewModel;
	}

	@Override
	protected void executeBindings() {
		// nothing in this layout is bound; only the pending flags are cleared
		synchronized (this) {
			this.mDirtyFlags = 0L;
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
		switch (localFieldId) {
			case 0:
				return onChangeViewModel((SearchAllViewModel) object, fieldId);
		}
		return false;
	}

	private FragmentSearchallOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 is the single observed slot, matching case 0 in onFieldChange.
		super(bindingComponent, root, 1
				, (ImageView) bindings[3], (LinearLayout) bindings[0], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]
		);
		// container is the root at bindings[0]; its tag is cleared before setRootTag links the
		// root to this binding.
		this.container.setTag(null);

		setRootTag(root);
		invalidateAll();
	}
}
