/*
 * Keeps a list screen's butCancel tint, status icon and empty view in step with a
 * NewsProblemVModel. The model is observed in slot 0 and its getUpdated, getLiked and getLoading
 * LiveData in slots 1 to 3; each change ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits, re-reads only the sources whose bits are set and
 * writes just the affected views. A tap on loadMoreView reaches handleItemClick, which calls
 * togglePraise on the current model.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.NewsProblemVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.binding.RoundButtonBindings;

/**
 * Binds NewsProblemVModel's updated, liked and loading LiveData (same layout pattern as FragmentNewsProductBindingImpl) to the butCancel tint, the status icon
 * and the empty view. Each source owns one dirty bit, and bit 0x10 forces every view to refresh.
 */
public class NewsProblemBindingImpl extends NewsProblemBinding implements PositionClickListener.PositionClickCallback {

	/**
	 * No included layouts; refresh_layout and recycler_view get slots 5 and 6 of the bindings
	 * array.
	 */
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.refresh_layout, 5);
		sViewsWithIds.put(R.id.recycler_view, 6);
	}

	private final LinearLayout emptyView;
	private final LinearLayout loadMoreView;
	private final ImageView statusIcon;

	/**
	 * Built with id 1 and attached to loadMoreView only on a full rebind.
	 */
	private final View.OnClickListener clickListener;

	// 0x1 view model, 0x2 apply state, 0x4 chosen state, 0x8 visibility, 0x10 full rebind
	private long mDirtyFlags = -1L;

	public NewsProblemBindingImpl(DataBindingComponent bindingComponent, View root) {
		// 7 view slots: 0 to 4 for the bound views plus the two mapped ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	private boolean onChangeViewModel(NewsProblemVModel viewModel, int fieldId) {
		// Only BR._all marks the model dirty; a change to one named property returns false and
		// refreshes nothing.
		if (fieldId == BR._all) {
			synchronized (NewsProblemBindingImpl.this) {
				mDirtyFlags |= 1L;
			}
			return true;
		}

		return false;
	}

	private boolean onChangeIsChosen(MutableLiveData<Boolean> isChosen, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (NewsProblemBindingImpl.this) {
				mDirtyFlags |= 4L;
			}
			return true;
		}

		return false;
	}

	private boolean onChangeIsApplyOn(MutableLiveData<Boolean> isApplyOn, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (NewsProblemBindingImpl.this) {
				mDirtyFlags |= 2L;
			}
			return true;
		}

		return false;
	}

	private boolean onChangeIsVisible(MutableLiveData<Boolean> isVisible, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (NewsProblemBindingImpl.this) {
				mDirtyFlags |= 8L;
			}
			return true;
		}

		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {

		// 24 is the only variable id taken; any other returns false.
		if (24 == variableId) {
			setViewModel((NewsProblemVModel) variable);
			return true;
		}

		return false;
	}

	public void invalidateAll() {
		synchronized (this) {
			// Assigning 16 is enough, since 0x10 is in every mask executeBindings tests.
			mDirtyFlags = 16L;
		}
		requestRebind();
	}

	public void setViewModel(NewsProblemVModel viewModel) {
		// Slot 0 moves to the new model first, so its later notifications reach onChangeViewModel;
		// bit 0x1 then refreshes all three values but not the click listener.
		updateRegistration(0, viewModel);
		this.mVm = viewModel;
		synchronized (this) {
			mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(24);
		super.requestRebind();
	}

	@Override
	public final void handleItemClick(int sourceId, View callbackArg_0) {
		// sourceId is not checked because loadMoreView's listener is the only one; with no model
		// bound the tap does nothing.
		final NewsProblemVModel viewModel = this.mVm;
		final boolean viewModelJavaLangObjectNull = (viewModel != null);
		if (viewModelJavaLangObjectNull) {

			viewModel.togglePraise();
		}
	}

	@Override
	protected void executeBindings() {

		long dirtyFlags;
		// Taking and zeroing the flags in one locked step lets changes that arrive during this
		// pass schedule their own rebind.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		final NewsProblemVModel viewModel = this.mVm;

		Drawable viewModelIsChosenGetValueJavaLangObjectNull = null;
		int viewModelIsApplyOnGetValueJavaLangObjectNull1on0unread = 0;
		int viewModelIsVisibleGetValueBoxingGetPrimitive0gone8visible = 0;
		if ((dirtyFlags & 0x1fL) != 0) {

			// Example: the getUpdated LiveData changing sets 0x2, which matches 0x13 only, so just
			// the butCancel tint is recomputed: apply_on for true, read_off for false or null.
			if ((dirtyFlags & 0x13L) != 0) {

				final MutableLiveData<Boolean> viewModelIsApplyOn = ((viewModel != null) ? viewModel.getUpdated() : null);

				// Re-registering keeps slot 1 on the LiveData that the current model returns, or
				// null when no model is bound.
				updateLiveDataRegistration(1, viewModelIsApplyOn);

				final Boolean viewModelIsApplyOnGetValue = ((viewModelIsApplyOn != null) ? viewModelIsApplyOn.getValue() : null);

				final boolean viewModelIsApplyOnGetValueUnboxJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelIsApplyOnGetValue);
				if ((dirtyFlags & 0x13L) != 0) {
					if (viewModelIsApplyOnGetValueUnboxJavaLangObjectNull) {
						dirtyFlags |= 0x400L;
					} else {
						dirtyFlags |= 0x200L;
					}
				}

				viewModelIsApplyOnGetValueJavaLangObjectNull1on0unread = getColorFromResource(this.butCancel, viewModelIsApplyOnGetValueUnboxJavaLangObjectNull ? R.color.apply_on : R.color.read_off);
			}

			// 0x15 re-reads getLiked; a null value unboxes to false and selects the
			// ct_tr_chose_off drawable.
			if ((dirtyFlags & 0x15L) != 0) {

				final MutableLiveData<Boolean> viewModelIsChosen = ((viewModel != null) ? viewModel.getLiked() : null);

				updateLiveDataRegistration(2, viewModelIsChosen);

				final Boolean viewModelIsChosenGetValue = ((viewModelIsChosen != null) ? viewModelIsChosen.getValue() : null);

				final boolean viewModelIsChosenGetValueUnboxJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelIsChosenGetValue);
				if ((dirtyFlags & 0x15L) != 0) {
					if (viewModelIsChosenGetValueUnboxJavaLangObjectNull) {
						dirtyFlags |= 0x40L;
					} else {
						dirtyFlags |= 0x20L;
					}
				}

				viewModelIsChosenGetValueJavaLangObjectNull = AppCompatResources.getDrawable(this.statusIcon.getContext(), viewModelIsChosenGetValueUnboxJavaLangObjectNull ? R.drawable.ct_tr_chose_on : R.drawable.ct_tr_chose_off);
			}

			if ((dirtyFlags & 0x19L) != 0) {

				// getLoading drives emptyView: true shows it, and false or null hides it.
				final MutableLiveData<Boolean> viewModelIsVisible = ((viewModel != null) ? viewModel.getLoading() : null);

				updateLiveDataRegistration(3, viewModelIsVisible);

				final Boolean viewModelIsVisibleGetValue = ((viewModelIsVisible != null) ? viewModelIsVisible.getValue() : null);

				final boolean viewModelIsVisibleGetValueUnboxJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelIsVisibleGetValue);
				if ((dirtyFlags & 0x19L) != 0) {
					if (viewModelIsVisibleGetValueUnboxJavaLangObjectNull) {
						dirtyFlags |= 0x100L;
					} else {
						dirtyFlags |= 0x80L;
					}
				}

				viewModelIsVisibleGetValueBoxingGetPrimitive0gone8visible = (viewModelIsVisibleGetValueUnboxJavaLangObjectNull) ? View.VISIBLE : View.GONE;
			}
		}

		// Each write reuses the mask of its read above, so a view changes only when its value was
		// recomputed in this pass.
		if ((dirtyFlags & 0x19L) != 0) {

			this.emptyView.setVisibility(viewModelIsVisibleGetValueBoxingGetPrimitive0gone8visible);
		}
		if ((dirtyFlags & 0x10L) != 0) {

			// Attached only on a full rebind, because the listener itself never changes.
			this.loadMoreView.setOnClickListener(this.clickListener);
		}
		if ((dirtyFlags & 0x13L) != 0) {

			RoundButtonBindings.setBackgroundTint(this.butCancel, viewModelIsApplyOnGetValueJavaLangObjectNull1on0unread);
		}
		if ((dirtyFlags & 0x15L) != 0) {

			ImageViewBindingAdapter.setImageDrawable(this.statusIcon, viewModelIsChosenGetValueJavaLangObjectNull);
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
				return onChangeViewModel((NewsProblemVModel) object, fieldId);
			case 1:
				return onChangeIsApplyOn((MutableLiveData<Boolean>) object, fieldId);
			case 2:
				return onChangeIsChosen((MutableLiveData<Boolean>) object, fieldId);
			case 3:
				return onChangeIsVisible((MutableLiveData<Boolean>) object, fieldId);
		}
		return false;
	}

	private NewsProblemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 4 reserves observer slots 0 to 3, the ones onFieldChange switches on.
		super(bindingComponent, root, 4
				, (QMUIRoundButton) bindings[4], (LinearLayout) bindings[0], (RecyclerView) bindings[6], (SwipeRefreshLayout) bindings[5]
		);
		this.butCancel.setTag(null);
		this.container.setTag(null);
		this.emptyView = (LinearLayout) bindings[1];
		this.emptyView.setTag(null);
		this.loadMoreView = (LinearLayout) bindings[2];
		this.loadMoreView.setTag(null);
		this.statusIcon = (ImageView) bindings[3];
		this.statusIcon.setTag(null);

		setRootTag(root);
		// listeners
		clickListener = new PositionClickListener(this, 1);
		// Replaces the initial all-ones flags with 0x10 and requests the first full pass.
		invalidateAll();
	}
}
