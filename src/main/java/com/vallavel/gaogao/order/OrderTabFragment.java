/*
 * Builds a five-tab order screen in which each tab page is a new OnlineListFragment given a
 * "state" argument. The tab labels from createTabs and the page positions in getPageItem line up
 * by index, and getPageCount must stay equal to both.
 */
package com.vallavel.gaogao.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.vallavel.gaogao.base.BaseAppTabFragment;
import com.vallavel.gaogao.databinding.FragmentOnlineOrderBinding;
import com.vallavel.gaogao.viewmodel.OrderTabViewModel;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.torverio.base.util.BundleBuilder;

public final class OrderTabFragment extends BaseAppTabFragment<OrderTabViewModel, FragmentOnlineOrderBinding> {

    @Override
    public int getPageCount() {
        return 5;
    }

    @Override
    public String title() {
        return null;
    }

    @Override
    public QMUITab[] createTabs(QMUITabBuilder tabBuilder) {
        // The same builder is reused; each build call makes a separate tab with the text just set,
        // and the array order fixes the tab positions.
        QMUITab one = tabBuilder.setText("全部").build(context());
        QMUITab two = tabBuilder.setText("待支付").build(context());
        QMUITab three = tabBuilder.setText("已支付").build(context());
        QMUITab four = tabBuilder.setText("售后").build(context());
        QMUITab five = tabBuilder.setText("已取消").build(context());
        return new QMUITab[]{one, two, three,four ,five };
    }

    @Override
    public Fragment getPageItem(int position) {
        Fragment fragment = new OnlineListFragment();
        // Position to state: 0 gives "-1", 1 gives "0", 2 gives "1", 3 gives "3" and 4 gives "4",
        // so the 待支付 tab filters on "0"; any other position falls back to "-1", the same as the
        // first tab.
        switch (position) {
            case 0:
                fragment.setArguments((new BundleBuilder()).addString("state", "-1").getBundle());
                return fragment;
            case 1:
                fragment.setArguments((new BundleBuilder()).addString("state", "0").getBundle());
                return fragment;
            case 2:
                fragment.setArguments((new BundleBuilder()).addString("state", "1").getBundle());
                return fragment;
            case 3:
                fragment.setArguments((new BundleBuilder()).addString("state", "3").getBundle());
                return fragment;
            case 4:
                fragment.setArguments((new BundleBuilder()).addString("state", "4").getBundle());
                return fragment;
            default:
                fragment.setArguments((new BundleBuilder()).addString("state", "-1").getBundle());
                return fragment;
        }
    }

    @Override
    protected void init(@Nullable Bundle state) {
        super.init(state);
        // A limit of 5 covers the at most four neighbours any of the five pages has, so every page
        // is kept alive once created and switching tabs does not recreate it.
        getBinding().viewPager.setOffscreenPageLimit(5);
    }

    @NonNull
    @Override
    protected Class<OrderTabViewModel> vmClass() {
        return OrderTabViewModel.class;
    }

    @NonNull
    @Override
    protected FragmentOnlineOrderBinding binding(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        FragmentOnlineOrderBinding binding = FragmentOnlineOrderBinding.inflate(getLayoutInflater());
        return binding;
    }
}
