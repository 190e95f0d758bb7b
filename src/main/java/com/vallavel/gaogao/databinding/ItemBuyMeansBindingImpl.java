/*
 * Binds a comment row to a MyCommentBean, a position and an observable MeanBuyImgViewModel, and
 * turns taps on the avatar and the action card into view model calls. Each setter stores its
 * variable, ORs in its dirty bit (view model 0x1, comment 0x2, position 0x4) and requests a
 * rebind. executeBindings then reads the comment's show, chose and is_normal values to pick the
 * avatar drawable and the visibility of the avatar and four layouts. The click listeners carry ids
 * 1 and 2 and call back into handleItemClick, which reads the current fields at tap time.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.MyCommentBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class ItemBuyMeansBindingImpl extends ItemBuyMeansBinding implements PositionClickListener.PositionClickCallback {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@NonNull
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Id-only views go in slots 7 to 10. Slots 0 to 6 are tagged views.
		sViewsWithIds.put(R.id.ll, 7);
		sViewsWithIds.put(R.id.tv_title, 8);
		sViewsWithIds.put(R.id.tv_over, 9);
		sViewsWithIds.put(R.id.tv_tips, 10);
	}

	public ItemBuyMeansBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Eleven slots cover indexes 0 to 10.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}

	private ItemBuyMeansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
				, (android.widget.ImageView) bindings[1]
				, (android.widget.LinearLayout) bindings[7]
				, (android.widget.TextView) bindings[9]
				, (android.widget.TextView) bindings[10]
				, (android.widget.TextView) bindings[8]
		);
		this.avatar.setTag(null);
		// Tagged views that have no field in the base class are kept in the private finals
		// declared below, and each has its tag cleared.
		this.rootCard = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
		this.rootCard.setTag(null);
		this.layoutNormal = (android.widget.LinearLayout) bindings[2];
		this.layoutNormal.setTag(null);
		this.layoutTop = (android.widget.LinearLayout) bindings[3];
		this.layoutTop.setTag(null);
		this.dividerView = (android.view.View) bindings[4];
		this.dividerView.setTag(null);
		this.layoutBottom = (android.widget.LinearLayout) bindings[5];
		this.layoutBottom.setTag(null);
		this.cardAction = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[6];
		this.cardAction.setTag(null);
		setRootTag(root);
		// listeners
		this.onClickSecond = new PositionClickListener(this, 2);
		this.onClickFirst = new PositionClickListener(this, 1);
		// Comes last so every final field and listener is assigned before any binding pass can
		// read them.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0x8 alone marks invalidate-all. It is the only bit that attaches the click
			// listeners, and the 0xa mask lets it refresh the comment-driven views too.
			mDirtyFlags = 0x8L;
		}
		requestRebind();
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
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (7 == variableId) {
			setComment((com.vallavel.gaogao.model.MyCommentBean) variable);
		} else if (16 == variableId) {
			setPosition((java.lang.Integer) variable);
		} else if (24 == variableId) {
			setViewModel((com.vallavel.gaogao.viewmodel.MeanBuyImgViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setComment(@Nullable com.vallavel.gaogao.model.MyCommentBean Comment) {
		this.comment = Comment;
		synchronized (this) {
			// Bit 0x2 is the comment bit, the one that together with 0x8 drives the visibility
			// block in executeBindings.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(7);
		super.requestRebind();
	}

	@Override
	public void setPosition(@Nullable java.lang.Integer Position) {
		this.position = Position;
		synchronized (this) {
			// Bit 0x4 falls in no mask in executeBindings, so a new position only changes what the
			// click handler reads.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(16);
		super.requestRebind();
	}

	@Override
	public void setViewModel(@Nullable com.vallavel.gaogao.viewmodel.MeanBuyImgViewModel ViewModel) {
		// Registers the view model as observable field 0 so that its change notifications reach
		// onFieldChange. Passing null drops the earlier registration.
		updateRegistration(0, ViewModel);
		this.viewModel = ViewModel;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(24);
		super.requestRebind();
	}

	@Override
	public final void handleItemClick(int id, View view) {
		switch (id) {
			case 1: {
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;
				// position
				java.lang.Integer position = this.position;
				com.vallavel.gaogao.viewmodel.MeanBuyImgViewModel viewModel = this.viewModel;
				// viewModel != null
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					// Position may be null and is passed through unchanged. Only a null view model
					// stops the call.
					viewModel.postIndex(position);
				}
				break;
			}
			case 2: {
				// comment != null
				boolean commentJavaLangObjectNull = false;
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;
				com.vallavel.gaogao.viewmodel.MeanBuyImgViewModel viewModel = this.viewModel;
				com.vallavel.gaogao.model.MyCommentBean comment = this.comment;
				// position
				java.lang.Integer position = this.position;
				// viewModel != null
				viewModelJavaLangObjectNull = (viewModel) != (null);
				// comment != null
				commentJavaLangObjectNull = (comment) != (null);
				// Both the view model and the comment must be set. The position, possibly null, is
				// forwarded together with the comment's id.
				if (viewModelJavaLangObjectNull && commentJavaLangObjectNull) {
					viewModel.confirmDelete(comment.getId(), position);
				}
				break;
			}
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		Drawable commentChoseViewImageAvatarAndroi1 = null;
		MyCommentBean comment = this.comment;
		// avatar visibility: comment.getShow() ? VISIBLE : GONE
		int commentShowViewVisibility = 0;
		// divider and bottom visibility: comment.getShow() ? GONE : VISIBLE
		int commentShowViewBottomVisibility = 0;
		// comment.is_normal() == 1 ? VISIBLE : GONE
		int commentIs_normalViewNormalVisibility = 0;
		// comment.is_normal() == 0 ? VISIBLE : GONE
		int commentIs_normalViewNotNormalVisibility = 0;
		// 0xa covers comment (0x2) or invalidate-all (0x8). A view model or position change alone
		// skips this block and leaves every view untouched.
		if ((dirtyFlags & 0xaL) != 0) {
			int commentIs_normal;
			boolean commentChose;
			boolean commentShow;
			if (comment != null) {
				commentIs_normal = comment.is_normal();
				commentChose = comment.getChose();
				commentShow = comment.getShow();
			} else {
				// With no comment the defaults give: avatar GONE, divider and bottom VISIBLE,
				// layoutTop VISIBLE, layoutNormal GONE, and the off drawable.
				commentIs_normal = 0;
				commentShow = false;
				commentChose = false;
			}
			if ((dirtyFlags & 0xaL) != 0) {
				dirtyFlags |= commentChose ? 0x20L : 0x10L;
			}
			if ((dirtyFlags & 0xaL) != 0) {
				if (commentShow) {
					dirtyFlags |= 0x200L | 0x800L;
				} else {
					dirtyFlags |= 0x100L | 0x400L;
				}
			}
			// An is_normal of 1 shows layoutNormal, 0 shows layoutTop, and any other value, such
			// as 2, hides both.
			boolean commentIsNormal = commentIs_normal == 1;
			boolean commentIsNotNormal = commentIs_normal == 0;
			// The drawable is resolved against the avatar's context, and chose switches it between
			// the member on and off icons.
			commentChoseViewImageAvatarAndroi1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(),
					commentChose ? R.drawable.gy_member_on : R.drawable.gy_member_off);
			// 8 is View.GONE and 0 is View.VISIBLE. When show is true the avatar appears while the
			// divider and bottom layout hide; when false it is the reverse.
			commentShowViewBottomVisibility = commentShow ? 8 : 0;
			commentShowViewVisibility = commentShow ? 0 : 8;
			if ((dirtyFlags & 0xaL) != 0) {
				dirtyFlags |= commentIsNormal ? 0x80L : 0x40L;
			}
			if ((dirtyFlags & 0xaL) != 0) {
				dirtyFlags |= commentIsNotNormal ? 0x2000L : 0x1000L;
			}
			commentIs_normalViewNormalVisibility = commentIsNormal ? 0 : 8;
			commentIs_normalViewNotNormalVisibility = commentIsNotNormal ? 0 : 8;
		}
		// Listeners are attached only on an invalidate-all pass, since the listener objects are
		// final and never change.
		if ((dirtyFlags & 0x8L) != 0) {
			this.avatar.setOnClickListener(this.onClickFirst);
			this.cardAction.setOnClickListener(this.onClickSecond);
		}
		if ((dirtyFlags & 0xaL) != 0) {
			androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatar, commentChoseViewImageAvatarAndroi1);
			this.avatar.setVisibility(commentShowViewVisibility);
			this.layoutNormal.setVisibility(commentIs_normalViewNormalVisibility);
			this.layoutTop.setVisibility(commentIs_normalViewNotNormalVisibility);
			this.dividerView.setVisibility(commentShowViewBottomVisibility);
			this.layoutBottom.setVisibility(commentShowViewBottomVisibility);
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeViewModel((com.vallavel.gaogao.viewmodel.MeanBuyImgViewModel) object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModel(com.vallavel.gaogao.viewmodel.MeanBuyImgViewModel viewModel, int fieldId) {
		switch (fieldId) {
			// BR._all means the whole view model changed, and returning true lets the base class
			// schedule a rebind. Any specific property id falls through to false.
			case androidx.databinding.library.baseAdapters.BR._all: {
				synchronized (this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Tagged views from slots 0 and 2 to 6 that only this class uses.
	 */
	private final QMUIRoundLinearLayout rootCard;
	private final LinearLayout layoutNormal;
	private final LinearLayout layoutTop;
	private final View dividerView;
	private final LinearLayout layoutBottom;
	private final QMUIRoundLinearLayout cardAction;

	// Listener Stub Implementations
	private final android.view.View.OnClickListener onClickSecond;
	/**
	 * Built once in the constructor and attached to the avatar and action card during an
	 * invalidate-all pass.
	 */
	private final android.view.View.OnClickListener onClickFirst;

	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;

}
