/*
 * Binds one report-case list item by putting a report bean's title into the TextView at slot 1 and
 * handing the container and the recycler_child RecyclerView to the base binding. Setters record
 * what changed as bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears
 * those bits under the lock and refreshes the text only when the report bit 0x2 or the full-rebind
 * bit 0x4 is set. The view model is kept as a reference, but nothing in this file updates a view
 * from it.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;

public class ReportCaseItemBindingImpl extends ReportCaseItemBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 2 of the three-slot bindings array receives the RecyclerView with this id; the
    // constructor casts slot 0 to the container and slot 1 to the title TextView.
    sViewsWithIds.put(R.id.recycler_child, 2);
  }
  // views
  private final android.widget.TextView mboundView1;

  public ReportCaseItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ReportCaseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observable slots; changes in slot 0 are routed by onFieldChange to
    // onChangePresenter.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.container.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting flags with just the full-rebind bit 0x4, which passes
    // executeBindings' 0x6 mask so the title is set on the first pass.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 7 is also the id setReport notifies; any other id leaves the binding untouched and
    // returns false so the caller knows the variable was not accepted.
    if (24 == variableId) {
      setViewModel((com.vallavel.gaogao.viewmodel.ReportViewModel) variable);
    }
    else if (7 == variableId) {
      setReport((com.vallavel.gaogao.model.ReportCaseBean.ReportBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setReport(com.vallavel.gaogao.model.ReportCaseBean.ReportBean Report) {
    // Bit 0x2 is the report flag that executeBindings checks through mask 0x6, so this setter
    // alone is enough to refresh the title.
    this.report = Report;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  /**
   * Only stores the reference: no dirty bit, notification or rebind follows, so the displayed
   * title does not change because of this call.
   */
  public void setViewModel(com.vallavel.gaogao.viewmodel.ReportViewModel ViewModel) {
    this.viewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePresenter((com.vallavel.gaogao.viewmodel.ReportViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangePresenter(com.vallavel.gaogao.viewmodel.ReportViewModel ViewModel, int fieldId) {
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
    // Copying and zeroing the flags inside the lock means a setter running during binding marks
    // work for the next pass instead of being wiped out.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String reportTitle = null;
    com.vallavel.gaogao.model.ReportCaseBean.ReportBean report = this.report;

    // Example: after setReport the flags are 0x2 and 0x2 & 0x6 = 0x2, so the title is read; a
    // flags value of only 0x1 gives 0 and the text is left as it was. A null report leaves
    // reportTitle null, and that null is what the adapter receives.
    if ((dirtyFlags & 0x6L) != 0) {



        if (report != null) {
          // read report.title
          reportTitle = report.getTitle();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, reportTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): report
      flag 2 (0x4L): null
    flag mapping end*/
}
