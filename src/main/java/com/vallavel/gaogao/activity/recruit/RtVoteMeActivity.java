/*
 * Shows a vote list screen, built on the shared list base with an adapter bound to the view model.
 * Double-tapping the title bar scrolls the list to its top. A VIDEO_REFRESH_NUMBER bus event
 * resets the adapter and reloads the list.
 */
package com.vallavel.gaogao.activity.recruit;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.vallavel.gaogao.adapter.RtVoteMeAdapter;
import com.vallavel.gaogao.base.BaseListActivity;
import com.vallavel.gaogao.databinding.ActivityRtVoteBinding;
import com.vallavel.gaogao.utils.DoubleTapTouchListener;
import com.vallavel.gaogao.viewmodel.RtVoteMeVModel;
import com.torverio.base.base.BAdapter;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

//给我投的
public final class RtVoteMeActivity extends BaseListActivity<RtVoteMeVModel, RtVoteMeAdapter, ActivityRtVoteBinding> {
    @Override
    protected Class<RtVoteMeVModel> vmClass() {
        return RtVoteMeVModel.class;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
    }

    @Override
    public void listeners() {
        super.listeners();
        RelativeLayout layout = titleBar();
        // titleBar() may return null, in which case the double-tap scroll is simply not available.
        if (null != layout) {
            layout.setOnTouchListener(new DoubleTapTouchListener(() -> {
                if (getBinding().voteList != null) {
                    // Animates back to the first item of the list.
                    getBinding().voteList.smoothScrollToPosition(0);
                }
            }));
        }
    }

    @Override
    protected ActivityRtVoteBinding binding() {
        return ActivityRtVoteBinding.inflate(getLayoutInflater());
    }

    @Override
    public RtVoteMeAdapter initAdapter() {
        return new RtVoteMeAdapter(getVm());
    }

    @Override
    public String title() {
        return "给我投的";
    }

    @Subscribe(tags = {@Tag("VIDEO_REFRESH_NUMBER")})
    public final void videoRefreshNumber(String type) {
        // Resets the adapter, when one exists, before onRefresh reloads the list, so the reload
        // starts from the adapter's reset state rather than from the current items.
        BAdapter adapter = adapter();
        if (adapter != null) {
            adapter.reset();
        }
        onRefresh();
    }

    @Override
    public boolean isRxbus() {
        return true;
    }
}
