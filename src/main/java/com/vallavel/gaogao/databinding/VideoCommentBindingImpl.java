/*
 * Binds a comment panel layout to a VideoCommentVModel: an error message goes into one text view,
 * two sort labels get on/off colors from a Boolean LiveData, and an info icon switches drawable
 * based on an Integer LiveData. Each LiveData and the view model sit in their own observed slot,
 * and a change to any of them sets one bit in mDirtyFlags through onFieldChange. executeBindings
 * takes and clears those bits and recomputes only the view groups whose mask overlaps them. Clicks
 * on the two labels and the icon come back through handleItemClick with ids 1 to 3 and are
 * forwarded to the view model.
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
import com.vallavel.gaogao.viewmodel.VideoCommentVModel;

/**
 * Implements the click callback so the three PositionClickListener fields can route clicks here
 * with their own ids.
 */
public class VideoCommentBindingImpl extends VideoCommentBinding implements PositionClickListener.PositionClickCallback {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@NonNull
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// These views get bindings slots 5 to 9; slots 0 to 4 are tagged views, so mapBindings is
		// asked for 10 entries.
		sViewsWithIds.put(R.id.img_close, 5);
		sViewsWithIds.put(R.id.refresh_layout, 6);
		sViewsWithIds.put(R.id.recycler_view, 7);
		sViewsWithIds.put(R.id.img_go_top, 8);
		sViewsWithIds.put(R.id.ll_push_commit, 9);
	}

	public VideoCommentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}

	private VideoCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 4 is the number of observed slots: 0 sort flag, 1 view model, 2 switch state, 3
		// error message, matching the cases in onFieldChange.
		super(bindingComponent, root, 4
				, (android.widget.ImageView) bindings[5]
				, (android.widget.ImageView) bindings[8]
				, (android.widget.LinearLayout) bindings[9]
				, (androidx.recyclerview.widget.RecyclerView) bindings[7]
				, (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
		);
		// Each setTag(null) clears the marker mapBindings used to locate the view.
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
		this.onClickSecond = new PositionClickListener(this, 2);
		this.onClickFirst = new PositionClickListener(this, 1);
		this.onClickThird = new PositionClickListener(this, 3);
		// Schedules the first full bind so listeners, colors, icon and text are applied.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x10 is inside every mask executeBindings tests (0x13, 0x16, 0x1a and the bare
			// 0x10), so a full invalidation redraws everything and reattaches listeners.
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
		// Only variable id 24 is accepted; anything else returns false and leaves the binding
		// unchanged.
		if (24 == variableId) {
			setViewModel((com.vallavel.gaogao.viewmodel.VideoCommentVModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable com.vallavel.gaogao.viewmodel.VideoCommentVModel ViewModel) {
		// Observes the new view model in slot 1, replacing any earlier registration; the 0x2 bit
		// then makes every LiveData group re-read from it.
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
		switch (localFieldId) {
			case 0:
				return onChangeFlag((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
			case 1:
				return onChangeViewModel((com.vallavel.gaogao.viewmodel.VideoCommentVModel) object, fieldId);
			case 2:
				return onChangeCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
			case 3:
				return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
		}
		return false;
	}

	@Override
	public final void handleItemClick(int id, View view) {
		switch (id) {
			case 1: {
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;
				com.vallavel.gaogao.viewmodel.VideoCommentVModel viewModel = this.viewModel;

				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					// The label text views pass fixed sort values 1 and 2; nothing happens when no
					// view model is set.
					viewModel.changeSort(1);
				}
				break;
			}
			case 2: {
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;
				com.vallavel.gaogao.viewmodel.VideoCommentVModel viewModel = this.viewModel;

				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel.changeSort(2);
				}
				break;
			}
			case 3: {
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;
				com.vallavel.gaogao.viewmodel.VideoCommentVModel viewModel = this.viewModel;

				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel.toggleSwitch();
				}
				break;
			}
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Taking and clearing the flags under the lock means changes that arrive while binding
			// set new bits for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		VideoCommentVModel viewModel = this.viewModel;
		int sortEnabledBooleanViewTextViewGe;
		Drawable iconInfoAndroidAppDrawableIc;
		int sortEnabledBooleanViewTextViewG;
		String viewModelErrorMessageGetValue;
		// 0x1f is the union of all five bits; when none is set, every computed value defaults to 0
		// or null and no view is touched.
		if ((dirtyFlags & 0x1fL) != 0) {
			// sort type colors
			if ((dirtyFlags & 0x13L) != 0) {
				LiveData<Boolean> viewModelSortEnabled = null;
				if (viewModel != null) {
					viewModelSortEnabled = viewModel.getSortEnabled();
				}
				// Registering even a null LiveData removes the observer tied to a previous view
				// model.
				updateLiveDataRegistration(0, viewModelSortEnabled);
				// A null LiveData or null value unboxes to false, so by default textSecond is
				// colored sort_type_off and textThird sort_type_on.
				boolean sortEnabledJavaLangObjectNullGe = safeUnbox(
						viewModelSortEnabled != null ? viewModelSortEnabled.getValue() : null);
				if ((dirtyFlags & 0x13L) != 0) {
					if (sortEnabledJavaLangObjectNullGe) {
						dirtyFlags |= 0x100L | 0x400L;
					} else {
						dirtyFlags |= 0x80L | 0x200L;
					}
				}
				// The two labels always get opposite colors: when enabled is true, textSecond is
				// on and textThird off.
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
				LiveData<Integer> viewModelSwitchState = null;
				if (viewModel != null) {
					viewModelSwitchState = viewModel.getSwitchState();
				}
				updateLiveDataRegistration(2, viewModelSwitchState);
				// Only a value of exactly 1 counts as on; null unboxes to 0, so a missing state
				// shows gy_info_off, and 2 does too.
				boolean switchStateIsSwitchStateEVENTO = safeUnbox(
						viewModelSwitchState != null ? viewModelSwitchState.getValue() : null) == 1;
				if ((dirtyFlags & 0x16L) != 0) {
					dirtyFlags |= switchStateIsSwitchStateEVENTO ? 0x40L : 0x20L;
				}
				iconInfoAndroidAppDrawableIc = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconInfo.getContext(),
						switchStateIsSwitchStateEVENTO ? R.drawable.gy_info_on : R.drawable.gy_info_off);
			} else {
				iconInfoAndroidAppDrawableIc = null;
			}
			// message text
			if ((dirtyFlags & 0x1aL) != 0) {
				LiveData<String> viewModelErrorMessage = null;
				if (viewModel != null) {
					viewModelErrorMessage = viewModel.getErrorMessage();
				}
				updateLiveDataRegistration(3, viewModelErrorMessage);
				if (viewModelErrorMessage != null) {
					viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
				} else {
					viewModelErrorMessageGetValue = null;
				}
			} else {
				viewModelErrorMessageGetValue = null;
			}
		} else {
			sortEnabledBooleanViewTextViewGe = 0;
			iconInfoAndroidAppDrawableIc = null;
			sortEnabledBooleanViewTextViewG = 0;
			viewModelErrorMessageGetValue = null;
		}
		if ((dirtyFlags & 0x1aL) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFirst, viewModelErrorMessageGetValue);
		}
		// The click listeners are final, so they are attached only during a full invalidation.
		if ((dirtyFlags & 0x10L) != 0) {
			this.textSecond.setOnClickListener(this.onClickFirst);
			this.textThird.setOnClickListener(this.onClickSecond);
			this.iconInfo.setOnClickListener(this.onClickThird);
		}
		// Colors are applied only when their own group ran, so the zero defaults set above never
		// reach the views.
		if ((dirtyFlags & 0x13L) != 0) {
			this.textSecond.setTextColor(sortEnabledBooleanViewTextViewG);
			this.textThird.setTextColor(sortEnabledBooleanViewTextViewGe);
		}
		if ((dirtyFlags & 0x16L) != 0) {
			androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconInfo, iconInfoAndroidAppDrawableIc);
		}
	}

	private boolean onChangeFlag(androidx.lifecycle.MutableLiveData<Boolean> FlagLiveData, int fieldId) {
		switch (fieldId) {
			// Only whole-object changes (BR._all) set bit 0x1; other field ids return false and
			// cause no rebind.
			case androidx.databinding.library.baseAdapters.BR._all: {
				synchronized (this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	private boolean onChangeViewModel(com.vallavel.gaogao.viewmodel.VideoCommentVModel viewModel, int fieldId) {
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

	/**
	 * Despite its name, this handler serves slot 2, which executeBindings fills with the switch
	 * state LiveData, and it sets bit 0x4.
	 */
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

	/**
	 * This handler serves slot 3, the error message LiveData, and sets bit 0x8 so textFirst is
	 * refreshed.
	 */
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

	/**
	 * Tagged views from bindings slots 0 to 4, assigned in the constructor rather than passed to
	 * the superclass.
	 */
	private final RelativeLayout rootLayout;
	private final TextView textFirst;
	private final TextView textSecond;
	private final TextView textThird;
	private final ImageView iconInfo;

	// Listener Stub Implementations
	private final android.view.View.OnClickListener onClickSecond;
	private final android.view.View.OnClickListener onClickFirst;
	private final android.view.View.OnClickListener onClickThird;

	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;

}
