/*
 * Binds a press-problem screen to a PressProblemVModel in both directions. Observable changes set
 * bits in mDirtyFlags under the object's lock. executeBindings takes and clears those bits, then
 * recomputes two button tints from getApplyOn(), an icon from getChosen(), three visibilities from
 * getVisible() and the search text from getSearchContent(). The reverse path runs through
 * textAttrChanged: once a full rebind attaches it as the search field's text watcher, each edit is
 * written back with setSearchContent. Clicks on applyContainer reach handleItemClick, which calls
 * onViewClick on the view model.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.PressProblemVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.RoundButtonBindings;
import com.torverio.base.widget.DelEditText;

public class FragmentPressProblemBindingImpl extends FragmentPressProblemBinding implements PositionClickListener.PositionClickCallback {

	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// The id-only views take slots 9 and 10 of the eleven-element bindings array. Tagged views
		// fill slots 0 to 8.
		sViewsWithIds.put(R.id.refresh_layout, 9);
		sViewsWithIds.put(R.id.recycler_view, 10);
	}

	/**
	 * Binding 4; it is visible when getVisible() is true.
	 */
	private final LinearLayout chooseContainer;
	/**
	 * Binding 5; it carries the click listener.
	 */
	private final LinearLayout applyContainer;
	/**
	 * Binding 6; it shows ct_tr_chose_on or ct_tr_chose_off.
	 */
	private final ImageView statusIcon;

	/**
	 * Created once with callback id 1 and attached only on a full rebind.
	 */
	private final View.OnClickListener clickListener;

	// 0x1 view model, 0x2 apply state, 0x4 chosen state, 0x8 visibility, 0x10 search content, 0x20 full rebind
	private long mDirtyFlags = -1L;

	/**
	 * Attached to searchInput only when 0x20 is set. On each text change it reads the field's
	 * current text; with no view model set, the edit is not stored anywhere.
	 */
	private InverseBindingListener textAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.searchContent
			String searchContent = TextViewBindingAdapter.getTextString(FragmentPressProblemBindingImpl.this.searchInput);
			// viewModel
			final PressProblemVModel viewModel = FragmentPressProblemBindingImpl.this.mViewModel;
			// viewModel != null
			final boolean viewModelJavaLangObjectNull = (viewModel != null);
			if (viewModelJavaLangObjectNull) {

				viewModel.setSearchContent((searchContent));
			}
		}
	};

	public FragmentPressProblemBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Eleven slots: nine tagged views plus the two id-only ones.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}

	private boolean onChangeViewModel(PressProblemVModel viewModel, int fieldId) {
		// BR._all marks the whole model (0x1), which re-reads everything. Property id 8 marks only
		// 0x10, so just the search text is read and set (mask 0x31). Any other property id is
		// ignored.
		if (fieldId == BR._all) {
			synchronized (FragmentPressProblemBindingImpl.this) {
				mDirtyFlags |= 1L;
			}
			return true;
		} else if (fieldId == 8) {
			synchronized (FragmentPressProblemBindingImpl.this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}

		return false;
	}

	private boolean onChangeIsChosen(MutableLiveData<Boolean> isChosen, int fieldId) {
		// A new chosen value arrives with BR._all and marks 0x4.
		if (fieldId == BR._all) {
			synchronized (FragmentPressProblemBindingImpl.this) {
				mDirtyFlags |= 4L;
			}
			return true;
		}

		return false;
	}

	private boolean onChangeIsApplyOn(MutableLiveData<Boolean> isApplyOn, int fieldId) {
		// A new apply value marks 0x2.
		if (fieldId == BR._all) {
			synchronized (FragmentPressProblemBindingImpl.this) {
				mDirtyFlags |= 2L;
			}
			return true;
		}

		return false;
	}

	private boolean onChangeIsVisible(MutableLiveData<Boolean> isVisible, int fieldId) {
		// A new visibility value marks 0x8.
		if (fieldId == BR._all) {
			synchronized (FragmentPressProblemBindingImpl.this) {
				mDirtyFlags |= 8L;
			}
			return true;
		}

		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {

		// Only id 24 is accepted; a value of another type fails the cast. Other ids return false.
		if (24 == variableId) {
			setViewModel((PressProblemVModel) variable);
			return true;
		}

		return false;
	}

	public void invalidateAll() {
		synchronized (this) {
			// 32 is 0x20. Every mask below includes it, and it is the only bit that attaches the
			// text watcher and click listener.
			mDirtyFlags = 32L;
		}
		requestRebind();
	}

	public void setViewModel(PressProblemVModel viewModel) {
		// Slot 0 observes this view model, so its notifications reach onChangeViewModel.
		updateRegistration(0, viewModel);
		this.mViewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 1L;
		}
		// Notifies observers that variable 24 changed, then schedules a rebind instead of running
		// it now.
		notifyPropertyChanged(24);
		super.requestRebind();
	}

	@Override
	public final void handleItemClick(int sourceId, View callbackArg_0) {
		final PressProblemVModel viewModel = this.mViewModel;
		final boolean viewModelJavaLangObjectNull = (viewModel != null);
		if (viewModelJavaLangObjectNull) {

			viewModel.onViewClick();
		}
	}

	@Override
	protected void executeBindings() {
		// data holders
		PressProblemVModel viewModel = null;
		int buttonTint = 0;
		Drawable statusIconDrawable = null;
		int panelVisibility = 0;
		int applyButtonTint = 0;
		int chooseContainerVisibility = 0;
		String viewModelSearchContent = null;

		long dirtyFlags = 0;
		// The flags are copied and zeroed in one locked step, so changes made during this pass are
		// kept for the next one.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// 0x3f covers every bit in use; when none is set, all computed values stay at their
		// defaults and no view is written.
		if ((dirtyFlags & 0x3fL) != 0) {

			viewModel = this.mViewModel;
			// The text comes from a plain getter, not LiveData, so nothing is registered for it.
			// Only bit 0x1, bit 0x10 or a full rebind refresh it, and a missing model leaves it
			// null.
			if ((dirtyFlags & 0x31L) != 0) {
				if (viewModel != null) {
					// read viewModel.searchContent
					viewModelSearchContent = viewModel.getSearchContent();
				}
			}
			if ((dirtyFlags & 0x23L) != 0) {

				final MutableLiveData<Boolean> viewModelIsApplyOn = ((viewModel != null) ? viewModel.getApplyOn() : null);

				// Re-registers slot 1 with the current model's LiveData, so a replaced model or
				// LiveData is observed from now on.
				updateLiveDataRegistration(1, viewModelIsApplyOn);

				// A missing model, LiveData or value unboxes to false, which gives read_off on
				// both buttons.
				final boolean isApplyOn = ViewDataBinding.safeUnbox((viewModelIsApplyOn != null) ? viewModelIsApplyOn.getValue() : null);
				if ((dirtyFlags & 0x23L) != 0) {
					if (isApplyOn) {
						dirtyFlags |= 0x80L;
						dirtyFlags |= 0x8000L;
					} else {
						dirtyFlags |= 0x40L;
						dirtyFlags |= 0x4000L;
					}
				}

				// When on, button gets apply_on and secondButton gets orange_ti. When off or null,
				// both get read_off.
				buttonTint = isApplyOn ? getColorFromResource(
						this.button, R.color.apply_on
				) : getColorFromResource(
						this.button, R.color.read_off
				);
				applyButtonTint = getColorFromResource(
						this.secondButton, isApplyOn ? R.color.orange_ti : R.color.read_off
				);
			}
			// Example: a chosen change sets 0x4. 0x4 & 0x25 is nonzero while 0x4 & 0x23, 0x29 and
			// 0x31 are all 0, so only statusIcon is redrawn.
			if ((dirtyFlags & 0x25L) != 0) {

				final MutableLiveData<Boolean> viewModelIsChosen = ((viewModel != null) ? viewModel.getChosen() : null);

				updateLiveDataRegistration(2, viewModelIsChosen);

				final boolean isChosen = ViewDataBinding.safeUnbox((viewModelIsChosen != null) ? viewModelIsChosen.getValue() : null);
				if ((dirtyFlags & 0x25L) != 0) {
					if (isChosen) {
						dirtyFlags |= 0x800L;
					} else {
						dirtyFlags |= 0x400L;
					}
				}

				// false or a missing value picks ct_tr_chose_off.
				statusIconDrawable = AppCompatResources.getDrawable(this.statusIcon.getContext(),
						isChosen ? R.drawable.ct_tr_chose_on : R.drawable.ct_tr_chose_off
				);
			}
			if ((dirtyFlags & 0x29L) != 0) {

				final MutableLiveData<Boolean> viewModelIsVisible = ((viewModel != null) ? viewModel.getVisible() : null);

				updateLiveDataRegistration(3, viewModelIsVisible);

				// A missing model or value counts as false.
				final boolean isVisible = ViewDataBinding.safeUnbox((viewModelIsVisible != null) ? viewModelIsVisible.getValue() : null);
				if ((dirtyFlags & 0x29L) != 0) {
					if (isVisible) {
						dirtyFlags |= 0x200L;
						dirtyFlags |= 0x2000L;
					} else {
						dirtyFlags |= 0x100L;
						dirtyFlags |= 0x1000L;
					}
				}

				// true gives panel and footerPanel GONE and chooseContainer VISIBLE. false gives
				// the reverse, so exactly one of the two groups shows.
				panelVisibility = isVisible ? View.GONE : View.VISIBLE;
				chooseContainerVisibility = isVisible ? View.VISIBLE : View.GONE;
			}
		}
		// Both tints come from the same value, so they are written together.
		if ((dirtyFlags & 0x23L) != 0) {

			RoundButtonBindings.setBackgroundTint(this.secondButton, applyButtonTint);
			RoundButtonBindings.setBackgroundTint(this.button, buttonTint);
		}
		if ((dirtyFlags & 0x31L) != 0) {

			// The text is pushed only when the model, property id 8 or a full rebind marked it.
			TextViewBindingAdapter.setText(this.searchInput, viewModelSearchContent);
		}
		if ((dirtyFlags & 0x20L) != 0) {

			// Only the after-change inverse listener is installed; the before, on and after
			// callbacks are null. Neither this watcher nor the click listener changes, so both are
			// set once on a full rebind.
			TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, textAttrChanged);
			this.applyContainer.setOnClickListener(this.clickListener);
		}
		if ((dirtyFlags & 0x29L) != 0) {

			this.panel.setVisibility(panelVisibility);
			this.footerPanel.setVisibility(panelVisibility);
			this.chooseContainer.setVisibility(chooseContainerVisibility);
		}
		if ((dirtyFlags & 0x25L) != 0) {

			ImageViewBindingAdapter.setImageDrawable(this.statusIcon, statusIconDrawable);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		// Reads the flags under the same lock the writers use.
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot 0 is the view model; slots 1 to 3 are the LiveData registered in executeBindings.
		// Unknown slots need no rebind.
		switch (localFieldId) {
			case 0:
				return onChangeViewModel((PressProblemVModel) object, fieldId);
			case 1:
				return onChangeIsApplyOn((MutableLiveData<Boolean>) object, fieldId);
			case 2:
				return onChangeIsChosen((MutableLiveData<Boolean>) object, fieldId);
			case 3:
				return onChangeIsVisible((MutableLiveData<Boolean>) object, fieldId);
		}
		return false;
	}

	private FragmentPressProblemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// There are four observable slots. Bindings 4, 5 and 6 are kept in this class and the
		// other tagged and id-only views go to the superclass.
		super(bindingComponent, root, 4
				, (QMUIRoundButton) bindings[8], (QMUIRoundButton) bindings[7], (DelEditText) bindings[2], (LinearLayout) bindings[0], (QMUIRoundLinearLayout) bindings[3], (QMUIRoundLinearLayout) bindings[1], (RecyclerView) bindings[10], (SwipeRefreshLayout) bindings[9]
		);
		// Clears the tags that mapBindings used to find these views.
		this.secondButton.setTag(null);
		this.button.setTag(null);
		this.searchInput.setTag(null);
		this.container.setTag(null);
		this.panel.setTag(null);
		this.footerPanel.setTag(null);
		this.chooseContainer = (LinearLayout) bindings[4];
		this.chooseContainer.setTag(null);
		this.applyContainer = (LinearLayout) bindings[5];
		this.applyContainer.setTag(null);
		this.statusIcon = (ImageView) bindings[6];
		this.statusIcon.setTag(null);

		setRootTag(root);
		// listeners
		clickListener = new PositionClickListener(this, 1);
		// Sets 0x20 and requests the first pass, so every view, the text watcher and the click
		// listener are set up.
		invalidateAll();
	}
}
