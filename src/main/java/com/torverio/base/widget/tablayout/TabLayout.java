/*
 * Keeps the added tabs in one list, which commit hands to a TabAdapter shown in a grid with one
 * column per tab. setCurrentTab clamps the index and swaps fragments in the container through
 * showFragment. It then flags each tab's active state for its binding and reports the choice to
 * the listener; a click on a cell calls it as well. Fragments are added once, tagged "tab" plus
 * their index, and afterwards only shown or hidden, so each keeps its state while another tab is
 * up.
 */
package com.torverio.base.widget.tablayout;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.torverio.base.databinding.TabItemBinding;
import com.vallavel.gaogao.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar: one cell per tab, side by side. Selecting a tab shows its fragment in the
 * activity's view with id R.id.container, hides the others, and tells the listener the tab's
 * index as a string.
 */
public class TabLayout extends RecyclerView {
    private final List<Tab> tabs = new ArrayList<>();
    private TabAdapter tabAdapter;
    private Listener listener;
    /**
     * -1 means none chosen yet; commit then selects tab 0.
     */
    private int currentTab = -1;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public Tab.Builder tabBuilder() {
        return new Tab.Builder();
    }

    public TabLayout addTab(Tab tab) {
        tabs.add(tab);
        return this;
    }

    /**
     * Shows the added tabs; the first one is selected unless setCurrentTab chooses another.
     */
    public void commit() {
        tabAdapter = new TabAdapter(tabs);
        // The span count is the tab count, never less than 1, because GridLayoutManager rejects a
        // span count of 0 when no tab was added.
        setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, tabs.size())));
        setAdapter(tabAdapter);
        setCurrentTab(currentTab < 0 ? 0 : currentTab);
    }

    public TabAdapter getTabAdapter() {
        return tabAdapter;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int index) {
        if (tabs.isEmpty()) {
            // With no tabs yet, the index is only stored, without clamping, and commit applies it
            // later.
            currentTab = index;
            return;
        }
        // Clamped into range; with 3 tabs, index 5 becomes 2 and index -1 becomes 0.
        int selected = Math.max(0, Math.min(index, tabs.size() - 1));
        showFragment(selected);
        for (int i = 0; i < tabs.size(); i++) {
            // The loop updates every tab, so exactly one tab is active afterwards.
            tabs.get(i).setActive(i == selected);
        }
        currentTab = selected;
        if (listener != null) {
            // The listener gets the index as text, for example "2".
            listener.onTabSelected(String.valueOf(selected));
        }
    }

    private void showFragment(int selected) {
        FragmentActivity activity = activity(getContext());
        // Without an activity or a container view, no fragment is touched, but the tabs still
        // switch their active state.
        if (activity == null || activity.findViewById(R.id.container) == null) {
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < tabs.size(); i++) {
            Fragment fragment = tabs.get(i).getFragment();
            if (fragment == null) {
                continue;
            }
            // After the activity is recreated, the fragment manager can bring back fragments under
            // these tags that are not this tab's instance; removing them stops them from staying
            // on screen next to the new one.
            Fragment restored = fm.findFragmentByTag("tab" + i);
            if (restored != null && restored != fragment) {
                transaction.remove(restored);
            }
            if (i == selected) {
                // An added fragment is only shown again, so it is never added twice under the same
                // tag.
                if (fragment.isAdded()) {
                    transaction.show(fragment);
                } else {
                    transaction.add(R.id.container, fragment, "tab" + i);
                }
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        // Runs at once, so isAdded() is correct on the next selection, and it is allowed even
        // after the state has been saved.
        transaction.commitNowAllowingStateLoss();
    }

    private static FragmentActivity activity(Context context) {
        // Unwraps context wrappers, such as a theme wrapper, until it reaches the activity; it
        // returns null if none is found.
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public interface Listener {
        void onTabSelected(String index);
    }

    /**
     * One tab_item cell per tab; a click selects that tab.
     */
    public class TabAdapter extends BaseQuickAdapter<Tab, BaseDataBindingHolder<TabItemBinding>> {
        TabAdapter(List<Tab> data) {
            super(R.layout.tab_item, data);
            // The adapter's list is the tabs list itself, so the clicked position equals the tab's
            // index.
            setOnItemClickListener((adapter, view, position) -> setCurrentTab(position));
        }

        @Override
        protected void convert(BaseDataBindingHolder<TabItemBinding> holder, Tab tab) {
            TabItemBinding binding = holder.getDataBinding();
            if (binding != null) {
                binding.setItem(tab);
                // Applies the bindings at once, so the cell shows this tab before it is laid out.
                binding.executePendingBindings();
            }
        }
    }
}
