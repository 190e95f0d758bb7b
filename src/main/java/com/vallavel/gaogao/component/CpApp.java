/*
 * Component whose actions let other modules push data into this app: a login token and a position
 * item are broadcast on RxBus under fixed tags, and a URL is opened through RouteNavigator. Each
 * action reports success to the caller by call id before returning false.
 */
package com.vallavel.gaogao.component;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IDynamicComponent;
import com.vallavel.gaogao.utils.RouteNavigator;
import com.torverio.base.ccextension.BIComponent;
import com.torverio.base.model.PositionBean;

import com.hwangjr.rxbus.RxBus;

/**
 * describle 外部返回或设置页面相应数据
 */
public class CpApp extends BIComponent implements IDynamicComponent{
    public final boolean setLogin(CC cc, String token){
        // Subscribers registered for the ADD_ONELOGIN tag receive the token; ADD_POSITION below
        // works the same way with the PositionBean.
        RxBus.get().post("ADD_ONELOGIN", token);
        CC.sendCCResult(cc.getCallId(), CCResult.success());
        return false;
    }

    public final boolean setDatas(CC cc, PositionBean item){
        String areaname = item.areaname;
        RxBus.get().post("ADD_POSITION", item);
        CC.sendCCResult(cc.getCallId(), CCResult.success());
        return false;
    }

    public final boolean openMsgList(CC cc, String url){
        RouteNavigator.INSTANCE.navigate(url, cc.getContext(), true);
        CC.sendCCResult(cc.getCallId(), CCResult.success());
        return false;
    }
}
