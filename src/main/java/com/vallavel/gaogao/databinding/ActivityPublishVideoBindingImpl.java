/*
 * Binds a video-publishing screen to a PublishVideoVModel held in presenter. Each source of change
 * sets its own bit in dirtyFlags: the view model itself, two of its properties, and four LiveData
 * values it exposes. Any set bit schedules a rebind. executeBindings then takes the accumulated
 * bits and re-reads only the values whose masks match, before pushing them into the views. Edits
 * flow back two ways: the two EditTexts write to the presenter through inverse listeners and the
 * presenter's own watchers. Clicks on the icon and the open label reach handleItemClick through
 * PositionClickListener ids 1 and 2.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.view.SimpleTextWatcher;
import com.vallavel.gaogao.viewmodel.PublishVideoVModel;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.zhy.view.flowlayout.TagTenFlowLayout;

public class ActivityPublishVideoBindingImpl extends ActivityPublishVideoBinding implements PositionClickListener.PositionClickCallback {
 
    
         /**
          * Null because the layout has no included sub-layouts to map.
          */
         private static final ViewDataBinding.IncludedLayouts INCLUDES;
         /**
          * Views that carry no binding expression are located by resource id and stored at
          * binding-array indices 8 to 13. Indices 0 to 7 are the tagged views cast in the
          * constructor.
          */
         private static final SparseIntArray SPARSE_VIEW_IDS;
        
        static {
            INCLUDES = null;
            SPARSE_VIEW_IDS = new SparseIntArray();
            SPARSE_VIEW_IDS.put(R.id.fl_chose_video, 8);
            SPARSE_VIEW_IDS.put(R.id.img_video, 9);
            SPARSE_VIEW_IDS.put(R.id.ll_open, 10);
            SPARSE_VIEW_IDS.put(R.id.scroll_top, 11);
            SPARSE_VIEW_IDS.put(R.id.flowlayout, 12);
            SPARSE_VIEW_IDS.put(R.id.img_open, 13);
        }
         private final EditText etTitle;
         private final TextView tvTitleLabel;
         private final EditText etDesc;
         private final TextView tvDescLabel;
         private final ImageView ivVideoIcon;
         private final TextView tvOpen;
         private final View.OnClickListener openClick;
         private final View.OnClickListener videoClick;
        
        /**
         * Two-way write-back for etTitle: each edit copies the field's text into the presenter's
         * content. If no presenter is set yet, the edit is simply not stored.
         */
        private InverseBindingListener titleWatcher = new InverseBindingListener() {
            @Override
             public void onChange() {
                //         Translate from UI control to field.
                final String titleWatcherValue = TextViewBindingAdapter.getTextString(ActivityPublishVideoBindingImpl.this.etTitle);
                //         Translate field to model setter
                final PublishVideoVModel viewModel = ActivityPublishVideoBindingImpl.this.presenter;
                //         Evaluate variable value
                if ((viewModel != null)) {
                    //         Execute model setter
                    viewModel.setContent(titleWatcherValue);
                }
            }
        };
        /**
         * Two-way write-back for etDesc: each edit copies the field's text into the presenter's
         * title, which executeBindings later shows again in etDesc. If presenter is null, the edit
         * is dropped.
         */
        private InverseBindingListener descWatcher = new InverseBindingListener() {
            @Override
             public void onChange() {
                //         Translate from UI control to field.
                final String descWatcherValue = TextViewBindingAdapter.getTextString(ActivityPublishVideoBindingImpl.this.etDesc);
                //         Translate field to model setter
                final PublishVideoVModel viewModel = ActivityPublishVideoBindingImpl.this.presenter;
                //         Evaluate variable value
                if ((viewModel != null)) {
                    //         Execute model setter
                    viewModel.setTitle(descWatcherValue);
                }
            }
        };
         /**
          * Bit map: 0x1 presenter replaced, 0x2 titleCount, 0x4 contentCount, 0x8 checked, 0x10
          * uploading, 0x20 presenter property 23, 0x40 presenter property 2, 0x80 full rebind.
          * Bits 0x100 to 0x800 only ever appear on a local copy. The initial -1 is overwritten by
          * invalidateAll in the constructor.
          */
         private long dirtyFlags = -1;
         /**
          * Remembers which presenter watchers are currently attached to etTitle and etDesc, so
          * that a later rebind can detach exactly those before attaching new ones.
          */
         private SimpleTextWatcher addedContentWatcher;
         private SimpleTextWatcher addedTitleWatcher;
        
         public ActivityPublishVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
            // Finds the 14 views of the layout, by tag and by SPARSE_VIEW_IDS, into one array that
            // the private constructor then splits into fields.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, SPARSE_VIEW_IDS));
        }
        
        private ActivityPublishVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 5 is the number of observable slots, 0 to 4, routed through onFieldChange.
            super(bindingComponent, root, 5,
                    (QMUIRoundFrameLayout) bindings[8],
                    (TagTenFlowLayout) bindings[12],
                    (ImageView) bindings[13],
                    (QMUIRadiusImageView) bindings[9],
                    (LinearLayout) bindings[0],
                    (LinearLayout) bindings[10],
                    (QMUILinearLayout) bindings[7],
                    (ScrollView) bindings[11]
                    );
            // Clearing the binding tags stops these views from being matched again as unbound
            // layout views.
            this.ll.setTag(null);
            this.llSubmit.setTag(null);
            this.etTitle = (EditText) bindings[1];
            this.etTitle.setTag(null);
            this.tvTitleLabel = (TextView) bindings[2];
            this.tvTitleLabel.setTag(null);
            this.etDesc = (EditText) bindings[3];
            this.etDesc.setTag(null);
            this.tvDescLabel = (TextView) bindings[4];
            this.tvDescLabel.setTag(null);
            this.ivVideoIcon = (ImageView) bindings[5];
            this.ivVideoIcon.setTag(null);
            this.tvOpen = (TextView) bindings[6];
            this.tvOpen.setTag(null);
            setRootTag(root);
            // listeners
            this.openClick  = new PositionClickListener(this, 2);
            this.videoClick  = new PositionClickListener(this, 1);
            // Schedules the first bind with bit 0x80, so every value and the one-time listeners
            // are applied.
            invalidateAll();
            
        }
        
         public void invalidateAll() {
            synchronized(this) {
                    // Assignment rather than OR: 0x80 alone matches every mask tested in
                    // executeBindings, so no other bit is needed.
                    dirtyFlags = 0x80L;
                }
            requestRebind();
        }
        
         @Override
         public boolean hasPendingBindings() {
            synchronized(this) {
                    // Any nonzero bit means a change has been recorded since the last
                    // executeBindings cleared the flags.
                    if (dirtyFlags != 0) {
                        return true;
                    }
            }
            return false;
        }
        
         /**
          * Slot 0 observes the presenter itself. fieldId 0, a change of the whole object, marks
          * everything that depends on the presenter. Property 23 marks only the content read (mask
          * 0xa1), and property 2 only the title read (mask 0xc1). Any other property is ignored
          * and returns false, so no rebind follows.
          */
         private boolean onViewModelChanged(PublishVideoVModel ViewModel, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            else if (fieldId == 23) {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
            else if (fieldId == 2) {
                synchronized(this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
            return false;
        }
        
         /**
          * Slot 4 holds the uploading LiveData. Bit 0x10 recolors llSubmit.
          */
         private boolean onOpenChanged(androidx.lifecycle.MutableLiveData<Boolean> OpenChanged, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            return false;
        }
        
         /**
          * Slot 3 holds the checked LiveData. Its 0x8 bit falls only inside mask 0x89, so a new
          * value swaps just the ivVideoIcon drawable.
          */
         private boolean onOnChanged(androidx.lifecycle.MutableLiveData<Boolean> OnChanged, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        }
        
         /**
          * Slot 2 holds the contentCount LiveData. Its 0x4 bit is caught only by mask 0x85, which
          * refreshes tvTitleLabel.
          */
         private boolean onDescChanged(androidx.lifecycle.MutableLiveData<java.lang.String> DescChanged, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
        
         /**
          * Slot 1 holds the titleCount LiveData. Its 0x2 bit is caught only by mask 0x83, which
          * refreshes tvDescLabel.
          */
         private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> TitleChanged, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        
         @Override
         protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // The slot number is the first argument given to updateRegistration or
            // updateLiveDataRegistration. Unknown slots report no change.
            switch (localFieldId) {
                case 0 :
                    return onViewModelChanged((PublishVideoVModel) object, fieldId);
                case 1 :
                    return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String> ) object, fieldId);
                case 2 :
                    return onDescChanged((androidx.lifecycle.MutableLiveData<java.lang.String> ) object, fieldId);
                case 3 :
                    return onOnChanged((androidx.lifecycle.MutableLiveData<Boolean> ) object, fieldId);
                case 4 :
                    return onOpenChanged((androidx.lifecycle.MutableLiveData<Boolean> ) object, fieldId);
            }
            return false;
        }
        
         public void setviewModel(PublishVideoVModel viewModel) {
            // Registering in slot 0 is what routes the presenter's property notifications into
            // onViewModelChanged. Passing a new presenter moves the registration to that object.
            updateRegistration(0, viewModel);
            this.presenter = viewModel;
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
            // 24 is the variable id this binding answers to in setVariable, so listeners on the
            // binding learn the variable changed.
            notifyPropertyChanged(24);
            super.requestRebind();
        }
        
         @Override
         public boolean setVariable(int variableId, Object variable) {
            boolean variableSet = true;
                // Only variable id 24 is accepted. Any other id returns false so the caller knows
                // the value was not taken.
                if (24 == variableId) {
                    setviewModel((PublishVideoVModel) variable);
                }
                else {
                    variableSet = false;
                }
            return variableSet;
        }
        
         @Override
         public final void handleItemClick(int id, android.view.View arg0) {
            // Case 1 comes from videoClick on ivVideoIcon and case 2 from openClick on tvOpen.
            // Both do nothing while presenter is null.
            switch (id) {
                case 1:
                    {
                        boolean presenterJavaLangObjectNull = false;
                        // presenter != null
                        PublishVideoVModel presenter = this.presenter;
                        
                        presenterJavaLangObjectNull = (presenter) != (null);
                        if (presenterJavaLangObjectNull) {
                            presenter.toggleChecked();
                        }
                        break;
                    }
                case 2:
                    {
                        boolean presenterJavaLangObjectNull_1 = false;
                        // presenter != null
                        PublishVideoVModel presenter_1 = this.presenter;
                        
                        presenterJavaLangObjectNull_1 = (presenter_1) != (null);
                        if (presenterJavaLangObjectNull_1) {
                            presenter_1.openArticleDetail(3);
                        }
                        break;
                    }
            }
        }
        
         @Override
         protected void executeBindings() {
            // Flags are copied and zeroed under the lock. A change that arrives during this pass
            // therefore sets fresh bits and triggers another pass instead of being lost.
            long dirtyFlags = 0;
            synchronized(this) {
                    dirtyFlags = this.dirtyFlags;
                    this.dirtyFlags = 0;
                }
            SimpleTextWatcher presenterTitleWatcher = null;
            SimpleTextWatcher presenterContentWatcher = null;
            Drawable ivVideoIconDrawable = null;
            java.lang.String presenterContent = null;
            java.lang.String presenterTitle = null;
            LiveData<java.lang.String> presenterTitleCount = null;
            java.lang.String presenterTitleCountLiveDataGetValue = null;
            LiveData<java.lang.String> presenterContentCount = null;
            java.lang.String presenterContentCountLiveDataGetValue = null;
            LiveData<java.lang.Boolean> presenter_checked = null;
            java.lang.Boolean presenterCheckedLiveDataGetValue = null;
            LiveData<java.lang.Boolean> presenterUploading = null;
            boolean androidxDatabindingViewDataBindingSafeUnboxPresenterUploading = false;
            // dirty flag
            long dirtyFlagsStateDiscard = dirtyFlags;
            PublishVideoVModel presenter = this.presenter;
            boolean presenterCheckedLiveDataGetValueJavaLangObjectTrue = false;
            int formLayoutColor = 0;
            // Each mask below is one value's own bit OR 0x1 (presenter replaced) OR 0x80 (full
            // rebind). For example, a new checked value sets only 0x8, so only the 0x89 branch
            // runs and the text fields are left untouched.
            if ((dirtyFlagsStateDiscard & 0xffL) != 0) {
                if ((dirtyFlagsStateDiscard & 0xa1L) != 0) {
                    if (presenter != null) {
                        // read presenter.content
                        presenterContent = presenter.getContent();
                    }
                }
                if ((dirtyFlagsStateDiscard & 0x81L) != 0) {
                    if (presenter != null) {
                        // read presenter.titleWatcher
                        presenterTitleWatcher = presenter.getTitleWatcher();
                        // read presenter.contentWatcher
                        presenterContentWatcher = presenter.getContentWatcher();
                    }
                }
                if ((dirtyFlagsStateDiscard & 0x83L) != 0) {
                    if (presenter != null) {
                        // read presenter.titleCount
                        presenterTitleCount = presenter.getTitleCount();
                    }
                    // Re-registering on every pass moves slot 1 onto whatever LiveData the current
                    // presenter returns. Without a presenter, null is registered and the count
                    // label gets null text.
                    updateLiveDataRegistration(1, presenterTitleCount);
                    if (presenterTitleCount != null) {
                        // read presenter.titleCount.getValue()
                        presenterTitleCountLiveDataGetValue = presenterTitleCount.getValue();
                    }
                }
                if ((dirtyFlagsStateDiscard & 0x85L) != 0) {
                    if (presenter != null) {
                        // read presenter.contentCount
                        presenterContentCount = presenter.getContentCount();
                    }
                    updateLiveDataRegistration(2, presenterContentCount);
                    if (presenterContentCount != null) {
                        // read presenter.contentCount.getValue()
                        presenterContentCountLiveDataGetValue = presenterContentCount.getValue();
                    }
                }
                if ((dirtyFlagsStateDiscard & 0x89L) != 0) {
                    if (presenter != null) {
                        // read presenter.checked
                        presenter_checked = presenter.getChecked();
                    }
                    updateLiveDataRegistration(3, presenter_checked);
                    if (presenter_checked != null) {
                        // read presenter.checked.getValue()
                        presenterCheckedLiveDataGetValue = presenter_checked.getValue();
                    }
                    // safeUnbox turns a null value into false, so an unset checked shows the
                    // ct_tr_chose_off drawable.
                    presenterCheckedLiveDataGetValueJavaLangObjectTrue = ViewDataBinding.safeUnbox(presenterCheckedLiveDataGetValue);
                    if ((dirtyFlagsStateDiscard & 0x89L) != 0) {
                        if (presenterCheckedLiveDataGetValueJavaLangObjectTrue) {
                            dirtyFlagsStateDiscard |= 0x800L;
                        }
                        else {
                            dirtyFlagsStateDiscard |= 0x400L;
                        }
                    }
                    // checked ? @drawable/ct_tr_chose_on : @drawable/ct_tr_chose_off
                    ivVideoIconDrawable = AppCompatResources.getDrawable(ivVideoIcon.getContext(), presenterCheckedLiveDataGetValueJavaLangObjectTrue ? R.drawable.ct_tr_chose_on : R.drawable.ct_tr_chose_off);
                }
                if ((dirtyFlagsStateDiscard & 0x91L) != 0) {
                    if (presenter != null) {
                        // read presenter.uploading
                        presenterUploading = presenter.getUploading();
                    }
                    updateLiveDataRegistration(4, presenterUploading);
                    // A missing LiveData or a null value both unbox to false, so llSubmit falls
                    // back to the add_off color.
                    androidxDatabindingViewDataBindingSafeUnboxPresenterUploading = ViewDataBinding.safeUnbox(presenterUploading != null ? presenterUploading.getValue() : null);
                    if ((dirtyFlagsStateDiscard & 0x91L) != 0) {
                        if (androidxDatabindingViewDataBindingSafeUnboxPresenterUploading) {
                            dirtyFlagsStateDiscard |= 0x200L;
                        }
                        else {
                            dirtyFlagsStateDiscard |= 0x100L;
                        }
                    }
                    // uploading ? @color/apply_on : @color/add_off
                    formLayoutColor = ViewDataBinding.getColorFromResource(llSubmit, androidxDatabindingViewDataBindingSafeUnboxPresenterUploading ? R.color.apply_on : R.color.add_off);
                }
                if ((dirtyFlagsStateDiscard & 0xc1L) != 0) {
                    if (presenter != null) {
                        // read presenter.title
                        presenterTitle = presenter.getTitle();
                    }
                }
            }
            if ((dirtyFlagsStateDiscard & 0x91L) != 0) {
                ViewBindingAdapter.setBackground(this.llSubmit, Converters.convertColorToDrawable(formLayoutColor));
            }
            if ((dirtyFlagsStateDiscard & 0xa1L) != 0) {
                TextViewBindingAdapter.setText(this.etTitle, presenterContent);
            }
            // Old watchers are detached before new ones are attached. Otherwise a replaced
            // presenter would leave its watchers running alongside the new presenter's. Note the
            // pairing: etTitle gets contentWatcher and etDesc gets titleWatcher.
            if ((dirtyFlagsStateDiscard & 0x81L) != 0) {
                this.etTitle.removeTextChangedListener(addedContentWatcher);
                this.etDesc.removeTextChangedListener(addedTitleWatcher);
                this.etTitle.addTextChangedListener(presenterContentWatcher);
                this.etDesc.addTextChangedListener(presenterTitleWatcher);
                addedContentWatcher = presenterContentWatcher;
                addedTitleWatcher = presenterTitleWatcher;
            }
            // Runs only on a full rebind, which in practice means the construction pass, so the
            // inverse listeners and click listeners are attached once rather than on every change.
            if ((dirtyFlagsStateDiscard & 0x80L) != 0) {
                TextViewBindingAdapter.setTextWatcher(this.etTitle, null, null, null, titleWatcher);
                TextViewBindingAdapter.setTextWatcher(this.etDesc, null, null, null, descWatcher);
                this.ivVideoIcon.setOnClickListener(videoClick);
                this.tvOpen.setOnClickListener(openClick);
            }
            if ((dirtyFlagsStateDiscard & 0x85L) != 0) {
                // tvTitleLabel shows the contentCount value, which matches the content text shown
                // in etTitle.
                TextViewBindingAdapter.setText(this.tvTitleLabel, presenterContentCountLiveDataGetValue);
            }
            if ((dirtyFlagsStateDiscard & 0xc1L) != 0) {
                TextViewBindingAdapter.setText(this.etDesc, presenterTitle);
            }
            if ((dirtyFlagsStateDiscard & 0x83L) != 0) {
                // tvDescLabel shows the titleCount value, which matches the title text shown in
                // etDesc.
                TextViewBindingAdapter.setText(this.tvDescLabel, presenterTitleCountLiveDataGetValue);
            }
            if ((dirtyFlagsStateDiscard & 0x89L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.ivVideoIcon, ivVideoIconDrawable);
            }
        }
    }
