// Stand-in for the Getui push SDK (com.getui:gtsdk): a notification message that arrived or was clicked.
package com.igexin.sdk.message;

public class GTNotificationMessage implements java.io.Serializable {
    private String messageId;
    private String taskId;
    private String title;

    public String getMessageId() {
        return messageId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTitle() {
        return title;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
