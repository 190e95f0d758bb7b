/*
 * A centred form for returning goods that asks for a courier company and a tracking number. It
 * passes both, trimmed, to onConfirm. Cancel only closes the dialog.
 */
package com.vallavel.gaogao.utils.dialog;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.qmuiteam.qmui.kotlin.ViewKtKt;
import com.vallavel.gaogao.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 填写退货快递：快递公司与快递单号，确认后交给回调（两项都要填）
 */
public final class FastMallDialog extends CenterPopupView {
    private Function2<? super String, ? super String, Unit> onConfirm;

    public FastMallDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_fast_mall;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EditText etCompany = findViewById(R.id.et_company);
        EditText etNumber = findViewById(R.id.et_number);
        TextView tvSure = findViewById(R.id.but_sure);
        ViewKtKt.onClick(findViewById(R.id.but_cancel), 200L, view -> {
            dismiss();
            return Unit.INSTANCE;
        });
        ViewKtKt.onClick(tvSure, 200L, view -> {
            String company = etCompany.getText().toString().trim();
            String number = etNumber.getText().toString().trim();
            // If either field is blank after trimming, the tap does nothing: the dialog stays open
            // and no message is shown.
            if (company.isEmpty() || number.isEmpty()) {
                return Unit.INSTANCE;
            }
            // The callback runs before dismiss here, unlike CommentDialog. Without a callback set,
            // confirming just closes the form.
            if (onConfirm != null) {
                onConfirm.invoke(company, number);
            }
            dismiss();
            return Unit.INSTANCE;
        });
    }

    public final void setOnConfirm(Function2<? super String, ? super String, Unit> onConfirm) {
        this.onConfirm = onConfirm;
    }
}
