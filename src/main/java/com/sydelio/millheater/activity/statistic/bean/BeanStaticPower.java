/*
 * Holds a parsed power-statistics response whose data carries two chart series: one including VAT
 * and one excluding it.
 */
package com.sydelio.millheater.activity.statistic.bean;

import com.sydelio.millheater.base.BaseBean;
import com.sydelio.millheater.mpchart.entity.BaseItemEntity;

import java.util.List;

@lombok.Data
@lombok.EqualsAndHashCode(callSuper = true)
public class BeanStaticPower extends BaseBean {
    Data data;

    @lombok.Data
    public class Data{
        List<BaseItemEntity> chartListIncludingVat;
        List<BaseItemEntity> chartListExcludingVat;
    }
}
