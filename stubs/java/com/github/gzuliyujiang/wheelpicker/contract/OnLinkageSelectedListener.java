// Stand-in for the wheel picker library's OnLinkageSelectedListener (com.github.gzuliyujiang.wheelpicker, not
// served): told the three linked items each time a LinkageWheelLayout's selection changes.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnLinkageSelectedListener {
    void onLinkageSelected(Object first, Object second, Object third);
}
