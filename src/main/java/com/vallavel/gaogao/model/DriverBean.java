/*
 * Mostly immutable record built through a thirteen-argument constructor; every field is final
 * except checked, which setChecked can change. The second constructor takes a bit mask and a
 * DefaultConstructorMarker and forwards to the first, putting 0 in place of checked when that
 * field's mask bit is set.
 */
package com.vallavel.gaogao.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DriverBean {

    private final String sj_uid;
    private final String uid;
    private final String avatar;
    private final String name;
    private final String mobile;
    private final String car_id;
    private final String number;
    private final String car_cate;
    private final String driver_id;
    /**
     * The only non-final field, and so the one value that can change after construction; any int
     * is accepted.
     */
    private int checked;
    private final String create_time;
    private final String order_id;
    /**
     * order_state is an unchecked int, stored as passed.
     */
    private final int order_state;

    /**
     * Only sj_uid, create_time and order_id go through Intrinsics.checkNotNullParameter; the other strings are stored
     * unchecked and may be null.
     */
    public DriverBean(String sj_uid, String uid, String avatar, String name, String mobile, String car_id, String number, String car_cate, String driver_id, int checked, String create_time, String order_id, int order_state) {
        Intrinsics.checkNotNullParameter(sj_uid, "sj_uid");
        Intrinsics.checkNotNullParameter(create_time, "create_time");
        Intrinsics.checkNotNullParameter(order_id, "order_id");
        this.sj_uid = sj_uid;
        this.uid = uid;
        this.avatar = avatar;
        this.name = name;
        this.mobile = mobile;
        this.car_id = car_id;
        this.number = number;
        this.car_cate = car_cate;
        this.driver_id = driver_id;
        this.checked = checked;
        this.create_time = create_time;
        this.order_id = order_id;
        this.order_state = order_state;
    }

    /**
     * Getters for the unchecked strings may return null.
     */
    public final String getAvatar() {
        return this.avatar;
    }

    public final String getCar_cate() {
        return this.car_cate;
    }

    public final String getCar_id() {
        return this.car_id;
    }

    public final int getChecked() {
        return this.checked;
    }

    public final String getCreate_time() {
        return this.create_time;
    }

    public final String getDriver_id() {
        return this.driver_id;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getOrder_id() {
        return this.order_id;
    }

    public final int getOrder_state() {
        return this.order_state;
    }

    public final String getSj_uid() {
        return this.sj_uid;
    }

    public final String getUid() {
        return this.uid;
    }

    /**
     * There is no range check, e.g. setChecked(5) stores 5.
     */
    public final void setChecked(int i) {
        this.checked = i;
    }

    public DriverBean(String sj_uid, String uid, String avatar, String name, String mobile, String car_id, String number, String car_cate, String driver_id, int checked, String create_time, String order_id, int order_state, int mask, DefaultConstructorMarker marker) {
        // Bit 0x200 is 1 << 9, matching checked at parameter index 9. Mask 0x200 yields checked 0
        // whatever value was passed, mask 0 keeps the passed value, and other bits and the marker
        // have no effect here.
        this(sj_uid, uid, avatar, name, mobile, car_id, number, car_cate, driver_id, (mask & 0x200) != 0 ? 0 : checked, create_time, order_id, order_state);
    }
}
