/*
 * Plain holder for a location given as text: a position with latitude and longitude, plus optional
 * region names and area code, an end point, or a brand. Each constructor fills one of these sets
 * and leaves the other fields null.
 */
package com.torverio.base.model;

public class PositionBean {
    public String position;
    public String latitude;
    public String longitude;

    public String provincename;
    public String cityname;
    public String areaname;
    public String areacode;

    public String positionEnd;
    public String latitudeEnd;
    public String longitudeEnd;

    public String brand;

    /**
     * A single place with its province, city and area names and its area code.
     */
    public PositionBean(String position, String latitude, String longitude, String provincename, String cityname, String areaname, String areacode) {
        this.position = position;
        this.latitude = latitude;
        this.longitude = longitude;
        this.provincename = provincename;
        this.cityname = cityname;
        this.areaname = areaname;
        this.areacode = areacode;
    }

    /**
     * A route from a start point to an end point, with no region data.
     */
    public PositionBean(String position, String latitude, String longitude, String positionEnd, String latitudeEnd, String longitudeEnd) {
        this.position = position;
        this.latitude = latitude;
        this.longitude = longitude;
        this.positionEnd = positionEnd;
        this.latitudeEnd = latitudeEnd;
        this.longitudeEnd = longitudeEnd;
    }

    public PositionBean(String brand, String position, String latitude, String longitude) {
        this.brand = brand;
        this.position = position;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
