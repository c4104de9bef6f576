/*
 * Unchecked error raised for invalid permission names and for failures of the wrapped method.
 */
package com.canelmas.let;

public final class LetException extends RuntimeException {

  public LetException(final String message) {
    super(message);
  }

  public LetException(final String message, final Throwable cause) {
    super(message, cause);
  }
}
