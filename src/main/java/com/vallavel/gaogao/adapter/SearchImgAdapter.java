/*
 * Binds one image-and-text search result to an item_search_img row. Each convert call sets the
 * view model, bean and position on the binding, loads the cover and shows the highlighted or plain
 * title. It fills the tag row with up to two labels, or hides the row when there are none. Tapping
 * the row opens ImgTextDetailsActivity with both the series id and the item's own id.
 */
package com.vallavel.gaogao.adapter;

import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.ImgText.ImgTextDetailsActivity;
import com.vallavel.gaogao.adapter.tag.HtmlTagAdapter;
import com.vallavel.gaogao.databinding.ItemSearchImgBinding;
import com.vallavel.gaogao.viewmodel.SearchImgVModel;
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

public final class SearchImgAdapter extends BAdapter<ElSearchBean, BaseDataBindingHolder<ItemSearchImgBinding>> {

    /**
     * One view model shared by every row. It is bound under the variable viewModel, where the
     * other search rows use presenter.
     */
    private SearchImgVModel viewModel;

    public SearchImgAdapter(@NonNull SearchImgVModel vm) {
        super(R.layout.item_search_img);
        viewModel = vm;
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemSearchImgBinding> helper, @NonNull ElSearchBean item) {
        // The view model, bean and position are set on the binding before the views are filled.
        ItemSearchImgBinding dataBinding = helper.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setViewModel(viewModel);
        }

        ItemSearchImgBinding dataBinding1 = helper.getDataBinding();
        if (dataBinding1 != null) {
            dataBinding1.setItem(item);
        }

        ItemSearchImgBinding dataBinding2 = helper.getDataBinding();
        if (dataBinding2 != null) {
            dataBinding2.setPosition(helper.getAdapterPosition());
        }

        // The cover string is loaded whole, with no '|' splitting.
        GlideImageKt.loadImageWithPlaceholder(helper.getView(R.id.img_cover), item.get_source().getCover());

        // A non-empty highlight title list is rendered from HTML using its first entry. Otherwise
        // the plain source title is shown.
        if (item.getHighlight() != null && item.getHighlight().getTitle()!=null && !item.getHighlight().getTitle().isEmpty()){
           ItemSearchImgBinding dataBinding3 = helper.getDataBinding();
            if (dataBinding3 != null && dataBinding3.text2 != null) {
                dataBinding3.text2.setText(Html.fromHtml(item.getHighlight().getTitle().get(0)));
            }
        }else {
            ItemSearchImgBinding dataBinding3 = helper.getDataBinding();
            if (dataBinding3 != null && dataBinding3.text2 != null) {
                dataBinding3.text2.setText(item.get_source().getTitle());
            }
        }
        // Labels come first from the highlighted comma-joined string, then from the source
        // label_arr. With neither, the tag row is hidden rather than given an empty adapter.
        if (item.getHighlight() !=null && item.getHighlight().getLabel()!=null && !item.getHighlight().getLabel().isEmpty()){
            List<String> strings = StringsKt.split(item.getHighlight().getLabel().get(0), new String[]{","}, false, 0);
            // With three or more labels, '<span' entries move ahead of plain ones and the first
            // two are kept. Example: "p,q,<span>r</span>" gives [<span>r</span>, p]. subList is in
            // range because lastList holds all three.
            if (strings.size() > 2) {
                // 带高亮的标签排在前面，只显示前两个
                ArrayList<String> htmlList = new ArrayList<>();
                ArrayList<String> textList = new ArrayList<>();
                for (String s : strings) {
                    if (StringsKt.contains(s, "<span", false)){
                        htmlList.add(s);
                    }else {
                        textList.add(s);
                    }
                }
                ArrayList<String> lastList = new ArrayList<>();
                lastList.addAll(htmlList);
                lastList.addAll(textList);
                List<String> strings1 = lastList.subList(0, 2);
                HtmlTagAdapter tagAdapter = new HtmlTagAdapter(getContext(), strings1);
                ItemSearchImgBinding dataBinding3 = helper.getDataBinding();
                TagSixFlowLayout tagLayout = dataBinding3 == null ? null : dataBinding3.tagLayout;
                if (tagLayout != null) {
                    tagLayout.setAdapter(tagAdapter);
                }
            }else {
                // Two or fewer labels are shown as split.
                HtmlTagAdapter tagAdapter = new HtmlTagAdapter(getContext(), strings);
                ItemSearchImgBinding dataBinding3 = helper.getDataBinding();
                TagSixFlowLayout tagLayout = dataBinding3 == null ? null : dataBinding3.tagLayout;
                if (tagLayout != null) {
                    tagLayout.setAdapter(tagAdapter);
                }
            }
            // Visibility is set back to VISIBLE on every bind that has labels, because an earlier
            // item with no labels may have hidden this row.
            ItemSearchImgBinding dataBinding3 = helper.getDataBinding();
            if (dataBinding3!=null && dataBinding3.tagLayout!=null){
                dataBinding3.tagLayout.setVisibility(View.VISIBLE);
            }
        }else if (item.get_source().getLabel_arr() != null) {
            // Source labels are cut to their first two entries when longer.
            if ((item.get_source().getLabel_arr()).size() > 2){
                List<String> strings1 = (item.get_source().getLabel_arr()).subList(0, 2);
                HtmlTagAdapter tagAdapter = new HtmlTagAdapter(getContext(), strings1);
                ItemSearchImgBinding dataBinding3 = helper.getDataBinding();
                TagSixFlowLayout tagLayout = dataBinding3 == null ? null : dataBinding3.tagLayout;
                if (tagLayout != null) {
                    tagLayout.setAdapter(tagAdapter);
                }
            }else {
                HtmlTagAdapter tagAdapter = new HtmlTagAdapter(getContext(), item.get_source().getLabel_arr());
                ItemSearchImgBinding dataBinding3 = helper.getDataBinding();
                TagSixFlowLayout tagLayout = dataBinding3 == null ? null : dataBinding3.tagLayout;
                if (tagLayout != null) {
                    tagLayout.setAdapter(tagAdapter);
                }
            }
            ItemSearchImgBinding dataBinding3 = helper.getDataBinding();
            if (dataBinding3!=null && dataBinding3.tagLayout!=null){
                dataBinding3.tagLayout.setVisibility(View.VISIBLE);
            }
        }else{
            // With no labels the tag row is hidden. Its previous adapter stays attached but is not
            // visible.
            ItemSearchImgBinding dataBinding3 = helper.getDataBinding();
            if (dataBinding3!=null && dataBinding3.tagLayout!=null){
                dataBinding3.tagLayout.setVisibility(View.GONE);
            }
        }
        // The click uses QMUI's onClick helper with 200 as its interval argument and captures the
        // current item.
        ItemSearchImgBinding dataBinding6 = helper.getDataBinding();
        if (dataBinding6!=null && dataBinding6.roundLayout!=null){
            ViewKtKt.onClick(dataBinding6.roundLayout, 200L, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View view) {
                    // The bean's series_id goes under "id" and its own id under "item_id".
                    IntentNavigator.startActivityWithBundle(
                            getContext(),
                            ImgTextDetailsActivity.class,
                            new BundleBuilder()
                                    .addString("id", item.get_source().getSeries_id())
                                    .addString("item_id", item.get_source().getId())
                                    .getBundle()
                    );
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
