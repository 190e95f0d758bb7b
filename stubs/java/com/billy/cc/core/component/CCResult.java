// Stand-in for CC's CCResult: the answer a component sends back for one call.
package com.billy.cc.core.component;

public class CCResult {
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_ERROR_NO_COMPONENT_FOUND = -5;

    private final int code;
    private final String errorMessage;

    private CCResult(int code, String errorMessage) {
        this.code = code;
        this.errorMessage = errorMessage;
    }

    public static CCResult success() {
        return new CCResult(CODE_SUCCESS, null);
    }

    public static CCResult error(int code, String message) {
        return new CCResult(code, message);
    }

    /**
     * This is the only reader of code here; CC's CCResult also offers getCode and getErrorMessage.
     */
    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }
}
