/*
 * Binds each MallCommtBean into an item_good_publish row. It sets GoodPublishVModel as the
 * binding's presenter and the item as its comment bean, then loads the cover. Two click targets
 * are wired. The second rounded layout asks the shared view model to show its contact dialog. The
 * first opens the goods detail screen for normal items and shows a toast for all others. The
 * binding is re-read from the holder before each step.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.good.GoodDetailsActivity;
import com.vallavel.gaogao.databinding.ItemGoodPublishBinding;
import com.vallavel.gaogao.model.MallCommtBean;
import com.vallavel.gaogao.utils.GlideImageKt;
import com.vallavel.gaogao.viewmodel.GoodPublishVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GoodPublishAdapter extends BAdapter<MallCommtBean, BaseDataBindingHolder<ItemGoodPublishBinding>> {

    private GoodPublishVModel  viewModel;

    public final GoodPublishVModel  getViewModel() {
        return this.viewModel;
    }

    public GoodPublishAdapter(GoodPublishVModel  vm) {
        super(R.layout.item_good_publish);
        this.viewModel = vm;
    }

    @Override
    protected void convert( BaseDataBindingHolder<ItemGoodPublishBinding> holder,  MallCommtBean item) {
        ItemGoodPublishBinding dataBinding = holder.getDataBinding();

        if (dataBinding != null) {
            dataBinding.setPresenter(this.viewModel);
        }

        dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setCommentBean(item);
        }

        ImageView view = holder.getView(R.id.img_cover);
        GlideImageKt.loadImage(view, item.getCover());

        dataBinding = holder.getDataBinding();

        QMUIRoundLinearLayout roundLayoutTwo = dataBinding == null ? null : dataBinding.roundLayoutTwo;
        if(roundLayoutTwo != null){
                // A local Kotlin Lambda of arity 1, so QMUI's onClick can call it with a 200 ms
                // throttle. The Object overload casts to View and returns Unit as Function1
                // requires.
                final class GoodPublishActionClick extends Lambda implements Function1 {

                @Override
                public Object invoke(Object clicked) {
                    this.invoke((View)clicked);
                    return Unit.INSTANCE;
                }

                public final void invoke( View it) {
                    // getViewModel resolves against the enclosing adapter, so every row opens the
                    // dialog on the same view model.
                    GoodPublishVModel publishViewModel = getViewModel();
                    publishViewModel.showContactDialog();
                }

                GoodPublishActionClick() {
                    super(1);
                }

            }
            ViewKtKt.onClick(roundLayoutTwo, 200L, new GoodPublishActionClick());
        }
        dataBinding = holder.getDataBinding();

        QMUIRoundLinearLayout roundLayoutOne = dataBinding == null ? null : dataBinding.roundLayoutOne;
        // Unlike roundLayoutTwo, this layout is required. If the binding or roundLayoutOne is
        // null, checkNotNull throws NullPointerException and the bind fails.
        Intrinsics.checkNotNull(roundLayoutOne);
        ViewKtKt.onClick(roundLayoutOne, 200L, new Function1() {
            @Override
            public Object invoke(Object clicked) {
                this.invoke((View)clicked);
                return Unit.INSTANCE;
            }
            public final void invoke( View it) {
                // Only is_normal equal to 1 opens details, passing the item's id (not goods_id) as
                // "id". Any other value shows the toast instead.
                if(item.is_normal() == 1){
                    IntentNavigator.startActivityWithBundle(GoodPublishAdapter.contextOf(GoodPublishAdapter.this), GoodDetailsActivity.class,
                            (new BundleBuilder()).addString("id",item.getId()).getBundle());
                }else{
                    com.torverio.base.util.ToastUtils.showText(getContext(), "商品已下架！");
                }
            }
        });

    }

    /**
     * Static accessor for the adapter's context, used from inside the anonymous click handler.
     */
    public static final Context contextOf(GoodPublishAdapter adapter) {
        return adapter.getContext();
    }

}
