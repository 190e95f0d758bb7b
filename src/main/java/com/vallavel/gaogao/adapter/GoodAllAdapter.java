/*
 * Binds one shop order row and turns a goods spec string into display text. convert gives the
 * order and OrderViewModel to the data binding. It then shows either the single item's cover,
 * name, spec, price and quantity, or a cover grid with the item count, and finally the order total
 * and creation time. specText is also called by AfterGoodAdapter. Tapping a row opens
 * OrderDetailsActivity with the order id as "id".
 */
package com.vallavel.gaogao.adapter;

import android.widget.GridView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.good.OrderDetailsActivity;
import com.vallavel.gaogao.databinding.ItemOrderListBinding;
import com.vallavel.gaogao.model.OrderListBean;
import com.vallavel.gaogao.utils.GlideImageKt;
import com.vallavel.gaogao.viewmodel.OrderViewModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城订单列表的一行：状态与按钮由绑定（OrderViewModel 处理），商品一件时显示封面、名称、规格、单价与数量，
 * 多件时显示封面网格和件数；点一行打开订单详情。
 */
public final class GoodAllAdapter extends BAdapter<OrderListBean, BaseDataBindingHolder<ItemOrderListBinding>> {
    private final OrderViewModel viewModel;

    public GoodAllAdapter(OrderViewModel vm) {
        super(R.layout.item_good_all);
        this.viewModel = vm;
        setOnItemClickListener((adapter, view, position) -> IntentNavigator.startActivityWithBundle(getContext(),
                OrderDetailsActivity.class, new BundleBuilder().addString("id", getItem(position).getId()).getBundle()));
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemOrderListBinding> holder, OrderListBean item) {
        ItemOrderListBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setOrderList(item);
            binding.setPresenter(viewModel);
        }
        List<OrderListBean.OrderItem> goods = item.getOrder_item();
        // Zero items take the multi-item branch, which shows an empty grid with "共0件".
        boolean single = goods.size() == 1;
        holder.setGone(R.id.ll_sing, !single).setGone(R.id.fl_more_good, single);
        if (single) {
            OrderListBean.OrderItem good = goods.get(0);
            GlideImageKt.loadImage(holder.getView(R.id.img_cover), good.getCover());
            holder.setText(R.id.tv_name, good.getGoods_name()).setText(R.id.tv_spec, specText(good.getGoods_spec()))
                    .setText(R.id.tv_money, good.getPay_price()).setText(R.id.tv_num_to, "x" + good.getNum());
        } else {
            ArrayList<String> covers = new ArrayList<>();
            for (OrderListBean.OrderItem good : goods) {
                covers.add(good.getCover());
            }
            ImageListAdapter gridAdapter = new ImageListAdapter(getContext());
            gridAdapter.setImages(covers);
            holder.<GridView>getView(R.id.gridview).setAdapter(gridAdapter);
            holder.setText(R.id.tv_num, "共" + goods.size() + "件");
        }
        // Both layouts share the total and time fields.
        holder.setText(R.id.tv_money_to, item.getPrice_total()).setText(R.id.tv_time, item.getCreate_at());
    }

    /** The spec's values as the cart shows them: "册数::全套" is "全套", "a::x;;b::y" is "x ; y". */
    static String specText(String spec) {
        StringBuilder out = new StringBuilder();
        for (String part : spec.split(";;")) {
            int sep = part.indexOf("::");
            // The separator is skipped while the output is still empty. So "a::;;b::y" gives "y",
            // not " ; y".
            out.append(out.length() == 0 ? "" : " ; ").append(sep < 0 ? part : part.substring(sep + 2));
        }
        return out.toString();
    }
}
