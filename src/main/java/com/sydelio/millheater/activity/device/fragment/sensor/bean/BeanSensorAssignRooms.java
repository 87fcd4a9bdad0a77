package com.sydelio.millheater.activity.device.fragment.sensor.bean;

/**
 * A row of the sensor's room-assignment list; the rows bind nothing from it yet.
 */
public class BeanSensorAssignRooms {
}
