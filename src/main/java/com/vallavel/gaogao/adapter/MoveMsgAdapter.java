/*
 * Binds message rows. Each row gets the shared MoveMsgViewModel, its MoveMsgBean and its adapter
 * position through data binding, plus two click handlers. Tapping the content area only marks an
 * unread message as read through the view model. Tapping the outer container reports the row
 * position when the item's show flag is set; otherwise it marks the message read and opens a
 * detail screen chosen by type_id. Positions sent to the view model are read from the holder at
 * click time, not at bind time.
 */
package com.vallavel.gaogao.adapter;

import android.util.SparseArray;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.move.InvoiceDetailsActivity;
import com.vallavel.gaogao.activity.move.MoveDetailsActivity;
import com.vallavel.gaogao.activity.move.OnLineDetailsActivity;
import com.vallavel.gaogao.activity.move.TicketDetailsActivity;
import com.vallavel.gaogao.databinding.ItemMoveMsgBinding;
import com.vallavel.gaogao.viewmodel.MoveMsgViewModel;
import com.vallavel.gaogao.model.MoveMsgBean;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.ToastUtils;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;
import com.qmuiteam.qmui.kotlin.ViewKtKt;

import kotlin.Unit;

public final class MoveMsgAdapter extends BAdapter<MoveMsgBean, BaseDataBindingHolder<ItemMoveMsgBinding>> {

    /**
     * ViewModel
     */
    private MoveMsgViewModel viewModel;

     private SparseArray<Integer> positionCache;


    /**
     * Passes the item layout to the base adapter and keeps the view model that every row and click
     * handler shares.
     */
    public MoveMsgAdapter(MoveMsgViewModel vm) {
        super(R.layout.item_move_msg);
        this.viewModel = vm;
        this.positionCache = new SparseArray<>();
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMoveMsgBinding> holder, MoveMsgBean item) {
        ItemMoveMsgBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setViewModel(this.viewModel);
        }
        ItemMoveMsgBinding binding2 = holder.getDataBinding();
        if (binding2 != null) {
            binding2.setBean(item);
        }
        ItemMoveMsgBinding binding3 = holder.getDataBinding();
        if (binding3 != null) {
            // This position is fixed at bind time and can go stale if rows are inserted or removed
            // above without a rebind, unlike the click handlers below, which ask the holder again.
            binding3.setPosition(holder.getAdapterPosition());
        }
        ItemMoveMsgBinding container =  holder.getDataBinding();
        if (container != null) {
            LinearLayout layout = container.contentLayout;
            if (layout != null) {
                // mask 1: the default click delay is used instead of the 0L passed
                ViewKtKt.onClick(layout, 200L, it -> {
                            // An is_read of 0 counts as unread, and any other value leaves the
                            // message alone. getAdapterPosition is read when the tap happens, and
                            // RecyclerView returns NO_POSITION (-1) for a holder that is no longer
                            // laid out.
                            if (item.is_read()==0) {
                               getViewModel().setClickRead(item.getId(), holder.getAdapterPosition());
                            }
                            return Unit.INSTANCE;
                        });
            }
        }
        ItemMoveMsgBinding container2 =  holder.getDataBinding();
        if (container2 != null) {
            LinearLayout layout = container2.container;
            if (layout != null) {
                ViewKtKt.onClick(layout, 200L, it -> {
                            // With show set, the tap only hands the position to the view model:
                            // nothing is marked read and no screen opens.
                            if (item.getShow()){
                                getViewModel().setPosition(holder.getAdapterPosition());
                            }else {
                                // Marking read comes before the is_normal check, so a message for
                                // a taken-down activity is still marked read before the toast
                                // appears.
                                if (item.is_read() == 0) {
                                    getViewModel().setClickRead(item.getId(), holder.getAdapterPosition());
                                }
                                // An is_normal of 0 shows the "activity taken down" toast and
                                // returns early, skipping all navigation below.
                                if (item.is_normal() == 0) {
                                    ToastUtils.showText(getContext(), "活动已下架！");
                                    return Unit.INSTANCE;
                                }
                                // type_id picks the screen, and each screen receives children_id
                                // under "id": 1 and 3 open TicketDetailsActivity, 2 opens
                                // MoveDetailsActivity, 4 opens OnLineDetailsActivity and 5 opens
                                // InvoiceDetailsActivity. Any other value opens nothing.
                                if (item.getType_id() == 1 || item.getType_id() == 3) {
                                    IntentNavigator.startActivityWithBundle(getContext(),
                                            TicketDetailsActivity.class, new BundleBuilder()
                                                    .addString("id", item.getChildren_id())
                                                    .getBundle());
                                } else if (item.getType_id() == 2) {
                                    IntentNavigator.startActivityWithBundle(getContext(),
                                            MoveDetailsActivity.class, new BundleBuilder()
                                                    .addString("id", item.getChildren_id())
                                                    .getBundle());

                                } else if (item.getType_id() == 4) {
                                    IntentNavigator.startActivityWithBundle(getContext(),
                                            OnLineDetailsActivity.class, new BundleBuilder()
                                                    .addString("id", item.getChildren_id())
                                                    .getBundle());

                                } else if (item.getType_id() == 5) {
                                    IntentNavigator.startActivityWithBundle(getContext(),
                                            InvoiceDetailsActivity.class, new BundleBuilder()
                                                    .addString("id", item.getChildren_id())
                                                    .getBundle());

                                }
                            }
                            return Unit.INSTANCE;
                        });
            }
        }
    }

    /**
     * The click lambdas call this when a tap happens, so they always reach the adapter's current
     * view model.
     */
    public MoveMsgViewModel getViewModel() {
        return viewModel;
    }
}
