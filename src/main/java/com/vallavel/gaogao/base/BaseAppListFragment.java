/*
 * List-screen counterpart of BaseAppFragment built on BaseListFragment, with the same user source
 * and toolbar resource ids, while each subclass must build its own adapter of type A.
 */
package com.vallavel.gaogao.base;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.User;
import com.torverio.base.base.BaseListFragment;
import com.torverio.base.base.BRViewModel;
import com.torverio.base.inter.BaseMarker;

public abstract class BaseAppListFragment<VM extends BRViewModel<?>, A extends BaseQuickAdapter<?, ? extends BaseViewHolder>, B extends ViewDataBinding> extends BaseListFragment<VM, A, B> {

    //返回键图标,默认返回键
    @Override
    public int backDrawable() {
        return R.drawable.ic_back_black;
    }

    @Override
    public void toLogin() {
        // Delegates to BaseListFragment unchanged.
        super.toLogin();
    }

    @Override
    public BaseMarker user() {
        //当前用户
        return User.get();
    }

    /**
     * Redeclared abstract so every concrete list screen supplies the BaseQuickAdapter matching
     * type A, because this class gives no default.
     */
    @Override
    public abstract A initAdapter();

    @Override
    public int rightTextColor() {
        return R.color.black;
    }

    @Override
    public int titleColor(){
        return R.color.text_title;
    }

    @Override
    public int bgColor(){
        return R.color.white;
    }
}
