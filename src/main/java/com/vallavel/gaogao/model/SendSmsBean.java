/*
 * One public code string, null until assigned, with no validation.
 */
package com.vallavel.gaogao.model;

/**
 * 发送验证码
 */
public class SendSmsBean {

    public String code;
}
