/*
 * Wraps an AMap marker made by Builder, which gathers position, icon and anchor into MarkerOptions
 * and adds the marker to the map in build. setInfoWindowAdapter gives the adapter this marker's
 * context and installs it on the map, which serves the info windows of the map's markers and not
 * just this one. setInfoData stores data as the marker's object, which LayoutAdapter.getInfoWindow
 * reads when the window is drawn. With a null map the marker is null and these calls do nothing.
 */
package mapkit.marker;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import mapkit.adapter.InfoWindowAdapter;

/**
 * A marker on an AMap with its own info window: the window shows the data given by setInfoData.
 */
public class CustomMarker {
    private final Context context;
    private final AMap map;
    private final Marker marker;

    private CustomMarker(Context context, AMap map, Marker marker) {
        this.context = context;
        this.map = map;
        this.marker = marker;
    }

    public Marker getMarker() {
        return marker;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter.LayoutAdapter<?> adapter) {
        adapter.attach(context);
        // The adapter still gets the context when there is no map.
        if (map != null) {
            map.setInfoWindowAdapter(adapter);
        }
    }

    public void showInfoWindow() {
        if (marker != null) {
            marker.showInfoWindow();
        }
    }

    /** The window is drawn again with the new data. */
    public void setInfoData(Object data) {
        if (marker != null) {
            // The object is stored before showInfoWindow, so the redrawn window reads the new
            // data.
            marker.setObject(data);
            marker.showInfoWindow();
        }
    }

    public static class Builder {
        private final Context context;
        private final AMap map;
        private final MarkerOptions options = new MarkerOptions();

        public Builder(Context context, AMap map) {
            this.context = context;
            this.map = map;
        }

        public Builder position(LatLng latLng) {
            options.position(latLng);
            return this;
        }

        public Builder icon(BitmapDescriptor icon) {
            options.icon(icon);
            return this;
        }

        public Builder anchor(float u, float v) {
            options.anchor(u, v);
            return this;
        }

        public CustomMarker build() {
            // A null map adds no marker; every method checks for that null.
            return new CustomMarker(context, map, map == null ? null : map.addMarker(options));
        }
    }
}
