/*
 * Null content yields an empty body; the viewport meta tag and the CSS scale images and video to
 * the screen width and break long words.
 */
package com.vallavel.gaogao.utils;

/**
 * 富文本正文包装成适配手机屏幕的完整 HTML 页面。
 */
public class HtmlUtils {

    public static String formatHtml(String content) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,user-scalable=no\">"
                + "<style>img,video{max-width:100%;height:auto}body{margin:0;padding:0 12px;word-wrap:break-word}</style>"
                + "</head><body>" + (content == null ? "" : content) + "</body></html>";
    }
}
