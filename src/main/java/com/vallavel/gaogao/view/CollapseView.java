/*
 * Inflates the collapse layout and keeps references to its content text, HTML text, frame,
 * expand/collapse row and look-all button. No method in this class reads or changes those
 * references after lookup. contentView, frameLayout and expandLayout are package-private, so other
 * classes in this package can reach them directly.
 */
package com.vallavel.gaogao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallavel.gaogao.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.view.BaseView;

public class CollapseView extends LinearLayout {
    private BaseView host;

    private QMUIRoundButton lookAllButton;

    private int collapseLines = 2;

    private final int typeOne = 1;

    private final int typeTwo = 2;

    private final int typeNone = -1;

    private final int typeFour = 4;


    LinearLayout expandLayout;
    private ImageView expandIcon;
    private TextView expandText;


    TextView contentView;
    private TextView htmlView;
    FrameLayout frameLayout;

    public CollapseView(Context context) {
        super(context);
    }


    public CollapseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollapseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    /**
     * The children are looked up after inflate adds the layout under this view; host is set only
     * for a BaseView context.
     */
    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        if (context instanceof BaseView) {
            host = (BaseView) context;
        }

        inflate(context, R.layout.widget_collapse, this);

        this.contentView = findViewById(R.id.tv_content);
        this.htmlView = findViewById(R.id.tv_html);
        frameLayout = findViewById(R.id.ff);

        this.expandLayout = findViewById(R.id.ll_expand_or_collapse);
        this.expandText = findViewById(R.id.tv_expand);
        this.expandIcon = findViewById(R.id.img_expand);

        this.lookAllButton = findViewById(R.id.ll_look_all);

    }


}
