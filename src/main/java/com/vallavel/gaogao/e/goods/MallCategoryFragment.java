/*
 * Drives a mall catalogue screen with a middle list of top categories, a horizontal grid and a top
 * list of sub-categories, and a bottom list of goods. The view model loads the top categories;
 * when they arrive the first is marked chosen, its id becomes the keyword, and its sub-categories,
 * headed by an "全部" entry with id "-1", fill the grid and top list before goods load. Choosing a
 * sub-category toggles it and sets the view model's cateId to its id, or to "0" for the "-1"
 * entry, and falls back to the keyword when it is deselected; goods then reload into the bottom
 * list. The state shared across the handlers is the four adapter fields plus keyword and cateId on
 * the view model.
 */
package com.vallavel.gaogao.e.goods;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.vallavel.gaogao.adapter.CateAdapter;
import com.vallavel.gaogao.adapter.MallAllAdapter;
import com.vallavel.gaogao.adapter.SortAdapter;
import com.vallavel.gaogao.adapter.TabsAdapter;
import com.vallavel.gaogao.base.BaseAppFragment;
import com.vallavel.gaogao.databinding.GdAllBinding;
import com.vallavel.gaogao.model.CateBean;
import com.vallavel.gaogao.utils.GridSpacingItemDecoration;
import com.vallavel.gaogao.viewmodel.AllCateViewModel;
import com.tencent.mmkv.MMKV;
import com.torverio.base.util.DisplayUtils;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品目录主页
 */
