/*
 * Binds one demand-type search result to a row of the item_search_demand layout. The list adapter
 * calls convert once per row with an ElSearchBean. Each call puts the shared view model, the bean
 * and the row position into the data binding and loads the first cover image. It then fills the
 * title and description from highlight HTML when present, or plain source text otherwise, and
 * fills the tag row with at most two labels. Finally it installs a click that opens
 * DemandDetailsActivity with the source id. Every branch sets the title, description and tag
 * views, so a recycled row keeps none of these from its previous item.
 */
package com.vallavel.gaogao.adapter;

import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.demand.DemandDetailsActivity;
import com.vallavel.gaogao.adapter.tag.HtmlTagAdapter;
import com.vallavel.gaogao.databinding.ItemSearchDemandBinding;
import com.vallavel.gaogao.viewmodel.SearchDdVModel;
import com.vallavel.gaogao.model.ElSearchBean;
import com.vallavel.gaogao.utils.GlideImageKt;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;
import com.zhy.view.flowlayout.TagSixFlowLayout;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description : 搜索的需求
 * **/

public final class SearchDdAdapter extends BAdapter<ElSearchBean, BaseDataBindingHolder<ItemSearchDemandBinding>> {

    /**
     * The same view model instance is handed to every row binding as its presenter. It is fixed at
     * construction.
     */
    private SearchDdVModel viewModel;

    public SearchDdAdapter(@NonNull SearchDdVModel vm) {
        // The layout id given to the base adapter for each row; its generated binding class is
        // ItemSearchDemandBinding.
        super(R.layout.item_search_demand);
        viewModel = vm;
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemSearchDemandBinding> helper, @NonNull ElSearchBean item) {
        // Binding variables are set before any view is filled, so layout expressions can read the
        // presenter, the bean and the position. getDataBinding is nullable, hence the check before
        // each use.
        ItemSearchDemandBinding dataBinding = helper.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setPresenter(viewModel);
        }

        ItemSearchDemandBinding dataBinding1 = helper.getDataBinding();
        if (dataBinding1 != null) {
            dataBinding1.setSearchBean(item);
        }

        ItemSearchDemandBinding dataBinding2 = helper.getDataBinding();
        if (dataBinding2 != null) {
            dataBinding2.setPosition(helper.getAdapterPosition());
        }

        // The cover field may hold several URLs joined by '|', and only the first segment is
        // loaded. Example: "a.jpg|b.jpg" splits into ["a.jpg","b.jpg"] and loads a.jpg. With no
        // '|' the whole string is the single element, so get(0) has an element.
        List<String> strings = StringsKt.split(item.get_source().getCover(), new String[]{"|"}, false, 0);
        GlideImageKt.loadImageWithPlaceholder(helper.getView(R.id.img_cover), strings.get(0));

        // When the highlight title list is non-empty, its first entry is parsed as HTML so its
        // markup renders as styling. Otherwise the plain source title is shown.
        if (item.getHighlight() != null && item.getHighlight().getTitle() != null && !item.getHighlight().getTitle().isEmpty()){
            ItemSearchDemandBinding dataBinding6 = helper.getDataBinding();
            if (dataBinding6!=null && dataBinding6.textTwo!=null){
                dataBinding6.textTwo.setText(Html.fromHtml(item.getHighlight().getTitle().get(0)));
            }
        }else {
            ItemSearchDemandBinding dataBinding6 = helper.getDataBinding();
            if (dataBinding6!=null && dataBinding6.textTwo!=null){
                dataBinding6.textTwo.setText(item.get_source().getTitle());
            }
        }

