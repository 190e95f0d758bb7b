package com.vallavel.gaogao.activity.good;

import static com.vallavel.gaogao.testing.JobDriver.advance;
import static com.vallavel.gaogao.testing.JobDriver.tap;
import static com.vallavel.gaogao.testing.Shopper.idleUntil;
import static com.vallavel.gaogao.testing.Shopper.popup;
import static com.vallavel.gaogao.testing.Shopper.withText;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.google.gson.JsonObject;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.GoodCartBinding;
import com.vallavel.gaogao.testing.Shopper;
import com.vallavel.gaogao.testing.TestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The mall's buying job from its own screens against the replacement server: from the mall's home a goods page puts
 * two specs into the cart through the spec popup; in the cart one is removed, the other's count raised, and all is
 * checked out; the order screen prices it (2 x 98.00 + 10.00 freight), the order is placed unpaid, and the cart that
 * stays open behind shows no rows any more.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopCartOrderTest {
    @After
    public void closeScreens() {
        Shopper.closeScreens();
    }

    /** 加入购物车, the spec chosen in the popup, 确定. */
    private static void addToCart(GoodDetailsActivity details, String spec) {
        tap(withText(details.getWindow().getDecorView(), "加入购物车"));
        tap(withText(popup(), spec));
        tap(withText(popup(), "确定"));
    }

    @SuppressWarnings("unchecked")
    private static GoodCartBinding row(ShopCartActivity cart, int position) {
        return ((BaseDataBindingHolder<GoodCartBinding>) cart.getBinding().listView.findViewHolderForAdapterPosition(position)).getDataBinding();
    }

    @Test
    public void twoSpecsGoIntoTheCartAndAreOrdered() throws Exception {
        TestServer.get();
        Shopper buyer = new Shopper("13800000611");
        buyer.call("api/Address/setDeliveryAddress", "pro_name", "浙江省", "city_name", "杭州市", "county_name", "西湖区",
                "detail", "文三路1号", "phone", "13800000611", "name", "张三", "is_mr", "1");

        GoodHomeActivity home = Shopper.open(GoodHomeActivity.class, new Intent());
        View homeRoot = home.getWindow().getDecorView();
        for (int i = 0; i < 10 && Shopper.views(homeRoot, android.widget.TextView.class).stream()
                .noneMatch(v -> "注塑工艺手册".contentEquals(v.getText())); i++) advance(1);
        advance(1); // the rows take taps 200 ms apart, counted from boot
        tap(withText(homeRoot, "注塑工艺手册"));
        GoodDetailsActivity details = Shopper.next(home, GoodDetailsActivity.class);
        idleUntil("the goods page", () -> details.getVm().getGoodsInfoLiveData().getValue() != null);
        advance(1);
        addToCart(details, "平装");
        addToCart(details, "精装");
        idleUntil("the cart badge", () -> "2".equals(details.getVm().getCardNumLiveData().getValue()));

        tap(withText(details.getWindow().getDecorView(), "购物车"));
        ShopCartActivity cart = Shopper.next(details, ShopCartActivity.class);
        idleUntil("the cart's rows", () -> cart.getAdapter().getData().size() == 2);
        assertEquals("精装", row(cart, 0).countView.getText().toString()); // newest first
        advance(1);
        tap(withText(row(cart, 1).getRoot(), "删除"));
        tap(popup().findViewById(R.id.but_sure));
        idleUntil("平装 removed", () -> cart.getAdapter().getData().size() == 1);
        tap(row(cart, 0).imageFirst);
        idleUntil("the count raised", () -> "2".equals(cart.getAdapter().getData().get(0).getNum()));
        tap(withText(cart.getWindow().getDecorView(), "全选"));
        assertEquals("去结算(2)", cart.getBinding().checkoutButton.getText().toString());
        assertEquals("196.00", cart.getBinding().totalText.getText().toString());

        tap(cart.getBinding().checkoutButton);
        PlaceOrderActivity order = Shopper.next(cart, PlaceOrderActivity.class);
        idleUntil("the order total", () -> "206.00".equals(order.getBinding().remarkText.getText().toString()));
        assertEquals("10.00", order.getBinding().totalText.getText().toString());
        tap(withText(order.getWindow().getDecorView(), "提交订单"));
        GoodPayActivity pay = Shopper.next(order, GoodPayActivity.class);
        assertEquals("206.00", pay.getIntent().getStringExtra("zMoney"));
        String orderId = pay.getIntent().getStringExtra("orderId");
        JsonObject placed = buyer.call("api/Order/getOrderDetail?order_id=" + orderId).getAsJsonObject("data").getAsJsonObject("detail");
        assertEquals(0, placed.get("status").getAsInt()); // unpaid: only the payment callback marks it paid

        // the cart behind refreshes on the order's event: its ordered row is gone, not left beside 暂无数据
        idleUntil("the emptied cart", () -> cart.getAdapter().getData().isEmpty());
        assertEquals(View.VISIBLE, cart.getBinding().emptyView.getVisibility());
    }

    /** 加入购物车 with two picked in the popup: the cart holds two. */
    @Test
    public void theQuantityPickedGoesIntoTheCart() throws Exception {
        TestServer.get();
        Shopper buyer = new Shopper("13800000615");
        GoodDetailsActivity details = Shopper.open(GoodDetailsActivity.class, new Intent().putExtra("id", "1001"));
        idleUntil("the goods page", () -> details.getVm().getGoodsInfoLiveData().getValue() != null);
        advance(1);
        tap(withText(details.getWindow().getDecorView(), "加入购物车"));
        tap(withText(popup(), "平装"));
        tap(popup().findViewById(R.id.img_add));
        tap(withText(popup(), "确定"));
        idleUntil("the cart badge", () -> details.getVm().getCardNumLiveData().getValue() != null
                && !"0".equals(details.getVm().getCardNumLiveData().getValue()));
        assertEquals("2", buyer.call("api/Trolley/getTrolleyList").getAsJsonObject("data").getAsJsonArray("list")
                .get(0).getAsJsonObject().get("num").getAsString());
    }

    /** 收藏 tapped twice before the first answer: both ask to collect, so the page stays 已收藏 as the server holds it. */
    @Test
    public void collectTappedTwiceStaysCollected() throws Exception {
        TestServer.get();
        Shopper buyer = new Shopper("13800000616");
        GoodDetailsActivity details = Shopper.open(GoodDetailsActivity.class, new Intent().putExtra("id", "1001"));
        idleUntil("the goods page", () -> details.getVm().getCollectStatusLiveData().getValue() != null);
        java.lang.reflect.Field field = com.vallavel.gaogao.databinding.ActivityGoodDetailsBindingImpl.class.getDeclaredField("mIconCollectBtn");
        field.setAccessible(true);
        View heart = (View) field.get(details.getBinding());
        heart.performClick();
        heart.performClick();
        advance(2);
        assertEquals(1, buyer.call("api/Mall/getGoodsCollectList?page=1&page_num=20").getAsJsonObject("data")
                .getAsJsonArray("list").size());
        assertEquals(Integer.valueOf(1), details.getVm().getCollectStatusLiveData().getValue());
    }

    /** A spec held without its name (no "::") shows as it is, and the cart still draws its row. */
    @Test
    public void aSpecWithoutItsNameShowsAsItIs() throws Exception {
        TestServer.get();
        new Shopper("13800000613").call("api/Trolley/addTrolley", "goods_id", "1001", "spec_id", "1011", "num", "1");
        ShopCartActivity cart = Shopper.open(ShopCartActivity.class, new Intent());
        idleUntil("the cart's row", () -> cart.getAdapter().getData().size() == 1);
        cart.getAdapter().getData().get(0).setGoods_spec("平装本");
        cart.getAdapter().notifyItemChanged(0);
        idleUntil("the row redrawn", () -> "平装本".equals(row(cart, 0).countView.getText().toString()));
    }
}