public final class MallCategoryFragment extends
        BaseAppFragment<AllCateViewModel, GdAllBinding> {

    /**
     * Adapter of the middle list, holding the top-level categories.
     */
    private CateAdapter cateAdapter;
    /**
     * Adapter of the bottom list, filled from the view model's mall cate list.
     */
    private MallAllAdapter videoAdapter;
    /**
     * Adapter of the sub-category grid; initGridView replaces it on every call.
     */
    private TabsAdapter tabadapter;
    /**
     * Adapter of the top list, which shows the same sub-categories as the grid.
     */
    private SortAdapter sortAdapter;

    public final CateAdapter getCateAdapter() {
        return cateAdapter;
    }

    public final SortAdapter getSortAdapter() {
        return sortAdapter;
    }

    public final TabsAdapter getTabadapter() {
        return tabadapter;
    }

    public final MallAllAdapter getVideoAdapter() {
        return videoAdapter;
    }

    public final void setCateAdapter(CateAdapter cateAdapter) {
        this.cateAdapter = cateAdapter;
    }

    public final void setSortAdapter(SortAdapter sortAdapter) {
        this.sortAdapter = sortAdapter;
    }

    public final void setTabadapter(TabsAdapter tabadapter) {
        this.tabadapter = tabadapter;
    }

    public final void setVideoAdapter(MallAllAdapter videoAdapter) {
        this.videoAdapter = videoAdapter;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        cateAdapter = new CateAdapter();
        getBinding().middleList.setAdapter(cateAdapter);

        sortAdapter = new SortAdapter();
        getBinding().topList.setAdapter(sortAdapter);
        // Adds 5dp gaps between top-list items, converted without a context.
        getBinding().topList.addItemDecoration(new GridSpacingItemDecoration.Builder(getContext()).setDividerSize(DisplayUtils.dp2pxNoContext(5.0F)).build());

        videoAdapter = new MallAllAdapter();
        getBinding().bottomList.setAdapter(videoAdapter);

        getVm().loadVideoCates();
        // Only a non-empty list goes on; a null or empty one leaves every adapter as it was.
        getVm().getVideoCateList().observe(this, cateList -> {
            if (cateList == null || cateList.isEmpty()) return;
            // The first category is marked before setList so it is drawn as selected.
            cateList.get(0).setChose(true);
            if (cateAdapter != null) cateAdapter.setList(cateList);
            // The keyword is the fallback cateId used whenever a sub-category is deselected.
            getVm().setKeyword(cateList.get(0).getId());

            // A new click listener is installed every time the list is observed again, replacing
            // the previous one.
            if (cateAdapter != null)
                cateAdapter.setOnItemClickListener((adapter, view, position) -> {
                    int index = 0;
                    for (Object item : adapter.getData()) {
                        CateBean cate = (CateBean) item;
                        // index++ compares the old value, so after a match index is position + 1
                        // and index - 1 is the clicked row; for example, a click at position 2
                        // matches the third item and notifies row 2.
                        if (index++ == position) {
                            getVm().setKeyword(cate.getId());
                            cate.setChose(true);
                            adapter.notifyItemChanged(index - 1);
                            // A category with children clears the grid, unmarks every child and
                            // sets cateId to "0" before rebuilding both sub-category views.
                            if (cate.getChildren() != null && !cate.getChildren().isEmpty()) {
                                if (tabadapter != null)
                                    tabadapter.clearItems();

                                int subIndex = 0;
                                for (CateBean.SubBean subCate : cate.getChildren()) {
                                    if (subIndex++ == 0) {
                                        subCate.setChose(false);
                                        getVm().setCateId("0");
                                    } else {
                                        subCate.setChose(false);
                                    }
                                }
                                initGridView(cate.getChildren());

                                setSortData(cate.getChildren());
                                // getChildren must return an ArrayList at runtime, or this cast
                                // throws ClassCastException.
                                setListData((ArrayList<CateBean.SubBean>) cate.getChildren());
                            } else {
                                // A category without children empties the top list, the grid and
                                // the goods.
                                if (sortAdapter != null) sortAdapter.reset();

                                if (tabadapter != null)
                                    tabadapter.clearItems();

                                if (videoAdapter != null) videoAdapter.reset();
                            }
                        } else if (cate.getChose()) {
                            cate.setChose(false);
                            adapter.notifyItemChanged(index - 1);
                        }
                    }
                });
            //判断第一个分类是否有子目录
            if (cateList.get(0).getChildren() == null || cateList.get(0).getChildren().isEmpty())
                return;
            // Reached only when the first category has children; otherwise the sub-category views
            // and goods stay empty until a category is clicked.
            setListData((ArrayList<CateBean.SubBean>) cateList.get(0).getChildren());
        });

        getVm().getMallCateList().observe(this, cateList -> {
            // Each goods result replaces the bottom list's contents.
            if (videoAdapter != null) videoAdapter.setList(cateList);
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Reloads goods with whatever cateId and keyword the view model currently holds.
        getVm().loadMallCates();
    }

    /**
     * 初始化子分类横向网格
     *
     * @param list 子分类
     */
    public final void initGridView(List<CateBean.SubBean> list) {
        int itemWidth = DisplayUtils.dp2pxWithContext(getContext(), 58.0F);
        int itemMargin = DisplayUtils.dp2pxWithContext(getContext(), 8.0F);
        int size = list.size();
        // The grid is made (itemWidth + itemMargin) * size wide so that all items fit in one row;
        // for example, 4 items of 58dp plus 8dp need 4 × 66 = 264dp, converted to pixels.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((itemWidth + itemMargin) * size,
                LinearLayout.LayoutParams.MATCH_PARENT);
        getBinding().gridView.setLayoutParams(params);
        getBinding().gridView.setColumnWidth(itemWidth);
        //设置列表项水平间距
        getBinding().gridView.setHorizontalSpacing(itemMargin);
        // NO_STRETCH keeps each column at exactly itemWidth, so the computed total width holds.
        getBinding().gridView.setStretchMode(GridView.NO_STRETCH);
        // One column per item keeps the grid to a single row.
        getBinding().gridView.setNumColumns(size);
        tabadapter = new TabsAdapter(context());
        if (tabadapter != null)
            tabadapter.setItems((ArrayList<CateBean.SubBean>) list);
        getBinding().gridView.setAdapter(tabadapter);
        getBinding().gridView.setOnItemClickListener((parent, view, position, id) -> {

        });
    }

    @Override
    public boolean isRxbus() {
        return true;
    }

    @Override
    public String title() {
        return null;
    }


    @Subscribe(tags = {@Tag(value = "SCOLLOW_TOP")})
    public final void scollowTop(String type) {
        // Only type "1" scrolls the goods list, and a null type would throw on equals.
        if (type.equals("1")) {
            if (getBinding().bottomList != null)
                getBinding().bottomList.smoothScrollToPosition(0);
        }
    }

    @Subscribe(tags = {@Tag(value = "PAY_COMPLETE")})
    public final void setPayComplete(String type) {
        // Records membership in the default MMKV store once a payment completes.
        MMKV.defaultMMKV().putBoolean("member", true);
    }

    @Subscribe(tags = {@Tag(value = "CHOSE_POINT")})
    public final void setChoseTab(String position) {
        int index = 0;
        // Requires a grid built by initGridView, because a null tabadapter makes this loop throw.
        // The payload must parse as an integer; for example, "0" targets the "全部" entry when
        // setListData built the grid.
        for (CateBean.SubBean subCate : tabadapter == null ? null : tabadapter.getItems()) {
            if (index++ == Integer.parseInt(position)) {
                if ("-1".equals(subCate.getId())) {
                    subCate.setChose(!subCate.getChose());
                    // Choosing "全部" sets cateId to "0", and deselecting it falls back to the
                    // keyword.
                    if (subCate.getChose()) getVm().setCateId("0");
                    else getVm().setCateId(getVm().getKeyword());
                    getVm().loadMallCates();
                } else {
                    subCate.setChose(!subCate.getChose());
                    if (subCate.getChose()) getVm().setCateId(subCate.getId());
                    else getVm().setCateId(getVm().getKeyword());
                    getVm().loadMallCates();
                }
            } else {
                // Every other sub-category is unmarked, so at most one stays chosen.
                subCate.setChose(false);
            }
        }
        if (tabadapter != null) tabadapter.notifyDataSetChanged();
        // Both adapters are refreshed because setListData hands them the same list of
        // sub-categories.
        if (sortAdapter != null) sortAdapter.notifyDataSetChanged();
    }

    @Override
    protected GdAllBinding binding(final LayoutInflater inflater, final ViewGroup container) {
        GdAllBinding gdBinding = GdAllBinding.inflate(getLayoutInflater());
        return gdBinding;
    }

    @Override
    protected Class<AllCateViewModel> vmClass() {
        return AllCateViewModel.class;
    }

    /**
     * Sets the top list's items and installs a click handler that applies the same toggle and
     * cateId rules as setChoseTab, but redraws single rows.
     */
    public final void setSortData(List<CateBean.SubBean> list) {
        if (sortAdapter != null)
            sortAdapter.setList(list);
        if (sortAdapter != null)
            sortAdapter.setOnItemClickListener((adapter, view, position) -> {
                int index = 0;
                for (Object item : adapter.getData()) {
                    CateBean.SubBean subCate = (CateBean.SubBean) item;
                    if (index++ == position) {
                        if ("-1".equals(subCate.getId())) {
                            subCate.setChose(!subCate.getChose());
                            if (subCate.getChose()) getVm().setCateId("0");
                            else getVm().setCateId(getVm().getKeyword());
                            adapter.notifyItemChanged(index - 1);
                            if (tabadapter != null)
                                tabadapter.notifyDataSetChanged();
                            getVm().loadMallCates();
                        } else {
                            subCate.setChose(!subCate.getChose());
                            if (subCate.getChose()) getVm().setCateId(subCate.getId());
                            else getVm().setCateId(getVm().getKeyword());
                            adapter.notifyItemChanged(index - 1);
                            if (tabadapter != null)
                                tabadapter.notifyDataSetChanged();
                            getVm().loadMallCates();
                        }
                    } else {
                        // Other chosen rows are unmarked and redrawn one by one.
                        if (subCate.getChose()) {
                            subCate.setChose(false);
                            adapter.notifyItemChanged(index - 1);
                        }
                        if (tabadapter != null)
                            tabadapter.notifyDataSetChanged();
                    }
                }
            });
    }

    /**
     * Goods are cleared first, so a later empty return still leaves the bottom list empty.
     */
    public final void setListData(ArrayList<CateBean.SubBean> cateList) {
        if (videoAdapter != null) videoAdapter.reset();
        ArrayList<CateBean.SubBean> nList = new ArrayList<CateBean.SubBean>();
        // The "全部" entry with id "-1" always heads the list given to the grid and the top list.
        nList.add(new CateBean.SubBean("-1", "全部", "", true));
        // An empty or null sub-category list stops here, leaving the grid and top list as they
        // were and loading no goods.
        if (cateList == null || cateList.isEmpty()) return;
        nList.addAll(cateList);

        initGridView(nList);
        setSortData(nList);

        // Goods load only after both sub-category views hold the new list.
        getVm().loadMallCates();
    }
}
