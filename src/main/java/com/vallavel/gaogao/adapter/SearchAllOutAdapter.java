/*
 * Binds mixed search results into one list, choosing a row layout from each result's module and
 * filling it from the result's source fields and, when present, its highlight fragments.
 * ItemTypeDelegate maps the module string to a type number from 1 to 10 and a layout, and convert
 * switches on that same number, so each case must match its layout's view ids. Highlighted title,
 * description and content strings are rendered through Html.fromHtml, while source values are set
 * as plain text. Each row gets click handlers, built as small Lambda classes that capture the
 * bound item. These either open a detail screen with ids in a Bundle or call the shared
 * SearchAllViewModel to report a result or add goods to the cart.
 */
package com.vallavel.gaogao.adapter;

import android.text.Spannable;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.ImgText.ImgTextDetailsActivity;
import com.vallavel.gaogao.activity.VideoDetailsActivity;
import com.vallavel.gaogao.activity.ask.ForumDetailsActivity;
import com.vallavel.gaogao.activity.data.DataListActivity;
import com.vallavel.gaogao.activity.data.DatumDetailsActivity;
import com.vallavel.gaogao.activity.data.ZipDetailsActivity;
import com.vallavel.gaogao.activity.demand.DemandDetailsActivity;
import com.vallavel.gaogao.activity.good.GoodDetailsActivity;
import com.vallavel.gaogao.activity.move.MoveDetailsActivity;
import com.vallavel.gaogao.activity.news.NewsDetailsActivity;
import com.vallavel.gaogao.activity.recruit.RecruitDetailsActivity;
import com.vallavel.gaogao.activity.supplier.SpDetailsActivity;
import com.vallavel.gaogao.adapter.tag.HtmlTagAdapter;
import com.vallavel.gaogao.viewmodel.SearchAllViewModel;
import com.vallavel.gaogao.model.ElSearchBean;
import com.vallavel.gaogao.utils.GlideImageKt;
import com.vallavel.gaogao.utils.DateUtils;
import com.vallavel.gaogao.utils.dialog2.SpecPopup;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;
import com.zhy.view.flowlayout.TagSixFlowLayout;

import com.qmuiteam.qmui.kotlin.ViewKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Generic types are the search bean and BRVAH's BaseViewHolder. LoadMoreModule is the BRVAH
 * interface that lets paging support be attached to this adapter.
 */
public final class SearchAllOutAdapter extends BaseDelegateMultiAdapter<ElSearchBean, BaseViewHolder> implements LoadMoreModule {
   /**
    * Shared view model. ReportClickListener, CartClickListener and SpecSelectCallback reach it,
    * either through getVm or directly, to show the report dialog and to add goods to the cart.
    */
   private SearchAllViewModel vm;

   public SearchAllOutAdapter(SearchAllViewModel vm) {
      super();
      Intrinsics.checkNotNullParameter(vm, "vm");
      this.vm = vm;
      // The delegate must be installed before any row is bound, because the multi-delegate adapter
      // asks it for both the view type and the layout of every position.
      this.setMultiTypeDelegate(new SearchAllOutAdapter.ItemTypeDelegate());
   }

