/*
 * One-method callback; all five values arrive as strings, including quantity and price.
 */
package com.vallavel.gaogao.listener;

/**
 * 规格弹窗选定后回传：规格 id、规格文字、数量、单价、规格图
 */
public interface OnSpecSelectedListener {
    void onSpecSelected(String specId, String spec, String num, String price, String cover);
}
