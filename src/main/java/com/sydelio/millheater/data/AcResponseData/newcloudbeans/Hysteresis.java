package com.sydelio.millheater.data.AcResponseData.newcloudbeans;

/** The device settings' "hysteresis" block; the app reads none of its fields. */
public class Hysteresis {
}
