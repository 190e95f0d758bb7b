/*
 * Binds a vote item. A comment bean supplies a title, a time string, a combined salary and
 * work-hours line, and whether the round button is shown. setComment ORs bit 0x2 and requests a
 * rebind. executeBindings takes and clears the bits under the object lock, derives the strings and
 * the visibility, and writes them when bit 0x2 or the invalidate bit 0x4 is set. setViewModel only
 * stores the view model, and that model's field changes only add bit 0x1.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemRtVoteBindingImpl extends ItemRtVoteBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * No view is looked up by id; all five slots are bound views: 0 is the layout, 1–3 are the text
   * views and 4 is the button.
   */
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final android.widget.TextView mboundView1;
  private final android.widget.TextView mboundView2;
  private final android.widget.TextView mboundView3;

  public ItemRtVoteBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 5 is the slot count, covering indices 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemRtVoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
        , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0]
        );
    this.button.setTag(null);
    this.layout.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value with 0x4, which the 0x6 mask still accepts on the first
    // pass.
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
    // Id 7 is the comment and id 24 the view model; other ids return false.
    if (7 == variableId) {
      setComment((com.vallavel.gaogao.model.RtCommtBean) variable);
    }
    else if (24 == variableId) {
      setViewModel((com.vallavel.gaogao.viewmodel.RtVoteMeVModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setComment(com.vallavel.gaogao.model.RtCommtBean Comment) {
    this.mComment = Comment;
    synchronized(this) {
      // Taken under the same lock executeBindings uses to read and clear the bits, so this update
      // is either seen by the current pass or left for the next one.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setViewModel(com.vallavel.gaogao.viewmodel.RtVoteMeVModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.vallavel.gaogao.viewmodel.RtVoteMeVModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.vallavel.gaogao.viewmodel.RtVoteMeVModel ViewModel, int fieldId) {
      // Only field id 0 marks bit 0x1; other ids return false.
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.vallavel.gaogao.model.RtCommtBean comment = mComment;
    // These defaults apply when comment is null: an unread count of 0, which hides the button, and
    // null strings.
    int commentUnreadNum = 0;
    java.lang.String commentSalary = null;
    java.lang.String commentWorkHours1 = null;
    java.lang.String commentTimeStr = null;
    int commentUnreadNumInt0ModelUtil1Int8 = 0;
    java.lang.String commentTitle = null;
    java.lang.String commentSalary1 = null;

    if ((dirtyFlags & 0x6L) != 0) {



        // When comment is null the getters are skipped, but the concatenations below still run, so
        // the third text becomes the fixed prefix followed by null, the separator and null.
        if (comment != null) {
          // read comment.salary
          commentSalary = comment.getSalary();
          // read comment.time_str
          commentTimeStr = comment.getTime_str();
          // read comment.work_hours
          commentWorkHours1 = comment.getWork_hours();
          // read comment.title
          commentTitle = comment.getTitle();
          // read comment.unread_num
          commentUnreadNum = comment.getUnread_num();
        }


        // read "工资" + commentSalary
        commentSalary1 = "工资" + commentSalary;
        // read comment.unread_num > 0
        boolean commentUnreadNumInt0 = (commentUnreadNum) > (0);

        if((dirtyFlags & 0x6L) != 0) {
          if(commentUnreadNumInt0) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }


        // read ("工资" + commentSalary) + "·"
        commentSalary1 = commentSalary1 + "·";
        // read ("工资" + commentSalary + "·") + commentWorkHours
        commentWorkHours1 = commentSalary1 + commentWorkHours1;
        // read (commentUnreadNum > 0) ? View.VISIBLE : View.GONE
        commentUnreadNumInt0ModelUtil1Int8 = ((commentUnreadNumInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Example: salary "3000", work_hours "8h" and unread_num 2 make the third text the fixed
    // prefix, "3000", the separator and "8h", and show the button. An unread_num of 0 or below
    // sets GONE, so the button takes no space.
    if ((dirtyFlags & 0x6L) != 0) {

      this.button.setVisibility(commentUnreadNumInt0ModelUtil1Int8);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, commentTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, commentTimeStr);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, commentWorkHours1);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): comment
      flag 2 (0x4L): null
      flag 3 (0x8L): comment.unread_num > 0 ? ... : ...
      flag 4 (0x10L): comment.unread_num > 0 ? ... : ...
    flag mapping end*/
}
