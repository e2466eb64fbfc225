/*
 * Carries captcha check data as public fields: ret, businessId, captchaType, needGetCaptchaTime,
 * sceneId and captchaAppId are ints, while device, ticket, user and key details are strings.
 */
package com.lanbefen.consignor.mvp.model.enty;

public class CaptchaInfo {


    public int ret;
    public int businessId;
    public int captchaType;
    public String imei;
    public String macAddress;
    public int needGetCaptchaTime;
    public String randstr;
    public int sceneId;
    public String ticket;
    public String userIp;
    public String mobile;
    public String action;
    /**
     * 账号：
     */
    public int captchaAppId;
    /**
     * 密码
     */
    public String appSecretKey;

    /**
     * Builds a debug string from ret through userIp only. The mobile, action, captchaAppId and
     * appSecretKey fields are left out, and a null string field shows as the text null.
     */
    @Override
    public String toString() {
        return "CaptchaInfo{" +
                "ret=" + ret +
                ", businessId='" + businessId + '\'' +
                ", captchaType='" + captchaType + '\'' +
                ", imei='" + imei + '\'' +
                ", macAddress='" + macAddress + '\'' +
                ", needGetCaptchaTime='" + needGetCaptchaTime + '\'' +
                ", randstr='" + randstr + '\'' +
                ", sceneId='" + sceneId + '\'' +
                ", ticket='" + ticket + '\'' +
                ", userIp='" + userIp + '\'' +
                '}';
    }
}
