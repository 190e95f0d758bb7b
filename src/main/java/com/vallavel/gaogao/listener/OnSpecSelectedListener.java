package com.vallavel.gaogao.listener;

/**
 * Answer of the spec popup: the chosen spec's id and name, the quantity, its price and its cover.
 */
public interface OnSpecSelectedListener {
    void onSpecSelected(String specId, String specName, String num, String price, String cover);
}
