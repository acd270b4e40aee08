/*
 * Unchecked wrapper that lets EncryptedPrefs rethrow checked crypto and encoding exceptions
 * without declaring them.
 */
package com.albelio.thorwallshd;

public class CryptoException extends RuntimeException {

  public CryptoException(Throwable e) {
    super(e);
  }

}
