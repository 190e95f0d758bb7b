/*
 * Binds the datum detail screen to a DataDetailViewModel and three of its LiveData values: the
 * detail, the follow state and the layout mode. The screen shows a title, an item count, two
 * action layouts whose visibility depends on the detail, a subscribe toggle and a sort toggle. The
 * view model is observed in slot 0 and the three LiveData values in slots 1–3. Each change ORs one
 * bit (0x1, 0x2, 0x4 or 0x8) into mDirtyFlags, and invalidateAll sets 0x10. executeBindings takes
 * and clears those flags, recomputes only the groups whose mask overlaps them and writes the
 * results to the views. Clicks return through handleItemClick, which turns each listener id into
 * one view model action.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.DatumDetailBean;
import com.vallavel.gaogao.viewmodel.DataDetailViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import java.util.List;

public class DataDatumListBindingImpl extends DataDatumListBinding implements PositionClickListener.PositionClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Views that have ids but no binding expressions get slots 13–19, after the tagged views in
   * slots 0–12 that the private constructor reads, giving 20 slots in total.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.vallavel.gaogao.R.id.llt, 13);
    sViewsWithIds.put(com.vallavel.gaogao.R.id.tv_title, 14);
    sViewsWithIds.put(com.vallavel.gaogao.R.id.btn_download, 15);
    sViewsWithIds.put(com.vallavel.gaogao.R.id.ll_top, 16);
    sViewsWithIds.put(com.vallavel.gaogao.R.id.ll_sort, 17);
    sViewsWithIds.put(com.vallavel.gaogao.R.id.recycler_view, 18);
    sViewsWithIds.put(com.vallavel.gaogao.R.id.ll_bottom, 19);
  }
  /**
   * All bits are set at the start, so the binding reports pending work until the first pass; the
   * constructor's invalidateAll then replaces the value with 0x10.
   */
  private long mDirtyFlags = -1L;
  // views
  private final ImageView coverIcon;
  /**
   * Shown only when the detail has a nonzero video id; tapping it calls openVideoDetails.
   */
  private final QMUIRoundLinearLayout layoutShare;
  /**
   * Shown only when the detail has a nonzero supplier id; tapping it calls openSupplierPage.
   */
  private final QMUIRoundLinearLayout layoutCollect;
  /**
   * No bound value changes this layout; tapping it calls copyH5Link.
   */
  private final QMUIRoundLinearLayout layoutLike;
  /**
   * Shows the detail's title, or null when there is no detail value.
   */
  private final TextView titleText2;
  /**
   * Its background tint follows the follow state; tapping it calls toggleFollow.
   */
  private final QMUIRoundLinearLayout layoutSubscribe;
  private final ImageView subscribeIcon;
  private final TextView subscribeText;
  /**
   * Tapping it calls toggleLayoutMode; the sort icon and sort text inside it follow the layout
   * mode LiveData.
   */
  private final LinearLayout layoutSort;
  private final ImageView sortIcon;
  private final TextView sortText;
  /**
   * Shows the size of the detail's url_arr followed by a fixed suffix.
   */
  private final TextView countText;
  // listeners
  private final View.OnClickListener mCallback3;
  private final View.OnClickListener mCallback1;
  private final View.OnClickListener mCallback4;
  private final View.OnClickListener mCallback2;
  private final View.OnClickListener mCallback6;
  private final View.OnClickListener mCallback5;

  public DataDatumListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private boolean onChangeViewModel(DataDetailViewModel DetailViewModel, int fieldId) {
    // Bit 0x1 marks the view model itself as changed. Every group mask includes 0x1, so all three
    // groups recompute and their LiveData registrations are pointed at what the getters currently
    // return.
    if (fieldId == com.vallavel.gaogao.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }

  /**
   * Bit 0x2 means the detail LiveData in slot 1 emitted a new value; only the title, count and
   * visibility group recomputes.
   */
  private boolean onChangeDetail(androidx.lifecycle.MutableLiveData<DatumDetailBean.DetailBean> Detail, int fieldId) {
    if (fieldId == com.vallavel.gaogao.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }

  /**
   * Bit 0x4 comes from slot 2, the follow state LiveData, whatever the parameter is called; it
   * drives only the subscribe group.
   */
  private boolean onChangeSubscribeState(androidx.lifecycle.MutableLiveData<Integer> Detail, int fieldId) {
    if (fieldId == com.vallavel.gaogao.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
          return true;
      }
    }
    return false;
  }

  /**
   * Bit 0x8 comes from slot 3, the layout mode LiveData; it drives only the sort icon and the sort
   * text.
   */
  private boolean onChangeSortOrder(androidx.lifecycle.MutableLiveData<Integer> Detail, int fieldId) {
    if (fieldId == com.vallavel.gaogao.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
          return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 24 is accepted; setViewModel announces the same id through notifyPropertyChanged.
    if (24 == variableId) {
      setViewModel((DataDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so pending bits are dropped. Nothing is lost, because 0x10 lies
        // in every group mask: the next pass recomputes all groups and also attaches the click
        // listeners.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  public void setViewModel(DataDetailViewModel ViewModel) {
    // Registers the new view model in slot 0, so that its change notifications reach
    // onChangeViewModel.
    updateRegistration(0, ViewModel);
    this.presenter = ViewModel;
    synchronized(this) {
      // Sets the view model bit, so the next pass fetches its LiveData values again and registers
      // them again.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public final void handleItemClick(int sourceId , View callbackArg_0) {
    DataDetailViewModel viewModel = this.presenter;
    boolean viewModelJavaLangObjectNull = false;

    switch(sourceId) {
        case 1: {
            viewModel = this.presenter;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.closePage();
            }
            break;
        }
        case 2: {
            viewModel = this.presenter;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.toggleFollow();
            }
            break;
        }
        case 3: {
            viewModel = this.presenter;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.toggleLayoutMode();
            }
            break;
        }
        case 4: {
            viewModel = this.presenter;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.openVideoDetails();
            }
            break;
        }
        case 5: {
            viewModel = this.presenter;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.openSupplierPage();
            }
            break;
        }
        case 6: {
            viewModel = this.presenter;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.copyH5Link();
            }
            break;
        }
        default:
            break;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copies and clears the flags under the lock, so a LiveData change that arrives during the
      // pass sets a fresh bit for the next pass instead of being wiped out.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    DataDetailViewModel viewModel = this.presenter;
    String viewModelDetailUrlArrSizeJavaLangString100;
    String subscribeTextJavaLangStringViewModelSubscribeStateJavaLangInteger0;
    int colorLayoutSubscribeAndroidColorColorStringViewModelSubscribeStateJavaLangInteger0FanOn;
    Drawable subscribeIconAndroidDrawableDrawableOn100;
    int colorSubscribeTextAndroidColorColorStringViewModelSubscribeStateJavaLangInteger0FanOn;
    String sortTextJavaLangStringViewModelSortOrderJavaLangInteger0;
    Drawable sortIconAndroidDrawableDrawableBroken100;
    int supplierVisibility;
    String viewModelDetailTitle;
    int videoVisibility;

    // 0x1f is the union of the five source bits. The group masks below are 0x13 for the detail,
    // 0x15 for subscribe and 0x19 for sort; each is the group's own bit plus 0x1 (view model) and
    // 0x10 (invalidateAll). For example, a follow state change sets 0x4, so only 0x15 matches and
    // the title and sort views are left untouched.
    if ((dirtyFlags & 0x1fL) != 0) {
        long detailDirty = dirtyFlags & 0x13L;
        if (detailDirty != 0) {
                LiveData viewModelDetail = null;
                if (viewModel != null) {
                    viewModelDetail = viewModel.getDetail();
                }
                // Points slot 1 at the current detail LiveData, passing null when there is no view
                // model.
                updateLiveDataRegistration(1, viewModelDetail);

                DatumDetailBean.DetailBean viewModelDetailGetValue = null;
                if (viewModelDetail != null) {
                    viewModelDetailGetValue = (DatumDetailBean.DetailBean) viewModelDetail.getValue();
                }

                int viewModelDetailVideoId;
                List<DatumDetailBean.DatumArrBean> viewModelDetailUrlArr;
                int viewModelDetailSupplierId;
                // A null detail value gives a null title, ids of 0 and no list, so both action
                // layouts become INVISIBLE and the count reads 0 followed by the suffix.
                if (viewModelDetailGetValue != null) {
                    viewModelDetailVideoId = viewModelDetailGetValue.getVideo_id();
                    viewModelDetailUrlArr = viewModelDetailGetValue.getUrl_arr();
                    viewModelDetailSupplierId = viewModelDetailGetValue.getSupplier_id();
                    viewModelDetailTitle = viewModelDetailGetValue.getTitle();
                } else {
                    viewModelDetailTitle = null;
                    viewModelDetailVideoId = 0;
                    viewModelDetailUrlArr = null;
                    viewModelDetailSupplierId = 0;
                }
                boolean noVideo = viewModelDetailVideoId == 0;
                boolean noSupplier = viewModelDetailSupplierId == 0;

                if (detailDirty != 0) {
                    dirtyFlags |= noVideo ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    dirtyFlags |= noSupplier ? 0x40000L : 0x20000L;
                }

                // For example, a url_arr of 3 items gives the count text "3" followed by the
                // suffix; a null list counts as 0.
                int viewModelDetailUrlArrSize = viewModelDetailUrlArr != null ? viewModelDetailUrlArr.size() : 0;
                // INVISIBLE rather than GONE keeps the layout's space reserved while it is hidden.
                videoVisibility = noVideo ? View.INVISIBLE : View.VISIBLE;
                supplierVisibility = noSupplier ? View.INVISIBLE : View.VISIBLE;
                viewModelDetailUrlArrSizeJavaLangString100 = viewModelDetailUrlArrSize + "个资料";
        } else {
                viewModelDetailUrlArrSizeJavaLangString100 = null;
                viewModelDetailTitle = null;
                videoVisibility = 0;
                supplierVisibility = 0;
        }

        long subscribeDirty = dirtyFlags & 0x15L;
        if (subscribeDirty != 0) {
                LiveData viewModelSubscribeState = null;
                if (viewModel != null) {
                    viewModelSubscribeState = viewModel.getFollowState();
                }
                // Points slot 2 at the current follow state LiveData, so that later emissions set
                // bit 0x4.
                updateLiveDataRegistration(2, viewModelSubscribeState);

                // safeUnbox turns a null value into 0, so only an exact value of 1 counts as
                // followed; 0, 2 or null all give the unfollowed style.
                boolean viewModelSubscribeStateJavaLangIntegerInt1 = ViewDataBinding.safeUnbox(
                    viewModelSubscribeState != null ? (Integer) viewModelSubscribeState.getValue() : null) == 1;

                if (subscribeDirty != 0) {
                    if (viewModelSubscribeStateJavaLangIntegerInt1) {
                            dirtyFlags |= 0x40L | 0x100L | 0x400L | 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x20L | 0x80L | 0x200L | 0x8000L;
                    }
                }

                subscribeTextJavaLangStringViewModelSubscribeStateJavaLangInteger0 = viewModelSubscribeStateJavaLangIntegerInt1 ? "已订阅" : "订阅";
                // Followed means a fan_on tint, the icon_heart_on_white icon and white text.
                // Otherwise the tint is heart_off, the icon is gy_heart and the text is fan_on, so
                // fan_on moves from the background to the text between the two states.
                colorLayoutSubscribeAndroidColorColorStringViewModelSubscribeStateJavaLangInteger0FanOn = viewModelSubscribeStateJavaLangIntegerInt1
                    ? getColorFromResource(layoutSubscribe, com.vallavel.gaogao.R.color.fan_on)
                    : getColorFromResource(layoutSubscribe, com.vallavel.gaogao.R.color.heart_off);
                subscribeIconAndroidDrawableDrawableOn100 = androidx.appcompat.content.res.AppCompatResources.getDrawable(subscribeIcon.getContext(),
                    viewModelSubscribeStateJavaLangIntegerInt1 ? com.vallavel.gaogao.R.drawable.icon_heart_on_white : com.vallavel.gaogao.R.drawable.gy_heart);
                colorSubscribeTextAndroidColorColorStringViewModelSubscribeStateJavaLangInteger0FanOn = getColorFromResource(subscribeText,
                    viewModelSubscribeStateJavaLangIntegerInt1 ? com.vallavel.gaogao.R.color.white : com.vallavel.gaogao.R.color.fan_on);
        } else {
                colorSubscribeTextAndroidColorColorStringViewModelSubscribeStateJavaLangInteger0FanOn = 0;
                subscribeTextJavaLangStringViewModelSubscribeStateJavaLangInteger0 = null;
                colorLayoutSubscribeAndroidColorColorStringViewModelSubscribeStateJavaLangInteger0FanOn = 0;
                subscribeIconAndroidDrawableDrawableOn100 = null;
        }

        long sortDirty = dirtyFlags & 0x19L;
        if (sortDirty != 0) {
                LiveData viewModelSortOrder = null;
                if (viewModel != null) {
                    viewModelSortOrder = viewModel.getLayoutMode();
                }
                updateLiveDataRegistration(3, viewModelSortOrder);

                // As with the follow state, null reads as 0; a value of 1 selects gy_zheng and the
                // first label, and anything else selects gy_dao and the second.
                boolean viewModelSortOrderJavaLangInteger1 = ViewDataBinding.safeUnbox(
                    viewModelSortOrder != null ? (Integer) viewModelSortOrder.getValue() : null) == 1;

                if (sortDirty != 0) {
                    if (viewModelSortOrderJavaLangInteger1) {
                            dirtyFlags |= 0x1000L | 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L | 0x2000L;
                    }
                }

                sortIconAndroidDrawableDrawableBroken100 = androidx.appcompat.content.res.AppCompatResources.getDrawable(sortIcon.getContext(),
                    viewModelSortOrderJavaLangInteger1 ? com.vallavel.gaogao.R.drawable.gy_zheng : com.vallavel.gaogao.R.drawable.gy_dao);
                sortTextJavaLangStringViewModelSortOrderJavaLangInteger0 = viewModelSortOrderJavaLangInteger1 ? "正序" : "倒序";
        } else {
                sortIconAndroidDrawableDrawableBroken100 = null;
                sortTextJavaLangStringViewModelSortOrderJavaLangInteger0 = null;
        }
    } else {
        // No source bit is set, so none of the write blocks below run; these values exist only to
        // satisfy definite assignment.
        supplierVisibility = 0;
        viewModelDetailUrlArrSizeJavaLangString100 = null;
        colorSubscribeTextAndroidColorColorStringViewModelSubscribeStateJavaLangInteger0FanOn = 0;
        subscribeTextJavaLangStringViewModelSubscribeStateJavaLangInteger0 = null;
        colorLayoutSubscribeAndroidColorColorStringViewModelSubscribeStateJavaLangInteger0FanOn = 0;
        subscribeIconAndroidDrawableDrawableOn100 = null;
        videoVisibility = 0;
        viewModelDetailTitle = null;
        sortIconAndroidDrawableDrawableBroken100 = null;
        sortTextJavaLangStringViewModelSortOrderJavaLangInteger0 = null;
    }
    // flag 0x10 is only set by invalidateAll, so click listeners are attached on the full bind
    if ((dirtyFlags & 0x10L) != 0) {
            this.coverIcon.setOnClickListener(mCallback1);
            this.layoutShare.setOnClickListener(mCallback3);
            this.layoutCollect.setOnClickListener(mCallback4);
            this.layoutLike.setOnClickListener(mCallback6);
            this.layoutSubscribe.setOnClickListener(mCallback2);
            this.layoutSort.setOnClickListener(mCallback5);
    }
    // Visibility, title and count are written together whenever the view model, the detail or a
    // full invalidate is dirty.
    if ((dirtyFlags & 0x13L) != 0) {
            this.layoutShare.setVisibility(videoVisibility);
            this.layoutCollect.setVisibility(supplierVisibility);
            TextViewBindingAdapter.setText(this.titleText2, viewModelDetailTitle);
            TextViewBindingAdapter.setText(this.countText, viewModelDetailUrlArrSizeJavaLangString100);
    }
    if ((dirtyFlags & 0x15L) != 0) {
            com.torverio.base.binding.RoundLayoutBindings.setLinearBackgroundTint(this.layoutSubscribe, colorLayoutSubscribeAndroidColorColorStringViewModelSubscribeStateJavaLangInteger0FanOn);
            ImageViewBindingAdapter.setImageDrawable(this.subscribeIcon, subscribeIconAndroidDrawableDrawableOn100);
            TextViewBindingAdapter.setText(this.subscribeText, subscribeTextJavaLangStringViewModelSubscribeStateJavaLangInteger0);
            this.subscribeText.setTextColor(colorSubscribeTextAndroidColorColorStringViewModelSubscribeStateJavaLangInteger0FanOn);
    }
    if ((dirtyFlags & 0x19L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.sortIcon, sortIconAndroidDrawableDrawableBroken100);
            TextViewBindingAdapter.setText(this.sortText, sortTextJavaLangStringViewModelSortOrderJavaLangInteger0);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return (mDirtyFlags != 0);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field ids are the slots used by updateRegistration and updateLiveDataRegistration:
        // 0 is the view model, 1 the detail, 2 the follow state and 3 the layout mode.
        return onChangeViewModel((DataDetailViewModel) object, fieldId);
      case 1 :
        return onChangeDetail((androidx.lifecycle.MutableLiveData<DatumDetailBean.DetailBean>) object, fieldId);
      case 2 :
        return onChangeSubscribeState((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
      case 3 :
        return onChangeSortOrder((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }

  private DataDatumListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 reserves the four observable slots that onFieldChange handles; the superclass receives
    // the root from slot 0 and the views from slots 13–19.
    super(bindingComponent, root, 4
      , (QMUIRoundButton) bindings[15]
      , (RelativeLayout) bindings[0]
      , (LinearLayout) bindings[19]
      , (LinearLayout) bindings[17]
      , (QMUIRoundLinearLayout) bindings[16]
      , (LinearLayout) bindings[13]
      , (RecyclerView) bindings[18]
      , (TextView) bindings[14]
      );
    // Each setTag(null) clears the binding tag that mapBindings used to find that view.
    this.contentLayout.setTag(null);
    this.coverIcon = (ImageView) bindings[1];
    this.coverIcon.setTag(null);
    this.layoutShare = (QMUIRoundLinearLayout) bindings[10];
    this.layoutShare.setTag(null);
    this.layoutCollect = (QMUIRoundLinearLayout) bindings[11];
    this.layoutCollect.setTag(null);
    this.layoutLike = (QMUIRoundLinearLayout) bindings[12];
    this.layoutLike.setTag(null);
    this.titleText2 = (TextView) bindings[2];
    this.titleText2.setTag(null);
    this.layoutSubscribe = (QMUIRoundLinearLayout) bindings[3];
    this.layoutSubscribe.setTag(null);
    this.subscribeIcon = (ImageView) bindings[4];
    this.subscribeIcon.setTag(null);
    this.subscribeText = (TextView) bindings[5];
    this.subscribeText.setTag(null);
    this.layoutSort = (LinearLayout) bindings[6];
    this.layoutSort.setTag(null);
    this.sortIcon = (ImageView) bindings[7];
    this.sortIcon.setTag(null);
    this.sortText = (TextView) bindings[8];
    this.sortText.setTag(null);
    this.countText = (TextView) bindings[9];
    this.countText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new PositionClickListener(this, 4);
    mCallback1 = new PositionClickListener(this, 1);
    mCallback4 = new PositionClickListener(this, 5);
    mCallback2 = new PositionClickListener(this, 2);
    mCallback6 = new PositionClickListener(this, 6);
    mCallback5 = new PositionClickListener(this, 3);
    invalidateAll();
  }
}
