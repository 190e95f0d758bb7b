/*
 * Builds an hour/minute/second picker from three wheel views inside a LinearLayout. The
 * constructor inflates the layout through data binding. initWheels then gives each wheel a numeric
 * adapter, cyclic scrolling and a scroll listener, seeds the wheels with the current device time
 * and shows seven rows on each. When any wheel stops scrolling, its listener rebuilds an
 * "HH:mm:ss" string from all three wheels and passes it to the registered ReasonSelectListener;
 * getTime builds the same string on demand. setCallBack and setChoiceTimeRightData write the same
 * listener field, and while it is null, finished scrolls report nothing.
 */
package com.vallavel.gaogao.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.WheelTimeBinding;
import com.vallavel.gaogao.listener.ReasonSelectListener;
import com.vallavel.gaogao.view.timeview.OnWheelScrollListener;
import com.vallavel.gaogao.view.timeview.WheelTimeView;
import com.vallavel.gaogao.view.timeview.adapter.NumericWheelAdapter;
import com.torverio.base.view.BaseView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Locale;

public final class TimeRightView extends LinearLayout {

    private BaseView host;
    /**
     * Set once in initView before initWheels runs; every wheel access goes through its hour, mins
     * and second views.
     */
    private WheelTimeBinding binding;

    /**
     * Gets the formatted time after any wheel finishes scrolling; may be null, in which case
     * results are dropped.
     */
    private ReasonSelectListener choiceTimeRightData;

    /**
     * Both arguments are checked non-null, so this view can only be built with an attribute set,
     * as XML inflation supplies.
     */
    public TimeRightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        initView(context);
    }

    private void initView(Context context) {
        // host is set only for a BaseView context, so host stays null for any other context.
        if (context instanceof BaseView) {
            host = (BaseView) context;
        }

        // attachToRoot is true, so the layout's wheels become children of this LinearLayout; this
        // must run before initWheels, which dereferences binding for every wheel.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_time_right, this, true);

        initWheels();
    }

    //小时滚动
    private void setupHourWheel() {
        // Items 0..23 formatted with "%02d", so the item index equals the hour, e.g. index 7 shows
        // "07" with the " 时" label.
        NumericWheelAdapter hourAdapter = new NumericWheelAdapter(getContext(), 0, 23, "%02d");
        hourAdapter.setLabel(" 时");
        hourAdapter.setTextSize(18);
        hourAdapter.setTextColor(getResources().getColor(R.color.pay_off));
        Intrinsics.checkNotNull(binding);
        binding.hour.setViewAdapter(hourAdapter);
        Intrinsics.checkNotNull(binding);
        // Cyclic, so scrolling past 23 wraps back to 00.
        binding.hour.setCyclic(true);
        Intrinsics.checkNotNull(binding);
        binding.hour.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelTimeView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelTimeView wheel) {
                // Reads all three wheels, not just this one, so the callback always gets the full
                // time, e.g. items 9, 5 and 30 give "09:05:30".
                String s = String.format(Locale.CHINA, "%02d:%02d:%02d",
                        binding.hour.getCurrentItem(),
                        binding.mins.getCurrentItem(), binding.second.getCurrentItem());
                if (getChoiceTimeRightData() != null) {
                    // Every wheel passes the same "2" as the first argument, so the receiver
                    // cannot tell which wheel moved.
                    getChoiceTimeRightData().onSelected("2", s);
                }
            }
        });
    }

    //分钟滚动
    private void setupMinuteWheel() {
        // 0..59, so the item index equals the minute.
        NumericWheelAdapter minuteAdapter = new NumericWheelAdapter(getContext(), 0, 59, "%02d");
        minuteAdapter.setLabel(" 分");
        minuteAdapter.setTextSize(18);
        minuteAdapter.setTextColor(getResources().getColor(R.color.pay_off));
        Intrinsics.checkNotNull(binding);
        binding.mins.setViewAdapter(minuteAdapter);
        Intrinsics.checkNotNull(binding);
        binding.mins.setCyclic(true);

        Intrinsics.checkNotNull(binding);
        binding.mins.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelTimeView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelTimeView wheel) {
                // Same full-time string as the hour wheel builds.
                String s = String.format(Locale.CHINA, "%02d:%02d:%02d", binding.hour.getCurrentItem(), binding.mins.getCurrentItem(), binding.second.getCurrentItem());
                if (getChoiceTimeRightData() != null) {
                    getChoiceTimeRightData().onSelected("2", s);
                }
            }
        });
    }

    //秒钟滚动
    private void setupSecondWheel() {
        // Seconds also span 0..59, with the index equal to the value.
        NumericWheelAdapter secondAdapter = new NumericWheelAdapter(getContext(), 0, 59, "%02d");
        secondAdapter.setLabel(" 秒");
        secondAdapter.setTextSize(18);
        secondAdapter.setTextColor(getResources().getColor(R.color.pay_off));
        Intrinsics.checkNotNull(binding);
        binding.second.setViewAdapter(secondAdapter);
        Intrinsics.checkNotNull(binding);
        binding.second.setCyclic(true);

        Intrinsics.checkNotNull(binding);
        binding.second.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelTimeView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelTimeView wheel) {
                String s = String.format(Locale.CHINA, "%02d:%02d:%02d", binding.hour.getCurrentItem(), binding.mins.getCurrentItem(), binding.second.getCurrentItem());
                if (getChoiceTimeRightData() != null) {
                    getChoiceTimeRightData().onSelected("2", s);
                }
            }
        });
    }

    /**
     * Reads the local time once, before the wheels are set up, so each wheel opens on the moment
     * the view was built.
     */
    private void initWheels() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);

        // Adapters must be installed before setCurrentItem so that indices land in the 0..23 and
        // 0..59 ranges; Calendar's HOUR_OF_DAY, MINUTE and SECOND fall within them.
        setupHourWheel();
        setupMinuteWheel();
        setupSecondWheel();
//上下的选项
        Intrinsics.checkNotNull(binding);
        binding.hour.setCurrentItem(hour);
        Intrinsics.checkNotNull(binding);
        binding.mins.setCurrentItem(minute);
        Intrinsics.checkNotNull(binding);
        binding.second.setCurrentItem(second);

        //最多显示多少个项目
        Intrinsics.checkNotNull(binding);
        // Seven rows are visible on each wheel, with the selection in the middle.
        binding.hour.setVisibleItems(7);
        Intrinsics.checkNotNull(binding);
        binding.mins.setVisibleItems(7);
        Intrinsics.checkNotNull(binding);
        binding.second.setVisibleItems(7);
    }

    /**
     * Uses the same format as the scroll callbacks but reads the wheels directly, so it works even
     * when no callback is set.
     */
    public final String getTime() {
        return String.format(Locale.CHINA, "%02d:%02d:%02d",

                binding.hour.getCurrentItem(), binding.mins
                        .getCurrentItem(), binding.second.getCurrentItem());
    }

    /**
     * Rejects null, while setChoiceTimeRightData accepts null and so can clear the listener.
     */
    public final void setCallBack(ReasonSelectListener choiceData) {
        Intrinsics.checkNotNullParameter(choiceData, "choiceData");
        this.choiceTimeRightData = choiceData;
    }

    public final ReasonSelectListener getChoiceTimeRightData() {
        return choiceTimeRightData;
    }

    public final void setChoiceTimeRightData(ReasonSelectListener choiceTimeRightData) {
        this.choiceTimeRightData = choiceTimeRightData;
    }
}
