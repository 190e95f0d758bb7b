/*
 * A horizontal, centered row inflated from the widget_policy layout, whose two text views (private
 * policy and user policy) each open WebViewActivity with a "url" string extra when tapped. The
 * three-argument constructor inflates the layout and stores the binding, then attaches both click
 * handlers; the two-argument one delegates with defStyleAttr 0. The binding is reached through
 * getBinding, which throws if it is read before setBinding has run.
 */
package com.vallavel.gaogao.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.WebViewActivity;
import com.vallavel.gaogao.databinding.LabelTripleBinding;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import com.qmuiteam.qmui.kotlin.ViewKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class WidgetPolicy extends LinearLayout {

    public WidgetPolicy(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");

        // Order matters: bindClickListeners reads getBinding, which throws until inflateView has
        // called setBinding.
        inflateView(context, attrs, defStyleAttr);
        bindClickListeners();
    }

    private void inflateView(Context context, AttributeSet attrs, int defStyle) {
        // attachToRoot is true, so the layout's children join this LinearLayout; attrs and
        // defStyle are not used for inflation.
        LabelTripleBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_policy, this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context), R.layout.widget_policy, this, true)");
        setBinding(inflate);

        // Orientation and gravity apply to this LinearLayout itself, so they lay out the inflated
        // children in a centered row.
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    private void bindClickListeners() {
        TextView tvPrivatePolicy = getBinding().tvPrivatePolicy;
        Intrinsics.checkNotNullExpressionValue(tvPrivatePolicy, "binding.tvPrivatePolicy");
        // The handler is a Kotlin Function1, so it must return Unit.INSTANCE; 200L is passed to
        // QMUI's onClick along with it.
        ViewKtKt.onClick(tvPrivatePolicy, 200L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Both handlers launch the same activity with the same "url" extra, built through
                // BundleBuilder.
                IntentNavigator.startActivityWithBundle(getContext(), WebViewActivity.class,
                        BundleBuilder.create()
                                .addString("url", "http://www.baidu.com")
                                .getBundle());
                return Unit.INSTANCE;
            }
        });

        TextView tvUserPolicy = getBinding().tvUserPolicy;
        Intrinsics.checkNotNullExpressionValue(tvUserPolicy, "binding.tvUserPolicy");
        ViewKtKt.onClick(tvUserPolicy, 200L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                IntentNavigator.startActivityWithBundle(getContext(), WebViewActivity.class,
                        BundleBuilder.create()
                                .addString("url", "http://www.baidu.com")
                                .getBundle());
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Delegates with defStyleAttr 0; the context check after the call repeats the one the delegate
     * already made.
     */
    public WidgetPolicy(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Works like a Kotlin lateinit read: it returns the binding if set and otherwise throws an
     * uninitialized-property exception, and the trailing throw is only reached if that helper
     * returns.
     */
    public final LabelTripleBinding getBinding() {
        LabelTripleBinding labelTripleBinding = this.binding;
        if (labelTripleBinding != null) {
            return labelTripleBinding;
        }

        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Rejects null, so once set the binding can only be replaced with another binding.
     */
    public final void setBinding(LabelTripleBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    /**
     * Public and mutable, so code can assign it directly and skip setBinding's null check.
     */
    public LabelTripleBinding binding;
}
