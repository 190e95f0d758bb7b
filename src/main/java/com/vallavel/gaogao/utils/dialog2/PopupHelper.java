package com.vallavel.gaogao.utils.dialog2;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.callback.ConfirmCallback;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;

import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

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
        final Ref.ObjectRef mNormalPopup = new Ref.ObjectRef<QMUIPopup>();

        ArrayAdapter arrayAdapter = new ArrayAdapter<>(context, R.layout.popu_list_item, data);
        // The chosen string is passed to the callback before the popup is closed.
        AdapterView.OnItemClickListener itemClickListener = (parent, itemView, position, id) -> {
            choseData.onRestuse(data.get((int)position));
            QMUIPopup popup = (QMUIPopup)mNormalPopup.element;
            if (popup != null) {
                com.qmuiteam.qmui.widget.popup.QMUIBasePopup basePopup = popup;
                basePopup.c();
            }

        };

        // The sizes are passed through e_2.a with the context before use.
        mNormalPopup.element =
            ((QMUIPopup) ((QMUIPopup) ((QMUIPopup) ((QMUIPopup) com.qmuiteam.qmui.widget.popup.QMUIPopups.listPopup(
            context,
            QMUIDisplayHelper.dp2px(context, 98),
            QMUIDisplayHelper.dp2px(context, 80),
            arrayAdapter,
            itemClickListener
        ).F(3)
                .O(1)
                .T(true)
                .R(12)
                .J(QMUIDisplayHelper.dp2px(context, 20), 0, 0, 0))
                .L(QMUIDisplayHelper.dp2px(context, 20)))
                .M(QMUIDisplayHelper.dp2px(context, 5)))
                .l(QMUISkinManager.defaultInstance(context)))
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
        final Ref.ObjectRef mNormalPopup = new Ref.ObjectRef<QMUIPopup>();

        ArrayAdapter arrayAdapter = new ArrayAdapter<>(context, R.layout.popu_list_item, data);
        AdapterView.OnItemClickListener itemClickListener = (parent, itemView, position, id) -> {
            choseData.onRestuse(data.get((int)position));
            QMUIPopup popup = (QMUIPopup)mNormalPopup.element;
            if (popup != null) {
                com.qmuiteam.qmui.widget.popup.QMUIBasePopup basePopup = popup;
                basePopup.c();
            }

        };

        // This matches showListPopup except for O(0), the J arguments, and N in place of L and M.
        mNormalPopup.element =
            ((QMUIPopup) ((QMUIPopup) ((QMUIPopup) com.qmuiteam.qmui.widget.popup.QMUIPopups.listPopup(
            context,
            QMUIDisplayHelper.dp2px(context, 98),
            QMUIDisplayHelper.dp2px(context, 80),
            arrayAdapter,
            itemClickListener
        ).F(3)
                .O(0)
                .T(true)
                .R(12)
                .J(QMUIDisplayHelper.dp2px(context, 11), 0, 0, QMUIDisplayHelper.dp2px(context, 10)))
                .N(QMUIDisplayHelper.dp2px(context, 5)))
                .l(QMUISkinManager.defaultInstance(context)))
                .h(() -> PopupHelper.onPopupDismissedBelow())
                .X(view);
    }
}
