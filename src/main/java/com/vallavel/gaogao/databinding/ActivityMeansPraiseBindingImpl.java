/*
 * Binds the praise screen layout, a tab strip and a view pager, to a MeansPraiseViewModel. The id
 * table fixes where mapBindings puts each view, and the constructor hands the tab strip and pager
 * to the base binding. The dirty-flag methods track pending rebinds, but executeBindings only
 * clears the flags because no view here reads the view model.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.MeansPraiseViewModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public class ActivityMeansPraiseBindingImpl extends ActivityMeansPraiseBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private final LinearLayout goodLayout;
   private long mDirtyFlags;

   static {
      sIncludes = null;
      // Maps layout ids to slots in the array that mapBindings fills: slot 0 is the root layout, 1
      // the tab strip and 2 the view pager.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.tabs, 1);
      sViewsWithIds.put(R.id.view_pager, 2);
   }

   public ActivityMeansPraiseBindingImpl(DataBindingComponent component, View view) {
      this(component, view, mapBindings(component, view, 3, sIncludes, sViewsWithIds));
   }

   private ActivityMeansPraiseBindingImpl(DataBindingComponent component, View root, Object[] objs) {
      // The 1 is the count of observed local fields; onFieldChange handles only field 0, the view
      // model.
      super(component, root, 1, (QMUITabSegment) objs[1], (QMUIViewPager) objs[2]);
      this.mDirtyFlags = -1L;
      this.goodLayout = (LinearLayout) objs[0];
      this.goodLayout.setTag((Object) null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   private boolean onChangeViewModel(MeansPraiseViewModel viewModel, int fieldId) {
      // Field id 0 means the whole observable changed. Any other property id returns false, so no
      // rebind is requested.
      if (fieldId == 0) {
         synchronized(this){
            this.mDirtyFlags = this.mDirtyFlags | 1;
         }

         return true;
      } else {
         return false;
      }
   }

   public void invalidateAll() {
      synchronized (this) {
         // Overwrites the flags rather than ORing them; any nonzero value keeps hasPendingBindings
         // true until executeBindings runs.
         this.mDirtyFlags = 2;
      }
      requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this){
         return this.mDirtyFlags != 0;
      }
   }

   @Override
   protected void executeBindings() {
      synchronized(this){
         // No view expression depends on the view model, so binding consists only of clearing the
         // pending flags.
         this.mDirtyFlags = 0;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled = true;
      // Only variable id 24 is recognised; any other id returns false so the caller can tell the
      // value was not taken.
      if(24 == variableId) {
         this.setViewModel((MeansPraiseViewModel) variable);
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return localFieldId != 0 ? false : this.onChangeViewModel((MeansPraiseViewModel) object, fieldId);
   }

   public void setViewModel(MeansPraiseViewModel viewModel) {
      // Only stores the view model; it neither registers it for observation nor marks the binding
      // dirty.
      this.viewModel = viewModel;
   }
}
