/*
 * Binds the video home header to a VideoHomeVModel kept in presenter. Four LiveData values from
 * the model drive the head image URL, the empty view, the cover and head image pair, and the two
 * tab layouts with their text colors; one listener on rightImage opens search. setViewModel
 * observes the model in slot 1, and each executeBindings pass registers the user, flag, message
 * and enabled LiveData again in slots 0, 2, 3 and 4. onFieldChange sends each slot to a small
 * handler that ORs in its own bit, and executeBindings then recomputes and applies only the groups
 * whose mask those bits hit.
 */
package com.vallavel.gaogao.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.User;
import com.vallavel.gaogao.viewmodel.VideoHomeVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

/**
 * Header binding for the video home screen. dirtyFlags bits: 1 user, 2 view model, 4 flag
 * visibility, 8 message text, 16 enabled state, 32 full rebind.
 */
public class ActivityVideoHomeBindingImpl extends ActivityVideoHomeBinding implements PositionClickListener.PositionClickCallback {
    private static final SparseIntArray sViewsWithIds;
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Created with source id 1. handleItemClick does not check the id, so every click it receives
     * opens search.
     */
    private final View.OnClickListener followClickListener;
    private final View emptyView;
    private final LinearLayout headerLayout;
    private final QMUIRoundLinearLayout oneLayout;
    private final QMUIRoundLinearLayout twoLayout;
    private final QMUIRadiusImageView coverImage;
    private final QMUIRadiusImageView headImage;
    /**
     * Read and changed under synchronized(this) in the change handlers, invalidateAll,
     * setViewModel, executeBindings and hasPendingBindings.
     */
    private long dirtyFlags;

    static {
        sIncludes = null;
        // Untagged views go to slots 9 to 15 of the 16-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 8 hold views that the constructor reads without an id lookup.
        sViewsWithIds.put(R.id.ll_top, 9);
        sViewsWithIds.put(R.id.img_close, 10);
        sViewsWithIds.put(R.id.ll_one, 11);
        sViewsWithIds.put(R.id.ll_two, 12);
        sViewsWithIds.put(R.id.ll_personal, 13);
        sViewsWithIds.put(R.id.but_number, 14);
        sViewsWithIds.put(R.id.view_pager, 15);
    }

    public ActivityVideoHomeBindingImpl(DataBindingComponent component, View rootView) {
        // 16 is the highest slot, 15, plus one.
        this(component, rootView, mapBindings(component, rootView, 16, sIncludes, sViewsWithIds));
    }

