/*
 * Shows a collection's goods list, taking the collection id and the title from intent extras. The
 * right title-bar image works as a switch that flips three things together: the view model's
 * filter flag, the shape flag on every item, and the icon itself. After each flip the adapter is
 * fully rebound. Both a double tap on the title bar and a tap on imgBack smooth-scroll the
 * recycler view to position 0.
 */
package com.vallavel.gaogao.activity.good;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.adapter.GoodCollAdapter;
import com.vallavel.gaogao.base.BaseListActivity;
import com.vallavel.gaogao.databinding.GoodCollActivityBinding;
import com.vallavel.gaogao.model.GoodListBean;
import com.vallavel.gaogao.utils.DoubleTapTouchListener;
import com.vallavel.gaogao.viewmodel.GoodCollVModel;
import com.torverio.base.widget.TitleBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * @ClassName GoodCollActivity
 * @Description 合集列表页
 */
public final class GoodCollActivity extends BaseListActivity<GoodCollVModel, GoodCollAdapter, GoodCollActivityBinding> {

    @Override
    protected Class<GoodCollVModel> vmClass() {
        return GoodCollVModel.class;
    }

    @Override
    public String title() {
        return "合集列表";
    }
    @Override
    public void __before() {
        super.__before();
        // The keyword comes from the "id" extra and is null when the intent carries no extras.
        getVm().setKeyword(getIntent().getExtras() == null ? null : getIntent().getExtras().getString("id"));

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The "title" extra is pushed into messageLive and is null when there are no extras.
        getVm().getMessageLive().setValue(getIntent().getExtras() == null ? null : getIntent().getExtras().getString("title"));
        // The right image starts as gy_good_type, the icon paired with filterFlag false in the
        // toggle below, and is then made visible.
        TitleBar titleBarHome = titleBar();
        if (titleBarHome != null) {
            ImageView messageImage = titleBarHome.getImgRight();
            if (messageImage != null) {
                messageImage.setImageResource(R.drawable.gy_good_type);
            }
        }
        TitleBar titleBarHome1 = titleBar();
        if (titleBarHome1 != null) {
            ImageView messageImage = titleBarHome1.getImgRight();
            if (messageImage != null) {
                messageImage.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void listeners() {
        super.listeners();
        TitleBar titleBarView = this.titleBar();
        if (titleBarView != null) {
            // A double tap anywhere on the title bar scrolls the list back to the top through
            // scrollListToTop.
            titleBarView.setOnTouchListener(new DoubleTapTouchListener(() -> scrollListToTop(this)));
        }
        TitleBar titleBarHome = this.titleBar();
        if (titleBarHome != null) {
            ImageView messageImage = titleBarHome.getImgRight();
                    if (messageImage != null) {
                        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(messageImage, 200L, new Function1<View, Unit>() {
                            @Override
                            public Unit invoke(View it) {
                                // When the flag is true, the toggle switches back to gy_good_type
                                // and clears shape on every item; when it is false, it shows
                                // gy_good_shu and sets shape on every item. notifyDataSetChanged
                                // afterwards rebinds all rows, since every item changed.
                                if (GoodCollActivity.this.getVm().getFilterFlag()) {
                                    TitleBar titleBarHome = GoodCollActivity.this.titleBar();
                                    if (titleBarHome != null) {
                                        ImageView messageImage = titleBarHome.getImgRight();
                                        if (messageImage != null) {
                                            messageImage.setImageResource(R.drawable.gy_good_type);
                                        }
                                    }

                                    GoodCollActivity.this.getVm().setFilterFlag(false);
                                    for (GoodListBean item : ((GoodCollAdapter) GoodCollActivity.this.adapter()).getData()) {
                                        item.setShape(false);
                                    }

                                    GoodCollActivity.this.adapter().notifyDataSetChanged();
                                } else {
                                    TitleBar titleBarHome = GoodCollActivity.this.titleBar();
                                    if (titleBarHome != null) {
                                        ImageView messageImage = titleBarHome.getImgRight();
                                        if (messageImage != null) {
                                            messageImage.setImageResource(R.drawable.gy_good_shu);
                                        }
                                    }

                                    GoodCollActivity.this.getVm().setFilterFlag(true);
                                    for (GoodListBean item : ((GoodCollAdapter) GoodCollActivity.this.adapter()).getData()) {
                                        item.setShape(true);
                                    }

                                    GoodCollActivity.this.adapter().notifyDataSetChanged();
                                }
                                return Unit.INSTANCE;
                            }
                        });
                    }
        }

        // A tap on imgBack scrolls the list to the top rather than closing the screen.
        ImageView changeImageView = this.getBinding().imgBack;
        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(changeImageView, 200L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                GoodCollActivity.this.scrollToTop();
                return Unit.INSTANCE;
            }

        });
    }

    /**
     * Called from the imgBack click; unlike scrollListToTop, it does not check the recycler view
     * for null.
     */
    public final void scrollToTop() {
        this.getBinding().recyclerView.smoothScrollToPosition(0);
    }

    /**
     * Static helper for the double-tap callback; it returns without scrolling when the binding has
     * no recycler view.
     */
    private static void scrollListToTop(GoodCollActivity activity) {
        if (activity.getBinding().recyclerView == null)
            return;
        activity.getBinding().recyclerView.smoothScrollToPosition(0);
    }

    @Override
    protected GoodCollActivityBinding binding() {
        GoodCollActivityBinding viewBinding = GoodCollActivityBinding.inflate(getLayoutInflater());
        return viewBinding;
    }

   @Override
   public GoodCollAdapter initAdapter() {
       return new GoodCollAdapter(getVm());
   }
}
