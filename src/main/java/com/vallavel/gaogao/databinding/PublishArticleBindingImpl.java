/*
 * Fills an article-submission form from a PublishArticVModel and writes typed text back into it.
 * Each of six LiveData values sits in its own observed slot 0 to 5 with dirty bit 1L << slot. Bit
 * 0x40 marks a new view model and 0x80 a full invalidation. executeBindings re-reads a value when
 * its own bit or either of those two bits is set, re-registers the observer and updates one view.
 * Listeners attach on 0x80 only: the text watchers feeding the inverse listeners and the two click
 * callbacks routed through handleItemClick.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.PublishArticVModel;

/**
 * 投稿文章：标题/简介输入框挂上 view model 的计数监听，计数、文件名、同意协议与提交按钮颜色跟随其 LiveData。
 */
public class PublishArticleBindingImpl extends PublishArticleBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 9 to 16 are views found by id. Slots 0 to 7 are found by their binding tags in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flowlayout, 9);
        sViewsWithIds.put(R.id.img_open, 10);
        sViewsWithIds.put(R.id.ll, 11);
        sViewsWithIds.put(R.id.ll_chose_file, 12);
        sViewsWithIds.put(R.id.ll_submit, 13);
        sViewsWithIds.put(R.id.ll_label, 14);
        sViewsWithIds.put(R.id.ll_content, 15);
        sViewsWithIds.put(R.id.tv_chose_file, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final EditText titleEdit;
    @NonNull
    private final TextView titleCount;
    @NonNull
    private final EditText contentEdit;
    @NonNull
    private final TextView contentCount;
    @NonNull
    private final TextView fileName;
    @NonNull
    private final ImageView agreeImage;
    @NonNull
    private final TextView agreementText;
    // Push typed text back into the view model (content = title, attachment = summary)
    private final androidx.databinding.InverseBindingListener titleEditAttrChanged = () -> {
        PublishArticVModel viewModel = PublishArticleBindingImpl.this.mViewModel;
        if (viewModel != null) {
            viewModel.setContent(TextViewBindingAdapter.getTextString(PublishArticleBindingImpl.this.titleEdit));
            viewModel.notifyChange();
        }
    };
    private final androidx.databinding.InverseBindingListener contentEditAttrChanged = () -> {
        PublishArticVModel viewModel = PublishArticleBindingImpl.this.mViewModel;
        if (viewModel != null) {
            viewModel.setAttachment(TextViewBindingAdapter.getTextString(PublishArticleBindingImpl.this.contentEdit));
            viewModel.notifyChange();
        }
    };
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public PublishArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot (16). A smaller array would leave tvChoseFile
        // unassigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private PublishArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields (slots 0 to 5). It matches the upper bound
        // checked in onFieldChange.
        super(bindingComponent, root, 6
            , (com.zhy.view.flowlayout.TagTenFlowLayout) bindings[9]
            , (ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[15]
            , (android.widget.ScrollView) bindings[0]
            , (TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Tag-found views occupy slots 1 to 7. Each tag is cleared once the view is held, leaving
        // the tag free for other use.
        this.titleEdit = (EditText) bindings[1];
        this.titleEdit.setTag(null);
        this.titleCount = (TextView) bindings[2];
        this.titleCount.setTag(null);
        this.contentEdit = (EditText) bindings[3];
        this.contentEdit.setTag(null);
        this.contentCount = (TextView) bindings[4];
        this.contentCount.setTag(null);
        this.fileName = (TextView) bindings[5];
        this.fileName.setTag(null);
        this.agreeImage = (ImageView) bindings[6];
        this.agreeImage.setTag(null);
        this.agreementText = (TextView) bindings[7];
        this.agreementText.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 passed here are the sourceId values that handleItemClick receives for
        // the agree image and the agreement text.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 replaces the all-ones initial value. 0x80 is in every mask of
                // executeBindings, so the first pass sets every view and attaches the listeners.
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the only variable id this binding accepts as its view model; it is also the id
        // passed to notifyPropertyChanged below.
        if (24 == variableId) {
            setViewModel((PublishArticVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only bit 0x40 is set, and the view model is not registered as an observable. Its LiveData
     * slots are re-registered on the next pass because 0x40 is part of every block's mask.
     */
    public void setViewModel(@Nullable PublishArticVModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slots 0-5: contentCounter, titleCounter, errorMessage, selected, submittable, visible
        if (fieldId != 0 || localFieldId > 5) return false;
        // The slot number becomes the bit. For example, a change to the selected LiveData in slot
        // 3 sets 1L << 3 = 0x8, so the next pass redraws only the agree image.
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    /**
     * This returns null both for a missing LiveData and for one with no value yet, so callers need
     * no separate null check.
     */
    private static Object valueOf(LiveData<?> live) {
        return live != null ? live.getValue() : null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes that arrive while binding set fresh
        // bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PublishArticVModel viewModel = this.mViewModel;
        // 0xc0 is 0x40 (new view model) plus 0x80 (full invalidation). For example, the
        // title-count block runs when dirtyFlags has any bit of 0xc1.
        long all = 0xc0L;
        if ((dirtyFlags & (all | 0x1L)) != 0) {
            LiveData<String> live = viewModel != null ? viewModel.getContentCounterLive() : null;
            // Registering null when there is no view model drops the observer left on a previous
            // view model's LiveData.
            updateLiveDataRegistration(0, live);
            // Slot 0 reads the content counter into titleCount. This matches the pairing in which
            // the title box is the view model's content.
            TextViewBindingAdapter.setText(this.titleCount, (String) valueOf(live));
        }
        if ((dirtyFlags & (all | 0x2L)) != 0) {
            LiveData<String> live = viewModel != null ? viewModel.getTitleCounterLive() : null;
            updateLiveDataRegistration(1, live);
            TextViewBindingAdapter.setText(this.contentCount, (String) valueOf(live));
        }
        if ((dirtyFlags & (all | 0x4L)) != 0) {
            LiveData<String> live = viewModel != null ? viewModel.getErrorMessageLive() : null;
            updateLiveDataRegistration(2, live);
            TextViewBindingAdapter.setText(this.fileName, (String) valueOf(live));
        }
        if ((dirtyFlags & (all | 0x8L)) != 0) {
            LiveData<Boolean> live = viewModel != null ? viewModel.getSelectedLive() : null;
            updateLiveDataRegistration(3, live);
            // A null or missing value unboxes to false, which shows the ct_tr_chose_off drawable.
            boolean selected = ViewDataBinding.safeUnbox((Boolean) valueOf(live));
            this.agreeImage.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(
                    this.agreeImage.getContext(), selected ? R.drawable.ct_tr_chose_on : R.drawable.ct_tr_chose_off));
        }
        if ((dirtyFlags & (all | 0x10L)) != 0) {
            LiveData<Boolean> live = viewModel != null ? viewModel.getSubmittableLive() : null;
            updateLiveDataRegistration(4, live);
            boolean submittable = ViewDataBinding.safeUnbox((Boolean) valueOf(live));
            // Only a true value gives apply_on; false, null or no view model gives read_off.
            this.llSubmit.setBackgroundColor(getColorFromResource(this.llSubmit, submittable ? R.color.apply_on : R.color.read_off));
        }
        if ((dirtyFlags & (all | 0x20L)) != 0) {
            LiveData<Boolean> live = viewModel != null ? viewModel.getVisibleLive() : null;
            updateLiveDataRegistration(5, live);
            // fileName gets its text from slot 2 and its visibility from slot 5, so both must be
            // set for the text to show. If the value is unset, the view is GONE.
            this.fileName.setVisibility(ViewDataBinding.safeUnbox((Boolean) valueOf(live)) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & all) != 0 && viewModel != null) {
            // The title box is the view model's content (80 characters, contentWatcher) and the
            // summary box its attachment (300 characters, titleWatcher).
            TextViewBindingAdapter.setText(this.titleEdit, viewModel.getContent_());
            // TextViewBindingAdapter.setText leaves the box untouched when its text already
            // matches, so text echoed back through the inverse listener does not reset the cursor.
            TextViewBindingAdapter.setText(this.contentEdit, viewModel.getAttachment_());
            // Removing before adding keeps at most one copy of the current view model's watcher on
            // each box, even after repeated view-model passes.
            this.titleEdit.removeTextChangedListener(viewModel.getContentWatcher());
            this.titleEdit.addTextChangedListener(viewModel.getContentWatcher());
            this.contentEdit.removeTextChangedListener(viewModel.getTitleWatcher());
            this.contentEdit.addTextChangedListener(viewModel.getTitleWatcher());
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Only the after-change hook is set, so each edit calls the inverse listener once,
            // after the text has changed.
            TextViewBindingAdapter.setTextWatcher(this.titleEdit, null, null, null, titleEditAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.contentEdit, null, null, null, contentEditAttrChanged);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The click listeners are attached only on a full invalidation, since the callbacks
            // stay the same for the binding's lifetime.
            this.agreeImage.setOnClickListener(mCallback1);
            this.agreementText.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void handleItemClick(int sourceId , View callbackArg_0) {
        // The clicked view is ignored. With no view model, clicks do nothing.
        PublishArticVModel viewModel = this.mViewModel;
        if (viewModel == null) return;
        // Source 1 (the agree image) toggles selected. Any other source, in practice 2 (the
        // agreement text), opens article detail 3.
        if (sourceId == 1) {
            viewModel.toggleSelected();
        } else {
            viewModel.openArticleDetail(3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0-5 (0x1L-0x20L): viewModel titleCounter, contentCounter, errorMessage, selected, submittable, visible
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
