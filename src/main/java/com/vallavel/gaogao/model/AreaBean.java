/*
 * Public String fields only, null until assigned, with no behavior or validation.
 */
package com.vallavel.gaogao.model;

/**
 * 地区信息
 */
public class AreaBean {

    public String id;
    public String code;
    public String pid;
    public String type;
    public String name;
    public String update_time;
    public String create_time;
    public String delete_time;
}
