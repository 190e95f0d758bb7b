/*
 * Drives a three-level category screen: a top-level list in recycler2, a row of sub-entries shown
 * both in recycler1 and in a single-row grid, and a result list in recycler3 filled from the view
 * model. Tapping a top-level entry makes its id the parent id and puts a "全部" entry with id "-1"
 * ahead of its children. That same list goes to both the grid and recycler1. Picking a sub-entry,
 * by a tap in recycler1 or through the CHOSE_POINT bus event, sets the view model's cate id and
 * reloads the results. The parent id and cate id in the view model are the shared state every
 * selection path reads and writes, and each result load goes through loadThirdCates.
 */
package com.vallavel.gaogao.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.vallavel.gaogao.adapter.CateAdapter;
import com.vallavel.gaogao.adapter.SortAdapter;
import com.vallavel.gaogao.adapter.SpAllAdapter;
import com.vallavel.gaogao.adapter.TabsAdapter;
import com.vallavel.gaogao.base.BaseAppFragment;
import com.vallavel.gaogao.databinding.SpAllBinding;
import com.vallavel.gaogao.viewmodel.CateVModel;
import com.vallavel.gaogao.model.CateBean;
import com.vallavel.gaogao.utils.GridSpacingItemDecoration;
import com.torverio.base.util.DisplayUtils;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 分类页：一级分类列表、二级分类标签及对应的内容列表
 */
public final class CategoryFragment extends BaseAppFragment<CateVModel, SpAllBinding> {

    public CateAdapter getCateAdapter() {
        return cateAdapter;
    }

    public SortAdapter getSortAdapter() {
        return sortAdapter;
    }

    public TabsAdapter getTabadapter() {
        return tabadapter;
    }

    public SpAllAdapter getVideoAdapter() {
        return videoAdapter;
    }

    public void setCateAdapter(CateAdapter cateAdapter) {
        this.cateAdapter = cateAdapter;
    }

    public void setSortAdapter(SortAdapter sortAdapter) {
        this.sortAdapter = sortAdapter;
    }

    public void setTabadapter(TabsAdapter tabadapter) {
        this.tabadapter = tabadapter;
    }

    public void setVideoAdapter(SpAllAdapter videoAdapter) {
        this.videoAdapter = videoAdapter;
    }

    /**
     * All of these are created in init except tabadapter, which stays null until initGridView
     * first runs and is replaced by a new instance on each later call; the null checks below
     * depend on that.
     */
    private CateAdapter cateAdapter;
    private SortAdapter sortAdapter;
    private TabsAdapter tabadapter;
    private SpAllAdapter videoAdapter;

    @Override
    protected Class<CateVModel> vmClass() {
        return CateVModel.class;
    }

