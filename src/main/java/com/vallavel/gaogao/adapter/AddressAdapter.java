/*
 * Binds each AddressListBean to the item_address layout and gives the row's binding the shared
 * AddressVModel. The content area always opens AddAddressActivity for result with type "2", the
 * item as JSON and request code 10086. Tapping the container does the same unless mode is "1". In
 * that case it hands the item back to the calling activity and finishes it.
 */
package com.vallavel.gaogao.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.google.gson.Gson;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.AddAddressActivity;
import com.vallavel.gaogao.databinding.AddressItemBinding;
import com.vallavel.gaogao.viewmodel.AddressVModel;
import com.vallavel.gaogao.model.AddressListBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AddressAdapter extends BAdapter<AddressListBean, BaseDataBindingHolder<AddressItemBinding>> {

    private AddressVModel viewModel;
    /**
     * Row behaviour switch. Only "1" means picking an address; null or any other value falls back
     * to editing.
     */
    private String mode;

    public final String getMode() {
        return this.mode;
    }

    public AddressAdapter(AddressVModel vm, String mode) {
        super(R.layout.item_address);
        Intrinsics.checkNotNullParameter(vm, "vm");
        this.viewModel = vm;
        this.mode = mode;
    }

    /**
     * Lets the click callbacks reach the adapter's context. Both callers cast it to Activity, so
     * the adapter must be attached within an Activity context or the cast fails.
     */
    public static final Context contextOf(AddressAdapter adapter) {
        return adapter.getContext();
    }

    @Override
    protected void convert(BaseDataBindingHolder<AddressItemBinding> holder, final AddressListBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        // The binding may be null, so each step is guarded separately before the address item and
        // view model are set.
        AddressItemBinding dataBinding = holder.getDataBinding();
        if ((dataBinding != null)) {
            dataBinding.setAddress(item);
        }

        if ((dataBinding != null)) {
            dataBinding.setViewModel(this.viewModel);
        }

        if (dataBinding != null) {
            LinearLayout linearLayout = dataBinding.contentLayout;
            if (linearLayout != null) {
               com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(linearLayout, 200L, new Function1<View, Unit>() {
                   @Override
                   public Unit invoke(View it) {
                       Intrinsics.checkNotNullParameter(it, "it");
                       // The item is serialised to JSON at click time. The 10086 request code is
                       // what the hosting activity receives back in its result callback.
                       IntentNavigator.startActivityForResultWithBundle((Activity) AddressAdapter.contextOf(AddressAdapter.this), AddAddressActivity.class,
                               BundleBuilder.create().addString("type", "2").addString("item", new Gson().toJson(item)).getBundle(), 10086);
                       return Unit.INSTANCE;
                   }
               });
            }
        }


        if ((dataBinding != null)) {
            QMUIRoundLinearLayout quiration = dataBinding.container;
            if ((quiration != null)) {
                com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(quiration, 200L, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // areEqual also accepts a null mode, which simply takes the edit branch.
                        if (Intrinsics.areEqual(AddressAdapter.this.getMode(), "1")) {
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            bundle.putString("item", new Gson().toJson(item));
                            intent.putExtras(bundle);
                            Activity activity = (Activity) AddressAdapter.contextOf(AddressAdapter.this);
                            // The caller reads the address back as JSON
                            // from the "item" extra.
                            activity.setResult(Activity.RESULT_OK, intent);
                            activity.finish();
                        } else {
                            // Outside pick mode, a container tap behaves the same as the
                            // content-area tap above.
                            IntentNavigator.startActivityForResultWithBundle((Activity) AddressAdapter.contextOf(AddressAdapter.this), AddAddressActivity.class,
                                    BundleBuilder.create().addString("type", "2").addString("item", new Gson().toJson(item)).getBundle(), 10086);
                        }
                        return Unit.INSTANCE;
                    }
                });
            }
        }


    }

}
