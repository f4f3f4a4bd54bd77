package com.fenretra.im_lib.entity;

/**
 * A message from the MQTT broker that carries extras.
 */
public class MqttBean {
}
