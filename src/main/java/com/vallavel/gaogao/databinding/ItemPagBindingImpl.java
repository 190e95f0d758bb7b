/*
 * Binds an item layout made of a LinearLayout root and one TextView with id tv, and holds a
 * PagBean that it stores but never writes into the views. Construction maps both views, tags the
 * root and invalidates, which requests a rebind. executeBindings then only clears the dirty flags
 * that hasPendingBindings reports, and every flag access is synchronized on the instance.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.bean.PagBean;

public class ItemPagBindingImpl extends ItemPagBinding {

	private static final ViewDataBinding.IncludedLayouts includeBindings;
	private static final SparseIntArray viewIds;

	static {
		includeBindings = null;
		viewIds = new SparseIntArray();
		// The view with id tv lands at index 1 of the mapped bindings array, and index 0 holds the
		// root.
		viewIds.put(R.id.tv, 1);
	}

	private long dirtyFlags;

	public ItemPagBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Asks for 2 slots, so bindings[0] is the LinearLayout container and bindings[1] is the tv
		// TextView.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includeBindings, viewIds));
	}

	private ItemPagBindingImpl(DataBindingComponent bindingComponent, final View root, Object[] bindings) {
		super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1]);
		this.dirtyFlags = -1L;
		this.container.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Only variable id 7 is handled; any other id returns false so the caller knows nothing
		// was set.
		if (7 != variableId) {
			return false;
		}
		setPag((PagBean) variable);
		return true;
	}

	@Override
	public void setPag(PagBean pag) {
		this.pag = pag;
	}

	public void invalidateAll() {
		synchronized (this) {
			// Any nonzero value keeps hasPendingBindings true until executeBindings resets it to
			// 0.
			this.dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0;
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
