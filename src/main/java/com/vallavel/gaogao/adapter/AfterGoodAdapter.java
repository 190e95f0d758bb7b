/*
 * Binds one after-sale order row. The data binding receives the order and AfterGoodViewModel as
 * its handler. convert then chooses a layout by item count: one item shows its cover, name, spec
 * text, pay price and quantity, and several show a grid of covers with the count. The order total
 * is set in both cases. Tapping a row opens RefundDetailsActivity with the order id as "id".
 */
package com.vallavel.gaogao.adapter;

import android.widget.GridView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.good.RefundDetailsActivity;
import com.vallavel.gaogao.databinding.ItemAfterGoodBinding;
import com.vallavel.gaogao.model.OrderListBean;
import com.vallavel.gaogao.utils.GlideImageKt;
import com.vallavel.gaogao.viewmodel.AfterGoodViewModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款/售后列表的一行：退款状态与删除由绑定（AfterGoodViewModel 处理），商品一件显示详情、多件显示封面网格；
 * 点一行打开退款详情。
 */
public final class AfterGoodAdapter extends BAdapter<OrderListBean, BaseDataBindingHolder<ItemAfterGoodBinding>> {
    private final AfterGoodViewModel viewModel;

    public AfterGoodAdapter(AfterGoodViewModel vm) {
        super(R.layout.item_after_good);
        this.viewModel = vm;
        // The item is looked up by position when the row is tapped, so the tap follows the list as
        // it is then.
        setOnItemClickListener((adapter, view, position) -> IntentNavigator.startActivityWithBundle(getContext(),
                RefundDetailsActivity.class, new BundleBuilder().addString("id", getItem(position).getId()).getBundle()));
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemAfterGoodBinding> holder, OrderListBean item) {
        ItemAfterGoodBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setOrder(item);
            binding.setHandler(viewModel);
        }
        List<OrderListBean.OrderItem> goods = item.getOrder_item();
        // An empty item list takes the multi-item branch and shows an empty grid with "共0件".
        boolean single = goods.size() == 1;
        // setGone with true hides the view, so ll_sing shows only for one item and fl_more_good
        // only otherwise.
        holder.setGone(R.id.ll_sing, !single).setGone(R.id.fl_more_good, single);
        if (single) {
            OrderListBean.OrderItem good = goods.get(0);
            GlideImageKt.loadImage(holder.getView(R.id.img_cover), good.getCover());
            // Spec "color::red;;size::L" shows as "red ; L", and quantity 3 shows as "x3".
            holder.setText(R.id.tv_name, good.getGoods_name()).setText(R.id.tv_spec, GoodAllAdapter.specText(good.getGoods_spec()))
                    .setText(R.id.tv_money, good.getPay_price()).setText(R.id.tv_num_to, "x" + good.getNum());
        } else {
            ArrayList<String> covers = new ArrayList<>();
            for (OrderListBean.OrderItem good : goods) {
                covers.add(good.getCover());
            }
            // Each bind builds a new grid adapter, filled with the covers in item order.
            ImageListAdapter gridAdapter = new ImageListAdapter(getContext());
            gridAdapter.setImages(covers);
            holder.<GridView>getView(R.id.gridview).setAdapter(gridAdapter);
            holder.setText(R.id.tv_num, "共" + goods.size() + "件");
        }
        holder.setText(R.id.tv_money_to, item.getPrice_total());
    }
}
