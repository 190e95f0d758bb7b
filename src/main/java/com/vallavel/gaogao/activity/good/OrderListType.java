/*
 * Gives Gson the full generic type so a JSON array can be parsed into a List of OrderNowBean
 * items.
 */
package com.vallavel.gaogao.activity.good;

import com.google.gson.reflect.TypeToken;
import com.vallavel.gaogao.model.bean.OrderNowBean;

import java.util.List;

final class OrderListType extends TypeToken<List<? extends OrderNowBean>> {
}
