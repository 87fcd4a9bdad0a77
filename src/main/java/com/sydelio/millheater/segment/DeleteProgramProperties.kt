package com.sydelio.millheater.segment

/**
 * Captures the program name for the delete program event.
 */
class DeleteProgramProperties(private val programName: String?) :
    (MutableMap<String, Any>) -> Unit {
    override fun invoke(properties: MutableMap<String, Any>) {
        // A null name adds nothing; otherwise any existing programName entry is overwritten.
        programName?.let { properties["programName"] = it }
    }

}
