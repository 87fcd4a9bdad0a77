/*
 * Declares an empty class with no fields or methods.
 */
package com.talveren.greeplus.sdk.autoconfig;

public class AutoConfigStub {
}
