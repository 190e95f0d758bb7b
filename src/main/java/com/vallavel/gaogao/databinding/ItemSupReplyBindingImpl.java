/*
 * Binds one supplier-reply list item. A reply bean fills the view, a SupReplyVModel presenter
 * receives clicks, and an Integer position identifies the row. Each setter stores its value, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings later snapshots those bits and, when
 * the reply bit or the full-invalidate bit is set, recomputes texts, images, colours and
 * visibilities from the bean and its parent comment. Four PositionClickListener instances route
 * clicks back through handleItemClick by numeric id, and the presenter is observed so its
 * whole-object notifications mark it dirty.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.SupReplayBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.SupReplyVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;
import com.torverio.base.binding.RoundLayoutBindings;

import java.util.List;

/**
 * Implements PositionClickCallback so that the four listeners built in the constructor report
 * their clicks back here, each with its id from 1 to 4.
 */
public class ItemSupReplyBindingImpl extends ItemSupReplyBinding implements PositionClickListener.PositionClickCallback {

	private static final ViewDataBinding.IncludedLayouts includeBindings;
	private static final SparseIntArray viewIds;

	static {
		includeBindings = null;
		// mapBindings collects views into 24 slots; this table adds slots for views found by
		// resource id rather than by binding tag: the read row at 22 and the expandable text at
		// 23.
		viewIds = new SparseIntArray();
		viewIds.put(R.id.ll_read, 22);
		viewIds.put(R.id.expandTextView, 23);
	}

	private final QMUIRoundLinearLayout container;
	private final QMUIRadiusImageView coverImage;
	private final TextView goodsNameView;
	private final QMUIRadiusImageView supplierLogoView;
	private final TextView supplierNameView;
	private final TextView readNumView;
	private final LinearLayout abnormalLayout;
	private final QMUIRadiusImageView abnormalLogoView;
	private final TextView abnormalNameView;
	private final View dividerView;
	private final LinearLayout bottomLayout;
	private final QMUIRadiusImageView avatarImage;
	private final QMUIRoundLinearLayout deleteButton;
	private final QMUIRoundLinearLayout badgeLayout;
	private final TextView userNameView;
	private final TextView createAtView;
	private final QMUIRoundLinearLayout replyButton;
	private final TextView replyTextView;
	private final ExpandableTextView contentView;
	/**
	 * Bit set of pending work: 1 presenter, 2 reply bean, 4 position, 8 full invalidate. The
	 * setters and executeBindings read and write it only inside synchronized(this).
	 */
	private long mDirtyFlags;
	private final View.OnClickListener toggleListener;
	private final View.OnClickListener deleteListener;
	private final View.OnClickListener replyListener;
	private final View.OnClickListener markReadListener;

