// Stand-in for CC (com.billy.cc, a component bus not served by any registry): a component that the
// bus calls by name.
package com.billy.cc.core.component;

public interface IComponent {
    String getName();

    /**
     * Handles cc; the component answers with CC.sendCCResult(cc.getCallId(), result).
     */
    boolean onCall(CC cc);
}
