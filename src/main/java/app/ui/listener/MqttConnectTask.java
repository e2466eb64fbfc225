/*
 * Runnable that connects the MainActivity MQTT client, passing activity.orderUtil to connect, and
 * reports to activity.handler. It sends code 31 after a connect that returns normally and code 30
 * when any exception is thrown.
 */
package app.ui.listener;

import android.os.Message;

import com.lanbefen.consignor.mvp.ui.activity.MainActivity;

/**
 * MQTT连接任务
 */
public class MqttConnectTask implements Runnable {
    
    private final MainActivity activity;
    
    public MqttConnectTask(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        try {
            // The whole connect is skipped when the client is already connected, and then no
            // message is sent.
            if (!activity.mqttClient.isConnected()) {
                /* 使用自定义的客户端连接参数连接 */
                activity.mqttClient.connect(activity.orderUtil);
                //发送消息，告诉UI线程开始进行订阅
                Message msg = new Message();
                // Code 31 makes MainActivityHandler subscribe, so the subscription always follows
                // a successful connection.
                msg.what = 31;
                activity.handler.sendMessage(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Message msg = new Message();
            // Any exception lands here, including one thrown by the connected check.
            msg.what = 30;
            activity.handler.sendMessage(msg);
        }
    }
}
