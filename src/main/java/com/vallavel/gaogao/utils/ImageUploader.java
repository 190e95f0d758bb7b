/*
 * Uploads local files, one multipart POST each, to the session's upload endpoint and reports the
 * returned URL of each accepted file to a callback. uploadImages works out a file extension and an
 * upload name for each path, shows one loading dialog for the whole batch and fires all requests
 * without waiting. A shared counter, decremented by each error or response callback, closes the
 * dialog when the last request finishes. containsChinese and containsWhitespace decide which names
 * are rewritten before upload.
 */
package com.vallavel.gaogao.utils;

import android.util.Log;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.callback.UploadCallback;
import com.vallavel.gaogao.model.bean.UpImgBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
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

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public final class ImageUploader {
    private final BaseViewModel<?> vm;
    private BaseView bView;
    private String temp;

    public ImageUploader(BaseView bView, BaseViewModel<?> vm) {
        Intrinsics.checkNotNullParameter(bView, "bView");
        Intrinsics.checkNotNullParameter(vm, "vm");
        this.bView = bView;
        this.vm = vm;
        temp = "";
    }

    public final BaseView getView() {
        return this.bView;
    }

    /**
     * True when any character falls in the range U+4E00 to U+9FA5.
     */
    public final boolean containsChinese(String str) {
        Pattern compile = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher matcher = compile.matcher(str);
        return matcher.find();
    }

    /**
     * True when str holds at least one whitespace character; scanning past the first match does
     * not change the result.
     */
    public final boolean containsWhitespace(String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        Pattern compile = Pattern.compile("[\\s]+");
        Matcher matcher = compile.matcher(str);
        boolean found = false;
        while (matcher.find()) {
            found = true;
        }
        return found;
    }

    /**
     * The listener hears only successes, once per file whose response has code 1, in the order
     * responses arrive rather than list order. It gets no report of failures or of the batch
     * ending.
     */
    public final void uploadImages(final String type, ArrayList<String> urls, final UploadCallback<UpImgBean> listener) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(urls, "urls");
        Intrinsics.checkNotNullParameter(listener, "onUploadListener");
        this.temp = "";
        // uploads still pending; the loading dialog closes when it reaches zero
        final int[] remaining = {urls.size()};
        // An empty list returns before any dialog is shown, so nothing has to be dismissed.
        if (remaining[0] <= 0) {
            return;
        }
        final LoadingDialogHelper[] loadingDialogs = {new LoadingDialogHelper()};
        BaseView view = this.bView;
        // The dialog is shown only when the view has a context, and both callbacks apply the same
        // check before dismissing it.
        if ((view == null ? null : view.context()) != null) {
            LoadingDialogHelper loadingDialogHelper = loadingDialogs[0];
            Intrinsics.checkNotNull(loadingDialogHelper);
            BaseView baseView = this.bView;
            Intrinsics.checkNotNull(baseView);
            loadingDialogHelper.showLoading(baseView.context());
        }
        int lastIndex = urls.size() - 1;
        if (lastIndex >= 0) {
            int index = 0;
            // Walks indices 0 to lastIndex, issuing one request per pass and returning after the
            // last one; the method does not wait for any response.
            while (true) {
                int next = index + 1;
                int slashIndex = urls.get(index).lastIndexOf("/");
                String extension;
                try {
                    String substring = urls.get(index).substring(slashIndex + 1);
                    Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                    // The extension is the text after the last dot of the file name, so
                    // dir/photo.jpeg gives jpeg. A name without a dot makes substring(-1) throw,
                    // and then type decides: png for img, mp4 for video, doc otherwise.
                    extension = substring.substring(substring.lastIndexOf(".")).substring(1);
                } catch (Exception e) {
                    if (Intrinsics.areEqual(type, "img")) {
                        extension = "png";
                    } else if (Intrinsics.areEqual(type, "video")) {
                        extension = "mp4";
                    } else {
                        extension = "doc";
                    }
                }
                Log.e("-shy--", Intrinsics.stringPlus("filename=: ", extension));
                String fileName = urls.get(index).substring(slashIndex + 1);
                Intrinsics.checkNotNullExpressionValue(fileName, "this as java.lang.String).substring(startIndex)");
                String name;
                // A name with a character in that range is sent URL-encoded as UTF-8. If encoding
                // throws, a name made of the current milliseconds plus the extension replaces it.
                if (containsChinese(fileName)) {
                    try {
                        name = URLEncoder.encode(urls.get(index).substring(slashIndex + 1), "utf-8");
                    } catch (Exception e) {
                        name = System.currentTimeMillis() + "." + extension;
                    }
                } else {
                    name = urls.get(index).substring(slashIndex + 1);
                }
                Intrinsics.checkNotNullExpressionValue(name, "name");
                // A name still holding whitespace is replaced by the current milliseconds plus the
                // extension, e.g. 12345.jpg. An encoded name never reaches this branch, because
                // URLEncoder escapes whitespace.
                if (containsWhitespace(name)) {
                    name = System.currentTimeMillis() + "." + extension;
                }
                Log.e("-shy--", Intrinsics.stringPlus("name=: ", name));
                PostFormBuilder postBuilder = OkHttpUtils.post();
                AccountHolder accountHolder = BaseApplication.Companion.getInstance();
                Intrinsics.checkNotNull(accountHolder);
                // Both the application instance and its session must be non-null here, or these
                // checks throw before this path's request is sent.
                Account account = accountHolder.getSession();
                Intrinsics.checkNotNull(account);
                // The endpoint is the session's getUserAgent() value with api/upload/upload
                // appended. The Authorization header carries the value stored under token in the
                // default MMKV instance, or an empty string, and id carries the list index.
                postBuilder.url(Intrinsics.stringPlus(account.getUserAgent(), "api/upload/upload"))
                        .addFile("file", name, new File(urls.get(index)))
                        .addHeader("Content-Type", "application/json;charset=utf-8")
                        .addHeader("Authorization", MMKV.defaultMMKV().decodeString("token", ""))
                        .id(index).build().execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Intrinsics.checkNotNullParameter(call, "call");
                        Intrinsics.checkNotNullParameter(e, "e");
                        ImageUploader.this.getView().toast(ImageUploader.this.getView().getStr(R.string.upload_pic_fail));
                        Log.e("-shy-", Intrinsics.stringPlus("onError: ", e));
                        remaining[0] = remaining[0] - 1;
                        if (remaining[0] <= 0) {
                            BaseView baseView = ImageUploader.this.getView();
                            if ((baseView == null ? null : baseView.context()) != null) {
                                LoadingDialogHelper loadingDialogHelper = loadingDialogs[0];
                                Intrinsics.checkNotNull(loadingDialogHelper);
                                loadingDialogHelper.dismissLoading();
                            }
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Intrinsics.checkNotNullParameter(response, "response");
                            Log.e("-shy-", Intrinsics.stringPlus("response=: ", response));
                            JSONObject json;
                            try {
                                // An unparseable body falls back to an empty object, whose optInt
                                // gives 0, so the file counts as finished without a success
                                // report.
                                json = new JSONObject(response);
                            } catch (JSONException e) {
                                Log.e("-shy-", Intrinsics.stringPlus("onResponse: ", e));
                                json = new JSONObject();
                            }
                            int code = json.optInt("code");
                            String url = json.optString("data");
                            // Only code 1 counts as a success, and the data string is passed as
                            // both string arguments of UpImgBean.
                            if (code == 1) {
                                UpImgBean upImgBean = new UpImgBean(0, url, url);
                                listener.onUploadSuccess(upImgBean);
                            }
                            // Decremented on every response, success or not; the callback that
                            // brings it to zero dismisses the dialog.
                            remaining[0] = remaining[0] - 1;
                            if (remaining[0] <= 0) {
                                BaseView baseView = ImageUploader.this.getView();
                                if ((baseView == null ? null : baseView.context()) != null) {
                                    LoadingDialogHelper loadingDialogHelper = loadingDialogs[0];
                                    Intrinsics.checkNotNull(loadingDialogHelper);
                                    loadingDialogHelper.dismissLoading();
                                }
                            }
                        } catch (Throwable throwable) {
                            // Because the whole body is wrapped, anything thrown here, including
                            // from the listener, leaves onResponse as the same Throwable instead
                            // of being logged and swallowed.
                            throw rethrow(throwable);
                        }
                    }

                    // passes checked exceptions such as JSONException through unchanged
                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                if (next <= lastIndex) {
                    index = next;
                } else {
                    return;
                }
            }
        }
    }
}
