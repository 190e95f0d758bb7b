/*
 * Base class for CC components that names each component from its class and sends every call to a
 * same-named method by reflection through ComponentInvoker.
 */
package com.torverio.base.ccextension;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.IComponent;

/**
 * 命名规则：
 * module名称 (以'BI'开头): interface,
 * component名称 (以'I'开头)
 * <p>
 * action: 函数
 * param: 参数
 */
public abstract class BIComponent implements IComponent {
    @Override
    public String getName() {
        // Drops the first two characters of the simple name and prefixes I, so BIUser gives User
        // and then IUser; a simple name shorter than two characters throws.
        String componentName = String.format("I%s", this.getClass()
                                      .getSimpleName()
                                      .substring(2));
        return componentName;
    }

    @Override
    public boolean onCall(CC cc) {
        // Returns the invoked method's boolean result, or false when no method runs or it throws.
        return ComponentInvoker.invokeMatchingMethod(this, cc);
    }
}
