/*
 * Resume detail screen: init copies the "id" extra into the view model's resume id, asks the view
 * model to load the resume with getInfo, and observes its image list. When a non-empty list
 * arrives, a new ImagesAdapter is attached to the RecyclerView and filled with it. A null or empty
 * list leaves whatever adapter is already there.
 */
package com.vallavel.gaogao.activity.recruit;

import android.os.Bundle;

import com.vallavel.gaogao.adapter.ImagesAdapter;
import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.databinding.ResumeDetailsBinding;
import com.vallavel.gaogao.viewmodel.ResumeDetailsVModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * 简历详情
 */
public final class ResumeDetailsActivity extends BaseActivity<ResumeDetailsVModel, ResumeDetailsBinding> {
    private ImagesAdapter adapter;

    public final ImagesAdapter getAdapter() {
        return this.adapter;
    }

    /**
     * Each non-empty emission replaces the adapter with a fresh one, so an earlier list is dropped
     * rather than added to.
     */
    private static final void bindImageList(ResumeDetailsActivity activity, List list) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (!(list == null || list.isEmpty())) {
            activity.adapter = new ImagesAdapter();
            activity.getBinding().recyclerView.setAdapter(activity.adapter);
            ImagesAdapter adapter = activity.adapter;
            if (adapter != null) {
                adapter.setList(list);
            }
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ResumeDetailsVModel vm = getVm();
        Bundle extras = getIntent().getExtras();
        // With no extras the resume id is set to null, and getInfo is still called.
        vm.setResumeId(extras == null ? null : extras.getString("id"));
        getVm().getInfo();
        getVm().getImageList().observe(this, (v) -> bindImageList(this, v));

    }

    @Override
    protected ResumeDetailsBinding binding() {
        ResumeDetailsBinding inflate = ResumeDetailsBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public String title() {
        return "简历详情";
    }

    @Override
    protected Class<ResumeDetailsVModel> vmClass() {
        return ResumeDetailsVModel.class;
    }


    public final void setAdapter(ImagesAdapter imagesAdapter) {
        this.adapter = imagesAdapter;
    }
}
