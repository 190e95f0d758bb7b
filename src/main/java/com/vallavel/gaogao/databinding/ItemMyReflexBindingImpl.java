/*
 * Binds one reply item layout and routes its clicks to a view model. setReplay, setPosition and
 * setViewModel store their value, OR a bit into dirtyFlags under the object lock and schedule a
 * rebind: bit 0x1 is the view model, 0x2 the reply, 0x4 the position and 0x8 a full invalidation.
 * executeBindings later copies and clears those bits and pushes the reply's fields into the cached
 * views. Clicks on the avatar and on the choose layout come back through PositionClickListener
 * into handleItemClick, which reads the current view model, reply and position and calls the view
 * model.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.MyReplayBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.MyReflexViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

public class ItemMyReflexBindingImpl extends ItemMyReflexBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three layout ids with no binding expression to fixed slots 18, 19 and 20 of the array
     * that mapBindings fills; the constructor hands those slots to the base class as actions,
     * content and time.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 18);
        sViewsWithIds.put(R.id.expandTextView, 19);
        sViewsWithIds.put(R.id.tv_time, 20);
    }

    // views
    private final QMUIRoundLinearLayout rootLayout;
    private final TextView appNameText;
    private final TextView readNumText;
    private final LinearLayout bottomLayout;
    private final QMUIRadiusImageView appLogoImage;
    private final TextView appNameTopText;
    private final View dividerView;
    private final LinearLayout operateLayout;
    private final QMUIRoundLinearLayout chooseLayout;
    private final QMUIRadiusImageView headImage;
    private final TextView userNameText;
    private final TextView createAtText;
    private final ExpandableTextView contentText;
    private final LinearLayout tagLayout;
    private final QMUIRadiusImageView coverImage;
    private final TextView seriesTitleText;
    private final QMUIRadiusImageView appLogoImage2;
    private final View.OnClickListener actionClickListener;
    private final View.OnClickListener replyClickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 8, so the
     * first pass runs both the reply block and the listener block.
     */
    private long dirtyFlags = -1;

    public ItemMyReflexBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 21 slots, indices 0 through 20, which covers the tagged views at 0 to 17
        // and the three id-mapped views at 18 to 20.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes,
                sViewsWithIds));
    }

    /**
     * Called for changes on the observed view model. Only property id 0 is handled and sets bit
     * 0x1; any other id returns false and leaves the flags alone. executeBindings tests only masks
     * 0xa and 0x8, so this bit schedules a pass but changes no view, because the view model is
     * read only when a click arrives.
     */
    private boolean onCallbackChanged(MyReflexViewModel sender, int propId) {
        switch (propId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= (1L);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids fall through to false so the caller can tell the variable is not part of
        // this layout; a value of the wrong type for a known id fails its cast with
        // ClassCastException.
        boolean variableSet = true;
        if (7 == variableId) {
            setReplay((MyReplayBean) variable);
        } else if (24 == variableId) {
            setViewModel((MyReflexViewModel) variable);
        } else if (16 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReplay(MyReplayBean Replay) {
        this.replay = Replay;
        synchronized (this) {
            dirtyFlags |= (1L << 1);
        }
        // Notifies listeners of this binding with the same id that setVariable maps to the reply,
        // then schedules a pass; several setter calls before that pass merge into one because they
        // only OR bits together.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized (this) {
            dirtyFlags |= (1L << 2);
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(MyReflexViewModel ViewModel) {
        // Moves the observer registration in local field slot 0 to the new view model, so its
        // later changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= (1L << 0);
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are replaced by 8; since 8 falls inside
            // both masks tested in executeBindings, one pass redraws every reply-driven view and
            // reattaches the listeners.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x1 and 0x4, even though executeBindings acts
        // only on 0x2 and 0x8.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, matching the local field count of 1 given to the
        // super constructor; other slots return false.
        switch (localFieldId) {
            case 0:
                return onCallbackChanged((MyReflexViewModel) object, fieldId);
        }
        return false;
    }

    private ItemMyReflexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the base class the views in slots 19, 1, 18 and 20 as content, avatar, actions and
        // time.
        super(bindingComponent, root, 1
                , (com.vallavel.gaogao.view.ExpandableTextView) bindings[19]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.TextView) bindings[20]
        );
        // Removes the binding tags that mapBindings used to find each view; avatar is cleared here
        // because its field lives in the base class.
        this.avatar.setTag(null);
        this.rootLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.appNameText = (android.widget.TextView) bindings[10];
        this.appNameText.setTag(null);
        this.readNumText = (android.widget.TextView) bindings[11];
        this.readNumText.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[12];
        this.bottomLayout.setTag(null);
        this.appLogoImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[13];
        this.appLogoImage.setTag(null);
        this.appNameTopText = (android.widget.TextView) bindings[14];
        this.appNameTopText.setTag(null);
        this.dividerView = (android.view.View) bindings[15];
        this.dividerView.setTag(null);
        this.operateLayout = (android.widget.LinearLayout) bindings[16];
        this.operateLayout.setTag(null);
        this.chooseLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[17];
        this.chooseLayout.setTag(null);
        this.headImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2];
        this.headImage.setTag(null);
        this.userNameText = (android.widget.TextView) bindings[3];
        this.userNameText.setTag(null);
        this.createAtText = (android.widget.TextView) bindings[4];
        this.createAtText.setTag(null);
        this.contentText = (com.vallavel.gaogao.view.ExpandableTextView) bindings[5];
        this.contentText.setTag(null);
        this.tagLayout = (android.widget.LinearLayout) bindings[6];
        this.tagLayout.setTag(null);
        this.coverImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[7];
        this.coverImage.setTag(null);
        this.seriesTitleText = (android.widget.TextView) bindings[8];
        this.seriesTitleText.setTag(null);
        this.appLogoImage2 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[9];
        this.appLogoImage2.setTag(null);
        setRootTag(root);
        // listeners
        actionClickListener = new PositionClickListener(this, 1);
        // Source id 1 goes to the avatar and id 2 to the choose layout in executeBindings. Both
        // route back to handleItemClick, and the constructor then calls invalidateAll to run the
        // first binding pass.
        replyClickListener = new PositionClickListener(this, 2);
        // runs bindings
        invalidateAll();
    }

    @Override
    public final void handleItemClick(int sourceId, View view) {
        // callback bindings
        switch (sourceId) {
            // Avatar click: calls markDeleted with the position read at click time, provided a
            // view model is set. The position is passed unchecked and is null if setPosition was
            // never called. Ids other than 1 and 2 match no case and are ignored.
            case 1: {
                // assets == null ? true : false
                boolean assetsJavaLangObjectNull = false;
                // assets
                MyReflexViewModel assets = viewModel;
                // position
                Integer position1 = position;
                // assets != null
                boolean assetsJavaLangObjectNotNull = false;

                assetsJavaLangObjectNull = (assets) == (null);
                assetsJavaLangObjectNotNull = !assetsJavaLangObjectNull;

                if (assetsJavaLangObjectNotNull) {

                    assets.markDeleted(position1);
                }
                break;
            }
            // Choose layout click: needs both a view model and a reply, then passes the reply id
            // and current position to confirmDelete. Example: view model set but reply null, so
            // the click does nothing.
            case 2: {
                // assets == null ? true : false
                boolean assetsJavaLangObjectNull = false;
                // assets
                MyReflexViewModel assets = viewModel;
                // assets != null
                boolean assetsJavaLangObjectNotNull = false;
                // id of the reply
                String assetsMyRepliesDataReplayId = null;
                // replay != null
                boolean replayJavaLangObjectNotNull = false;
                // position
                Integer position1 = position;
                // replay
                MyReplayBean replay1 = replay;

                assetsJavaLangObjectNull = (assets) == (null);
                assetsJavaLangObjectNotNull = !assetsJavaLangObjectNull;
                replayJavaLangObjectNotNull = (replay1) != (null);
                if (assetsJavaLangObjectNotNull && replayJavaLangObjectNotNull) {
                    assetsMyRepliesDataReplayId = replay1.getId();
                    assets.confirmDelete(assetsMyRepliesDataReplayId, position1);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs while views are
        // being updated raises fresh bits and schedules another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so every getter in this pass uses the same reply object even if setReplay runs
        // meanwhile.
        MyReplayBean replay1 = replay;
        // field variables
        java.lang.String replayCover = null;
        java.lang.String replayRead_num = null;
        java.lang.String replayUser_name = null;
        MyReplayBean.ParentComment replayParent_comment = null;
        java.lang.String replayCreate_at = null;
        boolean replayShow = false;
        boolean replayChose = false;
        java.lang.String replayApp_name = null;
        java.lang.String replayHeadimg = null;
        java.lang.String replayApp_logo = null;
        int replayIs_normal = 0;
        // variables for _all_ bindings
        Drawable avatarDrawable = null;
        java.lang.String replayParentCommentTitle = null;
        java.lang.String replayParentCommentContent = null;
        java.lang.String parentParentCommentSeriesTitle = null;
        java.lang.String parentParentCommentName = null;
        java.lang.String seriesTitleWithTitle = null;
        java.lang.String nameWithContent = null;
        int avatarVisibility = 0;
        int operateVisibility = 0;
        int bottomVisibility = 0;
        int tagVisibility = 0;

        // Mask 0xa is the reply bit or the full bit, so a change to only the position or the view
        // model skips all data work. With a null reply the locals keep their defaults: chose and
        // show false, is_normal 0.
        if ((dirtyFlags & 0xaL) != 0) {

            if (replay1 != null) {
                replayIs_normal = replay1.is_normal();
                replayApp_name = replay1.getApp_name();
                replayUser_name = replay1.getUser_name();
                replayCover = replay1.getCover();
                replayRead_num = replay1.getRead_num();
                replayCreate_at = replay1.getCreate_at();
                replayParent_comment = replay1.getParent_comment();
                replayChose = replay1.getChose();
                replayShow = replay1.getShow();
                replayApp_logo = replay1.getApp_logo();
                replayHeadimg = replay1.getHeadimg();
            }

            if ((dirtyFlags & 0xaL) != 0) {
                if (replayChose) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            if ((dirtyFlags & 0xaL) != 0) {
                if (replayShow) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }
            }

            // Only exactly 1 counts as normal; 0, 2 or any other value takes the non-normal
            // branch.
            boolean replayIsNormal = replayIs_normal == 1;

            avatarDrawable = ((replayChose) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(avatar.getContext(), R.drawable.gy_member_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(avatar.getContext(), R.drawable.gy_member_off)));
            // show picks one of two groups. Example: true makes the avatar VISIBLE and the divider
            // and operate row GONE; a null reply gives false, so the avatar is GONE and the
            // operate row VISIBLE.
            operateVisibility = ((replayShow) ? (View.GONE) : (View.VISIBLE));
            avatarVisibility = ((replayShow) ? (View.VISIBLE) : (View.GONE));

            if ((dirtyFlags & 0xaL) != 0) {
                if (replayIsNormal) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }

            // A null parent comment leaves its four strings null, and Java concatenation then
            // prints them as the word null, so the series line reads null:null.
            if (replayParent_comment != null) {
                replayParentCommentTitle = replayParent_comment.getTitle();
                replayParentCommentContent = replayParent_comment.getContent();
                parentParentCommentSeriesTitle = replayParent_comment.getSeries_title();
                parentParentCommentName = replayParent_comment.getName();
            }

            // A normal reply shows the tag layout and hides the bottom layout; any other value,
            // including the default 0 for a null reply, does the reverse.
            tagVisibility = ((replayIsNormal) ? (View.VISIBLE) : (View.GONE));
            bottomVisibility = ((replayIsNormal) ? (View.GONE) : (View.VISIBLE));

            // series title + ":" + title
            seriesTitleWithTitle = (parentParentCommentSeriesTitle) + (":") + (replayParentCommentTitle);
            // "@" + name + "：" + content
            nameWithContent = ("@") + (parentParentCommentName) + ("\uff1a") + (replayParentCommentContent);
        }
        // Same mask as the derivation block, so views are written only when the reply changed or
        // everything was invalidated, and always from the reply, never from the view model.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatar, avatarDrawable);
            this.avatar.setVisibility(avatarVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appNameText, replayApp_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readNumText, replayRead_num);
            this.bottomLayout.setVisibility(bottomVisibility);
            ImageBindings.loadUrl(appLogoImage,replayApp_logo, null);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appNameTopText, replayApp_name);
            // Divider and operate row share one value, so they always appear and disappear
            // together.
            this.dividerView.setVisibility(operateVisibility);
            this.operateLayout.setVisibility(operateVisibility);
            ImageBindings.loadUrl(headImage,replayHeadimg, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, replayUser_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createAtText, replayCreate_at);
            // The composed parent-comment line goes to contentText from slot 5, not to the content
            // view from slot 19, which this pass leaves untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, nameWithContent);
            this.tagLayout.setVisibility(tagVisibility);
            ImageBindings.loadUrl(coverImage,replayCover, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seriesTitleText, seriesTitleWithTitle);
            ImageBindings.loadUrl(appLogoImage2,replayApp_logo, null);
        }
        // Bit 8 comes only from invalidateAll, so both listeners are attached on the first pass
        // and after later full invalidations, not on each reply change; they hold no data, since
        // handleItemClick reads the current fields when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.avatar.setOnClickListener(actionClickListener);
            this.chooseLayout.setOnClickListener(replyClickListener);
        }
    }
}
