/*
 * Holds one public, static, reassignable default value that starts at 1.
 */
package com.talveren.greeplus.sdk.corelib;

public class LibDefaults {

	public static int defaultValue = 1;

}
