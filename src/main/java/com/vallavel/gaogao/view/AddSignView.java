/*
 * Shows one ticket price tier as a row with a title, a price, a review note, a remark and a
 * minus/plus counter, and greys the row out when the tier is stopped or out of stock. The
 * constructors inflate the layout and look up each child once. bindPriceItem then fills those
 * children from a MoveDetails.PriceList and wires the two counter buttons. The selected quantity
 * is stored on the bound item as a numeric string, not in this view, and each change made by a
 * button is posted on RxBus under "ADD_CAT_MOVE".
 */
package com.vallavel.gaogao.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.MoveDetails;
import com.torverio.base.view.BaseView;
import com.torverio.base.view.ViewToastKt;

import com.hwangjr.rxbus.RxBus;
import com.qmuiteam.qmui.kotlin.ViewKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AddSignView extends LinearLayout {

    private ImageView addIcon;
    private ImageView reduceIcon;
    private ImageView imageView;
    private TextView numberView;
    private TextView priceView;
    private TextView priceTipsView;
    private TextView titleView;
    private ImageView sponsorIcon;
    private TextView sponsorText;
    private ImageView tipsIcon;
    private TextView tipsText;
    /**
     * Set only when the inflating context is a BaseView; otherwise it stays null.
     */
    private BaseView host;


    public AddSignView(Context context) {
        super(context);
        initView(context, null, 0);
    }


    public AddSignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);

    }

    public AddSignView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        if (context instanceof BaseView) {
            host = (BaseView) context;
        }

        // The children are looked up after inflate has attached the layout under this view; before
        // that, findViewById would find nothing and return null.
        inflate(context, R.layout.widget_add_sign, this);

        this.titleView = findViewById(R.id.tv_title);
        this.priceTipsView = findViewById(R.id.tv_price_tips);
        this.priceView = findViewById(R.id.tv_price);
        this.reduceIcon = findViewById(R.id.img_jian);
        this.numberView = findViewById(R.id.tv_number);
        this.addIcon = findViewById(R.id.img_jia);
        this.sponsorIcon = findViewById(R.id.img_sponsor);
        this.sponsorText = findViewById(R.id.tv_sponsor);
        this.tipsIcon = findViewById(R.id.img_tips);
        this.tipsText = findViewById(R.id.tv_tips);
        this.imageView = findViewById(R.id.img);
    }

    /**
     * Binds the row to priceItem and writes a default "0" quantity back to the item when it has
     * none. The click handlers capture priceItem and read its status, stock and quantity at tap
     * time, not at bind time.
     */
    public final void bindPriceItem(MoveDetails.PriceList priceItem, final int position) {

        // A tier counts as unavailable when its ladder status is 0 or its stock is 0; either
        // condition greys the row.
        if (priceItem.getLadder_status() == 0 || priceItem.getStock() == 0) {
            // Status 0 takes precedence over zero stock: when both are zero, the stop badge is
            // shown rather than the sold-out one.
            if (priceItem.getLadder_status() == 0) {
                ImageView imageView = this.imageView;
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.gy_stop);
                }
            } else {
                ImageView imageView = this.imageView;
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.gy_sell_out);
                }
            }

            ImageView imageView = this.imageView;
            if (imageView != null) {
                imageView.setVisibility(VISIBLE);
            }

            // Each label below turns the same grey and each icon swaps to its off drawable. The
            // available case sets none of these properties, so they keep whatever values they
            // already had.
            TextView textView = this.titleView;
            if (textView != null) {
                textView.setTextColor(Color.parseColor("#BBBBBB"));
            }

            textView = this.priceTipsView;
            if (textView != null) {
                textView.setTextColor(Color.parseColor("#BBBBBB"));
            }

            textView = this.priceView;
            if (textView != null) {
                textView.setTextColor(Color.parseColor("#BBBBBB"));
            }

            imageView = this.reduceIcon;
            if (imageView != null) {
                imageView.setImageResource(R.drawable.gy_jian_off);
            }

            textView = this.numberView;
            if (textView != null) {
                textView.setTextColor(Color.parseColor("#BBBBBB"));
            }

            imageView = this.addIcon;
            if (imageView != null) {
                imageView.setImageResource(R.drawable.gy_jia_off);
            }

            imageView = this.sponsorIcon;
            if (imageView != null) {
                imageView.setImageResource(R.drawable.gy_sponsor_off);
            }

            textView = this.sponsorText;
            if (textView != null) {
                textView.setTextColor(Color.parseColor("#BBBBBB"));
            }

            imageView = this.tipsIcon;
            if (imageView != null) {
                imageView.setImageResource(R.drawable.gy_tips_off);
            }

            textView = this.tipsText;
            if (textView != null) {
                textView.setTextColor(Color.parseColor("#BBBBBB"));
            }
        }


        TextView textView = this.titleView;
        if (textView != null) {
            textView.setText(priceItem.getLadder_title());
        }

        textView = this.priceView;
        if (textView != null) {
            textView.setText(priceItem.getLadder_price());
        }


        // A null quantity is replaced on the item itself, so the number view and both parseInt
        // calls in the click handlers see "0" instead of null.
        String choseNumber = priceItem.getChoseNumber();
        if (choseNumber == null) {
            priceItem.setChoseNumber("0");
        }

        textView = this.numberView;
        if (textView != null) {
            textView.setText(priceItem.getChoseNumber());
        }

        // is_sh equal to 1 selects the review-required message; any other value selects the other
        // fixed message.
        if (priceItem.is_sh() == 1) { // 是否审核
            textView = this.sponsorText;
            if (textView != null) {
                textView.setText("此门票需要主办方审核");
            }
        } else {
            textView = this.sponsorText;
            if (textView != null) {
                textView.setText("此门票不要主办方审核");
            }
        }

        textView = this.tipsText;
        if (textView != null) {
            textView.setText(priceItem.getLadder_remark());
        }

        ImageView imageView2 = this.addIcon;
        if (imageView2 != null) {
            // Taps are registered through the QMUI onClick helper with a 200L wait argument.
            ViewKtKt.onClick(imageView2, 200L, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it) {
                    // Availability is checked again at tap time, so taps on a greyed row do
                    // nothing even though the listener is still attached.
                    if (priceItem.getLadder_status() != 0 && priceItem.getStock() != 0) {
                        // parseInt throws NumberFormatException if the stored quantity is not a
                        // plain integer string.
                        int count = Integer.parseInt(priceItem.getChoseNumber());

                        // The count is capped at stock. With stock 3 and quantity "2", a tap gives
                        // 3; the next tap finds 3 >= 3 and shows a toast without changing
                        // anything.
                        if (count >= priceItem.getStock()) {
                            ViewToastKt.showToast(AddSignView.this, "", 0);

                        } else {
                            ++count;
                            priceItem.setChoseNumber(String.valueOf(count));
                            TextView numberText = AddSignView.this.numberView;
                            if (numberText != null) {
                                numberText.setText(String.valueOf(count));
                            }

                            // The event is posted only after the quantity has changed; it carries
                            // no count, so listeners must read the quantity from the items.
                            RxBus.get().post("ADD_CAT_MOVE", "");
                        }

                    }
                    return Unit.INSTANCE;
                }
            });
        }

        imageView2 = this.reduceIcon;
        if (imageView2 != null) {
            ViewKtKt.onClick(imageView2, 200L, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it) {
                    if (priceItem.getLadder_status() != 0 && priceItem.getStock() != 0) {
                        int count = Integer.parseInt(priceItem.getChoseNumber());
                        // Zero is the floor: a tap at "0" leaves the quantity unchanged and posts
                        // no event.
                        if (count != 0) {
                            --count;
                            priceItem.setChoseNumber(String.valueOf(count));
                            TextView numberText = AddSignView.this.numberView;
                            if (numberText != null) {
                                numberText.setText(String.valueOf(count));
                            }

                            RxBus.get().post("ADD_CAT_MOVE", "");
                        }

                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }

}
