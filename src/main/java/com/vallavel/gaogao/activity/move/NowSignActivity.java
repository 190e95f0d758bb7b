/*
 * Runs the sign-up screen for an event: the event detail arrives as JSON in the "data" extra and
 * goes into the view model's selectedDetail. The observer on that value makes one SignBean per
 * chosen ticket, works out the price after discounts and hands the attendee list to trainColumn.
 * SubmitClick checks each attendee's fields and required template answers before passing
 * ApplyDataBean rows to the view model's submit. A submitSuccess emission opens the remittance
 * popup, whose confirm opens PaySuccessActivity. Invoice header data comes back through
 * onActivityResult, and two bus tags close the screen.
 */
package com.vallavel.gaogao.activity.move;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.vallavel.gaogao.adapter.BillTypeAdapter;
import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.callback.ConfirmCallback;
import com.vallavel.gaogao.databinding.NowSignBinding;
import com.vallavel.gaogao.model.BillCatBean;
import com.vallavel.gaogao.model.BillHeadBean;
import com.vallavel.gaogao.model.MoveDetails;
import com.vallavel.gaogao.model.TempateBean;
import com.vallavel.gaogao.model.bean.ApplyDataBean;
import com.vallavel.gaogao.model.bean.SignBean;
import com.vallavel.gaogao.utils.DoubleTapTouchListener;
import com.vallavel.gaogao.utils.NumberFormatUtils;
import com.vallavel.gaogao.utils.dialog2.RemitPopup;
import com.vallavel.gaogao.viewmodel.NowSignVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qmuiteam.qmui.kotlin.ViewKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

public final class NowSignActivity extends BaseActivity<NowSignVModel, NowSignBinding> {

    @Override
    public boolean isRxbus() {
        return true;
    }

    /**
     * One entry per ticket, not per price tier. It is cleared and rebuilt on every selectedDetail
     * emission, and SubmitClick reads it at submit time.
     */
    private ArrayList<SignBean> listData = new ArrayList<>();


    public final ArrayList<SignBean> getListData() {
        return this.listData;
    }

    public final void setListData(ArrayList<SignBean> listData) {
        this.listData = listData;
    }


