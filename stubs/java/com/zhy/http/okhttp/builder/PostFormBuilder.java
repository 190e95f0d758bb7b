// Stand-in for okhttputils' PostFormBuilder: a multipart form POST with headers, files and an id
// that is handed back to the callback.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostFormBuilder {
    private String url;
    private int id;
    private final Request.Builder request = new Request.Builder();
    private final MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
    private boolean empty = true;

    public PostFormBuilder url(String url) {
        this.url = url;
        return this;
    }

    public PostFormBuilder addHeader(String key, String value) {
        request.addHeader(key, value);
        return this;
    }

    public PostFormBuilder addFile(String name, String filename, File file) {
        String type = URLConnection.getFileNameMap().getContentTypeFor(filename);
        MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
        form.addFormDataPart(name, filename, RequestBody.create(file, mediaType));
        empty = false;
        return this;
    }

    public PostFormBuilder id(int id) {
        this.id = id;
        return this;
    }

    public RequestCall build() {
        RequestBody body = empty ? RequestBody.create(new byte[0], null) : form.build();
        return new RequestCall(request.url(url).post(body).build(), id);
    }
}
