/*
 * Carries one int tab position; the public field stays writable.
 */
package com.fenreren.jwjskandriod.model.bean;

public class WebTabResEvent {
    public int tabPos;

    public WebTabResEvent(int tabPos) {
        this.tabPos = tabPos;
    }
}
