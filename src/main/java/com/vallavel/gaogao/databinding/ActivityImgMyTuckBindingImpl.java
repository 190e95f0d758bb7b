/*
 * Binds a list-management screen layout to a MyPraiseViewModel through Android data binding. The
 * view model and three of its Boolean LiveData fields are observed in slots 0 to 3. Each change
 * reaches onFieldChange, which sets one bit in mDirtyFlags; setViewModel and invalidateAll also
 * set bits and request a rebind. executeBindings later copies and clears those bits under the same
 * lock and pushes only the affected values into the views. Input flows the other way: three
 * PositionClickListener instances carry ids that handleItemClick turns into view-model calls, and
 * text typed into etKey is written back through an inverse binding listener.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.MyPraiseViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.RoundButtonBindings;
import com.torverio.base.widget.DelEditText;

/**
 * The class is its own click callback, so the single handleItemClick serves all three listeners
 * created in the constructor.
 */
public class ActivityImgMyTuckBindingImpl extends ActivityImgMyTuckBinding implements PositionClickListener.PositionClickCallback {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;

   /**
    * Holds views that have ids but no bound expressions, in slots 9 to 12 of the array mapBindings
    * fills; slots 0 to 8 hold the tagged views this class binds.
    */
   private static final SparseIntArray sViewsWithIds;

