/*
 * Rebuilds zzn objects from a Parcel written as tagged fields. Field 1 and field 2 are read as
 * ints, and field 3 as a Bundle. Any field that is missing keeps 0, 0 or null.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ec;

public final class i implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = ec.a(parcel);
        int second = 0;
        int first = 0;
        Bundle bundle = null;
        // Each field starts with a header int whose low 16 bits give the field id. Unknown ids are
        // skipped through ec.b, so unfamiliar fields do not stop the parsing.
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            switch (0xFFFF & header) {
                case 1: {
                    first = ec.f(parcel, header);
                    continue;
                }
                case 2: {
                    second = ec.f(parcel, header);
                    continue;
                }
                case 3: {
                    bundle = ec.r(parcel, header);
                    continue;
                }
                default: {
                    ec.b(parcel, header);
                    continue;
                }
            }
        }
        ec.E(parcel, end);
        // The int read from field 1 is the first constructor argument, and the int from field 2 is
        // the second.
        return new zzn(first, second, bundle);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new zzn[size];
    }
}
