package com.torverio.base.callback;

import com.kingja.loadsir.callback.Callback;
import com.torverio.base.ResLayout;

/**
 * LoadSir state shown when there is nothing to display.
 */
public class EmptyCallback extends Callback {
    @Override
    protected int onCreateView() {
        return ResLayout.layout_empty;
    }
}
