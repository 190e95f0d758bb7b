/*
 * Binds each liked-video row of item_like_video through data binding, handing the row its bean,
 * the shared LikeMeVideoVModel and its bind-time position, and sets the duration text with
 * LikePraisePinAdapter.formatDuration. A tap on the container either reports the row's current
 * position to the view model for selection or opens VideoDetailsActivity, depending on the item's
 * show flag.
 */
package com.vallavel.gaogao.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.VideoDetailsActivity;
import com.vallavel.gaogao.databinding.MyPraiseItemBinding;
import com.vallavel.gaogao.model.MyPraiseBean;
import com.vallavel.gaogao.vmodel.LikeMeVideoVModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;

/**
 * 视频 赞了我的
 */
public final class LikeMeVideoAdapter extends BAdapter<MyPraiseBean, BaseDataBindingHolder<MyPraiseItemBinding>> {
    /**
     * Shared by every row; it is bound into each row and receives the markEditing calls, so one
     * instance serves the whole list.
     */
    private final LikeMeVideoVModel viewModel;

    public LikeMeVideoAdapter(LikeMeVideoVModel vm) {
        super(R.layout.item_like_video);
        viewModel = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<MyPraiseItemBinding> holder, MyPraiseBean item) {
        MyPraiseItemBinding binding = holder.getDataBinding();
        // A null binding leaves the row as inflated, with no data and no tap handler.
        if (binding == null) {
            return;
        }
        binding.setPraise(item);
        binding.setViewModel(viewModel);
        binding.setPosition(holder.getAdapterPosition());
        binding.countText.setText(LikePraisePinAdapter.formatDuration(item.getDuration()));
        LinearLayout container = binding.container;
        if (container != null) {
            // In show mode a tap selects the row; otherwise it opens the liked video.
            ViewKtKt.onClick(container, 200L, it -> {
                if (item.getShow()) {
                    // The position is read at tap time rather than taken from the bind, so it
                    // stays right after rows above are removed; it can be -1
                    // (RecyclerView.NO_POSITION) while the row itself is being removed.
                    viewModel.markEditing(holder.getAdapterPosition());
                } else {
                    // video_id goes as the "id" extra and url_id as "url_id", both as strings.
                    IntentNavigator.startActivityWithBundle(getContext(), VideoDetailsActivity.class,
                            new BundleBuilder().addString("id", item.getVideo_id()).addString("url_id", item.getUrl_id()).getBundle());
                }
                return Unit.INSTANCE;
            });
        }
    }
}
