/*
 * Binds a SupplierDetailViewModel to a supplier detail screen. It maps 35 view slots, sends five
 * clicks through PositionClickListener into view-model calls, and shows the detail bean, three
 * text counts and three on/off states. The model plus eight LiveData values fill nine observable
 * slots, and each slot's change handler ORs one dirty bit. executeBindings snapshots and clears
 * the bits, re-reads only the LiveData whose mask matches, and writes only the matching views.
 * Each mask includes 0x200, the bit invalidateAll sets, so a full pass refreshes everything and
 * attaches the click listeners.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.SpDetailBean;
import com.vallavel.gaogao.view.CollapsingWebView;
import com.vallavel.gaogao.view.ExpandTextView;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.SupplierDetailViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;
import com.torverio.base.binding.RoundLayoutBindings;

public class SpDetailsBindingImpl extends SpDetailsBinding implements PositionClickListener.PositionClickCallback {

	/**
	 * No included layouts, so mapBindings receives null for them.
	 */
	private static final ViewDataBinding.IncludedLayouts includes = null;
	/**
	 * Views that carry only an id get slots 24 to 34 in the bindings array, after the tagged views
	 * in slots 0 to 23.
	 */
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.llt, 24);
		sViewsWithIds.put(R.id.ll_share, 25);
		sViewsWithIds.put(R.id.scroll, 26);
		sViewsWithIds.put(R.id.tv_tips, 27);
		sViewsWithIds.put(R.id.ll_ppt, 28);
		sViewsWithIds.put(R.id.recycler_file, 29);
		sViewsWithIds.put(R.id.web_view, 30);
		sViewsWithIds.put(R.id.llb, 31);
		sViewsWithIds.put(R.id.ll_ping, 32);
		sViewsWithIds.put(R.id.but_kefu, 33);
		sViewsWithIds.put(R.id.img_go_top, 34);
	}

	/**
	 * Views that only this class writes to; each is taken from a fixed slot of the bindings array
	 * in the constructor and never reassigned.
	 */
	private final android.widget.ImageView imageBack;
	private final android.widget.TextView releaseTimeView;
	private final android.widget.TextView readCountView;
	private final android.widget.TextView titleView;
	private final android.widget.TextView buildTimeView;
	private final android.widget.TextView workPlaceView;
	private final android.widget.TextView likeCountView;
	private final android.widget.LinearLayout likeLayout;
	private final android.widget.ImageView likeIcon;
	private final android.widget.TextView zanTextView;
	private final android.widget.TextView nameView;
	private final android.widget.LinearLayout shareLayout;
	private final android.widget.ImageView starIcon;
	private final android.widget.TextView starTextView;
	private final com.qmuiteam.qmui.widget.QMUIRadiusImageView coverImage;
	private final android.widget.TextView productTitleView;
	private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout supportLayout;
	private final android.widget.TextView collectionView;
	private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout subscribeLayout;
	private final android.widget.ImageView subscribeIcon;
	private final android.widget.TextView subscribeText;
	/**
	 * Five listeners, created once with positions 1 to 5 and attached only during a full rebind.
	 */
	private final android.view.View.OnClickListener imageClickListener;
	private final android.view.View.OnClickListener shareClickListener;
	private final android.view.View.OnClickListener supportClickListener;
	private final android.view.View.OnClickListener subscribeClickListener;
	private final android.view.View.OnClickListener likeClickListener;

    // bit 0x200 requests a full rebind, the lower bits mark changed observed fields
    private long dirtyFlags = -1L;

	public SpDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
		// mapBindings fills a 35-entry array, indexes 0 to 34, which the private constructor
		// unpacks.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 35, includes, sViewsWithIds));
	}

	/**
	 * Slot 1. Bit 0x2 is in every view mask, so a whole-object change re-reads all LiveData and
	 * rewrites every model-derived view; other field ids return false and cause no rebind.
	 */
	private boolean onChangeViewModel(SupplierDetailViewModel foo, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
        return false;
	}

	/**
	 * Slot 2, the detail bean LiveData; 0x4 matches mask 0x206, which covers the detail texts,
	 * cover image and phone button.
	 */
	private boolean onChangeDetailLive(androidx.lifecycle.MutableLiveData<SpDetailBean> liveData, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
        return false;
	}

	/**
	 * Slot 4, the collect-count LiveData; 0x10 matches mask 0x212, which covers starTextView.
	 */
	private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		}
        return false;
	}

	/**
	 * Slot 6, the follow-switch LiveData; 0x40 matches mask 0x242, which covers the tint, icon,
	 * label and text colour of the subscribe block.
	 */
	private boolean onChangeLikeState(androidx.lifecycle.MutableLiveData<Integer> liveData, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x40L;
			}
			return true;
		}
        return false;
	}

	/**
	 * Slot 8, the collected-state LiveData; 0x100 matches mask 0x302, which covers starIcon.
	 */
	private boolean onChangeZanState(androidx.lifecycle.MutableLiveData<Integer> liveData, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x100L;
			}
			return true;
		}
        return false;
	}

	/**
	 * Slot 7, the praise-state LiveData; 0x80 matches mask 0x282, which covers likeIcon.
	 */
	private boolean onChangeStarState(androidx.lifecycle.MutableLiveData<Integer> liveData, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x80L;
			}
			return true;
		}
        return false;
	}

	/**
	 * Slot 3, the comment-count LiveData; 0x8 matches mask 0x20a, which covers likeCountView.
	 */
	private boolean onChangeProductCount(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
        return false;
	}

	/**
	 * Slot 5, the praise-count LiveData; 0x20 matches mask 0x222, which covers zanTextView.
	 */
	private boolean onChangeSubTitle(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x20L;
			}
			return true;
		}
        return false;
	}

	/**
	 * Slot 0, the enabled LiveData; 0x1 matches mask 0x203, which covers only the visibility of
	 * nameView.
	 */
	private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
        return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((SupplierDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
	}

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    public void setViewModel(SupplierDetailViewModel viewModel) {
        // The model is observed in slot 1, because slot 0 belongs to the enabled LiveData; a null
        // model drops the observer.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 is in every mask, so a new model rebinds every model-derived view on the next
            // pass.
            dirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that variable 24 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

	@Override
	public final void handleItemClick(int position, View v) {
		switch (position) {
			case 5: {
				SupplierDetailViewModel viewModel = this.viewModel;
				// viewModel != null
				boolean viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel.toggleCollect();
				}
				break;
			}
			case 4: {
				SupplierDetailViewModel viewModel = this.viewModel;
				// viewModel != null
				boolean viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel.toggleLike();
				}
				break;
			}
			case 3: {
				SupplierDetailViewModel viewModel = this.viewModel;
				// viewModel != null
				boolean viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel.toggleFollow();
				}
				break;
			}
			case 2: {
				SupplierDetailViewModel viewModel = this.viewModel;
				// viewModel != null
				boolean viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel.openSupplierList();
				}
				break;
			}
			case 1: {
				SupplierDetailViewModel viewModel = this.viewModel;
				// viewModel != null
				boolean viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel.exitToMain();
				}
				break;
			}
		}
	}

	@Override
	protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and zeroed under the lock, so changes made during the pass set fresh
        // bits for another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SupplierDetailViewModel viewModel = this.viewModel;
        // Each local keeps its default (null, 0 or false) when its block is skipped. It is written
        // to a view only under the same mask that computes it, so a default never reaches a view
        // by itself.
        String detail_infoReadNumString1 = null;
        boolean viewModelCommentNumStringEmpty = false;
        String viewModelCollectNumGetValue = null;
        Drawable subscribeIconDrawable = null;
        String supplier_infoBusinessString = null;
        String releaseTimeText = null;
        Drawable likeIconDrawable = null;
        String subscribeTextValue = null;
        int subscribeTextColor = 0;
        int subscribeTint = 0;
        String supplier_infoTitleString = null;
        String supplier_infoBuildTimeString = null;
        Drawable starIconDrawable = null;
        String supplier_infoCoverString = null;
        String viewModelCommentNumGetValue = null;
        String supplier_infoTitleString2 = null;
        int secondButtonVisibility = 0;
        int nameVisibility = 0;
        String supplier_infoWorkPlaceString = null;
        String detail_infoNameString = null;
        String viewModelPraiseNumGetValue = null;

        // 0x3ff covers every input bit from 0x1 to 0x200; with none set, no view mask below can
        // match.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Runs for the enabled LiveData (0x1), a model change (0x2) or a full rebind (0x200).
            if ((dirtyFlags & 0x203L) != 0) {
                LiveData<Boolean> viewModelEnabledLiveData = null;
                if (viewModel != null) {
                    viewModelEnabledLiveData = viewModel.getEnabledLiveData();
                }
                // Moves slot 0's observer to the current LiveData, or drops it when the model is
                // null.
                updateLiveDataRegistration(0, viewModelEnabledLiveData);

                Boolean viewModelEnabledLiveDataGetValue = null;
                if (viewModelEnabledLiveData != null) {
                    viewModelEnabledLiveDataGetValue = viewModelEnabledLiveData.getValue();
                }
                // A null LiveData or null value unboxes to false, so nameView becomes INVISIBLE
                // and keeps its space.
                boolean enabled = ViewDataBinding.safeUnbox(viewModelEnabledLiveDataGetValue);
                if ((dirtyFlags & 0x203L) != 0) {
                    if (enabled) {
                        // Bits 0x400 and above only record which branch ran; no mask tested later
                        // includes them.
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // enabled ? View.VISIBLE : View.INVISIBLE
                nameVisibility = enabled ? 0 : 4;
            }
            if ((dirtyFlags & 0x206L) != 0) {
                LiveData<SpDetailBean> viewModelDetailLive = null;
                if (viewModel != null) {
                    viewModelDetailLive = viewModel.getDetailLiveData();
                }
                updateLiveDataRegistration(2, viewModelDetailLive);

                SpDetailBean viewModelDetailLiveGetValue = null;
                if (viewModelDetailLive != null) {
                    viewModelDetailLiveGetValue = viewModelDetailLive.getValue();
                }

                // A null bean, or a null supplier or detail part, leaves the matching strings
                // null, which clears those text views.
                SpDetailBean.SupplierInfo viewModelDetailLiveGetValueSupplierInfo = null;
                SpDetailBean.DetailBean viewModelDetailLiveGetValueDetail = null;
                if (viewModelDetailLiveGetValue != null) {
                    viewModelDetailLiveGetValueSupplierInfo = viewModelDetailLiveGetValue.getSupplier_info();
                    viewModelDetailLiveGetValueDetail = viewModelDetailLiveGetValue.getDetail();
                }

                String supplier_infoPhoneString = null;
                if (viewModelDetailLiveGetValueSupplierInfo != null) {
                    supplier_infoCoverString = viewModelDetailLiveGetValueSupplierInfo.getCover();
                    supplier_infoPhoneString = viewModelDetailLiveGetValueSupplierInfo.getPhone();
                    supplier_infoBuildTimeString = viewModelDetailLiveGetValueSupplierInfo.getBuild_time();
                    supplier_infoTitleString = viewModelDetailLiveGetValueSupplierInfo.getTitle();
                    supplier_infoWorkPlaceString = viewModelDetailLiveGetValueSupplierInfo.getWork_place();
                    supplier_infoBusinessString = viewModelDetailLiveGetValueSupplierInfo.getBusiness();
                }
                String detail_infoReadNumString = null;
                String detail_infoReleaseTimeString = null;
                if (viewModelDetailLiveGetValueDetail != null) {
                    detail_infoReadNumString = viewModelDetailLiveGetValueDetail.getRead_num();
                    detail_infoNameString = viewModelDetailLiveGetValueDetail.getName();
                    detail_infoReleaseTimeString = viewModelDetailLiveGetValueDetail.getRelease_time();
                }

                // TextUtils.isEmpty is true for both null and the empty string.
                boolean supplier_infoPhoneStringEmpty = TextUtils.isEmpty(supplier_infoPhoneString);
                // The title gets a fixed suffix, the read count a fixed suffix and the release
                // time a fixed prefix. A null part stays null instead of becoming the text "null"
                // plus the fixed part.
                supplier_infoTitleString2 = (supplier_infoTitleString) == null ? null : (supplier_infoTitleString) + ("产品合集");
                detail_infoReadNumString1 = (detail_infoReadNumString) == null ? null : (detail_infoReadNumString) + ("浏览");
                releaseTimeText = (detail_infoReleaseTimeString) == null ? null : ("发布于") + (detail_infoReleaseTimeString);
                if ((dirtyFlags & 0x206L) != 0) {
                    // An empty or missing phone gives butPhone a visibility of 8 (GONE); otherwise
                    // it gets 0 (VISIBLE).
                    if (supplier_infoPhoneStringEmpty) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }

                // no phone number: View.GONE, else View.VISIBLE
                secondButtonVisibility = supplier_infoPhoneStringEmpty ? 8 : 0;
            }
            if ((dirtyFlags & 0x20aL) != 0) {
                LiveData<String> viewModelCommentNum = null;
                if (viewModel != null) {
                    viewModelCommentNum = viewModel.getCommentNumLiveData();
                }
                updateLiveDataRegistration(3, viewModelCommentNum);

                if (viewModelCommentNum != null) {
                    viewModelCommentNumGetValue = viewModelCommentNum.getValue();
                }

                // The empty check is kept so that the value written later can fall back to "0".
                viewModelCommentNumStringEmpty = TextUtils.isEmpty(viewModelCommentNumGetValue);
                if ((dirtyFlags & 0x20aL) != 0) {
                    if (viewModelCommentNumStringEmpty) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x212L) != 0) {
                LiveData<String> viewModelCollectNumLiveData = null;
                if (viewModel != null) {
                    viewModelCollectNumLiveData = viewModel.getCollectNumLiveData();
                }
                // Slot 4 changes arrive as onChangeTitle, which sets 0x10 and matches mask 0x212.
                updateLiveDataRegistration(4, viewModelCollectNumLiveData);

                if (viewModelCollectNumLiveData != null) {
                    viewModelCollectNumGetValue = viewModelCollectNumLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x222L) != 0) {
                LiveData<String> viewModelPraiseNumLiveData = null;
                if (viewModel != null) {
                    viewModelPraiseNumLiveData = viewModel.getPraiseNumLiveData();
                }
                // Slot 5 changes arrive as onChangeSubTitle, which sets 0x20 and matches mask
                // 0x222.
                updateLiveDataRegistration(5, viewModelPraiseNumLiveData);

                if (viewModelPraiseNumLiveData != null) {
                    viewModelPraiseNumGetValue = viewModelPraiseNumLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x242L) != 0) {
                LiveData<Integer> viewModelFollowSwitchLiveData = null;
                if (viewModel != null) {
                    viewModelFollowSwitchLiveData = viewModel.getFollowSwitchLiveData();
                }
                updateLiveDataRegistration(6, viewModelFollowSwitchLiveData);

                Integer viewModelFollowSwitchGetValue = null;
                if (viewModelFollowSwitchLiveData != null) {
                    viewModelFollowSwitchGetValue = viewModelFollowSwitchLiveData.getValue();
                }

                // Only the value 1 counts as followed. null unboxes to 0, and any other number,
                // for example 2, shows the not-followed look.
                boolean followed = ViewDataBinding.safeUnbox(viewModelFollowSwitchGetValue) == 1;
                if ((dirtyFlags & 0x242L) != 0) {
                    if (followed) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                    }
                }

                // Followed gives white text on a fan_on tint with icon_heart_on_white. Not
                // followed gives fan_on text on a heart_off tint with gy_heart.
                subscribeTextValue = followed ? ("已订阅") : ("订阅");
                subscribeTextColor = followed
                        ? ViewDataBinding.getColorFromResource(subscribeText, R.color.white)
                        : ViewDataBinding.getColorFromResource(subscribeText, R.color.fan_on);
                subscribeTint = followed
                        ? ViewDataBinding.getColorFromResource(subscribeLayout, R.color.fan_on)
                        : ViewDataBinding.getColorFromResource(subscribeLayout, R.color.heart_off);
                if (followed) {
                    subscribeIconDrawable = AppCompatResources.getDrawable(subscribeIcon.getContext(), R.drawable.icon_heart_on_white);
                } else {
                    subscribeIconDrawable = AppCompatResources.getDrawable(subscribeIcon.getContext(), R.drawable.gy_heart);
                }
            }
            if ((dirtyFlags & 0x282L) != 0) {
                LiveData<Integer> viewModelPraiseState = null;
                if (viewModel != null) {
                    viewModelPraiseState = viewModel.getPraiseStateLiveData();
                }
                updateLiveDataRegistration(7, viewModelPraiseState);

                Integer viewModelPraiseStateGetValue = null;
                if (viewModelPraiseState != null) {
                    viewModelPraiseStateGetValue = viewModelPraiseState.getValue();
                }

                // Only 1 counts as praised; it picks gy_zan, and any other value, or null, picks
                // gy_zan_gray.
                boolean praised = ViewDataBinding.safeUnbox(viewModelPraiseStateGetValue) == 1;
                if ((dirtyFlags & 0x282L) != 0) {
                    if (praised) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }

                likeIconDrawable = AppCompatResources.getDrawable(likeIcon.getContext(),
                        praised ? R.drawable.gy_zan : R.drawable.gy_zan_gray);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData<Integer> viewModelStarState = null;
                if (viewModel != null) {
                    viewModelStarState = viewModel.getCollectedLiveData();
                }
                updateLiveDataRegistration(8, viewModelStarState);

                Integer viewModelStarStateGetValue = null;
                if (viewModelStarState != null) {
                    viewModelStarStateGetValue = viewModelStarState.getValue();
                }

                // Only 1 counts as collected; it picks gy_start_blue, and any other value, or
                // null, picks gy_start.
                boolean collected = ViewDataBinding.safeUnbox(viewModelStarStateGetValue) == 1;
                if ((dirtyFlags & 0x302L) != 0) {
                    if (collected) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }

                starIconDrawable = AppCompatResources.getDrawable(starIcon.getContext(),
                        collected ? R.drawable.gy_start_blue : R.drawable.gy_start);
            }
        }

        // an empty comment count is shown as "0"
        String viewModelCommentNumText = (dirtyFlags & 0x20aL) != 0
                ? (viewModelCommentNumStringEmpty ? "0" : viewModelCommentNumGetValue)
                : null;

        // Detail-derived views are written together. titleView and productTitleView both show the
        // supplier title, and collectionView shows the title with its suffix.
        if ((dirtyFlags & 0x206L) != 0) {
            this.butPhone.setVisibility(secondButtonVisibility);
            TextViewBindingAdapter.setText(this.expandableText, supplier_infoBusinessString);
            TextViewBindingAdapter.setText(this.releaseTimeView, releaseTimeText);
            TextViewBindingAdapter.setText(this.readCountView, detail_infoReadNumString1);
            TextViewBindingAdapter.setText(this.titleView, supplier_infoTitleString);
            TextViewBindingAdapter.setText(this.buildTimeView, supplier_infoBuildTimeString);
            TextViewBindingAdapter.setText(this.workPlaceView, supplier_infoWorkPlaceString);
            TextViewBindingAdapter.setText(this.nameView, detail_infoNameString);
            ImageBindings.loadUrl(this.coverImage, supplier_infoCoverString, null);
            TextViewBindingAdapter.setText(this.productTitleView, supplier_infoTitleString);
            TextViewBindingAdapter.setText(this.collectionView, supplier_infoTitleString2);
        }
        // Listeners are attached only on a full pass. They read viewModel when clicked, so a model
        // change needs no re-attach.
        if ((dirtyFlags & 0x200L) != 0) {
            this.imageBack.setOnClickListener(this.imageClickListener);
            this.likeLayout.setOnClickListener(this.likeClickListener);
            this.shareLayout.setOnClickListener(this.shareClickListener);
            this.supportLayout.setOnClickListener(this.supportClickListener);
            this.subscribeLayout.setOnClickListener(this.subscribeClickListener);
        }
        // likeCountView shows the comment-count text, or "0" when that count is null or empty.
        if ((dirtyFlags & 0x20aL) != 0) {
            TextViewBindingAdapter.setText(this.likeCountView, viewModelCommentNumText);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.likeIcon, likeIconDrawable);
        }
        // The praise count is written as-is; a null value clears zanTextView.
        if ((dirtyFlags & 0x222L) != 0) {
            TextViewBindingAdapter.setText(this.zanTextView, viewModelPraiseNumGetValue);
        }
        // nameVisibility is 0 or 4 here, from the enabled value computed under the same mask.
        if ((dirtyFlags & 0x203L) != 0) {
            this.nameView.setVisibility(nameVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.starIcon, starIconDrawable);
        }
        // The collect count is written as-is; a null value clears starTextView.
        if ((dirtyFlags & 0x212L) != 0) {
            TextViewBindingAdapter.setText(this.starTextView, viewModelCollectNumGetValue);
        }
        // The subscribe block's four properties come from the same follow value, so they change
        // together.
        if ((dirtyFlags & 0x242L) != 0) {
            RoundLayoutBindings.setLinearBackgroundTint(this.subscribeLayout, subscribeTint);
            ImageViewBindingAdapter.setImageDrawable(this.subscribeIcon, subscribeIconDrawable);
            TextViewBindingAdapter.setText(this.subscribeText, subscribeTextValue);
            this.subscribeText.setTextColor(subscribeTextColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((SupplierDetailViewModel) object, fieldId);
            case 2 :
                return onChangeDetailLive((androidx.lifecycle.MutableLiveData<SpDetailBean>) object, fieldId);
            case 3 :
                return onChangeProductCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeSubTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeLikeState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeStarState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeZanState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

	private SpDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 9 passed here is the number of observable slots, 0 to 8, which onFieldChange
		// dispatches on.
		super(bindingComponent, root, 9
            , (QMUIRoundButton) bindings[33]
            , (QMUIRoundButton) bindings[23]
            , (ExpandableTextView) bindings[15]
            , (ImageView) bindings[34]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[24]
            , (RecyclerView) bindings[29]
            , (RelativeLayout) bindings[0]
            , (NestedScrollView) bindings[26]
            , (ExpandTextView) bindings[27]
            , (CollapsingWebView) bindings[30]
            );
        // Each mapped view has its tag cleared once it is found, so the tag used to locate it
        // during mapping does not stay on the view.
        this.butPhone.setTag(null);
        this.expandableText.setTag(null);
        this.imageBack = (ImageView) bindings[1];
        this.imageBack.setTag(null);
        this.releaseTimeView = (TextView) bindings[10];
        this.releaseTimeView.setTag(null);
        this.readCountView = (TextView) bindings[11];
        this.readCountView.setTag(null);
        this.titleView = (TextView) bindings[12];
        this.titleView.setTag(null);
        this.buildTimeView = (TextView) bindings[13];
        this.buildTimeView.setTag(null);
        this.workPlaceView = (TextView) bindings[14];
        this.workPlaceView.setTag(null);
        this.likeCountView = (TextView) bindings[16];
        this.likeCountView.setTag(null);
        this.likeLayout = (LinearLayout) bindings[17];
        this.likeLayout.setTag(null);
        this.likeIcon = (ImageView) bindings[18];
        this.likeIcon.setTag(null);
        this.zanTextView = (TextView) bindings[19];
        this.zanTextView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.shareLayout = (LinearLayout) bindings[20];
        this.shareLayout.setTag(null);
        this.starIcon = (ImageView) bindings[21];
        this.starIcon.setTag(null);
        this.starTextView = (TextView) bindings[22];
        this.starTextView.setTag(null);
        this.coverImage = (QMUIRadiusImageView) bindings[3];
        this.coverImage.setTag(null);
        this.productTitleView = (TextView) bindings[4];
        this.productTitleView.setTag(null);
        this.supportLayout = (QMUIRoundLinearLayout) bindings[5];
        this.supportLayout.setTag(null);
        this.collectionView = (TextView) bindings[6];
        this.collectionView.setTag(null);
        this.subscribeLayout = (QMUIRoundLinearLayout) bindings[7];
        this.subscribeLayout.setTag(null);
        this.subscribeIcon = (ImageView) bindings[8];
        this.subscribeIcon.setTag(null);
        this.subscribeText = (TextView) bindings[9];
        this.subscribeText.setTag(null);
        this.rl.setTag(null);
		// Stores this binding on the root view so the binding can be looked up from the view
		// later.
		setRootTag(root);
        // listeners
        imageClickListener = new PositionClickListener(this, 1);
        // These positions are the cases handleItemClick switches on: imageBack 1, shareLayout 5,
        // supportLayout 2, subscribeLayout 3, likeLayout 4. Changing one without the other breaks
        // that click.
        shareClickListener = new PositionClickListener(this, 5);
        supportClickListener = new PositionClickListener(this, 2);
        subscribeClickListener = new PositionClickListener(this, 3);
        likeClickListener = new PositionClickListener(this, 4);
        // Schedules the first full bind; the views are filled only when executeBindings runs.
        invalidateAll();
	}
}
