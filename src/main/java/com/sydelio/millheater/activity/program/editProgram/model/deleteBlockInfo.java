package com.sydelio.millheater.activity.program.editProgram.model;

/**
 * Id of a timing block the user removed; the old program editor sends these ids as the deleted
 * blocks when it saves.
 */
public class deleteBlockInfo {
    private final long deleteId;

    public deleteBlockInfo(long deleteId) {
        this.deleteId = deleteId;
    }

    public long getDeleteId() {
        return deleteId;
    }
}
