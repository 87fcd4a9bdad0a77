package com.sydelio.millheater.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Scope handed to each view model: main thread, and one failing child does not cancel the others. */
class AppCoroutineScope : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main
}

/** Runs block on the IO dispatcher within this scope. */
fun CoroutineScope.ioJob(block: suspend CoroutineScope.() -> Unit): Job = launch(Dispatchers.IO, block = block)
