/*
 * Shows the details of one order. init reads the "id" extra into the view model, asks it to load,
 * and observes two LiveData streams: order detail and delivery detail, each drawn by a static
 * helper. updateOrderStatus sets the status header, footer and product list. For unpaid orders it
 * also starts a minute-by-minute countdown, and for statuses 2 and 3 it asks the view model to
 * load logistics info. updateDeliveryStatus cancels nothing itself; the countDownTimer field is
 * shared between updateOrderStatus, which cancels the old timer before each render, and onStop,
 * which clears it. listeners wires popups for logistics, invoices and deletion, plus a
 * customer-service chat entry that needs privacy consent, a stored token and a chat login.
 */
package com.vallavel.gaogao.activity.good;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.vallavel.gaogao.activity.move.InvoiceDetailsActivity;
import com.vallavel.gaogao.adapter.GoodItemAdapter;
import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.databinding.OrderDetailsBinding;
import com.vallavel.gaogao.callback.ConfirmCallback;
import com.vallavel.gaogao.model.DeliveryDetailsBean;
import com.vallavel.gaogao.model.OrderDetailBean;
import com.vallavel.gaogao.model.User;
import com.vallavel.gaogao.utils.dialog2.DeliveryPopup;
import com.vallavel.gaogao.utils.dialog2.PopupHelper;
import com.vallavel.gaogao.viewmodel.OrderDetailsVModel;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.tencent.mmkv.MMKV;
import com.torverio.base.base.BaseApplication;
import com.torverio.base.kefu.AccountHolder;
import com.torverio.base.kefu.Credentials;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * The view-model and binding type arguments are supplied at runtime through vmClass() and
 * binding().
 */
public final class OrderDetailsActivity extends BaseActivity<OrderDetailsVModel, OrderDetailsBinding> {
    /**
     * Timer behind the unpaid-order countdown. It is null when no countdown is running, and it is
     * replaced or cleared by updateOrderStatus and onStop.
     */
    private CountDownTimer countDownTimer;
    /**
     * Created lazily by formatCountdown and reused afterwards; "00" pads each part to at least two
     * digits.
     */
    private DecimalFormat decimalFormat;

    // Formats a number of seconds as "HH小时MM分钟"; seconds are not shown
    final String formatCountdown(int time) {
        // Built on first use only, so repeated ticks reuse one formatter.
        if (decimalFormat == null) {
            this.decimalFormat = new DecimalFormat("00");
        }

        // Example: time = 3725 gives 3725 / 3600 = 1, so hour is "01", and (3725 % 3600) / 60 =
        // 125 / 60 = 2, so min is "02". The result is "01小时02分钟".
        String hour = decimalFormat.format(time / 3600);
        String min = decimalFormat.format((time % 3600) / 60);
        String second = decimalFormat.format(time % 60);
        // Because hour is a String, each '+' is string concatenation from left to right, so the
        // char literals are appended as text rather than added as numbers.
        return hour + '小' + '时' + min + '分' + "钟";
    }

