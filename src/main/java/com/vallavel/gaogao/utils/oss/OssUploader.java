/*
 * Uploads a local file to object storage with the OSS SDK and reports a presigned public URL or an
 * error message through UploadCallback. uploadVideo must run first: it creates the loading dialog
 * that upload shows and dismisses, derives the file suffix, and builds the object key. upload then
 * makes a new client whose signer returns the precomputed signature for any content, and starts an
 * asynchronous put whose completion callbacks close the dialog. Each call replaces the client and
 * credential fields, so one instance tracks only its latest upload.
 */
package com.vallavel.gaogao.utils.oss;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.vallavel.gaogao.model.ImageSign;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;

public class OssUploader {
    private UploadCallback callback;
    private OSSCredentialProvider credentialProvider;
    private ClientConfiguration clientConfig;
    private OSS ossClient;
    private List<String> urls = new ArrayList<String>();
    private QMUITipDialog progressDialog;

    /**
     * The callback is kept for every upload started through this instance.
     */
    public OssUploader(UploadCallback callback) {
        this.callback = callback;
    }

    public void upload(Context context, final String sign, String endpoint, final String bucket, final String objectKey, String filePath) {
        // The given signature is returned for any content the SDK asks to sign, so it has to have
        // been made for this request.
        credentialProvider = new OSSCustomSignerCredentialProvider() {
            @Override
            public String signContent(String content) {
                return sign;
            }
        };
        clientConfig = new ClientConfiguration();
        clientConfig.setConnectionTimeout(15 * 1000); // 连接超时15秒。
        clientConfig.setSocketTimeout(15 * 1000); // socket超时15秒。
        clientConfig.setMaxConcurrentRequest(5); // 最大并发请求数5个。
        clientConfig.setMaxErrorRetry(2); // 失败后最大重试2次。
        ossClient = new OSSClient(context, endpoint, credentialProvider, clientConfig);
        // Shows the dialog created by uploadVideo, which has already shown it once.
        progressDialog.show();

        PutObjectRequest put = new PutObjectRequest(bucket, objectKey, filePath);
        // 异步上传时可以设置进度回调。
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });
        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                progressDialog.dismiss();
                // presignPublicObjectURL builds the public address of the object from bucket and
                // key; that address is what onSuccess2 receives.
                Log.e("-shy-", "url=: " + ossClient.presignPublicObjectURL(bucket, objectKey));
                callback.onSuccess2(ossClient.presignPublicObjectURL(bucket, objectKey));
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                progressDialog.dismiss();
                // 请求异常。
                if (clientExcepion != null) {
                    // 本地异常，如网络异常等。
                    clientExcepion.printStackTrace();
                    callback.onError("网络异常");
                }
                // Both exceptions can be present, in which case onError runs twice, the network
                // message first.
                if (serviceException != null) {
                    // 服务异常。
                    callback.onError("服务异常");
                }
            }
        });
    }


    public void uploadVideo(Context context, String filePath, ImageSign imageSign) {
        this.progressDialog = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中...")
                .create();
        progressDialog.show();

        String suffix = ".mp4";
        try {
            // Example: "/sdcard/DCIM/clip.mov" gives file name "clip.mov" and suffix ".mov"; a
            // name without a dot makes substring(-1) throw, and the catch keeps ".mp4".
            String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
            suffix = fileName.substring(fileName.lastIndexOf("."));
        } catch (Exception e) {
        }

        // The object key is the signed key plus the current millis plus the suffix, e.g. "video/"
        // + 1234 + ".mp4" gives "video/1234.mp4". The put goes to the host the signature was
        // made for.
        upload(
                context,
                imageSign.getSignature(),
                imageSign.getHost(),
                "gaoyixia",
                imageSign.getKey() + System.currentTimeMillis() + suffix,
                filePath);
    }

    public interface UploadCallback{
        void onSuccess2( String url);
        void onError(String msg);
    }
}
