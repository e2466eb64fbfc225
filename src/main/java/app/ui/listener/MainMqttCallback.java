/*
 * Paho MQTT callback for MainActivity. A lost connection triggers a reconnect, and a completed
 * delivery is only printed. Each arrived message is wrapped in a Message with code 3 and sent to
 * activity.handler, which passes it to MainActivity.dispatchMessage.
 */
package app.ui.listener;

import app.storage.AppUtils;

import android.os.Message;

import com.lanbefen.consignor.mvp.ui.activity.MainActivity;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * 主页面MQTT连接回调
 */
public class MainMqttCallback implements MqttCallback {
    
    private final MainActivity activity;
    
    public MainMqttCallback(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void connectionLost(Throwable cause) {
        System.out.println("connectionLost----------");
        // An MqttException is printed with its stack trace. Any other exception is logged through
        // logError with an empty tag.
        try {
            // reconnect is called straight from the callback. If it throws, the error is printed
            // or logged and the method returns.
            activity.mqttClient.reconnect();
        } catch (MqttException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            AppUtils.log("", ex.toString());
        }
    }
    
    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
        System.out.println("deliveryComplete---------" + token.isComplete());
    }
    
    @Override
    public void messageArrived(String topic, MqttMessage message) throws Exception {
        // subscribe后得到的消息会执行到这里面
        System.out.println("messageArrived----------");
        // Paho calls this on its own client thread, so the message goes through the handler rather
        // than touching the activity directly.
        Message msg = new Message();
        msg.what = 3;
        // obj holds the MqttMessage object itself, not its text, and the handler converts it
        // later.
        msg.obj = message;
        activity.handler.sendMessage(msg);
    }
}
