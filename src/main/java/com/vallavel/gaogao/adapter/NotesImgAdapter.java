/*
 * Shows picked images followed by an add tile, using view type -1 for the add tile and 0 for an
 * image. A tap on the add tile asks the view model to start a new selection. A tap on an image's
 * delete icon first tells the view model to drop the image at that row's position, then removes
 * the same item from the adapter's own list. The view model's images and this list are therefore
 * kept in step by hand. Items whose chose flag is set show a fixed drawable instead of their URL
 * and have no delete icon.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.GoodsImgBean;
import com.vallavel.gaogao.viewmodel.UpNotesVModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.qmuiteam.qmui.kotlin.ViewKtKt;

public final class NotesImgAdapter extends BaseMultiItemQuickAdapter<GoodsImgBean, BaseViewHolder> {
    private UpNotesVModel viewModel;

    public NotesImgAdapter(UpNotesVModel vm, List<GoodsImgBean> data) {
        super(data);
        this.viewModel = vm;
        // Each GoodsImgBean reports one of these two types, and convert binds only -1 and 0, so
        // any other type gets a row with nothing set on it.
        addItemType(-1, R.layout.item_add);
        addItemType(0, R.layout.item_add_pic);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsImgBean item) {
        switch (helper.getItemViewType()) {
            case -1:
                // mask 1 leaves the click interval at its default value
                ViewKtKt.onClick(helper.<FrameLayout>getView(R.id.fl), 200L, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View it) {
                        viewModel.selectResumeType();
                        return Unit.INSTANCE;
                    }
                });
                break;
            case 0:
                // When chose is true, the fixed drawable replaces the item's URL and the delete
                // icon is hidden, so such a row cannot be removed from here.
                if (item.getChose()) {
                    ImageView imageView = helper.getView(R.id.img_attachment);
                    ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                    imageLoader.enqueue(new ImageRequest.Builder(imageView.getContext())
                            .data(R.drawable.bg_need_error)
                            .target(imageView)
                            .build());
                    helper.setVisible(R.id.iv_delete, false);
                } else {
                    // Rows are recycled, so the delete icon is made visible again here; a previous
                    // bind may have hidden it.
                    ImageView imageView = helper.getView(R.id.img_attachment);
                    ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                    imageLoader.enqueue(new ImageRequest.Builder(imageView.getContext())
                            .data(item.getUrl())
                            .target(imageView)
                            .build());
                    helper.setVisible(R.id.iv_delete, true);
                    ViewKtKt.onClick(helper.<ImageView>getView(R.id.iv_delete), 200L, new Function1<View, Unit>() {
                        @Override
                        public Unit invoke(View it) {
                            // The view model is updated first, using the holder's adapter position
                            // at tap time, which must still match the image's index there. The
                            // adapter then removes the same item object and redraws every row, so
                            // the rows that remain rebind with their new positions.
                            viewModel.removeImage(helper.getAdapterPosition());
                            NotesImgAdapter.this.remove(item);
                            NotesImgAdapter.this.notifyDataSetChanged();
                            return Unit.INSTANCE;
                        }
                    });
                }
                break;
        }
    }

    public final UpNotesVModel getViewModel() {
        return viewModel;
    }
}
