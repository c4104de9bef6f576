/*
 * Holds a string-to-string map, empty at first, and makes copies of it with every key prefixed;
 * toString formats the map through j.a.
 */
package com.google.android.gms.analytics.a;

import com.google.android.gms.analytics.j;

import java.util.HashMap;
import java.util.Map;

public class c_2 {
    private Map<String, String> a;

    public c_2() {
        this.a = new HashMap<String, String>();
    }

    /**
     * Builds a new map and leaves the stored one unchanged. For prefix "p1" and key "id", the new
     * key is "p1id". A null prefix becomes "null" through String.valueOf, and an empty key yields
     * a copy of the prefix alone.
     */
    public final Map<String, String> a(final String prefix) {
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        for (final Map.Entry<String, String> entry : this.a.entrySet()) {
            final String value = String.valueOf(prefix);
            final String value2 = String.valueOf(entry.getKey());
            String s;
            if (value2.length() != 0) {
                s = value.concat(value2);
            }
            else {
                s = new String(value);
            }
            hashMap.put(s, entry.getValue());
        }
        return hashMap;
    }

    @Override
    public String toString() {
        return j.a(this.a);
    }
}
