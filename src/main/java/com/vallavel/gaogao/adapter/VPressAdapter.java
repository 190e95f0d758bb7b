/*
 * Binds each of the user's comments into an item_v_press row. The view model, the comment and the
 * row position go to the data binding, and the duration is written as clock text. The comment body
 * goes into an ExpandableTextView, which needs a width. collapseLines starts at zero, so early
 * binds post a task that waits for layout, records the content view's width in collapseLines and
 * then sets the text; later binds reuse the stored width directly. Tapping the reply area either
 * selects the row in the view model or, for normal comments, opens the video they belong to.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.VideoDetailsActivity;
import com.vallavel.gaogao.databinding.ItemVPressBinding;
import com.vallavel.gaogao.model.MyCommentBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.CommentManageViewModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;

public final class VPressAdapter extends BAdapter<MyCommentBean, BaseDataBindingHolder<ItemVPressBinding>> {

    /**
     * Despite its name, this holds the content view's measured width in pixels, written by
     * applyContentAfterLayout. Zero means not yet measured and sends convert down the deferred
     * path.
     */
    private int collapseLines;
    private CommentManageViewModel vm;

    public VPressAdapter(CommentManageViewModel vm) {
        super(R.layout.item_v_press);
        Intrinsics.checkNotNullParameter(vm, "vm");
        this.vm = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemVPressBinding> holder, final MyCommentBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemVPressBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setViewModel(this.vm);
        }
        if (dataBinding != null) {
            dataBinding.setBean(item);
        }
        if (dataBinding != null) {
            dataBinding.setPosition(holder.getAdapterPosition());
        }
        TextView textView = null;
        if (!(dataBinding == null)) {
            textView = dataBinding.timeText;
        }
        if (textView != null) {
            textView.setText(formatDuration(item.getDuration()));
        }
        // Until a width is recorded, each bind defers the text to a posted task. Several rows
        // bound before the first task runs each post their own task, and if the measured width
        // comes back zero the next bind defers again.
        if (this.collapseLines == 0) {
            if (!(dataBinding == null)) {
                TextView contentText = dataBinding.contentText;
                if (!(contentText == null)) {
                    // post queues the task on the view's message queue, so it runs after the
                    // pending layout and getWidth then returns the laid-out size.
                    contentText.post(new Runnable() {
                        @Override
                        public void run() {
                            VPressAdapter.applyContentAfterLayout(VPressAdapter.this, holder, item);
                        }
                    });
                }
            }
        } else {
            if (dataBinding != null) {
                ExpandableTextView expandableTextView = dataBinding.contentText;
                if (expandableTextView != null) {
                    // Every row bound after the first measurement uses that one stored width.
                    expandableTextView.setContentWithWidth(item.getContent(), this.collapseLines);
                }
            }
        }
        if (dataBinding != null) {
            LinearLayout linearLayout = dataBinding.replyLayout;
            if (linearLayout != null) {
                com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(linearLayout, 200L, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {
                        Intrinsics.checkNotNullParameter(view, "it");
                        // A set show flag makes the tap select this row in the view model and
                        // stop. Otherwise only comments whose is_normal is 1 open
                        // VideoDetailsActivity; any other value leaves the tap with no effect.
                        if (item.getShow()) {
                            getViewModel().setSelectedIndex(holder.getAdapterPosition());
                            return Unit.INSTANCE;
                        }
                        if (item.is_normal() == 1)
                            IntentNavigator.startActivityWithBundle(contextOf(VPressAdapter.this), VideoDetailsActivity.class, (new BundleBuilder()).addString("id", item.getVideo_id()).addString("url_id", item.getUrl_id()).getBundle());
                        return Unit.INSTANCE;
                    }
                });
            }
        }
    }

    /**
     * Static accessor that lets the anonymous click handler obtain the adapter's context.
     */
    public static final Context contextOf(VPressAdapter vPressAdapter) {
        return vPressAdapter.getContext();
    }

    public final int getCollapseLines() {
        return this.collapseLines;
    }

    public final CommentManageViewModel getViewModel() {
        return this.vm;
    }

    /**
     * Setting a nonzero value here makes the next bind skip the deferred measurement and use this
     * value as the width.
     */
    public final void setCollapseLines(int collapseLines) {
        this.collapseLines = collapseLines;
    }

    // Runs once the content view is laid out, so its width is known
    private static final void applyContentAfterLayout(VPressAdapter vPressAdapter, BaseDataBindingHolder baseDataBindingHolder, MyCommentBean myCommentBean) {
        // Receives the adapter, the holder it was posted from and the comment captured at bind
        // time.
        Intrinsics.checkNotNullParameter(vPressAdapter, "this$0");
        Intrinsics.checkNotNullParameter(baseDataBindingHolder, "$holder");
        Intrinsics.checkNotNullParameter(myCommentBean, "$item");

        ItemVPressBinding dataBinding = (ItemVPressBinding)baseDataBindingHolder.getDataBinding();
        ExpandableTextView expandableTextView = null;
        if (dataBinding == null) {
            expandableTextView = null;
        } else {
            expandableTextView = dataBinding.contentText;
        }

        // Throws if the holder has no binding or no content view, because the width must be read
        // before the text can be set.
        Intrinsics.checkNotNull(expandableTextView);
        // Stores the width on the adapter, so this one measurement serves every row bound
        // afterwards.
        vPressAdapter.setCollapseLines(expandableTextView.getWidth());

        ItemVPressBinding dataBinding2 = (ItemVPressBinding)baseDataBindingHolder.getDataBinding();
        if (dataBinding2 != null) {
            ExpandableTextView expandableTextView2 = dataBinding2.contentText;
            if (expandableTextView2 != null) {
                // Passes the comment text and the width just recorded, which is the same call
                // convert makes directly once a width exists.
                expandableTextView2.setContentWithWidth(myCommentBean.getContent(), vPressAdapter.getCollapseLines());
            }
        }
    }

    // Formats a duration in seconds as mm:ss, or hh:mm:ss when there are hours
    public final String formatDuration(Integer duration) {
        // A missing duration counts as zero and prints 00:00.
        if (duration == null)
            duration = 0;

        // For example, 59 seconds gives minute 0 and second 59 and prints 00:59; 3600 seconds
        // gives hour 1 and prints 01:00:00.
        int second = duration % 60;
        int minute = duration / 60 % 60;
        int hour = duration / 3600 % 24;

        if (hour > 0) {
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            Object[] object = Arrays.copyOf(new Object[] { Integer.valueOf(hour), Integer.valueOf(minute), Integer.valueOf(second) }, 3);
            return String.format("%02d:%02d:%02d", object);
        }

        // Below one hour only two fields are printed, each zero-padded to two digits, so 65
        // seconds prints 01:05.
        StringCompanionObject stringCompanionObject2 = StringCompanionObject.INSTANCE;
        Object[] arrayOfObject = new Object[2];
        arrayOfObject[0] = Integer.valueOf(minute);
        arrayOfObject[1] = Integer.valueOf(second);
        arrayOfObject = Arrays.copyOf(arrayOfObject, 2);
        return String.format("%02d:%02d", arrayOfObject);
    }
}
