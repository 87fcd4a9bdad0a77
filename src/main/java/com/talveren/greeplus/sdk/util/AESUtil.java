/*
 * Wraps AES encryption and decryption plus Base64 helpers. An instance turns a string into one
 * 16-byte array. It uses that array as both key and IV for CBC with PKCS5 padding, or as the key
 * alone for ECB in encrypt7. The static PKCS7 methods take a raw key on each call. The instance
 * methods and decryptPKCS7 print failures and return null, while encryptPKCS7 rethrows them
 * unchanged.
 */
package com.talveren.greeplus.sdk.util;

import codec.base64.Base64Decoder;
import codec.base64.Base64Encoder;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {

	private final static String CIPHER_ALGORITHM = "AES/ECB/PKCS7Padding";
	private final static String SHA1PRNG = "SHA1PRNG";
	private final static String KEY_ALGORITHM = "AES";

	private IvParameterSpec ivSpec;
	private SecretKeySpec keySpec;
	

	/**
	 * Copies the string's bytes in the platform default charset into a 16-byte array, cutting
	 * longer input and zero-filling shorter input: "abc" gives 3 key bytes followed by 13 zeros.
	 */
	public AESUtil(String key) {
		try {
			byte[] key1 = key.getBytes();
			byte[] key2 = new byte[16];
			for (int i = 0; i < key1.length && i < 16; i++) {
				key2[i] = key1[i];
			}
			this.keySpec = new SecretKeySpec(key2, "AES");
			this.ivSpec = new IvParameterSpec(key2);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	 public static byte[] base64Decode(String sdata) { 
		 return new Base64Decoder().decode(sdata);
	 }
	 
	 public static String base64Encode(byte[] bdata) {
	        return new Base64Encoder().encode(bdata);
	 }

	/**
	 * Returns the plaintext decoded with the platform default charset, or null if any step fails,
	 * including a key length that AES does not accept.
	 */
	public static String decryptPKCS7(byte[] src, byte []keys) {
		String result=null;
		try {
			SecretKeySpec keySpec = new SecretKeySpec(keys, "AES");
			Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] ret = cipher.doFinal(src);
			result = new String(ret);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	public static byte[] encryptPKCS7(byte[] src, byte []keys) {
		try {
			SecretKeySpec keySpec = new SecretKeySpec(keys, KEY_ALGORITHM);
			Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
			cipher.init(Cipher.ENCRYPT_MODE, keySpec);
			return cipher.doFinal(src);
		} catch (Exception ex) {
			throw sneakyThrow(ex);
		}
	}
	public byte[] decrypt(byte[] clearText) {
		byte[] result = null;
		try {
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			// Mode 2 is Cipher.DECRYPT_MODE; the IV from the constructor must match the one used
			// when encrypting.
			cipher.init(2, this.keySpec, this.ivSpec);
			result = cipher.doFinal(clearText);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public byte[] encrypt(byte[] cleartext) {
		byte[] result = null;
		try {
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			// Mode 1 is Cipher.ENCRYPT_MODE; on any failure the stack trace is printed and null is
			// returned.
			cipher.init(1, this.keySpec, this.ivSpec);
			result = cipher.doFinal(cleartext);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * The IV is not used here, because ECB mode takes only the key.
	 */
	public byte[] encrypt7(byte[] cleartext) {
		byte[] result = null;
		try {
			Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
			cipher.init(Cipher.ENCRYPT_MODE, this.keySpec);
			result = cipher.doFinal(cleartext);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	// Rethrows the original exception unchanged, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
		throw (T) throwable;
	}
}
