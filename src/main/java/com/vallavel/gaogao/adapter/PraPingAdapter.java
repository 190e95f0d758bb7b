/*
 * Binds comment rows, each a MyForumBean, for a list backed by PraPingVModel. Every row binds the
 * item, the view model and the position, then attaches TextClickListener to the name text and
 * LayoutClickListener to the container. Rows of type 2 also show their title in the collapsible
 * text and get ReplyClickListener on its look-all button. The listeners reach the view model and
 * the context back through getViewModel and contextOf.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.ItemPraPingBinding;
import com.vallavel.gaogao.model.MyForumBean;
import com.vallavel.gaogao.model.User;
import com.vallavel.gaogao.view.CollapseToTextView;
import com.vallavel.gaogao.viewmodel.PraPingVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.base.BAdapter;

import org.jetbrains.annotations.NotNull;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.jvm.internal.Intrinsics;

public final class PraPingAdapter extends BAdapter<MyForumBean, BaseDataBindingHolder<ItemPraPingBinding>> {
    private PraPingVModel viewModel;

    public PraPingAdapter(@NotNull PraPingVModel vm) {
        super(R.layout.item_pra_ping);
        viewModel = vm;
    }

    // Gives the click listener classes access to the adapter's context
    public static final Context contextOf(PraPingAdapter adapter) {
        return adapter.getContext();
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ItemPraPingBinding> holder, MyForumBean item) {
        ItemPraPingBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setItem(item);
        }
        if (dataBinding != null) {
            dataBinding.setViewModel(viewModel);
        }
        if (dataBinding != null) {
            dataBinding.setPosition(holder.getAdapterPosition());
        }
        // Only type 2 items are treated as replies, matching the type-2 branch in
        // LayoutClickListener.
        if (item.getType() == 2) {
            String replyUser = item.getReply_user();
            User user = User.get();
            // The flag is true when the reply's user id equals the signed-in user's id, or when
            // both are null because User.get() returned null.
            boolean member = Intrinsics.areEqual(replyUser, user == null ? null : user.id);
            if (dataBinding != null) {
                CollapseToTextView view = dataBinding.collapseText;
                if (view != null) {
                    // A reply row shows its title, not its content, in the collapsible text.
                    view.updateContent("2", item.getLevel(), member, item.getTitle());
                }
            }
            CollapseToTextView collapseText = dataBinding == null ? null : dataBinding.collapseText;
            if (collapseText != null) {
                QMUIRoundButton llLookAll = collapseText.getLlLookAll();
                if (llLookAll != null) {
                    ViewKtKt.onClick(llLookAll, 200L, new ReplyClickListener(item, this));
                }
            }

        }

        if (dataBinding != null) {
            TextView nameText = dataBinding.nameText;
            if (nameText != null) {
                ViewKtKt.onClick(nameText, 200L, new TextClickListener(item, this, holder));
            }
        }

        if (dataBinding != null) {
            LinearLayout container = dataBinding.container;
            if (container != null) {
                ViewKtKt.onClick(container, 200L, new LayoutClickListener(item, this, holder));
            }
        }

    }

    @NotNull
    public final PraPingVModel getViewModel() {
        return this.viewModel;
    }
}
