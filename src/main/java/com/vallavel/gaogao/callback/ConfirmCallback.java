package com.vallavel.gaogao.callback;

/**
 * Answer of a popup or dialog: the choice or text the user confirmed.
 */
public interface ConfirmCallback {
    void onRestuse(String result);
}
