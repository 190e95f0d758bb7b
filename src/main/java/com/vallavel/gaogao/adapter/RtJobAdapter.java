package com.vallavel.gaogao.adapter;

import android.text.Spannable;
import android.text.style.DynamicDrawableSpan;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.RtCommtBinding;
import com.vallavel.gaogao.model.RtCommtBean;
import com.vallavel.gaogao.view.CachedImageSpan;
import com.vallavel.gaogao.viewmodel.RtJobModel;
import com.torverio.base.base.BAdapter;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.jvm.internal.Intrinsics;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Binds resume entries. The title is rewritten after layout so it fits two lines, and unread
 * entries get an image badge appended.
 */
public final class RtJobAdapter extends BAdapter<RtCommtBean, BaseDataBindingHolder<RtCommtBinding>> {
  private RtJobModel viewModel;

  public RtJobAdapter(RtJobModel rtJobModel) {
    super(R.layout.item_job_rt);
    this.viewModel = rtJobModel;
  }

  // Gives the click handlers access to the adapter's protected context
  public static final Context getAdapterContext(RtJobAdapter adapter) {
    return adapter.getContext();
  }

  /**
   * Runs after layout. Line ends come from the view's current layout, so they index into text only
   * when the view already shows text. With zero lines or empty text, the view is left unchanged.
   */
  private static final void ellipsizeText(TextView textView, String text, int isRead, RtJobAdapter rtJobAdapter) {
    String shownText;
    Intrinsics.checkNotNullParameter(textView, "$textView");
    Intrinsics.checkNotNullParameter(text, "$text");
    Intrinsics.checkNotNullParameter(rtJobAdapter, "this$0");
    Layout layout = textView.getLayout();
    Intrinsics.checkNotNullExpressionValue(layout, "textView.layout");
    int lineCount = layout.getLineCount();
    if (lineCount != 0 && text.length() != 0) {
      int lineEnd = 0;
      if (lineCount == 1) {
        lineEnd = layout.getLineEnd(0);
      } else if (lineCount >= 2) {
        lineEnd = layout.getLineEnd(1);
      }
      SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
      // Any text reaching two or more lines is cut, even if it fits exactly in two. Example: a
      // 20-char title whose second line ends at 15 keeps 14 chars.
      if (lineCount >= 2) {
        try {
          shownText = text.substring(0, lineEnd - 1);
          Intrinsics.checkNotNullExpressionValue(shownText, "this as java.lang.String…ing(startIndex, endIndex)");
        } catch (Exception e) {
          // If the cut index is out of range, this falls back to dropping only the last char.
          String substring = text.substring(0, text.length() - 1);
          Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
          shownText = substring;
        }
        Log.e("-dev-", Intrinsics.stringPlus("text: ", Integer.valueOf(text.length())));
        Log.e("-dev-", Intrinsics.stringPlus("lineEnd: ", Integer.valueOf(lineEnd)));
      } else {
        shownText = text;
      }
      if (isRead == 0) {
        if (lineCount >= 2) {
          // Unread entries drop two more chars to make room for "..." and the badge. With the
          // example above, that is 12 chars + "..." + badge.
          String substring2 = shownText.substring(0, shownText.length() - 2);
          Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String…ing(startIndex, endIndex)");
          spannableStringBuilder.append(Intrinsics.stringPlus(substring2, "..."));
        } else {
          // The two spaces separate a one-line title from the badge.
          spannableStringBuilder.append(Intrinsics.stringPlus(shownText, "  "));
        }
        spannableStringBuilder.append(rtJobAdapter.createUnreadSpan());
      } else if (lineCount >= 2) {
        spannableStringBuilder.append(Intrinsics.stringPlus(shownText, "..."));
      } else {
        spannableStringBuilder.append(shownText);
      }
      textView.setText(spannableStringBuilder);
    }
  }

