/*
 * Builds the encrypted login token. The current time is formatted in Japan time with a fixed
 * +09:00 offset, encrypted by encrypt under a key derived from the stored UUID, then URL-encoded.
 * A failure in encoding or in the cipher gives an empty string instead of an exception.
 */
package com.zallador.besteleven.utils;

import android.util.Base64;

import java.io.IOException;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the values the login sends: AES with a key made from the given secret, as Base64 text.
 */
public class EncryptUtil {

	public static String encrypt(String text, String secret) throws IOException, GeneralSecurityException {
		// SHA-256 yields 32 bytes, so the key is AES-256 whatever the secret's length; a null
		// secret throws.
		byte[] key = MessageDigest.getInstance("SHA-256").digest(secret.getBytes("UTF-8"));
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
		// NO_WRAP keeps the Base64 on one line, so no line breaks reach the encoded value.
		return Base64.encodeToString(cipher.doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
	}

	/**
	 * The current Japan time, encrypted with the device's UUID and made fit for a URL query; empty
	 * when encryption fails.
	 */
	public static String encriptTimeWithUUID(Preferences preferences) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss+09:00");
		format.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
		try {
			return URLEncoder.encode(encrypt(format.format(new Date()), preferences.getUuid()), "UTF-8");
		} catch (IOException e) {
			return "";
		} catch (GeneralSecurityException e) {
			return "";
		}
	}
}
