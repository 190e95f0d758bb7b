/*
 * Both the resource hook and the URL-override hook run the same detection. The resultHandled flag
 * makes sure only the first hook to see the result URL posts and finishes, once per client
 * instance.
 */
package com.vallavel.gaogao.activity;

import android.util.Log;
import android.webkit.WebView;

import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient;

import com.hwangjr.rxbus.RxBus;

import java.util.List;

import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * Watches the loaded URLs for the order result page; when it appears, posts the order id
 * under the tag matching the payment type and closes the activity.
 */
public final class PayResultWebViewClient extends QMUIWebViewClient {
    /**
     * Holder shared with WebViewActivity. It carries the "type" extra, which picks the tag the
     * order id is posted under.
     */
    final Ref.ObjectRef<String> typeRef;
   final WebViewActivity activity;
    /**
     * Starts false and is set before posting, so a second sighting of the result URL is ignored.
     */
    private boolean resultHandled;

    PayResultWebViewClient(Ref.ObjectRef<String> typeRef, WebViewActivity activity) {
        super(true, false);
        this.typeRef = typeRef;
        this.activity = activity;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
        if (url.startsWith("https://pay.example/order?orderId") && !resultHandled) {
            resultHandled = true;
            List<String> split = StringsKt.split(url, new String[]{"?"}, false, 0);
            String orderId = split.get(1);

            List<String> split1 = StringsKt.split(orderId, new String[]{"="}, false, 0);
            String order = split1.get(1);
            // A null type compares unequal to "1", so it falls through to the second tag.
            if (StringsKt.equals(typeRef.element,"1", false)){
                RxBus.get().post("PAY_ONE_SUESS",order+"");
            }else {
                RxBus.get().post("PAY_TWO_SUESS",order+"");
            }

            activity.finishActivity();

        }

        // Logs every resource URL, including ones that are not the result page.
        Log.e("-shy-", "url2=: " + url);

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e("-shy-", "url=: " + url);
            if (url.startsWith("https://pay.example/order?orderId") && !resultHandled) {
                resultHandled = true;
                List<String> split = StringsKt.split(url, new String[]{"?"}, false, 0);
                String orderId = split.get(1);

                List<String> split1 = StringsKt.split(orderId, new String[]{"="}, false, 0);
                String order = split1.get(1);
                if (StringsKt.equals(typeRef.element,"1", false)){
                    RxBus.get().post("PAY_ONE_SUESS",order+"");
                }else {
                    RxBus.get().post("PAY_TWO_SUESS",order+"");
                }


                activity.finishActivity();


            }
            // Returning false lets the WebView load every URL itself, including the result page.
            return false;
    }
}
