/*
 * Persistent greenDAO entity in which each row pairs a banner name and a show string with a
 * numeric user id, read and written through plain getters and setters.
 */
package com.sydelio.millheater.data.greenDaoBean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class Banner {

    /**
     * Boxed Long, so a null id lets the database assign the key when the row is inserted.
     */
    @Id
    private Long id;
    /**
     * Primitive long, so it defaults to 0 and can never hold null.
     */
    private long userId;
    private String bannerName;
    private String show;

    public Banner(Long id, long userId, String bannerName, String show) {
        this.id = id;
        this.userId = userId;
        this.bannerName = bannerName;
        this.show = show;
    }

    public Banner() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getBannerName() {
        return bannerName;
    }

    public void setBannerName(String bannerName) {
        this.bannerName = bannerName;
    }

    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }
}
