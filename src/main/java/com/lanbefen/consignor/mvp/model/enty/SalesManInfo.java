/*
 * Plain holder for a salesperson account. It includes password and salt fields that ProfileInfo
 * lacks, and unlike ProfileInfo it is not Parcelable.
 */
package com.lanbefen.consignor.mvp.model.enty;

public class SalesManInfo {
    public String avatar;
    public String account;
    public String password;
    public String salt;
    public String name;
    public String birthday;
    public String sex;
    public String email;
    public String phone;
    public String roleid;
    public String roleinfoid;
    public String area;
    public String deptid;
    public String status;
    public String version;
    public String id;
    public String createTime;
    public String createBy;
    public String modifyTime;
    public String modifyBy;
}
