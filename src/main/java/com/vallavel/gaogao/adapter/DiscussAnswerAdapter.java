/*
 * Binds each forum reply (MyForumBean) into an item_discuss_answer row of a RecyclerView list.
 * convert hands the data binding the item, the shared DiscussAnswerVModel and the bind-time
 * position. It then fills a collapsible header and an expandable body, and wires two click targets
 * that share one decision. In show mode a tap sends the row's current position to the view model;
 * otherwise it opens AnswerActivity when the viewer is allowed to. The body text is laid out
 * against a pixel width kept in textWidth, which starts at 0 and is taken from the first measured
 * body view so later binds can skip measuring.
 */
package com.vallavel.gaogao.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.ask.AnswerActivity;
import com.vallavel.gaogao.databinding.ItemDiscussAnswerBinding;
import com.vallavel.gaogao.model.MyForumBean;
import com.vallavel.gaogao.model.User;
import com.vallavel.gaogao.view.CollapseToTextView;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.DiscussAnswerVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.mmkv.MMKV;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DiscussAnswerAdapter extends BAdapter<MyForumBean, BaseDataBindingHolder<ItemDiscussAnswerBinding>> {
    /**
     * Shared by every row: bound into the layout as the presenter and given positions from
     * show-mode taps.
     */
    private DiscussAnswerVModel viewModel;

    /**
     * Width in pixels used to lay out body text; 0 means not yet measured, and convert keeps
     * taking the post-layout measuring path while it stays 0.
     */
    private int textWidth;


    public DiscussAnswerAdapter(DiscussAnswerVModel vm) {
        super(R.layout.item_discuss_answer);
        this.viewModel = vm;
    }

    public int getTextWidth() {
        return textWidth;
    }

    public void setTextWidth(int textWidth) {
        this.textWidth = textWidth;
    }

    public DiscussAnswerVModel getViewModel() {
        return viewModel;
    }

    /**
     * Called on every bind of a recycled holder, so texts and both click handlers are replaced
     * here for the new item rather than kept from an earlier one.
     */
    @Override
    protected void convert(BaseDataBindingHolder<ItemDiscussAnswerBinding> helper, MyForumBean item) {
        ItemDiscussAnswerBinding dataBinding = helper.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setMyForum(item);
        }
        ItemDiscussAnswerBinding dataBinding1 = helper.getDataBinding();
        if (dataBinding1 != null) {
            dataBinding1.setPresenter(viewModel);
        }
        ItemDiscussAnswerBinding dataBinding2 = helper.getDataBinding();
        if (dataBinding2 != null) {
            // The position is captured at bind time; the click handlers below read
            // getAdapterPosition again when tapped, so they see the row's place after later
            // inserts or moves.
            dataBinding2.setPosition(helper.getAdapterPosition());
        }
        String reply_user = item.getReply_user();
        User user = User.get();
        // Intrinsics.areEqual compares null-safely, so a reply with no reply_user also counts as
        // the viewer's own when no user is signed in (User.get() returns null).
        boolean isOwnReply = Intrinsics.areEqual(reply_user, user == null ? null : user.id);
        dataBinding2 = helper.getDataBinding();
        if (null != dataBinding2) {
            if (dataBinding2.collapseText != null) {
                dataBinding2 = helper.getDataBinding();
                if (dataBinding2 != null) {
                    CollapseToTextView collapseText = dataBinding2.collapseText;
                    if (collapseText != null) {
                        // Gives the header the item's level, the ownership flag and show_title to
                        // build its collapsed content; the first argument is passed as the fixed
                        // string "2".
                        collapseText.updateContent("2", item.getLevel(), isOwnReply, item.getShow_title());
                    }
                }
            }
        }
        dataBinding2 = helper.getDataBinding();
        if (dataBinding2 != null) {
            CollapseToTextView collapseText = dataBinding2.collapseText;
            if (collapseText != null) {
                QMUIRoundButton llLookAll = collapseText.getLlLookAll();
                if (llLookAll != null) {
                    // QMUI's onClick helper attaches the handler with a 200 ms wait; the lambda
                    // returns Unit because the helper takes a Kotlin function.
                    ViewKtKt.onClick(llLookAll, 200L,
                            view -> {
                                // In show mode a tap only reports the row's current position to
                                // the view model and never navigates.
                                if (item.getShow()) {
                                    getViewModel().postIndex(helper.getAdapterPosition());
                                } else {
                                    boolean isOwnProblem = false;

                                    String reply_user2 = item.getReply_user();
                                    User user2 = User.get();
                                    if (Intrinsics.areEqual(reply_user2, user2 == null ? null : user2.id)) {
                                        isOwnProblem = true;
                                    }
                                    boolean member = MMKV.defaultMMKV().getBoolean("member", false);
                                    // Access rule: the viewer's own reply, a level of 0 or below,
                                    // or a persisted "member" flag (false when never stored)
                                    // allows opening. For example, a level-2 reply seen by another
                                    // user who is not a member does nothing on tap.
                                    if (isOwnProblem || item.getLevel() <= 0 || member) {
                                        if (item.is_normal() == 1) {
                                            // Opens the answer screen with reply_id converted to a
                                            // string under "id", plus the forum id and type "2";
                                            // rows whose is_normal is not 1 ignore the tap even
                                            // when access is allowed.
                                            IntentNavigator.startActivityWithBundle(getContext(), AnswerActivity.class,
                                                    new BundleBuilder().addString("id", String.valueOf(item.getReply_id()))
                                                            .addString("forum_id", item.getForum_id())
                                                            .addString("type", "2")
                                                            .getBundle());
                                        }
                                    }

                                }
                                return Unit.INSTANCE;
                            });
                }
            }
        }
        // The text width is measured once after the first layout and reused for later items
        if (textWidth == 0) {
            dataBinding2 = helper.getDataBinding();
            if (dataBinding2 != null) {
                if (dataBinding2.expandText != null) {
                    dataBinding2 = helper.getDataBinding();
                    if (dataBinding2 != null) {
                        ExpandableTextView expandText = dataBinding2.expandText;
                        if (expandText != null) {
                            // post runs after the view is laid out, when getWidth returns the real
                            // width. Every row bound while textWidth is still 0 schedules its own
                            // post, so the width may be written several times. If the measured
                            // width is 0, the next bind takes the measuring path again.
                            expandText.post(() -> {
                                setTextWidth(
                                        helper.getDataBinding().expandText.getWidth());
                                ItemDiscussAnswerBinding binding = helper.getDataBinding();
                                // The holder may have been recycled to another item before the
                                // post ran; the identity check keeps this item's content out of a
                                // row now showing something else, though the measured width is
                                // stored either way.
                                if (binding != null && getItemOrNull(helper.getAdapterPosition()) == item) {
                                    ExpandableTextView expandableText = binding.expandText;
                                    if (expandableText != null) {
                                        expandableText.setContentWithWidth(
                                                item.getContent(),
                                                getTextWidth());
                                    }
                                }
                            });
                        }
                    }
                }
            }
        } else {
            dataBinding2 = helper.getDataBinding();
            if (dataBinding2 != null) {
                if (dataBinding2.expandText != null) {
                    dataBinding2 = helper.getDataBinding();
                    if (dataBinding2 != null) {
                        ExpandableTextView expandText = dataBinding2.expandText;
                        if (expandText != null) {
                            // The width is already known, so the content is laid out at once
                            // without waiting for layout.
                            expandText.setContentWithWidth(
                                    item.getContent(),
                                    textWidth);
                        }
                    }
                }
            }
        }
        dataBinding2 = helper.getDataBinding();
        if (dataBinding2 != null) {
            LinearLayout linearLayout = dataBinding2.layout;
            if (linearLayout != null) {
                // The whole row layout repeats the look-all button's logic, so a tap anywhere on
                // the row acts the same.
                ViewKtKt.onClick(linearLayout, 200L,
                        view -> {
                            if (item.getShow()) {
                                getViewModel().postIndex(helper.getAdapterPosition());
                            } else {
                                boolean isOwnProblem = false;

                                String reply_user2 = item.getReply_user();
                                User user2 = User.get();
                                if (Intrinsics.areEqual(reply_user2, user2 == null ? null : user2.id)) {
                                    isOwnProblem = true;
                                }
                                boolean member = MMKV.defaultMMKV().getBoolean("member", false);
                                if (isOwnProblem || item.getLevel() <= 0 || member) {
                                    if (item.is_normal() == 1) {
                                        IntentNavigator.startActivityWithBundle(getContext(), AnswerActivity.class,
                                                new BundleBuilder().addString("id", String.valueOf(item.getReply_id()))
                                                        .addString("forum_id", item.getForum_id())
                                                        .addString("type", "2")
                                                        .getBundle());
                                    }
                                }
                            }
                            return Unit.INSTANCE;
                        }
                        );
            }
        }
    }

}
