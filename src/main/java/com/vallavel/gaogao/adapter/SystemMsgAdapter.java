/*
 * Binds each user message row and turns a tap on the row into navigation: the message's module
 * string picks the target screen, and its first and second ids fill that screen's bundle. The view
 * model given to the constructor is only handed to each row's binding; the click logic reads
 * nothing from it. Modules that have both a list and a detail screen pick one by whether second_id
 * is present. Unknown modules do nothing.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.CompllActivity;
import com.vallavel.gaogao.activity.ImgText.ImgTextDetailsActivity;
import com.vallavel.gaogao.activity.VideoDetailsActivity;
import com.vallavel.gaogao.activity.ask.ForumDetailsActivity;
import com.vallavel.gaogao.activity.data.DataListActivity;
import com.vallavel.gaogao.activity.data.DatumDetailsActivity;
import com.vallavel.gaogao.activity.demand.DemandDetailsActivity;
import com.vallavel.gaogao.activity.good.GoodDetailsActivity;
import com.vallavel.gaogao.activity.move.MoveDetailsActivity;
import com.vallavel.gaogao.activity.news.NewsDetailsActivity;
import com.vallavel.gaogao.activity.recruit.RecruitDetailsActivity;
import com.vallavel.gaogao.activity.supplier.SpDetailsActivity;
import com.vallavel.gaogao.activity.supplier.SpListActivity;
import com.vallavel.gaogao.databinding.UserMessageItemBinding;
import com.vallavel.gaogao.model.UserMessageBean;
import com.vallavel.gaogao.viewmodel.SystemMsgVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import java.util.Objects;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 消息
 */
public final class SystemMsgAdapter extends BAdapter<UserMessageBean, BaseDataBindingHolder<UserMessageItemBinding>> {

    /**
     * Shared by all rows. It is set once by the constructor and attached to every binding in
     * convert.
     */
    private SystemMsgVModel vm;

    public SystemMsgAdapter(SystemMsgVModel vm) {
        // Every row is inflated from item_system_msg. The holder's binding is expected to be a
        // UserMessageItemBinding, whose container view receives the click handler.
        super(R.layout.item_system_msg);
        this.vm = vm;
    }