        // The description follows the same rule: the first highlighted entry as HTML, or else the
        // plain source description.
        if (item.getHighlight() != null && item.getHighlight().getDesc() != null && !item.getHighlight().getDesc().isEmpty()){
            ItemSearchDemandBinding dataBinding6 = helper.getDataBinding();
            if (dataBinding6!=null && dataBinding6.textOne!=null){
                dataBinding6.textOne.setText(Html.fromHtml(item.getHighlight().getDesc().get(0)));
            }
        }else {
            ItemSearchDemandBinding dataBinding6 = helper.getDataBinding();
            if (dataBinding6!=null && dataBinding6.textOne!=null){
                dataBinding6.textOne.setText(item.get_source().getDesc());
            }
        }
        // Labels are taken in this order of preference: the highlighted label string, then the
        // source label_arr, then an empty list. The highlight keeps all labels as one comma-joined
        // string in its first entry, which is split here.
        if (item.getHighlight() !=null && item.getHighlight().getLabel()!=null && !item.getHighlight().getLabel().isEmpty()){
            List<String> strings1 = StringsKt.split(item.getHighlight().getLabel().get(0), new String[]{","}, false, 0);
            // Worked example of the reordering below: "x,<span>y</span>,z" splits into three
            // entries. That gives htmlList=[<span>y</span>] and textList=[x,z], so the result is
            // [<span>y</span>, x]. Order within each group is kept.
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
                // lastList holds every split entry, more than two on this path, so subList(0, 2)
                // stays in range. It returns a view over lastList.
                List<String> strings2 =  lastList.subList(0, 2);
                HtmlTagAdapter tagAdapter = new HtmlTagAdapter(getContext(), strings2);
                ItemSearchDemandBinding dataBinding6 = helper.getDataBinding();
                TagSixFlowLayout tagLayout = dataBinding6 == null ? null : dataBinding6.tagLayout;
                if (tagLayout != null) {
                    tagLayout.setAdapter(tagAdapter);
                }
            }else {
                // Two or fewer labels are passed on as split, with no reordering.
                HtmlTagAdapter tagAdapter = new HtmlTagAdapter(getContext(), strings1);
                ItemSearchDemandBinding dataBinding6 = helper.getDataBinding();
                TagSixFlowLayout tagLayout = dataBinding6 == null ? null : dataBinding6.tagLayout;
                if (tagLayout != null) {
                    tagLayout.setAdapter(tagAdapter);
                }
            }
        }else if (item.get_source().getLabel_arr() != null) {
            // Without highlight labels the source label_arr is used, cut to its first two entries
            // when longer. No reordering is done on this path.
            if ((item.get_source().getLabel_arr()).size() > 2){
                List<String> strings2 =  (item.get_source().getLabel_arr()).subList(0, 2);
                HtmlTagAdapter tagAdapter = new HtmlTagAdapter(getContext(), strings2);
                ItemSearchDemandBinding dataBinding6 = helper.getDataBinding();
                TagSixFlowLayout tagLayout = dataBinding6 == null ? null : dataBinding6.tagLayout;
                if (tagLayout != null) {
                    tagLayout.setAdapter(tagAdapter);
                }
            }else {
                HtmlTagAdapter tagAdapter = new HtmlTagAdapter(getContext(), item.get_source().getLabel_arr());
                ItemSearchDemandBinding dataBinding6 = helper.getDataBinding();
                TagSixFlowLayout tagLayout = dataBinding6 == null ? null : dataBinding6.tagLayout;
                if (tagLayout != null) {
                    tagLayout.setAdapter(tagAdapter);
                }
            }
        }else {
            // With no labels at all an empty adapter is still set. It replaces tags left in the
            // layout by a previously bound item.
            HtmlTagAdapter tagAdapter = new HtmlTagAdapter(getContext(), new ArrayList<String>());
            ItemSearchDemandBinding dataBinding6 = helper.getDataBinding();
            TagSixFlowLayout tagLayout = dataBinding6 == null ? null : dataBinding6.tagLayout;
            if (tagLayout != null) {
                tagLayout.setAdapter(tagAdapter);
            }
        }

        // The click is registered through QMUI's onClick helper with 200 as its interval argument.
        // The listener captures item, so each bind installs a listener for the current bean.
        ItemSearchDemandBinding dataBinding6 = helper.getDataBinding();
        if (dataBinding6 != null && dataBinding6.roundLayout != null) {
            ViewKtKt.onClick(dataBinding6.roundLayout, 200L, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View view) {
                    // Opens demand details with the bean's source id under the key "id".
                    IntentNavigator.startActivityWithBundle(
                            getContext(),
                            DemandDetailsActivity.class,
                            new BundleBuilder()
                                    .addString("id", item.get_source().getId())
                                    .getBundle()
                    );
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
