/*
 * Pairs a name string with a ProfileInfo object; both start null.
 */
package com.lanbefen.consignor.mvp.model.enty;

public class UserInfo {
    public String name;
    public ProfileInfo profile;
}
