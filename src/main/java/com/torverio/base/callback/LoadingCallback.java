/*
 * LoadSir state that shows the layout_loading view while content loads.
 */
package com.torverio.base.callback;

import com.kingja.loadsir.callback.Callback;
import com.vallavel.gaogao.R;

public class LoadingCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_loading;
    }
}
