package com.vallavel.gaogao.utils;

import android.util.Log;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.callback.UploadCallback;
import com.vallavel.gaogao.model.bean.UpImgBean;
import com.tencent.mmkv.MMKV;
import com.torverio.base.base.BaseApplication;
import com.torverio.base.base.BaseViewModel;
import com.torverio.base.dialog.LoadingDialogHelper;
import com.torverio.base.kefu.Account;
import com.torverio.base.kefu.AccountHolder;
import com.torverio.base.view.BaseView;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Starts one upload request per local path. A shared loading dialog stays open until every request
 * has reported an error or a response.
 */
public final class ImageUploader {
    private final BaseViewModel<?> vm;
    private BaseView bView;
    private String temp;

    public ImageUploader(BaseView bView, BaseViewModel<?> vm) {
        g.d0.d.l.f(bView, "bView");
        g.d0.d.l.f(vm, "vm");
        this.bView = bView;
        this.vm = vm;
        temp = "";
    }

    public final BaseView getView() {
        return this.bView;
    }

    public final boolean containsChinese(String str) {
        // Matches a single ideograph in the range U+4E00 to U+9FA5, so one such character anywhere
        // is enough.
        Pattern compile = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher matcher = compile.matcher(str);
        return matcher.find();
    }

    public final boolean containsWhitespace(String str) {
        g.d0.d.l.f(str, "str");
        Pattern compile = Pattern.compile("[\\s]+");
        Matcher matcher = compile.matcher(str);
        boolean found = false;
        while (matcher.find()) {
            found = true;
        }
        return found;
    }

    public final void uploadImages(final String type, ArrayList<String> urls, final UploadCallback<UpImgBean> listener) {
        g.d0.d.l.f(type, "type");
        g.d0.d.l.f(urls, "urls");
        g.d0.d.l.f(listener, "onUploadListener");
        this.temp = "";
        // uploads still pending; the loading dialog closes when it reaches zero
        final int[] remaining = {urls.size()};
        if (remaining[0] <= 0) {
            return;
        }
        // The dialog is held in an array so the anonymous callbacks can reach it. They also reach
        // `remaining` that way.
        final LoadingDialogHelper[] loadingDialogs = {new LoadingDialogHelper()};
        BaseView view = this.bView;
        // The dialog is shown only when the view has a context, and the callbacks check the same
        // thing before dismissing it.
        if ((view == null ? null : view.context()) != null) {
            LoadingDialogHelper loadingDialogHelper = loadingDialogs[0];
            g.d0.d.l.d(loadingDialogHelper);
            BaseView baseView = this.bView;
            g.d0.d.l.d(baseView);
            loadingDialogHelper.showLoading(baseView.context());
        }
        int lastIndex = urls.size() - 1;
        if (lastIndex >= 0) {
            int index = 0;
            while (true) {
                int next = index + 1;
                int slashIndex = urls.get(index).lastIndexOf("/");
                String extension;
                // If no extension can be taken from the name part, the exception path picks one by
                // type: "img", then "video", otherwise a document extension.
                try {
                    String substring = urls.get(index).substring(slashIndex + 1);
                    g.d0.d.l.e(substring, "this as java.lang.String).substring(startIndex)");
                    extension = (String) g.j0.n.p0(substring, new String[]{"."}, false, 0, 6, null).get(1);
                } catch (Exception e) {
                    if (g.d0.d.l.b(type, "img")) {
                        extension = ".png";
                    } else if (g.d0.d.l.b(type, "video")) {
                        extension = ".mp4";
                    } else {
                        extension = ".doc";
                    }
                }
                Log.e("-shy--", g.d0.d.l.m("filename=: ", extension));
                String fileName = urls.get(index).substring(slashIndex + 1);
                g.d0.d.l.e(fileName, "this as java.lang.String).substring(startIndex)");
                String name;
                // Names containing ideographs are URL-encoded as UTF-8. If encoding fails, a
                // timestamp name is used instead.
                if (containsChinese(fileName)) {
                    try {
                        name = URLEncoder.encode(urls.get(index).substring(slashIndex + 1), "utf-8");
                    } catch (Exception e) {
                        name = System.currentTimeMillis() + "." + extension;
                    }
                } else {
                    name = urls.get(index).substring(slashIndex + 1);
                }
                g.d0.d.l.e(name, "name");
                // URL-encoded names never contain whitespace, so this only renames names that were
                // used as they stand.
                if (containsWhitespace(name)) {
                    name = System.currentTimeMillis() + "." + extension;
                }
                Log.e("-shy--", g.d0.d.l.m("name=: ", name));
                // The auth token comes from MMKV under "token" and defaults to an empty string.
                d.t.a.a.b.a postBuilder = d.t.a.a.a.f();
                AccountHolder accountHolder = BaseApplication.Companion.getInstance();
                g.d0.d.l.d(accountHolder);
                Account account = accountHolder.getSession();
                g.d0.d.l.d(account);
                ((d.t.a.a.b.b_2) postBuilder.c(g.d0.d.l.m(account.getUserAgent(), "api/upload/upload")))
                        .d("file", name, new File(urls.get(index)))
                        .a("Content-Type", "application/json;charset=utf-8")
                        .a("Authorization", MMKV.h().d("token", ""))
                        .b(index).e().b(new d.t.a.a.c.b_2() {

                    // Each failure shows its own toast. It still counts toward `remaining`, so the
                    // dialog closes even when uploads fail.
                    @Override
                    public void d(Call call, Exception e, int id) {
                        g.d0.d.l.f(call, "call");
                        g.d0.d.l.f(e, "e");
                        ImageUploader.this.getView().toast(ImageUploader.this.getView().getStr(R.string.upload_pic_fail));
                        Log.e("-shy-", g.d0.d.l.m("onError: ", e));
                        remaining[0] = remaining[0] - 1;
                        if (remaining[0] <= 0) {
                            BaseView baseView = ImageUploader.this.getView();
                            if ((baseView == null ? null : baseView.context()) != null) {
                                LoadingDialogHelper loadingDialogHelper = loadingDialogs[0];
                                g.d0.d.l.d(loadingDialogHelper);
                                loadingDialogHelper.dismissLoading();
                            }
                        }
                    }

                    // Only code 1 reaches the listener, and the "data" URL fills both URL fields
                    // of UpImgBean. Any other code is passed over silently but still counted.
                    @Override
                    public void e(String response, int id) {
                        try {
                            g.d0.d.l.f(response, "response");
                            Log.e("-shy-", g.d0.d.l.m("response=: ", response));
                            JSONObject json = new JSONObject(response);
                            int code = json.optInt("code");
                            String url = json.optString("data");
                            if (code == 1) {
                                UpImgBean upImgBean = new UpImgBean(0, url, url);
                                listener.onUploadSuccess(upImgBean);
                            }
                            remaining[0] = remaining[0] - 1;
                            if (remaining[0] <= 0) {
                                BaseView baseView = ImageUploader.this.getView();
                                if ((baseView == null ? null : baseView.context()) != null) {
                                    LoadingDialogHelper loadingDialogHelper = loadingDialogs[0];
                                    g.d0.d.l.d(loadingDialogHelper);
                                    loadingDialogHelper.dismissLoading();
                                }
                            }
                        } catch (Throwable throwable) {
                            throw rethrow(throwable);
                        }
                    }

                    // passes checked exceptions such as JSONException through unchanged
                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                // Requests are started back to back, so this method returns before any of them has
                // finished.
                if (next <= lastIndex) {
                    index = next;
                } else {
                    return;
                }
            }
        }
    }
}
