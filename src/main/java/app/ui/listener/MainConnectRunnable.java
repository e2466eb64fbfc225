/*
 * Starts an MQTT connect on a new background thread through MqttConnectTask, but only while the
 * client reports that it is not connected.
 */
package app.ui.listener;

import com.lanbefen.consignor.mvp.ui.activity.MainActivity;

/**
 * Mqtt连接逻辑
 */
public class MainConnectRunnable implements Runnable {
    
    private final MainActivity activity;
    
    public MainConnectRunnable(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        // No thread is spawned when the client is already connected, and MqttConnectTask checks
        // the same condition again on its own thread.
        if (!activity.mqttClient.isConnected()) {
            new Thread(new MqttConnectTask(activity)).start();
        }
    }
}
