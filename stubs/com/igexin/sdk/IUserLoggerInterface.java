// Stand-in for the Getui push SDK (com.getui:gtsdk): receives the SDK's debug log lines.
package com.igexin.sdk;

public interface IUserLoggerInterface {
    void log(String message);
}
