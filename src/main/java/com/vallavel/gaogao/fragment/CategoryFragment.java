/*
 * Shows a two-level category browser: a list of top categories from the view model's category
 * tree, a horizontal tab grid and a sort list that both show the chosen category's children, and a
 * video list filled from the view model's series list. Choosing a top category stores its id as
 * the series id and rebuilds the tab grid and sort list through initGridView, setSortData and
 * setListData. Choosing a child toggles it and stores a cate id before loadSeries runs. Both child
 * views are built from the same list in setListData, and each child handler notifies both adapters
 * after changing a chose flag. RxBus events scroll the video list, select a tab by position, or
 * record a paid membership flag.
 */
package com.vallavel.gaogao.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallavel.gaogao.adapter.CateAdapter;
import com.vallavel.gaogao.adapter.SortAdapter;
import com.vallavel.gaogao.adapter.TabsAdapter;
import com.vallavel.gaogao.adapter.VideoAllAdapter;
import com.vallavel.gaogao.base.BaseAppFragment;
import com.vallavel.gaogao.databinding.ImgTextAllBinding;
import com.vallavel.gaogao.model.CateBean;
import com.vallavel.gaogao.utils.GridSpacingItemDecoration;
import com.vallavel.gaogao.viewmodel.ArticleListViewModel;
import com.tencent.mmkv.MMKV;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.DisplayUtils;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CategoryFragment extends BaseAppFragment<ArticleListViewModel, ImgTextAllBinding> {

    private CateAdapter cateAdapter;

    private VideoAllAdapter videoAdapter;

    private SortAdapter sortAdapter;

    /**
     * Null until initGridView first runs, and replaced by a new instance on every initGridView
     * call, which is why every use of it is null-checked.
     */
    private TabsAdapter tabadapter;

    public final CateAdapter getCateAdapter() {
        return cateAdapter;
    }

    public final VideoAllAdapter getVideoAdapter() {
        return videoAdapter;
    }

    public final SortAdapter getSortAdapter() {
        return sortAdapter;
    }

    public final TabsAdapter getTabadapter() {
        return tabadapter;
    }

    @Override
    protected void init(Bundle state) {
        super.init(state);

        // The adapters are attached before loadCateTree so the observers below have somewhere to
        // put the data they receive.
        cateAdapter = new CateAdapter();
        getBinding().cateList.setAdapter(cateAdapter);

        sortAdapter = new SortAdapter();
        getBinding().sortList.setAdapter(sortAdapter);
        int dp5 = DisplayUtils.dp2pxNoContext(5.0f);

        // The 5 dp value, converted to pixels, is the divider size of the sort list.
        getBinding().sortList.addItemDecoration(new GridSpacingItemDecoration.Builder(getContext())
                .setDividerSize(dp5).build());


        videoAdapter = new VideoAllAdapter(2);
        getBinding().videoList.setAdapter(videoAdapter);

        getVm().loadCateTree();
        // Runs on each category-tree emission: marks the first category chosen, makes its id the
        // series id, attaches the click handler and, if that category has children, builds the
        // child views.
        getVm().getCateList().observe(this, (list) -> {
            // A null or empty tree leaves every view untouched.
            if (!(list == null || list.isEmpty())) {
                list.get(0).setChose(true);
                BaseQuickAdapter _adapter = this.getCateAdapter();
                if (_adapter != null) {
                    _adapter.setList(list);
                }

                this.getVm().setSeriesId(list.get(0).getId());
                BaseQuickAdapter _adapter2 = this.getCateAdapter();
                if (_adapter2 != null) {
                    // The listener is set again on each emission, replacing the one set before.
                    _adapter2.setOnItemClickListener((
                            (adapter, view, position) -> {
                                // Walks every category: the tapped one becomes chosen and drives
                                // the child views, any other that was chosen is cleared, and each
                                // changed row is notified on its own.
                                Iterator iterator = adapter.getData().iterator();
                                int index = 0;
                                while (iterator.hasNext()) {
                                    int currentIndex = index++;
                                    CateBean item = (CateBean) iterator.next();
                                    if (currentIndex == position) {
                                        this.getVm().setSeriesId(item.getId());
                                        item.setChose(true);
                                        adapter.notifyItemChanged(currentIndex);
                                        if (item.getChildren() != null && !item.getChildren().isEmpty()) {
                                            TabsAdapter _tabs = this.getTabadapter();
                                            if (_tabs != null) {
                                                _tabs.clearItems();
                                            }

                                            // Every child is unselected, and the cate id is reset
                                            // to "0" on the first child, so choosing a category
                                            // with children always starts from cate id "0". A
                                            // category without children skips this and keeps the
                                            // previous cate id.
                                            Iterator childIterator = item.getChildren().iterator();

                                            int j = 0;
                                            while (childIterator.hasNext()) {
                                                int i = j++;
                                                CateBean.SubBean bean = (CateBean.SubBean) childIterator.next();
                                                if (i == 0) {
                                                    bean.setChose(false);
                                                    this.getVm().setCateId("0");
                                                } else {
                                                    bean.setChose(false);
                                                }
                                            }

                                            // initGridView and setSortData first run on the bare
                                            // children. setListData then rebuilds both from a copy
                                            // with the "-1" entry at its head, so the views end
                                            // with one more entry than the category has children.
                                            // It also resets the video list and calls loadSeries
                                            // after the new series id is set.
                                            this.initGridView(item.getChildren());
                                            this.setSortData(item.getChildren());
                                            this.setListData((ArrayList) item.getChildren());
                                        } else {
                                            // A category without children empties the sort list,
                                            // tab grid and video list. loadSeries is not called on
                                            // this path.
                                            BAdapter _adapter3 = this.getSortAdapter();
                                            if (_adapter3 != null) {
                                                _adapter3.reset();
                                            }

                                            TabsAdapter _tabs = this.getTabadapter();
                                            if (_tabs != null) {
                                                _tabs.clearItems();
                                            }

                                            _adapter3 = this.getVideoAdapter();
                                            if (_adapter3 != null) {
                                                _adapter3.reset();
                                            }
                                        }
                                    } else if (item.getChose()) {
                                        item.setChose(false);
                                        adapter.notifyItemChanged(currentIndex);
                                    }
                                }
                            }
                    ));

                }

                // Builds the child views for the first category, whose id was already made the
                // series id above.
                if (!(list.get(0).getChildren() == null || list.get(0).getChildren().isEmpty())) {
                    this.setListData((ArrayList<CateBean.SubBean>) list.get(0).getChildren());
                }
            }
        });

        // Every series-list emission replaces the whole video list.
        getVm().getSeriesList().observe(this, (list) -> {
            BaseQuickAdapter _adapter = CategoryFragment.this.getVideoAdapter();
            if (_adapter != null) {
                _adapter.setList(list);
            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Reloads the series with whatever series and cate ids the view model currently holds.
        getVm().loadSeries();
    }

    @Subscribe(
            tags = {@Tag(
                    value = "SCOLLOW_TOP"
            )}
    )
    public final void scollowTop(String type) {
        // Only type "1" acts, smoothly scrolling the video list back to its first row.
        if (Intrinsics.areEqual(type, "1") && getBinding().videoList != null) {
            getBinding().videoList.smoothScrollToPosition(0);
        }

    }

    @Subscribe(
            tags = {@Tag(
                    value = "CHOSE_POINT"
            )}
    )
    public final void setChoseTab(String position) {
        // position arrives as a decimal string and is parsed once per item, so a non-numeric value
        // makes parseInt throw NumberFormatException.
        Iterator iterator = (this.tabadapter == null ? null : this.tabadapter.getItems()).iterator();

        int index = 0;
        while (iterator.hasNext()) {
            int i = index++;
            CateBean.SubBean _bean = (CateBean.SubBean) iterator.next();
            // The matching tab toggles. Selecting the "-1" entry sets cate id "0", selecting any
            // other entry sets its own id, and deselecting either falls back to the series id. For
            // example, tapping id "7" twice sets cate id "7" and then the series id. Every other
            // tab is cleared.
            if (i == Integer.parseInt(position)) {
                if (Intrinsics.areEqual(_bean.getId(), "-1")) {
                    _bean.setChose(!_bean.getChose());
                    if (_bean.getChose()) {
                        this.getVm().setCateId("0");
                    } else {
                        this.getVm().setCateId(this.getVm().getSeriesId());
                    }

                    this.getVm().loadSeries();
                } else {
                    _bean.setChose(!_bean.getChose());
                    if (_bean.getChose()) {
                        this.getVm().setCateId(_bean.getId());
                    } else {
                        this.getVm().setCateId(this.getVm().getSeriesId());
                    }

                    this.getVm().loadSeries();
                }
            } else {
                _bean.setChose(false);
            }
        }

        // Both views are refreshed after the loop so the tab grid and the sort list redraw the new
        // chose flags.
        BaseAdapter _adapter = this.tabadapter;
        if (_adapter != null) {
            _adapter.notifyDataSetChanged();
        }

        RecyclerView.Adapter _adapter2 = this.sortAdapter;
        if (_adapter2 != null) {
            _adapter2.notifyDataSetChanged();
        }

    }

    @Subscribe(
            tags = {@Tag(
                    value = "PAY_COMPLETE"
            )}
    )
    public final void setPayComplete(String type) {
        // Any payload marks the user as a member in the default MMKV store.
        MMKV.defaultMMKV().putBoolean("member", true);
    }

    /**
     * Resets the video list, then copies list behind a leading "-1" entry that is created already
     * chosen. Only a non-empty list goes on to rebuild the tab grid and sort list and to call
     * loadSeries. A null or empty list just leaves the video list reset.
     */
    public final void setListData(ArrayList<CateBean.SubBean> list) {
        BAdapter _adapter = this.videoAdapter;
        if (_adapter != null) {
            _adapter.reset();
        }

        ArrayList<CateBean.SubBean> _list = new ArrayList<CateBean.SubBean>();
        _list.add(new CateBean.SubBean("-1", "全部", "", true));
        if (!(list == null || list.isEmpty())) {
            _list.addAll(list);
            this.initGridView(_list);
            this.setSortData(_list);
            this.getVm().loadSeries();
        }

    }

    public final void setCateAdapter(CateAdapter cateAdapter) {
        this.cateAdapter = cateAdapter;
    }

    public final void setVideoAdapter(VideoAllAdapter videoAdapter) {
        this.videoAdapter = videoAdapter;
    }

    public final void setSortAdapter(SortAdapter sortAdapter) {
        this.sortAdapter = sortAdapter;
    }

    public final void setTabadapter(TabsAdapter tabadapter) {
        this.tabadapter = tabadapter;
    }

    @Override
    protected Class<ArticleListViewModel> vmClass() {
        return ArticleListViewModel.class;
    }

    @Override
    protected ImgTextAllBinding binding(LayoutInflater inflater, ViewGroup container) {
        return ImgTextAllBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isRxbus() {
        return true;
    }

    @Override
    public String title() {
        return null;
    }

    public final void initGridView(List<CateBean.SubBean> list) {
        // Each column is 58 dp wide with 8 dp spacing, and the grid is made exactly wide enough
        // for all columns in one row. At a density of 2, three entries give (116 + 16) × 3 = 396
        // px.
        int itemWidth = DisplayUtils.dp2pxWithContext(this.getContext(), 58.0f);

        int itemMargin = DisplayUtils.dp2pxWithContext(this.getContext(), 8.0f);

        int gridViewWidth = (itemWidth + itemMargin) * list.size();

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridViewWidth, LinearLayout.LayoutParams.MATCH_PARENT);
        getBinding().tabGrid.setLayoutParams(params);

        getBinding().tabGrid.setColumnWidth(itemWidth);

        getBinding().tabGrid.setHorizontalSpacing(itemMargin);

        // NO_STRETCH together with a column count equal to the list size keeps every entry on one
        // row at the fixed column width instead of wrapping.
        getBinding().tabGrid.setStretchMode(GridView.NO_STRETCH);

        getBinding().tabGrid.setNumColumns(list.size());

        // A fresh TabsAdapter replaces the previous one on every call.
        this.tabadapter = new TabsAdapter(this.context());
        if (this.tabadapter != null) {
            tabadapter.setItems((ArrayList) list);
        }

        getBinding().tabGrid.setAdapter(this.tabadapter);

        // The grid's own item clicks do nothing.
        this.getBinding().tabGrid.setOnItemClickListener(((parent, view, position, id) -> {
        }));
    }

    /**
     * Replaces the sort list data and attaches its click handler. A tap follows the same toggle
     * rules as setChoseTab, but only changed rows are notified, and the tab grid is redrawn so
     * both views agree.
     */
    public final void setSortData(List<CateBean.SubBean> list) {
        BaseQuickAdapter _adapter = this.sortAdapter;
        if (_adapter != null) {
            _adapter.setList(list);
        }

        BaseQuickAdapter _adapter2 = this.sortAdapter;
        if (_adapter2 != null) {
            _adapter2.setOnItemClickListener((
                    (adapter, view, position) -> {
                        Iterator iterator = adapter.getData().iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            int currentIndex = index++;

                            CateBean.SubBean item = (CateBean.SubBean) iterator.next();

                            if (currentIndex == position) {
                                // The "-1" entry toggles between cate id "0" and the series id,
                                // and any other entry toggles between its own id and the series
                                // id. loadSeries runs after every tap, whichever entry is tapped.
                                if (Intrinsics.areEqual(item.getId(), "-1")) {
                                    item.setChose(!item.getChose());

                                    if (item.getChose()) {
                                        this.getVm().setCateId("0");
                                    } else {
                                        this.getVm().setCateId(this.getVm().getSeriesId());
                                    }

                                    adapter.notifyItemChanged(currentIndex);
                                    BaseAdapter _tabs = this.getTabadapter();
                                    if (_tabs != null) {
                                        _tabs.notifyDataSetChanged();
                                    }

                                    this.getVm().loadSeries();
                                } else {
                                    item.setChose(!item.getChose());

                                    if (item.getChose()) {
                                        this.getVm().setCateId(item.getId());
                                    } else {
                                        this.getVm().setCateId(this.getVm().getSeriesId());
                                    }

                                    adapter.notifyItemChanged(currentIndex);
                                    BaseAdapter _tabs = this.getTabadapter();
                                    if (_tabs != null) {
                                        _tabs.notifyDataSetChanged();
                                    }

                                    this.getVm().loadSeries();
                                }
                            } else {
                                // Other rows are cleared and notified only if they were chosen.
                                // The tab grid is redrawn once for each row that was not tapped.
                                if (item.getChose()) {
                                    item.setChose(false);
                                    adapter.notifyItemChanged(currentIndex);
                                }

                                BaseAdapter _tabs = this.getTabadapter();
                                if (_tabs != null) {
                                    _tabs.notifyDataSetChanged();
                                }
                            }
                        }
                    }
            ));
        }

    }
}
