/*
 * Binds one search hit per row into a forum-question item: author logo and name, a VIP badge, a
 * content excerpt, up to two label tags, reply and view counts, and two click actions. Each field
 * uses the search highlight data when it is present and non-empty, and otherwise falls back to the
 * raw source record. The view model passed in at construction receives report requests. Tapping
 * the row opens the details screen with the record id.
 */
package com.vallavel.gaogao.adapter;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.ask.ForumDetailsActivity;
import com.vallavel.gaogao.adapter.tag.HtmlTagAdapter;
import com.vallavel.gaogao.databinding.ItemTagSixBinding;
import com.vallavel.gaogao.model.ElSearchBean;
import com.vallavel.gaogao.utils.GlideImageKt;
import com.vallavel.gaogao.viewmodel.SearchAllForumVModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;
import com.zhy.view.flowlayout.TagSixFlowLayout;

import kotlin.Unit;
import com.qmuiteam.qmui.kotlin.ViewKtKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SearchAllForumAdapter extends BAdapter<ElSearchBean, BaseDataBindingHolder<ItemTagSixBinding>> {
  /**
   * View model shared with the hosting screen. The report click calls into it, so it must be set
   * before any row is clicked.
   */
  private SearchAllForumVModel viewModel;

  public SearchAllForumVModel getViewModel() {
      return viewModel;
  }
  public SearchAllForumAdapter( SearchAllForumVModel vModel) {
    super(R.layout.item_all_quest);
    viewModel =vModel;
  }

  /**
   * Runs for every bound row, including recycled ones, so each view touched here is set on both
   * branches rather than left over from an earlier item.
   */
  @Override
  protected void convert(BaseDataBindingHolder<ItemTagSixBinding> holder, ElSearchBean
          elSearchBean) {
    GlideImageKt.loadImage(holder.getView(R.id.img_avator), elSearchBean.get_source().getApp_logo());

    holder.setText(R.id.tv_name,elSearchBean.get_source().getApp_name());

    // A level of 1 or more shows the VIP badge; 0 or below hides it.
    if (elSearchBean.get_source().getLevel()>0){
     holder.setGone(R.id.img_vip,false);
    }else{
      holder.setGone(R.id.img_vip,true);
    }

    if (elSearchBean.getHighlight()!=null&&elSearchBean.getHighlight().getContent()!=null&&!elSearchBean.getHighlight()
            .getContent().isEmpty()){

      // Only the first highlight fragment is shown. The pattern removes opening a, video and img
      // tags, which drops links and media. Other markup, such as the highlight's span tags, stays
      // for Html.fromHtml to render.
      String ss = elSearchBean.getHighlight().getContent().get(0);
      String regx="<a[^>]*?href\\s*=\\s*(.*?)[^>]*?>|<video[^>]*?src\\s*=\\s*(.*?)[^>]*?>|<img[^>]*?src\\s*=\\s*(.*?)[^>]*?>";
        Pattern pattern = Pattern.compile(regx);
        Matcher matcher = pattern.matcher(ss);
        // Literal spaces are removed only when at least one of those tags matched. A fragment with
        // no a, video or img tag keeps its spaces.
        while (matcher.find()){
            ss = matcher.replaceAll("");
             ss=ss.replaceAll(" ","");

        }
        holder.setText(R.id.tv_content,ss);
        TextView view = holder.getView(R.id.tv_content);
        // Replaces the plain text set just above with the HTML-rendered version.
        view.setText(Html.fromHtml(ss));
    }else {

      // Strips every tag and each &nbsp;, leaving plain text. Source content must be non-null
      // here, since Pattern.matcher throws on null.
      String regx="(<.+?>)|(</.+?>)|&nbsp;";
      String contentStr = elSearchBean.get_source().getContent();
      Pattern pattern = Pattern.compile(regx);
      Matcher matcher = pattern.matcher(elSearchBean.get_source().getContent());
      while (matcher.find()){
        contentStr = matcher.replaceAll("");
          contentStr=contentStr.replaceAll(" ","");
      }
      holder.setText(R.id.tv_content,contentStr);
    }


    // Labels arrive as one comma-joined string in the first highlight entry.
    if (elSearchBean.getHighlight()!=null&&elSearchBean.getHighlight().getLabel()!=null&&!elSearchBean.getHighlight().getLabel().isEmpty()){

      // literal split that keeps trailing empty entries
      List<String> labels = Arrays.asList(elSearchBean.getHighlight().getLabel().get(0).split(",", -1));
        // With more than two labels, entries containing a span tag are moved ahead of the rest,
        // each group keeping its order, and only the first two are shown. For example,
        // "a,<span>b</span>,c" becomes [<span>b</span>, a, c], so the span entry and a are
        // displayed.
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

            HtmlTagAdapter tagAdapter = new HtmlTagAdapter(
                getContext(), allList.subList(0,2));
            TagSixFlowLayout flowLayout = holder.getView(R.id.flowlayout);
            flowLayout.setAdapter(tagAdapter);
        }else{
            HtmlTagAdapter tagAdapter = new HtmlTagAdapter(
                getContext(), labels);
            TagSixFlowLayout flowLayout = holder.getView(R.id.flowlayout);
            flowLayout.setAdapter(tagAdapter);
        }

        // Visibility is set on every path because a recycled row may arrive with the layout
        // hidden.
        TagSixFlowLayout flowLayout = holder.getView(R.id.flowlayout);
        flowLayout.setVisibility(View.VISIBLE);
    }else{
      if (elSearchBean.get_source().getLabel_arr()!=null){
        // Without highlight labels, label_arr is cut to its first two entries. A null list hides
        // the tag row instead.
        if (elSearchBean.get_source().getLabel_arr().size()>2){
          HtmlTagAdapter tagAdapter = new HtmlTagAdapter(
              getContext(), elSearchBean.get_source().getLabel_arr().subList(0,2));
          TagSixFlowLayout flowLayout = holder.getView(R.id.flowlayout);
          flowLayout.setAdapter(tagAdapter);

        }else{
          HtmlTagAdapter tagAdapter = new HtmlTagAdapter(
              getContext(), elSearchBean.get_source().getLabel_arr());
          TagSixFlowLayout flowLayout = holder.getView(R.id.flowlayout);
          flowLayout.setAdapter(tagAdapter);
        }





        TagSixFlowLayout flowLayout = holder.getView(R.id.flowlayout);
        flowLayout.setVisibility(View.VISIBLE);
      }else{
        TagSixFlowLayout flowLayout = holder.getView(R.id.flowlayout);
        flowLayout.setVisibility(View.GONE);
      }
    }
    // A null or empty reply count shows the no-answers prefix instead. The browse count is
    // appended unchanged on both paths.
    if (elSearchBean.get_source().getReply_num()!=null&&!elSearchBean.get_source().getReply_num().isEmpty()){
      holder.setText(R.id.tv_reply_num,elSearchBean.get_source().getReply_num()+"人回答·"+elSearchBean
          .get_source().getBrowse_num()+"浏览量");
    }else{
      holder.setText(R.id.tv_reply_num,"暂无回答·"+elSearchBean
          .get_source().getBrowse_num()+"浏览量");
    }

    // Each lambda returns Unit.INSTANCE because QMUI's onClick takes a Kotlin function type. The
    // report icon hands the source id to the view model.
    ViewKtKt.onClick(holder.getView(R.id.img_report), 200L, it -> {
      viewModel.showReportDialog(elSearchBean.get_source().getId());
      return Unit.INSTANCE;
    });
    // Tapping the row container opens ForumDetailsActivity with the source id under the "id" key.
    ViewKtKt.onClick(holder.getView(R.id.ll), 200L, it -> {
      IntentNavigator.startActivityWithBundle(getContext(), ForumDetailsActivity.class,
          new BundleBuilder()
              .addString("id", elSearchBean.get_source().getId())
              .getBundle());
      return Unit.INSTANCE;
    });
  }
}
