/*
 * greenDAO entity holding one row per cached request for a user. The all-field constructor builds
 * a row in one step, and the empty one lets code set fields one by one.
 */
package com.sydelio.millheater.data.greenDaoBean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/** Cached response body per user and request key (interFaceName). */
@Entity
public class ACMsgFormDataBase {

    /**
     * When left null on insert, the key is assigned by the database.
     */
    @Id
    private Long id;
    private String userId;
    /**
     * Not declared unique together with userId, so replacing an entry means finding its existing
     * id first.
     */
    private String interFaceName;
    private String date;

    public ACMsgFormDataBase(Long id, String userId, String interFaceName, String date) {
        this.id = id;
        this.userId = userId;
        this.interFaceName = interFaceName;
        this.date = date;
    }

    public ACMsgFormDataBase() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getInterFaceName() {
        return interFaceName;
    }

    public void setInterFaceName(String interFaceName) {
        this.interFaceName = interFaceName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