    /**
     * Static renderer for an order-detail value, given the activity explicitly. It runs for every
     * value the detail LiveData emits, including reloads after RxBus events.
     */
    private static final void updateOrderStatus(OrderDetailsActivity activity, OrderDetailBean.DetailBean bean) {
        // Any earlier timer is stopped first so a re-render after a reload does not leave two
        // timers writing into feeText.
        CountDownTimer previous = activity.getCountDownTimer();
        if (previous != null) {
            previous.cancel();
            activity.setCountDownTimer(null);
        }
        // Handled status codes are 0, 1, 2, 3 and 9. There is no default branch, so any other code
        // leaves the header texts and footer as they were.
        switch (bean.getStatus()) {
            // Unpaid order: the extra line is hidden and the footer panel is shown; the remaining
            // time goes into feeText.
            case 0:
                activity.getBinding().priceText.setText("等待付款");
                activity.getBinding().extraText.setVisibility(View.GONE);
                activity.getBinding().footerPanel.setVisibility(View.VISIBLE);
                Ref.LongRef remaining = new Ref.LongRef();
                // auto_time is taken as seconds and turned into milliseconds for CountDownTimer.
                // For example, 5400 gives 5,400,000.
                remaining.element = bean.getAuto_time() * 1000;
                // With no time left, a zero text is shown directly and no timer is created.
                if (remaining.element == 0) {
                    if (activity.getBinding().feeText != null) {
                        activity.getBinding().feeText.setText("00小时00分钟");
                    }
                } else {
                    // Ticks once a minute because the display only resolves hours and minutes.
                    // Android's CountDownTimer also ticks right after start, so the text is filled
                    // at once.
                    activity.setCountDownTimer(new CountDownTimer(remaining.element, 60 * 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Example: millisUntilFinished = 5,400,000 gives 5400 - 1 = 5399
                            // seconds. formatCountdown turns that into 5399 / 3600 = 1 hour and
                            // 1799 / 60 = 29 minutes, so the text is "01小时29分钟".
                            int time = (int) ((millisUntilFinished / 1000) - 1);
                            TextView timeView = activity.getBinding().feeText;
                            if (timeView != null) {
                                timeView.setText(activity.formatCountdown(time));
                            }

                            // When the computed seconds reach 0, the timer stops itself.
                            if (time == 0) {
                                onFinish();
                                cancel();
                            }

                        }

                        @Override
                        public void onFinish() {

                        }
                    });
                    // Read back through the getter because the field was only just assigned;
                    // start() is what begins the ticks.
                    CountDownTimer timer = activity.getCountDownTimer();
                    if (timer != null) {
                        timer.start();
                    }
                }
                break;
            // Every non-zero status shows extraText with a status sentence and hides the footer
            // panel used for the unpaid state.
            case 1:
                activity.getBinding().priceText.setText("已付款，等待发货");
                activity.getBinding().extraText.setText("已付款等待商家发货");
                activity.getBinding().extraText.setVisibility(View.VISIBLE);
                activity.getBinding().footerPanel.setVisibility(View.GONE);
                break;
            case 2:
                activity.getBinding().priceText.setText("等待收货");
                activity.getBinding().extraText.setText("商家已发货，请耐心等待收货");
                activity.getBinding().extraText.setVisibility(View.VISIBLE);
                activity.getBinding().footerPanel.setVisibility(View.GONE);
                break;
            case 3:
                activity.getBinding().priceText.setText("订单已完成");
                activity.getBinding().extraText.setText("感谢惠顾，期待您的再次光临");
                activity.getBinding().extraText.setVisibility(View.VISIBLE);
                activity.getBinding().footerPanel.setVisibility(View.GONE);
                break;
            // 9 is the cancelled state.
            case 9:
                activity.getBinding().priceText.setText("订单已取消");
                activity.getBinding().extraText.setText("期待您的再次光临");
                activity.getBinding().extraText.setVisibility(View.VISIBLE);
                activity.getBinding().footerPanel.setVisibility(View.GONE);
        }

        // Logistics are only requested for shipped (2) and completed (3) orders, the states where
        // a parcel exists.
        if (bean.getStatus() == 2 || bean.getStatus() == 3) {
            activity.getVm().loadLogisInfo();
        }


