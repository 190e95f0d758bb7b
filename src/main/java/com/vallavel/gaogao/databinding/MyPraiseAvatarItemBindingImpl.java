/*
 * Binds one praise-list row. It copies the fields of a MyPraiseBean into the row's counters,
 * icons, titles and visibility states, and routes six clickable areas to a MyMeansTuckViewModel.
 * Each setter stores its value, raises a bit in mDirtyFlags under a lock and requests a rebind.
 * executeBindings later takes and clears those bits, and redraws views only when the bean bit
 * (0x2) or the full-rebind bit (0x8) is set. Clicks read the current view model, bean and position
 * at click time, so those need no redraw. The constructor must end with invalidateAll so that the
 * first pass both fills the views and attaches the listeners.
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

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.MyPraiseBean;
import com.vallavel.gaogao.viewmodel.MyMeansTuckViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

/**
 * Implements the position callback itself, so every listener built in the constructor reports back
 * into handleItemClick with its own id.
 */
public class MyPraiseAvatarItemBindingImpl extends MyPraiseAvatarItemBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no binding expression are found by id and placed after the tagged views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // They take slots 23 to 25 of the 26-slot array that mapBindings fills.
        sViewsWithIds.put(R.id.ll, 23);
        sViewsWithIds.put(R.id.img_cover, 24);
        sViewsWithIds.put(R.id.tv_time, 25);
    }

    /**
     * Each listener carries a distinct id from 1 to 6, and handleItemClick switches on those ids
     * to pick the action.
     */
    private final View.OnClickListener transmitClickListener;
    private final View.OnClickListener coverClickListener;
    private final View.OnClickListener commentClickListener;
    private final View.OnClickListener likeClickListener;
    private final View.OnClickListener collectClickListener;
    private final View.OnClickListener deleteClickListener;
    /**
     * The setters, the observer and executeBindings touch this value only inside synchronized
     * (this).
     */
    private long mDirtyFlags;
    private final QMUIRoundLinearLayout layoutRoot;
    private final LinearLayout layoutTransmit;
    private final TextView tvTransmit;
    private final LinearLayout layoutComment;
    private final TextView tvComment;
    private final LinearLayout layoutLike;
    private final ImageView imageLike;
    private final TextView tvLike;
    private final LinearLayout layoutCollect;
    private final ImageView imageCollect;
    private final TextView tvCollect;
    private final LinearLayout layoutDivider;
    private final View viewSpacer;
    private final LinearLayout layoutSeries;
    private final QMUIRoundLinearLayout layoutCover;
    private final TextView tvTitle;
    private final QMUIRadiusImageView imageCover;
    private final TextView tvAppName;
    private final TextView tvReadNum;
    private final LinearLayout layoutRead;
    private final QMUIRadiusImageView imageAppLogo;
    private final TextView tvAppNameSecond;

    public MyPraiseAvatarItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Resolves 26 view slots in one pass over the inflated tree, then hands the array to the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private MyPraiseAvatarItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setViewModel uses for the view model. Slots 1,
        // 23, 24 and 25 become fields of the generated base class.
        super(bindingComponent, root, 1,
                (ImageView) bindings[1],
                (QMUIRadiusImageView) bindings[24],
                (LinearLayout) bindings[23],
                (TextView) bindings[25]);
        // All bits stay set until invalidateAll at the end of the constructor narrows the value to
        // the full-rebind bit.
        this.mDirtyFlags = -1;
        // mapBindings found these views through their binding tags, so each tag is cleared once
        // its view is captured and the views carry no leftover tag.
        this.imageView.setTag(null);
        this.layoutRoot = (QMUIRoundLinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutTransmit = (LinearLayout) bindings[10];
        this.layoutTransmit.setTag(null);
        this.tvTransmit = (TextView) bindings[11];
        this.tvTransmit.setTag(null);
        this.layoutComment = (LinearLayout) bindings[12];
        this.layoutComment.setTag(null);
        this.tvComment = (TextView) bindings[13];
        this.tvComment.setTag(null);
        this.layoutLike = (LinearLayout) bindings[14];
        this.layoutLike.setTag(null);
        this.imageLike = (ImageView) bindings[15];
        this.imageLike.setTag(null);
        this.tvLike = (TextView) bindings[16];
        this.tvLike.setTag(null);
        this.layoutCollect = (LinearLayout) bindings[17];
        this.layoutCollect.setTag(null);
        this.imageCollect = (ImageView) bindings[18];
        this.imageCollect.setTag(null);
        this.tvCollect = (TextView) bindings[19];
        this.tvCollect.setTag(null);
        this.layoutDivider = (LinearLayout) bindings[2];
        this.layoutDivider.setTag(null);
        this.viewSpacer = (View) bindings[20];
        this.viewSpacer.setTag(null);
        this.layoutSeries = (LinearLayout) bindings[21];
        this.layoutSeries.setTag(null);
        this.layoutCover = (QMUIRoundLinearLayout) bindings[22];
        this.layoutCover.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.imageCover = (QMUIRadiusImageView) bindings[4];
        this.imageCover.setTag(null);
        this.tvAppName = (TextView) bindings[5];
        this.tvAppName.setTag(null);
        this.tvReadNum = (TextView) bindings[6];
        this.tvReadNum.setTag(null);
        this.layoutRead = (LinearLayout) bindings[7];
        this.layoutRead.setTag(null);
        this.imageAppLogo = (QMUIRadiusImageView) bindings[8];
        this.imageAppLogo.setTag(null);
        this.tvAppNameSecond = (TextView) bindings[9];
        this.tvAppNameSecond.setTag(null);
        // Stores this binding on the root view so it can later be recovered from that view.
        this.setRootTag(root);
        // Each id must match a case in handleItemClick; an id with no case makes the click do
        // nothing.
        this.transmitClickListener = new PositionClickListener(this, 2);
        this.coverClickListener = new PositionClickListener(this, 6);
        this.commentClickListener = new PositionClickListener(this, 3);
        this.likeClickListener = new PositionClickListener(this, 4);
        this.collectClickListener = new PositionClickListener(this, 5);
        this.deleteClickListener = new PositionClickListener(this, 1);
        // Schedules the first executeBindings with bit 0x8, the only pass that attaches these
        // listeners.
        this.invalidateAll();
    }

    /**
     * Returns false for any id other than 7, 16 or 24, so the caller knows the variable does not
     * belong to this layout. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        // 7: praise item, 24: view model, 16: adapter position
        switch (variableId) {
            case 16: {
                this.setPosition((Integer) value);
                return true;
            }
            case 7: {
                this.setPraise((MyPraiseBean) value);
                return true;
            }
            case 24: {
                this.setViewModel((MyMeansTuckViewModel) value);
                return true;
            }
        }
        return false;
    }

    /**
     * The bean is stored before bit 0x2 is raised, so the scheduled pass reads the new bean. A
     * null bean is accepted and binds zero counts, false flags and null texts.
     */
    @Override
    public void setPraise(MyPraiseBean praise) {
        this.mPraiseBean = praise;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(7);
        this.requestRebind();
    }

    /**
     * Position bit 0x4 never leads to a view update; the value is read only when a click is
     * handled.
     */
    @Override
    public void setPosition(Integer position) {
        this.mPosition = position;
        synchronized (this) {
            this.mDirtyFlags |= 0x4;
        }
        this.notifyPropertyChanged(16);
        this.requestRebind();
    }

    /**
     * Registers the view model in observable slot 0 before storing it, so its change notifications
     * reach onFieldChange. Passing another object replaces the earlier registration.
     */
    @Override
    public void setViewModel(MyMeansTuckViewModel viewModel) {
        this.updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(24);
        this.requestRebind();
    }

    /**
     * Assigns rather than ORs, so pending bits are replaced by 0x8. Bit 0x8 alone still triggers
     * both the view refresh and the listener setup.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    /**
     * Reports true while any bit is waiting, including 0x1 or 0x4, which redraw nothing.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only slot 0, the view model, is observed here. A true return tells the framework that a
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onPresenterChanged((MyMeansTuckViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Reacts only to field id 0, the whole-object change, by raising bit 0x1. A change to a single
     * property returns false and is ignored.
     */
    private boolean onPresenterChanged(MyMeansTuckViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    /**
     * Fields are copied to locals first, so one click works on a single consistent set of values.
     * Without a view model nothing happens.
     */
    @Override
    public final void handleItemClick(int position, View v) {
        boolean ret = false;
        switch(position) {
            case 2: {
                final MyMeansTuckViewModel viewModel = this.mViewModel;
                final MyPraiseBean praiseBean = this.mPraiseBean;
                final Integer position1 = this.mPosition;
                ret = false;
                if (viewModel != null) {
                    ret = true;
                }
                // Sharing passes the bean and the position even when the bean is null; only the
                // view model is required.
                if (ret) {
                    viewModel.toShare(praiseBean, position1);
                    return;
                }
                return;
            }
            case 3: {
                final MyMeansTuckViewModel viewModel2 = this.mViewModel;
                final MyPraiseBean praiseBean2 = this.mPraiseBean;
                ret = false;
                if (viewModel2 != null) {
                    ret = true;
                }
                // The comment dialog gets the bean's type, datum id, url id and switch flag, but
                // no position.
                if (ret && praiseBean2 != null) {
                    final int type = praiseBean2.is_normal();
                    final String datumId = praiseBean2.getDatum_id();
                    final String urlId = praiseBean2.getUrl_id();
                    viewModel2.showCommentDialog(type, datumId, urlId, praiseBean2.getSwitch_open());
                    return;
                }
                return;
            }
            case 4: {
                final MyMeansTuckViewModel viewModel3 = this.mViewModel;
                final MyPraiseBean praiseBean3 = this.mPraiseBean;
                final Integer position2 = this.mPosition;
                ret = false;
                if (viewModel3 != null) {
                    ret = true;
                }
                // Liking passes the same type and ids as the comment case, plus the adapter
                // position.
                if (ret && praiseBean3 != null) {
                    final int type2 = praiseBean3.is_normal();
                    final String datumId2 = praiseBean3.getDatum_id();
                    final String urlId2 = praiseBean3.getUrl_id();
                    viewModel3.toZan(type2, datumId2, urlId2, position2);
                    return;
                }
                return;
            }
            case 5: {
                final MyMeansTuckViewModel viewModel4 = this.mViewModel;
                final MyPraiseBean praiseBean4 = this.mPraiseBean;
                final Integer position3 = this.mPosition;
                ret = false;
                if (viewModel4 != null) {
                    ret = true;
                }
                if (ret && praiseBean4 != null) {
                    viewModel4.toDelete(praiseBean4.getId(), position3);
                    return;
                }
                return;
            }
            case 1: {
                final MyMeansTuckViewModel viewModel5 = this.mViewModel;
                final Integer position4 = this.mPosition;
                ret = false;
                if (viewModel5 != null) {
                    ret = true;
                }
                // This case needs only the view model and the position; it never reads the bean.
                if (ret) {
                    viewModel5.markDeleted(position4);
                    return;
                }
                return;
            }
            case 6: {
                final MyMeansTuckViewModel viewModel6 = this.mViewModel;
                final MyPraiseBean praiseBean6 = this.mPraiseBean;
                final Integer position5 = this.mPosition;
                ret = false;
                if (viewModel6 != null) {
                    ret = true;
                }
                if (ret && praiseBean6 != null) {
                    viewModel6.toDelete(praiseBean6.getId(), position5);
                }
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // The bean is read once, so every view in this pass is filled from the same instance.
        final MyPraiseBean praiseBean = this.mPraiseBean;
        int isCollect;
        int isLike;
        int isNormal;
        String appName;
        String collectNum;
        String readNum;
        boolean isChose;
        boolean isShow;
        String appLogo;
        String transmitNum;
        String commentNum;
        String likeNum;
        String titleAll;
        Drawable likeDrawable;
        int commentVisibility;
        Drawable imageCollectDrawable;
        int dividerVisibility;
        int spaceHolderVisibility;
        String seriesTitle;
        String title;
        int logoVisibility;
        Drawable choseDrawable;
        // bit 1: view model, bit 2: praise item, bit 4: position, bit 8: full rebind
        if ((dirtyFlags & 0xa) != 0) {
            // A null bean yields zero flags, false booleans and null texts, which select the unset
            // icons and the show-false visibility states below.
            if (praiseBean != null) {
                isCollect = praiseBean.is_collect();
                isLike = praiseBean.is_like();
                isNormal = praiseBean.is_normal();
                appName = praiseBean.getApp_name();
                collectNum = praiseBean.getCollect_num();
                readNum = praiseBean.getRead_num();
                seriesTitle = praiseBean.getSeries_title();
                isChose = praiseBean.getChose();
                title = praiseBean.getTitle();
                isShow = praiseBean.getShow();
                appLogo = praiseBean.getApp_logo();
                transmitNum = praiseBean.getTransmit_num();
                commentNum = praiseBean.getComment_num();
                likeNum = praiseBean.getLike_num();
            } else {
                isCollect = 0;
                isLike = 0;
                isNormal = 0;
                appName = null;
                collectNum = null;
                readNum = null;
                seriesTitle = null;
                isChose = false;
                title = null;
                isShow = false;
                appLogo = null;
                transmitNum = null;
                commentNum = null;
                likeNum = null;
            }
            if ((dirtyFlags & 0xa) != 0) {
                if (isChose) {
                    dirtyFlags |= 0x20;
                } else {
                    dirtyFlags |= 0x10;
                }
            }
            if ((dirtyFlags & 0xa) != 0) {
                if (isShow) {
                    dirtyFlags |= 0x8000;
                    dirtyFlags |= 0x20000;
                } else {
                    dirtyFlags |= 0x4000;
                    dirtyFlags |= 0x10000;
                }
            }
            boolean isCollectTrue;
            boolean isLikeTrue;
            boolean isNormalTrue;

            // Only the exact value 1 counts as set. For example, 0, 2 or -1 all take the unset
            // branch; the same rule applies to is_like and is_normal.
            if (isCollect == 1) {
                isCollectTrue = true;
            } else {
                isCollectTrue = false;
            }

            if (isLike == 1) {
                isLikeTrue = true;
            } else {
                isLikeTrue = false;
            }

            if (isNormal == 1) {
                isNormalTrue = true;
            } else {
                isNormalTrue = false;
            }

            // With series title "S" and title "T", titleAll becomes "S:T". Java concatenation
            // turns a null part into the text null, so a missing series title gives "null:T".
            String seriesPrefix = seriesTitle + ":";

            // Each drawable is resolved against the context of the view that will show it.
            if (isChose) {
                choseDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.gy_member_on);
            } else {
                choseDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.gy_member_off);
            }

            // The show flag sets two opposite states. True hides the spacer and series row and
            // shows the image view; false does the reverse.
            if (isShow) {
                spaceHolderVisibility = View.GONE;
            } else {
                spaceHolderVisibility = View.VISIBLE;
            }

            if (isShow) {
                logoVisibility = View.VISIBLE;
            } else {
                logoVisibility = View.GONE;
            }

            if ((dirtyFlags & 0xa) != 0) {
                if (isCollectTrue) {
                    dirtyFlags |= 0x2000;
                } else {
                    dirtyFlags |= 0x1000;
                }
            }
            if ((dirtyFlags & 0xa) != 0) {
                if (isLikeTrue) {
                    dirtyFlags |= 0x800;
                } else {
                    dirtyFlags |= 0x400;
                }
            }
            if ((dirtyFlags & 0xa) != 0) {
                if (isNormalTrue) {
                    dirtyFlags |= 0x80;
                    dirtyFlags |= 0x200;
                } else {
                    dirtyFlags |= 0x40;
                    dirtyFlags |= 0x100;
                }
            }

            if (isCollectTrue) {
                imageCollectDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageCollect.getContext(), R.drawable.gy_start_blue);
            } else {
                imageCollectDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageCollect.getContext(), R.drawable.gy_start);
            }

            int likeDrawableResId;
            if(isLikeTrue) {
                likeDrawableResId = R.drawable.gy_zan;
            } else {
                likeDrawableResId = R.drawable.gy_zan_gray;
            }
            likeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageLike.getContext(), likeDrawableResId);

            // An is_normal value of 1 shows the divider row and hides the read-count row; any
            // other value does the opposite.
            if (isNormalTrue) {
                dividerVisibility = View.VISIBLE;
            } else {
                dividerVisibility = View.GONE;
            }

            if (isNormalTrue) {
                commentVisibility = View.GONE;
            } else {
                commentVisibility = View.VISIBLE;
            }

            titleAll = seriesPrefix + title;

        } else {
            // Reached when only the view model or position bits are dirty. These defaults are
            // never applied, because the view block below uses the same 0xa test.
            appName = null;
            commentNum = null;
            commentVisibility = 0;
            collectNum = null;
            readNum = null;
            transmitNum = null;
            likeNum = null;
            logoVisibility = 0;
            likeDrawable = null;
            appLogo = null;
            imageCollectDrawable = null;
            spaceHolderVisibility = 0;
            choseDrawable = null;
            dividerVisibility = 0;
            titleAll = null;
        }

        // Runs when the bean changed or a full rebind was requested, and rewrites every
        // bean-driven view, not only those whose data changed.
        if ((dirtyFlags & 0xa) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, choseDrawable);
            this.imageView.setVisibility(logoVisibility);
            TextViewBindingAdapter.setText(this.tvTransmit, transmitNum);
            TextViewBindingAdapter.setText(this.tvComment, commentNum);
            ImageViewBindingAdapter.setImageDrawable(this.imageLike, likeDrawable);
            TextViewBindingAdapter.setText(this.tvLike, likeNum);
            ImageViewBindingAdapter.setImageDrawable(this.imageCollect, imageCollectDrawable);
            TextViewBindingAdapter.setText(this.tvCollect, collectNum);
            this.layoutDivider.setVisibility(dividerVisibility);
            this.viewSpacer.setVisibility(spaceHolderVisibility);
            this.layoutSeries.setVisibility(spaceHolderVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, titleAll);
            // The same logo URL feeds both the cover image and the small logo, and the app name is
            // likewise shown in two text views.
            ImageBindings.loadUrl(this.imageCover, appLogo, null);
            TextViewBindingAdapter.setText(this.tvAppName, appName);
            TextViewBindingAdapter.setText(this.tvReadNum, readNum);
            this.layoutRead.setVisibility(commentVisibility);
            ImageBindings.loadUrl(this.imageAppLogo, appLogo, null);
            TextViewBindingAdapter.setText(this.tvAppNameSecond, appName);
        }

        // Listeners are set only on the full-rebind pass. Later bean changes keep the same
        // listener objects, which read fresh values on each click.
        if ((dirtyFlags & 8) != 0) {
            this.imageView.setOnClickListener(deleteClickListener);
            this.layoutTransmit.setOnClickListener(transmitClickListener);
            this.layoutComment.setOnClickListener(commentClickListener);
            this.layoutLike.setOnClickListener(likeClickListener);
            this.layoutCollect.setOnClickListener(collectClickListener);
            this.layoutCover.setOnClickListener(coverClickListener);
        }
    }
}
