/*
 * LoadSir state whose view is inflated from the layout_empty resource.
 */
package com.torverio.base.callback;

import com.kingja.loadsir.callback.Callback;
import com.vallavel.gaogao.R;

public class EmptyCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_empty;
    }
}
