/*
 * Shows a products list with the same two-layout scheme: each item's isShape flag picks type 1 (a
 * full-width row in a staggered grid) or type 2 (one column). convert binds the cover, name, sales
 * count, up to two tags and a price with its decimal part at 12dp, taking min_price when low_price
 * is null. On either layout the add button opens SpecPopup, and the chosen spec and quantity go to
 * the view model's addToTrolley. A tap on the row body opens GoodDetailsActivity for the item id.
 */
package com.vallavel.gaogao.adapter;

import android.view.ViewGroup;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.good.GoodDetailsActivity;
import com.vallavel.gaogao.adapter.tag.PlainTagAdapter;
import com.vallavel.gaogao.listener.OnSpecSelectedListener;
import com.vallavel.gaogao.model.GoodListBean;
import com.vallavel.gaogao.utils.GlideImageKt;
import com.vallavel.gaogao.utils.dialog2.SpecPopup;
import com.vallavel.gaogao.viewmodel.GoodCollVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;
import com.zhy.view.flowlayout.TagSixFlowLayout;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import java.util.List;

public final class GoodCollAdapter extends BaseDelegateMultiAdapter<GoodListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Given once by the constructor and read only by the spec selection callbacks, to add the item
     * to the trolley.
     */
    private GoodCollVModel viewModel;

    public final GoodCollVModel getViewModel() {
        return viewModel;
    }


    /**
     * Type ids 1 and 2 map to item_gd_sing and item_gd_recom; convert branches on id 1, so
     * changing one side means changing the other.
     */
    public final static class GoodCollDelegate extends BaseMultiTypeDelegate {
        {
            addItemType(1, R.layout.item_gd_sing);
            addItemType(2, R.layout.item_gd_recom);
        }

        /**
         * Each row's type comes from its own isShape flag, so one list can mix full-width rows and
         * column rows.
         */
        @Override
        public int getItemType(@NonNull List data, int position) {
            GoodListBean item = (GoodListBean) data.get(position);
            if (item.isShape()) {
                return 1;
            } else {
                return 2;
            }
        }
    }


    /**
     * The delegate must be in place before the RecyclerView asks for view types, so it is set
     * right after the super call that starts with no data.
     */
    public GoodCollAdapter(@NonNull GoodCollVModel vm) {
        super(null);
        this.viewModel = vm;
        setMultiTypeDelegate(new GoodCollDelegate());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GoodListBean item) {
        // Type 1 binds the shared fields, then makes the root span every grid column.
        if (helper.getItemViewType() == 1) {
            GlideImageKt.loadImageWithPlaceholder(((ImageView) helper.getView(R.id.img_cover)), item.getCover());
            helper.setText(R.id.tv_name, item.getName())
                    .setText(R.id.tv_sale, "销量" + item.getSale_num());
            //标签
            if (item.getLabel_name() != null && !item.getLabel_name().isEmpty()) {
                // A tag list longer than two is cut to its first two, so four labels show only the
                // first pair.
                if (item.getLabel_name().size() > 2) {
                    List<String> subList = item.getLabel_name().subList(0, 2);
                    PlainTagAdapter plainTagAdapter = new PlainTagAdapter(getContext(), subList);
                    ((TagSixFlowLayout) helper.getView(R.id.flowlayout)).setAdapter(plainTagAdapter);
                } else {
                    PlainTagAdapter plainTagAdapter = new PlainTagAdapter(getContext(), item.getLabel_name());
                    ((TagSixFlowLayout) helper.getView(R.id.flowlayout)).setAdapter(plainTagAdapter);
                }
                helper.getView(R.id.flowlayout).setVisibility(View.VISIBLE);
            } else {
                // Visibility is set in both cases because holders are reused; without this branch
                // a row with no tags could keep tags from an earlier item.
                helper.getView(R.id.flowlayout).setVisibility(View.GONE);
            }
            TextView tvMoney = ((TextView) helper.getView(R.id.tv_money));
            // low_price is used when present; if it is null and min_price is "15.5", the row shows
            // "15.5".
            String price = item.getLow_price() == null ? item.getMin_price() : item.getLow_price();
            // Exactly two parts means one dot: for "15.5" the span starts at 2 and ends at 4,
            // shrinking ".5", while a whole price such as "15" splits into one part and stays
            // plain.
            List<String> strings = StringsKt.split(price, new String[]{"."}, false, 0);
            if (strings.size() == 2) {
                SpannableStringBuilder styledDollars = new SpannableStringBuilder(price);
                styledDollars.setSpan(
                        new AbsoluteSizeSpan(12, true),
                        strings.get(0).length(),         // 开始: 小数点的位置
                        price.length(),  // 结束: 整个字符串尾部
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                if (tvMoney != null) {
                    tvMoney.setText(styledDollars);
                }
            } else {
                if (tvMoney != null) {
                    tvMoney.setText(price);
                }
            }

            // 占满整行
            StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // Full span stretches this row across every column of the staggered grid; type 2 rows
            // never set it, and holders are reused only within one view type.
            layoutParams.setFullSpan(true);
            LinearLayout layout = ((LinearLayout) helper.getView(R.id.ll));
            layout.setLayoutParams(layoutParams);

            // The add button view goes into a Ref holder so the click lambda can pass that same
            // view on to showSpecPopup.
            Ref.ObjectRef<ImageView> imgAddCard = new Ref.ObjectRef<>();
            // QMUI's onClick helper takes a 200 ms wait and a Kotlin function, so the lambda
            // returns Unit.
            com.qmuiteam.qmui.kotlin.ViewKtKt.onClick((View) (imgAddCard.element = helper.getView(R.id.img_add_card)), 200L, (View it) -> {
                SpecPopup.INSTANCE.showSpecPopup(getContext(), item.getCover(), item.getMin_price(), item.getMax_price(),
                        item.getSpecs(), item.getItem_list(), null, null, imgAddCard.element, new OnSpecSelectedListener() {
                            @Override
                            public void onSpecSelected(String specId, String specName, String num, String sellPrice, String specCover) {
                                // Sends only the item id, spec id and quantity; the spec name,
                                // sell price and spec cover from the popup are not passed on.
                                getViewModel().addToTrolley(item.getId(), specId, num);
                            }
                        });
                return Unit.INSTANCE;
            });

            // The row tap goes through openDetails on a plain listener, unlike type 2, which uses
            // the QMUI helper with its 200 ms wait.
            layout.setOnClickListener(v -> {
                openDetails(GoodCollAdapter.this, item, v);
            });

        } else {
            // Type 2 binds the same fields and fallbacks without setting layout params, so the row
            // takes one column.
            GlideImageKt.loadImageWithPlaceholder(((ImageView) helper.getView(R.id.img_cover)), item.getCover());
            helper.setText(R.id.tv_name, item.getName())
                    .setText(R.id.tv_sale, "销量" + item.getSale_num());
            TextView tvMoney = ((TextView) helper.getView(R.id.tv_money));
            // Same fallback from low_price to min_price as type 1, so both layouts show the same
            // figure for an item.
            String price = item.getLow_price() == null ? item.getMin_price() : item.getLow_price();
            List<String> strings = kotlin.text.StringsKt.split(price, new String[]{"."}, false, 0);
            if (strings.size() == 2) {
                SpannableStringBuilder styledDollars = new SpannableStringBuilder(price);
                styledDollars.setSpan(
                        new AbsoluteSizeSpan(12, true),
                        strings.get(0).length(),         // 开始: 小数点的位置
                        price.length(),  // 结束: 整个字符串尾部
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                if (tvMoney != null) {
                    tvMoney.setText(styledDollars);
                }
            } else {
                if (tvMoney != null) {
                    tvMoney.setText(price);
                }
            }
            if (item.getLabel_name() != null && !item.getLabel_name().isEmpty()) {
                if (item.getLabel_name().size() > 2) {
                    List<String> subList = item.getLabel_name().subList(0, 2);
                    PlainTagAdapter plainTagAdapter = new PlainTagAdapter(getContext(), subList);
                    ((TagSixFlowLayout) helper.getView(R.id.flowlayout)).setAdapter(plainTagAdapter);
                } else {
                    PlainTagAdapter plainTagAdapter = new PlainTagAdapter(getContext(), item.getLabel_name());
                    ((TagSixFlowLayout) helper.getView(R.id.flowlayout)).setAdapter(plainTagAdapter);
                }
                helper.getView(R.id.flowlayout).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.flowlayout).setVisibility(View.GONE);
            }
            Ref.ObjectRef<ImageView> imgAddCard = new Ref.ObjectRef<>();
            com.qmuiteam.qmui.kotlin.ViewKtKt.onClick((View) (imgAddCard.element = helper.getView(R.id.img_add_card)), 200L, (View it) -> {
                SpecPopup.INSTANCE.showSpecPopup(getContext(), item.getCover(), item.getMin_price(), item.getMax_price(),
                        item.getSpecs(), item.getItem_list(), null, null, imgAddCard.element, new OnSpecSelectedListener() {
                            @Override
                            public void onSpecSelected(String specId, String specName, String num, String sellPrice, String specCover) {
                                // Same trolley call as type 1: item id, chosen spec id and
                                // quantity.
                                getViewModel().addToTrolley(item.getId(), specId, num);
                            }
                        });
                return Unit.INSTANCE;
            });

            // Builds the same "id" extra that openDetails uses, so both layouts open the same
            // details screen.
            com.qmuiteam.qmui.kotlin.ViewKtKt.onClick((QMUIRoundLinearLayout) helper.getView(R.id.ll), 200L, (View it) -> {
                IntentNavigator.startActivityWithBundle(getContext(), GoodDetailsActivity.class, new BundleBuilder().addString("id", item.getId()).getBundle());
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Takes the context from the adapter it is given and starts GoodDetailsActivity with the item
     * id as the "id" string extra.
     */
    private static final void openDetails(GoodCollAdapter adapter, GoodListBean item, View v) {
        Context context = adapter.getContext();
        IntentNavigator.startActivityWithBundle(context, GoodDetailsActivity.class, new BundleBuilder().addString("id", item.getId()).getBundle());
    }
}