   /**
    * Runs for each bound row. The type comes from ItemTypeDelegate.getItemType, so the case
    * numbers here and the addItemType numbers there must stay in step. Rows are recycled, which is
    * why views such as img_vip and flowlayout are set in both directions (shown and hidden) rather
    * than only when needed.
    */
   @Override
   protected void convert(BaseViewHolder helper, final ElSearchBean item) {
      Intrinsics.checkNotNullParameter(helper, "helper");
      Intrinsics.checkNotNullParameter(item, "item");
      switch (helper.getItemViewType()) {
      // Forum question row: avatar and app name, a vip badge, the content, up to two labels, the
      // reply and browse counts, plus a report handler and an open handler.
      case 1: {
         GlideImageKt.loadImage((ImageView) helper.getView(R.id.img_avator), item.get_source().getApp_logo());
         helper.setText(R.id.tv_name, item.get_source().getApp_name());
         // A level above 0 shows the badge; a level of 0 or below hides it with GONE, which also
         // clears the badge state left over from a recycled row.
         if (item.get_source().getLevel() > 0) {
            helper.setGone(R.id.img_vip, false);
         } else {
            helper.setGone(R.id.img_vip, true);
         }

         // Highlight content takes precedence over source content, and only its first fragment is
         // used. The text is parsed as HTML right after, so its markup shapes what is shown.
         if (item.getHighlight() != null && item.getHighlight().getContent() != null && !item.getHighlight().getContent().isEmpty()) {
            String content = item.getHighlight().getContent().get(0);
            // Strip links, videos and images from the highlighted content
            Matcher matcher = Pattern.compile("<a[^>]*?href\\s*=\\s*(.*?)[^>]*?>|<video[^>]*?src\\s*=\\s*(.*?)[^>]*?>|<img[^>]*?src\\s*=\\s*(.*?)[^>]*?>").matcher(content);
            Intrinsics.checkNotNullExpressionValue(matcher, "compile(regx).matcher(ss)");
            // The body runs at most once. replaceAll resets the matcher, removes every match in
            // one pass and leaves the matcher at the end of the input, so the next find() returns
            // false. Spaces are stripped only when at least one tag matched; with no match, content
            // keeps its spaces.
            while (matcher.find()) {
               String replaced = matcher.replaceAll("");
               Intrinsics.checkNotNullExpressionValue(replaced, "matcher.replaceAll(\"\")");
               content = StringsKt.replace(replaced, " ", "", false);
            }

            // The view is set again on the next line, so what stays visible is the Html.fromHtml
            // result of the stripped content.
            helper.setText(R.id.tv_content, content);
            ((TextView) helper.getView(R.id.tv_content)).setText(Html.fromHtml(content));
         } else {
            // Fallback used when the highlight has no content fragments; the result is set as
            // plain text.
            String content = item.get_source().getContent();
            // Strip all tags and non-breaking spaces from the plain content
            Matcher matcher = Pattern.compile("(<.+?>)|(</.+?>)|&nbsp;").matcher(item.get_source().getContent());
            Intrinsics.checkNotNullExpressionValue(matcher, "compile(regx).matcher(item._source.content)");
            // Same single pass as above: all tags and &nbsp; go in one replaceAll, then spaces are
            // dropped. Content with no tags keeps its spaces. This text is set as plain text and
            // is not parsed as HTML.
            while (matcher.find()) {
               String replaced = matcher.replaceAll("");
               Intrinsics.checkNotNullExpressionValue(replaced, "matcher.replaceAll(\"\")");
               content = StringsKt.replace(replaced, " ", "", false);
            }

            helper.setText(R.id.tv_content, content);
         }

         // Labels come from the first highlight label fragment, which is a comma-separated string.
         // Without one they come from the source label_arr, and with neither the flow layout is
         // hidden. The split uses no limit, so "a,b,c" gives three labels and an empty fragment
         // gives one empty label.
         if (item.getHighlight() != null && item.getHighlight().getLabel() != null && !item.getHighlight().getLabel().isEmpty()) {
            List<String> list = StringsKt.split(item.getHighlight().getLabel().get(0), new String[]{","}, false, 0);
            // Only lists of more than two labels are reordered and trimmed. Two or fewer are
            // handed over as split, in their original order.
            if (list.size() > 2) {
               // Highlighted tags come first
               List<String> spanList = new ArrayList<>();
               List<String> normalList = new ArrayList<>();
               // Entries containing "<span" go to spanList and the rest to normalList, each
               // keeping its original order. Example: "a,<span>b</span>,c" gives flist
               // [<span>b</span>, a, c], so the row shows "<span>b</span>" and "a".
               for (String it : list) {
                  if (StringsKt.contains(it, "<span", false)) {
                     spanList.add(it);
                  } else {
                     normalList.add(it);
                  }
               }
               List<String> flist = new ArrayList<>();
               flist.addAll(spanList);
               flist.addAll(normalList);
               // flist has at least three entries here, so subList(0, 2) is in range. The result
               // is a view on flist, not a copy.
               List<String> lastList = flist.subList(0, 2);
               Intrinsics.checkNotNullExpressionValue(lastList, "lastList.subList(0, 2)");
               HtmlTagAdapter adapter = new HtmlTagAdapter(getContext(), lastList);
               ((TagSixFlowLayout) helper.getView(R.id.flowlayout)).setAdapter(adapter);
            } else {
               HtmlTagAdapter adapter = new HtmlTagAdapter(getContext(), list);
               ((TagSixFlowLayout) helper.getView(R.id.flowlayout)).setAdapter(adapter);
            }

            // Set explicitly because a recycled row may have left the layout GONE.
            helper.getView(R.id.flowlayout).setVisibility(View.VISIBLE);
         } else if (item.get_source().getLabel_arr() != null) {
            List<String> labelArr = item.get_source().getLabel_arr();
            Intrinsics.checkNotNull(labelArr);
            if (labelArr.size() > 2) {
               List<String> list = item.get_source().getLabel_arr();
               Intrinsics.checkNotNull(list);
               // This subList is a view backed by the list that get_source returned.
               List<String> lastList = list.subList(0, 2);
               HtmlTagAdapter adapter = new HtmlTagAdapter(getContext(), lastList);
               ((TagSixFlowLayout) helper.getView(R.id.flowlayout)).setAdapter(adapter);
            } else {
               HtmlTagAdapter adapter = new HtmlTagAdapter(getContext(), item.get_source().getLabel_arr());
               ((TagSixFlowLayout) helper.getView(R.id.flowlayout)).setAdapter(adapter);
            }

            helper.getView(R.id.flowlayout).setVisibility(View.VISIBLE);
         } else {
            // Neither label source exists, so the layout is hidden and a recycled row shows no
            // stale tags.
            helper.getView(R.id.flowlayout).setVisibility(View.GONE);
         }

         // replyEmpty starts true, so a null reply count falls through to the no-answer text. It
         // becomes false only for a non-empty value. Example: reply "3" with browse "10" gives
         // "3人回答·10浏览量"; a null or empty reply gives "暂无回答·10浏览量".
         boolean replyEmpty = true;
         if (item.get_source().getReply_num() != null) {
            CharSequence replyNum = item.get_source().getReply_num();
            replyEmpty = replyNum == null || replyNum.length() == 0;
         }
         if (!replyEmpty) {
            helper.setText(R.id.tv_reply_num, item.get_source().getReply_num() + "人回答·" + item.get_source().getBrowse_num() + "浏览量");
         } else {
            helper.setText(R.id.tv_reply_num, "暂无回答·" + item.get_source().getBrowse_num() + "浏览量");
         }

         // The report icon asks the view model for the report dialog with this result's id, and
         // tapping the whole row opens the forum detail. Both are registered through QMUI's
         // onClick with a 200 ms interval argument.
         ViewKtKt.onClick(helper.getView(R.id.img_report), 200L, new SearchAllOutAdapter.ReportClickListener(item));
         ViewKtKt.onClick(helper.getView(R.id.ll), 200L, new SearchAllOutAdapter.ForumClickListener(item));
         break;
      }
      // Video row: duration, vip badge, cover, app logo and name, read count, release time, title
      // and labels.
      case 2: {
         // formatDuration treats a null duration as 0, so that case shows "00:00".
         helper.setText(R.id.tv_time, this.formatDuration(item.get_source().getDuration()));
         // An is_vip of 0 hides the badge with GONE; any other value makes it visible.
         if (item.get_source().is_vip() == 0) {
            helper.setGone(R.id.img_vip, true);
         } else {
            helper.setVisible(R.id.img_vip, true);
         }

         GlideImageKt.loadImage((ImageView) helper.getView(R.id.img_cover), item.get_source().getCover());
         GlideImageKt.loadImage((ImageView) helper.getView(R.id.img_app_logo), item.get_source().getApp_logo());
         helper.setText(R.id.tv_app_name, item.get_source().getApp_name());
         helper.setText(R.id.tv_read_num, item.get_source().getRead_num());
         helper.setText(R.id.tv_create_at, item.get_source().getRelease_time());
         // A highlighted title is parsed as HTML, otherwise the plain source title is set. Every
         // later case that shows a title makes this same choice.
         if (item.getHighlight() != null && item.getHighlight().getTitle() != null && !item.getHighlight().getTitle().isEmpty()) {
            ((TextView) helper.getView(R.id.tv_title)).setText(Html.fromHtml(item.getHighlight().getTitle().get(0)));
         } else {
            ((TextView) helper.getView(R.id.tv_title)).setText(item.get_source().getTitle());
         }

         // Same label rules as the forum row: the highlight fragment first, then label_arr,
         // otherwise hidden. Highlighted entries are moved ahead only when there are more than
         // two.
         if (item.getHighlight() != null && item.getHighlight().getLabel() != null && !item.getHighlight().getLabel().isEmpty()) {
            List<String> list = StringsKt.split(item.getHighlight().getLabel().get(0), new String[]{","}, false, 0);
            if (list.size() > 2) {
               List<String> spanList = new ArrayList<>();
               List<String> normalList = new ArrayList<>();
               for (String it : list) {
                  if (StringsKt.contains(it, "<span", false)) {
                     spanList.add(it);
                  } else {
                     normalList.add(it);
                  }
               }
               List<String> flist = new ArrayList<>();
               flist.addAll(spanList);
               flist.addAll(normalList);
               List<String> lastList = flist.subList(0, 2);
               Intrinsics.checkNotNullExpressionValue(lastList, "lastList.subList(0, 2)");
               HtmlTagAdapter adapter = new HtmlTagAdapter(getContext(), lastList);
               ((TagSixFlowLayout) helper.getView(R.id.flowlayout)).setAdapter(adapter);
            } else {
               HtmlTagAdapter adapter = new HtmlTagAdapter(getContext(), list);
               ((TagSixFlowLayout) helper.getView(R.id.flowlayout)).setAdapter(adapter);
            }

            // Made visible again after either label source has filled the adapter.
            helper.getView(R.id.flowlayout).setVisibility(View.VISIBLE);
         } else if (item.get_source().getLabel_arr() != null) {
            List<String> labelArr = item.get_source().getLabel_arr();
            Intrinsics.checkNotNull(labelArr);
            if (labelArr.size() > 2) {
               List<String> list = item.get_source().getLabel_arr();
               Intrinsics.checkNotNull(list);
               List<String> lastList = list.subList(0, 2);
               HtmlTagAdapter adapter = new HtmlTagAdapter(getContext(), lastList);
               ((TagSixFlowLayout) helper.getView(R.id.flowlayout)).setAdapter(adapter);
            } else {
               HtmlTagAdapter adapter = new HtmlTagAdapter(getContext(), item.get_source().getLabel_arr());
               ((TagSixFlowLayout) helper.getView(R.id.flowlayout)).setAdapter(adapter);
            }

            helper.getView(R.id.flowlayout).setVisibility(View.VISIBLE);
         } else {
            helper.getView(R.id.flowlayout).setVisibility(View.GONE);
         }
         // Opens the video detail with series_id as "id" and this result's id as "url_id".
         ViewKtKt.onClick(helper.getView(R.id.ll), 200L, new SearchAllOutAdapter.VideoClickListener(item));
         break;
      }
      // Article row: the same fields as the video row but without a duration, plus a description.
      case 3: {
         if (item.get_source().is_vip() == 0) {
            helper.setGone(R.id.img_vip, true);
         } else {
            helper.setVisible(R.id.img_vip, true);
         }

         GlideImageKt.loadImage((ImageView) helper.getView(R.id.img_cover), item.get_source().getCover());
         GlideImageKt.loadImage((ImageView) helper.getView(R.id.img_app_logo), item.get_source().getApp_logo());
         helper.setText(R.id.tv_app_name, item.get_source().getApp_name());
         helper.setText(R.id.tv_read_num, item.get_source().getRead_num());
         helper.setText(R.id.tv_create_at, item.get_source().getRelease_time());
         // tv_desc is set from desc_text here and then set again below from the highlight desc or
         // the source desc. The later value is the one that remains on screen.
         helper.setText(R.id.tv_desc, item.get_source().getDesc_text());
         if (item.getHighlight() != null && item.getHighlight().getTitle() != null && !item.getHighlight().getTitle().isEmpty()) {
            ((TextView) helper.getView(R.id.tv_title)).setText(Html.fromHtml(item.getHighlight().getTitle().get(0)));
         } else {
            ((TextView) helper.getView(R.id.tv_title)).setText(item.get_source().getTitle());
         }

         // Only the first highlight desc fragment is used, and it is parsed as HTML. The fallback
         // is the plain source desc.
         if (item.getHighlight() != null && item.getHighlight().getDesc() != null && !item.getHighlight().getDesc().isEmpty()) {
            ((TextView) helper.getView(R.id.tv_desc)).setText(Html.fromHtml(item.getHighlight().getDesc().get(0)));
         } else {
            ((TextView) helper.getView(R.id.tv_desc)).setText(item.get_source().getDesc());
         }

         // Label handling is the same as in the rows above. Text that is not split, in label_arr,
         // is passed as stored.
         if (item.getHighlight() != null && item.getHighlight().getLabel() != null && !item.getHighlight().getLabel().isEmpty()) {
            List<String> list = StringsKt.split(item.getHighlight().getLabel().get(0), new String[]{","}, false, 0);
            if (list.size() > 2) {
               List<String> spanList = new ArrayList<>();
               List<String> normalList = new ArrayList<>();
               for (String it : list) {
                  if (StringsKt.contains(it, "<span", false)) {
                     spanList.add(it);
                  } else {
                     normalList.add(it);
                  }
               }
               List<String> flist = new ArrayList<>();
               flist.addAll(spanList);
               flist.addAll(normalList);
               List<String> lastList = flist.subList(0, 2);
               Intrinsics.checkNotNullExpressionValue(lastList, "lastList.subList(0, 2)");
               HtmlTagAdapter adapter = new HtmlTagAdapter(getContext(), lastList);
               ((TagSixFlowLayout) helper.getView(R.id.flowlayout)).setAdapter(adapter);
            } else {
               HtmlTagAdapter adapter = new HtmlTagAdapter(getContext(), list);
               ((TagSixFlowLayout) helper.getView(R.id.flowlayout)).setAdapter(adapter);
            }

            helper.getView(R.id.flowlayout).setVisibility(View.VISIBLE);
         } else if (item.get_source().getLabel_arr() != null) {
            List<String> labelArr = item.get_source().getLabel_arr();
            Intrinsics.checkNotNull(labelArr);
            if (labelArr.size() > 2) {
               List<String> list = item.get_source().getLabel_arr();
               Intrinsics.checkNotNull(list);
               List<String> lastList = list.subList(0, 2);
               HtmlTagAdapter adapter = new HtmlTagAdapter(getContext(), lastList);
               ((TagSixFlowLayout) helper.getView(R.id.flowlayout)).setAdapter(adapter);
            } else {
               HtmlTagAdapter adapter = new HtmlTagAdapter(getContext(), item.get_source().getLabel_arr());
               ((TagSixFlowLayout) helper.getView(R.id.flowlayout)).setAdapter(adapter);
            }

            helper.getView(R.id.flowlayout).setVisibility(View.VISIBLE);
         } else {
            helper.getView(R.id.flowlayout).setVisibility(View.GONE);
         }

         // Opens the image-text detail with series_id as "id" and the result id as "item_id".
         ViewKtKt.onClick(helper.getView(R.id.ll), 200L, new SearchAllOutAdapter.ImgTextClickListener(item));
         break;
      }
      // Datum row, used for both the "datum" and the "datumIntro" modules. The cover shows a
      // file-type icon from resources rather than a loaded image.
      case 4: {
         if (item.get_source().is_vip() == 0) {
            helper.setGone(R.id.img_vip, true);
         } else {
            helper.setVisible(R.id.img_vip, true);
         }

         GlideImageKt.loadImage((ImageView) helper.getView(R.id.img_app_logo), item.get_source().getApp_logo());
         helper.setText(R.id.tv_app_name, item.get_source().getApp_name());
         helper.setText(R.id.tv_read_num, item.get_source().getRead_num());
         helper.setText(R.id.tv_create_at, item.get_source().getRelease_time());
         // datumIntro rows always get the folder icon. Other rows are matched by url extension
         // after backslashes are removed, so an escaped "a\/b.pdf" becomes "a/b.pdf". Matching is
         // case-sensitive and tests .pdf, .zip, .xls or .xlsx, .docx and .pptx in that order. Any
         // other ending, such as .doc or .ppt, gets the folder icon.
         if (!Intrinsics.areEqual(item.get_source().getModule(), "datumIntro")) {
            // Pick a file icon from the document's extension
            String url = StringsKt.replace(item.get_source().getUrl(), "\\", "", false);
            if (StringsKt.endsWith(url, ".pdf", false)) {
               helper.setImageResource(R.id.img_cover, R.drawable.icon_pdf);
            } else if (StringsKt.endsWith(url, ".zip", false)) {
               helper.setImageResource(R.id.img_cover, R.drawable.icon_zip);
            } else if (!StringsKt.endsWith(url, ".xls", false) && !StringsKt.endsWith(url, ".xlsx", false)) {
               if (StringsKt.endsWith(url, ".docx", false)) {
                  helper.setImageResource(R.id.img_cover, R.drawable.icon_word);
               } else if (StringsKt.endsWith(url, ".pptx", false)) {
                  helper.setImageResource(R.id.img_cover, R.drawable.icon_ppt);
               } else {
                  helper.setImageResource(R.id.img_cover, R.drawable.icon_folder);
               }
            } else {
               helper.setImageResource(R.id.img_cover, R.drawable.icon_excl);
            }
         } else {
            helper.setImageResource(R.id.img_cover, R.drawable.icon_folder);
         }

         if (item.getHighlight() != null && item.getHighlight().getTitle() != null && !item.getHighlight().getTitle().isEmpty()) {
            ((TextView) helper.getView(R.id.tv_title)).setText(Html.fromHtml(item.getHighlight().getTitle().get(0)));
         } else {
            ((TextView) helper.getView(R.id.tv_title)).setText(item.get_source().getTitle());
         }

         // Labels follow the shared rule. With more than two, entries containing "<span" move
         // ahead and the first two are kept.
         if (item.getHighlight() != null && item.getHighlight().getLabel() != null && !item.getHighlight().getLabel().isEmpty()) {
            List<String> list = StringsKt.split(item.getHighlight().getLabel().get(0), new String[]{","}, false, 0);
            if (list.size() > 2) {
               List<String> spanList = new ArrayList<>();
               List<String> normalList = new ArrayList<>();
               for (String it : list) {
                  if (StringsKt.contains(it, "<span", false)) {
                     spanList.add(it);
                  } else {
                     normalList.add(it);
                  }
               }
               List<String> flist = new ArrayList<>();
               flist.addAll(spanList);
               flist.addAll(normalList);
               List<String> lastList = flist.subList(0, 2);
               Intrinsics.checkNotNullExpressionValue(lastList, "lastList.subList(0, 2)");
               HtmlTagAdapter adapter = new HtmlTagAdapter(getContext(), lastList);
               ((TagSixFlowLayout) helper.getView(R.id.flowlayout)).setAdapter(adapter);
            } else {
               HtmlTagAdapter adapter = new HtmlTagAdapter(getContext(), list);
               ((TagSixFlowLayout) helper.getView(R.id.flowlayout)).setAdapter(adapter);
            }
            helper.getView(R.id.flowlayout).setVisibility(View.VISIBLE);
         } else if (item.get_source().getLabel_arr() != null) {
            List<String> labelArr = item.get_source().getLabel_arr();
            Intrinsics.checkNotNull(labelArr);
            if (labelArr.size() > 2) {
               List<String> list = item.get_source().getLabel_arr();
               Intrinsics.checkNotNull(list);
               List<String> lastList = list.subList(0, 2);
               HtmlTagAdapter adapter = new HtmlTagAdapter(getContext(), lastList);
               ((TagSixFlowLayout) helper.getView(R.id.flowlayout)).setAdapter(adapter);
            } else {
               HtmlTagAdapter adapter = new HtmlTagAdapter(getContext(), item.get_source().getLabel_arr());
               ((TagSixFlowLayout) helper.getView(R.id.flowlayout)).setAdapter(adapter);
            }

            helper.getView(R.id.flowlayout).setVisibility(View.VISIBLE);
         } else {
            helper.getView(R.id.flowlayout).setVisibility(View.GONE);
         }

         // Routing is decided at click time from the module and url by the nested
         // DatumClickListener below, and it mirrors the icon choice made above: datumIntro, .zip,
         // or anything else.
         ViewKtKt.onClick(helper.getView(R.id.ll), 200L, new DatumClickListener(item));
         break;
      }
      // News row: cover, app logo and name, read count, release time, title and description
      // (highlight or plain), and labels. Tapping opens the news detail by result id.
      case 5: {
         GlideImageKt.loadImage((ImageView) helper.getView(R.id.img_cover), item.get_source().getCover());
         GlideImageKt.loadImage((ImageView) helper.getView(R.id.img_avator), item.get_source().getApp_logo());
         helper.setText(R.id.tv_name, item.get_source().getApp_name());
         helper.setText(R.id.tv_read_num, item.get_source().getRead_num());
         helper.setText(R.id.tv_create_at, item.get_source().getRelease_time());
         if (item.getHighlight() != null && item.getHighlight().getTitle() != null && !item.getHighlight().getTitle().isEmpty()) {
            ((TextView) helper.getView(R.id.tv_title)).setText(Html.fromHtml(item.getHighlight().getTitle().get(0)));
         } else {
            ((TextView) helper.getView(R.id.tv_title)).setText(item.get_source().getTitle());
         }
         // As with titles, only the first highlight desc fragment is shown, parsed as HTML.
         if (item.getHighlight() != null && item.getHighlight().getDesc() != null && !item.getHighlight().getDesc().isEmpty()) {
            ((TextView) helper.getView(R.id.tv_desc)).setText(Html.fromHtml(item.getHighlight().getDesc().get(0)));
         } else {
            ((TextView) helper.getView(R.id.tv_desc)).setText(item.get_source().getDesc());
         }

         // Shared label logic. A highlight fragment of "x,y" keeps both entries unchanged, while
         // "x,y,z" is reordered and cut to two.
         if (item.getHighlight() != null && item.getHighlight().getLabel() != null && !item.getHighlight().getLabel().isEmpty()) {
            List<String> list = StringsKt.split(item.getHighlight().getLabel().get(0), new String[]{","}, false, 0);
            if (list.size() > 2) {
               List<String> spanList = new ArrayList<>();
               List<String> normalList = new ArrayList<>();
               for (String it : list) {
                  if (StringsKt.contains(it, "<span", false)) {
                     spanList.add(it);
                  } else {
                     normalList.add(it);
                  }
               }
               List<String> flist = new ArrayList<>();
               flist.addAll(spanList);
               flist.addAll(normalList);
               List<String> lastList = flist.subList(0, 2);
               Intrinsics.checkNotNullExpressionValue(lastList, "lastList.subList(0, 2)");
               HtmlTagAdapter adapter = new HtmlTagAdapter(getContext(), lastList);
               ((TagSixFlowLayout) helper.getView(R.id.flowlayout)).setAdapter(adapter);
            } else {
               HtmlTagAdapter adapter = new HtmlTagAdapter(getContext(), list);
               ((TagSixFlowLayout) helper.getView(R.id.flowlayout)).setAdapter(adapter);
            }

            helper.getView(R.id.flowlayout).setVisibility(View.VISIBLE);
         } else if (item.get_source().getLabel_arr() != null) {
            List<String> labelArr = item.get_source().getLabel_arr();
            Intrinsics.checkNotNull(labelArr);
            if (labelArr.size() > 2) {
               List<String> list = item.get_source().getLabel_arr();
               Intrinsics.checkNotNull(list);
               List<String> lastList = list.subList(0, 2);
               HtmlTagAdapter adapter = new HtmlTagAdapter(getContext(), lastList);
               ((TagSixFlowLayout) helper.getView(R.id.flowlayout)).setAdapter(adapter);
            } else {
               HtmlTagAdapter adapter = new HtmlTagAdapter(getContext(), item.get_source().getLabel_arr());
               ((TagSixFlowLayout) helper.getView(R.id.flowlayout)).setAdapter(adapter);
            }

            helper.getView(R.id.flowlayout).setVisibility(View.VISIBLE);
         } else {
            helper.getView(R.id.flowlayout).setVisibility(View.GONE);
         }

         // The news detail receives only the result id, under "id".
         ViewKtKt.onClick(helper.getView(R.id.ll), 200L, new SearchAllOutAdapter.NewsClickListener(item));
         break;
      }
      // Supplier goods row, with the same fields as the news row. Tapping opens the supplier
      // detail by result id.
      case 6: {
         GlideImageKt.loadImage((ImageView) helper.getView(R.id.img_cover), item.get_source().getCover());
         GlideImageKt.loadImage((ImageView) helper.getView(R.id.img_avator), item.get_source().getApp_logo());
         helper.setText(R.id.tv_name, item.get_source().getApp_name());
         helper.setText(R.id.tv_read_num, item.get_source().getRead_num());
         helper.setText(R.id.tv_create_at, item.get_source().getRelease_time());
         if (item.getHighlight() != null && item.getHighlight().getTitle() != null && !item.getHighlight().getTitle().isEmpty()) {
            ((TextView) helper.getView(R.id.tv_title)).setText(Html.fromHtml(item.getHighlight().getTitle().get(0)));
         } else {
            ((TextView) helper.getView(R.id.tv_title)).setText(item.get_source().getTitle());
         }

         if (item.getHighlight() != null && item.getHighlight().getDesc() != null && !item.getHighlight().getDesc().isEmpty()) {
            ((TextView) helper.getView(R.id.tv_desc)).setText(Html.fromHtml(item.getHighlight().getDesc().get(0)));
         } else {
            ((TextView) helper.getView(R.id.tv_desc)).setText(item.get_source().getDesc());
         }

         // Shared label logic, with label_arr as the fallback when the highlight has no labels.
         if (item.getHighlight() != null && item.getHighlight().getLabel() != null && !item.getHighlight().getLabel().isEmpty()) {
            List<String> list = StringsKt.split(item.getHighlight().getLabel().get(0), new String[]{","}, false, 0);
            if (list.size() > 2) {
               List<String> spanList = new ArrayList<>();
               List<String> normalList = new ArrayList<>();
               for (String it : list) {
                  if (StringsKt.contains(it, "<span", false)) {
                     spanList.add(it);
                  } else {
                     normalList.add(it);
                  }
               }
               List<String> flist = new ArrayList<>();
               flist.addAll(spanList);
               flist.addAll(normalList);
               List<String> lastList = flist.subList(0, 2);
               Intrinsics.checkNotNullExpressionValue(lastList, "lastList.subList(0, 2)");
               HtmlTagAdapter adapter = new HtmlTagAdapter(getContext(), lastList);
               ((TagSixFlowLayout) helper.getView(R.id.flowlayout)).setAdapter(adapter);
            } else {
               HtmlTagAdapter adapter = new HtmlTagAdapter(getContext(), list);
               ((TagSixFlowLayout) helper.getView(R.id.flowlayout)).setAdapter(adapter);
            }

            helper.getView(R.id.flowlayout).setVisibility(View.VISIBLE);
         } else if (item.get_source().getLabel_arr() != null) {
            List<String> labelArr = item.get_source().getLabel_arr();
            Intrinsics.checkNotNull(labelArr);
            if (labelArr.size() > 2) {
               List<String> list = item.get_source().getLabel_arr();
               Intrinsics.checkNotNull(list);
               List<String> lastList = list.subList(0, 2);
               HtmlTagAdapter adapter = new HtmlTagAdapter(getContext(), lastList);
               ((TagSixFlowLayout) helper.getView(R.id.flowlayout)).setAdapter(adapter);
            } else {
               HtmlTagAdapter adapter = new HtmlTagAdapter(getContext(), item.get_source().getLabel_arr());
               ((TagSixFlowLayout) helper.getView(R.id.flowlayout)).setAdapter(adapter);
            }

            helper.getView(R.id.flowlayout).setVisibility(View.VISIBLE);
         } else {
            helper.getView(R.id.flowlayout).setVisibility(View.GONE);
         }

         // The supplier detail receives only the result id, under "id".
         ViewKtKt.onClick(helper.getView(R.id.ll), 200L, new SearchAllOutAdapter.SupplierClickListener(item));
         break;
      }
      // Demand row: cover, app logo and name, read count, money, a status block, title,
      // description and labels.
      case 7: {
         GlideImageKt.loadImage((ImageView) helper.getView(R.id.img_cover), item.get_source().getCover());
         GlideImageKt.loadImage((ImageView) helper.getView(R.id.img_avator), item.get_source().getApp_logo());
         helper.setText(R.id.tv_name, item.get_source().getApp_name());
         helper.setText(R.id.tv_read_num, item.get_source().getRead_num());
         helper.setText(R.id.tv_money, item.get_source().getMoney());
         // Status comes from is_over. A value of 0 shows ql_one and 1 shows ql_two, both with the
         // money block. A value of 2 shows ql_three and hides the money block. Any other value
         // changes none of these four views, so they keep whatever the recycled row last had.
         if (item.get_source().is_over() == 0) {
            helper.getView(R.id.ql_one).setVisibility(View.VISIBLE);
            helper.getView(R.id.ql_two).setVisibility(View.GONE);
            helper.getView(R.id.ql_three).setVisibility(View.GONE);
            helper.getView(R.id.ll_money).setVisibility(View.VISIBLE);
         }

         if (item.get_source().is_over() == 1) {
            helper.getView(R.id.ql_one).setVisibility(View.GONE);
            helper.getView(R.id.ql_two).setVisibility(View.VISIBLE);
            helper.getView(R.id.ql_three).setVisibility(View.GONE);
            helper.getView(R.id.ll_money).setVisibility(View.VISIBLE);
         }

         if (item.get_source().is_over() == 2) {
            helper.getView(R.id.ql_one).setVisibility(View.GONE);
            helper.getView(R.id.ql_two).setVisibility(View.GONE);
            helper.getView(R.id.ql_three).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_money).setVisibility(View.GONE);
         }
         if (item.getHighlight() != null && item.getHighlight().getTitle() != null && !item.getHighlight().getTitle().isEmpty()) {
            ((TextView) helper.getView(R.id.tv_title)).setText(Html.fromHtml(item.getHighlight().getTitle().get(0)));
         } else {
            ((TextView) helper.getView(R.id.tv_title)).setText(item.get_source().getTitle());
         }

         // The description uses the first highlight desc fragment as HTML, otherwise the plain
         // source desc.
         if (item.getHighlight() != null && item.getHighlight().getDesc() != null && !item.getHighlight().getDesc().isEmpty()) {
            ((TextView) helper.getView(R.id.tv_desc)).setText(Html.fromHtml(item.getHighlight().getDesc().get(0)));
         } else {
            ((TextView) helper.getView(R.id.tv_desc)).setText(item.get_source().getDesc());
         }

         // Shared label logic. A single highlight label "x" produces a one-entry list that is
         // shown unchanged.
         if (item.getHighlight() != null && item.getHighlight().getLabel() != null && !item.getHighlight().getLabel().isEmpty()) {
            List<String> list = StringsKt.split(item.getHighlight().getLabel().get(0), new String[]{","}, false, 0);
            if (list.size() > 2) {
               List<String> spanList = new ArrayList<>();
               List<String> normalList = new ArrayList<>();
               for (String it : list) {
                  if (StringsKt.contains(it, "<span", false)) {
                     spanList.add(it);
                  } else {
                     normalList.add(it);
                  }
               }
               List<String> flist = new ArrayList<>();
               flist.addAll(spanList);
               flist.addAll(normalList);
               List<String> lastList = flist.subList(0, 2);
               Intrinsics.checkNotNullExpressionValue(lastList, "lastList.subList(0, 2)");
               HtmlTagAdapter adapter = new HtmlTagAdapter(getContext(), lastList);
               ((TagSixFlowLayout) helper.getView(R.id.flowlayout)).setAdapter(adapter);
            } else {
               HtmlTagAdapter adapter = new HtmlTagAdapter(getContext(), list);
               ((TagSixFlowLayout) helper.getView(R.id.flowlayout)).setAdapter(adapter);
            }

            helper.getView(R.id.flowlayout).setVisibility(View.VISIBLE);
         } else if (item.get_source().getLabel_arr() != null) {
            List<String> labelArr = item.get_source().getLabel_arr();
            Intrinsics.checkNotNull(labelArr);
            if (labelArr.size() > 2) {
               List<String> list = item.get_source().getLabel_arr();
               Intrinsics.checkNotNull(list);
               List<String> lastList = list.subList(0, 2);
               HtmlTagAdapter adapter = new HtmlTagAdapter(getContext(), lastList);
               ((TagSixFlowLayout) helper.getView(R.id.flowlayout)).setAdapter(adapter);
            } else {
               HtmlTagAdapter adapter = new HtmlTagAdapter(getContext(), item.get_source().getLabel_arr());
               ((TagSixFlowLayout) helper.getView(R.id.flowlayout)).setAdapter(adapter);
            }

            helper.getView(R.id.flowlayout).setVisibility(View.VISIBLE);
         } else {
            helper.getView(R.id.flowlayout).setVisibility(View.GONE);
         }

         // The demand detail receives only the result id, under "id".
         ViewKtKt.onClick(helper.getView(R.id.ll), 200L, new SearchAllOutAdapter.DemandClickListener(item));
         break;
      }
      // Job row: HR head image, company line, principal, salary, place, title and labels.
      case 8: {
         GlideImageKt.loadImage((ImageView) helper.getView(R.id.img_app_logo), item.get_source().getHr_headimg());
         // The company line joins company, listing status and scale with " · ". An is_ss of 1
         // gives "上市" (listed) and any other value gives "未上市" (unlisted); for example, company
         // "X" with scale "S" and is_ss 1 gives "X · 上市 · S".
         if (item.get_source().is_ss() == 1) {
            helper.setText(R.id.tv_company, item.get_source().getCompany() + " · 上市 · " + item.get_source().getScale());
         } else {
            helper.setText(R.id.tv_company, item.get_source().getCompany() + " · 未上市 · " + item.get_source().getScale());
         }

         // In this layout tv_app_name shows the principal, and tv_province shows province and city
         // joined by "·".
         helper.setText(R.id.tv_app_name, item.get_source().getPrincipal());
         helper.setText(R.id.tv_salary, item.get_source().getSalary());
         helper.setText(R.id.tv_province, item.get_source().getProvince() + "·" + item.get_source().getCity());
         if (item.getHighlight() != null && item.getHighlight().getTitle() != null && !item.getHighlight().getTitle().isEmpty()) {
            ((TextView) helper.getView(R.id.tv_title)).setText(Html.fromHtml(item.getHighlight().getTitle().get(0)));
         } else {
            ((TextView) helper.getView(R.id.tv_title)).setText(item.get_source().getTitle());
         }

         // Shared label logic for job labels, with the same two-label limit as the other rows.
         if (item.getHighlight() != null && item.getHighlight().getLabel() != null && !item.getHighlight().getLabel().isEmpty()) {
            List<String> list = StringsKt.split(item.getHighlight().getLabel().get(0), new String[]{","}, false, 0);
            if (list.size() > 2) {
               List<String> spanList = new ArrayList<>();
               List<String> normalList = new ArrayList<>();
               for (String it : list) {
                  if (StringsKt.contains(it, "<span", false)) {
                     spanList.add(it);
                  } else {
                     normalList.add(it);
                  }
               }
               List<String> flist = new ArrayList<>();
               flist.addAll(spanList);
               flist.addAll(normalList);
               List<String> lastList = flist.subList(0, 2);
               Intrinsics.checkNotNullExpressionValue(lastList, "lastList.subList(0, 2)");
               HtmlTagAdapter adapter = new HtmlTagAdapter(getContext(), lastList);
               ((TagSixFlowLayout) helper.getView(R.id.flowlayout)).setAdapter(adapter);
            } else {
               HtmlTagAdapter adapter = new HtmlTagAdapter(getContext(), list);
               ((TagSixFlowLayout) helper.getView(R.id.flowlayout)).setAdapter(adapter);
            }

            helper.getView(R.id.flowlayout).setVisibility(View.VISIBLE);
         } else if (item.get_source().getLabel_arr() != null) {
            List<String> labelArr = item.get_source().getLabel_arr();
            Intrinsics.checkNotNull(labelArr);
            if (labelArr.size() > 2) {
               List<String> list = item.get_source().getLabel_arr();
               Intrinsics.checkNotNull(list);
               List<String> lastList = list.subList(0, 2);
               HtmlTagAdapter adapter = new HtmlTagAdapter(getContext(), lastList);
               ((TagSixFlowLayout) helper.getView(R.id.flowlayout)).setAdapter(adapter);
            } else {
               HtmlTagAdapter adapter = new HtmlTagAdapter(getContext(), item.get_source().getLabel_arr());
               ((TagSixFlowLayout) helper.getView(R.id.flowlayout)).setAdapter(adapter);
            }

            helper.getView(R.id.flowlayout).setVisibility(View.VISIBLE);
         } else {
            helper.getView(R.id.flowlayout).setVisibility(View.GONE);
         }

         // The recruit detail receives only the result id, under "id".
         ViewKtKt.onClick(helper.getView(R.id.ll), 200L, new SearchAllOutAdapter.RecruitClickListener(item));
         break;
      }
      // Event row: cover, app info, read count, release time, a time-based status label, title and
      // labels.
      case 9: {
         GlideImageKt.loadImage((ImageView) helper.getView(R.id.img_cover), item.get_source().getCover());
         GlideImageKt.loadImage((ImageView) helper.getView(R.id.img_avator), item.get_source().getApp_logo());
         helper.setText(R.id.tv_name, item.get_source().getApp_name());
         helper.setText(R.id.tv_read_num, item.get_source().getRead_num());
         helper.setText(R.id.tv_create_at, item.get_source().getRelease_time());
         DateUtils dateUtils = DateUtils.INSTANCE;
         // The end time is checked first. If compareDateTimes(end, now) returns 3 the label is
         // "回顾" (review); otherwise, if compareDateTimes(start, now) returns 3, it is "进行中" (in
         // progress); in every other case it is "待开始" (not started). When both tests would pass,
         // the first one wins. Each branch sets both text and color, so recycled rows are fully
         // reset.
         if (dateUtils.compareDateTimes(item.get_source().getEnd_time(), dateUtils.getCurrentTime()) == 3) {
            ((TextView) helper.getView(R.id.tv_status)).setText("回顾");
            ((TextView) helper.getView(R.id.tv_status)).setTextColor(Color.parseColor("#2A63F3"));
         } else if (dateUtils.compareDateTimes(item.get_source().getStart_time(), dateUtils.getCurrentTime()) == 3) {
            ((TextView) helper.getView(R.id.tv_status)).setText("进行中");
            ((TextView) helper.getView(R.id.tv_status)).setTextColor(Color.parseColor("#FFF044"));
         } else {
            ((TextView) helper.getView(R.id.tv_status)).setText("待开始");
            ((TextView) helper.getView(R.id.tv_status)).setTextColor(Color.parseColor("#34C759"));
         }

         if (item.getHighlight() != null && item.getHighlight().getTitle() != null && !item.getHighlight().getTitle().isEmpty()) {
            ((TextView) helper.getView(R.id.tv_title)).setText(Html.fromHtml(item.getHighlight().getTitle().get(0)));
         } else {
            ((TextView) helper.getView(R.id.tv_title)).setText(item.get_source().getTitle());
         }

         // Shared label logic for event labels.
         if (item.getHighlight() != null && item.getHighlight().getLabel() != null && !item.getHighlight().getLabel().isEmpty()) {
            List<String> list = StringsKt.split(item.getHighlight().getLabel().get(0), new String[]{","}, false, 0);
            if (list.size() > 2) {
               List<String> spanList = new ArrayList<>();
               List<String> normalList = new ArrayList<>();
               for (String it : list) {
                  if (StringsKt.contains(it, "<span", false)) {
                     spanList.add(it);
                  } else {
                     normalList.add(it);
                  }
               }
               List<String> flist = new ArrayList<>();
               flist.addAll(spanList);
               flist.addAll(normalList);
               List<String> lastList = flist.subList(0, 2);
               Intrinsics.checkNotNullExpressionValue(lastList, "lastList.subList(0, 2)");
               HtmlTagAdapter adapter = new HtmlTagAdapter(getContext(), lastList);
               ((TagSixFlowLayout) helper.getView(R.id.flowlayout)).setAdapter(adapter);
            } else {
               HtmlTagAdapter adapter = new HtmlTagAdapter(getContext(), list);
               ((TagSixFlowLayout) helper.getView(R.id.flowlayout)).setAdapter(adapter);
            }

            helper.getView(R.id.flowlayout).setVisibility(View.VISIBLE);
         } else if (item.get_source().getLabel_arr() != null) {
            List<String> labelArr = item.get_source().getLabel_arr();
            Intrinsics.checkNotNull(labelArr);
            if (labelArr.size() > 2) {
               List<String> list = item.get_source().getLabel_arr();
               Intrinsics.checkNotNull(list);
               List<String> lastList = list.subList(0, 2);
               HtmlTagAdapter adapter = new HtmlTagAdapter(getContext(), lastList);
               ((TagSixFlowLayout) helper.getView(R.id.flowlayout)).setAdapter(adapter);
            } else {
               HtmlTagAdapter adapter = new HtmlTagAdapter(getContext(), item.get_source().getLabel_arr());
               ((TagSixFlowLayout) helper.getView(R.id.flowlayout)).setAdapter(adapter);
            }

            helper.getView(R.id.flowlayout).setVisibility(View.VISIBLE);
         } else {
            helper.getView(R.id.flowlayout).setVisibility(View.GONE);
         }

         // The event detail receives only the result id, under "id".
         ViewKtKt.onClick(helper.getView(R.id.ll), 200L, new SearchAllOutAdapter.MoveClickListener(item));
         break;
      }
      // Goods row: cover, title, labels, a price with a smaller decimal part, and a sales count.
      // It has two handlers: the cart icon opens the spec popup and the row opens the goods
      // detail.
      case 10: {
         GlideImageKt.loadImage((ImageView) helper.getView(R.id.img_cover), item.get_source().getCover());
         if (item.getHighlight() != null && item.getHighlight().getTitle() != null && !item.getHighlight().getTitle().isEmpty()) {
            ((TextView) helper.getView(R.id.tv_title)).setText(Html.fromHtml(item.getHighlight().getTitle().get(0)));
         } else {
            ((TextView) helper.getView(R.id.tv_title)).setText(item.get_source().getTitle());
         }

         // Shared label logic, applied before the price and cart views are filled.
         if (item.getHighlight() != null && item.getHighlight().getLabel() != null && !item.getHighlight().getLabel().isEmpty()) {
            List<String> list = StringsKt.split(item.getHighlight().getLabel().get(0), new String[]{","}, false, 0);
            if (list.size() > 2) {
               List<String> spanList = new ArrayList<>();
               List<String> normalList = new ArrayList<>();
               for (String it : list) {
                  if (StringsKt.contains(it, "<span", false)) {
                     spanList.add(it);
                  } else {
                     normalList.add(it);
                  }
               }
               List<String> flist = new ArrayList<>();
               flist.addAll(spanList);
               flist.addAll(normalList);
               List<String> lastList = flist.subList(0, 2);
               Intrinsics.checkNotNullExpressionValue(lastList, "lastList.subList(0, 2)");
               HtmlTagAdapter adapter = new HtmlTagAdapter(getContext(), lastList);
               ((TagSixFlowLayout) helper.getView(R.id.flowlayout)).setAdapter(adapter);
            } else {
               HtmlTagAdapter adapter = new HtmlTagAdapter(getContext(), list);
               ((TagSixFlowLayout) helper.getView(R.id.flowlayout)).setAdapter(adapter);
            }

            helper.getView(R.id.flowlayout).setVisibility(View.VISIBLE);
         } else if (item.get_source().getLabel_arr() != null) {
            List<String> labelArr = item.get_source().getLabel_arr();
            Intrinsics.checkNotNull(labelArr);
            if (labelArr.size() > 2) {
               List<String> list = item.get_source().getLabel_arr();
               Intrinsics.checkNotNull(list);
               List<String> lastList = list.subList(0, 2);
               HtmlTagAdapter adapter = new HtmlTagAdapter(getContext(), lastList);
               ((TagSixFlowLayout) helper.getView(R.id.flowlayout)).setAdapter(adapter);
            } else {
               HtmlTagAdapter adapter = new HtmlTagAdapter(getContext(), item.get_source().getLabel_arr());
               ((TagSixFlowLayout) helper.getView(R.id.flowlayout)).setAdapter(adapter);
            }

            helper.getView(R.id.flowlayout).setVisibility(View.VISIBLE);
         } else {
            helper.getView(R.id.flowlayout).setVisibility(View.GONE);
         }

         final TextView moneyView = helper.getView(R.id.tv_money);
         // The price is split on "." with no limit. "12.50" gives two parts and gets the smaller
         // decimal span. "12" gives one part and "1.2.3" gives three, and both of those are set as
         // plain text.
         String price = item.get_source().getMin_price();
         // Show the decimal part of the price in a smaller font
         List<String> mlist = StringsKt.split(price, new String[]{"."}, false, 0);
         if (mlist.size() == 2) {
            SpannableStringBuilder builder = new SpannableStringBuilder(price);
            // The span runs from the end of the integer part to the end of the string, so for
            // "12.50" it covers indices 2 to 5, the ".50", at 12 dp (true selects dip units).
            builder.setSpan(new AbsoluteSizeSpan(12, true), mlist.get(0).length(), price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (moneyView != null) {
               moneyView.setText(builder);
            }
         } else if (moneyView != null) {
            moneyView.setText(price);
         }

         // Prefixes "销量" (sales) to sale_num, so 25 shows as "销量25".
         helper.setText(R.id.tv_sale, "销量" + item.get_source().getSale_num());
         // The add-to-cart image is held in a Kotlin Ref.ObjectRef that is filled before the
         // listener is built. CartClickListener reads its element when the click fires and hands
         // it to showSpecPopup.
         final Ref.ObjectRef<ImageView> imgAddCardRef = new Ref.ObjectRef<>();
         View addCardView = helper.getView(R.id.img_add_card);
         imgAddCardRef.element = (ImageView) addCardView;
         ViewKtKt.onClick(addCardView, 200L, new SearchAllOutAdapter.CartClickListener(item, imgAddCardRef));
         // Tapping the row outside the cart icon opens the goods detail.
         ViewKtKt.onClick(helper.getView(R.id.ll), 200L, new SearchAllOutAdapter.GoodsClickListener(item));
         break;
      }
      // getItemType only returns values from 1 to 10, so the delegate's own types never reach this
      // branch.
      default:
         break;
      }
   }

