/*
 * Tab-screen layer over BaseTabFragment that fixes the user source to User.get() and the toolbar
 * icon and colours to resource ids, leaving the page count and page lookup to each subclass.
 */
package com.vallavel.gaogao.base;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.User;
import com.torverio.base.base.BaseTabFragment;
import com.torverio.base.base.BaseViewModel;
import com.torverio.base.inter.BaseMarker;

/**
 * A tabbed screen on BaseTabFragment. Subclasses supply only the pages; back icon, user and
 * colours match BaseAppFragment.
 */
abstract public class BaseAppTabFragment<VM extends BaseViewModel<?>, B extends ViewDataBinding> extends BaseTabFragment<VM,B> {

    //返回键图标,默认返回键
    @Override
    public int backDrawable() {
        return R.drawable.ic_back_black;
    }

    @Override
    public void toLogin() {
        // Delegates to BaseTabFragment unchanged.
        super.toLogin();
    }

    @Override
    public BaseMarker user() {
        //当前用户
        return User.get();
    }

    /**
     * Number of tab pages; keep it consistent with the positions getPageItem can build.
     */
    @Override
    abstract public int getPageCount() ;

    /**
     * Maps a tab position to the Fragment shown on that page.
     */
    @Override
    abstract public Fragment getPageItem(int position);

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
