// Stand-in for the Getui push SDK (com.getui:gtsdk): a push tag of the user.
package com.igexin.sdk;

public class Tag {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
