/*
 * Handles a tap on one datum search result by opening one of three screens, chosen from the item's
 * module and URL, with ids passed in a bundle. The adapter is held only so that
 * SearchAllDatumAdapter.contextOf can supply the context for starting the activity.
 */
package com.vallavel.gaogao.adapter;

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
import kotlin.text.StringsKt;

final class DatumItemClickListener extends Lambda implements Function1 {
   final  ElSearchBean item;
   final SearchAllDatumAdapter adapter;

    /**
     * Generic Function1 entry point: it casts the argument to View, so callers must pass a View,
     * and it returns Unit.INSTANCE after the typed invoke runs.
     */
    public Object invoke(Object p1) {
        this.invoke((View) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The module check comes first, so a "datumIntro" item opens the list screen with its own
        // id and type "1" whatever its URL is.
        if (Intrinsics.areEqual(item.get_source().getModule(), "datumIntro")) {
            IntentNavigator.startActivityWithBundle(SearchAllDatumAdapter.contextOf(adapter), DataListActivity.class, new BundleBuilder()
                .addString("id", item.get_source().getId())
                .addString("type", "1")
                .getBundle()
            );
        } else if (StringsKt.endsWith(StringsKt.replace(item.get_source().getUrl(), "\\", "", false), ".zip", false)) {
            // Backslashes are removed before the case-sensitive suffix test. A ZIP item sends its
            // series id as "id" and its own id as "url_id".
            IntentNavigator.startActivityWithBundle(SearchAllDatumAdapter.contextOf(adapter), ZipDetailsActivity.class, new BundleBuilder()
                .addString("id", item.get_source().getSeries_id())
                .addString("url_id", item.get_source().getId())
                .getBundle()
            );
        } else {
            // Any other item opens the details screen, with the series id as "id" and the item id
            // as "item_id".
            IntentNavigator.startActivityWithBundle(SearchAllDatumAdapter.contextOf(adapter), DatumDetailsActivity.class, new BundleBuilder()
                .addString("id", item.get_source().getSeries_id())
                .addString("item_id", item.get_source().getId())
                .getBundle()
            );
        }
    }

    DatumItemClickListener( ElSearchBean item,  SearchAllDatumAdapter adapter) {
        // Arity 1 matches the single View argument that invoke takes.
        super(1);
        this.item = item;
        this.adapter = adapter;
    }
}
