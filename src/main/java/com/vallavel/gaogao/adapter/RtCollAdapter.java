/*
 * Binds RtListBean items into item_rt_coll rows. Each row gets the view model and bean in its
 * binding, and a line built from the company, a listed or unlisted label chosen by is_ss, and the
 * scale. Up to four labels from label_name are shown through a VideoTagAdapter in the tag layout.
 * The round layout opens RecruitDetailsActivity with the item id when clicked.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.recruit.RecruitDetailsActivity;
import com.vallavel.gaogao.adapter.tag.VideoTagAdapter;
import com.vallavel.gaogao.databinding.RtItemBinding;
import com.vallavel.gaogao.model.RtListBean;
import com.vallavel.gaogao.vmodel.RtCollVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;
import com.zhy.view.flowlayout.TagFlowLayout;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class RtCollAdapter extends BAdapter<RtListBean, BaseDataBindingHolder<RtItemBinding>> {
  private RtCollVModel viewModel;

  public RtCollAdapter(RtCollVModel rtCollViewModel) {
    super(R.layout.item_rt_coll);
    this.viewModel = rtCollViewModel;
  }

  // Gives the click handler access to the adapter's protected context
  public static final Context getAdapterContext(RtCollAdapter adapter) {
    return adapter.getContext();
  }

  @Override
  protected void convert(BaseDataBindingHolder<RtItemBinding> baseDataBindingHolder,
      RtListBean rtListBean) {
    RtItemBinding itemRtCollBinding;
    TextView textView;
    Intrinsics.checkNotNullParameter(baseDataBindingHolder, "holder");
    Intrinsics.checkNotNullParameter(rtListBean, "item");
    RtItemBinding dataBinding = baseDataBindingHolder.getDataBinding();
    if (dataBinding != null) {
      dataBinding.setPresenter(this.viewModel);
    }
    if (dataBinding != null) {
      dataBinding.setRtBean(rtListBean);
    }
    // An is_ss of exactly 2 gives the listed text; any other value gives the unlisted one, e.g.
    // company "A" and scale "50" yield "A · 上市 · 50" or "A · 未上市 · 50".
    if (rtListBean.is_ss() == 2) {
      if (!(dataBinding == null || (textView = dataBinding.textView) == null)) {
        StringBuilder sb = new StringBuilder();
        sb.append(rtListBean.getCompany());
        sb.append(" · 上市 · ");
        sb.append(rtListBean.getScale());
        textView.setText(sb.toString());
      }
    } else {
      if (!(dataBinding == null || (textView = dataBinding.textView) == null)) {
        StringBuilder sb2 = new StringBuilder();
        sb2.append(rtListBean.getCompany());
        sb2.append(" · 未上市 · ");
        sb2.append(rtListBean.getScale());
        textView.setText(sb2.toString());
      }
    }
    // A null or empty label list sets an empty adapter, so no earlier row's tags stay.
    if (!(rtListBean.getLabel_name() == null || rtListBean.getLabel_name().isEmpty())) {
      // Lists longer than four are cut to their first four entries, e.g. six labels show indices 0
      // through 3; subList returns a view backed by the bean's list, not a copy.
      if (rtListBean.getLabel_name().size() > 4) {
        List<String> label_name = rtListBean.getLabel_name();
        Intrinsics.checkNotNull(label_name);
        List<String> list = label_name.subList(0, 4);
        VideoTagAdapter videoTagAdapter = new VideoTagAdapter(getContext(), list);
        TagFlowLayout tagFlowLayout = dataBinding == null ? null : dataBinding.tagLayout;
        if (tagFlowLayout != null) {
          tagFlowLayout.setAdapter(videoTagAdapter);
        }
      } else {
        // Lists of one to four labels are passed whole.
        VideoTagAdapter videoTagAdapter2 = new VideoTagAdapter(getContext(), rtListBean.getLabel_name());
        TagFlowLayout tagFlowLayout2 = dataBinding == null ? null : dataBinding.tagLayout;
        if (tagFlowLayout2 != null) {
          tagFlowLayout2.setAdapter(videoTagAdapter2);
        }
      }
    } else {
      if (dataBinding != null) {
        dataBinding.tagLayout.setAdapter(new VideoTagAdapter(getContext(), new ArrayList<String>()));
      }
    }
    if (dataBinding == null) {
      itemRtCollBinding = null;
    } else {
      itemRtCollBinding = dataBinding;
    }
    if (itemRtCollBinding != null) {
      QMUIRoundLinearLayout qMUIRoundLinearLayout = itemRtCollBinding.roundLayout;
      if (qMUIRoundLinearLayout != null) {
        // Opens the recruit details of the clicked item
        final class CollDetailClick extends Lambda implements Function1 {
          final RtListBean item;

          /**
           * Holds the bean it was built with, so each bind's handler opens the item of that bind
           * even after the view is recycled.
           */
          CollDetailClick(RtListBean item) {
            super(1);
            this.item = item;
          }

          @Override
          public Object invoke(Object o) {
            invoke((View) o);
            return Unit.INSTANCE;
          }

          public final void invoke(View view) {
            Intrinsics.checkNotNullParameter(view, "it");
            // The context comes from the enclosing adapter instance at click time, and the item id
            // is passed under the key "id".
            IntentNavigator.startActivityWithBundle(RtCollAdapter.getAdapterContext(RtCollAdapter.this), RecruitDetailsActivity.class,
                new BundleBuilder().addString("id", this.item.getId()).getBundle());
          }
        }
        // A new handler replaces the earlier one on every bind; 200L is the wait argument passed
        // to QMUI's onClick.
        ViewKtKt.onClick(qMUIRoundLinearLayout, 200L, new CollDetailClick(rtListBean));
      }
    }
  }
}