   /**
    * Static accessor for the adapter's context. The top-level datum listener and the nested
    * listeners use it to start activities.
    */
   public static final Context contextOf(SearchAllOutAdapter adapter) {
      return adapter.getContext();
   }

   /**
    * Formats a duration given in seconds, treating null as 0. Hours appear only when non-zero, and
    * every field is zero-padded to two digits. Examples: 3725 is 1 h, 2 min and 5 s, giving
    * "01:02:05"; 125 gives "02:05"; null gives "00:00".
    */
   public final String formatDuration(Integer result) {
      int duration;
      if (result == null) {
         duration = 0;
      } else {
         duration = result;
      }

      int second = duration % 60;
      int minute = duration / 60 % 60;
      int hour = duration / 3600 % 24;

      String formatted;
      if (hour > 0) {
         Object[] args = new Object[]{hour, minute, second};
         // Arrays.copyOf only copies args into the varargs array, so the output is the same as
         // formatting hour, minute and second directly.
         formatted = String.format("%02d:%02d:%02d", Arrays.copyOf(args, args.length));
         Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
      } else {
         Object[] args = new Object[]{minute, second};
         formatted = String.format("%02d:%02d", Arrays.copyOf(args, args.length));
         Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
      }
      return formatted;
   }

   /**
    * Read by SpecSelectCallback and by ReportClickListener to reach the shared view model.
    */
   public final SearchAllViewModel getVm() {
      return this.vm;
   }

