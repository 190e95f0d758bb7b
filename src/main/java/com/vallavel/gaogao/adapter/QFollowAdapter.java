/*
 * Binds followed-forum items to item_q_follow rows through ItemMyForumBinding, setting the view
 * model, the item and the position at bind time. Each bind attaches two fresh listeners. The
 * footer only marks the item read. The row container either changes the selection in selection
 * mode or opens the forum details screen. Both listeners reach the FollowVModel passed to the
 * constructor, and the context, through getViewModel and contextOf.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.ItemMyForumBinding;
import com.vallavel.gaogao.model.MyForumBean;
import com.vallavel.gaogao.viewmodel.FollowVModel;
import com.torverio.base.base.BAdapter;

import com.qmuiteam.qmui.kotlin.ViewKtKt;

public final class QFollowAdapter extends BAdapter<MyForumBean, BaseDataBindingHolder<ItemMyForumBinding>> {
    /**
     * Supplied by the constructor and shared by all rows and their listeners.
     */
    private FollowVModel viewModel;
    private SparseArray<Integer> positionMap;


    public QFollowAdapter(FollowVModel vm) {
        super(R.layout.item_q_follow);
        viewModel = vm;
        positionMap = new SparseArray<Integer>();
    }

    // Lets the click listeners reach the adapter's protected context.
    public static final Context contextOf(QFollowAdapter adapter) {
        return adapter.getContext();
    }

    public final FollowVModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMyForumBinding> holder, final MyForumBean item) {
        LinearLayout linearLayout2;
        LinearLayout linearLayout;
        // Without a data binding, nothing is bound and no clicks are wired.
        ItemMyForumBinding dataBinding = holder.getDataBinding();
        if (null != dataBinding) {
            dataBinding.setViewModel(this.viewModel);
        }
        if (null != dataBinding) {
            dataBinding.setBean(item);
        }
        if (null != dataBinding) {
            // This is a bind-time snapshot. The listeners read the holder's position again when
            // clicked.
            dataBinding.setPosition(holder.getAdapterPosition());
        }

        // The trailing mask 1 and null make the click helper use its default interval.
        if (null != dataBinding && null != (linearLayout2 = dataBinding.footer)) {
            // A footer click only reports an unread item as read.
            ViewKtKt.onClick(linearLayout2, 200L, new MarkFollowReadClickListener(item, this, holder));
        }

        if (null != dataBinding && null != (linearLayout = dataBinding.container)) {
            // A container click selects the row in selection mode, or opens the forum's details
            // for a normal item.
            ViewKtKt.onClick(linearLayout, 200L, new OpenFollowForumDetailsClickListener(item, this, holder));
        }
    }
}
