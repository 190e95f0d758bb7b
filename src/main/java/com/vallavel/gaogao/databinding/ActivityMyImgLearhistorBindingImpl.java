/*
 * Binds the browse-history layout to a MyImgLearHistorVModel using four observed slots: slot 0 is
 * the view model itself, and slots 1 to 3 are its deleteVisible, editVisible and selectMode
 * LiveData. executeBindings reads dirty bits 1 (view model), 2, 4 and 8 (the LiveData), 16
 * (view-model field id 8) and 32 (full invalidation), and refreshes only the views whose mask they
 * hit. Edits in etKey travel the other way, through etKeyAttrChanged into setUserId. The back,
 * manage and select-all clicks reach the view model through handleItemClick with ids 1 to 3.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.vmodel.MyImgLearHistorVModel;
import com.torverio.base.binding.RoundButtonBindings;

/**
 * Article browse history: search field, manage toggle, select-all and delete, driven by MyImgLearHistorVModel (page as ActivityImgMyTuckBindingImpl).
 */
public class ActivityMyImgLearhistorBindingImpl extends ActivityMyImgLearhistorBinding implements PositionClickListener.PositionClickCallback {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;

   private static final SparseIntArray sViewsWithIds;
   private final ImageView backButton;
   private final TextView manageText;
   private final LinearLayout manageBar;
   private final LinearLayout selectAllLayout;
   private final ImageView selectAllIcon;
   private final View.OnClickListener backListener;
   private final View.OnClickListener manageListener;
   private final View.OnClickListener selectAllListener;
   // Pushes text typed into the search field back into the view model
   private InverseBindingListener etKeyAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
         // Attached to etKey only in the full-invalidate pass; does nothing while no view model is
         // set.
         String text = TextViewBindingAdapter.getTextString(ActivityMyImgLearhistorBindingImpl.this.etKey);
         MyImgLearHistorVModel viewModel = ActivityMyImgLearhistorBindingImpl.this.viewModel;
         if (viewModel != null) {
            viewModel.setUserId(text);
         }
      }
   };
   private long mDirtyFlags;

   static {
      // Slots 9 to 12 come from these ids; slots 0 to 8 are the other views handed to super or
      // held here, 13 in all.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.cl_top, 9);
      sViewsWithIds.put(R.id.tv_title, 10);
      sViewsWithIds.put(R.id.refresh_layout, 11);
      sViewsWithIds.put(R.id.recycler_view, 12);
   }

   public ActivityMyImgLearhistorBindingImpl(DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 13, sIncludes, sViewsWithIds));
   }

   private ActivityMyImgLearhistorBindingImpl(DataBindingComponent component, View root, Object[] objs) {
      // The 4 reserves the observed slots later filled by updateRegistration and
      // updateLiveDataRegistration.
      super(component, root, 4, (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) objs[8], (androidx.constraintlayout.widget.ConstraintLayout) objs[9], (com.torverio.base.widget.DelEditText) objs[4], (android.widget.LinearLayout) objs[0], (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) objs[3], (androidx.recyclerview.widget.RecyclerView) objs[12], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) objs[11], (android.widget.TextView) objs[10]);
      // Overwritten by invalidateAll at the end of the constructor, so the first pass sees only
      // bit 32, which every mask in executeBindings includes.
      this.mDirtyFlags = -1L;
      this.linearContainer.setTag(null);
      this.llSearch.setTag(null);
      this.etKey.setTag(null);
      this.butDelete.setTag(null);
      this.backButton = (ImageView) objs[1];
      this.backButton.setTag(null);
      this.manageText = (TextView) objs[2];
      this.manageText.setTag(null);
      this.manageBar = (LinearLayout) objs[5];
      this.manageBar.setTag(null);
      this.selectAllLayout = (LinearLayout) objs[6];
      this.selectAllLayout.setTag(null);
      this.selectAllIcon = (ImageView) objs[7];
      this.selectAllIcon.setTag(null);
      this.setRootTag(root);
      this.backListener = new PositionClickListener(this, 1);
      this.manageListener = new PositionClickListener(this, 2);
      this.selectAllListener = new PositionClickListener(this, 3);
      this.invalidateAll();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      if (24 == variableId) {
         this.setViewModel((MyImgLearHistorVModel) variable);
         return true;
      }
      return false;
   }

   public void invalidateAll() {
      synchronized (this) {
         // 32 is part of all four masks (49, 35, 37, 41), so a full invalidate recomputes every
         // view and also attaches the watcher and listeners.
         this.mDirtyFlags = 32;
      }
      requestRebind();
   }

   public void setViewModel(MyImgLearHistorVModel viewModel) {
      // Registering slot 0 lets property changes on the view model reach onFieldChange; passing a
      // new object moves the registration off the old one.
      this.updateRegistration(0, viewModel);
      this.viewModel = viewModel;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(24);
      super.requestRebind();
   }

   @Override
   public final void handleItemClick(int sourceId, View view) {
      MyImgLearHistorVModel viewModel = this.viewModel;
      if (viewModel == null) return;
      // Ids match the listeners built in the constructor: 1 is the back button, 2 the manage text,
      // 3 the select-all layout.
      switch (sourceId) {
         case 1: viewModel.closePage(); break;
         case 2: viewModel.toggleSelectMode(); break;
         case 3: viewModel.enterEditMode(); break;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         return this.mDirtyFlags != 0;
      }
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      MyImgLearHistorVModel viewModel = this.viewModel;
      String searchText = null;
      Drawable selectAllDrawable = null;
      int bottomVisibility = 0;
      String manageLabel = null;
      int searchVisibility = 0;
      int buttonColor = 0;
      // Mask 49 = 32 | 16 | 1: the search text is read again on full invalidation, on a new view
      // model, or on a view-model change with field id 8; e.g. dirtyFlags 16 runs only this read
      // and the etKey write below.
      if ((dirtyFlags & 49L) != 0L && viewModel != null) {
         searchText = viewModel.getUserId();
      }
      if ((dirtyFlags & 35L) != 0L) {
         // Mask 35 = 32 | 2 | 1; a null view model, LiveData or value gives false and so the
         // read_off colour.
         LiveData<Boolean> deleteLive = viewModel != null ? viewModel.getDeleteVisible() : null;
         this.updateLiveDataRegistration(1, deleteLive);
         boolean deleting = ViewDataBinding.safeUnbox(deleteLive != null ? deleteLive.getValue() : null);
         buttonColor = getColorFromResource(this.butDelete, deleting ? R.color.apply_on : R.color.read_off);
      }
      if ((dirtyFlags & 37L) != 0L) {
         // Mask 37 = 32 | 4 | 1; editVisible picks the on or off select icon.
         LiveData<Boolean> selectAllLive = viewModel != null ? viewModel.getEditVisible() : null;
         this.updateLiveDataRegistration(2, selectAllLive);
         boolean selectAll = ViewDataBinding.safeUnbox(selectAllLive != null ? selectAllLive.getValue() : null);
         selectAllDrawable = AppCompatResources.getDrawable(this.selectAllIcon.getContext(),
                 selectAll ? R.drawable.ct_tr_chose_on : R.drawable.ct_tr_chose_off);
      }
      if ((dirtyFlags & 41L) != 0L) {
         // Mask 41 = 32 | 8 | 1; a false or null selectMode shows the search card and hides the
         // bottom bar.
         LiveData<Boolean> checkedLive = viewModel != null ? viewModel.getSelectMode() : null;
         this.updateLiveDataRegistration(3, checkedLive);
         boolean checked = ViewDataBinding.safeUnbox(checkedLive != null ? checkedLive.getValue() : null);
         // In manage mode the bottom bar shows and the search card is hidden.
         bottomVisibility = checked ? View.VISIBLE : View.GONE;
         manageLabel = checked ? "\u53d6\u6d88" : "\u7ba1\u7406";
         searchVisibility = checked ? View.GONE : View.VISIBLE;
      }
      // Writes come after all reads, and each uses the same mask as its read, so a default 0 or
      // null is written only when its read has run.
      if ((dirtyFlags & 35L) != 0L) {
         RoundButtonBindings.setBackgroundTint(this.butDelete, buttonColor);
      }
      if ((dirtyFlags & 49L) != 0L) {
         // TextViewBindingAdapter.setText skips the write when the text already matches.
         TextViewBindingAdapter.setText(this.etKey, searchText);
      }
      if ((dirtyFlags & 32L) != 0L) {
         // Runs only on bit 32, so the watcher and listeners are set once per full invalidation,
         // not on every data change.
         TextViewBindingAdapter.setTextWatcher(this.etKey, null, null, null, this.etKeyAttrChanged);
         this.backButton.setOnClickListener(this.backListener);
         this.manageText.setOnClickListener(this.manageListener);
         this.selectAllLayout.setOnClickListener(this.selectAllListener);
      }
      if ((dirtyFlags & 41L) != 0L) {
         this.llSearch.setVisibility(searchVisibility);
         TextViewBindingAdapter.setText(this.manageText, manageLabel);
         this.manageBar.setVisibility(bottomVisibility);
      }
      if ((dirtyFlags & 37L) != 0L) {
         ImageViewBindingAdapter.setImageDrawable(this.selectAllIcon, selectAllDrawable);
      }
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      long bit;
      switch (localFieldId) {
         // Slot 0 is the view model: field id 0 marks bit 1 and refreshes everything tied to it,
         // field id 8 marks only bit 16, and other field ids are ignored.
         case 0: bit = fieldId == 0 ? 1L : fieldId == 8 ? 16L : 0L; break;
         // Slots 1 to 3 are the LiveData and count only with field id 0, marking bits 2, 4 and 8.
         case 1: bit = fieldId == 0 ? 2L : 0L; break;
         case 2: bit = fieldId == 0 ? 4L : 0L; break;
         case 3: bit = fieldId == 0 ? 8L : 0L; break;
         default: bit = 0L;
      }
      // Returning false tells the base class no rebind is needed.
      if (bit == 0L) return false;
      synchronized (this) {
         this.mDirtyFlags |= bit;
      }
      return true;
   }
}