	public ItemSupReplyBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, includeBindings, viewIds));
	}

	private ItemSupReplyBindingImpl(DataBindingComponent bindingComponent, final View root, Object[] bindings) {
		// The 1 is the number of observed local fields, which is the presenter at slot 0 of
		// updateRegistration; slots 23, 1, 9, 22 and 20 become views held by the base class.
		super(bindingComponent, root, 1, (ExpandableTextView) bindings[23], (ImageView) bindings[1], (LinearLayout) bindings[9], (LinearLayout) bindings[22], (TextView) bindings[20]);
		this.mDirtyFlags = -1L;
		// mapBindings located these views through their binding tags; the tags are cleared now
		// that fields hold the views.
		this.choseImage.setTag(null);
		this.goodsLayout.setTag(null);
		this.container = (QMUIRoundLinearLayout) bindings[0];
		this.container.setTag(null);
		this.coverImage = (QMUIRadiusImageView) bindings[10];
		this.coverImage.setTag(null);
		this.goodsNameView = (TextView) bindings[11];
		this.goodsNameView.setTag(null);
		this.supplierLogoView = (QMUIRadiusImageView) bindings[12];
		this.supplierLogoView.setTag(null);
		this.supplierNameView = (TextView) bindings[13];
		this.supplierNameView.setTag(null);
		this.readNumView = (TextView) bindings[14];
		this.readNumView.setTag(null);
		this.abnormalLayout = (LinearLayout) bindings[15];
		this.abnormalLayout.setTag(null);
		this.abnormalLogoView = (QMUIRadiusImageView) bindings[16];
		this.abnormalLogoView.setTag(null);
		this.abnormalNameView = (TextView) bindings[17];
		this.abnormalNameView.setTag(null);
		this.dividerView = (View) bindings[18];
		this.dividerView.setTag(null);
		this.bottomLayout = (LinearLayout) bindings[19];
		this.bottomLayout.setTag(null);
		this.avatarImage = (QMUIRadiusImageView) bindings[2];
		this.avatarImage.setTag(null);
		this.deleteButton = (QMUIRoundLinearLayout) bindings[21];
		this.deleteButton.setTag(null);
		this.badgeLayout = (QMUIRoundLinearLayout) bindings[3];
		this.badgeLayout.setTag(null);
		this.userNameView = (TextView) bindings[4];
		this.userNameView.setTag(null);
		this.createAtView = (TextView) bindings[5];
		this.createAtView.setTag(null);
		this.replyButton = (QMUIRoundLinearLayout) bindings[6];
		this.replyButton.setTag(null);
		this.replyTextView = (TextView) bindings[7];
		this.replyTextView.setTag(null);
		this.contentView = (ExpandableTextView) bindings[8];
		this.contentView.setTag(null);
		this.markReadText.setTag(null);
		// Stores this binding on the root view so the binding can later be looked up from that
		// view.
		setRootTag(root);
		// Each listener carries a fixed id that handleItemClick switches on. As attached in
		// executeBindings, these are 3 for the mark-read text, 4 for the delete button, 1 for the
		// select icon and 2 for the reply button.
		this.markReadListener = new PositionClickListener(this, 3);
		this.deleteListener = new PositionClickListener(this, 4);
		this.toggleListener = new PositionClickListener(this, 1);
		this.replyListener = new PositionClickListener(this, 2);
		// Replaces the initial -1 with exactly bit 8, so the first pass fills every view and
		// attaches the listeners.
		invalidateAll();
	}

	/**
	 * Only fieldId 0, the whole-object change, sets bit 1 and returns true; notifications for
	 * single properties return false. Bit 1 lies outside mask 10 in executeBindings, so this alone
	 * redraws no view.
	 */
	private boolean onChangePresenter(SupReplyVModel presenter, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 1L;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Binding variable ids 7, 24 and 16 map to the reply, the presenter and the position. Any
		// other id returns false to report that it was not handled, and a value of the wrong type
		// fails its cast with ClassCastException.
		if (7 == variableId) {
			setSupReply((SupReplayBean) variable);
		} else if (24 == variableId) {
			setPresenter((SupReplyVModel) variable);
		} else if (16 != variableId) {
			return false;
		} else {
			setPosition((Integer) variable);
		}
		return true;
	}

	@Override
	public void setSupReply(SupReplayBean supReply) {
		this.supReply = supReply;
		synchronized (this) {
			this.mDirtyFlags |= 2L;
		}
		notifyPropertyChanged(7);
		super.requestRebind();
	}

	@Override
	public void setPosition(Integer position) {
		this.position = position;
		synchronized (this) {
			this.mDirtyFlags |= 4L;
		}
		notifyPropertyChanged(16);
		super.requestRebind();
	}

	@Override
	public void setPresenter(SupReplyVModel presenter) {
		// Registers the presenter as observable slot 0, replacing any previous registration, so
		// its notifications reach onFieldChange.
		updateRegistration(0, presenter);
		this.presenter = presenter;
		synchronized (this) {
			this.mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(24);
		super.requestRebind();
	}

	/**
	 * Assigns bit 8 rather than ORing it in, which drops other pending bits; bit 8 alone passes
	 * both masks in executeBindings, so nothing is lost.
	 */
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 8L;
		}
		requestRebind();
	}

	@Override
	public final void handleItemClick(int itemId, View clickedChild) {
		switch (itemId) {
			case 1: {
				SupReplyVModel presenter = this.presenter;
				Integer position = this.position;
				if (presenter != null) {
					// Only the presenter is required here; the position is passed through even
					// when null.
					presenter.postIndex(position);
				}
				break;
			}
			case 2: {
				SupReplayBean supReply = this.supReply;
				Integer position = this.position;
				SupReplyVModel presenter = this.presenter;
				if (presenter != null && supReply != null) {
					SupReplayBean.ParentComment parentComment = supReply.getParent_comment();
					// Without a parent comment the reply click does nothing. The parent's
					// is_normal flag travels with the reply's own id, avatar, content, name and
					// read state.
					if (parentComment != null) {
						presenter.showPressSendDialog(parentComment.is_normal(), supReply.getId(), supReply.getHeadimg(), supReply.getContent(), supReply.getUser_name(), supReply.is_read(), position);
					}
				}
				break;
			}
			case 3: {
				SupReplyVModel presenter = this.presenter;
				SupReplayBean supReply = this.supReply;
				Integer position = this.position;
				if (presenter != null && supReply != null) {
					// Passes the read state currently on the bean, the same value that picks the
					// label on this text in executeBindings.
					presenter.confirmToggleRead(supReply.getId(), supReply.is_read(), position);
				}
				break;
			}
			case 4: {
				SupReplyVModel presenter = this.presenter;
				SupReplayBean supReply = this.supReply;
				Integer position = this.position;
				if (presenter != null && supReply != null) {
					presenter.confirmDelete(supReply.getId(), position);
				}
				break;
			}
		}
	}

	@Override
	protected void executeBindings() {
		long flags;
		// Snapshots and clears the bits under the lock. A setter running after this sets its bit
		// again and schedules another pass.
		synchronized (this) {
			flags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		SupReplayBean supReplayBean = this.supReply;
		Drawable choseDrawable;
		int hiddenWhenShown;
		String coverUrl;
		int replyTint;
		int abnormalVisibility;
		String createAt;
		int choseVisibility;
		String supplierName;
		String markReadLabel;
		String readNum;
		String goodsName;
		String supplierLogo;
		int goodsVisibility;
		int replyTextColor;
		String contentText;
		String headimg;
		String userName;
		int badgeVisibility;
		// Mask 10 is bits 2 and 8, so views are recomputed when the reply changed or after
		// invalidateAll. For example, flags 2 gives 2 & 10 = 2, so views update, while 2 & 8 = 0
		// leaves the listeners alone. Flags 4 (position only) skips both blocks.
		if ((flags & 10L) != 0L) {
			String selfName;
			SupReplayBean.ParentComment parentComment;
			boolean chose;
			boolean show;
			int isRead;
			if (supReplayBean != null) {
				selfName = supReplayBean.getSelf_name();
				userName = supReplayBean.getUser_name();
				createAt = supReplayBean.getCreate_at();
				parentComment = supReplayBean.getParent_comment();
				chose = supReplayBean.getChose();
				show = supReplayBean.getShow();
				headimg = supReplayBean.getHeadimg();
				isRead = supReplayBean.is_read();
			} else {
				isRead = 0;
				selfName = null;
				userName = null;
				createAt = null;
				parentComment = null;
				chose = false;
				show = false;
				headimg = null;
			}
			if ((flags & 10L) != 0L) {
				flags |= chose ? 32L : 16L;
			}
			if ((flags & 10L) != 0L) {
				if (show) {
					flags |= 0x2000L | 0x8000L;
				} else {
					flags |= 0x1000L | 0x4000L;
				}
			}
			// String concatenation turns a null self name into the literal text null after the @.
			String mention = "@" + selfName;
			choseDrawable = AppCompatResources.getDrawable(this.choseImage.getContext(),
					chose ? R.drawable.gy_member_on : R.drawable.gy_member_off);
			// Visibility values are the View constants 0 VISIBLE, 4 INVISIBLE and 8 GONE. When
			// show is true the select icon appears and the divider and bottom row are removed.
			hiddenWhenShown = show ? 8 : 0;
			choseVisibility = show ? 0 : 8;
			// is_read is tested twice. A value of 1 picks the first label, 0 shows the badge, and
			// any other value such as 2 gets the second label with the badge hidden.
			boolean isMarkedRead = isRead == 1;
			boolean isUnread = isRead == 0;
			if ((flags & 10L) != 0L) {
				flags |= isMarkedRead ? 2048L : 1024L;
			}
			if ((flags & 10L) != 0L) {
				flags |= isUnread ? 131072L : 65536L;
			}
			int normalFlag;
			String content;
			List<String> coverArr;
			if (parentComment != null) {
				normalFlag = parentComment.is_normal();
				goodsName = parentComment.getGoods_name();
				supplierName = parentComment.getSupplier_name();
				supplierLogo = parentComment.getSupplier_logo();
				content = parentComment.getContent();
				coverArr = parentComment.getCover_arr();
				readNum = parentComment.getRead_num();
			} else {
				// A missing parent counts as not normal, which hides the goods row and shows the
				// abnormal row with null supplier fields.
				normalFlag = 0;
				readNum = null;
				goodsName = null;
				supplierName = null;
				supplierLogo = null;
				content = null;
				coverArr = null;
			}
			String prefix = mention + "\uff1a";
			// Label on the mark-read text, chosen between two fixed literals by isMarkedRead.
			markReadLabel = isMarkedRead ? "\u6807\u4e3a\u672a\u8bfb" : "\u6807\u4e3a\u5df2\u8bfb";
			// INVISIBLE rather than GONE keeps the badge's space in the layout once the reply is
			// read.
			badgeVisibility = isUnread ? 0 : 4;
			// Only is_normal == 1 counts as normal; it drives the goods/abnormal row swap and the
			// reply button's colours.
			boolean isNormal = normalFlag == 1;
			if ((flags & 10L) != 0L) {
				if (isNormal) {
					flags |= 0x80L | 0x200L | 0x80000L | 0x200000L;
				} else {
					flags |= 0x40L | 0x100L | 0x40000L | 0x100000L;
				}
			}
			// getFromList yields null for an empty list, so a parent without covers loads no cover
			// image.
			coverUrl = coverArr != null ? ViewDataBinding.getFromList(coverArr, 0) : null;
			// The text is the @name prefix, then the separator, then the parent's content; a null
			// content also appears as the text null.
			contentText = prefix + content;
			// The reply text colour and the button stroke tint both use fan_on when normal and
			// logy_off otherwise, each resolved from its own view.
			replyTextColor = isNormal ? ViewDataBinding.getColorFromResource(this.replyTextView, R.color.fan_on)
					: ViewDataBinding.getColorFromResource(this.replyTextView, R.color.logy_off);
			replyTint = isNormal ? ViewDataBinding.getColorFromResource(this.replyButton, R.color.fan_on)
					: ViewDataBinding.getColorFromResource(this.replyButton, R.color.logy_off);
			abnormalVisibility = isNormal ? 8 : 0;
			goodsVisibility = isNormal ? 0 : 8;
		} else {
			goodsVisibility = 0;
			headimg = null;
			readNum = null;
			abnormalVisibility = 0;
			badgeVisibility = 0;
			coverUrl = null;
			choseDrawable = null;
			choseVisibility = 0;
			supplierName = null;
			goodsName = null;
			userName = null;
			supplierLogo = null;
			hiddenWhenShown = 0;
			markReadLabel = null;
			contentText = null;
			replyTextColor = 0;
			replyTint = 0;
			createAt = null;
		}
		// Click listeners are attached only on the initial full rebind
		if ((flags & 8L) != 0L) {
			// A later invalidateAll reattaches these same listener instances.
			this.choseImage.setOnClickListener(toggleListener);
			this.deleteButton.setOnClickListener(deleteListener);
			this.replyButton.setOnClickListener(replyListener);
			this.markReadText.setOnClickListener(markReadListener);
		}
		if ((flags & 10L) != 0L) {
			ImageViewBindingAdapter.setImageDrawable(this.choseImage, choseDrawable);
			this.choseImage.setVisibility(choseVisibility);
			this.goodsLayout.setVisibility(goodsVisibility);
			// Cover, supplier logo and avatar go through ImageBindings.loadUrl with a null third
			// argument, and a null URL is passed straight through.
			ImageBindings.loadUrl(coverImage, coverUrl, null);
			TextViewBindingAdapter.setText(goodsNameView, goodsName);
			ImageBindings.loadUrl(supplierLogoView, supplierLogo, null);
			TextViewBindingAdapter.setText(supplierNameView, supplierName);
			TextViewBindingAdapter.setText(readNumView, readNum);
			abnormalLayout.setVisibility(abnormalVisibility);
			// The abnormal row repeats the supplier logo and name; isNormal decides which of the
			// two rows is visible.
			ImageBindings.loadUrl(abnormalLogoView, supplierLogo, null);
			TextViewBindingAdapter.setText(abnormalNameView, supplierName);
			dividerView.setVisibility(hiddenWhenShown);
			bottomLayout.setVisibility(hiddenWhenShown);
			ImageBindings.loadUrl(avatarImage, headimg, null);
			badgeLayout.setVisibility(badgeVisibility);
			TextViewBindingAdapter.setText(userNameView, userName);
			TextViewBindingAdapter.setText(createAtView, createAt);
			RoundLayoutBindings.setLinearBackgroundStrokeTint(replyButton, replyTint);
			replyTextView.setTextColor(replyTextColor);
			TextViewBindingAdapter.setText(contentView, contentText);
			TextViewBindingAdapter.setText(this.markReadText, markReadLabel);
		}
	}

	/**
	 * True while any dirty bit remains, including bits 1 and 4, which executeBindings clears
	 * without redrawing.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0;
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		if (localFieldId != 0) {
			return false;
		}
		return onChangePresenter((SupReplyVModel) object, fieldId);
	}
}
