/*
 * Keeps the views of this layout in step with a DdReplyVModel held in presenter: model and
 * LiveData changes set bits in dirtyFlags, and a later executeBindings pass takes those bits and
 * updates only the affected views. setViewModel registers the model as local field 0, and each
 * pass registers selectedLive, editLive and visibleLive as fields 1 to 3, so their changes return
 * through onFieldChange. The three click listeners carry ids 1 to 3, which handleItemClick maps to
 * finishActivity, toggleVisible and toggleEditing. textChangedListener writes inputText edits back
 * through setDemandId.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.DdReplyVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public class ActivityDdReplyBindingImpl extends ActivityDdReplyBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with no binding expression, found by id and placed in slots 12 to 15 of the 16-slot
     * array from mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Views used only by this class, taken from slots 1, 3, 7, 8 and 9 in the constructor.
     */
    private final ImageView ivSelectAll;
    private final TextView tvDelete;
    private final LinearLayout llManage;
    private final LinearLayout llSelect;
    private final ImageView ivChecked;

    /**
     * Built with ids 3, 1 and 2: selectAllClick goes on llSelect (toggleEditing), deleteClick on
     * ivSelectAll (finishActivity), manageClick on tvDelete (toggleVisible).
     */
    private final View.OnClickListener selectAllClick;
    private final View.OnClickListener deleteClick;
    private final View.OnClickListener manageClick;

    // writes the edited input text back into the view model
    private InverseBindingListener textChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // With no presenter set, the text stays only in the view.
            String data = TextViewBindingAdapter.getTextString(inputText);
            DdReplyVModel viewModel = presenter;
            if (viewModel != null) {
                viewModel.setDemandId(data);
            }
        }
    };

    /**
     * The initializer runs after super() and is then replaced by 0x20 from invalidateAll. Bits:
     * 0x1 model, 0x2 selectedLive, 0x4 editLive, 0x8 visibleLive, 0x10 model property 8, 0x20 full
     * rebind.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots continue after the tagged views 0 to 11 and must match the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.cl_top, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.refresh_layout, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
    }

    public ActivityDdReplyBindingImpl(DataBindingComponent component, View view) {
        // 16 slots: tagged views 0 to 11, then the four ids from sViewsWithIds.
        this(component, view,
                mapBindings(component, view, 16, sIncludes, sViewsWithIds));
    }

    /**
     * Field id 0 sets 0x1, rerunning every group; property 8 sets 0x10, which only rewrites
     * inputText; other properties return false.
     */
    private boolean onChangeViewModel(DdReplyVModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Receives editLive changes (local field 2) and sets 0x4, which only redraws ivChecked.
     */
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Receives selectedLive changes (local field 1) and sets 0x2, which only retints the two
     * buttons.
     */
    private boolean onChangeSelected(androidx.lifecycle.MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Receives visibleLive changes (local field 3) and sets 0x8, which refreshes the three
     * layouts, llManage and the tvDelete label.
     */
    private boolean onChangeEditing(androidx.lifecycle.MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        boolean flag = true;
        // Only variable id 24, the view model, is accepted; any other id returns false.
        if (24 == variableId) {
            setViewModel((DdReplyVModel) obj);
        } else {
            flag = false;
        }
        return flag;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x20 alone selects every group in executeBindings.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    public void setViewModel(DdReplyVModel vm) {
        // Registering as local field 0 routes the model's property changes through onFieldChange;
        // 0x1 then makes the next pass reread every value and register the new model's LiveData.
        updateRegistration(0, vm);
        presenter = vm;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void handleItemClick(int position, View view) {
        // With no presenter, or a position other than 1 to 3, the click does nothing.
        switch (position) {
            case 1:
                DdReplyVModel viewModel1 = presenter;
                if (viewModel1 != null) {
                    viewModel1.finishActivity();
                }
                break;
            case 2:
                DdReplyVModel viewModel2 = presenter;
                if (viewModel2 != null) {
                    viewModel2.toggleVisible();
                }
                break;
            case 3:
                DdReplyVModel viewModel3 = presenter;
                if (viewModel3 != null) {
                    viewModel3.toggleEditing();
                }
                break;
        }
    }

    /**
     * Masks: 0x31 demandId, 0x23 selectedLive, 0x25 editLive, 0x29 visibleLive, each including 0x1
     * and 0x20. Example: a selectedLive change alone (0x2) matches only 0x23, so both buttons are
     * retinted and nothing else.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock lets a change reported during this pass set
        // fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        // These defaults never reach a view: each update below uses the same mask as the value
        // computed for it.
        int layoutBottomViewVISIBLEViewGONE1 = 0;
        int textViewEtSearchViewModelUserId4 = 0;
        int radiusBtnBuyViewRed0 = 0;
        int radiusBtnRejectViewRed8 = 0;
        String textViewEtSearchViewModelUserId9 = null;
        int llTopViewVISIBLEViewINVI1 = 0;
        int llManageIntSelectEdit3 = 0;
        String tvDeletePlUtilsTxtAddAllPlUtilsTxtDel = null;

        DdReplyVModel ddReplyVModel = presenter;
        Drawable ivCheckedViewSelectedTrueDrawableCHOSEDrawableCHOF2 = null;

        if ((0x3f & dirtyFlags) != 0) {
            if ((0x31 & dirtyFlags) != 0) {
                if (ddReplyVModel != null) {
                    textViewEtSearchViewModelUserId9 = ddReplyVModel.getDemandId();
                }
            }

            if ((0x23 & dirtyFlags) != 0) {
                LiveData<Boolean> selectedLive = null;
                if (ddReplyVModel != null) {
                    selectedLive = ddReplyVModel.getSelectedLive();
                }
                // Registered as field 1, selectedLive reports back as 0x2; a null model registers
                // null, and safeUnbox reads a missing value as false.
                updateLiveDataRegistration(1, selectedLive);
                boolean selected = safeUnbox(selectedLive != null ? selectedLive.getValue() : null);
                if ((0x23 & dirtyFlags) != 0) {
                    if (selected) {
                        dirtyFlags |= 0x80L | 0x80000L;
                    } else {
                        dirtyFlags |= 0x40L | 0x40000L;
                    }
                }

                int textViewEtSearchViewModelUserId11 = 0;

                // selectedLive drives both buttons together: true tints rightButton apply_on and
                // leftButton orange_ti.
                if (selected) {
                    textViewEtSearchViewModelUserId11 = getColorFromResource(rightButton, R.color.apply_on);
                } else {
                    // Example: selected false or unset gives read_off for both buttons.
                    textViewEtSearchViewModelUserId11 = getColorFromResource(rightButton, R.color.read_off);
                }

                int radiusBtnBuyViewRed10 = 0;
                if (selected) {
                    radiusBtnBuyViewRed10 = getColorFromResource(leftButton, R.color.orange_ti);
                } else {
                    radiusBtnBuyViewRed10 = getColorFromResource(leftButton, R.color.read_off);
                }
                radiusBtnRejectViewRed8 = textViewEtSearchViewModelUserId11;
                radiusBtnBuyViewRed0 = radiusBtnBuyViewRed10;
            }

            if ((0x25 & dirtyFlags) != 0) {
                LiveData<Boolean> editLive = null;
                if (ddReplyVModel != null) {
                    editLive = ddReplyVModel.getEditLive();
                }
                // Registered as field 2, editLive reports back as 0x4; true picks ct_tr_chose_on
                // for ivChecked, false or unset ct_tr_chose_off.
                updateLiveDataRegistration(2, editLive);
                boolean edit = safeUnbox(editLive != null ? editLive.getValue() : null);
                if ((0x25 & dirtyFlags) != 0) {
                    if (edit) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }

                if (edit) {
                    ivCheckedViewSelectedTrueDrawableCHOSEDrawableCHOF2 = AppCompatResources.getDrawable(ivChecked.getContext(), R.drawable.ct_tr_chose_on);
                } else {
                    ivCheckedViewSelectedTrueDrawableCHOSEDrawableCHOF2 = AppCompatResources.getDrawable(ivChecked.getContext(), R.drawable.ct_tr_chose_off);
                }
            }

            if ((0x29 & dirtyFlags) != 0) {
                LiveData<Boolean> visibleLive = null;
                if (ddReplyVModel != null) {
                    visibleLive = ddReplyVModel.getVisibleLive();
                }
                // Registered as field 3, visibleLive reports back as 0x8.
                updateLiveDataRegistration(3, visibleLive);
                boolean visible = safeUnbox(visibleLive != null ? visibleLive.getValue() : null);
                if ((0x29 & dirtyFlags) != 0) {
                    if (visible) {
                        dirtyFlags |= 0x200L | 0x800L | 0x20000L | 0x8000L;
                    } else {
                        dirtyFlags |= 0x100L | 0x400L | 0x10000L | 0x4000L;
                    }
                }

                int llTopViewVISIBLEViewINVI0 = 0;
                // Example: visible true gives topLayout INVISIBLE, middleLayout and bottomLayout
                // GONE, label "取消" and llManage VISIBLE (0); false gives all three layouts
                // VISIBLE, "管理" and llManage GONE.
                if (visible) {
                    textViewEtSearchViewModelUserId4 = View.GONE;
                } else {
                    textViewEtSearchViewModelUserId4 = View.VISIBLE;
                }

                if (visible) {
                    tvDeletePlUtilsTxtAddAllPlUtilsTxtDel = "取消";
                } else {
                    tvDeletePlUtilsTxtAddAllPlUtilsTxtDel = "管理";
                }

                if (visible) {
                    llTopViewVISIBLEViewINVI0 = View.INVISIBLE;
                } else {
                    llTopViewVISIBLEViewINVI0 = View.VISIBLE;
                }

                if (visible) {
                    llManageIntSelectEdit3 = 0;
                } else {
                    llManageIntSelectEdit3 = View.GONE;
                }

                llTopViewVISIBLEViewINVI1 = llTopViewVISIBLEViewINVI0;
                layoutBottomViewVISIBLEViewGONE1 = textViewEtSearchViewModelUserId4;
            }
        }

        // Both tints come from the single selected value, so the buttons always change together.
        if ((0x23 & dirtyFlags) != 0) {
            com.torverio.base.binding.RoundButtonBindings.setBackgroundTint(leftButton, radiusBtnBuyViewRed0);
            com.torverio.base.binding.RoundButtonBindings.setBackgroundTint(rightButton, radiusBtnRejectViewRed8);
        }

        if ((0x31 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(inputText, textViewEtSearchViewModelUserId9);
        }
        // listeners are attached only on a full rebind
        if ((0x20 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(inputText, null, null, null, textChangedListener);
            // ivSelectAll carries id 1, tvDelete id 2 and llSelect id 3 into handleItemClick.
            ivSelectAll.setOnClickListener(deleteClick);
            tvDelete.setOnClickListener(manageClick);
            llSelect.setOnClickListener(selectAllClick);
        }
        if ((0x29 & dirtyFlags) != 0) {
            // INVISIBLE keeps topLayout's space in the layout, while GONE on the other two removes
            // theirs.
            topLayout.setVisibility(llTopViewVISIBLEViewINVI1);
            middleLayout.setVisibility(layoutBottomViewVISIBLEViewGONE1);
            bottomLayout.setVisibility(layoutBottomViewVISIBLEViewGONE1);
            TextViewBindingAdapter.setText(tvDelete, tvDeletePlUtilsTxtAddAllPlUtilsTxtDel);
            llManage.setVisibility(llManageIntSelectEdit3);
        }

        if ((0x25 & dirtyFlags) != 0) {
            ImageViewBindingAdapter.setImageDrawable(ivChecked, ivCheckedViewSelectedTrueDrawableCHOSEDrawableCHOF2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including one set after the last pass began, means
            // executeBindings still has work.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localeFieldId, Object object, int fieldID) {
        // Routes by the local field id the object was registered under; unknown ids return false
        // and schedule nothing.
        switch (localeFieldId) {
            case 0:
                return onChangeViewModel((DdReplyVModel) object, fieldID);
            case 1:
                return onChangeSelected((androidx.lifecycle.MutableLiveData) object, fieldID);
            case 2:
                return onChangeLoading((androidx.lifecycle.MutableLiveData) object, fieldID);
            case 3:
                return onChangeEditing((androidx.lifecycle.MutableLiveData) object, fieldID);
        }
        return false;
    }

    private ActivityDdReplyBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        // The 4 is the count of local field ids, 0 to 3, that onFieldChange handles; each cast
        // must match the view in that slot or ClassCastException is thrown.
        super(component, view, 4,
                (QMUIRoundButton) objects[11],
                (QMUIRoundButton) objects[10],
                (ConstraintLayout) objects[12],
                (DelEditText) objects[5],
                (LinearLayout) objects[0],
                (QMUIRoundLinearLayout) objects[2],
                (QMUIRoundLinearLayout) objects[6],
                (QMUIRoundLinearLayout) objects[4],
                (RecyclerView) objects[15],
                (SwipeRefreshLayout) objects[14],
                (TextView) objects[13]
        );

        // Clears the layout tags mapBindings used to locate each view.
        leftButton.setTag(null);
        rightButton.setTag(null);
        inputText.setTag(null);
        contentLayout.setTag(null);
        topLayout.setTag(null);
        middleLayout.setTag(null);
        bottomLayout.setTag(null);

        ivSelectAll = (ImageView) objects[1];
        ivSelectAll.setTag(null);
        tvDelete = (TextView) objects[3];
        tvDelete.setTag(null);
        llManage = (LinearLayout) objects[7];
        llManage.setTag(null);
        llSelect = (LinearLayout) objects[8];
        llSelect.setTag(null);
        ivChecked = (ImageView) objects[9];
        ivChecked.setTag(null);

        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(view);
        selectAllClick = new PositionClickListener(this, 3);
        deleteClick = new PositionClickListener(this, 1);
        manageClick = new PositionClickListener(this, 2);
        // Schedules the first pass, which attaches the listeners and text watcher.
        invalidateAll();
    }
}
