package com.sydelio.millheater.activity.home;

/**
 * Sort choice for the room and device lists. The home screens toggle the order from their own
 * sort buttons and receive it through this callback.
 */
public class SortDownView {

    public interface Callback {
        /**
         * sortType is "sort_type_room" or "sort_type_device".
         */
        void changeSort(boolean isA2Z, String sortType);
    }
}
