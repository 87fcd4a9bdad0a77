package com.sydelio.millheater.segment

/**
 * Captures the properties required for the create program event.
 */
object CreateNewProgramProperties : (MutableMap<String, Any>) -> Unit {
    /**
     * Adds no keys; the map passed in is left unchanged.
     */
    override fun invoke(it: MutableMap<String, Any>) {
    }
}
