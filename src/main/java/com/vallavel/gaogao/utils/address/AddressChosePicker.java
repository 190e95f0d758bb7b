package com.vallavel.gaogao.utils.address;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.AddressPicker;

/**
 * The province / city / county picker of the add-address screen.
 */
public class AddressChosePicker extends AddressPicker {

    public AddressChosePicker(Activity activity) {
        super(activity);
    }
}
