// Stand-in for LoadSir's SuccessCallback: the state in which the target view itself shows.
package com.kingja.loadsir.callback;

public final class SuccessCallback extends Callback {
    @Override
    protected int onCreateView() {
        return 0;
    }
}
