/*
 * Feeds a staggered grid of recommended videos that mixes two row layouts. ItemTypeDelegate picks
 * the layout from the position alone, and convert fills the chosen layout from the
 * RecommendListBean. Tapping any row opens VideoDetailsActivity with the video id and the entry
 * id. The adapter starts with no data and implements LoadMoreModule for the library's load-more
 * support.
 */
package com.vallavel.gaogao.adapter;

import android.view.ViewGroup;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.VideoDetailsActivity;
import com.vallavel.gaogao.model.RecommendListBean;
import com.vallavel.gaogao.utils.GlideImageKt;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;
import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;

import java.util.List;

public final class VideoRecomAdapter extends BaseDelegateMultiAdapter<RecommendListBean, BaseViewHolder>
implements LoadMoreModule
{
    /**
     * Registers type 1 for item_video_single and type 2 for item_video_recom; the ids returned by
     * getItemType must match these.
     */
    public static final class ItemTypeDelegate extends BaseMultiTypeDelegate<RecommendListBean>{
        public ItemTypeDelegate(){
            addItemType(1, R.layout.item_video_single);
            addItemType(2, R.layout.item_video_recom);
        }

        @Override
        public int getItemType(List<? extends RecommendListBean> data, int position) {
            // Every seventh position starting at 0 is a single wide row: positions 0, 7 and 14
            // give 1, and position 8 gives 2. The data list is ignored, so inserting or removing
            // items shifts which items get the wide layout.
            if(position%7==0){
                return 1;
            }else{
                return 2;
            }
        }
    }

    public VideoRecomAdapter(){
        // Passing null starts the adapter with no items; data must be set or added later.
        super(null);
        setMultiTypeDelegate(new ItemTypeDelegate());
    }

    @Override
    protected void convert(BaseViewHolder helper,  RecommendListBean item) {
        if (helper.getItemViewType() == 1){
            // setFullSpan makes this row cover every column
            // of the staggered grid.
            StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setFullSpan(true);
            // The params are built on each bind and applied to the root ll view, replacing
            // whatever params it had.
            helper.getView(R.id.ll).setLayoutParams(layoutParams);
            ImageView imageView = helper.getView(R.id.img_cover);
            GlideImageKt.loadImage(imageView, item.getCover());
            helper.setText(R.id.tv_name,item.getTitle());
            // An is_vip of 0 hides the badge with GONE; any other value, such as 1, shows it. Both
            // branches are needed because holders are recycled.
            if (item.is_vip()==0){
                helper.setGone(R.id.img_vip,true);
            }else{
                helper.setVisible(R.id.img_vip,true);
            }
            View ll = helper.getView(R.id.ll);
            ViewKtKt.onClick(ll, 200L, v -> {
                // The item captured here is the bean bound now, so the tap opens details for this
                // row's video_id and id.
                IntentNavigator.startActivityWithBundle(
                        VideoRecomAdapter.contextOf(VideoRecomAdapter.this),
                        VideoDetailsActivity.class, //跳转后的页面
                        (new BundleBuilder())
                                .addString("id", item.getVideo_id())
                                .addString("url_id", item.getId())
                                .getBundle());
                return Unit.INSTANCE;
            });
        }else{
            ImageView imageView = helper.getView(R.id.img_cover);
            GlideImageKt.loadImage(imageView, item.getCover());
            if (item.is_vip()==0){
                helper.setGone(R.id.img_vip,true);
            }else{
                helper.setVisible(R.id.img_vip,true);
            }
            helper.setText(R.id.tv_title,item.getTitle());
            // Unlike in the wide row, tv_name here holds the app name, while the title goes in
            // tv_title and the app logo in img_head.
            helper.setText(R.id.tv_name,item.getApp_name());
            ImageView imageView_head = helper.getView(R.id.img_head);
            GlideImageKt.loadImage(imageView_head, item.getApp_logo());

            View ll = helper.getView(R.id.ll);
            ViewKtKt.onClick(ll, 200L, v -> {
                IntentNavigator.startActivityWithBundle(
                        VideoRecomAdapter.contextOf(VideoRecomAdapter.this),
                        VideoDetailsActivity.class, //跳转后的页面
                        (new BundleBuilder())
                                .addString("id", item.getVideo_id())
                                .addString("url_id", item.getId())
                                .getBundle());
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Static helper that the click lambdas use to reach the adapter's context for starting the
     * activity.
     */
    public static final Context contextOf(VideoRecomAdapter adapter) {
        return adapter.getContext();
    }
}
