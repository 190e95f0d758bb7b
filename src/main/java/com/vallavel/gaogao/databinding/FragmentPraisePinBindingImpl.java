/*
 * Keeps a praise-pin screen's views in step with a PraisePinVModel through Android data binding.
 * setModel and the change callbacks only record which bits are dirty and ask for a rebind.
 * executeBindings later takes and clears those bits in one step and touches only the views whose
 * mask matches. Each pass reads three Boolean LiveData from the model and re-registers them, so
 * later changes come back through onFieldChange. It turns them into a button tint, an icon
 * drawable and a layout visibility. A click on one layout is routed back to the model through
 * handleItemClick.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Binds three things to the model. The praise button tint follows model.getDeleteEnabled(), the choose
 * icon follows model.getSelected(), and a layout's visibility follows model.getEditMode(). Dirty
 * bits are 0x1 model, 0x2 content (slot 1), 0x4 deleteEnabled (slot 2), 0x8 tool (slot 3) and 0x10
 * full invalidate.
 */
public class FragmentPraisePinBindingImpl extends FragmentPraisePinBinding implements com.vallavel.gaogao.listener.PositionClickListener.PositionClickCallback {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * The two views found by plain id rather than by binding tag get fixed slots 5 and 6 of the
	 * seven-element array that mapBindings builds. Slots 0 to 4 are the tagged views read in the
	 * private constructor.
	 */
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.refresh_layout, 5);
		sViewsWithIds.put(R.id.recycler_view, 6);
	}

	// bits of bindings still waiting to be executed
	private long mDirtyFlags;
	/**
	 * Binding 1; it is shown when model.getEditMode() is true and set to GONE otherwise.
	 */
	private final LinearLayout visibilityLayout;
	private final LinearLayout clickableLayout;
	/**
	 * Binding 3; it shows ct_tr_chose_on or ct_tr_chose_off.
	 */
	private final ImageView chooseIcon;
	/**
	 * Built once with callback id 1 and attached only on a full invalidate; its clicks arrive in
	 * handleItemClick.
	 */
	private final View.OnClickListener clickListener;

	public FragmentPraisePinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
						 View root) {
		// Seven slots: the five tagged views plus the two id-only views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	private FragmentPraisePinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
						  View root, Object[] bindings) {
		// The 4 is the number of observable slots: the model in slot 0 and three LiveData in slots
		// 1 to 3.
		super(bindingComponent, root, 4
			, (QMUIRoundButton) bindings[4]
			, (LinearLayout) bindings[0]
			, (RecyclerView) bindings[6]
			, (SwipeRefreshLayout) bindings[5]
			);
		// All bits are marked dirty until invalidateAll at the end narrows the flags to the
		// full-invalidate bit.
		this.mDirtyFlags = -1L;
		// Clears the tags that mapBindings used to locate these views.
		this.butCancel.setTag(null);
		this.emptyLayout.setTag(null);
		this.visibilityLayout = (LinearLayout) bindings[1];
		this.visibilityLayout.setTag(null);
		this.clickableLayout = (LinearLayout) bindings[2];
		this.clickableLayout.setTag(null);
		this.chooseIcon = (ImageView) bindings[3];
		this.chooseIcon.setTag(null);
		setRootTag(root);
		// listeners
		this.clickListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);
		// Sets 0x10 and requests a rebind, so the first pass computes every view and attaches the
		// click listener.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		// The flags are read under the same lock the writers use, so a bit set on another thread
		// is seen here.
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
		if (24 == variableId) {
			setModel((com.vallavel.gaogao.viewmodel.PraisePinVModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setModel(com.vallavel.gaogao.viewmodel.PraisePinVModel model) {
		// Here the model uses slot 0 and bit 0x1, unlike FragmentNewsCommentBindingImpl.
		updateRegistration(0, model);
		this.mModel = model;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// Notifies observers of this binding that variable 24 changed. It then schedules
		// executeBindings instead of running it now.
		notifyPropertyChanged(24);
		super.requestRebind();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// This is an assignment, not an OR. 16 is 0x10, and every update mask in
			// executeBindings includes it.
			mDirtyFlags = 16;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Returning true tells the framework that a rebind is needed. Slots outside 0 to 3 return
		// false.
		switch (localFieldId) {
			case 0 :
				return onChangeModel((com.vallavel.gaogao.viewmodel.PraisePinVModel) object, fieldId);
			case 1 :
				// Slot 1 carries model.getDeleteEnabled(), slot 2 getSelected() and slot 3
				// getEditMode(). The handler names differ from those getters, but the bits match the
				// masks in executeBindings.
				return onChangeReadOnly((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
			case 2 :
				return onChangeApplied((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
			case 3 :
				return onChangeVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeModel(com.vallavel.gaogao.viewmodel.PraisePinVModel Model, int fieldId) {
		// Field id 0 means the whole object changed. A change to a single property leaves the
		// flags alone and returns false.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeReadOnly(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ReadOnlyObj, int fieldId) {
		// The observed LiveData reports its value changes with field id 0, so this branch runs on
		// each such change.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeApplied(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AppliedObj, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VisibleObj, int fieldId) {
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
		// The flags are taken and cleared in one locked step. A change that arrives during this
		// pass sets a fresh bit for the next pass and is not lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// The model is read once, so every branch works on the same model even if setModel runs
		// meanwhile.
		com.vallavel.gaogao.viewmodel.PraisePinVModel model = mModel;
		Drawable chooseIconSelectedJavaLangObjectNullCtTrChoseOnCtTrChoseOff = null;
		int appliedInt2 = 0;
		int visibleInt1 = 0;

		// 0x1f covers the model, the three LiveData slots and a full invalidate; when none of them
		// is set, nothing is recomputed.
		if ((dirtyFlags & 0x1fL) != 0) {

			// 0x13 is the model, slot 1 or a full invalidate. Example: if only slot 2 changed, the
			// flags are 0x4. 0x4 & 0x13 is 0, so the tint is skipped, while 0x4 & 0x15 is nonzero,
			// so the icon is redone.
			if ((dirtyFlags & 0x13L) != 0) {
				LiveData appliedModelContent = null;
				if (model != null) {
					appliedModelContent = model.getDeleteEnabled();
				}
				// Re-registers slot 1 with the LiveData the current model returns, so a replaced
				// model or LiveData is the one observed from now on.
				updateLiveDataRegistration(1, appliedModelContent);

				// safeUnbox turns a missing model, a missing LiveData or a null value into false,
				// so all of those cases get the read_off colour.
				boolean appliedBooleanT = ViewDataBinding.safeUnbox(appliedModelContent != null ? (java.lang.Boolean) appliedModelContent.getValue() : null);
				if((dirtyFlags & 0x13L) != 0) {
					if(appliedBooleanT) {
							dirtyFlags |= 0x400L;
					}
					else {
							dirtyFlags |= 0x200L;
					}
				}

				// The colour is resolved through butCancel's context.
				appliedInt2 = appliedBooleanT ? ViewDataBinding.getColorFromResource(butCancel, R.color.apply_on) : ViewDataBinding.getColorFromResource(butCancel, R.color.read_off);
			}

			if ((dirtyFlags & 0x15L) != 0) {
				LiveData selectedObj = null;
				if (model != null) {
					selectedObj = model.getSelected();
				}
				updateLiveDataRegistration(2, selectedObj);

				boolean selectedBooleanT = ViewDataBinding.safeUnbox(selectedObj != null ? (java.lang.Boolean) selectedObj.getValue() : null);
				if((dirtyFlags & 0x15L) != 0) {
					if(selectedBooleanT) {
							dirtyFlags |= 0x40L;
					}
					else {
							dirtyFlags |= 0x20L;
					}
				}

				// With no model or no value, selectedBooleanT is false, so the icon falls back to
				// ct_tr_chose_off.
				chooseIconSelectedJavaLangObjectNullCtTrChoseOnCtTrChoseOff = androidx.appcompat.content.res.AppCompatResources.getDrawable(chooseIcon.getContext(), selectedBooleanT ? R.drawable.ct_tr_chose_on : R.drawable.ct_tr_chose_off);
			}

			if ((dirtyFlags & 0x19L) != 0) {
				LiveData visibleModelTool = null;
				if (model != null) {
					visibleModelTool = model.getEditMode();
				}
				updateLiveDataRegistration(3, visibleModelTool);

				boolean visibleBooleanT = ViewDataBinding.safeUnbox(visibleModelTool != null ? (java.lang.Boolean) visibleModelTool.getValue() : null);
				if((dirtyFlags & 0x19L) != 0) {
					if(visibleBooleanT) {
							dirtyFlags |= 0x100L;
					}
					else {
							dirtyFlags |= 0x80L;
					}
				}

				// A false or missing edit-mode value gives GONE, which also removes the layout
				// from measurement.
				visibleInt1 = visibleBooleanT ? View.VISIBLE : View.GONE;
			}
		}
		// Views are written only after all values are computed, and each view only when its own
		// mask matched.
		if ((dirtyFlags & 0x13L) != 0) {
			com.torverio.base.binding.RoundButtonBindings.setBackgroundTint(this.butCancel, appliedInt2);
		}
		if ((dirtyFlags & 0x19L) != 0) {
			this.visibilityLayout.setVisibility(visibleInt1);
		}
		// The listener never changes, so it is attached only on a full invalidate.
		if ((dirtyFlags & 0x10L) != 0) {
			this.clickableLayout.setOnClickListener(clickListener);
		}
		if ((dirtyFlags & 0x15L) != 0) {
			androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.chooseIcon, chooseIconSelectedJavaLangObjectNullCtTrChoseOnCtTrChoseOff);
		}
	}

	@Override
	public final void handleItemClick(int position, View clickedView) {
		// localize variables for thread safety
		com.vallavel.gaogao.viewmodel.PraisePinVModel model = mModel;
		boolean modelJavaLangObjectNull = false;

		modelJavaLangObjectNull = (model) != (null);
		if (modelJavaLangObjectNull) {
			model.toggleEditing();
		}
	}
}
