package com.vallavel.gaogao.activity.supplier;

import static com.vallavel.gaogao.testing.JobDriver.find;
import static com.vallavel.gaogao.testing.JobDriver.next;
import static com.vallavel.gaogao.testing.JobDriver.open;
import static com.vallavel.gaogao.testing.JobDriver.signIn;
import static com.vallavel.gaogao.testing.JobDriver.tap;
import static com.vallavel.gaogao.testing.JobDriver.texts;
import static com.vallavel.gaogao.testing.JobDriver.advance;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.SupListItemBinding;
import com.vallavel.gaogao.activity.MainActivity;
import com.vallavel.gaogao.category.PraiseProductFragment;
import com.vallavel.gaogao.testing.Shopper;
import com.vallavel.gaogao.viewmodel.SupplierPraiseVModel;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.annotation.LooperMode;

/**
 * Supplier jobs through the screens: the home list, goods details with their supplier, collect, comments,
 * subscribing to the supplier and calling it (the phone permission asked through the app's request helpers).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SupplierJobsTest {

    /** 供应商 on the home tab: the recommended goods, and under 分类 a category whose collection lists its goods. */
    @Test
    public void homeListsGoodsAndCategories() throws Exception {
        Activity main = open(MainActivity.class);
        tap(find(main, "供应商"));
        Activity home = next(main);
        assertTrue(texts(home).contains("伺服节能注塑机"));
        tap(find(home, "分类"));
        assertTrue(texts(home).contains("成型设备"));
        tap(find(home, "注塑机"));
        assertTrue(texts(next(home)).contains("伺服节能注塑机"));
    }

    /** A category's goods without covers still lists, its picture grid hidden. */
    @Test
    public void goodsWithoutCoversListWithoutPictures() {
        SpCollActivity collection = open(SpCollActivity.class, "id", "2221", "title", "注塑机");
        assertTrue(texts(collection).contains("伺服节能注塑机"));
        collection.adapter().getData().get(0).getCover_arr().clear();
        collection.adapter().notifyItemChanged(0);
        advance(1);
        RecyclerView list = collection.getBinding().recyclerView;
        assertEquals(View.GONE, ((SupListItemBinding) ((BaseDataBindingHolder<?>) list.findViewHolderForAdapterPosition(0)).getDataBinding()).nineGrid.getVisibility());
    }

    /** A goods page shows its supplier, lists the supplier's products under 产品合集 (倒序 reversed) and shows its phone and email. */
    @Test
    public void detailsListTheSuppliersProductsAndContacts() throws Exception {
        SpDetailsActivity details = open(SpDetailsActivity.class, "id", "601");
        List<String> texts = texts(details);
        assertTrue(texts.contains("伺服节能注塑机"));
        assertTrue(texts.contains("华东精密机械有限公司"));
        tap(find(details, "联系对方"));
        View card = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("电话： 0574-00000000", ((TextView) card.findViewById(R.id.tv_phone)).getText().toString());
        assertTrue(((TextView) card.findViewById(R.id.tv_email)).getText().toString().startsWith("邮箱：sales@"));
        tap(find(details, "华东精密机械有限公司产品合集"));
        Activity collection = next(details);
        List<String> products = texts(collection);
        assertTrue(products.toString(), products.contains("1.伺服节能注塑机") && products.contains("2.冷室压铸机"));
        tap(find(collection, "正序")); // to 倒序: the last product first, each keeping its number
        products = texts(collection);
        assertTrue(products.toString(), products.indexOf("2.冷室压铸机") >= 0 && products.indexOf("2.冷室压铸机") < products.indexOf("1.伺服节能注塑机"));
    }

    /** A goods page whose goods is gone (no detail comes back) leaves its texts empty, not "null". */
    @Test
    public void goneGoodsShowsNoNullTexts() {
        List<String> texts = texts(open(SpDetailsActivity.class, "id", "999"));
        assertFalse(texts.toString(), texts.toString().contains("null"));
    }

    @Test
    public void collectAndLikeCountOnGoods() {
        signIn("13930000001");
        SpDetailsActivity details = open(SpDetailsActivity.class, "id", "602");
        tap(find(details, "收藏"));
        tap(find(details, "点赞"));
        SpDetailsActivity again = open(SpDetailsActivity.class, "id", "602");
        assertEquals("1", count(again, "收藏"));
        assertEquals("1", count(again, "点赞"));
    }

    /** In 我的点赞's 管理, choosing each liked product in turn checks 全选; 取消点赞 then takes the likes back. */
    @Test
    public void choosingEveryLikedProductChecksSelectAll() {
        signIn("13930000004");
        tap(find(open(SpDetailsActivity.class, "id", "601"), "点赞"));
        tap(find(open(SpDetailsActivity.class, "id", "602"), "点赞"));
        SupPraiseActivity praise = open(SupPraiseActivity.class);
        tap(find(praise, "管理"));
        tap(find(praise, "伺服节能注塑机"));
        tap(find(praise, "冷室压铸机"));
        PraiseProductFragment products = (PraiseProductFragment) praise.getSupportFragmentManager().getFragments().get(0);
        boolean allChecked = ((SupplierPraiseVModel) products.getVm()).getToggleLive().getValue();
        tap(find(praise, "取消点赞")); // the likes go again, as other cases count them
        tap(Shopper.withText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "确定"));
        assertTrue("全选 is checked", allChecked);
    }

    /** A comment written in the goods' comment panel lists there, and again when the panel is opened anew. */
    @Test
    public void commentListsInTheGoodsCommentPanel() {
        signIn("13930000002");
        SpDetailsActivity details = open(SpDetailsActivity.class, "id", "601");
        tap(details.findViewById(R.id.ll_ping));
        tap(details.findViewById(R.id.ll_push_commit));
        View box = popup(details);
        ((EditText) box.findViewById(R.id.et_content)).setText("交货期多久");
        tap(box.findViewById(R.id.but_submit_to));
        assertTrue(String.join("|", texts(details)), shows(details, "交货期多久"));
        SpDetailsActivity again = open(SpDetailsActivity.class, "id", "601");
        tap(again.findViewById(R.id.ll_ping));
        assertTrue(shows(again, "交货期多久"));
    }

    /** Subscribing to the supplier is kept by the server; tapped again it is cancelled. */
    @Test
    public void subscribeIsKeptAndCancelledByTheSameButton() {
        signIn("13930000003");
        SpDetailsActivity details = open(SpDetailsActivity.class, "id", "601");
        find(details, "订阅");
        tap(find(details, "订阅"));
        SpDetailsActivity again = open(SpDetailsActivity.class, "id", "602");
        find(again, "已订阅");
        tap(find(again, "已订阅"));
        List<String> after = texts(open(SpDetailsActivity.class, "id", "601"));
        assertTrue(after.contains("订阅"));
        assertFalse(after.contains("已订阅"));
    }

    /** Calling the supplier asks for the phone permission; granted, the dialer opens on the supplier's number. */
    @Test
    public void callGrantedOpensTheDialerOnTheSuppliersNumber() {
        Intent dial = callAndAnswer(open(SpDetailsActivity.class, "id", "601"), true);
        assertEquals("tel:0574-00000000", dial.getDataString());
    }

    /** Denied, no call is placed and no dialer opens. */
    @Test
    public void callDeniedOpensNoDialer() {
        assertNull(callAndAnswer(open(SpDetailsActivity.class, "id", "601"), false));
    }

    /**
     * Taps the phone button and the number on the contact card, answers the permission request the screen makes
     * as the user would (granting it grants it in the system too), and returns the dialer the screen then opened.
     */
    private static Intent callAndAnswer(SpDetailsActivity details, boolean grant) {
        tap(details.findViewById(R.id.but_phone));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_phone));
        ShadowActivity.PermissionsRequest asked = shadowOf(details).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.CALL_PHONE), Arrays.asList(asked.requestedPermissions));
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        details.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        advance(2);
        for (Intent next; (next = shadowOf(details).getNextStartedActivity()) != null; ) {
            if (Intent.ACTION_DIAL.equals(next.getAction())) return next;
        }
        return null;
    }

    /** Whether the screen shows the text, waiting a few seconds for the network. */
    private static boolean shows(Activity activity, String text) {
        for (int i = 0; i < 6 && !String.join("|", texts(activity)).contains(text); i++) advance(1);
        return String.join("|", texts(activity)).contains(text);
    }

    /** The popup laid over the screen last (the app's popups join the content view). */
    private static View popup(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    /** The count beside a row's word (点赞, 收藏): the row's last text. */
    private static String count(Activity details, String word) {
        ViewGroup row = (ViewGroup) find(details, word).getParent();
        return ((TextView) row.getChildAt(row.getChildCount() - 1)).getText().toString();
    }

}
