package com.sydelio.millheater.activity.statistic.bean

data class StatisticDate(
    var date: String,
    var formatedDate: String
)
