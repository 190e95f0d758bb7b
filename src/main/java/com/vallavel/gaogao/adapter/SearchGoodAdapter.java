/*
 * Binds one goods search result to an item_search_good row and wires its two tap actions. Each
 * convert call sets the view model, bean and position on the binding and loads the cover at 200 by
 * 200. It shows the highlighted or plain title, fills the tag row with at most two labels, formats
 * the minimum price with a smaller decimal part and shows the sales count. Tapping the add-to-cart
 * image opens SpecPopup. A choice there reaches SpecSelectCallback, which uses getViewModel to add
 * the item to the cart. Tapping the row opens GoodDetailsActivity with the source id.
 */
package com.vallavel.gaogao.adapter;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.good.GoodDetailsActivity;
import com.vallavel.gaogao.adapter.tag.HtmlTagAdapter;
import com.vallavel.gaogao.databinding.ItemSearchGoodBinding;
import com.vallavel.gaogao.viewmodel.SearchGoodViewModel;
import com.vallavel.gaogao.model.ElSearchBean;
import com.vallavel.gaogao.utils.image.GlideImageLoader;
import com.vallavel.gaogao.utils.dialog2.SpecPopup;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;
import com.zhy.view.flowlayout.TagFlowLayout;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description : 商品
 * **/

public final class   SearchGoodAdapter extends BAdapter<ElSearchBean, BaseDataBindingHolder<ItemSearchGoodBinding>> {
    /**
     * Shared by all rows as the binding presenter. SpecSelectCallback also reads it through
     * getViewModel when a spec is chosen.
     */
    private SearchGoodViewModel viewModel;

