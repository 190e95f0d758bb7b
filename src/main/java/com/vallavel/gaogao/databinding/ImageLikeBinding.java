/*
 * Exposes the views of activity_img_like and a nullable ImgLikeVModel for a subclass to bind.
 * inflate passes the default component to inflateWith, which has the ViewDataBinding base inflate
 * the layout and produce the concrete binding. That binding's subclass passes the nine views to
 * the protected constructor, which stores them in final fields.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.ImgLikeVModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ImageLikeBinding extends ViewDataBinding {
    public final ConstraintLayout topBar;

    public final LinearLayout llOne;

    public final LinearLayout llTwo;

    public final LinearLayout thirdLayout;

    public final TextView titleText;

    public final QMUIRoundButton praiseDot;

    public final TextView tvOne;

    public final TextView tvTwo;

    @NonNull
    public final QMUIViewPager viewPager;

    @Nullable
    protected ImgLikeVModel viewModel;

    /**
     * llOne, llTwo and thirdLayout are all LinearLayout, and titleText, tvOne and tvTwo are all
     * TextView, so the compiler cannot catch arguments that are swapped within either group.
     */
    protected ImageLikeBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout topBar
            , LinearLayout llOne
            , LinearLayout llTwo
            , LinearLayout thirdLayout
            , TextView titleText
            , QMUIRoundButton praiseDot
            , TextView tvOne
            , TextView tvTwo
            , QMUIViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.topBar = topBar;

        this.llOne = llOne;

        this.llTwo = llTwo;

        this.thirdLayout = thirdLayout;

        this.titleText = titleText;

        this.praiseDot = praiseDot;

        this.tvOne = tvOne;

        this.tvTwo = tvTwo;

        this.viewPager = viewPager;

    }

    @NonNull
    public static ImageLikeBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component can be null, and that null is passed straight through.
        return ImageLikeBinding.inflateWith(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageLikeBinding inflateWith(@NonNull LayoutInflater inflater,
                                               @Nullable Object bindingComponent) {
        // Nothing attaches the root to a parent here, so the caller must place binding.getRoot()
        // itself.
        return inflateInternal(inflater, R.layout.activity_img_like, null, false,
                bindingComponent);
    }

}
