/*
 * Callback stub whose three sign-in result methods all throw UnsupportedOperationException, so a
 * subclass has to override each callback it expects. The parent o's onTransact sends codes 101,
 * 102 and 103 to these methods.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class a_2 extends o {

  @Override
  public void a(final GoogleSignInAccount googleSignInAccount, final Status status) throws RemoteException {
    throw new UnsupportedOperationException();
  }

  @Override
  public void a(final Status status) throws RemoteException {
    throw new UnsupportedOperationException();
  }

  @Override
  public void b(final Status status) throws RemoteException {
    throw new UnsupportedOperationException();
  }
}
