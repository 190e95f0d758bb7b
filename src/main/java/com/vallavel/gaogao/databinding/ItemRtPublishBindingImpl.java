/*
 * Copies a comment's title, salary and creation time into three text views of a publish-list item.
 * setRtComment stores the bean, sets dirty bit 0x2 under the object lock and requests a rebind.
 * executeBindings then takes and clears the bits under the same lock and writes the three texts
 * only when bit 0x2 or the full-invalidate bit 0x4 is present. A presenter change reported through
 * onFieldChange only adds bit 0x1.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.RtCommtBean;
import com.vallavel.gaogao.viewmodel.RtPublishViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ItemRtPublishBindingImpl extends ItemRtPublishBinding {

	private static final ViewDataBinding.IncludedLayouts includeBindings;
	private static final SparseIntArray viewIds;

	static {
		includeBindings = null;
		viewIds = new SparseIntArray();
		// mapBindings places these ids in slots 4–7 of the bindings array; slots 0–3 hold the root
		// and the three views with bound text.
		viewIds.put(R.id.tv_tips, 4);
		viewIds.put(R.id.flowlayout, 5);
		viewIds.put(R.id.ll_operate, 6);
		viewIds.put(R.id.tv_operate, 7);
	}

	private final TextView createAtView;
	private long dirtyFlags;

	private final TextView salaryView;
	private final TextView titleView;

	public ItemRtPublishBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includeBindings, viewIds));
	}

	private ItemRtPublishBindingImpl(DataBindingComponent bindingComponent, final View root, Object[] bindings) {
		// Slot 5 becomes tagLayout, 0 leftLayout, 6 rightLayout, 7 nameText and 4 timeText,
		// matching the id table above (flowlayout, ll_operate, tv_operate, tv_tips).
		super(bindingComponent, root, 1, (TagFlowLayout) bindings[5], (QMUIRoundLinearLayout) bindings[0], (QMUIRoundLinearLayout) bindings[6], (TextView) bindings[7], (TextView) bindings[4]);
		this.dirtyFlags = -1L;
		this.leftLayout.setTag(null);
		this.titleView = (TextView) bindings[1];
		this.titleView.setTag(null);
		this.salaryView = (TextView) bindings[2];
		this.salaryView.setTag(null);
		this.createAtView = (TextView) bindings[3];
		this.createAtView.setTag(null);
		setRootTag(root);
		// Runs last so the first executeBindings sees bit 0x4 and writes all three texts, even if
		// no comment is ever set.
		invalidateAll();
	}

	private boolean onChangePresenter(RtPublishViewModel presenter, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 1L;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Id 24 is the presenter and id 7 the comment; any other id returns false, which tells the
		// caller this layout does not declare it.
		if (24 == variableId) {
			setPresenter((RtPublishViewModel) variable);
		} else if (7 != variableId) {
			return false;
		} else {
			setRtComment((RtCommtBean) variable);
		}
		return true;
	}

	@Override
	public void setRtComment(RtCommtBean rtComment) {
		this.rtComment = rtComment;
		synchronized (this) {
			this.dirtyFlags |= 2L;
		}
		notifyPropertyChanged(7);
		super.requestRebind();
	}

	@Override
	public void setPresenter(RtPublishViewModel presenter) {
		this.presenter = presenter;
	}

	public void invalidateAll() {
		synchronized (this) {
			// Plain assignment, not OR: any pending bits are replaced by 0x4 alone, which still
			// passes the 0x6 mask.
			this.dirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	protected void executeBindings() {
		long flags;
		String salary;
		String createAt;
		synchronized (this) {
			flags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		RtCommtBean comment = this.rtComment;
		String title = null;
		// Mask 0x6 means comment (0x2) or full invalidate (0x4). Flags of 0x1 give 0x1 & 0x6 = 0,
		// so nothing is read or written. Flags of 0x4 with a null comment leave all three strings
		// null, and the views are set to null text.
		if ((flags & 6L) == 0 || comment == null) {
			salary = null;
			createAt = null;
		} else {
			title = comment.getTitle();
			salary = comment.getSalary();
			createAt = comment.getCreate_at();
		}
		if ((flags & 6L) != 0) {
			TextViewBindingAdapter.setText(this.titleView, title);
			TextViewBindingAdapter.setText(this.salaryView, salary);
			TextViewBindingAdapter.setText(this.createAtView, createAt);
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
		// Only local field 0 is observed. Its changes go to onChangePresenter, which returns true
		// only for field id 0.
		if (localFieldId != 0) {
			return false;
		}
		return onChangePresenter((RtPublishViewModel) object, fieldId);
	}
}