   /**
    * Function object for the report icon. The arity of 1 passed to Lambda matches its single View
    * argument.
    */
   private final class ReportClickListener extends Lambda implements Function1 {
      final ElSearchBean item;

      ReportClickListener(ElSearchBean item) {
         super(1);
         this.item = item;
      }

      /**
       * Generic Function1 entry point: it casts the argument to View, runs the typed handler and
       * returns Unit. Each listener below uses this same bridge.
       */
      @Override
      public Object invoke(Object o) {
         invoke((View) o);
         return Unit.INSTANCE;
      }

      public final void invoke(View it) {
         Intrinsics.checkNotNullParameter(it, "it");
         // The report targets this result's id only.
         SearchAllOutAdapter.this.getVm().showReportDialog(item.get_source().getId());
      }
   }

   /**
    * Opens ForumDetailsActivity with the result id under "id".
    */
   private final class ForumClickListener extends Lambda implements Function1 {
      final ElSearchBean item;

      ForumClickListener(ElSearchBean item) {
         super(1);
         this.item = item;
      }

      @Override
      public Object invoke(Object o) {
         invoke((View) o);
         return Unit.INSTANCE;
      }

      public final void invoke(View it) {
         Intrinsics.checkNotNullParameter(it, "it");
         IntentNavigator.startActivityWithBundle(SearchAllOutAdapter.contextOf(SearchAllOutAdapter.this), ForumDetailsActivity.class,
                 new BundleBuilder().addString("id", item.get_source().getId()).getBundle());
      }
   }

