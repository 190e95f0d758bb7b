package com.torverio.base.ccextension;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.IComponent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;

/**
 * Calls the component method whose name equals cc.getActionName(). The call gets cc first, then the values of
 * cc.getParams() in the map's iteration order.
 */
public class ComponentInvoker {
    //反射component相应方法
    public static boolean invokeMatchingMethod(IComponent component, CC cc) {

        // A null component or a null cc.getParams() map invokes nothing and yields false.
        if (component == null) {
            return false;
        }

        String methodName = cc.getActionName();
        // Only methods declared on the concrete class are searched; inherited ones are never
        // matched.
        Method[] methods = component.getClass()
                .getDeclaredMethods();

        for (Method method : methods) {
            if (method.getName()
                    .equals(methodName)) {

                Map<String, Object> params = cc.getParams();
                if (params != null) {
                    // One extra slot because cc always goes first. An empty map calls the method
                    // with cc alone.
                    Object[] paramss = new Object[params.size() + 1];
                    paramss[0] = cc;

                    Iterator iter = params.entrySet()
                            .iterator();
                    int i = 1;
                    for (; i < params.size() + 1; i++) {
                        Map.Entry entry = (Map.Entry) iter.next();
                        paramss[i] = entry.getValue();
                    }


                    try {
                        // The result is cast to boolean, so the matched method must return boolean
                        // or Boolean. Any other return type throws ClassCastException out of this
                        // method.
                        return (boolean) method.invoke(component, paramss);
                    } catch (IllegalAccessException e) {
                        // On an access or invocation failure the loop moves on to any later
                        // overload with the same name. If none succeeds, false is returned.
                        e.printStackTrace();

                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return false;
    }
}
