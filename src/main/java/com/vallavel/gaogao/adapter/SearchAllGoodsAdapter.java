/*
 * Binds one product search hit per row: cover image, title, up to two label tags, a price whose
 * decimal part is drawn smaller, and a sales count. Title and labels use highlight data when
 * present and fall back to the source record. The cart icon opens a spec-selection popup, and its
 * result goes to the shared view model's addToCart. Tapping the card opens the goods details
 * screen with the record id.
 */
package com.vallavel.gaogao.adapter;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.good.GoodDetailsActivity;
import com.vallavel.gaogao.adapter.tag.HtmlTagAdapter;
import com.vallavel.gaogao.databinding.TagSixBinding;
import com.vallavel.gaogao.model.ElSearchBean;
import com.vallavel.gaogao.utils.GlideImageKt;
import com.vallavel.gaogao.utils.dialog2.SpecPopup;
import com.vallavel.gaogao.viewmodel.SearchAllForumVModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;
import com.qmuiteam.qmui.kotlin.ViewKtKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SearchAllGoodsAdapter extends BAdapter<ElSearchBean, BaseDataBindingHolder<TagSixBinding>> {
  /**
   * Same view-model type the forum list uses. Here it receives add-to-cart calls from the spec
   * popup callback.
   */
  private SearchAllForumVModel viewModel;

  public SearchAllForumVModel getViewModel() {
      return viewModel;
  }
  public SearchAllGoodsAdapter( SearchAllForumVModel vModel) {
    super(R.layout.item_all_goods);
    viewModel =vModel;
  }

  @Override
  protected void convert(BaseDataBindingHolder<TagSixBinding> holder, ElSearchBean elSearchBean) {
    GlideImageKt.loadImage(holder.getView(R.id.img_cover), elSearchBean.get_source().getCover());


      // Highlighted titles carry HTML markup, so they go through Html.fromHtml, while the source
      // title is set as plain text. The binding and its title view are null-checked before each
      // use.
      if (elSearchBean.getHighlight()!=null&&elSearchBean.getHighlight().
              getTitle()!=null&&!     elSearchBean.getHighlight().getTitle().isEmpty()) {
          TagSixBinding binding = holder.getDataBinding();
          if (binding != null && binding.tvtitle != null) {
              binding.tvtitle.setText(Html.fromHtml(elSearchBean.getHighlight().getTitle().get(0)));
          }

      }else{
          TagSixBinding binding = holder.getDataBinding();
          if (binding != null && binding.tvtitle != null) {
              binding.tvtitle.setText(elSearchBean.get_source().getTitle());
          }

      }

    if (elSearchBean.getHighlight()!=null&&elSearchBean.getHighlight().getLabel()!=null&&!elSearchBean.getHighlight().getLabel().isEmpty()){

      // literal split that keeps trailing empty entries
      List<String> labels = Arrays.asList(elSearchBean.getHighlight().getLabel().get(0).split(",", -1));
        // Entries containing a span tag are placed first, then the rest, and only the first two
        // are shown. For example, "x,<span>y</span>,z" displays <span>y</span> and then x. Lists
        // of two or fewer are shown whole.
        if(labels.size() > 2){
            List<String> lastList = new ArrayList<>();
            List<String> firstList = new ArrayList<>();
            for (String s:labels) {
                if (s.contains("<span")){
                    lastList.add(s);
                }else{
                    firstList.add(s);
                }
            }
            List<String> allList = new ArrayList<>();
            allList.addAll(lastList);
            allList.addAll(firstList);


            HtmlTagAdapter tagAdapter =
                new HtmlTagAdapter(getContext(), allList.subList(0,2));

            TagSixBinding binding = holder.getDataBinding();
            if (binding != null && binding.flLayout != null) {
                binding.flLayout.setAdapter(tagAdapter);
            }
        }else{
            HtmlTagAdapter tagAdapter =
                new HtmlTagAdapter(getContext(), labels);
            TagSixBinding binding = holder.getDataBinding();
            if (binding != null && binding.flLayout != null) {
                binding.flLayout.setAdapter(tagAdapter);
            }
        }


    }else{
      // The tag layout is never hidden in this adapter. When label_arr is null, an empty adapter
      // is set instead, so a recycled row drops tags left from an earlier item.
      if (elSearchBean.get_source().getLabel_arr()!=null){
        if (elSearchBean.get_source().getLabel_arr().size()>2){
          HtmlTagAdapter tagAdapter =
              new HtmlTagAdapter(getContext(), elSearchBean.get_source().getLabel_arr().subList(0,
                  2));
          TagSixBinding binding = holder.getDataBinding();
          if (binding != null && binding.flLayout != null) {
              binding.flLayout.setAdapter(tagAdapter);
          }
        }else{
          HtmlTagAdapter tagAdapter =
              new HtmlTagAdapter(getContext(), elSearchBean.get_source().getLabel_arr());
          TagSixBinding binding = holder.getDataBinding();
          if (binding != null && binding.flLayout != null) {
              binding.flLayout.setAdapter(tagAdapter);
          }
        }

      }else{
        TagSixBinding binding = holder.getDataBinding();
        if (binding != null && binding.flLayout != null) {
            binding.flLayout.setAdapter(new HtmlTagAdapter(getContext(), new ArrayList<String>()));
        }
      }

    }
    TextView tvMoney = holder.getView(R.id.tv_money);

    // min_price must be non-null, since split is called on it. Splitting on a literal dot with
    // limit -1 gives exactly two parts only when the value has a single dot.
    String s = elSearchBean.get_source().getMin_price();
    List<String> lists = Arrays.asList(s.split("\\.", -1));

    // For "199.50" the parts are "199" and "50", so the span runs from index 3 to 6 and covers
    // ".50" at 12 dip; the true flag makes the size device-independent. Values such as "199" or
    // "1.2.3" are shown unstyled.
    if (lists.size()==2){
      SpannableStringBuilder builder = new SpannableStringBuilder(s);
      int length = lists.get(0).length();
      AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(12,true);
      builder.setSpan(sizeSpan,length,s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      if (tvMoney != null) {
        tvMoney.setText(builder);
      }
    }else if (tvMoney != null){
      tvMoney.setText(s);
    }

    // Sales count is concatenated onto a fixed prefix.
    holder.setText(R.id.tv_sale,"销量"+elSearchBean.get_source().getSale_num());
    ImageView imgAddCard = holder.getView(R.id.img_add_card);

    // The popup receives the cover, both price bounds, the specs and the item list, with the
    // tapped icon as the view argument. From the selection callback, only spec and num are
    // forwarded to addToCart along with the source id. specName, sell_price and specCover are not
    // used.
    ViewKtKt.onClick(imgAddCard, 200L, it -> {
      SpecPopup.INSTANCE.showSpecPopup(getContext(), elSearchBean.get_source().getCover(),
          elSearchBean.get_source().getMin_price(),elSearchBean.get_source().getMax_price(),elSearchBean.get_source().getSpecs(),elSearchBean.get_source().getItem_list(),null,null, imgAddCard,
          (spec, specName, num, sell_price, specCover) -> {
            viewModel.addToCart(elSearchBean.get_source().getId(),spec,num);

          });
      // Unit.INSTANCE is returned because QMUI's onClick takes a Kotlin function type.
      return Unit.INSTANCE;
    });

    // The card click is wired only when the binding and its qmuilnner0 view are non-null. It opens
    // GoodDetailsActivity with the source id under "id".
    TagSixBinding binding = holder.getDataBinding();
    if (binding != null && binding.qmuilnner0 != null) {
      ViewKtKt.onClick(binding.qmuilnner0, 200L, it -> {

        IntentNavigator.startActivityWithBundle(getContext(), GoodDetailsActivity.class,
            new BundleBuilder()
                .addString("id",elSearchBean.get_source().getId())
                .getBundle());
        return Unit.INSTANCE;
      });
    }
  }
}