    @Override
    protected NowSignBinding binding() {
        NowSignBinding binding = NowSignBinding.inflate(this.getLayoutInflater());
        return binding;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        String detailJson;
        super.init(savedInstanceState);

        // Both loads start before their observers are attached further down; LiveData gives a late
        // observer the latest value, so an early result is not lost.
        getVm().loadPhonePrefixes();

        getVm().loadBillCats();

        Bundle extras = this.getIntent().getExtras();


        if (extras == null) {
            detailJson = null;
        } else {
            detailJson = extras.getString("data");
        }

        // The detail is parsed only when the extra is non-empty; without it selectedDetail keeps
        // whatever value the view model already holds.
        if (detailJson != null && detailJson.length() != 0) {
            getVm().getSelectedDetail().setValue(new Gson().fromJson(detailJson, MoveDetails.DetailBean.class));
        }

        getVm().getSelectedDetail().observe(this, (detail) -> {
            getListData().clear();
            ArrayList<MoveDetails.PriceList> chosenPrices = new ArrayList<>();
            List<MoveDetails.PriceList> priceList = detail.getPrice_list();
            // price_list must be present, otherwise this throws inside the observer.
            Objects.requireNonNull(priceList);
            for (MoveDetails.PriceList price : priceList) {
                // choseNumber is a string, so tiers with "0" are dropped here; every kept value is
                // later parsed with Integer.parseInt.
                if (!"0".equals(price.getChoseNumber())) {
                    chosenPrices.add(price);
                }
            }

            int payOffline = detail.getPay_offline();
            // Any pay_offline value other than 1 sets the pay method to 1.
            if (payOffline != 1) {
                getVm().getPayMethod().setValue(1);
            }

            // index is a 1-based position across all tickets. sameCount numbers consecutive
            // tickets of the same price id, and lastPriceId holds the previous ticket's id for
            // that comparison.
            int index = 1;
            int sameCount = 1;
            double total = 0.0D;
            double discount = 0.0D;
            String lastPriceId = null;

            for (MoveDetails.PriceList price : chosenPrices) {
                int count = Integer.parseInt(price.getChoseNumber());
                // Example: ladder_price "50", choseNumber "3", fill_num 2, sub_money "5" gives
                // total 150; since 3 >= 2 the discount is 15 for all three tickets, not just those
                // past the threshold.
                total += Double.parseDouble(price.getLadder_price()) * Integer.parseInt(price.getChoseNumber());
                if (Integer.parseInt(price.getChoseNumber()) >= price.getFill_num()) {
                    discount += Double.parseDouble(price.getSub_money()) * Integer.parseInt(price.getChoseNumber());
                }

                // 每张票生成一条报名信息
                int chose = 1;
                // The loop runs count times: for count 3, chose is 1, 2, 3 and it breaks once
                // chose equals count.
                if (chose <= count) {
                    while (true) {
                        int next = chose + 1;
                        // Only the first ticket in the whole list is marked as the main attendee.
                        boolean isMain = index == 1;
                        // Trace with tier A x2 then B x1: ticket 1 sets lastPriceId to A and keeps
                        // sameCount 1, ticket 2 matches and makes it 2, ticket 3 switches to B and
                        // resets it to 1.
                        if (lastPriceId != null && lastPriceId.length() != 0) {
                            if (lastPriceId.equals(String.valueOf(price.getId()))) {
                                ++sameCount;
                            } else {
                                lastPriceId = String.valueOf(price.getId());
                                sameCount = 1;
                            }
                        } else {
                            lastPriceId = String.valueOf(price.getId());
                        }

                        MoveDetails.DetailBean selected = (MoveDetails.DetailBean) getVm().getSelectedDetail().getValue();
                        List<TempateBean> templates = selected == null ? null : selected.getTemplate_list();
                        Objects.requireNonNull(templates);
                        // each attendee fills in a copy of the event's template fields
                        templates = new Gson().fromJson(new Gson().toJson(templates), new com.google.gson.reflect.TypeToken<List<TempateBean>>() { }.getType());
                        // Name, phone, code and email start null and the phone prefix starts as
                        // "86"; SubmitClick later requires the null fields to be filled in.
                        SignBean signBean = new SignBean(price.getLadder_title(), price.getLadder_price(), price.getId(), (String) null, "86", (String) null, (String) null, (String) null, 1, index, sameCount,
                                templates, isMain, false);
                        getListData().add(signBean);

                        ++index;
                        if (chose == count) {
                            break;
                        }
                        chose = next;
                    }
                }
            }
            // The discount is taken off only after all tiers are summed, so priceSub is the net
            // amount.
            total = total - discount;

            getVm().getPriceSub().setValue(NumberFormatUtils.formatTruncatedTwoDecimal(total));

            // A net price of exactly zero hides the card view; it is never shown again in this
            // observer.
            if (total == 0.0D) {
                getBinding().card.setVisibility(View.GONE);
            }

            // The column gets the same SignBean objects that SubmitClick later reads.
            getBinding().trainColumn.setData(getListData(), getVm());

        });

        // Each emission builds a fresh adapter, so any earlier selection highlight is lost.
        getVm().getBillCats().observe(this, (list) -> {
            BaseQuickAdapter adapter = new BillTypeAdapter();
            getBinding().recyclerView.setAdapter(adapter);
            adapter.setList(list);
            // Single choice: the tapped item is marked and its id is stored as billTypeId. Other
            // items are redrawn only if they were marked before, which avoids refreshing every
            // row.
            adapter.setOnItemClickListener((clickedAdapter, view, position) -> {
                int i = 0;
                for (Object item : clickedAdapter.getData()) {
                    BillCatBean.ListBean billCat = (BillCatBean.ListBean) item;
                    if (i == position) {
                        getVm().setBillTypeId(billCat.getId());
                        billCat.setChose(true);
                        clickedAdapter.notifyItemChanged(i);
                    } else {
                        if (billCat.getChose()) {
                            billCat.setChose(false);
                            clickedAdapter.notifyItemChanged(i);
                        }
                    }

                    ++i;
                }

            });
        });

        // The offline payee name, card and bank are read from the current detail with null checks;
        // each can be null if no detail is set.
        getVm().getSubmitSuccess().observe(this, (success) -> {
            RemitPopup remitPopup = RemitPopup.INSTANCE;
            MoveDetails.DetailBean userDetail = (MoveDetails.DetailBean) getVm().getSelectedDetail().getValue();
            String offlineUser = userDetail == null ? null : userDetail.getOffline_user();
            MoveDetails.DetailBean cardDetail = (MoveDetails.DetailBean) getVm().getSelectedDetail().getValue();
            String offlineCard = cardDetail == null ? null : cardDetail.getOffline_card();
            MoveDetails.DetailBean bankDetail = (MoveDetails.DetailBean) getVm().getSelectedDetail().getValue();
            String offlineBank = bankDetail != null ? bankDetail.getOffline_bank() : null;
            remitPopup.showRemitPopup(
                    context(),
                    offlineUser,
                    offlineCard,
                    offlineBank,
                    getBinding().butSubmit,
                    new ConfirmCallback() {
                        @Override
                        public void onRestuse(String t) {
                            // Confirming the popup opens the success screen with type "1"; this
                            // activity stays open until a bus event closes it.
                            IntentNavigator.startActivityWithBundle(
                                    context(),
                                    PaySuccessActivity.class,
                                    new BundleBuilder().addString("type", "1").getBundle()
                            );
                        }
                    }
            );
        });

    }

