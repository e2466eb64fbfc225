package app.ui.listener;

import android.os.Message;

import app.util.CommonUtils;
import com.lanbefen.consignor.mvp.ui.activity.MainActivity;

import k.a.a.b.a.c_2;
import k.a.a.b.a.i_2;
import k.a.a.b.a.n;
import k.a.a.b.a.o;

/**
 * 主页面MQTT连接回调
 */
public class MainMqttCallback implements i_2 {
    
    private final MainActivity activity;
    
    public MainMqttCallback(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void a(Throwable cause) {
        System.out.println("connectionLost----------");
        // An n exception is printed with its stack trace. Any other exception is logged through
        // logError with an empty tag.
        try {
            activity.mqttClient.a_4.c();
        } catch (n e) {
            e.printStackTrace();
        } catch (Exception ex) {
            CommonUtils.logError("", ex.toString());
        }
    }
    
    @Override
    public void a(c_2 token) {
        System.out.println("deliveryComplete---------" + token.a());
    }
    
    @Override
    public void a(String topic, o message) throws Exception {
        // subscribe后得到的消息会执行到这里面
        System.out.println("messageArrived----------");
        Message msg = new Message();
        msg.what = 3;
        msg.obj = message;
        activity.handler.sendMessage(msg);
    }
}
