/*
 * One-method callback; the display text comes first, then its id.
 */
package com.vallavel.gaogao.listener;

/**
 * 选中一项原因（或时间）后回传它的文字和 id
 */
public interface ReasonSelectListener {
    void onSelected(String value, String id);
}
