package com.bradalin.service;

/**
 * How messages to a device are encrypted: with the key the cloud issued at binding, or with a key
 * derived from the physical id.
 */
public enum ACDeviceSecurityMode {
    DYNAMIC_ENCRYPTED,
    STATIC_ENCRYPTED
}
