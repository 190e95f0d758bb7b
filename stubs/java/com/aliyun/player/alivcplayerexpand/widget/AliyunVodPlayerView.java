// Plain stand-in for the Aliyun player view (com.aliyun.player, not served; its native decoder cannot run here):
// a black panel that shows the source it was given instead of playing it.
package com.aliyun.player.alivcplayerexpand.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliyun.player.source.UrlSource;

public class AliyunVodPlayerView extends RelativeLayout {
    private final TextView label;
    private UrlSource source;

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        label = new TextView(context);
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setLocalSource(UrlSource source) {
        this.source = source;
        label.setText(source.getUri());
    }

    public UrlSource getLocalSource() {
        return source;
    }

    /** Stops showing the source as playing (the screen went to the background). */
    public void pause() {
        if (source != null) {
            label.setText("\u5df2\u6682\u505c " + source.getUri());
        }
    }
}
