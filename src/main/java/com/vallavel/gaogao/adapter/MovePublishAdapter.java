/*
 * Binds rows of the user's published activities, shown as MoveCommtBean items with the
 * MovePublishViewModel set as the binding's presenter. A tap on the right layout asks the view
 * model to show its contact dialog. A tap on the left layout opens MoveDetailsActivity for the
 * item's id when is_normal is 1, and otherwise shows a toast saying the activity was taken down.
 */
package com.vallavel.gaogao.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.move.MoveDetailsActivity;
import com.vallavel.gaogao.databinding.MoveCommtBinding;
import com.vallavel.gaogao.viewmodel.MovePublishViewModel;
import com.vallavel.gaogao.model.MoveCommtBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.ToastUtils;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;
import com.qmuiteam.qmui.kotlin.ViewKtKt;

import java.util.Objects;

import kotlin.Unit;

//我发布的
public final class MovePublishAdapter extends BAdapter<MoveCommtBean, BaseDataBindingHolder<MoveCommtBinding>> {

    /**
     * ViewModel
     */
    private MovePublishViewModel viewModel;


    public MovePublishAdapter(MovePublishViewModel vm) {
        super(R.layout.item_move_publish);
        this.viewModel = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<MoveCommtBinding> holder, MoveCommtBean item) {
        MoveCommtBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setPresenter(this.viewModel);
        }

        MoveCommtBinding binding2 = holder.getDataBinding();
        if (binding2 != null) {
            binding2.setMoveCommt(item);
        }

        MoveCommtBinding container = holder.getDataBinding();
        if (container != null) {
            QMUIRoundLinearLayout layout = container.rightLayout;
            if (layout != null) {
                // mask 1: the default click delay is used instead of the 0L passed
                ViewKtKt.onClick(layout, 200L, it -> {
                        // Every row makes the same call without passing the item, so the view
                        // model alone decides what the dialog shows.
                        getViewModel().showContactDialog();
                        return Unit.INSTANCE;
                        });
            }
        }
        MoveCommtBinding container2 = holder.getDataBinding();
        QMUIRoundLinearLayout layout2 = container2 == null ? null : container2.leftLayout;
        // Throws NullPointerException when there is no binding or no left layout; by then the
        // right layout's handler has already been set.
        Objects.requireNonNull(layout2);

        ViewKtKt.onClick(layout2, 200L, it -> {
                    // Only an is_normal equal to 1 navigates; 0 or any other value falls through
                    // to the toast.
                    if (item.is_normal()==1){
                        IntentNavigator.startActivityWithBundle(getContext(),
                                MoveDetailsActivity.class, new BundleBuilder().addString("id", item.getId()).getBundle());
                    }else {
                        ToastUtils.showText(getContext(), "活动已下架！");
                    }
                    return Unit.INSTANCE;
                });
    }

    public MovePublishViewModel getViewModel() {
        return viewModel;
    }
}
