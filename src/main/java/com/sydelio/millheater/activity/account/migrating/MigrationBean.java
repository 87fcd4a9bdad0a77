package com.sydelio.millheater.activity.account.migrating;

/**
 * The migration result the last migration page posts to MigrationViewModel.
 */
public class MigrationBean {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