    /**
     * A view model swap sets bit 2, and bit 2 is part of every data mask (35, 38, 42, 50), so
     * every derived value is recomputed.
     */
    private boolean onChangeViewModel(VideoHomeVModel viewModel, int fieldId) {
        // Only field id 0 counts; any other property id on the model is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 16 sits only in mask 50 (32 + 16 + 2). Example: enabled turns true, bit 16 is set, and
     * the next pass shows oneLayout, hides twoLayout and swaps the two text colors.
     */
    private boolean onChangeStateData(MutableLiveData<Boolean> stateData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 4 sits only in mask 38, so a flag change redoes only the emptyView visibility.
     */
    private boolean onChangeFlagData(MutableLiveData<Boolean> flagData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Registration slot 3 holds getMessageText(); that text only decides visibility and is never
     * displayed itself.
     */
    private boolean onChangeNameData(MutableLiveData<String> nameData, int fieldId) {
        // Bit 8 sits only in mask 42, so a message change redoes only the coverImage and headImage
        // visibilities.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 1 sits only in mask 35, so a user change reloads only headImage from the user's headimg.
     */
    private boolean onChangeUserData(MutableLiveData<User> userData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean result = true;
        // Only variable id 24 is accepted; any other id returns false.
        if (24 == variableId) {
            // A value of another type fails the cast with a ClassCastException.
            this.setViewModel((VideoHomeVModel)value);
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public void invalidateAll() {
        // 0x20 forces every binding expression to be re-evaluated
        synchronized (this) {
            this.dirtyFlags = 32L;
        }

        this.requestRebind();
    }

    public void setViewModel(VideoHomeVModel viewModel) {
        // The view model is observed in registration slot 1, matching case 1 in onFieldChange.
        this.updateRegistration(1, viewModel);
        this.presenter = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        // Notifies the same id, 24, that setVariable accepts.
        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void handleItemClick(int id, View view) {
        // presenter is read at click time, so a model set after the listener was attached is still
        // the one used.
        VideoHomeVModel viewModel = this.presenter;
        boolean presenterNotNull = viewModel != null;
        if (presenterNotNull) {
            viewModel.openSearch();
        }

    }

    @Override
    protected void executeBindings() {
        long dirtyVals ;
        // Take and clear the flags in one locked step, so updates that arrive mid-bind are kept
        // for the next pass.
        synchronized (this) {
            dirtyVals  = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        VideoHomeVModel viewModel = this.presenter;
        // These defaults are never written to a view unless their group's mask matched, because
        // the view updates below test the same masks.
        int isHorizontal = 0;
        String followHeadimg = null;
        int emptyVisibility = 0;
        int followTextColor = 0;
        int isHorizontalTwo = 0;
        int followBackColor = 0;
        int msgVisibility = 0;
        int isHorizontalOne = 0;

        // 63 is 1 + 2 + 4 + 8 + 16 + 32, every bit this pass tests, so a pass with none of them
        // set skips all lookups.
        if ((63L & dirtyVals ) != 0L) {
            if ((35L & dirtyVals ) != 0L) {
                LiveData<User> followData = viewModel != null ? viewModel.getUserInfo() : null;
                // Slot 0 follows the current model's user LiveData, and with no model it registers
                // null.
                this.updateLiveDataRegistration(0, followData);
                // With no user, followHeadimg stays null and that null is still passed to loadUrl.
                User followUser = followData != null ? (User)followData.getValue() : null;
                if (followUser != null) {
                    followHeadimg = followUser.headimg;
                }
            }

            if ((38L & dirtyVals ) != 0L) {
                LiveData<Boolean> emptyData = viewModel != null ? viewModel.getFlagVisible() : null;
                // Slot 2 follows the flag LiveData, which matches case 2 in onFieldChange.
                this.updateLiveDataRegistration(2, emptyData);
                // A null LiveData or value reads as false, which hides emptyView (8 = View.GONE).
                boolean emptyFlag = ViewDataBinding.safeUnbox(emptyData != null ? emptyData.getValue() : null);
                if ((dirtyVals  & 38L) != 0L) {
                    if (emptyFlag) {
                        dirtyVals  |= 2048L;
                    } else {
                        dirtyVals  |= 1024L;
                    }
                }

                emptyVisibility = emptyFlag ? 0 : 8;
            }

            if ((42L & dirtyVals ) != 0L) {
                LiveData<String> msgData = viewModel != null ? viewModel.getMessageText() : null;
                // Slot 3 follows the message LiveData, which matches case 3 in onFieldChange.
                this.updateLiveDataRegistration(3, msgData);
                String msgText = msgData != null ? (String)msgData.getValue() : null;
                // This is true when the text is null or empty, so an empty message shows
                // coverImage and hides headImage.
                boolean hasMsg = TextUtils.isEmpty(msgText);
                if ((dirtyVals  & 42L) != 0L) {
                    if (hasMsg) {
                        dirtyVals  |= 128L;
                        dirtyVals  |= 524288L;
                    } else {
                        dirtyVals  |= 64L;
                        dirtyVals  |= 262144L;
                    }
                }

                // A non-empty message gives the reverse of the empty case: headImage gets 0 and
                // coverImage gets 8.
                isHorizontal = hasMsg ? 8 : 0;
                isHorizontalTwo = hasMsg ? 0 : 8;
            }

            if ((50L & dirtyVals ) != 0L) {
                LiveData<Boolean> stateData = viewModel != null ? viewModel.getEnabled() : null;
                // Slot 4 follows the enabled LiveData, which matches case 4 in onFieldChange.
                this.updateLiveDataRegistration(4, stateData);
                // With no view model, enabled is false, so twoLayout shows and oneLayout is
                // hidden.
                boolean enabled = ViewDataBinding.safeUnbox(stateData != null ? (Boolean)stateData.getValue() : null);
                if ((dirtyVals  & 50L) != 0L) {
                    if (enabled) {
                        dirtyVals  |= 512L;
                        dirtyVals  |= 8192L;
                        dirtyVals  |= 32768L;
                    } else {
                        dirtyVals  |= 256L;
                        dirtyVals  |= 4096L;
                        dirtyVals  |= 16384L;
                    }

                    if (enabled) {
                        dirtyVals  |= 131072L;
                    } else {
                        dirtyVals  |= 65536L;
                    }
                }

                // oneLayout and twoLayout are always in opposite states: with enabled true they
                // get 0 and 8, otherwise 8 and 0.
                if (enabled) {
                    isHorizontalOne = 0;
                } else {
                    isHorizontalOne = 8;
                }

                // twoLayout receives msgVisibility, so its visibility is the opposite of enabled
                // and does not depend on the message text.
                if (enabled) {
                    msgVisibility = 8;
                } else {
                    msgVisibility = 0;
                }

                // The two text colors swap together. When enabled, titleText gets tab_on and
                // subtitleText gets tab_off, and the reverse when disabled.
                if (enabled) {
                    followBackColor = ViewDataBinding.getColorFromResource(this.subtitleText,
                                                                                                                R.color.tab_off);
                } else {
                    followBackColor = ViewDataBinding.getColorFromResource(this.subtitleText,
                                                                                                                R.color.tab_on);
                }

                if (enabled) {
                    followTextColor = ViewDataBinding.getColorFromResource(this.titleText,
                                                                                                                R.color.tab_on);
                } else {
                    followTextColor = ViewDataBinding.getColorFromResource(this.titleText,
                                                                                                                R.color.tab_off);
                }
            }
        }

        // The click listener does not depend on data, so it is attached only on a full rebind.
        if ((dirtyVals  & 32L) != 0L) {
            this.rightImage.setOnClickListener(this.followClickListener);
        }

        // Each view is set under the same mask as the group that computed its value, so a view
        // changes only in a pass that recomputed it.
        if ((dirtyVals  & 50L) != 0L) {
            this.oneLayout.setVisibility(isHorizontalOne);
            this.twoLayout.setVisibility(msgVisibility);
            this.titleText.setTextColor(followTextColor);
            this.subtitleText.setTextColor(followBackColor);
        }

        if ((dirtyVals  & 42L) != 0L) {
            this.coverImage.setVisibility(isHorizontalTwo);
            this.headImage.setVisibility(isHorizontal);
        }

        if ((dirtyVals  & 35L) != 0L) {
            // Runs on a user change and also on a model swap or full rebind, since mask 35
            // includes bits 2 and 32.
            ImageBindings.loadUrl(this.headImage, followHeadimg, null);
        }

        if ((dirtyVals  & 38L) != 0L) {
            this.emptyView.setVisibility(emptyVisibility);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until a pass clears the flags, and again as soon as a change
            // handler, setViewModel or invalidateAll sets a bit.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int index, Object source, int fieldId) {
        // Slot numbers match the registrations: 0 user, 1 model, 2 flag, 3 message text, 4
        // enabled. Each handler's cast depends on that pairing.
        switch (index) {
            case 0:
                return this.onChangeUserData((MutableLiveData)source, fieldId);
            case 1:
                return this.onChangeViewModel((VideoHomeVModel)source, fieldId);
            case 2:
                return this.onChangeFlagData((MutableLiveData)source, fieldId);
            case 3:
                return this.onChangeNameData((MutableLiveData)source, fieldId);
            case 4:
                return this.onChangeStateData((MutableLiveData)source, fieldId);
            default:
                return false;
        }
    }

    private ActivityVideoHomeBindingImpl(DataBindingComponent component, View rootView, Object[] bindings) {
        // Five observable slots, matching the five cases of onFieldChange.
        super(component, rootView, 5, (QMUIRoundButton)bindings[14], (ImageView)bindings[10], (ImageView)bindings[5], (LinearLayout)bindings[11], (RelativeLayout)bindings[13], (LinearLayout)bindings[9], (LinearLayout)bindings[12], (TextView) bindings[1], (TextView) bindings[3], (QMUIViewPager)bindings[15]);

        // Every bit stays set until invalidateAll replaces them with 32, so the first
        // executeBindings pass evaluates all expressions.
        this.dirtyFlags = -1L;
        // rightImage, titleText and subtitleText are base-class fields filled by the super call,
        // so their tags can be cleared here.
        this.rightImage.setTag(null);
        this.headerLayout = (LinearLayout)bindings[0];
        this.headerLayout.setTag(null);
        this.oneLayout = (QMUIRoundLinearLayout)bindings[2];
        this.oneLayout.setTag(null);
        this.twoLayout = (QMUIRoundLinearLayout)bindings[4];
        this.twoLayout.setTag(null);
        this.coverImage = (QMUIRadiusImageView)bindings[6];
        this.coverImage.setTag(null);
        this.headImage = (QMUIRadiusImageView)bindings[7];
        this.headImage.setTag(null);
        this.emptyView = (View)bindings[8];
        this.emptyView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.setRootTag(rootView);
        this.followClickListener = new PositionClickListener(this,
                                                                                                                       1);
        // Called last, after every final view field is assigned, because it sets bit 32 and asks
        // for the first bind.
        this.invalidateAll();
    }
}