   private final ImageView backButton;
   private final View.OnClickListener backListener;
   private final ImageView clearIcon;
   private final View.OnClickListener editListener;
   // Pushes text typed into the edit field back into the view model
   private InverseBindingListener editTexttextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
         String text = TextViewBindingAdapter.getTextString(ActivityImgMyTuckBindingImpl.this.etKey);
         MyPraiseViewModel viewModel = ActivityImgMyTuckBindingImpl.this.viewModel;
         // Without a view model the typed text is dropped rather than stored.
         if (viewModel != null) {
            viewModel.setCollectId(text);
         }

      }
   };
   private final TextView manageText;
   private final LinearLayout bottomLayout;
   private final LinearLayout selectAllLayout;

   private final View.OnClickListener searchListener;
   /**
    * Pending-change bits: 1 view model, 2 deleteLive, 4 selectAllLive, 8 checkedLive, 16
    * view-model property 23, and 32 full invalidation. Every read and write below happens inside
    * synchronized(this).
    */
   private long mDirtyFlags;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.cl_top, 9);
      sViewsWithIds.put(R.id.tv_title, 10);
      sViewsWithIds.put(R.id.refresh_layout, 11);
      sViewsWithIds.put(R.id.recycler_view, 12);
   }

   public ActivityImgMyTuckBindingImpl(DataBindingComponent component, View view) {
      // 13 is the number of view slots in the layout: bound views 0 to 8 plus the id-only views 9
      // to 12.
      this(component, view, ViewDataBinding.mapBindings(component, view, 13, sIncludes, sViewsWithIds));
   }

   private ActivityImgMyTuckBindingImpl(DataBindingComponent component, View root, Object[] objs) {
      // The 4 is the number of local observer slots, ids 0 to 3, that onFieldChange dispatches on.
      // The remaining arguments hand slots 0, 3, 4 and 8 and the id-only views to the superclass
      // fields.
      super(component, root, 4, (QMUIRoundButton) objs[8], (ConstraintLayout) objs[9], (DelEditText) objs[4], (LinearLayout) objs[0], (QMUIRoundLinearLayout) objs[3], (RecyclerView) objs[12], (SwipeRefreshLayout) objs[11], (TextView) objs[10]);
      // -1 marks every bit dirty, but the invalidateAll call at the end of this constructor
      // replaces it with exactly 32.
      this.mDirtyFlags = -1L;
      // Clearing each tag removes the marker mapBindings used to locate that view.
      this.butDelete.setTag((Object) null);
      this.etKey.setTag((Object) null);
      this.ll.setTag((Object) null);
      this.llSearch.setTag((Object) null);
      this.backButton = (ImageView) objs[1];
      this.backButton.setTag((Object) null);
      this.manageText = (TextView) objs[2];
      this.manageText.setTag((Object) null);
      this.bottomLayout = (LinearLayout) objs[5];
      this.bottomLayout.setTag((Object) null);
      this.selectAllLayout = (LinearLayout) objs[6];
      this.selectAllLayout.setTag((Object) null);
      this.clearIcon = (ImageView) objs[7];
      this.clearIcon.setTag((Object) null);
      this.setRootTag(root);
      // Ids 1, 2 and 3 match the cases in handleItemClick. executeBindings attaches this one to
      // selectAllLayout (toggle select-all), searchListener to backButton (finish activity) and
      // editListener to manageText (toggle checked).
      this.backListener = new PositionClickListener(this, 3);
      this.searchListener = new PositionClickListener(this, 1);
      this.editListener = new PositionClickListener(this, 2);
      // Sets bit 32, so the first binding pass reads every value and also installs the listeners
      // and the text watcher.
      this.invalidateAll();
   }

   /**
    * Handles slot 0. fieldId 0 means the whole object changed and sets bit 1, which every mask in
    * executeBindings includes. Property id 23 sets only bit 16, which appears only in the 49 mask,
    * so only the etKey text is re-read. Returning false tells the framework no rebind is needed.
    */
   private boolean onChangeViewModel(MyPraiseViewModel viewModel, int fieldId) {
      if (fieldId == 0) {
         synchronized(this){
            this.mDirtyFlags = this.mDirtyFlags | 1;
         }

         return true;
      } else if (fieldId == 23) {
         synchronized(this){
            this.mDirtyFlags = this.mDirtyFlags | 16;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Each LiveData handler reacts only to fieldId 0, the id used for value changes, and sets its
    * own bit: 4 here, 2 for deleteLive and 8 for checkedLive.
    */
   private boolean onChangeViewModelSelectAllLive(MutableLiveData<Boolean> selectAllLive, int fieldId) {
      if (fieldId == 0) {
         synchronized(this){
            this.mDirtyFlags = this.mDirtyFlags | 4;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Bit 2 appears only in the 35 mask, so a change here recolors butDelete alone.
    */
   private boolean onChangeViewModelDeleteLive(MutableLiveData<Boolean> deleteLive, int fieldId) {
      if (fieldId == 0) {
         synchronized(this){
            this.mDirtyFlags = this.mDirtyFlags | 2;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Bit 8 appears only in the 41 mask, which drives llSearch, manageText and bottomLayout.
    */
   private boolean onChangeViewModelCheckedLive(MutableLiveData<Boolean> checkedLive, int fieldId) {
      if (fieldId == 0) {
         synchronized(this){
            this.mDirtyFlags = this.mDirtyFlags | 8;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Variable id 24 is the only one accepted; any other id returns false and leaves the binding
    * unchanged.
    */
   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled;
      if (24 == variableId) {
         this.setViewModel((MyPraiseViewModel) variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   /**
    * Assigns rather than ORs, so any pending bits are replaced by 32; every mask contains 32, so
    * all values are still recomputed.
    */
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 32;
      }
      requestRebind();
   }

   public void setViewModel(MyPraiseViewModel viewModel) {
      // Registers the new model in slot 0 and replaces any previous model's observer; passing null
      // only clears the slot.
      this.updateRegistration(0, viewModel);
      this.viewModel = viewModel;
      synchronized (this) {
         // Bit 1 is in every mask, so the next pass re-fetches and re-registers all three LiveData
         // fields from the new model.
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(24);
      super.requestRebind();
   }

   /**
    * sourceId is the id given to the listener that fired. A null view model turns every case into
    * a no-op, and ids other than 1 to 3 do nothing.
    */
   @Override
   public final void handleItemClick(int sourceId, View view) {
      MyPraiseViewModel viewModel;
      if (this.viewModel != null) {
          viewModel = this.viewModel;
      } else {
          viewModel = null;
      }
      switch(sourceId) {
         case 1:
            if (viewModel != null) {
               viewModel.finishActivity();
            }
            break;
         case 2:
            if (viewModel != null) {
               viewModel.toggleChecked();
            }
            break;
         case 3:
            if (viewModel != null) {
               viewModel.toggleSelectAll();
            }
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this){
         return this.mDirtyFlags != 0;
      }
   }

   /**
    * Each block runs only when its mask meets a dirty bit. Example: a deleteLive change alone
    * leaves dirtyFlags = 2. Then 35 & 2 is nonzero, so butDelete is recolored, while 49, 37 and 41
    * all give zero and etKey, clearIcon and the visibility views are left untouched.
    */
   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this){
         // Copying and then zeroing inside the lock means bits set while this pass runs are kept
         // for the next pass.
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }

      MyPraiseViewModel viewModel = this.viewModel;
      String collectId;
      Drawable selectAllDrawable;
      int bottomVisibility;
      String manageLabel;
      int cardVisibility;
      int buttonColor;
      if ((dirtyFlags & 63L) != 0L) {
         // collectId is read directly with no LiveData registration; its updates arrive through
         // bit 16 from the view model's own property notification.
         collectId = (dirtyFlags & 49L) != 0L && viewModel != null ? viewModel.getCollectId() : null;

         long deleteChanged = dirtyFlags & 35L;
         if (deleteChanged != 0L) {
            LiveData<Boolean> deleteLive;
            if (viewModel != null) {
               deleteLive = viewModel.getDeleteLive();
            } else {
               deleteLive = null;
            }

            // Passing null drops the previous registration, so a replaced or null view model stops
            // driving the butDelete.
            this.updateLiveDataRegistration(1, deleteLive);
            // safeUnbox turns a null value into false, so an unset deleteLive paints the read_off
            // color.
            boolean deleting = ViewDataBinding.safeUnbox(deleteLive != null ? deleteLive.getValue() : null);
            if (deleteChanged != 0L) {
               dirtyFlags |= deleting ? 2048L : 1024L;
            }

            buttonColor = getColorFromResource(this.butDelete, deleting ? R.color.apply_on : R.color.read_off);
         } else {
            buttonColor = 0;
         }

         long selectAllChanged = dirtyFlags & 37L;
         if (selectAllChanged != 0L) {
            LiveData<Boolean> selectAllLive;
            if (viewModel != null) {
               selectAllLive = viewModel.getSelectAllLive();
            } else {
               selectAllLive = null;
            }

            // Re-points slot 2 at the current model's LiveData, in the same way as slot 1 above.
            this.updateLiveDataRegistration(2, selectAllLive);
            boolean selectAll = ViewDataBinding.safeUnbox(selectAllLive != null ? selectAllLive.getValue() : null);
            if (selectAllChanged != 0L) {
               dirtyFlags |= selectAll ? 512L : 256L;
            }

            // A null or false select-all value selects ct_tr_chose_off; only true selects
            // ct_tr_chose_on.
            selectAllDrawable = AppCompatResources.getDrawable(this.clearIcon.getContext(),
                    selectAll ? R.drawable.ct_tr_chose_on : R.drawable.ct_tr_chose_off);
         } else {
            selectAllDrawable = null;
         }

         long checkedChanged = dirtyFlags & 41L;
         if (checkedChanged != 0L) {
            LiveData<Boolean> checkedLive;
            if (viewModel != null) {
               checkedLive = viewModel.getCheckedLive();
            } else {
               checkedLive = null;
            }

            this.updateLiveDataRegistration(3, checkedLive);
            // This one value drives three views below: llSearch, manageText and bottomLayout.
            boolean checked = ViewDataBinding.safeUnbox(checkedLive != null ? checkedLive.getValue() : null);
            if (checkedChanged != 0L) {
               if (checked) {
                  dirtyFlags = dirtyFlags | 128L | 8192L | 32768L;
               } else {
                  dirtyFlags = dirtyFlags | 64L | 4096L | 16384L;
               }
            }

            // In checked mode the bottom bar shows and the llSearch is hidden. The manage text
            // switches between two labels.
            bottomVisibility = checked ? 0 : 8;
            manageLabel = checked ? "\u53d6\u6d88" : "\u7ba1\u7406";
            cardVisibility = checked ? 8 : 0;
         } else {
            manageLabel = null;
            cardVisibility = 0;
            bottomVisibility = 0;
         }
      } else {
         // No bit in 63 is set, and each mask below is a subset of 63, so none of the setters run.
         // These defaults only give the locals a value.
         manageLabel = null;
         collectId = null;
         selectAllDrawable = null;
         cardVisibility = 0;
         bottomVisibility = 0;
         buttonColor = 0;
      }

      if ((dirtyFlags & 35L) != 0L) {
         // RoundButtonBindings applies buttonColor as the background tint of butDelete.
         RoundButtonBindings.setBackgroundTint(this.butDelete, buttonColor);
      }

      if ((dirtyFlags & 49L) != 0L) {
         TextViewBindingAdapter.setText(this.etKey, collectId);
      }

      // Only invalidateAll sets bit 32, so the listeners and the watcher are attached once per
      // full invalidation rather than on every value change.
      if ((dirtyFlags & 32L) != 0L) {
         // The watcher calls editTexttextAttrChanged after each edit, and that listener writes the
         // text into setCollectId.
         TextViewBindingAdapter.setTextWatcher(this.etKey, null, null, null, this.editTexttextAttrChanged);
         this.backButton.setOnClickListener(this.searchListener);
         this.manageText.setOnClickListener(this.editListener);
         this.selectAllLayout.setOnClickListener(this.backListener);
      }

      if ((dirtyFlags & 41L) != 0L) {
         this.llSearch.setVisibility(cardVisibility);
         TextViewBindingAdapter.setText(this.manageText, manageLabel);
         this.bottomLayout.setVisibility(bottomVisibility);
      }

      if ((dirtyFlags & 37L) != 0L) {
         ImageViewBindingAdapter.setImageDrawable(this.clearIcon, selectAllDrawable);
      }

   }

   /**
    * Routes by registration slot: 0 view model, 1 deleteLive, 2 selectAllLive, 3 checkedLive. Any
    * other slot returns false.
    */
   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  return false;
               }
               return onChangeViewModelCheckedLive((MutableLiveData<Boolean>) object, fieldId);
            }
            return onChangeViewModelSelectAllLive((MutableLiveData<Boolean>) object, fieldId);
         }
         return onChangeViewModelDeleteLive((MutableLiveData<Boolean>) object, fieldId);
      }
      return onChangeViewModel((MyPraiseViewModel) object, fieldId);
   }
}
