package com.vallavel.gaogao.view.timeview;

/**
 * Told when a wheel starts scrolling and when it comes to rest on an item.
 */
public interface OnWheelScrollListener {
    void onScrollingStarted(WheelTimeView wheel);

    void onScrollingFinished(WheelTimeView wheel);
}
