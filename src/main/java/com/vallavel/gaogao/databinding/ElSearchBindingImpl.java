/*
 * Binds a search-result card layout. The constructor collects the card's views into an array
 * indexed by slot and passes them to the ElSearchBinding fields, then marks the binding dirty.
 * setVariable and setBean only store the bean, and executeBindings clears the dirty flags without
 * writing to any view.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;

public class ElSearchBindingImpl extends ElSearchBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@NonNull
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root
		// roundLayout, which is found by its binding tag rather than by an id, so the array size
		// is 9.
		sViewsWithIds.put(R.id.img_cover, 1);
		sViewsWithIds.put(R.id.tv_status, 2);
		sViewsWithIds.put(R.id.tv_title, 3);
		sViewsWithIds.put(R.id.flowlayout, 4);
		sViewsWithIds.put(R.id.img_avator, 5);
		sViewsWithIds.put(R.id.tv_name, 6);
		sViewsWithIds.put(R.id.tv_read_num, 7);
		sViewsWithIds.put(R.id.tv_create_at, 8);
	}

	public ElSearchBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	private ElSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (com.zhy.view.flowlayout.TagSixFlowLayout) bindings[4]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[5]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
				, (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0]
				, (android.widget.TextView) bindings[8]
				, (android.widget.TextView) bindings[6]
				, (android.widget.TextView) bindings[7]
				, (android.widget.TextView) bindings[2]
				, (android.widget.TextView) bindings[3]
		);
		// Clears the binding tag that mapBindings used to find the root, which leaves the view's
		// tag free for other use.
		this.roundLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0x2 is the only flag this class sets. Any nonzero value makes hasPendingBindings
			// report true until executeBindings resets the flags to 0.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only variable id 7, the bean, is accepted. Any other id is refused with false, and a
		// value that is not an ElSearchBean fails on the cast.
		if (7 == variableId) {
			setBean((com.vallavel.gaogao.model.ElSearchBean) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setBean(@Nullable com.vallavel.gaogao.model.ElSearchBean Bean) {
		this.search = Bean;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;

}
