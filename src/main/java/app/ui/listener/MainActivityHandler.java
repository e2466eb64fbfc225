/*
 * Handler for MainActivity that moves MQTT work onto its Looper thread. Code 3 carries an arrived
 * message, posted by MainMqttCallback, on to MainActivity.dispatchMessage. Code 31, posted by
 * MqttConnectTask after a connect succeeds, subscribes to the activity's topic.
 */
package app.ui.listener;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.lanbefen.consignor.mvp.ui.activity.MainActivity;

import org.eclipse.paho.client.mqttv3.MqttException;

/**
 * 主页面消息处理Handler
 */
public class MainActivityHandler extends Handler {
    
    private final MainActivity activity;
    
    /**
     * Handler's no-Looper constructor is used, so messages run on the Looper of the thread that
     * builds this object.
     */
    public MainActivityHandler(MainActivity activity) {
        this.activity = activity;
    }
    
    @SuppressLint("SetTextIl8n")
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        
        // Other codes, including 30 from a failed connect, match no case and are ignored.
        switch (msg.what) {
            // msg.obj is turned into text with toString before dispatch.
            case 3:
                //收到MQTT系统发送消息
                MainActivity.dispatchMessage(activity, msg.obj.toString());
                break;
                
            case 31:
                try {
                    // QoS 2 asks for exactly-once delivery. Subscribing only on code 31 keeps the
                    // subscription after the connect.
                    activity.mqttClient.subscribe(activity.mqttTopic, 2);
                } catch (MqttException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
