/*
 * Binds the views of a searchable list screen to a MyMeansTuckViewModel presenter, in both
 * directions for the search field. Setting the presenter, its change notices and changes to three
 * observed Boolean LiveData values set bits in mDirtyFlags. executeBindings copies and clears them
 * and updates only the matching views: switchLive tints the delete button, collectLive picks the
 * check icon, and shownLive toggles the search bar, the manage layout and the next label. Edits in
 * the search field go to presenter.setDatumId through a watcher, while a presenter notice with
 * field id 23 pushes getDatumId back into the field. Clicks on the back, next and save views reach
 * handleItemClick through PositionClickListener ids.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.vallavel.gaogao.viewmodel.MyMeansTuckViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.RoundButtonBindings;
import com.torverio.base.widget.DelEditText;

public class ActivityMyMeansTuckBindingImpl extends ActivityMyMeansTuckBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 9 to 12 hold the views without binding expressions, handed to the superclass as the
     * top bar, title, refresh layout and list.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_top, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.refresh_layout, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
    }

    private final TextView textNext;
    private final LinearLayout layoutManage;
    private final LinearLayout layoutSave;
    private final ImageView imageIcon;
    private final ImageView imageBack;
    private final View.OnClickListener onClickListener2;
    private final View.OnClickListener onClickListener3;
    private final View.OnClickListener onClickListener1;
    // writes the edited search text back to the presenter
    private InverseBindingListener mInputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(etKey);
            MyMeansTuckViewModel presenter = ActivityMyMeansTuckBindingImpl.this.presenter;
            if (presenter != null) {
                presenter.setDatumId(callbackArg0);
            }
        }
    };
    // bit 0: presenter, bits 1-3: observed LiveData values, bit 4: search text, bit 5: full rebind
    private long mDirtyFlags = -1;

    public ActivityMyMeansTuckBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout has 13 view slots, which the private constructor reads back by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityMyMeansTuckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots: the presenter in 0 and the three LiveData
        // values in 1 to 3, matching onFieldChange.
        super(bindingComponent, root, 4
                , (QMUIRoundButton) bindings[8]
                , (ConstraintLayout) bindings[9]
                , (DelEditText) bindings[4]
                , (LinearLayout) bindings[0]
                , (QMUIRoundLinearLayout) bindings[3]
                , (RecyclerView) bindings[12]
                , (SwipeRefreshLayout) bindings[11]
                , (TextView) bindings[10]
        );
        this.butDelete.setTag(null);
        this.etKey.setTag(null);
        this.ll.setTag(null);
        this.llSearch.setTag(null);
        this.imageBack = (ImageView) bindings[1];
        this.imageBack.setTag(null);
        this.textNext = (TextView) bindings[2];
        this.textNext.setTag(null);
        this.layoutManage = (LinearLayout) bindings[5];
        this.layoutManage.setTag(null);
        this.layoutSave = (LinearLayout) bindings[6];
        this.layoutSave.setTag(null);
        this.imageIcon = (ImageView) bindings[7];
        this.imageIcon.setTag(null);
        setRootTag(root);
        // the id passed to each listener selects the branch in handleItemClick
        onClickListener2 = new PositionClickListener(this, 2);
        onClickListener3 = new PositionClickListener(this, 3);
        onClickListener1 = new PositionClickListener(this, 1);
        // Sets bit 5 so the first pass also attaches the text watcher and the click listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 24 is accepted; any other id returns false.
        if (24 == variableId) {
            setViewModel((MyMeansTuckViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 5 alone passes every mask in executeBindings (0x23, 0x25, 0x29, 0x31 and 0x20),
            // so this single value refreshes all views.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    public void setViewModel(MyMeansTuckViewModel ViewModel) {
        // Registers the presenter in slot 0 so its change notices reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.presenter = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means an executeBindings pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot; each LiveData handler sets one bit, 0x2, 0x4 or
        // 0x8, and returns true to ask for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MyMeansTuckViewModel) object, fieldId);
            case 1:
                return onChangeDataOne((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeDataTwo((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeDataThree((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(MyMeansTuckViewModel object, int fieldId) {
        // fieldId 0 sets bit 0, refreshing every view; fieldId 23 sets only bit 4. Example: a
        // notice with 23 leaves dirty at 0x10; 0x10 & 0x31 is nonzero but 0x10 & 0x23, 0x25 and
        // 0x29 are all zero, so only the search text is reread. Other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 23) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataTwo(androidx.lifecycle.MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataOne(androidx.lifecycle.MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataThree(androidx.lifecycle.MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleItemClick(int i, View view) {
        // Reads the presenter at click time, so swapping it needs no new listeners; with no
        // presenter a click does nothing.
        MyMeansTuckViewModel presenter = this.presenter;

        // Ids come from the constructor: 1 is the back image, 2 the next text, 3 the save layout.
        switch (i) {
            case 3: {
                if (presenter != null) {
                    presenter.toggleCollect();
                }
                break;
            }
            case 2: {
                if (presenter != null) {
                    presenter.toggleShown();
                }
                break;
            }
            case 1: {
                if (presenter != null) {
                    presenter.closeActivity();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock so a change arriving mid-pass sets a fresh
        // bit for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyMeansTuckViewModel presenter = this.presenter;
        String searchText;
        Drawable imageResult;
        int visibility;
        String buttonText;
        int visibility1;
        int buttonColor;

        // 0x3f covers bits 0 to 5; when none is set all locals take defaults that the guarded
        // updates below never write.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Reads the text only under mask 0x31, bits 0, 4 and 5; with no presenter it is null,
            // and that null still reaches the field when one of those bits is set.
            searchText = (dirtyFlags & 0x31L) != 0 && presenter != null ? presenter.getDatumId() : null;

            // 0x23 is bits 0, 1 and 5: new presenter, switchLive change or full rebind.
            if ((dirtyFlags & 0x23L) != 0) {
                LiveData<Boolean> data;
                if (presenter != null) {
                    data = presenter.getSwitchLive();
                } else {
                    data = null;
                }
                // Re-registers slot 1 with the current LiveData so later changes reach
                // onChangeDataOne; null is passed when there is no presenter.
                updateLiveDataRegistration(1, data);
                // safeUnbox maps a null Boolean to false, which gives the read_off tint.
                boolean readState = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);

                if ((dirtyFlags & 0x23L) != 0) {
                    dirtyFlags |= readState ? 0x800L : 0x400L;
                }
                if (readState) {
                    buttonColor = getColorFromResource(this.butDelete, R.color.apply_on);
                } else {
                    buttonColor = getColorFromResource(this.butDelete, R.color.read_off);
                }
            } else {
                buttonColor = 0;
            }

            // 0x25 is bits 0, 2 and 5; true shows ct_tr_chose_on, false or null ct_tr_chose_off.
            if ((dirtyFlags & 0x25L) != 0) {
                LiveData<Boolean> data;
                if (presenter != null) {
                    data = presenter.getCollectLive();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                boolean readState = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);

                if ((dirtyFlags & 0x25L) != 0) {
                    dirtyFlags |= readState ? 0x200L : 0x100L;
                }
                if (readState) {
                    imageResult = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageIcon.getContext(), R.drawable.ct_tr_chose_on);
                } else {
                    imageResult = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageIcon.getContext(), R.drawable.ct_tr_chose_off);
                }
            } else {
                imageResult = null;
            }

            // 0x29 is bits 0, 3 and 5: new presenter, shownLive change or full rebind.
            if ((dirtyFlags & 0x29L) != 0) {
                LiveData<Boolean> data;
                if (presenter != null) {
                    data = presenter.getShownLive();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                boolean readState = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);

                if ((dirtyFlags & 0x29L) != 0) {
                    if (readState) {
                        dirtyFlags |= 0x80L | 0x2000L | 0x8000L;
                    } else {
                        dirtyFlags |= 0x40L | 0x1000L | 0x4000L;
                    }
                }
                // When shownLive is true the manage layout is VISIBLE and the search bar GONE;
                // when false or null they swap, and the next label switches between its two
                // strings.
                visibility = readState ? View.VISIBLE : View.GONE;
                buttonText = readState ? "取消" : "管理";
                visibility1 = readState ? View.GONE : View.VISIBLE;
            } else {
                buttonText = null;
                visibility1 = 0;
                visibility = 0;
            }
        } else {
            buttonText = null;
            searchText = null;
            imageResult = null;
            visibility1 = 0;
            visibility = 0;
            buttonColor = 0;
        }

        // Each update repeats its mask, so a view is written only when one of its inputs changed.
        if ((dirtyFlags & 0x23L) != 0) {
            RoundButtonBindings.setBackgroundTint(this.butDelete, buttonColor);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // On the first pass this runs before the watcher below is attached, so the initial
            // text is not sent back through setDatumId.
            TextViewBindingAdapter.setText(this.etKey, searchText);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The watcher and listeners depend on no data, so they are attached only on a full
            // rebind.
            TextViewBindingAdapter.setTextWatcher(this.etKey, null, null, null, mInputWatcher);
            this.imageBack.setOnClickListener(onClickListener1);
            this.textNext.setOnClickListener(onClickListener2);
            this.layoutSave.setOnClickListener(onClickListener3);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.llSearch.setVisibility(visibility1);
            TextViewBindingAdapter.setText(this.textNext, buttonText);
            this.layoutManage.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageIcon, imageResult);
        }
    }
}
