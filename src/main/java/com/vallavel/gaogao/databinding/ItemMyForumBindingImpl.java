/*
 * Binds a forum list item. The constructor maps thirteen view slots, attaches three click
 * listeners through a full invalidation, and executeBindings turns the bean's fields into texts, a
 * drawable and visibilities. The bean, position and view model arrive through setVariable, and
 * each setter records its own bit in mDirtyFlags under the instance lock before requesting a
 * rebind. Only the bean bit and the invalidate bit make executeBindings rewrite views. Clicks
 * return through handleItemClick, which reads the current view model, bean and position and
 * forwards them to the view model.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.MyForumBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.FollowVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class ItemMyForumBindingImpl  extends ItemMyForumBinding implements PositionClickListener.PositionClickCallback{

	private static final IncludedLayouts sIncludes = null;
	/**
	 * These ids fill slots 11 and 12. The other slots are matched from the layout's own tags,
	 * which the constructor then clears with setTag(null).
	 */
	private static final SparseIntArray sViewsWithIds =  new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.ll_read, 11);
		sViewsWithIds.put(R.id.ll, 12);
	}

	// views
	@NonNull
	private final QMUIRoundLinearLayout forumCardLayout;
	@NonNull
	private final QMUIRoundLinearLayout readLayout;
	@NonNull
	private final LinearLayout bottomLayout;
	@NonNull
	private final FrameLayout chooseFrameLayout;
	@NonNull
	private final TextView browseNumText;
	@NonNull
	private final QMUIRoundLinearLayout statusLayout;
	@NonNull
	private final LinearLayout replyLayout;
	@NonNull
	private final View dividerView;
	// listeners
	private final View.OnClickListener cardClickListener;
	private final View.OnClickListener readClickListener;
	private final View.OnClickListener replyClickListener;

	private long mDirtyFlags = -1L;

	public ItemMyForumBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 13 covers slots 0 through 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
	private ItemMyForumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves local field 0, which setViewModel registers. The base receives
        // contentText from slot 3, coverImage from slot 1 and titleText from slot 9, plus the two
        // layouts with ids.
        super(bindingComponent, root, 1
			, (ExpandableTextView) bindings[3]
			, (ImageView) bindings[1]
			, (LinearLayout) bindings[12]
			, (LinearLayout) bindings[11]
			, (TextView) bindings[9]
        );
        this.contentText.setTag(null);
        this.coverImage.setTag(null);
        this.forumCardLayout = (QMUIRoundLinearLayout) bindings[0];
        this.forumCardLayout.setTag(null);
        this.readLayout = (QMUIRoundLinearLayout) bindings[10];
        this.readLayout.setTag(null);
        this.chooseFrameLayout = (FrameLayout) bindings[2];
        this.chooseFrameLayout.setTag(null);
        this.browseNumText = (TextView) bindings[4];
        this.browseNumText.setTag(null);
        this.statusLayout = (QMUIRoundLinearLayout) bindings[5];
        this.statusLayout.setTag(null);
        this.replyLayout = (LinearLayout) bindings[6];
        this.replyLayout.setTag(null);
        this.dividerView = (View) bindings[7];
        this.dividerView.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[8];
        this.bottomLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        cardClickListener = new PositionClickListener(this, 1);
        readClickListener = new PositionClickListener(this, 3);
        replyClickListener = new PositionClickListener(this, 2);
        // invalidateAll sets 0x8, the only bit that attaches those listeners, so this first pass
        // is what wires the clicks.
        invalidateAll();
    }

	@Override
    public boolean hasPendingBindings() {
        synchronized (this) {
			if (mDirtyFlags != 0) {
                return true;
            }
		}
		return false;
    }

	@Override
	public boolean setVariable(int variableId, Object variable) {
        // Ids 7, 16 and 24 map to bean, position and view model; any other id returns false. The
        // position must be an Integer or null, or the cast fails.
        boolean variableSet = true;
        if (7 == variableId) {
            setBean((MyForumBean) variable);
        }
        else if (16 == variableId) {
            setPosition((Integer) variable);
        }
        else if (24 == variableId) {
            setViewModel((FollowVModel) variable);
        }
        else {
            variableSet = false;
        }
return variableSet;
    }


	@Override
	public void setBean(@Nullable MyForumBean Bean) {
        this.bean = Bean;
		synchronized(this) {
            // 0x2 is inside the 0xa mask, so a new bean rewrites every text, drawable and
            // visibility on the next pass.
            mDirtyFlags |= 0x2L;
        }
		notifyPropertyChanged(7);
		super.requestRebind();
    }
	@Override
	public void setPosition(@Nullable Integer Position) {
        this.position = Position;
		synchronized(this) {
            // 0x4 is in neither mask that executeBindings tests. The position is read only in
            // handleItemClick, so storing it is enough for later clicks.
            mDirtyFlags |= 0x4L;
        }
		notifyPropertyChanged(16);
		super.requestRebind();
    }
	@Override
	public void setViewModel(@Nullable FollowVModel ViewModel) {
		// Registers the view model as observed local field 0, so its change notifications reach
		// onFieldChange case 0; passing null drops the previous registration.
		updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
		synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
		notifyPropertyChanged(24);
		super.requestRebind();
    }

	@Override
	public void invalidateAll() {
		synchronized(this) {
                // Only the invalidate bit is set. executeBindings treats it like a bean change and
                // also attaches the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
		protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
                return onPresenterChanged((FollowVModel) object, fieldId);
		}
		return false;
	}

	private boolean onPresenterChanged(FollowVModel bean, int fieldId) {
		// BR._all signals that the whole object changed; any other field id returns false. Bit 0x1
		// is outside both masks that executeBindings tests, so no view is rewritten by it.
		if (fieldId == BR._all) {
			synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
			return true;
				}
		return false;
		}

    @Override
    public final void handleItemClick(int positionIndex, View view) {
        // Each case reads the fields at click time, not bind time, so a later setBean or
        // setPosition is seen without a rebind.
        switch(positionIndex) {
			case 1: {
				FollowVModel viewModel = this.viewModel;

					// viewModel != null
					boolean presenterJavaLangObjectNull = false;

					Integer position = this.position;
						presenterJavaLangObjectNull = (viewModel) != (null);
						// Only the view model must be non-null; a null position is passed through
						// as is.
						if(presenterJavaLangObjectNull) {


				
			viewModel.onChooseClick(position);
								}
			
			break;
		}
			case 2: {
				FollowVModel viewModel = this.viewModel;

					// viewModel != null
					boolean presenterJavaLangObjectNull = false;
		// bean != null
					boolean presenterJavaLangObjectNullNull = false;
					MyForumBean bean = this.bean;

					Integer position = this.position;
						presenterJavaLangObjectNull = (viewModel) != (null);
						presenterJavaLangObjectNullNull = (bean) != (null);
						// Both the view model and the bean must be non-null, or the click does
						// nothing. The bean's id and its current is_read value are forwarded along
						// with the position.
						if((presenterJavaLangObjectNull)&&(presenterJavaLangObjectNullNull)) {


				
			viewModel.onMarkReadClick(bean.getId(), bean.is_read(), position);
								}
			
			break;
		}
			case 3: {
				FollowVModel viewModel = this.viewModel;

					// viewModel != null
					boolean presenterJavaLangObjectNull = false;
		// bean != null
					boolean presenterJavaLangObjectNullNull = false;
					MyForumBean bean = this.bean;

					Integer position = this.position;
						presenterJavaLangObjectNull = (viewModel) != (null);
						presenterJavaLangObjectNullNull = (bean) != (null);
						// Uses the same guard as case 2, but forwards only the bean id and
						// position.
						if((presenterJavaLangObjectNull)&&(presenterJavaLangObjectNullNull)) {


				
			viewModel.onReadClick(bean.getId(), position);
								}
			
			break;
		}
		}
	}

	@Override
	protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
                // The flags are snapshotted and cleared under the lock, so changes made during
                // binding set new bits instead of being lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
    MyForumBean bean = this.bean;
    String titleValue = null;
    Drawable chooseDrawable = null;
    int coverVisibility = 0;
    String readText = null;
    int chooseVisibility = 0;
    String browseText = null;
    int statusVisibility = 0;
    int dividerVisibility = 0;
    int replyVisibility = 0;

