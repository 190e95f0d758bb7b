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
        ForumItemBinding dataBinding2 = baseDataBindingHolder.getDataBinding();
        if (dataBinding2 != null) {
            dataBinding2.setPresenter(vm);
        }
        ForumItemBinding dataBinding3 = baseDataBindingHolder.getDataBinding();
        if (dataBinding3 != null) {
            // The position is fixed at bind time and goes stale if rows move without a rebind. The
            // click handlers below read getAdapterPosition again when tapped.
            dataBinding3.setPosition(baseDataBindingHolder.getAdapterPosition());
        }
        ForumItemBinding dataBinding4 = baseDataBindingHolder.getDataBinding();
        ExpandableTextView expandableTextView = dataBinding4 == null ? null : dataBinding4.contentText;
        if (expandableTextView != null) {
            // The expandable text takes taps over its own area, so it gets the same handling as
            // the row. The exception is outside selection mode, where it opens the detail only
            // when is_normal is 1.
            expandableTextView.setChoseData(new ConfirmCallback() {
                @Override
                public void onRestuse(String msg) {
                    // getShow true means selection mode, where a tap toggles the row instead of
                    // opening anything.
                    if (myForumBean.getShow()) {
                        // The position is read at tap time, so a row moved since bind toggles its
                        // current index.
                        getViewModel().resetPageIndex(baseDataBindingHolder.getAdapterPosition());
                    } else if (myForumBean.is_normal() == 1) {
                        IntentNavigator.startActivityWithBundle(getContext(), ForumDetailsActivity.class, new BundleBuilder().addString("id", myForumBean.getForum_id()).getBundle());
                    }
                }
            });
        }
        ForumItemBinding dataBinding5 = baseDataBindingHolder.getDataBinding();
        LinearLayout linearLayout = dataBinding5 == null ? null : dataBinding5.headerLayout;
        if (linearLayout != null) {
            // 掩码 1：点击间隔使用默认值
            ViewKtKt.onClick(linearLayout, 200L, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it) {
                    if (myForumBean.getShow()) {
                        getViewModel().resetPageIndex(baseDataBindingHolder.getAdapterPosition());
                    } else {
                        // Unlike the text tap, the row opens the detail whatever is_normal is.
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
