// Stand-in for the wheel picker library's LinkageWheelLayout (com.github.gzuliyujiang.wheelpicker, not served):
// three linked lists side by side (Android ListViews in place of wheels); choosing in one list fills the next with
// the chosen item's children and selects their first.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.Collections;
import java.util.List;

public class LinkageWheelLayout extends LinearLayout {
    private final ListView[] wheels = new ListView[3];
    private final Object[] selected = new Object[3];
    private OnLinkageSelectedListener onLinkageSelectedListener;

    public LinkageWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < wheels.length; i++) {
            final int level = i;
            ListView wheel = new ListView(context);
            wheel.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            wheel.setOnItemClickListener((parent, view, position, id) -> select(level, position));
            addView(wheel, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            wheels[i] = wheel;
        }
    }

    public void setOnLinkageSelectedListener(OnLinkageSelectedListener onLinkageSelectedListener) {
        this.onLinkageSelectedListener = onLinkageSelectedListener;
    }

    /** Fills the first list with the provinces; with two levels the county list is hidden and stays empty. */
    public void setData(List<ProvinceEntity> provinces, int levels) {
        wheels[2].setVisibility(levels > 2 ? VISIBLE : GONE);
        fill(0, provinces);
    }

    /** The item chosen in list {@code level} (0 province, 1 city, 2 county), or null. */
    public Object getSelected(int level) {
        return wheels[level].getVisibility() == VISIBLE ? selected[level] : null;
    }

    private void fill(int level, List<?> items) {
        wheels[level].setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, items));
        select(level, items.isEmpty() ? -1 : 0);
    }

    private void select(int level, int position) {
        selected[level] = position < 0 ? null : wheels[level].getItemAtPosition(position);
        if (position >= 0) {
            wheels[level].setItemChecked(position, true);
        }
        if (level == 0) {
            fill(1, selected[0] == null ? Collections.emptyList() : ((ProvinceEntity) selected[0]).getCityList());
        } else if (level == 1) {
            fill(2, selected[1] == null || wheels[2].getVisibility() != VISIBLE
                    ? Collections.emptyList() : ((CityEntity) selected[1]).getCountyList());
        } else if (onLinkageSelectedListener != null) {
            onLinkageSelectedListener.onLinkageSelected(getSelected(0), getSelected(1), getSelected(2));
        }
    }
}
