/*
 * Two final strings set once; the constructor takes sj_uid first, the reverse of the declaration
 * order, and checks neither for null.
 */
package com.vallavel.gaogao.model;

public final class SaveDriverBean {
    private final String car_id;
    private final String sj_uid;

    public SaveDriverBean(String sj_uid, String car_id) {
        this.sj_uid = sj_uid;
        this.car_id = car_id;
    }

    public final String getCar_id() {
        return this.car_id;
    }

    public final String getSj_uid() {
        return this.sj_uid;
    }
}