   /**
    * Video detail takes the series id as "id" and the result's own id as "url_id".
    */
   private final class VideoClickListener extends Lambda implements Function1 {
      final ElSearchBean item;

      VideoClickListener(ElSearchBean item) {
         super(1);
         this.item = item;
      }

      @Override
      public Object invoke(Object o) {
         invoke((View) o);
         return Unit.INSTANCE;
      }

      public final void invoke(View it) {
         Intrinsics.checkNotNullParameter(it, "it");
         IntentNavigator.startActivityWithBundle(SearchAllOutAdapter.contextOf(SearchAllOutAdapter.this), VideoDetailsActivity.class,
                 new BundleBuilder().addString("id", item.get_source().getSeries_id())
                         .addString("url_id", item.get_source().getId()).getBundle());
      }
   }

   /**
    * Image-text detail takes the same id pair as the video listener, but the result id goes under
    * "item_id".
    */
   private final class ImgTextClickListener extends Lambda implements Function1 {
      final ElSearchBean item;

      ImgTextClickListener(ElSearchBean item) {
         super(1);
         this.item = item;
      }

      @Override
      public Object invoke(Object o) {
         invoke((View) o);
         return Unit.INSTANCE;
      }

      public final void invoke(View it) {
         Intrinsics.checkNotNullParameter(it, "it");
         IntentNavigator.startActivityWithBundle(SearchAllOutAdapter.contextOf(SearchAllOutAdapter.this), ImgTextDetailsActivity.class,
                 new BundleBuilder().addString("id", item.get_source().getSeries_id())
                         .addString("item_id", item.get_source().getId()).getBundle());
      }
   }