    // 控件点击事件
    @Override
    public void listeners() {
        super.listeners();

        // The left container is hidden while the soft keyboard is open and shown again when it
        // closes.
        KeyboardVisibilityEvent.setEventListener(this, (isOpen) -> {
            if (isOpen) {
                getBinding().leftContainer.setVisibility(View.GONE);
            } else {
                getBinding().leftContainer.setVisibility(View.VISIBLE);
            }

        });

        RelativeLayout titleLayout = titleBar();
        if (titleLayout != null) {
            // titleBar() may return null, in which case no double-tap scroll-to-top is attached.
            titleLayout.setOnTouchListener(new DoubleTapTouchListener(() -> getBinding().scrollView.smoothScrollTo(0, 0)));
        }

        QMUIRoundButton button = getBinding().butSubmit;
        ViewKtKt.onClick(button, 200L, new SubmitClick());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String itemJson;
        super.onActivityResult(requestCode, resultCode, data);

        // -1 is Activity.RESULT_OK. Only request code 10086 is handled; the "item" extra holds a
        // BillHeadBean as JSON.
        if (10086 == requestCode && resultCode == -1) {
            if (data == null) {
                itemJson = null;
            } else {
                Bundle extras = data.getExtras();
                if (extras == null) {
                    itemJson = null;
                } else {
                    itemJson = extras.getString("item");
                }
            }

            BillHeadBean billHead = new Gson().fromJson(itemJson, BillHeadBean.class);
            // The header, tax id and email are copied into the view model for use in the later
            // submit.
            this.getVm().setBillCompany(billHead.getHeader());
            this.getVm().setTaxId(billHead.getIdentify_number());
            this.getVm().setInvoiceEmail(billHead.getEmail());

        }
    }

    /**
     * Both bus subscribers ignore their payload and just finish this screen.
     */
    @Subscribe(tags = @Tag("PAY_SING_CLOSE"))
    public final void paySingClose(String type) {
        this.finish();
    }

