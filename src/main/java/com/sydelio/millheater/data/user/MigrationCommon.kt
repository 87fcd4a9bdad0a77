/*
 * Holds a status string and a list of strings named left.
 */
package com.sydelio.millheater.data.user

class MigrationCommon(val status: String, val left: List<String>)
