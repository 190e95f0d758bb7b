package com.vallavel.gaogao.listener;

/**
 * Answer of a choice popup: the chosen text and its id (or tag).
 */
public interface ReasonSelectListener {
    void onSelected(String value, String id);
}
