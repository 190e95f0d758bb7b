/*
 * Binds a comment screen's header to a NewsCommentVModel kept in handler: a title, two sort labels
 * whose colors swap, and an info icon. The model sits in observed slot 1, and three of its
 * LiveData sit in slots 0, 2 and 3. A change in any slot sets one dirty bit and schedules
 * executeBindings, which re-reads only the values that bit covers and re-registers each LiveData
 * it reads. Clicks on the two labels and the icon go through PositionClickListener into
 * handleItemClick, which calls the model by position.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;

/**
 * Binds the sort header. The title follows model.getMessageLive(). The two sort labels take their colors
 * from model.getSortFlag(). The info icon follows model.getSwitchStatus(). Dirty bits are 0x1
 * leftSortOn, 0x2 model, 0x4 sortType, 0x8 title and 0x10 full invalidate.
 */
public class FragmentNewsCommentBindingImpl extends FragmentNewsCommentBinding implements com.vallavel.gaogao.listener.PositionClickListener.PositionClickCallback {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Ids for slots 5 to 9 of the ten-slot bindings array; the constructor takes the views in
	 * slots 0 to 4 from the same array.
	 */
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.img_close, 5);
		sViewsWithIds.put(R.id.refresh_layout, 6);
		sViewsWithIds.put(R.id.recycler_view, 7);
		sViewsWithIds.put(R.id.img_go_top, 8);
		sViewsWithIds.put(R.id.ll_push_commit, 9);
	}

	// bits of bindings still waiting to be executed
	private long mDirtyFlags;
	/**
	 * The three click listeners are built once in the constructor with positions 3, 1 and 2, and
	 * handleItemClick switches on that position.
	 */
	private final View.OnClickListener infoClickListener;
	private final TextView titleText;
	private final View.OnClickListener sortLeftClickListener;
	private final View.OnClickListener sortRightClickListener;
	private final ImageView infoIcon;
	private final TextView sortLeftText;
	private final TextView sortRightText;
	private final RelativeLayout rootLayout;

	public FragmentNewsCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
						   View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}
	private FragmentNewsCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
							View root, Object[] bindings) {
		// 4 observed slots: 0 is the sort-flag LiveData, 1 the model, 2 the switch-status LiveData
		// and 3 the message LiveData, matching the cases in onFieldChange.
		super(bindingComponent, root, 4
			, (ImageView) bindings[5]
			, (ImageView) bindings[8]
			, (LinearLayout) bindings[9]
			, (RecyclerView) bindings[7]
			, (SwipeRefreshLayout) bindings[6]
			);
		// All ones while the views are assigned, then narrowed to 0x10 by invalidateAll at the
		// end.
		this.mDirtyFlags = -1L;
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.titleText = (TextView) bindings[1];
		this.titleText.setTag(null);
		this.sortLeftText = (TextView) bindings[2];
		this.sortLeftText.setTag(null);
		this.sortRightText = (TextView) bindings[3];
		this.sortRightText.setTag(null);
		this.infoIcon = (ImageView) bindings[4];
		this.infoIcon.setTag(null);
		setRootTag(root);
		// listeners
		this.infoClickListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 3);
		this.sortLeftClickListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);
		this.sortRightClickListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 2);
		// Last step, after the listeners exist, because the 0x10 pass attaches them.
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
		// Only variable id 24, the id setModel reports, is accepted; other ids return false.
		if (24 == variableId) {
			setModel((com.vallavel.gaogao.viewmodel.NewsCommentVModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setModel(com.vallavel.gaogao.viewmodel.NewsCommentVModel model) {
		// Slot 1 watches the model object itself; its LiveData are registered separately during
		// executeBindings.
		updateRegistration(1, model);
		// The model is stored in the superclass field handler, which both executeBindings and
		// handleItemClick read.
		this.handler = model;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(24);
		super.requestRebind();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 16 is 0x10, the full-invalidate bit, and it is part of every mask in
			// executeBindings, so all views and the listeners are set on the next pass.
			mDirtyFlags = 16;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Each slot maps to one bit: 0 to 0x1, 1 to 0x2, 2 to 0x4 and 3 to 0x8. Only field id 0
		// counts; other ids return false and schedule nothing.
		switch (localFieldId) {
			case 0 :
				return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
			case 1 :
				return onChangeModel((com.vallavel.gaogao.viewmodel.NewsCommentVModel) object, fieldId);
			case 2 :
				return onChangeSortType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
			case 3 :
				return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadingObj, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeModel(com.vallavel.gaogao.viewmodel.NewsCommentVModel Model, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeSortType(androidx.lifecycle.MutableLiveData<java.lang.Integer> SortTypeObj, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> TitleObj, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Taking and clearing the flags under the lock lets a change made during this pass
			// schedule a new pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.vallavel.gaogao.viewmodel.NewsCommentVModel model = handler;
		int loadingInt1 = 0;
		int loadingInt2 = 0;
		Drawable infoIconDrawable = null;
		java.lang.String titleGet = null;

		// 0x1f is the union of all five bits, so every dirty bit reaches the value reads.
		if ((dirtyFlags & 0x1fL) != 0) {

			// 0x13 is 0x10 | 0x2 | 0x1, so a full invalidate, a new model or a sort-flag change
			// recomputes the label colors.
			if ((dirtyFlags & 0x13L) != 0) {
				LiveData loadingObj = null;
				if (model != null) {
					loadingObj = model.getSortFlag();
				}
				// Re-registering slot 0 each time moves observation to the current model's
				// LiveData, or drops it when the model is null.
				updateLiveDataRegistration(0, loadingObj);

				// safeUnbox turns a null LiveData or a null value into false, so with no model the
				// right label gets sort_type_on and the left label sort_type_off.
				boolean loadingBooleanT = ViewDataBinding.safeUnbox(loadingObj != null ? (java.lang.Boolean) loadingObj.getValue() : null);
				if((dirtyFlags & 0x13L) != 0) {
					if(loadingBooleanT) {
							dirtyFlags |= 0x100L;
							dirtyFlags |= 0x400L;
					}
					else {
							dirtyFlags |= 0x80L;
							dirtyFlags |= 0x200L;
					}
				}

				// left text is highlighted when the value is true, right text otherwise
				loadingInt1 = loadingBooleanT ? ViewDataBinding.getColorFromResource(sortLeftText, R.color.sort_type_on) : ViewDataBinding.getColorFromResource(sortLeftText, R.color.sort_type_off);
				// For example, true gives left sort_type_on and right sort_type_off, and false
				// gives the reverse, so one label is on at a time.
				loadingInt2 = loadingBooleanT ? ViewDataBinding.getColorFromResource(sortRightText, R.color.sort_type_off) : ViewDataBinding.getColorFromResource(sortRightText, R.color.sort_type_on);
			}

			// 0x16 is 0x10 | 0x4 | 0x2, so the icon is redone on a full invalidate, a new model or
			// a switch-status change.
			if ((dirtyFlags & 0x16L) != 0) {
				LiveData sortTypeObj = null;
				if (model != null) {
					sortTypeObj = model.getSwitchStatus();
				}
				updateLiveDataRegistration(2, sortTypeObj);

				int sortTypeInt6 = ViewDataBinding.safeUnbox(sortTypeObj != null ? (java.lang.Integer) sortTypeObj.getValue() : null);

				// Only the value 1 selects gy_info_on; null unboxes to 0, and 0, 2 or any other
				// value selects gy_info_off.
				int sortTypeInt4 = ((sortTypeInt6) == (1)) ? 1 : 0;
				if((dirtyFlags & 0x16L) != 0) {
					if(sortTypeInt4 != 0) {
							dirtyFlags |= 0x40L;
					}
					else {
							dirtyFlags |= 0x20L;
					}
				}

				infoIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(infoIcon.getContext(), sortTypeInt4 != 0 ? R.drawable.gy_info_on : R.drawable.gy_info_off);
			}

			// 0x1a is 0x10 | 0x8 | 0x2, so a sort-flag or switch-status change alone leaves the
			// title untouched: dirty 0x4 gives 0x4 & 0x1a = 0.
			if ((dirtyFlags & 0x1aL) != 0) {
				LiveData titleObj = null;
				if (model != null) {
					titleObj = model.getMessageLive();
				}
				updateLiveDataRegistration(3, titleObj);
				// A null model or a null LiveData leaves titleGet null, and the title is then set
				// to null text.
				if (titleObj != null) {
					titleGet = (java.lang.String) titleObj.getValue();
				}
			}
		}
		if ((dirtyFlags & 0x1aL) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleGet);
		}
		if ((dirtyFlags & 0x10L) != 0) {
			// Listeners are attached only on a full invalidate. They read handler at click time, so
			// swapping the model needs no reattach.
			this.sortLeftText.setOnClickListener(sortLeftClickListener);
			this.sortRightText.setOnClickListener(sortRightClickListener);
			this.infoIcon.setOnClickListener(infoClickListener);
		}
		// The colors are computed under the same 0x13 mask above, so the zero defaults are never
		// written to the labels.
		if ((dirtyFlags & 0x13L) != 0) {
			this.sortLeftText.setTextColor(loadingInt1);
			this.sortRightText.setTextColor(loadingInt2);
		}
		// The drawable is loaded under the same 0x16 mask above, so it is current whenever this
		// runs.
		if ((dirtyFlags & 0x16L) != 0) {
			androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.infoIcon, infoIconDrawable);
		}
	}

	/**
	 * Implements PositionClickCallback; the positions it switches on are the ones the constructor
	 * gave each PositionClickListener.
	 */
	@Override
	public final void handleItemClick(int position, View clickedView) {
		// localize variables for thread safety
		com.vallavel.gaogao.viewmodel.NewsCommentVModel model = handler;
		boolean modelJavaLangObjectNull = false;

		// handler is read once per click, and with no model the click does nothing.
		switch(position) {
			// Positions 1 and 2 come from the left and right labels and pass that same number to
			// setSortType; position 3 comes from the info icon. Any other position matches no case
			// and does nothing.
			case 1: {
				modelJavaLangObjectNull = (model) != (null);
				if (modelJavaLangObjectNull) {
					model.setSortType(1);
				}
				break;
			}
			case 2: {
				modelJavaLangObjectNull = (model) != (null);
				if (modelJavaLangObjectNull) {
					model.setSortType(2);
				}
				break;
			}
			case 3: {
				modelJavaLangObjectNull = (model) != (null);
				if (modelJavaLangObjectNull) {
					model.showSwitchDialog();
				}
				break;
			}
		}
	}
}
