// The app's own TagFlowLayout variant under the flowlayout package (the class is missing from the tree; only its
// name says what differs): a TagFlowLayout whose tags and rows are 6dp apart.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

public class TagSixFlowLayout extends TagFlowLayout {
    public TagSixFlowLayout(Context context) {
        this(context, null);
    }

    public TagSixFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = Math.round(6 * context.getResources().getDisplayMetrics().density);
    }
}
