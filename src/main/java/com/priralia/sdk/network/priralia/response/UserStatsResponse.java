/*
 * Holds a user's stats. The fields are public, and a new instance starts with an empty entries
 * list rather than null.
 */
package com.priralia.sdk.network.priralia.response;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's stats: status 2 is a verified user.
 */
public class UserStatsResponse {

    public int status;
    public String id;
    public Stats stats = new Stats();

    public static class Stats {
        public List<EntriesItem> entries = new ArrayList<>();
    }

    public static class EntriesItem {
        public String name;
        public int count;
    }
}
