/*
 * Binds a SupListBean to a list-item layout. The first cover URL goes into the image, and the read
 * count and release time go into two text views. The cover container is hidden when is_recently()
 * is 0. Setters record which input changed as bits in dirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object lock, and writes the views
 * only when the item bit 2 or the full-invalidate bit 4 is present. The view model is stored but
 * never read while binding.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.SupListBean;
import com.vallavel.gaogao.viewmodel.RecommendVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

import java.util.List;

public class ItemSupListBindingImpl extends ItemSupListBinding {

	private static final ViewDataBinding.IncludedLayouts includeBindings;
	private static final SparseIntArray viewIds;

	static {
		includeBindings = null;
		// Only the tv_title view is found by its id, and it goes into slot 5; slots 0 to 4 come
		// from the binding tags the layout puts on its other views.
		viewIds = new SparseIntArray();
		viewIds.put(R.id.tv_title, 5);
	}

	private final QMUIRoundLinearLayout coverContainer;
	private long dirtyFlags;

	private final TextView readNumView;
	private final TextView releaseTimeView;

	public ItemSupListBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Six slots, indexes 0 to 5, are collected from the view tree, and the private constructor
		// casts each slot to its view type.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includeBindings, viewIds));
	}

	private ItemSupListBindingImpl(DataBindingComponent bindingComponent, final View root, Object[] bindings) {
		super(bindingComponent, root, 1, (QMUIRadiusImageView) bindings[1], (QMUIRoundLinearLayout) bindings[0], (TextView) bindings[5]);
		// Every bit starts set, and the invalidateAll call at the end of the constructor then
		// replaces this with the single full-rebind bit 4.
		this.dirtyFlags = -1L;
		// Clearing each tag removes the binding marker that mapBindings used to find the view.
		this.image.setTag(null);
		this.container.setTag(null);
		this.coverContainer = (QMUIRoundLinearLayout) bindings[2];
		this.coverContainer.setTag(null);
		this.readNumView = (TextView) bindings[3];
		this.readNumView.setTag(null);
		this.releaseTimeView = (TextView) bindings[4];
		this.releaseTimeView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	private boolean onChangeViewModel(RecommendVModel viewModel, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				// Bit 1 lies outside the mask 6 that executeBindings tests, so this change alone
				// writes no views.
				this.dirtyFlags |= 1L;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (7 == variableId) {
			setSupList((SupListBean) variable);
		} else if (24 != variableId) {
			return false;
		} else {
			setViewModel((RecommendVModel) variable);
		}
		return true;
	}

	@Override
	public void setSupList(SupListBean supList) {
		this.supList = supList;
		synchronized (this) {
			this.dirtyFlags |= 2L;
		}
		notifyPropertyChanged(7);
		super.requestRebind();
	}

	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 4L;
		}
		requestRebind();
	}

	public void setViewModel(RecommendVModel viewModel) {
		// Only stores the model: no dirty bit is set and no rebind is requested.
		this.presenter = viewModel;
	}

	@Override
	protected void executeBindings() {
		long flags;
		synchronized (this) {
			// Reading and clearing in one locked step means bits that a setter sets during this
			// pass are kept for the next pass and are not lost.
			flags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		SupListBean item = this.supList;
		int visible = 0;
		String readNum;
		String releaseTime;
		String coverUrl;
		// Mask 6 covers the item bit 2 and the full-invalidate bit 4. For example, after
		// setSupList the flags are 2, and 2 & 6 is nonzero, so the item is read and every view is
		// rewritten.
		if ((flags & 6) != 0) {
			int isRecently;
			List<String> coverArr;
			if (item != null) {
				readNum = item.getRead_num();
				isRecently = item.is_recently();
				coverArr = item.getCover_arr();
				releaseTime = item.getRelease_time();
			} else {
				// A null item clears both texts and the image URL, and because isRecently is 0 it
				// also hides the cover container.
				isRecently = 0;
				releaseTime = null;
				readNum = null;
				coverArr = null;
			}
			// The cover container is hidden for items that are not recent
			boolean isGone = isRecently == 0;
			if ((flags & 6) != 0) {
				flags |= isGone ? 16 : 8;
			}
			// A null cover list gives a null URL, and getFromList also returns null for an empty
			// list, so an item without covers loads a null URL.
			coverUrl = coverArr != null ? ViewDataBinding.getFromList(coverArr, 0) : null;
			if (isGone) {
				// 8 is View.GONE; otherwise visible stays 0, which is View.VISIBLE.
				visible = 8;
			}
		} else {
			releaseTime = null;
			coverUrl = null;
			readNum = null;
		}
		if ((flags & 6) != 0) {
			ImageBindings.loadUrl(this.image, coverUrl, null);
			this.coverContainer.setVisibility(visible);
			TextViewBindingAdapter.setText(this.readNumView, readNum);
			TextViewBindingAdapter.setText(this.releaseTimeView, releaseTime);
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
		if (localFieldId != 0) {
			return false;
		}
		return onChangeViewModel((RecommendVModel) object, fieldId);
	}
}
