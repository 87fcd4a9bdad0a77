/*
 * Produces MD5 digests as lowercase hex strings, plus helpers that turn bytes into two-digit hex.
 */
package com.talveren.greeplus.sdk.util;

import java.security.MessageDigest;

public class MD5Util {

	/**
	 * The two-argument version already returns null on any exception, such as a null string, so
	 * this returns null too.
	 */
	public final static String MD5(String s) {
		try {
			return MD5(s, "UTF-8");
		} catch (Exception e) {
			return "";
		}
	}

	public final static String MD5(String s, String encoding) {
		try {
			byte[] btInput = s.getBytes(encoding);
			MessageDigest mdInst = MessageDigest.getInstance("MD5");
			mdInst.update(btInput);
			byte[] md = mdInst.digest();
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < md.length; i++) {
				// Masking gives a value from 0 to 255, and the leading zero keeps two digits: byte
				// 0x0a becomes "0a".
				int val = md[i] & 0xff;
				if (val < 16)
					sb.append("0");
				sb.append(Integer.toHexString(val));

			}
			return sb.toString();
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Reads the first length bytes; a length past the array's end throws.
	 */
	public static String parseData(byte[] data, long length) {
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < length; i++) {
			buffer.append(to16(data[i]));
		}
		return buffer.toString();
	}

	/**
	 * Keeps exactly two digits: 5 gives "05", and a negative byte such as -1 widens to "ffffffff"
	 * and is cut to "ff".
	 */
	public static String to16(int a) {
		String b = Integer.toHexString(a);
		int len = b.length();
		if (len == 1) {
			b = "0" + b;
		}
		if (len > 2) {
			b = b.substring(len - 2, len);
		}
		return b.toString();
	}
}
