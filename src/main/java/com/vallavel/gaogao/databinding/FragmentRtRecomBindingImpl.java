/*
 * Binds the fragment layout's fixed views to fields of the base binding class. A static table
 * gives each view id a slot, mapBindings fills an array by those slots, and the private
 * constructor casts each slot to its view type. One model object can be watched in local slot 0.
 * Pending work is kept in a bit mask guarded by the instance lock, and a binding pass only clears
 * that mask.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.vallavel.gaogao.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class FragmentRtRecomBindingImpl extends FragmentRtRecomBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps each view id to its index in the array that mapBindings fills. The private constructor
	 * casts by these same indexes, so a changed index here must change the cast there too. Index 0
	 * is the root and is not listed.
	 */
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.appbar, 1);
		sViewsWithIds.put(R.id.ll_appbar, 2);
		sViewsWithIds.put(R.id.ll_search, 3);
		sViewsWithIds.put(R.id.ll_zong, 4);
		sViewsWithIds.put(R.id.tv_zong, 5);
		sViewsWithIds.put(R.id.ll_hot, 6);
		sViewsWithIds.put(R.id.tv_hot, 7);
		sViewsWithIds.put(R.id.ll_city, 8);
		sViewsWithIds.put(R.id.tv_city, 9);
		sViewsWithIds.put(R.id.img_delete, 10);
		sViewsWithIds.put(R.id.refresh_layout, 11);
		sViewsWithIds.put(R.id.recycler_view, 12);
		sViewsWithIds.put(R.id.img_go_push, 13);
		sViewsWithIds.put(R.id.img_go_top, 14);
	}

	// bits of bindings still waiting to be executed
	private long mDirtyFlags;

	public FragmentRtRecomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
							 View root) {
		// 15 is the array size: the root at index 0 plus the 14 mapped views at indexes 1 to 14.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
	}
	private FragmentRtRecomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
							  View root, Object[] bindings) {
		// The 1 is the number of observed local fields. It matches the single case 0 handled in
		// onFieldChange.
		super(bindingComponent, root, 1
			, (AppBarLayout) bindings[1]
			, (ImageView) bindings[10]
			, (ImageView) bindings[13]
			, (ImageView) bindings[14]
			, (FrameLayout) bindings[0]
			, (LinearLayout) bindings[2]
			, (LinearLayout) bindings[8]
			, (LinearLayout) bindings[6]
			, (QMUIRoundLinearLayout) bindings[3]
			, (LinearLayout) bindings[4]
			, (RecyclerView) bindings[12]
			, (SwipeRefreshLayout) bindings[11]
			, (TextView) bindings[9]
			, (TextView) bindings[7]
			, (TextView) bindings[5]
			);
		this.mDirtyFlags = -1L;
		// headerContainer is the root FrameLayout at bindings[0]; its tag is cleared once mapping
		// is done, before setRootTag links the root to this binding.
		this.headerContainer.setTag(null);
		setRootTag(root);
		// Replaces the all-bits value set above with the full-rebind bit and schedules the first
		// pass.
		invalidateAll();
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
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Only id 24 is accepted; any other id returns false, so the caller knows this layout has
		// no such variable.
		if (24 == variableId) {
			setModel((com.vallavel.gaogao.viewmodel.RtRecomViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setModel(com.vallavel.gaogao.viewmodel.RtRecomViewModel model) {
		// Stores the model in the base-class field only; no view reads it, so there is nothing to
		// refresh.
		this.mModel = model;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 2 is the full-rebind bit, kept apart from the model bit 0x1; plain assignment drops
			// any other pending bits.
			mDirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeModel((com.vallavel.gaogao.viewmodel.RtRecomViewModel) object, fieldId);
		}
		return false;
	}
	private boolean onChangeModel(com.vallavel.gaogao.viewmodel.RtRecomViewModel Model, int fieldId) {
		// Only field id 0 sets bit 0x1. Returning true tells the base class a rebind is needed;
		// any other field id changes nothing.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// nothing in this layout is bound; only the pending bits are cleared
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
