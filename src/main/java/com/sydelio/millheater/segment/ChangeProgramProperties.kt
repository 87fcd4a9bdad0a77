/*
 * Puts the current and new program names into the given property map, skipping null ones.
 */
package com.sydelio.millheater.segment

/**
 * Properties for ChangeProgram event
 */
internal class ChangeProgramProperties(
  private val currentProgram: String?,
  private val newProgram: String?
) : Function1<MutableMap<String, Any?>, Unit> {
  override fun invoke(properties: MutableMap<String, Any?>) {
    currentProgram?.let { properties["currentProgram"] = it }
    // The two writes are independent; a null newProgram still keeps currentProgram.
    newProgram?.let { properties["newProgram"] = it }
  }
}
