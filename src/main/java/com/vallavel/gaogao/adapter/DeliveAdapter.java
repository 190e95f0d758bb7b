/*
 * Renders DeliveBean rows in one of three styles, chosen by position and by whether the bean has
 * tips. The first row gets orange count and price text, a hidden divider and only the third image.
 * Later rows show the divider and switch between two looks: the second image with no count text
 * when tips are null, or the first image with grey count text and a bold title otherwise. The
 * constructor's itemCount marks the last row, whose image container is hidden. Every branch sets
 * every view it styles, so a recycled holder keeps nothing of another row's look.
 */
package com.vallavel.gaogao.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.ItemDeliveBinding;
import com.vallavel.gaogao.model.bean.DeliveBean;
import com.torverio.base.base.BAdapter;

public final class DeliveAdapter extends BAdapter<DeliveBean, BaseDataBindingHolder<ItemDeliveBinding>> {

    /**
     * Row total supplied by the caller and fixed at construction; nothing here updates it when the
     * list changes. The last-row check lands on the real final row only when this equals the bound
     * list's size.
     */
    private int itemCount;

    public DeliveAdapter(int itemCount) {
        super(R.layout.item_mall);
        this.itemCount = itemCount;
    }


    @Override
    protected void convert(BaseDataBindingHolder<ItemDeliveBinding> holder, DeliveBean item) {
        // The bean is handed to the binding before the manual styling below, which then sets the
        // views that vary by row.
        ItemDeliveBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setBean(item);
        }
        // Position 0 gets the highlighted style: no divider, only the third image, and count,
        // price and title all shown.
        if (holder.getAdapterPosition() == 0) {
            // Each view is looked up through a fresh getDataBinding call and left alone when the
            // binding or the view is null.
            binding = holder.getDataBinding();
            View divider = null;
            if (binding != null) {
                divider = binding.divider;
            }
            if (divider != null) {
                // INVISIBLE rather than GONE keeps the divider's space in the layout.
                divider.setVisibility(View.INVISIBLE);
            }
            binding = holder.getDataBinding();
            LinearLayout layout = null;
            if (binding != null) {
                layout = binding.imageContainer;
            }
            if (layout != null) {
                layout.setVisibility(View.VISIBLE);
            }
            binding = holder.getDataBinding();
            ImageView img = null;
            if (binding != null) {
                img = binding.thirdImage;
            }
            if (img != null) {
                // Exactly one of the three images is visible in each style; in this one it is the
                // third.
                img.setVisibility(View.VISIBLE);
            }
            binding = holder.getDataBinding();
            if (binding != null) {
                img = binding.firstImage;
            }
            if (img != null) {
                img.setVisibility(View.GONE);
            }
            binding = holder.getDataBinding();
            if (binding != null) {
                img = binding.secondImage;
            }
            if (img != null) {
                img.setVisibility(View.GONE);
            }
            binding = holder.getDataBinding();
            TextView tipsText = null;
            if (binding != null) {
                tipsText = binding.countText;
            }
            if (tipsText != null) {
                tipsText.setVisibility(View.VISIBLE);
            }
            binding = holder.getDataBinding();
            if (binding != null) {
                tipsText = binding.countText;
                if (tipsText != null) {
                    // Orange (#FF6700) marks the first row's count and price text; later rows use
                    // grey #888888.
                    tipsText.setTextColor(Color.parseColor("#FF6700"));
                }

            }
            binding = holder.getDataBinding();
            if (binding != null) {
                tipsText = binding.countText;
            }
            if (tipsText != null) {
                // On the first row the tips string is shown whatever its value; only later rows
                // branch on tips being null.
                tipsText.setText(item.getTips());
            }
            binding = holder.getDataBinding();
            TextView priceText = null;
            if (binding != null) {
                priceText = binding.priceText;
            }
            if (priceText != null) {
                // The price view carries the bean's time in every style.
                priceText.setText(item.getTime());
            }
            binding = holder.getDataBinding();
            if (binding != null) {
                priceText = binding.priceText;
                if (priceText != null) {
                    priceText.setTextColor(Color.parseColor("#FF6700"));
                }

            }
            binding = holder.getDataBinding();
            TextView titleText = null;
            if (binding != null) {
                titleText = binding.titleText;
            }
            if (titleText != null) {
                // The title view carries the bean's status. Its typeface is reset to normal here
                // because a recycled holder may still be bold from a tips row.
                titleText.setText(item.getStatus());
            }
            binding = holder.getDataBinding();
            if (binding != null) {
                titleText = binding.titleText;
            }
            if (titleText != null) {
                titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        } else {

            // Every later row shows the divider and the image container; the last-row check at the
            // end may hide the container again.
            binding = holder.getDataBinding();
            View divider = null;
            if (binding != null) {
                divider = binding.divider;
            }
            if (divider != null) {
                divider.setVisibility(View.VISIBLE);
            }
            binding = holder.getDataBinding();
            LinearLayout layout = null;
            if (binding != null) {
                layout = binding.imageContainer;
            }
            if (layout != null) {
                layout.setVisibility(View.VISIBLE);
            }
            // Null tips choose the plainer style: second image, no count text, normal title. Any
            // non-null tips choose the first-image style with grey count text and a bold title.
            if(item.getTips()==null){
                binding = holder.getDataBinding();
                ImageView img = null;
                if (binding != null) {
                    img = binding.thirdImage;
                }
                if (img != null) {
                    img.setVisibility(View.GONE);
                }
                binding = holder.getDataBinding();
                if (binding != null) {
                    img = binding.firstImage;
                }
                if (img != null) {
                    img.setVisibility(View.GONE);
                }
                binding = holder.getDataBinding();
                if (binding != null) {
                    img = binding.secondImage;
                }
                if (img != null) {
                    img.setVisibility(View.VISIBLE);
                }
                binding = holder.getDataBinding();
                TextView tipsText = null;
                if (binding != null) {
                    tipsText = binding.countText;
                }
                if (tipsText != null) {
                    // GONE removes the count text's space entirely, so the row closes up around
                    // it.
                    tipsText.setVisibility(View.GONE);
                }

                binding = holder.getDataBinding();
                TextView priceText = null;
                if (binding != null) {
                    priceText = binding.priceText;
                }
                if (priceText != null) {
                    priceText.setText(item.getTime());
                }
                binding = holder.getDataBinding();
                if (binding != null) {
                    priceText = binding.priceText;
                    if (priceText != null) {
                        priceText.setTextColor(Color.parseColor("#888888"));
                    }

                }
                binding = holder.getDataBinding();
                TextView titleText = null;
                if (binding != null) {
                    titleText = binding.titleText;
                }
                if (titleText != null) {
                    titleText.setText(item.getStatus());
                }
                binding = holder.getDataBinding();
                if (binding != null) {
                    titleText = binding.titleText;
                }
                if (titleText != null) {
                    titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }


            }else{
                // Non-null tips: first image only, with the count text visible and holding the
                // tips.
                binding = holder.getDataBinding();
                ImageView img = null;
                if (binding != null) {
                    img = binding.thirdImage;
                }
                if (img != null) {
                    img.setVisibility(View.GONE);
                }
                binding = holder.getDataBinding();
                if (binding != null) {
                    img = binding.firstImage;
                }
                if (img != null) {
                    img.setVisibility(View.VISIBLE);
                }
                binding = holder.getDataBinding();
                if (binding != null) {
                    img = binding.secondImage;
                }
                if (img != null) {
                    img.setVisibility(View.GONE);
                }
                binding = holder.getDataBinding();
                TextView tipsText = null;
                if (binding != null) {
                    tipsText = binding.countText;
                }
                if (tipsText != null) {
                    tipsText.setVisibility(View.VISIBLE);
                }
                binding = holder.getDataBinding();
                if (binding != null) {
                    tipsText = binding.countText;
                    if (tipsText != null) {
                        tipsText.setTextColor(Color.parseColor("#888888"));
                    }

                }
                binding = holder.getDataBinding();
                if (binding != null) {
                    tipsText = binding.countText;
                }
                if (tipsText != null) {
                    tipsText.setText(item.getTips());
                }
                binding = holder.getDataBinding();
                TextView priceText = null;
                if (binding != null) {
                    priceText = binding.priceText;
                }
                if (priceText != null) {
                    priceText.setText(item.getTime());
                }
                binding = holder.getDataBinding();
                if (binding != null) {
                    priceText = binding.priceText;
                    if (priceText != null) {
                        priceText.setTextColor(Color.parseColor("#888888"));
                    }

                }
                binding = holder.getDataBinding();
                TextView titleText = null;
                if (binding != null) {
                    titleText = binding.titleText;
                }
                if (titleText != null) {
                    titleText.setText(item.getStatus());
                }
                binding = holder.getDataBinding();
                if (binding != null) {
                    titleText = binding.titleText;
                }
                if (titleText != null) {
                    // A bold title is the only typeface difference between the two later-row
                    // styles.
                    titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }

            }

            // Runs after the style branch, so it overrides the container visibility set above;
            // with itemCount 5, row 4 hides its image container. It sits in the non-first branch,
            // so when itemCount is 1 the lone row 0 keeps its container visible.
            if (itemCount - 1 == holder.getAdapterPosition()) {
                binding = holder.getDataBinding();
                LinearLayout layout2 = null;
                if (binding != null) {
                    layout2 = binding.imageContainer;
                }
                if (layout2 != null) {
                    // INVISIBLE keeps the container's space, so the last row's layout does not
                    // shift.
                    layout2.setVisibility(View.INVISIBLE);
                }
            }


        }
    }
}
