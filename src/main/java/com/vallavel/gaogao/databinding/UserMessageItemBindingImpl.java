/*
 * Binds a user message item. The message's content, creation time and title fill three TextViews
 * directly, while the module text goes through the view model's typeLabel. Bits 0x1 (view model),
 * 0x2 (message) and 0x4 (full invalidation) drive executeBindings. The module label is recomputed
 * when any of these bits is set, because it depends on both objects; the other three texts are
 * recomputed only when the message changed or a full invalidation is pending. Only the view model
 * is observed; the message is a plain value pushed in through setUserMessage.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UserMessageItemBindingImpl extends UserMessageItemBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  /**
   * No views are located by id; all five slots are filled from the layout's binding tags.
   */
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final android.widget.TextView moduleView;
  @NonNull
  private final android.widget.TextView contentView;
  @NonNull
  private final android.widget.TextView createAtView;

  private long mDirtyFlags = -1L;

  public UserMessageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private UserMessageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local observable id (0) is used, for the view model. Slot 0, the root, becomes container
    // and slot 1 becomes contentText; slots 2 to 4 stay in this class.
    super(bindingComponent, root, 1
        , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    this.container.setTag(null);
    this.moduleView = (android.widget.TextView) bindings[2];
    this.moduleView.setTag(null);
    this.contentView = (android.widget.TextView) bindings[3];
    this.contentView.setTag(null);
    this.createAtView = (android.widget.TextView) bindings[4];
    this.createAtView.setTag(null);
    this.contentText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces pending bits with 4, which lies inside both the 0x7 and 0x6 masks, so the next
        // pass rewrites all four texts.
        mDirtyFlags = 4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 24 takes the view model and id 7 the message; any other id returns false.
    if (24 == variableId) {
      setViewModel((com.vallavel.gaogao.viewmodel.SystemMsgVModel) variable);
    }
    else if (7 == variableId) {
      setUserMessage((com.vallavel.gaogao.model.UserMessageBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserMessage(@Nullable com.vallavel.gaogao.model.UserMessageBean UserMessage) {
    // The message is not registered for observation, so later changes to its fields show only
    // after this setter runs again or the binding is invalidated.
    this.userMessage = UserMessage;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.vallavel.gaogao.viewmodel.SystemMsgVModel ViewModel) {
    // Registers the view model under local id 0, so its later notifications arrive in
    // onFieldChange and set bit 0x1.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.vallavel.gaogao.viewmodel.SystemMsgVModel viewModel = this.viewModel;
    String viewModelTypeLabelUserMessageModule = null;
    com.vallavel.gaogao.model.UserMessageBean userMessage = this.userMessage;
    java.lang.String userMessageModule = null;
    java.lang.String userMessageContent = null;
    java.lang.String userMessageCreate_at = null;
    java.lang.String userMessageTitle = null;

    if ((dirtyFlags & 0x7L) != 0) {
    

        // Content, time and title are read only when the message changed or a full invalidation is
        // pending. On a view model change alone they stay null and are not written, because their
        // write step uses the same 0x6 mask.
        if (((dirtyFlags & 0x6L) != 0) && (userMessage != null)) {
          // read userMessage.content
          userMessageContent = userMessage.getContent();
          // read userMessage.create_at
          userMessageCreate_at = userMessage.getCreate_at();
          // read userMessage.title
          userMessageTitle = userMessage.getTitle();
        }
        // The module is read whenever any bit is set, since the label below needs it even when
        // only the view model changed.
        if (userMessage != null) {
          // read userMessage.module
          userMessageModule = userMessage.getModule();
        }


        // With no view model, the label stays null and is written as null; with no message,
        // typeLabel receives a null module.
        if (viewModel != null) {
          // read viewModel.typeLabel(userMessageModule)
          viewModelTypeLabelUserMessageModule = viewModel.typeLabel(userMessageModule);
        }
    }
    // Mask 0x7 includes the view model bit, so a new view model relabels the module without
    // touching the other texts.
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moduleView, viewModelTypeLabelUserMessageModule);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, userMessageContent);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createAtView, userMessageCreate_at);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, userMessageTitle);
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.vallavel.gaogao.viewmodel.SystemMsgVModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.vallavel.gaogao.viewmodel.SystemMsgVModel ViewModel, int fieldId) {
    // Field id 0 sets bit 0x1, which redraws only the module label; other field ids return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
