/*
 * Checks the permissions named by a method's @AskPermission annotation and either runs the method
 * at once or asks the user for the missing ones. Each request that needs a prompt gets the next
 * code from a static counter and waits in a static map until Let.handle removes it, so proceed
 * comes before the result, and remove hands each request out once.
 */
package com.canelmas.let;

import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class RuntimePermissionRequest {

  /**
   * Starts at zero; getAndIncrement gives each prompt its own code within the process.
   */
  private static final AtomicInteger PERMISSIONS_REQUEST_CODE = new AtomicInteger();

  private static final Map<Integer, RuntimePermissionRequest> PENDING =
      Collections.synchronizedMap(new HashMap<Integer, RuntimePermissionRequest>());

  final Object source;
  final ProceedingJoinPoint joinPoint;

  public RuntimePermissionRequest(final ProceedingJoinPoint joinPoint, final Object source) {
    this.joinPoint = joinPoint;
    this.source = source;
  }

  // Runs the annotated method when its permissions are granted, else asks for the missing ones.
  Object proceed() {
    final LetContext letContext = new LetContext(source);

    final List<String> permissionsToAsk = new ArrayList<>();
    for (String permission : requiredPermissions()) {
      // A null or empty name aborts before any prompt is shown.
      if (permission == null || permission.isEmpty()) {
        throw new LetException("Permission not valid!");
      }
      if (ContextCompat.checkSelfPermission(letContext.getActivity(), permission)
          != PackageManager.PERMISSION_GRANTED) {
        permissionsToAsk.add(permission);
      }
    }

    // Only permissions not yet granted are asked for: with FINE granted and COARSE not, the prompt
    // lists COARSE alone, and with none missing the method runs now.
    if (permissionsToAsk.isEmpty()) {
      return proceedJoinPoint();
    }

    final int requestCode = PERMISSIONS_REQUEST_CODE.getAndIncrement();
    PENDING.put(requestCode, this);
    letContext.requestPermissions(permissionsToAsk.toArray(new String[permissionsToAsk.size()]), requestCode);
    // While the prompt is open, the caller gets null instead of the method's return value.
    return null;
  }

  Object proceedJoinPoint() {
    try {
      return joinPoint.proceed();
    } catch (Throwable t) {
      throw new LetException("Proceeding with the origin method failed!", t);
    }
  }

  static RuntimePermissionRequest remove(final int requestCode) {
    return PENDING.remove(requestCode);
  }

  private String[] requiredPermissions() {
    final Method method = ((MethodSignature) joinPoint.getSignature()).getMethod();
    final AskPermission askPermission = method != null ? method.getAnnotation(AskPermission.class) : null;
    // With no annotation the array is empty, so proceed runs the method directly.
    return askPermission != null ? askPermission.value() : new String[0];
  }
}
