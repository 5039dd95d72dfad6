// Stand-in for the Getui push SDK (com.getui:gtsdk): a pass-through (custom) message with its payload bytes.
package com.igexin.sdk.message;

public class GTTransmitMessage {
    private String messageId;
    private String taskId;
    private byte[] payload;

    public String getMessageId() {
        return messageId;
    }

    public String getTaskId() {
        return taskId;
    }

    public byte[] getPayload() {
        return payload;
    }
}
