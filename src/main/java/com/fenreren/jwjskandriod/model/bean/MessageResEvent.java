/*
 * Carries a single boolean flag that cannot change after construction.
 */
package com.fenreren.jwjskandriod.model.bean;

public class MessageResEvent {
    public final boolean ifShow;

    public MessageResEvent(boolean ifShow) {
        this.ifShow = ifShow;
    }
}