    @Subscribe(tags = @Tag("PAY_COMPLETE_CLOSE"))
    public final void payCompleteClose(String type) {
        this.finish();
    }

    @Override
    public String title() {
        return "立即报名";
    }

    @Override
    protected Class<NowSignVModel> vmClass() {
        return NowSignVModel.class;
    }

    /**
     * A Kotlin function object so that Java code can pass it to ViewKtKt.onClick; super(1)
     * declares its arity of one (the clicked View).
     */
    private final class SubmitClick extends Lambda<Unit> implements Function1<View, Unit> {
        SubmitClick() {
            super(1);
        }

        @Override
        public Unit invoke(View it) {
            // Attendees are checked in list order. The first failing check shows a toast and
            // returns without calling submit, so one bad entry blocks the whole submission.
            ArrayList<ApplyDataBean> applyList = new ArrayList<>();
            for (SignBean signBean : getListData()) {
                String name = signBean.getName();
                String phone = signBean.getPhone();
                String phoneCode = signBean.getPhone_code();
                String email = signBean.getEmail();
                if (name != null && name.length() != 0
                        && phone != null && phone.length() != 0
                        && phoneCode != null && phoneCode.length() != 0
                        && email != null && email.length() != 0) {
                    List<TempateBean> templates = signBean.getTemplate_list();
                    if (templates != null) {
                        for (TempateBean temp : templates) {
                            // Only required template fields are checked. Type 3 needs at least one
                            // extend option with value 1, and every other type needs a non-empty
                            // value.
                            if (temp.getRequired() == 1) {
                                if (temp.getType() == 3) {
                                    List<TempateBean.ExtendBean> extend = temp.getExtend();
                                    Objects.requireNonNull(extend);
                                    boolean isCheck = false;
                                    for (TempateBean.ExtendBean extendBean : extend) {
                                        if (extendBean.getValue() == 1) {
                                            isCheck = true;
                                        }
                                    }
                                    if (!isCheck) {
                                        NowSignActivity.this.toast("您有门票的多选信息未选择！");
                                        return Unit.INSTANCE;
                                    }
                                    // A type 3 field has no text value, so the text check is
                                    // skipped once an option is chosen.
                                    continue;
                                }
                                CharSequence value = temp.getValue();
                                if (value == null || value.length() == 0) {
                                    NowSignActivity.this.toast("请填写" + temp.getTitle() + "!");
                                    return Unit.INSTANCE;
                                }
                            }
                        }
                    }

                    // A row is built only after the basic fields and all required template fields
                    // pass.
                    ApplyDataBean applyData = new ApplyDataBean(signBean.getPrice_id(), signBean.getName(), signBean.getPhone_pre(), signBean.getPhone(), signBean.getPhone_code(), signBean.getEmail(), signBean.getNum(), signBean.getCode(), signBean.getTemplate_list());

                    applyList.add(applyData);
                    continue;
                }

                // This is reached when at least one basic field is empty. The toast names the
                // first empty one, checked in the order name, phone, code, email.
                if (name == null || name.length() == 0) {
                    NowSignActivity.this.toast("请输入您的姓名！");
                    return Unit.INSTANCE;
                }
                if (phone == null || phone.length() == 0) {
                    NowSignActivity.this.toast("请输入您的手机号！");
                    return Unit.INSTANCE;
                }
                if (phoneCode == null || phoneCode.length() == 0) {
                    NowSignActivity.this.toast("请输入验证码！");
                    return Unit.INSTANCE;
                }
                if (email == null || email.length() == 0) {
                    NowSignActivity.this.toast("请输入您的邮箱！");
                }
                // Falling through here covers the email case; whichever field failed, the click
                // ends without submitting.
                return Unit.INSTANCE;
            }

            // Reached only when every attendee passed; an empty listData submits an empty list.
            NowSignActivity.this.getVm().submit(applyList);
            return Unit.INSTANCE;
        }
    }
}
