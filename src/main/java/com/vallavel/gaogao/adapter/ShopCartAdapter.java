/*
 * Binds each shopping-cart goods item to its row. It hands the item, the shared ShopCartViewModel
 * and the row position to data binding, loads the cover, formats the price, flattens the spec
 * string for display and wires two click handlers. ChoseClickListener toggles selection, and
 * SpecClickListener opens the spec picker, whose choice comes back through SpecChangeHandler. Both
 * reach the view model through getViewModel and the context through contextOf. The adapter keeps
 * no per-row state of its own, so each bind builds the listeners again from the current item.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.GoodCartBinding;
import com.vallavel.gaogao.model.GoodCartBean;
import com.vallavel.gaogao.utils.GlideImageKt;
import com.vallavel.gaogao.viewmodel.ShopCartViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.base.BAdapter;

import com.qmuiteam.qmui.kotlin.ViewKtKt;

import kotlin.text.StringsKt;

import java.util.List;

public final class ShopCartAdapter extends BAdapter<GoodCartBean.GoodsInfo, BaseDataBindingHolder<GoodCartBinding>> {
    /**
     * Given at construction and not reassigned in this class; it is bound into each row as the
     * presenter and read by the click listeners and the spec handler.
     */
    private ShopCartViewModel viewModel;

    public ShopCartAdapter(ShopCartViewModel viewModel) {
        super(R.layout.item_shop_cart);
        this.viewModel = viewModel;
    }

    // Lets the click listeners reach the adapter's protected context.
    public static final Context contextOf(ShopCartAdapter adapter) {
        return adapter.getContext();
    }

    @Override
    protected void convert(BaseDataBindingHolder<GoodCartBinding> holder, GoodCartBean.GoodsInfo item) {
            GoodCartBinding binding = holder.getDataBinding();
            if (binding != null) {
                binding.setGoods(item);
            }
            GoodCartBinding binding2 = holder.getDataBinding();
            if (binding2 != null) {
                binding2.setPresenter(viewModel);
            }
            GoodCartBinding binding3 = holder.getDataBinding();
            if (binding3 != null) {
                // This is the position at bind time, unlike SpecChangeHandler, which reads the
                // holder's position again when a spec is chosen.
                binding3.setPosition(holder.getAdapterPosition());
            }

            // Rows with deleted_status 1 or goods_status 0 use the img_cover_to image and
            // priceView; all other rows use img_cover and nameView. The price formatting is the
            // same in both branches.
            if (item.getDeleted_status() == 1 || item.getGoods_status() == 0) {
                GlideImageKt.loadImage(holder.getView(R.id.img_cover_to), item.getSpec_cover());

                if (item.getSell_price() != null) {
                    String price = item.getSell_price();
                    // Kotlin split with limit 0 returns every piece: "12.50" gives ["12", "50"]. A
                    // price with no dot gives one piece and a price with two dots gives three, and
                    // both cases fall to the plain-text branch.
                    List<String> data = StringsKt.split(price, new String[]{"."}, false, 0);
                    if (data.size() == 2) {
                        SpannableStringBuilder builder = new SpannableStringBuilder(price);
                        AbsoluteSizeSpan prefixSize = new AbsoluteSizeSpan(12, true);
                        // The span starts at the length of the integer part, so for "12.50" it
                        // covers indices 2 to 5, the ".50", drawn at 12 density-independent
                        // pixels. The integer part keeps the view's own text size.
                        builder.setSpan(prefixSize, data.get(0).length(), price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        binding3 = holder.getDataBinding();
                        TextView priceView = null;
                        if (binding3 != null) {
                            priceView = binding3.priceView;
                        }
                        if (priceView != null) {
                            priceView.setText(builder);
                        }
                    } else {
                        binding3 = holder.getDataBinding();
                        TextView priceView = null;
                        if (binding3 != null) {
                            priceView = binding3.priceView;
                        }
                        if (priceView != null) {


                            priceView.setText(price);
                        }
                    }
                }
            } else {
                GlideImageKt.loadImage(holder.getView(R.id.img_cover), item.getSpec_cover());

                if (item.getSell_price() != null) {
                    String price = item.getSell_price();
                    List<String> data = StringsKt.split(price, new String[]{"."}, false, 0);
                    if (data.size() == 2) {
                        SpannableStringBuilder builder = new SpannableStringBuilder(price);
                        AbsoluteSizeSpan prefixSize = new AbsoluteSizeSpan(12, true);
                        builder.setSpan(prefixSize, data.get(0).length(), price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        binding3 = holder.getDataBinding();
                        TextView priceView = null;
                        if (binding3 != null) {
                            priceView = binding3.nameView;
                        }
                        if (priceView != null) {
                            priceView.setText(builder);
                        }
                    } else {
                        binding3 = holder.getDataBinding();
                        TextView priceView = null;
                        if (binding3 != null) {
                            priceView = binding3.nameView;
                        }
                        if (priceView != null) {


                            priceView.setText(price);
                        }
                    }
                }
            }

            // goods_spec holds "name::value" entries joined by ";;". Only the part after "::" is
            // shown. An entry without "::" is shown as it is.
            List<String> data = StringsKt.split(item.getGoods_spec(), new String[]{";;"}, false, 0);
            // A single entry such as "color::red" shows "red". An empty goods_spec also lands
            // here, because splitting an empty string yields one empty piece, so the view shows
            // empty text.
            if (data.size() == 1) {
                List<String> parts = StringsKt.split(data.get(0), new String[]{"::"}, false, 0);
                String value = parts.size() > 1 ? parts.get(1) : parts.get(0);
                binding3 = holder.getDataBinding();
                if (binding3 != null) {
                    TextView view = binding3.countView;
                    if (view != null) {
                        view.setText(value);
                    }
                }

            } else {
                // Several entries are joined with " ; ", so "color::red;;size::L" becomes "red ;
                // L". An empty result marks the first value, so no separator goes in front of it.
                String result = "";
                for (String element : data) {
                    List<String> parts = StringsKt.split(element, new String[]{"::"}, false, 0);
                    String value = parts.size() > 1 ? parts.get(1) : parts.get(0);
                    if (result == null || result.length() == 0) {
                        result = value;
                    } else {
                        result = result + " ; " + value;
                    }
                }
                binding3 = holder.getDataBinding();
                if (binding3 != null) {
                    TextView view = binding3.countView;
                    if (view != null) {
                        view.setText(result);
                    }
                }
            }
            binding3 = holder.getDataBinding();
            if (binding3 != null) {
                ImageView imageSecond = binding3.imageSecond;
                if (imageSecond != null) {
                    // Each bind builds a new listener from the item now shown in this row.
                    ViewKtKt.onClick(imageSecond, 200L, new ChoseClickListener(item, holder, ShopCartAdapter.this));
                }
            }
            binding3 = holder.getDataBinding();
            if (binding3 != null) {
                QMUIRoundLinearLayout roundLinearLayout = binding3.cardSecond;
                if (roundLinearLayout != null) {
                    // Tapping the spec card opens the spec popup, and SpecClickListener passes
                    // this same card to the popup.
                    ViewKtKt.onClick(roundLinearLayout, 200L, new SpecClickListener(item, ShopCartAdapter.this, holder));
                }
            }
        }

    /**
     * Used by the listeners and by SpecChangeHandler to report selection and spec changes.
     */
    public final ShopCartViewModel getViewModel() {
        return viewModel;
    }
    }
