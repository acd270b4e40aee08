/*
 * Wraps a SharedPreferences file so values are AES-CBC encrypted and Base64 encoded before
 * storage, then decrypted on read. Keys can go through a separate AES-ECB cipher, which maps each
 * key to the same stored name every time. The constructor creates three ciphers, initializes them
 * from a SHA-256 hash of the given key string, and then opens the preferences file. put and get
 * are the public entry points. Crypto and encoding failures surface as the unchecked
 * CryptoException.
 */
package com.albelio.thorwallshd;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptedPrefs {
  private final SharedPreferences prefs;
  /**
   * Used only for keys. It has no IV and gives the same ciphertext for the same key, which lets
   * get find the entry that put stored.
   */
  private final Cipher ecbCipher;
  private final boolean encryptKeys;

  /**
   * Both CBC ciphers are initialized once with the same key and IV; doFinal resets a cipher to
   * that state, so each one is reused for every call.
   */
  private final Cipher encryptCipher;
  private final Cipher decryptCipher;

  private static byte[] runCipher(Cipher cipher, byte[] input) {
    try {
      return cipher.doFinal(input);
    } catch (Exception e) {
      throw new CryptoException(e);
    }
  }

  private void putEncrypted(String key, String value) {
    String encrypted = encrypt(value, encryptCipher);
    // commit writes synchronously and returns only after the file is written.
    prefs.edit().putString(key, encrypted).commit();
  }

  private String encryptKey(String key) {
    return encryptKeys ? encrypt(key, ecbCipher) : key;
  }

  protected String encrypt(String input, Cipher cipher) {
    byte[] src;
    try {
      src = input.getBytes("UTF-8");
    } catch (UnsupportedEncodingException e) {
      throw new CryptoException(e);
    }
    // NO_WRAP keeps the Base64 text on one line; decrypt decodes it with the same flag.
    return Base64.encodeToString(runCipher(cipher, src), Base64.NO_WRAP);
  }


  protected IvParameterSpec createIv() {
    // The IV length is the cipher's block size, 16 bytes for AES. arraycopy fills it from the
    // start of the constant, which must be at least that long or an exception is thrown.
    byte[] iv = new byte[encryptCipher.getBlockSize()];
    System.arraycopy("fldsjfodasjifudslfjdsaofshaufihadsf".getBytes(),
        0, iv, 0, encryptCipher.getBlockSize());

    return new IvParameterSpec(iv);
  }

  protected void initCiphers(String secretKey) throws UnsupportedEncodingException,
      InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException {

    // createIv reads encryptCipher's block size, so the ciphers must already exist when this runs;
    // the constructor creates them before calling initCiphers.
    IvParameterSpec ivSpec = createIv();
    SecretKeySpec secretKeySpec = createKey(secretKey);

    encryptCipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivSpec);
    decryptCipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivSpec);
    // ECB mode takes no IV.
    ecbCipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
  }

 
  public EncryptedPrefs(Context context, String prefName, String prefKey,
      boolean encryptKeys) {
    try {
      encryptCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
      decryptCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
      ecbCipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
      // The ciphers are ready before the preferences open. Any checked failure in either step is
      // rethrown as CryptoException.
      initCiphers(prefKey);

      prefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
      this.encryptKeys = encryptKeys;
    } catch (GeneralSecurityException e) {
      throw new CryptoException(e);
    } catch (UnsupportedEncodingException e) {
      throw new CryptoException(e);
    }
  }

  public void put(String key, String value) {
    if (value == null) {
      // A null value removes the entry instead of storing it, so a later get returns null.
      prefs.edit().remove(encryptKey(key)).commit();
    } else {
      putEncrypted(encryptKey(key), value);
    }
  }

  protected SecretKeySpec createKey(String prefKey) throws UnsupportedEncodingException,
      NoSuchAlgorithmException {

    // SHA-256 yields 32 bytes, so the key is a 256-bit AES key whatever the length of the input
    // string.
    byte[] key = sha256(prefKey);
    return new SecretKeySpec(key, "AES/CBC/PKCS5Padding");
  }

  protected byte[] sha256(String prefKey) throws UnsupportedEncodingException,
      NoSuchAlgorithmException {
    MessageDigest digest = MessageDigest.getInstance("SHA-256");
    digest.reset();
    // Hashes the UTF-8 bytes of the key string, which is the package name when BaseActivity.prefs
    // builds the wrapper.
    byte[] keyBytes = digest.digest(prefKey.getBytes("UTF-8"));
    return keyBytes;
  }

  public String get(String key) {
    // The key is encrypted twice, once for contains and once for getString. Both calls give the
    // same text because the key cipher is deterministic. An absent key returns null.
    return prefs.contains(encryptKey(key)) ? decrypt(prefs.getString(encryptKey(key), "")) : null;
  }

  protected String decrypt(String value) {

    byte[] bytes = Base64.decode(value, Base64.NO_WRAP);
    // A failure in doFinal, such as bad padding from corrupted text, surfaces as CryptoException.
    byte[] inBytes = runCipher(decryptCipher, bytes);
    try {
      return new String(inBytes, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      throw new CryptoException(e);
    }
  }

}
