/*
 * Shows a two-level category browser: a category list, a row of subcategory chips drawn both as a
 * horizontal GridView and as a sort list, and a result list filled from the view model. init
 * builds the adapters, asks the view model for the category tree and observes both the tree and
 * the results. When the tree arrives, the first category is selected and its children become the
 * chip row, with an "all" entry put in front. Picking a category or chip changes the view model's
 * typeId or cateId and calls getData, whose results come back through the recruit-types LiveData
 * into the bottom list. Bus events pick a chip by position, scroll the results to the top, or
 * store a membership flag.
 */
package com.vallavel.gaogao.catchmsg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallavel.gaogao.adapter.CateAdapter;
import com.vallavel.gaogao.adapter.RtAllAdapter;
import com.vallavel.gaogao.adapter.SortAdapter;
import com.vallavel.gaogao.adapter.TabsAdapter;
import com.vallavel.gaogao.base.BaseAppFragment;
import com.vallavel.gaogao.databinding.RtAllBinding;
import com.vallavel.gaogao.viewmodel.RecruitViewModel;
import com.vallavel.gaogao.model.CateBean;
import com.vallavel.gaogao.utils.GridSpacingItemDecoration;
import com.tencent.mmkv.MMKV;
import com.torverio.base.util.DisplayUtils;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CategoryFragment extends BaseAppFragment<RecruitViewModel, RtAllBinding> {
    private CateAdapter cateAdapter;
    private SortAdapter sortAdapter;
    /**
     * Replaced by a new adapter on every initGridView call, so it stays null until the first chip
     * row is built.
     */
    private TabsAdapter tabadapter;
    private RtAllAdapter videoAdapter;

    /**
     * A null or empty tree returns before anything changes. Otherwise the first category is marked
     * chosen and its id becomes typeId. The chip row is built only when that category has
     * children.
     */
    private static final void onCateLoaded(CategoryFragment fragment, List list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        ((CateBean) list.get(0)).setChose(Boolean.TRUE);

        CateAdapter adapter = fragment.getCateAdapter();
        if (adapter != null) {
            adapter.setList(list);
        }
        fragment.getVm().setTypeId(((CateBean) list.get(0)).getId());

        CateAdapter itemAdapter = fragment.getCateAdapter();
        if (itemAdapter != null) {
            itemAdapter.setOnItemClickListener((adapter1, view, position) -> onCateItemClick(fragment, adapter1, view, position));
        }

        if (((CateBean) list.get(0)).getChildren() == null || ((CateBean) list.get(0)).getChildren().isEmpty()) {
            return;
        }
        fragment.setListData((ArrayList) ((CateBean) list.get(0)).getChildren());
    }

    private static final void onCateItemClick(CategoryFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        int index = 0;
        // Walks every category. It deselects and redraws only those that were chosen, so at most
        // one stays selected.
        for (Iterator it = adapter.getData().iterator(); it.hasNext(); index++) {
            CateBean item = (CateBean) it.next();
            if (index != position) {
                if (item.getChose()) {
                    item.setChose(Boolean.FALSE);
                    adapter.notifyItemChanged(index);
                }
            } else {
                fragment.getVm().setTypeId(item.getId());
                item.setChose(Boolean.TRUE);
                adapter.notifyItemChanged(index);
                // A category with children rebuilds the chip row and resets cateId to "0", so
                // results cover the whole category.
                if (item.getChildren() != null && !item.getChildren().isEmpty()) {
                    TabsAdapter tabadapter = fragment.getTabadapter();
                    if (tabadapter != null) {
                        tabadapter.clearItems();
                    }
                    int childIndex = 0;
                    // Every child is unselected. The first pass also sets cateId to "0", and a
                    // child is sure to exist because of the check above.
                    for (Iterator it2 = item.getChildren().iterator(); it2.hasNext(); childIndex++) {
                        CateBean.SubBean child = (CateBean.SubBean) it2.next();
                        if (childIndex == 0) {
                            child.setChose(Boolean.valueOf(false));
                            fragment.getVm().setCateId("0");
                        } else {
                            child.setChose(Boolean.valueOf(false));
                        }
                    }
                    // The first two calls build the rows from the raw children. setListData then
                    // rebuilds both with the "all" entry in front and fetches data, so its result
                    // is what stays on screen.
                    fragment.initGridView(item.getChildren());
                    fragment.setSortData(item.getChildren());
                    fragment.setListData((ArrayList) item.getChildren());
                } else {
                    SortAdapter sortAdapter = fragment.getSortAdapter();
                    if (sortAdapter != null) {
                        sortAdapter.reset();
                    }
                    TabsAdapter tabadapter = fragment.getTabadapter();
                    if (tabadapter != null) {
                        tabadapter.clearItems();
                    }
                    RtAllAdapter videoAdapter = fragment.getVideoAdapter();
                    if (videoAdapter != null) {
                        videoAdapter.reset();
                    }
                }
            }
        }
    }

    /**
     * Each result list posted by the view model replaces the bottom list's contents.
     */
    private static final void onVideoLoaded(CategoryFragment fragment, List list) {
        RtAllAdapter videoAdapter = fragment.getVideoAdapter();
        if (videoAdapter != null) {
            videoAdapter.setList(list);
        }
    }

    public final CateAdapter getCateAdapter() {
        return this.cateAdapter;
    }

    public final SortAdapter getSortAdapter() {
        return this.sortAdapter;
    }

    public final TabsAdapter getTabadapter() {
        return this.tabadapter;
    }

    public final RtAllAdapter getVideoAdapter() {
        return this.videoAdapter;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        this.cateAdapter = new CateAdapter();
        getBinding().middleList.setAdapter(this.cateAdapter);
        this.sortAdapter = new SortAdapter();
        getBinding().topList.setAdapter(this.sortAdapter);
        getBinding().topList.addItemDecoration(new GridSpacingItemDecoration.Builder(getContext()).setDividerSize(DisplayUtils.dp2pxNoContext(5.0f)).build());
        this.videoAdapter = new RtAllAdapter();
        getBinding().bottomList.setAdapter(this.videoAdapter);
        // The fetch starts before the observers are attached. LiveData still hands an observer the
        // latest value once observing starts, so a fast reply is not lost.
        getVm().getVideoCate();
        final CategoryFragment self = this;
        getVm().getCateTree().observe(this, list -> onCateLoaded(self, list));
        getVm().getRecruitTypes().observe(this, list -> onVideoLoaded(self, list));
    }

    public final void initGridView(List<CateBean.SubBean> list) {
        // Width of one chip plus its gap, in pixels. For example, 3 entries give a grid (58+8)*3 =
        // 198 dp wide, with 3 columns in a single row.
        int itemWidth = DisplayUtils.dp2pxWithContext(getContext(), 58.0f);
        int itemMargin = DisplayUtils.dp2pxWithContext(getContext(), 8.0f);
        int size = list.size();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((itemWidth + itemMargin) * size, LinearLayout.LayoutParams.MATCH_PARENT);
        getBinding().gridView.setLayoutParams(layoutParams);
        getBinding().gridView.setColumnWidth(itemWidth);
        getBinding().gridView.setHorizontalSpacing(itemMargin);
        getBinding().gridView.setStretchMode(GridView.NO_STRETCH);
        getBinding().gridView.setNumColumns(size);
        // A new adapter is made on each call, and the old one is dropped along with its items.
        this.tabadapter = new TabsAdapter(context());
        TabsAdapter tabsAdapter = this.tabadapter;
        if (tabsAdapter != null) {
            tabsAdapter.setItems((ArrayList) list);
        }
        getBinding().gridView.setAdapter(this.tabadapter);
        getBinding().gridView.setOnItemClickListener((adapterView, view, i, j) -> onGridItemClick(adapterView, view, i, j));
    }

    private static final void onGridItemClick(AdapterView adapterView, View view, int i, long j) {
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Fetches again using whatever typeId and cateId are set now.
        getVm().getData();
    }

    @Subscribe(tags = @Tag("SCOLLOW_TOP"))
    public final void scollowTop(String type) {
        // Only the type "1" scrolls the results back to the first item.
        if (kotlin.jvm.internal.Intrinsics.areEqual(type, "1") && getBinding().bottomList != null) {
            getBinding().bottomList.smoothScrollToPosition(0);
        }
    }

    public final void setCateAdapter(CateAdapter cateAdapter) {
        this.cateAdapter = cateAdapter;
    }

    @Subscribe(tags = @Tag("CHOSE_POINT"))
    public final void setChoseTab(String position) {
        // The position arrives as a string from the bus. parseInt throws on text that is not a
        // number, and checkNotNull fails if no chip row has been built yet.
        int i = 0;
        ArrayList<CateBean.SubBean> arrayList = this.tabadapter == null ? null : this.tabadapter.getItems();
        kotlin.jvm.internal.Intrinsics.checkNotNull(arrayList);
        for (Iterator<CateBean.SubBean> it = arrayList.iterator(); it.hasNext(); i++) {
            CateBean.SubBean item = it.next();
            // The tapped chip toggles. If it becomes chosen, cateId becomes its id. If it is
            // deselected, cateId falls back to typeId. For example, tapping chip 2 with id "15"
            // sets cateId "15", and tapping it again restores typeId. Every other chip is cleared.
            if (i == Integer.parseInt(position)) {
                // The "all" entry maps to cateId "0" instead of its own id.
                if (kotlin.jvm.internal.Intrinsics.areEqual(item.getId(), "-1")) {
                    item.setChose(Boolean.valueOf(!item.getChose()));
                    if (item.getChose()) {
                        getVm().setCateId("0");
                    } else {
                        getVm().setCateId(getVm().getTypeId());
                    }
                    getVm().getData();
                } else {
                    item.setChose(Boolean.valueOf(!item.getChose()));
                    if (item.getChose()) {
                        getVm().setCateId(item.getId());
                    } else {
                        getVm().setCateId(getVm().getTypeId());
                    }
                    getVm().getData();
                }
            } else {
                item.setChose(Boolean.FALSE);
            }
        }
        // Both views are redrawn because they show the same selection flags.
        TabsAdapter tabsAdapter = this.tabadapter;
        if (tabsAdapter != null) {
            tabsAdapter.notifyDataSetChanged();
        }
        if (this.sortAdapter != null) {
            this.sortAdapter.notifyDataSetChanged();
        }
    }

    public final void setListData(ArrayList<CateBean.SubBean> list) {
        RtAllAdapter videoAdapter = this.videoAdapter;
        if (videoAdapter != null) {
            videoAdapter.reset();
        }
        ArrayList<CateBean.SubBean> arrayList = new ArrayList<>();
        // Leading "all" entry, identified by id "-1"
        arrayList.add(new CateBean.SubBean("-1", "全部", "", true));
        // For null or empty input, only the results have been cleared. The chip row and sort list
        // keep their old contents and no fetch happens.
        if (list == null || list.isEmpty()) {
            return;
        }
        // The "all" entry stays at index 0, so chip positions start one past the children.
        arrayList.addAll(list);
        initGridView(arrayList);
        setSortData(arrayList);
        // Fetching comes last, after typeId and cateId have been settled by the caller.
        getVm().getData();
    }

    @Subscribe(tags = @Tag("PAY_COMPLETE"))
    public final void setPayComplete(String type) {
        // The member flag is written to the default MMKV store, whatever type is passed in.
        MMKV.defaultMMKV().putBoolean("member", true);
    }

    public final void setSortAdapter(SortAdapter sortAdapter) {
        this.sortAdapter = sortAdapter;
    }

    /**
     * Each call puts the new list in and installs a new click listener in place of the last one.
     */
    public final void setSortData(List<CateBean.SubBean> list) {
        SortAdapter sortAdapter = this.sortAdapter;
        if (sortAdapter != null) {
            sortAdapter.setList(list);
        }
        SortAdapter sortAdapter2 = this.sortAdapter;
        if (sortAdapter2 != null) {
            sortAdapter2.setOnItemClickListener((adapter, view, position) -> onSortItemClick(this, adapter, view, position));
        }
    }

    public final void setTabadapter(TabsAdapter tabadapter) {
        this.tabadapter = tabadapter;
    }

    public final void setVideoAdapter(RtAllAdapter videoAdapter) {
        this.videoAdapter = videoAdapter;
    }

    @Override
    public String title() {
        return null;
    }

    @Override
    public boolean isRxbus() {
        return true;
    }

    @Override
    protected RtAllBinding binding(LayoutInflater inflater, ViewGroup container) {
        return RtAllBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Class<RecruitViewModel> vmClass() {
        return RecruitViewModel.class;
    }

    /**
     * Works like setChoseTab, but starts from a tap in the sort list and redraws changed rows one
     * at a time.
     */
    private static final void onSortItemClick(CategoryFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        int index = 0;
        for (Iterator it = adapter.getData().iterator(); it.hasNext(); index++) {
            CateBean.SubBean item = (CateBean.SubBean) it.next();
            if (index != position) {
                if (item.getChose()) {
                    item.setChose(Boolean.FALSE);
                    adapter.notifyItemChanged(index);
                }

                // setListData hands the same list to both adapters, so the chip grid is redrawn to
                // follow the sort list's selection.
                if (fragment.getTabadapter() != null) {
                    fragment.getTabadapter().notifyDataSetChanged();
                }
            } else {
                // The "all" entry toggles between cateId "0" and typeId, then results are fetched
                // again.
                if (kotlin.jvm.internal.Intrinsics.areEqual(item.getId(), "-1")) {
                    item.setChose(Boolean.valueOf(!item.getChose()));
                    if (item.getChose()) {
                        fragment.getVm().setCateId("0");
                    } else {
                        fragment.getVm().setCateId(fragment.getVm().getTypeId());
                    }

                    adapter.notifyItemChanged(index);
                    if (fragment.getTabadapter() != null) {
                        fragment.getTabadapter().notifyDataSetChanged();
                    }
                    fragment.getVm().getData();
                } else {
                    // Any other entry toggles between its own id and typeId as cateId, then
                    // results are fetched again.
                    item.setChose(Boolean.valueOf(!item.getChose()));
                    if (item.getChose()) {
                        fragment.getVm().setCateId(item.getId());
                    } else {
                        fragment.getVm().setCateId(fragment.getVm().getTypeId());
                    }

                    adapter.notifyItemChanged(index);
                    if (fragment.getTabadapter() != null) {
                        fragment.getTabadapter().notifyDataSetChanged();
                    }

                    fragment.getVm().getData();
                }
            }
        }
    }
}
