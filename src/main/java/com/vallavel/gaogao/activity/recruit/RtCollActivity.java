/*
 * Shows a list screen of collections for one recruit, built on the shared list base with an
 * adapter bound to the view model. The recruit id is read from the launching intent's "id" extra
 * and stored in the view model, and init starts the load. Double-tapping the title bar scrolls the
 * list back to the top, and a PAY_COMPLETE_CLOSE bus event closes the screen.
 */
package com.vallavel.gaogao.activity.recruit;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.vallavel.gaogao.adapter.RtCollAdapter;
import com.vallavel.gaogao.base.BaseListActivity;
import com.vallavel.gaogao.databinding.ActivityRtCollBinding;
import com.vallavel.gaogao.utils.DoubleTapTouchListener;
import com.vallavel.gaogao.vmodel.RtCollVModel;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

//合集列表
public final class RtCollActivity extends
        BaseListActivity<RtCollVModel, RtCollAdapter, ActivityRtCollBinding> {
    @Override
    protected Class<RtCollVModel> vmClass() {
        return RtCollVModel.class;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Starts loading the list data through the view model once the base setup in super.init
        // has run.
        getVm().getInfo();
    }


    @Override
    public void listeners() {
        super.listeners();
        RelativeLayout layout = titleBar();
        // titleBar() may return null, in which case no double-tap listener is installed.
        if (null != layout) {
            layout.setOnTouchListener(new DoubleTapTouchListener(() -> {
                if (getBinding().recyclerView != null) {
                    getBinding().recyclerView.smoothScrollToPosition(0);
                }
            }));
        }
    }

    /**
     * Closes this screen whenever a PAY_COMPLETE_CLOSE event is posted on the bus; the payload
     * string is ignored.
     */
    @Subscribe(tags = {@Tag("PAY_COMPLETE_CLOSE")})
    public final void setNoteComplete(String type) {
        finish();
    }


    @Override
    public void __before() {
        super.__before();
        Bundle extras = getIntent().getExtras();
        // A missing extras bundle leaves the recruit id null rather than throwing.
        getVm().setRecruitId(extras == null ? null : extras.getString("id"));
    }

    @Override
    protected ActivityRtCollBinding binding() {
        return ActivityRtCollBinding.inflate(getLayoutInflater());
    }

    @Override
    public RtCollAdapter initAdapter() {
        return new RtCollAdapter(getVm());
    }

    @Override
    public String title() {
        return "合集列表";
    }

    @Override
    public boolean isRxbus() {
        // Returns true, marking this screen as one that takes part in the bus, which the
        // @Subscribe handler above relies on.
        return true;
    }
}
