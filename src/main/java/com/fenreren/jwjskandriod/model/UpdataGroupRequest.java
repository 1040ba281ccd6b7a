/*
 * Plain data holder pairing one bookcase group id with a list of bookcase ids, set and read
 * through getters and setters with no checks.
 */
package com.fenreren.jwjskandriod.model;

import java.util.List;

public class UpdataGroupRequest {
    private String bookcaseGroupId;
    private List<String> bookcaseIds;

    public String getBookcaseGroupId() {
        return bookcaseGroupId;
    }

    public void setBookcaseGroupId(String bookcaseGroupId) {
        this.bookcaseGroupId = bookcaseGroupId;
    }

    public List<String> getBookcaseIds() {
        return bookcaseIds;
    }

    public void setBookcaseIds(List<String> bookcaseIds) {
        this.bookcaseIds = bookcaseIds;
    }
}
