/*
 * Plugs this app's values into BaseFragment's hooks: user() hands back User.get() as the
 * BaseMarker, and the toolbar hooks return fixed resource ids from R.
 */
package com.vallavel.gaogao.base;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.User;
import com.torverio.base.base.BaseFragment;
import com.torverio.base.base.BaseViewModel;
import com.torverio.base.inter.BaseMarker;

//处理登录问题以及activity一些基础配置问题
public abstract class BaseAppFragment<VM extends BaseViewModel<?>, B extends ViewDataBinding> extends BaseFragment<VM, B> {
    /**
     * This extends BaseFragment. It fixes login, the current user
     * and toolbar resources for every subclass.
     */
    @Override
    public void toLogin() {
        // Only delegates to BaseFragment, so login behaviour is unchanged here and subclasses can
        // still override this one point.
        super.toLogin();
    }

    @Override
    public BaseMarker user() {
        //当前用户
        return User.get();
    }

    @Override
    public int backDrawable() {
        return R.drawable.ic_back_black;
    }

    /**
     * The colour hooks return R.color resource ids, not ARGB values.
     */
    @Override
    public int rightTextColor() {
        return R.color.black;
    }

    @Override
    public int bgColor(){
        return R.color.white;
    }

    @Override
    public int titleColor(){
        return R.color.text_title;
    }
}
