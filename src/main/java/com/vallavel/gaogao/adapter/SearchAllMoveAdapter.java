/*
 * Binds one event search hit per row: cover and author logo, name, read count, release time, a
 * status label derived from start and end times, the title, up to two label tags, and a tap that
 * opens the details screen. Title and labels use highlight data when present and fall back to the
 * source record. Unlike the other two search adapters, it holds no view model and its constructor
 * takes no argument.
 */
package com.vallavel.gaogao.adapter;

import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.move.MoveDetailsActivity;
import com.vallavel.gaogao.adapter.tag.HtmlTagAdapter;
import com.vallavel.gaogao.databinding.ElSearchBinding;
import com.vallavel.gaogao.model.ElSearchBean;
import com.vallavel.gaogao.utils.DateUtils;
import com.vallavel.gaogao.utils.GlideImageKt;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;
import com.zhy.view.flowlayout.TagSixFlowLayout;

import kotlin.Unit;
import com.qmuiteam.qmui.kotlin.ViewKtKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SearchAllMoveAdapter extends BAdapter<ElSearchBean, BaseDataBindingHolder<ElSearchBinding>> {

  public SearchAllMoveAdapter() {
    super(R.layout.item_all_move);
  }

  @Override
  protected void convert(BaseDataBindingHolder<ElSearchBinding> holder,
      ElSearchBean elSearchBean) {

    GlideImageKt.loadImage(holder.getView(R.id.img_cover), elSearchBean.get_source().getCover());
    GlideImageKt.loadImage(holder.getView(R.id.img_avator), elSearchBean.get_source().getApp_logo());

    // setText returns the holder, so the name, read count and release time are set in one chain.
    holder.setText(R.id.tv_name,elSearchBean.get_source().getApp_name())
        .setText(R.id.tv_read_num,elSearchBean.get_source().getRead_num())
        .setText(R.id.tv_create_at,elSearchBean.get_source().getRelease_time());

    // Each check compares a source time with the current time, which is read afresh for each call.
    // The end_time check runs first, so a result of 3 there gives "回顾" even if the start check
    // would also return 3. A result of 3 only on start_time gives "进行中". Any other pair of results
    // gives "待开始".
    if (DateUtils.INSTANCE.compareDateTimes(elSearchBean.get_source().getEnd_time(),DateUtils.INSTANCE.getCurrentTime())==3){
      ((TextView)holder.getView(R.id.tv_status)).setText("回顾");
      ((TextView)holder.getView(R.id.tv_status)).setTextColor(Color.parseColor("#2A63F3"));
    }else if(DateUtils.INSTANCE.compareDateTimes(elSearchBean.get_source().getStart_time(),DateUtils.INSTANCE.getCurrentTime())==3){
      ((TextView)holder.getView(R.id.tv_status)).setText("进行中");
      ((TextView)holder.getView(R.id.tv_status)).setTextColor(Color.parseColor("#FFF044"));
    }else {
      ((TextView)holder.getView(R.id.tv_status)).setText("待开始");
      ((TextView)holder.getView(R.id.tv_status)).setTextColor(Color.parseColor("#34C759"));
    }
      // Highlighted titles hold HTML markup and go through Html.fromHtml; otherwise the raw source
      // title is shown.
      if (elSearchBean.getHighlight()!=null&&elSearchBean.getHighlight().getTitle()!=null&&!elSearchBean.getHighlight().getTitle().isEmpty()){
          ((TextView)holder.getView(R.id.tv_title)).setText(Html.fromHtml(elSearchBean.getHighlight().getTitle().get(0)));
      }else{
          ((TextView)holder.getView(R.id.tv_title)).setText(elSearchBean.get_source().getTitle());
      }


    if (elSearchBean.getHighlight()!=null&&elSearchBean.getHighlight().getLabel()!=null&&!elSearchBean.getHighlight().getLabel().isEmpty()){

        // literal split that keeps trailing empty entries
        List<String> labels = Arrays.asList(elSearchBean.getHighlight().getLabel().get(0).split(",", -1));
        // With more than two labels, entries containing a span tag are moved ahead of the others
        // and only the first two are kept. For example, "a,b,<span>c</span>" shows <span>c</span>
        // then a. Because the split keeps trailing empties, "a,b," also has three entries and
        // takes this branch.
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

        // Visibility is set on every path, since a recycled row may arrive with the tag layout
        // hidden.
        TagSixFlowLayout flowLayout = holder.getView(R.id.flowlayout);
        flowLayout.setVisibility(View.VISIBLE);
    }else{
      if (elSearchBean.get_source().getLabel_arr()!=null){

        // label_arr is cut to its first two entries with subList. A null list hides the tag layout
        // instead.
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
      // Tapping the row container opens MoveDetailsActivity with the source id under "id". The
      // lambda returns Unit.INSTANCE because QMUI's onClick takes a Kotlin function type.
      ViewKtKt.onClick(holder.getView(R.id.ll), 200L, it -> {

    IntentNavigator.startActivityWithBundle(getContext(), MoveDetailsActivity.class,
        new BundleBuilder()
            .addString("id",elSearchBean.get_source().getId())
            .getBundle());
          return Unit.INSTANCE;
      });
  }
}
