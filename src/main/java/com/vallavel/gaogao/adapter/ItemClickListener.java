package com.vallavel.gaogao.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.vallavel.gaogao.model.CityDataBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Returns the chosen city name to the calling activity and closes it.
final class ItemClickListener extends Lambda implements Function1 {
    final CityDataBean.CityListBean item;
    final CityToAdapter adapter;

    ItemClickListener(CityDataBean.CityListBean cityListBean, CityToAdapter cityToAdapter) {
        super(1);
        this.item = cityListBean;
        this.adapter = cityToAdapter;
    }

    @Override
    public Object invoke(Object view) {
        invoke((View) view);
        return Unit.INSTANCE;
    }

    /**
     * The adapter's context is cast to Activity, so this adapter must be shown inside an Activity
     * or the cast throws.
     */
    public final void invoke(View it) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("cityName", this.item.getName());
        intent.putExtras(bundle);
        ((Activity) CityToAdapter.contextOf(this.adapter)).setResult(Activity.RESULT_OK, intent);
        ((Activity) CityToAdapter.contextOf(this.adapter)).finish();
    }
}
