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
import com.aliyun.player.source.VidSts;

public class AliyunVodPlayerView extends RelativeLayout {
    private final TextView label;
    private UrlSource source;
    private String shown;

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
        shown = source.getUri();
        label.setText(shown);
    }

    /** A video given by its VOD id and STS credentials: shows the id. */
    public void setVidSts(VidSts sts) {
        shown = sts.getVid();
        label.setText(shown);
    }

    public UrlSource getLocalSource() {
        return source;
    }

    /** Stops showing the source as playing (the screen went to the background). */
    public void pause() {
        if (shown != null) {
            label.setText("\u5df2\u6682\u505c " + shown);
        }
    }

    /** Lets go of the source (the screen is finished). */
    public void onDestroy() {
        source = null;
        shown = null;
        label.setText(null);
    }
}
