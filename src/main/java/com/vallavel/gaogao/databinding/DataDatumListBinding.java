/*
 * Exposes the views of activity_data_datum_list as eight public final fields and holds a nullable
 * DataDetailViewModel in a field named presenter. A binding is built by calling inflate, which
 * forwards the default component to inflateWith, which has the base class inflate the layout. The
 * concrete subclass produced by that inflation passes each view to the protected constructor.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.DataDetailViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class DataDatumListBinding extends ViewDataBinding {
    public final QMUIRoundButton btnDownload;

    public final RelativeLayout contentLayout;

    public final LinearLayout emptyLayout;

    public final LinearLayout headerLayout;

    public final QMUIRoundLinearLayout bottomLayout;

    public final LinearLayout footerLayout;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    /**
     * The model lives in a field called presenter, not viewModel, so subclass code must refer to
     * it by that name; it is null until assigned.
     */
    @Nullable
    protected DataDetailViewModel presenter;

    /**
     * Arguments are positional, and headerLayout, footerLayout and emptyLayout share the type
     * LinearLayout, so passing them in the wrong order still compiles but leaves the fields
     * pointing at the wrong views.
     */
    protected DataDatumListBinding(Object bindingComponent, View root, int localFieldCount
            , QMUIRoundButton btnDownload
            , RelativeLayout contentLayout
            , LinearLayout emptyLayout
            , LinearLayout headerLayout
            , QMUIRoundLinearLayout bottomLayout
            , LinearLayout footerLayout
            , RecyclerView recyclerView
            , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnDownload = btnDownload;

        this.contentLayout = contentLayout;

        this.emptyLayout = emptyLayout;

        this.headerLayout = headerLayout;

        this.bottomLayout = bottomLayout;

        this.footerLayout = footerLayout;

        this.recyclerView = recyclerView;

        this.titleText = titleText;

    }

    @NonNull
    public static DataDatumListBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component may be null; inflateWith passes it on without checking.
        return DataDatumListBinding.inflateWith(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DataDatumListBinding inflateWith(@NonNull LayoutInflater inflater,
                                                   @Nullable Object bindingComponent) {
        // The root is returned unattached because there is no parent, so the caller decides where
        // the layout goes.
        return inflateInternal(inflater, R.layout.activity_data_datum_list, null, false,
                bindingComponent);
    }

}