  @Override
  protected void convert(BaseDataBindingHolder<RtCommtBinding> baseDataBindingHolder, RtCommtBean rtCommtBean) {
    RtCommtBinding rtCommtBinding;
    ImageView imageView;
    ImageView icon;
    TextView textView;
    LinearLayout linearLayout;
    LinearLayout linearLayout2;
    Intrinsics.checkNotNullParameter(baseDataBindingHolder, "holder");
    Intrinsics.checkNotNullParameter(rtCommtBean, "item");
    RtCommtBinding dataBinding = baseDataBindingHolder.getDataBinding();
    if (dataBinding != null) {
      dataBinding.setPresenter(this.viewModel);
    }
    if (dataBinding != null) {
      dataBinding.setRtCommt(rtCommtBean);
    }
    if (dataBinding != null) {
      dataBinding.setPosition(baseDataBindingHolder.getAdapterPosition());
    }
    // Type 0 loses the ".pdf" suffix and gets the job icon. Every other type keeps the suffix and
    // gets the pdf icon. Example: name "X" gives "X的简历.pdf".
    String title = Intrinsics.stringPlus(rtCommtBean.getName(), "的简历.pdf");
    if (rtCommtBean.getType() == 0) {
      title = Intrinsics.stringPlus(rtCommtBean.getName(), "的简历");
      if (!(dataBinding == null || (rtCommtBinding = dataBinding) == null || (imageView = rtCommtBinding.icon) == null)) {
        imageView.setImageResource(R.drawable.icon_job);
      }
    } else {
      if (!(dataBinding == null || (icon = dataBinding.icon) == null)) {
        icon.setImageResource(R.drawable.icon_pdf);
      }
    }
    if (dataBinding == null) {
      textView = null;
    } else {
      textView = dataBinding.dateText;
    }
    Intrinsics.checkNotNull(textView);
    // is_read() is passed through. Only 0 adds the unread badge.
    setEllipsizedText(textView, title, rtCommtBean.is_read());
    if (!(dataBinding == null || (linearLayout = dataBinding.contentLayout) == null)) {
      ViewKtKt.onClick(linearLayout, 200L, new JobReadClick(rtCommtBean, this, baseDataBindingHolder));
    }
    if (!(dataBinding == null || (linearLayout2 = dataBinding.layout) == null)) {
      ViewKtKt.onClick(linearLayout2, 200L, new JobDetailClick(rtCommtBean, this, baseDataBindingHolder));
    }
  }

  public final RtJobModel getViewModel() {
    return this.viewModel;
  }

  /**
   * Scales to exactly newWidth × newHeight without keeping the aspect ratio. Example: 60×32 to
   * 90×48 uses factors 1.5 and 1.5.
   */
  public final Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
    Intrinsics.checkNotNullParameter(bitmap, "bitmap");
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    float scaleX = ((float) newWidth) / ((float) width);
    float scaleY = ((float) newHeight) / ((float) height);
    Matrix matrix = new Matrix();
    matrix.postScale(scaleX, scaleY);
    Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(\n            bitmap, 0, 0, src_w, src_h, matrix,\n            true\n        )");
    return createBitmap;
  }

  public final SpannableString createUnreadSpan() {
    // Decoded and scaled again on every call, which means once for each unread row bound.
    Bitmap decodeResource = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.gy_job_unread);
    Context context = getContext();
    Intrinsics.checkNotNullExpressionValue(decodeResource, "bitmap");
    CachedImageSpan cachedImageSpan = new CachedImageSpan(context, scaleBitmap(decodeResource, AutoSizeUtils.dp2px(getContext(), 30.0f), AutoSizeUtils.dp2px(getContext(), 16.0f)), DynamicDrawableSpan.ALIGN_CENTER);
    // The image replaces only the first space. The second space stays as a plain gap after the
    // badge.
    SpannableString spannableString = new SpannableString("  ");
    // Text typed at either edge does not join the span.
    spannableString.setSpan(cachedImageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    return spannableString;
  }

  public final void setEllipsizedText(TextView textView, String text, int isRead) {
    Intrinsics.checkNotNullParameter(textView, "textView");
    Intrinsics.checkNotNullParameter(text, "text");
    // Posted so it runs after the view is laid out, since getLayout() is null before that. Each
    // bind queues its own update, and updates run in the order they were queued.
    textView.post(() -> ellipsizeText(textView, text, isRead, this));
  }
}
