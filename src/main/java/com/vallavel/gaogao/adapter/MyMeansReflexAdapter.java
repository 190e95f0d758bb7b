/*
 * Binds MyReplayBean replies to item_my_means_reflex rows. Each row shows "回复@name：content" in an
 * ExpandableTextView that needs a pixel width to lay out its text. It also shows a title built
 * from the parent comment's series title and title, and it puts a ReflexClickHandler on the
 * container. The text width is measured after layout, cached in viewWidth and passed to
 * setContentWithWidth by later binds.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.MyReplyBinding;
import com.vallavel.gaogao.model.MyReplayBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.MyMeansReflexViewModel;
import com.torverio.base.base.BAdapter;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * 我的回复Adapter
 */
public final class MyMeansReflexAdapter extends BAdapter<MyReplayBean, BaseDataBindingHolder<MyReplyBinding>> {
    private MyMeansReflexViewModel viewModel;
    /**
     * Zero means not yet measured. updateContentWidth replaces it with the text view's laid-out
     * width, which later binds reuse.
     */
    private int viewWidth = 0;

    public MyMeansReflexAdapter(MyMeansReflexViewModel vm) {
        super(R.layout.item_my_means_reflex);
        this.viewModel = vm;
    }

    public static final Context contextOf(MyMeansReflexAdapter adapter) {
        return adapter.getContext();
    }

    @Override
    protected void convert(BaseDataBindingHolder<MyReplyBinding> holder, MyReplayBean item) {
        MyReplyBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setPresenter(viewModel);
        }
        if (dataBinding != null) {
            dataBinding.setModel(item);
        }
        if (dataBinding != null) {
            dataBinding.setPosition(holder.getAdapterPosition());
        }
        Ref.ObjectRef<String> content = new Ref.ObjectRef<>();
        // For a parent comment named X with reply content Y, the text is 回复@X：Y.
        content.element = "回复@" + item.getParent_comment().getName() + "：" + item.getContent();
        // the width is only known after layout, so measure it once on the first item
        if (viewWidth == 0) {
            ExpandableTextView expandableTextView = dataBinding == null ? null : dataBinding.contentText;
            if (expandableTextView != null) {
                // The posted check compares the item now at the holder's position with this item
                // by reference, so a holder rebound to another item before layout skips the
                // update. While viewWidth is still 0, every row bound posts its own measurement.
                expandableTextView.post(() -> { if (getItemOrNull(holder.getAdapterPosition()) == item) updateContentWidth(MyMeansReflexAdapter.this, holder, content); });
            }
        } else {
            ExpandableTextView expandableTextView = dataBinding == null ? null : dataBinding.contentText;
            if (expandableTextView != null) {
                expandableTextView.setContentWithWidth(content.element, viewWidth);
            }
        }

        String seriesTitle = item.getParent_comment().getSeries_title();
        // A null series title shows the title alone. Otherwise the two are joined with a colon,
        // for example S:T.
        if (seriesTitle == null) {
            TextView nameText = dataBinding == null ? null : dataBinding.nameText;
            if (nameText != null) {
                nameText.setText(item.getParent_comment().getTitle());
            }
        } else {
            TextView nameText = dataBinding == null ? null : dataBinding.nameText;
            if (nameText != null) {
                nameText.setText(item.getParent_comment().getSeries_title() + ":" + item.getParent_comment().getTitle());
            }
        }
        LinearLayout container = dataBinding == null ? null : dataBinding.container;
        if (container != null) {
            ViewKtKt.onClick(container, 200L, new ReflexClickHandler(item, this, holder));
        }
    }

    /**
     * Runs on the UI thread after layout. It stores the measured width on the adapter, then lays
     * out the text with it. checkNotNull throws if the binding or its text view is missing.
     */
    private static void updateContentWidth(MyMeansReflexAdapter adapter, BaseDataBindingHolder<MyReplyBinding> holder, Ref.ObjectRef<String> content) {
        MyReplyBinding dataBinding3 = holder.getDataBinding();
        ExpandableTextView expandableTextView2 = dataBinding3 == null ? null : dataBinding3.contentText;
        Intrinsics.checkNotNull(expandableTextView2);
        adapter.setViewWidth(expandableTextView2.getWidth());
        MyReplyBinding dataBinding4 = holder.getDataBinding();
        ExpandableTextView expandableTextView = dataBinding4 == null ? null : dataBinding4.contentText;
        if (expandableTextView != null) {
            expandableTextView.setContentWithWidth(content.element, adapter.getViewWidth());
        }
    }

    public final int getViewWidth() {
        return viewWidth;
    }

    public final MyMeansReflexViewModel getViewModel() {
        return viewModel;
    }

    public final void setViewWidth(int width) {
        viewWidth = width;
    }

}