   /**
    * Datum row: "datumIntro" opens the list screen, a .zip url the zip screen, anything else the
    * detail screen (the same routing as SearchAllDatumAdapter's rows).
    */
   private final class DatumClickListener extends Lambda implements Function1 {
      final ElSearchBean item;

      DatumClickListener(ElSearchBean item) {
         super(1);
         this.item = item;
      }

      @Override
      public Object invoke(Object o) {
         invoke((View) o);
         return Unit.INSTANCE;
      }

      public final void invoke(View it) {
         Intrinsics.checkNotNullParameter(it, "it");
         // The context is fetched once and reused by whichever branch runs. The ".zip" test on the
         // backslash-stripped url is case-sensitive.
         Context context = SearchAllOutAdapter.contextOf(SearchAllOutAdapter.this);
         if (Intrinsics.areEqual(item.get_source().getModule(), "datumIntro")) {
            IntentNavigator.startActivityWithBundle(context, DataListActivity.class, new BundleBuilder()
                    .addString("id", item.get_source().getId()).addString("type", "1").getBundle());
         } else if (StringsKt.endsWith(StringsKt.replace(item.get_source().getUrl(), "\\", "", false), ".zip", false)) {
            IntentNavigator.startActivityWithBundle(context, ZipDetailsActivity.class, new BundleBuilder()
                    .addString("id", item.get_source().getSeries_id()).addString("url_id", item.get_source().getId()).getBundle());
         } else {
            IntentNavigator.startActivityWithBundle(context, DatumDetailsActivity.class, new BundleBuilder()
                    .addString("id", item.get_source().getSeries_id()).addString("item_id", item.get_source().getId()).getBundle());
         }
      }
   }

