/*
 * Serializable address record: name, mobile, address, lat/lng and time strings, an int default
 * flag, and three nested code-name pairs for area, city and province. Each accessor reads or
 * writes one field with no checks, so any String or nested reference may be null. The nested types
 * implement Serializable too, which Java serialization needs for any non-null area, city or
 * province reference; without it, writing the object throws NotSerializableException.
 */
package com.vallavel.gaogao.model;

import java.io.Serializable;

public final class AddressBean implements Serializable{

    private String addr_id;
    private String address;
    /**
     * AreaBean here is the nested class below, which hides com.vallavel.gaogao.model.AreaBean of the
     * same package.
     */
    private AreaBean area;
    /**
     * CityBean and ProvinceBean resolve to the nested classes below, in the same way AreaBean
     * does.
     */
    private CityBean city;
    private String delete_time;
    /**
     * Plain int flag with no range check; it starts at 0 here, whereas AddressDetailsBean starts
     * it at 1.
     */
    private int is_default;
    /**
     * lat and lng are kept as text; nothing here parses or range-checks them.
     */
    private String lat;
    private String lng;
    private String mobile;
    private String name;
    private ProvinceBean province;
    private String py;
    private String type;
    private String update_time;
    private String create_time;

    public final String getAddr_id() {
        return this.addr_id;
    }

    /**
     * Setters store the reference as given, null included; there is no copying or trimming.
     */
    public final void setAddr_id(String str) {
        this.addr_id = str;
    }

    public final String getAddress() {
        return this.address;
    }

    public final void setAddress(String str) {
        this.address = str;
    }

    public final AreaBean getArea() {
        return this.area;
    }

    public final void setArea(AreaBean areaBean) {
        this.area = areaBean;
    }

    public final CityBean getCity() {
        return this.city;
    }

    public final void setCity(CityBean cityBean) {
        this.city = cityBean;
    }

    public final String getDelete_time() {
        return this.delete_time;
    }

    public final void setDelete_time(String str) {
        this.delete_time = str;
    }

    /**
     * The getter and setter drop the usual get prefix: read with is_default() and write with
     * set_default(int).
     */
    public final int is_default() {
        return this.is_default;
    }

    /**
     * Any int is stored as given, e.g. 2 or -1; nothing limits it to 0 or 1.
     */
    public final void set_default(int i) {
        this.is_default = i;
    }

    public final String getLat() {
        return this.lat;
    }

    public final void setLat(String str) {
        this.lat = str;
    }

    public final String getLng() {
        return this.lng;
    }

    public final void setLng(String str) {
        this.lng = str;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final void setMobile(String str) {
        this.mobile = str;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final ProvinceBean getProvince() {
        return this.province;
    }

    public final void setProvince(ProvinceBean provinceBean) {
        this.province = provinceBean;
    }

    public final String getPy() {
        return this.py;
    }

    public final void setPy(String str) {
        this.py = str;
    }

    public final String getType() {
        return this.type;
    }

    public final void setType(String str) {
        this.type = str;
    }

    public final String getUpdate_time() {
        return this.update_time;
    }

    public final void setUpdate_time(String str) {
        this.update_time = str;
    }

    public final String getCreate_time() {
        return this.create_time;
    }

    public final void setCreate_time(String str) {
        this.create_time = str;
    }

    /**
     * Code-name pair for the area; it is Serializable so that an AddressBean holding one can be
     * serialized.
     */
    public static final class AreaBean implements Serializable{

        private String code;
        private String name;

        public final String getCode() {
            return this.code;
        }

        public final void setCode(String str) {
            this.code = str;
        }

        public final String getName() {
            return this.name;
        }

        public final void setName(String str) {
            this.name = str;
        }
    }

    /**
     * Same shape as AreaBean but kept as its own type, so a CityBean can't be passed where an
     * AreaBean is expected.
     */
    public static final class CityBean implements Serializable{

        private String code;
        private String name;

        public final String getCode() {
            return this.code;
        }

        public final void setCode(String str) {
            this.code = str;
        }

        public final String getName() {
            return this.name;
        }

        public final void setName(String str) {
            this.name = str;
        }
    }

    /**
     * Third code-name pair; like the other two, both fields start null and accept any String.
     */
    public static final class ProvinceBean implements Serializable{

        private String code;
        private String name;

        public final String getCode() {
            return this.code;
        }

        public final void setCode(String str) {
            this.code = str;
        }

        public final String getName() {
            return this.name;
        }

        public final void setName(String str) {
            this.name = str;
        }
    }
}
