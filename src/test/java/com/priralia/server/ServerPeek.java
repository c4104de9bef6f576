package com.priralia.server;

/**
 * Test-side look into the stand-in server's in-memory accounts (what a real server's database would show), for the
 * sign-in and sign-up tests that check what the app sent.
 */
public final class ServerPeek {
    private ServerPeek() {
    }

    /**
     * Emails match ignoring case. The result is null when none matches, so the getters below throw
     * NullPointerException for an unknown email.
     */
    private static PriraliaServer.UserRec user(PriraliaServer server, String email) {
        synchronized (server) {
            for (PriraliaServer.UserRec u : server.users.values()) {
                if (email.equalsIgnoreCase(u.email)) return u;
            }
        }
        return null;
    }

    public static boolean hasUser(PriraliaServer server, String email) {
        return user(server, email) != null;
    }

    public static int userCount(PriraliaServer server) {
        synchronized (server) {
            return server.users.size();
        }
    }

    /** The push token the user's device registered, or null. */
    public static String gcmId(PriraliaServer server, String email) {
        return user(server, email).gcmId;
    }

    public static String imgPath(PriraliaServer server, String email) {
        return user(server, email).imgPath;
    }

    /** The user opens the link of the last verification mail the server sent them; gives the HTTP status. */
    public static int openMailedLink(PriraliaServer server, String email) throws java.io.IOException {
        // The path is appended directly, so getBaseUrl must end with a slash.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.getBaseUrl()
                + "verification/confirm?code=" + server.lastVerificationCode(email)).openConnection();
        try {
            // getResponseCode returns 4xx and 5xx statuses as well, without throwing.
            return c.getResponseCode();
        } finally {
            c.disconnect();
        }
    }

    public static boolean isActivated(PriraliaServer server, String email) {
        return user(server, email).status == 2;
    }

    public static boolean isPersonal(PriraliaServer server, String email) {
        return user(server, email).personal;
    }

    /** firstName, lastName, businessName, contactName, phoneNumber, birthDate, password. */
    public static String[] fields(PriraliaServer server, String email) {
        PriraliaServer.UserRec u = user(server, email);
        // The order follows the doc comment, since callers index into the array; password comes
        // last.
        return new String[] {u.firstName, u.lastName, u.businessName, u.contactName, u.phoneNumber, u.birthDate,
                u.password};
    }

    /** Provider ids the account is linked to ("facebook" → "facebook_123"). */
    public static java.util.Map<String, String> providers(PriraliaServer server, String email) {
        // This returns a copy, so callers can't change the server's map.
        return new java.util.HashMap<>(user(server, email).providers);
    }
}
