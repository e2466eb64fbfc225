/*
 * When the user-info reply has code 20000, passes the profile to MenuPolicyRouter, then sets up an
 * MQTT client on MainActivity and starts a single-thread scheduler that runs MainConnectRunnable
 * every 10 seconds. The client id, topic, connect options, scheduler and handler are all stored in
 * MainActivity fields. Null data or a null profile stops the whole setup without a message.
 */
package app.ui.listener;

import app.role.menu.MenuPolicyRouter;
import app.storage.UserPrefs;
import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.storage.AppUtils;
import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.ApiModel;
import com.lanbefen.consignor.mvp.model.enty.ProfileInfo;
import com.lanbefen.consignor.mvp.model.enty.UserInfo;
import com.lanbefen.consignor.mvp.ui.activity.MainActivity;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class MainUserInfoCallback implements ResultCallback {
    private final MainActivity activity;

    public MainUserInfoCallback(MainActivity activity) {
                this.activity = activity;
            }

    @Override
    public void onSuccess(Object result) {
                CommonResponse response = (CommonResponse) result;
                if (response.getCode() == 20000) {
                    UserInfo data = (UserInfo) response.getData();
                    // Both early returns happen before any MQTT field is touched, so the activity
                    // keeps whatever client, scheduler and handler it already had.
                    if (data == null) return;
                    ProfileInfo profileInfo = data.profile;
                    if (profileInfo == null) return;
                    MenuPolicyRouter.InstanceHolder.instance.applyProfile(profileInfo);

                    long currentTimeMillis = System.currentTimeMillis();
                    // The client id joins phone, id and the current millisecond time, so the same
                    // user gets a different id on each login.
                    activity.defaultCode = data.profile.phone + data.profile.id + currentTimeMillis;
                    // Role position 2 gets the ApiModel.ZHU_TI_TWO suffix while any other role
                    // gets its phone; either way the suffix is appended to the current mqttTopic
                    // value.
                    if (UserPrefs.InstanceHolder.instance.getRolePosition() == 2) {
                        activity.mqttTopic = activity.mqttTopic + ApiModel.ZHU_TI_TWO;
                    } else {
                        activity.mqttTopic = activity.mqttTopic + data.profile.phone;
                    }
                    try {
                        // 初始化mqttClient
                        activity.mqttClient = new MqttClient(activity.serverHost, activity.defaultCode, new MemoryPersistence());
                        MqttConnectOptions connectOptions = new MqttConnectOptions();
                        // The same options object is kept in orderUtil and the later setters go
                        // through that field, so both references see every setting.
                        activity.orderUtil = connectOptions;
                        //设置是否清空session,这里如果设置为false表示服务器会保留客户端的连接记录,
                        //这里设置为true表示每次连接到服务器都以新的身份连接
                        connectOptions.setCleanSession(true);
                        //设置用户名和密码，用户名不能为空白字符串
                        String loginName = activity.loginName;
                        connectOptions.setUserName(loginName);
                        // An exception anywhere in this block is only printed; execution continues
                        // to the scheduler setup below, possibly without a client or callback in
                        // place.
                        activity.orderUtil.setPassword(activity.loginPassword.toCharArray());
                        //这里设置连接的超时时间,单位为秒
                        activity.orderUtil.setConnectionTimeout(10);
                        //这里设置客户端向服务器发起ping包请求的时间间隔。（当服务器长时间收不到客户端（设备）的心跳包，就会将其断开）
                        activity.orderUtil.setKeepAliveInterval(20);

                        // 设置MQTT回调
                        activity.mqttClient.setCallback(new MainMqttCallback(activity));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // 创建一个只有1个线程的可重用的线程池
                    activity.scheduler = Executors.newSingleThreadScheduledExecutor();
                    // 使用创建好的线程池每隔10秒周期性执行一次
                    activity.scheduler.scheduleAtFixedRate(new MainConnectRunnable(activity),
                            0, 10 * 1000, TimeUnit.MILLISECONDS);
                    // The handler is assigned last, after the client and scheduler, and only on
                    // this success path.
                    activity.handler = new MainActivityHandler(activity);
                } else {
                    // Non-20000 codes show the server message and leave all MQTT fields untouched.
                    AppUtils.showToast(response.getMsg());
                }
            }

    @Override
    public void onError(ApiError.ApiException e) {
                AppUtils.showToast(e.message);
            }
}
