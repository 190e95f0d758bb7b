// Stand-in for the wheel picker library's AddressPicker (com.github.gzuliyujiang.wheelpicker, not served): a dialog
// with a LinkageWheelLayout of province / city / county read from the app's asset china_address.json
// ({"province": {"city": ["county", ...]}}), and cancel / OK buttons; OK hands the picked three to the
// OnAddressPickedListener.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AddressPicker extends Dialog {
    /** Address modes: province, city and county; or province and city only. */
    public static final int PROVINCE_CITY_COUNTY = 0;
    public static final int PROVINCE_CITY = 1;

    private final LinkageWheelLayout wheelLayout;
    private OnAddressPickedListener onAddressPickedListener;

    public AddressPicker(Activity activity) {
        super(activity);
        wheelLayout = new LinkageWheelLayout(activity);
        Button cancel = new Button(activity);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> dismiss());
        Button ok = new Button(activity);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            dismiss();
            if (onAddressPickedListener != null) {
                // In two-level mode the county list is hidden, so getSelected(2) and the county
                // passed here are null.
                onAddressPickedListener.onAddressPicked((ProvinceEntity) wheelLayout.getSelected(0),
                        (CityEntity) wheelLayout.getSelected(1), (CountyEntity) wheelLayout.getSelected(2));
            }
        });
        LinearLayout buttons = new LinearLayout(activity);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(buttons);
        root.addView(wheelLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (300 * activity.getResources().getDisplayMetrics().density)));
        setContentView(root);
    }

    /** Loads the address data for {@link #PROVINCE_CITY_COUNTY} or {@link #PROVINCE_CITY} into the lists. */
    public void setAddressMode(int addressMode) {
        // Any mode but PROVINCE_CITY_COUNTY gives the province and city lists only, including
        // values other than 0 and 1.
        wheelLayout.setData(loadAddress(getContext()), addressMode == PROVINCE_CITY_COUNTY ? 3 : 2);
    }

    public void setOnAddressPickedListener(OnAddressPickedListener onAddressPickedListener) {
        this.onAddressPickedListener = onAddressPickedListener;
    }

    public LinkageWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    private static List<ProvinceEntity> loadAddress(Context context) {
        // The asset is read and parsed on the calling thread each time setAddressMode runs. A
        // missing or malformed file ends in the IllegalStateException below.
        try (InputStream in = context.getAssets().open("china_address.json")) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            JSONObject provinces = new JSONObject(bytes.toString("UTF-8"));
            List<ProvinceEntity> list = new ArrayList<>();
            for (Iterator<String> p = provinces.keys(); p.hasNext(); ) {
                ProvinceEntity province = new ProvinceEntity(p.next());
                JSONObject cities = provinces.getJSONObject(province.getName());
                for (Iterator<String> c = cities.keys(); c.hasNext(); ) {
                    CityEntity city = new CityEntity(c.next());
                    JSONArray counties = cities.getJSONArray(city.getName());
                    for (int i = 0; i < counties.length(); i++) {
                        city.getCountyList().add(new CountyEntity(counties.getString(i)));
                    }
                    province.getCityList().add(city);
                }
                list.add(province);
            }
            return list;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("china_address.json: " + e.getMessage(), e);
        }
    }
}
