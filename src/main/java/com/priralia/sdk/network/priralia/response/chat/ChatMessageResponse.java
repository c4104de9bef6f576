/*
 * Holds one chat message as read-only values: both user ids, the sender's display name and image,
 * the text, a business flag and the send time kept as a string. With no setters and no constructor
 * that takes values, each field keeps its default (null or false) unless something sets it
 * reflectively, and this class only reads it.
 */
package com.priralia.sdk.network.priralia.response.chat;

public class ChatMessageResponse {
    private String fromUser;
    private String toUser;
    private String senderName;
    private String senderImage;
    private String message;
    private boolean isBusiness;
    private String messageTime;

    public String getFromUser() {
        return fromUser;
    }

    public String getToUser() {
        return toUser;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderImage() {
        return senderImage;
    }

    public String getMessage() {
        return message;
    }

    public boolean isBusiness() {
        return isBusiness;
    }

    public String getMessageTime() {
        return messageTime;
    }

    @Override
    public String toString() {
        // Lists every field and quotes the string ones; a null string prints as 'null' inside
        // quotes, so it looks the same as the literal text null.
        return "ChatMessageResponse{" +
                "fromUser='" + fromUser + '\'' +
                ", toUser='" + toUser + '\'' +
                ", senderName='" + senderName + '\'' +
                ", senderImage='" + senderImage + '\'' +
                ", message='" + message + '\'' +
                ", isBusiness=" + isBusiness +
                ", messageTime='" + messageTime + '\'' +
                '}';
    }
}
