/*
 * Shows a compact list popup anchored to a given view; tapping an item passes that item's string
 * to the callback and then dismisses the popup. Both public methods build the same adapter and
 * click listener and differ only in preferred direction, edge protection and offsets. The click
 * listener is created before the popup exists, so the popup is kept in a Ref.ObjectRef. The
 * listener reads it from there on a click, once listPopup(...).show(view) has returned and been
 * stored.
 */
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

public final class PopupHelper {
    /**
     * Single shared instance; the private constructor keeps callers from making others.
     */
    public static final PopupHelper INSTANCE = new PopupHelper();

    private PopupHelper() {
    }

    /**
     * Passed to onDismiss in showListPopup; it is empty, so dismissal runs no extra work.
     */
    private static void onPopupDismissed() {

    }

    public final void showListPopup(
        Context context,
        View view,
        ArrayList<String> data,
        ConfirmCallback callback
    ) {
        // Holds the shown popup; element stays null until the assignment below finishes, which is
        // why the listener checks it before dismissing.
        final Ref.ObjectRef mNormalPopup = new Ref.ObjectRef<QMUIPopup>();

        // The adapter is backed by data itself, so a clicked position indexes the same list and
        // the callback gets exactly the string that was displayed.
        ArrayAdapter arrayAdapter = new ArrayAdapter<>(context, R.layout.popu_list_item, data);
        // The callback runs first and the popup closes after it; if the callback throws, dismiss
        // is never reached and the popup stays open.
        AdapterView.OnItemClickListener itemClickListener = (parent, itemView, position, id) -> {
            callback.onRestuse(data.get((int)position));
            QMUIPopup popup = (QMUIPopup)mNormalPopup.element;
            if (popup != null) {
                com.qmuiteam.qmui.widget.popup.QMUIBasePopup basePopup = popup;
                basePopup.dismiss();
            }

        };

        // The sizes are passed through dp2px with the context before use.
        mNormalPopup.element =
            ((QMUIPopup) ((QMUIPopup) ((QMUIPopup) ((QMUIPopup) com.qmuiteam.qmui.widget.popup.QMUIPopups.listPopup(
            context,
            QMUIDisplayHelper.dp2px(context, 98),
            QMUIDisplayHelper.dp2px(context, 80),
            arrayAdapter,
            itemClickListener
        ).animStyle(3)
                .preferredDirection(1)
                .shadow(true)
                .radius(12)
                .edgeProtection(QMUIDisplayHelper.dp2px(context, 20), 0, 0, 0))
                .offsetX(QMUIDisplayHelper.dp2px(context, 20)))
                .offsetYIfBottom(QMUIDisplayHelper.dp2px(context, 5)))
                .skinManager(QMUISkinManager.defaultInstance(context)))
                .onDismiss(() -> PopupHelper.onPopupDismissed())
                .show(view);
    }

    /**
     * Empty dismiss hook for showListPopupBelow, separate from the one used by showListPopup.
     */
    private static void onPopupDismissedBelow() {

    }

    public final void showListPopupBelow(
        Context context,
        View view,
        ArrayList<String> data,
        ConfirmCallback callback
    ) {
        // Same ObjectRef pattern as showListPopup: null until show(view) returns and is assigned
        // below.
        final Ref.ObjectRef mNormalPopup = new Ref.ObjectRef<QMUIPopup>();

        ArrayAdapter arrayAdapter = new ArrayAdapter<>(context, R.layout.popu_list_item, data);
        AdapterView.OnItemClickListener itemClickListener = (parent, itemView, position, id) -> {
            callback.onRestuse(data.get((int)position));
            QMUIPopup popup = (QMUIPopup)mNormalPopup.element;
            if (popup != null) {
                com.qmuiteam.qmui.widget.popup.QMUIBasePopup basePopup = popup;
                basePopup.dismiss();
            }

        };

        // This matches showListPopup except for preferredDirection(0), the edge protection, and offsetYIfTop in place of
        // offsetX and offsetYIfBottom.
        mNormalPopup.element =
            ((QMUIPopup) ((QMUIPopup) ((QMUIPopup) com.qmuiteam.qmui.widget.popup.QMUIPopups.listPopup(
            context,
            QMUIDisplayHelper.dp2px(context, 98),
            QMUIDisplayHelper.dp2px(context, 80),
            arrayAdapter,
            itemClickListener
        ).animStyle(3)
                .preferredDirection(0)
                .shadow(true)
                .radius(12)
                .edgeProtection(QMUIDisplayHelper.dp2px(context, 11), 0, 0, QMUIDisplayHelper.dp2px(context, 10)))
                .offsetYIfTop(QMUIDisplayHelper.dp2px(context, 5)))
                .skinManager(QMUISkinManager.defaultInstance(context)))
                .onDismiss(() -> PopupHelper.onPopupDismissedBelow())
                .show(view);
    }
}
