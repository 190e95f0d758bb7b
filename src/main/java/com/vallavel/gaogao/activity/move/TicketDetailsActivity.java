/*
 * Shows a ticket's details and polls for updates once a second through a Handler message loop,
 * until the ticket is verified or the screen is left. init stores the "id" extra, fetches once and
 * schedules the first poll. Each handled message refetches and reschedules itself while the view
 * model's needRefresh flag holds. The verify-state observer, the back icon, the back key and
 * onDestroy each clear that flag and drop the pending 0x101 message, so no further fetch is
 * scheduled.
 */
package com.vallavel.gaogao.activity.move;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.databinding.TicketDetailsBinding;
import com.vallavel.gaogao.viewmodel.TicketDetailsViewModel;
import com.torverio.base.widget.TitleBar;

import com.qmuiteam.qmui.kotlin.ViewKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TicketDetailsActivity extends BaseActivity<TicketDetailsViewModel, TicketDetailsBinding> {
    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        TicketDetailsViewModel vm = getVm();
        Bundle extras = getIntent().getExtras();
        vm.setTicketId(extras == null ? null : extras.getString("id"));
        getVm().fetchInfo();
        schedulePoll();

        // When the hx status becomes 1, setFlags replaces the title text's paint flags with the
        // underline flag.
        getVm().getHxStatus().observe(this, hxstatus -> {
            if (hxstatus != null) {
                if (hxstatus == 1)
                    getBinding().titleText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            }
        });
        getVm().getVerifyState().observe(this, verifyState -> {
            // Throws if the verify-state LiveData emits null.
            Intrinsics.checkNotNullExpressionValue(verifyState, "it");
            if (verifyState) {
                // 核销成功后，关闭轮询
                getVm().setNeedRefresh(false);
                handler.removeMessages(0x101);
            }
        });
    }

    @Override
    public void listeners() {
        super.listeners();
        TitleBar titleBar = this.titleBar();
        ImageView imgLeft = titleBar == null ? null : titleBar.getImgLeft();
        if (imgLeft != null) {
            ViewKtKt.onClick(imgLeft, 200L, (Function1) (new Function1() {

                @Override
                public Object invoke(Object p1) {
                    this.invoke((View) p1);

                    return Unit.INSTANCE;
                }

                public final void invoke(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    getVm().setNeedRefresh(false);
                    handler.removeMessages(0x101);
                    finish();
                }
            }));
        }
    }


    @Override
    protected Class<TicketDetailsViewModel> vmClass() {
        return TicketDetailsViewModel.class;
    }

    @Override
    protected TicketDetailsBinding binding() {
        TicketDetailsBinding inflate = TicketDetailsBinding
                .inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public String title() {
        return "门票详情";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getVm().setNeedRefresh(false);
        handler.removeMessages(0x101);
    }

    /**
     * The no-argument constructor runs during construction, so messages are handled on the thread
     * that builds the activity. Only what-code 0x101 is ever sent or removed.
     */
    private final Handler handler = new Handler() {
        // 当消息发送出来的时候执行
        @Override
        public void handleMessage(Message msg) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            super.handleMessage(msg);
            // Rescheduling after the fetch keeps one pending message per cycle, and once
            // needRefresh is cleared the chain stops here.
            getVm().fetchInfoTo();
            schedulePoll();
        }
    };

    /**
     * Posts the next poll 1000 ms ahead, but only while needRefresh is true.
     */
    private void schedulePoll() {
        if (getVm().getNeedRefresh()) {
            handler.sendEmptyMessageDelayed(0x101, 1000);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Stops polling before finishing and returns true for back. Every other key returns false
        // without reaching super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            getVm().setNeedRefresh(false);
            handler.removeMessages(0x101);
            this.finish();
            return true;
        } else {
            return false;
        }
    }
}
