package com.vallavel.gaogao.activity;

import static com.vallavel.gaogao.testing.Shopper.idleUntil;
import static com.vallavel.gaogao.testing.Shopper.views;
import static com.vallavel.gaogao.testing.Shopper.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.google.gson.JsonObject;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.testing.Shopper;
import com.vallavel.gaogao.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** A delivery address typed in, its region picked on the wheel picker, marked default and saved. */
@RunWith(RobolectricTestRunner.class)
public class AddAddressActivityTest {
    @Test
    public void addressIsSavedAsTheDefault() throws Exception {
        TestServer.get();
        Shopper buyer = new Shopper("13800000621");
        AddAddressActivity screen = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        View root = screen.getBinding().getRoot();
        List<EditText> fields = views(root, EditText.class);
        fields.get(0).setText("李四");
        fields.get(1).setText("13800000621");
        fields.get(2).setText("长安街1号");

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the row takes clicks 200 ms apart, counted from boot
        screen.getBinding().llAdd.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof AddressPicker);
        // the first province, city and county are chosen as the lists open; OK hands them back
        views(picker.getWindow().getDecorView(), Button.class).get(1).performClick();
        idleUntil("the picked region", () -> views(root, TextView.class).stream()
                .anyMatch(v -> "北京市市辖区东城区".equals(v.getText().toString())));

        ((View) screen.getBinding().leftImage.getParent()).performClick();
        withText(root, screen.getString(R.string.address_save)).performClick();
        idleUntil("the screen to close", screen::isFinishing);

        JsonObject saved = buyer.call("api/Address/getDefaultAddress").getAsJsonObject("data");
        assertEquals("北京市", saved.get("pro_name").getAsString());
        assertEquals("市辖区", saved.get("city_name").getAsString());
        assertEquals("东城区", saved.get("county_name").getAsString());
        assertEquals("长安街1号", saved.get("detail").getAsString());
        assertEquals("李四", saved.get("name").getAsString());
    }
}
