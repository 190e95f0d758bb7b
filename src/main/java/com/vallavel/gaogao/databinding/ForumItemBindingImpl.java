/*
 * Binds one forum list row to a MyForumBean and a CollectVModel presenter. Each setter stores its
 * value, raises a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the object lock, pushes bean fields into the row's text, image and
 * visibilities, and attaches the two click listeners only on a full pass. Clicks come back through
 * PositionClickListener into handleItemClick with id 1 or 2, which reads the current presenter,
 * bean and position at click time and calls the presenter.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;

public class ForumItemBindingImpl extends ForumItemBinding implements PositionClickListener.PositionClickCallback {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps the two layout ids that carry no binding expression to slots 9 and 10 of the array built
   * by mapBindings, so they can still be handed to the superclass.
   */
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ll_read, 9);
    sViewsWithIds.put(R.id.ll, 10);
  }
  // views
  private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mContainer;
  private final android.widget.FrameLayout mCoverFrame;
  private final android.widget.TextView mCountText;
  private final android.widget.LinearLayout mNormalLayout;
  private final android.view.View mCollapsedView;
  private final android.widget.LinearLayout mCollapsedLayout;
  private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mCancelFollowLayout;
  // listeners
  private final android.view.View.OnClickListener mCallback1;
  private final android.view.View.OnClickListener mCallback2;
  // dirty bits: 0x1 presenter, 0x2 bean, 0x4 position, 0x8 initial bind
  private long mDirtyFlags = -1L;
  public ForumItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 11 is the size of the bindings array, matching the indices 0 to 10 that the casts below
    // read.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ForumItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observable slots; slot 0 holds the presenter, registered in
    // setPresenter.
    super(bindingComponent, root, 1
        , (com.vallavel.gaogao.view.ExpandableTextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[9]
        );
    this.contentText.setTag(null);
    this.thumbImage.setTag(null);
    this.mContainer = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
    this.mContainer.setTag(null);
    this.mCoverFrame = (android.widget.FrameLayout) bindings[2];
    this.mCoverFrame.setTag(null);
    this.mCountText = (android.widget.TextView) bindings[4];
    this.mCountText.setTag(null);
    this.mNormalLayout = (android.widget.LinearLayout) bindings[5];
    this.mNormalLayout.setTag(null);
    this.mCollapsedView = (android.view.View) bindings[6];
    this.mCollapsedView.setTag(null);
    this.mCollapsedLayout = (android.widget.LinearLayout) bindings[7];
    this.mCollapsedLayout.setTag(null);
    this.mCancelFollowLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[8];
    this.mCancelFollowLayout.setTag(null);
    // Links the root view to this binding so it can be looked up from the view later.
    setRootTag(root);
    // listeners
    mCallback1 = new PositionClickListener(this, 1);
    mCallback2 = new PositionClickListener(this, 2);
    // Queues the first executeBindings with only bit 0x8, which both writes every bean-derived
    // value and installs the click listeners.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, which drops other pending bits; that is enough because 0x8 passes
      // both tests in executeBindings, 0xa and 0x8.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True while any dirty bit still waits for executeBindings to clear it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // These ids match the ones each setter passes to notifyPropertyChanged; an unknown id returns
    // false, and a value of the wrong type makes the cast throw ClassCastException.
    if (7 == variableId) {
      setBean((com.vallavel.gaogao.model.MyForumBean) variable);
    }
    else if (16 == variableId) {
      setPosition((java.lang.Integer) variable);
    }
    else if (24 == variableId) {
      setPresenter((com.vallavel.gaogao.viewmodel.CollectVModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setBean(com.vallavel.gaogao.model.MyForumBean Bean) {
    this.mBean = Bean;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  @Override
  public void setPosition(java.lang.Integer Position) {
    // Bit 0x4 is tested by no block in executeBindings, so a new position changes no view;
    // handleItemClick reads mPosition when a click arrives.
    this.mPosition = Position;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Override
  public void setPresenter(com.vallavel.gaogao.viewmodel.CollectVModel Presenter) {
    // Puts the presenter in observable slot 0 so its notifications reach onFieldChange; a new
    // presenter replaces the old registration.
    updateRegistration(0, Presenter);
    this.presenter = Presenter;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only slot 0 exists; any other slot returns false, meaning no rebind is requested.
        return onChangeItem((com.vallavel.gaogao.viewmodel.CollectVModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(com.vallavel.gaogao.viewmodel.CollectVModel Item, int fieldId) {
    // Only a whole-object change (BR._all) marks the presenter dirty; single-property changes
    // return false. Bit 0x1 is outside both masks in executeBindings, so this alone writes no
    // view.
    if (fieldId == BR._all) {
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
      // Copying and clearing under the lock means setter calls made during binding set fresh bits
      // for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String beanBrowseNum = null;
    int beanIsNormal = 0;
    android.graphics.drawable.Drawable beanChoseThumbImageGyMemberOnGyMemberOff = null;
    java.lang.String beanTitle = null;
    java.lang.String beanReplyNum = null;
    boolean beanIsNormal1 = false;
    boolean beanIsNormal0 = false;
    int beanIsNormal1ViewVISIBLEViewGONE = 0;
    int beanIsNormal0ViewVISIBLEViewGONE = 0;
    boolean beanShow = false;
    boolean beanChose = false;
    int beanShowViewGONEViewVISIBLE = 0;
    java.lang.String beanReplyNumText = null;
    com.vallavel.gaogao.model.MyForumBean bean = this.mBean;
    int beanShowViewGONEViewVISIBLE0 = 0;
    java.lang.String beanReplyNumBrowseNum = null;
    java.lang.String beanCountText = null;
    int beanShowViewVISIBLEViewGONE = 0;


    // 0xa is bean (0x2) or full rebind (0x8). With a null bean the locals keep their defaults:
    // is_normal reads as 0, show and chose as false, title and both counts as null.
    if ((dirtyFlags & 0xaL) != 0) {



        if (bean != null) {
          // read Bean.browseNum
          beanBrowseNum = bean.getBrowse_num();
          // read Bean.isNormal
          beanIsNormal = bean.is_normal();
          // read Bean.chose
          beanChose = bean.getChose();
          // read Bean.title
          beanTitle = bean.getTitle();
          // read Bean.show
          beanShow = bean.getShow();
          // read Bean.replyNum
          beanReplyNum = bean.getReply_num();
        }

        // read Bean.isNormal == 1
        beanIsNormal1 = (beanIsNormal) == (1);
        // read Bean.isNormal == 0
        beanIsNormal0 = (beanIsNormal) == (0);
      // These branches only add high bits to the local copy; the writes below depend only on the
      // 0xa and 0x8 tests.
      if((dirtyFlags & 0xaL) != 0) {
        if(beanChose) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0xaL) != 0) {
        if(beanShow) {
            dirtyFlags |= 0x200L;
            dirtyFlags |= 0x800L;
        }
        else {
            dirtyFlags |= 0x100L;
            dirtyFlags |= 0x400L;
        }
      }
      if((dirtyFlags & 0xaL) != 0) {
        if(beanIsNormal1) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
      if((dirtyFlags & 0xaL) != 0) {
        if(beanIsNormal0) {
            dirtyFlags |= 0x2000L;
        }
        else {
            dirtyFlags |= 0x1000L;
        }
      }


        // read Bean.isNormal == 1 ? View.VISIBLE : View.GONE
        beanIsNormal1ViewVISIBLEViewGONE = ((beanIsNormal1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read Bean.isNormal == 0 ? View.VISIBLE : View.GONE
        beanIsNormal0ViewVISIBLEViewGONE = ((beanIsNormal0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read Bean.chose ? @drawable/gy_member_on : @drawable/gy_member_off
        beanChoseThumbImageGyMemberOnGyMemberOff = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.thumbImage.getContext(), (beanChose) ? (R.drawable.gy_member_on) : (R.drawable.gy_member_off));
        // read Bean.show ? View.GONE : View.VISIBLE
        beanShowViewGONEViewVISIBLE = ((beanShow) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read Bean.show ? View.GONE : View.VISIBLE
        beanShowViewGONEViewVISIBLE0 = ((beanShow) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read Bean.show ? View.VISIBLE : View.GONE
        beanShowViewVISIBLEViewGONE = ((beanShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        // read Bean.replyNum + "人回答·"
        beanReplyNumText = ((beanReplyNum) + ("人回答·"));
        // read Bean.replyNum + "人回答·" + Bean.browseNum
        beanReplyNumBrowseNum = ((beanReplyNumText) + (beanBrowseNum));
        // read Bean.replyNum + "人回答·" + Bean.browseNum + "浏览量"
        beanCountText = ((beanReplyNumBrowseNum) + ("浏览量"));
    }
    if ((dirtyFlags & 0xaL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, beanTitle);
      // chose picks between the two member drawables, resolved through AppCompatResources with the
      // image's context; the drawable is set whether or not the image is visible.
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.thumbImage, beanChoseThumbImageGyMemberOnGyMemberOff);
      // Example: show true makes thumbImage VISIBLE and hides mCollapsedView and mCollapsedLayout;
      // show false does the reverse.
      this.thumbImage.setVisibility(beanShowViewVISIBLEViewGONE);
      // Example: is_normal 1 makes mCoverFrame VISIBLE and mNormalLayout GONE, 0 does the reverse,
      // and any other value such as 2 hides both.
      this.mCoverFrame.setVisibility(beanIsNormal1ViewVISIBLEViewGONE);
      // Joins reply_num, a fixed text, browse_num and a second fixed text; a null count, or a null
      // bean, appears as the literal text null, as Java string concatenation gives.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCountText, beanCountText);
      this.mNormalLayout.setVisibility(beanIsNormal0ViewVISIBLEViewGONE);
      this.mCollapsedView.setVisibility(beanShowViewGONEViewVISIBLE0);
      this.mCollapsedLayout.setVisibility(beanShowViewGONEViewVISIBLE);
    }
    // Listeners are set only on a full rebind; later bean changes keep them, since the callbacks
    // read the current fields at click time.
    if ((dirtyFlags & 0x8L) != 0) {

      this.thumbImage.setOnClickListener(mCallback1);
      this.mCancelFollowLayout.setOnClickListener(mCallback2);
    }
  }

  @Override
  public final void handleItemClick(int sourceId, android.view.View view) {
        switch (sourceId) {
          case 1: {
              // presenter != null
              boolean presenterJavaLangObjectNull = false;
              // position
              java.lang.Integer position = mPosition;
              // presenter
              com.vallavel.gaogao.viewmodel.CollectVModel presenter = this.presenter;



              presenterJavaLangObjectNull = (presenter) != (null);
              if (presenterJavaLangObjectNull) {




                  // Nothing happens when no presenter is set; the position is passed as read from
                  // mPosition.
                  presenter.resetPageIndex(position);
              }
              break;
          }
        case 2: {
              // bean
              com.vallavel.gaogao.model.MyForumBean bean = mBean;
              // bean != null
              boolean beanJavaLangObjectNull = false;
              // presenter != null
              boolean presenterJavaLangObjectNull = false;
              // position
              java.lang.Integer position = mPosition;
              // bean.id
              java.lang.String beanId = null;
              // presenter
              com.vallavel.gaogao.viewmodel.CollectVModel presenter = this.presenter;



              beanJavaLangObjectNull = (bean) != (null);
              presenterJavaLangObjectNull = (presenter) != (null);
              // Both bean and presenter must be set, otherwise the click is dropped; the bean's id
              // and the row position go to cancelFollow.
              if ((beanJavaLangObjectNull) && (presenterJavaLangObjectNull)) {


                  beanId = bean.getId();

                  presenter.cancelFollow(beanId, position);
              }
          }
          break;
        }
  }
}
