// Stand-in for the chart library's easing options (com.github.mikephil.chart_3_0_1v, not served by any
// registry): the in-out curves the charts' animateX/animateY run with.
package com.github.mikephil.chart_3_0_1v.animation;

public class Easing {
    public enum EasingOption {
        EaseInOutQuad(2), EaseInOutQuart(4);

        private final int power;

        EasingOption(int power) {
            this.power = power;
        }

        /** In-out polynomial of this option's power: t in [0,1] to progress in [0,1]. */
        public float ease(float t) {
            return t < 0.5f ? (float) Math.pow(2 * t, power) / 2 : 1 - (float) Math.pow(2 - 2 * t, power) / 2;
        }
    }
}
