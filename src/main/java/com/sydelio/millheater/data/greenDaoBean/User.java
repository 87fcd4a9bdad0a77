/*
 * Persistent greenDAO entity pairing a boxed Long id, which may be null before the row is stored,
 * with one free-form message string passed in and returned unchanged.
 */
package com.sydelio.millheater.data.greenDaoBean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class User {

    @Id
    private Long id;
    private String message;

    public User(Long id, String message) {
        this.id = id;
        this.message = message;
    }

    public User() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
