/*
 * Binds one supplier-comment row to its views. The comment, position and view-model setters each
 * store a value, OR a bit into mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits, derives texts, image URLs, visibilities, colors and a drawable from the
 * comment, and pushes them into the views. Three PositionClickListener instances route clicks back
 * into handleItemClick, which reads mViewModel, mComment and mPosition at click time and calls the
 * view model. Those listeners are attached only on a full-invalidate pass (bit 0x8).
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.SplierCommtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.SpraiseCommentViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;
import com.torverio.base.binding.RoundLayoutBindings;

import java.util.List;

public class SupplierCommentItemBindingImpl extends SupplierCommentItemBinding implements PositionClickListener.PositionClickCallback {
  /**
   * No included layouts, so mapBindings receives null for them.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps views that have an id but no binding expression to their slot in the bindings array; only
   * R.id.ll is listed, at slot 20.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 20 is the LinearLayout handed to the superclass as its third view.
    sViewsWithIds.put(R.id.ll, 20);
  }
  // views
  private final QMUIRoundLinearLayout mboundView0;
  /**
   * Each mboundViewN holds bindings[N]; slots 1 and 7 have no field here because they go to the
   * superclass as img and content.
   */
  private final TextView mboundView10;
  private final QMUIRadiusImageView mboundView11;
  private final TextView mboundView12;
  private final TextView mboundView13;
  private final QMUIRoundLinearLayout mboundView14;
  private final QMUIRadiusImageView mboundView15;
  private final TextView mboundView16;
  private final View mboundView17;
  private final LinearLayout mboundView18;
  private final QMUIRoundLinearLayout mboundView19;
  private final QMUIRadiusImageView mboundView2;
  private final TextView mboundView3;
  private final TextView mboundView4;
  private final QMUIRoundLinearLayout mboundView5;
  private final TextView mboundView6;
  private final QMUIRoundLinearLayout mboundView8;
  private final QMUIRadiusImageView mboundView9;
  // listeners
  private final View.OnClickListener mCallback12;
  private final View.OnClickListener mCallback14;
  private final View.OnClickListener mCallback13;

  public SupplierCommentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 21 is the size of the bindings array, covering slots 0 through 20.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private SupplierCommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observable slots, matching the single updateRegistration(0, ...) call
    // in setViewModel.
    super(bindingComponent, root, 1
        , (ExpandableTextView) bindings[7]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[20]
        );
    // Clearing the tags removes the markers the layout used to locate views during mapping.
    this.content.setTag(null);
    this.img.setTag(null);
    this.mboundView0 = (QMUIRoundLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (QMUIRadiusImageView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (TextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (QMUIRoundLinearLayout) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (QMUIRadiusImageView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView16 = (TextView) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView17 = (View) bindings[17];
    this.mboundView17.setTag(null);
    this.mboundView18 = (LinearLayout) bindings[18];
    this.mboundView18.setTag(null);
    this.mboundView19 = (QMUIRoundLinearLayout) bindings[19];
    this.mboundView19.setTag(null);
    this.mboundView2 = (QMUIRadiusImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (QMUIRoundLinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView8 = (QMUIRoundLinearLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (QMUIRadiusImageView) bindings[9];
    this.mboundView9.setTag(null);
    setRootTag(root);
    // listeners
    mCallback12 = new PositionClickListener(this, 1);
    mCallback14 = new PositionClickListener(this, 3);
    mCallback13 = new PositionClickListener(this, 2);
    // Sets bit 0x8 so that the first executeBindings runs both the comment block and the listener
    // block.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, leaving only 0x8; since 0x8 lies inside the 0xa mask,
        // comment-derived views are refreshed as well.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including ones no block reacts to, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 7, 16 and 24 are the variable ids accepted here; any other id leaves every field unchanged
    // and returns false.
    if (7 == variableId) {
      setComment((SplierCommtBean) variable);
    }
    else if (16 == variableId) {
      setPosition((java.lang.Integer) variable);
    }
    else if (24 == variableId) {
      setViewModel((SpraiseCommentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setComment(SplierCommtBean Comment) {
    this.mComment = Comment;
    synchronized(this) {
      // Bit 0x2 marks the comment and is the bit the 0xa mask in executeBindings reacts to.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setPosition(java.lang.Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      // Bit 0x4 refreshes no view, because position is only read inside handleItemClick.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setViewModel(SpraiseCommentViewModel ViewModel) {
    // Registers the view model in observable slot 0, so its changes arrive through onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 alone refreshes no view; the listeners read mViewModel when they fire.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered slot, so any other localFieldId returns false.
        return onChangePresenter((SpraiseCommentViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangePresenter(SpraiseCommentViewModel ViewModel, int fieldId) {
      // Only property id 0 marks the view model dirty; any other property change returns false and
      // schedules nothing.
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
      // The flags are copied and cleared under the lock, so a setter called during this pass sets
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SplierCommtBean comment = mComment;
    java.lang.String commentContent = null;
    java.lang.String commentReadNum = null;
    java.lang.String commentCreateAt = null;
    int commentNormalVisibility = 0;
    int commentAbnormalVisibility = 0;
    int commentNormalBorderColor = 0;
    int commentShowVisibility = 0;
    java.lang.String commentSupplierLogo = null;
    java.lang.String commentCoverArr0 = null;
    Drawable commentChoseDrawable = null;
    java.lang.String commentSupplierName = null;
    int commentNormalTextColor = 0;
    int commentHideVisibility = 0;
    java.lang.String commentUserName = null;
    java.lang.String commentName = null;
    java.lang.String commentHeadimg = null;

    // 0xa is 0x2 | 0x8, so this block runs after setComment or invalidateAll; setPosition alone
    // gives 0x4 & 0xa = 0 and skips it.
    if ((dirtyFlags & 0xaL) != 0) {
        int commentIs_normal = 0;
        boolean commentChose = false;
        boolean commentShow = false;
        List<String> commentCoverArr = null;

        // With a null comment the strings stay null, is_normal stays 0 and chose and show stay
        // false, which selects the abnormal, off and hidden branches below.
        if (comment != null) {
          commentIs_normal = comment.is_normal();
          commentChose = comment.getChose();
          commentShow = comment.getShow();
          commentCoverArr = comment.getCover_arr();
          commentUserName = comment.getUser_name();
          commentSupplierLogo = comment.getSupplier_logo();
          commentReadNum = comment.getRead_num();
          commentSupplierName = comment.getSupplier_name();
          commentCreateAt = comment.getCreate_at();
          commentHeadimg = comment.getHeadimg();
          commentName = comment.getName();
          commentContent = comment.getContent();
        }

        if((dirtyFlags & 0xaL) != 0) {
          if(commentChose) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }
        if((dirtyFlags & 0xaL) != 0) {
          if(commentShow) {
                dirtyFlags |= 0x200L | 0x2000L;
          }
          else {
                dirtyFlags |= 0x100L | 0x1000L;
          }
        }

        // read comment.is_normal == 1
        boolean commentIsNormal = commentIs_normal == 1;
        // The member-on or member-off drawable is chosen by chose and loaded with img's context.
        commentChoseDrawable = AppCompatResources.getDrawable(this.img.getContext(),
            commentChose ? R.drawable.gy_member_on : R.drawable.gy_member_off);
        // The hide and show visibilities are always opposite: when show is true, img is VISIBLE
        // and mboundView17 and mboundView18 are GONE.
        commentHideVisibility = commentShow ? View.GONE : View.VISIBLE;
        commentShowVisibility = commentShow ? View.VISIBLE : View.GONE;

        if((dirtyFlags & 0xaL) != 0) {
          if(commentIsNormal) {
                dirtyFlags |= 0x80L | 0x800L | 0x8000L | 0x20000L;
          }
          else {
                dirtyFlags |= 0x40L | 0x400L | 0x4000L | 0x10000L;
          }
        }

        // read comment.cover_arr[0]
        commentCoverArr0 = commentCoverArr != null ? getFromList(commentCoverArr, 0) : null;
        commentNormalVisibility = commentIsNormal ? View.VISIBLE : View.GONE;
        // Text color and stroke tint follow the same rule: fan_on for a normal comment, text_gray
        // otherwise, each resolved through its own view.
        commentNormalTextColor = commentIsNormal ? getColorFromResource(this.mboundView6, R.color.fan_on)
            : getColorFromResource(this.mboundView6, R.color.text_gray);
        commentAbnormalVisibility = commentIsNormal ? View.GONE : View.VISIBLE;
        commentNormalBorderColor = commentIsNormal ? getColorFromResource(this.mboundView5, R.color.fan_on)
            : getColorFromResource(this.mboundView5, R.color.text_gray);
    }
    // Applies the derived values under the same 0xa mask that computed them.
    if ((dirtyFlags & 0xaL) != 0) {

      TextViewBindingAdapter.setText(this.content, commentContent);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.img, commentChoseDrawable);
      this.img.setVisibility(commentShowVisibility);
      TextViewBindingAdapter.setText(this.mboundView10, commentName);
      // The supplier logo and name are written to two view pairs, 11/12 and 15/16; mboundView14
      // shows only for abnormal comments and mboundView8 only for normal ones.
      ImageBindings.loadUrl(this.mboundView11, commentSupplierLogo, null);
      TextViewBindingAdapter.setText(this.mboundView12, commentSupplierName);
      TextViewBindingAdapter.setText(this.mboundView13, commentReadNum);
      this.mboundView14.setVisibility(commentAbnormalVisibility);
      ImageBindings.loadUrl(this.mboundView15, commentSupplierLogo, null);
      TextViewBindingAdapter.setText(this.mboundView16, commentSupplierName);
      this.mboundView17.setVisibility(commentHideVisibility);
      this.mboundView18.setVisibility(commentHideVisibility);
      ImageBindings.loadUrl(this.mboundView2, commentHeadimg, null);
      TextViewBindingAdapter.setText(this.mboundView3, commentUserName);
      TextViewBindingAdapter.setText(this.mboundView4, commentCreateAt);
      RoundLayoutBindings.setLinearBackgroundStrokeTint(this.mboundView5, commentNormalBorderColor);
      this.mboundView6.setTextColor(commentNormalTextColor);
      this.mboundView8.setVisibility(commentNormalVisibility);
      ImageBindings.loadUrl(this.mboundView9, commentCoverArr0, null);
    }
    // The listeners depend on no variable, so they are set only when 0x8 is present, which happens
    // through invalidateAll.
    if ((dirtyFlags & 0x8L) != 0) {

      this.img.setOnClickListener(mCallback12);
      this.mboundView19.setOnClickListener(mCallback14);
      this.mboundView5.setOnClickListener(mCallback13);
    }
  }

  // callback impls
  @Override
  public final void handleItemClick(int sourceId , View callbackArg_0) {
    // Source 1 comes from img and marks the item at this position; position is passed even if it
    // is null.
    if (sourceId == 1) {
      // viewModel
      SpraiseCommentViewModel viewModel = mViewModel;
      // position
      java.lang.Integer position = mPosition;

      // A missing view model means the click does nothing.
      if (viewModel != null) {
        // viewModel.markDeleted(position)
        viewModel.markDeleted(position);
      }
    }
    else if (sourceId == 2) {
      // viewModel
      SpraiseCommentViewModel viewModel = mViewModel;
      // comment
      SplierCommtBean comment = mComment;

      // Both the view model and the comment are needed; otherwise the click is ignored.
      if (viewModel != null && comment != null) {
        // read comment.is_normal
        int commentIs_normal = comment.is_normal();
        // read comment.like_id
        int commentLike_id = comment.getLike_id();
        // read comment.headimg
        java.lang.String commentHeadimg = comment.getHeadimg();
        // read comment.content
        java.lang.String commentContent = comment.getContent();
        // read comment.user_name
        java.lang.String commentUser_name = comment.getUser_name();
        // Passes the comment's is_normal, like_id, head image, content and user name as read at
        // click time.
        viewModel.showPressSendDialog(commentIs_normal, commentLike_id, commentHeadimg, commentContent, commentUser_name);
      }
    }
    else if (sourceId == 3) {
      // viewModel
      SpraiseCommentViewModel viewModel = mViewModel;
      // comment
      SplierCommtBean comment = mComment;
      // position
      java.lang.Integer position = mPosition;

      // Source 3 deletes by the comment's id and the row position; it is skipped if either the
      // view model or the comment is null.
      if (viewModel != null && comment != null) {
        // viewModel.toDelete(comment.id, position)
        viewModel.toDelete(comment.getId(), position);
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): comment
      flag 2 (0x4L): position
      flag 3 (0x8L): null
      flags from 0x10L on: branches of comment.chose, comment.show and comment.is_normal
    flag mapping end*/
}
