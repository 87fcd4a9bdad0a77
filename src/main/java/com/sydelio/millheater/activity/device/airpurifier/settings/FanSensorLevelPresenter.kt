/*
 * Works out fan sensor settings around a level index: the next level up, the current one, a merged
 * list, and whether the next level's speed, particle or tvoc is below the current one. The current
 * setting is cached in a field after the first lookup.
 */
package com.sydelio.millheater.activity.device.airpurifier.settings

import com.sydelio.millheater.activity.bean.FanSensorSetting

class FanSensorLevelPresenter {

    /**
     * Filled once by gainCurrentSetting and then kept, even if later called with another index.
     */
    var current: FanSensorSetting? = null;

    fun gainUpperLevel(list: List<FanSensorSetting>, levelCurrent: Int): FanSensorSetting? {
        // For a list of 3, level 0 gives list[1], level 2 gives list[2], and level 3 gives null.
        return if (levelCurrent < (list.size - 1)) {
            list[levelCurrent + 1];
        } else if (levelCurrent == (list.size - 1)) {
            list[levelCurrent]
        } else {
            null;
        }
    }

    fun gainCurrentSetting(list: List<FanSensorSetting>, levelCurrent: Int): FanSensorSetting? {
        if (levelCurrent < list.size) {
            if (current == null) {
                current = list[levelCurrent]
            }
            return current
        }
        return null
    }

    fun gainResult(list: List<FanSensorSetting>, current: FanSensorSetting): List<FanSensorSetting> {

        // r is the same list, so the settings passed in are changed in place.
        val r = list;
        r.forEach {
            // Raises each field to at least the current value; with current speed 3, a speed of 1
            // becomes 3 and 5 stays.
            if (it.speed < current.speed) {
                it.speed = current.speed
            }
            if (it.particle < current.particle) {
                it.particle = current.particle
            }
            if (it.tvoc < current.tvoc) {
                it.tvoc = current.tvoc;
            }
        }
        return r;
    }



    fun showFanTip(list: List<FanSensorSetting>, current: FanSensorSetting, levelCurrent: Int): Boolean {

        // False on the top level, which keeps the index plus one lookup in range.
        return levelCurrent < list.size - 1 && list[levelCurrent + 1].speed.toLong() < current.speed.toLong();

    }

    fun showParticleTip(list: List<FanSensorSetting>, current: FanSensorSetting, levelCurrent: Int): Boolean {
        return levelCurrent < list.size - 1 && list[levelCurrent + 1].particle.toDouble() < current.particle.toDouble();
    }

    fun showTvocTip(list: List<FanSensorSetting>, current: FanSensorSetting, levelCurrent: Int): Boolean {
        return levelCurrent < list.size - 1 && list[levelCurrent + 1].tvoc.toLong() < current.tvoc.toLong();
    }
}
