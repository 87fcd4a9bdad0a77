package com.sydelio.millheater.data.AcResponseData.newcloudbeans;

/** The device settings' "vacation_mode" block; the app reads none of its fields. */
public class Vacation_mode {
}
