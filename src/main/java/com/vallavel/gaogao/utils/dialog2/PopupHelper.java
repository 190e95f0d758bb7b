package com.vallavel.gaogao.utils.dialog2;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.callback.ConfirmCallback;
import com.qmuiteam.qmui.widget.popup.d_2;

import d.n.a.m.f_2;
import d.n.a.n.e_2;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

/**
 * This is a stateless singleton building list popups anchored to a view.
 */
public final class PopupHelper {
    public static final PopupHelper INSTANCE = new PopupHelper();

    private PopupHelper() {
    }

    private static void onPopupDismissed() {

    }

    public final void showListPopup(
        Context context,
        View view,
        ArrayList<String> data,
        ConfirmCallback choseData
    ) {
        // The listener is created before the popup exists, so it reads the popup through this
        // holder. The element stays null until the assignment below.
        final Ref.ObjectRef mNormalPopup = new Ref.ObjectRef<d_2>();

        ArrayAdapter arrayAdapter = new ArrayAdapter<>(context, R.layout.popu_list_item, data);
        // The chosen string is passed to the callback before the popup is closed.
        AdapterView.OnItemClickListener itemClickListener = (parent, itemView, position, id) -> {
            choseData.onRestuse(data.get((int)position));
            d_2 popup = (d_2)mNormalPopup.element;
            if (popup != null) {
                com.qmuiteam.qmui.widget.popup.a basePopup = popup;
                basePopup.c();
            }

        };

        // The sizes are passed through e_2.a with the context before use.
        mNormalPopup.element =
            ((d_2) ((d_2) ((d_2) ((d_2) com.qmuiteam.qmui.widget.popup.e_2.b(
            context,
            e_2.a(context, 98),
            e_2.a(context, 80),
            arrayAdapter,
            itemClickListener
        ).F(3)
                .O(1)
                .T(true)
                .R(12)
                .J(e_2.a(context, 20), 0, 0, 0))
                .L(e_2.a(context, 20)))
                .M(e_2.a(context, 5)))
                .l(f_2.h(context)))
                .h(() -> PopupHelper.onPopupDismissed())
                .X(view);
    }

    private static void onPopupDismissedBelow() {

    }

    public final void showListPopupBelow(
        Context context,
        View view,
        ArrayList<String> data,
        ConfirmCallback choseData
    ) {
        final Ref.ObjectRef mNormalPopup = new Ref.ObjectRef<d_2>();

        ArrayAdapter arrayAdapter = new ArrayAdapter<>(context, R.layout.popu_list_item, data);
        AdapterView.OnItemClickListener itemClickListener = (parent, itemView, position, id) -> {
            choseData.onRestuse(data.get((int)position));
            d_2 popup = (d_2)mNormalPopup.element;
            if (popup != null) {
                com.qmuiteam.qmui.widget.popup.a basePopup = popup;
                basePopup.c();
            }

        };

        // This matches showListPopup except for O(0), the J arguments, and N in place of L and M.
        mNormalPopup.element =
            ((d_2) ((d_2) ((d_2) com.qmuiteam.qmui.widget.popup.e_2.b(
            context,
            e_2.a(context, 98),
            e_2.a(context, 80),
            arrayAdapter,
            itemClickListener
        ).F(3)
                .O(0)
                .T(true)
                .R(12)
                .J(e_2.a(context, 11), 0, 0, e_2.a(context, 10)))
                .N(e_2.a(context, 5)))
                .l(f_2.h(context)))
                .h(() -> PopupHelper.onPopupDismissedBelow())
                .X(view);
    }
}
