package com.vallavel.gaogao.activity.supplier;

import static com.vallavel.gaogao.testing.JobDriver.find;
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
import androidx.databinding.DataBindingUtil;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.move.EventTestSupport;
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

    @Test
    public void homeListsGoods() {
        assertTrue(texts(open(SPHomeActivity.class)).contains("伺服节能注塑机"));
    }

    @Test
    public void detailsShowGoodsAndSupplier() {
        List<String> texts = texts(open(SpDetailsActivity.class, "id", "601"));
        assertTrue(texts.contains("伺服节能注塑机"));
        assertTrue(texts.contains("华东精密机械有限公司"));
    }

    @Test
    public void collectCountsOnGoods() {
        signIn("13930000001");
        tap(collectButton(open(SpDetailsActivity.class, "id", "602")));
        assertEquals("1", collectCount(open(SpDetailsActivity.class, "id", "602")).getText().toString());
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
        tap(subscribeButton(details));
        SpDetailsActivity again = open(SpDetailsActivity.class, "id", "602");
        find(again, "已订阅");
        tap(subscribeButton(again));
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

    /** The subscribe button (its text and icon lie beside it in the layout). */
    private static View subscribeButton(Activity details) {
        try {
            return EventTestSupport.view(DataBindingUtil.getBinding(details.findViewById(R.id.rl)), "subscribeLayout");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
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

    /** The star's count: the last count text of the action row. */
    private static TextView collectCount(Activity details) {
        TextView last = null;
        for (TextView view : all(details.getWindow().getDecorView())) if (view.getText().toString().matches("\\d+")) last = view;
        return last;
    }

    /** The star: the tappable row just before its icon and count. */
    private static View collectButton(Activity details) {
        TextView count = collectCount(details);
        ViewGroup row = (ViewGroup) count.getParent();
        return row.getChildAt(row.indexOfChild(count) - 2);
    }

    private static List<TextView> all(View view) {
        List<TextView> out = new java.util.ArrayList<>();
        if (view instanceof TextView) out.add((TextView) view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(all(((ViewGroup) view).getChildAt(i)));
        return out;
    }
}
