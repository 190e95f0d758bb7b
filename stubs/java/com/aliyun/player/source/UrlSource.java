// Plain stand-in for the Aliyun player's UrlSource (com.aliyun.player, not served): a video given by its URI.
package com.aliyun.player.source;

public class UrlSource {
    private String uri;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
