package com.bradalin.common;

import com.bradalin.service.ACDeviceFind;

import java.util.List;

public class ACConstant {
    /** The devices the last local search found (AC.findLocalDevice). */
    public static List<ACDeviceFind> deviceFinds;
}
