/*
 * Drives a sort bar from SpCommentViewModel LiveData: a message string fills the first text, a
 * sort flag picks opposite on/off colors for the second and third texts, and a switch-state
 * integer picks the info icon. Changes arrive through onFieldChange, whose four handlers each set
 * one bit, and setViewModel sets another. executeBindings snapshots and clears the bits, reloads
 * only the LiveData whose masks intersect them, re-registers each one in its observer slot and
 * writes only the matching views. Three PositionClickListener objects send clicks to
 * handleItemClick, which calls the view model according to the source id.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.SpCommentViewModel;

/**
 * Binds the sort bar to a SpCommentViewModel. Dirty bits: 0x1 sort-enabled value, 0x2 view model,
 * 0x4 switch state, 0x8 message, 0x10 full refresh. Bits 0x20 to 0x400 only record which branch
 * each choice took during one pass.
 */
public class SpCommentBindingImpl extends SpCommentBinding implements PositionClickListener.PositionClickCallback {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@NonNull
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Ids found by lookup fill slots 5 to 9, and slots 0 to 4 are the tagged root, the three
		// texts and the info icon, so the array holds 10.
		sViewsWithIds.put(R.id.img_close, 5);
		sViewsWithIds.put(R.id.refresh_layout, 6);
		sViewsWithIds.put(R.id.recycler_view, 7);
		sViewsWithIds.put(R.id.img_go_top, 8);
		sViewsWithIds.put(R.id.ll_push_commit, 9);
	}

	public SpCommentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}

	private SpCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 4 reserves observer slots for local field ids 0 to 3, which onFieldChange dispatches
		// on.
		super(bindingComponent, root, 4
				, (android.widget.ImageView) bindings[5]
				, (android.widget.ImageView) bindings[8]
				, (android.widget.LinearLayout) bindings[9]
				, (androidx.recyclerview.widget.RecyclerView) bindings[7]
				, (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
		);
		this.rootLayout = (android.widget.RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.textFirst = (android.widget.TextView) bindings[1];
		this.textFirst.setTag(null);
		this.textSecond = (android.widget.TextView) bindings[2];
		this.textSecond.setTag(null);
		this.textThird = (android.widget.TextView) bindings[3];
		this.textThird.setTag(null);
		this.iconInfo = (android.widget.ImageView) bindings[4];
		this.iconInfo.setTag(null);
		setRootTag(root);
		// listeners
		this.onClickFirst = new PositionClickListener(this, 1);
		this.onClickThird = new PositionClickListener(this, 3);
		this.onClickSecond = new PositionClickListener(this, 2);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces the all-ones initial value. 0x10 lies inside every mask in executeBindings,
			// so the first pass reads all three LiveData and attaches the listeners.
			mDirtyFlags = 0x10L;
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
		if (24 == variableId) {
			setViewModel((com.vallavel.gaogao.viewmodel.SpCommentViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable com.vallavel.gaogao.viewmodel.SpCommentViewModel ViewModel) {
		// Moves observer slot 1 to the new view model. Because bit 0x2 is in every value mask, the
		// next pass re-reads all three LiveData from it.
		updateRegistration(1, ViewModel);
		this.viewModel = ViewModel;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(24);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local ids match the registration slots in executeBindings, whatever the handler names
		// say: 0 is the sort flag, 1 the view model, 2 the switch state and 3 the message. The
		// handlers set 0x1, 0x2, 0x4 and 0x8 in that order.
		switch (localFieldId) {
			case 0:
				return onChangeFlag((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
			case 1:
				return onChangeViewModel((com.vallavel.gaogao.viewmodel.SpCommentViewModel) object, fieldId);
			case 2:
				return onChangeCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
			case 3:
				return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
		}
		return false;
	}

	@Override
	public final void handleItemClick(int id, View view) {
		// A click with no view model set does nothing. Ids 1 and 2 call switchSortType with 1 or
		// 2, and id 3 calls onSwitchClick.
		switch (id) {
			case 1: {
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;
				com.vallavel.gaogao.viewmodel.SpCommentViewModel viewModel = this.viewModel;

				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel.switchSortType(1);
				}
				break;
			}
			case 2: {
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;
				com.vallavel.gaogao.viewmodel.SpCommentViewModel viewModel = this.viewModel;

				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel.switchSortType(2);
				}
				break;
			}
			case 3: {
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;
				com.vallavel.gaogao.viewmodel.SpCommentViewModel viewModel = this.viewModel;

				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel.onSwitchClick();
				}
				break;
			}
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Snapshots and clears the flags under the lock, so bits set during this pass schedule
			// another pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		SpCommentViewModel viewModel = this.viewModel;
		int sortEnabledBooleanViewTextViewGe;
		Drawable iconInfoAndroidAppDrawableIc;
		int sortEnabledBooleanViewTextViewG;
		String viewModelMessageLiveGetValue;
		// 0x1f covers every input bit. When none is set, every value stays zero or null and no
		// view write below runs, because each write checks its own mask.
		if ((dirtyFlags & 0x1fL) != 0) {
			// sort type colors
			if ((dirtyFlags & 0x13L) != 0) {
				LiveData<Boolean> viewModelSortEnabled = null;
				if (viewModel != null) {
					viewModelSortEnabled = viewModel.getSortEnabled();
				}
				// Registering even a null LiveData drops the observer from a LiveData taken from
				// an earlier view model.
				updateLiveDataRegistration(0, viewModelSortEnabled);
				boolean sortEnabledJavaLangObjectNullGe = safeUnbox(
						viewModelSortEnabled != null ? viewModelSortEnabled.getValue() : null);
				if ((dirtyFlags & 0x13L) != 0) {
					if (sortEnabledJavaLangObjectNullGe) {
						dirtyFlags |= 0x100L | 0x400L;
					} else {
						dirtyFlags |= 0x80L | 0x200L;
					}
				}
				if (sortEnabledJavaLangObjectNullGe) {
					sortEnabledBooleanViewTextViewG = getColorFromResource(this.textSecond, R.color.sort_type_on);
				} else {
					sortEnabledBooleanViewTextViewG = getColorFromResource(this.textSecond, R.color.sort_type_off);
				}
				sortEnabledBooleanViewTextViewGe = sortEnabledJavaLangObjectNullGe
						? getColorFromResource(this.textThird, R.color.sort_type_off)
						: getColorFromResource(this.textThird, R.color.sort_type_on);
			} else {
				sortEnabledBooleanViewTextViewGe = 0;
				sortEnabledBooleanViewTextViewG = 0;
			}
			// info icon
			if ((dirtyFlags & 0x16L) != 0) {
				LiveData<Integer> viewModelSwitchStateLive = null;
				if (viewModel != null) {
					viewModelSwitchStateLive = viewModel.getSwitchStateLive();
				}
				updateLiveDataRegistration(2, viewModelSwitchStateLive);
				// A null Integer unboxes to 0, so only a state of exactly 1 selects gy_info_on; 0,
				// 2 or no value selects gy_info_off.
				boolean switchStateLiveIsSwitchStateEVENTO = safeUnbox(
						viewModelSwitchStateLive != null ? viewModelSwitchStateLive.getValue() : null) == 1;
				// Branch bits like these are not read again later in this pass.
				if ((dirtyFlags & 0x16L) != 0) {
					dirtyFlags |= switchStateLiveIsSwitchStateEVENTO ? 0x40L : 0x20L;
				}
				iconInfoAndroidAppDrawableIc = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconInfo.getContext(),
						switchStateLiveIsSwitchStateEVENTO ? R.drawable.gy_info_on : R.drawable.gy_info_off);
			} else {
				iconInfoAndroidAppDrawableIc = null;
			}
			// message text
			if ((dirtyFlags & 0x1aL) != 0) {
				LiveData<String> viewModelMessageLive = null;
				if (viewModel != null) {
					viewModelMessageLive = viewModel.getMessageLive();
				}
				updateLiveDataRegistration(3, viewModelMessageLive);
				if (viewModelMessageLive != null) {
					viewModelMessageLiveGetValue = viewModelMessageLive.getValue();
				} else {
					viewModelMessageLiveGetValue = null;
				}
			} else {
				viewModelMessageLiveGetValue = null;
			}
		} else {
			sortEnabledBooleanViewTextViewGe = 0;
			iconInfoAndroidAppDrawableIc = null;
			sortEnabledBooleanViewTextViewG = 0;
			viewModelMessageLiveGetValue = null;
		}
		if ((dirtyFlags & 0x1aL) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFirst, viewModelMessageLiveGetValue);
		}
		// Listeners are attached only on a full refresh, because the three callbacks are final and
		// built once in the constructor.
		if ((dirtyFlags & 0x10L) != 0) {
			this.textSecond.setOnClickListener(this.onClickFirst);
			this.textThird.setOnClickListener(this.onClickSecond);
			this.iconInfo.setOnClickListener(this.onClickThird);
		}
		if ((dirtyFlags & 0x13L) != 0) {
			this.textSecond.setTextColor(sortEnabledBooleanViewTextViewG);
			this.textThird.setTextColor(sortEnabledBooleanViewTextViewGe);
		}
		if ((dirtyFlags & 0x16L) != 0) {
			androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconInfo, iconInfoAndroidAppDrawableIc);
		}
	}

	/**
	 * Handles local id 0, the sort-enabled LiveData. Any field id other than BR._all is ignored
	 * and reports no change.
	 */
	private boolean onChangeFlag(androidx.lifecycle.MutableLiveData<Boolean> FlagLiveData, int fieldId) {
		switch (fieldId) {
			case androidx.databinding.library.baseAdapters.BR._all: {
				synchronized (this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	private boolean onChangeViewModel(com.vallavel.gaogao.viewmodel.SpCommentViewModel viewModel, int fieldId) {
		switch (fieldId) {
			case androidx.databinding.library.baseAdapters.BR._all: {
				synchronized (this) {
					mDirtyFlags |= 0x2L;
				}
				return true;
			}
		}
		return false;
	}

	private boolean onChangeCount(androidx.lifecycle.MutableLiveData<Integer> CountLiveData, int fieldId) {
		switch (fieldId) {
			case androidx.databinding.library.baseAdapters.BR._all: {
				synchronized (this) {
					mDirtyFlags |= 0x4L;
				}
				return true;
			}
		}
		return false;
	}

	private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> TitleLiveData, int fieldId) {
		switch (fieldId) {
			case androidx.databinding.library.baseAdapters.BR._all: {
				synchronized (this) {
					mDirtyFlags |= 0x8L;
				}
				return true;
			}
		}
		return false;
	}

	private final RelativeLayout rootLayout;
	private final TextView textFirst;
	private final TextView textSecond;
	private final TextView textThird;
	private final ImageView iconInfo;

	// Listener Stub Implementations
	private final android.view.View.OnClickListener onClickFirst;
	private final android.view.View.OnClickListener onClickThird;
	private final android.view.View.OnClickListener onClickSecond;

	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;

}