        // A fresh adapter is attached on each render with items. When the list is null or empty,
        // the recycler view keeps whatever adapter it had.
        if(bean.getOrder_item() != null && !bean.getOrder_item().isEmpty()){
            GoodItemAdapter productAdapter = new GoodItemAdapter();
            activity.getBinding().recyclerView.setAdapter(productAdapter);
            productAdapter.setList(bean.getOrder_item());
        }
    }

    /**
     * Renders the delivery card from a delivery-detail value. Trace entries are read from the end
     * of the list, taking the last element as the most recent event.
     */
    private static final void updateDeliveryStatus(OrderDetailsActivity activity, DeliveryDetailsBean bean) {
        // A null or empty trace list is shown the same way as code 0, "waiting for pickup".
        if (bean.getList() != null && !bean.getList().isEmpty()) {
            // Status 3 means the parcel has been signed for
            if (bean.getDeliverystatus() == 3) {
                activity.getBinding().amountText.setText("已签收");
                // The latest entry's time goes into statusText and its status description into
                // dateText; the same pair is used by cases 1, 2, 4, 5 and 6 below.
                activity.getBinding().statusText.setText((bean.getList().get(bean.getList().size() - 1)).getTime());
                activity.getBinding().dateText.setText((bean.getList().get(bean.getList().size() - 1)).getStatus());
                return;
            }

            // Code 3 has already returned above. Codes 0, 1, 2, 4, 5 and 6 are handled here, and
            // any other code leaves the previous texts unchanged.
            switch (bean.getDeliverystatus()) {
                // Code 0 ignores the trace entries and shows the fixed pickup-pending text with an
                // empty time.
                case 0:
                    activity.getBinding().amountText.setText("待取件");
                    activity.getBinding().statusText.setText("");
                    activity.getBinding().dateText.setText("等待取件中");
                    break;
                case 1:
                    activity.getBinding().amountText.setText("运输中");
                    activity.getBinding().statusText.setText((bean.getList().get(bean.getList().size() - 1)).getTime());
                    activity.getBinding().dateText.setText((bean.getList().get(bean.getList().size() - 1)).getStatus());
                    break;
                case 2:
                    activity.getBinding().amountText.setText("正在派件");
                    activity.getBinding().statusText.setText((bean.getList().get(bean.getList().size() - 1)).getTime());
                    activity.getBinding().dateText.setText((bean.getList().get(bean.getList().size() - 1)).getStatus());
                    break;
                case 4:
                    activity.getBinding().amountText.setText("派送失败");
                    activity.getBinding().statusText.setText((bean.getList().get(bean.getList().size() - 1)).getTime());
                    activity.getBinding().dateText.setText((bean.getList().get(bean.getList().size() - 1)).getStatus());
                    break;
                case 5:
                    activity.getBinding().amountText.setText("疑难件");
                    activity.getBinding().statusText.setText((bean.getList().get(bean.getList().size() - 1)).getTime());
                    activity.getBinding().dateText.setText((bean.getList().get(bean.getList().size() - 1)).getStatus());
                    break;
                case 6:
                    activity.getBinding().amountText.setText("退件签收");
                    activity.getBinding().statusText.setText((bean.getList().get(bean.getList().size() - 1)).getTime());
                    activity.getBinding().dateText.setText((bean.getList().get(bean.getList().size() - 1)).getStatus());
            }

        } else {
            activity.getBinding().amountText.setText("待取件");
            activity.getBinding().statusText.setText("");
            activity.getBinding().dateText.setText("等待取件中");
        }
    }

    @Override
    protected Class<OrderDetailsVModel> vmClass() {
        return OrderDetailsVModel.class;
    }


    @Override
    protected OrderDetailsBinding binding() {
        OrderDetailsBinding inflated = OrderDetailsBinding.inflate(getLayoutInflater());
        return inflated;
    }


    @Override
    public String title() {
        return "订单详情";
    }

    @Override
    protected void init(Bundle bundle) {
        super.init(bundle);
        // listLayout is handed to the view model before any loading starts.
        getVm().setLayout(getBinding().listLayout);
        OrderDetailsVModel vm = getVm();
        // A missing extras bundle leads to a null order id being passed to the view model.
        Bundle extras = getIntent().getExtras();
        String id = extras == null ? null : extras.getString("id");
        vm.setOrderId(id);
        // Loading starts before the observers are attached; LiveData hands its latest value to an
        // observer when it becomes active, so a result that arrives first is still rendered.
        getVm().loadInfo();
        // Captured for the lambdas because both render helpers are static and take the activity as
        // a parameter.
        OrderDetailsActivity activity = this;
        getVm().getDetailLiveData().observe(this, bean -> updateOrderStatus(activity, bean));
        getVm().getDeliveryLiveData().observe(this, bean -> updateDeliveryStatus(activity, bean));
    }

    /**
     * After a payment completes the order is reloaded, and the new detail value re-runs
     * updateOrderStatus, which replaces the countdown.
     */
    @Subscribe(
            tags = {@Tag("PAY_COMPLETE")}
    )
    public final void setPayComplete( String type) {
        this.getVm().loadInfo();
    }
    /**
     * Receiving this tag closes the screen.
     */
    @Subscribe(
            tags = {@Tag("APPLY_GOOD_MONEY")}
    )
    public final void applyGoodMoney( String type) {
        this.finish();
    }


    public final CountDownTimer getCountDownTimer() {
        return this.countDownTimer;
    }

    public final void setCountDownTimer(CountDownTimer count) {
        this.countDownTimer = count;
    }

    public final DecimalFormat getDecimalFormat() {
        return this.decimalFormat;
    }

    public final void setDecimalFormat(DecimalFormat format) {
        this.decimalFormat = format;
    }


    /**
     * An order-status change elsewhere triggers the same reload as a completed payment.
     */
    @Subscribe(
            tags = {@Tag("MOVE_ORDER_STATUS")}
    )
    public final void moveOrderStatus( String type) {
        this.getVm().loadInfo();
    }

    /**
     * The timer is stopped and dropped while the screen is not visible; a new one only appears on
     * the next updateOrderStatus call.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (this.countDownTimer != null) {
            if (this.countDownTimer != null) {
                (this.countDownTimer).cancel();
            }

            if (this.countDownTimer != null) {
                (this.countDownTimer).onFinish();
            }

            this.countDownTimer = null;
        }

    }


    @Override
    public boolean isRxbus() {
        return true;
    }

    @Override
    public void listeners() {
        super.listeners();
        TextView expressView = getBinding().nameText;
        // QMUI's Kotlin click helper takes a Kotlin Function1, so each handler here is a
        // one-argument Lambda returning Unit.
        final class ExpressClickListener extends Lambda<Unit> implements Function1<View, Unit> {
            ExpressClickListener() {
                super(1);
            }

            @Override
            public Unit invoke( View it) {
                // Passes the current LiveData values, which are null until the corresponding load
                // has delivered a result.
                DeliveryPopup.INSTANCE.showDeliveryDetails(context(), getVm().getDetailLiveData().getValue(), getVm().getDeliveryLiveData().getValue(), getBinding().nameText);
                return Unit.INSTANCE;
            }
        }

        // 200 ms is the interval argument given to QMUI's onClick helper; the same value is used
        // for every handler in this method.
        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(expressView, 200L, (Function1) (new ExpressClickListener()));
        QMUIRoundLinearLayout kefuLayout = getBinding().panelLayout;
        final class KefuClickListener extends Lambda<Unit> implements Function1<View, Unit> {

            KefuClickListener() {
                super(1);
            }

            @Override
            public Unit invoke( View it) {
                // Customer service opens only when the MMKV flag "Enable" is true; it defaults to
                // false when the key is missing, which shows a toast instead.
                boolean agree = MMKV.defaultMMKV().getBoolean("Enable", false);
                if (agree) {
                    toInitKefu();
                } else {
                    toast("您没有同意隐私政策无法进行该操作！");
                }
                return Unit.INSTANCE;
            }
        }

        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(kefuLayout, 200L, (Function1) (new KefuClickListener()));
        // The binding and the view are null-checked before the invoice menu is wired on
        // addressText.
        OrderDetailsBinding binding = getBinding();
        if (binding != null) {
            TextView moreView = binding.addressText;
            if (moreView != null) {
                final class MoreClickListener extends Lambda<Unit> implements Function1<View, Unit> {
                    MoreClickListener() {
                        super(1);
                    }

                    @Override
                    public Unit invoke( View it) {
                        // The popup returns the chosen label to onRestuse, so the string added
                        // here and the one compared below must stay identical.
                        ArrayList<String> items = new ArrayList<>();
                        items.add("查看发票");
                        PopupHelper.INSTANCE.showListPopup(context(), getBinding().addressText, items, (ConfirmCallback) (new ConfirmCallback() {
                            @Override
                            public void onRestuse( String type) {
                                if ("查看发票".equals(type)) {
                                    // Opens the invoice screen for this order, passing the view
                                    // model's order id and type "1".
                                    IntentNavigator.startActivityWithBundle(context(), InvoiceDetailsActivity.class, (new BundleBuilder()).addString("id", getVm().getOrderId()).addString("type", "1").getBundle());
                                }

                            }
                        }));
                        return Unit.INSTANCE;
                    }
                }

                com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(moreView, 200L, (Function1) (new MoreClickListener()));
            }
        }

        OrderDetailsBinding bindingTo = getBinding();
        if (bindingTo != null) {
            // noteText gets the same single-entry invoice menu as addressText, anchored on itself.
            TextView moreToView = bindingTo.noteText;
            if (moreToView != null) {
                final class MoreToClickListener extends Lambda<Unit> implements Function1<View, Unit> {
                    MoreToClickListener() {
                        super(1);
                    }

                    @Override
                    public Unit invoke( View it) {
                        ArrayList<String> items = new ArrayList<>();
                        items.add("查看发票");
                        PopupHelper.INSTANCE.showListPopup(context(), getBinding().noteText, items, (ConfirmCallback) (new ConfirmCallback() {
                            @Override
                            public void onRestuse( String type) {
                                if ("查看发票".equals(type)) {
                                    IntentNavigator.startActivityWithBundle(context(), InvoiceDetailsActivity.class, (new BundleBuilder()).addString("id", getVm().getOrderId()).addString("type", "1").getBundle());
                                }

                            }
                        }));
                        return Unit.INSTANCE;
                    }
                }

                com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(moreToView, 200L, (Function1) (new MoreToClickListener()));
            }
        }

        // countText opens a one-entry logistics menu that shows the same delivery popup as
        // nameText.
        TextView moreWuView = getBinding().countText;
        if (moreWuView != null) {
            final class MoreWuClickListener extends Lambda<Unit> implements Function1<View, Unit> {
                MoreWuClickListener() {
                    super(1);
                }

                @Override
                public Unit invoke( View it) {
                    ArrayList<String> items = new ArrayList<>();
                    items.add("查看物流");
                    PopupHelper.INSTANCE.showListPopup(context(), getBinding().countText, items, (ConfirmCallback) (new ConfirmCallback() {


                        @Override
                        public void onRestuse( String type) {
                            if ("查看物流".equals(type)) {
                                DeliveryPopup.INSTANCE.showDeliveryDetails(context(), getVm().getDetailLiveData().getValue(), getVm().getDeliveryLiveData().getValue(), getBinding().countText);
                            }

                        }
                    }));
                    return Unit.INSTANCE;
                }
            }

            com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(moreWuView, 200L, (Function1) (new MoreWuClickListener()));
        }

        // phoneText opens a two-entry menu with delete and logistics.
        TextView moreDeleteView = getBinding().phoneText;
        final class DeleteMoreClickListener extends Lambda<Unit> implements Function1<View, Unit> {
            DeleteMoreClickListener() {
                super(1);
            }

            @Override
            public Unit invoke( View it) {
                ArrayList<String> items = new ArrayList<>();
                items.add("删除订单");
                items.add("查看物流");
                PopupHelper.INSTANCE.showListPopup(context(), getBinding().phoneText, items, (ConfirmCallback) (new ConfirmCallback() {


                    @Override
                    public void onRestuse( String type) {

                        if ("查看物流".equals(type)) {
                            // The logistics entry anchors its popup on countText rather than on
                            // the phoneText that opened the menu.
                            DeliveryPopup.INSTANCE.showDeliveryDetails(context(), getVm().getDetailLiveData().getValue(), getVm().getDeliveryLiveData().getValue(), getBinding().countText);
                        }

                        if ("删除订单".equals(type)) {
                            // Deletion is delegated to the view model; what happens to the screen
                            // afterwards is decided there.
                            getVm().deleteOrder();
                        }

                    }
                }));
                return Unit.INSTANCE;
            }
        }

        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(moreDeleteView, 200L, (Function1) (new DeleteMoreClickListener()));
    }

    /**
     * Opens the customer-service chat. It needs a stored login token, then reuses an existing chat
     * session or logs in with the user's hx credentials.
     */
    public final void toInitKefu() {
        CharSequence token = MMKV.defaultMMKV().decodeString("token", "");
        // A missing or empty token counts as not logged in, and only a toast is shown.
        boolean isEmpty = token == null || token.length() == 0;
        if (isEmpty) {
            this.toast("请先去登录");
        } else {
            // The loading dialog is shown before the chat check and dismissed on every path:
            // direct entry, login success and login error.
            QMUITipDialog dialog = ((new QMUITipDialog.Builder(this.context())).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)).setTipWord("正在联系客服，请稍等…").create();
            dialog.show();
            // An existing chat session skips the login call.
            if (ChatClient.getInstance().isLoggedInBefore()) {
                intoKeFu();
                dialog.dismiss();
            } else {
                // If User.get() returns null, both credentials stay null and are passed to login
                // as they are.
                String username = null;
                String password = null;
                ChatClient instance = ChatClient.getInstance();
                User user = User.get();
                if (user != null) {
                    username = user.hx_username;
                }
                User user2 = User.get();
                if (user2 != null) {
                    password = user2.hx_password;
                }
                // Chat login runs through a callback. onSuccess enters the chat and onError logs
                // the code and message and shows a toast; onProgress is ignored.
                instance.login(username, password, new Callback() {
                    @Override
                    public void onError(int code, String error) {
                        Log.e("-zz-", "code=: " + code);
                        Log.e("-zz-", "error=: " + error);
                        toast("登入客服失败！");
                        dialog.dismiss();
                    }

                    @Override
                    public void onSuccess() {
                        intoKeFu();
                        dialog.dismiss();
                    }

                    @Override
                    public void onProgress(int progress, String status) {
                    }

                });
            }
        }

    }

    /**
     * Builds the chat intent with the session uid from the application's AccountHolder as the
     * service IM number, then starts it.
     */
    public final void intoKeFu() {
        IntentBuilder builder = new IntentBuilder(this.context());
        AccountHolder instance = BaseApplication.Companion.getInstance();
        Credentials session = instance.getSession();
        this.startActivity(builder.setServiceIMNumber(session.getUid()).build());
    }


}