   /**
    * Opens NewsDetailsActivity with the result id under "id".
    */
   private final class NewsClickListener extends Lambda implements Function1 {
      final ElSearchBean item;

      NewsClickListener(ElSearchBean item) {
         super(1);
         this.item = item;
      }

      @Override
      public Object invoke(Object o) {
         invoke((View) o);
         return Unit.INSTANCE;
      }

      public final void invoke(View it) {
         Intrinsics.checkNotNullParameter(it, "it");
         IntentNavigator.startActivityWithBundle(SearchAllOutAdapter.contextOf(SearchAllOutAdapter.this), NewsDetailsActivity.class,
                 new BundleBuilder().addString("id", item.get_source().getId()).getBundle());
      }
   }

   /**
    * Opens SpDetailsActivity with the result id under "id".
    */
   private final class SupplierClickListener extends Lambda implements Function1 {
      final ElSearchBean item;

      SupplierClickListener(ElSearchBean item) {
         super(1);
         this.item = item;
      }

      @Override
      public Object invoke(Object o) {
         invoke((View) o);
         return Unit.INSTANCE;
      }

      public final void invoke(View it) {
         Intrinsics.checkNotNullParameter(it, "it");
         IntentNavigator.startActivityWithBundle(SearchAllOutAdapter.contextOf(SearchAllOutAdapter.this), SpDetailsActivity.class,
                 new BundleBuilder().addString("id", item.get_source().getId()).getBundle());
      }
   }

