/*
 * Binds each MyForumBean into an item_zan_ping row and wires its taps. The bean, the shared
 * ForumCommentViewModel and the bind-time position go into the data binding. Reply items (reply_id
 * above 0) also get their collapsible quote text and a look-all handler. Three tappable areas
 * share one rule: when the item's show flag is set the tap goes to viewModel.delete, otherwise an
 * is_normal 1 item may open ForumDetailsActivity or AnswerActivity. Content text is laid out with
 * a width measured from a bound row and cached in textWidth for later rows.
 */
package com.vallavel.gaogao.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.ask.AnswerActivity;
import com.vallavel.gaogao.activity.ask.ForumDetailsActivity;
import com.vallavel.gaogao.databinding.ItemZanPingBinding;
import com.vallavel.gaogao.model.MyForumBean;
import com.vallavel.gaogao.view.CollapseToTextView;
import com.vallavel.gaogao.viewmodel.ForumCommentViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.mmkv.MMKV;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;

public final class ZanPingAdapter extends BAdapter<MyForumBean, BaseDataBindingHolder<ItemZanPingBinding>> {
    /**
     * Shared with every row's binding and receives the delete calls from the click handlers;
     * assigned once in the constructor.
     */
    private ForumCommentViewModel viewModel;
    /**
     * Cached pixel width of contentText; 0 means not measured yet, so convert keeps posting a
     * measurement until a non-zero width is stored.
     */
    private int textWidth = 0;

    /**
     * Each row is inflated from R.layout.item_zan_ping; vm is kept for the bindings and the delete
     * calls.
     */
    public ZanPingAdapter(ForumCommentViewModel vm) {
        super(R.layout.item_zan_ping);
        viewModel = vm;
    }

    /**
     * Binds one row. Every binding access is null-checked, so when the holder has no data binding
     * that step is skipped rather than failing.
     */
    @Override
    protected void convert(BaseDataBindingHolder<ItemZanPingBinding> holder, MyForumBean item) {
        ItemZanPingBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setForumBean(item);
        }
        ItemZanPingBinding dataBinding2 = holder.getDataBinding();
        if (dataBinding2 != null) {
            dataBinding2.setViewModel(viewModel);
        }
        ItemZanPingBinding dataBinding3 = holder.getDataBinding();
        if (dataBinding3 != null) {
            // This is the position at bind time; the click handlers read getAdapterPosition again
            // when tapped, so they use the row's current position after inserts or removals.
            dataBinding3.setPosition(holder.getAdapterPosition());
        }

