/*
 * Builds map marker info windows from a layout resource: a LayoutAdapter subclass fills the
 * freshly inflated view in convert. attach must give the adapter a Context before the map asks for
 * a window, since getInfoWindow inflates with it.
 */
package mapkit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

import mapkit.holder.InfoViewHolder;

/**
 * Info windows of the map's markers, drawn from a layout.
 */
public interface InfoWindowAdapter extends AMap.InfoWindowAdapter {

    /** The marker's info data, else the adapter's default, goes through convert into the layout. */
    abstract class LayoutAdapter<T> implements InfoWindowAdapter {
        private final int layoutId;
        private final T defaultData;
        private Context context;

        public LayoutAdapter(int layoutId, T defaultData) {
            this.layoutId = layoutId;
            this.defaultData = defaultData;
        }

        public void attach(Context context) {
            this.context = context;
        }

        public abstract void convert(InfoViewHolder viewHolder, T data);

        @SuppressWarnings("unchecked")
        @Override
        public View getInfoWindow(Marker marker) {
            // A new view is inflated on each call; nothing is reused between markers or between
            // calls.
            View view = LayoutInflater.from(context).inflate(layoutId, null);
            Object data = marker.getObject();
            // The cast is unchecked, so an object of another type fails only where convert uses it
            // as T; a marker without an object gets defaultData.
            convert(new InfoViewHolder(view), data != null ? (T) data : defaultData);
            return view;
        }

        @Override
        public View getInfoContents(Marker marker) {
            return null;
        }
    }
}
