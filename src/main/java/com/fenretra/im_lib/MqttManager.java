/*
 * Holds one MQTT client for the app through a lazily created singleton. init starts a background
 * thread that gets the instance and calls connect. connect closes any previous client, builds a
 * new one with the UID from HheClient as client id, connects with the session kept, a 10-second
 * timeout and a 20-second keep-alive, then subscribes at QoS 1 to a shared topic and a per-client
 * topic. Incoming messages are logged, and those containing "extras" are parsed into MqttBean.
 * release disconnects and drops the singleton, so the next getInstance makes a new one.
 */
package com.fenretra.im_lib;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.fenretra.im_lib.entity.MqttBean;
import com.fenretra.im_lib.utils.GetUidUtil;
import com.fenretra.im_lib.utils.LogUtil;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MqttManager {

    public static final String TAG = MqttManager.class.getSimpleName();

    /**
     * Shared by getInstance and release, which both synchronize on the class.
     */
    private static MqttManager mInstance = null;

    /**
     * Records whether the most recent subscribe call succeeded; being static, it is shared by
     * every instance.
     */
    private static boolean subscribed;

    /**
     * Broker address and credentials come from system properties, falling back to the given
     * defaults when unset.
     */
    private String host = System.getProperty("mqtt.server", "ssl://broker.example:61613");
    private String userName = System.getProperty("mqtt.user", "");
    private String passWord = System.getProperty("mqtt.password", "");
    private String clientId = "";

    private MqttClient client;
    private MqttConnectOptions connectOptions;

    private Context context;


    public MqttManager(Context context) {
        this.context = context;
    }

    /**
     * Only the first caller's context is kept; later calls get the same instance whatever context
     * they pass.
     */
    public static synchronized MqttManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new MqttManager(context);
        }
        return mInstance;
    }

    /**
     * 初始化
     *
     * @param context
     */
    public static void init(final Context context) {
        // MqttClient.connect blocks until connected or failed, so it runs on its own thread rather
        // than the caller's.
        new Thread(new Runnable() {
            @Override
            public void run() {
                MqttManager manager = getInstance(context);
                manager.connect();

            }
        }).start();
    }

    public void connect() {
        try {
            clientId = HheClient.getUID();
            LogUtil.e("clientId" + clientId);

            // Closing the old client first lets connect be called again to reconnect with a fresh
            // client object.
            disConnect();
            client = new MqttClient(host, clientId, new MemoryPersistence());
            //MQTT的连接设置
            connectOptions = new MqttConnectOptions();
            //设置是否清空session,这里如果设置为false表示服务器会保留客户端的连接记录，这里设置为true表示每次连接到服务器都以新的身份连接
            connectOptions.setCleanSession(false);
            //设置连接的用户名
            connectOptions.setUserName(userName);
            //设置连接的密码
            connectOptions.setPassword(passWord.toCharArray());
            // 设置超时时间 单位为秒
            connectOptions.setConnectionTimeout(10);
            // 设置会话心跳时间 单位为秒
            connectOptions.setKeepAliveInterval(20);
            // 设置回调
            client.setCallback(mqttCallback);

            // Synchronous: it returns once connected or throws MqttException, which is only
            // printed, so a failed connect subscribes to nothing.
            client.connect(connectOptions);

            if (client.isConnected()) {
                subscribe("IM-SDK", 1);
                // The per-client topic joins the device pseudo ID and the UID with no separator.
                subscribe(GetUidUtil.getUniquePsuedoID() + HheClient.getUID(), 1);
            }

        } catch (MqttException e) {
            e.printStackTrace();
        }
    }


    /**
     * Errors from disConnect are swallowed; if it throws, mInstance is not cleared.
     */
    public static synchronized void release() {
        try {
            if (mInstance != null) {
                mInstance.disConnect();
                mInstance = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Disconnects only when connected, then closes in either case; a closed Paho client cannot be
     * reused, which is why connect builds a new one.
     */
    public void disConnect() throws MqttException {
        if (client != null && client.isConnected()) {
            client.disconnect();
            LogUtil.e("MqttManager  disConnect");

        }
        if (client != null) {
            client.close();
        }
    }

    private MqttCallback mqttCallback = new MqttCallback() {
        @Override
        public void connectionLost(Throwable cause) {
            Log.e(TAG, "connection lost");


        }

        @Override
        public void messageArrived(String topic, MqttMessage message) {
            // The payload bytes are decoded with the platform default charset, which is UTF-8 on
            // Android.
            String mqtt_msg = new String(message.getPayload());
            LogUtil.e("mqtt_msg : " + mqtt_msg);

            // A plain substring test selects which payloads to parse; a parse failure is logged
            // and the message dropped.
            if (mqtt_msg.contains("extras")) {
                try {
                    MqttBean baseMqttBean = new Gson().fromJson(mqtt_msg, MqttBean.class);
                } catch (JsonSyntaxException e) {
                    LogUtil.e("mqtt_msg parse failed : " + e.getMessage());
                }
            }
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {
            LogUtil.e("mqtt_deliveryComplete");
        }
    };


    /**
     * 关闭
     */
    public void close() {
        // Unlike disConnect, this only disconnects and leaves the client open, so Paho allows it
        // to connect again.
        if (client != null && client.isConnected()) {
            try {
                client.disconnect();
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 关闭
     */
    public void disconnect() {
        // Must follow connect, since client is null until connect creates it; it is not checked
        // for null here.
        try {
            client.disconnect();
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing while no client exists; QoS 1, as used by connect, asks for at-least-once
     * delivery.
     */
    public void subscribe(String topic, int qos) {
        if (client != null) {
            // Paho's array form is used with a single topic and one matching QoS entry.
            int[] Qos = {qos};
            String[] topic1 = {topic};
            try {
                client.subscribe(topic1, Qos);
                subscribed = true;

            } catch (MqttException e) {
                e.printStackTrace();
                subscribed = false;
            }
        }
    }
}
