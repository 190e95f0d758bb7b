/*
 * Binds forum answers from MyForumBean into item_zan_answer and wires taps on them. convert gives
 * the binding the bean, the shared ZanAnswerVModel and the row position, fills the collapsible
 * content view, then gives the content's look-all button and the row container the same click
 * logic. A shown item reports its position to the view model. Otherwise the tap may open
 * AnswerActivity, depending on a member flag read from MMKV and on the item's level and
 * forum_normal values.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.ask.AnswerActivity;
import com.vallavel.gaogao.databinding.ItemZanAnswerBinding;
import com.vallavel.gaogao.model.MyForumBean;
import com.vallavel.gaogao.view.CollapseToTextView;
import com.vallavel.gaogao.viewmodel.ZanAnswerVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.mmkv.MMKV;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;
import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;

public final class ZanAnswerAdapter extends BAdapter<MyForumBean, BaseDataBindingHolder<ItemZanAnswerBinding>> {
    private ZanAnswerVModel viewModel;

    public ZanAnswerAdapter(ZanAnswerVModel vm) {
        super(R.layout.item_zan_answer);
        this.viewModel = vm;
    }

    /**
     * The click handlers use this to reach the shared view model.
     */
    public final ZanAnswerVModel getViewModel() {
        return this.viewModel;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemZanAnswerBinding> holder, MyForumBean item) {
        ItemZanAnswerBinding dataBinding2 = holder.getDataBinding();
        if (dataBinding2 != null) {
            dataBinding2.setForum(item);
        }
        ItemZanAnswerBinding dataBinding3 = holder.getDataBinding();
        if (dataBinding3 != null) {
            dataBinding3.setViewModel(this.viewModel);
        }
        ItemZanAnswerBinding dataBinding4 = holder.getDataBinding();
        if (dataBinding4 != null) {
            dataBinding4.setPosition(holder.getAdapterPosition());
        }
        ItemZanAnswerBinding dataBinding5 = holder.getDataBinding();
        if (dataBinding5 != null) {
            CollapseToTextView collapseToTextView = dataBinding5.tvContent;
            if (collapseToTextView != null) {
                // The content is refilled on every bind, so a recycled view never shows the
                // previous item's content.
                collapseToTextView.updateContent("2", item.getLevel(), false, item.getContent());
            }
        }

        ItemZanAnswerBinding binding = holder.getDataBinding();
        // A null binding leaves view null, which skips the look-all handler; the same null check
        // guards the container handler below.
        CollapseToTextView view = binding == null ? (CollapseToTextView) null : binding.tvContent;
        if (view != null) {
            QMUIRoundButton qmuiRoundButton = view.getLlLookAll();
            if (qmuiRoundButton != null) {
                ViewKtKt.onClick(qmuiRoundButton, 200L,  v -> {
                    // A shown item only selects its position, which is read at tap time so it
                    // reflects moves since binding. Otherwise, a level above 0 requires the MMKV
                    // member flag, and only a forum_normal of 1 opens AnswerActivity.
                    if (item.getShow()) {
                        ZanAnswerAdapter.this.getViewModel().selectPosition(holder.getAdapterPosition());
                    } else {
                        // The flag is read on each tap rather than at bind time, so a change to it
                        // takes effect without rebinding; a missing key counts as false.
                        boolean member = MMKV.defaultMMKV().getBoolean("member", false);
                        // Example: level 2 with member false returns at once, while level 0 skips
                        // this check even for non-members.
                        if (item.getLevel() > 0) {
                            if (!member) {
                                return Unit.INSTANCE;
                            }
                        }
                        if (item.getForum_normal() == 1) {
                            // The reply id is converted with String.valueOf, and type is passed as
                            // the constant "2".
                            IntentNavigator.startActivityWithBundle(
                                    ZanAnswerAdapter.contextOf(ZanAnswerAdapter.this),
                                    AnswerActivity.class,
                                    (new BundleBuilder())
                                            .addString("id", String.valueOf(item.getReply_id()))
                                            .addString("forum_id", item.getForum_id())
                                            .addString("type", "2")
                                            .getBundle());
                        }

                    }
                    return Unit.INSTANCE;
                });
            }
        }

        if (binding != null) {
            LinearLayout linearLayout = binding.llContainer;
            if (linearLayout != null) {
                // A tap anywhere in the container runs the same logic as the look-all button;
                // changing one handler without the other makes the two taps behave differently.
                ViewKtKt.onClick(linearLayout, 200L,  v -> {
                    if (item.getShow()) {
                        ZanAnswerAdapter.this.getViewModel().selectPosition(holder.getAdapterPosition());
                    } else {
                        boolean member = MMKV.defaultMMKV().getBoolean("member", false);
                        if (item.getLevel() > 0) {
                            if (!member) {
                                return Unit.INSTANCE;
                            }
                        }
                        if (item.getForum_normal() == 1) {
                            IntentNavigator.startActivityWithBundle(
                                    ZanAnswerAdapter.contextOf(ZanAnswerAdapter.this),
                                    AnswerActivity.class,
                                    (new BundleBuilder())
                                            .addString("id", String.valueOf(item.getReply_id()))
                                            .addString("forum_id", item.getForum_id())
                                            .addString("type", "2")
                                            .getBundle());
                        }

                    }
                    return Unit.INSTANCE;
                });
            }
        }
    }




    /**
     * Static helper that the lambdas use to get the adapter's context for starting AnswerActivity.
     */
    public static final Context contextOf(ZanAnswerAdapter adapter) {
        return adapter.getContext();
    }
}
