/*
 * Shows a video browser with three levels: a category list, a row of sub-category chips, and the
 * videos that match the current choice. The chips appear twice, as the sort RecyclerView and as a
 * one-row GridView of tabs. When the category tree arrives, the first category is marked chosen,
 * its id becomes the filter and its children feed setListData. A category click, a chip click or a
 * "CHOSE_POINT" bus event changes the view model's category or sub-category id and then calls
 * loadVideos. The videoList observer pushes each result into the video adapter.
 */
package com.vallavel.gaogao.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.vallavel.gaogao.adapter.CateAdapter;
import com.vallavel.gaogao.adapter.SortAdapter;
import com.vallavel.gaogao.adapter.VideoAllAdapter;
import com.vallavel.gaogao.adapter.TabsAdapter;
import com.vallavel.gaogao.base.BaseAppFragment;
import com.vallavel.gaogao.databinding.VideoAllBinding;
import com.vallavel.gaogao.viewmodel.VideoAllVModel;
import com.vallavel.gaogao.model.CateBean;
import com.vallavel.gaogao.utils.GridSpacingItemDecoration;
import com.torverio.base.util.DisplayUtils;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class VideoCategoryFragment extends BaseAppFragment<VideoAllVModel, VideoAllBinding> {

    private CateAdapter cateAdapter;
    private SortAdapter sortAdapter;
    private VideoAllAdapter videoAdapter;
    /**
     * Replaced by a new instance on every initGridView call, so it is null until sub categories
     * have been shown once. Most callers check for null; setChoseTab does not.
     */
    private TabsAdapter tabadapter;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        cateAdapter = new CateAdapter();
        getBinding().recycler2.setAdapter(cateAdapter);

        sortAdapter = new SortAdapter();
        getBinding().recycler1.setAdapter(sortAdapter);
        // Adds 5dp spacing between the sort chips. init runs this once, so only one decoration is
        // attached.
        getBinding().recycler1.addItemDecoration(new GridSpacingItemDecoration.Builder(getContext()).setDividerSize(DisplayUtils.dp2pxNoContext(5)).build());
        videoAdapter = new VideoAllAdapter(1);
        getBinding().recycler3.setAdapter(videoAdapter);

        // The request starts before the observer below is registered; LiveData still passes its
        // latest value to an observer that becomes active later.
        getVm().loadCateTree();
        getVm().getCateList().observe(this, cates -> {
            if (cates != null && !cates.isEmpty()) {
                // The first category is marked chosen before the list reaches the adapter, so it
                // draws highlighted from the start.
                cates.get(0).setChose(true);
                if (cateAdapter != null) cateAdapter.setList(cates);
                getVm().setCateId(cates.get(0).getId());
                if (cateAdapter != null)
                    cateAdapter.setOnItemClickListener((adapter, view, position) -> {
                        int index = 0;
                        for (CateBean item : (List<CateBean>) adapter.getData()) {
                            if (index++ == position) {
                                getVm().setCateId(item.getId());
                                item.setChose(true);
                                adapter.notifyItemChanged(index - 1);

                                if (item.getChildren() != null && !item.getChildren().isEmpty()) {
                                    if (tabadapter != null) tabadapter.clearItems();
                                    int childIndex = 0;
                                    for (CateBean.SubBean sbean : item.getChildren()) {
                                        // Every child loses its chosen flag, and the first pass
                                        // also resets the sub-category filter to "0", once per
                                        // click.
                                        if (childIndex++ == 0) {
                                            sbean.setChose(false);
                                            getVm().setSubCateId("0");
                                        } else {
                                            sbean.setChose(false);
                                        }
                                    }
                                    // These calls show the bare children. setListData below
                                    // rebuilds both views with the "全部" entry prepended and
                                    // replaces tabadapter again.
                                    initGridView(item.getChildren());
                                    setSortData(item.getChildren());
                                } else {
                                    // No children: the chips are reset, the tabs are cleared and
                                    // the filter drops to "0". setListData then gets no data, so
                                    // it only clears the videos and starts no load.
                                    if (sortAdapter != null) sortAdapter.reset();
                                    getVm().setSubCateId("0");
                                    if (tabadapter != null) tabadapter.clearItems();
                                }
                                setListData((ArrayList<CateBean.SubBean>) item.getChildren(), false);
                            } else {
                                if (item.getChose()) {
                                    item.setChose(false);
                                    adapter.notifyItemChanged(index - 1);
                                }
                            }
                        }
                    });


                // Nothing loads when the first category has no children.
                if (cates.get(0).getChildren() != null && !cates.get(0).getChildren().isEmpty()) {
                    setListData((ArrayList<CateBean.SubBean>) cates.get(0).getChildren(), true);
                }

            }
        });
        // Every emission replaces the whole video list. Filter changes reach the screen this way
        // after loadVideos.
        getVm().getVideoList().observe(this, videos -> {
            if (videoAdapter != null) videoAdapter.setList(videos);
        });
    }

    /**
     * Clears the shown videos first, then builds a fresh list with the chosen "全部" entry ahead of
     * datas. Example: datas [a, b] gives ["-1", a, b], and that single list goes to both the grid
     * and the chips. With null or empty datas, only the reset happens.
     */
    public final void setListData(ArrayList<CateBean.SubBean> datas, boolean load) {
        if (videoAdapter != null) videoAdapter.reset();
        // The first entry ("-1") stands for all sub categories
        ArrayList<CateBean.SubBean> subBeans = new ArrayList<>();
        subBeans.add(new CateBean.SubBean("-1", "全部", "", true));
        if (datas != null && !datas.isEmpty()) {
            subBeans.addAll(datas);

            initGridView(subBeans);
            setSortData(subBeans);

            // The load is skipped when context() reports null, but the chips are already rebuilt
            // at that point.
            if ((context() == null)) return;
            getVm().loadVideos();
        }
    }

    @Override
    public boolean isRxbus() {
        return true;
    }

    /**
     * Replaces the list and its click handler. A click toggles the item: selecting sets its id
     * ("-1" maps to "0"), and deselecting falls back to "0". All other items are
     * cleared. The grid is redrawn because it shares the same beans.
     */
    public final void setSortData(List<CateBean.SubBean> list) {
        if (sortAdapter != null) sortAdapter.setList(list);
        if (sortAdapter != null)
            sortAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Same counter walk as the category click. Example: "-1" is chosen and position 1
                // (id "7") is tapped. "-1" is cleared and notified at 0, item 1 toggles on, the
                // filter becomes "7" and videos reload. The tab grid is redrawn on every pass so
                // it mirrors the shared flags.
                int index = 0;
                for (CateBean.SubBean item : (List<CateBean.SubBean>) adapter.getData()) {
                    if (index++ == position) {
                        if (item.getId().equals("-1")) {
                            item.setChose(!item.getChose());
                            if (item.getChose()) {
                                getVm().setSubCateId("0");
                            } else {
                                getVm().setSubCateId("0");
                            }
                            adapter.notifyItemChanged(index - 1);
                            if (tabadapter != null) tabadapter.notifyDataSetChanged();
                            // Each tap reloads, including a tap that deselects and falls back to
                            // "0".
                            getVm().loadVideos();
                        } else {
                            item.setChose(!item.getChose());
                            if (item.getChose()) {
                                getVm().setSubCateId(item.getId());
                            } else {
                                getVm().setSubCateId("0");
                            }
                            adapter.notifyItemChanged(index - 1);
                            if (tabadapter != null) tabadapter.notifyDataSetChanged();
                            getVm().loadVideos();
                        }
                    } else {
                        if (item.getChose()) {
                            item.setChose(false);
                            adapter.notifyItemChanged(index - 1);
                        }
                        if (tabadapter != null) tabadapter.notifyDataSetChanged();
                    }
                }
            });
    }

    /**
     * Only "1" scrolls the video list to its top. Any other value is ignored.
     */
    @Subscribe(tags = @Tag("SCOLLOW_TOP"))
    public final void scollowTop(String type) {
        if (type.equals("1")) {
            if (getBinding().recycler3 == null) {
                return;
            }
            getBinding().recycler3.smoothScrollToPosition(0);
        }
    }

    @Subscribe(tags = @Tag("CHOSE_POINT"))
    public final void setChoseTab(String position) {
        // initGridView must have run first; otherwise requireNonNull throws a NullPointerException
        // here.
        ArrayList<CateBean.SubBean> subBeans = tabadapter == null ? null : tabadapter.getItems();
        int index = 0;
        for (CateBean.SubBean sbean : Objects.requireNonNull(subBeans)) {
            // position is parsed on every pass, and a non-numeric value throws
            // NumberFormatException. If it is outside the list, every tab is deselected and
            // nothing loads.
            if (index++ == Integer.parseInt(position)) {
                if (sbean.getId().equals("-1")) {
                    sbean.setChose(!sbean.getChose());
                    if (sbean.getChose()) {
                        getVm().setSubCateId("0");
                    } else {
                        getVm().setSubCateId("0");
                    }
                    getVm().loadVideos();
                } else {
                    sbean.setChose(!sbean.getChose());
                    if (sbean.getChose()) {
                        getVm().setSubCateId(sbean.getId());
                    } else {
                        getVm().setSubCateId("0");
                    }
                    getVm().loadVideos();
                }
            } else {
                sbean.setChose(false);
            }
        }
        // Both views are redrawn because the tabs and the chips show the same SubBean objects.
        if (tabadapter != null) tabadapter.notifyDataSetChanged();
        if (sortAdapter != null) sortAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Reloads with whatever category and sub-category ids the view model already holds.
        getVm().loadVideos();
    }

    @Override
    protected VideoAllBinding binding(LayoutInflater inflater, ViewGroup viewGroup) {
        return VideoAllBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Class<VideoAllVModel> vmClass() {
        return VideoAllVModel.class;
    }

    @Override
    public String title() {
        return null;
    }

    /**
     * Sizes the grid as one row: the column count equals the entry count, and the width is count ×
     * (58dp + 8dp) in pixels. Example: if 58dp gives 116px and 8dp gives 16px, three entries give
     * 3 × 132 = 396px. NO_STRETCH keeps each column at exactly columnWidth. An empty list gives
     * width 0.
     */
    public final void initGridView(List<CateBean.SubBean> list) {
        int columnWidth = DisplayUtils.dp2pxWithContext(getContext(), 58);
        int hspacing = DisplayUtils.dp2pxWithContext(getContext(), 8);
        int columnCount = list.size();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        params.width = columnCount * (columnWidth + hspacing);
        getBinding().grid.setLayoutParams(params);
        getBinding().grid.setColumnWidth(columnWidth);
        getBinding().grid.setHorizontalSpacing(hspacing);
        getBinding().grid.setStretchMode(GridView.NO_STRETCH);
        getBinding().grid.setNumColumns(columnCount);

        // A new adapter replaces the previous one on each call. Bus events and the null checks
        // elsewhere act on this latest instance.
        tabadapter = new TabsAdapter(context());
        if (tabadapter != null) tabadapter.setItems((ArrayList<CateBean.SubBean>) list);
        getBinding().grid.setAdapter(tabadapter);
        // The grid's own item clicks do nothing. setChoseTab is the path shown here that changes
        // tab selection.
        getBinding().grid.setOnItemClickListener((parent, view, position, id) -> {

        });
    }

    public final CateAdapter getCateAdapter() {
        return cateAdapter;
    }

    public final SortAdapter getSortAdapter() {
        return sortAdapter;
    }

    public final VideoAllAdapter getVideoAdapter() {
        return videoAdapter;
    }

    public final TabsAdapter getTabadapter() {
        return tabadapter;
    }

    /**
     * These setters only swap the field. The views keep whatever adapter init attached to them.
     */
    public final void setCateAdapter(CateAdapter cateAdapter) {
        this.cateAdapter = cateAdapter;
    }

    public final void setSortAdapter(SortAdapter sortAdapter) {
        this.sortAdapter = sortAdapter;
    }

    public final void setVideoAdapter(VideoAllAdapter videoAdapter) {
        this.videoAdapter = videoAdapter;
    }

    public final void setTabadapter(TabsAdapter tabadapter) {
        this.tabadapter = tabadapter;
    }
}
