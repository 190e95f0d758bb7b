/*
 * Binds a list item for one VideoComtBean to twenty views and sends its taps to a
 * VideoCommentVModel. Setters store the video, presenter or position, set a dirty bit under the
 * lock and request a rebind. executeBindings snapshots the bits, derives texts, visibilities, the
 * like icon and its color from the video, and writes them when bit 2 or 8 is set. Listeners built
 * in the constructor and attached on a full rebind call handleItemClick with ids 1 to 5, which
 * reads the presenter, video and position at tap time.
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.VideoComtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.VideoCommentVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

public class ItemVioCommentBindingImpl extends ItemVioCommentBinding implements PositionClickListener.PositionClickCallback {
   /**
    * Null includes and id lookups mean mapBindings resolves the views from layout tags alone.
    */
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;

   private static final SparseIntArray sViewsWithIds = null;

   private final LinearLayout actionLayout;

   private final QMUIRadiusImageView avatarView;

   private final QMUIRoundLinearLayout deleteContainer;

   private final ExpandableTextView deletedContent;

   private final LinearLayout likeLayout;

   private final View.OnClickListener likeListener;

   private final ImageView likeIcon;

   private final TextView nameView;

   private final QMUIRoundLinearLayout replyContainer;

   private final ExpandableTextView replyContent;

   private final View.OnClickListener replyListener;

   private final LinearLayout replyLayout;

   private final LinearLayout replyNameLayout;

   private final TextView replyNameView;

   private final TextView replyAuthorView;

   private final TextView replyTimeView;

   private final ImageView replyIcon;

   private final LinearLayout replyTextLayout;

   private final TextView timeView;

   private final View.OnClickListener userListener;

   private final View.OnClickListener moreListener;

   private final View.OnClickListener deleteListener;

   /**
    * Bit 1 presenter, 2 video, 4 position, 8 full rebind.
    */
   private long mDirtyFlags;

   /**
    * Replaces all bits with 8, so the next pass redraws every view and attaches the listeners.
    * Pending bits 1, 2 and 4 are dropped, but bit 8 already covers the view block.
    */
   public void invalidateAll() {
      synchronized (this) {
         mDirtyFlags = 8L;
      }
      requestRebind();
   }

   public ItemVioCommentBindingImpl(DataBindingComponent component, View view) {
      // mapBindings fills a 20-element array from the inflated view, in the index order the
      // private constructor reads.
      this(component, view, ViewDataBinding.mapBindings(component, view, 20, sIncludes, sViewsWithIds));
   }

   private ItemVioCommentBindingImpl(DataBindingComponent component, View view, Object[] objs) {
      // objs[8], objs[0] and objs[6] become the parent's expandText, layout and text. The 1 is the
      // count of observed fields, matching slot 0 used for the presenter.
      super(component, view, 1, (ExpandableTextView) objs[8], (LinearLayout) objs[0], (TextView) objs[6]);
      // The -1 is replaced by 8 when invalidateAll runs at the end of this constructor.
      this.mDirtyFlags = -1L;
      this.expandText.setTag((Object) null);
      this.layout.setTag((Object) null);
      this.avatarView = (QMUIRadiusImageView) objs[1];
      this.avatarView.setTag((Object) null);
      this.timeView = (TextView) objs[10];
      this.timeView.setTag((Object) null);
      this.replyContainer = (QMUIRoundLinearLayout) objs[11];
      this.replyContainer.setTag((Object) null);
      this.replyNameLayout = (LinearLayout) objs[12];
      this.replyNameLayout.setTag((Object) null);
      this.replyContent = (ExpandableTextView) objs[13];
      this.replyContent.setTag((Object) null);
      this.replyLayout = (LinearLayout) objs[14];
      this.replyLayout.setTag((Object) null);
      this.replyNameView = (TextView) objs[15];
      this.replyNameView.setTag((Object) null);
      this.replyTimeView = (TextView) objs[16];
      this.replyTimeView.setTag((Object) null);
      this.replyTextLayout = (LinearLayout) objs[17];
      this.replyTextLayout.setTag((Object) null);
      this.deletedContent = (ExpandableTextView) objs[18];
      this.deletedContent.setTag((Object) null);
      this.replyAuthorView = (TextView) objs[19];
      this.replyAuthorView.setTag((Object) null);
      this.nameView = (TextView) objs[2];
      this.nameView.setTag((Object) null);
      this.deleteContainer = (QMUIRoundLinearLayout) objs[3];
      this.deleteContainer.setTag((Object) null);
      this.likeLayout = (LinearLayout) objs[4];
      this.likeLayout.setTag((Object) null);
      this.likeIcon = (ImageView) objs[5];
      this.likeIcon.setTag((Object) null);
      this.replyIcon = (ImageView) objs[7];
      this.replyIcon.setTag((Object) null);
      this.actionLayout = (LinearLayout) objs[9];
      this.actionLayout.setTag((Object) null);
      this.text.setTag((Object) null);
      // Tags the root with this binding so the library can find it again from the view.
      this.setRootTag(view);
      // Ids match the cases in handleItemClick: like 1, more 2, user 3, reply 4, delete 5.
      this.replyListener = new PositionClickListener(this, 4);
      this.likeListener = new PositionClickListener(this, 1);
      this.deleteListener = new PositionClickListener(this, 5);
      this.moreListener = new PositionClickListener(this, 2);
      this.userListener = new PositionClickListener(this, 3);
      this.invalidateAll();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only slot 0, the presenter registered in setPresenter, is observed; any other slot reports
      // no change.
      return localFieldId != 0 ? false : this.onChangePresenter((VideoCommentVModel) object, fieldId);
   }

   private boolean onChangePresenter(VideoCommentVModel presenter, int fieldId) {
      // Field id 0 sets the presenter bit and returns true. No views are written for this bit
      // alone, because the presenter is read only in handleItemClick.
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;

      // Takes and clears the bits under the lock, so a setter that runs mid-pass marks the next
      // pass instead of being lost.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      VideoComtBean video = this.video;
      // Mask 10 is bit 2 (video) or bit 8 (full rebind); only these lead to view writes.
      long videoChanged = dirtyFlags & 10L;

      String create_at;
      String content;
      String like_num;
      Drawable likeDrawable;
      int topVisibility;
      String deleteText;
      String replyText;
      String headimg;
      String name;
      String replyTime;
      int likeColor;
      int deletedVisibility;
      int replyContainerVisibility;
      int replyNameVisibility;

      if (videoChanged != 0L) {
         VideoComtBean.ParentBean parent;
         int is_like;
         int is_top;
         // A null video yields null texts, a null parent and 0 states, so the reply container and
         // top view are hidden and the like shows its off state.
         if (video != null) {
            parent = video.getParent();
            is_like = video.is_like();
            create_at = video.getCreate_at();
            content = video.getContent();
            is_top = video.is_top();
            headimg = video.getHeadimg();
            name = video.getName();
            like_num = video.getLike_num();
         } else {
            like_num = null;
            parent = null;
            is_like = 0;
            create_at = null;
            content = null;
            is_top = 0;
            headimg = null;
            name = null;
         }

         int is_deleted;
         String replName;
         String parentContent;
         // Without a parent, is_deleted stays 0, so the live-reply branch is chosen but stays
         // inside a hidden container.
         if (parent != null) {
            replName = parent.getName();
            replyTime = parent.getCreate_at();
            is_deleted = parent.is_deleted();
            parentContent = parent.getContent();
         } else {
            parentContent = null;
            replName = null;
            replyTime = null;
            is_deleted = 0;
         }

         // Liked and top need exactly 1, so 0 or 2 both read as off; any nonzero is_deleted counts
         // as deleted.
         boolean noParent = parent == null;
         boolean liked = is_like == 1;
         boolean onTop = is_top == 1;

         dirtyFlags |= noParent ? 8192L : 4096L;

         if ((dirtyFlags & 10L) != 0L) {
            if (liked) {
               dirtyFlags = dirtyFlags | 128L | 32768L;
            } else {
               dirtyFlags = dirtyFlags | 64L | 16384L;
            }
         }

         if ((dirtyFlags & 10L) != 0L) {
            dirtyFlags |= onTop ? 2048L : 1024L;
         }

         // For parent name "Ann" this is "@Ann". Without a parent it is "@null", but
         // replyContainer is then hidden.
         String atName = "@" + replName;
         boolean deleted = is_deleted != 0;

         // 8 and 0 are View.GONE and View.VISIBLE.
         replyContainerVisibility = noParent ? 8 : 0;
         // The color goes to text, which shows like_num, so the count's color and the icon switch
         // together.
         likeColor = getColorFromResource(this.text, liked ? R.color.apply_on : R.color.za_off);
         likeDrawable = AppCompatResources.getDrawable(this.likeIcon.getContext(),
                 liked ? R.drawable.gy_zan : R.drawable.gy_zan_off);
         topVisibility = onTop ? 0 : 8;

         if ((dirtyFlags & 10L) != 0L) {
            dirtyFlags |= deleted ? 32L : 16L;
         }

         if ((dirtyFlags & 10L) != 0L) {
            dirtyFlags |= !deleted ? 512L : 256L;
         }

         deleteText = atName + "：评论被删除";
         // Exactly one of replyTextLayout (deleted notice) and replyNameLayout (live reply) is
         // visible. Example: parent "Ann" with content "hi" and is_deleted 0 shows "@Ann：hi" in
         // replyNameLayout and hides replyTextLayout.
         deletedVisibility = deleted ? 0 : 8;
         replyNameVisibility = !deleted ? 0 : 8;
         replyText = atName + "：" + parentContent;
      } else {
         // These defaults are never written, because the view block below tests the same mask.
         like_num = null;
         replyText = null;
         replyNameVisibility = 0;
         deletedVisibility = 0;
         likeDrawable = null;
         deleteText = null;
         replyTime = null;
         replyContainerVisibility = 0;
         topVisibility = 0;
         headimg = null;
         create_at = null;
         content = null;
         name = null;
         likeColor = 0;
      }

      if ((dirtyFlags & 10L) != 0L) {
         TextViewBindingAdapter.setText(this.expandText, content);
         ImageBindings.loadUrl(this.avatarView, headimg, null);
         TextViewBindingAdapter.setText(this.timeView, create_at);
         this.replyContainer.setVisibility(replyContainerVisibility);
         this.replyNameLayout.setVisibility(replyNameVisibility);
         TextViewBindingAdapter.setText(this.replyContent, replyText);
         TextViewBindingAdapter.setText(this.replyTimeView, replyTime);
         this.replyTextLayout.setVisibility(deletedVisibility);
         TextViewBindingAdapter.setText(this.deletedContent, deleteText);
         TextViewBindingAdapter.setText(this.replyAuthorView, replyTime);
         TextViewBindingAdapter.setText(this.nameView, name);
         this.deleteContainer.setVisibility(topVisibility);
         ImageViewBindingAdapter.setImageDrawable(this.likeIcon, likeDrawable);
         TextViewBindingAdapter.setText(this.text, like_num);
         this.text.setTextColor(likeColor);
      }

      // Listeners are attached only on a full rebind, which is the first pass or one after
      // invalidateAll.
      if ((dirtyFlags & 8L) != 0L) {
         this.replyLayout.setOnClickListener(this.replyListener);
         this.replyNameView.setOnClickListener(this.deleteListener);
         this.likeLayout.setOnClickListener(this.likeListener);
         this.replyIcon.setOnClickListener(this.moreListener);
         this.actionLayout.setOnClickListener(this.userListener);
      }

   }

   @Override
   public final void handleItemClick(int sourceId, View view) {
      switch (sourceId) {
      case 1: {
         VideoCommentVModel presenter = this.presenter;
         VideoComtBean video = this.video;
         Integer position = this.position;
         // Id 1, likeLayout: the position is null if setPosition was never called.
         if (presenter != null && video != null) {
            presenter.likeItem(video.getId(), position);
         }
         break;
      }
      case 2: {
         VideoCommentVModel presenter = this.presenter;
         VideoComtBean video = this.video;
         Integer position = this.position;
         // Id 2, replyIcon: passes the entry id, position and author user id to showCommentDialog.
         if (presenter != null && video != null) {
            presenter.showCommentDialog(video.getId(), position, video.getUser_id());
         }
         break;
      }
      case 3: {
         VideoCommentVModel presenter = this.presenter;
         VideoComtBean video = this.video;
         // Id 3, actionLayout: sends the entry's own deleted status, id, head image, content and
         // name.
         if (presenter != null && video != null) {
            int is_deleted = video.is_deleted();
            String id = video.getId();
            String headimg = video.getHeadimg();
            String content = video.getContent();
            String name = video.getName();
            presenter.showPressSendDialog(is_deleted, id, headimg, content, name);
         }
         break;
      }
      case 4: {
         VideoComtBean video = this.video;
         VideoCommentVModel presenter = this.presenter;
         // Id 4, replyLayout: sends the same fields taken from the parent, and is skipped when
         // there is no parent.
         if (presenter != null && video != null) {
            VideoComtBean.ParentBean parent = video.getParent();
            if (parent != null) {
               int is_deleted = parent.is_deleted();
               String id = parent.getId();
               String headimg = parent.getHeadimg();
               String content = parent.getContent();
               String name = parent.getName();
               presenter.showPressSendDialog(is_deleted, id, headimg, content, name);
            }
         }
         break;
      }
      case 5: {
         VideoCommentVModel presenter = this.presenter;
         VideoComtBean video = this.video;
         // Id 5, replyNameView: needs a parent, but pairs the parent's deleted status with the
         // video's own pid.
         if (presenter != null && video != null) {
            VideoComtBean.ParentBean parent = video.getParent();
            if (parent != null) {
               int is_deleted = parent.is_deleted();
               String pid = video.getPid();
               presenter.handleDeleteResult(is_deleted, pid);
            }
         }
         break;
      }
      }

   }

   @Override
   public void setVideo(VideoComtBean video) {
      // The video is stored before bit 2 is set, so a pass that sees the bit also sees the new
      // value; the views update on the next executeBindings.
      this.video = video;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(7);
      super.requestRebind();
   }

   @Override
   public void setPresenter(VideoCommentVModel presenter) {
      // updateRegistration moves slot 0 to the new presenter, so its change events reach
      // onFieldChange and the previous one is no longer observed.
      this.updateRegistration(0, presenter);
      this.presenter = presenter;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(24);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled = true;
      if (7 == variableId) {
         this.setVideo((VideoComtBean) variable);
      } else if (24 == variableId) {
         this.setPresenter((VideoCommentVModel) variable);
      } else {
         if (16 != variableId) {
            handled = false;
            return handled;
         }

         this.setPosition((Integer) variable);
      }

      return handled;
   }

   @Override
   public void setPosition(Integer position) {
      this.position = position;
      synchronized (this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(16);
      super.requestRebind();
   }
}