    /**
     * Runs on every bind, including when a recycled holder is bound again. Each time, it registers
     * a new handler that captures the message for the current row.
     */
    @Override
    protected void convert(BaseDataBindingHolder<UserMessageItemBinding> baseDataBindingHolder, final UserMessageBean userMessageBean) {
        UserMessageItemBinding dataBinding = baseDataBindingHolder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setViewModel(vm);
        }
        if (dataBinding != null) {
            dataBinding.setUserMessage(userMessageBean);
        }
        QMUIRoundLinearLayout layout = dataBinding == null ? null : dataBinding.container;
        // If the binding or its container is missing, the bind stops here with a
        // NullPointerException before any handler is attached, even though the setters above
        // tolerate a null binding.
        Objects.requireNonNull(layout);
        // 掩码 1：点击间隔使用默认值
        ViewKtKt.onClick(layout, 200L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                // The module must not be null. A Java switch on a null String throws
                // NullPointerException, so such a message crashes on tap instead of reaching the
                // default branch.
                String module = userMessageBean.getModule();
                switch (module) {
                    case "supplier": {
                        // second_id counts as absent when it is null, empty or "0". If absent, the
                        // supplier list opens for first_id with type "1". If present, the supplier
                        // detail opens and gets second_id as id.
                        if (userMessageBean.getSecond_id() == null || userMessageBean.getSecond_id().length() == 0 || userMessageBean.getSecond_id().equals("0")) {
                            // The supplier list is keyed by supplier_id. The other list screens
                            // below take first_id under the key id.
                            IntentNavigator.startActivityWithBundle(getContext(), SpListActivity.class, new BundleBuilder().addString("supplier_id", userMessageBean.getFirst_id()).addString("type", "1").getBundle());
                        } else {
                            IntentNavigator.startActivityWithBundle(getContext(), SpDetailsActivity.class, new BundleBuilder().addString("id", userMessageBean.getSecond_id()).getBundle());
                        }
                    }
                    break;
                    case "activity": {
                        // Modules with a single screen (activity, demand, mall, forum, press,
                        // recruit) ignore second_id and pass only first_id as id.
                        IntentNavigator.startActivityWithBundle(getContext(), MoveDetailsActivity.class, new BundleBuilder().addString("id", userMessageBean.getFirst_id()).getBundle());
                    }
                    break;
                    case "demand": {
                        IntentNavigator.startActivityWithBundle(getContext(), DemandDetailsActivity.class, new BundleBuilder().addString("id", userMessageBean.getFirst_id()).getBundle());
                    }
                    break;
                    case "article": {
                        // This uses the same absent test as supplier. A null, empty or "0"
                        // second_id opens CompllActivity for first_id with type "1". Otherwise the
                        // image-text detail opens with both ids: first_id "5" and second_id "9"
                        // give id=5 and item_id=9.
                        if (userMessageBean.getSecond_id() == null || userMessageBean.getSecond_id().length() == 0 || userMessageBean.getSecond_id().equals("0")) {
                            IntentNavigator.startActivityWithBundle(getContext(), CompllActivity.class, new BundleBuilder().addString("id", userMessageBean.getFirst_id()).addString("type", "1").getBundle());
                        } else {
                            IntentNavigator.startActivityWithBundle(getContext(), ImgTextDetailsActivity.class, new BundleBuilder().addString("id", userMessageBean.getFirst_id()).addString("item_id", userMessageBean.getSecond_id()).getBundle());
                        }
                    }
                    break;
                    case "mall": {
                        IntentNavigator.startActivityWithBundle(getContext(), GoodDetailsActivity.class, new BundleBuilder().addString("id", userMessageBean.getFirst_id()).getBundle());
                    }
                    break;
                    case "datum": {
                        // Datum follows the article pattern with the data list and datum detail
                        // screens, sending the same id/type or id/item_id keys.
                        if (userMessageBean.getSecond_id() == null || userMessageBean.getSecond_id().length() == 0 || userMessageBean.getSecond_id().equals("0")) {
                            IntentNavigator.startActivityWithBundle(getContext(), DataListActivity.class, new BundleBuilder().addString("id", userMessageBean.getFirst_id()).addString("type", "1").getBundle());
                        } else {
                            IntentNavigator.startActivityWithBundle(getContext(), DatumDetailsActivity.class, new BundleBuilder().addString("id", userMessageBean.getFirst_id()).addString("item_id", userMessageBean.getSecond_id()).getBundle());
                        }
                    }
                    break;
                    case "forum": {
                        IntentNavigator.startActivityWithBundle(getContext(), ForumDetailsActivity.class, new BundleBuilder().addString("id", userMessageBean.getFirst_id()).getBundle());
                    }
                    break;
                    case "press": {
                        IntentNavigator.startActivityWithBundle(getContext(), NewsDetailsActivity.class, new BundleBuilder().addString("id", userMessageBean.getFirst_id()).getBundle());
                    }
                    break;
                    case "video": {
                        // Video skips the absent test. second_id goes under url_id as it stands,
                        // so null, empty or "0" values are forwarded unchanged.
                        IntentNavigator.startActivityWithBundle(getContext(), VideoDetailsActivity.class, new BundleBuilder().addString("id", userMessageBean.getFirst_id()).addString("url_id", userMessageBean.getSecond_id()).getBundle());
                    }
                    break;
                    case "recruit": {
                        IntentNavigator.startActivityWithBundle(getContext(), RecruitDetailsActivity.class, new BundleBuilder().addString("id", userMessageBean.getFirst_id()).getBundle());
                    }
                    break;
                    // Any other module, including an empty string, is ignored and the tap does
                    // nothing.
                    default:
                        break;
                }
                // Function1 must return a value, and Unit.INSTANCE is Kotlin's equivalent of no
                // result.
                return Unit.INSTANCE;
            }
        });
    }
}
