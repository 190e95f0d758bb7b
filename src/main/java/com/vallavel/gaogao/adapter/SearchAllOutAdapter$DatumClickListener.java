/*
 * Click handler for a datum search row that picks one of three screens and passes ids in a Bundle.
 * A "datumIntro" module opens the data list with the result id and type "1". Otherwise, a url that
 * ends in ".zip" once backslashes are removed opens the zip detail with the series id and the
 * result id. Anything else opens the datum detail with the same pair of ids under different keys.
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

final class SearchAllOutAdapter$DatumClickListener extends Lambda implements Function1 {
   final ElSearchBean item;
   final SearchAllOutAdapter adapter;

   @Override
   public Object invoke(Object o) {
      this.invoke((View) o);
      return Unit.INSTANCE;
   }

   /**
    * The ".zip" test is case-sensitive, so a url ending in ".ZIP" goes to the detail screen.
    * Removing backslashes first turns an escaped "a\/b.zip" into "a/b.zip" before the test runs.
    */
   public final void invoke(View it) {
      Intrinsics.checkNotNullParameter(it, "it");
      if (Intrinsics.areEqual(this.item.get_source().getModule(), "datumIntro")) {
         IntentNavigator.startActivity(SearchAllOutAdapter.contextOf(this.adapter), DataListActivity.class,
                 (new BundleBuilder()).addString("id", this.item.get_source().getId()).addString("type", "1").getBundle());
      } else if (StringsKt.endsWith(StringsKt.replace(this.item.get_source().getUrl(), "\\", "", false), ".zip", false)) {
         IntentNavigator.startActivity(SearchAllOutAdapter.contextOf(this.adapter), ZipDetailsActivity.class,
                 (new BundleBuilder()).addString("id", this.item.get_source().getSeries_id()).addString("url_id", this.item.get_source().getId()).getBundle());
      } else {
         IntentNavigator.startActivity(SearchAllOutAdapter.contextOf(this.adapter), DatumDetailsActivity.class,
                 (new BundleBuilder()).addString("id", this.item.get_source().getSeries_id()).addString("item_id", this.item.get_source().getId()).getBundle());
      }
   }

   /**
    * The arity of 1 passed to Lambda matches the single View argument that invoke receives.
    */
   SearchAllOutAdapter$DatumClickListener(ElSearchBean item, SearchAllOutAdapter adapter) {
      super(1);
      this.item = item;
      this.adapter = adapter;
   }
}
