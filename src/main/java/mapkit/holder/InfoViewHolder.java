package mapkit.holder;

import android.view.View;
import android.widget.TextView;

/**
 * The views of one marker info window, looked up by id.
 */
public class InfoViewHolder {
    private final View itemView;

    public InfoViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public View getItemView() {
        return itemView;
    }

    public InfoViewHolder setText(int viewId, CharSequence text) {
        TextView view = itemView.findViewById(viewId);
        if (view != null) {
            view.setText(text);
        }
        return this;
    }
}
