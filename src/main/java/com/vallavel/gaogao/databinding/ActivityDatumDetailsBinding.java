/*
 * Holds typed, final references to the views of R.layout.activity_datum_details, together with a
 * protected DatumDetailsVModel slot. A concrete subclass hands every view to the constructor. The
 * constructor passes the binding component, root and observable-field count up to ViewDataBinding,
 * then stores each view once. Callers get an instance through inflate. The one-argument form
 * supplies the default binding component. The two-argument form inflates the layout id with a null
 * parent and without attaching it, so the caller must place getRoot() on screen itself.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.view.ExpandTextView;
import com.vallavel.gaogao.viewmodel.DatumDetailsVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class ActivityDatumDetailsBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final QMUIRoundButton butSubmit;

    public final FrameLayout frame;

    public final ImageView imgGoTop;

    public final ImageView imgDown;

    public final LinearLayout llOpen;

    public final QMUIRoundLinearLayout llPushCommit;

    public final LinearLayout layoutSecond;

    public final LinearLayout layoutThird;

    public final LinearLayout layoutFourth;

    public final QMUIRoundLinearLayout llPing;

    public final LinearLayout layoutFifth;

    public final QMUIRoundLinearLayout llShare;

    public final LinearLayout layoutSixth;

    public final LinearLayout layoutSeventh;

    public final LinearLayout layoutEighth;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public final RelativeLayout relativeLayout;

    public final TextView textFirst;

    public final TextView textSecond;

    public final ExpandTextView expandText;

    public final TextView textThird;

    public final View divider;

    /**
     * Nothing in this class assigns this field, so it stays null unless a subclass or code in this
     * package sets it. Any read of it must allow for null.
     */
    protected DatumDetailsVModel viewModel;

    /**
     * Views are matched by position, not by name. A subclass that passed layoutSecond and
     * layoutThird, both LinearLayout, in swapped order would still compile and would bind the
     * wrong views. The same goes for llPing and llShare, both QMUIRoundLinearLayout.
     */
    protected ActivityDatumDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, QMUIRoundButton butSubmit, FrameLayout frame, ImageView imgGoTop,
        ImageView imgDown, LinearLayout llOpen, QMUIRoundLinearLayout llPushCommit,
        LinearLayout layoutSecond, LinearLayout layoutThird, LinearLayout layoutFourth,
        QMUIRoundLinearLayout llPing, LinearLayout layoutFifth, QMUIRoundLinearLayout llShare,
        LinearLayout layoutSixth, LinearLayout layoutSeventh, LinearLayout layoutEighth,
        RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
        RelativeLayout relativeLayout, TextView textFirst, TextView textSecond,
        ExpandTextView expandText, TextView textThird, View divider) {
        // Java requires super to run before any field is set. _localFieldCount tells
        // ViewDataBinding how many observable fields this binding will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.butSubmit = butSubmit;
        this.frame = frame;
        this.imgGoTop = imgGoTop;
        this.imgDown = imgDown;
        this.llOpen = llOpen;
        this.llPushCommit = llPushCommit;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.llPing = llPing;
        this.layoutFifth = layoutFifth;
        this.llShare = llShare;
        this.layoutSixth = layoutSixth;
        this.layoutSeventh = layoutSeventh;
        this.layoutEighth = layoutEighth;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.relativeLayout = relativeLayout;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.expandText = expandText;
        this.textThird = textThird;
        this.divider = divider;
    }

    /**
     * DataBindingUtil.getDefaultComponent() is passed through, so a caller needs no component of
     * its own. The call then goes to the two-argument overload below.
     */
    public static ActivityDatumDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDatumDetailsBinding inflate(LayoutInflater inflater,
        Object component) {
        // A null parent means no ViewGroup is consulted while inflating, so attributes on the XML
        // root that need a parent are not applied at this point. The false flag keeps the inflater
        // from attaching the root anywhere.
        return ViewDataBinding.<ActivityDatumDetailsBinding>inflateInternal(inflater, R.layout.activity_datum_details, null, false, component);
    }
}
