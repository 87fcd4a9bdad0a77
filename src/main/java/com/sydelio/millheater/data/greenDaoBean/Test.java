/*
 * Minimal greenDAO entity whose only field is its boxed Long id, so each row carries nothing but a
 * key.
 */
package com.sydelio.millheater.data.greenDaoBean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class Test {

    @Id
    private Long id;

    public Test(Long id) {
        this.id = id;
    }

    public Test() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
