/*
 * Public String fields, null until assigned; nothing validates them.
 */
package com.vallavel.gaogao.model;

/**
 * 登录信息
 */
public class LoginBean {

    public String TOKEN;
    public String uid;
    public String mobile;
    public String name;
    public String openid;
    public String unionid;
}
