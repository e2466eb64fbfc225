/*
 * Holds a single public token string, null until assigned.
 */
package com.lanbefen.consignor.mvp.model.enty;

/**
 * 登录
 */
public class LoginInfo {
    public String token;

}
