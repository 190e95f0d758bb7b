package com.torverio.base.kefu;

/**
 * getReferer() supplies the Referer header that ImageBindings.loadUrl sends.
 */
public interface Account {

    String getCookie();

    String getUserAgent();

    String getReferer();
}
