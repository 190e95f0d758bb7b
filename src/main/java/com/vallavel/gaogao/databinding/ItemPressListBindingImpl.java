/*
 * Binds one press-list row to a PressListBean. The bean, position and presenter setters store a
 * value, set a dirty bit under the instance lock and request a rebind. executeBindings then writes
 * counts, texts, the logo URL and two state icons. Only bean changes or invalidateAll update
 * views. invalidateAll also attaches four click listeners whose ids route through handleItemClick
 * to the presenter, passing the current bean data and position. The presenter is the single
 * observed object, registered as local field 0.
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
import com.vallavel.gaogao.model.PressListBean;
import com.vallavel.gaogao.view.nine_weichat.NineGridLayout;
import com.vallavel.gaogao.viewmodel.PressListVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Serves as the callback for all four PositionClickListener objects created in the constructor.
 */
public class ItemPressListBindingImpl extends ItemPressListBinding implements com.vallavel.gaogao.listener.PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.nineGrid is found by view id into slot 15, not by binding tag. It becomes the base
     * class's NineGridLayout, and executeBindings never writes to it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.nineGrid, 15);
    }

    // dirty bits: 1 presenter, 2 pressList, 4 position, 8 all
    private long dirtyFlags = -1L;
    // views
    private final ImageView praiseIcon;
    private final TextView praiseText;
    private final LinearLayout collectLayout;
    private final ImageView collectIcon;
    private final TextView collectText;
    private final QMUIRadiusImageView2 logoImage;
    private final TextView titleText;
    private final TextView appNameText;
    private final LinearLayout shareLayout;
    private final TextView transmitText;
    private final LinearLayout commentLayout;
    private final TextView commentText;
    private final LinearLayout praiseLayout;
    // listener
    private final View.OnClickListener praiseClickListener;
    private final View.OnClickListener shareClickListener;
    private final View.OnClickListener collectClickListener;
    private final View.OnClickListener commentClickListener;

    public ItemPressListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 slots: tagged views 0..14 plus nineGrid at 15. The private constructor casts each
        // slot to a fixed view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ItemPressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 15 and 1 go to the base class as roundLayout, the grid and textView. The count
        // 1 covers the presenter, the only registered observable.
        super(bindingComponent, root, 1
                , (QMUIRoundLinearLayout) bindings[0]
                , (NineGridLayout) bindings[15]
                , (TextView) bindings[1]
        );
        // Each setTag(null) removes the tag mapBindings used to locate that view. nineGrid, found
        // by id, keeps its own tag.
        this.roundLayout.setTag(null);
        this.praiseIcon = (ImageView) bindings[10];
        this.praiseIcon.setTag(null);
        this.praiseText = (TextView) bindings[11];
        this.praiseText.setTag(null);
        this.collectLayout = (LinearLayout) bindings[12];
        this.collectLayout.setTag(null);
        this.collectIcon = (ImageView) bindings[13];
        this.collectIcon.setTag(null);
        this.collectText = (TextView) bindings[14];
        this.collectText.setTag(null);
        this.logoImage = (QMUIRadiusImageView2) bindings[2];
        this.logoImage.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.appNameText = (TextView) bindings[4];
        this.appNameText.setTag(null);
        this.shareLayout = (LinearLayout) bindings[5];
        this.shareLayout.setTag(null);
        this.transmitText = (TextView) bindings[6];
        this.transmitText.setTag(null);
        this.commentLayout = (LinearLayout) bindings[7];
        this.commentLayout.setTag(null);
        this.commentText = (TextView) bindings[8];
        this.commentText.setTag(null);
        this.praiseLayout = (LinearLayout) bindings[9];
        this.praiseLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        praiseClickListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 3);
        // Ids are the handleItemClick cases: 1 share, 2 showPushDialog, 3 press, 4 collect. Each
        // listener is attached to the layout of the same name.
        shareClickListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);
        collectClickListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 4);
        commentClickListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 2);
        // Queues the first executeBindings with bit 8. That pass attaches listeners and fills
        // views from the bean, or from null and 0 defaults if none is set yet.
        invalidateAll();
    }

    /**
     * Any nonzero bit counts, even bits 1 or 4, whose pass updates nothing.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids other than 7, 16 and 24 return false and leave state untouched. A value of another type
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 7: pressList, 16: position, 24: presenter
        if (7 == variableId) {
            setPressList((PressListBean) variable);
        } else if (16 == variableId) {
            setPosition((Integer) variable);
        } else if (24 == variableId) {
            setPresenter((PressListVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPressList(PressListBean pressList) {
        // The field is written before bit 2 so the rebind that consumes the bit sees the new bean.
        this.mPressList = pressList;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        // Bit 4 matches no mask in executeBindings. The new position is read only by
        // handleItemClick.
        this.mPosition = position;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setPresenter(PressListVModel presenter) {
        // Replaces any earlier observed presenter in slot 0. Bit 1 alone updates no view; the
        // presenter is used only on clicks.
        updateRegistration(0, presenter);
        this.mPresenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Sets and notifies dirty
     */
    public void invalidateAll() {
        // Overwrites pending bits with 8. Since 8 is inside the 0xa mask, the next pass still
        // redraws everything and also reattaches the listeners.
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * Only slot 0, the presenter, is registered. Its fieldId 0 change sets bit 1 and returns true,
     * which asks for a rebind that then matches no view mask; other changes return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onHandlerChanged((PressListVModel) object, fieldId);
        }
        return false;
    }

    private boolean onHandlerChanged(PressListVModel Handlerpresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each case reads the bean, position and presenter into locals once, so a setter running
     * meanwhile cannot change them mid-call. Nothing happens when the presenter is null or the id
     * is unknown.
     */
    @Override
    public final void handleItemClick(int id, View view) {
        switch (id) {
            case 4: {
                final PressListBean pressList = this.mPressList;
                final Integer position = this.mPosition;
                PressListVModel presenterJavaLangObjectNull = mPresenter;

                boolean presenterJavaLangObjectNullBoolean = false;


                presenterJavaLangObjectNullBoolean = (presenterJavaLangObjectNull) != (null);


                // collect receives the bean's id, its raw is_collect int and the position. The
                // call is skipped when the bean is null.
                if (presenterJavaLangObjectNullBoolean && pressList != null) {


                    presenterJavaLangObjectNull.collect(pressList.getId(), pressList.is_collect(), position);

                }

                break;

            }
            case 3: {
                final PressListBean pressList = this.mPressList;
                final Integer position = this.mPosition;
                PressListVModel presenterJavaLangObjectNull = mPresenter;

                boolean presenterJavaLangObjectNullBoolean = false;


                presenterJavaLangObjectNullBoolean = (presenterJavaLangObjectNull) != (null);


                if (presenterJavaLangObjectNullBoolean && pressList != null) {


                    // press receives only the bean's id and the position; a null bean skips the
                    // call.
                    presenterJavaLangObjectNull.press(pressList.getId(), position);

                }

                break;

            }
            case 2: {
                final PressListBean pressList = this.mPressList;
                PressListVModel presenterJavaLangObjectNull = mPresenter;

                boolean presenterJavaLangObjectNullBoolean = false;


                presenterJavaLangObjectNullBoolean = (presenterJavaLangObjectNull) != (null);


                if (presenterJavaLangObjectNullBoolean && pressList != null) {


                    // This case does not use the position. It passes the id and the switch_open
                    // value.
                    presenterJavaLangObjectNull.showPushDialog(pressList.getId(), pressList.getSwitch_open());

                }

                break;

            }
            case 1: {
                final PressListBean pressList = this.mPressList;
                final Integer position = this.mPosition;
                PressListVModel presenterJavaLangObjectNull = mPresenter;

                boolean presenterJavaLangObjectNullBoolean = false;


                presenterJavaLangObjectNullBoolean = (presenterJavaLangObjectNull) != (null);


                // Only the presenter is checked here, so share can receive a null bean and a null
                // position.
                if (presenterJavaLangObjectNullBoolean) {


                    presenterJavaLangObjectNull.share(pressList, position);

                }

                break;

            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock so bits set by a setter during this pass survive to
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PressListBean pressList = this.mPressList;
        // 0xa is 2 | 8: bean changed or invalidateAll. Example: after setPressList the flags are
        // 2, and 2 & 0xa = 2, so views refresh. After setPosition only, 4 & 0xa = 0, and nothing
        // below runs.
        long pressListDirty = dirtyFlags & 0xaL;
        String praiseNum;
        String appName;
        String collectNum;
        String releaseTime;
        Drawable collectIconDrawable;
        Drawable praiseIconDrawable;
        String logImgUrl;
        String transmitNum;
        String pressListTitle;
        String commentNum;

        if (pressListDirty != 0L) {
            int pressListIsCollect;
            int pressListIsPraise;
            if (pressList != null) {
                pressListIsCollect = pressList.is_collect();
                praiseNum = pressList.getPraise_num();
                pressListTitle = pressList.getTitle();
                appName = pressList.getApp_name();
                collectNum = pressList.getCollect_num();
                logImgUrl = pressList.getApp_logo();
                pressListIsPraise = pressList.is_praise();
                transmitNum = pressList.getTransmit_num();
                commentNum = pressList.getComment_num();
                releaseTime = pressList.getRelease_time();
            } else {
                // A null bean gives 0 for both state ints, hence gy_start and gy_zan_off, and null
                // for every text and the logo URL.
                releaseTime = null;
                pressListIsPraise = 0;
                pressListIsCollect = 0;
                praiseNum = null;
                pressListTitle = null;
                appName = null;
                collectNum = null;
                logImgUrl = null;
                transmitNum = null;
                commentNum = null;
            }
            // Only exactly 1 means set. is_collect 1 gives gy_start_blue, while 0 or 2 give
            // gy_start. is_praise 1 gives gy_zan, any other value gives gy_zan_off.
            boolean pressListIsCollectBoolean = pressListIsCollect == 1;
            boolean pressListIsPraiseBoolean = pressListIsPraise == 1;
            if (pressListDirty != 0L) {
                dirtyFlags |= pressListIsCollectBoolean ? 32L : 16L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= pressListIsPraiseBoolean ? 128L : 64L;
            }
            // Each drawable is loaded through AppCompatResources with its own icon view's context.
            collectIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(collectIcon.getContext(),
                    pressListIsCollectBoolean ? R.drawable.gy_start_blue : R.drawable.gy_start);
            praiseIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(praiseIcon.getContext(),
                    pressListIsPraiseBoolean ? R.drawable.gy_zan : R.drawable.gy_zan_off);
        } else {
            // These nulls only satisfy Java's definite-assignment rule. The view writes below use
            // the same 0xa mask, so these values are never applied.
            releaseTime = null;
            collectIconDrawable = null;
            praiseIconDrawable = null;
            logImgUrl = null;
            transmitNum = null;
            praiseNum = null;
            commentNum = null;
            appName = null;
            collectNum = null;
            pressListTitle = null;
        }

        // Listeners are attached only on bit 8: once after construction and after any later
        // invalidateAll. Bean changes reuse them, and the clicks read the current fields.
        if ((dirtyFlags & 8L) != 0) {
            praiseLayout.setOnClickListener(praiseClickListener);
            shareLayout.setOnClickListener(shareClickListener);
            commentLayout.setOnClickListener(commentClickListener);
            collectLayout.setOnClickListener(collectClickListener);
        }
        // Going by the values: textView (slot 1) gets the title, titleText the app name, and
        // appNameText the release time. The logo URL goes to ImageBindings.loadUrl with null as
        // its third argument.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.praiseIcon, praiseIconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.praiseText, praiseNum);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.collectIcon, collectIconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectText, collectNum);
            com.torverio.base.binding.ImageBindings.loadUrl(this.logoImage, logImgUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, appName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appNameText, releaseTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transmitText, transmitNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, commentNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, pressListTitle);
        }
    }
}