        // Only replies get the collapsible quote text and the look-all handler; top-level items
        // skip this whole block.
        if (item.getReply_id() > 0) {
            ItemZanPingBinding dataBinding4 = holder.getDataBinding();
            if (dataBinding4 != null && dataBinding4.collapseText != null) {
                dataBinding4.collapseText.updateContent("2", item.getLevel(), false, item.getShow_title());
            }

            dataBinding4 = holder.getDataBinding();
            CollapseToTextView collapseView = dataBinding4 == null ? null : dataBinding4.collapseText;
            if (collapseView != null) {
                // Tapping look-all follows the same show, membership and is_normal rules as the
                // contentLayout handler below.
                QMUIRoundButton llLookAll = collapseView.getLlLookAll();
                if (llLookAll != null) {
                    ViewKtKt.onClick(llLookAll, 200L, view -> {
                        boolean isVipMember = false;
                        // With the show flag set, the tap only passes the current position to the
                        // view model and no screen is opened.
                        if (item.getShow()) {
                            viewModel.delete(holder.getAdapterPosition());
                        } else {
                            if (item.getReply_id() > 0) {
                                // Replies above level 0 are only opened for members
                                isVipMember = MMKV.defaultMMKV().getBoolean("member", false);
                                // A missing "member" key reads as false, so unknown status counts
                                // as non-member: a level 2 reply with no stored key returns
                                // without opening anything, while level 0 replies open regardless.
                                if (item.getLevel() > 0 && !isVipMember) {
                                    return Unit.INSTANCE;
                                }
                            }

                            // Items whose is_normal is anything but 1 open nothing on tap.
                            if (item.is_normal() == 1) {
                                if (item.getReply_id() == 0) {
                                    IntentNavigator.startActivityWithBundle(
                                            getContext(),
                                            ForumDetailsActivity.class,
                                            new BundleBuilder()
                                                    .addString("id", item.getForum_id())
                                                    .getBundle()
                                    );
                                } else {
                                    // Replies open AnswerActivity with the reply id turned into a
                                    // string (57 becomes "57"), the parent forum id and type "2".
                                    IntentNavigator.startActivityWithBundle(
                                            getContext(),
                                            AnswerActivity.class,
                                            new BundleBuilder()
                                                    .addString("id", String.valueOf(item.getReply_id()))
                                                    .addString("forum_id", item.getForum_id())
                                                    .addString("type", "2")
                                                    .getBundle()
                                    );
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    });
                }
            }
        }

        // The content width is measured once after layout and reused for later items
        if (textWidth == 0) {
            ItemZanPingBinding dataBinding5 = holder.getDataBinding();
            if (dataBinding5 != null && dataBinding5.contentText != null) {
                // post defers the read until after layout, when getWidth returns the real width,
                // and then sets this item's content with it. If the width is still 0 then,
                // textWidth stays 0 and the next bound row measures again.
                dataBinding5.contentText.post(() -> {
                    ItemZanPingBinding dataBinding6 = holder.getDataBinding();
                    setTextWidth(dataBinding6.contentText.getWidth());
                    ItemZanPingBinding dataBinding7 = holder.getDataBinding();
                    if (dataBinding7 != null && dataBinding7.contentText != null) {
                        dataBinding7.contentText.setContentWithWidth(item.getContent(), getTextWidth());
                    }
                });
            }
        } else {
            // Later rows reuse the cached width directly instead of waiting for another layout
            // pass.
            ItemZanPingBinding dataBinding6 = holder.getDataBinding();
            if (dataBinding6 != null && dataBinding6.contentText != null) {
                dataBinding6.contentText.setContentWithWidth(item.getContent(), textWidth);
            }
        }

        ItemZanPingBinding dataBinding7 = holder.getDataBinding();
        if (dataBinding7 != null) {
            TextView textView = dataBinding7.forumText;
            if (textView != null) {
                // The forum title tap ignores reply_id and membership: it either goes to delete or
                // opens the parent forum's details for is_normal 1 items.
                ViewKtKt.onClick(textView, 200L, view -> {
                    if (item.getShow()) {
                        viewModel.delete(holder.getAdapterPosition());
                    } else {
                        if (item.is_normal() == 1) {
                            IntentNavigator.startActivityWithBundle(
                                    getContext(),
                                    ForumDetailsActivity.class,
                                    new BundleBuilder()
                                            .addString("id", item.getForum_id())
                                            .getBundle()
                            );
                        }
                    }
                    return Unit.INSTANCE;
                });
            }
        }

        ItemZanPingBinding dataBinding8 = holder.getDataBinding();
        if (dataBinding8 != null) {
            LinearLayout linearLayout = dataBinding8.contentLayout;
            if (linearLayout != null) {
                // Same rules as the look-all handler: the show flag sends the tap to delete; a
                // reply above level 0 without membership does nothing; otherwise an is_normal 1
                // item with reply_id 0 opens ForumDetailsActivity and a reply opens
                // AnswerActivity.
                ViewKtKt.onClick(linearLayout, 200L, view -> {
                    boolean isVipMember = false;
                    if (item.getShow()) {
                        viewModel.delete(holder.getAdapterPosition());
                    } else {
                        if (item.getReply_id() > 0) {
                            // Replies above level 0 are only opened for members
                            isVipMember = MMKV.defaultMMKV().getBoolean("member", false);
                            if (item.getLevel() > 0 && !isVipMember) {
                                return Unit.INSTANCE;
                            }
                        }

                        if (item.is_normal() == 1) {
                            if (item.getReply_id() == 0) {
                                IntentNavigator.startActivityWithBundle(
                                        getContext(),
                                        ForumDetailsActivity.class,
                                        new BundleBuilder()
                                                .addString("id", item.getForum_id())
                                                .getBundle()
                                );
                            } else {
                                IntentNavigator.startActivityWithBundle(
                                        getContext(),
                                        AnswerActivity.class,
                                        new BundleBuilder()
                                                .addString("id", String.valueOf(item.getReply_id()))
                                                .addString("forum_id", item.getForum_id())
                                                .addString("type", "2")
                                                .getBundle()
                                );
                            }
                        }
                    }
                    return Unit.INSTANCE;
                });
            }
        }
    }

    /**
     * Called from the posted measurement; once the stored value is non-zero, later binds skip
     * measuring.
     */
    public final void setTextWidth(int textWidth) {
        this.textWidth = textWidth;
    }

    public final int getTextWidth() {
        return this.textWidth;
    }

    /**
     * Returns the view model passed to the constructor.
     */
    public final ForumCommentViewModel getViewModel() {
        return viewModel;
    }
}
