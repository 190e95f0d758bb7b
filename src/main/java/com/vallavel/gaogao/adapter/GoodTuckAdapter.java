/*
 * Binds each MallCommtBean into an item_good_tuck row. It sets GoodTuckVModel as presenter, along
 * with the item and its bind-time position, and loads the cover image. The low price is written
 * into the title view, with everything from the decimal point on drawn smaller when the price has
 * exactly one dot. A tap on the row layout does one of two things. If the item is in its show
 * state, it asks the shared view model to update its count for that row. Otherwise, for normal
 * items, it opens the goods detail screen.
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
import com.vallavel.gaogao.databinding.MallCommtBinding;
import com.vallavel.gaogao.model.MallCommtBean;
import com.vallavel.gaogao.utils.GlideImageKt;
import com.vallavel.gaogao.viewmodel.GoodTuckVModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import java.util.List;

public final class  GoodTuckAdapter extends BAdapter<MallCommtBean, BaseDataBindingHolder<MallCommtBinding>> {

    private GoodTuckVModel viewModel;

    public final GoodTuckVModel getViewModel() {
        return this.viewModel;
    }

    public GoodTuckAdapter(GoodTuckVModel vm) {
        super(R.layout.item_good_tuck);
        this.viewModel = vm;
    }


    @Override
    protected void convert( BaseDataBindingHolder<MallCommtBinding> holder,  MallCommtBean item) {
        // The binding is fetched again from the holder before each step. Each fetch is
        // null-checked, so rows without a binding still get the cover image.
        MallCommtBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setPresenter(this.viewModel);
        }
        dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setMallCommt(item);
        }
        dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setPosition(holder.getAdapterPosition());
        }
        ImageView view = holder.getView(R.id.img_cover);
        GlideImageKt.loadImage(view, item.getCover());
        final String content = item.getLow_price();
        // For "8.99" the split gives ["8", "99"], so the span covers indices 1 to 4, that is
        // ".99", at 12 dp. A price with no dot or with several dots falls through to plain text.
        List<String> moneys = StringsKt.split(content, new String[]{"."}, false, 0);
        if(moneys.size() == 2){
            // 小数部分用小号字显示
            SpannableStringBuilder builder = new SpannableStringBuilder(content);
            builder.setSpan( new AbsoluteSizeSpan(12,true),moneys.get(0).length(), content.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );
            MallCommtBinding dataBinding2 = holder.getDataBinding();

            TextView title = dataBinding2 == null ? null : dataBinding2.title;
            if(title != null){
                title.setText(builder);
            }
        }else{
            MallCommtBinding dataBinding3 = holder.getDataBinding();

            TextView title = dataBinding3 == null ? null : dataBinding3.title;
            if(title != null){
                title.setText(content);
            }
        }

        MallCommtBinding dataBinding5 = holder.getDataBinding();

        LinearLayout layout = dataBinding5 == null ? null : dataBinding5.layout;
        if(layout != null){

            final  GoodTuckAdapter adapter = this;
            // QMUI's onClick throttles taps to 200 ms. The Object overload casts to View and
            // returns Unit for the Function1 contract.
            ViewKtKt.onClick(layout, 200L, new Function1() {

                @Override
                public Object invoke(Object clicked) {
                    this.invoke((View)clicked);
                    return Unit.INSTANCE;
                }
                public final void invoke( View it) {
                    if(item.getShow()){
                        GoodTuckVModel tuckViewModel = adapter.getViewModel();
                        // The position comes from the holder at tap time, so the view model gets
                        // the row's current index rather than the one bound earlier.
                        tuckViewModel.updateCount(holder.getAdapterPosition());
                    } else if(item.is_normal() == 1){
                        IntentNavigator.startActivityWithBundle(contextOf(adapter), GoodDetailsActivity.class,
                                (new BundleBuilder()).addString("id",item.getGoods_id()).getBundle());
                    }

                }
            });
        }

    }

    /**
     * Static context accessor used from inside the anonymous click handler.
     */
    public static final Context contextOf(GoodTuckAdapter adapter) {
        return adapter.getContext();
    }

}
