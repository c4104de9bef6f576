package com.priralia.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Test-side look into the stand-in server's in-memory state for the chat tests (what a real server's database
 * would show): user reports and blocks.
 */
public final class ChatPeek {
    private ChatPeek() {
    }

    /** The user reports the server received ({id, reason, reportedBy}), oldest first. */
    public static List<JsonObject> userReports(PriraliaServer server) {
        synchronized (server) {
            // The copy is made while holding the server's monitor, so later reports don't show in
            // it.
            return new ArrayList<>(server.userReports);
        }
    }

    /** Whether user id blocked otherId. */
    public static boolean blocked(PriraliaServer server, String id, String otherId) {
        synchronized (server) {
            // Ids arrive as strings, and one that is not a number throws NumberFormatException.
            return server.users.get(Integer.valueOf(id)).blocked.contains(Integer.valueOf(otherId));
        }
    }
}