    @Override
    protected SpAllBinding binding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The supplied inflater and parent are not used; the layout is inflated from the
        // fragment's own inflater without a parent.
        return SpAllBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle bundle) {
        super.init(bundle);

        cateAdapter = new CateAdapter();
        getBinding().recycler2.setAdapter(cateAdapter);
        sortAdapter = new SortAdapter();
        getBinding().recycler1.setAdapter(sortAdapter);
        // Puts 5 dp of spacing between the cells of the sub-entry list.
        getBinding().recycler1.addItemDecoration(

                new GridSpacingItemDecoration.Builder(getContext()).setDividerSize(DisplayUtils.dp2pxNoContext(5.0F)).build());
        videoAdapter = new SpAllAdapter();
        getBinding().recycler3.setAdapter(videoAdapter);
        // Top-level categories are requested here; the rest of the screen is built in the observer
        // below, which does nothing for a null or empty list.
        getVm().loadVideoCates();
        getVm().getVideoCates().observe(this, cates -> {
            if (cates != null && !cates.isEmpty()) {
                // The first category starts selected and its id becomes the parent id that later
                // deselection falls back to.
                cates.get(0).setChose(true);
                if (cateAdapter != null) {
                    cateAdapter.setList(cates);
                }
                getVm().setParentId(cates.get(0).getId());
                if (cateAdapter != null) {
                    // One pass over all top-level items: the tapped one becomes selected and its
                    // id the parent id, and any other selected item is cleared and rebound, so
                    // only the tapped one stays selected.
                    cateAdapter.setOnItemClickListener((adapter, view, position) -> {
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            CateBean cateBean = (CateBean) adapter.getData().get(i);
                            if (i == position) {
                                getVm().setParentId(cateBean.getId());
                                cateBean.setChose(true);
                                adapter.notifyItemChanged(i);
                                if (cateBean.getChildren() != null && !cateBean.getChildren().isEmpty()) {
                                    if (tabadapter != null) {
                                        tabadapter.clearItems();
                                    }
                                    // Every child is cleared and the cate id is set to "0" once,
                                    // on the first child, so the new category starts with no
                                    // sub-entry selected.
                                    for (int j = 0; j < cateBean.getChildren().size(); j++) {
                                        CateBean.SubBean subBean = cateBean.getChildren()
                                                .get(j);
                                        if (j == 0) {
                                            subBean.setChose(false);
                                            getVm().setCateId("0");
                                        } else {
                                            subBean.setChose(false);
                                        }
                                    }
                                    // setListData runs right after and rebuilds the grid and
                                    // recycler1 again from a new list that starts with the "全部"
                                    // entry.
                                    initGridView(cateBean.getChildren());
                                    setSortData(cateBean.getChildren());
                                } else {
                                    if (sortAdapter != null) {
                                        sortAdapter.reset();
                                    }
                                    if (tabadapter != null) {
                                        tabadapter.clearItems();
                                    }
                                }
                                // Example: children [A, B] give the list [全部(-1), A, B], and the
                                // results are cleared and reloaded with the cate id "0" set above.
                                setListData((ArrayList<CateBean.SubBean>) cateBean.getChildren(), false);
                            } else {
                                if (cateBean.getChose()) {
                                    cateBean.setChose(false);
                                    adapter.notifyItemChanged(i);
                                }
                            }
                        }
                    });
                }
                // For the first category a result load happens only when it has children;
                // otherwise recycler3 is left as it is.
                if (cates.get(0).getChildren() != null && !cates.get(0).getChildren().isEmpty()) {
                    setListData((ArrayList<CateBean.SubBean>) cates.get(0).getChildren(), true);
                }
            }
        });

        // Each result list the view model publishes replaces the contents of recycler3.
        getVm().getThirdCates().observe(this, cates -> {
            if (videoAdapter != null) {
                videoAdapter.setList(cates);
            }
        });
    }

    /**
     * Scrolls the results back to the first item when the SCOLLOW_TOP event carries "1"; any other
     * value is ignored.
     */
    @Subscribe(tags = {@Tag("SCOLLOW_TOP")})
    public void scollowTop(String type) {
        if (type.equals("1")) {
            if (getBinding().recycler3 != null) {
                getBinding().recycler3.smoothScrollToPosition(0);
            }
        }
    }


    /**
     * Selects the sub-entry at the index carried as text by the CHOSE_POINT event. Throws
     * NullPointerException if no grid has been built yet, and NumberFormatException if the list is
     * non-empty and the text is not an integer.
     */
    @Subscribe(tags = {@Tag("CHOSE_POINT")})
    public void setChoseTab(String position) {
        List<CateBean.SubBean> items = tabadapter == null ? null : tabadapter.getItems();
        int k = 0;
        for (CateBean.SubBean sort : Objects.requireNonNull(items)) {
            // Example: items [全部(-1), A(11), B(12)] with position "2": B's flag flips, the cate id
            // becomes "12" if B is now selected or the parent id if not, and 全部 and A are cleared.
            if (k == Integer.parseInt(position)) {
                // id 为 "-1" 的是"全部"标签
                if ("-1".equals(sort.getId())) {
                    // Selecting 全部 sets the cate id to "0"; deselecting it falls back to the
                    // parent id.
                    sort.setChose(!sort.getChose());
                    if (sort.getChose()) {
                        getVm().setCateId("0");
                    } else {
                        getVm().setCateId(getVm().getParentId());
                    }
                    getVm().loadThirdCates();
                } else {
                    sort.setChose(!sort.getChose());
                    if (sort.getChose()) {
                        getVm().setCateId(sort.getId());
                    } else {
                        getVm().setCateId(getVm().getParentId());
                    }
                    getVm().loadThirdCates();
                }

            } else {
                sort.setChose(false);
            }
            k++;
        }
        // setListData hands the same list to the grid and to recycler1, so both are redrawn after
        // the flags change.
        if (tabadapter != null) {
            tabadapter.notifyDataSetChanged();
        }
        if (sortAdapter != null) {
            sortAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean isRxbus() {
        return true;
    }

    @Override
    public String title() {
        return null;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A refresh reloads results with whatever cate id the view model holds, leaving the
        // category lists as they are.
        getVm().loadThirdCates();
    }

    /**
     * Lays the grid out as one row with one column per item and a fixed width of 58 dp plus 8 dp
     * per item. For example, if those convert to 116 and 16 px, four items give 528 px. Each call
     * installs a new TabsAdapter.
     */
    public void initGridView(List<CateBean.SubBean> list) {
        int size = list.size();
        int itemWidth = DisplayUtils.dp2pxWithContext(getContext(), 58.0F);
        int itemMargin = DisplayUtils.dp2pxWithContext(getContext(), 8.0F);
        int gridWidth = (itemWidth + itemMargin) * size;
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(gridWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        getBinding().grid.setLayoutParams(param);
        getBinding().grid.setColumnWidth(itemWidth);
        getBinding().grid.setHorizontalSpacing(itemMargin);
        // NO_STRETCH keeps every column at the set width, so the row matches the computed total
        // width.
        getBinding().grid.setStretchMode(GridView.NO_STRETCH);
        getBinding().grid.setNumColumns(size);
        tabadapter = new TabsAdapter(context());
        tabadapter.setItems((ArrayList<CateBean.SubBean>) list);
        getBinding().grid.setAdapter(tabadapter);
        getBinding().grid.setOnItemClickListener((parent, view, position, id) -> {

        });
    }

    /**
     * Loads the list into recycler1 and sets its tap handler, which follows the same rules as
     * setChoseTab. The tapped entry flips, 全部 maps to cate id "0" and any other entry to its own
     * id, and deselection falls back to the parent id. Every other entry is cleared, and the
     * results reload.
     */
    public void setSortData(List<CateBean.SubBean> list) {
        if (sortAdapter != null) {
            sortAdapter.setList(list);
        }
        if (sortAdapter != null) {
            sortAdapter.setOnItemClickListener((adapter, view, position) -> {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    CateBean.SubBean cateBean = (CateBean.SubBean) adapter.getData().get(i);
                    if (i == position) {
                        if ("-1".equals(cateBean.getId())) {
                            cateBean.setChose(!cateBean.getChose());
                            if (cateBean.getChose()) {
                                getVm().setCateId("0");
                            } else {
                                getVm().setCateId(getVm().getParentId());
                            }
                            adapter.notifyItemChanged(i);
                            if (tabadapter != null) {
                                tabadapter.notifyDataSetChanged();
                            }
                            getVm().loadThirdCates();
                        } else {
                            cateBean.setChose(!cateBean.getChose());
                            if (cateBean.getChose()) {
                                getVm().setCateId(cateBean.getId());
                            } else {
                                getVm().setCateId(getVm().getParentId());
                            }
                            adapter.notifyItemChanged(i);
                            if (tabadapter != null) {
                                tabadapter.notifyDataSetChanged();
                            }
                            getVm().loadThirdCates();
                        }
                    } else {
                        // Only items whose flag actually changes are rebound; the grid is
                        // refreshed for every other item regardless.
                        if (cateBean.getChose()) {
                            cateBean.setChose(false);
                            adapter.notifyItemChanged(i);
                        }
                        if (tabadapter != null) {
                            tabadapter.notifyDataSetChanged();
                        }
                    }

                }

            });
        }
    }

    /**
     * Clears the results, then builds a new list headed by a 全部 entry with id "-1". That list goes
     * to the grid and recycler1, and results are reloaded, only when tabs has entries; with null
     * or empty tabs the results stay empty.
     */
    public void setListData(ArrayList<CateBean.SubBean> tabs, boolean isTabView) {
        if (videoAdapter != null) {
            videoAdapter.reset();
        }
        ArrayList<CateBean.SubBean> tempbean = new ArrayList<>();
        tempbean.add(new CateBean.SubBean("-1", "全部", "", true));
        if (tabs != null && !tabs.isEmpty()) {
            tempbean.addAll(tabs);
            initGridView(tempbean);
            setSortData(tempbean);
            getVm().loadThirdCates();
        }
    }
}
