/*
 * Builds a title bar in code with a back icon, centred title, right text and right icon. It reads
 * every colour, drawable, size and title from a TitleBarCallback once, inside the constructor.
 * Later changes go through setTitle or through the returned child views, which a page can style or
 * fill. BaseMvvmPage creates one with itself as both context and callback and stacks it above its
 * content.
 */
package com.torverio.base.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.vallavel.gaogao.R;

/**
 * Page title bar: a back button on the left, the title in the middle and a text action on the
 * right, styled by the page through TitleBarCallback.
 */
public class TitleBar extends RelativeLayout {
    public final TextView titleView;
    private final ImageView imgLeft;
    private final TextView tvRight;
    private final ImageView imgRight;

    public TitleBar(Context context, TitleBarCallback callback) {
        super(context);
        // 44 dp converted to pixels; for example, at density 3.0 the bar is 132 px high and the
        // padding is 132 / 4 = 33 px.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        int padding = height / 4;
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height));
        // callback.bgColor() is a colour resource id, resolved here to a colour value.
        setBackgroundColor(ContextCompat.getColor(context, callback.bgColor()));

        imgLeft = new ImageView(context);
        imgLeft.setId(R.id.title_bar_back);
        imgLeft.setPadding(padding, padding, padding, padding);
        imgLeft.setImageResource(callback.backDrawable());
        // With backable() false the back icon is GONE, so it takes no space at the start.
        imgLeft.setVisibility(callback.backable() ? VISIBLE : GONE);
        imgLeft.setOnClickListener(v -> {
            // Back works only when the bar's context is an Activity; with any other context the
            // click does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        });
        // A square of the bar's height at the start edge.
        LayoutParams leftParams = new LayoutParams(height, height);
        leftParams.addRule(ALIGN_PARENT_START);
        addView(imgLeft, leftParams);

        titleView = new TextView(context);
        titleView.setId(R.id.title_bar_title);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setTextColor(ContextCompat.getColor(context, callback.titleColor()));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, callback.titleSize());
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // Centred on the whole bar rather than between the side views.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleView, titleParams);
        // Set after the view is added; an empty callback title leaves the title view hidden.
        setTitle(callback.title());

        tvRight = new TextView(context);
        tvRight.setId(R.id.title_bar_right);
        tvRight.setGravity(Gravity.CENTER);
        tvRight.setPadding(padding, 0, padding, 0);
        tvRight.setTextColor(ContextCompat.getColor(context, callback.rightTextColor()));
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // tvRight and imgRight both sit at the end edge, so a page that shows the icon shares that
        // spot with the text.
        rightParams.addRule(ALIGN_PARENT_END);
        addView(tvRight, rightParams);

        // An icon at the right end, hidden until a page gives it an image and shows it.
        imgRight = new ImageView(context);
        imgRight.setId(R.id.title_bar_right_img);
        imgRight.setPadding(padding, padding, padding, padding);
        imgRight.setVisibility(GONE);
        LayoutParams imgRightParams = new LayoutParams(height, height);
        imgRightParams.addRule(ALIGN_PARENT_END);
        addView(imgRight, imgRightParams);
    }

    public String getTitle() {
        // Reads the displayed text, so it returns an empty string when no title is set.
        return titleView.getText().toString();
    }

    /**
     * A null or empty title hides the title view.
     */
    public void setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public ImageView getImgLeft() {
        return imgLeft;
    }

    public TextView getTvRight() {
        return tvRight;
    }

    public ImageView getImgRight() {
        return imgRight;
    }

    /**
     * The page's look of its title bar. Colours and drawables are resource ids.
     */
    public interface TitleBarCallback {
        /**
         * Read once by the TitleBar constructor; later changes need setTitle.
         */
        String title();

        int titleColor();

        /**
         * Interpreted in sp.
         */
        int titleSize();

        int backDrawable();

        boolean backable();

        int rightTextColor();

        int bgColor();

        /**
         * The values a page gives when it has no look of its own.
         */
        final class TitleBarDefaults {
            private TitleBarDefaults() {
            }

            /**
             * Ignores its argument and always returns R.color.white.
             */
            public static int bgColor(TitleBarCallback callback) {
                return R.color.white;
            }

            /**
             * Ignores its argument and always returns R.drawable.ic_back_black.
             */
            public static int backDrawable(TitleBarCallback callback) {
                return R.drawable.ic_back_black;
            }
        }
    }
}