    public SearchGoodAdapter(@NonNull SearchGoodViewModel vm) {
        super(R.layout.item_search_good);
        viewModel = vm;
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemSearchGoodBinding> helper, @NonNull ElSearchBean item) {
        // The view model, bean and position go into the binding before the views are filled.
        ItemSearchGoodBinding dataBinding = helper.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setPresenter(viewModel);
        }
        ItemSearchGoodBinding dataBinding2 = helper.getDataBinding();
        if (dataBinding2 != null) {
            dataBinding2.setElSearch(item);
        }
        ItemSearchGoodBinding dataBinding3 = helper.getDataBinding();
        if (dataBinding3 != null) {
            dataBinding3.setPosition(helper.getAdapterPosition());
        }
        // Here the cover string is passed whole, with no '|' split, and requested at 200 by 200.
        // If the binding is null, a null target view is passed.
        GlideImageLoader.INSTANCE.loadImageSized(getContext(), item.get_source().getCover(), 200, 200, dataBinding3 == null ? null :dataBinding3.image2);
        // A non-empty highlight title list is rendered from HTML using its first entry. Otherwise
        // the plain source title is shown.
        if (item.getHighlight() != null && item.getHighlight().getTitle() != null && !item.getHighlight().getTitle().isEmpty()){
            ItemSearchGoodBinding dataBinding6 = helper.getDataBinding();
            if (dataBinding6!=null && dataBinding6.text3!=null){
                dataBinding6.text3.setText(Html.fromHtml(item.getHighlight().getTitle().get(0)));
            }
        }else {
            ItemSearchGoodBinding dataBinding6 = helper.getDataBinding();
            if (dataBinding6!=null && dataBinding6.text3!=null){
                dataBinding6.text3.setText(item.get_source().getTitle());
            }
        }
        // Labels are preferred in this order: the highlighted comma-joined string, then the source
        // label_arr, then none.
        if (item.getHighlight() !=null && item.getHighlight().getLabel()!=null && !item.getHighlight().getLabel().isEmpty()){
            List<String> strings1 = StringsKt.split(item.getHighlight().getLabel().get(0), new String[]{","}, false, 0);
            // With more than two split labels, entries containing '<span' go first in their
            // original order, then the rest, and two are kept. Example: "a,b,<span>c</span>,d"
            // yields [<span>c</span>, a].
            if (strings1.size() > 2) {
                // 带高亮的标签排在前面，只显示前两个
                ArrayList<String> htmlList = new ArrayList<>();
                ArrayList<String> textList = new ArrayList<>();
                for (String s : strings1) {
                    if (StringsKt.contains(s, "<span", false)){
                        htmlList.add(s);
                    }else {
                        textList.add(s);
                    }
                }
                ArrayList<String> lastList = new ArrayList<>();
                lastList.addAll(htmlList);
                lastList.addAll(textList);
                // lastList has as many entries as strings1, at least three on this path, so
                // subList(0, 2) is in range.
                List<String> strings2 =  lastList.subList(0, 2);
                HtmlTagAdapter tagAdapter = new HtmlTagAdapter(getContext(), strings2);
                ItemSearchGoodBinding dataBinding6 = helper.getDataBinding();
                TagFlowLayout tagLayout = dataBinding6 == null ? null : dataBinding6.tagLayout;
                if (tagLayout != null) {
                    tagLayout.setAdapter(tagAdapter);
                }
            }else {
                // Up to two labels are shown as split, without reordering.
                HtmlTagAdapter tagAdapter = new HtmlTagAdapter(getContext(), strings1);
                ItemSearchGoodBinding dataBinding6 = helper.getDataBinding();
                TagFlowLayout tagLayout = dataBinding6 == null ? null : dataBinding6.tagLayout;
                if (tagLayout != null) {
                    tagLayout.setAdapter(tagAdapter);
                }
            }
        }else if (item.get_source().getLabel_arr() != null) {
            // Source labels are cut to the first two when there are more.
            if ((item.get_source().getLabel_arr()).size() > 2){
                List<String> strings2 =  (item.get_source().getLabel_arr()).subList(0, 2);
                HtmlTagAdapter tagAdapter = new HtmlTagAdapter(getContext(), strings2);
                ItemSearchGoodBinding dataBinding6 = helper.getDataBinding();
                TagFlowLayout tagLayout = dataBinding6 == null ? null : dataBinding6.tagLayout;
                if (tagLayout != null) {
                    tagLayout.setAdapter(tagAdapter);
                }
            }else {
                HtmlTagAdapter tagAdapter = new HtmlTagAdapter(getContext(), item.get_source().getLabel_arr());
                ItemSearchGoodBinding dataBinding6 = helper.getDataBinding();
                TagFlowLayout tagLayout = dataBinding6 == null ? null : dataBinding6.tagLayout;
                if (tagLayout != null) {
                    tagLayout.setAdapter(tagAdapter);
                }
            }
        }else {
            // An empty adapter replaces any tags from the item this row showed before.
            ItemSearchGoodBinding dataBinding6 = helper.getDataBinding();
            TagFlowLayout tagLayout = dataBinding6 == null ? null : dataBinding6.tagLayout;
            if (tagLayout != null) {
                tagLayout.setAdapter(new HtmlTagAdapter(getContext(), new ArrayList<String>()));
            }
        }
        // The price text is split on '.', and only an exact two-part result gets styled. So "120"
        // and "1.2.3" are shown as they are.
        TextView tv_money = helper.getView(R.id.tv_money);
        String full_star_money = item.get_source().getMin_price();
        List<String> list = StringsKt.split(full_star_money, new String[]{"."}, false, 0);
        if (list.size() == 2) {
            // 小数部分用小号字体
            SpannableStringBuilder spannableString = new SpannableStringBuilder(full_star_money);
            AbsoluteSizeSpan spanTwo = new AbsoluteSizeSpan(12, true);
            // The span starts at the length of the integer part, which is the index of the dot.
            // The dot and the decimals therefore shrink to 12 dp, since the true flag selects
            // density-independent units. Example: "99.50" splits into ["99","50"], so the span
            // covers indices 2 to 5, that is ".50".
            spannableString.setSpan(spanTwo, list.get(0).length(), full_star_money.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (tv_money!=null) {
                tv_money.setText(spannableString);
            }
        }else if (tv_money!=null) {
            tv_money.setText(full_star_money );
        }
        // Shows the sales count after the label 销量.
        helper.setText(R.id.tv_sale, "销量"+(item.get_source().getSale_num()));
        // The add-to-cart image is boxed in a Kotlin ObjectRef that the click listener captures.
        // The listener reads element at click time and passes that view to the popup.
        Ref.ObjectRef<ImageView> tag = new Ref.ObjectRef<>();
        tag.element = helper.getView(R.id.img_add_card);
        ViewKtKt.onClick(tag.element, 200L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // The popup receives the cover, the min and max price, the specs and the item
                // list. Two parameters are passed as null. Choosing a spec calls a
                // SpecSelectCallback bound to this adapter and the current bean.
                SpecPopup.INSTANCE.showSpecPopup(
                        getContext(),
                        item.get_source().getCover(),
                        item.get_source().getMin_price(),
                        item.get_source().getMax_price(),
                        item.get_source().getSpecs(),
                        item.get_source().getItem_list(),
                        null,
                        null,
                        tag.element,
                        new SpecSelectCallback(SearchGoodAdapter.this, item)
                );
                return Unit.INSTANCE;
            }
        });
        // A tap on the whole row opens goods details with the source id under "id", using the same
        // 200 interval argument as the cart button.
        ItemSearchGoodBinding dataBinding6 = helper.getDataBinding();
        if (dataBinding6 != null && dataBinding6.roundLayout != null) {
            ViewKtKt.onClick(dataBinding6.roundLayout, 200L, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View view) {
                    IntentNavigator.startActivityWithBundle(
                            getContext(),
                            GoodDetailsActivity.class,
                            new BundleBuilder()
                                    .addString("id", item.get_source().getId())
                                    .getBundle()
                    );
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Exposes the view model so SpecSelectCallback can call addToCart.
     */
    public final SearchGoodViewModel getViewModel() {
        return viewModel;
    }
}