// 0xa is the bean bit 0x2 or the invalidate bit 0x8. With a null bean the defaults stand: chose
// false, show false, isNormal 0, isRead 0 and all strings null.
if ((dirtyFlags & 0xaL) != 0) {
    String replyNum = null;
    String browseNum = null;
    int isRead = 0;
    int isNormal = 0;
    boolean chose = false;
    boolean show = false;

                    if(bean != null) {
                                browseNum = bean.getBrowse_num();
                                isNormal = bean.is_normal();
                                chose = bean.getChose();
                                titleValue = bean.getTitle();
                                show = bean.getShow();
                                replyNum = bean.getReply_num();
                                isRead = bean.is_read();
                    }

                if ((dirtyFlags & 0xaL) != 0) {
                    if(chose) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if(show) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }

    // isNormal picks a panel: 1 shows the choose frame and hides the reply layout, 0 does the
    // reverse, and any other value, such as 2, hides both.
    boolean normal = isNormal == 1;
    boolean notNormal = isNormal == 0;
    // chose selects the on or off drawable, loaded with the cover image's context and shown in
    // coverImage.
    chooseDrawable = chose ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.gy_member_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.gy_member_off);
    // When show is true, coverImage is VISIBLE (0) and the divider and bottom layout are GONE (8);
    // when false, all three flip.
    dividerVisibility = show ? 8 : 0;
    coverVisibility = show ? 0 : 8;
    // Example: replyNum "3" and browseNum "120" give "3", the fixed reply suffix, "120", then the
    // fixed browse suffix appended below. A null count becomes the text "null".
    String replyText = replyNum + "\u4eba\u56de\u7b54\u00b7";
    boolean read = isRead == 1;
    boolean unread = isRead == 0;

        if((dirtyFlags & 0xaL)!= 0) {
                if(normal) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        if((dirtyFlags & 0xaL)!= 0) {
                if(notNormal) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        if((dirtyFlags & 0xaL)!= 0) {
                if(read) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        if((dirtyFlags & 0xaL)!= 0) {
                if(unread) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
    chooseVisibility = normal ? 0 : 8;
    replyVisibility = notNormal ? 0 : 8;
    String replyBrowseText = replyText + browseNum;
    // isRead 1 chooses the first label; any other value chooses the second.
    readText = read ? "\u6807\u4e3a\u672a\u8bfb" : "\u6807\u4e3a\u5df2\u8bfb";
    // Only isRead 0 shows the status layout. Otherwise INVISIBLE (4) is used, not GONE, so the
    // layout keeps its space.
    statusVisibility = unread ? 0 : 4;
    browseText = replyBrowseText + "\u6d4f\u89c8\u91cf";
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // contentText gets the bean title and titleText gets the read label; the divider and
        // bottom layout share one visibility.
        TextViewBindingAdapter.setText(this.contentText, titleValue);
        ImageViewBindingAdapter.setImageDrawable(this.coverImage, chooseDrawable);
        this.coverImage.setVisibility(coverVisibility);
        this.chooseFrameLayout.setVisibility(chooseVisibility);
        TextViewBindingAdapter.setText(this.browseNumText, browseText);
        this.statusLayout.setVisibility(statusVisibility);
        this.replyLayout.setVisibility(replyVisibility);
        this.dividerView.setVisibility(dividerVisibility);
        this.bottomLayout.setVisibility(dividerVisibility);
        TextViewBindingAdapter.setText(this.titleText, readText);
    }
    // Only a full invalidation attaches the listeners; a bean change keeps the ones already set.
    if ((dirtyFlags & 0x8L) != 0) {
        this.coverImage.setOnClickListener(this.cardClickListener);
        this.readLayout.setOnClickListener(this.readClickListener);
        this.titleText.setOnClickListener(this.replyClickListener);
    }
    }
}
