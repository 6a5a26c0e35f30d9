package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts what the app stores (the token, the phone number, the vault's passwords) and decrypts it back:
 * AES-GCM with a fresh IV per value; the stored text is Base64 of IV + cipher text.
 */
public final class EncoderDecoder {
  private static final String KEY_SOURCE = "com.calberex.mobiletradingpro";
  private static final int IV_LENGTH = 12;
  private static final SecureRandom RANDOM = new SecureRandom();

  private EncoderDecoder() {
  }

  /** Returns null when the value can't be encrypted. */
  public static String encrypt(String plain) {
    if (plain == null) {
      return null;
    }
    try {
      byte[] iv = new byte[IV_LENGTH];
      RANDOM.nextBytes(iv);
      Cipher cipher = cipher(Cipher.ENCRYPT_MODE, iv);
      byte[] sealed = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
      byte[] out = new byte[iv.length + sealed.length];
      System.arraycopy(iv, 0, out, 0, iv.length);
      System.arraycopy(sealed, 0, out, iv.length, sealed.length);
      return Base64.encodeToString(out, Base64.NO_WRAP);
    } catch (GeneralSecurityException e) {
      return null;
    }
  }

  /** Returns null when the value is not one that encrypt made. */
  public static String decrypt(String stored) {
    if (stored == null || stored.isEmpty()) {
      return null;
    }
    try {
      byte[] in = Base64.decode(stored, Base64.NO_WRAP);
      if (in.length <= IV_LENGTH) {
        return null;
      }
      byte[] iv = new byte[IV_LENGTH];
      System.arraycopy(in, 0, iv, 0, IV_LENGTH);
      byte[] plain = cipher(Cipher.DECRYPT_MODE, iv).doFinal(in, IV_LENGTH, in.length - IV_LENGTH);
      return new String(plain, StandardCharsets.UTF_8);
    } catch (GeneralSecurityException | IllegalArgumentException e) {
      return null;
    }
  }

  private static Cipher cipher(int mode, byte[] iv) throws GeneralSecurityException {
    byte[] key = MessageDigest.getInstance("SHA-256").digest(KEY_SOURCE.getBytes(StandardCharsets.UTF_8));
    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
    cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
    return cipher;
  }
}