   /**
    * Opens DemandDetailsActivity with the result id under "id".
    */
   private final class DemandClickListener extends Lambda implements Function1 {
      final ElSearchBean item;

      DemandClickListener(ElSearchBean item) {
         super(1);
         this.item = item;
      }

      @Override
      public Object invoke(Object o) {
         invoke((View) o);
         return Unit.INSTANCE;
      }

      public final void invoke(View it) {
         Intrinsics.checkNotNullParameter(it, "it");
         IntentNavigator.startActivityWithBundle(SearchAllOutAdapter.contextOf(SearchAllOutAdapter.this), DemandDetailsActivity.class,
                 new BundleBuilder().addString("id", item.get_source().getId()).getBundle());
      }
   }

   /**
    * Opens RecruitDetailsActivity with the result id under "id".
    */
   private final class RecruitClickListener extends Lambda implements Function1 {
      final ElSearchBean item;

      RecruitClickListener(ElSearchBean item) {
         super(1);
         this.item = item;
      }

      @Override
      public Object invoke(Object o) {
         invoke((View) o);
         return Unit.INSTANCE;
      }

      public final void invoke(View it) {
         Intrinsics.checkNotNullParameter(it, "it");
         IntentNavigator.startActivityWithBundle(SearchAllOutAdapter.contextOf(SearchAllOutAdapter.this), RecruitDetailsActivity.class,
                 new BundleBuilder().addString("id", item.get_source().getId()).getBundle());
      }
   }

   /**
    * Opens MoveDetailsActivity with the result id under "id".
    */
   private final class MoveClickListener extends Lambda implements Function1 {
      final ElSearchBean item;

      MoveClickListener(ElSearchBean item) {
         super(1);
         this.item = item;
      }

      @Override
      public Object invoke(Object o) {
         invoke((View) o);
         return Unit.INSTANCE;
      }

      public final void invoke(View it) {
         Intrinsics.checkNotNullParameter(it, "it");
         IntentNavigator.startActivityWithBundle(SearchAllOutAdapter.contextOf(SearchAllOutAdapter.this), MoveDetailsActivity.class,
                 new BundleBuilder().addString("id", item.get_source().getId()).getBundle());
      }
   }

   /**
    * Captures the item and the Ref holding the row's add-to-cart image, so the popup receives the
    * image view that was bound with this item.
    */
   private final class CartClickListener extends Lambda implements Function1 {
      final ElSearchBean item;
      final Ref.ObjectRef<ImageView> imgAddCard;

      CartClickListener(ElSearchBean item, Ref.ObjectRef<ImageView> imgAddCard) {
         super(1);
         this.item = item;
         this.imgAddCard = imgAddCard;
      }

      @Override
      public Object invoke(Object o) {
         invoke((View) o);
         return Unit.INSTANCE;
      }

      public final void invoke(View it) {
         Intrinsics.checkNotNullParameter(it, "it");
         // Opens the spec popup with cover, min and max price, specs and item_list, passing null
         // for two further arguments. The confirm callback sends only the result id, spec id and
         // quantity to the outer adapter's vm.addToCart, and ignores spec name, price and cover.
         SpecPopup.INSTANCE.showSpecPopup(SearchAllOutAdapter.contextOf(SearchAllOutAdapter.this), item.get_source().getCover(),
                 item.get_source().getMin_price(), item.get_source().getMax_price(),
                 item.get_source().getSpecs(), item.get_source().getItem_list(), null, null,
                 imgAddCard.element, (specId, spec, num, price, cover) -> vm.addToCart(item.get_source().getId(), specId, num));
      }
   }

   /**
    * Opens GoodDetailsActivity with the result id under "id".
    */
   private final class GoodsClickListener extends Lambda implements Function1 {
      final ElSearchBean item;

      GoodsClickListener(ElSearchBean item) {
         super(1);
         this.item = item;
      }

      @Override
      public Object invoke(Object o) {
         invoke((View) o);
         return Unit.INSTANCE;
      }

      public final void invoke(View it) {
         Intrinsics.checkNotNullParameter(it, "it");
         IntentNavigator.startActivityWithBundle(SearchAllOutAdapter.contextOf(SearchAllOutAdapter.this), GoodDetailsActivity.class,
                 new BundleBuilder().addString("id", item.get_source().getId()).getBundle());
      }
   }

   /**
    * Registers ten layouts under the type numbers 1 to 10, which convert reads back from each view
    * holder.
    */
   public static final class ItemTypeDelegate extends BaseMultiTypeDelegate<ElSearchBean> {
      public ItemTypeDelegate() {
         super();
         this.addItemType(1, R.layout.item_all_quest);
         this.addItemType(2, R.layout.item_all_video);
         this.addItemType(3, R.layout.item_all_book);
         this.addItemType(4, R.layout.item_all_means);
         this.addItemType(5, R.layout.item_all_news);
         this.addItemType(6, R.layout.item_all_supplier);
         this.addItemType(7, R.layout.item_all_need);
         this.addItemType(8, R.layout.item_all_job);
         this.addItemType(9, R.layout.item_all_move);
         this.addItemType(10, R.layout.item_all_goods);
      }

      // Maps the search result's module to a layout type; unknown modules fall back to questions
      @Override
      public int getItemType(List data, int position) {
         Intrinsics.checkNotNullParameter(data, "data");
         // Both "datum" and "datumIntro" map to type 4; convert tells them apart again by module
         // when choosing the icon and the routing. A null module throws NullPointerException,
         // because a Java string switch calls hashCode on its argument.
         String module = ((ElSearchBean) data.get(position)).get_source().getModule();
         switch (module) {
         case "datumIntro":
            return 4;
         case "activity":
            return 9;
         case "demand":
            return 7;
         case "article":
            return 3;
         case "datum":
            return 4;
         case "forum":
            return 1;
         case "goods":
            return 10;
         case "press":
            return 5;
         case "video":
            return 2;
         case "supplier_goods":
            return 6;
         case "recruit":
            return 8;
         default:
            break;
         }
         // Example: a module such as "course" is not listed, so it binds with item_all_quest and
         // the forum click handlers.
         return 1;
      }
   }
}
