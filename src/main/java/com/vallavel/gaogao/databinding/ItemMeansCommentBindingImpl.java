/*
 * Binds one comment row. It holds the row's views and takes a view model, a MyCommentBean and a
 * position, either through setters or through setVariable. When executeBindings runs, it turns the
 * comment's fields into texts, images, colors and visibilities. Each setter records a bit in
 * mDirtyFlags and asks for a rebind; executeBindings takes and clears those bits under the lock,
 * then writes views only for the groups whose bits are set. Four position click listeners route
 * taps to handleItemClick, which reads the current view model, comment and position at tap time
 * and calls into the view model.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.MyCommentBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.CommentMeansViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;
import com.torverio.base.binding.RoundLayoutBindings;

/**
 * Acts as its own click callback, so the listeners created in the constructor report their numeric
 * source ids back to handleItemClick here.
 */
public class ItemMeansCommentBindingImpl extends ItemMeansCommentBinding implements PositionClickListener.PositionClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that carry no binding expression are found by layout id and given fixed slots 20 to 22
    // in the array mapBindings builds; the constructor passes those slots to the base class.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_read, 20);
    sViewsWithIds.put(R.id.expandTextView, 21);
    sViewsWithIds.put(R.id.tv_time, 22);
  }

  // views
  private final QMUIRoundLinearLayout rootLayout;
  private final QMUIRadiusImageView appLogoImage;
  private final TextView appNameText;
  private final TextView readNumText;
  private final QMUIRoundLinearLayout readNumLayout;
  private final QMUIRadiusImageView miniAppLogoImage;
  private final TextView miniAppNameText;
  private final View divider;
  private final LinearLayout statusLayout;
  private final QMUIRoundLinearLayout cardLayout;
  private final QMUIRadiusImageView avatarImage;
  private final QMUIRoundLinearLayout unreadLayout;
  private final TextView userNameText;
  private final TextView createTimeText;
  private final QMUIRoundLinearLayout memberLayout;
  private final TextView memberText;
  private final TextView seriesText;
  // listeners
  private final View.OnClickListener clickListener3;
  private final View.OnClickListener clickListener4;
  private final View.OnClickListener clickListener1;
  private final View.OnClickListener clickListener2;

  /**
   * Bit 0x1 marks the view model, 0x2 the comment, 0x4 the position and 0x8 a full refresh; the
   * starting value of all bits set is replaced by invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;

  public ItemMeansCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Asks mapBindings for 23 slots, one per indexed view in the row, and hands the filled array
    // to the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private ItemMeansCommentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Six slots go to the base class as its public views; every index here and below must match
    // the slot mapBindings filled, or the cast throws ClassCastException.
    super(bindingComponent, root, 1, (ExpandableTextView) bindings[21], (ImageView) bindings[1],
        (QMUIRoundLinearLayout) bindings[8], (LinearLayout) bindings[20],
        (TextView) bindings[18], (TextView) bindings[22]);
    // Clearing the tags removes the binding markers mapBindings used to find the views, so the
    // views no longer carry them.
    this.avatar.setTag(null);
    this.container.setTag(null);
    this.rootLayout = (QMUIRoundLinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.appLogoImage = (QMUIRadiusImageView) bindings[10];
    this.appLogoImage.setTag(null);
    this.appNameText = (TextView) bindings[11];
    this.appNameText.setTag(null);
    this.readNumText = (TextView) bindings[12];
    this.readNumText.setTag(null);
    this.readNumLayout = (QMUIRoundLinearLayout) bindings[13];
    this.readNumLayout.setTag(null);
    this.miniAppLogoImage = (QMUIRadiusImageView) bindings[14];
    this.miniAppLogoImage.setTag(null);
    this.miniAppNameText = (TextView) bindings[15];
    this.miniAppNameText.setTag(null);
    this.divider = (View) bindings[16];
    this.divider.setTag(null);
    this.statusLayout = (LinearLayout) bindings[17];
    this.statusLayout.setTag(null);
    this.cardLayout = (QMUIRoundLinearLayout) bindings[19];
    this.cardLayout.setTag(null);
    this.avatarImage = (QMUIRadiusImageView) bindings[2];
    this.avatarImage.setTag(null);
    this.unreadLayout = (QMUIRoundLinearLayout) bindings[3];
    this.unreadLayout.setTag(null);
    this.userNameText = (TextView) bindings[4];
    this.userNameText.setTag(null);
    this.createTimeText = (TextView) bindings[5];
    this.createTimeText.setTag(null);
    this.memberLayout = (QMUIRoundLinearLayout) bindings[6];
    this.memberLayout.setTag(null);
    this.memberText = (TextView) bindings[7];
    this.memberText.setTag(null);
    this.seriesText = (TextView) bindings[9];
    this.seriesText.setTag(null);
    this.nameText.setTag(null);
    // Ties this binding to the root view so it can be looked up from that view later.
    setRootTag(root);
    // listeners
    clickListener3 = new PositionClickListener(this, 3);
    clickListener4 = new PositionClickListener(this, 4);
    clickListener1 = new PositionClickListener(this, 1);
    clickListener2 = new PositionClickListener(this, 2);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // Assigns instead of ORing: 0x8 alone passes both the 0xa check for comment values and the
      // 0x8 check for listeners, so the next bind rewrites every view.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit counts as pending, including the view model and position bits.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Each binding id is matched to one setter; an unknown id returns false and changes nothing,
    // and a value of the wrong type throws ClassCastException at the cast.
    if (24 == variableId) {
      setViewModel((CommentMeansViewModel) variable);
    } else if (7 == variableId) {
      setComment((MyCommentBean) variable);
    } else if (16 == variableId) {
      setPosition((Integer) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(CommentMeansViewModel ViewModel) {
    // Registers the view model as observable field 0, so its property changes arrive in
    // onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized (this) {
      // Bit 0x1 lies outside the 0xa and 0x8 masks in executeBindings, so a new view model
      // rewrites no view; handleItemClick reads mViewModel only when tapped.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public void setComment(MyCommentBean Comment) {
    this.mComment = Comment;
    synchronized (this) {
      // Bit 0x2 falls inside the 0xa mask, so every comment-derived view is rewritten on the next
      // bind.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setPosition(Integer Position) {
    this.mPosition = Position;
    synchronized (this) {
      // Position drives no view and is read only in handleItemClick, so bit 0x4 triggers no view
      // writes.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Local field 0 is the view model registered in setViewModel; any other local id reports
        // no change.
        return onChangeHandler((CommentMeansViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeHandler(CommentMeansViewModel ViewModel, int fieldId) {
    // Only property id 0 sets the view model bit and returns true; other ids are ignored.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the bits in one locked step means a setter that runs during this bind
    // leaves its bits for the next pass instead of losing them.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MyCommentBean comment = mComment;
    Drawable commentMemberDrawable = null;
    int commentNormalVisibility = 0;
    int commentNormalBackgroundColor = 0;
    int commentAbnormalVisibility = 0;
    int commentUnreadVisibility = 0;
    int commentShowVisibility = 0;
    int commentNormalTextColor = 0;
    java.lang.String commentReadToggleText = null;
    java.lang.String commentCreateAt = null;
    int commentHideVisibility = 0;
    java.lang.String commentSeriesTitleWithTitle = null;
    java.lang.String commentReadNum = null;
    java.lang.String commentAppLogo = null;
    java.lang.String commentUserName = null;
    java.lang.String commentAppName = null;
    java.lang.String commentHeadimg = null;
    // 0xa is the comment bit 0x2 plus the full-refresh bit 0x8; either one recomputes all
    // comment-derived values.
    if ((dirtyFlags & 0xaL) != 0) {
      int commentIsNormal = 0;
      boolean commentChose = false;
      boolean commentShow = false;
      int commentIsRead = 0;
      java.lang.String commentSeriesTitle = null;
      java.lang.String commentTitle = null;

      // With a null comment every value keeps its default: is_normal 0 and is_read 0 give the
      // abnormal, unread look, chose and show stay false, and strings stay null.
      if (comment != null) {
        commentIsNormal = comment.is_normal();
        commentAppName = comment.getApp_name();
        commentUserName = comment.getUser_name();
        commentReadNum = comment.getRead_num();
        commentCreateAt = comment.getCreate_at();
        commentSeriesTitle = comment.getSeries_title();
        commentChose = comment.getChose();
        commentTitle = comment.getTitle();
        commentShow = comment.getShow();
        commentAppLogo = comment.getApp_logo();
        commentHeadimg = comment.getHeadimg();
        commentIsRead = comment.is_read();
      }
      if ((dirtyFlags & 0xaL) != 0) {
        if (commentChose) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
      if ((dirtyFlags & 0xaL) != 0) {
        if (commentShow) {
          dirtyFlags |= 0x8000L;
          dirtyFlags |= 0x20000L;
        } else {
          dirtyFlags |= 0x4000L;
          dirtyFlags |= 0x10000L;
        }
      }

      // Only is_normal equal to 1 counts as normal, while 0, 2 or any other value selects the
      // abnormal layout. The series text joins series_title, ":" and title, so "Math" and "Ch 1"
      // give "Math:Ch 1", and string concatenation shows a null part as "null".
      boolean commentNormal = commentIsNormal == 1;
      // read comment.series_title + ":"
      java.lang.String commentSeriesTitleColon = ((commentSeriesTitle) + (":"));
      // read comment.chose ? R.drawable.gy_member_on : R.drawable.gy_member_off
      commentMemberDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(avatar.getContext(),
          commentChose ? R.drawable.gy_member_on : R.drawable.gy_member_off);
      // read comment.show ? GONE : VISIBLE
      commentHideVisibility = commentShow ? 8 : 0;
      // read comment.show ? VISIBLE : GONE
      commentShowVisibility = commentShow ? 0 : 8;
      // is_read is tested against 1 and 0 separately: with 1 the toggle shows the mark-as-unread
      // label, with 0 the unread marker is shown, and any other value makes the marker INVISIBLE
      // (4, keeping its space) while the toggle shows the mark-as-read label.
      boolean commentRead = commentIsRead == 1;
      boolean commentUnread = commentIsRead == 0;
      if ((dirtyFlags & 0xaL) != 0) {
        if (commentNormal) {
          dirtyFlags |= 0x80L;
          dirtyFlags |= 0x200L;
          dirtyFlags |= 0x800L;
          dirtyFlags |= 0x200000L;
        } else {
          dirtyFlags |= 0x40L;
          dirtyFlags |= 0x100L;
          dirtyFlags |= 0x400L;
          dirtyFlags |= 0x100000L;
        }
      }
      if ((dirtyFlags & 0xaL) != 0) {
        if (commentRead) {
          dirtyFlags |= 0x2000L;
        } else {
          dirtyFlags |= 0x1000L;
        }
      }
      if ((dirtyFlags & 0xaL) != 0) {
        if (commentUnread) {
          dirtyFlags |= 0x80000L;
        } else {
          dirtyFlags |= 0x40000L;
        }
      }

      // read comment.is_normal == 1 ? VISIBLE : GONE
      commentNormalVisibility = commentNormal ? 0 : 8;
      // read comment.is_normal == 1 ? GONE : VISIBLE
      commentAbnormalVisibility = commentNormal ? 8 : 0;
      // The member text color and the member layout tint share one pair of colors, fan_on for a
      // normal comment and logy_off otherwise, each resolved against the view that uses it.
      commentNormalTextColor = commentNormal
          ? ViewDataBinding.getColorFromResource(memberText, R.color.fan_on)
          : ViewDataBinding.getColorFromResource(memberText, R.color.logy_off);
      commentNormalBackgroundColor = commentNormal
          ? ViewDataBinding.getColorFromResource(memberLayout, R.color.fan_on)
          : ViewDataBinding.getColorFromResource(memberLayout, R.color.logy_off);
      // read comment.series_title + ":" + comment.title
      commentSeriesTitleWithTitle = ((commentSeriesTitleColon) + (commentTitle));
      // read comment.is_read == 0 ? VISIBLE : INVISIBLE
      commentUnreadVisibility = commentUnread ? 0 : 4;
      // read comment.is_read == 1 ? "标为未读" : "标为已读"
      commentReadToggleText = commentRead ? "标为未读" : "标为已读";
    }
    // Example: show true, is_normal 1 and is_read 0 make the avatar and container VISIBLE, the
    // divider, status layout and read-count layout GONE, and the unread marker VISIBLE.
    if ((dirtyFlags & 0xaL) != 0) {
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatar, commentMemberDrawable);
      this.avatar.setVisibility(commentShowVisibility);
      this.container.setVisibility(commentNormalVisibility);
      // App logo and app name are written into two pairs of views with the same values, so
      // whichever area the is_normal visibilities reveal shows the same app.
      ImageBindings.loadUrl(this.appLogoImage, commentAppLogo, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appNameText, commentAppName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readNumText, commentReadNum);
      this.readNumLayout.setVisibility(commentAbnormalVisibility);
      ImageBindings.loadUrl(this.miniAppLogoImage, commentAppLogo, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.miniAppNameText, commentAppName);
      this.divider.setVisibility(commentHideVisibility);
      this.statusLayout.setVisibility(commentHideVisibility);
      ImageBindings.loadUrl(this.avatarImage, commentHeadimg, null);
      this.unreadLayout.setVisibility(commentUnreadVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, commentUserName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, commentCreateAt);
      RoundLayoutBindings.setLinearBackgroundTint(this.memberLayout, commentNormalBackgroundColor);
      this.memberText.setTextColor(commentNormalTextColor);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seriesText, commentSeriesTitleWithTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, commentReadToggleText);
    }
    // Listeners are attached only on a full refresh, so later comment or position changes leave
    // them in place; they read the state they need when tapped.
    if ((dirtyFlags & 0x8L) != 0) {
      this.avatar.setOnClickListener(clickListener1);
      this.cardLayout.setOnClickListener(clickListener4);
      this.memberLayout.setOnClickListener(clickListener2);
      this.nameText.setOnClickListener(clickListener3);
    }
  }

  @Override
  public final void handleItemClick(int sourceId, View callbackArg_0) {
    // Each case copies the fields into locals and then calls the view model. A null view model
    // makes every tap do nothing, and cases 2 to 4 also skip when no comment is bound. The
    // position may be null and is passed on unchanged.
    switch (sourceId) {
      // Source 1 comes from the view named avatar and passes only the position, so it works even
      // with no comment bound.
      case 1: {
        com.vallavel.gaogao.viewmodel.CommentMeansViewModel viewModel = mViewModel;
        java.lang.Integer position = mPosition;
        if (viewModel != null) {
          viewModel.updateIndex(position);
        }
        break;
      }
      // Source 2 comes from the member layout and hands the comment's id, head image, content,
      // user name, both state flags and the position to openComment.
      case 2: {
        com.vallavel.gaogao.viewmodel.CommentMeansViewModel viewModel = mViewModel;
        int commentIsNormal = 0;
        java.lang.String commentId = null;
        java.lang.String commentHeadimg = null;
        java.lang.String commentContent = null;
        java.lang.String commentUserName = null;
        int commentIsRead = 0;
        java.lang.Integer position = mPosition;
        com.vallavel.gaogao.model.MyCommentBean comment = mComment;
        if (viewModel != null && comment != null) {
          commentIsNormal = comment.is_normal();
          commentId = comment.getId();
          commentHeadimg = comment.getHeadimg();
          commentContent = comment.getContent();
          commentUserName = comment.getUser_name();
          commentIsRead = comment.is_read();
          viewModel.openComment(commentIsNormal, commentId, commentHeadimg, commentContent,
              commentUserName, commentIsRead, position);
        }
        break;
      }
      // Source 3 comes from nameText, which shows the read toggle label; it sends the id, the
      // current is_read and the position to confirmToggleRead.
      case 3: {
        int commentIsRead = 0;
        com.vallavel.gaogao.viewmodel.CommentMeansViewModel viewModel = mViewModel;
        java.lang.Integer position = mPosition;
        com.vallavel.gaogao.model.MyCommentBean comment = mComment;
        java.lang.String commentId = null;
        if (viewModel != null && comment != null) {
          commentId = comment.getId();
          commentIsRead = comment.is_read();
          viewModel.confirmToggleRead(commentId, commentIsRead, position);
        }
        break;
      }
      // Source 4 comes from the card layout and sends the comment id with the position to
      // confirmDelete.
      case 4: {
        java.lang.Integer position = mPosition;
        com.vallavel.gaogao.model.MyCommentBean comment = mComment;
        com.vallavel.gaogao.viewmodel.CommentMeansViewModel viewModel = mViewModel;
        java.lang.String commentId = null;
        if (viewModel != null && comment != null) {
          commentId = comment.getId();
          viewModel.confirmDelete(commentId, position);
        }
        break;
      }
    }
  }
}
