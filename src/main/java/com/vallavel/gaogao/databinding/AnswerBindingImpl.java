/*
 * Binds the answer screen to an AnswerVModel. setViewModel registers the model as local field 1,
 * and each executeBindings pass registers five of its LiveData values as local fields 0 and 2 to
 * 5, so their changes come back through onFieldChange as dirty bits. A pass copies and clears
 * mDirtyFlags under the lock, recomputes only the groups whose masks match, then writes the reply
 * author, head image, time, content, like count, like icons and colors, and sort tab colors.
 * Clicks on the like row, go-to-top image and sort tabs reach handleItemClick as source ids 4, 1,
 * 2 and 3.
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.ReplyListBean;
import com.vallavel.gaogao.viewmodel.AnswerVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.torverio.base.binding.ImageBindings;

public class AnswerBindingImpl extends AnswerBinding implements PositionClickListener.PositionClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Views reached by id take slots 13 to 24; slots 0 to 12 hold the views the constructor reads
    // by index.
    sViewsWithIds.put(R.id.llt, 13);
    sViewsWithIds.put(R.id.img_back, 14);
    sViewsWithIds.put(R.id.appbar, 15);
    sViewsWithIds.put(R.id.ll_appbar, 16);
    sViewsWithIds.put(R.id.ll_like, 17);
    sViewsWithIds.put(R.id.web_view, 18);
    sViewsWithIds.put(R.id.refresh_layout, 19);
    sViewsWithIds.put(R.id.recycler_view, 20);
    sViewsWithIds.put(R.id.ll_no_data, 21);
    sViewsWithIds.put(R.id.img_go_top, 22);
    sViewsWithIds.put(R.id.llb, 23);
    sViewsWithIds.put(R.id.ll_push_commit, 24);
  }

  private final QMUIRadiusImageView imgHead;

  private final LinearLayout llLike;

  private final ImageView imgLike;

  private final TextView tvLikeCount;

  private final TextView tvUserName;

  private final ImageView imgLikeSecond;

  private final ImageView imgGoTop;

  private final TextView tvPublishTime;

  private final TextView tvContent;

  private final TextView tvSortTime;

  private final TextView tvSortHot;

  private final View.OnClickListener likeClickListener;

  private final View.OnClickListener goTopClickListener;

  private final View.OnClickListener sortTimeClickListener;

  private final View.OnClickListener sortHotClickListener;

  /**
   * Bits: 0x1 sort flag, 0x2 view model, 0x4 reply detail, 0x8 error message, 0x10 like count,
   * 0x20 like status, 0x40 full rebind; bits from 0x80 up are set only on the local copy during a
   * pass. Starts as all ones, and the constructor's invalidateAll then sets 0x40.
   */
  private long mDirtyFlags = -1L;

  public AnswerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 25 slots: views read by index at 0 to 12 plus the id-mapped views at 13 to 24.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private AnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Six local fields are declared, matching the six cases in onFieldChange.
    super(bindingComponent, root, 6,
        (com.google.android.material.appbar.AppBarLayout) bindings[15],
        (android.widget.ImageView) bindings[14],
        (android.widget.ImageView) bindings[22],
        (android.widget.LinearLayout) bindings[16],
        (android.widget.LinearLayout) bindings[17],
        (android.widget.LinearLayout) bindings[21],
        (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[24],
        (android.widget.LinearLayout) bindings[23],
        (android.widget.LinearLayout) bindings[13],
        (androidx.recyclerview.widget.RecyclerView) bindings[20],
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[19],
        (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (com.vallavel.gaogao.view.CollapsingWebView) bindings[18]
        );
    this.imgHead = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1];
    this.imgHead.setTag(null);
    this.llLike = (android.widget.LinearLayout) bindings[10];
    this.llLike.setTag(null);
    this.imgLike = (android.widget.ImageView) bindings[11];
    this.imgLike.setTag(null);
    this.tvLikeCount = (android.widget.TextView) bindings[12];
    this.tvLikeCount.setTag(null);
    this.tvUserName = (android.widget.TextView) bindings[2];
    this.tvUserName.setTag(null);
    this.imgLikeSecond = (android.widget.ImageView) bindings[3];
    this.imgLikeSecond.setTag(null);
    this.imgGoTop = (android.widget.ImageView) bindings[5];
    this.imgGoTop.setTag(null);
    this.tvPublishTime = (android.widget.TextView) bindings[6];
    this.tvPublishTime.setTag(null);
    this.tvContent = (android.widget.TextView) bindings[7];
    this.tvContent.setTag(null);
    this.tvSortTime = (android.widget.TextView) bindings[8];
    this.tvSortTime.setTag(null);
    this.tvSortHot = (android.widget.TextView) bindings[9];
    this.tvSortHot.setTag(null);
    this.bottomLayout.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // listeners
    likeClickListener = new PositionClickListener(this, 4);
    // Each listener carries its source id back to handleItemClick, so these ids must match the
    // cases there; they are attached to views only on a full rebind.
    goTopClickListener = new PositionClickListener(this, 1);
    sortTimeClickListener = new PositionClickListener(this, 2);
    sortHotClickListener = new PositionClickListener(this, 3);
    invalidateAll();
  }

  /**
   * Each onChange method below accepts only field id 0 and ORs in its own bit; returning true lets
   * the base class schedule a rebind, and the next pass recomputes only the groups whose masks
   * contain that bit.
   */
  private boolean onChangeViewModel(AnswerVModel viewModel, int rowId) {
    if (rowId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeReplyBean(MutableLiveData<ReplyListBean> replyBean, int rowId) {
    if (rowId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLikeState(MutableLiveData<Integer> likeState, int rowId) {
    if (rowId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDetailText(MutableLiveData<String> detailText, int rowId) {
    if (rowId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeFollowText(MutableLiveData<String> followText, int rowId) {
    if (rowId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSortState(MutableLiveData<Boolean> sortState, int rowId) {
    if (rowId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 24, the view model, is accepted; every other id returns false.
    if (24 == variableId) {
      setViewModel((AnswerVModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so 0x40 alone is pending; every group mask includes 0x40, so the
      // next pass recomputes and writes all views and attaches the click listeners.
      mDirtyFlags = 0x40L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids follow the registration calls: 0 sort flag, 1 view model, 2 reply detail, 3
    // error message, 4 like count, 5 like status; an unknown id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeSortState((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModel((AnswerVModel) object, fieldId);
      case 2 :
        return onChangeReplyBean((MutableLiveData<ReplyListBean>) object, fieldId);
      case 3 :
        return onChangeDetailText((MutableLiveData<String>) object, fieldId);
      case 4 :
        return onChangeFollowText((MutableLiveData<String>) object, fieldId);
      case 5 :
        return onChangeLikeState((MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }

  public void setViewModel(AnswerVModel ViewModel) {
    // As local field 1, any notification from the model with field id 0 sets 0x2, which lies in
    // every group mask, so all five LiveData values are fetched and registered again.
    updateRegistration(1, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public final void handleItemClick(int sourceId, View callbackView) {
    // A null view model makes every click do nothing; sort by time selects type 1, sort by hot
    // selects type 2, and the like row calls toAnswerZan.
    switch (sourceId) {
      case 1: {
        com.vallavel.gaogao.viewmodel.AnswerVModel ViewModel = viewModel;
        boolean viewModelJavaLangObjectNull = false;
        if ((ViewModel) != (null)) {
          viewModelJavaLangObjectNull = true;
        }
        // going to the top is the screen's own (AnswerActivity's imgGoTop): nothing for the view model
        break;
      }
      case 2: {
        com.vallavel.gaogao.viewmodel.AnswerVModel ViewModel = viewModel;
        boolean viewModelJavaLangObjectNull = false;
        if ((ViewModel) != (null)) {
          viewModelJavaLangObjectNull = true;
        }
        if (viewModelJavaLangObjectNull) {
          ViewModel.selectAnswerType(1);
        }
        break;
      }
      case 3: {
        com.vallavel.gaogao.viewmodel.AnswerVModel ViewModel = viewModel;
        boolean viewModelJavaLangObjectNull = false;
        if ((ViewModel) != (null)) {
          viewModelJavaLangObjectNull = true;
        }
        if (viewModelJavaLangObjectNull) {
          ViewModel.selectAnswerType(2);
        }
        break;
      }
      case 4: {
        com.vallavel.gaogao.viewmodel.AnswerVModel ViewModel = viewModel;
        boolean viewModelJavaLangObjectNull = false;
        if ((ViewModel) != (null)) {
          viewModelJavaLangObjectNull = true;
        }
        if (viewModelJavaLangObjectNull) {
          ViewModel.toAnswerZan();
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so changes that arrive during the pass
      // set fresh bits for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewmodelSortTimeTextViewAndroidColorColorBaseInt0 = 0;
    java.lang.String viewModelReplyBeanHeadimg = null;
    java.lang.String viewModelReplyBeanName = null;
    LiveData<java.lang.String> viewModelDetailText = null;
    LiveData<com.vallavel.gaogao.model.ReplyListBean> viewModelReplyBean = null;
    int viewmodelSortHotTextViewAndroidColorColorBaseInt0 = 0;
    java.lang.Integer viewModelLikeStateGetValue = null;
    // The view model is read once per pass; when it is null every LiveData stays null, texts
    // become null, and the sort flag and like status both read as false.
    com.vallavel.gaogao.viewmodel.AnswerVModel viewModel = this.viewModel;
    boolean viewmodelLikeStateIntegerGetValueInt0 = false;
    LiveData<java.lang.String> viewModelFollowText = null;
    java.lang.String viewModelFollowTextGetValue = null;
    java.lang.String viewModelDetailTextGetValue = null;
    LiveData<java.lang.Integer> viewModelLikeState = null;
    LiveData<java.lang.Boolean> viewModelSortTime = null;
    java.lang.Boolean viewModelSortTimeGetValue = null;
    boolean viewmodelSortTimeBooleanFalse = false;
    java.lang.String viewModelReplyBeanGetCreateAt = null;
    java.lang.String viewmodelReplyBeanGetCreateAtJavaLangStr = null;
    com.vallavel.gaogao.model.ReplyListBean viewModelReplyBeanGetValue = null;
    Drawable viewModelLikeStateIntegerGetValueInt0ViewDatabindingLiteralSetTzC = null;
    int viewmodelLikeStateIntegerGetValueInt0ViewDatabindingLiteralApplyOffZaOff = 0;
    Drawable viewModelLikeStateIntegerGetValueInt0ViewDatabindingLiteralSetT = null;

    // 0x7f covers the six field bits plus the full-rebind bit, so a pass with none of them set
    // skips all lookups.
    if ((dirtyFlags & 0x7fL) != 0) {


        // 0x43 is full rebind, view model or sort flag.
        if ((dirtyFlags & 0x43L) != 0) {
                viewModelSortTime = null;
            if ((viewModel) != (null)) {


                viewModelSortTime = viewModel.getTypeOneFlag();
            }
            // Registered on each pass, so local field 0 follows the current model's flag; passing
            // null drops the earlier observation.
            updateLiveDataRegistration(0, viewModelSortTime);


            viewModelSortTimeGetValue = null;
            if ((viewModelSortTime) != (null)) {


                viewModelSortTimeGetValue = viewModelSortTime.getValue();
            }


            viewmodelSortTimeBooleanFalse = false;
            // safeUnbox turns a null Boolean into false, so an unset flag colors the tabs as if
            // sorted by hot.
            viewmodelSortTimeBooleanFalse = ViewDataBinding.safeUnbox(viewModelSortTimeGetValue);
            if ((dirtyFlags & 0x43L) != 0) {
                if (viewmodelSortTimeBooleanFalse) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }



                // The two tabs always take opposite colors: true gives the time tab sort_type_on
                // and the hot tab sort_type_off, false the reverse.
                viewmodelSortTimeTextViewAndroidColorColorBaseInt0 = ViewDataBinding.getColorFromResource(tvSortTime, viewmodelSortTimeBooleanFalse ? R.color.sort_type_on : R.color.sort_type_off);
                viewmodelSortHotTextViewAndroidColorColorBaseInt0 = ViewDataBinding.getColorFromResource(tvSortHot, viewmodelSortTimeBooleanFalse ? R.color.sort_type_off : R.color.sort_type_on);
        }
        // 0x46 is full rebind, view model or reply detail; a null reply leaves the name, head
        // image URL and date null.
        if ((dirtyFlags & 0x46L) != 0) {


                viewModelReplyBean = null;
            if ((viewModel) != (null)) {


                viewModelReplyBean = viewModel.getReplyDetail();
            }
            updateLiveDataRegistration(2, viewModelReplyBean);


            viewModelReplyBeanGetValue = null;
            if ((viewModelReplyBean) != (null)) {


                viewModelReplyBeanGetValue = viewModelReplyBean.getValue();
            }
            if ((viewModelReplyBeanGetValue) != (null)) {


                viewModelReplyBeanGetCreateAt = viewModelReplyBeanGetValue.getCreate_at();
                viewModelReplyBeanHeadimg = viewModelReplyBeanGetValue.getHeadimg();
                viewModelReplyBeanName = viewModelReplyBeanGetValue.getName();
            }


                // A null date leaves the text null rather than the prefix and "null".
                viewmodelReplyBeanGetCreateAtJavaLangStr = viewModelReplyBeanGetCreateAt != null ? "发布于" + viewModelReplyBeanGetCreateAt : null;
        }
        // 0x4a gates the error message, which is shown as tvContent's text.
        if ((dirtyFlags & 0x4aL) != 0) {


                viewModelDetailText = null;
            if ((viewModel) != (null)) {


                viewModelDetailText = viewModel.getErrorMessage();
            }
            updateLiveDataRegistration(3, viewModelDetailText);


            viewModelDetailTextGetValue = null;
            if ((viewModelDetailText) != (null)) {


                viewModelDetailTextGetValue = viewModelDetailText.getValue();
            }
        }
        // 0x52 gates the like-count text, which goes to both tvLikeCount and titleText.
        if ((dirtyFlags & 0x52L) != 0) {


                viewModelFollowText = null;
            if ((viewModel) != (null)) {


                viewModelFollowText = viewModel.getLikeCount();
            }
            updateLiveDataRegistration(4, viewModelFollowText);


            viewModelFollowTextGetValue = null;
            if ((viewModelFollowText) != (null)) {


                viewModelFollowTextGetValue = viewModelFollowText.getValue();
            }
        }
            // 0x62 gates the like status; a null value unboxes to 0 and reads as not liked.
            if ((dirtyFlags & 0x62L) != 0) {

                viewModelLikeState = null;
            if((viewModel) != (null)) {


                viewModelLikeState = viewModel.getZanStatus();
            }
            updateLiveDataRegistration(5, viewModelLikeState);


            viewModelLikeStateGetValue = null;
            if((viewModelLikeState) != (null)) {


                viewModelLikeStateGetValue = viewModelLikeState.getValue();
            }


            // liked when the state equals 1
            viewmodelLikeStateIntegerGetValueInt0 = false;
            viewmodelLikeStateIntegerGetValueInt0 = ViewDataBinding.safeUnbox(viewModelLikeStateGetValue) == 1;
            if ((dirtyFlags & 0x62L) != 0) {
                if(viewmodelLikeStateIntegerGetValueInt0) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }



                // Liked gives gy_zan on both icons and apply_on as titleText's color; not liked
                // gives gy_zan_gray on imgLike, gy_zan_off on imgLikeSecond and za_off as the
                // color.
                viewmodelLikeStateIntegerGetValueInt0ViewDatabindingLiteralApplyOffZaOff = ViewDataBinding.getColorFromResource(titleText, viewmodelLikeStateIntegerGetValueInt0 ? R.color.apply_on : R.color.za_off);
                viewModelLikeStateIntegerGetValueInt0ViewDatabindingLiteralSetT = viewmodelLikeStateIntegerGetValueInt0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(imgLikeSecond.getContext(), R
                                .drawable
                                .gy_zan)
                                : androidx.appcompat.content.res.AppCompatResources.getDrawable(imgLikeSecond.getContext(), R
                                .drawable
                                .gy_zan_off);

                viewModelLikeStateIntegerGetValueInt0ViewDatabindingLiteralSetTzC = viewmodelLikeStateIntegerGetValueInt0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(imgLike.getContext(), R
                                .drawable
                                .gy_zan)
                                : androidx.appcompat.content.res.AppCompatResources.getDrawable(imgLike.getContext(), R.drawable.gy_zan_gray);

            }
    }
    // Views are written only after all values are computed, each group under the same mask that
    // computed its values, so no view is set from a local still holding its initial value.
    if ((dirtyFlags & 0x46L) != 0) {

        ImageBindings.loadUrl(this.imgHead, viewModelReplyBeanHeadimg, null);
        TextViewBindingAdapter.setText(this.tvUserName, viewModelReplyBeanName);
        TextViewBindingAdapter.setText(this.tvPublishTime, viewmodelReplyBeanGetCreateAtJavaLangStr);
    }
    // Only a full rebind attaches the listeners; they are final and never replaced, so later
    // passes need not touch them.
    if ((dirtyFlags & 0x40L) != 0) {



        this.llLike.setOnClickListener(likeClickListener);
        this.imgGoTop.setOnClickListener(goTopClickListener);
        this.tvSortTime.setOnClickListener(sortTimeClickListener);
        this.tvSortHot.setOnClickListener(sortHotClickListener);
    }
    // titleText gets its color here and its text under mask 0x52, so a change in like status
    // recolors it without rewriting the count.
    if ((dirtyFlags & 0x62L) != 0) {

        ImageViewBindingAdapter.setImageDrawable(this.imgLike, viewModelLikeStateIntegerGetValueInt0ViewDatabindingLiteralSetTzC);
        ImageViewBindingAdapter.setImageDrawable(this.imgLikeSecond, viewModelLikeStateIntegerGetValueInt0ViewDatabindingLiteralSetT);
        this.titleText.setTextColor(viewmodelLikeStateIntegerGetValueInt0ViewDatabindingLiteralApplyOffZaOff);
    }
    if ((dirtyFlags & 0x52L) != 0) {

        TextViewBindingAdapter.setText(this.tvLikeCount, viewModelFollowTextGetValue);
        TextViewBindingAdapter.setText(this.titleText, viewModelFollowTextGetValue);
    }
    if ((dirtyFlags & 0x4aL) != 0) {

        TextViewBindingAdapter.setText(this.tvContent, viewModelDetailTextGetValue);
    }
    if ((dirtyFlags & 0x43L) != 0) {

        this.tvSortTime.setTextColor(viewmodelSortTimeTextViewAndroidColorColorBaseInt0);
        this.tvSortHot.setTextColor(viewmodelSortHotTextViewAndroidColorColorBaseInt0);
    }
  }
}
