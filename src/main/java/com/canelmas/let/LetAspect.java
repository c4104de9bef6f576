/*
 * Wraps calls to annotated methods so that, on Android M (API 23) and later, each call goes
 * through a RuntimePermissionRequest built from the AspectJ join point and the annotation value.
 * Older versions simply run the original call. One instance is created in the static initializer,
 * and aspectOf hands it out or throws NoAspectBoundException carrying the stored failure.
 */
package com.canelmas.let;

import android.os.Build;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;

public final class LetAspect {

  public static LetAspect ajc$perSingletonInstance = null;

  private LetAspect() {
  }

  public static Object ajc$inlineAccessMethod$com_canelmas_let_LetAspect$com_canelmas_let_RuntimePermissionRequest$proceed(
      final RuntimePermissionRequest request) {
    return request.proceed();
  }

  public static LetAspect aspectOf() {
    if (LetAspect.ajc$perSingletonInstance == null) {
      throw new NoAspectBoundException("com.canelmas.let.LetAspect",
          ajc$initFailureCause);
    }
    return LetAspect.ajc$perSingletonInstance;
  }

  public static boolean hasAspect() {
    return LetAspect.ajc$perSingletonInstance != null;
  }

  private static void ajc$postClinit() {
    ajc$perSingletonInstance = new LetAspect();
  }

  static {
    try {
      ajc$postClinit();
    } catch (Throwable ajc$initFailureCause) {
      // Keeping the failure here means the class still loads, and aspectOf can report the cause
      // later.
      LetAspect.ajc$initFailureCause = ajc$initFailureCause;
    }
  }

  private static Throwable ajc$initFailureCause;

  public Object annotatedMethods(final ProceedingJoinPoint joinPoint,
      final Object askPermission) throws Throwable {

    // Below API 23 no RuntimePermissionRequest is built, and the intercepted method runs directly
    // through joinPoint.proceed().
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

      final RuntimePermissionRequest request =
          new RuntimePermissionRequest(joinPoint, askPermission);
      return ajc$inlineAccessMethod$com_canelmas_let_LetAspect$com_canelmas_let_RuntimePermissionRequest$proceed(request);
    }

    return joinPoint.proceed();
  }
}
