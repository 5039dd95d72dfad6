// Stand-in for the Getui push SDK (com.getui:gtsdk): the answer to a command (bind alias, set tag, ...).
package com.igexin.sdk.message;

public class GTCmdMessage {
}
