// Stand-in for the Umeng social SDK's host signer (ct.HostSigner): sign(host)
// gives the MD5 of the host name in hex, "" for no host.
package ct;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HostSigner {
	public static String sign(String host) {
		if (host == null) {
			return "";
		}
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(host.getBytes(Charset.forName("UTF-8")));
			StringBuilder hex = new StringBuilder();
			for (byte b : digest) {
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
