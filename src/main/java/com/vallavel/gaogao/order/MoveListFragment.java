/*
 * Hosts a paged list whose view model takes an activity id from the "type" argument. The adapter
 * is built around the same view model, so the rows and the data loading share one state.
 */
package com.vallavel.gaogao.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallavel.gaogao.adapter.MoveListAdapter;
import com.vallavel.gaogao.base.BaseAppListFragment;
import com.vallavel.gaogao.databinding.MoveListBinding;
import com.vallavel.gaogao.viewmodel.MoveListViewModel;

public final class MoveListFragment extends BaseAppListFragment<MoveListViewModel, MoveListAdapter, MoveListBinding> {

    @Override
    public void __before(Bundle savedInstanceState) {
        super.__before(savedInstanceState);
        Bundle bundle = getArguments();
        // With no argument bundle the activity id is null; the value is passed through as a string
        // without checks.
        getVm().setActivityId(bundle == null ? null : bundle.getString("type"));
    }

    @Override
    public String title() {
        return null;
    }

    @Override
    public void listeners() {
        super.listeners();
    }

    @NonNull
    @Override protected Class<MoveListViewModel> vmClass() {
        return MoveListViewModel.class;
    }

    @NonNull
    @Override protected MoveListBinding binding(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // Inflates with the fragment's own inflater and no parent, ignoring the passed inflater
        // and root.
        MoveListBinding binding = MoveListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override public boolean isRxbus() {
        return true;
    }

    @Override public MoveListAdapter initAdapter() {
        return new MoveListAdapter(getVm());
    }
}
