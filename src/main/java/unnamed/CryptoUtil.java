/*
 * Hashing, HMAC-SHA1 and AES helpers that convert between bytes and lowercase hex strings. encrypt
 * and decrypt use AES in ECB mode with PKCS5 padding and return null instead of throwing on any
 * failure, so callers must check for null.
 */
package unnamed;

import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

class CryptoUtil {

	private static String hash(String input, String algo)
			throws NoSuchAlgorithmException {

		MessageDigest md = MessageDigest.getInstance(algo);
		// The input string is turned into bytes with the platform default charset.
		md.update(input.getBytes());
		byte[] mdbytes = md.digest();
		return toHexString(mdbytes);
	}

	private static String toHexString(byte bytes[]) {
		StringBuffer retString = new StringBuffer();
		for (int i = 0; i < bytes.length; ++i) {
			// Masking with 0xFF keeps negative bytes positive: -1 gives ff, and 5 gives 5, which
			// is padded to 05.
			String hexString = Integer.toHexString(0x00FF & bytes[i]);
			if (hexString.length() < 2)
				hexString = "0" + hexString;
			retString.append(hexString);
		}
		return retString.toString();
	}

	private static byte[] fromHexString(String string) {
		// Each pair of hex digits makes one byte. An odd trailing digit is dropped, and a non-hex
		// pair throws NumberFormatException, which decrypt turns into null.
		byte[] bytes = new byte[string.length() / 2];
		for (int i = 0; i < string.length() / 2; i++) {
			bytes[i] = Integer.valueOf(
					Integer.parseInt(string.substring(i * 2, i * 2 + 2), 16))
					.byteValue();
		}
		return bytes;
	}

	public static byte[] decrypt(String data, byte[] keyBytes) {

		// The key must be 16, 24 or 32 bytes long; with any other length, init fails and null is
		// returned.
		SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");

		byte[] decrypted = null;
		try {
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, key);
			decrypted = cipher.doFinal(fromHexString(data));
		} catch (Exception e) {
			NoahLogger.e(false, e.getMessage(), e);
		}
		return decrypted;
	}

	public static String encrypt(byte[] data, byte[] keyBytes) {

		SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, "AES");

		String encrypted = null;
		try {
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
			byte[] encryptedBytes = cipher.doFinal(data);
			encrypted = toHexString(encryptedBytes);
		} catch (Exception e) {
			NoahLogger.e(false, e.getMessage(), e);
		}
		return encrypted;
	}

	public static byte[] hmacSha1(String key, String value)
			throws InvalidKeyException, NoSuchAlgorithmException {
		// the signing key is the given key followed by '&'
		key += "&";
		// Key and value bytes use the platform default charset.
		SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "HmacSHA1");
		Mac mac = Mac.getInstance("HmacSHA1");
		mac.init(keySpec);
		return mac.doFinal(value.getBytes());
	}

	public static String sha1(String input) throws NoSuchAlgorithmException {

		return hash(input, "SHA-1");
	}

	public static String sha256(String input) throws NoSuchAlgorithmException {
		return hash(input, "SHA-256");
	}

}
