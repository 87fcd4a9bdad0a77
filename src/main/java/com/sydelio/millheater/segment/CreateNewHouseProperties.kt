package com.sydelio.millheater.segment

/**
 * Captures the properties required for the create new house event.
 */
object CreateNewHouseProperties : (MutableMap<String, Any>) -> Unit {
    /**
     * Adds no keys, so the caller's map stays exactly as it was.
     */
    override fun invoke(it: MutableMap<String, Any>) {
    }
}
