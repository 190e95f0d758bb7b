/*
 * Binds each MallCommtBean into an item_good_lear row of a list that shares one
 * GoodLearHistorVModel. Each bind does the same steps. It puts the view model, the item and the
 * position into the data binding and loads the cover image. It writes the part of the item's time
 * before the first space into the title and shows or hides that title by the item's showTime flag.
 * It renders the low price with a smaller fractional part. Tapping the row either asks the view
 * model to select that row or opens the goods detail screen.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.good.GoodDetailsActivity;
import com.vallavel.gaogao.databinding.MallCommentItemBinding;
import com.vallavel.gaogao.model.MallCommtBean;
import com.vallavel.gaogao.utils.GlideImageKt;
import com.vallavel.gaogao.vmodel.GoodLearHistorVModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import java.util.List;

public final class GoodLearHistorAdapter extends BAdapter<MallCommtBean, BaseDataBindingHolder<MallCommentItemBinding>> {

    /**
     * Set once in the constructor. Every bound row and every click handler use this same instance.
     */
    private GoodLearHistorVModel viewModel;

    public final GoodLearHistorVModel getViewModel() {
        return this.viewModel;
    }

    public GoodLearHistorAdapter(GoodLearHistorVModel vm) {
        super(R.layout.item_good_lear);
        this.viewModel = vm;
    }

    @Override
    protected void convert( BaseDataBindingHolder<MallCommentItemBinding> holder,  MallCommtBean item) {
        MallCommentItemBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setViewModel(this.viewModel);
        }
        if (dataBinding != null) {
            dataBinding.setItem(item);
        }
        if (dataBinding != null) {
            dataBinding.setPosition(holder.getAdapterPosition());
        }
        ImageView view = holder.getView(R.id.img_cover);
        GlideImageKt.loadImage(view, item.getCover());
        // The split is on single spaces with no limit. A time of the form "A B" gives ["A", "B"],
        // and only "A" is shown. A time with no space gives one element holding the whole string,
        // so index 0 exists for any non-null time.
        List<String> timeStr = StringsKt.split(item.getTime(), new String[]{" "}, false, 0);

        TextView titleText = dataBinding == null ? null : dataBinding.titleText;
        if(titleText != null){
            titleText.setText(timeStr.get(0));
        }
        // Both branches set visibility explicitly. A recycled row would otherwise keep the
        // previous item's visibility.
        if(item.getShowTime()) {
            TextView titleText1 = dataBinding == null ? null : dataBinding.titleText;
            if(titleText1 != null){
                titleText1.setVisibility(View.VISIBLE);
            }
        }else{
            TextView titleText1 = dataBinding == null ? null : dataBinding.titleText;
            if(titleText1 != null){
                titleText1.setVisibility(View.GONE);
            }
        }
        final String content = item.getLow_price();
        // For "12.50" the split gives ["12", "50"], so the span runs from index 2 to 5 and shrinks
        // ".50" to 12 dp. "12" (one part) and "1.2.3" (three parts) show as plain text.
        List<String> moneys = StringsKt.split(content, new String[]{"."}, false, 0);
        if(moneys.size() == 2){
            // 小数部分用小号字显示
            SpannableStringBuilder builder = new SpannableStringBuilder(content);
            builder.setSpan( new AbsoluteSizeSpan(12,true),moneys.get(0).length(), content.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );

            TextView priceText = dataBinding == null ? null : dataBinding.priceText;

            if(priceText != null){
                priceText.setText(builder);
            }
        }else{

            TextView priceText = dataBinding == null ? null : dataBinding.priceText;
            if(priceText != null){
                priceText.setText(content);
            }
        }


        LinearLayout container = dataBinding == null ? null : dataBinding.container;
        if(container != null){
            final  GoodLearHistorAdapter adapter = this;
            // QMUI's onClick throttles taps to 200 ms. The Object overload casts to View and
            // returns Unit, because Function1 must return a value.
            ViewKtKt.onClick(container, 200L, new Function1() {
                @Override
                public Object invoke(Object clicked) {
                    this.invoke((View)clicked);
                    return Unit.INSTANCE;
                }

                public final void invoke( View it) {
                    if(item.getShow()){
                        GoodLearHistorVModel historyViewModel = adapter.getViewModel();
                        // The position is read at tap time rather than bind time, so it is the
                        // row's current index.
                        historyViewModel.selectIndex(holder.getAdapterPosition());
                    } else if(item.is_normal() == 1){
                        IntentNavigator.startActivityWithBundle(GoodLearHistorAdapter.contextOf(adapter), GoodDetailsActivity.class,
                                (new BundleBuilder()).addString("id",item.getGoods_id()).getBundle());
                    }
                }
            });
        }



    }
    /**
     * Static accessor for the adapter's context, used by the anonymous click handler to start the
     * detail activity.
     */
    public static final Context contextOf(GoodLearHistorAdapter adapter) {
        return adapter.getContext();
    }
}
