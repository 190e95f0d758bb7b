package com.vallavel.gaogao.activity;

import static com.vallavel.gaogao.testing.JobDriver.advance;
import static com.vallavel.gaogao.testing.JobDriver.tap;
import static com.vallavel.gaogao.testing.Shopper.idleUntil;
import static com.vallavel.gaogao.testing.Shopper.popup;
import static com.vallavel.gaogao.testing.Shopper.views;
import static com.vallavel.gaogao.testing.Shopper.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.google.gson.JsonArray;
import com.vallavel.gaogao.activity.good.MineGoodActivity;
import com.vallavel.gaogao.testing.Shopper;
import com.vallavel.gaogao.testing.TestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * My delivery addresses, from the mall's personal page (收货地址): two are added (the first, with its region picked
 * on the wheel picker, marked default), one is edited and the other deleted, each form handing its result back to
 * the list, which reloads. Picking one for an order is in PlaceOrderActivityTest.
 */
@RunWith(RobolectricTestRunner.class)
public class AddAddressActivityTest {
    @After
    public void closeScreens() {
        Shopper.closeScreens();
    }

    private static boolean shows(Activity screen, String text) {
        return views(screen.getWindow().getDecorView(), TextView.class).stream().anyMatch(v -> text.contentEquals(v.getText()));
    }

    /** What the list asked the form it opened last with. */
    private Intent asked;

    /** Taps the list's entry and opens the form it asks for. */
    private AddAddressActivity form(AddressActivity list, View entry) {
        tap(entry);
        asked = shadowOf(list).peekNextStartedActivityForResult().intent;
        AddAddressActivity form = Shopper.next(list, AddAddressActivity.class);
        advance(1);
        return form;
    }

    /** The form has closed: the list gets its result. */
    private void back(AddressActivity list, AddAddressActivity form) throws InterruptedException {
        idleUntil("the form to close", form::isFinishing);
        shadowOf(list).receiveResult(asked, shadowOf(form).getResultCode(), new Intent());
        advance(2);
    }

    @Test
    public void addressesAreAddedMadeDefaultEditedAndDeleted() throws Exception {
        TestServer.get();
        Shopper buyer = new Shopper("13800000621");
        MineGoodActivity mine = Shopper.open(MineGoodActivity.class, new Intent());
        advance(1);
        tap(withText(mine.getWindow().getDecorView(), "收货地址"));
        AddressActivity list = Shopper.next(mine, AddressActivity.class);
        advance(1);

        AddAddressActivity first = form(list, withText(list.getWindow().getDecorView(), "新增收货地址"));
        View root = first.getWindow().getDecorView();
        List<EditText> fields = views(root, EditText.class);
        fields.get(0).setText("李四");
        fields.get(1).setText("13800000621");
        fields.get(2).setText("长安街1号");
        tap(first.getBinding().llAdd);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof AddressPicker);
        // the first province, city and county are chosen as the lists open; OK hands them back
        views(picker.getWindow().getDecorView(), Button.class).get(1).performClick();
        idleUntil("the picked region", () -> shows(first, "北京市市辖区东城区"));
        tap(withText(root, "设为默认地址"));
        tap(withText(root, "保存"));
        back(list, first);

        AddAddressActivity second = form(list, withText(list.getWindow().getDecorView(), "新增收货地址"));
        fields = views(second.getWindow().getDecorView(), EditText.class);
        fields.get(0).setText("王五");
        fields.get(1).setText("13900000621");
        fields.get(2).setText("中山路2号");
        tap(second.getBinding().llAdd);
        views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), Button.class).get(1).performClick();
        tap(withText(second.getWindow().getDecorView(), "保存"));
        back(list, second);
        idleUntil("both addresses", () -> list.adapter().getData().size() == 2);
        assertTrue("the first is the default", shows(list, "默认"));

        // the rows are newest first: 王五's is edited, 李四's deleted
        AddAddressActivity edit = form(list, list.adapter().getViewByPosition(0, com.vallavel.gaogao.R.id.ll_et));
        EditText street = views(edit.getWindow().getDecorView(), EditText.class).get(2);
        assertEquals("中山路2号", street.getText().toString());
        street.setText("中山路22号");
        tap(withText(edit.getWindow().getDecorView(), "保存"));
        back(list, edit);
        idleUntil("the edited address", () -> shows(list, "北京市市辖区东城区中山路22号"));

        AddAddressActivity delete = form(list, list.adapter().getViewByPosition(1, com.vallavel.gaogao.R.id.ll_et));
        tap(withText(delete.getWindow().getDecorView(), "删除地址"));
        tap(withText(popup(), "确定删除"));
        back(list, delete);
        idleUntil("one address left", () -> list.adapter().getData().size() == 1);

        JsonArray left = buyer.call("api/Address/getDeliveryAddressList?page=1").getAsJsonObject("data").getAsJsonArray("list");
        assertEquals(1, left.size());
        assertEquals("中山路22号", left.get(0).getAsJsonObject().get("detail").getAsString());
        assertEquals("王五", left.get(0).getAsJsonObject().get("name").getAsString());
    }
}
