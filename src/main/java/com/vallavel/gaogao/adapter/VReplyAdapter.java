/*
 * Binds each reply the user received into an item_v_reply row. It passes the view model as the
 * binding's handler, the reply as its data and the row position as its number, and writes the
 * duration as clock text. The displayed body is the reply text prefixed with a reply marker and
 * the parent comment author's name. It goes into an ExpandableTextView using a width measured once
 * after layout and then cached in collapseLines. Two click areas drive the view model: the right
 * side only marks an unread reply as read. The left side either posts the row position, when the
 * show flag is set, or, for normal replies, marks them read and opens the video.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.VideoDetailsActivity;
import com.vallavel.gaogao.databinding.MyReplayBinding;
import com.vallavel.gaogao.model.MyReplayBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.VReplyViewModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;

public final class VReplyAdapter extends BAdapter<MyReplayBean, BaseDataBindingHolder<MyReplayBinding>> {

    /**
     * Despite its name, this holds the pixel width of the expandable text view once measured. Zero
     * means no width is known yet, which sends convert down the deferred path.
     */
    private int collapseLines;
    private VReplyViewModel vm;

    public VReplyAdapter(VReplyViewModel vm) {
        super(R.layout.item_v_reply);
        Intrinsics.checkNotNullParameter(vm, "vm");
        this.vm = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<MyReplayBinding> holder, final MyReplayBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The binding is fetched from the holder again before each step. Every step skips itself
        // when that binding is null.
        MyReplayBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setHandler(this.vm);
        }
        MyReplayBinding dataBinding2 = holder.getDataBinding();
        if (dataBinding2 != null) {
            dataBinding2.setReplay(item);
        }
        MyReplayBinding dataBinding3 = holder.getDataBinding();
        if (dataBinding3 != null) {
            dataBinding3.setNumber(holder.getAdapterPosition());
        }
        MyReplayBinding dataBinding4 = holder.getDataBinding();
        TextView textView = null;
        if (!(dataBinding4 == null)) {
            textView = dataBinding4.timeText;
        }

        if (textView != null) {
            textView.setText(formatDuration(item.getDuration()));
        }
        // The ObjectRef boxes the built text so the posted runnable can hand it to
        // applyContentAfterLayout.
        final Ref.ObjectRef content = new Ref.ObjectRef();
        // getParent_comment() is dereferenced directly, so each reply bound here needs a parent
        // comment. The text is the reply marker and @, then the parent's name, a full-width colon,
        // and finally the reply content.
        content.element = "回复@" + item.getParent_comment().getName() + "：" + item.getContent();
        // No width is known yet, so the text is set only after layout by a posted task. Rows bound
        // before that task runs each post their own task.
        if (this.collapseLines == 0) {
            MyReplayBinding dataBinding5 = holder.getDataBinding();
            if (!(dataBinding5 == null)) {
                TextView expandableText = dataBinding5.expandableText;
                if (!(expandableText == null)) {
                    expandableText.post(new Runnable() {
                        @Override
                        public void run() {
                            VReplyAdapter.applyContentAfterLayout(VReplyAdapter.this, holder, content);
                        }
                    });
                }
            }
        } else {
            MyReplayBinding dataBinding6 = holder.getDataBinding();
            if (dataBinding6 != null) {
                ExpandableTextView expandableTextView = dataBinding6.expandableText;
                if (expandableTextView != null) {
                    // Later binds reuse the width measured on the first deferred row.
                    expandableTextView.setContentWithWidth((CharSequence) content.element, this.collapseLines);
                }
            }
        }
        MyReplayBinding dataBinding7 = holder.getDataBinding();
        if (dataBinding7 != null) {
            LinearLayout linearLayout = dataBinding7.rightLayout;
            if (linearLayout != null) {
                com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(linearLayout, 200L, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {
                        Intrinsics.checkNotNullParameter(view, "it");
                        // Only an unread reply (is_read 0) triggers markRead with its id and
                        // current position; tapping a reply already read does nothing.
                        if (item.is_read() == 0)
                            getViewModel().markRead(item.getId(), holder.getAdapterPosition());
                        return Unit.INSTANCE;
                    }
                });
            }
        }
        MyReplayBinding dataBinding8 = holder.getDataBinding();
        if (dataBinding8 != null) {
            LinearLayout linearLayout2 = dataBinding8.leftLayout;
            if (linearLayout2 != null) {
                com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(linearLayout2, 200L, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {
                        Intrinsics.checkNotNullParameter(view, "it");
                        // With the show flag set, the tap posts this row's position to the view
                        // model and skips both read marking and navigation.
                        if (item.getShow()) {
                            getViewModel().postPosition(holder.getAdapterPosition());
                            return Unit.INSTANCE;
                        }
                        // Normal replies are first marked read if still unread, then open
                        // VideoDetailsActivity with the video and url ids. Replies with any other
                        // is_normal value ignore the tap.
                        if (item.is_normal() == 1) {
                            if (item.is_read() == 0)
                                getViewModel().markRead(item.getId(), holder.getAdapterPosition());
                            IntentNavigator.startActivityWithBundle(contextOf(VReplyAdapter.this), VideoDetailsActivity.class, (new BundleBuilder()).addString("id", item.getVideo_id()).addString("url_id", item.getUrl_id()).getBundle());
                            return Unit.INSTANCE;
                        }
                        return Unit.INSTANCE;
                    }
                });
            }
        }
    }

    /**
     * Static accessor that lets the anonymous click handler obtain the adapter's context.
     */
    public static final Context contextOf(VReplyAdapter vReplyAdapter) {
        return vReplyAdapter.getContext();
    }

    public final int getCollapseLines() {
        return this.collapseLines;
    }

    public final VReplyViewModel getViewModel() {
        return this.vm;
    }

    /**
     * A nonzero value set here makes later binds use it directly as the width and skip the posted
     * measurement.
     */
    public final void setCollapseLines(int collapseLines) {
        this.collapseLines = collapseLines;
    }

    // Runs once the content view is laid out, so its width is known
    private static final void applyContentAfterLayout(VReplyAdapter vReplyAdapter, BaseDataBindingHolder baseDataBindingHolder, Ref.ObjectRef objectRef) {
        // Receives the adapter, the holder that posted the task and the boxed text built in
        // convert.
        Intrinsics.checkNotNullParameter(vReplyAdapter, "this$0");
        Intrinsics.checkNotNullParameter(baseDataBindingHolder, "$holder");
        Intrinsics.checkNotNullParameter(objectRef, "$content");

        MyReplayBinding dataBinding = (MyReplayBinding)baseDataBindingHolder.getDataBinding();
        ExpandableTextView expandableTextView = null;
        if (dataBinding == null) {
            expandableTextView = null;
        } else {
            expandableTextView = dataBinding.expandableText;
        }

        // Throws if the holder has no binding or no expandable text view, because the width must
        // be read first.
        Intrinsics.checkNotNull(expandableTextView);
        // Caches the width on the adapter, so every row bound later takes the direct path in
        // convert.
        vReplyAdapter.setCollapseLines(expandableTextView.getWidth());

        MyReplayBinding dataBinding2 = (MyReplayBinding)baseDataBindingHolder.getDataBinding();
        if (dataBinding2 != null) {
            ExpandableTextView expandableTextView2 = dataBinding2.expandableText;
            if (expandableTextView2 != null) {
                // Casts the boxed value back to CharSequence; it is the string built in convert
                // for the row that posted this task.
                expandableTextView2.setContentWithWidth((CharSequence) objectRef.element, vReplyAdapter.getCollapseLines());
            }
        }
    }

    // Formats a duration in seconds as mm:ss, or hh:mm:ss when there are hours
    public final String formatDuration(Integer duration) {
        // A missing duration counts as zero and prints 00:00.
        if (duration == null)
            duration = 0;

        // For example, 7384 seconds gives second 4, minute 123 % 60 = 3 and hour 2, which prints
        // 02:03:04.
        int second = duration % 60;
        int minute = duration / 60 % 60;
        int hour = duration / 3600 % 24;

        if (hour > 0) {
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            Object[] object = Arrays.copyOf(new Object[] { Integer.valueOf(hour), Integer.valueOf(minute), Integer.valueOf(second) }, 3);
            return String.format("%02d:%02d:%02d", object);
        }

        // Below one hour only minutes and seconds print, so 600 seconds prints 10:00.
        StringCompanionObject stringCompanionObject2 = StringCompanionObject.INSTANCE;
        Object[] arrayOfObject = new Object[2];
        arrayOfObject[0] = Integer.valueOf(minute);
        arrayOfObject[1] = Integer.valueOf(second);
        arrayOfObject = Arrays.copyOf(arrayOfObject, 2);
        return String.format("%02d:%02d", arrayOfObject);
    }
}
