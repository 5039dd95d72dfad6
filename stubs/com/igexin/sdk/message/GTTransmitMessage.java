// Stand-in for the Getui push SDK (com.getui:gtsdk): a pass-through (custom) message with its payload bytes.
package com.igexin.sdk.message;

public class GTTransmitMessage implements java.io.Serializable {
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

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }
}
