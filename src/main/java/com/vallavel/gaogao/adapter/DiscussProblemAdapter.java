/*
 * Binds each discussion (MyForumBean) into an item_discuss_problem row, handing the data binding
 * the item, the shared DiscussProblemVModel and the bind-time position. The body's
 * ExpandableTextView is laid out against textWidth, a pixel width that stays 0 until the first
 * body view is measured after layout and is then reused directly. Three entry points run the same
 * decision: the text view's ConfirmCallback, the title and the content layout. In show mode the
 * row's current position goes to the view model's updateDeletedIndex; otherwise
 * ForumDetailsActivity opens for the forum when is_normal is 1.
 */
package com.vallavel.gaogao.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.ask.ForumDetailsActivity;
import com.vallavel.gaogao.callback.ConfirmCallback;
import com.vallavel.gaogao.databinding.DiscussProblemItemBinding;
import com.vallavel.gaogao.model.MyForumBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.DiscussProblemVModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;

public final class DiscussProblemAdapter extends BAdapter<MyForumBean, BaseDataBindingHolder<DiscussProblemItemBinding>> {

    /**
     * Shared by every row; bound into the layout as viewModel and given positions from show-mode
     * taps.
     */
    private DiscussProblemVModel viewModel;

    /**
     * Pixel width for laying out body text; 0 marks it as unmeasured and selects the post-layout
     * measuring branch in convert.
     */
    private int textWidth;

    public int getTextWidth() {
        return textWidth;
    }

    public void setTextWidth(int textWidth) {
        this.textWidth = textWidth;
    }

    public DiscussProblemVModel getViewModel() {
        return viewModel;
    }

    public DiscussProblemAdapter(DiscussProblemVModel vm) {
        super(R.layout.item_discuss_problem);
        viewModel = vm;
    }

    /**
     * Runs on every bind of a recycled holder, so the content and all three handlers are replaced
     * for the new item each time.
     */
    @Override
    protected void convert(BaseDataBindingHolder<DiscussProblemItemBinding> helper, MyForumBean item) {
        DiscussProblemItemBinding dataBinding = helper.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setForum(item);
        }
        dataBinding = helper.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setViewModel(viewModel);
        }
        dataBinding = helper.getDataBinding();
        if (dataBinding != null) {
            // Bind-time position for the layout; the handlers read getAdapterPosition again at tap
            // time instead.
            dataBinding.setPosition(helper.getAdapterPosition());
        }
        // The text width is measured once after the first layout and reused for later items
        if (textWidth == 0) {
            dataBinding = helper.getDataBinding();
            if (dataBinding != null) {
                if (dataBinding.expandableText != null) {
                    dataBinding = helper.getDataBinding();
                    if (dataBinding != null) {
                        ExpandableTextView expandableText = dataBinding.expandableText;
                        if (expandableText != null) {
                            // Deferred until after layout so getWidth returns the laid-out width.
                            // Several rows bound before the first post runs each measure, and a
                            // measured width of 0 keeps later binds on this path.
                            expandableText.post(() -> {
                                setTextWidth(
                                        helper.getDataBinding().expandableText.getWidth());
                                DiscussProblemItemBinding binding = helper.getDataBinding();
                                // Skips the layout when the holder now shows a different item,
                                // since recycling can happen before the posted task runs; the
                                // width is stored either way.
                                if (binding != null && getItemOrNull(helper.getAdapterPosition()) == item) {
                                    ExpandableTextView expandableText1 = binding.expandableText;
                                    if (expandableText1 != null) {
                                        expandableText1.setContentWithWidth(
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
            dataBinding = helper.getDataBinding();
            if (dataBinding != null) {
                if (dataBinding.expandableText != null) {
                    dataBinding = helper.getDataBinding();
                    if (dataBinding != null) {
                        ExpandableTextView expandableText = dataBinding.expandableText;
                        if (expandableText != null) {
                            // The width is already known, so the content is laid out immediately.
                            expandableText.setContentWithWidth(
                                    item.getContent(),
                                    textWidth);
                        }
                    }

                }
            }
        }

        dataBinding = helper.getDataBinding();
        if (dataBinding != null) {
            ExpandableTextView expandableText = dataBinding.expandableText;
            if (expandableText != null) {
                // The view reports through ConfirmCallback rather than a click listener, so this
                // path has no 200 ms wait; the text argument is not used.
                expandableText.setChoseData(new ConfirmCallback() {
                    @Override
                    public void onRestuse(String text) {

                        // Show mode: only reports the current position to the view model and never
                        // navigates.
                        if (item.getShow()) {
                            viewModel.updateDeletedIndex(helper.getAdapterPosition());
                        } else {
                            if (item.is_normal() == 1) {
                                // Opens forum details with the forum id under "id"; rows whose
                                // is_normal is not 1 ignore the tap.
                                IntentNavigator.startActivityWithBundle(getContext(), ForumDetailsActivity.class,
                                        new BundleBuilder().addString("id", item.getForum_id()).getBundle());
                            }
                        }
                    }

                });
            }
        }
        dataBinding = helper.getDataBinding();
        if (dataBinding != null) {
            TextView textView = dataBinding.titleText;
            if (textView != null) {
                // QMUI's onClick helper with a 200 ms wait; the lambda returns Unit to satisfy the
                // Kotlin function type.
                ViewKtKt.onClick(textView, 200L,
                        view -> {
                            if (item.getShow()) {
                                getViewModel().updateDeletedIndex(helper.getAdapterPosition());
                            } else {
                                if (item.is_normal() == 1) {
                                    IntentNavigator.startActivityWithBundle(getContext(), ForumDetailsActivity.class,
                                            new BundleBuilder().addString("id", item.getForum_id()).getBundle());
                                }
                            }
                            return Unit.INSTANCE;
                        });
            }
        }
        dataBinding = helper.getDataBinding();
        if (dataBinding != null) {
            LinearLayout linearLayout = dataBinding.contentLayout;
            if (linearLayout != null) {
                // The content area repeats the title's logic, so a tap on either behaves the same.
                ViewKtKt.onClick(linearLayout, 200L,
                        view -> {
                            if (item.getShow()) {
                                getViewModel().updateDeletedIndex(helper.getAdapterPosition());
                            } else {
                                if (item.is_normal() == 1) {
                                    IntentNavigator.startActivityWithBundle(getContext(), ForumDetailsActivity.class,
                                            new BundleBuilder().addString("id", item.getForum_id()).getBundle());
                                }
                            }
                            return Unit.INSTANCE;
                        });
            }
        }

    }

}
