// Stand-in for CC's IDynamicComponent: a component registered at run time with CC.registerComponent.
package com.billy.cc.core.component;

public interface IDynamicComponent extends IComponent {
}
