/*
 * Binds ranked SearchBean entries into item_hot_list rows. Each row gets its binding variables and
 * a one-based rank number coloured by rank. Its divider is hidden only on the first row. Tapping a
 * row routes on the item's module string to one of ten detail activities, passing the ids that
 * target receives in a bundle. HotListVModel is given to every row as the binding's handler and is
 * not otherwise called here.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.ImgText.ImgTextDetailsActivity;
import com.vallavel.gaogao.activity.VideoDetailsActivity;
import com.vallavel.gaogao.activity.ask.ForumDetailsActivity;
import com.vallavel.gaogao.activity.data.DatumDetailsActivity;
import com.vallavel.gaogao.activity.demand.DemandDetailsActivity;
import com.vallavel.gaogao.activity.good.GoodDetailsActivity;
import com.vallavel.gaogao.activity.move.MoveDetailsActivity;
import com.vallavel.gaogao.activity.news.NewsDetailsActivity;
import com.vallavel.gaogao.activity.recruit.RecruitDetailsActivity;
import com.vallavel.gaogao.activity.supplier.SpDetailsActivity;
import com.vallavel.gaogao.databinding.ItemHotListBinding;
import com.vallavel.gaogao.model.SearchBean;
import com.vallavel.gaogao.viewmodel.HotListVModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 *@description: 热榜  列表信息
 */
public final class HotListAdapter extends BAdapter<SearchBean, BaseDataBindingHolder<ItemHotListBinding>> {

    /**
     * Set once in the constructor and shared by every row as its binding handler.
     */
    private HotListVModel viewModel;

    public HotListAdapter(HotListVModel vm) {
        super(R.layout.item_hot_list);
        this.viewModel = vm;
    }

    @Override
    protected void convert( BaseDataBindingHolder<ItemHotListBinding> holder,  SearchBean item) {
        ItemHotListBinding dataBinding = holder.getDataBinding();
        TextView titleView;
        if (dataBinding != null) {
            dataBinding.setSearch(item);
        }

        dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setHandler(this.viewModel);
        }
        // Visibility is set in both branches. A recycled holder moving away from position 0 gets
        // its divider back, and one moving to 0 loses it.
        if(holder.getAdapterPosition() == 0) {

            View divider;
            dataBinding = holder.getDataBinding();
            divider = dataBinding == null ? null : dataBinding.divider;
            if(divider != null){
                divider.setVisibility(View.GONE);
            }
        }else{
            View divider;
            dataBinding = holder.getDataBinding();
             divider = dataBinding == null ? null : dataBinding.divider;
            if(divider != null){
                divider.setVisibility(View.VISIBLE);
            }
        }
        dataBinding = holder.getDataBinding();
        titleView = dataBinding == null ? null : dataBinding.titleView;
        if(titleView != null){

            // The rank is the position plus one, turned into a string by concatenation with "".
            // Position 0 shows "1" and position 9 shows "10".
            titleView.setText(Intrinsics.stringPlus("", holder.getAdapterPosition() +1));
        }
        // Positions 0, 1 and 2 (ranks 1 to 3) get #F24954, and every later rank gets #FF6700. Both
        // branches set a colour, so recycled rows never keep an old one.
        if(holder.getAdapterPosition() == 0 || holder.getAdapterPosition() == 1 || holder.getAdapterPosition() == 2){
            dataBinding = holder.getDataBinding();
            titleView = dataBinding == null ? null : dataBinding.titleView;
            if(titleView != null){

                titleView.setTextColor(Color.parseColor("#F24954"));
            }
        }else{
            dataBinding = holder.getDataBinding();
            titleView = dataBinding == null ? null : dataBinding.titleView;
            if(titleView != null){

                titleView.setTextColor(Color.parseColor("#FF6700"));
            }
        }
        dataBinding = holder.getDataBinding();

        LinearLayout rootLayout = dataBinding == null ? null : dataBinding.rootLayout;
        if(rootLayout != null){
            // QMUI's onClick throttles taps to 200 ms. The Object overload casts to View and
            // returns Unit for Function1.
            ViewKtKt.onClick(rootLayout, 200L, new Function1() {
                @Override
                public Object invoke(Object clicked) {
                    this.invoke((View)clicked);
                    return Unit.INSTANCE;
                }

                public final void invoke(View it) {
                    String module = item.getModule();
                    // A Java switch on a String throws NullPointerException when the string is
                    // null, so a null module fails here. A module not listed matches default, and
                    // the tap does nothing.
                    switch (module){
                        case "activity":
                            // activity passes rel_id alone as "id". So do demand, forum, goods,
                            // press, recruit and supplier_goods.
                            IntentNavigator.startActivityWithBundle(contextOf(HotListAdapter.this), MoveDetailsActivity.class,
                                    (new BundleBuilder()).addString("id",item.getRel_id()).getBundle());
                            break;
                        // article, like datum below, carries two ids: series_id as "id" and rel_id
                        // as "item_id".
                        case "article":
                            IntentNavigator.startActivityWithBundle(contextOf(HotListAdapter.this), ImgTextDetailsActivity.class,
                                    (new BundleBuilder()).addString("id",item.getSeries_id()).addString("item_id",item.getRel_id()).getBundle());
                            break;
                        case "demand":
                            IntentNavigator.startActivityWithBundle(contextOf(HotListAdapter.this), DemandDetailsActivity.class,
                                    (new BundleBuilder()).addString("id",item.getRel_id()).getBundle());
                            break;
                            case "datum":
                                IntentNavigator.startActivityWithBundle(contextOf(HotListAdapter.this), DatumDetailsActivity.class,
                                        (new BundleBuilder()).addString("id",item.getSeries_id()).addString("item_id",item.getRel_id()).getBundle());
                            break;
                            case "forum":
                                IntentNavigator.startActivityWithBundle(contextOf(HotListAdapter.this), ForumDetailsActivity.class,
                                        (new BundleBuilder()).addString("id",item.getRel_id()).getBundle());
                            break;
                            case "goods":
                                IntentNavigator.startActivityWithBundle(contextOf(HotListAdapter.this), GoodDetailsActivity.class,
                                        (new BundleBuilder()).addString("id",item.getRel_id()).getBundle());
                            break;
                            case "press":
                                IntentNavigator.startActivityWithBundle(contextOf(HotListAdapter.this), NewsDetailsActivity.class,
                                        (new BundleBuilder()).addString("id",item.getRel_id()).getBundle());
                            break;
                            case "recruit":
                                IntentNavigator.startActivityWithBundle(contextOf(HotListAdapter.this), RecruitDetailsActivity.class,
                                        (new BundleBuilder()).addString("id",item.getRel_id()).getBundle());
                            break;
                        case "supplier_goods":
                            IntentNavigator.startActivityWithBundle(contextOf(HotListAdapter.this), SpDetailsActivity.class,
                                    (new BundleBuilder()).addString("id",item.getRel_id()).getBundle());
                            break;
                        case "video":
                            // video also sends series_id as "id", but puts rel_id under "url_id"
                            // instead of "item_id".
                            IntentNavigator.startActivityWithBundle(contextOf(HotListAdapter.this), VideoDetailsActivity.class,
                                    (new BundleBuilder()).addString("id",item.getSeries_id()).addString("url_id",item.getRel_id()).getBundle());

                            break;
                        default:
                            break;
                    }

                }
            });
        }


    }

    /**
     * Static context accessor called from the click handler to start each detail activity.
     */
    public static final Context contextOf(HotListAdapter adapter) {
        return adapter.getContext();
    }
}
