/*
 * Binds each collected forum post row and routes taps either to the view model or to the post's
 * detail screen. While the item's show flag is set, taps on the expandable content text and on the
 * header both call resetPageIndex with the row's current position. Otherwise they open
 * ForumDetailsActivity for forum_id. The view model is shared by every row and exposed through
 * getViewModel for the click handlers.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.ask.ForumDetailsActivity;
import com.vallavel.gaogao.callback.ConfirmCallback;
import com.vallavel.gaogao.databinding.ForumItemBinding;
import com.vallavel.gaogao.model.MyForumBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.CollectVModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 帖子
 */
public final class TibCatchAdapter extends BAdapter<MyForumBean, BaseDataBindingHolder<ForumItemBinding>> {

    /**
     * Shared by every row. It is bound as the presenter and is the target of resetPageIndex calls
     * from the click handlers.
     */
    private CollectVModel vm;

    public TibCatchAdapter(CollectVModel vm) {
        super(R.layout.item_tib_catch);
        this.vm = vm;
    }

    @Override
    protected void convert(final BaseDataBindingHolder<ForumItemBinding> baseDataBindingHolder, final MyForumBean myForumBean) {
        ForumItemBinding dataBinding = baseDataBindingHolder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setBean(myForumBean);
        }
        if (dataBinding != null) {
            dataBinding.setPresenter(vm);
        }
        if (dataBinding != null) {
            // The bound position is a snapshot taken at bind time. The click handlers call
            // getAdapterPosition again when tapped, so they follow the row if items move.
            dataBinding.setPosition(baseDataBindingHolder.getAdapterPosition());
        }
        ExpandableTextView expandableTextView = dataBinding == null ? null : dataBinding.contentText;
        if (expandableTextView != null) {
            // The expandable text reports taps through this callback, and the msg argument is not
            // used. Each bind installs a new callback that captures the current post.
            expandableTextView.setChoseData(new ConfirmCallback() {
                @Override
                public void onRestuse(String msg) {
                    if (myForumBean.getShow()) {
                        getViewModel().resetPageIndex(baseDataBindingHolder.getAdapterPosition());
                    } else if (myForumBean.is_normal() == 1) {
                        IntentNavigator.startActivityWithBundle(getContext(), ForumDetailsActivity.class, new BundleBuilder().addString("id", myForumBean.getForum_id()).getBundle());
                    }
                }
            });
        }
        LinearLayout linearLayout = dataBinding == null ? null : dataBinding.headerLayout;
        if (linearLayout != null) {
            // 掩码 1：点击间隔使用默认值
            ViewKtKt.onClick(linearLayout, 200L, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it) {
                    if (myForumBean.getShow()) {
                        getViewModel().resetPageIndex(baseDataBindingHolder.getAdapterPosition());
                    } else {
                        // Unlike the text callback, the header opens the detail without checking
                        // is_normal().
                        IntentNavigator.startActivityWithBundle(getContext(), ForumDetailsActivity.class, new BundleBuilder().addString("id", myForumBean.getForum_id()).getBundle());
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }

    public final CollectVModel getViewModel() {
        return vm;
    }
}
