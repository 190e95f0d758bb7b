/*
 * Handles a click on a row bound by SearchDataAdapter by opening one of three screens chosen from
 * the item. It extends Kotlin's Lambda with arity 1 so it can be passed where a Function1 is
 * expected. The Object form casts its argument to View and returns Unit.
 */
package com.vallavel.gaogao.adapter;

import android.os.Bundle;
import android.view.View;

import com.vallavel.gaogao.activity.data.DataListActivity;
import com.vallavel.gaogao.activity.data.DatumDetailsActivity;
import com.vallavel.gaogao.activity.data.ZipDetailsActivity;
import com.vallavel.gaogao.model.ElSearchBean;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SearchDataClickListener extends Lambda implements Function1 {
    final ElSearchBean item;
    final SearchDataAdapter adapter;

    SearchDataClickListener(ElSearchBean item, SearchDataAdapter searchDataAdapter) {
        super(1);
        this.item = item;
        this.adapter = searchDataAdapter;
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        // "datumIntro" items open the list screen with their id and type "1". Other items are
        // routed by the extension of their URL after backslashes are removed.
        if (Intrinsics.areEqual(this.item.get_source().getModule(), "datumIntro")) {
            Bundle bundle = new BundleBuilder().addString("id", this.item.get_source().getId()).addString("type", "1").getBundle();
            IntentNavigator.startActivityWithBundle(SearchDataAdapter.contextOf(adapter), DataListActivity.class, bundle);
            return;
        }
        String filePath = kotlin.text.StringsKt.replace(this.item.get_source().getUrl(), "\\", "", false);
        // A ".zip" URL opens the zip screen with series_id under "id" and the hit's id under
        // "url_id". Any other URL opens the details screen with the hit's id under "item_id".
        if (kotlin.text.StringsKt.endsWith(filePath, ".zip", false)) {
            Bundle bundle2 = new BundleBuilder()
                    .addString("id", this.item.get_source().getSeries_id())
                    .addString("url_id", this.item.get_source().getId()).getBundle();
            IntentNavigator.startActivityWithBundle(SearchDataAdapter.contextOf(adapter), ZipDetailsActivity.class, bundle2);
            return;
        }
        Bundle bundle3 = new BundleBuilder().addString("id", this.item.get_source().getSeries_id()).addString("item_id", this.item.get_source().getId()).getBundle();
        IntentNavigator.startActivityWithBundle(SearchDataAdapter.contextOf(adapter), DatumDetailsActivity.class, bundle3);
    }
}
